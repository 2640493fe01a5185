/*
 * Click callback that takes the clicked View, checks it is non-null, dismisses the bottom sheet it
 * was built with and returns the shared Defaults2 result.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.view.View;

import app.core.BottomSheetController;
import app.core.Checks;
import app.core.Defaults2;
import app.core.LambdaBase;
import app.core.Transformer;

public final class ClickHandler extends LambdaBase implements Transformer {
    public final BottomSheetController sheet;

    public ClickHandler(BottomSheetController sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a View is passed in.
        View view = (View) obj;
        char[] cs = new char[2];
        cs[1] = (char) (0x3f83 ^ 0x3ff7);
        cs[0] = (char) (cs[1] ^ 0x1d);
        Checks.requireNonNullParam(view, new String(cs).intern());
        this.sheet.dismiss();
        return Defaults2.INSTANCE;
    }
}
