/*
 * Acts as a view-model provider that keeps three collaborators and builds a fresh ScreenPresenter
 * from them on each createInstance call. The constructor checks the first two collaborators for
 * null under labels built from char arrays, then stores all three. Nothing is cached between
 * calls, so every presenter shares the same collaborator instances.
 */
package app.core;

public final class DepotOverviewFactory extends StoreViewModelProvider {
    public final DialogFactory repository;
    public final ResultCallback4 session;
    public final NewsEventSource navigator;

    /**
     * Only dialogFactory and resultCallback4 are null-checked; newsFragmentBinder is stored
     * unchecked in the NewsEventSource field.
     */
    public DepotOverviewFactory(DialogFactory dialogFactory, ResultCallback4 resultCallback4, NewsFragmentBinder newsFragmentBinder) {
        char[] cArr2 = new char[7];
        cArr2[5] = (char) (0xfffff32b ^ 0xfffff358);
        cArr2[2] = (char) (cArr2[5] ^ 22);
        cArr2[1] = (char) (cArr2[2] ^ 22);
        cArr2[0] = (char) (cArr2[1] ^ 6);
        cArr2[4] = (char) (cArr2[5] ^ 18);
        cArr2[6] = (char) (cArr2[5] ^ 22);
        cArr2[3] = (char) (cArr2[5] ^ 48);
        Checks.requireNonNullParam(dialogFactory, new String(cArr2).intern());
        char[] cArr3 = new char[15];
        cArr3[3] = (char) (0xffffbd5a ^ 0xffffbd39);
        cArr3[0] = (char) (cArr3[3] ^ 23);
        cArr3[2] = (char) (cArr3[3] ^ 2);
        cArr3[7] = (char) (cArr3[2] ^ 6);
        cArr3[6] = (char) (cArr3[7] ^ 9);
        cArr3[11] = (char) (cArr3[3] ^ 32);
        cArr3[9] = (char) (cArr3[3] ^ 16);
        cArr3[8] = (char) (cArr3[9] ^ 38);
        cArr3[12] = (char) (cArr3[2] ^ 0);
        cArr3[13] = (char) (cArr3[6] ^ 29);
        cArr3[10] = (char) (cArr3[12] ^ 4);
        cArr3[14] = (char) (cArr3[6] ^ 11);
        cArr3[1] = (char) (cArr3[12] ^ 19);
        cArr3[5] = (char) (cArr3[3] ^ 10);
        cArr3[4] = (char) (cArr3[5] ^ 2);
        Checks.requireNonNullParam(resultCallback4, new String(cArr3).intern());
        this.repository = dialogFactory;
        this.session = resultCallback4;
        this.navigator = newsFragmentBinder;
    }

    @Override
    public final StateHolder createInstance() {
        // Each call makes a new presenter, so the provider's caller decides how long one lives.
        return new ScreenPresenter(this.repository, this.session, this.navigator);
    }
}
