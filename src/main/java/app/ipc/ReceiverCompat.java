/*
 * Registers a broadcast receiver, passing RECEIVER_EXPORTED on API 33 and later and using the
 * two-argument registerReceiver on older releases. It returns what registerReceiver returns: a
 * matching sticky broadcast Intent, or null.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/** Provides an API level compatible variant of {@link Context#registerReceiver(BroadcastReceiver, IntentFilter)} */
public final class ReceiverCompat extends ContextCompat {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiverCompat(
        Context _context, BroadcastReceiver _receiver, IntentFilter _filter
    ) {
        if (ApiLevel.isApi33OrLater())
            return _context.registerReceiver(_receiver, _filter, ApiLevel.isApi33OrLater() ? Context.RECEIVER_EXPORTED : 0);
        else return _context.registerReceiver(_receiver, _filter);
    }
}
