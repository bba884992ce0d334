/*
 * Singleton wrapping a ThreadLocal, so each thread sees only the object it set itself; callers
 * remove it when done, because pooled threads would otherwise keep stale values.
 */
package com.quanovio.authority.log;

/**
 * 业务日志记录修改前的数据，只在当前线程（当前请求）内有效
 */
public final class LogObjectHolder {

    private static final LogObjectHolder ME = new LogObjectHolder();

    private final ThreadLocal<Object> holder = new ThreadLocal<>();

    private LogObjectHolder() {
    }

    public static LogObjectHolder me() {
        return ME;
    }

    public void set(Object obj) {
        holder.set(obj);
    }

    public Object get() {
        return holder.get();
    }

    public void remove() {
        holder.remove();
    }
}
