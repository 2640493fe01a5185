/*
 * Supplies the DepotApplication on demand for applicationLazy. invoke looks it up in the host's
 * depot source when the host is a DepotProvider, and otherwise in the default session of the
 * host's Koin registry.
 */
package de.jaldavik.sdepot.feature.login;

import de.jaldavik.sdepot.launch.DepotApplication;

import app.core.bh1;
import app.core.JavaClassRefs;
import app.core.KoinHost;
import app.core.DepotProvider;
import app.core.we2;

public final class ResolveDepotApplication extends we2 implements bh1 {
    public final KoinHost $tmp0;

    public ResolveDepotApplication(KoinHost p1) {
        super(0);
        this.$tmp0 = p1;
    }

    @Override
    public final Object invoke() {
        KoinHost component = $tmp0;
        return (component instanceof DepotProvider ? ((DepotProvider) component).getDepotSource() : component.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(DepotApplication.class), null);
    }
}
