/*
 * Declares the contract for a screen model that an SfBridge is attached to through bindBridge.
 * Setters push title, text, progress, hint, loading, enabled and checked state in, while getters
 * expose ObservableField, ObservableArrayMap and state holders that layout bindings can observe.
 */
package app.core;

import de.jaldavik.sdepot.feature.tan.pushtan.SfBridge;

import androidx.databinding.ObservableField;

import java.util.Map;

public interface PushTanBindable {

    void bindBridge(SfBridge bridge);

    void setTitle(String title);

    ObservableField<String> getLabel();

    BooleanState getPhotoTan();

    void setVisible(boolean visible);

    BooleanState getStatus();

    void setText(CharSequence text, String tag);

    ObservableField<CharSequence> getData();

    void setEnabled(boolean enabled);

    ObservableField<String> getAmount();

    void setProgress(float value);

    FloatParcelable getCommand();

    void setHint(String hint);

    void setLoading(boolean loaded);

    void setListener(PushTanSendAction listener);

    BridgeCallbacks getSession();

    void reset();

    void setChecked(boolean checked);

    ObservableField<String> getMessage();

    androidx.databinding.ObservableArrayMap getTitleBinding();

    androidx.databinding.ObservableArrayMap getBodyBinding();

    BooleanState getFlagState();

    /**
     * Takes a title and a string-to-string map as the dialog content.
     */
    void showDialog(String title, Map<String, String> message);
}
