/*
 * Client-side base wrapping a remote IBinder. Subclasses get a parcel from newParcel, which
 * already carries the interface token the receiving stub checks, fill it in, and send it with
 * transactAndRead or transactOneway.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
    private final IBinder remote;
    private final String interfaceDescriptor;

    protected InterfaceProxy(IBinder binder, final String _interfaceDescriptor) {
        remote = binder;
        interfaceDescriptor = _interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** @noinspection unused*/
    protected final Parcel newParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(interfaceDescriptor);
        return data;
    }

    /** @noinspection unused*/
    protected final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure, so callers must not touch data after this
            // call.
            data.recycle();
            reply.recycle();
        }
    }

    /** @noinspection unused*/
    protected final void transactOneway(int code, Parcel data) {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is
            // needed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // rethrown without declaring the checked exception
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    /**
     * The cast to T is erased at runtime, which lets the checked RemoteException escape without a
     * throws clause. The RuntimeException return type lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
