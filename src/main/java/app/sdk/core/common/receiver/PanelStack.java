package app.sdk.core.common.receiver;

import com.alipay.sdk.m.x.H5Panel;

import java.util.Stack;

/**
 * H5 窗口里被新页面盖住的面板，返回时依次取回
 */
public class PanelStack extends Stack<H5Panel> {
}
