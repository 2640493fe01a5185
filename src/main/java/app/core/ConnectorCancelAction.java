/*
 * Turns a reset signal into connector.cancel. The executor registers it on the session's reset
 * hook only while its connector runs.
 */
package app.core;

import com.jaldavik.kernel.CFConnector;

import app.core.we2;

public final class ConnectorCancelAction extends we2 implements Transformer {
    public final CFConnector connector;

    public ConnectorCancelAction(CFConnector connector) {
        super(1);
        this.connector = connector;
    }

    @Override
    public final Object transform(Object confirmation) {
        // Unboxing throws NullPointerException if confirmation is null, and ClassCastException if
        // it is not a Boolean.
        this.connector.cancel(((Boolean) confirmation).booleanValue());
        return Defaults2.INSTANCE;
    }
}
