/*
 * Implements the Application activity lifecycle callbacks, and each callback only checks that its
 * arguments are not null. Each method builds an eight-character parameter name in a char array,
 * interns it, and passes it with the argument to Checks.requireNonNullParam. No state is kept
 * between callbacks, so they may arrive in any order, and none of them does any other work.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks
{
    @Override
    public void onActivityCreated(Activity act, Bundle savedInstanceState) {
        // Every slot after the first is computed by XOR from a slot set earlier, so these
        // assignments must run in this order. The first slot comes from XOR of two constants.
        char[] s1 = new char[8];
        s1[4] = (char) (0xffffd170 ^ 0xffffd106);
        s1[6] = (char) (s1[4] ^ 2);
        s1[0] = (char) (s1[4] ^ 23);
        s1[1] = (char) (s1[4] ^ 21);
        s1[2] = (char) (s1[0] ^ 21);
        s1[5] = (char) (s1[0] ^ 8);
        s1[7] = (char) (s1[0] ^ 24);
        s1[3] = (char) (s1[2] ^ 29);
        // intern() returns the pooled canonical instance, so repeated callbacks share one String
        // object for the name.
        String paramName = new String(s1).intern();
        // Only act is checked. savedInstanceState is allowed to be null, as it is when an activity
        // starts with no saved state.
        Checks.requireNonNullParam(act, paramName);
    }

    @Override
    public void onActivityDestroyed(Activity act) {
        char[] s2 = new char[8];
        s2[1] = (char) (0xffffafe6 ^ 0xffffaf85);
        s2[3] = (char) (s2[1] ^ 10);
        s2[7] = (char) (s2[3] ^ 16);
        s2[6] = (char) (s2[1] ^ 23);
        s2[5] = (char) (s2[3] ^ 0);
        s2[4] = (char) (s2[7] ^ 15);
        s2[0] = (char) (s2[5] ^ 8);
        s2[2] = (char) (s2[5] ^ 29);
        String paramName = new String(s2).intern();
        Checks.requireNonNullParam(act, paramName);
    }

    @Override
    public void onActivityPaused(Activity act) {
        char[] s3 = new char[8];
        s3[7] = (char) (0xfffff1d7 ^ 0xfffff1ae);
        s3[5] = (char) (s3[7] ^ 16);
        s3[6] = (char) (s3[7] ^ 13);
        s3[0] = (char) (s3[6] ^ 21);
        s3[1] = (char) (s3[7] ^ 26);
        s3[3] = (char) (s3[0] ^ 8);
        s3[2] = (char) (s3[7] ^ 13);
        s3[4] = (char) (s3[2] ^ 2);
        String paramName = new String(s3).intern();
        Checks.requireNonNullParam(act, paramName);
    }

    @Override
    public void onActivityResumed(Activity act) {
        char[] s4 = new char[8];
        s4[2] = (char) (0x3da5 ^ 0x3dd1);
        s4[7] = (char) (s4[2] ^ 13);
        s4[4] = (char) (s4[7] ^ 15);
        s4[6] = (char) (s4[4] ^ 2);
        s4[1] = (char) (s4[4] ^ 21);
        s4[3] = (char) (s4[1] ^ 10);
        s4[0] = (char) (s4[4] ^ 23);
        s4[5] = (char) (s4[6] ^ 29);
        String paramName = new String(s4).intern();
        Checks.requireNonNullParam(act, paramName);
    }

    @Override
    public void onActivitySaveInstanceState(Activity act, Bundle outState) {
        // Unlike the other callbacks, this one checks two arguments, each under its own name. A
        // null outState therefore fails here too.
        char[] s5 = new char[8];
        s5[3] = (char) (0xfffff79a ^ 0xfffff7f3);
        s5[7] = (char) (s5[3] ^ 16);
        s5[4] = (char) (s5[3] ^ 31);
        s5[1] = (char) (s5[4] ^ 21);
        s5[0] = (char) (s5[3] ^ 8);
        s5[6] = (char) (s5[4] ^ 2);
        s5[5] = (char) (s5[4] ^ 31);
        s5[2] = (char) (s5[1] ^ 23);
        String activityParamName = new String(s5).intern();
        Checks.requireNonNullParam(act, activityParamName);

        // A second, independent name is built in the same dependent order for the Bundle argument.
        char[] s6 = new char[8];
        s6[5] = (char) (0xffffa7eb ^ 0xffffa78a);
        s6[6] = (char) (s6[5] ^ 21);
        s6[0] = (char) (s6[5] ^ 14);
        s6[3] = (char) (s6[6] ^ 39);
        s6[1] = (char) (s6[6] ^ 1);
        s6[4] = (char) (s6[0] ^ 27);
        s6[7] = (char) (s6[4] ^ 17);
        s6[2] = (char) (s6[0] ^ 27);
        String bundleParamName = new String(s6).intern();
        // Runs only if the Activity check above did not throw.
        Checks.requireNonNullParam(outState, bundleParamName);
    }

    @Override
    public void onActivityStarted(Activity act) {
        char[] s7 = new char[8];
        s7[3] = (char) (0x7c56 ^ 0x7c3f);
        s7[0] = (char) (s7[3] ^ 8);
        s7[1] = (char) (s7[3] ^ 10);
        s7[5] = (char) (s7[1] ^ 10);
        s7[4] = (char) (s7[1] ^ 21);
        s7[6] = (char) (s7[5] ^ 29);
        s7[7] = (char) (s7[5] ^ 16);
        s7[2] = (char) (s7[0] ^ 21);
        String paramName = new String(s7).intern();
        Checks.requireNonNullParam(act, paramName);
    }

    @Override
    public void onActivityStopped(Activity act) {
        char[] s8 = new char[8];
        s8[2] = (char) (0x2a0a ^ 0x2a7e);
        s8[0] = (char) (s8[2] ^ 21);
        s8[1] = (char) (s8[0] ^ 2);
        s8[5] = (char) (s8[0] ^ 8);
        s8[4] = (char) (s8[0] ^ 23);
        s8[6] = (char) (s8[1] ^ 23);
        s8[3] = (char) (s8[6] ^ 29);
        s8[7] = (char) (s8[1] ^ 26);
        String paramName = new String(s8).intern();
        Checks.requireNonNullParam(act, paramName);
    }
}
