/*
 * Binds a plan item into a data-bound info layout holding eight action rows, each shown only when
 * the item offers the matching link or feature. bind takes the bank code's servlet URL, picks the
 * title text from the depot type, and asks a DepotViewModel from the hosting MainActivity whether
 * the depot has a special type. These values are handed to the click listener on each row's
 * button. Two branches also log an event through AnalyticsViewModel. After setting visibilities,
 * it widens every visible row by an extra width computed from the item's index, the visible row
 * count and the first visible row's natural width, caching that width in lastItemWidth.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.launch.MainActivity;

import java.util.ArrayList;

public final class SavingsPlanViewHolder extends BaseViewHolder {
   /**
    * Stored as given; the listeners created in bind receive this holder rather than the callback
    * itself.
    */
   public final NavigationHost callback;
   /**
    * Extra width from the previous bind that reached the width step; null until then, and compared
    * against the new value to decide whether rows are widened again.
    */
   public Integer lastItemWidth;

   public SavingsPlanViewHolder(View view, NavigationHost callback) {
      super(view);
      char[] cs = new char[8];
      cs[6] = (char) (0x5a81 ^ 0x5ae4);
      cs[2] = (char) (cs[6] ^ 0);
      cs[7] = (char) (cs[2] ^ 0x12);
      cs[5] = (char) (cs[2] ^ 0xc);
      cs[0] = (char) (cs[5] ^ 0);
      cs[1] = (char) (cs[5] ^ 0x1d);
      cs[4] = (char) (cs[6] ^ 0x33);
      cs[3] = (char) (cs[4] ^ 0x3b);
      h62.f(view, new String(cs).intern());
      char[] cs1 = new char[9];
      cs1[4] = (char) (0x4600 ^ 0x4667);
      cs1[3] = (char) (cs1[4] ^ 0xe);
      cs1[1] = (char) (cs1[3] ^ 8);
      cs1[5] = (char) (cs1[4] ^ 6);
      cs1[2] = (char) (cs1[4] ^ 0x11);
      cs1[6] = (char) (cs1[1] ^ 0x15);
      cs1[0] = (char) (cs1[4] ^ 9);
      cs1[8] = (char) (cs1[0] ^ 0x1c);
      cs1[7] = (char) (cs1[6] ^ 0x1b);
      h62.f(callback, new String(cs1).intern());
      this.callback = callback;
   }

   // Assembles the characters of an encoded message from the given seed.
   private char[] buildChars(int seed) {
      char[] cs = new char[8];
      cs[2] = (char) (0xffffbba7 ^ seed);
      cs[1] = (char) (cs[2] ^ 0x11);
      cs[4] = (char) (cs[1] ^ 0x22);
      cs[6] = (char) (cs[1] ^ 0x11);
      cs[7] = (char) (cs[1] ^ 3);
      cs[5] = (char) (cs[6] ^ 0xc);
      cs[3] = (char) (cs[4] ^ 0x3b);
      cs[0] = (char) (cs[1] ^ 0x1d);
      return cs;
   }

   @Override
   public final void bind(SessionSource2 item) {
      // Items of any other kind leave the view exactly as a previous bind left it, including
      // listeners and visibilities.
      if (!(item instanceof BankCodeUrlResolver)) {
         return;
      }
      View itemView = this.itemView;
      // getBinding returns null for a view that was not inflated through data binding, and in that
      // case nothing is bound.
      ItemInfoBinding binding = (ItemInfoBinding) androidx.databinding.DataBindingUtil.getBinding(itemView);
      if (binding == null) {
         return;
      }
      BankCodeUrlResolver planItem = (BankCodeUrlResolver) item;
      SfmConfiguration.BankCodeEntry bankCode = planItem.bankCode;
      String servletURL;
      // A missing bank code gives a null servletURL, which is still passed into the listeners
      // below.
      if (bankCode != null) {
         servletURL = bankCode.getServletURL();
      } else {
         servletURL = null;
      }
      Invoice depot = planItem.depot;
      DepotType type = DepotAccounts.resolveDepotType(depot);
      Context context;
      int textRes;
      // Only the DWP depot type gets the overview text; every other type shows the create text.
      switch (type) {
         case DWP:
            context = itemView.getContext();
            textRes = R.string.button_overview_savingsplan;
            break;
         default:
            context = itemView.getContext();
            textRes = R.string.button_create_savingsplan;
            break;
      }
      String buttonText = context.getString(textRes);
      h62.c(buttonText);
      char[] cs = buildChars(1257524815 - 374248195 + 118);
      h62.e(itemView, new String(cs).intern());
      // Without a hosting MainActivity, the special-type flag falls back to false.
      MainActivity activity = ViewHelper.findActivity(itemView);
      boolean specialType;
      if (activity != null) {
         ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(activity);
         ClassRef viewModelClass = JavaClassRefs.of(DepotViewModel.class);
         ActivityViewModelStore storeProducer = new ActivityViewModelStore(activity);
         ActivityDefaultExtras extrasProducer = new ActivityDefaultExtras(activity);
         androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProducer.invoke();
         ViewModelStore store = (ViewModelStore) storeProducer.invoke();
         // Because the provider uses the activity's ViewModelStore, every holder in the same
         // activity shares one DepotViewModel instance.
         DepotRepository interactor = ((DepotViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()).get(CommonUtils.resolveClass(viewModelClass))).getDepotInteractor();
         kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
         specialType = interactor.hasSpecialType(depot);
      } else {
         specialType = false;
      }

      String bondBuyUrl = planItem.getBondBuyUrl();
      boolean showBondBuy;
      // Each action follows the same pattern: its button listener is attached only when the
      // feature applies, and the flag records whether its row is shown later.
      if (bondBuyUrl != null) {
         binding.editButton.setOnClickListener(new CommercialPaperBuyClickListener(this, planItem, bondBuyUrl, servletURL, specialType));
         showBondBuy = true;
      } else {
         showBondBuy = false;
      }

      String savingPlanUrl = planItem.getSavingPlanUrl();
      boolean showSavingPlan;
      if (savingPlanUrl != null) {
         binding.removeButton.setOnClickListener(new SavingsPlanClickListener(this, planItem, savingPlanUrl, servletURL, specialType));
         showSavingPlan = true;
      } else {
         showSavingPlan = false;
      }

      boolean showDirectOrder;
      if (planItem.supportsDirectOrder()) {
         binding.deleteButton.setOnClickListener(new DirectOrderClickListener(0, this, planItem));
         showDirectOrder = true;
      } else {
         showDirectOrder = false;
      }

      boolean showOrderBook;
      if (planItem.hasOrderBook()) {
         binding.infoButton.setOnClickListener(new ClickHandler3(0, this, planItem));
         showOrderBook = true;
      } else {
         showOrderBook = false;
      }

      boolean showClearSaving;
      // This row needs both a clear-saving URL that passes the w84.v0 check negated and a servlet
      // URL on the item.
      if (!w84.v0(planItem.clearSavingUrl()) && planItem.hasServletUrl()) {
         binding.moreButton.setOnClickListener(new DepotClickListener(this, planItem, servletURL, specialType));
         showClearSaving = true;
      } else {
         showClearSaving = false;
      }

      boolean showExemption;
      // The analytics event is sent on every bind that reaches this branch with a hosting
      // activity, so rebinding the same item logs again; the listener is attached even without an
      // activity.
      if (planItem.hasExemptionUrl()) {
         MainActivity trackingActivity = ViewHelper.findActivity(itemView);
         if (trackingActivity != null) {
            // This lookup builds its factory with DefaultFactoryProvider, while the other two
            // lookups use ActivityViewModelFactory.
            DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(trackingActivity);
            ClassRef viewModelClass = JavaClassRefs.of(AnalyticsViewModel.class);
            ActivityViewModelStore storeProducer = new ActivityViewModelStore(trackingActivity);
            ActivityDefaultExtras extrasProducer = new ActivityDefaultExtras(trackingActivity);
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProducer.invoke();
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()).get(CommonUtils.resolveClass(viewModelClass))).trackEvent(ThemeConstants.bodyStyle, DepotAccounts.buildKeyString(depot));
         }
         binding.shareButton.setOnClickListener(new ExemptionClickListener(this, planItem, servletURL, specialType));
         showExemption = true;
      } else {
         showExemption = false;
      }

      String lotteryUrl;
      boolean hasLotteryUrl;
      // hasLotteryUrl is true only when the bank code exists and its lottery URL is non-null and
      // passes the w84.v0 check negated.
      if (bankCode != null && (lotteryUrl = bankCode.getLotteryUrl()) != null && !w84.v0(lotteryUrl)) {
         hasLotteryUrl = true;
      } else {
         hasLotteryUrl = false;
      }
      String clearingLotteryUrl;
      if (hasLotteryUrl && planItem.isDekaClearingEnabled()) {
         // bankCode is non-null here because hasLotteryUrl can only be true when it is; the URL is
         // read from it a second time.
         clearingLotteryUrl = bankCode.getLotteryUrl();
      } else {
         clearingLotteryUrl = null;
      }
      boolean showLottery;
      if (clearingLotteryUrl != null) {
         binding.copyButton.setOnClickListener(new LotteryButtonClickListener(this, planItem, servletURL, clearingLotteryUrl, specialType));
         showLottery = true;
      } else {
         showLottery = false;
      }

      boolean showVlSaving;
      // Same pattern as the exemption row, but the store comes from ActivityStoreSupplier and a
      // different event style is tracked.
      if (!w84.v0(planItem.getVlSavingUrl()) && planItem.hasServletUrl()) {
         MainActivity trackingActivity = ViewHelper.findActivity(itemView);
         if (trackingActivity != null) {
            ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(trackingActivity);
            ClassRef viewModelClass = JavaClassRefs.of(AnalyticsViewModel.class);
            ActivityStoreSupplier storeProducer = new ActivityStoreSupplier(trackingActivity);
            ActivityDefaultExtras extrasProducer = new ActivityDefaultExtras(trackingActivity);
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProducer.invoke();
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()).get(CommonUtils.resolveClass(viewModelClass))).trackEvent(ThemeConstants.footerStyle, DepotAccounts.buildKeyString(depot));
         }
         binding.detailButton.setOnClickListener(new ClickHandler4(this, planItem, servletURL, specialType));
         showVlSaving = true;
      } else {
         showVlSaving = false;
      }

      // When the item reports no URL at all, the whole status row is hidden and the widths and
      // lastItemWidth stay untouched, although listeners may already have been attached above.
      if (!planItem.hasAnyUrl()) {
         binding.statusRow.setVisibility(View.GONE);
         return;
      }
      binding.statusRow.setVisibility(View.VISIBLE);

      // The title is set only on this path.
      binding.titleText.setText(buttonText);
      // The flag-to-row pairs are fixed here: bond buy to institutePanel, saving plan to
      // accountRow, order book to dividerRow, direct order to contentRow, clear saving to
      // headerRow, VL saving to actionRow, exemption to balanceRow and lottery to footerRow. Keep
      // them in step with the buttons wired above.
      int bondBuyVisibility = ViewHelper.visibilityFor(showBondBuy);
      LinearLayout institutePanel = binding.institutePanel;
      institutePanel.setVisibility(bondBuyVisibility);
      int savingPlanVisibility = ViewHelper.visibilityFor(showSavingPlan);
      LinearLayout accountRow = binding.accountRow;
      accountRow.setVisibility(savingPlanVisibility);
      int orderBookVisibility = ViewHelper.visibilityFor(showOrderBook);
      LinearLayout dividerRow = binding.dividerRow;
      dividerRow.setVisibility(orderBookVisibility);
      int directOrderVisibility = ViewHelper.visibilityFor(showDirectOrder);
      LinearLayout contentRow = binding.contentRow;
      contentRow.setVisibility(directOrderVisibility);
      int clearSavingVisibility = ViewHelper.visibilityFor(showClearSaving);
      LinearLayout headerRow = binding.headerRow;
      headerRow.setVisibility(clearSavingVisibility);
      int vlSavingVisibility = ViewHelper.visibilityFor(showVlSaving);
      LinearLayout actionRow = binding.actionRow;
      actionRow.setVisibility(vlSavingVisibility);
      int exemptionVisibility = ViewHelper.visibilityFor(showExemption);
      LinearLayout balanceRow = binding.balanceRow;
      balanceRow.setVisibility(exemptionVisibility);
      int lotteryVisibility = ViewHelper.visibilityFor(showLottery);
      LinearLayout footerRow = binding.footerRow;
      footerRow.setVisibility(lotteryVisibility);

      // This array order decides which visible row is first, and so which row supplies the sample
      // width.
      Iterable rows = P224FieldAndListHelpers.asList(new LinearLayout[]{institutePanel, accountRow, dividerRow, contentRow, headerRow, actionRow, balanceRow, footerRow});
      ArrayList visibleRows = new ArrayList<>();
      for (Object row : rows) {
         if (((LinearLayout) row).getVisibility() == View.VISIBLE) {
            visibleRows.add(row);
         }
      }

      // If no row is visible, the widths are left as they were and lastItemWidth keeps its old
      // value.
      View sampleRow = (LinearLayout) ListUtils.firstOrNull(visibleRows);
      if (sampleRow == null) {
         return;
      }
      // measure(0, 0) passes an UNSPECIFIED measure spec of size 0, so the row reports its natural
      // content width regardless of its parent.
      sampleRow.measure(0, 0);
      int measuredWidth = sampleRow.getMeasuredWidth();
      int rowCount = visibleRows.size();
      // The extra width per row is the integer value of AppUtils.computeRatio applied to the
      // item's index, the visible row count and the sample row's width.
      int extraWidth = AppUtils.computeRatio(planItem.index, rowCount, measuredWidth).intValue();
      // Widen every visible row only when the computed extra width changed.
      if (!h62.a(lastItemWidth, extraWidth) && extraWidth > 0) {
         // Zero or negative extra widths skip this loop entirely.
         int visibleCount = visibleRows.size();
         for (int index = 0; index < visibleCount; index++) {
            ViewGroup.LayoutParams layoutParams = ((LinearLayout) visibleRows.get(index)).getLayoutParams();
            ((LinearLayout) visibleRows.get(index)).measure(0, 0);
            // The extra width is added to the row's natural width, measured just above.
            layoutParams.width = ((LinearLayout) visibleRows.get(index)).getMeasuredWidth() + extraWidth;
            ((LinearLayout) visibleRows.get(index)).setLayoutParams(layoutParams);
         }
      }
      // The value is stored even when no widening happened, so a later bind with the same value
      // skips the loop and keeps whatever layout params the rows already have.
      lastItemWidth = extraWidth;
   }
}
