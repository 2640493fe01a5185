/*
 * Lets a WebSessionController register a LogoutAction under a given name unless the current view
 * state is a ViewState3.Content. The constructor hands the controller to EntityKeyRef together
 * with its class, two strings built at runtime by buildName and buildDescription, and the fixed
 * constants 2 and 0. invoke later reads the controller back through the inherited receiver field.
 * Both strings are assembled by XOR chains and interned, so each call of a builder returns the
 * same pooled instance.
 */
package app.core;

public final class CommandHandler extends EntityKeyRef implements Combiner {
    /**
     * The controller passed here becomes the receiver that invoke casts back, so it must be a
     * WebSessionController or that cast fails.
     */
    public CommandHandler(WebSessionController webSessionController) {
        super(2, webSessionController, WebSessionController.class, buildName(), buildDescription(), 0);
    }

    /**
     * Slot 10 is seeded from two constants, and every other slot is another slot XOR a small
     * number. The order of the assignments therefore matters: moving a line above the one that
     * fills its source slot would make it read '\0' and yield a different character.
     */
    private static String buildName() {
        char[] chars = new char[12];
        chars[10] = (char) (-22052 ^ -22087);
        chars[3] = (char) (chars[10] ^ 12);
        chars[0] = (char) (chars[10] ^ 10);
        chars[9] = (char) (chars[3] ^ 5);
        chars[4] = (char) (chars[10] ^ 11);
        chars[5] = (char) (chars[0] ^ 4);
        chars[7] = (char) (chars[10] ^ 4);
        chars[2] = (char) (chars[5] ^ 39);
        chars[11] = (char) (chars[5] ^ 15);
        chars[1] = (char) (chars[0] ^ 1);
        chars[6] = (char) (chars[1] ^ 40);
        chars[8] = (char) (chars[1] ^ 7);
        return new String(chars).intern();
    }

