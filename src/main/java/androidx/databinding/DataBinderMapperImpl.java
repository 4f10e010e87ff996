/*
 * Adds the app's own mapper to the merged mapper, so layout and variable lookups also reach the
 * app's bindings.
 */
package androidx.databinding;

/**
 * DataBindingUtil (databinding-runtime) instantiates this class by name; the databinding compiler
 * normally generates it. It joins the app's own mapper, which lists its bindings and those of the
 * libraries it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new boundless.pelnemex.DataBinderMapperImpl());
    }
}
