/*
 * Registers the app's own reflective mapper as the only child mapper that the data-binding runtime
 * consults.
 */
package androidx.databinding;

/**
 * Loaded by name by DataBindingUtil: hands layouts on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prisanex.rainbow.DataBinderMapperImpl());
    }
}
