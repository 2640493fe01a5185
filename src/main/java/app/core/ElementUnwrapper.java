/*
 * Fold step that adds each element to an accumulating context, replacing Stateful elements with
 * their copy(); non-Stateful elements are added as they are. ContextMerger uses the shared
 * INSTANCE for leftover appended elements.
 */
package app.core;

public final class ElementUnwrapper extends Lambda implements Combiner {
    public static final ElementUnwrapper INSTANCE = new ElementUnwrapper();

    public ElementUnwrapper() {
        super(2);
    }

    @Override 
    public final Object apply(Object obj, Object obj2) {
        Context2 context = (Context2) obj;
        Context2.Element element = (Context2.Element) obj2;
        Context2.Element elementCopy = element;
        if (element instanceof Stateful) {
            elementCopy = ((Stateful) element).copy();
        }
        return context.plus(elementCopy);
    }
}
