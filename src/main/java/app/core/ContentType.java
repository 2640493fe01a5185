package app.core;

/**
 * Kind of an item in a content list. Each SessionSource2 item reports its kind, and
 * ContentItemAdapter uses the ordinal as the RecyclerView view type, so ContentItemType must list
 * the same kinds in the same order.
 */
public enum ContentType {
    DEFAULT,
    K,
    M,
    T,
    BANK_LINKS,
    /** A category header row of the depot position list. */
    SECTION_HEADER,
    /** The trading activation button of a depot. */
    TRADING_ACTIVATION,
    /** The pager of the depot's bank contacts. */
    CONTACTS,
    /** The note row shown while the depot's progress controller is enabled (SpecHolder). */
    STATUS_NOTE,
    /** The action row shown with it (ValueHolder). */
    STATUS_ACTION
}
