/*
 * Holds four references, set either to three new ObjectPool instances and a 32-slot SolverNode
 * array, or to views passed in by the caller. The fields are typed Object, so readers must cast to
 * whichever form was used.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ViewRefs {
    public final Object filter;
    public final Object text;

    public final Object MULTIPLY_UNBOUNDED;
    public Object COMPARING;

    public ViewRefs()
    {
        filter = new ObjectPool();
        text = new ObjectPool();
        MULTIPLY_UNBOUNDED = new ObjectPool();
        COMPARING = new SolverNode[32];
    }

    public ViewRefs(ViewGroup viewgroup, TextView textview, View view, View extraView)
    {
        filter = viewgroup;
        text = textview;
        MULTIPLY_UNBOUNDED = view;
        COMPARING = extraView;
    }
}
