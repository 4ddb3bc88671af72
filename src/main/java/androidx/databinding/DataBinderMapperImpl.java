package androidx.databinding;

/** The mapper DataBindingUtil loads by name: merges the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cynemex.ai36_huihua1.DataBinderMapperImpl());
    }
}
