/*
 * Decides how a named call is handled. A call whose name differs from targetName goes to the first
 * matching callback of the registry's request, or else the registry resolves it against its item
 * list, and either way yields TRUE. A call for targetName itself yields FALSE. The registry and
 * parent are fixed at construction and used on every call.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class ChildResolver extends FunctionBase implements Transformer {
    public final String targetName;
    public final SessionPresenter registry;
    public final FilterSource parent;

    public ChildResolver(SessionPresenter backPressHandler, FilterSource parentInstance, String str) {
        // Arity one, matching the single CallRecord that transform takes.
        super(1);
        this.targetName = str;
        this.registry = backPressHandler;
        this.parent = parentInstance;
    }

    // A call for another name goes to the first matching callback or is resolved; the target name itself is left unhandled.
    @Override
    public final Object transform(Object obj) {
        CallRecord callRecord = (CallRecord) obj;
        char[] cArr = new char[11];
        cArr[6] = (char) (62705 ^ 62597);
        cArr[0] = (char) (cArr[6] ^ 6);
        cArr[4] = (char) (cArr[6] ^ 17);
        cArr[3] = (char) (cArr[4] ^ 16);
        cArr[7] = (char) (cArr[6] ^ '0');
        cArr[1] = (char) (cArr[3] ^ 16);
        cArr[8] = (char) (cArr[7] ^ '%');
        cArr[5] = (char) (cArr[3] ^ 6);
        cArr[9] = (char) (cArr[7] ^ '0');
        cArr[2] = (char) (cArr[9] ^ 5);
        cArr[10] = (char) (cArr[1] ^ 4);
        Checks.requireNonNullParam(callRecord, new String(cArr).intern());
        if (!Checks.nullSafeEquals(callRecord.name, this.targetName)) {
            SessionPresenter sessionPresenter = this.registry;
            // Calling getClass on request fails fast with a NullPointerException when request is
            // null, before its items are read.
            sessionPresenter.request.getClass();
            Iterator<NamedCallback> it = sessionPresenter.request.getItems().iterator();
            while (it.hasNext()) {
                NamedCallback namedCallback = it.next();
                String str = namedCallback.name;
                String str2 = callRecord.name;
                boolean z = false;
                // Callbacks are tried in list order with TextMatching.startsWith(false, callName,
                // callbackName). The inner test repeats this check with the same arguments, so the
                // first callback that passes receives the call name and ends the loop.
                if (TextMatching.startsWith(false, str2, str)) {
                    if (TextMatching.startsWith(false, str2, namedCallback.name)) {
                        namedCallback.callback.transform(str2);
                        z = true;
                    }
                    if (z) {
                        return Boolean.TRUE;
                    }
                }
            }
            List list = sessionPresenter.items;
            // With no matching callback and no item list, the call cannot be resolved, so
            // throwWithMessage reports it; the throw null after it keeps this branch from ever
            // reaching resolve with a null list.
            if (list == null) {
                char[] cArr2 = new char[13];
                cArr2[11] = (char) (3865 ^ 3947);
                cArr2[5] = (char) (cArr2[11] ^ 58);
                cArr2[7] = (char) (cArr2[11] ^ 28);
                cArr2[8] = (char) (cArr2[11] ^ 22);
                cArr2[0] = (char) (cArr2[7] ^ 2);
                cArr2[3] = (char) (cArr2[0] ^ 5);
                cArr2[6] = (char) (cArr2[5] ^ 41);
                cArr2[2] = (char) (cArr2[8] ^ 3);
                cArr2[4] = (char) (cArr2[7] ^ 0);
                cArr2[9] = (char) (cArr2[0] ^ 0);
                cArr2[12] = (char) (cArr2[8] ^ 23);
                cArr2[1] = (char) (cArr2[5] ^ 39);
                cArr2[10] = (char) (cArr2[8] ^ 1);
                Checks.throwWithMessage(new String(cArr2).intern());
                throw null;
            }
            sessionPresenter.resolve(callRecord.name, callRecord.params, this.parent, list);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
