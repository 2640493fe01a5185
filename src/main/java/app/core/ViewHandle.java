package app.core;

/**
 * Adds no members and only marks a RequestKey as content bound into a news screen container.
 */
public interface ViewHandle extends RequestKey {
}
