package app.core;

/**
 * One entry of a depot's contact list (phone numbers, links, consultant).
 */
public interface ContactListItem {
}
