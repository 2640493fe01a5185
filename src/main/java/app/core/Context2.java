/*
 * Keyed context of elements, with lookup, removal, merging and folding. Ops.combine merges one
 * context into another by folding each element of the second through CombineFunction. Element is a
 * context holding only itself, and its ElementOps helpers answer lookup and removal by comparing
 * its own key. In these helpers, EmptyContext.INSTANCE serves as the empty result.
 */
package app.core;

// Context element abstraction.
public interface Context2 {
    public abstract Context2 remove(Key2<?> key);

    public abstract <E extends Element> E getElement(Key2<E> key);

    public abstract Context2 plus(Context2 context);

    public abstract <R> R fold(R initial, Combiner<? super R, ? super Element, ? extends R> operation);

    final class Ops {
        /**
         * Only ctx2 is null-checked, with a runtime-built name; context is the fold's starting
         * accumulator. An empty ctx2 skips the fold and returns context unchanged.
         */
        public static Context2 combine(Context2 context, Context2 ctx2) {
            char[] chars = new char[7];
            chars[1] = (char)(50220 ^ 50243);
            chars[5] = (char)(chars[1] ^ 23);
            chars[6] = (char)(chars[5] ^ 12);
            chars[0] = (char)(chars[5] ^ 27);
            chars[3] = (char)(chars[6] ^ 0);
            chars[2] = (char)(chars[0] ^ 13);
            chars[4] = (char)(chars[5] ^ 29);
            String paramName = (String)(new String(chars)).intern();
            Checks.requireNonNullParam(ctx2, paramName);
            if(ctx2 != EmptyContext.INSTANCE) {
                context = (Context2)ctx2.fold(context, CombineFunction.INSTANCE);
            }

            return context;
        }
    }

    public interface Key2<E extends Element> {
    }

    /**
     * Because an Element is itself a Context2, a single element can stand wherever a context is
     * expected, as CombineFunction does when it returns one.
     */
    public interface Element extends Context2 {

        final class ElementOps {
            /**
             * Returns the element when its key equals the given key (null-safe comparison) and
             * null otherwise; the key must not be null. The cast to E is unchecked and relies on
             * the key's type parameter matching the element.
             */
            public static <E extends Element> E ofKey(Element element, Key2<E> key) {
                char[] chars = new char[3];
                chars[2] = ((char)(14377 ^ 14416));
                chars[0] = ((char)(chars[2] ^ 18));
                chars[1] = ((char)(chars[0] ^ 14));
                String paramName = new String(chars).intern();
                Checks.requireNonNullParam(key, paramName);
                if(!Checks.nullSafeEquals(element.getKey(), key)) {
                    element = null;
                }

                return (E)element;
            }

            /**
             * Removing the element's own key leaves EmptyContext.INSTANCE; any other non-null key
             * returns the element unchanged.
             */
            public static Context2 removeKey(Element element, Key2<?> key) {
                char[] chars = new char[3];
                chars[2] = ((char)(17494 ^ 17455));
                chars[0] = ((char)(chars[2] ^ 18));
                chars[1] = ((char)(chars[0] ^ 14));
                String paramName = new String(chars).intern();
                Checks.requireNonNullParam(key, paramName);
                return Checks.nullSafeEquals(element.getKey(), key)?EmptyContext.INSTANCE:element;
            }
        }

        public abstract Key2<?> getKey();
    }

}
