package com.ixretro.abegal.utils;

import com.lzh.easythread.EasyThread;

/**
 * 全局线程池：按用途分开的几个 EasyThread，避免互相阻塞
 */
public class ABThreadPoolUtil {

    /**
     * Network and other blocking calls. Also wrapped by Schedulers.from for Rx chains.
     */
    private static final EasyThread IO = EasyThread.Builder.createCacheable().name("ABThread-IO").build();
    /**
     * Database reads and writes. Cacheable, because wrapper methods wait on submit().get() and are
     * themselves called from tasks already running here.
     */
    private static final EasyThread DATA_BASE = EasyThread.Builder.createCacheable().name("ABThread-DataBase").build();
    private static final EasyThread FILE = EasyThread.Builder.createCacheable().name("ABThread-File").build();
    private static final EasyThread OTHER = EasyThread.Builder.createCacheable().name("ABThread-Other").build();
    /**
     * CPU-bound work, one thread per core.
     */
    private static final EasyThread CALCULATOR = EasyThread.Builder.createFixed(Math.max(2, Runtime.getRuntime().availableProcessors())).name("ABThread-Calculator").build();

    public static EasyThread getIO() {
        return IO;
    }

    public static EasyThread getDataBase() {
        return DATA_BASE;
    }

    public static EasyThread getFile() {
        return FILE;
    }

    public static EasyThread getOther() {
        return OTHER;
    }

    public static EasyThread getCalculator() {
        return CALCULATOR;
    }
}
