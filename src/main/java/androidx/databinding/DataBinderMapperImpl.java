package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil creates; it merges the mappers of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norleren.setting.DataBinderMapperImpl());
    addMapper(new com.norleren.calendar.DataBinderMapperImpl());
  }
}
