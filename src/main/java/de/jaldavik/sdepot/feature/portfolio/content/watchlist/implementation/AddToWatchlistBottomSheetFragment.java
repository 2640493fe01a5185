/*
 * Shows the outcome of adding an entry to a watchlist as a bottom sheet. onCreateView inflates the
 * layout with data binding, keeps the binding, and hands its root to the ContentBottomSheet base
 * through contentView before delegating. onViewCreated reads the BooleanArgs navigation arguments
 * and sets up either the success or the error state on that binding, and onDestroyView drops it.
 * The binding is only set between onCreateView and onDestroyView, so all view setup must happen
 * inside that window.
 */
package de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.BooleanArgs;
import app.core.ClickDispatcher2;
import app.core.ClickDispatcher4;
import app.core.ClickHandler;
import app.core.ContentBottomSheet;
import app.core.ScreenBinding2;
import androidx.navigation.NavArgsLazy;
import app.core.JavaClassRefs;
import androidx.databinding.DataBindingUtil;
import app.core.h62;
import app.core.StdlibHelpers;
import app.core.LazyMode;

public final class AddToWatchlistBottomSheetFragment extends ContentBottomSheet {
    public static final int DEFAULT_ROW = 0;
    /**
     * Set in onCreateView and nulled in onDestroyView; each access below re-reads the field and
     * passes it to h62.c first.
     */
    public ScreenBinding2 binding;
    /**
     * Despite its name, this holds the screen's BooleanArgs, resolved lazily from
     * ArgumentsLookup(this) on the first getValue call in onViewCreated.
     */
    public final NavArgsLazy viewModel;

