/*
 * Holds import progress as observable values: writers update it through the PreferenceStore4
 * setters, and readers subscribe through the observe methods. setListener passes a stamped value
 * through the resolver into resultSubject. add publishes to dialogMessages, remove publishes to
 * errorMessages, and setFlag updates finishedFlag and completions together. The observe methods
 * return the same ObservableValue instances held in the fields, so observers and writers share
 * state directly.
 */
package app.core;

public final class ImportStatusHolder implements PreferenceStore4 {
    /**
     * Written by setFlag alongside the completions string.
     */
    public final ObservableFlag finishedFlag = new ObservableFlag();
    public final ObservableValue<String> completions;
    public final ObservableValue<String> dialogMessages;
    public final ObservableValue<String> errorMessages;
    /**
     * Holds the ProviderQuery given to the constructor; setListener uses it to turn a
     * RequestConfig3 into the value published on resultSubject.
     */
    public final Transformer<RequestConfig3, Toggleable2> resolver;
    public final ObservableValue<Toggleable2> resultSubject;

    public ImportStatusHolder(ProviderQuery providerQuery) {
        this.resolver = providerQuery;
        this.errorMessages = new ObservableValue<>();
        this.resultSubject = new ObservableValue<>();
        this.dialogMessages = new ObservableValue<>();
        this.completions = new ObservableValue<>();
    }

    @Override
    public final void setListener(StampedValue value) {
        char[] cs = new char[5];
        cs[0] = (char) (0x2167 ^ 0x210e);
        cs[3] = (char) (cs[0] ^ 0xe);
        cs[2] = (char) (cs[3] ^ 6);
        cs[4] = (char) (cs[0] ^ 0xc);
        cs[1] = (char) (cs[4] ^ 8);
        String intern = new String(cs).intern();
        // A null value is rejected before the resolver or the subject is touched.
        Checks.requireNonNullParam(value, intern);
        ObservableValue<Toggleable2> observableValue = this.resultSubject;
        Toggleable2 transform;
        // the empty value clears the result instead of resolving it
        if (Checks.nullSafeEquals(value, ((StampedValue.Companion) null).EMPTY)) {
            transform = null;
        } else {
            // Any value not equal to EMPTY is wrapped in a RequestConfig3, and whatever the
            // resolver returns becomes the new result.
            transform = this.resolver.transform(new RequestConfig3(value));
        }
        observableValue.setValue(transform);
    }

    @Override
    public final void add(String str) {
        char[] cs = new char[4];
        cs[0] = (char) (0xffffcb53 ^ 0xffffcb27);
        cs[3] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[3] ^ 0x11);
        cs[2] = (char) (cs[0] ^ 0xc);
        String intern = new String(cs).intern();
        // A null message is rejected, so dialogMessages is only ever given the strings passed in
        // here.
        Checks.requireNonNullParam(str, intern);
        this.dialogMessages.setValue(str);
    }

    @Override
    public final void remove(String str) {
        char[] cs = new char[8];
        cs[0] = (char) (0xfffff881 ^ 0xfffff8e9);
        cs[3] = (char) (cs[0] ^ 0xc);
        cs[6] = (char) (cs[3] ^ 0xa);
        cs[1] = (char) (cs[0] ^ 0xd);
        cs[2] = (char) (cs[6] ^ 0xf);
        cs[5] = (char) (cs[2] ^ 8);
        cs[7] = (char) (cs[6] ^ 0xb);
        cs[4] = (char) (cs[3] ^ 8);
        String intern = new String(cs).intern();
        // A null message is rejected before errorMessages is updated.
        Checks.requireNonNullParam(str, intern);
        this.errorMessages.setValue(str);
    }

    @Override
    public final void setFlag(String str, boolean z) {
        char[] cs = new char[5];
        cs[2] = (char) (0xffffeab0 ^ 0xffffead2);
        cs[4] = (char) (cs[2] ^ 0xe);
        cs[1] = (char) (cs[2] ^ 3);
        cs[3] = (char) (cs[2] ^ 7);
        cs[0] = (char) (cs[1] ^ 0xd);
        String intern = new String(cs).intern();
        Checks.requireNonNullParam(str, intern);
        // The flag is set before the completion string is published, both from the same call.
        this.finishedFlag.setEnabled(z);
        this.completions.setValue(str);
    }

    @Override
    public final ObservableValue<String> observeNames() {
        // Hands out errorMessages, the stream that remove writes to.
        return this.errorMessages;
    }

    @Override
    public final ObservableValue<String> observeValues() {
        // Hands out dialogMessages, the stream that add writes to.
        return this.dialogMessages;
    }

    @Override
    public final ObservableValue<Toggleable2> observeEntries() {
        return this.resultSubject;
    }

    @Override
    public final ObservableValue<String> observeKeys() {
        // Hands out completions, the stream that setFlag writes to.
        return this.completions;
    }
}
