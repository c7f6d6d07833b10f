/*
 * Server-side base for a Binder interface. The constructor registers this object under the given
 * descriptor. onTransact routes incoming calls to dispatchTransaction, which subclasses override
 * to handle each code.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
        // Codes above 0xffffff lie outside the user call range and go to Binder's own handling
        // first. Ordinary codes must carry this interface's token, which enforceInterface checks
        // before dispatch.
        if (code > 0xffffff) {
            return super.onTransact(code, data, reply, flags) || dispatchTransaction(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            return dispatchTransaction(code, data, reply, flags);
        }
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
