/*
 * ImageButton that remembers the visibility passed through setVisibility. applyVisibility with
 * false changes the shown visibility without updating that value, so getUserSetVisibility still
 * reports the caller's last choice.
 */
package app.core;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {
    public int mUserSetVisibility;

    public final void applyVisibility(int visibility, boolean invalidateCache) {
        super.setVisibility(visibility);
        if (invalidateCache) {
            this.mUserSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.mUserSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        applyVisibility(visibility, true);
    }

    protected VisibilityImageButton() {
        super(null);
    }
}
