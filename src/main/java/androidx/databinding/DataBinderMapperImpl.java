package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil creates; it merges the app module's mapper, which names the
 * module mappers in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.hj.jinkao.futures.DataBinderMapperImpl());
  }
}
