package androidx.databinding;

import android.util.Log;

/**
 * The app-level mapper that DataBindingUtil loads: it joins the mappers of the app's modules; each module's
 * collectDependencies brings in the library mappers below it. A module whose mapper is not in the build
 * (some of its bindings are still missing) is skipped, so the other modules' layouts still bind.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    for (String module : new String[]{"main", "configure", "setting", "login", "cloud", "local", "address", "message"}) {
      try {
        addMapper((DataBinderMapper) Class.forName("com.ixretro.abegal." + module + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        Log.w("DataBinderMapperImpl", "no data binding mapper for module " + module);
      }
    }
  }
}
