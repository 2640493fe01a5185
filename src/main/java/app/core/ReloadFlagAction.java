/*
 * A zero-argument callback bound to a DepotViewModel: invoking it posts TRUE to that view model's
 * refresh flag. refreshDepots hands it to the item loader. The reference base class receives the
 * arity, the receiver, the owner class, and name and signature strings built by the two helpers.
 */
package app.core;

public final class ReloadFlagAction extends EntityKeyRef implements Function0 {

    /**
     * The receiver must be a DepotViewModel, because invoke casts it.
     */
    public ReloadFlagAction(Object receiver) {
        super(0, receiver, DepotViewModel.class, decodeFunctionName(), decodeFunctionSignature(), 0);
    }

    /**
     * Builds a 15-character name from a constant seed by XOR chaining.
     */
    private static String decodeFunctionName() {
        char[] cs = new char[15];
        cs[0] = (char) (0x5aff ^ 0x5a8c);
        cs[6] = (char) (cs[0] ^ 1);
        cs[5] = (char) (cs[0] ^ 1);
        cs[2] = (char) (cs[6] ^ 0x1d);
        cs[12] = (char) (cs[5] ^ 0x1e);
        cs[14] = (char) (cs[6] ^ 0x15);
        cs[7] = (char) (cs[0] ^ 0x1c);
        cs[8] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[0] ^ 0x36);
        cs[11] = (char) (cs[12] ^ 0xd);
        cs[13] = (char) (cs[4] ^ 0x2a);
        cs[9] = (char) (cs[12] ^ 0x28);
        cs[1] = (char) (cs[4] ^ 0x2d);
        cs[3] = (char) (cs[11] ^ 0x16);
        cs[10] = (char) (cs[12] ^ 5);
        return new String(cs).intern();
    }

    /**
     * Builds an 18-character signature by the same kind of XOR chaining.
     */
    private static String decodeFunctionSignature() {
        char[] cs = new char[18];
        cs[6] = (char) (0x62d9 ^ 0x62ab);
        cs[0] = (char) (cs[6] ^ 1);
        cs[12] = (char) (cs[0] ^ 0x1f);
        cs[11] = (char) (cs[12] ^ 0xd);
        cs[3] = (char) (cs[11] ^ 0x16);
        cs[7] = (char) (cs[3] ^ 0x18);
        cs[4] = (char) (cs[11] ^ 0x24);
        cs[16] = (char) (cs[0] ^ 0x5a);
        cs[15] = (char) (cs[4] ^ 0x6d);
        cs[10] = (char) (cs[16] ^ 0x40);
        cs[5] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[3] ^ 5);
        cs[13] = (char) (cs[7] ^ 0);
        cs[9] = (char) (cs[4] ^ 1);
        cs[2] = (char) (cs[6] ^ 0x1d);
        cs[1] = (char) (cs[9] ^ 0x2c);
        cs[14] = (char) (cs[11] ^ 6);
        cs[17] = (char) (cs[5] ^ 0x24);
        return new String(cs).intern();
    }

    /**
     * postValue may be called from any thread. Observers receive the value later on the main
     * thread, and rapid repeated posts can collapse into one update.
     */
    @Override
    public final Object invoke() {
        ((DepotViewModel) receiver).mutableRefreshFlag.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
