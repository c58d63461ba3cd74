/*
 * Holds a shared thread pool for IO work and a Handler for posting to the main thread, both
 * created once when the class loads.
 */
package app.launcher.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Two cores give 1 core thread, a single core gives 0, and eight or more cap at 4.
     */
    public static final int CORE_POOL_SIZE = Math.min(4, CPU_COUNT / 2);
    public static final int MAX_POOL_SIZE = Math.max(CORE_POOL_SIZE, 10);
    /**
     * With an unbounded queue, extra tasks wait instead of adding threads, so the pool stays at
     * its core size (one worker when that size is 0) and MAX_POOL_SIZE has no effect.
     */
    public static ExecutorService IO_EXECUTOR = new ThreadPoolExecutor(
        CORE_POOL_SIZE,
        MAX_POOL_SIZE,
        0L,
        TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<Runnable>(),
        new NamedThreadFactory("[io-thread]-"));
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void executeIo(Runnable task) {
        IO_EXECUTOR.execute(task);
    }

    public static void postToMain(Runnable task) {
        MAIN_HANDLER.post(task);
    }


    private static class NamedThreadFactory implements ThreadFactory {
        public final String namePrefix;

        public NamedThreadFactory(@NonNull String prefix) {
            namePrefix = prefix;
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread t = new Thread(r);
            t.setName(namePrefix + t.getId());
            // New threads inherit daemon status from the creating thread, so this forces every IO
            // worker to be non-daemon.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            return t;
        }
    }
}
