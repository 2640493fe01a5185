/*
 * Empty subclass that adds no fields or methods to IterableSizes and inherits all of its behaviour
 * unchanged.
 */
package app.core;

public class ApiBase extends IterableSizes {

}
