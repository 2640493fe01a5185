/*
 * Callback that receives a single String through accept.
 */
package app.core;

public abstract interface StringCallback
{

    public abstract void accept(String s);
}
