// Stands in for the vendor splash SDK's load request.
package app.vaui.request;

public class VAUIRequest {
    public final String mediaId;
    public final boolean enabled;

    private VAUIRequest(Builder builder) {
        mediaId = builder.mediaId;
        enabled = builder.enabled;
    }

    public static class Builder {
        private String mediaId;
        private boolean enabled;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public VAUIRequest build() {
            return new VAUIRequest(this);
        }
    }
}
