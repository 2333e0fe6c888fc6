/*
 * Write-only holder: three setters and no getters, so its fields are read only by reflection, such
 * as a serializer; unset ones stay false or null.
 */
package androidx.core.content;

public class SdkConfigRequest {
    private boolean fullAttribute;
    private String ext;
    private String oaid;

    public void setFullAttribute(boolean fullAttribute) {
        this.fullAttribute = fullAttribute;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
