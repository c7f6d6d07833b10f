/*
 * A Binder that is also its own IInterface, so asBinder hands back the same object that receives
 * transactions.
 */
package evritix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderBase extends Binder implements IInterface
    {
    public BinderBase()
        {
        }

    @Override
    public IBinder asBinder()
        {
        return this;
        }
    }
