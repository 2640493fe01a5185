/*
 * Data binding for the portfolio banner, a card with a ViewPager and a page indicator, driven by a
 * WebSessionController. setVariable, invalidateAll and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and runs just the blocks
 * whose masks match. Those blocks set up the indicator, hide it when there are fewer than two
 * pages, move the pager to the progress value, and post the auto-scroll setup. Observed objects
 * are registered in slots 0–2, matching the ids handled in onFieldChange.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.core.common.ui.indicator.implementation.PageIndicatorView;
import de.jaldavik.core.common.ui.pager.implementation.ViewPager;
import de.jaldavik.ui.core.cardview.NBFCardView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PortfolioBannerBinding extends ViewBindingBase2 implements ListenerAdapter.Listener {
  /**
   * Maps the banner card id to binding slot 3, so mapBindings stores that view at bindings[3] for
   * the super constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 1 is the enabled flag, 2 the page list, 4 the progress model, 8 the view model set through
   * setVariable, and 16 a full invalidate. Guarded by synchronized (this).
   */
  public long mDirtyFlags;
  public final ListenerAdapter pagesChangeListener;
  public final PageIndicatorView vkaBannerIndicator;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(com.jaldavik.mobile.android.invest.R.id.myPortfolio_vka_banner, 3);
  }

  public PortfolioBannerBinding(View view, MarkerInterface2 component) {
    // mapBindings is asked for 4 slots. Slot 0 is the root LinearLayout, 1 the ViewPager, 2 the
    // indicator, and 3 the card.
    this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
  }

  private PortfolioBannerBinding(View view, MarkerInterface2 component, Object[] bindings) {
    super(component, view, 3, (NBFCardView) bindings[3], (ViewPager) bindings[1]);
    // Only a placeholder: invalidateAll at the end of the constructor overwrites it with 16.
    mDirtyFlags = -1L;

    LinearLayout rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);

    PageIndicatorView indicator = (PageIndicatorView) bindings[2];
    vkaBannerIndicator = indicator;
    indicator.setTag(null);

    ViewPager viewPager = (ViewPager) contentGroup;
    viewPager.setTag(null);

    // Tags the root view with this binding, so the binding can later be looked up from the view.
    view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
    // One listener instance is created per binding and passed to every PagerSetupRunnable this
    // binding posts.
    pagesChangeListener = new ListenerAdapter(this);
    invalidateAll();
  }

  /**
   * Same XOR chain as the other decode helpers: one slot comes from the seed and each further slot
   * from an earlier one. The result only serves as the parameter name in a null check in
   * executeBindings.
   */
  private char[] decodeIndicatorTag(int seed) {
    char[] out = new char[6];
    out[4] = (char)(seed ^ 25930);
    out[2] = (char)(out[4] ^ 27);
    out[3] = (char)(out[2] ^ 1);
    out[5] = (char)(out[3] ^ 87);
    out[1] = (char)(out[4] ^ 7);
    out[0] = (char)(out[4] ^ 79);
    return out;
  }

  private char[] decodeViewPagerTag(int seed) {
    char[] out = new char[9];
    out[8] = (char)(seed ^ 24103);
    out[2] = (char)(out[8] ^ 23);
    out[7] = (char)(out[2] ^ 0);
    out[5] = (char)(out[8] ^ 19);
    out[1] = (char)(out[2] ^ 12);
    out[4] = (char)(out[8] ^ 34);
    out[0] = (char)(out[4] ^ 38);
    out[3] = (char)(out[1] ^ 30);
    out[6] = (char)(out[4] ^ 55);
    return out;
  }

  private char[] decodeActiveKey(int seed) {
    char[] out = new char[15];
    out[14] = (char)(seed ^ 9600);
    out[11] = (char)(out[14] ^ 17);
    out[10] = (char)(out[14] ^ 6);
    out[9] = (char)(out[10] ^ 34);
    out[4] = (char)(out[14] ^ 6);
    out[13] = (char)(out[9] ^ 55);
    out[8] = (char)(out[9] ^ 51);
    out[3] = (char)(out[9] ^ 40);
    out[1] = (char)(out[9] ^ 47);
    out[12] = (char)(out[11] ^ 29);
    out[0] = (char)(out[8] ^ 27);
    out[5] = (char)(out[0] ^ 8);
    out[2] = (char)(out[0] ^ 13);
    out[7] = (char)(out[1] ^ 1);
    out[6] = (char)(out[1] ^ 26);
    return out;
  }

  private char[] decodeBannerTag(int seed) {
    char[] out = new char[6];
    out[4] = (char)(seed ^ 20237);
    out[2] = (char)(out[4] ^ 27);
    out[0] = (char)(out[2] ^ 84);
    out[5] = (char)(out[4] ^ 77);
    out[3] = (char)(out[5] ^ 87);
    out[1] = (char)(out[2] ^ 28);
    return out;
  }

  private char[] decodeViewPagerKey(int seed) {
    char[] out = new char[6];
    out[1] = (char)(seed ^ -3235);
    out[5] = (char)(out[1] ^ 74);
    out[2] = (char)(out[5] ^ 86);
    out[3] = (char)(out[2] ^ 1);
    out[4] = (char)(out[3] ^ 26);
    out[0] = (char)(out[5] ^ 2);
    return out;
  }

  private char[] decodeIndicatorKey(int seed) {
    char[] out = new char[6];
    out[1] = (char)(seed ^ 30206);
    out[0] = (char)(out[1] ^ 72);
    out[2] = (char)(out[0] ^ 84);
    out[4] = (char)(out[2] ^ 27);
    out[3] = (char)(out[1] ^ 29);
    out[5] = (char)(out[4] ^ 77);
    return out;
  }

  /**
   * Builds the 48-char message for the IllegalStateException thrown when the two indicator
   * drawables differ in size.
   */
  private char[] decodeErrorMessage(int seed) {
    char[] out = new char[48];
    out[32] = (char)(seed ^ -31408);
    out[26] = (char)(out[32] ^ 5);
    out[17] = (char)(out[26] ^ 18);
    out[18] = (char)(out[26] ^ 86);
    out[3] = (char)(out[32] ^ 29);
    out[43] = (char)(out[18] ^ 0);
    out[0] = (char)(out[32] ^ 58);
    out[9] = (char)(out[3] ^ 26);
    out[28] = (char)(out[26] ^ 81);
    out[35] = (char)(out[32] ^ 27);
    out[19] = (char)(out[26] ^ 81);
    out[27] = (char)(out[43] ^ 69);
    out[47] = (char)(out[3] ^ 11);
    out[8] = (char)(out[28] ^ 68);
    out[30] = (char)(out[18] ^ 77);
    out[23] = (char)(out[32] ^ 16);
    out[41] = (char)(out[43] ^ 72);
    out[21] = (char)(out[9] ^ 26);
    out[22] = (char)(out[35] ^ 9);
    out[2] = (char)(out[18] ^ 79);
    out[37] = (char)(out[0] ^ 63);
    out[4] = (char)(out[22] ^ 18);
    out[16] = (char)(out[35] ^ 6);
    out[45] = (char)(out[37] ^ 31);
    out[34] = (char)(out[17] ^ 68);
    out[38] = (char)(out[22] ^ 4);
    out[46] = (char)(out[16] ^ 20);
    out[40] = (char)(out[28] ^ 83);
    out[7] = (char)(out[9] ^ 21);
    out[42] = (char)(out[46] ^ 31);
    out[25] = (char)(out[22] ^ 8);
    out[6] = (char)(out[27] ^ 66);
    out[10] = (char)(out[40] ^ 29);
    out[5] = (char)(out[38] ^ 69);
    out[13] = (char)(out[27] ^ 66);
    out[11] = (char)(out[35] ^ 30);
    out[33] = (char)(out[28] ^ 83);
    out[14] = (char)(out[19] ^ 7);
    out[15] = (char)(out[19] ^ 70);
    out[12] = (char)(out[35] ^ 13);
    out[39] = (char)(out[41] ^ 72);
    out[20] = (char)(out[16] ^ 7);
    out[31] = (char)(out[14] ^ 85);
    out[44] = (char)(out[17] ^ 23);
    out[29] = (char)(out[44] ^ 83);
    out[1] = (char)(out[45] ^ 10);
    out[24] = (char)(out[7] ^ 21);
    out[36] = (char)(out[10] ^ 8);
    return out;
  }

  private char[] decodeInactiveKey(int seed) {
    char[] out = new char[17];
    out[14] = (char)(seed ^ 29209);
    out[9] = (char)(out[14] ^ 32);
    out[6] = (char)(out[14] ^ 29);
    out[5] = (char)(out[9] ^ 40);
    out[0] = (char)(out[6] ^ 29);
    out[15] = (char)(out[9] ^ 63);
    out[10] = (char)(out[9] ^ 39);
    out[13] = (char)(out[10] ^ 26);
    out[8] = (char)(out[5] ^ 19);
    out[3] = (char)(out[10] ^ 7);
    out[11] = (char)(out[13] ^ 21);
    out[12] = (char)(out[9] ^ 42);
    out[2] = (char)(out[11] ^ 5);
    out[4] = (char)(out[10] ^ 13);
    out[1] = (char)(out[13] ^ 26);
    out[16] = (char)(out[0] ^ 12);
    out[7] = (char)(out[16] ^ 10);
    return out;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Only variable id 16 is accepted. Any other id returns false and leaves dataObject unchanged.
    if (16 != variableId) {
      return false;
    }
    dataObject = (WebSessionController) value;
    synchronized (this) {
      // Bit 8 appears in every mask used by executeBindings except the indicator setup block
      // (0x10), so a new view model refreshes registrations, visibility, page and auto-scroll.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(16);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirty;
    // The flags are read and cleared under the lock. A change arriving during this pass sets new
    // bits that the next pass will handle, rather than being lost.
    synchronized (this) {
      dirty = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int count = 0;
    androidx.databinding.ObservableArrayList mBindingComponent = null;
    boolean enabled = false;
    int progress = 0;

    WebSessionController mViewModel = (WebSessionController) dataObject;
    // 0x1f covers every bit. The view model's pageLoader is read once here and shared by the two
    // sub-blocks below.
    if ((0x1fL & dirty) != 0) {
      IdentificationView pageLoaderModel = null;
      if (mViewModel != null) {
        pageLoaderModel = mViewModel.pageLoader;
      }
      // 0x1b is bits 1, 2, 8 and 16. Changing only the progress model (bit 4) skips this block and
      // keeps its previous registrations.
      if ((dirty & 0x1bL) != 0) {
        ObservableFlag enabledObject = null;

        androidx.databinding.ObservableArrayList locator = null;
        if (pageLoaderModel != null) {
          enabledObject = pageLoaderModel.getViewModel();
          locator = pageLoaderModel.getBindingComponent();
        }
        // Re-registering slots 0 and 1 moves observation to the current objects. When they are
        // null, the slots get null, so later changes on old objects no longer mark this binding
        // dirty.
        updateRegistration(0, enabledObject);
        updateRegistration(1, locator);

        // With no flag object, auto-scroll is treated as disabled.
        boolean localBoolean = enabledObject != null ? enabledObject.enabled : false;
        boolean localBoolean2 = false;
        int pageCount = 0;
        if ((dirty & 0x1aL) != 0) {
          if (locator != null) {
            // read observable.list.size
            pageCount = locator.size();
          }

          // pageCount 1 gives count 1, and the indicator is GONE. pageCount 3 leaves count 0, and
          // it is VISIBLE. A null list counts as 0 pages and also hides it.
          localBoolean2 = pageCount < 2;
          if (localBoolean2) {
            count = 1;
          }
        }
        mBindingComponent = locator;
        enabled = localBoolean;
      }
      // 0x1c is bits 4, 8 and 16, so a list or enabled change does not move the pager.
      if ((dirty & 0x1cL) != 0) {
        ProgressModel progressModel = null;
        if (pageLoaderModel != null) {
          progressModel = pageLoaderModel.getStatus();
        }
        updateRegistration(2, progressModel);

        // Without a progress model, progress stays 0 and the pager is sent to item 0.
        if (progressModel != null) {
          // read progressModel.progress
          progress = progressModel.progress;
        }
      }
    }
    // Bit 16 is set only by invalidateAll, so this one-time indicator setup runs after
    // construction or a full invalidate, not after data changes.
    if ((dirty & 0x10L) != 0) {
      this.vkaBannerIndicator.setSpace(this.vkaBannerIndicator.getResources().getDimension(com.jaldavik.mobile.android.invest.R.dimen.portfolio_banner_indicator_space));
      PageIndicatorView indicator = this.vkaBannerIndicator;
      ViewPager viewPager = (ViewPager) this.contentGroup;

      char[] indicatorTagKey = decodeIndicatorTag(997042328 - 926106568 + 105);
      Checks.requireNonNullParam(indicator, new String(indicatorTagKey).intern());
      char[] viewPagerTagKey = decodeViewPagerTag(618097240 - 547032013 - 54);
      Checks.requireNonNullParam(viewPager, new String(viewPagerTagKey).intern());
      indicator.setup(viewPager);

      Drawable drawable = CommonUtils.loadDrawable(indicator.getContext(), com.jaldavik.mobile.android.invest.R.drawable.core_common_ui_indicator_active);
      Drawable drawable2 = CommonUtils.loadDrawable(this.vkaBannerIndicator.getContext(), com.jaldavik.mobile.android.invest.R.drawable.core_common_ui_indicator_inactive);
      char[] activeKeyChars = decodeActiveKey(1419898630 - 1073531123 - 46);
      Checks.requireNonNullParam(drawable, new String(activeKeyChars).intern());
      char[] inactiveKeyChars = decodeInactiveKey(279613508 + 1224270473 - 93);
      Checks.requireNonNullParam(drawable2, new String(inactiveKeyChars).intern());

      // The active and inactive drawables must have equal intrinsic width and height. Otherwise
      // the pass stops with an IllegalStateException, and the drawables are never assigned.
      if (drawable.getIntrinsicWidth() != drawable2.getIntrinsicWidth()
          || drawable.getIntrinsicHeight() != drawable2.getIntrinsicHeight()) {
        char[] errorKeyChars = decodeErrorMessage(184759343 - -963137747 + 33);
        String errorMessage = new String(errorKeyChars).intern();
        throw new IllegalStateException(errorMessage);
      }

      indicator.selectedDrawable = drawable;
      indicator.unselectedDrawable = drawable2;
      indicator.requestLayout();
    }
    if ((dirty & 0x1aL) != 0) {
      View indicatorView = this.vkaBannerIndicator;
      char[] visibilityKeyChars = decodeIndicatorKey(929622619 - -298945434 - 107);
      Checks.requireNonNullParam(indicatorView, new String(visibilityKeyChars).intern());
      // count is nonzero only when fewer than two pages were counted in this pass.
      indicatorView.setVisibility(count != 0 ? View.GONE : View.VISIBLE);
    }
    if ((dirty & 0x1cL) != 0) {
      ViewPager viewPager = (ViewPager) this.contentGroup;

      LinkedHashMap map = PagerListeners.pagerListeners;

      char[] keyChars = decodeBannerTag((0x81125c ^ 0x2d8a5d70) + 82);
      Checks.requireNonNullParam(viewPager, new String(keyChars).intern());
      // setCurrentItem uses the progress value read from the model as the page index.
      viewPager.setCurrentItem(progress);
    }
    if ((dirty & 0x1bL) != 0) {
      ViewPager viewPager = (ViewPager) this.contentGroup;

      // enabled is boxed, and TRUE is passed alongside it to AutoScrollCallback.
      Boolean enabledObj = enabled;
      Boolean trueValue = Boolean.TRUE;
      // Duration and interval are read from resources on each pass through this block, so they
      // follow the current configuration.
      Integer duration = ((ViewPager) this.contentGroup).getResources().getInteger(com.jaldavik.mobile.android.invest.R.integer.portfolio_banner_duration);
      Integer interval = ((ViewPager) this.contentGroup).getResources().getInteger(com.jaldavik.mobile.android.invest.R.integer.portfolio_banner_iterval);
      ListenerAdapter pagesChangeListener = this.pagesChangeListener;

      LinkedHashMap map = PagerListeners.pagerListeners;

      char[] keyChars = decodeViewPagerKey(473873000 - -1123236022 + 11);
      Checks.requireNonNullParam(viewPager, new String(keyChars).intern());
      AutoScrollCallback callback = new AutoScrollCallback(viewPager, enabledObj, trueValue);
      PageScrollListener helper = PagerRegistry.helper;
      // The helper is removed before it is added again, so repeated passes keep one instance.
      viewPager.removeOnAdapterChangeListener(helper);

      viewPager.addOnAdapterChangeListener(helper);
      // mBindingComponent is the page list read in this pass, or null if the 0x1b block found no
      // page loader.
      PagerSetupRunnable setup = new PagerSetupRunnable(pagesChangeListener, viewPager, callback, enabledObj, interval, duration, mBindingComponent);
      // post queues the setup on the pager's message queue instead of running it during
      // executeBindings.
      viewPager.post(setup);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the 16 left by invalidateAll, counts as a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR: it replaces all bits with 16, which still reaches every block in
      // executeBindings.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Slots 0, 1 and 2 set bits 1, 2 and 4, and anything
    // else returns false so no rebind follows.
    if (localFieldId == 0) {
      ObservableFlag view = (ObservableFlag) target;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 1L;
        }
        return true;
      }
      return false;
    }
    switch (localFieldId) {
      case 1: {
        androidx.databinding.ObservableList binding = (androidx.databinding.ObservableList) target;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 2L;
          }
          return true;
        }
        return false;
      }
      case 2: {
        ProgressModel model = (ProgressModel) target;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
          }
          return true;
        }
        return false;
      }
      default:
        return false;
    }
  }
}
