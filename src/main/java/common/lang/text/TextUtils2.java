/*
 * Null-safe text comparison: two nulls are equal, and otherwise the characters are compared.
 */
package common.lang.text;

import android.text.TextUtils;

/**
 * 文本比较
 */
public class TextUtils2 {

    public static boolean areEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
