// Stand-in for the template-ad SDK adkit (not available here): loads answer "no fill".
package adkit.template.fetch;

public class AdError2 {
    public static final int NO_FILL = 204;
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
