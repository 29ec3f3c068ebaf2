package androidx.databinding;

/**
 * DataBindingUtil loads this class by name; the Android build generates it per app. It chains the
 * modules' mappers (each adds the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new renlalin.memo.feature.donations.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.partners.DataBinderMapperImpl());
    }
}
