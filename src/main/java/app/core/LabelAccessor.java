package app.core;

/**
 * Declares read and write access to a single string label.
 */
public interface LabelAccessor {
    String getLabel();

    void setLabel(String str);
}
