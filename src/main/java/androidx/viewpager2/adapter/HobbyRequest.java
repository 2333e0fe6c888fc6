/*
 * Keeps the given hobby list by reference, null included, and offers no getter.
 */
package androidx.viewpager2.adapter;

import androidx.core.net.ProfileTag;

import java.util.List;

/**
 * 壁纸爱好设置请求：选中的爱好
 */
public class HobbyRequest {
    private final List<ProfileTag> hobbies;

    public HobbyRequest(List<ProfileTag> hobbies) {
        this.hobbies = hobbies;
    }
}
