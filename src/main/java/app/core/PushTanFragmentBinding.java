/*
 * Data binding for a layout whose root FrameLayout receives a fragment chosen at run time. Setting
 * the fragment manager or the event dispatcher, or a change in one of three observed fields, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * reads a title, a request context and a map from the dispatcher's observer. When all of these are
 * usable, it instantiates the fragment class resolved from the request context and places it in
 * the container with the title.
 */
package app.core;

import androidx.databinding.ObservableField;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class PushTanFragmentBinding extends ViewBindingBase {

    /**
     * Bits 1, 2 and 4 stand for observed fields 0, 1 and 2, 8 for the fragment manager, 16 for the
     * dispatcher and 32 for a full invalidation; they are always read and written under the lock
     * on this.
     */
    public long dirtyFlags;

    public PushTanFragmentBinding(View root, MarkerInterface2 bindingComponent) {
        // The 3 passed here matches the three field ids 0 to 2 handled in onFieldChange; element 0
        // of the mapped views is the root FrameLayout.
        super(bindingComponent, root, 3, ((FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        // invalidateAll below replaces this value with 32, so the first executeBindings always
        // runs the whole pass.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) this.contentView;
        frameLayout.setTag(null);
        // The tag lets the binding be looked up again from its root view.
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {

        // Only variable ids 3 and 16 are accepted; any other id returns false, so the caller knows
        // it was not consumed.
        if (3 == variableId) {
            this.dataObject = (androidx.fragment.app.FragmentManager) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;

        }
        if (16 == variableId) {
            this.contentGroup = (EventDispatcher) value;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return true;

        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int trigger) {
        ObservableField holder;
        switch (fieldId) {
            case 0:

                holder = (ObservableField) observable;
                // Only trigger 0 counts as a change; returning true tells the binding library to
                // schedule a rebind.
                if (trigger == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 1:

                holder = (ObservableField) observable;
                if (trigger == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;

            case 2:

                androidx.databinding.ObservableMap list = (androidx.databinding.ObservableMap) observable;
                if (trigger == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        try {
            long dirtyFlags;
            synchronized (this) {
                // Taking and clearing the flags in one locked step means a change arriving during
                // this pass sets fresh bits for the next pass instead of being lost.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.dataObject;
            EventDispatcher dispatcher = (EventDispatcher) this.contentGroup;
            RequestContext requestContext = null;

            // 0x3f covers all six bits, so any change reruns the whole pass; for example, only bit
            // 16 after a new dispatcher still gives a nonzero value.
            long changedFlags = dirtyFlags & 0x3fL;
            androidx.databinding.ObservableArrayMap onTitleChanged;
            String title;

            if (changedFlags != 0L) {
                NavigationHost navigationHost;
                if (dispatcher == null) {
                    navigationHost = null;
                } else {
                    navigationHost = dispatcher.observer;
                }
                ObservableField titleState;
                ObservableField navigationEvents;
                if (navigationHost != null) {
                    titleState = navigationHost.getTitleState();
                    navigationEvents = navigationHost.getNavigationEvents();
                    onTitleChanged = navigationHost.getBinding();
                } else {
                    onTitleChanged = null;
                    titleState = null;
                    navigationEvents = null;
                }
                // Ids 0, 1 and 2 here are the ids onFieldChange reacts to, so later changes to
                // these holders mark bits 1, 2 and 4.
                this.C(0, titleState);
                this.C(1, navigationEvents);
                this.E(2, onTitleChanged, ViewDataBinding.Y);

                title = titleState == null ? null : ((String) titleState.value);
                if (navigationEvents != null) {
                    requestContext = (RequestContext) navigationEvents.value;
                }

            } else {
                onTitleChanged = null;
                title = null;
            }

            if (changedFlags != 0L) {

                View container = (FrameLayout) this.contentView;

                char[] nameChars = new char[6];
                nameChars[2] = (char) (0xfffffe87 ^ 0xfffffeef);
                nameChars[0] = (char) (nameChars[2] ^ 0x54);
                nameChars[3] = (char) (nameChars[2] ^ 1);
                nameChars[4] = (char) (nameChars[2] ^ 0x1b);
                nameChars[5] = (char) (nameChars[2] ^ 0x56);
                nameChars[1] = (char) (nameChars[0] ^ 0x48);

                NullChecks.checkParameterNotNull(container, new String(nameChars).intern());

                // All four must hold: a manager exists, a request context exists, the manager is
                // not stopped, and the title is neither null nor blank; otherwise no fragment is
                // added in this pass.
                boolean condition = fragmentManager != null && requestContext != null && !AppUtils.isFragmentStopped(fragmentManager)
                    && (title != null && !StringChecks.isBlank(title));

                if (condition) {
                    androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);

                    // The class resolved from the request context needs a public no-argument
                    // constructor; reflective failures leave through the catch below.
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) Bits.resolveClass(requestContext).getConstructor().newInstance();

                    new FragmentVisibilityTracker(fragmentManager,
                        new FragmentClassMatcher(requestContext),
                        new ArgumentsBinder(onTitleChanged));

                    transaction.e(container.getId(), fragment, title);
                    transaction.g();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective instantiation without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable input) throws T {
        // Generic erasure makes this cast a no-op at run time, so a checked exception is thrown
        // unchanged while callers see only an unchecked return type.
        throw (T) input;
    }
}
