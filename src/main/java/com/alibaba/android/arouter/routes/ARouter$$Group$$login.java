/*
 * Writes eight activity routes for the "login" group into the atlas map given to loadInto, and the
 * router resolves a path through that map to the class it should start. Four routes declare extras
 * as a map from name to type code, and the other four pass null. Names that recur keep the same
 * code across the password routes: "Type" and "userFor" are 3 and "account" is 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.LoginMaxActivity;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.ResetPassWordActivity;
import com.ixretro.abegal.login.ui.ResetPassWordNewActivity;
import com.ixretro.abegal.login.ui.SetPassWordActivity;
import com.ixretro.abegal.login.ui.TPBindingActivity;
import com.ixretro.abegal.login.ui.privacy_policy.PrivacyPolicyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, -2147483648));
    atlas.put("/login/LoginMaxActivity", RouteMeta.build(RouteType.ACTIVITY, LoginMaxActivity.class, "/login/loginmaxactivity", "login", null, -1, -2147483648));
    // With nine extras, this is the widest parameter map in the group. Mixed-case names such as
    // "CountryNum" and "verifyCode" are matched exactly as written, because map keys are
    // case-sensitive.
    atlas.put("/login/PassWordOrVerifiableCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PassWordOrVerifiableCodeActivity.class, "/login/passwordorverifiablecodeactivity", "login", new HashMap<String, Integer>() {{put("isToken", 0); put("Type", 3); put("Email", 8); put("verifyCode", 8); put("userFor", 3); put("setPassWordType", 8); put("CountryNum", 8); put("Mobile", 8); put("bindToken", 8); }}, -1, -2147483648));
    atlas.put("/login/PrivacyPolicyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/login/privacypolicyactivity", "login", null, -1, -2147483648));
    atlas.put("/login/ResetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPassWordActivity.class, "/login/resetpasswordactivity", "login", new HashMap<String, Integer>() {{put("Type", 3); put("account", 8); }}, -1, -2147483648));
    // This route declares only "Type", with code 3, while the reset route above also declares
    // "account" with code 8.
    atlas.put("/login/ResetPassWordNewActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPassWordNewActivity.class, "/login/resetpasswordnewactivity", "login", new HashMap<String, Integer>() {{put("Type", 3); }}, -1, -2147483648));
    atlas.put("/login/SetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPassWordActivity.class, "/login/setpasswordactivity", "login", new HashMap<String, Integer>() {{put("isToken", 0); put("Type", 3); put("userFor", 3); put("setPassWordType", 8); put("carrierCode", 8); put("account", 8); }}, -1, -2147483648));
    // The key "/login/TPBindingActivity" is stored with the path "/login/tpbindingactivity",
    // because lowercasing applies only to the path argument and not to the map key.
    atlas.put("/login/TPBindingActivity", RouteMeta.build(RouteType.ACTIVITY, TPBindingActivity.class, "/login/tpbindingactivity", "login", null, -1, -2147483648));
  }
}
