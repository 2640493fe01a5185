/*
 * Passes refresh-state updates on to a RefreshDialogFragment: each value given to transform is
 * checked for null and bound to the fragment only while the fragment has a view.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio.refresh.implementation.RefreshDialogFragment;

public final class RefreshDialogCallback extends FunctionBase implements Transformer {
    public final RefreshDialogFragment fragment;

    public RefreshDialogCallback(RefreshDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object obj) {
        DepotRequest3 it = (DepotRequest3) obj;
        char[] cArr = new char[17];
        cArr[5] = (char) (0x80f ^ 0x87c);
        cArr[10] = (char) (cArr[5] ^ 0x1f);
        cArr[9] = (char) (cArr[5] ^ 0x12);
        cArr[3] = (char) (cArr[5] ^ 1);
        cArr[13] = (char) (cArr[9] ^ 0x25);
        cArr[0] = (char) (cArr[10] ^ 0x1e);
        cArr[16] = (char) (cArr[9] ^ 0);
        cArr[8] = (char) (cArr[0] ^ 0x1b);
        cArr[14] = (char) (cArr[10] ^ 0xd);
        cArr[4] = (char) (cArr[9] ^ 4);
        cArr[2] = (char) (cArr[16] ^ 7);
        cArr[15] = (char) (cArr[2] ^ 0x12);
        cArr[7] = (char) (cArr[14] ^ 0x25);
        cArr[11] = (char) (cArr[3] ^ 0x1d);
        cArr[12] = (char) (cArr[0] ^ 0x15);
        cArr[6] = (char) (cArr[8] ^ 1);
        cArr[1] = (char) (cArr[12] ^ 2);
        Checks.requireNonNullParam(it, (new String(cArr)).intern());
        RefreshDialogFragment refreshDialogFragment = this.fragment;
        // getView() is null before the view is created and after it is destroyed; skipping the
        // call then keeps bindRefreshState away from views that do not exist.
        if (refreshDialogFragment.getView() != null) {
            refreshDialogFragment.bindRefreshState(it);
        }
        // The unit value is returned whether or not the state was bound.
        return Defaults2.INSTANCE;
    }
}
