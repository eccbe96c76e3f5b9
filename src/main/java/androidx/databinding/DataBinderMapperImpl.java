package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name. It hands over to the app's mapper, whose
 * collectDependencies brings in the common module's mapper and the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalrodor.rewasd.DataBinderMapperImpl());
  }
}
