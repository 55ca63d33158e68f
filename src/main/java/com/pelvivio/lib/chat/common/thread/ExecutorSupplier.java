/*
 * Hands out shared executors from one lazily created instance. Background work goes to a pool of
 * four threads. Response work goes to a single thread, so those tasks run one at a time in the
 * order they were submitted. A MainThreadExecutor is used by responseInMainThread to deliver
 * callbacks. forBackgroundTasks and forResponseTasks replace a pool that has been shut down, so
 * the suppliers can be used again after shutDownBackgroundTasks.
 */
package com.pelvivio.lib.chat.common.thread;

import com.pelvivio.lib.chat.common.Callback;
import com.pelvivio.lib.chat.error.ACError;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ExecutorSupplier {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ExecutorSupplier sInstance = null;

    private static ExecutorService mForBackgroundTasks;
    private static ExecutorService mForResponseTasks;
    private static Executor mMainThreadExecutor;

    private ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    r.run();
                }
            };
            return new Thread(runnable);
        }
    };

    private ExecutorSupplier() {
        mForBackgroundTasks = Executors.newFixedThreadPool(4);
        mForResponseTasks = Executors.newSingleThreadExecutor(threadFactory);
        mMainThreadExecutor = new MainThreadExecutor();
    }

    public static ExecutorSupplier getInstance() {
        if (sInstance == null) {
            synchronized (ExecutorSupplier.class) {
                if (sInstance == null) {
                    sInstance = new ExecutorSupplier();
                }
            }
        }
        return sInstance;
    }

    /**
     * synchronized stops two callers from each building a replacement pool after a shutdown.
     */
    public synchronized ExecutorService forBackgroundTasks() {
        if (mForBackgroundTasks.isShutdown()) {
            mForBackgroundTasks = Executors.newFixedThreadPool(4);
        }
        return mForBackgroundTasks;
    }

    public synchronized ExecutorService forResponseTasks() {
        if (mForResponseTasks.isShutdown()) {
            mForResponseTasks = Executors.newSingleThreadExecutor(threadFactory);
        }
        return mForResponseTasks;
    }

    /**
     * Responds to caller in Main Thread
     */
    public void responseInMainThread(final Callback responseHandler, boolean success, ACError err) {
        // A null handler skips the post, so nothing runs and no error is raised.
        if (responseHandler != null) {
            mMainThreadExecutor.execute(() -> responseHandler.completion(success, err));
        }
    }

    public void shutDownBackgroundTasks(){
        // shutdownNow tries to interrupt running tasks and discards the queued tasks it returns.
        // The main-thread executor is left as it is.
        mForBackgroundTasks.shutdownNow();
        mForResponseTasks.shutdownNow();
    }

    public Executor forMainThreadTasks() {
        return mMainThreadExecutor;
    }
}
