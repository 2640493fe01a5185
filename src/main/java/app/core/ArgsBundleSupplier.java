/*
 * Captures an invoice, a charge and a label when built, and on each invoke hands all three to
 * SecurityHelper.createResult as a single argument array.
 */
package app.core;

public final class ArgsBundleSupplier extends Lambda implements ResultTask {
    public final Invoice item;
    public final Charge template;
    public final String label;

    public ArgsBundleSupplier(Invoice item, Charge template, String label) {
        super(0);
        this.item = item;
        this.template = template;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // The slots run item, template, label, and that is the order createResult receives them
        // in.
        Object[] args = new Object[3];
        String label = this.label;
        args[0] = this.item;
        args[1] = this.template;
        args[2] = label;
        return SecurityHelper.createResult(args);
    }
}
