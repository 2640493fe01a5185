package de.jaldavik.sdepot.feature.login;

import app.core.LoginService;
import app.core.bh1;
import app.core.fj3;
import app.core.id2;
import app.core.vd2;
import app.core.we2;

public final class ResolveLoginService extends we2 implements bh1 {
    public final id2 $tmp0;

    public ResolveLoginService(id2 p1) {
        super(0);
        this.$tmp0 = p1;
    }

    @Override
    public final Object invoke() {
        id2 component = $tmp0;
        // A vd2 supplies its own lookup. Other components use the one from getKoin(). The lookup
        // passes no qualifier and no parameters.
        return (component instanceof vd2 ? ((vd2) component).d() : component.getKoin().a.d).a(null, fj3.a(LoginService.class), null);
    }
}
