/*
 * Turns a Descriptor3 into a screen-creation call on a NavigationHost, choosing the criterion by
 * the descriptor's concrete type. A labeled descriptor yields a Search criterion, a scoped
 * descriptor yields an Exact criterion that also carries its subtitle, and any other type throws
 * SdkException. Both criteria copy the descriptor's duration, kind and enabled flag, plus a check
 * object bound to the descriptor and host. The descriptor's name and label then go into a
 * Route.Config passed to the host's default screen creation.
 */
package app.core;

public final class RequestLauncher {
    public static final void launchRequest(Descriptor3 r, NavigationHost appNavigation) {
        // Builds the name for the host null-check; the host is checked before the descriptor.
        char[] chars = new char[6];
        chars[5] = (char) (0x24b8 ^ 0x2486);
        chars[1] = (char) (chars[5] ^ 0x4a);
        chars[4] = (char) (chars[5] ^ 0x4d);
        chars[0] = (char) (chars[4] ^ 0x4f);
        chars[2] = (char) (chars[5] ^ 0x56);
        chars[3] = (char) (chars[5] ^ 0x57);
        String msg = new String(chars).intern();
        Checks.requireNonNullParam(appNavigation, msg);
        char[] chars1 = new char[4];
        chars1[1] = (char) (0xffffb9e0 ^ 0xffffb981);
        chars1[2] = (char) (chars1[1] ^ 0x15);
        chars1[3] = (char) (chars1[2] ^ 0x15);
        chars1[0] = (char) (chars1[1] ^ 5);
        String msg1 = new String(chars1).intern();
        Checks.requireNonNullParam(r, msg1);
        Criterion argKey;
        if (r instanceof Descriptor3.LabeledDescriptor) {
            long maxCacheAge = r.getDurationMillis();
            String navCategory = ((Descriptor3.LabeledDescriptor) r).scope;
            boolean polling = r.isEnabled();
            OrderType sortType = r.getKind();
            // Labeled descriptors use their scope as the category and get a SelectionCheckFunction
            // bound to the descriptor and host.
            SelectionCheckFunction filterCheck = new SelectionCheckFunction(r, appNavigation);
            argKey = new Criterion.Search(navCategory, maxCacheAge, sortType, polling, filterCheck, 8);
        } else if (r instanceof Descriptor3.ScopedDescriptor) {
            Descriptor3.ScopedDescriptor exact = (Descriptor3.ScopedDescriptor) r;
            String navCategory = exact.scope;
            long maxCacheAge = r.getDurationMillis();
            String initialSegment = exact.subtitle;
            OrderType sortType = r.getKind();
            boolean polling = r.isEnabled();
            // Scoped descriptors pass their subtitle as the initial segment and use a
            // BackPredicate instead of a selection check.
            BackPredicate pushBackCheckFlow = new BackPredicate(r, appNavigation);
            argKey = new Criterion.Exact(navCategory, maxCacheAge, initialSegment, sortType, polling, pushBackCheckFlow);
        } else {
            // Any other Descriptor3 subtype is rejected, so a new subtype needs its own branch
            // here.
            throw new SdkException();
        }
        String action = r.getName();
        String nextContext = r.getLabel();
        // The key is an XOR of two constants plus 28; changing either number changes every
        // character buildChars produces.
        char[] filterChars = buildChars((0x5c39c3b2 ^ 0x3ab98536) + 28);
        String filter = new String(filterChars).intern();
        Route descriptor = new Route.Config(nextContext, filter, 6);
        // Passes null for two arguments and 24 as the last argument to the host's default
        // screen-creation helper.
        NavigationHost.Defaults.createScreenWithDefaults(appNavigation, action, descriptor, argKey, null, null, 24);
    }

    // Builds a 26-character array from the given key.
    private static char[] buildChars(int key) {
        // Only chars[5] depends on key; every other entry is derived from an entry set earlier, so
        // the assignments cannot be reordered.
        char[] chars = new char[26];
        chars[5] = (char) (0x46f0 ^ key);
        chars[14] = (char) (chars[5] ^ 0x7d);
        chars[2] = (char) (chars[14] ^ 0x6a);
        chars[13] = (char) (chars[14] ^ 0x59);
        chars[16] = (char) (chars[13] ^ 0x5a);
        chars[12] = (char) (chars[16] ^ 0x5d);
        chars[15] = (char) (chars[16] ^ 0x1f);
        chars[4] = (char) (chars[14] ^ 0x7d);
        chars[0] = (char) (chars[15] ^ 0x62);
        chars[23] = (char) (chars[4] ^ 0x66);
        chars[25] = (char) (chars[12] ^ 0x2e);
        chars[24] = (char) (chars[0] ^ 0x63);
        chars[1] = (char) (chars[24] ^ 0x76);
        chars[3] = (char) (chars[23] ^ 0x77);
        chars[19] = (char) (chars[5] ^ 0x60);
        chars[11] = (char) (chars[14] ^ 0x48);
        chars[9] = (char) (chars[24] ^ 0x5e);
        chars[6] = (char) (chars[24] ^ 0x1d);
        chars[20] = (char) (chars[24] ^ 0x1d);
        chars[7] = (char) (chars[2] ^ 0x34);
        chars[17] = (char) (chars[3] ^ 0x79);
        chars[18] = (char) (chars[14] ^ 3);
        chars[8] = (char) (chars[18] ^ 0x47);
        chars[21] = (char) (chars[3] ^ 0x1a);
        chars[10] = (char) (chars[19] ^ 0x46);
        chars[22] = (char) (chars[9] ^ 0x5f);
        return chars;
    }
}
