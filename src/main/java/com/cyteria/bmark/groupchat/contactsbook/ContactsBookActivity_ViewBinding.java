/*
 * Attaches the contacts-book screen's views, radio-button listeners and string resources to a
 * ContactsBookActivity, and later detaches them. The constructor looks up each view by id under
 * the source view and assigns it to the activity's fields. It sends checked-state changes of both
 * radio buttons to the activity's single OnCheckedChangeListener method, then copies four strings
 * from resources. unbind clears those fields and listeners before handing off to the parent
 * binding, and it may run only once per binding.
 */
package com.cyteria.bmark.groupchat.contactsbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyteria.bmark.groupchat.R;
import com.cyteria.bmark.groupchat.base.AppBaseActivity_ViewBinding;
import com.cyteria.lib_core.view.ClearEditText;
import com.cyteria.lib_core.view.letterorder.WaveSideBar;

public class ContactsBookActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null there, and that is how a
   * second unbind is detected.
   */
  private ContactsBookActivity target;

  /**
   * The raw radio-button views are kept apart from the target's typed fields so that unbind can
   * still detach their listeners after those fields are nulled.
   */
  private View groupChatMsgView;
  private View groupChatContactView;

  @UiThread
  public ContactsBookActivity_ViewBinding(ContactsBookActivity target) {
    // The window's decor view is the search root, so each id may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsBookActivity_ViewBinding(final ContactsBookActivity target, View source) {
    // The parent binding handles its own share of the activity first, using the source view's
    // context.
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field description is used only in that error message.
    target.contactBookFilter = Utils.findRequiredViewAsType(source, R.id.contact_book_filter, "field 'contactBookFilter'", ClearEditText.class);
    target.contactBookRv = Utils.findRequiredViewAsType(source, R.id.contact_book_rv, "field 'contactBookRv'", RecyclerView.class);
    target.contactBookSideBar = Utils.findRequiredViewAsType(source, R.id.contact_book_sideBar, "field 'contactBookSideBar'", WaveSideBar.class);
    target.contactBookTipLetter = Utils.findRequiredViewAsType(source, R.id.contact_book_tip_letter, "field 'contactBookTipLetter'", TextView.class);
    target.contactBookLoadRl = Utils.findRequiredViewAsType(source, R.id.contact_book_load_rl, "field 'contactBookLoadRl'", FrameLayout.class);

    View view;
    // One lookup serves both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.group_project_rb, "field 'groupChatMsgRb' and method 'OnCheckedChangeListener'");
    target.groupChatMsgRb = Utils.castView(view, R.id.group_project_rb, "field 'groupChatMsgRb'", RadioButton.class);
    groupChatMsgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both radio buttons call this same activity method, which must tell them apart by the
        // button passed as p0; p1 is the new checked state.
        target.OnCheckedChangeListener(p0, p1);
      }
    });

    view = Utils.findRequiredView(source, R.id.group_company_rb, "field 'groupChatContactRb' and method 'OnCheckedChangeListener'");
    target.groupChatContactRb = Utils.castView(view, R.id.group_company_rb, "field 'groupChatContactRb'", RadioButton.class);
    groupChatContactView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);

    // Strings are resolved through the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.contactBookStr = res.getString(R.string.contact_book);
    target.createDisscusstion = res.getString(R.string.create_disscusstion);
    target.addMembersStr = res.getString(R.string.add_members);
    target.confirmStr = res.getString(R.string.confirm);
  }

  @Override
  public void unbind() {
    ContactsBookActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.contactBookFilter = null;
    target.contactBookRv = null;
    target.contactBookSideBar = null;
    target.contactBookTipLetter = null;
    target.contactBookLoadRl = null;
    target.groupChatMsgRb = null;
    target.groupChatContactRb = null;
    target.radioGroup = null;
    ((CompoundButton) groupChatMsgView).setOnCheckedChangeListener(null);
    groupChatMsgView = null;

    ((CompoundButton) groupChatContactView).setOnCheckedChangeListener(null);
    groupChatContactView = null;

    // The parent unbind runs last, after this class's own bindings are released.
    super.unbind();
  }
}
