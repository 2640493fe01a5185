/*
 * One-argument function that casts its argument to Number, sets all four paddings of the captured
 * view to zero and returns Defaults2.INSTANCE.
 */
package app.core;

import android.view.View;

import app.core.we2;

public final class PaddingResetAction extends we2 implements Transformer {
    public final View $view;

    public PaddingResetAction(View view) {
        super(1);
        this.$view = view;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        this.$view.setPadding(0, 0, 0, 0);
        return Defaults2.INSTANCE;
    }
}
