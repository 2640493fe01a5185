/*
 * Binds a WatchlistViewModel's depot overview to a summary card. The constructor maps the card's
 * views, tags the root with this binding and schedules a full first bind. setVariable and the
 * onChange handlers record what changed as bits in dirtyFlags. executeBindings takes those bits,
 * re-registers the affected observables under local slots 0–6, and writes only to the views whose
 * bits are set. Clicks on summaryContent reach onPositionSelected through clickHandler, which
 * starts navigation on the view model.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.cardview.NBFCardView;

public final class WatchlistDepotBinding extends CardSummaryBinding implements IndexClickListener.IndexCallback {

    // Maps view ids to their index in the array of bound views.
    public static final SparseIntArray viewIndexById;

    /**
     * Created with id 1 and attached to summaryContent only on a full rebind (bit 8). It calls
     * back into onPositionSelected.
     */
    public final IndexClickListener clickHandler;
    // Bits 0-6 mark changed observed fields, bit 7 the view model, bit 8 a full rebind.
    public long dirtyFlags = -1;

    static {
        // Ids map to indices 8–19. Indices 0–7 hold the views the constructor hands to the
        // superclass, so the views mapped here get no field of their own in this class.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.watchlistTopContainer, 8);
        viewIndexById.put(R.id.watchlistInstituteIconContainer, 9);
        viewIndexById.put(R.id.depotInstituteIcon, 10);
        viewIndexById.put(R.id.linearLayout, 11);
        viewIndexById.put(R.id.myPortfolio_textView_depotName, 12);
        viewIndexById.put(R.id.watchlistRightArrowImageView, 13);
        viewIndexById.put(R.id.container_depotOverviewEarning, 14);
        viewIndexById.put(R.id.depot_overview_earning_label, 15);
        viewIndexById.put(R.id.container_depotOverviewPerformance, 16);
        viewIndexById.put(R.id.textView_earning, 17);
        viewIndexById.put(R.id.container_depotOverviewPaid, 18);
        viewIndexById.put(R.id.textView_payments, 19);
    }

    public WatchlistDepotBinding(final View root, final MarkerInterface2 bindings) {
        // There are 20 slots: eight field views (0–7) plus the twelve id-mapped views above.
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 20, null, viewIndexById));
    }

    private WatchlistDepotBinding(final View root, final MarkerInterface2 bindings, final Object[] views) {
        super(bindings, root, (NBFCardView) views[0], (TextView) views[4], (TextView) views[5], (TextView) views[3], (TextView) views[7], (ConstraintLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[6]);
        // Clears the layout tags on the bound views once mapBindings has used them to find those
        // views.
        this.card.setTag(null);
        this.myPortfolioTextViewDepotNotice.setTag(null);
        this.myPortfolioTextViewDepotNoticeDate.setTag(null);
        this.myPortfolioTextViewDepotSubTitle.setTag(null);
        this.myPortfolioTextViewDepotTitle.setTag(null);
        this.summaryContent.setTag(null);
        this.summaryContentLeft.setTag(null);
        this.summaryContentRight.setTag(null);
        // Storing the binding under R.id.dataBinding lets code holding the root view retrieve this
        // binding.
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new IndexClickListener(this, 1);
        // Sets bit 8. Every mask in executeBindings includes it, so the first pass fills every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable this binding accepts. Returning false for any other id tells
        // the caller the variable was not consumed here.
        if (16 == variableId) {
            this.viewModel = (WatchlistViewModel) variable;
            synchronized (this) {
                // Bit 7 is part of every read mask (0x180 plus one slot bit), so a new view model
                // makes all seven observables be re-read and re-registered.
                this.dirtyFlags |= 0x80L;
            }

            notifyPropertyChanged(16);
            requestRebind();

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Unknown
        // slots return false, which means nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeProgressNoticeDate((ProgressModel) object, fieldId);
            case 1:
                return onChangeNoticeText((ObservableValue) object, fieldId);
            case 2:
                return onChangeProgressDepotTitle((ProgressModel) object, fieldId);
            case 3:
                return onChangeNoticeDate((ObservableValue) object, fieldId);
            case 4:
                return onChangeDepotTitle((ObservableValue) object, fieldId);
            case 5:
                return onChangeDepotTitleColor((ObservableValue) object, fieldId);
            case 6:
                return onChangeProgressNoticeText((ProgressModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler follows the same pattern: slot n sets bit 1 << n (slot 3 sets 0x8, slot 6 sets
     * 0x40), but only when fieldId is 0. Any other fieldId returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeProgressNoticeDate(final ProgressModel progressNoticeDate, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoticeText(final ObservableValue noticeText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressDepotTitle(final ProgressModel progressDepotTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoticeDate(final ObservableValue noticeDate, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepotTitle(final ObservableValue depotTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepotTitleColor(final ObservableValue depotTitleColor, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressNoticeText(final ProgressModel progressNoticeText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionSelected(final int sourceId) {
        // With no view model bound, a click does nothing.
        final WatchlistViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // Marks the watchlist as in use (reset: the flag isAvailable reads); refresh would drop the
            // depot's session, which the content opened next needs.
            viewModel.repository.reset();

            ErrorRecoveryFunction func = new ErrorRecoveryFunction(viewModel);
            ViewModelDispatcher func2 = new ViewModelDispatcher(viewModel);
            ResetTask func3 = new ResetTask(viewModel);

            // Three callbacks built from the same view model are handed to the navigator together.
            viewModel.navigator.request(func, func2, func3);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the change handlers use. A change
        // that arrives while binding is running sets its bit again and triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String depotTitle;
        final String depotTitleColor;
        final String subTitle;
        int progressDepotTitleProgress = 0;
        String noticeDate = null;
        final int progressNoticeDateProgress;
        int progressNoticeTextProgress = 0;

        final WatchlistViewModel viewModel = this.viewModel;
        // When no view model is set, model is null. Each slot is then registered with null, which
        // drops its previous observable, and the views receive null or 0.
        final DepotOverview model = (viewModel != null) ? viewModel.messenger : null;

        // 0x1ff covers all nine bits. When none is set, no view update below runs either, so the
        // defaults in the else branch are never written to a view.
        if ((0x1ffL & dirtyFlags) != 0) {
            // Mask 0x181 is bit 0 (slot 0 changed), bit 7 (new view model) and bit 8 (full
            // rebind).
            if ((dirtyFlags & 0x181L) != 0) {
                final ProgressModel progressDepotTitle = (model != null) ? model.getDiffColor() : null;
                // Registration happens before the read, so later changes to this observable come
                // back through onFieldChange slot 0.
                updateRegistration(0, progressDepotTitle);
                if (progressDepotTitle != null) {
                    // This progress int is applied at the end of the method as the text color of
                    // myPortfolioTextViewDepotNotice.
                    progressDepotTitleProgress = progressDepotTitle.progress;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                final ObservableValue noticeDepotTitleColor = (model != null) ? model.getTitleText() : null;
                updateRegistration(1, noticeDepotTitleColor);
                if (noticeDepotTitleColor != null) {
                    // The observable's value is cast to String, so any other value type throws
                    // ClassCastException here.
                    depotTitleColor = (String) noticeDepotTitleColor.value;
                } else {
                    depotTitleColor = null;
                }
            } else {
                depotTitleColor = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                final ProgressModel progressNoticeText = (model != null) ? model.getContentVisibility() : null;
                updateRegistration(2, progressNoticeText);
                if (progressNoticeText != null) {
                    // This progress value is passed unchanged to summaryContentLeft.setVisibility.
                    progressNoticeTextProgress = progressNoticeText.progress;
                }
            }
            final ObservableValue noticeDate2;
            // noticeDate keeps its null default when the bit is unset or the observable is null.
            if ((dirtyFlags & 0x188L) != 0) {
                noticeDate2 = ((model != null) ? model.getBuyingValueText() : null);
                updateRegistration(3, noticeDate2);
                if (noticeDate2 != null) {
                    noticeDate = (String) noticeDate2.value;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                final ObservableValue depotTitle2 = (model != null) ? model.getDiffText() : null;
                updateRegistration(4, depotTitle2);
                if (depotTitle2 != null) {
                    // Slot 4's text goes to myPortfolioTextViewDepotNotice, the same view whose
                    // color comes from slot 0.
                    depotTitle = (String) depotTitle2.value;
                } else {
                    depotTitle = null;
                }
            } else {
                depotTitle = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                final ObservableValue noticeText2 = (model != null) ? model.getValueText() : null;
                updateRegistration(5, noticeText2);
                if (noticeText2 != null) {
                    // Slot 5's value becomes the subtitle text.
                    subTitle = (String) noticeText2.value;
                } else {
                    subTitle = null;
                }
            } else {
                subTitle = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                final ProgressModel progressNoticeDate = (model != null) ? model.getLoadingVisibility() : null;
                updateRegistration(6, progressNoticeDate);
                if (progressNoticeDate != null) {
                    // This progress value is passed unchanged to
                    // summaryContentRight.setVisibility.
                    progressNoticeDateProgress = progressNoticeDate.progress;
                } else {
                    progressNoticeDateProgress = 0;
                }
            } else {
                progressNoticeDateProgress = 0;
            }
        } else {
            depotTitle = null;
            depotTitleColor = null;
            subTitle = null;
            progressDepotTitleProgress = 0;
            progressNoticeTextProgress = 0;
            progressNoticeDateProgress = 0;
            noticeDate = null;
        }
        // Each write uses the same mask as the matching read above, so a view only receives a
        // value computed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            this.myPortfolioTextViewDepotNotice.setTextColor(progressDepotTitleProgress);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextBinder.setText(this.myPortfolioTextViewDepotNotice, depotTitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextBinder.setText(this.myPortfolioTextViewDepotNoticeDate, noticeDate);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextBinder.setText(this.myPortfolioTextViewDepotSubTitle, subTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The title view shows slot 1's string.
            TextBinder.setText(this.myPortfolioTextViewDepotTitle, depotTitleColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only bit 8 attaches the listener. A later setVariable does not reattach it, and it
            // does not need to, because the listener reads this.viewModel on each click.
            this.summaryContent.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.summaryContentLeft.setVisibility(progressNoticeTextProgress);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.summaryContentRight.setVisibility(progressNoticeDateProgress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 8 from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending bits. Nothing is lost, because bit 8
            // alone selects every view update.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
