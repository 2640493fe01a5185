/*
 * Binds an asset-details action bar of six buttons to an AssetDetailsViewModel through Android
 * data binding. The constructor places the inflated views into fields, creates one
 * IndexClickListener per button with ids 1 to 6, and marks everything dirty. Each click comes back
 * through onPositionSelected, which reads the current view model and routes to its callbacks by
 * that id. Ten ObservableFlag values from the view model's playbackControls are registered in
 * slots 0 to 9, and onFieldChange turns their changes into bits in dirtyFlags. executeBindings
 * then snapshots and clears those bits and updates only the views whose bit groups are set,
 * including a pass that widens the visible children of actionsContainer to fit the screen.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

/**
 * Serves as the IndexCallback for its own six listeners and reuses the DepotSettingsBinding view
 * fields (toolbar, menu, filter, sort, search, refresh) as the action buttons and their layouts.
 */
public final class AssetDetailsActionsBinding extends DepotSettingsBinding implements IndexClickListener.IndexCallback {

    /**
     * Views listed here land in slots 15 to 19 of the 20-element array that mapBindings returns;
     * the private constructor reads only slots 0 to 14.
     */
    public static final SparseIntArray BINDING_INDEX_MAP;

    /**
     * Row whose visible children are widened in executeBindings; its view tag holds the width
     * increment applied last time.
     */
    public final LinearLayout actionsContainer;

    public final IndexClickListener buyListener;

    public final IndexClickListener exchangeListener;

    public final IndexClickListener removeListener;

