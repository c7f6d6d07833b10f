package app.android.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import t3.h_2;

public final class MainThreadSchedulers {

    private static final h_2 scheduler = u3.a_2.d(new Callable<h_2>() {
        @Override public h_2 call() {
            return MainThreadHolder.scheduler;
        }
    });

    /**
     * A {@link h_2} which executes actions on the Android UI thread.
     */
    public static h_2 getMainThreadScheduler() {
        return u3.a_2.e(scheduler);
    }

    /**
     * The holder class is first loaded only when the Callable above reads its field, so the
     * main-looper Handler is not built when MainThreadSchedulers loads.
     */
    private static final class MainThreadHolder {
        static final h_2 scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
