/*
 * Binds a TAN-selection layout to a ChipTanDialogPresenter, reading ten observables from the
 * presenter's chipTanDialog. Each observable is registered under its own local id, and a change to
 * it sets one bit in dirtyFlags through onFieldChange. executeBindings takes and clears those
 * bits, re-reads only the observables whose bits are set, and writes their values to text views,
 * visibility and two RecyclerView adapters. Clicks in the lists reach the two reusable selector
 * classes, which replace the presenter's chipTanAtom, show it and then store it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.cardview.NBFCardView;

/**
 * The view fields headerText through bottomList and the viewModel field are not declared here, so
 * they come from ContentLayoutBinding.
 */
public final class SelectTanBinding extends ContentLayoutBinding {

    /**
     * Maps layout ids to slots 8 to 13 of the bindings array, for views that carry no binding
     * expression; mapBindings fills slots 0 to 7 from the layout itself.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.select_tan_container, 8);
        VIEW_IDS.put(R.id.select_tan_message, 9);
        VIEW_IDS.put(R.id.select_tan_method_title_textView, 10);
        VIEW_IDS.put(R.id.tan_method_cardView, 11);
        VIEW_IDS.put(R.id.tan_medium_cardView, 12);
        VIEW_IDS.put(R.id.selectTan_button_further, 13);
    }

    /**
     * Created on first use in executeBindings and reused on every later pass; only its value field
     * is pointed at the current view model each time.
     */
    public TanMethodSelector tanMethodListener;

    public TanMediumSelector tanMediumListener;

    // One bit per observable; 0x400 marks the view model, 0x800 a full rebind.
    public long dirtyFlags = -1L;

    public SelectTanBinding(View view, MarkerInterface2 bindingComponent) {
        // 14 is the size of the bindings array, so the valid indices are 0 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
    }

