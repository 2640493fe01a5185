package app.core;

/**
 * Makes the CloseAction of a clickable section (a banner's action button): the action item bound
 * to the button model that shows it. Each call builds a new action over the same item and model.
 */
public final class SectionActionModel extends StoreViewModelProvider<CloseAction> {
    public final ActionItem item;
    public final UserPreferenceStore button;

    public SectionActionModel(ActionItem item, UserPreferenceStore button) {
        Checks.checkNotNull(item);
        Checks.checkNotNull(button);
        this.item = item;
        this.button = button;
    }

    @Override
    public final CloseAction createInstance() {
        return new CloseAction(this.item, this.button);
    }
}
