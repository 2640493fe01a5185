package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Background step of the profile installer: writes the app's baseline profile for this install.
 */
public final class ProfileWriteTask implements Runnable {
    public final Context context;

    public ProfileWriteTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ProfileInstaller.writeProfile(this.context);
    }
}
