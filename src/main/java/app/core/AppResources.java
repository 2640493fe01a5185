/*
 * Extends Android Resources with a protected constructor that passes null to super.
 */
package app.core;

import android.content.res.Resources;

public class AppResources extends Resources {

    protected AppResources() {
        super(null);
    }

}
