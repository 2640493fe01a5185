package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A button of a notification: its title and the intent it sends, with the options the
 * notification builder copies into the platform action.
 */
public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent contentIntent;
    public final Bundle extras = new Bundle();
    public final DepotDialogsHolder[] remoteInputs = null;
    public final boolean allowGeneratedReplies = true;
    /**
     * The semantic action; 0 is none.
     */
    public final int priority = 0;
    public final boolean showsUserInterface = true;
    public final boolean isContextual = false;
    public final boolean authenticationRequired = false;
    private final IconCompat icon = null;

    public NotificationAction(CharSequence title, PendingIntent contentIntent) {
        this.title = title;
        this.contentIntent = contentIntent;
    }

    public IconCompat getIcon() {
        return icon;
    }
}
