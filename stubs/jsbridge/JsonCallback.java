// Stand-in for the JS-bridge library's JSON callback type (not available here); callers only name the type.
package jsbridge;

public interface JsonCallback {
}
