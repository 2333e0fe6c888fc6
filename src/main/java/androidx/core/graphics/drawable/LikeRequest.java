/*
 * Holds one int id, fixed at construction and without a getter.
 */
package androidx.core.graphics.drawable;

/**
 * 点赞请求：壁纸 id
 */
public class LikeRequest {
    private final int wId;

    public LikeRequest(int wId) {
        this.wId = wId;
    }
}
