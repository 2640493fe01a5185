/*
 * Adapts an owner RequestConfig3 into a ResultTask whose invoke returns
 * SecurityHelper.createResult(owner).
 */
package app.core;

public final class ComponentGetter extends Lambda
implements ResultTask {
    public final RequestConfig3 owner;

    public ComponentGetter(RequestConfig3 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Request invoke() {
        return SecurityHelper.createResult(owner);
    }
}
