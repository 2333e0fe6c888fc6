package app.sdk.core.ui.options;

/**
 * The options a status-bar style is applied with.
 */
public class BarOptions {
}
