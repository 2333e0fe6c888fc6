package androidx.core.graphics.drawable;

/**
 * 点赞请求：壁纸 id
 */
public class gdxsblrmth0 {
    private final int wId;

    public gdxsblrmth0(int wId) {
        this.wId = wId;
    }
}
