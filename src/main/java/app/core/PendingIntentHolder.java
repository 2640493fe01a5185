package app.core;

import android.app.PendingIntent;

/**
 * The in-app review handle the review request yields (ReviewInfo of the review client copy): the
 * PendingIntent that the dialog wrapper activity launches to show the review flow.
 */
public abstract class PendingIntentHolder {

    public abstract PendingIntent getPendingIntent();
}
