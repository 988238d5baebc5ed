/*
 * Builds HandlerSchedulers bound to a Looper, plus a lazily created main-thread scheduler.
 * RxAndroidPlugins hooks may replace that main-thread scheduler at initialization and on every
 * mainThread() call.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class HandlerSchedulers {

    /**
     * The holder class creates its Handler only when this callable first reads INSTANCE.
     */
    private static final Scheduler MAIN_SCHEDULER = RxAndroidPlugins.initMainThreadScheduler(
            new Callable<Scheduler>() {
                @Override
                public Scheduler call() {
                    return MainSchedulerHolder.INSTANCE;
                }
            });

    public static Scheduler from(Looper looper) {
        return createScheduler(looper, false);
    }

    @SuppressLint("NewApi")
    public static Scheduler createScheduler(Looper looper, boolean async) {
        Objects.requireNonNull(looper, "looper == null");

        // Below API 16 async is forced off. From 16 to 21 a probe message tests setAsynchronous
        // and falls back to false on NoSuchMethodError; API 22 and up keeps the requested value.
        if (Build.VERSION.SDK_INT < 16) {
            async = false;

        } else if (async && Build.VERSION.SDK_INT < 22) {
            // Confirm that the method is available on this API level despite lint.
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // Returns the probe message to the pool whether or not the call succeeded.
            message.recycle();
        }

        return new HandlerScheduler(new Handler(looper), async);
    }

    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_SCHEDULER);
    }

    private static final class MainSchedulerHolder {
        /**
         * The default main-thread scheduler never marks its messages asynchronous.
         */
        static final Scheduler INSTANCE = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
