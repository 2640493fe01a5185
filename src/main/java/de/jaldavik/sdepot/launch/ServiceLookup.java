/*
 * Resolves a DepotRepository by name: apply builds a lookup name and a second label at runtime and
 * hands them, with the scope and request, to ViewUtils2.resolveService.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Combiner;
import app.core.DepotRepository;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;
import app.core.ViewUtils2;

public final class ServiceLookup extends Lambda implements Combiner {
    static {
        Bootstrap.ensureInitialized();
    }

    /**
     * Shared instance, since the class holds no per-call state.
     */
    public static final ServiceLookup instance = new ServiceLookup();

    public ServiceLookup() {
        super(2);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 receiver = (Scope2) p1;
        Request p3 = (Request) p2;
        char[] chars = new char[12];
        chars[3] = (char) (0x5ae9 ^ 0x5a80);
        chars[7] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[3] ^ 0x4d);
        chars[10] = (char) (chars[7] ^ 5);
        chars[0] = (char) (chars[7] ^ 0x4d);
        chars[8] = (char) (chars[7] ^ 7);
        chars[11] = (char) (chars[0] ^ 0x41);
        chars[9] = (char) (chars[7] ^ 0xe);
        chars[4] = (char) (chars[11] ^ 0x16);
        chars[2] = (char) (chars[3] ^ 1);
        chars[6] = (char) (chars[8] ^ 0x1d);
        chars[1] = (char) (chars[3] ^ 0x1d);
        // intern returns the canonical pooled String, so repeated calls yield the same instance.
        String name = new String(chars).intern();
        char[] paramChars = new char[2];
        paramChars[1] = (char) (0x2595 ^ 0x25e1);
        paramChars[0] = (char) (paramChars[1] ^ 0x1d);
        // The cast to DepotRepository throws ClassCastException if the resolved object is of
        // another type. The two trailing nulls are passed as they are.
        return (DepotRepository) ViewUtils2.resolveService(receiver, name, p3, new String(paramChars).intern(), DepotRepository.class, null, null);
    }
}
