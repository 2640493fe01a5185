/*
 * Abstract base that fixes the ScopedBase constructor argument to false for every subclass.
 */
package app.core;

public abstract class FeatureBase extends ScopedBase implements Encodable {
    protected FeatureBase() {
        super(false);
    }
}
