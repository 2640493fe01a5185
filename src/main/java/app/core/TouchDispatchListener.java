/*
 * Marker type: View.OnTouchListener with no added members.
 */
package app.core;

import android.view.View;

public interface TouchDispatchListener extends View.OnTouchListener {}
