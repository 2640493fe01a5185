package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Platform notification builder calls grouped by the API level that introduced them.
 */
public final class NotificationApiHelper {
    private NotificationApiHelper() {
    }

    /** Both lists in order without duplicates; either may be null. */
    public static List<String> merge(List<String> first, List<String> second) {
        if (first == null) return second;
        if (second == null) return first;
        LinkedHashSet<String> merged = new LinkedHashSet<>(first);
        merged.addAll(second);
        return new ArrayList<>(merged);
    }

    /** The legacy URI of each person, in order; null for a null list. */
    public static List<String> peopleToStrings(List<androidx.core.app.Person> people) {
        if (people == null) return null;
        ArrayList<String> uris = new ArrayList<>(people.size());
        for (androidx.core.app.Person person : people) {
            uris.add(person.resolveToLegacyUri());
        }
        return uris;
    }

    public static final class Api16 {
        public static Notification.Builder setSubText(Notification.Builder b, CharSequence text) {
            return b.setSubText(text);
        }

        public static Notification.Builder setUsesChronometer(Notification.Builder b, boolean uses) {
            return b.setUsesChronometer(uses);
        }

        public static Notification.Builder setPriority(Notification.Builder b, int priority) {
            return b.setPriority(priority);
        }

        public static Notification build(Notification.Builder b) {
            return b.build();
        }
    }

    public static final class Api17 {
        public static Notification.Builder setShowWhen(Notification.Builder b, boolean show) {
            return b.setShowWhen(show);
        }
    }

    public static final class Api19 {
        public static Notification.Builder setExtras(Notification.Builder b, Bundle extras) {
            return b.setExtras(extras);
        }
    }

    public static final class Api20 {
        public static Notification.Action.Builder addRemoteInput(Notification.Action.Builder b, RemoteInput input) {
            return b.addRemoteInput(input);
        }

        public static Notification.Action.Builder addExtras(Notification.Action.Builder b, Bundle extras) {
            return b.addExtras(extras);
        }

        public static Notification.Action buildAction(Notification.Action.Builder b) {
            return b.build();
        }

        public static Notification.Builder addAction(Notification.Builder b, Notification.Action action) {
            return b.addAction(action);
        }

        public static Notification.Builder setLocalOnly(Notification.Builder b, boolean localOnly) {
            return b.setLocalOnly(localOnly);
        }

        public static Notification.Builder setGroup(Notification.Builder b, String group) {
            return b.setGroup(group);
        }

        public static Notification.Builder setSortKey(Notification.Builder b, String key) {
            return b.setSortKey(key);
        }

        public static Notification.Builder setGroupSummary(Notification.Builder b, boolean summary) {
            return b.setGroupSummary(summary);
        }
    }

    public static final class Api21 {
        public static Notification.Builder setCategory(Notification.Builder b, String category) {
            return b.setCategory(category);
        }

        public static Notification.Builder setColor(Notification.Builder b, int color) {
            return b.setColor(color);
        }

        public static Notification.Builder setVisibility(Notification.Builder b, int visibility) {
            return b.setVisibility(visibility);
        }

        public static Notification.Builder setPublicVersion(Notification.Builder b, Notification publicVersion) {
            return b.setPublicVersion(publicVersion);
        }

        public static Notification.Builder setSound(Notification.Builder b, Uri sound, AudioAttributes attributes) {
            return b.setSound(sound, attributes);
        }

        public static Notification.Builder addPerson(Notification.Builder b, String uri) {
            return b.addPerson(uri);
        }
    }

    public static final class Api23 {
        public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
            return new Notification.Action.Builder(icon, title, intent);
        }
    }

    public static final class Api24 {
        public static Notification.Action.Builder setAllowGeneratedReplies(Notification.Action.Builder b, boolean allow) {
            return b.setAllowGeneratedReplies(allow);
        }

        public static Notification.Builder setRemoteInputHistory(Notification.Builder b, CharSequence[] history) {
            return b.setRemoteInputHistory(history);
        }
    }

    public static final class Api26 {
        public static Notification.Builder createBuilder(Context context, String channelId) {
            return new Notification.Builder(context, channelId);
        }

        public static Notification.Builder setBadgeIconType(Notification.Builder b, int type) {
            return b.setBadgeIconType(type);
        }

        public static Notification.Builder setSettingsText(Notification.Builder b, CharSequence text) {
            return b.setSettingsText(text);
        }

        public static Notification.Builder setShortcutId(Notification.Builder b, String id) {
            return b.setShortcutId(id);
        }

        public static Notification.Builder setTimeoutAfter(Notification.Builder b, long durationMs) {
            return b.setTimeoutAfter(durationMs);
        }

        public static Notification.Builder setGroupAlertBehavior(Notification.Builder b, int behavior) {
            return b.setGroupAlertBehavior(behavior);
        }
    }

    public static final class Api28 {
        public static Notification.Action.Builder setSemanticAction(Notification.Action.Builder b, int action) {
            return b.setSemanticAction(action);
        }

        public static Notification.Builder addPerson(Notification.Builder b, Person person) {
            return b.addPerson(person);
        }
    }

    public static final class Api29 {
        public static Notification.Action.Builder setContextual(Notification.Action.Builder b, boolean contextual) {
            return b.setContextual(contextual);
        }

        public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder b, boolean allowed) {
            return b.setAllowSystemGeneratedContextualActions(allowed);
        }

        public static Notification.Builder setBubbleMetadata(Notification.Builder b, Notification.BubbleMetadata data) {
            return b.setBubbleMetadata(data);
        }
    }

    public static final class Api31 {
        public static Notification.Action.Builder setAuthenticationRequired(Notification.Action.Builder b, boolean required) {
            return b.setAuthenticationRequired(required);
        }
    }
}
