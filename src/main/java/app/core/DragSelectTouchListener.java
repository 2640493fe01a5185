/*
 * Drives a rubber-band selection over a RecyclerView from mouse drags. A primary-button
 * ACTION_MOVE caught in onInterceptTouchEvent starts a GridSelectionTracker session, raises the
 * shared PendingCounter and seeds the start region. Each later event in onTouchEvent maps the
 * pointer into scrolled content coordinates, refreshes the selection when the pointer enters
 * another region, redraws the band rectangle and feeds the scroller. ACTION_UP calls
 * finishSelection, which commits the provisional keys, lowers the counter and tears the session
 * down. invalidate tears the session down without merging the provisional keys or touching the
 * counter.
 */
package app.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Set;

public final class DragSelectTouchListener<K> implements RecyclerView.OnItemTouchListener, SessionGuard {

	/**
	 * The latest pointer position in view coordinates; it is the moving corner of the drawn band.
	 */
	public Point currentPoint;

	/**
	 * The band's start point in view coordinates, set once when the band begins; it is the fixed
	 * corner in updateSelectionRect.
	 */
	public Point lastPoint;

	/**
	 * Non-null exactly while a band is in progress; isSelectionActive tests only this field.
	 */
	public GridSelectionTracker<K> selectionSession;

	public final Base<K> host;

	public final IndexedSource2<K> selectionProvider;

	public final SelectionTracker<K> selectionModel;

	public final SelectionState2 selectionCallbacks;

	public final AbstractKeyed<K> selectionStore;

	/**
	 * Shared with other users under its own lock: each band start adds one, and finishSelection
	 * removes one.
	 */
	public final PendingCounter selectionCounter;

	public final ScrollHandler scroller;

	public final StateSetUpdater listener;

	/**
	 * Four collaborators are checked for null; hostHolder and scroller are not. A scroll listener
	 * is attached to the host's RecyclerView for the lifetime of this object.
	 */
	public DragSelectTouchListener(SelectionDecoration hostHolder, ScrollHandler scroller, IndexedSource2 keyProviderRef, GestureContext selectionTracker, SelectionState2.RecyclerSelection selectionPredicateRef, ObjectCallbackAdapter selectionPredicate, PendingCounter selectionClosure) {
		AppUtils2.requireTrue(keyProviderRef != null);
		AppUtils2.requireTrue(selectionPredicateRef != null);
		AppUtils2.requireTrue(selectionPredicate != null);
		AppUtils2.requireTrue(selectionClosure != null);
		this.host = hostHolder;
		this.selectionProvider = keyProviderRef;
		this.selectionModel = selectionTracker;
		this.selectionCallbacks = selectionPredicateRef;
		this.selectionStore = (AbstractKeyed<K>) selectionPredicate;
		this.selectionCounter = selectionClosure;
		ScrollListener listener1 = new ScrollListener(this);
		hostHolder.recyclerView.addOnScrollListener(listener1);
		this.scroller = scroller;
		this.listener = new StateSetUpdater(this);
	}

	@Override
	public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
		boolean canExtend;
		// A band can only start on ACTION_MOVE while the primary button is reported pressed; a
		// bare ACTION_DOWN never starts one
		if (AppUtils2.isButtonPressed(e, MotionEvent.BUTTON_PRIMARY) && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
			SelectionState2.RecyclerSelection recyclerSelection = (SelectionState2.RecyclerSelection) this.selectionCallbacks;
			RecyclerView recyclerView = recyclerSelection.recyclerView;
			RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
			boolean gestureInProgress;
			// Bands start only under a grid or linear layout manager and when no adapter updates
			// are pending, so item positions match what is on screen.
			if ((layoutManager instanceof GridLayoutManager || layoutManager instanceof LinearLayoutManager) && !recyclerView.hasPendingAdapterUpdates()) {
				recyclerSelection.selectionTracker.findTarget(e);
				gestureInProgress = true;
			} else {
				gestureInProgress = false;
			}

			// A second band cannot start while one is already active.
			canExtend = gestureInProgress && !this.isSelectionActive();
		} else {
			canExtend = false;
		}

