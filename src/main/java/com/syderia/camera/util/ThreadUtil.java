package com.syderia.camera.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadUtil {

    private static ThreadUtil threadUtil;

    /**
     * Threads are created on demand and reused while idle, so tasks never wait behind each other.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    public static ThreadUtil instance() {
        if (threadUtil == null) {
            synchronized (ThreadUtil.class) {
                if (threadUtil == null) {
                    // Checked again inside the lock so that two threads racing here create only
                    // one instance.
                    threadUtil = new ThreadUtil();
                }
            }
        }
        return threadUtil;
    }

    private ThreadUtil() {
    }

    /**
     * 在后台线程执行
     */
    public void executeThread(Runnable runnable) {
        if (runnable == null) return;
        // There is no limit on the thread count: many long tasks at once mean as many threads.
        // Idle threads end after a minute.
        executorService.execute(runnable);
    }
}
