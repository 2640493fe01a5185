package app.core;

/**
 * View types of list rows; a row's view type is its constant's ordinal.
 */
public enum ItemViewType {
    LINK_ITEM
}
