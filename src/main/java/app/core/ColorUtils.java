/*
 * Provides static color helpers on Android ARGB integers: conversion from CIE XYZ to an sRGB
 * color, alpha compositing of two colors, and replacement of a color's alpha byte. Each method
 * works only on its arguments.
 */
package app.core;

import android.graphics.Color;

public final class ColorUtils {
    public static final ThreadLocal<double[]> scratchBuffer = new ThreadLocal<>();

    /**
     * Expects XYZ on a 0–100 scale. The matrix gives linear RGB, which is divided by 100 and then
     * gamma-encoded: linear scaling by 12.92 up to 0.0031308, and 1.055·v^(1/2.4) − 0.055 above
     * it. For example, x = y = z = 0 gives opaque black, 0xFF000000.
     */
    public static int xyzToColor(double x, double y, double z) {
        double r = ((3.2406d * x + -1.5372d * y) + -0.4986d * z) / 100.0d;
        double g = ((-0.9689d * x + 1.8758d * y) + 0.0415d * z) / 100.0d;
        double b = ((0.0557d * x + -0.204d * y) + 1.057d * z) / 100.0d;
        if (r > 0.0031308d) {
            r = Math.pow(r, 0.4166666666666667d) * 1.055d - 0.055d;
        } else {
            r = 12.92d * r;
        }
        if (g > 0.0031308d) {
            g = Math.pow(g, 0.4166666666666667d) * 1.055d - 0.055d;
        } else {
            g = 12.92d * g;
        }
        if (b > 0.0031308d) {
            b = Math.pow(b, 0.4166666666666667d) * 1.055d - 0.055d;
        } else {
            b = 12.92d * b;
        }
        // Out-of-gamut inputs can push a channel below 0 or above 1, so each channel is clamped to
        // 0–255 after rounding.
        int red = (int) Math.round(r * 255.0d);
        red = red < 0 ? 0 : Math.min(red, 255);
        int green = (int) Math.round(g * 255.0d);
        green = green < 0 ? 0 : Math.min(green, 255);
        int blue = (int) Math.round(b * 255.0d);
        blue = blue < 0 ? 0 : Math.min(blue, 255);
        return Color.rgb(red, green, blue);
    }

    public static int compositeColors(int backgroundColor, int foregroundColor) {
        int bgAlpha = Color.alpha(backgroundColor);
        // The result alpha is 255 − (255 − fg)(255 − bg)/255 with integer division; fgAlpha 128
        // over bgAlpha 0 gives 255 − 127 = 128.
        int fgAlpha = Color.alpha(foregroundColor);
        // Compute the alpha the result color based on the alpha from the background/foreground colors
        int a = 255 - (((255 - fgAlpha) * (255 - bgAlpha)) / 255);
        // Compute each channel based on the alpha as well as each channel from the background/foreground color
        int r = a == 0 ? 0
                : (((Color.red(backgroundColor) * 255) * bgAlpha) + ((Color.red(foregroundColor) * fgAlpha) * (255 - bgAlpha)))
                / (a * 255);
        // As with red, each channel weights the background by bgAlpha·255 and the foreground by
        // fgAlpha·(255 − bgAlpha), then divides by a·255. With bgAlpha 255 the result equals the
        // background channel. A result alpha of zero yields 0, which avoids dividing by zero.
        int g = a == 0 ? 0
                : (((Color.green(backgroundColor) * 255) * bgAlpha) + ((Color.green(foregroundColor) * fgAlpha) * (255 - bgAlpha)))
                / (a * 255);
        int b = a == 0 ? 0
                : (((Color.blue(backgroundColor) * 255) * bgAlpha) + ((Color.blue(foregroundColor) * fgAlpha) * (255 - bgAlpha)))
                / (a * 255);
        return Color.argb(a, r, g, b);
    }

    /**
     * Alpha outside 0–255 throws IllegalArgumentException. Otherwise the top byte is replaced and
     * the low 24 RGB bits are kept, so alpha 0x80 on 0xFF112233 gives 0x80112233.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            char[] value = new char[32];
            value[0] = (char) (0x34ba ^ 0x34db);
            value[8] = (char) (value[0] ^ 0x12);
            value[16] = (char) (value[0] ^ 0x15);
            value[12] = (char) (value[0] ^ 4);
            value[4] = (char) (value[8] ^ 0x12);
            value[24] = (char) (value[0] ^ 0);
            value[11] = (char) (value[4] ^ 3);
            value[20] = (char) (value[8] ^ 0x1d);
            value[29] = (char) (value[24] ^ 0x54);
            value[1] = (char) (value[0] ^ 0xd);
            value[7] = (char) (value[4] ^ 0x14);
            value[28] = (char) (value[4] ^ 0x53);
            value[18] = (char) (value[16] ^ 0x11);
            value[26] = (char) (value[12] ^ 1);
            value[22] = (char) (value[11] ^ 0x52);
            value[2] = (char) (value[8] ^ 3);
            value[13] = (char) (value[2] ^ 0x50);
            value[19] = (char) (value[24] ^ 4);
            value[17] = (char) (value[11] ^ 0x15);
            value[25] = (char) (value[13] ^ 0x4e);
            value[30] = (char) (value[8] ^ 0x46);
            value[21] = (char) (value[2] ^ 0x50);
            value[3] = (char) (value[24] ^ 9);
            value[6] = (char) (value[28] ^ 0x5f);
            value[23] = (char) (value[13] ^ 0);
            value[9] = (char) (value[4] ^ 0x15);
            value[15] = (char) (value[4] ^ 4);
            value[14] = (char) (value[1] ^ 0xe);
            value[31] = (char) (value[22] ^ 0x1e);
            value[5] = (char) (value[25] ^ 0x4e);
            value[10] = (char) (value[6] ^ 0x4d);
            value[27] = (char) (value[21] ^ 0);
            throw new IllegalArgumentException(new String(value).intern());
        }
        return (alpha << 24) | (16777215 & color);
    }
}
