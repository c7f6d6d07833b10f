/*
 * Base for binder proxies. It keeps the remote IBinder, prepares request parcels that begin with
 * the interface token, and runs a synchronous transaction that returns the reply parcel.
 */
package evritix;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
    {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder iBinder, String str)
    {
    this.binder = iBinder;
    // The token written into every request is this fixed interface name.
    this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public final IBinder asBinder() { return this.binder; }

protected final Parcel createRequestParcel()
     {
     Parcel obtain = Parcel.obtain();

     // The token comes first so the receiving side can check that the request is for its interface
     // before reading any arguments.
     obtain.writeInterfaceToken(this.descriptor);

     return obtain;
     }

         /**
          * Always recycles the request parcel. On a failure the reply is recycled before
          * rethrowing; on success the caller owns the reply and must recycle it.
          */
         protected final Parcel transactForResult(int i, Parcel parcel)
                 throws RemoteException
    {
            Parcel obtain = Parcel.obtain();
            try
        {
              // Flags 0 make this a two-way call that blocks until the reply is filled.
              this.binder.transact(i, parcel, obtain, 0);
              // Turns an exception written into the reply by the remote side back into a local
              // exception, which then goes through the catch below.
              obtain.readException();
          }
           catch (RuntimeException | RemoteException localRuntimeException)
       {
              obtain.recycle();
              throw localRuntimeException;
         }
            finally
        {
              parcel.recycle();
          }
        return obtain;
    }
    }
