package androidx.core.location;

import com.bytedance.ads.convert.utils.pfnx8;

public class avoemd1 {
    private String codeId;
    private String ecpm;
    private pfnx8 mixAdResult;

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

    public void setMixAdResult(pfnx8 mixAdResult) {
        this.mixAdResult = mixAdResult;
    }
}
