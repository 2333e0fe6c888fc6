package androidx.databinding;

/**
 * 数据绑定组件（生成代码）：本应用只用静态绑定适配器，没有实例适配器
 */
public interface DataBindingComponent {
}
