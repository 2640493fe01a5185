package app.core;

import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;

/**
 * What a support sheet is opened with: the activity it belongs to (source and host are that same
 * activity) and the vertical run of the window's visible frame, whose length (end - start) is the
 * sheet's peek height, so the sheet opens at the full visible height.
 */
public class SupportSheetArgs {
    public final FragmentActivity source;
    public final FragmentActivity host;
    public final int start;
    public final int end;

    public SupportSheetArgs(FragmentActivity activity) {
        Checks.checkNotNull(activity);
        this.source = activity;
        this.host = activity;
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        this.start = frame.top;
        this.end = frame.bottom;
    }
}
