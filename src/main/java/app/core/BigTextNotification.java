/*
 * Holds a notification's expanded text and offers static helpers that create a
 * Notification.BigTextStyle bound to a builder and set its text, title and summary.
 */
package app.core;

import android.app.Notification;

public final class BigTextNotification extends ParentHolder {

    public CharSequence text;

    public static final class BigTextStyleHelper {
        /**
         * The style is bound to the builder passed in, and each setter returns the same style so
         * the calls can be chained.
         */
        public static Notification.BigTextStyle getBigTextStyle(Notification.Builder builder) {
            return new Notification.BigTextStyle(builder);
        }

        public static Notification.BigTextStyle bigText(Notification.BigTextStyle style, CharSequence text) {
            return style.bigText(text);
        }

        public static Notification.BigTextStyle bigTitle(Notification.BigTextStyle style, CharSequence title) {
            return style.setBigContentTitle(title);
        }

        public static Notification.BigTextStyle summaryText(Notification.BigTextStyle style, CharSequence summary) {
            return style.setSummaryText(summary);
        }
    }

}
