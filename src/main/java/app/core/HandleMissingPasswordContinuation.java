package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.depot_requests.HandleMissingPasswordKt", f = "handleMissingPassword.kt", l = {36, 37}, m = "handleMissingPassword")
public final class HandleMissingPasswordContinuation extends SuspendFunctionContinuation {
    public Node node;
    public EntryStore3 store;
    public ResultListener3 listener;
    public String message;
    public int index;
    public int retries;
    public boolean enabled;
    public Object result;
    public int label;

    protected HandleMissingPasswordContinuation(ContinuationType continuation) {
        super(continuation);
    }

    // Stores the resumed value and sets bit 31 of label so handleMissingPassword reuses this
    // frame. The null and zero arguments are replaced by the saved fields.
    @Override
    public final Object m(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return HandleMissingPasswordKt.handleMissingPassword(null, null, null, 0, null, 0, false, this);
    }
}
