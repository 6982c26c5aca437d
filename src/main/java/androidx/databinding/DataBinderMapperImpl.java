package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it joins the mappers of the app's modules; each module's
 * collectDependencies brings in the library mappers below it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixretro.abegal.main.DataBinderMapperImpl());
    addMapper(new com.ixretro.abegal.configure.DataBinderMapperImpl());
    addMapper(new com.ixretro.abegal.setting.DataBinderMapperImpl());
    addMapper(new com.ixretro.abegal.login.DataBinderMapperImpl());
    addMapper(new com.ixretro.abegal.cloud.DataBinderMapperImpl());
    addMapper(new com.ixretro.abegal.local.DataBinderMapperImpl());
    addMapper(new com.ixretro.abegal.address.DataBinderMapperImpl());
  }
}
