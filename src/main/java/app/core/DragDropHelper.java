/*
 * Accepts a drop by requesting permission to read the dragged content, then passing the event's
 * ClipData to the target view through ViewCompat.performReceiveContent. The TextView variant first
 * moves the cursor to the drop point, so the content is inserted there. Both methods report the
 * drop as handled.
 */
package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragDropHelper {
    public static boolean handleDropIntoTextView(DragEvent dragEvent, TextView textView, Activity activity) {
        // Requested before the clip is read, so content URIs from another app can be opened.
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the cursor move and the insertion; the finally block closes it
        // even if receiving throws.
        textView.beginBatchEdit();
        try {
            // Collapses the selection to the drop offset. The cast requires the view's text to be
            // Spannable.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            // Source 3 is ContentInfoCompat.SOURCE_DRAG_AND_DROP.
            androidx.core.view.ViewCompat.performReceiveContent(textView, new androidx.core.view.ContentInfoCompat.Builder(clipData, 3).build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleDropIntoView(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        androidx.core.view.ViewCompat.performReceiveContent(view, new androidx.core.view.ContentInfoCompat.Builder(clipData, 3).build());
        return true;
    }
}
