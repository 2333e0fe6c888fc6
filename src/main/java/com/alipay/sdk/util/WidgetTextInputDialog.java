/*
 * Shows an input dialog for editing widget text. K is J with plain text input. J inflates
 * activity_wg_edit_text, fills in the title and current content, caps the length, and calls back
 * only when OK is pressed.
 */
package com.alipay.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import free.wallpaper.more.R;

/**
 * 小组件编辑用的输入框：标题、原内容、最大长度，确定后把输入交给回调
 */
public class WidgetTextInputDialog {

    public interface a {
        void onInput(String content);
    }

    public static void K(Activity activity, String title, String content, int maxLength, a callback) {
        J(activity, title, content, maxLength, InputType.TYPE_CLASS_TEXT, callback);
    }

    public static void J(Activity activity, String title, String content, int maxLength, int inputType, a callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.activity_wg_edit_text, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        EditText input = view.findViewById(R.id.et_content);
        input.setInputType(inputType);
        // The LengthFilter also applies to the setText call below, so existing content longer than
        // maxLength is cut to maxLength characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        input.setText(content);
        // Cancel has no listener, so the callback never runs for it. The OK text is trimmed, so
        // input made only of spaces arrives as an empty string.
        new AlertDialog.Builder(activity)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onInput(input.getText().toString().trim()))
                .show();
    }
}
