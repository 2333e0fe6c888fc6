package androidx.core.os;

/**
 * How a module shows: its action and whether its bar is dark.
 */
public class StatusBarOptions {

    private final int action;
    private final boolean darkTheme;

    public StatusBarOptions(int action, boolean darkTheme) {
        this.action = action;
        this.darkTheme = darkTheme;
    }

    public int getAction() {
        return action;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }
}
