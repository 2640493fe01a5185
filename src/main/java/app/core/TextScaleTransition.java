/*
 * Animates a TextView's scale between two scenes as an androidx Transition. The two capture
 * methods store the view's scaleX in the transition values under a key string built at runtime.
 * createAnimator reads the start and end values back under its own runtime-built key. It returns a
 * ValueAnimator from the start scale to the end scale, driven by a ScaleUpdateListener on the end
 * view, or null when nothing should animate. Only scaleX is captured, and the listener applies
 * that value to both axes.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import java.util.Map;

public final class TextScaleTransition extends Transition {

  @Override
  public void captureStartValues(TransitionValues holder) {
    View view = holder.view;
    // Views that are not TextViews record nothing, which later makes createAnimator return null
    // for them.
    if (!(view instanceof TextView)) {
      return;
    }
    TextView textView = (TextView) view;
    Map map = holder.values;
    Float scaleX = Float.valueOf(textView.getScaleX());

    // Assembles the 23-character map key by chained XOR from one seed character. Interning lets
    // equal keys share a single String instance.
    char[] chars = new char[23];

    chars[12] = (char) (0x5f0c ^ 0x5f7f);
    chars[7] = (char) (chars[12] ^ 0x0049);
    chars[15] = (char) (chars[12] ^ 0x001f);
    chars[6] = (char) (chars[7] ^ 0x005e);
    chars[21] = (char) (chars[12] ^ 0x001f);
    chars[13] = (char) (chars[6] ^ 0x0007);
    chars[11] = (char) (chars[6] ^ 0x0010);
    chars[1] = (char) (chars[13] ^ 0x000d);
    chars[5] = (char) (chars[13] ^ 0x000a);
    chars[8] = (char) (chars[6] ^ 0x0010);
    chars[16] = (char) (chars[1] ^ 0x000b);
    chars[4] = (char) (chars[12] ^ 0x001c);
    chars[3] = (char) (chars[15] ^ 0x001e);
    chars[22] = (char) (chars[15] ^ 0x0009);
    chars[17] = (char) (chars[6] ^ 0x005e);
    chars[19] = (char) (chars[8] ^ 0x0017);
    chars[9] = (char) (chars[5] ^ 0x000c);
    chars[0] = (char) (chars[16] ^ 0x0004);
    chars[20] = (char) (chars[12] ^ 0x0012);
    chars[2] = (char) (chars[7] ^ 0x005e);
    chars[18] = (char) (chars[12] ^ 0x0000);
    chars[14] = (char) (chars[11] ^ 0x0015);
    chars[10] = (char) (chars[17] ^ 0x0042);

    String key = new String(chars).intern();
    map.put(key, scaleX);
  }

  @Override
  public void captureEndValues(TransitionValues holder) {
    View view = holder.view;
    if (!(view instanceof TextView)) {
      return;
    }
    TextView textView = (TextView) view;
    Map map = holder.values;
    Float scaleX = Float.valueOf(textView.getScaleX());

    // The end-values key is assembled the same way, from a different seed and XOR chain.
    char[] chars = new char[23];

    chars[17] = (char) (0x2d1c ^ 0x2d26);
    chars[8] = (char) (chars[17] ^ 0x004e);
    chars[15] = (char) (chars[17] ^ 0x0056);
    chars[13] = (char) (chars[15] ^ 0x000f);
    chars[12] = (char) (chars[13] ^ 0x0010);
    chars[22] = (char) (chars[8] ^ 0x0011);
    chars[1] = (char) (chars[17] ^ 0x0054);
    chars[0] = (char) (chars[1] ^ 0x000f);
    chars[10] = (char) (chars[8] ^ 0x000c);
    chars[4] = (char) (chars[8] ^ 0x001b);
    chars[20] = (char) (chars[22] ^ 0x0004);
    chars[21] = (char) (chars[20] ^ 0x000d);
    chars[14] = (char) (chars[22] ^ 0x0004);
    chars[11] = (char) (chars[1] ^ 0x001a);
    chars[6] = (char) (chars[12] ^ 0x0017);
    chars[18] = (char) (chars[21] ^ 0x001f);
    chars[5] = (char) (chars[17] ^ 0x0053);
    chars[7] = (char) (chars[5] ^ 0x0053);
    chars[9] = (char) (chars[13] ^ 0x0006);
    chars[2] = (char) (chars[17] ^ 0x005e);
    chars[19] = (char) (chars[20] ^ 0x0002);
    chars[3] = (char) (chars[15] ^ 0x001e);
    chars[16] = (char) (chars[17] ^ 0x005f);

    String key = new String(chars).intern();
    map.put(key, scaleX);
  }

  @Override
  public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
    // Returning null means no animation. That happens when either scene has no values, either view
    // is not a TextView, or the two scales match.
    if (start == null || end == null) {
      return null;
    }
    View startView = start.view;
    if (!(startView instanceof TextView)) {
      return null;
    }

    View endView = end.view;
    if (!(endView instanceof TextView)) {
      return null;
    }
    TextView endTextView = (TextView) endView;

    Map startAttrs = start.values;
    Map endAttrs = end.values;

    char[] chars = new char[23];

    chars[3] = (char) (0xffffb7d1 ^ 0xffffb7a3);
    chars[16] = (char) (chars[3] ^ 0x0017);
    chars[9] = (char) (chars[16] ^ 0x0000);
    chars[6] = (char) (chars[9] ^ 0x0001);
    chars[0] = (char) (chars[6] ^ 0x0005);
    chars[18] = (char) (chars[6] ^ 0x0017);
    chars[22] = (char) (chars[6] ^ 0x0001);
    chars[21] = (char) (chars[16] ^ 0x0009);
    chars[1] = (char) (chars[3] ^ 0x001c);
    chars[5] = (char) (chars[22] ^ 0x000c);
    chars[7] = (char) (chars[22] ^ 0x005f);
    chars[2] = (char) (chars[3] ^ 0x0016);
    chars[8] = (char) (chars[18] ^ 0x0007);
    chars[17] = (char) (chars[6] ^ 0x005e);
    chars[20] = (char) (chars[8] ^ 0x0015);
    chars[14] = (char) (chars[5] ^ 0x0008);
    chars[10] = (char) (chars[20] ^ 0x0019);
    chars[11] = (char) (chars[21] ^ 0x0018);
    chars[13] = (char) (chars[16] ^ 0x0006);
    chars[4] = (char) (chars[17] ^ 0x0055);
    chars[19] = (char) (chars[18] ^ 0x0010);
    chars[12] = (char) (chars[19] ^ 0x0010);
    chars[15] = (char) (chars[0] ^ 0x000d);

    // A lookup finds a captured scale only if this string equals the key built by the matching
    // capture method.
    String key = new String(chars).intern();

    // A missing entry falls back to 1.0, the unscaled size. For example, a captured start of 1.0
    // with a missing end value gives equal scales and no animator.
    float startScale = startAttrs.get(key) != null ? (Float) startAttrs.get(key) : 1.0F;

    float endScale = endAttrs.get(key) != null ? (Float) endAttrs.get(key) : 1.0F;

    // The floats are compared exactly, and equal scales need no animation.
    if (startScale == endScale) {
      return null;
    }

    ValueAnimator animator;

    // For example, with a start of 1.0 and an end of 1.5, each frame sets scaleX and scaleY to a
    // value moving from 1.0 to 1.5.
    animator = ValueAnimator.ofFloat(new float[] {startScale, endScale});

    // The listener targets the end view, the one shown after the transition. Both axes take the
    // captured scaleX, so a scaleY that differed from it is overwritten.
    animator.addUpdateListener(new ScaleUpdateListener(endTextView));

    return (Animator) animator;
  }
}
