package app.core;

/**
 * Handles an Either result for a PortfolioViewModel. The view model given to the constructor is
 * read back as receiver in invoke.
 */
public final class StateHandler extends EntityKeyRef implements Transformer {
    /**
     * Label and tag are rebuilt from char tables on every construction and only passed to the
     * superclass.
     */
    private static final String getLabel() {
        char[] chars = new char[17];
        chars[12] = (char) (0x12c3 ^ 0x12a6);
        chars[4] = (char) (chars[12] ^ 0x16);
        chars[7] = (char) (chars[4] ^ 0x3);
        chars[2] = (char) (chars[12] ^ 0x21);
        chars[0] = (char) (chars[12] ^ 0xa);
        chars[13] = (char) (chars[2] ^ 0x37);
        chars[10] = (char) (chars[13] ^ 0x1);
        chars[3] = (char) (chars[12] ^ 0xc);
        chars[8] = (char) (chars[13] ^ 0x7);
        chars[15] = (char) (chars[7] ^ 0x1c);
        chars[14] = (char) (chars[8] ^ 0x1);
        chars[5] = (char) (chars[10] ^ 0x0);
        chars[11] = (char) (chars[0] ^ 0x3d);
        chars[16] = (char) (chars[7] ^ 0x4);
        chars[1] = (char) (chars[12] ^ 0xb);
        chars[6] = (char) (chars[0] ^ 0x1a);
        chars[9] = (char) (chars[13] ^ 0x1c);
        String labelName = new String(chars).intern();
        return labelName;
    }

    private static final String getTag() {
        char[] chars = new char[79];
        chars[56] = (char) (0x2ebb ^ 0x2ed6);
        chars[76] = (char) (chars[56] ^ 0x56);
        chars[73] = (char) (chars[56] ^ 0x5);
        chars[48] = (char) (chars[76] ^ 0x5a);
        chars[70] = (char) (chars[56] ^ 0x28);
        chars[78] = (char) (chars[73] ^ 0x3e);
        chars[55] = (char) (chars[73] ^ 0x1);
        chars[41] = (char) (chars[56] ^ 0x0);
        chars[40] = (char) (chars[76] ^ 0x56);
        chars[14] = (char) (chars[48] ^ 0x14);
        chars[0] = (char) (chars[55] ^ 0x6);
        chars[42] = (char) (chars[76] ^ 0x54);
        chars[33] = (char) (chars[42] ^ 0xc);
        chars[72] = (char) (chars[42] ^ 0x1b);
        chars[35] = (char) (chars[40] ^ 0x1f);
        chars[30] = (char) (chars[78] ^ 0x38);
        chars[2] = (char) (chars[35] ^ 0x36);
        chars[64] = (char) (chars[14] ^ 0x14);
        chars[8] = (char) (chars[48] ^ 0x15);
        chars[17] = (char) (chars[0] ^ 0x47);
        chars[53] = (char) (chars[76] ^ 0x48);
        chars[45] = (char) (chars[76] ^ 0x5f);
        chars[69] = (char) (chars[30] ^ 0x41);
        chars[36] = (char) (chars[2] ^ 0x21);
        chars[13] = (char) (chars[55] ^ 0x1a);
        chars[22] = (char) (chars[35] ^ 0x1);
        chars[25] = (char) (chars[14] ^ 0x7);
        chars[75] = (char) (chars[76] ^ 0x49);
        chars[29] = (char) (chars[48] ^ 0x0);
        chars[50] = (char) (chars[48] ^ 0x18);
        chars[20] = (char) (chars[0] ^ 0xa);
        chars[9] = (char) (chars[56] ^ 0x2);
        chars[59] = (char) (chars[20] ^ 0x0);
        chars[39] = (char) (chars[72] ^ 0x1b);
        chars[34] = (char) (chars[45] ^ 0xb);
        chars[7] = (char) (chars[59] ^ 0x15);
        chars[32] = (char) (chars[76] ^ 0x14);
        chars[15] = (char) (chars[40] ^ 0x1);
        chars[11] = (char) (chars[73] ^ 0x3a);
        chars[44] = (char) (chars[20] ^ 0x4a);
        chars[62] = (char) (chars[75] ^ 0x1c);
        chars[60] = (char) (chars[32] ^ 0x42);
        chars[47] = (char) (chars[8] ^ 0x0);
        chars[37] = (char) (chars[32] ^ 0x0);
        chars[18] = (char) (chars[53] ^ 0x3f);
        chars[21] = (char) (chars[29] ^ 0x4e);
        chars[66] = (char) (chars[56] ^ 0x4);
        chars[68] = (char) (chars[0] ^ 0x1);
        chars[77] = (char) (chars[56] ^ 0x44);
        chars[46] = (char) (chars[76] ^ 0x5a);
        chars[19] = (char) (chars[56] ^ 0x9);
        chars[26] = (char) (chars[22] ^ 0x15);
        chars[63] = (char) (chars[0] ^ 0x1b);
        chars[6] = (char) (chars[55] ^ 0x1c);
        chars[27] = (char) (chars[59] ^ 0xc);
        chars[74] = (char) (chars[77] ^ 0x4c);
        chars[58] = (char) (chars[66] ^ 0x5);
        chars[67] = (char) (chars[27] ^ 0x6);
        chars[5] = (char) (chars[42] ^ 0x1d);
        chars[23] = (char) (chars[78] ^ 0x22);
        chars[43] = (char) (chars[72] ^ 0x1a);
        chars[57] = (char) (chars[55] ^ 0x19);
        chars[16] = (char) (chars[18] ^ 0x38);
        chars[1] = (char) (chars[63] ^ 0x1a);
        chars[49] = (char) (chars[77] ^ 0x5d);
        chars[54] = (char) (chars[66] ^ 0x46);
        chars[4] = (char) (chars[75] ^ 0x1);
        chars[31] = (char) (chars[6] ^ 0xf);
        chars[52] = (char) (chars[46] ^ 0x4);
        chars[28] = (char) (chars[78] ^ 0x38);
        chars[51] = (char) (chars[57] ^ 0x0);
        chars[12] = (char) (chars[28] ^ 0xb);
        chars[24] = (char) (chars[5] ^ 0x13);
        chars[61] = (char) (chars[44] ^ 0x4a);
        chars[38] = (char) (chars[46] ^ 0x2);
        chars[71] = (char) (chars[63] ^ 0x1d);
        chars[65] = (char) (chars[48] ^ 0x15);
        chars[10] = (char) (chars[78] ^ 0x24);
        chars[3] = (char) (chars[43] ^ 0x7);
        String tagName = new String(chars).intern();
        return tagName;
    }

