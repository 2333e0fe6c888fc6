// Stands in for the vendor splash SDK's load request.
package app.vaui.request;

public class VAUIRequest {
    public final String mediaId;

    private VAUIRequest(Builder builder) {
        mediaId = builder.mediaId;
    }

    public static class Builder {
        private String mediaId;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public VAUIRequest build() {
            return new VAUIRequest(this);
        }
    }
}
