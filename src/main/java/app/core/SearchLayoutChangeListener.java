/*
 * Layout-change callback for an NBFSearchInputLayout. When the owner's results view is showing and
 * the watched view's top edge has moved, it re-binds the anchor to layoutListenerView and
 * recalculates the results height. If the results view was never set, it reports an uninitialized
 * property through Checks.throwUninitializedProperty instead.
 */
package app.core;

import android.view.View;

import de.jaldavik.ui.core.search.NBFSearchInputLayout;

public final class SearchLayoutChangeListener implements View.OnLayoutChangeListener {

    public final NBFSearchInputLayout layout;

    public SearchLayoutChangeListener(NBFSearchInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Builds the parameter name used in the null-check message for the owner.
        char[] charA = new char[6];
        charA[5] = (char) (0x62a8 ^ 0x6298);
        charA[2] = (char) (charA[5] ^ 0x59);
        charA[3] = (char) (charA[2] ^ 0x1a);
        charA[4] = (char) (charA[3] ^ 0x57);
        charA[1] = (char) (charA[5] ^ 0x58);
        charA[0] = (char) (charA[3] ^ 7);
        String a = new String(charA).intern();
        NBFSearchInputLayout owner = this.layout;
        Checks.requireNonNullParam(owner, a);

        View resultsView = owner.resultsView;
        if (resultsView != null) {
            // Only a change in the top coordinate counts. Changes to width, height or the other
            // edges, and any change while the results view is not VISIBLE, leave the layout alone.
            if (resultsView.getVisibility() == View.VISIBLE && top != oldTop) {
                View view2 = owner.layoutListenerView;
                // With no listener view, the anchor is not re-bound, but the height update below
                // still runs.
                if (view2 != null) {
                    owner.bindAnchor(view2);
                }
                owner.updateResultsHeight();
            }
            // Returning here keeps a set results view from reaching the uninitialized-property
            // error below.
            return;
        }

        // Uninitialized lateinit property
        char[] charA2 = new char[11];
        charA2[2] = (char) (0x6532 ^ 0x6541);
        charA2[4] = (char) (charA2[2] ^ 0x1f);
        charA2[1] = (char) (charA2[4] ^ 9);
        charA2[7] = (char) (charA2[2] ^ 0x25);
        charA2[6] = (char) (charA2[1] ^ 0x16);
        charA2[3] = (char) (charA2[7] ^ 0x23);
        charA2[9] = (char) (charA2[1] ^ 0);
        charA2[10] = (char) (charA2[7] ^ 0x21);
        charA2[5] = (char) (charA2[7] ^ 0x22);
        charA2[0] = (char) (charA2[10] ^ 5);
        charA2[8] = (char) (charA2[3] ^ 0x1c);
        String a2 = new String(charA2).intern();
        Checks.throwUninitializedProperty(a2);
        // throwUninitializedProperty is expected to throw. If it returned, throw null would raise
        // a NullPointerException, so the method never completes normally.
        throw null;
    }
}
