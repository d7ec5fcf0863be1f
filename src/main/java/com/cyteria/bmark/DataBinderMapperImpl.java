/*
 * Resolves Android layout resource IDs to concrete data-binding classes and back again.
 * getDataBinder translates an R.layout ID into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one exact string
 * expected for that layout and constructs the matching BindingImpl. getLayoutId runs the reverse
 * direction, from tag string to R.layout ID, through InnerLayoutIdLookup. convertBrIdToString maps
 * the integers declared in BR to their names, and collectDependencies hands back one further
 * mapper from the androidx base adapters library. Every lookup table is static, filled once when
 * its class is initialized, and only read afterwards.
 */
package com.cyteria.bmark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.databinding.ActivityAboutBindingImpl;
import com.cyteria.bmark.databinding.ActivityAdvertBindingImpl;
import com.cyteria.bmark.databinding.ActivityAgreementBindingImpl;
import com.cyteria.bmark.databinding.ActivityAnnouncementDetailBindingImpl;
import com.cyteria.bmark.databinding.ActivityAnnouncementListBindingImpl;
import com.cyteria.bmark.databinding.ActivityBindBindingImpl;
import com.cyteria.bmark.databinding.ActivityBindPhoneBindingImpl;
import com.cyteria.bmark.databinding.ActivityCompleteBindingImpl;
import com.cyteria.bmark.databinding.ActivityCreateCompanyBindingImpl;
import com.cyteria.bmark.databinding.ActivityCreateCompleteBindingImpl;
import com.cyteria.bmark.databinding.ActivityCreateOrJoinCompanyBindingImpl;
import com.cyteria.bmark.databinding.ActivityFeedBackBindingImpl;
import com.cyteria.bmark.databinding.ActivityForgetPwdBindingImpl;
import com.cyteria.bmark.databinding.ActivityHelpOnlineBindingImpl;
import com.cyteria.bmark.databinding.ActivityJoinCompanyBindingImpl;
import com.cyteria.bmark.databinding.ActivityLoginBindingImpl;
import com.cyteria.bmark.databinding.ActivityMainBindingImpl;
import com.cyteria.bmark.databinding.ActivityPersonInfoBindingImpl;
import com.cyteria.bmark.databinding.ActivityRegistBindingImpl;
import com.cyteria.bmark.databinding.ActivitySettingBindingImpl;
import com.cyteria.bmark.databinding.ActivitySignBindingImpl;
import com.cyteria.bmark.databinding.ActivitySplashBindingImpl;
import com.cyteria.bmark.databinding.ActivityStatisticsBindingImpl;
import com.cyteria.bmark.databinding.ActivityUpdatePwdBindingImpl;
import com.cyteria.bmark.databinding.ActivityWebBindingImpl;
import com.cyteria.bmark.databinding.FragmentApplicationBindingImpl;
import com.cyteria.bmark.databinding.FragmentChatBindingImpl;
import com.cyteria.bmark.databinding.FragmentMineBindingImpl;
import com.cyteria.bmark.databinding.FragmentWorkBindingImpl;
import com.cyteria.bmark.databinding.LayoutTitleBindingImpl;
import com.cyteria.bmark.databinding.ViewLayoutAppBindingImpl;
import com.cyteria.bmark.databinding.ViewLayoutAppMboBindingImpl;
import com.cyteria.bmark.databinding.ViewLayoutGeirenBindingImpl;
import com.cyteria.bmark.databinding.ViewLayoutJishuBindingImpl;
import com.cyteria.bmark.databinding.ViewMyReportBindingImpl;
import com.cyteria.bmark.databinding.ViewMySignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must stay in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return null for that
 * layout. Leaving out the tag entry makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 36 with no gaps and never use 0. SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder treats 0 as an unknown layout, so 0 cannot
   * also mean a real layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADVERT = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTLIST = 5;

  private static final int LAYOUT_ACTIVITYBIND = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 8;

  private static final int LAYOUT_ACTIVITYCREATECOMPANY = 9;

  private static final int LAYOUT_ACTIVITYCREATECOMPLETE = 10;

  private static final int LAYOUT_ACTIVITYCREATEORJOINCOMPANY = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 13;

  private static final int LAYOUT_ACTIVITYHELPONLINE = 14;

  private static final int LAYOUT_ACTIVITYJOINCOMPANY = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 18;

  private static final int LAYOUT_ACTIVITYREGIST = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSIGN = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 23;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 24;

  private static final int LAYOUT_ACTIVITYWEB = 25;

  private static final int LAYOUT_FRAGMENTAPPLICATION = 26;

  private static final int LAYOUT_FRAGMENTCHAT = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTWORK = 29;

  private static final int LAYOUT_LAYOUTTITLE = 30;

  private static final int LAYOUT_VIEWLAYOUTAPP = 31;

  private static final int LAYOUT_VIEWLAYOUTAPPMBO = 32;

  private static final int LAYOUT_VIEWLAYOUTGEIREN = 33;

  private static final int LAYOUT_VIEWLAYOUTJISHU = 34;

  private static final int LAYOUT_VIEWMYREPORT = 35;

  private static final int LAYOUT_VIEWMYSIGN = 36;

  /**
   * Maps R.layout resource IDs to the local numbers above. The initial capacity of 36 equals the
   * number of puts in the static block, so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // line pairs one layout resource with its own local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_detail, LAYOUT_ACTIVITYANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_list, LAYOUT_ACTIVITYANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_company, LAYOUT_ACTIVITYCREATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_complete, LAYOUT_ACTIVITYCREATECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_or_join_company, LAYOUT_ACTIVITYCREATEORJOINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_online, LAYOUT_ACTIVITYHELPONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_company, LAYOUT_ACTIVITYJOINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application, LAYOUT_FRAGMENTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_app, LAYOUT_VIEWLAYOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_app_mbo, LAYOUT_VIEWLAYOUTAPPMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_geiren, LAYOUT_VIEWLAYOUTGEIREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_jishu, LAYOUT_VIEWLAYOUTJISHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_report, LAYOUT_VIEWMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_sign, LAYOUT_VIEWMYSIGN);
  }

  /**
   * Builds the binding for a single inflated root view. layoutId goes through
   * INTERNAL_LAYOUT_ID_LOOKUP, and a positive local number selects a case. That case compares the
   * view tag to one exact string and constructs the layout's BindingImpl with the given component
   * and view. For example, R.layout.activity_login gives 16, the tag must equal
   * "layout/activity_login_0", and an ActivityLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID not in the table reads back as 0, which skips the whole block and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0; since every local constant is at least 1, both forms
    // accept the same 36 layouts.
    if(localizedLayoutId > 0) {
      // A tag is required for every known layout. A null tag fails with RuntimeException before
      // the switch, so the IllegalArgumentException in the cases only ever reports non-null tags
      // that do not match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals on the tag, a constructor call on a match,
      // and otherwise a throw. As a result no case falls through into the next one, and the order
      // of the cases has no effect.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, so a tag that is a non-String object simply
          // fails to match and reaches the throw. The comparison is exact: a view tagged
          // "layout/activity_advert_0" passed with R.layout.activity_about throws rather than
          // receiving the advert binding.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERT: {
          if ("layout/activity_advert_0".equals(tag)) {
            return new ActivityAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAIL: {
          if ("layout/activity_announcement_detail_0".equals(tag)) {
            return new ActivityAnnouncementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTLIST: {
          if ("layout/activity_announcement_list_0".equals(tag)) {
            return new ActivityAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIND: {
          if ("layout/activity_bind_0".equals(tag)) {
            return new ActivityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETE: {
          if ("layout/activity_complete_0".equals(tag)) {
            return new ActivityCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMPANY: {
          if ("layout/activity_create_company_0".equals(tag)) {
            return new ActivityCreateCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMPLETE: {
          if ("layout/activity_create_complete_0".equals(tag)) {
            return new ActivityCreateCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORJOINCOMPANY: {
          if ("layout/activity_create_or_join_company_0".equals(tag)) {
            return new ActivityCreateOrJoinCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_or_join_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPONLINE: {
          if ("layout/activity_help_online_0".equals(tag)) {
            return new ActivityHelpOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINCOMPANY: {
          if ("layout/activity_join_company_0".equals(tag)) {
            return new ActivityJoinCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_company is invalid. Received: " + tag);
        }
        // activity_login is local number 16 only because of its LAYOUT_ACTIVITYLOGIN constant;
        // renumbering a constant moves its case with it and needs no other change.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Fragment layouts take the same path as activity layouts. The mapper distinguishes
        // layouts only by local number and tag string, never by the prefix of the layout name.
        case  LAYOUT_FRAGMENTAPPLICATION: {
          if ("layout/fragment_application_0".equals(tag)) {
            return new FragmentApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        // layout_title follows the same rule: the view passed in must carry
        // "layout/layout_title_0" as its own tag, or the call throws.
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTAPP: {
          if ("layout/view_layout_app_0".equals(tag)) {
            return new ViewLayoutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTAPPMBO: {
          if ("layout/view_layout_app_mbo_0".equals(tag)) {
            return new ViewLayoutAppMboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_app_mbo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTGEIREN: {
          if ("layout/view_layout_geiren_0".equals(tag)) {
            return new ViewLayoutGeirenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_geiren is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTJISHU: {
          if ("layout/view_layout_jishu_0".equals(tag)) {
            return new ViewLayoutJishuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_jishu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYREPORT: {
          if ("layout/view_my_report_0".equals(tag)) {
            return new ViewMyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_report is invalid. Received: " + tag);
        }
        // Local number 36 is the last case. A positive local number with no case here would leave
        // the switch and return null.
        case  LAYOUT_VIEWMYSIGN: {
          if ("layout/view_my_sign_0".equals(tag)) {
            return new ViewMySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_sign is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It rejects a null or empty array with
   * null and resolves layoutId the same way as the single-view method. It reads the tag from
   * views[0] only, ignoring the other views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layout IDs come back as 0 here too and go straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout still needs a non-null tag on the first view and throws RuntimeException
      // without one.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a tagged first view for any known layout leaves it and ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout ID, using the same tag strings that
   * getDataBinder checks. For example, "layout/activity_main_0" returns R.layout.activity_main. A
   * null tag returns 0 without touching the map, and any string not in InnerLayoutIdLookup also
   * returns 0, so 0 means the tag is not handled here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the only reference to InnerLayoutIdLookup, so its HashMap is built on the first
    // getLayoutId call rather than when DataBinderMapperImpl itself is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which stops an unknown tag from causing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR integer to its name through InnerBrLookup: 0 gives "_all", 1 gives "vm", and any
   * other value, including negatives, gives null, because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is referenced only here, so its table is filled on the first
    // convertBrIdToString call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one newly created mapper from
   * androidx.databinding.library.baseAdapters. Nothing is cached, so each call produces a fresh
   * list and a fresh mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR ID to name. Its two entries mirror the two constants in BR, so adding a field
   * there needs a matching put here before convertBrIdToString can name it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 leaves one spare slot beyond the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys 0 and 1 must equal BR._all and BR.vm; a mismatch would make convertBrIdToString
      // return the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Table from tag string to R.layout ID, read only by getLayoutId. Each key is the same literal
   * that the single-view getDataBinder compares against, so a tag accepted there maps back to the
   * same layout here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 36 up to a 64-slot table with a resize threshold of
     * 48, so the 36 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys are "layout/", then the layout name, then "_0". A repeated key would overwrite the
      // earlier layout ID, so each string appears only once.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_advert_0", R.layout.activity_advert);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_announcement_detail_0", R.layout.activity_announcement_detail);
      sKeys.put("layout/activity_announcement_list_0", R.layout.activity_announcement_list);
      sKeys.put("layout/activity_bind_0", R.layout.activity_bind);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_create_company_0", R.layout.activity_create_company);
      sKeys.put("layout/activity_create_complete_0", R.layout.activity_create_complete);
      sKeys.put("layout/activity_create_or_join_company_0", R.layout.activity_create_or_join_company);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_help_online_0", R.layout.activity_help_online);
      sKeys.put("layout/activity_join_company_0", R.layout.activity_join_company);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_application_0", R.layout.fragment_application);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/view_layout_app_0", R.layout.view_layout_app);
      sKeys.put("layout/view_layout_app_mbo_0", R.layout.view_layout_app_mbo);
      sKeys.put("layout/view_layout_geiren_0", R.layout.view_layout_geiren);
      sKeys.put("layout/view_layout_jishu_0", R.layout.view_layout_jishu);
      sKeys.put("layout/view_my_report_0", R.layout.view_my_report);
      // This last entry brings the map to 36 keys, one for each case in getDataBinder and each put
      // into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_my_sign_0", R.layout.view_my_sign);
    }
  }
}
