/*
 * A two-argument suspend lambda whose body shows the held view; invoke builds a fresh copy through
 * create, then runs invokeSuspend on it, which checks for a carried failure before setting the
 * view visible.
 */
package app.core;

import android.view.View;

@DebugMetadata(
        c = "de.jaldavik.sdepot.feature.shared.platform.FragmentExtensionsKt$withProgress$2",
        f = "FragmentExtensions.kt",
        l = {}, m = "invokeSuspend"
)
public final class ProgressShower extends LambdaBase implements Combiner {

    public final View view;

    public ProgressShower(View view, Continuation2<? super ProgressShower> continuation2) {
        // The 2 matches the two parameters that invoke takes.
        super(2, (Continuation2) continuation2);
        this.view = view;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        // The value argument is ignored; each copy reuses the same view.
        Continuation2 cr = new ProgressShower(view, (Continuation2) continuation);
        return (Continuation2<Defaults2>) cr;
    }

    @Override
    public final Object invoke(Object v1, Object continuation) {
        // The cast fails with ClassCastException unless v1 is a ConfigProvider.
        return ((ProgressShower) (Object) create((ConfigProvider) v1, (Continuation2) continuation))
                .invokeSuspend(Defaults2.INSTANCE);
    }

    // Makes the view visible
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in obj before the view is touched.
        FintsCodec.throwCause(obj);
        view.setVisibility(View.VISIBLE);
        return Defaults2.INSTANCE;
    }
}
