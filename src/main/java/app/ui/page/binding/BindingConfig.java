/*
 * Holds what a page needs for data binding: the layout, the view model's variable id and object,
 * and extra variables keyed by id. addBindingParam and its four aliases return this, so calls can
 * be chained.
 */
package app.ui.page.binding;

import android.util.SparseArray;

/**
 * 页面的 DataBinding 配置：布局、ViewModel 的变量 id 与其余绑定变量
 */
public class BindingConfig {

    private final int layout;
    private final int vmVariableId;
    private final Object stateViewModel;
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public BindingConfig(int layout, int vmVariableId, Object stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getLayout() {
        return layout;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public Object getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    public BindingConfig addBindingParam(int variableId, Object object) {
        // The first value for an id wins, and a later add for the same id is ignored.
        // SparseArray.get also returns null for a stored null, so a null value counts as absent
        // and can be replaced.
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, object);
        }
        return this;
    }

    public BindingConfig addVariable(int variableId, Object object) {
        return addBindingParam(variableId, object);
    }

    public BindingConfig addParam(int variableId, Object object) {
        return addBindingParam(variableId, object);
    }

    public BindingConfig bind(int variableId, Object object) {
        return addBindingParam(variableId, object);
    }

    public BindingConfig put(int variableId, Object object) {
        return addBindingParam(variableId, object);
    }
}
