package app.core;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Adds nothing to DialogCallback; it only gives that behaviour its own type.
 */
public abstract class AlertDialogBase extends DialogCallback {
    public AlertDialogBase(LifecycleFragment fragment) {
        super(fragment);
    }
}
