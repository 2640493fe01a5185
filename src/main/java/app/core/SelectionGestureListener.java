/*
 * Turns long presses, single taps and double taps on a list into selection changes. It uses
 * itemLookup to find the item under the touch and keeps the selection state through the
 * superclass. The constructor requires the lookup, key provider, predicate and restrictions to be
 * non-null. The three Runnables are stored without checks and run as hooks on the long-press path.
 * A tap changes the selection only while something is already selected, and a tap on no item
 * clears it.
 */
package app.core;

import android.view.MotionEvent;

public final class SelectionGestureListener<K> extends SelectionTracker3<K> {
  public final TouchTargetResolver<K> itemLookup;
  public final SelectionTracker.KeyProvider<K> keyProvider2;
  public final Runnable onSelectionStarted;
  public final KeyMarker<K> selectionPredicate2;
  public final Marker5 selectionRestrictions;
  public final Runnable onSelectionUpdated;
  public final Runnable onLongPressStarted;

  public SelectionGestureListener(
      GestureContext context,
      IndexedSource2 selectionMap,
      TouchTargetResolver<K> itemLookup,
      SelectionTracker.KeyProvider<K> keyProvider,
      ReleaseLockRunnable onSelectionStarted,
      Marker5 selectionRestrictions,
      KeyMarker<K> selectionPredicate,
      ObjectCallbackAdapter selectionCallback,
      HapticRunnable onSelectionUpdated,
      UiTask onLongPressStarted) {
    // The superclass receives the context, selection map and callback. The unqualified
    // isExtendSelection, select, deselect and selection used below are resolved there.
    super(context, selectionMap, selectionCallback);

    // Fails at construction, rather than on the first gesture, if a required collaborator is null.
    AppUtils2.requireTrue(itemLookup != null);
    AppUtils2.requireTrue(keyProvider != null);
    AppUtils2.requireTrue(selectionPredicate != null);
    AppUtils2.requireTrue(selectionRestrictions != null);

    this.itemLookup = itemLookup;
    this.keyProvider2 = keyProvider;
    this.onSelectionStarted = onSelectionStarted;
    this.selectionPredicate2 = selectionPredicate;
    this.selectionRestrictions = selectionRestrictions;
    this.onSelectionUpdated = onSelectionUpdated;
    this.onLongPressStarted = onLongPressStarted;
  }

  /**
   * Extends the selection to the long-pressed item, or adds the item when it is not yet selected.
   * Nothing happens when no item is under the press or the item is already selected.
   */
  @Override
  public final void onLongPress(MotionEvent event) {
    if (!itemLookup.hasClickableTarget(event)) {
      return;
    }
    TouchTargetResolver.Key2 leavetarget = itemLookup.findTarget(event);
    if (leavetarget == null) {
      return;
    }

    // Runs before the selection changes, whichever branch follows.
    onLongPressStarted.run();
    if (isExtendSelection(event)) {
      select((TouchTargetResolver.Key2<K>) leavetarget);
      onSelectionUpdated.run();
    } else {
      Long keyValue = leavetarget.getKeyValue();
      // The key is read as a Long and cast to K without a check.
      boolean selected = selection.isSelected((K) keyValue);

      if (selected) {
        return;
      }

      leavetarget.getKeyValue();

      deselect(leavetarget);
      // onSelectionStarted runs only when the selection is in multi-select mode after the change.
      if (selection.isMultiSelectMode()) {
        onSelectionStarted.run();
      }
      onSelectionUpdated.run();
    }
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent event) {
    TouchTargetResolver.Key2 leavetarget = itemLookup.findTarget(event);

    // A tap off any item, or on an item with no key, clears the selection and returns whatever
    // clearSelection reports.
    if (leavetarget == null || leavetarget.getKeyValue() == null) {
      return selection.clearSelection();
    }

    // With nothing selected, a tap on an item is left unhandled and the method returns false.
    if (!selection.hasSelection()) {
      return false;
    }

    if (isExtendSelection(event)) {
      select((TouchTargetResolver.Key2<K>) leavetarget);
    } else {
      Long key = leavetarget.getKeyValue();
      // An item that is already selected is toggled off.
      if (selection.isSelected((K) key)) {
        Long keyValue = leavetarget.getKeyValue();
        selection.deselect((K) keyValue);
      } else {
        deselect(leavetarget);
      }
    }
    return true;
  }

  @Override
  public final boolean onDoubleTapEvent(MotionEvent event) {
    // Other actions of the double-tap sequence, such as down and move, return false and are not
    // consumed.
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      // ACTION_UP corresponding to the second tap of the double-tap
      return onSingleTapUp(event);
    }
    return false;
  }
}
