package androidx.databinding;

/**
 * The app's mapper list: this module's layouts and, through its dependencies, the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyteria.bmark.DataBinderMapperImpl());
  }
}
