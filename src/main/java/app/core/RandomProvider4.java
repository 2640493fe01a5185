/*
 * Single-method source of a SecureRandom instance for callers that need randomness.
 */
package app.core;

import java.security.SecureRandom;

public interface RandomProvider4 {
    SecureRandom get();
}
