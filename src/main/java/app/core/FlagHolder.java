/*
 * Serializable mutable flag whose toString is just "true" or "false".
 */
package app.core;

import java.io.Serializable;

public final class FlagHolder implements Serializable {
    public boolean enabled;

    @Override
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
