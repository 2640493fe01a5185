/*
 * View-model provider whose createInstance builds a ServiceLauncher from the three collaborators
 * captured at construction, so every instance it creates shares the same repository, use case and
 * resource objects.
 */
package app.core;

public final class DetailsFactory extends StoreViewModelProvider {

    public final Sentinel repository;
    public final ControllerSource useCase;
    public final Dialogs resources;

    public DetailsFactory(Sentinel sentinel, ControllerSource controllerSource, Dialogs resourceProvider) {
        super();
        char[] cArr = new char[6];
        // The label for the null check is built character by character from one XOR seed.
        cArr[5] = (char) (0xfffffdad ^ 0xfffffdca);
        cArr[3] = (char) (cArr[5] ^ 1);
        cArr[2] = (char) (cArr[3] ^ 8);
        cArr[4] = (char) (cArr[5] ^ 0xe);
        cArr[0] = (char) (cArr[5] ^ 4);
        cArr[1] = (char) (cArr[4] ^ 6);
        // The sentinel must be non-null; the other two arguments are stored without a check.
        Checks.requireNonNullParam(sentinel, new String(cArr).intern());
        this.repository = sentinel;
        this.useCase = controllerSource;
        this.resources = resourceProvider;
    }

    @Override
    public final StateHolder createInstance() {
        return new ServiceLauncher(this.repository, this.useCase, this.resources);
    }
}
