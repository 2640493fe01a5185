/*
 * Gathers a notification's parts before it is built: title, text, intent, style, actions, people
 * and extras, along with a Notification whose time and audio stream are set in the constructor.
 * Callers set the public fields directly, setStyle links the style and builder to each other, and
 * getExtras creates the bundle on first use.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.Person;

import java.util.ArrayList;

public final class NotificationBuilder {

    public final Context context;

    @Deprecated
    public NotificationBuilder(Context context) {
        this.showWhen = true;
        this.localOnly = false;
        this.actions = new ArrayList();
        this.persons = new ArrayList();
        this.secondaryActions = new ArrayList();
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.groupKey = null;
        // The timestamp defaults to construction time, and -1 asks for the default audio stream
        // type.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList();
        this.alertEnabled = true;
    }

    /**
     * Caps text at 5120 characters, so a 6000-character string returns its first 5120; null is
     * returned unchanged.
     */
    public static CharSequence limitLength(String string) {
        if (string == null) {
            return string;
        }
        int length = string.length();
        if (length > 5120) {
            return string.subSequence(0, 5120);
        }
        return string;
    }

    /**
     * Created lazily, so a builder that never uses extras never allocates a bundle; later calls
     * return the same bundle.
     */
    public final Bundle getExtras() {
        Bundle localBundle = this.extras;
        if (localBundle == null) {
            localBundle = new Bundle();
            this.extras = localBundle;
        }
        return localBundle;
    }

    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public final Notification notification;
    public ParentHolder style;
    public final ArrayList<NotificationAction> actions;
    public final ArrayList<Person> persons;
    public boolean localOnly;
    public final boolean showWhen;
    public String groupKey;
    public final boolean alertEnabled;
    public int priority;
    public final ArrayList<NotificationAction> secondaryActions;
    @Deprecated
    public final ArrayList<String> people;


    public Bundle extras;
    public final void setStyle(BigTextNotification style) {
        // Passing the style that is already set does nothing; otherwise the style's builder is
        // pointed back at this builder.
        if (this.style != style) {
            this.style = style;
            if (style.builder != this) {
                style.builder = this;
                setStyle(style);
            }
        }
    }
}
