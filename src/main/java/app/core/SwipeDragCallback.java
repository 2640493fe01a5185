/*
 * An ItemTouchHelper callback that lets RecyclerView rows be dragged and reports moves and the end
 * of a drag to a PageCallback. getMovementFlags packs fixed drag and swipe flags. onMove passes
 * the adapter positions to listener.onProgress. clearView runs when the helper is done with a
 * view. It sends a synthetic up event to the RecyclerView and then calls listener.onComplete. Each
 * override first checks its parameters for null, using names built at run time.
 */
package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class SwipeDragCallback extends ItemTouchHelper.Callback {

    /**
     * Receives onProgress for each move and onComplete once a drag's view is cleared.
     */
    public final PageCallback listener;

    /**
     * 3 is ItemTouchHelper.UP or DOWN, so rows can be dragged vertically only.
     */
    public final int dragFlags;

    /**
     * 0 offers the helper no swipe directions.
     */
    public final int swipeFlags;

    public SwipeDragCallback(PageCallback listener) {
        super();
        this.listener = listener;
        this.dragFlags = 3;
        this.swipeFlags = 0;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The name of the checked parameter is assembled at run time before the null check.
        char[] tmpCh = new char[12];
        tmpCh[6] = (char) (0x477 ^ 0x412);
        tmpCh[10] = (char) (tmpCh[6] ^ 0);
        tmpCh[7] = (char) (tmpCh[6] ^ 0x17);
        tmpCh[11] = (char) (tmpCh[6] ^ 0x12);
        tmpCh[8] = (char) (tmpCh[7] ^ 0x24);
        tmpCh[3] = (char) (tmpCh[6] ^ 0x1c);
        tmpCh[0] = (char) (tmpCh[11] ^ 5);
        tmpCh[2] = (char) (tmpCh[8] ^ 0x35);
        tmpCh[1] = (char) (tmpCh[3] ^ 0x1c);
        tmpCh[4] = (char) (tmpCh[3] ^ 0x1a);
        tmpCh[9] = (char) (tmpCh[0] ^ 0x1b);
        tmpCh[5] = (char) (tmpCh[0] ^ 0x1e);
        String tmpS =
                new String(tmpCh).intern();
        Checks.requireNonNullParam(
                recyclerView, tmpS
        );

        char[] tmpCh2 = new char[10];
        tmpCh2[8] = (char) (0xffffc915 ^ 0xffffc970);
        tmpCh2[6] = (char) (tmpCh2[8] ^ 9);
        tmpCh2[1] = (char) (tmpCh2[8] ^ 0xc);
        tmpCh2[2] = (char) (tmpCh2[6] ^ 9);
        tmpCh2[3] = (char) (tmpCh2[2] ^ 0x12);
        tmpCh2[7] = (char) (tmpCh2[6] ^ 8);
        tmpCh2[4] = (char) (tmpCh2[3] ^ 0x3f);
        tmpCh2[0] = (char) (tmpCh2[2] ^ 0x13);
        tmpCh2[5] = (char) (tmpCh2[7] ^ 0xb);
        tmpCh2[9] = (char) (tmpCh2[7] ^ 0x16);
        String tmpStr =
                new String(tmpCh2).intern();
        Checks.requireNonNullParam(
                viewHolder, tmpStr
        );

        super.clearView(recyclerView, viewHolder);

        // This is an ACTION_UP event (action 1) at (0, 0) with zero times. The RecyclerView
        // receives it after the helper has reset the view.
        MotionEvent upEvent = MotionEvent.obtain(
                        0L,
                        0L,
                        1,
                        0f,
                        0f,
                        0
                );
        recyclerView.dispatchTouchEvent(
                upEvent
        );
        // The event goes back to the MotionEvent pool and must not be used after this line.
        upEvent.recycle();

        // The call comes last, so the listener runs only after the view is reset and the up event
        // has been sent.
        this.listener.onComplete();
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        char[] tmpCh = new char[12];
        tmpCh[1] = (char) (0x50cb ^ 0x50ae);
        tmpCh[2] = (char) (tmpCh[1] ^ 6);
        tmpCh[4] = (char) (tmpCh[1] ^ 6);
        tmpCh[0] = (char) (tmpCh[1] ^ 0x17);
        tmpCh[5] = (char) (tmpCh[0] ^ 0x1e);
        tmpCh[11] = (char) (tmpCh[2] ^ 0x14);
        tmpCh[3] = (char) (tmpCh[2] ^ 0x1a);
        tmpCh[10] = (char) (tmpCh[1] ^ 0);
        tmpCh[8] = (char) (tmpCh[0] ^ 0x24);
        tmpCh[6] = (char) (tmpCh[2] ^ 6);
        tmpCh[9] = (char) (tmpCh[10] ^ 0xc);
        tmpCh[7] = (char) (tmpCh[11] ^ 5);

        String tmpS =
                new String(tmpCh).intern();

        Checks.requireNonNullParam(
                recyclerView,
                tmpS
        );


        char[] tmpCh2 = new char[10];
        tmpCh2[7] = (char) (0xffffb3fe ^ 0xffffb39a);
        tmpCh2[9] = (char) (tmpCh2[7] ^ 0x16);
        tmpCh2[3] = (char) (tmpCh2[9] ^ 5);
        tmpCh2[0] = (char) (tmpCh2[9] ^ 4);
        tmpCh2[8] = (char) (tmpCh2[9] ^ 0x17);
        tmpCh2[5] = (char) (tmpCh2[3] ^ 0x18);
        tmpCh2[1] = (char) (tmpCh2[7] ^ 0xd);
        tmpCh2[2] = (char) (tmpCh2[5] ^ 0xa);
        tmpCh2[6] = (char) (tmpCh2[3] ^ 0x1b);
        tmpCh2[4] = (char) (tmpCh2[7] ^ 0x2c);

        String tmpStr =
                new String(tmpCh2).intern();

        Checks.requireNonNullParam(
                viewHolder,
                tmpStr
        );

        // The flags are packed in the same way as ItemTouchHelper.makeMovementFlags. The idle
        // state takes swipe or drag, the swipe state is shifted by 8 and the drag state by 16.
        int swipe = this.swipeFlags;
        int drag = this.dragFlags;

        // With swipe 0 and drag 3 this is 0 | 3 | (3 << 16) = 0x30003, or 196611.
        int combinedFlags =
                (swipe << 8)
                        | ((swipe | drag) << 0)
                        | (drag << 16);
        return combinedFlags;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        char[] tmpCh = new char[12];
        tmpCh[1] = (char) (0x1d4e ^ 0x1d2b);
        tmpCh[3] = (char) (tmpCh[1] ^ 0x1c);
        tmpCh[9] = (char) (tmpCh[1] ^ 0xc);
        tmpCh[8] = (char) (tmpCh[3] ^ 0x2f);
        tmpCh[5] = (char) (tmpCh[1] ^ 9);
        tmpCh[11] = (char) (tmpCh[5] ^ 0x1b);
        tmpCh[7] = (char) (tmpCh[9] ^ 0x1b);
        tmpCh[6] = (char) (tmpCh[5] ^ 9);
        tmpCh[0] = (char) (tmpCh[11] ^ 5);
        tmpCh[10] = (char) (tmpCh[0] ^ 0x17);
        tmpCh[2] = (char) (tmpCh[8] ^ 0x35);
        tmpCh[4] = (char) (tmpCh[3] ^ 0x1a);

        String s = new String(tmpCh).intern();

        Checks.requireNonNullParam(
                recyclerView,
                s
        );

        char[] tmpCh2 = new char[10];
        tmpCh2[4] = (char) (0xffffdcd0 ^ 0xffffdcb3);
        tmpCh2[7] = (char) (tmpCh2[4] ^ 0xa);
        tmpCh2[9] = (char) (tmpCh2[7] ^ 0x1e);
        tmpCh2[3] = (char) (tmpCh2[7] ^ 0x1b);
        tmpCh2[0] = (char) (tmpCh2[7] ^ 0x1a);
        tmpCh2[6] = (char) (tmpCh2[7] ^ 0x3f);
        tmpCh2[2] = (char) (tmpCh2[7] ^ 0x1c);
        tmpCh2[1] = (char) (tmpCh2[7] ^ 6);
        tmpCh2[5] = (char) (tmpCh2[2] ^ 0x10);
        tmpCh2[8] = (char) (tmpCh2[3] ^ 0x17);

        String s2 = new String(tmpCh2).intern();

        Checks.requireNonNullParam(
                viewHolder,
                s2
        );


        // This can be RecyclerView.NO_POSITION (-1) if the holder is not bound to an adapter
        // position. The value is passed on unchanged.
        int fromPosition = viewHolder.getBindingAdapterPosition();

        int toPosition = target.getBindingAdapterPosition();

        this.listener.onProgress(
                fromPosition, toPosition
        );
        // The listener has moved the item, so the helper may treat the drag as a move.
        return true;

    }

    /**
     * With swipeFlags 0 the helper offers no swipe directions, and this method does nothing beyond
     * checking its argument.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        char[] tmpCh = new char[10];
        tmpCh[2] = (char) (0xffffb42c ^ 0xffffb449);
        tmpCh[9] = (char) (tmpCh[2] ^ 0x17);
        tmpCh[0] = (char) (tmpCh[2] ^ 0x13);
        tmpCh[1] = (char) (tmpCh[9] ^ 0x1b);
        tmpCh[5] = (char) (tmpCh[0] ^ 0x19);
        tmpCh[8] = (char) (tmpCh[0] ^ 0x13);
        tmpCh[4] = (char) (tmpCh[9] ^ 0x3a);
        tmpCh[6] = (char) (tmpCh[1] ^ 5);
        tmpCh[7] = (char) (tmpCh[6] ^ 8);
        tmpCh[3] = (char) (tmpCh[7] ^ 0x13);

        String tmpS =
                new String(tmpCh).intern();
        Checks.requireNonNullParam(
                viewHolder,
                tmpS
        );
    }
}
