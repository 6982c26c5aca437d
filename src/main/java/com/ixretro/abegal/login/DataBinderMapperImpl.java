/*
 * Resolves layout resource ids and view tags for the login module's layouts to their data-binding
 * classes. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 12. That number picks the binding class, once the root view's tag has matched the expected
 * "layout/<name>_0" string. An id not in the table maps to 0, so the methods return null or 0 and
 * the layout is left to the mappers returned by collectDependencies. LayoutTagLookup holds the
 * reverse tag-to-id table, and BrIdLookup names the binding variable ids.
 */
package com.ixretro.abegal.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.databinding.ActivityBindAccountBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityLoginBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityLoginMaxBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityLoginTestBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityResetPasswordBindingImpl;
import com.ixretro.abegal.login.databinding.ActivitySetPasswordBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityTpbindingBindingImpl;
import com.ixretro.abegal.login.databinding.ConfigureDialogServiceChooseBindingImpl;
import com.ixretro.abegal.login.databinding.DialogPrivacyAgreeBindingImpl;
import com.ixretro.abegal.login.databinding.LoginActivityPrivacyPolicyBindingImpl;
import com.ixretro.abegal.login.databinding.LoginActivityPwVfBindingImpl;
import com.ixretro.abegal.login.databinding.LoginActivityResetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYLOGINMAX = 3;

  private static final int LAYOUT_ACTIVITYLOGINTEST = 4;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYTPBINDING = 7;

  private static final int LAYOUT_CONFIGUREDIALOGSERVICECHOOSE = 8;

  private static final int LAYOUT_DIALOGPRIVACYAGREE = 9;

  private static final int LAYOUT_LOGINACTIVITYPRIVACYPOLICY = 10;

  private static final int LAYOUT_LOGINACTIVITYPWVF = 11;

  private static final int LAYOUT_LOGINACTIVITYRESETPASSWORD = 12;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 12 matches the
   * twelve entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_max, LAYOUT_ACTIVITYLOGINMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_test, LAYOUT_ACTIVITYLOGINTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tpbinding, LAYOUT_ACTIVITYTPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_dialog_service_choose, LAYOUT_CONFIGUREDIALOGSERVICECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_agree, LAYOUT_DIALOGPRIVACYAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_privacy_policy, LAYOUT_LOGINACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_pw_vf, LAYOUT_LOGINACTIVITYPWVF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_reset_password, LAYOUT_LOGINACTIVITYRESETPASSWORD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters library and three other modules, so that data binding
    // can also resolve layouts from those modules; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 give "_all", "checked" and "viewModel"; any other id gives null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = BrIdLookup.idToBrName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 2, so the LAYOUT_ACTIVITYLOGIN case runs; a layout id
    // from another module gives 0, the test fails and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this module knows, an untagged root view is an error and not a null result,
      // because without the tag no binding class can be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          // The tag must name this same layout with the _0 suffix; a view whose tag names another
          // layout fails with an IllegalArgumentException that shows the received tag, and every
          // case below follows this pattern.
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAX: {
          if ("layout/activity_login_max_0".equals(tag)) {
            return new ActivityLoginMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_max is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTEST: {
          if ("layout/activity_login_test_0".equals(tag)) {
            return new ActivityLoginTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTPBINDING: {
          if ("layout/activity_tpbinding_0".equals(tag)) {
            return new ActivityTpbindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tpbinding is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDIALOGSERVICECHOOSE: {
          if ("layout/configure_dialog_service_choose_0".equals(tag)) {
            return new ConfigureDialogServiceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_dialog_service_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYAGREE: {
          if ("layout/dialog_privacy_agree_0".equals(tag)) {
            return new DialogPrivacyAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPRIVACYPOLICY: {
          if ("layout/login_activity_privacy_policy_0".equals(tag)) {
            return new LoginActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPWVF: {
          if ("layout/login_activity_pw_vf_0".equals(tag)) {
            return new LoginActivityPwVfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_pw_vf is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYRESETPASSWORD: {
          if ("layout/login_activity_reset_password_0".equals(tag)) {
            return new LoginActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_reset_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each value in
    // that table has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so a caller cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" returns R.layout.activity_login; any other string returns
    // 0, and checking the boxed value for null avoids unboxing null.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a layout known to this module the method throws if the
      // first view is untagged and otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Each key is the exact tag string that the matching case in getDataBinder accepts, so the two
   * tables must be changed together.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      tagToLayoutId.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_login_max_0", R.layout.activity_login_max);
      tagToLayoutId.put("layout/activity_login_test_0", R.layout.activity_login_test);
      tagToLayoutId.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      tagToLayoutId.put("layout/activity_set_password_0", R.layout.activity_set_password);
      tagToLayoutId.put("layout/activity_tpbinding_0", R.layout.activity_tpbinding);
      tagToLayoutId.put("layout/configure_dialog_service_choose_0", R.layout.configure_dialog_service_choose);
      tagToLayoutId.put("layout/dialog_privacy_agree_0", R.layout.dialog_privacy_agree);
      tagToLayoutId.put("layout/login_activity_privacy_policy_0", R.layout.login_activity_privacy_policy);
      tagToLayoutId.put("layout/login_activity_pw_vf_0", R.layout.login_activity_pw_vf);
      tagToLayoutId.put("layout/login_activity_reset_password_0", R.layout.login_activity_reset_password);
    }
  }

  private static class BrIdLookup {
    /**
     * The capacity of 3 matches the three entries; the keys are the ids that convertBrIdToString
     * receives.
     */
    static final SparseArray<String> idToBrName = new SparseArray<String>(3);

    static {
      idToBrName.put(0, "_all");
      idToBrName.put(1, "checked");
      idToBrName.put(2, "viewModel");
    }
  }
}
