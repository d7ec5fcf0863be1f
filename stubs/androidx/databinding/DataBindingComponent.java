/* Stand-in for the androidx.databinding runtime's DataBindingComponent (no custom adapters in this app). */
package androidx.databinding;

public interface DataBindingComponent {
}
