/*
 * Supplies a Scheduler that runs work on the Android main thread: a HandlerScheduler on the main
 * Looper, built on first use, passed through RxAndroidPlugins once at setup and again on every
 * lookup.
 */
package app.android.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

public final class MainThreadSchedulers {

    private static final Scheduler scheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override public Scheduler call() {
            return MainThreadHolder.scheduler;
        }
    });

    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    public static Scheduler getMainThreadScheduler() {
        return RxAndroidPlugins.onMainThreadScheduler(scheduler);
    }

    private static final class MainThreadHolder {
        /**
         * Created only when this holder class is first touched, via the Callable above.
         */
        static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
