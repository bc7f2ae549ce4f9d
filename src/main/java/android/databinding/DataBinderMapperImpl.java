package android.databinding;

/**
 * Adds the app module's mapper, so the bindings for its layouts can be found through this merged
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pritatra.app.DataBinderMapperImpl());
  }
}
