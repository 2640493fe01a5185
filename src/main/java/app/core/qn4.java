/*
 * Reads and writes a view's state-description CharSequence under tag_state_description by
 * delegating to sn4.o, and uses text comparison to decide whether a new value counts as a change.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

public final class qn4 extends sn4.b {
    public qn4() {
        super(R.id.tag_state_description, CharSequence.class, 64, 30);
    }

    @Override
    public final Object b(View view) {
        return sn4.o.a(view);
    }

    @Override
    public final void c(View view, Object value) {
        sn4.o.b(view, (CharSequence) value);
    }

    @Override
    public final boolean f(Object value1, Object value2) {
        // Returns true when the texts differ; TextUtils.equals treats two nulls as equal, so null
        // to null is not a change.
        return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
    }
}
