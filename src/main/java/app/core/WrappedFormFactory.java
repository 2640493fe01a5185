package app.core;

public final class WrappedFormFactory extends StoreViewModelProvider<WrappedForm> {
    public final CharSequence text;
    public final TypeTag model;
    public final EventSource3 owner;

    /**
     * Title and form are rejected when null before any field is set; parent is not checked here;
     * WrappedForm rejects a null one when createInstance runs.
     */
    public WrappedFormFactory(CharSequence title, TypeTag form, EventSource3 parent) {
        super();
        char[] enc1 = new char[4];
        enc1[1] = (char) (0xffffd15f ^ 0xffffd13a);
        enc1[0] = (char) (enc1[1] ^ 0x11);
        enc1[2] = (char) (enc1[0] ^ 0xc);
        enc1[3] = (char) (enc1[2] ^ 0xc);
        Checks.requireNonNullParam(title, new String(enc1).intern());
        char[] enc2 = new char[6];
        enc2[1] = (char) (0x667a ^ 0x6615);
        enc2[0] = (char) (enc2[1] ^ 0xc);
        enc2[3] = (char) (enc2[0] ^ 5);
        enc2[2] = (char) (enc2[3] ^ 8);
        enc2[5] = (char) (enc2[1] ^ 8);
        enc2[4] = (char) (enc2[1] ^ 6);
        Checks.requireNonNullParam(form, new String(enc2).intern());
        this.text = title;
        this.model = form;
        this.owner = parent;
    }

    @Override
    public final WrappedForm createInstance() {
        // Every call builds a fresh WrappedForm sharing the same three references.
        return new WrappedForm(this.text, this.model, this.owner);
    }
}