		if (canExtend) {
			// Without Ctrl held a new band starts from an empty selection
			if ((e.getMetaState() & 0x1000) == 0) {
				this.selectionModel.clearSelection();
			}

			Point startPoint = new Point((int) e.getX(), (int) e.getY());
			SelectionDecoration decoration = (SelectionDecoration) this.host;
			IndexedSource2 keyProvider = decoration.keyProvider;
			SelectionTracker.KeyProvider predicate = decoration.keyStorage;
			// A fresh session is built from the host's key provider and key storage, and this
			// listener's StateSetUpdater is registered on it.
			GridSelectionTracker session = this.selectionSession = new GridSelectionTracker<>(decoration, keyProvider, predicate);
			StateSetUpdater observer = this.listener;
			session.items.add(observer);
			PendingCounter counter = this.selectionCounter;
			synchronized (counter) {
				// Listeners are notified only on the transition from 0 to 1, not for every nested
				// start.
				if (++counter.pending == 1) {
					counter.notifyListeners();
				}
			}

			// getClass acts only as a null check on the store.
			this.selectionStore.getClass();
			this.lastPoint = startPoint;
			// Both corners start at the same point, so the drawn rectangle is empty until the
			// pointer moves.
			this.currentPoint = startPoint;
			GridSelectionTracker<K> selectionSession = this.selectionSession;
			selectionSession.scanVisibleItems();
			// Regions are seeded only when the scan found at least one row span and one column
			// span.
			if (!(selectionSession.ySpans.size() == 0 || selectionSession.xSpans.size() == 0)) {
				selectionSession.isActive = true;
				SelectionDecoration callbacks = (SelectionDecoration) selectionSession.callbacks;
				callbacks.getClass();
				int x = startPoint.x;
				RecyclerView recyclerView = callbacks.recyclerView;
				// View coordinates become content coordinates by adding the scroll offsets; for
				// example, a touch at x=40 with a horizontal offset of 300 gives contentX 340.
				int contentX = recyclerView.computeHorizontalScrollOffset() + x;
				int y = startPoint.y;
				int contentY = recyclerView.computeVerticalScrollOffset() + y;
				selectionSession.endRegion = selectionSession.createRegion(selectionSession.origin = new Point(contentX, contentY));
				// Start and end regions come from the same origin, so the band first covers a
				// single region.
				selectionSession.startRegion = selectionSession.createRegion(selectionSession.origin);
				selectionSession.updateSelection();
				for (GridSelectionTracker.SelectionListener item : (ArrayList<GridSelectionTracker.SelectionListener>) selectionSession.items) {
					item.onSelectionChanged(selectionSession.selectedKeys);
				}
			}
		} else if (this.isSelectionActive() && e.getActionMasked() == MotionEvent.ACTION_UP) {
			this.finishSelection();
		}

