/*
 * Helpers for driving a NavController from a MenuItem. navigateFromMenuItem picks animation
 * resources by destination type and decides from the item's order bits whether to pop up to the
 * graph's start destination. It then navigates and confirms success with hasDestinationWithId. A
 * navigation IllegalArgumentException is logged with Log.i instead of propagating. The four
 * private decodeKey methods each turn an integer seed into the characters of one string used in
 * the parameter check and the log call.
 */
package app.core;

import android.util.Log;
import android.view.MenuItem;

import com.jaldavik.mobile.android.invest.R;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import java.util.Iterator;

public final class NavMenuUtils {
    // Walks from the destination up through its parents and looks for the given id.
    public static final boolean hasDestinationWithId(NavDestination navDestination, int i) {
        // Label for the parameter check, derived by XOR chain from chars[5].
        char[] chars = new char[6];
        chars[5] = (char) (0xffffeb89 ^ 0xffffebb7);
        chars[2] = (char) (chars[5] ^ 0x56);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[0] = (char) (chars[5] ^ 2);
        Checks.requireNonNullParam(navDestination, new String(chars).intern());
        // The hierarchy starts at the destination itself and then moves to its parents, so an id
        // match anywhere up the chain returns true on the first hit. For example, destination 7
        // inside graph 3 with i = 3 returns true.
        Iterator iterator = NavDestination.Companion.getHierarchy(navDestination).iterator();
        while (iterator.hasNext()) {
            if (((NavDestination) iterator.next()).getId() == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when navigation succeeds and the resulting current destination, or one of
     * its parents, carries the menu item's id; any other outcome returns false.
     */
    public static final boolean navigateFromMenuItem(MenuItem menuItem, NavController navController) {
        // The seed is the result of this int arithmetic, so changing any operand changes every
        // character of the label.
        Checks.requireNonNullParam(menuItem, new String(decodeKeyC(208084246 + 746143446 - 45)).intern());
        // The current destination and its parent graph are both handed to Checks.checkNotNull
        // before use, because findNode is looked up on that parent.
        NavDestination currentDestination = navController.getCurrentDestination();
        Checks.checkNotNull(currentDestination);
        NavGraph navGraph = currentDestination.getParent();
        Checks.checkNotNull(navGraph);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // If the item id is not in the graph, findNode yields null, and null instanceof is false,
        // so the animator resources are chosen.
        if (navGraph.findNode(menuItem.getItemId()) instanceof ActivityNavigator.Destination) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        } else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }

        // Items without category bits in their order pop back to the graph's start destination.
        boolean hasPopUpTarget = (menuItem.getOrder() & 196608) == 0;
        // -1 stands for no pop-up target and is kept only when the order bits are set.
        int popUpToId = -1;
        if (hasPopUpTarget) {
            // The target is the start destination of the whole graph, found from
            // navController.getGraph(), not from the current parent.
            popUpToId = NavGraph.Companion.findStartDestination(navController.getGraph()).getId();
            hasPopUpTarget = true;
        } else {
            hasPopUpTarget = false;
        }

        // popUpToId and hasPopUpTarget travel together, and the four animation ids are passed in
        // the order enter, exit, pop enter, pop exit.
        NavOptions options = new NavOptions(true, true, popUpToId, false, hasPopUpTarget, enterAnim, exitAnim, popEnterAnim, popExitAnim);

        try {
            navController.navigate(menuItem.getItemId(), null, options);
            // Success is judged by where the controller ended up, not by navigate returning, so a
            // redirect to an unrelated destination counts as failure.
            NavDestination destination = navController.getCurrentDestination();
            if (destination != null) {
                if (hasDestinationWithId(destination, menuItem.getItemId())) {
                    return true;
                }
            }
        } catch (IllegalArgumentException e) {
            int itemId = menuItem.getItemId();
            // Turns the numeric id into a readable name for the log message.
            String displayName = NavDestination.Companion.getDisplayName(navController.getContext(), itemId);
            String prefix = new String(decodeKeyD(1962109415 - -149897739 + 101)).intern();
            // The message joins prefix, display name and a second fixed text, then appends the
            // current destination.
            String message = StringUtils2.newBuilder(
                prefix, displayName, new String(decodeKeyA(812758943 + 1037932515 + 40)).intern()
            ).append(navController.getCurrentDestination()).toString();
            // Logged at info level with the exception attached, and the method then falls through
            // to return false.
            Log.i(new String(decodeKeyB(-87 - 1133160171 ^ 0xd3a9b6bf)).intern(), message, e);
        }

        // Reached when navigate threw or the resulting hierarchy lacked the item id.
        return false;
    }

    /**
     * Builds 52 chars from one seed: chars[18] is the seed XOR 20421 cut to its low 16 bits, and
     * every other element is an XOR of one already set. The output depends wholly on the seed
     * passed at the call site.
     */
    private static char[] decodeKeyA(int seed) {
        char[] chars = new char[52];
        chars[18] = (char)(seed ^ 20421);
        chars[49] = (char)(chars[18] ^ 0);
        chars[17] = (char)(chars[49] ^ 9);
        chars[2] = (char)(chars[49] ^ 28);
        chars[51] = (char)(chars[49] ^ 79);
        chars[28] = (char)(chars[49] ^ 27);
        chars[15] = (char)(chars[18] ^ 10);
        chars[36] = (char)(chars[15] ^ 0);
        chars[19] = (char)(chars[36] ^ 16);
        chars[7] = (char)(chars[51] ^ 67);
        chars[39] = (char)(chars[15] ^ 69);
        chars[4] = (char)(chars[19] ^ 28);
        chars[45] = (char)(chars[4] ^ 7);
        chars[14] = (char)(chars[28] ^ 22);
        chars[5] = (char)(chars[4] ^ 29);
        chars[24] = (char)(chars[18] ^ 29);
        chars[30] = (char)(chars[24] ^ 23);
        chars[38] = (char)(chars[24] ^ 6);
        chars[23] = (char)(chars[38] ^ 18);
        chars[43] = (char)(chars[23] ^ 18);
        chars[32] = (char)(chars[4] ^ 10);
        chars[44] = (char)(chars[45] ^ 7);
        chars[31] = (char)(chars[18] ^ 79);
        chars[10] = (char)(chars[23] ^ 8);
        chars[8] = (char)(chars[4] ^ 8);
        chars[22] = (char)(chars[24] ^ 82);
        chars[42] = (char)(chars[2] ^ 0);
        chars[29] = (char)(chars[36] ^ 13);
        chars[3] = (char)(chars[45] ^ 78);
        chars[40] = (char)(chars[44] ^ 13);
        chars[33] = (char)(chars[43] ^ 1);
        chars[13] = (char)(chars[44] ^ 73);
        chars[37] = (char)(chars[2] ^ 29);
        chars[16] = (char)(chars[22] ^ 0);
        chars[12] = (char)(chars[3] ^ 84);
        chars[47] = (char)(chars[13] ^ 84);
        chars[9] = (char)(chars[8] ^ 15);
        chars[21] = (char)(chars[33] ^ 17);
        chars[50] = (char)(chars[9] ^ 0);
        chars[20] = (char)(chars[42] ^ 29);
        chars[35] = (char)(chars[32] ^ 17);
        chars[41] = (char)(chars[42] ^ 22);
        chars[6] = (char)(chars[8] ^ 65);
        chars[0] = (char)(chars[23] ^ 70);
        chars[46] = (char)(chars[8] ^ 0);
        chars[11] = (char)(chars[23] ^ 9);
        chars[26] = (char)(chars[6] ^ 77);
        chars[25] = (char)(chars[13] ^ 79);
        chars[34] = (char)(chars[5] ^ 6);
        chars[1] = (char)(chars[13] ^ 65);
        chars[48] = (char)(chars[45] ^ 7);
        chars[27] = (char)(chars[20] ^ 78);
        return chars;
    }

    /**
     * Same scheme with 12 chars, starting from chars[11] as the seed XOR 61000; its result is used
     * as the log tag.
     */
    private static char[] decodeKeyB(int seed) {
        char[] chars = new char[12];
        chars[11] = (char)(seed ^ 61000);
        chars[4] = (char)(chars[11] ^ 46);
        chars[8] = (char)(chars[4] ^ 8);
        chars[5] = (char)(chars[4] ^ 6);
        chars[7] = (char)(chars[8] ^ 6);
        chars[0] = (char)(chars[11] ^ 7);
        chars[3] = (char)(chars[5] ^ 8);
        chars[9] = (char)(chars[4] ^ 9);
        chars[2] = (char)(chars[4] ^ 17);
        chars[6] = (char)(chars[11] ^ 61);
        chars[1] = (char)(chars[6] ^ 21);
        chars[10] = (char)(chars[4] ^ 50);
        return chars;
    }

    /**
     * Four chars, all derived from chars[2], which is the seed XOR 23514.
     */
    private static char[] decodeKeyC(int seed) {
        char[] chars = new char[4];
        chars[2] = (char)(seed ^ 23514);
        chars[1] = (char)(chars[2] ^ 17);
        chars[0] = (char)(chars[2] ^ 12);
        chars[3] = (char)(chars[2] ^ 8);
        return chars;
    }

    /**
     * 47 chars starting from chars[1] as the seed XOR 0xffffac30 truncated to a char; its result
     * forms the log message prefix.
     */
    private static char[] decodeKeyD(int seed) {
        char[] chars = new char[47];
        chars[1] = (char)(seed ^ 0xffffac30);
        chars[24] = (char)(chars[1] ^ 9);
        chars[32] = (char)(chars[24] ^ 10);
        chars[5] = (char)(chars[32] ^ 13);
        chars[0] = (char)(chars[5] ^ 32);
        chars[40] = (char)(chars[5] ^ 7);
        chars[34] = (char)(chars[32] ^ 2);
        chars[23] = (char)(chars[24] ^ 1);
        chars[29] = (char)(chars[24] ^ 13);
        chars[38] = (char)(chars[32] ^ 41);
        chars[13] = (char)(chars[1] ^ 17);
        chars[4] = (char)(chars[5] ^ 27);
        chars[37] = (char)(chars[13] ^ 86);
        chars[7] = (char)(chars[0] ^ 46);
        chars[42] = (char)(chars[24] ^ 39);
        chars[25] = (char)(chars[23] ^ 60);
        chars[22] = (char)(chars[29] ^ 10);
        chars[30] = (char)(chars[29] ^ 23);
        chars[19] = (char)(chars[24] ^ 0);
        chars[2] = (char)(chars[13] ^ 24);
        chars[44] = (char)(chars[4] ^ 23);
        chars[14] = (char)(chars[23] ^ 43);
        chars[26] = (char)(chars[23] ^ 10);
        chars[31] = (char)(chars[1] ^ 2);
        chars[11] = (char)(chars[1] ^ 41);
        chars[21] = (char)(chars[2] ^ 26);
        chars[3] = (char)(chars[2] ^ 1);
        chars[6] = (char)(chars[13] ^ 24);
        chars[17] = (char)(chars[34] ^ 18);
        chars[45] = (char)(chars[4] ^ 31);
        chars[33] = (char)(chars[37] ^ 0);
        chars[27] = (char)(chars[32] ^ 8);
        chars[20] = (char)(chars[1] ^ 6);
        chars[8] = (char)(chars[22] ^ 73);
        chars[9] = (char)(chars[30] ^ 27);
        chars[18] = (char)(chars[45] ^ 4);
        chars[16] = (char)(chars[17] ^ 7);
        chars[46] = (char)(chars[0] ^ 105);
        chars[39] = (char)(chars[27] ^ 9);
        chars[43] = (char)(chars[3] ^ 27);
        chars[12] = (char)(chars[30] ^ 21);
        chars[35] = (char)(chars[1] ^ 8);
        chars[28] = (char)(chars[26] ^ 0);
        chars[36] = (char)(chars[21] ^ 6);
        chars[15] = (char)(chars[36] ^ 23);
        chars[10] = (char)(chars[34] ^ 8);
        chars[41] = (char)(chars[17] ^ 1);
        return chars;
    }
}
