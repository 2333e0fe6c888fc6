// Stand-in for the template-ad SDK adkit (not available here): loads answer "no fill".
package adkit.template.fetch;

import adkit.query.AdRequestParams;

public class AdRequestLoader {
    public final String placementId;

    AdRequestLoader(String placementId) {
        this.placementId = placementId;
    }

    public static class AdRequestBuilder {
        private final AdRequestLoader loader;

        public AdRequestBuilder(String placementId) {
            loader = new AdRequestLoader(placementId);
        }

        public AdRequestBuilder setTimeout(int timeout) {
            return this;
        }

        public AdRequestBuilder setParams(AdRequestParams params) {
            return this;
        }

        public AdRequestBuilder setFormat(int format) {
            return this;
        }

        public AdRequestLoader build() {
            return loader;
        }
    }
}
