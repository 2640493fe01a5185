/*
 * Adds key-based selection on top of gesture handling. select and deselect check that the key has
 * a real id and a non-null value, then change the selection by id, while deselect first checks
 * membership by key value. isExtendSelection reports whether a shift-held event may extend the
 * current selection.
 */
package app.core;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Gesture listener base that selects and deselects items by their keys.
 *
 * @param <K> type of the selection key
 */
public abstract class SelectionTracker3<K> extends GestureDetector.SimpleOnGestureListener {

  public final SelectionTracker<K> selection;

  public final IndexedSource2<K> selectionPredicate;

  public final AbstractKeyed<K> keyProvider;

  /**
   * The predicate and key provider must be non-null, but the selection is not checked. The
   * selection is also typed GestureContext here, which the later casts in select and deselect rely
   * on.
   */
  public SelectionTracker3(GestureContext selection,
                           IndexedSource2 selectionPredicate,
                           KeyedImpl keyProvider) {

    AppUtils2.requireTrue(
        selectionPredicate != null);

    AppUtils2.requireTrue(
        keyProvider != null);

    this.selection = selection;
    this.selectionPredicate = selectionPredicate;
    this.keyProvider = (AbstractKeyed<K>) keyProvider;
  }

  public final void select(ItemLookup.Key2<K> key) {
    AppUtils2.checkState(
        null,
        selectionPredicate.size == 0);

    // -1 is rejected as an id, and both checks also reject a null key.
    AppUtils2.requireTrue(
        key != null && key.getId() != -1);
    AppUtils2.requireTrue(
        key != null && key.getKeyValue() != null);

    ((GestureContext) selection).updateState(key.getId(), 0);

    keyProvider.getClass();
  }


  public final void deselect(ItemLookup.Key2 key) {
    AppUtils2.requireTrue(key.getId() != -1);
    AppUtils2.requireTrue(key.getKeyValue() != null);

    // Membership is tested by key value but removal is by id, so both must refer to the same item.
    if (selection.contains((K) key.getKeyValue())) {
      selection.remove(key.getId());
    }

    ((GestureContext) selection).items.size();

    keyProvider.getClass();
  }

  /**
   * Returns true only when shift is held, the selection reports it can select, and
   * selectionPredicate.size is 0. If any one of these fails, it returns false.
   */
  public final boolean isExtendSelection(MotionEvent event) {
    if ((event.getMetaState() & KeyEvent.META_SHIFT_ON) != 0 && selection.canSelect()
        && selectionPredicate.size == 0) {
      return true;
    } else {
      return false;
    }
  }
}
