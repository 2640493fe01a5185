/*
 * Binds one SFImageView to a DepotPresenterBinder and refreshes it from three observable values on
 * the binder's presenter. setVariable and onFieldChange only set bits in dirtyFlags3, and
 * executeBindings later snapshots those bits and updates just the parts they cover. The filters
 * value picks the view's scale type. The buffers and events values drive the content description
 * and the image loading. A failed load calls the binder's error handler through stateCallback and
 * clears the drawable.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.core.common.ui.image.implementation.platform.SFImageView;

public final class ImageViewBinding
        extends TextViewBinding
        implements ListenerHolder.Listener {
    /**
     * Dirty bits: 1 means buffers changed, 2 filters, 4 events, 8 the binder variable was
     * replaced, and 16 means invalidateAll was called; it is read and written only while holding
     * this object's lock.
     */
    public long dirtyFlags3;
    public final SFImageView imageView;
    /**
     * Wraps this binding, so the failure path reaches the binder that is current when the error
     * happens.
     */
    public final ListenerHolder stateCallback;

    public ImageViewBinding(View rootView, MarkerInterface2 component) {
        // The 3 matches the three observable slots (0 to 2) used by updateRegistration and
        // onFieldChange.
        super(component, rootView, 3);
        Object[] bindings = ViewDataBinding.mapBindings(
                component, rootView, 1, null, null);
        // Overwritten right away by invalidateAll, which leaves only bit 16 set.
        this.dirtyFlags3 = -1L;
        SFImageView imageView = (SFImageView) bindings[0];
        this.imageView = imageView;
        imageView.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so the binding can be
        // found again from its view.
        rootView.setTag(R.id.dataBinding, this);
        this.stateCallback = new ListenerHolder(this);
        this.invalidateAll();
    }

    /**
     * Each xorChars method sets one slot from the key and fills every other slot by XOR with a
     * slot set earlier, so the key alone fixes the whole result. Each result becomes the second
     * argument to Checks.requireNonNullParam.
     */
    private char[] xorCharsFirst(int key) {
        char[] f0 = new char[6];
        f0[2] = (char) (key ^ -24720);
        f0[0] = (char) (f0[2] ^ 84);
        f0[1] = (char) (f0[0] ^ 72);
        f0[4] = (char) (f0[1] ^ 7);
        f0[3] = (char) (f0[2] ^ 1);
        f0[5] = (char) (f0[0] ^ 2);
        return f0;
    }

    /**
     * Used for the check on the image view in the scale-type block.
     */
    private char[] xorCharsSecond(int key) {
        char[] f0 = new char[6];
        f0[4] = (char) (key ^ 25824);
        f0[5] = (char) (f0[4] ^ 77);
        f0[1] = (char) (f0[5] ^ 74);
        f0[2] = (char) (f0[1] ^ 28);
        f0[0] = (char) (f0[4] ^ 79);
        f0[3] = (char) (f0[2] ^ 1);
        return f0;
    }

    /**
     * Used for the check on the filters value before its ordinal is read.
     */
    private char[] xorCharsThird(int key) {
        char[] f0 = new char[4];
        f0[3] = (char) (key ^ 22438);
        f0[0] = (char) (f0[3] ^ 17);
        f0[1] = (char) (f0[0] ^ 13);
        f0[2] = (char) (f0[1] ^ 9);
        return f0;
    }

    /**
     * Used for the check on the stamped value before the error handler runs.
     */
    private char[] xorCharsFourth(int key) {
        char[] f0 = new char[5];
        f0[0] = (char) (key ^ 31871);
        f0[3] = (char) (f0[0] ^ 14);
        f0[4] = (char) (f0[0] ^ 12);
        f0[2] = (char) (f0[4] ^ 4);
        f0[1] = (char) (f0[3] ^ 10);
        return f0;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Every other variable id returns false and leaves the dirty bits alone.
        if (16 == variableId) {
            this.textView = (DepotPresenterBinder) value;
            synchronized (this) {
                // Bit 8 is in both masks, 29 and 26, so a new binder reloads the image and
                // reapplies the scale type.
                this.dirtyFlags3 |= 8L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Takes the bits and clears them in one locked step, so a change during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags3;
            this.dirtyFlags3 = 0L;
        }
        DepotPresenterBinder binder = (DepotPresenterBinder) this.textView;
        StampedValue stampedValue = null;
        ServiceGateway presenter = null;
        ResultItem icon = null;
        // Mask 31 covers every bit, so the presenter values are read whenever anything is dirty.
        if ((31L & flags) != 0) {
            StreamHolder source = null;
            if (binder != null) {
                source = binder.presenter;
            }
            // Mask 29 is bits 1, 4, 8 and 16: a change to buffers or events, a new binder, or a
            // full invalidate.
            if ((29L & flags) != 0) {
                ObservableValue icon4 = null;
                ObservableValue icon5 = null;
                if (source != null) {
                    icon4 = source.getBuffers();
                    icon5 = source.getEvents();
                }
                // The slot numbers must match the field ids in onFieldChange: slot 0 sets bit 1,
                // slot 2 sets bit 4 and slot 1 sets bit 2. Passing null drops the old listener
                // when there is no source.
                updateRegistration(0, icon4);
                updateRegistration(2, icon5);
                if (icon4 != null) {
                    stampedValue = (StampedValue) icon4.value;
                }
                if (icon5 != null) {
                    presenter = (ServiceGateway) icon5.value;
                }
            }
            // Mask 26 is bits 2, 8 and 16, so a change to buffers or events alone does not reapply
            // the scale type.
            if ((26L & flags) != 0) {
                ObservableValue icon7 = null;
                if (source != null) {
                    icon7 = source.getFilters();
                }
                updateRegistration(1, icon7);
                if (icon7 != null) {
                    icon = (ResultItem) icon7.value;
                }
            }
        }
        if ((26L & flags) != 0) {
            ImageView imageView = this.imageView;
            char[] chars6 = this.xorCharsSecond(1418690517 - -74638637 - 111);
            Checks.requireNonNullParam(imageView, new String(chars6).intern());
            char[] chars7 = this.xorCharsThird((0x3dbcfb1c ^ 0x1305acfa) - 35);
            Checks.requireNonNullParam(icon, new String(chars7).intern());
            ImageView.ScaleType scaleType;
            // Maps enum position to scale type in declaration order; for example, ordinal 6 gives
            // CENTER_CROP. Any position above 7 throws SdkException.
            switch (icon.ordinal()) {
                case 0:
                    scaleType = ImageView.ScaleType.MATRIX;
                    break;
                case 1:
                    scaleType = ImageView.ScaleType.FIT_XY;
                    break;
                case 2:
                    scaleType = ImageView.ScaleType.FIT_START;
                    break;
                case 3:
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                    break;
                case 4:
                    scaleType = ImageView.ScaleType.FIT_END;
                    break;
                case 5:
                    scaleType = ImageView.ScaleType.CENTER;
                    break;
                case 6:
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
                case 7:
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                default: throw new SdkException();
            }
            imageView.setScaleType(scaleType);
        }
        // Runs under the same mask as the reads of buffers and events, so stampedValue and
        // presenter were loaded in this pass.
        if ((29L & flags) != 0) {
            SFImageView imageView = this.imageView;
            ListenerHolder listener = this.stateCallback;
            char[] chars21 = this.xorCharsFirst(724449912 + 1420518648 - 88);
            Checks.requireNonNullParam(imageView, new String(chars21).intern());
            // With no stamped value, the description is cleared to null.
            imageView.setContentDescription(
                    stampedValue != null ? stampedValue.getLabel() : null);
            // Any other StampedValue subtype, or null, updates only the description and leaves the
            // image untouched.
            if (stampedValue instanceof StampedValue.Present) {
                if (presenter != null) {
                    String data = ((StampedValue.Present) stampedValue).key;
                    // The view's current height is passed first and its width second; before
                    // layout both may be 0.
                    Outcome gate = presenter.loadImage(imageView.getHeight(), imageView.getWidth(), data);
                    // A null result leaves the current image as it is. Payload2 carries the bitmap,
                    // Failure carries the failure, and anything else throws SdkException.
                    if (gate != null) {
                        if (gate instanceof Outcome.Payload2) {
                            imageView.setImageBitmap((Bitmap) ((Outcome.Payload2) gate).value);
                        } else if (gate instanceof Outcome.Failure) {
                            Throwable exception = (Throwable) ((Outcome.Failure) gate).value;
                            if (listener != null) {
                                // listener.listener is this binding, because of the constructor,
                                // so this reads the binder set at the time of failure rather than
                                // the local binder captured earlier.
                                Object presenter2 = ((ImageViewBinding) listener.listener).textView;
                                boolean notNull = presenter2 == null ? false : true;
                                if (notNull) {
                                    DepotPresenterBinder gate2 = (DepotPresenterBinder) presenter2;
                                    char[] chars30 = this.xorCharsFourth(1317793372 - -568561058 + 24);
                                    Checks.requireNonNullParam(stampedValue, new String(chars30).intern());
                                    // The image's error callback receives the image that failed.
                                    gate2.source.handler.invoke(stampedValue);
                                }
                            }
                            // Runs whether or not a handler was reached, so a failed load always
                            // leaves the view with no image.
                            imageView.setImageDrawable(null);
                        } else {
                            throw new SdkException();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 16 from invalidateAll, counts as pending.
            if (this.dirtyFlags3 != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in both masks, 29 and 26, so the next executeBindings runs every block.
            this.dirtyFlags3 = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int intValue) {
        boolean mustNotify = false;
        // Field ids are the slots given to updateRegistration; an unknown id returns false and
        // marks nothing dirty.
        switch (fieldId) {
            case 0: {
                ObservableValue data = (ObservableValue) observable;
                // Only change id 0 marks the slot dirty, and returning true tells the base class
                // to schedule a rebind.
                if (intValue == 0) {
                    synchronized (this) {
                        this.dirtyFlags3 |= 1L;
                    }
                    mustNotify = true;
                }
                return mustNotify;
            }
            case 1: {
                ObservableValue stampedObservable = (ObservableValue) observable;
                if (intValue == 0) {
                    synchronized (this) {
                        this.dirtyFlags3 |= 2L;
                    }
                    mustNotify = true;
                }
                return mustNotify;
            }
            case 2: {
                ObservableValue newBuffers = (ObservableValue) observable;
                if (intValue == 0) {
                    synchronized (this) {
                        this.dirtyFlags3 |= 4L;
                    }
                    mustNotify = true;
                }
                return mustNotify;
            }
            default: break;
        }
        return false;
    }
}
