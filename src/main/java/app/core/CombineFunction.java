/*
 * Two-argument merge step that Context2.Ops.combine folds over a context. It adds one element to
 * an accumulated context, dropping any existing element with the same key. A TaskHandlerContract
 * element, when present, becomes the first argument of the outermost CombinedContext. One shared
 * INSTANCE serves every fold.
 */
package app.core;

// Merge function for context elements.
public final class CombineFunction extends Lambda implements Combiner {
    public static final CombineFunction INSTANCE;

    static {
        INSTANCE = new CombineFunction();
    }

    public CombineFunction() {
        super(2);
    }

    @Override
    public Object apply(Object left, Object right) {
        Context2 context = (Context2)left;
        Context2.Element element = (Context2.Element)right;
        char[] chars = new char[3];
        chars[2] = (char)(22196 ^ 22231);
        chars[0] = (char)(chars[2] ^ 2);
        chars[1] = (char)(chars[0] ^ 2);
        String name1 = new String(chars).intern();
        Checks.requireNonNullParam(context, name1);
        char[] chars2 = new char[7];
        chars2[5] = (char)(4819 ^ 4797);
        chars2[1] = (char)(chars2[5] ^ 2);
        chars2[4] = (char)(chars2[1] ^ 9);
        chars2[2] = (char)(chars2[4] ^ 0);
        chars2[6] = (char)(chars2[1] ^ 24);
        chars2[3] = (char)(chars2[2] ^ 8);
        chars2[0] = (char)(chars2[1] ^ 9);
        String name = new String(chars2).intern();
        Checks.requireNonNullParam(element, name);
        // Removing the element's key first makes a repeated key replace the old entry. If nothing
        // else remains, the lone element is itself the result.
        Context2 combined = context.remove(element.getKey());
        Context2 ctx = combined;
        if(combined == (EmptyContext.INSTANCE)) {
            return element;
        }

        int contractId = TaskHandlerContract.ID;
        TaskHandlerContract.Factory contFactory = TaskHandlerContract.Factory.instance;
        // Example: the accumulator holds A and contract T, and B is added. Removing B's key leaves
        // {A, T}, T is found, and removing T leaves {A}. The result is CombinedContext(T,
        // CombinedContext(B, {A})). With only T left, it would be CombinedContext(T, B).
        TaskHandlerContract elem = combined.getElement(contFactory);
        if(elem == null) {
            ctx = new CombinedContext(element, combined);
        } else {
            combined = combined.remove(contFactory);
            if(combined == (EmptyContext.INSTANCE)) {
                ctx = new CombinedContext(elem, element);
            } else {
                ctx = new CombinedContext(elem, new CombinedContext(element, combined));
            }
        }

        return ctx;
    }
}
