/*
 * Holds two untyped slots, state and context, which each entry point casts to the types it needs,
 * so the constructor used decides which methods can run. inflate stores the root ConstraintLayout
 * and its edit field. execute reads an id from a Bundle and checks it against a CacheIndex.
 * onComplete removes a TaskSource from a registry's pending callbacks, and resolve and setSlot
 * treat state as a five-element list indexed by pointer tool type. Calling a method on an instance
 * built for another role fails with a ClassCastException.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ChangeInputBinding implements Task2, OnCompleteListener {

  public final Object state;
  public final Object context;

  public ChangeInputBinding(Object state, Object context) {
    this.state = state;
    this.context = context;
  }

  /**
   * The argument order is reversed relative to the two-object constructor: the registry goes into
   * context and the source into state, matching the casts in onComplete.
   */
  public ChangeInputBinding(PendingResultRegistry registry, TaskSource source) {
    this.context = registry;
    this.state = source;
  }

  public ChangeInputBinding(Object context) {
    // Arrays.asList returns a fixed-size list, so set works but add or remove would throw; all
    // five slots start empty.
    this.state = Arrays.asList(new Object[] {null, null, null, null, null});
    this.context = context;
  }

  public static ChangeInputBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.preference_change_input_layout, null, false);
    AppCompatEditText editText = (AppCompatEditText) AppUtils.findViewInChildren(view, R.id.changeInputEditText);
    // When the edit field is absent, nothing is returned; the message is built from computed
    // characters plus the resource name, and a NullPointerException is thrown.
    if (editText != null) {
      ConstraintLayout layout = (ConstraintLayout) view;
      // The root view becomes state and the edit field becomes context.
      return new ChangeInputBinding(layout, editText);
    } else {
      String resourceName = view.getResources().getResourceName(R.id.changeInputEditText);
      char[] chars = new char[31];
      chars[13] = (char) (0x624e ^ 0x623c);
      chars[9] = (char) (chars[13] ^ 0x17);
      chars[28] = (char) (chars[9] ^ 0x21);
      chars[7] = (char) (chars[28] ^ 0x64);
      chars[21] = (char) (chars[7] ^ 0);
      chars[29] = (char) (chars[21] ^ 0x1a);
      chars[10] = (char) (chars[28] ^ 0x35);
      chars[11] = (char) (chars[13] ^ 7);
      chars[24] = (char) (chars[10] ^ 5);
      chars[15] = (char) (chars[24] ^ 0x10);
      chars[27] = (char) (chars[28] ^ 0xd);
      chars[12] = (char) (chars[7] ^ 0x49);
      chars[18] = (char) (chars[27] ^ 0x20);
      chars[16] = (char) (chars[29] ^ 0x1a);
      chars[30] = (char) (chars[10] ^ 0x51);
      chars[1] = (char) (chars[9] ^ 0xc);
      chars[3] = (char) (chars[9] ^ 0x16);
      chars[2] = (char) (chars[7] ^ 0x53);
      chars[5] = (char) (chars[27] ^ 0x27);
      chars[23] = (char) (chars[2] ^ 0x1a);
      chars[17] = (char) (chars[3] ^ 5);
      chars[8] = (char) (chars[30] ^ 0x52);
      chars[14] = (char) (chars[24] ^ 0x11);
      chars[19] = (char) (chars[23] ^ 0xc);
      chars[20] = (char) (chars[27] ^ 0x3e);
      chars[22] = (char) (chars[2] ^ 4);
      chars[6] = (char) (chars[19] ^ 2);
      chars[4] = (char) (chars[20] ^ 0x1e);
      chars[0] = (char) (chars[18] ^ 0x24);
      chars[26] = (char) (chars[16] ^ 0);
      chars[25] = (char) (chars[11] ^ 0x1d);
      String message = (new String(chars)).intern().concat(resourceName);
      throw new NullPointerException(message);
    }
  }

  @Override
  public final Object execute() {
    CacheIndex index = (CacheIndex) this.state;
    Bundle bundle = (Bundle) this.context;
    // Calling getClass throws a NullPointerException early if no index was stored.
    index.getClass();
    char[] chars = new char[10];
    chars[1] = (char) (0x2591 ^ 0x25f4);
    chars[0] = (char) (chars[1] ^ 0x16);
    chars[4] = (char) (chars[0] ^ 0x1a);
    chars[7] = (char) (chars[1] ^ 0x3a);
    chars[6] = (char) (chars[1] ^ 0xb);
    chars[9] = (char) (chars[4] ^ 0xd);
    chars[2] = (char) (chars[9] ^ 0x17);
    chars[8] = (char) (chars[6] ^ 7);
    chars[5] = (char) (chars[6] ^ 1);
    chars[3] = (char) (chars[5] ^ 0x1c);
    int id = bundle.getInt((new String(chars)).intern());
    // Bundle.getInt returns 0 for a missing key, so a bundle without an id skips every check and
    // execute yields true.
    if (id != 0) {
      HashMap entries = index.records;
      Integer key = id;
      if (entries.containsKey(key)) {
        CacheRecord record = (CacheRecord) entries.get(key);
        // A record in state 6 gives false without reading any other bundle value.
        if (record.entry.state == 6) {
          return false;
        } else {
          String name = CacheIndex.extractName(bundle);
          char[] chars1 = new char[6];
          chars1[3] = (char) (0xffffbf20 ^ 0xffffbf54);
          chars1[0] = (char) (chars1[3] ^ 7);
          chars1[5] = (char) (chars1[0] ^ 0);
          chars1[4] = (char) (chars1[5] ^ 6);
          chars1[1] = (char) (chars1[4] ^ 1);
          chars1[2] = (char) (chars1[3] ^ 0x15);
          // The key is a fixed prefix joined to the name taken from the bundle; a missing key
          // reads as 0 before it is passed to isIncompatible.
          int value = bundle.getInt(LazyFactory.concat((new String(chars1)).intern(), name));
          return !CacheRules.isIncompatible(record.entry.state, value);
        }
      }
    }
    // Ids that are unknown to the index also end here with true.
    return true;
  }

  @Override
  public final void onComplete(AsyncResult result) {
    PendingResultRegistry registry = (PendingResultRegistry) this.context;
    registry.pendingCallbacks.remove((TaskSource) this.state);
  }

  public final Object resolve(MotionEvent event) {
    // getToolType(0) uses the first pointer's tool type as the index, so a mouse (TOOL_TYPE_MOUSE,
    // 3) reads slot 3. An empty slot falls back to context.
    Object value = ((List<?>) this.state).get(event.getToolType(0));
    return value != null ? value : this.context;
  }

  public final void setSlot(int slot, Object value) {
    // The slot must be 0 to 4, and each slot may be filled only once; a second set on the same
    // slot fails checkState.
    AppUtils2.requireTrue(slot >= 0 && slot <= 4);
    Object slots = this.state;
    AppUtils2.checkState(null, ((List<?>) slots).get(slot) == null);
    ((List<Object>) slots).set(slot, value);
  }
}
