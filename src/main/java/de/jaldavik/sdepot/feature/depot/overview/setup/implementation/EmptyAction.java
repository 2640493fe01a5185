/*
 * No-argument callback that only returns Defaults2.INSTANCE; the password fragment hands its
 * shared INSTANCE to the bottom sheet controller.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.Defaults2;
import app.core.LambdaBase;
import app.core.ResultTask;

public final class EmptyAction extends LambdaBase implements ResultTask {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
