/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package androidx.loader.app;

public class wvtxnypyb6 {
}
