/*
 * BaseAction fixed to a null argument; the class is final, so the protected constructor is
 * reachable only within this package.
 */
package app.core;

public final class DefaultAction extends BaseAction {
    protected DefaultAction() {
        super(null);
    }
}
