/*
 * Animation TypeEvaluator that blends two colors packed as ARGB Integers; the class holds no
 * state, so the single INSTANCE can serve every animator that needs it.
 */
package app.core;

import android.animation.TypeEvaluator;

public final class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    // Interpolates the color channels in linear space (gamma 2.2) and converts the result back.
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        float startA = (startInt >> 24 & 0xff) / 255.0F;
        int endInt = (Integer) endValue;
        float startR = (float) Math.pow((startInt >> 16 & 0xff) / 255.0F, 2.2);
        float startG = (float) Math.pow((startInt >> 8 & 0xff) / 255.0F, 2.2);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0F, 2.2);
        float endR = (float) Math.pow((endInt >> 16 & 0xff) / 255.0F, 2.2);
        float endG = (float) Math.pow((endInt >> 8 & 0xff) / 255.0F, 2.2);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0F, 2.2);
        // Alpha is blended straight from its 0..1 value, without the gamma step applied to the
        // red, green and blue channels.
        float a = ((endInt >> 24 & 0xff) / 255.0F - startA) * fraction + startA;
        float r = (endR - startR) * fraction + startR;
        float g = (endG - startG) * fraction + startG;
        float b = (endB - startB) * fraction + startB;
        // The exponent is 1/2.2, undoing the earlier pow(x, 2.2); at fraction 0.5 from black to
        // white each channel is 0.5 in linear space, giving 0.5^(1/2.2) * 255 ≈ 186 (0xBA) rather
        // than 128.
        float red = (float) Math.pow(r, 0.45454545454545453) * 255.0F;
        float green = (float) Math.pow(g, 0.45454545454545453) * 255.0F;
        float blue = (float) Math.pow(b, 0.45454545454545453) * 255.0F;
        int alpha = Math.round(a * 255.0F) << 24;
        int argb = Math.round(red) << 16 | alpha | Math.round(green) << 8;
        return Math.round(blue) | argb;
    }
}
