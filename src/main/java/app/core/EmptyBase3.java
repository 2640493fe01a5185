/*
 * A final subclass that passes null to its parent's constructor and adds nothing else.
 */
package app.core;

public final class EmptyBase3 extends CompositeAction {
    protected EmptyBase3() {
        super(null);
    }

}
