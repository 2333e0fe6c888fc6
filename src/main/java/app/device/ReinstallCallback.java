package app.device;

/**
 * 安装结果：1 已装上，0 未装上，-1 安装包无效
 */
public interface ReinstallCallback {
    void onResult(int result);
}
