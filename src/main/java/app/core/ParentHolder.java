package app.core;

/**
 * The builder stays null until assigned, and callers set it directly.
 */
public abstract class ParentHolder {
    public NotificationBuilder builder;
}
