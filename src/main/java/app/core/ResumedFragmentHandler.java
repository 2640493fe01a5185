package app.core;

import androidx.lifecycle.Observer;

public final class ResumedFragmentHandler implements Observer {
    public final androidx.fragment.app.FragmentManager fragment;

    public ResumedFragmentHandler(androidx.fragment.app.FragmentManager fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Any value that is not a PictureInPictureModeChangedInfo fails here with a ClassCastException.
        androidx.core.app.PictureInPictureModeChangedInfo flag = (androidx.core.app.PictureInPictureModeChangedInfo) value;
        androidx.fragment.app.FragmentManager fragment = this.fragment;
        // The value is only forwarded when the manager's parent is added; otherwise it is dropped, not queued.
        if (androidx.fragment.app.FragmentManagerAccess.isParentAdded(fragment)) {
            androidx.fragment.app.FragmentManagerAccess.dispatchPictureInPictureModeChanged(fragment, flag.isInPictureInPictureMode(), false);
        }
    }
}
