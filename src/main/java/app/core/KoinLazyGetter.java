package app.core;

import android.content.ComponentCallbacks;

public final class KoinLazyGetter extends we2 implements bh1 {
    public final ComponentCallbacks componentCallbacks;

    public KoinLazyGetter(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    /**
     * Looks up the secondary product repository (DekaRepository) through componentCallbacks on every invoke, with no qualifier or
     * parameters.
     */
    @Override
    public final Object invoke() {
        Class javaClass = DekaRepository.class;
        return CoroutineHelpers.scopeOf(this.componentCallbacks).a(null, JavaClassRefs.of(javaClass), null);
    }
}
