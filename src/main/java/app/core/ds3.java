package app.core;

/**
 * A dependency scope: a gives the instance of a class, as the scope's get does.
 */
public interface ds3 {
    Object a(Object qualifier, ClassRef type, Object parameters);
}
