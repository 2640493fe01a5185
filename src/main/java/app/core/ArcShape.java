package app.core;

public final class ArcShape extends AppUtils2 {
    public final float direction;

    public ArcShape() {
        direction = -1.0f;
    }

    @Override
    public final void throwUnsupported(float f, float f2, ShadowPathBuilder shadowPathBuilder) {
        // Quarter arc starting at 180 degrees, then a line to the arc's end point
        shadowPathBuilder.reset(f2 * f, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so with f=2 and f2=3 the line ends at (6, 0).
        double sin = Math.sin(Math.toRadians(90.0f));
        double d = f2;
        double d1 = f;
        shadowPathBuilder.addLine((float) (sin * d * d1), (float) (Math.sin(Math.toRadians(0.0f)) * d * d1));
    }
}
