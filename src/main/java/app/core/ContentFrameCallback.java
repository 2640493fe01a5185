/*
 * Attach listener for a ContentFrameLayout that keeps a host reference and does nothing on attach
 * or detach.
 */
package app.core;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameCallback implements ContentFrameLayout.OnAttachListener {
    public final ContentFrameHost target;

    public ContentFrameCallback(ContentFrameHost host) {
        this.target = host;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
