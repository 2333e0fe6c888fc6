package androidx.viewpager2.adapter;

import androidx.core.net.jhkwrkmvsa1;

import java.util.List;

/**
 * 壁纸爱好设置请求：选中的爱好
 */
public class HobbyRequest {
    private final List<jhkwrkmvsa1> hobbies;

    public HobbyRequest(List<jhkwrkmvsa1> hobbies) {
        this.hobbies = hobbies;
    }
}
