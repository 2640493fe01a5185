/*
 * Holds fixed settings for one notification: a title shortened by NotificationBuilder.limitLength,
 * the content intent, and an empty extras bundle. Priority is 0, auto-cancel is on, and generated
 * replies are allowed. Only the icon fields and autoCancel can change after construction, and
 * getIcon rebuilds the icon from iconResId when icon has been set to null.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.jaldavik.mobile.android.invest.R;

public final class NotificationCompatBuilder {
    public boolean autoCancel;
    public final PendingIntent contentIntent;
    @Deprecated
    public int iconResId;
    public IconCompat icon;
    public final boolean isLocalOnly;
    public final boolean showWhen;
    public final boolean allowGeneratedReplies;
    public final int priority;

    public final CharSequence title;

    public final Bundle extras;
    public final DepotDialogsHolder[] remoteInputs;
    public NotificationCompatBuilder(String str, PendingIntent pendingIntent) {
        // The default icon is a drawable resource created with a null resources object and an
        // empty package name.
        IconCompat iconCompat = IconCompat.createWithResource(null, new String(new char[0]).intern(), R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.autoCancel = true;

        this.icon = iconCompat;
        // A type of -1 means the type must be resolved from the wrapped icon (getType). Only a resolved type of 2 also
        // stores the deprecated resource id.
        int i = iconCompat.mType;
        if ((i == -1
                ? iconCompat.getType()
                : i) == 2) {
            this.iconResId = iconCompat.getResId();
        }
        this.title = NotificationBuilder.limitLength(str);
        this.contentIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.priority = 0;
        this.autoCancel = true;
        this.isLocalOnly = false;
        this.showWhen = false;
    }

    /**
     * Returns null when icon is null and no resource id was stored. Otherwise a missing icon is
     * recreated once from iconResId and cached in the field.
     */
    public final IconCompat getIcon() {
        if (this.icon == null && this.iconResId != 0) {
            this.icon =
                    IconCompat.createWithResource(null,
                            new String(new char[0])
                                    .intern(),
                            this.iconResId);
        }
        return this.icon;
    }
}
