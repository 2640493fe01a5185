/*
 * Runs one of two jobs chosen by kind, casting first and second to whatever that job needs. Kind 0
 * takes a ProfileInstallerInitializer and a Context and posts a ComponentStateUpdater to the main
 * looper after a randomized delay. Any other kind takes a LoginViewModel and a MutableLong and
 * moves a countdown held in the view model's LiveData down by one step. When the countdown runs
 * out, that job also clears the in-progress flag and cancels the login task. The task keeps no
 * state beyond its three final fields.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;
import java.util.concurrent.Future;

public final class ProfileInstallTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileInstallTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;

        // Only 0 is handled specially; every other kind value falls through to the countdown job.
        switch (kind) {
            case 0:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) first;
                Context context = (Context) second;

                initializer.getClass();
                // Handler.createAsync (API 28 and up) posts asynchronous messages that are not
                // held back by synchronization barriers. Older releases fall back to an ordinary
                // Handler on the main looper.
                Handler handler =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                ? Handler.createAsync(Looper.getMainLooper())
                                : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the post runs 5000 to
                // 5999 ms later. For example, a draw of 250 gives a delay of 5250 ms.
                int delayMs = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ComponentStateUpdater(context, 1), delayMs + 5000L);
                break;
            default:
                LoginViewModel loginViewModel = (LoginViewModel) first;
                MutableLong pendingTime = (MutableLong) second;

                char[] chars = new char[6];
                chars[4] = (char) (0xffff8194 ^ 0xffff81b0);
                chars[0] = (char) (chars[4] ^ 0x50);
                chars[5] = (char) (chars[0] ^ 0x44);
                chars[1] = (char) (chars[0] ^ 0x1c);
                chars[3] = (char) (chars[1] ^ 0x1b);
                chars[2] = (char) (chars[4] ^ 0x4d);
                // Builds a six-character name at runtime and passes it, with the view model, to
                // Checks.requireNonNullParam before any of its fields are read.
                Checks.requireNonNullParam(loginViewModel, new String(chars).intern());

                char[] chars2 = new char[15];
                chars2[6] = (char) (0xb38 ^ 0xb4d);
                chars2[7] = (char) (chars2[6] ^ 1);
                chars2[1] = (char) (chars2[7] ^ 0);
                chars2[12] = (char) (chars2[6] ^ 0x1b);
                chars2[3] = (char) (chars2[7] ^ 0x19);
                chars2[8] = (char) (chars2[7] ^ 0x27);
                chars2[2] = (char) (chars2[12] ^ 7);
                chars2[10] = (char) (chars2[6] ^ 0x16);
                chars2[14] = (char) (chars2[6] ^ 6);
                chars2[0] = (char) (chars2[14] ^ 0x57);
                chars2[4] = (char) (chars2[2] ^ 0xc);
                chars2[13] = (char) (chars2[10] ^ 7);
                chars2[9] = (char) (chars2[10] ^ 6);
                chars2[5] = (char) (chars2[7] ^ 0x1b);
                chars2[11] = (char) (chars2[8] ^ 0x3c);
                // The same check is applied to pendingTime, using a fifteen-character name built
                // at runtime.
                Checks.requireNonNullParam(pendingTime, new String(chars2).intern());

                // Count down one step; stop the timer once it runs out
                MutableLiveData<Long> remainingSeconds = loginViewModel.loginStatus;

                // A null value means no countdown is active, so it is seeded from pendingTime. For
                // example, a pendingTime of 30 seeds 30, and the decrement below turns it into 29
                // on this same run.
                if (remainingSeconds.getValue() == null) {
                    remainingSeconds.setValue(pendingTime.value);
                }

                Long currentValue = remainingSeconds.getValue();
                // MutableLiveData.setValue must be called on the main thread, so this branch has
                // to run there.
                remainingSeconds.setValue(currentValue != null ? currentValue - 1 : null);

                if (remainingSeconds.getValue() != null) {
                    Long updatedRemainingTime = remainingSeconds.getValue();

                    Checks.checkNotNull(updatedRemainingTime);
                    // Going below 1 ends the countdown. For example, a value of 1 decrements to 0,
                    // which clears loginInProgress, cancels loginTask if there is one, and resets
                    // the value to null so the next run reseeds it.
                    if (updatedRemainingTime < 1) {
                        MutableLiveData<Boolean> isRunning = loginViewModel.loginInProgress;
                        isRunning.setValue(false);

                        Future timerFuture = loginViewModel.loginTask;
                        if (timerFuture != null) {
                            // Passing true interrupts the task's thread if the task is still
                            // running.
                            timerFuture.cancel(true);
                        }
                        remainingSeconds.setValue(null);
                    }
                }

                break;
        }
    }
}