		// Returning true while a band is active makes the RecyclerView route the rest of the
		// gesture to onTouchEvent.
		return this.isSelectionActive();
	}

	@Override
	public final boolean isValid() {
		return this.isSelectionActive();
	}

	@Override
	public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
		// Release ends the band before any position update, so the up event's position never
		// changes the selection.
		if (this.isSelectionActive() && e.getActionMasked() == MotionEvent.ACTION_UP) {
			this.finishSelection();
			return;
		}

		if (!this.isSelectionActive()) {
			return;
		}

		Point point = new Point((int) e.getX(), (int) e.getY());
		this.currentPoint = point;
		GridSelectionTracker<K> selectionSession = this.selectionSession;
		SelectionDecoration callbacks = (SelectionDecoration) selectionSession.callbacks;
		callbacks.getClass();
		int x = point.x;
		RecyclerView recyclerView = callbacks.recyclerView;
		int contentX = recyclerView.computeHorizontalScrollOffset() + x;
		int y = point.y;
		int contentY = recyclerView.computeVerticalScrollOffset() + y;
		Point relativePoint = selectionSession.origin = new Point(contentX, contentY);
		GridSelectionTracker.Region2 lastRegion = selectionSession.startRegion;
		// Only notify when the pointer moved into another region
		if (!(selectionSession.startRegion = selectionSession.createRegion(relativePoint)).equals(lastRegion)) {
			selectionSession.updateSelection();
			for (GridSelectionTracker.SelectionListener item : (ArrayList<GridSelectionTracker.SelectionListener>) selectionSession.items) {
				item.onSelectionChanged(selectionSession.selectedKeys);
			}
		}

		// The rectangle and the scroller use view coordinates, not the content coordinates used
		// for regions.
		this.updateSelectionRect();
		Point current = this.currentPoint;
		this.scroller.scroll(current);
	}

	@Override
	public final void invalidate() {
		// Without an active band there is nothing to clear.
		if (!isSelectionActive()) {
			return;
		}

		SelectionDecoration decoration = (SelectionDecoration) this.host;
		// An empty rectangle hides the band drawing, and invalidate forces a redraw.
		decoration.drawable.setBounds(SelectionDecoration.EMPTY_RECT);
		decoration.recyclerView.invalidate();
		GridSelectionTracker<K> selectionSession = this.selectionSession;
		if (selectionSession != null) {
			selectionSession.isActive = false;
			// Clearing the listeners and removing the scroll observer stops the discarded session
			// from receiving any more updates.
			selectionSession.items.clear();
			RecyclerView listeners = ((SelectionDecoration) selectionSession.callbacks).recyclerView;
			if (listeners != null) {
				listeners.removeOnScrollListener(selectionSession.observer);
			}
		}

		this.selectionSession = null;
		this.lastPoint = null;
		this.scroller.reset();
	}

	@Override
	public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}

	/**
	 * Assumes an active session: lastPosition is read from selectionSession with no null check.
	 */
	public final void finishSelection() {
		int lastPosition = this.selectionSession.lastPosition;
		SelectionTracker<K> selectionModel = this.selectionModel;
		// A position of -1 means no item was reached; the anchor moves only if the item at that
		// position ended up selected.
		if (lastPosition != -1 && selectionModel.isSelected((K) this.selectionProvider.keyAt(lastPosition))) {
			selectionModel.anchorRange(lastPosition);
		}

		// Merge the provisional band selection into the committed one
		GestureContext gestureContext = (GestureContext) selectionModel;
		ChangeSet selection = gestureContext.selection;
		Set selected = selection.added;
		Set provisional = selection.removed;
		selected.addAll(provisional);
		provisional.clear();
		gestureContext.notifySelectionChanged();
		PendingCounter counter = this.selectionCounter;
		synchronized (counter) {
			int count = counter.pending;
			// The counter is lowered only when it is above zero, so an extra finish cannot make it
			// negative; listeners hear only the drop to 0.
			if (count != 0 && (counter.pending = count - 1) == 0) {
				counter.notifyListeners();
			}
		}

		SelectionDecoration decoration = (SelectionDecoration) this.host;
		decoration.drawable.setBounds(SelectionDecoration.EMPTY_RECT);
		decoration.recyclerView.invalidate();
		GridSelectionTracker<K> selectionSession = this.selectionSession;
		if (selectionSession != null) {
			selectionSession.isActive = false;
			selectionSession.items.clear();
			RecyclerView listeners = ((SelectionDecoration) selectionSession.callbacks).recyclerView;
			if (listeners != null) {
				listeners.removeOnScrollListener(selectionSession.observer);
			}
		}

		this.selectionSession = null;
		this.lastPoint = null;
		this.scroller.reset();
	}

	public final boolean isSelectionActive() {
		return this.selectionSession != null;
	}

	public final void updateSelectionRect() {
		// min and max order the corners so that a drag in any direction gives a valid Rect; for
		// example, a start of (100,80) and a current point of (40,120) give Rect(40,80,100,120).
		Rect r = new Rect(Math.min(this.lastPoint.x, this.currentPoint.x), Math.min(this.lastPoint.y, this.currentPoint.y), Math.max(this.lastPoint.x, this.currentPoint.x), Math.max(this.lastPoint.y, this.currentPoint.y));
		SelectionDecoration decoration = (SelectionDecoration) this.host;
		decoration.drawable.setBounds(r);
		decoration.recyclerView.invalidate();
	}

	/**
	 * Empty type used only to declare host; every use casts host to SelectionDecoration.
	 */
	public static abstract class Base<K> {

	}
}
