/*
 * This task, when invoked, resets the ChipSelectionState it was built with and returns the shared
 * Defaults2 instance. The constructor passes the entity, its class and two names built at runtime
 * to EntityKeyRef. That superclass's receiver field is later cast back to ChipSelectionState.
 */
package app.core;

public final class InvokeAction2 extends EntityKeyRef
        implements ResultTask {

    public InvokeAction2(final ChipSelectionState entity) {
        super(0, entity, ChipSelectionState.class, firstName(), secondName(), 0);
    }

    /**
     * Builds the first name for the superclass character by character into a 7-char array, then
     * interns it.
     */
    private static String firstName() {
        final char[] name = new char[7];
        name[3] = (char) (0x448b ^ 0x44fb);
        name[0] = (char) (name[3] ^ 0x14);
        name[2] = (char) (name[0] ^ 0x17);
        name[4] = (char) (name[2] ^ 0x1c);
        name[5] = (char) (name[3] ^ 3);
        name[6] = (char) (name[2] ^ 0x16);
        name[1] = (char) (name[2] ^ 0x1a);
        return new String(name).intern();
    }

    /**
     * Builds the second name the same way, from a 10-char array.
     */
    private static String secondName() {
        final char[] name = new char[10];
        name[4] = (char) (0xffffd540 ^ 0xffffd52f);
        name[9] = (char) (name[4] ^ 0x39);
        name[3] = (char) (name[4] ^ 0x1f);
        name[7] = (char) (name[3] ^ 0x58);
        name[5] = (char) (name[4] ^ 0x1c);
        name[0] = (char) (name[9] ^ 0x32);
        name[2] = (char) (name[5] ^ 0);
        name[8] = (char) (name[5] ^ 0x5a);
        name[6] = (char) (name[8] ^ 0x4c);
        name[1] = (char) (name[7] ^ 0x41);
        return new String(name).intern();
    }

    /**
     * Each call resets the same entity again; the returned singleton carries no other result.
     */
    @Override
    public Object invoke() {
        getEntity().reset();
        return Defaults2.INSTANCE;
    }

    /**
     * The cast holds because the constructor passes a ChipSelectionState as the entity.
     */
    private ChipSelectionState getEntity() {
        return (ChipSelectionState) receiver;
    }
}
