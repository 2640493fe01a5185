/*
 * Data-binding class for a sheet layout with a status icon, status text, message text and a close
 * button; it binds no variables. The constructor maps the inflated views into an array, passes
 * them to the parent, tags the root view with this binding and marks it dirty. dirtyFlags starts
 * at -1 and invalidateAll sets it to 1, so hasPendingBindings reports true until executeBindings
 * resets it to 0.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

public final class OutcomeBottomSheetBinding extends SecondaryButtonBinding {
    /**
     * Maps each child view id to its slot in the array from mapBindings; slot 0 holds the root
     * layout, so the children take 1 to 4.
     */
    public static final SparseIntArray ID_TO_INDEX;
    public long dirtyFlags = -1L;

    static {
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.outcomeBottomSheet_icon_status, 1);
        ID_TO_INDEX.put(R.id.outcomeBottomSheet_textView_status, 2);
        ID_TO_INDEX.put(R.id.outcomeBottomSheet_textView_message, 3);
        ID_TO_INDEX.put(R.id.outcomeBottomSheet_button_close, 4);
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int value) {
        return false;
    }


    private OutcomeBottomSheetBinding(MarkerInterface2 c, View v, Object[] objects) {
        super(c, v,
                (NBFSecondaryButton) objects[4],
                (ImageView) objects[1],
                (TextView) objects[3],
                (TextView) objects[2]);

        ((ConstraintLayout) objects[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    public OutcomeBottomSheetBinding(View v, MarkerInterface2 c) {
        // Five slots: the root plus the four mapped children.
        this(c, v, ViewDataBinding.mapBindings(c, v, 5, null, ID_TO_INDEX));

    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }




    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }


            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
