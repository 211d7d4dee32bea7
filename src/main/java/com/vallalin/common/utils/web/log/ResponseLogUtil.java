/*
 * Hands each response-log call to a shared static thread pool so the caller returns without
 * waiting for the log write. Each call wraps its arguments in a ResponseLogRunnable, which
 * captures the request URL at once on the calling thread.
 */
package com.vallalin.common.utils.web.log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

/**
 * 打印返回报文的工具方法
 */
public class ResponseLogUtil {

    /**
     * Unbounded queue: once the core threads are busy, new tasks wait here, and execute does not
     * reject them for lack of space.
     */
    private static final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
    // 默认最小保留线程数为5，最大线程数为10，当线程空闲时间超过1天时，最小保留线程之外的线程会被释放掉
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            5,
            10,
            1,
            TimeUnit.DAYS,
            queue
    );

    /**
     * 打印返回报文
     */
    public static void writeResponseContent(HttpServletRequest request, String result, long executeTime) {
        // 通过一个内部的线程池异步进行打印操作
        executor.execute(
                new ResponseLogRunnable(request, result, executeTime)
        );
    }
}
