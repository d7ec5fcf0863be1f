/* Stand-in for the androidx.databinding runtime's InverseBindingListener: a two-way bound view changed. */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
