/*
 * KeyManagerBase subclass that passes null to the base constructor.
 */
package app.core;

public final class EmptyKeyManager extends KeyManagerBase {
    protected EmptyKeyManager() {
        super(null);
    }
}
