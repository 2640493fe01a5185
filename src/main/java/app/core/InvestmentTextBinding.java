/*
 * Binds a single TextView to a WrappedForm variable (id 16), whose event source supplies a labels
 * observable for the text and an events observable for the gravity. Dirty bits record what
 * changed: 1 for labels, 2 for events, 4 for the form variable and 8 for a full refresh.
 * setVariable and onFieldChange set bits and ask for a rebind. executeBindings takes a snapshot of
 * the bits, clears them under the lock, re-registers the two observables and applies only the
 * updates whose masks match.
 */
package app.core;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class InvestmentTextBinding extends TextViewBinding{
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1L;
    public final TextView valueView;

    public InvestmentTextBinding(View view, MarkerInterface2 bindingComponent) {
        // The 2 matches the two registration slots used below, 0 for labels and 1 for events.
        super(bindingComponent, view, 2);
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.valueView = (TextView) objects[0];
        // Clears the layout tag from the mapped view, and the binding itself is then stored on the
        // root under R.id.dataBinding.
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 16 is accepted; any other id returns false to report that this binding
        // has no such variable.
        if (16 == variableId) {
            this.textView = (WrappedForm) value;
            synchronized (this) {
                // Bit 4 is in both 0xd (8|4|1) and 0xe (8|4|2), so a new form refreshes both the
                // text and the gravity on the next pass.
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        ObservableValue labelsObservableValue = null;
        ObservableValue eventsObservableValue = null;
        long localFlags;
        // Taking a snapshot and clearing under the lock means changes that arrive while bindings
        // run set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WrappedForm textViewModel = (WrappedForm) this.textView;
        Event event = null;
        CharSequence labels = null;

        if ((localFlags & 0xfL) != 0L) {
            EventSource3 eventSource3 = null;
            if (textViewModel != null) {
                eventSource3 = textViewModel.source;
            }
            if ((localFlags & 0xdL) != 0L) {
                if (eventSource3 != null) {
                    labelsObservableValue = eventSource3.getLabels();
                }
                // Called even when the value is null, so whatever slot 0 observed before is
                // replaced when the source changes or is gone.
                updateRegistration(0, labelsObservableValue);
                if (labelsObservableValue != null) {
                    labels = (CharSequence) labelsObservableValue.value;
                }
            }
            if ((localFlags & 0xeL) != 0L) {
                if (eventSource3 != null) {
                    eventsObservableValue = eventSource3.getEvents();
                }
                updateRegistration(1, eventsObservableValue);
                if (eventsObservableValue != null) {
                    event = (Event) eventsObservableValue.value;
                }
            }
        }
        // Gravity is recomputed for an events change (2), a new form (4) or a full refresh (8).
        if ((localFlags & 0xeL) != 0L) {
            Checks.requireNonNullParam(this.valueView, new String(decodeFirst(-128 - 851252044 ^ 0xe52e0688)).intern());
            int gravity;
            // A null event gives -1, which falls to default; otherwise the ordinal indexes the
            // switch map, whose entries are all 0, so for example ordinal 0 gives cases[0] = 0,
            // then default, then CENTER_HORIZONTAL.
            if (event == null) {
                gravity = -1;
            } else {
                gravity = EventGravitySwitchMap.cases[event.ordinal()];
            }
            switch (gravity) {
                case 1:
                    gravity = Gravity.START;
                    break;
                case 2:
                    gravity = Gravity.END;
                    break;
                case 3:
                    gravity = Gravity.TOP;
                    break;
                case 4:
                    gravity = Gravity.BOTTOM;
                    break;
                case 5:
                    gravity = Gravity.CENTER_VERTICAL;
                    break;
                case 6:
                    gravity = Gravity.CENTER;
                    break;
                default:
                    gravity = Gravity.CENTER_HORIZONTAL;
                    break;
            }
            this.valueView.setGravity(gravity);
        }
        // The text is refreshed for a labels change (1), a new form (4) or a full refresh (8);
        // labels stays null if the form, its source or the observable is null.
        if ((localFlags & 0xdL) != 0L) {
            Checks.requireNonNullParam(this.valueView, new String(decodeSecond(103 - 912461354 ^ 0xa271d7e0)).intern());
            this.valueView.setText(labels);
        }
    }

    /**
     * Builds a six-character parameter name for the null check in executeBindings; result[1] comes
     * from the key and the rest are chained XORs of earlier entries.
     */
    private static char[] decodeFirst(int key) {
        char[] result = new char[6];
        result[1] = (char) (0xffffeac8 ^ key);
        result[3] = (char) (result[1] ^ 0x1d);
        result[0] = (char) (result[1] ^ 0x48);
        result[2] = (char) (result[1] ^ 0x1c);
        result[5] = (char) (result[3] ^ 0x57);
        result[4] = (char) (result[2] ^ 0x1b);

        return result;
    }

    /**
     * Same scheme as decodeFirst with a different constant, here starting from result[0]; used for
     * the null check before setText.
     */
    private static char[] decodeSecond(int key) {
        char[] result = new char[6];
        result[0] = (char) (0x25e1 ^ key);
        result[1] = (char) (result[0] ^ 0x48);
        result[5] = (char) (result[0] ^ 2);
        result[2] = (char) (result[5] ^ 0x56);
        result[3] = (char) (result[1] ^ 0x1d);
        result[4] = (char) (result[3] ^ 0x1a);

        return result;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left to do.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside 0xf, 0xd and 0xe, so the next executeBindings runs every branch
            // and re-registers both observables.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        boolean result = false;
        // Slot 0 is the labels observable and slot 1 the events observable; only field id 0 marks
        // them dirty, setting bit 1 or 2, and a true result tells the caller a rebind is needed.
        switch (i) {
            case 0:
                ObservableValue labelsValue = (ObservableValue) o;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    result = true;
                }
                return result;
            case 1:
                ObservableValue eventsValue = (ObservableValue) o;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    result = true;
                }
                return result;
        }
        return false;
    }

    /**
     * The switch map from the text's event type to the gravity cases above. Event's constants
     * (DEFAULT, J) name no alignment, so each maps to 0, the default case.
     */
    public static final class EventGravitySwitchMap {
        /**
         * Sized by the number of Event constants and indexed by Event.ordinal() in
         * executeBindings.
         */
        public static final int[] cases = new int[Event.values().length];
    }
}
