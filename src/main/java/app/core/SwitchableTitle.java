package app.core;

/**
 * Item with a title, a string value and a checked flag that callers can read and set.
 */
public interface SwitchableTitle {
    String getValue();

    void setChecked(boolean checked);

    boolean isChecked();

    String getTitle();
}
