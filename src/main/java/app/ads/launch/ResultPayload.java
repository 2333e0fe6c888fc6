package app.ads.launch;

/**
 * The JSON a server answered.
 */
public class ResultPayload {
    private final String json;

    public ResultPayload(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