    public StateHandler(PortfolioViewModel viewModel) {
        // Arity 1 matches invoke's single argument.
        super(1, viewModel, PortfolioViewModel.class, getLabel(), getTag(), 0);    }


    @Override
    public final Object invoke(Object arg) {
        Either either = (Either) arg;
        char[] chars = new char[2];
        chars[1] = (char) (0xffffb5ce ^ 0xffffb5fe);
        chars[0] = (char) (chars[1] ^ 0x40);
        String argName = new String(chars).intern();
        Checks.requireNonNullParam(either, argName);
        PortfolioViewModel viewModel = (PortfolioViewModel) receiver;
        // getClass() throws NullPointerException if the receiver is null, before any branch runs.
        viewModel.getClass();
        // Right: a value other than the default first gets c() and then a notification with a new
        // UpdateHandler. v() runs afterwards for every Right, default or not.
        if (either instanceof Either.Right) {
            // Throws ClassCastException if a Right holds something other than an ItemState.
            DisrupterArgs input = (DisrupterArgs) (((Either.Right) either).value);
            DisrupterArgs defaultValue = (DisrupterArgs) DisrupterArgs.DEFAULT.getValue();
            boolean areEqual = Checks.nullSafeEquals(input, defaultValue);
            if (!areEqual) {
                SelectionTracker2 interactor = viewModel.getPortfolioInteractor2();
                interactor.clear();
                SheetCallbacks notifier = viewModel.getPortfolioNotifier();
                UpdateHandler handler = new UpdateHandler(viewModel.getPortfolioInteractor2());
                notifier.onPlace(input, handler);
            }
            SelectionTracker2 interactorFinal = viewModel.getPortfolioInteractor2();
            interactorFinal.flush();
        } else {
            // For Left, the error value is cast but not used further; only the notification check
            // runs. Any other Either subtype throws SdkException.
            if (either instanceof Either.Left) {
                Throwable error = (Throwable) ((Either.Left) either).value;
                viewModel.showNotificationIfNeeded();
            } else {
                throw new SdkException();
            }
        }
        // Always returns the shared Defaults2 instance when no exception is thrown.
        return Defaults2.INSTANCE;
    }
}
