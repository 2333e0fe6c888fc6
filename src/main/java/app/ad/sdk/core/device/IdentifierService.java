package app.ad.sdk.core.device;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The device-identifier service a vendor's system app offers, and its AIDL proxy.
 */
public interface IdentifierService extends IInterface {

    boolean isSupported() throws RemoteException;

    String getId() throws RemoteException;

    String getTrackingId() throws RemoteException;

    boolean isPackageSupported(String packageName) throws RemoteException;

    String getIdForPackage(String packageName) throws RemoteException;

    String getTrackingIdForPackage(String packageName) throws RemoteException;

    abstract class Stub {
        static final String DESCRIPTOR = IdentifierService.class.getName();

        public static IdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IdentifierService ? (IdentifierService) local : new Proxy(binder);
        }
    }

    class Proxy implements IdentifierService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public boolean isSupported() throws RemoteException {
            return callInt(1, null) != 0;
        }

        @Override
        public String getId() throws RemoteException {
            return callString(2, null);
        }

        @Override
        public String getTrackingId() throws RemoteException {
            return callString(3, null);
        }

        @Override
        public boolean isPackageSupported(String packageName) throws RemoteException {
            return callInt(4, packageName) != 0;
        }

        @Override
        public String getIdForPackage(String packageName) throws RemoteException {
            return callString(5, packageName);
        }

        @Override
        public String getTrackingIdForPackage(String packageName) throws RemoteException {
            return callString(6, packageName);
        }

        private Parcel call(int code, String packageName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(remote.getInterfaceDescriptor());
                if (packageName != null) {
                    data.writeString(packageName);
                }
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        }

        private int callInt(int code, String packageName) throws RemoteException {
            Parcel reply = call(code, packageName);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        private String callString(int code, String packageName) throws RemoteException {
            Parcel reply = call(code, packageName);
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }
    }
}
