/*
 * Exposes id and name by getters only; no setter or constructor here.
 */
package androidx.concurrent.futures;

/**
 * 壁纸分类（子分类）
 */
public class WpCategory {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
