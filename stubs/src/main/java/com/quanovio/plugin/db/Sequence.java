// Stand-in for the outside framework's id sequence (no registry serves it).
package com.quanovio.plugin.db;

/**
 * Unique, increasing long ids: milliseconds since 2020-01-01 shifted left by 12 bits plus a
 * counter within the millisecond, so ids keep increasing across restarts.
 */
public final class Sequence {
    private static final long EPOCH = 1577836800000L;
    private static final Sequence INSTANCE = new Sequence();

    private long lastTime = -1L;
    private long counter;

    private Sequence() {
    }

    public static Sequence getInstance() {
        return INSTANCE;
    }

    public synchronized long nextId() {
        long now = System.currentTimeMillis();
        if (now <= lastTime) {
            counter = (counter + 1) & 0xFFF;
            if (counter == 0) {
                lastTime++;
            }
            now = lastTime;
        } else {
            counter = 0;
        }
        lastTime = now;
        return ((now - EPOCH) << 12) | counter;
    }
}
