package app.core;

/**
 * A reflection access filter's verdict, as a number: 2 means the filter does not decide, and the
 * next filter is asked (see ResolverUtil.firstResolved).
 */
public interface Sized {
    int size();
}
