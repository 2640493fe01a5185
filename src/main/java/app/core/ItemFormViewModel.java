/*
 * Holds the observable state of a form: title, subtitle, description, one RequestKey and a loading
 * flag, each exposed through a getter so observers can watch it. The title and description setters
 * store the text and then set a matching validity flag, which is on only when w84.v0 returns false
 * for that text. The subtitle has no validity flag. Every setter that takes an object checks its
 * argument for null before writing.
 */
package app.core;

import app.core.w84;

public final class ItemFormViewModel implements ActionRowItem {
    public final Combiner<String, TypeTag, ScopeMarker> navigator;
    public final ObservableValue<RequestKey> items;
    public final ObservableValue<String> title;
    public final ObservableValue<String> description;
    public final ObservableFlag descriptionValid;
    public final ObservableFlag titleValid;
    public final ObservableValue<String> subtitle;
    public final ObservableFlag loading;

    /**
     * Each observable is created fresh here. Within this class, titleValid and descriptionValid
     * change only when setTitle or setDescription runs.
     */
    public ItemFormViewModel(final RequestSender2 navigator) {
        this.navigator = navigator;
        this.items = new ObservableValue<>();
        this.title = new ObservableValue<>();
        this.description = new ObservableValue<>();
        this.descriptionValid = new ObservableFlag();
        this.titleValid = new ObservableFlag();
        this.subtitle = new ObservableValue<>();
        this.loading = new ObservableFlag();
    }

    @Override
    public final ObservableValue<RequestKey> getItems() {
        return this.items;
    }

    @Override
    public final ObservableFlag getLoading() {
        return this.loading;
    }

    @Override
    public final ObservableValue<String> getDescription() {
        return this.description;
    }

    @Override
    public final void setLoading(final boolean loading) {
        this.loading.setEnabled(loading);
    }

    @Override
    public final ObservableFlag getTitleValid() {
        return titleValid;
    }

    @Override
    public final void addItem(final RequestKey item) {
        char[] chars = new char[7];
        chars[3] = (char) (0xffffa737 ^ 0xffffa743);
        chars[5] = (char) (chars[3] ^ 0x001A);
        chars[6] = (char) (chars[3] ^ 0x0000);
        chars[1] = (char) (chars[6] ^ 0x001B);
        chars[2] = (char) (chars[3] ^ 0x001A);
        chars[0] = (char) (chars[2] ^ 0x000D);
        chars[4] = (char) (chars[2] ^ 0x000B);
        // The null check is labelled with a name built from the character array above.
        Checks.requireNonNullParam(item, new String(chars).intern());
        items.setValue(item);
    }

    @Override
    public final ObservableValue<String> getTitle() {
        return this.title;
    }

    @Override
    public final ObservableValue<String> getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final ObservableFlag getDescriptionValid() {
        return descriptionValid;
    }

    @Override
    public final void setDescription(final String description) {
        char[] chars = new char[4];
        chars[0] = (char) (0xfffff656 ^ 0xfffff622);
        chars[1] = (char) (chars[0] ^ 0x0011);
        chars[3] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 0x1D);
        Checks.requireNonNullParam(description, new String(chars).intern());
        // The text is written before the validity flag. An observer of descriptionValid that reads
        // description therefore already sees the new value.
        this.description.setValue(description);
        boolean valid = !w84.v0(description);
        this.descriptionValid.setEnabled(valid);
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        char[] chars = new char[4];
        chars[1] = (char) (0x1831 ^ 0x1854);
        chars[2] = (char) (chars[1] ^ 0x1D);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x11);
        Checks.requireNonNullParam(subtitle, new String(chars).intern());
        // Unlike title and description, the subtitle is stored without any validity check.
        this.subtitle.setValue(subtitle);
    }

    @Override
    public final void setTitle(final String title) {
        char[] chars = new char[5];
        chars[3] = (char) (0xffffe473 ^ 0xffffe41f);
        chars[2] = (char) (chars[3] ^ 0x18);
        chars[4] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x5);
        Checks.requireNonNullParam(title, new String(chars).intern());
        this.title.setValue(title);
        // The title is stored first and its flag updated afterwards, in the same order as
        // setDescription.
        boolean isNotEmpty = !w84.v0(title);
        this.titleValid.setEnabled(isNotEmpty);
    }
}