    /**
     * Bits 0 to 9 (values 1 to 512) mark the ten registered ObservableFlag slots as changed, bit
     * 10 (1024) marks a new view model, and bit 11 (2048) forces a full rebind. Starting at -1
     * sets every bit, and invalidateAll in the constructor then replaces it with 2048. After
     * construction every read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final IndexClickListener savingPlanListener;

    public final IndexClickListener sellListener;

    public final IndexClickListener turnoversListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        BINDING_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(R.id.asset_details_actions_buy_text, 15);
        BINDING_INDEX_MAP.put(R.id.asset_details_actions_sell_text, 16);
        BINDING_INDEX_MAP.put(R.id.asset_details_actions_saving_plan_text, 17);
        BINDING_INDEX_MAP.put(R.id.asset_details_actions_fonds_exchange_text, 18);
        BINDING_INDEX_MAP.put(R.id.asset_details_actions_turnovers_text, 19);
    }

    public AssetDetailsActionsBinding(View view, MarkerInterface2 bindingComponent) {
        // The array size of 20 covers slots 0 to 14, which the private constructor casts, plus
        // slots 15 to 19 from BINDING_INDEX_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, BINDING_INDEX_MAP));
    }

    private AssetDetailsActionsBinding(MarkerInterface2 bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order decides which slot becomes which field. The slots are
        // passed as 1, 3, 4, 9, 10, 13, 14, 7, 8, 5, 6, 11, 12, so reordering the superclass
        // parameters means changing these indices too.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (ImageButton) bindings[4], (LinearLayout) bindings[9], (ImageButton) bindings[10], (LinearLayout) bindings[13], (ImageButton) bindings[14], (LinearLayout) bindings[7], (ImageButton) bindings[8], (LinearLayout) bindings[5], (ImageButton) bindings[6], (LinearLayout) bindings[11], (ImageButton) bindings[12]);

        this.toolbarLayout.setTag(null);
        this.toolbarContainer.setTag(null);
        this.toolbarButton.setTag(null);
        this.menuLayout.setTag(null);
        this.menuButton.setTag(null);
        this.filterLayout.setTag(null);
        this.filterButton.setTag(null);
        this.sortLayout.setTag(null);
        this.sortButton.setTag(null);
        this.searchLayout.setTag(null);
        this.searchButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.refreshButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.actionsContainer = (LinearLayout) bindings[2];
        // Clearing this tag matters: executeBindings reads it as the last applied increment and
        // treats null as 0.
        this.actionsContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Each listener calls onPositionSelected with its fixed id. executeBindings attaches them
        // to buttons: toolbarButton gets id 1 (the BUY flow), searchButton id 2, sortButton id 3,
        // menuButton id 4, refreshButton id 5 and filterButton id 6.
        this.exchangeListener = new IndexClickListener(this, 4);
        this.turnoversListener = new IndexClickListener(this, 2);
        this.savingPlanListener = new IndexClickListener(this, 6);
        this.sellListener = new IndexClickListener(this, 3);
        this.buyListener = new IndexClickListener(this, 1);
        this.removeListener = new IndexClickListener(this, 5);
        // Sets dirtyFlags to 2048 and requests a rebind, so the first executeBindings runs every
        // section and attaches the click listeners.
        invalidateAll();
    }

    // Assembles the text passed to the null check of the predicate.
    private char[] charsForPredicate(int key) {
        // Every character is derived from chars[0] through a fixed chain of XORs, so the result
        // depends only on key; each caller passes a constant key.
        char[] chars = new char[9];
        chars[0] = (char) (0x13a7 ^ key);
        chars[8] = (char) (chars[0] ^ 0x15);
        chars[5] = (char) (chars[0] ^ 0x13);
        chars[6] = (char) (chars[8] ^ 4);
        chars[2] = (char) (chars[6] ^ 4);
        chars[3] = (char) (chars[6] ^ 5);
        chars[1] = (char) (chars[0] ^ 2);
        chars[7] = (char) (chars[2] ^ 0x11);
        chars[4] = (char) (chars[2] ^ 0xc);
        return chars;
    }

    // Assembles the text passed to the null check of the toolbar container.
    private char[] charsForToolbarContainer(int key) {
        // Same scheme as charsForPredicate: a single key seeds chars[1] and the other five
        // characters follow from it by XOR.
        char[] chars = new char[6];
        chars[1] = (char) (0x4a32 ^ key);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0x4f);
        chars[5] = (char) (chars[0] ^ 2);
        return chars;
    }

    // Assembles the text passed to the null check of the search layout.
    private char[] charsForSearchLayout(int key) {
        // The key seeds chars[2]; the other characters are XOR offsets of it or of chars[4].
        char[] chars = new char[6];
        chars[2] = (char) (0xffff9a61 ^ key);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[3] = (char) (chars[2] ^ 1);
        chars[5] = (char) (chars[4] ^ 0x4d);
        chars[0] = (char) (chars[2] ^ 0x54);
        return chars;
    }

    // Assembles the text passed to the null check of the actions container.
    private char[] charsForActionsContainer(int key) {
        // The key seeds chars[5]; chars[0] and chars[1] are reached through chars[3] in a second
        // step of XORs.
        char[] chars = new char[6];
        chars[5] = (char) (0x4479 ^ key);
        chars[2] = (char) (chars[5] ^ 0x56);
        chars[3] = (char) (chars[5] ^ 0x57);
        chars[0] = (char) (chars[3] ^ 0x55);
        chars[4] = (char) (chars[5] ^ 0x4d);
        chars[1] = (char) (chars[0] ^ 0x48);
        return chars;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 16 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (16 != variableId) {
            return false;
        }
        this.viewModel = (AssetDetailsViewModel) value;
        synchronized (this) {
            // Bit 1024 is part of every section mask in executeBindings, so a new view model
            // re-reads all ten flags and re-registers their slots.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(16);
        requestRebind();
        return true;
    }

    @Override
    public final void onPositionSelected(int index) {
        // In every case j only records whether the view model snapshot is non-null; when it is
        // null the click does nothing.
        long j;
        // The index is the id given to the IndexClickListener; ids outside 1 to 6 fall through and
        // do nothing.
        switch (index) {
            case 1:
                AssetDetailsViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    j = 1;
                } else {
                    j = 0;
                }
                if (j != 0) {
                    StateListener stateListener = viewModel3.stateListener;
                    Invoice invoice = viewModel3.invoice;
                    // The state listener is told about the click before any order callback or
                    // dialog runs.
                    stateListener.onDestroy(invoice);
                    ActionAvailability.ActionKind actionKind = ActionAvailability.ActionKind.BUY;
                    ActionAvailability actionAvailability = viewModel3.actionAvailability;
                    // The BUY string pair is resolved before the support check, so it is computed
                    // even when the cancel dialog is shown instead.
                    Pair2 texts = actionAvailability.resolveUrls(invoice, viewModel3.charge, actionKind);
                    // When isSupported is false, the order flow receives both strings of the pair;
                    // when it is true, dialogs.onCancel runs instead.
                    if (!actionAvailability.isSupported(invoice)) {
                        String str = (String) texts.first;
                        String str2 = (String) texts.second;
                        viewModel3.orderActionCallback.onSubmit(invoice, viewModel3.charge, str, str2);
                        return;
                    }
                    viewModel3.dialogs.onCancel();
                    return;
                }
                return;
            case 2:
                AssetDetailsViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    j = 1;
                } else {
                    j = 0;
                }
                if (j != 0) {
                    StateListener stateListener2 = viewModel6.stateListener;
                    Invoice invoice2 = viewModel6.invoice;
                    stateListener2.onResume(invoice2);
                    ActionAvailability actionAvailability2 = viewModel6.actionAvailability;
                    // Here the SELL pair is resolved only when the support check fails, and the
                    // batch call also receives the full list of selected charges.
                    if (!actionAvailability2.isSupported(invoice2)) {
                        Pair2 texts2 = actionAvailability2.resolveUrls(invoice2, viewModel6.charge, ActionAvailability.ActionKind.SELL);
                        viewModel6.orderActionCallback.onBatch(viewModel6.invoice, viewModel6.charge, (String) texts2.first, (String) texts2.second, viewModel6.selectedCharges);
                        return;
                    }
                    viewModel6.dialogs.onCancel();
                    return;
                }
                return;
            case 3:
                AssetDetailsViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    j = 1;
                } else {
                    j = 0;
                }
                if (j != 0) {
                    StateListener stateListener3 = viewModel9.stateListener;
                    Invoice invoice3 = viewModel9.invoice;
                    stateListener3.onAttach(invoice3);
                    // This case has no support check: the SAVINGS_PLAN pair goes straight to
                    // onDelete along with the invoice and charge.
                    Pair2 texts3 = viewModel9.actionAvailability.resolveUrls(invoice3, viewModel9.charge, ActionAvailability.ActionKind.SAVINGS_PLAN);
                    viewModel9.orderActionCallback.onDelete(invoice3, viewModel9.charge, (String) texts3.first, (String) texts3.second);
                    return;
                }
                return;
            case 4:
                AssetDetailsViewModel viewModel12 = this.viewModel;
                if (viewModel12 != null) {
                    j = 1;
                } else {
                    j = 0;
                }
                if (j != 0) {
                    StateListener stateListener4 = viewModel12.stateListener;
                    Invoice invoice4 = viewModel12.invoice;
                    stateListener4.onDetach(invoice4);
                    // The callback receives the chosen charge; the three branches below differ
                    // only in how that charge is picked.
                    ExchangeDialogCallback exchangeDialogCallback = new ExchangeDialogCallback(viewModel12);
                    // With no selection, the view model's current charge is used. With exactly one
                    // selected charge, that charge is used. With two or more, a picker opens
                    // through onSelect with the exchange subtitle. For example, three selected
                    // charges open the picker, while one skips it.
                    if (viewModel12.selectedCharges.isEmpty()) {
                        exchangeDialogCallback.onSelected(viewModel12.charge);
                    } else if (viewModel12.selectedCharges.size() != 1) {
                        List<Charge> list = viewModel12.selectedCharges;
                        viewModel12.orderActionCallback.onSelect(invoice4, list, exchangeDialogCallback, R.string.dialog_subitem_exchange_subtitle);
                    } else {
                        exchangeDialogCallback.onSelected(ListUtils.single(viewModel12.selectedCharges));
                    }
                }
                return;
            case 5:
                AssetDetailsViewModel viewModel15 = this.viewModel;
                if (viewModel15 != null) {
                    j = 1;
                } else {
                    j = 0;
                }
                if (j != 0) {
                    StateListener stateListener5 = viewModel15.stateListener;
                    Invoice invoice5 = viewModel15.invoice;
                    stateListener5.onPause(invoice5);
                    // The progress dialog is keyed by the view model's key together with the
                    // invoice id.
                    long j2 = invoice5.invoiceId;
                    String str3 = viewModel15.key;
                    viewModel15.dialogs.onProgress(str3, j2);
                    return;
                }
                return;
            case 6:
                AssetDetailsViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    j = 1;
                } else {
                    j = 0;
                }
                if (j != 0) {
                    StateListener stateListener6 = viewModel8.stateListener;
                    Invoice invoice6 = viewModel8.invoice;
                    stateListener6.onStop(invoice6);
                    // Same three-way choice as in case 4, but with the saving-plan callback and
                    // the plan subtitle.
                    SavingPlanDialogCallback savingPlanDialogCallback = new SavingPlanDialogCallback(viewModel8);
                    if (viewModel8.selectedCharges.isEmpty()) {
                        savingPlanDialogCallback.onSelected(viewModel8.charge);
                    } else if (viewModel8.selectedCharges.size() != 1) {
                        List<Charge> list2 = viewModel8.selectedCharges;
                        viewModel8.orderActionCallback.onSelect(invoice6, list2, savingPlanDialogCallback, R.string.dialog_subitem_exchange_plan_subtitle);
                    } else {
                        savingPlanDialogCallback.onSelected(ListUtils.single(viewModel8.selectedCharges));
                    }
                }
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z7;
        boolean z8;
        boolean z9;
        boolean z10;
        ObservableFlag observableFlag;
        ObservableFlag observableFlag2;
        ObservableFlag observableFlag3;
        ObservableFlag observableFlag4;
        ObservableFlag observableFlag5;
        ObservableFlag observableFlag6;
        ObservableFlag observableFlag7;
        ObservableFlag observableFlag8;
        ObservableFlag observableFlag9;
        ObservableFlag observableFlag10;
        // Taking a snapshot and clearing under the lock means changes that arrive while binding
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetDetailsViewModel assetDetailsViewModel = this.viewModel;
        // 4095 covers bits 0 to 11. When none are set there is nothing to read, and all ten values
        // stay false.
        if ((j & 4095) != 0) {
            // Without a view model each flag below is null, its slot is registered with null, and
            // its value defaults to false.
            PlaybackControls playbackControls = null;
            if (assetDetailsViewModel != null) {
                playbackControls = assetDetailsViewModel.playbackControls;
            }
            // Each mask is 3072 (the view model bit plus the full-rebind bit) plus one slot bit.
            // For example, 3073 = 2048 + 1024 + 1 for slot 0, 3074 for slot 1, up to 3584 = 3072 +
            // 512 for slot 9.
            if ((j & 3073) != 0) {
                if (playbackControls != null) {
                    observableFlag9 = playbackControls.getNext();
                } else {
                    observableFlag9 = null;
                }
                // Registering slot 0 routes later changes of this flag to onFieldChange with i =
                // 0, which sets bit 1.
                updateRegistration(0, observableFlag9);
                if (observableFlag9 != null) {
                    z9 = observableFlag9.enabled;
                } else {
                    z9 = false;
                }
            } else {
                z9 = false;
            }
            if ((j & 3074) != 0) {
                if (playbackControls != null) {
                    observableFlag8 = playbackControls.getCurrent();
                } else {
                    observableFlag8 = null;
                }
                updateRegistration(1, observableFlag8);
                if (observableFlag8 != null) {
                    z8 = observableFlag8.enabled;
                } else {
                    z8 = false;
                }
            } else {
                z8 = false;
            }
            if ((j & 3076) != 0) {
                if (playbackControls != null) {
                    observableFlag7 = playbackControls.getQueue();
                } else {
                    observableFlag7 = null;
                }
                updateRegistration(2, observableFlag7);
                if (observableFlag7 != null) {
                    z7 = observableFlag7.enabled;
                } else {
                    z7 = false;
                }
            } else {
                z7 = false;
            }
            if ((j & 3080) != 0) {
                if (playbackControls != null) {
                    observableFlag6 = playbackControls.getProgress();
                } else {
                    observableFlag6 = null;
                }
                updateRegistration(3, observableFlag6);
                if (observableFlag6 != null) {
                    z6 = observableFlag6.enabled;
                } else {
                    z6 = false;
                }
            } else {
                z6 = false;
            }
            if ((j & 3088) != 0) {
                if (playbackControls != null) {
                    observableFlag5 = playbackControls.getPrevious();
                } else {
                    observableFlag5 = null;
                }
                updateRegistration(4, observableFlag5);
                if (observableFlag5 != null) {
                    z5 = observableFlag5.enabled;
                } else {
                    z5 = false;
                }
            } else {
                z5 = false;
            }
            if ((j & 3104) != 0) {
                if (playbackControls != null) {
                    observableFlag4 = playbackControls.getTitle();
                } else {
                    observableFlag4 = null;
                }
                updateRegistration(5, observableFlag4);
                if (observableFlag4 != null) {
                    z4 = observableFlag4.enabled;
                } else {
                    z4 = false;
                }
            } else {
                z4 = false;
            }
            if ((j & 3136) != 0) {
                if (playbackControls != null) {
                    observableFlag3 = playbackControls.getVolume();
                } else {
                    observableFlag3 = null;
                }
                updateRegistration(6, observableFlag3);
                if (observableFlag3 != null) {
                    z3 = observableFlag3.enabled;
                } else {
                    z3 = false;
                }
            } else {
                z3 = false;
            }
            if ((j & 3200) != 0) {
                if (playbackControls != null) {
                    observableFlag2 = playbackControls.getSubtitle();
                } else {
                    observableFlag2 = null;
                }
                updateRegistration(7, observableFlag2);
                if (observableFlag2 != null) {
                    z2 = observableFlag2.enabled;
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            if ((j & 3328) != 0) {
                if (playbackControls != null) {
                    observableFlag = playbackControls.getDuration();
                } else {
                    observableFlag = null;
                }
                updateRegistration(8, observableFlag);
                if (observableFlag != null) {
                    z = observableFlag.enabled;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 3584) != 0) {
                if (playbackControls != null) {
                    observableFlag10 = playbackControls.getArtwork();
                } else {
                    observableFlag10 = null;
                }
                updateRegistration(9, observableFlag10);
                if (observableFlag10 != null) {
                    z10 = observableFlag10.enabled;
                } else {
                    z10 = false;
                }
            } else {
                z10 = false;
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
            z5 = false;
            z6 = false;
            z7 = false;
            z8 = false;
            z9 = false;
            z10 = false;
        }
        // The apply phase uses the same masks, so a view is touched only when its flag, the view
        // model or a full rebind is dirty. Slot 2 (queue) drives the visibility of toolbarLayout.
        if ((j & 3076) != 0) {
            AppUtils.setVisible(this.toolbarLayout, z7);
        }
        if ((j & 3080) != 0) {
            View view = this.toolbarContainer;
            // The constant key yields the label given to the null check on the view.
            char[] cArr6 = charsForToolbarContainer(2039631646 - 1615332573 + 5);
            Checks.requireNonNullParam(view, new String(cArr6).intern());
            // Slot 3 (progress) decides whether toolbarContainer is enabled, while slot 5 (title)
            // sets its visibility separately below.
            view.setEnabled(z6);
        }
        if ((j & 3104) != 0) {
            AppUtils.setVisible(this.toolbarContainer, z4);
        }
        // Bit 2048 comes only from invalidateAll or the initial -1, so listeners are attached on
        // full rebinds and not on every flag change.
        if ((j & 2048) != 0) {
            this.toolbarButton.setOnClickListener(this.buyListener);
            this.menuButton.setOnClickListener(this.exchangeListener);
            this.filterButton.setOnClickListener(this.savingPlanListener);
            this.sortButton.setOnClickListener(this.sellListener);
            this.searchButton.setOnClickListener(this.turnoversListener);
            this.refreshButton.setOnClickListener(this.removeListener);
        }
        if ((j & 3200) != 0) {
            // Slot 7 (subtitle) drives menuLayout, slot 4 (previous) filterLayout and slot 9
            // (artwork) sortLayout.
            AppUtils.setVisible(this.menuLayout, z2);
        }
        if ((j & 3088) != 0) {
            AppUtils.setVisible(this.filterLayout, z5);
        }
        if ((j & 3584) != 0) {
            AppUtils.setVisible(this.sortLayout, z10);
        }
        if ((j & 3073) != 0) {
            // searchLayout depends on two flags: slot 0 (next) decides whether it is enabled and
            // slot 1 (current) decides its visibility.
            View view2 = this.searchLayout;
            char[] cArr5 = charsForSearchLayout(101 - 2089377668 ^ 0xf5a03ae8);
            Checks.requireNonNullParam(view2, new String(cArr5).intern());
            view2.setEnabled(z9);
        }
        if ((j & 3074) != 0) {
            AppUtils.setVisible(this.searchLayout, z8);
        }
        if ((j & 3328) != 0) {
            // Slot 8 (duration) drives the visibility of refreshLayout.
            AppUtils.setVisible(this.refreshLayout, z);
        }
        // Slot 6 (volume) turns on the width pass. When it is false nothing is changed, and widths
        // widened earlier stay as they are.
        if ((j & 3136) != 0) {
            LinearLayout linearLayout = this.actionsContainer;
            char[] cArr = charsForActionsContainer(880312129 - -742311264 - 90);
            Checks.requireNonNullParam(linearLayout, new String(cArr).intern());
            if (z3) {
                ViewGroupChildren children = new ViewGroupChildren(linearLayout);
                VisibilityPredicate predicate = VisibilityPredicate.INSTANCE;
                char[] cArr1 = charsForPredicate(-81 - 997637214 ^ 0xe81c5086);
                Checks.requireNonNullParam(predicate, new String(cArr1).intern());
                // Children that pass VisibilityPredicate are collected in layout order. If there
                // are none, firstOrNull returns null and the pass ends without touching the tag.
                List list = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(children, predicate));
                View view3 = (View) ListUtils.firstOrNull(list);
                if (view3 != null) {
                    // A measure spec of 0 (UNSPECIFIED, size 0) gives the first visible child's
                    // natural width, which stands for every visible child's width.
                    view3.measure(0, 0);
                    int measuredWidth = view3.getMeasuredWidth();
                    int size = list.size();
                    linearLayout.measure(0, 0);
                    int dimensionPixelSize = linearLayout.getContext().getResources().getDimensionPixelSize(R.dimen.depot_action_padding_side);
                    // The available width is the display width minus depot_action_padding_side.
                    // computeRatio turns that width, the child count and the first child's width
                    // into a per-child increment.
                    int intValue = AppUtils.computeRatio(linearLayout.getContext().getResources().getDisplayMetrics().widthPixels - dimensionPixelSize, size, measuredWidth).intValue();
                    // The tag holds the increment applied last time; null means none has been
                    // applied yet and is treated as 0.
                    Object tag = linearLayout.getTag();
                    if (tag == null) {
                        tag = 0;
                    }
                    // Because widths grow with +=, applying the same increment again would widen
                    // the children again, and the tag comparison prevents that. For example, tag 0
                    // with increment 12 adds 12 px to each visible child and stores 12; a later
                    // pass that computes 12 again changes nothing. An increment of zero or less is
                    // not applied.
                    if (!Checks.nullSafeEquals(tag, intValue) && intValue > 0) {
                        int size1 = list.size();
                        for (int i = 0; i < size1; i++) {
                            ViewGroup.LayoutParams layoutParams = ((View) list.get(i)).getLayoutParams();
                            layoutParams.width += intValue;
                            ((View) list.get(i)).setLayoutParams(layoutParams);
                        }
                    }
                    // The tag is updated even when the increment was skipped, so a non-positive
                    // value still replaces the stored one.
                    linearLayout.setTag(Integer.valueOf(intValue));
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set by onFieldChange since the last
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 2048 alone is enough because every section mask includes
            // it, so all sections rerun.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z2 = true;
        Object obj2 = obj;
        // i is the registration slot used in executeBindings, and i2 is the field id. Only field
        // id 0 marks slot i dirty, as bit 1 << i (slot 3 sets 8), and returns true; other field
        // ids and unknown slots return false.
        switch (i) {
            case 0:
                ObservableFlag observableFlag = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 1:
                ObservableFlag observableFlag2 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 2:
                ObservableFlag observableFlag3 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 3:
                ObservableFlag observableFlag4 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 4:
                ObservableFlag observableFlag5 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 5:
                ObservableFlag observableFlag6 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 6:
                ObservableFlag observableFlag7 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 7:
                ObservableFlag observableFlag8 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 8:
                ObservableFlag observableFlag9 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            case 9:
                ObservableFlag observableFlag10 = (ObservableFlag) obj2;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                } else {
                    z2 = false;
                }
                return z2;
            default:
                return false;
        }
    }
}
