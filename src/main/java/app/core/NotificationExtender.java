package app.core;

/**
 * Something that adds its own options to a {@link NotificationBuilder}, kept in the builder's list of extenders.
 */
public interface NotificationExtender {
}
