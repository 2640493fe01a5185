package app.core;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/**
 * One step up the view tree: a view's parent when that parent is a View, else null (which ends a
 * walk built with SequenceFactory.generate).
 */
public final class ViewStep implements Function1<View, View> {
    public static final ViewStep INSTANCE = new ViewStep();

    @Override
    public final View invoke(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
