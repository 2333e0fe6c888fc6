/*
 * Holds a string value with an optional boolean flag and compares the value against a package
 * name; a null flag means unset and reads as false.
 */
package app.ads.internal;

import android.text.TextUtils;

public class ConfigFlag {

    public String value;
    public Boolean flag;

    public void setValue(String value) {
        this.value = value;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean hasFlag() {
        return flag != null;
    }

    public boolean getFlag() {
        return flag != null ? flag : false;
    }

    /**
     * An empty or null package name never matches, even when value is also null or empty.
     */
    public boolean matches(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return TextUtils.equals(this.value, packageName);
    }

}
