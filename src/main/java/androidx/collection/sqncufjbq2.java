package androidx.collection;

/**
 * The result a {@link app.ad.jsbridge.Defaults} receives.
 */
public class sqncufjbq2 {
}
