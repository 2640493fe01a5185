package app.core;

/**
 * How a lazy value guards its initializer: SYNCHRONIZED runs it once under a lock, PUBLICATION may
 * run it on several threads but keeps the first result, NONE does no guarding.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
