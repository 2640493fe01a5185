/*
 * Abstract holder pairing a ServiceClient3 with a value and an active flag; subclasses supply
 * compute and reset.
 */
package app.core;

public abstract class LazyValue6 {

    public final ServiceClient3 client;

    public boolean active;

    public Object value;

    public LazyValue6(ServiceClient3 serviceClient3, Boolean bool) {
        this.client = serviceClient3;
        this.value = bool;
        this.active = false;
    }

    public abstract void compute();

    public abstract void reset();
}
