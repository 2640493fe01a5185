/*
 * Binds a no-argument action to a DepotViewModel: invoking it clears the view model's chip
 * selection and then stops the listener held by its assetUpdater. The constructor hands the view
 * model to the EntityKeyRef base together with two strings assembled by decodeText1 and
 * decodeText2. invoke reads the view model back from the base's receiver field.
 */
package app.core;

public final class SettingsLogoutAction extends EntityKeyRef implements ResultTask {
    public SettingsLogoutAction(DepotViewModel depotViewModel) {
        // Both strings are rebuilt on every construction; intern makes equal results share one
        // String instance.
        super(0, depotViewModel, DepotViewModel.class, decodeText1(), decodeText2(), 0);
    }

    /**
     * Fills a 22-char array from one seed value. Each step XORs a char that an earlier step
     * already set, so reordering the lines would read an unset zero char and change the result.
     */
    private static String decodeText1() {
        char[] chars = new char[22];
        chars[19] = (char) (0x2565 ^ 0x2516);
        chars[21] = (char) (chars[19] ^ 0);
        chars[5] = (char) (chars[19] ^ '#');
        chars[0] = (char) (chars[21] ^ 16);
        chars[7] = (char) (chars[0] ^ 17);
        chars[8] = (char) (chars[19] ^ 7);
        chars[20] = (char) (chars[8] ^ 29);
        chars[13] = (char) (chars[0] ^ '\f');
        chars[17] = (char) (chars[20] ^ 5);
        chars[3] = (char) (chars[0] ^ 16);
        chars[2] = (char) (chars[7] ^ 29);
        chars[11] = (char) (chars[2] ^ 3);
        chars[15] = (char) (chars[7] ^ 28);
        chars[16] = (char) (chars[15] ^ 15);
        chars[9] = (char) (chars[20] ^ 15);
        chars[4] = (char) (chars[5] ^ '5');
        chars[10] = (char) (chars[5] ^ '?');
        chars[18] = (char) (chars[9] ^ 31);
        chars[14] = (char) (chars[4] ^ '$');
        chars[6] = (char) (chars[3] ^ 28);
        chars[12] = (char) (chars[8] ^ 29);
        chars[1] = (char) (chars[10] ^ 3);
        return new String(chars).intern();
    }

    /**
     * Works like decodeText1 on a 25-char array with its own seed, and it depends on line order in
     * the same way.
     */
    private static String decodeText2() {
        char[] chars = new char[25];
        chars[24] = (char) (0x24f0 ^ 0x24a6);
        chars[20] = (char) (chars[24] ^ '?');
        chars[3] = (char) (chars[20] ^ 26);
        chars[1] = (char) (chars[3] ^ 31);
        chars[15] = (char) (chars[24] ^ '8');
        chars[13] = (char) (chars[3] ^ 28);
        chars[17] = (char) (chars[24] ^ ':');
        chars[0] = (char) (chars[3] ^ 16);
        chars[2] = (char) (chars[3] ^ 28);
        chars[16] = (char) (chars[17] ^ '\r');
        chars[11] = (char) (chars[3] ^ 31);
        chars[4] = (char) (chars[16] ^ 4);
        chars[8] = (char) (chars[16] ^ 21);
        chars[22] = (char) (chars[4] ^ 'M');
        chars[18] = (char) (chars[13] ^ 22);
        chars[6] = (char) (chars[13] ^ 0);
        chars[23] = (char) (chars[6] ^ 'F');
        chars[7] = (char) (chars[8] ^ 6);
        chars[19] = (char) (chars[11] ^ 31);
        chars[5] = (char) (chars[4] ^ '5');
        chars[12] = (char) (chars[19] ^ 26);
        chars[10] = (char) (chars[18] ^ 22);
        chars[9] = (char) (chars[19] ^ 21);
        chars[21] = (char) (chars[9] ^ 21);
        chars[14] = (char) (chars[21] ^ '2');
        return new String(chars).intern();
    }

    @Override
    public final Object invoke() {
        // The cast relies on the base's receiver being the DepotViewModel passed to the
        // constructor.
        DepotViewModel depotViewModel = (DepotViewModel) this.receiver;
        // The selection is reset before the asset updater's value is fetched and stopped; getValue
        // is called on each invoke, and its result is cast to ServiceEventListener.
        depotViewModel.chipSelectionState.reset();
        ((ServiceEventListener) depotViewModel.assetUpdater.getValue()).stop();
        return Defaults2.INSTANCE;
    }
}
