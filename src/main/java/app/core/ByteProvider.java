package app.core;

/**
 * Hands out the stored secret bytes that the app's own key material is encrypted with.
 */
public interface ByteProvider {
    byte[] getBytes();
}
