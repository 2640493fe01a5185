/*
 * Animatable Float property that applies one alpha to every direct child of a ViewGroup. It keeps
 * the last value in a view tag, so reads return that value rather than a child's alpha.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.invest.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    /**
     * Shared instance. The property holds no per-object state of its own, because values live in
     * each ViewGroup's tag.
     */
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, buildName());
    }

    /**
     * Fills all 13 slots by chained XORs, each from a constant or an earlier slot, so a slot must
     * be set before any later line reads it.
     */
    private static String buildName() {
        char[] chars = new char[13];
        chars[0] = (char) (0xffff8aa7 ^ 0xffff8ac4);
        chars[7] = (char) (chars[0] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0xf);
        chars[12] = (char) (chars[7] ^ 0xf);
        chars[5] = (char) (chars[7] ^ 0x1c);
        chars[10] = (char) (chars[12] ^ 0x11);
        chars[4] = (char) (chars[5] ^ 0x16);
        chars[8] = (char) (chars[4] ^ 0x25);
        chars[6] = (char) (chars[12] ^ 4);
        chars[1] = (char) (chars[3] ^ 4);
        chars[9] = (char) (chars[8] ^ 0x2d);
        chars[11] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[12] ^ 8);
        return new String(chars).intern();
    }

    @Override
    public Float get(ViewGroup object) {
        Float tag = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group never set through this property reads as fully opaque, 1.0.
        return tag != null ? tag : Float.valueOf(1.0f);
    }

    @Override
    public void set(ViewGroup viewGroup, Float f) {
        // Unboxing comes first, so a null value throws NullPointerException before the tag or any
        // child changes.
        float floatValue = f.floatValue();
        // The tag is written before the loop, so get reflects the value even for a group with no
        // children.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only the children present now are changed. Children added later keep their own alpha
        // until the next set.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
