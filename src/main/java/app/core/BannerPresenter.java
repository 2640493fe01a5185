/*
 * Contract for a banner's presentation state. Setters push the title, subtitle, description, icon
 * URL, visibility, click value and an action button. Getters expose observable values, flags and
 * progress models, so a bound view can follow changes without polling.
 */
package app.core;

public interface BannerPresenter {
    void setOnClickListener(StampedValue stampedValue);

    void setVisible(boolean visible);

    ObservableFlag getClickAction();

    ObservableFlag getDismissAction();

    ObservableFlag getPrimaryAction();

    androidx.databinding.ObservableArrayList getDataBinding();

    void setActionButton(SearchItem searchItem, String str, ResultTask resultTask);

    void setDescription(CharSequence charSequence, boolean flag);

    void setTitle(CharSequence charSequence, boolean flag);

    ObservableValue<CharSequence> getTitle();

    void setSubtitle(String str);

    ObservableValue<String> getSubtitle();

    void setIconUrl(String str);

    ObservableValue<String> getIconUrl();

    ObservableValue<Toggleable2> getIconState();

    ObservableValue<CharSequence> getDescription();

    ProgressModel getActionState();

    ProgressModel getVisibilityState();
}
