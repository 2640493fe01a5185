package app.core;

/**
 * Seals a text for transport. Implementations report failures through the returned SealResult
 * instead of throwing.
 */
public interface Sealer {
    SealResult seal(String source);
}
