/*
 * Holds one read-only flag, false unless reflection, such as a JSON mapper, sets it.
 */
package androidx.core.os;

/**
 * 点赞结果：点赞后是否处于已赞状态
 */
public class LikeResult {
    private boolean liked;

    public boolean isLiked() {
        return liked;
    }
}
