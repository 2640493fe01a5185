/*
 * Binds one Toolbar to a FilterPresenter and an activity through the data binding framework.
 * Setters and observable callbacks set bits in dirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits and updates only the toolbar properties whose inputs changed.
 * Most inputs come from the presenter's navigator, whose header, body, footer, visibility flag,
 * secondary action, title and primary action observables sit in registration slots 0, 1, 2, 3, 4,
 * 6 and 8, while the presenter's eventItems and stateItems take slots 5 and 7; a change in slot n
 * sets bit 1 << n. Bit 512 tracks the activity, 2048 the presenter and 4096 a full invalidation.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

/**
 * Implements the two listener interfaces so the holders created in the constructor can call back
 * into this binding; the toolbar, activity and model fields it reads are declared outside this
 * class.
 */
public final class ToolbarBindingImpl extends ActivityBindingBase implements CallbackHolder.Callback, ListenerWrapper.Listener {

    /**
     * Both holders are created once in the constructor with this binding as their target, and are
     * passed to ContainerBinder only on a pass where the full-invalidation bit is set.
     */
    public final CallbackHolder menuItemListener;
    public final ListenerWrapper navigationListener;
    // Bit set of bindings that still have to be evaluated
    public long dirtyFlags;

    /**
     * mapBindings is asked for one bound view, and element 0 is cast to the root Toolbar and
     * handed to the superclass. The toolbar's layout tag is cleared and this binding is stored
     * under the dataBinding id on the view, so it can be found from the view later. The holders
     * are created before invalidateAll, so they already exist when the 4096 branch of
     * executeBindings hands them to ContainerBinder.
     */
    public ToolbarBindingImpl(View view, MarkerInterface2 component) {
        super(component, view, (Toolbar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, replaces it
        // with the single bit 4096.
        this.dirtyFlags = -1;
        this.toolbar.setTag(null);
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        this.menuItemListener = new CallbackHolder(this);
        this.navigationListener = new ListenerWrapper(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int versionCode, Object obj) {
        if (14 == versionCode) {
            this.activity = (androidx.appcompat.app.AppCompatActivity) obj;
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            // The new activity is read in the 4608-mask step of executeBindings, which installs
            // the toolbar as its support action bar.
            notifyPropertyChanged(14);
            requestRebind();
        } else if (3 == versionCode) {
            androidx.fragment.app.FragmentManager fragment = (androidx.fragment.app.FragmentManager) obj;
        } else if (16 == versionCode) {
            setViewModel((FilterPresenter) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void setViewModel(FilterPresenter FilterPresenter) {
        this.model = FilterPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressModel((ProgressModel) obj, fieldId);
            case 1:
                return onChangeProgressModel1((ProgressModel) obj, fieldId);
            case 2:
                return onChangeProgressModel2((ProgressModel) obj, fieldId);
            case 3:
                return onChangeObservableFlag((ObservableFlag) obj, fieldId);
            case 4:
                return onChangeProgressModel3((ProgressModel) obj, fieldId);
            case 5:
                return onChangeObservableValue((ObservableValue) obj, fieldId);
            case 6:
                return onChangeObservableValue1((ObservableValue) obj, fieldId);
            case 7:
                return onChangeObservableValue2((ObservableValue) obj, fieldId);
            case 8:
                return onChangeProgressModel4((ProgressModel) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the id data binding uses for a change of the
     * whole object; any other property id returns false. Slot 3 is the visibility flag, tested by
     * mask 6152.
     */
    private boolean onChangeObservableFlag(ObservableFlag observableFlag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 5 holds the presenter's eventItems, which supplies the navigation click handler through
     * mask 6176.
     */
    private boolean onChangeObservableValue(ObservableValue observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 holds the navigator title, which reaches setTitle through mask 6208.
     */
    private boolean onChangeObservableValue1(ObservableValue observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 holds the presenter's stateItems, which supplies the menu item click handler through
     * mask 6272.
     */
    private boolean onChangeObservableValue2(ObservableValue observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 0 holds the navigator header; its bit 1 is tested by mask 6145, which rebuilds the
     * toolbar menu.
     */
    private boolean onChangeProgressModel(ProgressModel progressModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds the navigator body, whose value becomes the navigation icon drawable under mask
     * 6150.
     */
    private boolean onChangeProgressModel1(ProgressModel progressModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 holds the navigator footer, whose value tints the navigation icon, also under mask
     * 6150.
     */
    private boolean onChangeProgressModel2(ProgressModel progressModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 4 holds the secondary action, whose value is used as the toolbar background color under
     * mask 6160.
     */
    private boolean onChangeProgressModel3(ProgressModel progressModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 8 holds the primary action, whose value is used as the title text color under mask
     * 6400.
     */
    private boolean onChangeProgressModel4(ProgressModel progressModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void onEvent2() {
        FilterPresenter FilterPresenter = this.model;
        if (FilterPresenter != null) {
            FilterPresenter.getClass();
        }
    }

    @Override
    public final void onDetached() {
        FilterPresenter FilterPresenter = this.model;
        if (FilterPresenter != null) {
            FilterPresenter.getClass();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isVisible;
        String str;
        Resettable menuItemListener2;
        IntCheck itemAction;
        int primaryIconRes;
        int selectionColorValue;
        int header;
        int secondaryActionColor;
        int primaryIconColor;
        // Clearing inside the lock means that a change arriving while the toolbar is being updated
        // sets a fresh bit and causes another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        FilterPresenter model = this.model;
        // 4608 is the activity bit 512 plus the full bit 4096, so a new presenter alone does not
        // reinstall the support action bar.
        long j3 = dirtyFlags & 4608;
        // 6655 covers the presenter, the full bit and all nine slots. When none of them is set,
        // nothing is read and the locals keep defaults that no apply step uses, because each step
        // that uses them tests a mask inside this one.
        if ((dirtyFlags & 6655) != 0) {
            // 6495 leaves out slots 5 and 7, which come from the presenter itself. Example: when
            // only the title changed, dirtyFlags is 64; 64 & 6495 is nonzero and 64 & 6208 is 64,
            // so only the title is read and only setTitle runs below.
            if ((dirtyFlags & 6495) != 0) {
                ScreenState3 config;
                if (model != null) {
                    config = model.navigator;
                } else {
                    config = null;
                }
                if ((dirtyFlags & 6145) != 0) {
                    ProgressModel title;
                    if (config != null) {
                        title = config.getHeader();
                    } else {
                        title = null;
                    }
                    // updateRegistration is called even with null, so slot 0 stops observing the
                    // previous header when the navigator or presenter no longer supplies one.
                    updateRegistration(0, title);
                    if (title != null) {
                        // The header's progress is used below as a menu resource id; a missing
                        // header yields 0.
                        header = title.progress;
                    } else {
                        header = 0;
                    }
                } else {
                    header = 0;
                }
                if ((dirtyFlags & 6150) != 0) {
                    ProgressModel body;
                    ProgressModel footer;
                    if (config != null) {
                        body = config.getBody();
                        footer = config.getFooter();
                    } else {
                        body = null;
                        footer = null;
                    }
                    // The body and footer feed the icon and its tint together, so both are re-read
                    // whenever either slot changes.
                    updateRegistration(1, body);
                    updateRegistration(2, footer);
                    if (body != null) {
                        primaryIconColor = body.progress;
                    } else {
                        primaryIconColor = 0;
                    }
                    if (footer != null) {
                        secondaryActionColor = footer.progress;
                    } else {
                        secondaryActionColor = 0;
                    }
                } else {
                    primaryIconColor = 0;
                    secondaryActionColor = 0;
                }
                if ((dirtyFlags & 6152) != 0) {
                    ObservableFlag isVisible2 = config != null ? config.isVisible() : null;
                    updateRegistration(3, isVisible2);
                    if (isVisible2 != null) {
                        // A missing flag hides nothing new but binds visibility as false.
                        isVisible = isVisible2.enabled;
                    } else {
                        isVisible = false;
                    }
                } else {
                    isVisible = false;
                }
                if ((dirtyFlags & 6160) != 0) {
                    ProgressModel secondaryAction;
                    if (config != null) {
                        secondaryAction = config.getSecondaryAction();
                    } else {
                        secondaryAction = null;
                    }
                    updateRegistration(4, secondaryAction);
                    if (secondaryAction != null) {
                        selectionColorValue = secondaryAction.progress;
                    } else {
                        selectionColorValue = 0;
                    }
                } else {
                    selectionColorValue = 0;
                }
                if ((dirtyFlags & 6208) != 0) {
                    ObservableValue title2 = config != null ? config.getTitle() : null;
                    updateRegistration(6, title2);
                    if (title2 != null) {
                        // The title observable's value is cast to String; a missing title binds
                        // null, which clears the toolbar title.
                        str = (String) title2.value;
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                if ((dirtyFlags & 6400) != 0) {
                    ProgressModel primaryAction;
                    if (config != null) {
                        primaryAction = config.getPrimaryAction();
                    } else {
                        primaryAction = null;
                    }
                    updateRegistration(8, primaryAction);
                    if (primaryAction != null) {
                        primaryIconRes = primaryAction.progress;
                    } else {
                        primaryIconRes = 0;
                    }
                } else {
                    primaryIconRes = 0;
                }
            } else {
                primaryIconRes = 0;
                header = 0;
                primaryIconColor = 0;
                isVisible = false;
                selectionColorValue = 0;
                secondaryActionColor = 0;
                str = null;
            }
            if ((dirtyFlags & 6176) != 0) {
                ObservableValue observableValue2;
                if (model != null) {
                    observableValue2 = model.eventItems;
                } else {
                    observableValue2 = null;
                }
                updateRegistration(5, observableValue2);
                if (observableValue2 != null) {
                    // The eventItems value becomes the navigation click handler, wrapped below in
                    // a WeakReference.
                    menuItemListener2 = (Resettable) observableValue2.value;
                } else {
                    menuItemListener2 = null;
                }
            } else {
                menuItemListener2 = null;
            }
            if ((dirtyFlags & 6272) != 0) {
                ObservableValue observableValue;
                if (model != null) {
                    observableValue = model.stateItems;
                } else {
                    observableValue = null;
                }
                updateRegistration(7, observableValue);
                // The stateItems value becomes the menu item click handler.
                itemAction = observableValue != null ? (IntCheck) observableValue.value : null;
            } else {
                itemAction = null;
            }
        } else {
            menuItemListener2 = null;
            itemAction = null;
            primaryIconRes = 0;
            header = 0;
            primaryIconColor = 0;
            isVisible = false;
            selectionColorValue = 0;
            secondaryActionColor = 0;
            str = null;
        }
        if ((dirtyFlags & 6152) != 0) {
            // AppUtils.setVisible runs whenever the visibility slot, the presenter or the full bit
            // is dirty.
            AppUtils.setVisible(this.toolbar, isVisible);
        }
        if (j3 != 0) {
            Toolbar toolbar2 = this.toolbar;
            // Each apply step passes the toolbar and a label to Checks.requireNonNullParam before
            // using it. The label comes from a decodeChars helper, and intern returns the pooled
            // copy of that string.
            Checks.requireNonNullParam(toolbar2, new String(decodeCharsQ((0xad8835e ^ 0x6d42104f) - 108)).intern());
            // With a null activity the toolbar is not installed as the support action bar.
            if (activity != null) {
                activity.getDelegate().setSupportActionBar(toolbar2);
            }
        }
        if ((dirtyFlags & 6145) != 0) {
            Toolbar toolbar3 = this.toolbar;
            Checks.requireNonNullParam(toolbar3, new String(decodeCharsR(1484819361 + 97700975 - 56)).intern());
            Menu menu = toolbar3.getMenu();
            // The menu is cleared first so that a new header's items are not added on top of the
            // previous ones; if the id is rejected, the toolbar keeps an empty menu.
            if (menu != null) {
                menu.clear();
            }
            Context context = toolbar3.getContext();
            Checks.checkNotNullNamed(context, new String(decodeCharsC((0x374d9ade ^ 0x5f35b939) + 107)).intern());
            if (LazyFactory.isResourceValid(header, context, new String(decodeCharsU(1793263575 - 1689414773 - 78)).intern())) {
                toolbar3.inflateMenu(header);
            }
        }
        if ((dirtyFlags & 6272) != 0) {
            Toolbar toolbar4 = this.toolbar;
            Checks.requireNonNullParam(toolbar4, new String(decodeCharsI(1088653541 - 1081489583 - 16)).intern());
            if (itemAction == null) {
                toolbar4.setOnMenuItemClickListener(null);
            }
            // The handler is reached only through a WeakReference, so the toolbar's listener does
            // not keep it strongly reachable.
            toolbar4.setOnMenuItemClickListener(new MenuItemClickWrapper(new WeakReference(itemAction)));
        }
        if ((dirtyFlags & 6176) != 0) {
            Toolbar toolbar5 = this.toolbar;
            Checks.requireNonNullParam(toolbar5, new String(decodeCharsL(5 - 1187080287 ^ 0xc988291a)).intern());
            if (menuItemListener2 == null) {
                toolbar5.setNavigationOnClickListener(null);
            }
            toolbar5.setNavigationOnClickListener(new ClickHandler(new WeakReference(menuItemListener2), 0));
        }
        if ((dirtyFlags & 6208) != 0) {
            Toolbar toolbar6 = this.toolbar;
            Checks.requireNonNullParam(toolbar6, new String(decodeCharsD(-62 - 2077493064 ^ 0xf468970c)).intern());
            toolbar6.setTitle(str);
        }
        if ((dirtyFlags & 6400) != 0) {
            Toolbar toolbar7 = this.toolbar;
            Checks.requireNonNullParam(toolbar7, new String(decodeCharsF(127777611 + 518848922 - 50)).intern());
            Context context2 = toolbar7.getContext();
            Checks.checkNotNullNamed(context2, new String(decodeCharsO(1103928485 - -509553916 + 119)).intern());
            if (LazyFactory.isResourceValid(primaryIconRes, context2, new String(decodeCharsP((0x473c0639 ^ 0x46933ff9) + 87)).intern())) {
                // The primary action's progress is treated as a color resource for the title text;
                // if the id is rejected, the previous title color stays.
                toolbar7.setTitleTextColor(toolbar7.getContext().getColor(primaryIconRes));
            }
        }
        if ((dirtyFlags & 6160) != 0) {
            View view3 = this.toolbar;
            Checks.requireNonNullParam(view3, new String(decodeCharsB(115527677 - -1096166353 - 21)).intern());
            Context context3 = view3.getContext();
            Checks.checkNotNullNamed(context3, new String(decodeCharsA(1862948812 - 258800680 - 18)).intern());
            if (LazyFactory.isResourceValid(selectionColorValue, context3, new String(decodeCharsT(59381759 - -1261350261 + 54)).intern())) {
                // The secondary action's progress is a color resource for the background; a
                // rejected id leaves the old background in place.
                view3.setBackgroundColor(view3.getContext().getColor(selectionColorValue));
            }
        }
        if ((dirtyFlags & 6150) != 0) {
            Toolbar toolbar8 = this.toolbar;
            Integer iconTint = secondaryActionColor;
            Checks.requireNonNullParam(toolbar8, new String(decodeCharsG(1744176606 - 352481517 - 120)).intern());
            Context context4 = toolbar8.getContext();
            // Kept in a local because the tint step below checks its context with the same label.
            String checkLabel = new String(decodeCharsK(619099314 - 552163203 - 111)).intern();
            Checks.checkNotNullNamed(context4, checkLabel);
            // The body's progress is a drawable resource for the navigation icon. If it is
            // accepted, the drawable is loaded, optionally tinted with the footer color and
            // installed; if it is rejected, the icon is removed.
            if (LazyFactory.isResourceValid(primaryIconColor, context4, new String(decodeCharsS(1654074611 - 847194063 + 20)).intern())) {
                Context iconContext = toolbar8.getContext();
                // The library's drawable lookup lock is private; ContextCompat.getDrawable below takes it.
                Object lock = null;
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(iconContext, primaryIconColor);
                if (drawable != null) {
                    if (iconTint != null) {
                        Context tintContext = toolbar8.getContext();
                        Checks.checkNotNullNamed(tintContext, checkLabel);
                        int intValue = iconTint;
                        if (LazyFactory.isResourceValid(intValue, tintContext, new String(decodeCharsM(1847694707 - 591162898 - 2)).intern())) {
                            int color = toolbar8.getContext().getColor(iconTint);
                            // SRC_ATOP keeps the drawable's alpha shape and paints the tint color
                            // over its opaque pixels.
                            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                        }
                    }
                } else {
                    drawable = null;
                }
                toolbar8.setNavigationIcon(drawable);
                // A zero start inset lets the title sit directly after the navigation icon.
                toolbar8.setContentInsetStartWithNavigation(0);
            } else {
                toolbar8.setNavigationIcon((Drawable) null);
            }
        }
        if ((dirtyFlags & 4096) != 0) {
            // Only a full invalidation reaches this step, so the holders are not attached again on
            // ordinary property changes.
            ContainerBinder.addAttachListener(this.toolbar, menuItemListener, navigationListener);
        }
    }

    /**
     * Builds a 15-character label from key. One slot is key XOR a constant, cast to char so that
     * only the low 16 bits count, and each other slot is an earlier slot XOR a small constant, so
     * every character follows from that one value. Slots XORed with 0 repeat their source
     * character.
     */
    private char[] decodeCharsA(int key) {
        char []chars = new char[15];
        chars[8] = (char)(key ^ 23530);
        chars[4] = (char)(chars[8] ^ 23);
        chars[7] = (char)(chars[8] ^ 29);
        chars[1] = (char)(chars[7] ^ 0);
        chars[6] = (char)(chars[4] ^ 27);
        chars[14] = (char)(chars[1] ^ 76);
        chars[9] = (char)(chars[14] ^ 93);
        chars[13] = (char)(chars[1] ^ 75);
        chars[12] = (char)(chars[14] ^ 7);
        chars[0] = (char)(chars[12] ^ 73);
        chars[11] = (char)(chars[6] ^ 90);
        chars[10] = (char)(chars[13] ^ 6);
        chars[2] = (char)(chars[14] ^ 93);
        chars[3] = (char)(chars[13] ^ 109);
        chars[5] = (char)(chars[1] ^ 11);
        return chars;
    }

    /**
     * Same scheme for 6 characters; the negative constant is XORed as an int before the char cast
     * keeps the low 16 bits.
     */
    private char[] decodeCharsB(int key) {
        char []chars = new char[6];
        chars[4] = (char)(key ^(-1078));
        chars[1] = (char)(chars[4] ^ 7);
        chars[2] = (char)(chars[1] ^ 28);
        chars[5] = (char)(chars[4] ^ 77);
        chars[0] = (char)(chars[4] ^ 79);
        chars[3] = (char)(chars[1] ^ 29);
        return chars;
    }

    /**
     * 15 characters, where slots 11, 12 and 13 are equal because each is the previous one XOR 0.
     */
    private char[] decodeCharsC(int key) {
        char []chars = new char[15];
        chars[13] = (char)(key ^ 9340);
        chars[12] = (char)(chars[13] ^ 0);
        chars[11] = (char)(chars[12] ^ 0);
        chars[9] = (char)(chars[11] ^ 90);
        chars[6] = (char)(chars[11] ^ 90);
        chars[7] = (char)(chars[11] ^ 75);
        chars[14] = (char)(chars[9] ^ 93);
        chars[1] = (char)(chars[11] ^ 75);
        chars[8] = (char)(chars[12] ^ 86);
        chars[3] = (char)(chars[8] ^ 59);
        chars[4] = (char)(chars[14] ^ 70);
        chars[2] = (char)(chars[14] ^ 93);
        chars[10] = (char)(chars[2] ^ 92);
        chars[5] = (char)(chars[12] ^ 64);
        chars[0] = (char)(chars[11] ^ 73);
        return chars;
    }

    /**
     * 6 characters derived from slot 1.
     */
    private char[] decodeCharsD(int key) {
        char []chars = new char[6];
        chars[1] = (char)(key ^ 28418);
        chars[2] = (char)(chars[1] ^ 28);
        chars[5] = (char)(chars[2] ^ 86);
        chars[4] = (char)(chars[5] ^ 77);
        chars[0] = (char)(chars[1] ^ 72);
        chars[3] = (char)(chars[2] ^ 1);
        return chars;
    }

    /**
     * 6 characters derived from slot 0.
     */
    private char[] decodeCharsF(int key) {
        char []chars = new char[6];
        chars[0] = (char)(key ^(-17265));
        chars[3] = (char)(chars[0] ^ 85);
        chars[4] = (char)(chars[3] ^ 26);
        chars[1] = (char)(chars[4] ^ 7);
        chars[2] = (char)(chars[3] ^ 1);
        chars[5] = (char)(chars[3] ^ 87);
        return chars;
    }

    /**
     * 6 characters derived from slot 5.
     */
    private char[] decodeCharsG(int key) {
        char []chars = new char[6];
        chars[5] = (char)(key ^(-27577));
        chars[0] = (char)(chars[5] ^ 2);
        chars[2] = (char)(chars[0] ^ 84);
        chars[4] = (char)(chars[5] ^ 77);
        chars[1] = (char)(chars[5] ^ 74);
        chars[3] = (char)(chars[0] ^ 85);
        return chars;
    }

    /**
     * 6 characters derived from slot 2.
     */
    private char[] decodeCharsI(int key) {
        char []chars = new char[6];
        chars[2] = (char)(key ^ 20558);
        chars[5] = (char)(chars[2] ^ 86);
        chars[0] = (char)(chars[2] ^ 84);
        chars[3] = (char)(chars[0] ^ 85);
        chars[4] = (char)(chars[2] ^ 27);
        chars[1] = (char)(chars[5] ^ 74);
        return chars;
    }

    /**
     * 15 characters derived from slot 3; no slot is XORed with 0 here.
     */
    private char[] decodeCharsK(int key) {
        char []chars = new char[15];
        chars[3] = (char)(key ^ 23683);
        chars[1] = (char)(chars[3] ^ 38);
        chars[5] = (char)(chars[3] ^ 45);
        chars[14] = (char)(chars[3] ^ 106);
        chars[11] = (char)(chars[5] ^ 64);
        chars[4] = (char)(chars[1] ^ 10);
        chars[10] = (char)(chars[4] ^ 71);
        chars[6] = (char)(chars[14] ^ 93);
        chars[8] = (char)(chars[14] ^ 81);
        chars[13] = (char)(chars[10] ^ 6);
        chars[2] = (char)(chars[13] ^ 90);
        chars[9] = (char)(chars[11] ^ 90);
        chars[12] = (char)(chars[6] ^ 90);
        chars[0] = (char)(chars[6] ^ 19);
        chars[7] = (char)(chars[13] ^ 75);
        return chars;
    }

    /**
     * 6 characters derived from slot 2.
     */
    private char[] decodeCharsL(int key) {
        char []chars = new char[6];
        chars[2] = (char)(key ^(-16684));
        chars[0] = (char)(chars[2] ^ 84);
        chars[4] = (char)(chars[0] ^ 79);
        chars[5] = (char)(chars[0] ^ 2);
        chars[1] = (char)(chars[0] ^ 72);
        chars[3] = (char)(chars[1] ^ 29);
        return chars;
    }

    /**
     * 5 characters; slots 1 and 3 are equal, since both are slot 0 XOR 12.
     */
    private char[] decodeCharsM(int key) {
        char []chars = new char[5];
        chars[0] = (char)(key ^ 10044);
        chars[4] = (char)(chars[0] ^ 17);
        chars[1] = (char)(chars[0] ^ 12);
        chars[3] = (char)(chars[0] ^ 12);
        chars[2] = (char)(chars[4] ^ 30);
        return chars;
    }

    /**
     * 15 characters derived from slot 2; slot 12 repeats slot 11.
     */
    private char[] decodeCharsO(int key) {
        char []chars = new char[15];
        chars[2] = (char)(key ^(-13716));
        chars[10] = (char)(chars[2] ^ 92);
        chars[1] = (char)(chars[10] ^ 77);
        chars[5] = (char)(chars[1] ^ 11);
        chars[11] = (char)(chars[5] ^ 64);
        chars[14] = (char)(chars[2] ^ 93);
        chars[13] = (char)(chars[1] ^ 75);
        chars[12] = (char)(chars[11] ^ 0);
        chars[8] = (char)(chars[14] ^ 81);
        chars[3] = (char)(chars[14] ^ 106);
        chars[7] = (char)(chars[8] ^ 29);
        chars[9] = (char)(chars[13] ^ 90);
        chars[4] = (char)(chars[8] ^ 23);
        chars[6] = (char)(chars[4] ^ 27);
        chars[0] = (char)(chars[2] ^ 19);
        return chars;
    }

    /**
     * 5 characters derived from slot 4.
     */
    private char[] decodeCharsP(int key) {
        char []chars = new char[5];
        chars[4] = (char)(key ^ 14949);
        chars[1] = (char)(chars[4] ^ 29);
        chars[2] = (char)(chars[4] ^ 30);
        chars[0] = (char)(chars[2] ^ 15);
        chars[3] = (char)(chars[0] ^ 12);
        return chars;
    }

    /**
     * 6 characters derived from slot 1.
     */
    private char[] decodeCharsQ(int key) {
        char []chars = new char[6];
        chars[1] = (char)(key ^(-27951));
        chars[5] = (char)(chars[1] ^ 74);
        chars[0] = (char)(chars[5] ^ 2);
        chars[3] = (char)(chars[0] ^ 85);
        chars[2] = (char)(chars[0] ^ 84);
        chars[4] = (char)(chars[0] ^ 79);
        return chars;
    }

    /**
     * 6 characters derived from slot 5.
     */
    private char[] decodeCharsR(int key) {
        char []chars = new char[6];
        chars[5] = (char)(key ^ 22502);
        chars[2] = (char)(chars[5] ^ 86);
        chars[3] = (char)(chars[5] ^ 87);
        chars[4] = (char)(chars[2] ^ 27);
        chars[0] = (char)(chars[3] ^ 85);
        chars[1] = (char)(chars[4] ^ 7);
        return chars;
    }

    /**
     * 8 characters derived from slot 2.
     */
    private char[] decodeCharsS(int key) {
        char []chars = new char[8];
        chars[2] = (char)(key ^ 1369);
        chars[3] = (char)(chars[2] ^ 22);
        chars[5] = (char)(chars[2] ^ 3);
        chars[7] = (char)(chars[3] ^ 18);
        chars[0] = (char)(chars[3] ^ 19);
        chars[6] = (char)(chars[5] ^ 14);
        chars[4] = (char)(chars[5] ^ 3);
        chars[1] = (char)(chars[4] ^ 19);
        return chars;
    }

    /**
     * 5 characters derived from slot 2.
     */
    private char[] decodeCharsT(int key) {
        char []chars = new char[5];
        chars[2] = (char)(key ^(-14906));
        chars[0] = (char)(chars[2] ^ 15);
        chars[4] = (char)(chars[2] ^ 30);
        chars[1] = (char)(chars[0] ^ 12);
        chars[3] = (char)(chars[2] ^ 3);
        return chars;
    }

    /**
     * The shortest label, 4 characters derived from slot 3.
     */
    private char[] decodeCharsU(int key) {
        char []chars = new char[4];
        chars[3] = (char)(key ^(-25759));
        chars[1] = (char)(chars[3] ^ 16);
        chars[2] = (char)(chars[1] ^ 11);
        chars[0] = (char)(chars[3] ^ 24);
        return chars;
    }
}
