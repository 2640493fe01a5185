package app.core;

/**
 * How an HBCI access refresh treats the stored access data.
 */
public enum UpdateMode {
    REFRESH
}
