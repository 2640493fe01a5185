/*
 * Builds one shared set of colour-appearance viewing conditions when the class loads, from the
 * white point, the CAT02 matrix and the white luminance in CommonUtils. The static block derives
 * the adapting luminance, a degree of adaptation, per-channel adaptation factors and a
 * luminance-level factor, then stores them in final fields; the array is stored by reference.
 */
package app.core;

public final class ColorAppearance
{
    public static final ColorAppearance defaultConditions;

    public final float
    backgroundRatio,
    brightnessFactor,
    chromaticInduction,
    exponentialZ,
    luminanceFactor,
    luminanceRoot,
    surroundFactor,
    surroundImpact,
    whiteAchromatic;

    public final float[]
    rgbDFactors;

    public ColorAppearance(float whiteAchromatic, float backgroundRatio, float brightnessFactor, float chromaticInduction,
            float surroundImpact, float surroundFactor, float[] rgbDFactors, float luminanceFactor, float luminanceRoot,
            float exponentialZ) {
        this.whiteAchromatic = whiteAchromatic;
        this.backgroundRatio = backgroundRatio;
        this.brightnessFactor = brightnessFactor;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.surroundFactor = surroundFactor;
        this.rgbDFactors = rgbDFactors;
        this.luminanceFactor = luminanceFactor;
        this.luminanceRoot = luminanceRoot;
        this.exponentialZ = exponentialZ;
    }

    static {
        float[] whitePoint = CommonUtils.whitePointD65;
        float surroundImpact, surroundFactor;

        // 63.66197723675813 equals 200/π, so the adapting luminance is whiteLuminance × 200/π /
        // 100.
        float L_A = (float) (CommonUtils.whiteLuminance() * 63.66197723675813d / 100.0d);

        float[][] matrix = CommonUtils.cat02Matrix;
        // Each of r, g and b is one row of the CAT02 matrix dotted with the white point.
        float r = (whitePoint[0] * matrix[0][0]) + (whitePoint[1] * matrix[0][1]) + (whitePoint[2] * matrix[0][2]);
        float g = (whitePoint[0] * matrix[1][0]) + (whitePoint[1] * matrix[1][1]) + (whitePoint[2] * matrix[1][2]);
        float b = (whitePoint[0] * matrix[2][0]) + (whitePoint[1] * matrix[2][1]) + (whitePoint[2] * matrix[2][2]);

        // Both sides are constants and 1.0 ≥ 0.9 holds, so the first pair is always taken and
        // surroundExponent comes to about 0.69.
        if (1.0f >= 0.9d) {
            surroundImpact = 0.100000046f;
            surroundFactor = 0.59f;
        } else {
            surroundImpact = 0.12999998f;
            surroundFactor = 0.525f;
        }
        float surroundExponent = surroundImpact + surroundFactor;
        // 0.2777778 is 1/3.6, and the clamp below keeps the degree within 0 to 1.
        float degree = 1.0f * (1.0f - (0.2777778f * ((float) Math.exp(((-L_A) - 42.0f) / 92.0f))));
        double degreeValue = (double) degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // At degree 1 a channel's factor is 100/channel, and at degree 0 it is 1.
        float[] rgbD = {((100.0f / r) * degree) + 1.0f - degree, ((100.0f / g) * degree) + 1.0f - degree, ((100.0f / b) * degree) + 1.0f - degree};
        float k = 1.0f / ((5.0f * L_A) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        // With L_A = 0, k and k4 are both 1, so fl is 0; a larger L_A shrinks k4 and moves fl
        // toward the cube-root term.
        float fl = 0.1f * oneMinusK4 * oneMinusK4 * ((float) Math.cbrt(L_A * 5.0d)) + (k4 * L_A);
        float whiteLuminance = CommonUtils.whiteLuminance() / whitePoint[1];
        double luminanceRatio = (double) whiteLuminance;
        float sqrt = ((float) Math.sqrt(luminanceRatio)) + 1.48f;
        float whiteLuminance2 = 0.725f / ((float) Math.pow(luminanceRatio, 0.2d));
        float pow = (float) Math.pow(((fl * rgbD[0]) * r) / 100.0d, 0.42d);
        float[] adapted = {pow, (float) Math.pow(((rgbD[1] * fl) * g) / 100.0d, 0.42d), (float) Math.pow(((rgbD[2] * fl) * b) / 100.0d, 0.42d)};
        // Each adapted channel is compressed as 400x/(x+27.13); in the second constructor argument
        // blue is weighted 0.05, against red × 2 and green × 1.
        float pow2 = 400.0f * adapted[2] / (adapted[2] + 27.13f);
        defaultConditions = new ColorAppearance(whiteLuminance, (((((pow * 400.0f) / (pow + 27.13f)) * 2.0f) + ((400.0f * adapted[1]) / (adapted[1] + 27.13f))) + (pow2 * 0.05f)) * whiteLuminance2, whiteLuminance2, whiteLuminance2, surroundExponent, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), sqrt);
    }
}
