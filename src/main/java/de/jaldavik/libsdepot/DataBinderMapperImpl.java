/*
 * Maps data binding layout ids to bindings using two static tables: viewTypeCounts and
 * InnerLayoutIdLookup.sKeys. Both are created empty here. With empty tables, getLayoutId answers 0
 * and both create methods return null, unless entries are added to the public tables.
 * collectDependencies lists the androidx base adapters mapper as this mapper's single dependency.
 */
package de.jaldavik.libsdepot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.BindingMapper;
import app.core.MarkerInterface2;

public class DataBinderMapperImpl extends BindingMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so any id not stored here counts as unknown.
   */
  public static final SparseIntArray viewTypeCounts = new SparseIntArray(0);

  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    // Capacity 1 matches the single dependency added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding createBinding(MarkerInterface2 bindingComponent, View view, int layoutId) {
    // A known id whose view has no tag throws. Every other case, including a tagged view, returns
    // null.
    if (viewTypeCounts.get(layoutId) > 0) {
      if(view.getTag() == null) {
        char[] cs = new char[20];
        cs[1] = (char) (0xfffff1b5 ^ 0xfffff1dc);
        cs[11] = (char) (cs[1] ^ 8);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[7] = (char) (cs[1] ^ 0x1a);
        cs[18] = (char) (cs[7] ^ 0x12);
        cs[3] = (char) (cs[18] ^ 0x16);
        cs[16] = (char) (cs[11] ^ 0x41);
        cs[4] = (char) (cs[18] ^ 0x41);
        cs[10] = (char) (cs[18] ^ 9);
        cs[15] = (char) (cs[4] ^ 0x41);
        cs[2] = (char) (cs[18] ^ 4);
        cs[6] = (char) (cs[0] ^ 3);
        cs[8] = (char) (cs[11] ^ 0x15);
        cs[14] = (char) (cs[10] ^ 0x48);
        cs[19] = (char) (cs[11] ^ 6);
        cs[13] = (char) (cs[7] ^ 0x16);
        cs[5] = (char) (cs[14] ^ 0x4d);
        cs[9] = (char) (cs[8] ^ 0x54);
        cs[17] = (char) (cs[6] ^ 1);
        cs[12] = (char) (cs[10] ^ 0x1e);
        throw new RuntimeException(new String(cs).intern());
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public final ViewDataBinding createBindings(MarkerInterface2 bindingComponent, final View[] views,
      int layoutId) {
    // Returning early on an empty array keeps the views[0] read below from going out of bounds.
    if(views.length == 0) {
      return null;
    }
    if (viewTypeCounts.get(layoutId) > 0) {
      // Only the first view's tag is checked; the other views are not examined.
      if(views[0].getTag() == null) {
        char[] cs = new char[20];
        cs[7] = (char) (0xffffee55 ^ 0xffffee26);
        cs[0] = (char) (cs[7] ^ 5);
        cs[9] = (char) (cs[0] ^ 0x56);
        cs[3] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[7] ^ 0x1a);
        cs[13] = (char) (cs[3] ^ 0x12);
        cs[4] = (char) (cs[13] ^ 0x45);
        cs[12] = (char) (cs[4] ^ 0x56);
        cs[8] = (char) (cs[9] ^ 0x54);
        cs[11] = (char) (cs[3] ^ 0x16);
        cs[5] = (char) (cs[3] ^ 0x1a);
        cs[10] = (char) (cs[3] ^ 0x1f);
        cs[17] = (char) (cs[13] ^ 0x11);
        cs[16] = (char) (cs[12] ^ 0x56);
        cs[14] = (char) (cs[9] ^ 0);
        cs[18] = (char) (cs[4] ^ 0x41);
        cs[2] = (char) (cs[7] ^ 0x16);
        cs[19] = (char) (cs[16] ^ 0x47);
        cs[6] = (char) (cs[10] ^ 0x1d);
        cs[15] = (char) (cs[12] ^ 0x17);
        throw new RuntimeException(new String(cs).intern());
      }
    } else {
      return null;
      }
    return null;
    }

  @Override
  public final int getLayoutId(String name) {
    // A null name maps to 0, the same result as an unknown name, without querying the map.
    if (name == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(name);
    // A missing key yields 0, which also avoids unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keyed by layout name; an absent entry makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
