/*
 * Pager adapter that builds one data-bound page per RequestKey. The key's getIndex() gives the
 * layout and getContext() gives the state object bound into it. instantiateItem inflates and binds
 * the page, attaches a listener tied to the state object, adds the view and sets its height from
 * heightProvider. destroyItem removes that view. The page view itself is the page object, so
 * isViewFromObject only compares the two. Equality and hash depend on the item list contents
 * alone.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class BindingPagerAdapter extends ViewPagerAdapter implements IntProvider {
    /**
     * When true, count() leaves two entries out of the items list.
     */
    public final boolean circular;
    /**
     * Invoked on every instantiateItem, so a changed height applies only to pages created after
     * the change.
     */
    public final ResultTask<Integer> heightProvider;
    public final List<RequestKey> items;
    /**
     * Maps each StateHolder to its single AttachStateListener3 so pages sharing a state reuse one
     * listener. Weak keys let entries drop once the state object is no longer strongly held.
     */
    public final WeakHashMap attachListeners;

    public BindingPagerAdapter(
            List list, boolean flag, ConstantIntProvider s) {
        this.circular = flag;
        this.heightProvider = s;
        this.items = Constants2.toImmutableList(list);
        this.attachListeners = new WeakHashMap();
    }

    @Override
    public int count() {
        // count() and getCount() differ only when circular. For example, 5 items give count() 3
        // and getCount() 5.
        return this.circular ? items.size() - 2 : items.size();
    }

    @Override
    public void destroyItem(ViewGroup a, Object obj) {
        char[] cs = new char[9];
        cs[8] = (char) (0x4e21 ^ 0x4e53);
        cs[3] = (char) (cs[8] ^ 6);
        cs[2] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[8] ^ 0x11);
        cs[6] = (char) (cs[0] ^ 0xd);
        cs[1] = (char) (cs[6] ^ 1);
        cs[5] = (char) (cs[3] ^ 0x1d);
        cs[7] = (char) (cs[1] ^ 0xa);
        cs[4] = (char) (cs[6] ^ 0xf);
        Checks.requireNonNullParam(a, new String(cs).intern());
        char[] cs1 = new char[6];
        cs1[3] = (char) (0x4197 ^ 0x41f2);
        cs1[5] = (char) (cs1[3] ^ 0x11);
        cs1[2] = (char) (cs1[5] ^ 0x1e);
        cs1[4] = (char) (cs1[2] ^ 9);
        cs1[1] = (char) (cs1[4] ^ 1);
        cs1[0] = (char) (cs1[4] ^ 0xc);
        Checks.requireNonNullParam(obj, new String(cs1).intern());
        // Any object that is not a View is treated as nothing to remove.
        if (!(obj instanceof View)) {
            obj = null;
        }
        View v = (View) obj;
        if (v == null) {
            return;
        }
        a.removeView(v);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(int i, ViewGroup root) {
        char[] cs = new char[9];
        cs[6] = (char) (0xffffd861 ^ 0xffffd80f);
        cs[3] = (char) (cs[6] ^ 0x1a);
        cs[4] = (char) (cs[6] ^ 0xf);
        cs[2] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[6] ^ 0xd);
        cs[8] = (char) (cs[4] ^ 0x13);
        cs[7] = (char) (cs[3] ^ 0x11);
        cs[5] = (char) (cs[2] ^ 7);
        cs[1] = (char) (cs[2] ^ 1);
        Checks.requireNonNullParam(root, new String(cs).intern());
        final Context context = root.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // i indexes items directly, so an index outside the list makes List.get throw.
        final RequestKey key = items.get(i);
        final StateHolder declaredConstant = key.getContext();

        // attachToParent is false, so the view is added to root explicitly further down.
        final ViewDataBinding binding =
                androidx.databinding.DataBindingUtil.inflate(
                        inflater, key.getIndex(),
                        root, false, null);

        // Variable 3 is cleared and variable 16 receives the state. executePendingBindings applies
        // both now instead of on the next frame.
        binding.setVariable(3, null);
        binding.setVariable(16, declaredConstant);
        binding.executePendingBindings();

        AttachStateListener3 listener =
                (AttachStateListener3) attachListeners.get(declaredConstant);
        if (listener == null) {
            listener = new AttachStateListener3(declaredConstant);
            attachListeners.put(declaredConstant, listener);
        }
        final View v = binding.getRoot();
        // Removing before adding keeps this listener registered at most once on the view.
        v.removeOnAttachStateChangeListener(listener);
        v.addOnAttachStateChangeListener(listener);
        root.addView(v);
        final ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The provider's Integer is unboxed into the height, so a null result would throw here.
        layoutParams.height = (heightProvider.invoke()).intValue();
        return v;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the items are compared, element by element through deepEquals on array copies.
        // circular and heightProvider do not affect equality.
        if (obj instanceof BindingPagerAdapter) {
            Collection someItems = ((BindingPagerAdapter) obj).items;
            char[] cs = new char[5];
            cs[2] = (char) (0xa55 ^ 0xa30);
            cs[1] = (char) (cs[2] ^ 0x11);
            cs[3] = (char) (cs[2] ^ 8);
            cs[4] = (char) (cs[2] ^ 0x16);
            cs[0] = (char) (cs[3] ^ 4);
            Checks.requireNonNullParam(someItems, new String(cs).intern());
            final Object[] collection = someItems.toArray(new RequestKey[0]);
            return SecurityHelper.deepEquals(collection, items.toArray(new RequestKey[0]));
        }
        return false;
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        char[] cs = new char[4];
        cs[2] = (char) (0xffffe03a ^ 0xffffe05f);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[0] = (char) (cs[2] ^ 0x13);
        cs[3] = (char) (cs[2] ^ 0x12);
        // Both arguments must be non-null before the comparison.
        Checks.requireNonNullParam(v, new String(cs).intern());
        char[] cs1 = new char[6];
        cs1[5] = (char) (0xffff9323 ^ 0xffff9357);
        cs1[1] = (char) (cs1[5] ^ 0x16);
        cs1[0] = (char) (cs1[1] ^ 0xd);
        cs1[2] = (char) (cs1[0] ^ 5);
        cs1[3] = (char) (cs1[1] ^ 7);
        cs1[4] = (char) (cs1[5] ^ 0x17);
        Checks.requireNonNullParam(obj, new String(cs1).intern());

        return Checks.nullSafeEquals(v, obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same list that equals compares, which keeps the two consistent.
        return items.hashCode();
    }
}
