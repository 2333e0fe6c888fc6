package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * 4x2 待办工具小组件的记录：标题与最多三条待办
 */
public class WidgetTool4200Record {
    private String hint;
    /**
     * getTask returns this same list, so callers add or remove tasks through it directly.
     */
    private List<WidgetTool4200Task> task = new ArrayList<>();

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public List<WidgetTool4200Task> getTask() {
        return task;
    }

    public static class WidgetTool4200Task {
        private boolean selected;
        private String todo;

        /**
         * Both fields have setters, so a task already in the list can be changed in place without
         * replacing the entry.
         */
        public WidgetTool4200Task(boolean selected, String todo) {
            this.selected = selected;
            this.todo = todo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getTodo() {
            return todo;
        }

        public void setTodo(String todo) {
            this.todo = todo;
        }
    }
}
