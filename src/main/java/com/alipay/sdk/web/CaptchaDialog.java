/*
 * Shows a non-cancelable dialog titled with a random four-digit code, above a number field. OK
 * reports whether the input equals the code, along with the input itself. Cancel reports false
 * with null.
 */
package com.alipay.sdk.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * 人机验证对话框：显示一个随机四位数，用户照着输入；结果（是否一致，输入的内容）交给回调
 */
public class CaptchaDialog {

    public interface Callback {
        void onResult(boolean success, String message);
    }

    public static AlertDialog B(Activity activity, Callback callback) {
        // %04d pads with zeros, so a random value of 42 becomes 0042 and the user must type the
        // leading zeros too.
        String code = String.format(Locale.US, "%04d", new SecureRandom().nextInt(10000));
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        return new AlertDialog.Builder(activity)
                .setTitle(code)
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String entered = input.getText().toString();
                    callback.onResult(code.equals(entered), entered);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false, null))
                .show();
    }
}
