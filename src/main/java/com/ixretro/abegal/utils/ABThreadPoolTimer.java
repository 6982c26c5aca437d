/*
 * Runs a callback on one background thread, first at once and then with a delay that doubles after
 * each run: 10 s, 20 s, 40 s and so on, capped at 300 s. After each callback the task cancels
 * itself and schedules a successor with the new delay. A generation counter, bumped by start and
 * checked under the timer's lock, lets a task left over from an earlier start finish its callback
 * without rescheduling.
 */
package com.ixretro.abegal.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
* 按逐次翻倍的间隔重复执行任务的定时器
*/
public class ABThreadPoolTimer {
    private final int INITIAL_INTERVAL = 5000;
    private final int MAX_INTERVAL = 5 * 60 * 1000;
    private ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> task;
    private int interval = INITIAL_INTERVAL;
    private int generation;
    private onInvokTask invokTask;

    public ABThreadPoolTimer(onInvokTask invokTask) {
        this.invokTask = invokTask;
    }

    public synchronized void interrupt() {
        if (task != null) task.cancel(false);
        executorService.shutdown();
        executorService = Executors.newSingleThreadScheduledExecutor();
        interval = INITIAL_INTERVAL;
        start();
    }


    public synchronized void restart() {
        stop();
        executorService.shutdown();
        executorService = Executors.newSingleThreadScheduledExecutor();
        interval = INITIAL_INTERVAL;
        start();
    }

    public synchronized void setInterval(int value) {
        // Caps at 300000 ms without touching the scheduled task; interrupt and restart reset the
        // interval to 5000 first, so only a plain start or the next doubling uses this value.
        interval = Math.min(value, MAX_INTERVAL);
    }

    public synchronized void start() {
        generation++;
        task = executorService.scheduleWithFixedDelay(new IntervalTask(), 0, interval, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (task != null) task.cancel(false);
    }


    private boolean needToStop() {
        return false;
    }

    private class IntervalTask implements Runnable {
        /**
         * Set when the task is constructed inside start or a synchronized run, so a successor
         * inherits its parent's generation.
         */
        private final int gen = generation;

        @Override
        public void run() {
            invokTask.invok();
            synchronized (ABThreadPoolTimer.this) {
                // A task from before the latest start ends here, so an executor that is being
                // replaced cannot start a second chain.
                if (gen != generation) return;
                if (needToStop()) {
                    stop();
                } else {
                    interval = Math.min(interval * 2, MAX_INTERVAL);
                    task.cancel(true);
                    task = executorService.scheduleWithFixedDelay(new IntervalTask(), interval, interval, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    public interface onInvokTask {
        public void invok();
    }


}
