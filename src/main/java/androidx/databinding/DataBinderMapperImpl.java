/*
 * Builds the merged binding mapper by adding one AppDataBinderMapper in its package-private
 * constructor.
 */
package androidx.databinding;

/**
 * 应用的绑定映射入口（生成代码），合并应用模块的映射器
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alipay.sdk.databinding.AppDataBinderMapper());
    }
}
