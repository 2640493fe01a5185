/*
 * Abstract lifecycle callback bound to a LifecycleFragment that also listens for dialog
 * cancellation; subclasses supply onResult, which receives a StatusResult2 and an int.
 */
package app.core;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class DialogCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public DialogCallback(LifecycleFragment fragment) {
        super(fragment);
    }

    public abstract void onResult(StatusResult2 statusResult, int i);
}
