/*
 * Holds two ints set once; with no getters, only reflection, such as a JSON serializer, can read
 * them.
 */
package androidx.constraintlayout.motion.utils;

/**
 * 个人资料设置请求：性别与年龄段
 */
public class ProfileUpdateRequest {
    private final int gender;
    private final int age;

    public ProfileUpdateRequest(int gender, int age) {
        this.gender = gender;
        this.age = age;
    }
}