    /**
     * Uses the same scheme for an 80-char array, seeded from slot 25, with each assignment reading
     * only slots set by earlier lines.
     */
    private static String buildDescription() {
        char[] chars = new char[80];
        chars[25] = (char) (-19496 ^ -19530);
        chars[5] = (char) (chars[25] ^ 5);
        chars[32] = (char) (chars[5] ^ 68);
        chars[37] = (char) (chars[25] ^ 1);
        chars[75] = (char) (chars[32] ^ 65);
        chars[44] = (char) (chars[5] ^ 14);
        chars[61] = (char) (chars[5] ^ 1);
        chars[9] = (char) (chars[25] ^ 2);
        chars[39] = (char) (chars[9] ^ 67);
        chars[1] = (char) (chars[32] ^ 65);
        chars[34] = (char) (chars[9] ^ 3);
        chars[76] = (char) (chars[25] ^ 9);
        chars[11] = (char) (chars[76] ^ 3);
        chars[54] = (char) (chars[75] ^ 43);
        chars[18] = (char) (chars[37] ^ 27);
        chars[17] = (char) (chars[1] ^ 29);
        chars[2] = (char) (chars[76] ^ 43);
        chars[78] = (char) (chars[34] ^ 70);
        chars[15] = (char) (chars[17] ^ 22);
        chars[64] = (char) (chars[9] ^ 13);
        chars[77] = (char) (chars[64] ^ 90);
        chars[58] = (char) (chars[39] ^ 93);
        chars[16] = (char) (chars[5] ^ 68);
        chars[74] = (char) (chars[2] ^ 37);
        chars[69] = (char) (chars[58] ^ 21);
        chars[23] = (char) (chars[78] ^ 71);
        chars[27] = (char) (chars[32] ^ 0);
        chars[24] = (char) (chars[69] ^ 6);
        chars[0] = (char) (chars[5] ^ 4);
        chars[79] = (char) (chars[18] ^ 34);
        chars[40] = (char) (chars[16] ^ 90);
        chars[73] = (char) (chars[74] ^ 27);
        chars[7] = (char) (chars[37] ^ 14);
        chars[6] = (char) (chars[1] ^ 40);
        chars[46] = (char) (chars[76] ^ 72);
        chars[57] = (char) (chars[7] ^ 14);
        chars[49] = (char) (chars[61] ^ 8);
        chars[42] = (char) (chars[9] ^ 67);
        chars[47] = (char) (chars[1] ^ 57);
        chars[55] = (char) (chars[1] ^ 28);
        chars[56] = (char) (chars[1] ^ 28);
        chars[60] = (char) (chars[17] ^ 63);
        chars[72] = (char) (chars[44] ^ 17);
        chars[67] = (char) (chars[15] ^ 4);
        chars[65] = (char) (chars[11] ^ 75);
        chars[43] = (char) (chars[55] ^ 5);
        chars[68] = (char) (chars[34] ^ 1);
        chars[12] = (char) (chars[24] ^ 73);
        chars[71] = (char) (chars[46] ^ 124);
        chars[33] = (char) (chars[1] ^ 13);
        chars[4] = (char) (chars[56] ^ 28);
        chars[59] = (char) (chars[54] ^ 126);
        chars[41] = (char) (chars[54] ^ 44);
        chars[52] = (char) (chars[57] ^ 10);
        chars[62] = (char) (chars[74] ^ 8);
        chars[10] = (char) (chars[32] ^ 74);
        chars[45] = (char) (chars[71] ^ 49);
        chars[29] = (char) (chars[27] ^ 64);
        chars[13] = (char) (chars[59] ^ 119);
        chars[48] = (char) (chars[17] ^ 22);
        chars[26] = (char) (chars[16] ^ 85);
        chars[53] = (char) (chars[78] ^ 94);
        chars[21] = (char) (chars[75] ^ 8);
        chars[63] = (char) (chars[75] ^ 24);
        chars[38] = (char) (chars[29] ^ 1);
        chars[22] = (char) (chars[24] ^ 8);
        chars[19] = (char) (chars[41] ^ 8);
        chars[30] = (char) (chars[27] ^ 93);
        chars[8] = (char) (chars[27] ^ 70);
        chars[28] = (char) (chars[37] ^ 12);
        chars[36] = (char) (chars[62] ^ 12);
        chars[51] = (char) (chars[42] ^ 70);
        chars[50] = (char) (chars[61] ^ 60);
        chars[31] = (char) (chars[25] ^ 11);
        chars[3] = (char) (chars[67] ^ 8);
        chars[70] = (char) (chars[50] ^ 121);
        chars[35] = (char) (chars[38] ^ 3);
        chars[66] = (char) (chars[48] ^ 9);
        chars[20] = (char) (chars[0] ^ 29);
        chars[14] = (char) (chars[20] ^ 22);
        return new String(chars).intern();
    }

    /**
     * The casts throw ClassCastException if the first argument is not a ViewState3 or the second
     * is not a String.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewState3 viewState = (ViewState3) obj;
        String name = (String) obj2;
        // Builds the parameter name that the null check reports if viewState is null; the array at
        // 120 does the same for name.
        char[] stateNameChars = new char[2];
        stateNameChars[1] = (char) (12065 ^ 12049);
        stateNameChars[0] = (char) (stateNameChars[1] ^ 64);
        String stateParamName = new String(stateNameChars).intern();
        Checks.requireNonNullParam(viewState, stateParamName);
        char[] nameChars = new char[2];
        nameChars[1] = (char) (3432 ^ 3417);
        nameChars[0] = (char) (nameChars[1] ^ 65);
        String nameParamName = new String(nameChars).intern();
        Checks.requireNonNullParam(name, nameParamName);
        // getClass() on the receiver throws NullPointerException if it is null, before any of its
        // fields are read.
        WebSessionController webSessionController = (WebSessionController) this.receiver;
        webSessionController.getClass();
        // For a Content state nothing is registered and the method only returns.
        if (!(viewState instanceof ViewState3.Content)) {
            // The action wraps the controller's stopTask and is stored in the controller's scope
            // under the caller's name.
            LogoutAction logoutAction = new LogoutAction(webSessionController.stopTask);
            webSessionController.scope.registerListener(name, logoutAction);
        }
        // The same singleton is returned on both paths, so the result does not show whether a
        // listener was registered.
        return Defaults2.INSTANCE;
    }
}