    public AddToWatchlistBottomSheetFragment() {
        // The lazy lookup is created but never kept.
        StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new NavigationHostLookup(this));
        viewModel = new NavArgsLazy<>(JavaClassRefs.of(BooleanArgs.class), new ArgumentsLookup(this));
    }

    // Shows either the success state or the error state, depending on the arguments.
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        char[] chars = new char[4];
        chars[1] = (char) (0x7ca6 ^ 0x7ccf);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x13);
        h62.f(view, new String(chars).intern());
        // enabled picks the branch: true gives the success state with a subtitle and two buttons,
        // false gives the error state with a title and only the OK button.
        if (((BooleanArgs) this.viewModel.getValue()).enabled) {
            ScreenBinding2 hideContentBinding = this.binding;
            h62.c(hideContentBinding);
            // On success the content area gives way to the footer and subtitle.
            hideContentBinding.contentLayout.setVisibility(View.GONE);
            ScreenBinding2 showFooterBinding = this.binding;
            h62.c(showFooterBinding);
            showFooterBinding.footerLayout.setVisibility(View.VISIBLE);
            ScreenBinding2 showSubtitleBinding = this.binding;
            h62.c(showSubtitleBinding);
            showSubtitleBinding.subtitleText.setVisibility(View.VISIBLE);
            ScreenBinding2 subtitleTextBinding = this.binding;
            h62.c(subtitleTextBinding);
            subtitleTextBinding.subtitleText.setText(getString(com.jaldavik.mobile.android.invest.R.string.portfolio_watchlist_add_successful_title));
            ScreenBinding2 hideMessageBinding = this.binding;
            h62.c(hideMessageBinding);
            // messageText is hidden, so only the subtitle text shows on success.
            hideMessageBinding.messageText.setVisibility(View.GONE);
            ScreenBinding2 cancelTextBinding = this.binding;
            h62.c(cancelTextBinding);
            cancelTextBinding.cancelButton.setText(getString(com.jaldavik.mobile.android.invest.R.string.button_positive_ok));
            ScreenBinding2 showCancelBinding = this.binding;
            h62.c(showCancelBinding);
            showCancelBinding.cancelButton.setVisibility(View.VISIBLE);
            ScreenBinding2 cancelClickBinding = this.binding;
            h62.c(cancelClickBinding);
            cancelClickBinding.cancelButton.setOnClickListener(new ClickDispatcher4(this, 1));
            ScreenBinding2 confirmTextBinding = this.binding;
            h62.c(confirmTextBinding);
            confirmTextBinding.confirmButton.setText(getString(com.jaldavik.mobile.android.invest.R.string.portfolio_watchlist_add_successful_open_watchlist_button_title));
            ScreenBinding2 showConfirmBinding = this.binding;
            h62.c(showConfirmBinding);
            showConfirmBinding.confirmButton.setVisibility(View.VISIBLE);
            ScreenBinding2 confirmClickBinding = this.binding;
            h62.c(confirmClickBinding);
            // The confirm button gets a listener only in this branch; in the error state it is
            // hidden instead.
            confirmClickBinding.confirmButton.setOnClickListener(new ClickDispatcher2(this, 4));
        } else {
            ScreenBinding2 showContentBinding = this.binding;
            h62.c(showContentBinding);
            // Error state: the content area carries the error title and the footer is hidden.
            showContentBinding.contentLayout.setVisibility(View.VISIBLE);
            ScreenBinding2 titleTextBinding = this.binding;
            h62.c(titleTextBinding);
            titleTextBinding.titleText.setText(getString(com.jaldavik.mobile.android.invest.R.string.portfolio_watchlist_error_add_title));
            ScreenBinding2 hideFooterBinding = this.binding;
            h62.c(hideFooterBinding);
            hideFooterBinding.footerLayout.setVisibility(View.GONE);
            ScreenBinding2 cancelTextBinding = this.binding;
            h62.c(cancelTextBinding);
            cancelTextBinding.cancelButton.setText(getString(com.jaldavik.mobile.android.invest.R.string.button_positive_ok));
            ScreenBinding2 showCancelBinding = this.binding;
            h62.c(showCancelBinding);
            showCancelBinding.cancelButton.setVisibility(View.VISIBLE);
            ScreenBinding2 cancelClickBinding = this.binding;
            h62.c(cancelClickBinding);
            cancelClickBinding.cancelButton.setOnClickListener(new ClickHandler(this, 3));
            ScreenBinding2 hideConfirmBinding = this.binding;
            h62.c(hideConfirmBinding);
            // Hiding the confirm button leaves OK as the only action.
            hideConfirmBinding.confirmButton.setVisibility(View.GONE);
        }
        ScreenBinding2 showHeaderBinding = this.binding;
        h62.c(showHeaderBinding);
        // The header is shown in both states, after the branch.
        showHeaderBinding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates fragment_add_to_watchlist_bottom_sheet without attaching it to the parent, stores
     * the binding for onViewCreated, then lets the base sheet build the view actually returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        char[] chars = new char[8];
        chars[7] = (char) (0xffffeeef ^ 0xffffee9d);
        chars[6] = (char) (chars[7] ^ 0x17);
        chars[3] = (char) (chars[7] ^ 0x1e);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[4] ^ 8);
        chars[5] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[6] ^ 3);
        chars[1] = (char) (chars[3] ^ 2);
        h62.f(layoutInflater, new String(chars).intern());
        int rootIndex = ScreenBinding2.ROOT_INDEX;
        // attachToRoot is false because the root is handed to the base sheet through contentView
        // rather than added to viewGroup here.
        this.binding = (ScreenBinding2) DataBindingUtil.inflate(layoutInflater, com.jaldavik.mobile.android.invest.R.layout.fragment_add_to_watchlist_bottom_sheet, viewGroup, false, null);
        ScreenBinding2 createdBinding = this.binding;
        h62.c(createdBinding);
        View root = createdBinding.getRoot();
        char[] chars2 = new char[12];
        chars2[5] = (char) (0x4173 ^ 0x411c);
        chars2[10] = (char) (chars2[5] ^ 0x41);
        chars2[8] = (char) (chars2[10] ^ 0);
        chars2[6] = (char) (chars2[10] ^ 0x5a);
        chars2[2] = (char) (chars2[6] ^ 0);
        chars2[7] = (char) (chars2[6] ^ 0x5c);
        chars2[4] = (char) (chars2[6] ^ 0x1b);
        chars2[3] = (char) (chars2[2] ^ 0x26);
        chars2[1] = (char) (chars2[8] ^ 0x4b);
        chars2[0] = (char) (chars2[2] ^ 0x13);
        chars2[9] = (char) (chars2[6] ^ 0x5a);
        chars2[11] = (char) (chars2[3] ^ 0x7b);
        h62.e(root, new String(chars2).intern());
        // The base sheet wraps this view.
        contentView = root;
        themeRes = 3;
        // contentView and themeRes are assigned before this call; the returned view is whatever
        // the base class builds, not necessarily root.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so the fragment does not keep the destroyed view
        // hierarchy referenced; binding accesses after this point see null.
        this.binding = null;
    }
}
