/*
 * Click listener that reports the fixed position it was built with to an IndexCallback each time
 * its view is clicked.
 */
package app.core;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final IndexClickListener.IndexCallback listener;
    public final int position;

    public IndexClickListener(IndexClickListener.IndexCallback listener,
                               int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View p1) {
        // The clicked view is ignored, so reporting different positions takes one listener
        // instance per position.
        this.listener.onPositionSelected(position);
    }

    public interface IndexCallback {
        void onPositionSelected(int index);
    }

}
