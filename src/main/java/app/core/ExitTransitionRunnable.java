package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes one pending operation at most once. It removes the operation from the shared list,
 * which is not copied, and applies it to the fragment's view.
 */
public final class ExitTransitionRunnable implements Runnable {
    public final List pendingOperations;
    public final androidx.fragment.app.SpecialEffectsController.Operation operation;
    public final androidx.fragment.app.DefaultSpecialEffectsController target;

    public ExitTransitionRunnable(ArrayList arrayList, androidx.fragment.app.SpecialEffectsController.Operation operation, androidx.fragment.app.DefaultSpecialEffectsController target) {
        this.pendingOperations = arrayList;
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void run() {
        List list = this.pendingOperations;
        char[] chars = new char[25];
        chars[15] = (char) (0xffffce9c ^ 0xffffcef2);
        chars[24] = (char) (chars[15] ^ 0x1d);
        chars[18] = (char) (chars[15] ^ 0x2d);
        chars[2] = (char) (chars[15] ^ 0x19);
        chars[7] = (char) (chars[2] ^ 0x19);
        chars[6] = (char) (chars[7] ^ 7);
        chars[13] = (char) (chars[7] ^ 0xf);
        chars[23] = (char) (chars[24] ^ 0x16);
        chars[11] = (char) (chars[18] ^ 0x2d);
        chars[21] = (char) (chars[18] ^ 0x2d);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[0] = (char) (chars[21] ^ 0x4a);
        chars[19] = (char) (chars[11] ^ 6);
        chars[12] = (char) (chars[21] ^ 0x1a);
        chars[4] = (char) (chars[12] ^ 0x1d);
        chars[9] = (char) (chars[4] ^ 0x2a);
        chars[14] = (char) (chars[6] ^ 0);
        chars[20] = (char) (chars[13] ^ 0);
        chars[17] = (char) (chars[0] ^ 0x56);
        chars[10] = (char) (chars[21] ^ 1);
        chars[1] = (char) (chars[17] ^ 0x13);
        chars[16] = (char) (chars[6] ^ 0xc);
        chars[22] = (char) (chars[9] ^ 0x24);
        chars[8] = (char) (chars[14] ^ 0xe);
        chars[5] = (char) (chars[20] ^ 0x15);
        Checks.requireNonNullParam(list, new String(chars).intern());
        androidx.fragment.app.SpecialEffectsController.Operation op = this.operation;
        char[] chars1 = new char[10];
        chars1[2] = (char) (0x70d0 ^ 0x70a0);
        chars1[3] = (char) (chars1[2] ^ 0x15);
        chars1[6] = (char) (chars1[3] ^ 0x11);
        chars1[0] = (char) (chars1[3] ^ 0x41);
        chars1[1] = (char) (chars1[6] ^ 0x1b);
        chars1[8] = (char) (chars1[0] ^ 0x4b);
        chars1[4] = (char) (chars1[1] ^ 0x1d);
        chars1[7] = (char) (chars1[4] ^ 0x1b);
        chars1[5] = (char) (chars1[2] ^ 0x11);
        chars1[9] = (char) (chars1[0] ^ 0x4a);
        Checks.requireNonNullParam(op, new String(chars1).intern());
        char[] chars2 = new char[6];
        chars2[3] = (char) (0xffffe9d6 ^ 0xffffe9a5);
        chars2[4] = (char) (chars2[3] ^ 0x57);
        chars2[0] = (char) (chars2[4] ^ 0x50);
        chars2[5] = (char) (chars2[4] ^ 0x14);
        chars2[1] = (char) (chars2[4] ^ 0x4c);
        chars2[2] = (char) (chars2[3] ^ 0x1a);
        String paramName = new String(chars2).intern();
        Checks.requireNonNullParam(this.target, paramName);
        // When the operation is no longer in the list, nothing happens, so a second run does no
        // work.
        if (list.contains(op)) {
            list.remove(op);
            // The view read from the operation must be non-null; a null view fails the named check
            // before anything is applied.
            View view = op.getFragment().getView();
            int i = op.getFinalState().ordinal() + 1;
            char[] chars3 = new char[4];
            chars3[2] = (char) (0x75fe ^ 0x759b);
            chars3[1] = (char) (chars3[2] ^ 0xc);
            chars3[3] = (char) (chars3[2] ^ 0x12);
            chars3[0] = (char) (chars3[1] ^ 0x1f);
            Checks.checkNotNullNamed(view, new String(chars3).intern());
            FragmentViewHelper.applyOperation(i, view);
        }
    }
}
