package app.core;

/**
 * The parent stays null until assigned, and callers set it directly.
 */
public abstract class ParentHolder {
    public ParentNode parent;
}
