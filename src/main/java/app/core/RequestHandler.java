/*
 * Passes each stamped value through the store and publishes the resulting state as the observable
 * pending value, from which the expanded check and the dimension transform are derived. Until
 * setCallback has run, isExpanded returns false and applyTransform returns UNKNOWN. The enabled
 * flag is written by setExpanded but read by nothing here.
 */
package app.core;

public final class RequestHandler implements BottomSheetHost {

    public final Transformer<RequestConfig3, Toggleable2> store;

    public final ObservableValue<Toggleable2> pending;

    public final ObservableFlag enabled;

    public RequestHandler(Transformer<RequestConfig3, Toggleable2> store) {
        super();
        this.store = store;
        this.pending = new ObservableValue<>();
        this.enabled = new ObservableFlag();
    }

    @Override
    public final void setCallback(StampedValue stampedValue) {
        // Builds the parameter name for the null check one character at a time; slot 1 is derived
        // from slot 4, so slot 4 must be set first.
        char[] chars = new char[5];
        chars[0] = (char) (0x7425 ^ 0x744c);
        chars[2] = (char) (chars[0] ^ 0x08);
        chars[4] = (char) (chars[0] ^ 0x0c);
        chars[3] = (char) (chars[0] ^ 0x0e);
        chars[1] = (char) (chars[4] ^ 0x08);
        Checks.requireNonNullParam(stampedValue, new String(chars).intern());
        ResultItem instance = ResultItem.INSTANCE;
        RequestConfig3 config3 = new RequestConfig3(stampedValue);
        Toggleable2 result = store.transform(config3);
        pending.setValue(result);
    }

    @Override
    public final ObservableValue<Toggleable2> getStates() {
        return pending;
    }

    @Override
    public final ObservableFlag getAnimator() {
        return enabled;
    }

    @Override
    public final boolean isExpanded() {
        Toggleable2 current = (pending.value);
        // With no state published yet, the handler reports not expanded.
        return (current == null ? false : current.isReady());
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // Only the flag changes, while isExpanded keeps reading the pending state.
        enabled.setEnabled(expanded);
    }

    @Override
    public final Dimensions applyTransform(Dimensions dimensions) {
        Toggleable2 state = (Toggleable2) pending.value;
        if (state == null) {
            return Dimensions.UNKNOWN;
        }
        return state.transform(dimensions);
    }
}
