/*
 * Client-side binder proxy for the advertising-ID service. Each call builds a request parcel with
 * the interface token through RemoteProxy, sends it with a fixed transaction code, reads the typed
 * reply and recycles it.
 */
package evritix;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxy implements AdvertisingIdService
    {
    AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final String getId()
                throws RemoteException
            {
            Parcel creationParcel = createRequestParcel();
            // Code 1 asks for the ID string; transactForResult has already recycled the request
            // parcel.
            Parcel resultParcel = transactForResult(1, creationParcel);
            String info = resultParcel.readString();
            resultParcel.recycle();
            return info;
        }

    public final boolean updateLimitTracking(boolean z)
                throws RemoteException
    {
        Parcel creationParcel = createRequestParcel();

           // The flag is written after the interface token, in the position the remote side reads
           // it from for code 2.
           BaseFragment.writeBoolean(creationParcel, z);
        Parcel resultParcel = transactForResult(2, creationParcel);
           boolean b =  BaseFragment.readBoolean(resultParcel);
        resultParcel.recycle();
        return b;
    }
    }
