/*
 * Binds one CheckBox to a ServiceLauncher view model. The model's title observable drives the
 * box's text, its checked flag drives the check state, and a reusable holder carrying the view
 * model is wrapped as the change listener. setVariable, invalidateAll and the field-change
 * callbacks record changes as bits in dirtyFlags under the instance lock. executeBindings takes
 * and clears those bits in one step, then updates only the parts whose masks match.
 * updateRegistration ties the title to local field 0 and the flag to local field 1, which is how
 * onFieldChange learns which bit to set.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class CheckBoxBinding extends CheckBoxBindingBase {

    // Bits 0-1 mark changed observed fields, bit 2 the view model, bit 3 a full rebind.
    public long dirtyFlags = -1;
    public CheckedChangeHolder listener;

    public CheckBoxBinding(final View view, final MarkerInterface2 bindings) {
        // mapBindings collects one bound view from the root, the checkbox. The count of 2 matches
        // the two local field ids, 0 and 1, used with updateRegistration.
        super(bindings, view, 2, (CheckBox) ViewDataBinding.mapBindings(bindings, view, 1, null, null)[0]);
        ((CheckBox) this.checkBox).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings fills in
        // the text, the check state and the listener.
        invalidateAll();
    }

    /**
     * Builds a 6-character name from the seed by chained XORs. It is used only as the parameter
     * name in the null check on the checkbox.
     */
    private char[] widgetParamName(int seed) {
        char[] chars = new char[6];
        chars[5] = (char) (0x18e6 ^ seed);
        chars[3] = (char) (chars[5] ^ 0x57);
        chars[2] = (char) (chars[3] ^ 0x1);
        chars[0] = (char) (chars[3] ^ 0x55);
        chars[4] = (char) (chars[0] ^ 0x4f);
        chars[1] = (char) (chars[5] ^ 0x4a);
        return chars;
    }

    /**
     * Builds a 17-character name the same way, for the null check on the listener holder.
     */
    private char[] listenerParamName(int seed) {
        char[] chars = new char[17];
        chars[4] = (char) (0xffff8336 ^ seed);
        chars[15] = (char) (chars[4] ^ 0x4);
        chars[16] = (char) (chars[15] ^ 0x17);
        chars[12] = (char) (chars[15] ^ 0x11);
        chars[3] = (char) (chars[16] ^ 0x1a);
        chars[6] = (char) (chars[15] ^ 0x2);
        chars[5] = (char) (chars[15] ^ 0xb);
        chars[7] = (char) (chars[15] ^ 0x0);
        chars[14] = (char) (chars[12] ^ 0x1a);
        chars[2] = (char) (chars[3] ^ 0x2b);
        chars[8] = (char) (chars[4] ^ 0x5);
        chars[10] = (char) (chars[7] ^ 0xc);
        chars[11] = (char) (chars[6] ^ 0x14);
        chars[13] = (char) (chars[14] ^ 0xb);
        chars[9] = (char) (chars[10] ^ 0x25);
        chars[1] = (char) (chars[2] ^ 0x2d);
        chars[0] = (char) (chars[15] ^ 0xa);
        return chars;
    }

    private boolean onChangeBindingCheckable(final ObservableFlag bindingCheckable, final int fieldId) {
        // Only fieldId 0 counts. It sets bit 1, which executeBindings maps to the check state
        // through mask 0xe.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeBindingText(final ObservableValue localField, final int fieldId) {
        // For fieldId 0 this sets bit 0, which reaches the text update through mask 0xd.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted. It stores the view model, sets bit 2 and schedules a
        // rebind; any other id leaves state unchanged and returns false.
        if (16 == variableId) {
            this.viewModel = (ServiceLauncher) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits, which are kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ServiceLauncher localField = (ServiceLauncher) this.viewModel;
        String bindingText = null;
        CheckedChangeHolder bindingCheckableAndroidWidgetCompoundButtonOnCheckedChange = null;
        boolean bindingCheckable = false;
        if ((0xfL & dirtyFlags) != 0) {
            // Mask 0xc means the view model changed or a full rebind is due. The holder is created
            // once and reused, with only its item repointed at the current view model. It stays
            // null when there is no view model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (localField != null) {
                    CheckedChangeHolder listener = this.listener;
                    if (listener == null) {
                        listener = new CheckedChangeHolder();
                        this.listener = listener;
                    }
                    listener.item = localField;
                    bindingCheckableAndroidWidgetCompoundButtonOnCheckedChange = listener;
                }
            }
            Dialogs bindingModel = null;
            if (localField != null) {
                bindingModel = localField.sink;
            }
            // Mask 0xd adds bit 0. A title change alone, dirtyFlags 0x1, therefore reaches here
            // and the text update, but skips the listener and check-state work.
            if ((dirtyFlags & 0xdL) != 0) {
                final Dialogs bindingModel2 = bindingModel;
                ObservableValue bindingModelOfString = null;
                if (bindingModel2 != null) {
                    bindingModelOfString = bindingModel2.getTitle();
                }
                // Registering before reading makes later title changes report back as local field
                // 0. When there is no model, a null observable is registered.
                updateRegistration(0, bindingModelOfString);
                if (bindingModelOfString != null) {
                    bindingText = (String) bindingModelOfString.value;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                final Dialogs bindingModel3 = bindingModel;
                ObservableFlag bindingModelOfFlag = null;
                if (bindingModel3 != null) {
                    bindingModelOfFlag = bindingModel3.checked();
                }
                updateRegistration(1, bindingModelOfFlag);
                if (bindingModelOfFlag != null) {
                    bindingCheckable = (boolean) bindingModelOfFlag.enabled;
                }
            }
        }
        // setChecked is skipped when the box already shows the bound value, which avoids a
        // redundant state write.
        if ((0xeL & dirtyFlags) != 0) {
            CompoundButton view = (CheckBox) this.checkBox;
            if (view.isChecked() != bindingCheckable) {
                view.setChecked(bindingCheckable);
            }
        }
        // The listener is attached only when the view model changes or a full rebind runs. Both
        // the checkbox and the holder pass a named non-null check first.
        if ((0xcL & dirtyFlags) != 0) {
            CompoundButton widget = (CheckBox) this.checkBox;
            final char[] chars = widgetParamName(523714778 - 402860092 + 58);
            Checks.requireNonNullParam(widget, new String(chars).intern());
            final char[] chars2 = listenerParamName(1747247062 - 1212242956 - 115);
            Checks.requireNonNullParam(bindingCheckableAndroidWidgetCompoundButtonOnCheckedChange, new String(chars2).intern());
            widget.setOnCheckedChangeListener(new CheckedChangeAdapter(bindingCheckableAndroidWidgetCompoundButtonOnCheckedChange));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBinder.setText((CheckBox) this.checkBox, bindingText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBindingText((ObservableValue) object, fieldId);
            case 1:
                return onChangeBindingCheckable((ObservableFlag) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Carries the view model into the listener adapter. The same holder survives rebinds, and only
     * its item changes.
     */
    public static final class CheckedChangeHolder implements Marker17 {
        public ServiceLauncher item;
    }
}
