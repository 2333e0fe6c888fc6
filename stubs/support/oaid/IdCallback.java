// Stands in for the OAID SDK's callback: the device's OAID, or why there is none.
package support.oaid;

public interface IdCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
