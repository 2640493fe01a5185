/*
 * Single dismissal hook; because it extends Serializable, an implementation can be stored in a
 * Bundle.
 */
package de.jaldavik.sdepot.depot_requests.tan_media;

import java.io.Serializable;

public interface SelectTanDialogCallback extends Serializable {

    void onDismissTanDialog();
}