    private SelectTanBinding(MarkerInterface2 bindingComponent, View view, Object[] bindings) {
        // The slot order 13, 2, 1, 6, 5, 4, 7, 3 must match the order of the superclass
        // constructor's parameters; a wrong index gives a ClassCastException or a view bound to
        // the wrong field.
        super(bindingComponent, view,
                (NBFPrimaryButton) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[3]);
        // Views mapped by the layout but not bound here.
        ConstraintLayout selectTanContainer = (ConstraintLayout) bindings[8];
        TextView selectTanMessage = (TextView) bindings[9];
        TextView selectTanMethodTitleTextView = (TextView) bindings[10];
        NBFCardView tanMediumCardView = (NBFCardView) bindings[12];
        NBFCardView tanMethodCardView = (NBFCardView) bindings[11];
        ((ScrollView) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.topList.setTag(null);
        this.bottomList.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x800, so the first executeBindings runs every branch and also the
        // one-time setup for links and touch helpers.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id returns false so the caller knows this
        // binding has no such variable, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (16 == variableId) {
            bindViewModel((ChipTanDialogPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void bindViewModel(ChipTanDialogPresenter viewModel) {
        // The field is set before the 0x400 bit, so the rebind that requestRebind schedules reads
        // the new presenter. Every mask in executeBindings contains 0x400, so a new presenter
        // re-reads and re-registers all ten observables.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a change that arrives while binding
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChipTanDialogPresenter viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList viewModelParagraphViewDataViewBinding;
        TanMediaEntry viewModelParagraphViewDataItemsValue;
        CharSequence viewModelParagraphViewDataTitle;
        androidx.databinding.ObservableArrayList viewModelParagraphViewDataBinding;
        DepotKey2 viewModelParagraphViewDataItemsValue1;
        CharSequence viewModelParagraphViewDataHint;
        boolean viewModelParagraphViewDataHighlightEnabled;
        boolean viewModelParagraphViewDataFocusEnabled;
        CharSequence viewModelParagraphViewDataDescription;
        CharSequence viewModelParagraphViewDataSubtitle;
        TanMethodSelector viewModelParagraphViewDataItemClickListener;
        TanMediumSelector viewModelParagraphViewDataItemClickListener1;
        // 0xfff covers bits 0 to 11. If none is set, every value falls to null or false, but no
        // setter below runs either, because each setter mask lies inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0L) {
            ParagraphView viewModelParagraphView;
            // A null presenter leaves every value null or false, which clears the texts, hides the
            // views driven by flags and unregisters all observables.
            if (viewModel != null) {
                viewModelParagraphView = viewModel.chipTanDialog;
            } else {
                viewModelParagraphView = null;
            }
            // 0xc09 is the view-model and full-rebind bits plus bit 0 (view binding list) and bit
            // 3 (items). For example, a change to items sets 0x8, and 0x8 & 0xc09 = 0x8, so this
            // branch runs while the title branch (0xc02) is skipped. The same mask later drives
            // topList and the tanMethodListener.
            long itemsFlags = dirtyFlags & 0xc09L;
            if (itemsFlags != 0L) {
                ObservableValue viewModelParagraphViewDataItems;
                if (viewModelParagraphView != null) {
                    viewModelParagraphViewDataViewBinding = viewModelParagraphView.getViewBinding();
                    viewModelParagraphViewDataItems = viewModelParagraphView.getItems();
                } else {
                    viewModelParagraphViewDataViewBinding = null;
                    viewModelParagraphViewDataItems = null;
                }
                // Each observable keeps a fixed local id, so onFieldChange later reports its
                // changes under the same id. A null argument drops whatever was registered under
                // that id before.
                updateRegistration(0, viewModelParagraphViewDataViewBinding);
                updateRegistration(3, viewModelParagraphViewDataItems);
                if (viewModelParagraphViewDataItems != null) {
                    viewModelParagraphViewDataItemsValue = (TanMediaEntry) viewModelParagraphViewDataItems.value;
                } else {
                    viewModelParagraphViewDataItemsValue = null;
                }
            } else {
                viewModelParagraphViewDataViewBinding = null;
                viewModelParagraphViewDataItemsValue = null;
            }
            // Bit 1 is the title, which is written to noteText.
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableValue viewModelParagraphViewDataTitle1;
                if (viewModelParagraphView != null) {
                    viewModelParagraphViewDataTitle1 = viewModelParagraphView.getTitle();
                } else {
                    viewModelParagraphViewDataTitle1 = null;
                }
                updateRegistration(1, viewModelParagraphViewDataTitle1);
                if (viewModelParagraphViewDataTitle1 != null) {
                    viewModelParagraphViewDataTitle = (CharSequence) viewModelParagraphViewDataTitle1.value;
                } else {
                    viewModelParagraphViewDataTitle = null;
                }
            } else {
                viewModelParagraphViewDataTitle = null;
            }
            // 0xc84 joins bit 2 (paragraphs) and bit 7 (binding list); both feed bottomList and
            // the tanMediumListener.
            long paragraphsFlags = dirtyFlags & 0xc84L;
            if (paragraphsFlags != 0L) {
                ObservableValue viewModelParagraphViewDataItems2;
                if (viewModelParagraphView != null) {
                    viewModelParagraphViewDataItems2 = viewModelParagraphView.getParagraphs();
                    viewModelParagraphViewDataBinding = viewModelParagraphView.getBinding();
                } else {
                    viewModelParagraphViewDataBinding = null;
                    viewModelParagraphViewDataItems2 = null;
                }
                updateRegistration(2, viewModelParagraphViewDataItems2);
                updateRegistration(7, viewModelParagraphViewDataBinding);
                if (viewModelParagraphViewDataItems2 != null) {
                    viewModelParagraphViewDataItemsValue1 = (DepotKey2) viewModelParagraphViewDataItems2.value;
                } else {
                    viewModelParagraphViewDataItemsValue1 = null;
                }
            } else {
                viewModelParagraphViewDataBinding = null;
                viewModelParagraphViewDataItemsValue1 = null;
            }
            // Bit 4 is the hint, which is written to headerText.
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableValue viewModelParagraphViewDataHint1;
                if (viewModelParagraphView != null) {
                    viewModelParagraphViewDataHint1 = viewModelParagraphView.getHint();
                } else {
                    viewModelParagraphViewDataHint1 = null;
                }
                updateRegistration(4, viewModelParagraphViewDataHint1);
                if (viewModelParagraphViewDataHint1 != null) {
                    viewModelParagraphViewDataHint = (CharSequence) viewModelParagraphViewDataHint1.value;
                } else {
                    viewModelParagraphViewDataHint = null;
                }
            } else {
                viewModelParagraphViewDataHint = null;
            }
            // Bit 5 is the highlight flag; a missing flag counts as false, so noteText and
            // footerText are hidden.
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableFlag viewModelParagraphViewDataHighlight;
                if (viewModelParagraphView != null) {
                    viewModelParagraphViewDataHighlight = viewModelParagraphView.getHighlight();
                } else {
                    viewModelParagraphViewDataHighlight = null;
                }
                updateRegistration(5, viewModelParagraphViewDataHighlight);
                if (viewModelParagraphViewDataHighlight != null) {
                    viewModelParagraphViewDataHighlightEnabled = viewModelParagraphViewDataHighlight.enabled;
                } else {
                    viewModelParagraphViewDataHighlightEnabled = false;
                }
            } else {
                viewModelParagraphViewDataHighlightEnabled = false;
            }
            // Bit 6 is the focus flag, which sets the visibility of detailText.
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableFlag viewModelParagraphViewDataFocus;
                if (viewModelParagraphView != null) {
                    viewModelParagraphViewDataFocus = viewModelParagraphView.getFocus();
                } else {
                    viewModelParagraphViewDataFocus = null;
                }
                updateRegistration(6, viewModelParagraphViewDataFocus);
                if (viewModelParagraphViewDataFocus != null) {
                    viewModelParagraphViewDataFocusEnabled = viewModelParagraphViewDataFocus.enabled;
                } else {
                    viewModelParagraphViewDataFocusEnabled = false;
                }
            } else {
                viewModelParagraphViewDataFocusEnabled = false;
            }
            // 0xd00 is bit 8 (description) plus the view-model and full-rebind bits; the
            // description goes to subtitleText.
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableValue viewModelParagraphViewDataDescription1;
                if (viewModelParagraphView != null) {
                    viewModelParagraphViewDataDescription1 = viewModelParagraphView.getDescription();
                } else {
                    viewModelParagraphViewDataDescription1 = null;
                }
                updateRegistration(8, viewModelParagraphViewDataDescription1);
                if (viewModelParagraphViewDataDescription1 != null) {
                    viewModelParagraphViewDataDescription = (CharSequence) viewModelParagraphViewDataDescription1.value;
                } else {
                    viewModelParagraphViewDataDescription = null;
                }
            } else {
                viewModelParagraphViewDataDescription = null;
            }
            // 0xe00 is bit 9 (subtitle) plus the view-model and full-rebind bits; the subtitle
            // goes to footerText.
            if ((dirtyFlags & 0xe00L) != 0L) {
                ObservableValue viewModelParagraphViewDataSubtitle1;
                if (viewModelParagraphView != null) {
                    viewModelParagraphViewDataSubtitle1 = viewModelParagraphView.getSubtitle();
                } else {
                    viewModelParagraphViewDataSubtitle1 = null;
                }
                updateRegistration(9, viewModelParagraphViewDataSubtitle1);
                if (viewModelParagraphViewDataSubtitle1 != null) {
                    viewModelParagraphViewDataSubtitle = (CharSequence) viewModelParagraphViewDataSubtitle1.value;
                } else {
                    viewModelParagraphViewDataSubtitle = null;
                }
            } else {
                viewModelParagraphViewDataSubtitle = null;
            }
            // Without a presenter, the adapter gets a null listener rather than a selector whose
            // value is null.
            if (itemsFlags != 0L && viewModel != null) {
                viewModelParagraphViewDataItemClickListener = this.tanMethodListener;
                if (viewModelParagraphViewDataItemClickListener == null) {
                    viewModelParagraphViewDataItemClickListener = new TanMethodSelector();
                    this.tanMethodListener = viewModelParagraphViewDataItemClickListener;
                }
                // The view model is assigned on each pass, so a listener kept from earlier always
                // acts on the current presenter.
                viewModelParagraphViewDataItemClickListener.value = viewModel;
            } else {
                viewModelParagraphViewDataItemClickListener = null;
            }
            if (paragraphsFlags != 0L && viewModel != null) {
                viewModelParagraphViewDataItemClickListener1 = this.tanMediumListener;
                if (viewModelParagraphViewDataItemClickListener1 == null) {
                    viewModelParagraphViewDataItemClickListener1 = new TanMediumSelector();
                    this.tanMediumListener = viewModelParagraphViewDataItemClickListener1;
                }
                viewModelParagraphViewDataItemClickListener1.value = viewModel;
            } else {
                viewModelParagraphViewDataItemClickListener1 = null;
            }
        } else {
            viewModelParagraphViewDataHint = null;
            viewModelParagraphViewDataHighlightEnabled = false;
            viewModelParagraphViewDataSubtitle = null;
            viewModelParagraphViewDataViewBinding = null;
            viewModelParagraphViewDataTitle = null;
            viewModelParagraphViewDataFocusEnabled = false;
            viewModelParagraphViewDataDescription = null;
            viewModelParagraphViewDataItemsValue = null;
            viewModelParagraphViewDataItemClickListener1 = null;
            viewModelParagraphViewDataBinding = null;
            viewModelParagraphViewDataItemsValue1 = null;
            viewModelParagraphViewDataItemClickListener = null;
        }
        // Each setter uses the same mask as the branch that computed its value. A value that was
        // left null because its branch was skipped is therefore never written over the view's
        // current content.
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextBinder.setText(this.headerText, viewModelParagraphViewDataHint);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            TextBinder.setText(this.subtitleText, viewModelParagraphViewDataDescription);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            AppUtils.setVisible(this.detailText, viewModelParagraphViewDataFocusEnabled);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextBinder.setText(this.noteText, viewModelParagraphViewDataTitle);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // noteText has its text set by the title bit and its visibility by the highlight bit,
            // so each can change without the other.
            AppUtils.setVisible(this.noteText, viewModelParagraphViewDataHighlightEnabled);
            AppUtils.setVisible(this.footerText, viewModelParagraphViewDataHighlightEnabled);
        }
        // Only invalidateAll sets 0x800 (besides the field's starting value of -1), so this setup
        // runs once per full rebind and not on bindViewModel or on observable changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            TextViewDrawables.enableLinkMovement(this.noteText);
            TextViewDrawables.enableLinkMovement(this.footerText);
            TouchHelperBinder.attachTouchHelper(this.topList);
            TouchHelperBinder.bind(this.topList, null, 0, null, null);
            TouchHelperBinder.attachTouchHelper(this.bottomList);
            TouchHelperBinder.bind(this.bottomList, null, 0, null, null);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextBinder.setText(this.footerText, viewModelParagraphViewDataSubtitle);
        }
        if ((dirtyFlags & 0xc09L) != 0L) {
            // The adapter receives the observable list, the current items value and the listener,
            // all computed under the same 0xc09 mask.
            RecyclerBinding2.bindAdapter(this.topList, viewModelParagraphViewDataViewBinding, viewModelParagraphViewDataItemsValue, viewModelParagraphViewDataItemClickListener);
        }
        if ((dirtyFlags & 0xc84L) != 0L) {
            RecyclerBinding2.bindSecondAdapter(this.bottomList, viewModelParagraphViewDataBinding, viewModelParagraphViewDataItemsValue1, viewModelParagraphViewDataItemClickListener1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the all-ones value dirtyFlags holds before
            // the constructor calls invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are replaced. No update is lost,
            // because 0x800 alone passes every mask in executeBindings.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, from 0 to 9. A
        // true return marks the binding as needing a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewBindingChange((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onTitleChange((ObservableValue) object, fieldId);
            case 2 :
                return onParagraphsChange((ObservableValue) object, fieldId);
            case 3 :
                return onItemsChange((ObservableValue) object, fieldId);
            case 4 :
                return onHintChange((ObservableValue) object, fieldId);
            case 5 :
                return onHighlightChange((ObservableFlag) object, fieldId);
            case 6 :
                return onFocusChange((ObservableFlag) object, fieldId);
            case 7 :
                return onBindingChange((androidx.databinding.ObservableList) object, fieldId);
            case 8 :
                return onDescriptionChange((ObservableValue) object, fieldId);
            case 9 :
                return onSubtitleChange((ObservableValue) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets the bit 1 << localFieldId; here id 0 gives
     * 0x1, and id 9 gives 0x200 in onSubtitleChange. Any other fieldId returns false and sets no
     * bit.
     */
    private boolean onViewBindingChange(androidx.databinding.ObservableList viewModelParagraphViewDataViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(ObservableValue viewModelParagraphViewDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onParagraphsChange(ObservableValue viewModelParagraphViewDataParagraphs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChange(ObservableValue viewModelParagraphViewDataItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChange(ObservableValue viewModelParagraphViewDataHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHighlightChange(ObservableFlag viewModelParagraphViewDataHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFocusChange(ObservableFlag viewModelParagraphViewDataFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 gives bit 0x80, which falls under the 0xc84 mask for bottomList.
     */
    private boolean onBindingChange(androidx.databinding.ObservableList viewModelParagraphViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChange(ObservableValue viewModelParagraphViewDataDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChange(ObservableValue viewModelParagraphViewDataSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles item events for topList. executeBindings sets value before handing this listener to
     * the adapter.
     */
    public static final class TanMethodSelector implements EventSink {
        public ChipTanDialogPresenter value;
        @Override
        public final void dispatch(TanMediaEntry entry) {
            ChipTanDialogPresenter presenter = value;
            // The order matters: the new state is kept first, then shown, then stored through the
            // presenter's Storage, so the store sees the applied state.
            presenter.chipTanAtom = Node.copyWith(presenter.chipTanAtom, null, null, entry, null, 495);
            presenter.showChipTan(presenter.chipTanAtom, presenter.tanMediaIndex);
            presenter.imageService.store(presenter.chipTanAtom);
        }
    }
    /**
     * Keeps the currently selected entry when a new key is chosen, if that entry is still in the
     * state's links.
     */
    public static final class TanMediumSelector implements PayloadListener {
        public ChipTanDialogPresenter value;
        @Override
        public final void accept(DepotKey2 key) {
            // Like TanMethodSelector, this rebuilds the state, shows it and stores it. Here the
            // chosen key is passed as the third argument of copyWith and the looked-up entry as
            // the fourth.
            ChipTanDialogPresenter presenter = value;
            Node state = presenter.chipTanAtom;
            Iterable tanMedia = state.links;
            TanMediaEntry entry = null;
            // Keep the medium that matches the current selection.
            if (tanMedia != null) {
                // The first entry equal to the selected one (parent) wins. If tanMedia is null or has no
                // match, entry stays null.
                for (Object item : tanMedia) {
                    TanMediaEntry candidate = (TanMediaEntry) item;
                    // Compares the state's parent with each candidate, so a null parent matches
                    // only a null item.
                    if (Checks.nullSafeEquals(presenter.chipTanAtom.parent, candidate)) {
                        entry = candidate;
                        break;
                    }
                }
            }
            // state is read once before the loop. presenter.chipTanAtom is not reassigned in between, so
            // both references hold the same object.
            presenter.chipTanAtom = Node.copyWith(state, null, key, entry, null, 487);
            presenter.showChipTan(presenter.chipTanAtom, presenter.tanMediaIndex);
            presenter.imageService.store(presenter.chipTanAtom);
        }
    }

}
