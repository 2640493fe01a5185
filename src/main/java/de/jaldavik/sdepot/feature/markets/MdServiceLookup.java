/*
 * Looks up a ConfigProvider in the container reached from the given component, under the given
 * qualifier; onMenuItemSelected wraps it in a lazy and reads it once per search selection.
 */
package de.jaldavik.sdepot.feature.markets;

import android.content.ComponentCallbacks;

import app.core.BaseLambda;
import app.core.ClassRefs;
import app.core.ConfigProvider;
import app.core.ResultTask;
import app.core.ScopeQualifier;
import app.core.ScopeUtils;
import app.core.StringValue;

public final class MdServiceLookup extends BaseLambda implements ResultTask {

    public final ComponentCallbacks callbacks;
    public final ScopeQualifier scope;

    public MdServiceLookup(ComponentCallbacks componentCallbacks, StringValue stringValue) {
        super(0);
        this.callbacks = componentCallbacks;
        this.scope = stringValue;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each invoke asks the container again.
        return ScopeUtils.getContainer(callbacks).get(null, ClassRefs.of(ConfigProvider.class), scope);
    }
}
