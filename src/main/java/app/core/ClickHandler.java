/*
 * Routes a click to one of several dialog or sheet targets, picking the action by an int tag. The
 * constructor stores the target and the tag. onClick casts the target to the type the tag implies,
 * checks it for null, and then resets, notifies or dismisses it. Tag 0 expects a weak reference to
 * a Resettable, tags 1 to 4 expect specific fragments, and every other tag expects a
 * CountCallback. A target that does not match its tag fails at the cast.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import de.jaldavik.sdepot.depot_requests.tan_media.SelectTanModeDialogFragment;
import de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation.AddToWatchlistBottomSheetFragment;
import de.jaldavik.sdepot.feature.portfolio.refresh.implementation.RefreshDialogFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ClickHandler implements View.OnClickListener {
  /**
   * Chooses the branch in onClick, and must agree with the runtime type of target, because each
   * branch casts target without checking it.
   */
  public final int tag;
  public final Object target;

  public ClickHandler(Object target, int tag) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Builds the message that branches 1 to 5 and the default branch pass to
    // Checks.requireNonNullParam. It is built on every click, including tag 0, which uses its own
    // message instead.
    char[] messageChars = new char[6];
    messageChars[4] = (char) (0xffffa18d ^ 0xffffa1a9);
    messageChars[0] = (char) (messageChars[4] ^ 0x50);
    messageChars[1] = (char) (messageChars[0] ^ 0x1c);
    messageChars[3] = (char) (messageChars[4] ^ 0x57);
    messageChars[5] = (char) (messageChars[0] ^ 0x44);
    messageChars[2] = (char) (messageChars[3] ^ 0x1a);
    String message = new String(messageChars).intern();
    switch (this.tag) {
      case 0:
        // The target is held weakly, so this handler does not keep the Resettable alive. Once it
        // has been collected, get() returns null and the click does nothing.
        Reference<Resettable> ref = (WeakReference) this.target;
        char[] refMessageChars = new char[14];
        refMessageChars[10] = (char) (0xce7 ^ 0xc82);
        refMessageChars[13] = (char) (refMessageChars[10] ^ 0x17);
        refMessageChars[5] = (char) (refMessageChars[10] ^ 0xe);
        refMessageChars[1] = (char) (refMessageChars[10] ^ 6);
        refMessageChars[0] = (char) (refMessageChars[5] ^ 0x4f);
        refMessageChars[12] = (char) (refMessageChars[10] ^ 0);
        refMessageChars[9] = (char) (refMessageChars[5] ^ 0x1f);
        refMessageChars[8] = (char) (refMessageChars[1] ^ 0x10);
        refMessageChars[11] = (char) (refMessageChars[5] ^ 5);
        refMessageChars[7] = (char) (refMessageChars[13] ^ 0x1b);
        refMessageChars[4] = (char) (refMessageChars[9] ^ 0x17);
        refMessageChars[6] = (char) (refMessageChars[8] ^ 0x3f);
        refMessageChars[3] = (char) (refMessageChars[7] ^ 0);
        refMessageChars[2] = (char) (refMessageChars[6] ^ 0x20);
        Checks.requireNonNullParam(ref, new String(refMessageChars).intern());
        Resettable it = ref.get();
        if (it != null) {
          it.reset();
        }
        break;
      case 1:
        SelectTanModeDialogFragment dialogFragment = (SelectTanModeDialogFragment) this.target;
        Checks.requireNonNullParam(dialogFragment, message);
        ((SelectTanDialogArgs) dialogFragment.args.getValue()).callback.onDismissTanDialog();
        // The TAN callback has already run on the line above. dismissAllowingStateLoss lets the
        // dismiss go ahead even after the host's state has been saved.
        dialogFragment.dismissAllowingStateLoss();
        break;
      case 2:
        ErrorDialogFragment errorDialogFragment = (ErrorDialogFragment) this.target;
        Checks.requireNonNullParam(errorDialogFragment, message);
        // onDismiss is optional. When it is null, the click only closes the dialog.
        ResultTask<Defaults2> resultTask = errorDialogFragment.onDismiss;
        if (resultTask != null) {
          resultTask.invoke();
        }
        // getDialog can return null when no dialog exists, and the check skips dismiss in that
        // case.
        Dialog dialog = errorDialogFragment.getDialog();
        if (dialog != null) {
          dialog.dismiss();
        }
        break;
      case 3:
        AddToWatchlistBottomSheetFragment fragment = (AddToWatchlistBottomSheetFragment) this.target;
        Checks.requireNonNullParam(fragment, message);
        fragment.dismiss();
        break;
      case 4:
        RefreshDialogFragment refreshDialogFragment = (RefreshDialogFragment) this.target;
        Checks.requireNonNullParam(refreshDialogFragment, message);
        refreshDialogFragment.dismissAllowingStateLoss();
        break;
      default:
        // This branch takes every tag outside 0 to 4, so any unknown tag is cast to CountCallback.
        CountCallback manualPollingSheet = (CountCallback) this.target;
        Checks.requireNonNullParam(manualPollingSheet, message);
        // The poll callback always receives 1, and it receives it before the sheet is dismissed.
        Integer num = 1;
        manualPollingSheet.pollCallback.resumeWith(num);
        manualPollingSheet.dismiss();
        break;
    }
  }
}
