/*
 * Mutable holder for an ad's code id, its price as a string and a MixAdResult; mixAdResult has a
 * setter but no getter, so this class only keeps it and never reads it.
 */
package androidx.core.location;

import com.bytedance.ads.convert.utils.MixAdResult;

public class AdInfo {
    private String codeId;
    private String ecpm;
    private MixAdResult mixAdResult;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setMixAdResult(MixAdResult mixAdResult) {
        this.mixAdResult = mixAdResult;
    }
}
