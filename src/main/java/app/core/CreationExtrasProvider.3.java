package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the creation extras for the first androidx.lifecycle.u in ImportAccountsCoroutine. No
 * text is built here.
 */
public final class CreationExtrasProvider extends we2 implements bh1 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(jd1 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity composableActivity = activity;
        return composableActivity.E();
    }
}
