package app.core;

/**
 * Adds no members and only marks a RequestKey as an item a screen displays.
 */
public interface DisplayItem extends RequestKey {
}
