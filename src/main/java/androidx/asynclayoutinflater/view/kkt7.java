/*
 * Adds nothing to WidgetConfig and inherits all of it unchanged.
 */
package androidx.asynclayoutinflater.view;

public class kkt7 extends WidgetConfig {
}
