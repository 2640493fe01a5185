/*
 * Zero-argument task whose every invoke returns SecurityHelper.createResult applied to
 * Boolean.TRUE.
 */
package app.core;

public final class AlwaysTrueSupplier extends Lambda
    implements ResultTask
{

    @Override
    public final Object invoke()
    {
        return SecurityHelper.createResult(Boolean.TRUE);
    }

    public AlwaysTrueSupplier()
    {
        super(0);
    }
}
