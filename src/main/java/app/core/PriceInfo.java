package app.core;

/**
 * Read-only view of a count, an active flag and SignatureSource details.
 */
public interface PriceInfo {
    int getCount();

    boolean isActive();

    SignatureSource getDetails();
}
