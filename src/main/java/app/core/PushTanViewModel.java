package app.core;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;

import de.jaldavik.sdepot.feature.tan.pushtan.SfBridge;

import java.util.Map;

/**
 * Backing state for the push-TAN screen. Several setters write fields whose names differ from the
 * method: setLoading writes tanState, setEnabled writes loading, setVisible writes status,
 * setChecked writes photoTan, and setHint writes the field getAmount returns.
 */
public final class PushTanViewModel
        implements PushTanBindable {

    public final Transformer<PushTanBindable,
            BridgeCallbacks> host;

    public final ObservableField<String> label =
            new ObservableField<>(new String(new char[0])
                    .intern());

    public final ObservableArrayMap titleBinding =
            new ObservableArrayMap<>();

    public final ObservableArrayMap bodyBinding =
            new ObservableArrayMap<>();

    public final BooleanState photoTan =
            new BooleanState(false);

    public final ObservableField<CharSequence> data =
            new ObservableField<>();

    public final BooleanState status =
            new BooleanState();

    public final FloatParcelable command =
            new FloatParcelable(0.0F);

    public final BooleanState tanState =
            new BooleanState();

    public final ObservableField<String> message =
            new ObservableField<>();

    public final ObservableField<String> infoText =
            new ObservableField<>();

    public final BooleanState loading =
            new BooleanState();

    /**
     * The listener starts with a default action, so reset() has something to invoke before
     * setListener is ever called.
     */
    public ResultTask<?> onConfirm = NoOpAction2.INSTANCE;

    public PushTanViewModel(
            ServiceProxyHandler session
    ) {
        this.host = session;
        new ObservableField<>();
    }

    @Override
    public final void bindBridge(SfBridge bridge) {
        char[] cs = new char[8];
        cs[7] = (char) (0x1359 ^ 0x133c);
        cs[4] = (char) (cs[7] ^ 0xc);
        cs[1] = (char) (cs[4] ^ 0xf);
        cs[5] = (char) (cs[7] ^ 1);
        cs[0] = (char) (cs[4] ^ 0x3a);
        cs[6] = (char) (cs[0] ^ 0x34);
        cs[3] = (char) (cs[7] ^ 0x17);
        cs[2] = (char) (cs[0] ^ 0x11);
        this.titleBinding.put(bridge, new String(cs).intern());
    }

    @Override
    public final void setTitle(String string) {
        ObservableField field = this.message;
        // Clearing to null first makes the next set a real change, even when the same title
        // arrives twice in a row.
        field.set(null);
        field.set(string);
    }

    @Override
    public final ObservableField<String> getAmount() {
        return this.infoText;
    }

    @Override
    public final BooleanState getFlagState() {
        return this.tanState;
    }

    @Override
    public final void setLoading(boolean z) {
        this.tanState.setEnabled(z);
    }

    @Override
    public final BooleanState getPhotoTan() {
        return this.photoTan;
    }

    @Override
    public final void setText(CharSequence uniqueKey, String mayBeText) {
        char[] cs = new char[4];
        cs[0] = (char) (0xffffa83d ^ 0xffffa859);
        cs[3] = (char) (cs[0] ^ 5);
        cs[1] = (char) (cs[0] ^ 5);
        cs[2] = (char) (cs[3] ^ 0x15);
        Checks.requireNonNullParam(uniqueKey, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[4] = (char) (0xfffff0c0 ^ 0xfffff095);
        cs1[3] = (char) (cs1[4] ^ 0x30);
        cs1[2] = (char) (cs1[4] ^ 0x26);
        cs1[5] = (char) (cs1[4] ^ 0x27);
        cs1[0] = (char) (cs1[4] ^ 0x37);
        cs1[6] = (char) (cs1[0] ^ 0xe);
        cs1[1] = (char) (cs1[3] ^ 4);
        Checks.requireNonNullParam(mayBeText, new String(cs1).intern());
        // Text mode drops any dialog extras, while showDialog empties data. At most one of the two
        // content sets stays populated.
        bodyBinding.clear();
        label.set(mayBeText);
        ObservableField<CharSequence> field = this.data;
        field.set(uniqueKey);
        // An explicit notify makes observers re-read even when the new key equals the old one.
        field.notifyChange();
    }

    @Override
    public final ObservableField<CharSequence> getData() {
        return this.data;
    }

    @Override
    public final void setVisible(boolean z) {
        this.status.setEnabled(z);
    }

    @Override
    public final ObservableField<String> getMessage() {
        return this.message;
    }

    @Override
    public final void setProgress(float f) {
        FloatParcelable command = this.command;
        // Skips redundant notifications. Note that 0.0F and -0.0F compare equal here, so no notify
        // happens, while NaN never equals itself and notifies every time.
        if (f != command.value) {
            command.value = f;
            command.notifyChange();
        }
    }

    @Override
    public final FloatParcelable getCommand() {
        return this.command;
    }

    @Override
    public final void setHint(String uniqueKey) {
        char[] cs = new char[5];
        cs[0] = (char) (0xffffa103 ^ 0xffffa162);
        cs[4] = (char) (cs[0] ^ 0x15);
        cs[2] = (char) (cs[0] ^ 4);
        cs[1] = (char) (cs[2] ^ 2);
        cs[3] = (char) (cs[2] ^ 0xb);
        Checks.requireNonNullParam(uniqueKey, new String(cs).intern());
        infoText.set(uniqueKey);
    }

    @Override
    public final void setEnabled(boolean z) {
        this.loading.setEnabled(z);
    }

    @Override
    public final void setListener(PushTanSendAction pushTanSendAction) {
        this.onConfirm = pushTanSendAction;
    }

    @Override
    public final BridgeCallbacks getSession() {
        // Delegates to host on every call. Nothing is cached in this class.
        return this.host.invoke(this);
    }

    @Override
    public final void reset() {
        // Runs whatever listener is current, which is the default action until setListener
        // replaces it.
        this.onConfirm.invoke();
    }

    @Override
    public final void setChecked(boolean z) {
        this.photoTan.setEnabled(z);
    }

    @Override
    public final ObservableField<String> getLabel() {
        return this.label;
    }

    @Override
    public final ObservableArrayMap getTitleBinding() {
        return this.titleBinding;
    }

    @Override
    public final ObservableArrayMap getBodyBinding() {
        return this.bodyBinding;
    }

    @Override
    public final BooleanState getStatus() {
        return this.status;
    }

    @Override
    public final void showDialog(String messageText, Map<String, String> extras) {
        char[] cs = new char[3];
        cs[1] = (char) (0x4c31 ^ 0x4c43);
        cs[2] = (char) (cs[1] ^ 0x1b);
        cs[0] = (char) (cs[1] ^ 7);
        Checks.requireNonNullParam(messageText, new String(cs).intern());
        char[] cs1 = new char[17];
        cs1[1] = (char) (0x3dc8 ^ 0x3dac);
        cs1[6] = (char) (cs1[1] ^ 0xb);
        cs1[16] = (char) (cs1[6] ^ 0x1c);
        cs1[10] = (char) (cs1[16] ^ 0x3b);
        cs1[15] = (char) (cs1[10] ^ 0x3a);
        cs1[12] = (char) (cs1[6] ^ 0xe);
        cs1[13] = (char) (cs1[16] ^ 0x17);
        cs1[14] = (char) (cs1[16] ^ 0x16);
        cs1[11] = (char) (cs1[16] ^ 0x16);
        cs1[0] = (char) (cs1[13] ^ 5);
        cs1[2] = (char) (cs1[11] ^ 1);
        cs1[3] = (char) (cs1[0] ^ 8);
        cs1[9] = (char) (cs1[14] ^ 9);
        cs1[4] = (char) (cs1[1] ^ 0x10);
        cs1[7] = (char) (cs1[14] ^ 0xb);
        cs1[5] = (char) (cs1[4] ^ 0x1d);
        cs1[8] = (char) (cs1[6] ^ 0xe);
        Checks.requireNonNullParam(extras, new String(cs1).intern());
        // Dialog mode clears the plain-text data and replaces every extra entry, so keys from an
        // earlier dialog never survive.
        this.data.set(new String(new char[0]).intern());
        this.bodyBinding.clear();
        this.bodyBinding.putAll(extras);
        ObservableField<String> field = this.label;
        field.set(messageText);
        field.notifyChange();
    }
}
