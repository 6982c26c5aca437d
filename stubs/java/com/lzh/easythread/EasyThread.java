// Stand-in for EasyThread (com.github.yjfnypeu:EasyThread, library not served): a named thread pool that is
// an Executor. A Callback set by setCallback applies to the next task the same calling thread hands over
// with execute or submit.
package com.lzh.easythread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class EasyThread implements java.util.concurrent.Executor {
    private final ExecutorService pool;
    private final ThreadLocal<Callback> pendingCallback = new ThreadLocal<>();

    private EasyThread(ExecutorService pool) {
        this.pool = pool;
    }

    public EasyThread setCallback(Callback callback) {
        pendingCallback.set(callback);
        return this;
    }

    private Callback takeCallback() {
        Callback callback = pendingCallback.get();
        pendingCallback.remove();
        return callback;
    }

    @Override
    public void execute(Runnable runnable) {
        final Callback callback = takeCallback();
        pool.execute(() -> {
            String name = Thread.currentThread().getName();
            if (callback == null) {
                runnable.run();
                return;
            }
            callback.onStart(name);
            try {
                runnable.run();
            } catch (Throwable t) {
                callback.onError(name, t);
                return;
            }
            callback.onCompleted(name);
        });
    }

    public <T> Future<T> submit(Callable<T> callable) {
        final Callback callback = takeCallback();
        return pool.submit(() -> {
            String name = Thread.currentThread().getName();
            if (callback == null) {
                return callable.call();
            }
            callback.onStart(name);
            T result;
            try {
                result = callable.call();
            } catch (Throwable t) {
                callback.onError(name, t);
                throw t;
            }
            callback.onCompleted(name);
            return result;
        });
    }

    public ExecutorService getExecutor() {
        return pool;
    }

    public static final class Builder {
        private static final int TYPE_CACHEABLE = 0;
        private static final int TYPE_FIXED = 1;
        private static final int TYPE_SINGLE = 2;
        private final int type;
        private final int size;
        private String name = "EasyThread";

        private Builder(int type, int size) {
            this.type = type;
            this.size = size;
        }

        public static Builder createCacheable() {
            return new Builder(TYPE_CACHEABLE, 0);
        }

        public static Builder createFixed(int size) {
            return new Builder(TYPE_FIXED, size);
        }

        public static Builder createSingle() {
            return new Builder(TYPE_SINGLE, 1);
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public EasyThread build() {
            final String prefix = name;
            final AtomicInteger count = new AtomicInteger();
            ThreadFactory factory = r -> {
                Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            };
            ExecutorService pool;
            switch (type) {
                case TYPE_FIXED:
                    pool = Executors.newFixedThreadPool(size, factory);
                    break;
                case TYPE_SINGLE:
                    pool = Executors.newSingleThreadExecutor(factory);
                    break;
                default:
                    pool = Executors.newCachedThreadPool(factory);
                    break;
            }
            return new EasyThread(pool);
        }
    }
}
