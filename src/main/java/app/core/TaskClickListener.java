package app.core;

import android.content.Intent;

/**
 * Dialog button that starts the resolution intent through the hosting fragment, with request code 2.
 */
public final class TaskClickListener extends ActionClickListener4 {
    private final Intent intent;
    private final ActivityHost2 host;

    public TaskClickListener(Intent intent, ActivityHost2 host) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public void performAction() {
        if (intent != null) {
            host.startForResult(intent, 2);
        }
    }
}
