/*
 * Runs a drag-to-extend selection over a RecyclerView's items while the active flag is set. Each
 * event is handled in onTouchEvent, which reads the range state from the GestureContext once. On
 * MOVE it extends the range to the item under the pointer, or to the last item when the pointer is
 * past it, and feeds the pointer to the auto-scroller. On UP or CANCEL it settles the pending keys
 * and ends the range. Every exit clears the flag and resets the scroller, and the two exits inside
 * onTouchEvent also take one count off the shared PendingCounter, notifying its listeners when
 * that count reaches zero.
 */
package app.core;

import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/**
 * Touch listener for drag-to-select in a RecyclerView. A session is live only while active is
 * true, and it ends on ACTION_UP, on ACTION_CANCEL or when no range is active.
 */
public final class SelectionTouchListener
  implements RecyclerView.OnItemTouchListener, SessionGuard {

  /**
   * Always holds a RecyclerViewDetails, because the constructor accepts only that type, so the
   * cast in onTouchEvent holds.
   */
  public final ItemDetails itemDetails;
  public final SelectionTracker.KeyProvider<?> keyProvider;
  /**
   * Holds the GestureContext passed to the constructor, so the downcast in onTouchEvent holds.
   */
  public final SelectionTracker<?> selectionTracker;
  /**
   * Read by onInterceptTouchEvent, isValid and onTouchEvent. Set back to false by both ending
   * paths in onTouchEvent and by invalidate.
   */
  public boolean active = false;

  /**
   * Receives the pointer on each handled MOVE and is reset whenever the session ends or is
   * invalidated.
   */
  public final ScrollHandler autoScroller;

  /**
   * Shared counter, mutated only while holding its own monitor. Each session end inside
   * onTouchEvent lowers pending by one.
   */
  public final PendingCounter refCounter;

  public abstract static class ItemDetails {
  }

  /**
   * Wraps the RecyclerView used for hit-testing and for finding the last child.
   */
  public static final class RecyclerViewDetails extends ItemDetails {
    public final RecyclerView recyclerView;

    public RecyclerViewDetails(RecyclerView recyclerView) {
      // Rejects a null view here, so later code can call methods on recyclerView without checking
      // it.
      Checks.requireTrue(recyclerView != null);
      this.recyclerView = recyclerView;
    }
  }

  /**
   * The parameter types are narrower than the field types they fill. That is what makes the later
   * casts to GestureContext and RecyclerViewDetails hold.
   */
  public SelectionTouchListener(
      GestureContext selectionTracker,
      SelectionTracker.KeyProvider<?> keyProvider,
      RecyclerViewDetails itemDetails,
      ScrollHandler autoScroller,
      PendingCounter refCounter) {

    // Only keyProvider and refCounter are checked. The tracker, details and scroller are stored as
    // given.
    Checks.requireTrue(keyProvider != null);
    Checks.requireTrue(refCounter != null);

    this.selectionTracker = selectionTracker;
    this.keyProvider = keyProvider;
    this.itemDetails = itemDetails;
    this.autoScroller = autoScroller;
    this.refCounter = refCounter;
  }

  // RecyclerView.OnItemTouchListener

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    // While a session is live, the event is handled here in full. That handling may clear active
    // before the return value below is chosen.
    if (active) {
      onTouchEvent(rv, e);
    }
    // Only MOVE and UP are claimed, and only if the session is still live after handling. For
    // example, an UP that ends the session sets active to false, so the method returns false. A
    // MOVE during a live session returns true.
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_MOVE:
        return active;
      default:
        return false;
    }
  }

  /**
   * Reports the same flag that gates touch handling, so the guard becomes invalid as soon as any
   * ending path clears it.
   */
  @Override
  public boolean isValid() {
    return active;
  }

  // RecyclerView.OnItemTouchListener

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean b) {
    // ignore
  }

  // RecyclerView.OnItemTouchListener

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    // Events that arrive after the session has ended are ignored entirely.
    if (!active) {
      return;
    }
    GestureContext sessionTracker = (GestureContext) selectionTracker;

    // Read once, before any state changes. The UP and CANCEL branch relies on this snapshot even
    // though the block below may already have ended the session.
    boolean hasSelection = sessionTracker.isRangeActive();
    // Builds a 22-character log tag from a fixed character table and interns it. This runs on
    // every event that reaches this point, and both error logs below use the tag.
    char[] tagChars = new char[22];
    tagChars[14] = (char) (0xffff8094 ^ 0xffff80fb);
    tagChars[12] = (char) (tagChars[14] ^ 0x1b);
    tagChars[7] = (char) (tagChars[12] ^ 0x27);
    tagChars[16] = (char) (tagChars[14] ^ 0x27);
    tagChars[1] = (char) (tagChars[14] ^ 0xa);
    tagChars[11] = (char) (tagChars[12] ^ 0x17);
    tagChars[9] = (char) (tagChars[12] ^ 0x18);
    tagChars[13] = (char) (tagChars[1] ^ 0xc);
    tagChars[18] = (char) (tagChars[1] ^ 9);
    tagChars[2] = (char) (tagChars[13] ^ 0x1a);
    tagChars[8] = (char) (tagChars[13] ^ 0xc);
    tagChars[15] = (char) (tagChars[14] ^ 1);
    tagChars[5] = (char) (tagChars[13] ^ 0x1b);
    tagChars[3] = (char) (tagChars[16] ^ 0x3c);
    tagChars[21] = (char) (tagChars[3] ^ 6);
    tagChars[20] = (char) (tagChars[1] ^ 0);
    tagChars[10] = (char) (tagChars[9] ^ 9);
    tagChars[4] = (char) (tagChars[12] ^ 1);
    tagChars[19] = (char) (tagChars[12] ^ 4);
    tagChars[6] = (char) (tagChars[7] ^ 0x36);
    tagChars[0] = (char) (tagChars[7] ^ 0x14);
    tagChars[17] = (char) (tagChars[7] ^ 0x36);
    String tag = new String(tagChars).intern();
    // With no range active, the session is torn down right away. The switch below still runs for
    // this same event.
    if (!hasSelection) {
      // Builds the 134-character error message from a fixed character table the same way, then
      // logs it under the tag.
      char[] messageChars = new char[134];
      messageChars[115] = (char) (0xffffc1f2 ^ 0xffffc19c);
      messageChars[77] = (char) (messageChars[115] ^ 0xf);
      messageChars[8] = (char) (messageChars[77] ^ 0x41);
      messageChars[16] = (char) (messageChars[115] ^ 8);
      messageChars[99] = (char) (messageChars[16] ^ 0x2f);
      messageChars[36] = (char) (messageChars[16] ^ 0xa);
      messageChars[94] = (char) (messageChars[36] ^ 0x1f);
      messageChars[119] = (char) (messageChars[94] ^ 0x16);
      messageChars[112] = (char) (messageChars[77] ^ 0x15);
      messageChars[79] = (char) (messageChars[94] ^ 0x14);
      messageChars[97] = (char) (messageChars[115] ^ 0x40);
      messageChars[122] = (char) (messageChars[16] ^ 0x12);
      messageChars[5] = (char) (messageChars[77] ^ 0xf);
      messageChars[45] = (char) (messageChars[115] ^ 1);
      messageChars[51] = (char) (messageChars[99] ^ 0x2a);
      messageChars[74] = (char) (messageChars[97] ^ 0x47);
      messageChars[25] = (char) (messageChars[79] ^ 0x34);
      messageChars[35] = (char) (messageChars[45] ^ 0xa);
      messageChars[43] = (char) (messageChars[8] ^ 0x54);
      messageChars[18] = (char) (messageChars[51] ^ 0x24);
      messageChars[67] = (char) (messageChars[45] ^ 0xe);
      messageChars[92] = (char) (messageChars[67] ^ 0);
      messageChars[108] = (char) (messageChars[79] ^ 2);
      messageChars[13] = (char) (messageChars[74] ^ 0xc);
      messageChars[102] = (char) (messageChars[108] ^ 0xa);
      messageChars[7] = (char) (messageChars[5] ^ 2);
      messageChars[37] = (char) (messageChars[94] ^ 3);
      messageChars[40] = (char) (messageChars[67] ^ 0x41);
      messageChars[23] = (char) (messageChars[74] ^ 0x1b);
      messageChars[103] = (char) (messageChars[45] ^ 0x1d);
      messageChars[0] = (char) (messageChars[43] ^ 0x3d);
      messageChars[44] = (char) (messageChars[119] ^ 0x45);
      messageChars[6] = (char) (messageChars[5] ^ 0xf);
      messageChars[26] = (char) (messageChars[44] ^ 0x45);
      messageChars[78] = (char) (messageChars[5] ^ 0);
      messageChars[47] = (char) (messageChars[122] ^ 0x54);
      messageChars[116] = (char) (messageChars[23] ^ 0x16);
      messageChars[93] = (char) (messageChars[102] ^ 3);
      messageChars[64] = (char) (messageChars[103] ^ 0x1c);
      messageChars[56] = (char) (messageChars[13] ^ 0x36);
      messageChars[91] = (char) (messageChars[35] ^ 3);
      messageChars[126] = (char) (messageChars[43] ^ 0x13);
      messageChars[80] = (char) (messageChars[25] ^ 0x36);
      messageChars[68] = (char) (messageChars[122] ^ 0x17);
      messageChars[63] = (char) (messageChars[68] ^ 0xc);
      messageChars[33] = (char) (messageChars[63] ^ 1);
      messageChars[110] = (char) (messageChars[77] ^ 4);
      messageChars[1] = (char) (messageChars[102] ^ 1);
      messageChars[107] = (char) (messageChars[97] ^ 0xe);
      messageChars[84] = (char) (messageChars[102] ^ 6);
      messageChars[124] = (char) (messageChars[122] ^ 0x1d);
      messageChars[10] = (char) (messageChars[44] ^ 0x54);
      messageChars[111] = (char) (messageChars[78] ^ 0);
      messageChars[54] = (char) (messageChars[94] ^ 0x5c);
      messageChars[60] = (char) (messageChars[40] ^ 0x43);
      messageChars[125] = (char) (messageChars[97] ^ 0x40);
      messageChars[101] = (char) (messageChars[54] ^ 0x41);
      messageChars[69] = (char) (messageChars[124] ^ 2);
      messageChars[123] = (char) (messageChars[126] ^ 0x13);
      messageChars[21] = (char) (messageChars[0] ^ 0x3d);
      messageChars[57] = (char) (messageChars[74] ^ 0xc);
      messageChars[39] = (char) (messageChars[16] ^ 0x14);
      messageChars[28] = (char) (messageChars[67] ^ 4);
      messageChars[128] = (char) (messageChars[99] ^ 0x3a);
      messageChars[81] = (char) (messageChars[6] ^ 0x20);
      messageChars[41] = (char) (messageChars[119] ^ 0xa);
      messageChars[88] = (char) (messageChars[39] ^ 0x1b);
      messageChars[131] = (char) (messageChars[43] ^ 0);
      messageChars[4] = (char) (messageChars[26] ^ 0x17);
      messageChars[98] = (char) (messageChars[102] ^ 0x4f);
      messageChars[65] = (char) (messageChars[44] ^ 0x74);
      messageChars[34] = (char) (messageChars[41] ^ 0x27);
      messageChars[17] = (char) (messageChars[37] ^ 0x50);
      messageChars[15] = (char) (messageChars[116] ^ 0xb);
      messageChars[58] = (char) (messageChars[123] ^ 0x18);
      messageChars[62] = (char) (messageChars[40] ^ 0x49);
      messageChars[104] = (char) (messageChars[91] ^ 0xf);
      messageChars[42] = (char) (messageChars[15] ^ 0x1a);
      messageChars[70] = (char) (messageChars[37] ^ 0x15);
      messageChars[24] = (char) (messageChars[126] ^ 2);
      messageChars[95] = (char) (messageChars[65] ^ 0x31);
      messageChars[29] = (char) (messageChars[18] ^ 0x24);
      messageChars[130] = (char) (messageChars[77] ^ 0);
      messageChars[71] = (char) (messageChars[34] ^ 0x3a);
      messageChars[121] = (char) (messageChars[29] ^ 6);
      messageChars[52] = (char) (messageChars[42] ^ 0x55);
      messageChars[86] = (char) (messageChars[35] ^ 0);
      messageChars[73] = (char) (messageChars[112] ^ 0x5c);
      messageChars[19] = (char) (messageChars[73] ^ 0x4d);
      messageChars[118] = (char) (messageChars[101] ^ 0x1c);
      messageChars[106] = (char) (messageChars[57] ^ 2);
      messageChars[85] = (char) (messageChars[69] ^ 0x1d);
      messageChars[22] = (char) (messageChars[24] ^ 0x10);
      messageChars[27] = (char) (messageChars[57] ^ 9);
      messageChars[109] = (char) (messageChars[37] ^ 6);
      messageChars[129] = (char) (messageChars[54] ^ 0x5b);
      messageChars[76] = (char) (messageChars[4] ^ 0x20);
      messageChars[100] = (char) (messageChars[81] ^ 0x26);
      messageChars[32] = (char) (messageChars[22] ^ 0x1a);
      messageChars[30] = (char) (messageChars[122] ^ 0);
      messageChars[127] = (char) (messageChars[123] ^ 0x54);
      messageChars[3] = (char) (messageChars[70] ^ 0);
      messageChars[48] = (char) (messageChars[45] ^ 0x1c);
      messageChars[96] = (char) (messageChars[44] ^ 9);
      messageChars[114] = (char) (messageChars[48] ^ 0x12);
      messageChars[66] = (char) (messageChars[68] ^ 0x11);
      messageChars[9] = (char) (messageChars[54] ^ 0x5c);
      messageChars[105] = (char) (messageChars[68] ^ 0xd);
      messageChars[50] = (char) (messageChars[107] ^ 0x4e);
      messageChars[55] = (char) (messageChars[101] ^ 0x4e);
      messageChars[49] = (char) (messageChars[45] ^ 0x16);
      messageChars[89] = (char) (messageChars[24] ^ 0x16);
      messageChars[14] = (char) (messageChars[5] ^ 0x4e);
      messageChars[20] = (char) (messageChars[111] ^ 0x1d);
      messageChars[133] = (char) (messageChars[127] ^ 0xe);
      messageChars[90] = (char) (messageChars[126] ^ 0x47);
      messageChars[72] = (char) (messageChars[8] ^ 0);
      messageChars[132] = (char) (messageChars[67] ^ 4);
      messageChars[113] = (char) (messageChars[52] ^ 0);
      messageChars[12] = (char) (messageChars[109] ^ 2);
      messageChars[11] = (char) (messageChars[109] ^ 0x17);
      messageChars[117] = (char) (messageChars[123] ^ 0x54);
      messageChars[61] = (char) (messageChars[133] ^ 0x5a);
      messageChars[53] = (char) (messageChars[5] ^ 0x19);
      messageChars[120] = (char) (messageChars[128] ^ 0);
      messageChars[38] = (char) (messageChars[132] ^ 0);
      messageChars[82] = (char) (messageChars[28] ^ 6);
      messageChars[87] = (char) (messageChars[76] ^ 0x72);
      messageChars[46] = (char) (messageChars[115] ^ 8);
      messageChars[2] = (char) (messageChars[107] ^ 0x54);
      messageChars[59] = (char) (messageChars[77] ^ 4);
      messageChars[83] = (char) (messageChars[8] ^ 0x54);
      messageChars[31] = (char) (messageChars[100] ^ 0xe);
      messageChars[75] = (char) (messageChars[91] ^ 0x15);
      Log.e(tag, new String(messageChars).intern());
      active = false;
      autoScroller.reset();
      // The count is lowered only while it is nonzero, so it never goes below zero, and listeners
      // are notified only on the step to zero. With pending at 1, it becomes 0 and notifies. At 3,
      // it becomes 2 with no notification. At 0, nothing changes.
      synchronized (refCounter) {
        int count = refCounter.pending;
        if (count != 0) {
          refCounter.pending = count - 1;
          if (count - 1 == 0) {
            refCounter.notifyListeners();
          }
        }
      }
    }

    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        {
          // active was true on entry and is cleared only by the block above, so this branch runs
          // exactly when no range was active. It logs a second error, built from its own
          // 33-character table, and then still goes on to compute a position.
          if (!active) {
            char[] messageChars = new char[33];
            messageChars[4] = (char) (0xffff9b7a ^ 0xffff9b13);
            messageChars[31] = (char) (messageChars[4] ^ 0xd);
            messageChars[9] = (char) (messageChars[4] ^ 0xc);
            messageChars[18] = (char) (messageChars[9] ^ 9);
            messageChars[8] = (char) (messageChars[4] ^ 0x49);
            messageChars[0] = (char) (messageChars[31] ^ 0x36);
            messageChars[32] = (char) (messageChars[4] ^ 0x47);
            messageChars[24] = (char) (messageChars[8] ^ 0);
            messageChars[2] = (char) (messageChars[31] ^ 7);
            messageChars[7] = (char) (messageChars[0] ^ 0x36);
            messageChars[10] = (char) (messageChars[24] ^ 0x56);
            messageChars[14] = (char) (messageChars[32] ^ 0xe);
            messageChars[17] = (char) (messageChars[7] ^ 0xd);
            messageChars[28] = (char) (messageChars[8] ^ 0x52);
            messageChars[5] = (char) (messageChars[4] ^ 0x1f);
            messageChars[6] = (char) (messageChars[17] ^ 0xc);
            messageChars[20] = (char) (messageChars[5] ^ 0x56);
            messageChars[22] = (char) (messageChars[2] ^ 0xc);
            messageChars[27] = (char) (messageChars[0] ^ 0x33);
            messageChars[11] = (char) (messageChars[22] ^ 0xa);
            messageChars[19] = (char) (messageChars[22] ^ 0xa);
            messageChars[21] = (char) (messageChars[27] ^ 0xf);
            messageChars[25] = (char) (messageChars[0] ^ 0x21);
            messageChars[3] = (char) (messageChars[10] ^ 0x13);
            messageChars[23] = (char) (messageChars[18] ^ 0x18);
            messageChars[16] = (char) (messageChars[20] ^ 0x48);
            messageChars[30] = (char) (messageChars[28] ^ 0x17);
            messageChars[13] = (char) (messageChars[11] ^ 0x11);
            messageChars[26] = (char) (messageChars[30] ^ 0x11);
            messageChars[29] = (char) (messageChars[11] ^ 0x11);
            messageChars[1] = (char) (messageChars[29] ^ 0x11);
            messageChars[12] = (char) (messageChars[1] ^ 0xb);
            messageChars[15] = (char) (messageChars[19] ^ 0x12);
            Log.e(tag, new String(messageChars).intern());
          }
          // The cast holds because the field is final and the constructor accepts only
          // RecyclerViewDetails.
          RecyclerView recyclerView = ((RecyclerViewDetails) itemDetails).recyclerView;
          // Beyond the last child the position is one less than getAdapter().getItemCount(). Otherwise it is
          // the item under the pointer, which may be RecyclerView.NO_POSITION.
          int position = isPastLastItem(recyclerView, e)
              ? recyclerView.getAdapter().getItemCount() - 1
              : findItemPositionAtPosition(recyclerView, e);
          // The range is extended to the computed position before scrolling. The second argument
          // is passed through unchanged.
          sessionTracker.extendRange(position, 1);
          // Coordinates are truncated to ints, so x 120.7 becomes 120. The scroller gets the raw
          // pointer, not the clamped Y used for hit-testing.
          Point point = new Point((int) e.getX(), (int) e.getY());
          autoScroller.scroll(point);
          break;
        }
      // Pending keys are merged into committed before pending is cleared. Reversing the order
      // would drop the pending keys. A cancel drops the pending keys without merging them.
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        {
          // Without a range, the teardown already ran above. Ending again here would lower the
          // counter a second time.
          if (!hasSelection) {
            break;
          }
          // The set named added serves as the committed keys and the set named removed as the
          // pending keys.
          ChangeSet state = sessionTracker.selection;
          Set committed = state.added;
          Set pending = state.removed;
          if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            committed.addAll(pending);
          }
          pending.clear();
          // The range is ended only after the pending set has been settled.
          sessionTracker.endRange();
          active = false;
          autoScroller.reset();
          // Same guarded decrement as in the no-range path, so each session end lowers the counter
          // once.
          synchronized (refCounter) {
            int count = refCounter.pending;
            if (count != 0) {
              refCounter.pending = count - 1;
              if (count - 1 == 0) {
                refCounter.notifyListeners();
              }
            }
          }
          break;
        }
    }
  }

  /**
   * Part of the session guard. It stops the session and the scroller but leaves the range, the key
   * sets and the PendingCounter untouched.
   */
  @Override
  public void invalidate() {
    active = false;
    autoScroller.reset();
  }

  /**
   * Tests whether the pointer lies past the last child of the layout manager. In LTR that means right
   * of its right edge; in RTL, left of its left edge. Either way it must also be below its top.
   * For example, with right 300 and top 500, a touch at (320, 510) in LTR returns true. An empty
   * layout has no such child.
   */
  private boolean isPastLastItem(RecyclerView recyclerView, MotionEvent e) {
    View lastChild = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
    // With no last child, the method reports false, so the position comes from the hit test
    // instead.
    if (lastChild == null) {
      return false;
    }
    // Any direction other than LTR takes the RTL comparison. The child's edges and the event
    // coordinates are both in the RecyclerView's own coordinate space, so they are compared
    // directly.
    int layoutDirection = androidx.core.view.ViewCompat.getLayoutDirection(recyclerView);
    int top = lastChild.getTop();
    int left = lastChild.getLeft();
    int right = lastChild.getRight();
    return layoutDirection == View.LAYOUT_DIRECTION_LTR
        ? e.getX() > right && e.getY() > top
        : e.getX() < left && e.getY() > top;
  }

  /**
   * Clamps Y into the range from 0 to the view height. With a height of 800, -15 becomes 0, 950
   * becomes 800 and 300 stays 300. X is not clamped.
   */
  private float clampY(float y, RecyclerView rv) {
    float height = rv.getHeight();
    if (y < 0.0F) {
      return 0.0F;
    }
    return y > height ? height : y;
  }

  /**
   * Hit-tests at the raw X and clamped Y. A drag above or below the list therefore probes the top
   * or bottom edge row rather than empty space. The result is RecyclerView.NO_POSITION when no
   * child lies under that point.
   */
  private int findItemPositionAtPosition(RecyclerView recyclerView, MotionEvent motionEvent) {
    float y = clampY(motionEvent.getY(), recyclerView);

    android.view.View child = recyclerView.findChildViewUnder(motionEvent.getX(), y);
    // A missing child yields a null holder, which maps to NO_POSITION. getAbsoluteAdapterPosition
    // can itself return NO_POSITION for a holder that is not bound to a position.
    RecyclerView.ViewHolder holder = child != null ? recyclerView.getChildViewHolder(child) : null;
    return holder != null ? holder.getAbsoluteAdapterPosition() : RecyclerView.NO_POSITION;
  }
}
