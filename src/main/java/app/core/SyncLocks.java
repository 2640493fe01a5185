/*
 * Holds one shared Object used as a monitor for synchronized blocks.
 */
package app.core;

public final class SyncLocks {
    public static final Object LOCK = new Object();
}
