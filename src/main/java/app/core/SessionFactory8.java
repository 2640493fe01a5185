/*
 * Supplies MetadataTarget instances as StateHolder results, each built from the host and config
 * captured at construction.
 */
package app.core;

public final class SessionFactory8 extends StoreViewModelProvider {
  public final Invoice host;
  public final DepotStore config;

  public SessionFactory8(final Invoice host, final DefaultConfig2 config) {
    super();
    final char[] array = new char[5];
    array[1] = (char) (0xffff83ac ^ 0xffff83c9);
    array[0] = (char) (array[1] ^ 1);
    array[3] = (char) (array[1] ^ 10);
    array[2] = (char) (array[1] ^ 21);
    array[4] = (char) (array[0] ^ 16);
    // Construction fails on a null host; config is stored without a check.
    Checks.requireNonNullParam(host, new String(array).intern());
    this.host = host;
    this.config = config;
  }

  @Override
  public final StateHolder createInstance() {
    return new MetadataTarget(this.host, this.config);
  }
}
