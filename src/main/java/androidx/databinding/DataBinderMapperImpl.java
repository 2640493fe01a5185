package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the mapper DataBindingUtil asks, merged
 * from the app's module mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jaldavik.mobile.android.invest.DataBinderMapperImpl());
    }
}
