// The app's data-binding registration, which a data-binding build would generate: it registers the
// app's own mapper (com.example.buetoothkafeel.DataBinderMapperImpl), and through its dependencies
// the adapters library's mapper, with DataBindingUtil.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.example.buetoothkafeel.DataBinderMapperImpl());
    }
}
