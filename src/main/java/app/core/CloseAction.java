/*
 * Binds an ActionItem to a UserPreferenceStore: the constructor checks that both arguments are
 * non-null, stores them, and copies the item's name and kind into the store straight away; execute
 * later runs the item's action.
 */
package app.core;

public final class CloseAction extends StateHolder {
    public final ActionItem config;
    public final UserPreferenceStore target;

    public CloseAction(ActionItem config, UserPreferenceStore target) {
        super();
        // Each char array is turned at run time into the parameter name that the null check after
        // it reports.
        char[] chars = new char[6];
        chars[2] = (char) (0xffffc643 ^ 0xffffc62d);
        chars[5] = (char) (chars[2] ^ 9);
        chars[4] = (char) (chars[5] ^ 0xe);
        chars[0] = (char) (chars[4] ^ 0xa);
        chars[3] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[2] ^ 1);
        Checks.requireNonNullParam(config, new String(chars).intern());
        char[] chars1 = new char[4];
        chars1[2] = (char) (0xffffc765 ^ 0xffffc700);
        chars1[3] = (char) (chars1[2] ^ 0x12);
        chars1[0] = (char) (chars1[3] ^ 1);
        chars1[1] = (char) (chars1[0] ^ 0x1f);
        Checks.requireNonNullParam(target, new String(chars1).intern());
        this.config = config;
        this.target = target;
        target.setName(config.name);
        target.setSettingValue(config.kind);
    }

    /**
     * Each call invokes config.action again; nothing here limits how often it runs.
     */
    public final void execute() {
        this.config.action.invoke();
    }
}
