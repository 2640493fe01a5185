/*
 * Lazily supplies a ResultChannel: each invoke asks the owner's viewModelProvider to create one
 * from the owner's viewModelArgs, so nothing is built until invoke runs.
 */
package app.core;

public final class LazyServiceProvider2 extends LambdaBase implements bh1 {

    public final ServiceOwner owner;

    @Override
    public final Object invoke() {
        final ServiceOwner serviceOwner = owner;
        return (ResultChannel) serviceOwner.viewModelProvider.createViewModel(
                JavaClassRefs.of(ResultChannel.class),
                serviceOwner.viewModelArgs
        );
    }

    public LazyServiceProvider2(final ServiceOwner owner) {
        super(0);
        this.owner = owner;
    }
}
