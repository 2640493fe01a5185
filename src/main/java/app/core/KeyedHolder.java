/*
 * Generic base keyed by type K; LongKey fixes K to Long and adds nothing.
 */
package app.core;

public abstract class KeyedHolder<K> {
    public KeyedHolder() {
    }

    public static final class LongKey extends KeyedHolder<Long> {
    }
}
