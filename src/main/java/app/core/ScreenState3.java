/*
 * Describes a screen element with header, body, footer and primary and secondary action models, an
 * observable title and visibility flag, and setters for text, icon, padding and elevation
 * attributes.
 */
package app.core;

public interface ScreenState3 {
    public ProgressModel getBody();

    public void setEnabled(boolean enabled);

    public void setIconRes(int iconRes);

    public ProgressModel getPrimaryAction();

    public ProgressModel getSecondaryAction();

    public ObservableValue<String> getTitle();

    public ProgressModel getFooter();

    public void setSubtitle(String subtitle);

    public void setTextSize(int textSize);

    public void setElevation(int elevation);

    public void setPadding(int padding);

    public ObservableFlag isVisible();

    public void setTextColor(int textColor);

    public ProgressModel getHeader();
}
