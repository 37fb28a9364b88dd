package androidx.databinding;

/**
 * The entry point that DataBindingUtil loads by name: it hands on to the app's mapper, which
 * collects the mappers of every module and library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brasarix.worksheet.DataBinderMapperImpl());
  }
}
