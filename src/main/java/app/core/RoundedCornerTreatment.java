package app.core;

/**
 * A corner rounded by a quarter circle of the given radius, scaled by the interpolation.
 */
public final class RoundedCornerTreatment extends AppUtils2 {
    /** The size given to the treatment itself; -1 when unset, as for ArcShape's direction. */
    public final float size = -1.0f;

    @Override
    public final void throwUnsupported(float radius, float interpolation, ShadowPathBuilder shadowPathBuilder) {
        shadowPathBuilder.reset(interpolation * radius, 180.0f, 90.0f);
        float size = radius * 2.0f * interpolation;
        shadowPathBuilder.addArc(0.0f, 0.0f, size, size, 180.0f, 90.0f);
    }
}
