/*
 * Holds five collaborators supplied at construction and hands them, in a fixed order, to each
 * ComponentBinder that createInstance builds; only the owner goes through the null check.
 */
package app.core;

public final class PageCacheSource extends StoreViewModelProvider {
    public final DispatchCallback dispatcher;
    public final AppContextProvider listener;
    public final DialogSpec owner;
    public final DescribedItem options;
    public final ComponentAction requestBuilder;

    public PageCacheSource(DialogSpec owner, DispatchCallback callbackPreference, ComponentAction requestCallback, AppContextProvider listener, TextFieldModel textFieldModelEditText) {
        super();
        // The check's label is built char by char from one seed; each step reads a slot filled
        // earlier, so the assignment order must stay as is.
        char[] cArr = new char[6];
        cArr[4] = (char) (0xfffff1fe ^ 0xfffff197);
        cArr[0] = (char) (cArr[4] ^ '\n');
        cArr[5] = (char) (cArr[4] ^ 14);
        cArr[3] = (char) (cArr[4] ^ 15);
        cArr[1] = (char) (cArr[5] ^ '\b');
        cArr[2] = (char) (cArr[0] ^ '\r');
        Checks.requireNonNullParam(owner, new String(cArr).intern());
        this.owner = owner;
        this.dispatcher = callbackPreference;
        this.requestBuilder = requestCallback;
        this.listener = listener;
        this.options = textFieldModelEditText;
    }

    @Override // app.core.StoreViewModelProvider
    public final StateHolder createInstance() {
        return new ComponentBinder(this.owner, this.dispatcher, this.requestBuilder, this.listener, this.options);
    }
}
