package androidx.databinding;

/**
 * Merges the app's mapper, as the data binding compiler writes it; DataBindingUtil loads this class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mellavel.homeworkcorrectionisfast.DataBinderMapperImpl());
  }
}
