/*
 * Converts a raw IBinder into an AdvertisingIdService. It returns the local object when the binder
 * lives in this process and an AdvertisingIdProxy otherwise.
 */
package evritix;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BinderBase implements AdvertisingIdService
    {
    public static AdvertisingIdService asInterface(IBinder iBinder)
         {
         if (iBinder == null)
         {
          return null;
          }
         else
         {
          // A non-null result means the service is in this process, so its methods are called
          // directly without a parcel round trip.
          IInterface localIInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
         if ((localIInterface instanceof AdvertisingIdService)) {
             return (AdvertisingIdService) localIInterface;
         } else
             return new AdvertisingIdProxy(iBinder);
           }  // else
         }   // AdvertisingIdService asInterface
    }
