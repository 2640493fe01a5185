/*
 * Session holder that always reports ready and returns itself as its session; toString uses
 * AbstractValue's version.
 */
package app.core;

public final class SelfTrueValue extends AbstractValue implements SessionHolder {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final SelfTrueValue getSession() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
