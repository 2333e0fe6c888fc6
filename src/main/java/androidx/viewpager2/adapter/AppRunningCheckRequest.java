/*
 * Plain request with public, unchecked fields; any may be null or zero.
 */
package androidx.viewpager2.adapter;

/**
 * 网页询问某应用是否运行过：包名、起始时间（秒）、页面带来的操作标记与回调函数名
 */
public class AppRunningCheckRequest {
    public String pkgName;
    public int timestamp;
    public String opt;
    public String callback;
}
