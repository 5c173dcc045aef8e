/*
 * Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding compiler
 * writes for the application module: it chains the app module's mapper, which brings in base and
 * lockscreen. The module's mapper is named, as the library names feature modules' mappers, so that
 * this file builds while that mapper is still left out of the build.
 */
package androidx.databinding;

/** The application's mapper: the app module's mapper and, through it, base and lockscreen. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("de.elnonix.android.kundenservice");
    }
}
