package androidx.databinding;

/** What the data-binding compiler would generate: the app's mapper, merged with its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new stark.app.base.DataBinderMapperImpl());
    }
}
