/*
 * Binds the six observable values exposed by the sink of a RequestBinder to ten views in a summary
 * layout. A 64-bit dirtyFlags word records what changed. Bits 1, 2, 4, 8, 16 and 32 belong to the
 * observables registered in slots 0 to 5, bit 64 means a new binder was set, and bit 128 means
 * everything was invalidated. setVariable, invalidateAll and onFieldChange only set bits.
 * executeBindings takes a snapshot of the bits and clears them, re-reads each observable whose
 * mask matches, and then writes the views selected by the same masks.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class PerformanceSummaryBinding extends PerformanceSummaryBindingBase {
    /**
     * Holds three ids with slot indexes 11 to 13 in the 14-slot bindings array. mapBindings fills
     * those slots, but the constructor does not pass them on to the base class.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * The field starts with every bit set so that bindings count as pending before the first
     * invalidate. The constructor's call to invalidateAll then replaces this value with 128.
     */
    public long dirtyFlags = -1L;

    public PerformanceSummaryBinding(View view, MarkerInterface2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, idIndexMap));
    }

    // Views are mapped once and then handed to the base binding.
    private PerformanceSummaryBinding(View view, MarkerInterface2 bindingComponent, Object[] bindings) {
        // The base class receives slots 1 to 10 in a fixed order, and slot 0 holds the root
        // ConstraintLayout. Changing the slot order here would attach the wrong views to the named
        // fields.
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[10], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8]);
        // After each view is found in the bindings array, its tag is set to null.
        this.contentLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        this.alertFrame.setTag(null);
        this.alertCard.setTag(null);
        this.successCard.setTag(null);
        this.warningCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 128 and requests a rebind. Because bit 128 is in every mask below, the
        // first executeBindings fills every view.
        invalidateAll();
    }

    static {
        idIndexMap.put(R.id.accuracy_total_section, 11);
        idIndexMap.put(R.id.title_performance_previous_day, 12);
        idIndexMap.put(R.id.info_performance_previous_day, 13);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is the same one used by every method that writes dirtyFlags, so this read sees
        // the latest bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The snapshot and the reset happen under one lock. A change that arrives while the
            // views are being written sets fresh bits, which leads to another pass instead of
            // being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RequestBinder requestBinder = this.requestBinder;
        String third;
        String second;
        String first;
        String mainValue;
        String footerValue;
        String infoValue;
        boolean hasThird;
        String titleValue;
        boolean statusVisible;
        boolean hasSecond;
        // The mask 255 covers all eight bits. If none is set, no observable is read and every view
        // write below is skipped.
        if ((255 & dirty) != 0) {
            ProtocolStateSource protocolCallbacks;
            // When no binder has been set, the sink is null, so every observable and value below
            // resolves to null.
            if (requestBinder != null) {
                protocolCallbacks = requestBinder.sink;
            } else {
                protocolCallbacks = null;
            }
            // The mask 193 is 128 | 64 | 1. The label is re-read after a full invalidate, after a
            // new binder is set, or after slot 0 reports a change.
            if ((dirty & 193) != 0) {
                ObservableValue title;
                if (protocolCallbacks != null) {
                    title = protocolCallbacks.getCourseLabel();
                } else {
                    title = null;
                }
                // The current observable, which may be null, is registered in slot 0 in place of
                // the previous one. Later changes to it reach onFieldChange with localFieldId 0.
                updateRegistration(0, title);
                if (title != null) {
                    titleValue = (String) title.value;
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirty & 194) != 0) {
                ObservableValue subtitle;
                if (protocolCallbacks != null) {
                    subtitle = protocolCallbacks.getSelectedItem();
                } else {
                    subtitle = null;
                }
                updateRegistration(1, subtitle);
                // A single triple supplies three texts, and its second and third parts also decide
                // whether two layouts are visible.
                StringTriple2 value = subtitle != null ? (StringTriple2) subtitle.value : null;
                if (value != null) {
                    third = value.third;
                    second = value.second;
                    first = value.first;
                } else {
                    first = null;
                    third = null;
                    second = null;
                }
                // Each flag is true only when its part is non-null. A missing part hides its
                // layout instead of showing an empty one.
                hasThird = third != null;
                if (second != null) {
                    hasSecond = true;
                } else {
                    hasSecond = false;
                }
            } else {
                first = null;
                third = null;
                second = null;
                hasThird = false;
                hasSecond = false;
            }
            if ((dirty & 196) != 0) {
                ObservableValue info;
                if (protocolCallbacks != null) {
                    info = protocolCallbacks.getPaymentSection();
                } else {
                    info = null;
                }
                updateRegistration(2, info);
                if (info != null) {
                    infoValue = (String) info.value;
                } else {
                    infoValue = null;
                }
            } else {
                infoValue = null;
            }
            if ((dirty & 200) != 0) {
                ObservableValue status;
                if (protocolCallbacks != null) {
                    status = protocolCallbacks.getActualFlag();
                } else {
                    status = null;
                }
                updateRegistration(3, status);
                // The flag is inverted. A null or false value gives true and shows footerLayout. A
                // value of true gives false and hides it.
                statusVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(status != null ? (Boolean) status.value : null));
            } else {
                statusVisible = false;
            }
            if ((dirty & 208) != 0) {
                ObservableValue current;
                if (protocolCallbacks != null) {
                    current = protocolCallbacks.getValue();
                } else {
                    current = null;
                }
                updateRegistration(4, current);
                if (current != null) {
                    mainValue = (String) current.value;
                } else {
                    mainValue = null;
                }
            } else {
                mainValue = null;
            }
            if ((dirty & 224) != 0) {
                ObservableValue footer;
                if (protocolCallbacks != null) {
                    footer = protocolCallbacks.getChangesSection();
                } else {
                    footer = null;
                }
                updateRegistration(5, footer);
                if (footer != null) {
                    footerValue = (String) footer.value;
                } else {
                    footerValue = null;
                }
            } else {
                footerValue = null;
            }
        } else {
            // These defaults are never written to a view, because each write block below needs one
            // of the dirty bits that were all found clear.
            hasThird = false;
            statusVisible = false;
            hasSecond = false;
            first = null;
            third = null;
            second = null;
            titleValue = null;
            mainValue = null;
            infoValue = null;
            footerValue = null;
        }
        // The write phase reuses the masks of the read phase, so a view is written only when its
        // source was re-read in this pass.
        if ((dirty & 194) != 0) {
            // contentLayout is shown when the triple's second part is non-null, and cardLayout is
            // shown when its third part is non-null.
            AppUtils.setVisible(this.contentLayout, hasSecond);
            AppUtils.setVisible(this.cardLayout, hasThird);
            TextBinder.bindText(this.titleText, first);
            TextBinder.bindText(this.alertFrame, second);
            TextBinder.bindText(this.successCard, third);
        }
        if ((200 & dirty) != 0) {
            AppUtils.setVisible(this.footerLayout, statusVisible);
        }
        if ((193 & dirty) != 0) {
            TextBinder.bindText(this.messageText, titleValue);
        }
        if ((208 & dirty) != 0) {
            TextBinder.bindText(this.actionText, mainValue);
        }
        if ((196 & dirty) != 0) {
            TextBinder.bindText(this.alertCard, infoValue);
        }
        if ((dirty & 224) != 0) {
            TextBinder.bindText(this.warningCard, footerValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value replaces the flags instead of adding to them. Any pending bits are
            // dropped, but bit 128 alone selects every read and every write.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 16 is handled. For any other id the method returns false and changes
        // nothing.
        if (16 != variableId) {
            return false;
        }
        requestBinder = (RequestBinder) value;
        synchronized (this) {
            // Bit 64 is in all six masks, so a new binder causes every observable to be re-read
            // from its sink and registered again.
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(16);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableValue observableValue;
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. For
        // example, slot 3 sets bit 8, which matches mask 200, so the visibility of footerLayout is
        // recomputed. Only fieldId 0 counts as a change. The method only marks bits and does not
        // request a rebind.
        switch (localFieldId) {
            case 0:
                observableValue = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                observableValue = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                observableValue = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                observableValue = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                observableValue = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                observableValue = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

}
