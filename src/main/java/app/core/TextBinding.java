package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class TextBinding extends TextViewBinding {
    public long dirtyFlags = -1L;

    public TextBinding(View view, MarkerInterface2 component) {
        super(component, view, (TextView) ViewDataBinding.v(component, view, 1, null, null)[0]);
        ((TextView) this.textView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        p();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final boolean B(int i, Object obj) {
        return true;
    }
}
