package androidx.databinding;

/**
 * androidx.databinding.DataBindingUtil (databinding-runtime) does `new DataBinderMapperImpl()`
 * for exactly this class name; the data-binding compiler normally generates it in the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.draneno.app.DataBinderMapperImpl());
    }
}
