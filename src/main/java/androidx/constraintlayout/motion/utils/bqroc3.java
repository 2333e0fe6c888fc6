package androidx.constraintlayout.motion.utils;

/**
 * 个人资料设置请求：性别与年龄段
 */
public class bqroc3 {
    private final int gender;
    private final int age;

    public bqroc3(int gender, int age) {
        this.gender = gender;
        this.age = age;
    }
}
