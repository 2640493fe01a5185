/*
 * Shows new text in a host's TextView and restarts a 2-second timer for the host's delayed
 * runnable each time a value arrives.
 */
package app.core;

import android.os.Handler;
import android.widget.TextView;

public final class TextViewUpdater implements m03 {
    public final TextViewHost host;

    public TextViewUpdater(TextViewHost host) {
        this.host = host;
    }

    @Override
    public final void h(Object obj) {
        CharSequence text = (CharSequence) obj;
        TextViewHost host = this.host;
        Handler handler = host.handler;
        Runnable delayedRunnable = host.delayedRunnable;
        // Removing the pending callback first means only the latest update's runnable fires, 2000
        // ms after the last text is set.
        handler.removeCallbacks(delayedRunnable);
        TextView textView = host.textView;
        // When there is no TextView, the text is dropped but the runnable is still rescheduled.
        if (textView != null) {
            textView.setText(text);
        }
        host.handler.postDelayed(delayedRunnable, 2000L);
    }
}
