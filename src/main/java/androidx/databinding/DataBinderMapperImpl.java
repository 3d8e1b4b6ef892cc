/*
 * Builds the merged mapper that DataBindingUtil searches, registering only the wxsdk module's
 * mapper.
 */
package androidx.databinding;

/**
 * Written by the data binding compiler in each app; DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    }
}
