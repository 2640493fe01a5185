package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

/**
 * The navigation to the outcome bottom sheet: the global action and its arguments, written under
 * the keys OutcomeBottomSheetArgs.fromBundle reads. Usable both as the app's BundleProvider and as
 * the navigation library's NavDirections.
 */
public final class OutcomeSheet implements BundleProvider, androidx.navigation.NavDirections {
    public final OutcomeBottomSheetStates states;
    public final String title;
    public final String message;
    public final int actionId = R.id.action_global_outcomeBottomSheet;

    public OutcomeSheet(OutcomeBottomSheetStates states, String title, String message) {
        Checks.checkNotNull(states);
        this.states = states;
        this.title = title;
        this.message = message;
    }

    @Override
    public final int getCode() {
        return actionId;
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        // The enum is Serializable, which is how fromBundle reads it back.
        bundle.putSerializable(OutcomeBottomSheetArgs.statesKey(), states);
        bundle.putString(OutcomeBottomSheetArgs.titleKey(), title);
        bundle.putString(OutcomeBottomSheetArgs.messageKey(), message);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return getCode();
    }

    @Override
    public final Bundle getArguments() {
        return getBundle();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutcomeSheet)) {
            return false;
        }
        OutcomeSheet that = (OutcomeSheet) other;
        return states == that.states && Checks.nullSafeEquals(title, that.title) && Checks.nullSafeEquals(message, that.message);
    }

    @Override
    public final int hashCode() {
        int result = states.hashCode() * 31 + (title == null ? 0 : title.hashCode());
        return result * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "OutcomeSheet(states=" + states + ", title=" + title + ", message=" + message + ")";
    }
}
