package app.core;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's Material alert dialog builder: the library builder, themed from the given context.
 */
public class MaterialAlertBuilder extends MaterialAlertDialogBuilder {

    public MaterialAlertBuilder(Context context) {
        super(context);
    }
}
