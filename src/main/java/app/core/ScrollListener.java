/*
 * Keeps an in-progress drag selection in step with RecyclerView scrolling. On each scroll while
 * the owner's selection is active, it shifts the owner's lastPoint by the vertical scroll and asks
 * the owner to redraw the selection rectangle. If lastPoint or currentPoint is missing, it logs an
 * error instead. The Point is changed in place, so the owner sees the new value without any
 * setter.
 */
package app.core;

import android.graphics.Point;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
	
	/**
	 * The drag listener whose selection state is read and whose lastPoint is changed on scroll.
	 */
	public final DragSelectTouchListener owner;
	
	public ScrollListener(final DragSelectTouchListener owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public final void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
		DragSelectTouchListener owner = this.owner;
		// With no active selection the scroll is ignored entirely.
		if (owner.isSelectionActive()) {
			Point lastPoint = owner.lastPoint;
			String str;
			if (lastPoint == null) {
				// No start point exists yet, so there is nothing to shift; an error message is
				// assembled from a char array and logged below.
				char[] array = new char[37];
				array[33] = (char) (0xffffd215 ^ 0xffffd260);
				array[27] = (char) (array[33] ^ 0x1c);
				array[3] = (char) (array[33] ^ 0x16);
				array[13] = (char) (array[3] ^ 0xf);
				array[23] = (char) (array[3] ^ 0x43);
				array[32] = (char) (array[33] ^ 0x1b);
				array[22] = (char) (array[32] ^ 0xb);
				array[17] = (char) (array[22] ^ 0x45);
				array[0] = (char) (array[13] ^ 3);
				array[15] = (char) (array[3] ^ 6);
				array[8] = (char) (array[3] ^ 6);
				array[7] = (char) (array[33] ^ 0x19);
				array[11] = (char) (array[17] ^ 0x43);
				array[21] = (char) (array[3] ^ 0xf);
				array[29] = (char) (array[21] ^ 5);
				array[19] = (char) (array[27] ^ 1);
				array[25] = (char) (array[29] ^ 0x26);
				array[4] = (char) (array[0] ^ 0x1d);
				array[24] = (char) (array[3] ^ 0xe);
				array[31] = (char) (array[11] ^ 0x43);
				array[1] = (char) (array[23] ^ 0x4e);
				array[20] = (char) (array[17] ^ 0x49);
				array[14] = (char) (array[13] ^ 0);
				array[12] = (char) (array[32] ^ 0xf);
				array[16] = (char) (array[12] ^ 5);
				array[26] = (char) (array[7] ^ 0x1e);
				array[18] = (char) (array[26] ^ 5);
				array[10] = (char) (array[8] ^ 0x45);
				array[28] = (char) (array[23] ^ 0x47);
				array[35] = (char) (array[20] ^ 5);
				array[2] = (char) (array[28] ^ 0x34);
				array[36] = (char) (array[21] ^ 0x42);
				array[34] = (char) (array[22] ^ 9);
				array[6] = (char) (array[14] ^ 0);
				array[9] = (char) (array[29] ^ 0xd);
				array[30] = (char) (array[11] ^ 0xd);
				array[5] = (char) (array[17] ^ 0x4f);
				str = new String(array).intern();
			} else {
				// Both points must be present before the selection can be adjusted; currentPoint
				// is only checked, not changed.
				if (owner.currentPoint != null) {
					// Subtracting dy moves the start point against the scroll: lastPoint.y of 300
					// with dy 40 becomes 260, matching content that scrolled up by 40 pixels.
					lastPoint.y -= dy;
					// Returning here skips the error logging below, which runs only when a point
					// is missing.
					owner.updateSelectionRect();
					return;
				}
				// lastPoint exists but currentPoint does not, so a different error message is
				// assembled and logged.
				char[] array = new char[46];
				array[20] = (char) (0xffffcd17 ^ 0xffffcd7e);
				array[7] = (char) (array[20] ^ 5);
				array[24] = (char) (array[7] ^ 1);
				array[21] = (char) (array[7] ^ 0);
				array[43] = (char) (array[7] ^ 0);
				array[28] = (char) (array[7] ^ 0x1e);
				array[34] = (char) (array[28] ^ 1);
				array[30] = (char) (array[20] ^ 7);
				array[17] = (char) (array[28] ^ 0x52);
				array[45] = (char) (array[43] ^ 0x42);
				array[44] = (char) (array[7] ^ 0);
				array[40] = (char) (array[7] ^ 0x4c);
				array[14] = (char) (array[34] ^ 0x1f);
				array[18] = (char) (array[30] ^ 0x19);
				array[4] = (char) (array[30] ^ 0x1c);
				array[13] = (char) (array[34] ^ 0x1f);
				array[22] = (char) (array[34] ^ 0x16);
				array[32] = (char) (array[4] ^ 0x22);
				array[3] = (char) (array[7] ^ 0xf);
				array[16] = (char) (array[18] ^ 0x13);
				array[9] = (char) (array[17] ^ 0x44);
				array[39] = (char) (array[16] ^ 0xa);
				array[10] = (char) (array[14] ^ 0x4c);
				array[37] = (char) (array[30] ^ 7);
				array[29] = (char) (array[9] ^ 1);
				array[15] = (char) (array[45] ^ 0x4b);
				array[35] = (char) (array[43] ^ 5);
				array[41] = (char) (array[40] ^ 0x4e);
				array[5] = (char) (array[30] ^ 1);
				array[33] = (char) (array[35] ^ 6);
				array[2] = (char) (array[18] ^ 0x24);
				array[11] = (char) (array[10] ^ 0x43);
				array[23] = (char) (array[9] ^ 0x44);
				array[1] = (char) (array[3] ^ 0xd);
				array[19] = (char) (array[24] ^ 5);
				array[0] = (char) (array[19] ^ 7);
				array[31] = (char) (array[35] ^ 0x1d);
				array[8] = (char) (array[17] ^ 0x45);
				array[42] = (char) (array[17] ^ 0x55);
				array[27] = (char) (array[18] ^ 5);
				array[36] = (char) (array[40] ^ 0x54);
				array[38] = (char) (array[24] ^ 2);
				array[26] = (char) (array[39] ^ 0x1b);
				array[6] = (char) (array[24] ^ 1);
				array[25] = (char) (array[13] ^ 0x2f);
				array[12] = (char) (array[30] ^ 0xf);
				str = new String(array).intern();
			}
			// The log tag is assembled the same way for both error cases and passed to Log.e with
			// whichever message was chosen.
			char[] array = new char[19];
			array[1] = (char) (0x9db ^ 0x9ba);
			array[4] = (char) (array[1] ^ 0x32);
			array[5] = (char) (array[1] ^ 4);
			array[9] = (char) (array[5] ^ 0x11);
			array[18] = (char) (array[4] ^ 0x21);
			array[3] = (char) (array[9] ^ 0x10);
			array[17] = (char) (array[9] ^ 0x11);
			array[11] = (char) (array[17] ^ 0xa);
			array[2] = (char) (array[9] ^ 0x1a);
			array[15] = (char) (array[9] ^ 0x18);
			array[16] = (char) (array[1] ^ 0x11);
			array[13] = (char) (array[4] ^ 0x1b);
			array[10] = (char) (array[5] ^ 0xc);
			array[6] = (char) (array[3] ^ 8);
			array[7] = (char) (array[5] ^ 0);
			array[8] = (char) (array[17] ^ 6);
			array[14] = (char) (array[3] ^ 1);
			array[0] = (char) (array[18] ^ 0x30);
			array[12] = (char) (array[0] ^ 0x2c);
			final String tag = new String(array).intern();
			Log.e(tag, str);
		}
	}
}
