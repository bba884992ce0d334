/*
 * Process-wide singleton that runs log tasks on a ten-thread scheduled pool, each after a 10 ms
 * delay, so the caller returns without waiting for the write.
 */
package com.quanovio.authority.log;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 日志管理器：异步执行日志任务
 */
public final class LogManager {

    private static final int OPERATE_DELAY_TIME = 10;

    private static final LogManager ME = new LogManager();

    private final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(10);

    private LogManager() {
    }

    public static LogManager me() {
        return ME;
    }

    public void executeLog(TimerTask task) {
        // TimerTask is used here only as a Runnable; its own Timer scheduling plays no part.
        executor.schedule(task, OPERATE_DELAY_TIME, TimeUnit.MILLISECONDS);
    }
}
