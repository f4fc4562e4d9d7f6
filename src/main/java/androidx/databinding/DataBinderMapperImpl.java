package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name; written by hand because the
 * data binding annotation processor does not run in this build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.eltato.data.DataBinderMapperImpl());
  }
}
