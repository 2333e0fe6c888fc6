/*
 * Binds to an external service that exposes device identifiers and wraps its binder calls. connect
 * stores the context and callback, builds a ServiceConnection and asks the system to bind. When
 * the service connects, the stub is cached in identifierService and the callback gets a decoded
 * string and this connector. isSupported and the getters read the cached stub and return false or
 * null until it is set, after a disconnect, or when a RemoteException occurs. Every getter throws
 * if connect has never stored a context.
 */
package app.ad.jsbridge;

import app.ad.sdk.core.device.IdentifierService;

import app.util.codec.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class IdentifierConnector {
    public static String logTag;
    /**
     * A new connection is built on each connect, and disconnect unbinds whichever one was stored
     * last.
     */
    public ServiceConnection connection;
    public Context context = null;
    /**
     * onServiceConnected reads this field when the bind completes, not when connect runs, so
     * replacing it in between changes who is notified.
     */
    public ResultCallback callback = null;
    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected or
     * disconnect.
     */
    public IdentifierService identifierService;
    public static boolean debug;

    // Messages are discarded; only the debug flag is read.
    private void logError(String errorMessage) {
        boolean enabled = debug;
    }

    // Messages are discarded; only the debug flag is read.
    private void logDebug(String debugMsg) {
        boolean enabled = debug;
    }

    /**
     * Returns 1 when bindService accepts the request and -1 otherwise; 1 only means binding was
     * requested, and the stub arrives later through onServiceConnected on the main thread.
     */
    public int connect(Context context, ResultCallback<String> callback) {
        // A null context throws here, before any field is changed.
        if (context == null)
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.context = context;
        this.callback = callback;

        connection = new ServiceConnection() {
            @Override
            public synchronized void onServiceConnected(ComponentName className, IBinder service) {
                identifierService = IdentifierService.Stub.asInterface(service);

                // With a null callback the bind still happens, but no one is notified.
                if (IdentifierConnector.this.callback != null) {
                    ResultCallback current = IdentifierConnector.this.callback;
                    current.onConnected(StringDecoder.decode(new byte[]{}, new byte[]{}), IdentifierConnector.this);
                }
                logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                // Until the service reconnects, queries return null or false.
                identifierService = null;
                logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };

        Intent intent = new Intent();
        // Package and class come from decoded strings; the explicit component is the only target
        // the intent carries.
        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (this.context.bindService(intent, connection, context.BIND_AUTO_CREATE)) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 1;
        } else {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }
    }

    /**
     * unbindService throws IllegalArgumentException when the connection is not bound, for example
     * after a failed connect or a second disconnect; it is caught so the stub is still cleared.
     */
    public void disconnect() {
        try {
            context.unbindService(connection);
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IllegalArgumentException ex) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        identifierService = null;
    }

    /**
     * Only RemoteException is caught, and the result is false when no stub is cached or the remote
     * call fails.
     */
    public boolean isSupported() {
        try {
            if (identifierService != null) {
                logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return identifierService.isSupported();
            }
        } catch (RemoteException ex) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Unlike getIdentifier, this also catches any other Exception from the remote call, so only
     * the context check can throw.
     */
    public String getIdentifierSafe() {
        if (context == null) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            if (identifierService != null)
                return identifierService.getTrackingId();
        } catch (RemoteException ex) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ex.printStackTrace();
        } catch (Exception ex) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Calls getId rather than getTrackingId, and only RemoteException is caught.
     */
    public String getIdentifier() {
        if (context == null) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            if (identifierService != null)
                return identifierService.getId();
        } catch (RemoteException ex) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ex.printStackTrace();
        }
        return null;
    }

    public String getIdentifierForPackage() {
        if (context == null) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String packageName = context.getPackageName();
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        String result = null;
        // A null or empty package name skips the remote calls, and null is returned.
        if (packageName != null && !packageName.equals("")) {
            try {
                if (identifierService != null) {
                    result = identifierService.getIdForPackage(packageName);
                    // A null or empty first answer triggers one retry, made only if the service
                    // reports the package as supported.
                    if (result == null || "".equals(result)) {
                        if (identifierService.isPackageSupported(packageName)) {
                            result = identifierService.getIdForPackage(packageName);
                        }
                    }
                }
            } catch (RemoteException ex) {
                logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same guards as getIdentifierForPackage, but a single remote call with no retry.
     */
    public String getTrackingIdForPackage() {
        if (context == null) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String packageName = context.getPackageName();
        logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        if (packageName != null && !packageName.equals("")) {
            try {
                if (identifierService != null)
                    return identifierService.getTrackingIdForPackage(packageName);
            } catch (RemoteException ex) {
                logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ex.printStackTrace();
            }
        } else {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    /**
     * The flag is static, so this setting applies to every instance.
     */
    public void setDebug(boolean debug) {
        IdentifierConnector.debug = debug;
    }

    /**
     * connect requires a String callback, but the stored field is raw-typed.
     */
    public interface ResultCallback<T> {
        public void onConnected(T t, IdentifierConnector connector);
    }
}
