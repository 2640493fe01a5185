package app.core;

/**
 * The model of an action row: a title, a subtitle and a description, each text with its
 * observable, the key of the action it triggers, and a loading flag. The title and description
 * flags tell whether their text is non-blank.
 */
public interface ActionRowItem {
    ObservableValue<RequestKey> getItems();

    ObservableFlag getLoading();

    ObservableValue<String> getDescription();

    void setLoading(boolean loading);

    ObservableFlag getTitleValid();

    void addItem(RequestKey item);

    ObservableValue<String> getTitle();

    ObservableValue<String> getSubtitle();

    ObservableFlag getDescriptionValid();

    void setDescription(String description);

    void setSubtitle(String subtitle);

    void setTitle(String title);
}
