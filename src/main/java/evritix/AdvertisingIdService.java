/*
 * Binder interface with the two advertising-ID calls: read the ID, and send a limit-tracking flag
 * that returns a boolean.
 */
package evritix;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean updateLimitTracking(boolean b) throws RemoteException;
    }
