// Stand-in for the template-ad SDK adkit (not available here): loads answer "no fill".
package adkit.query;

public class AdRequestParams {
    public AdRequestParams(String key, String value) {
    }
}
