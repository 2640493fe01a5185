/*
 * Two-argument factory that turns a Scope2 and a Request into an ImageLayoutItem. It builds two
 * strings from XOR-derived character arrays and passes them with the request to
 * ConcatUtils.resolveChecked to obtain a RequestConfig3. It then fetches a ViewModelResolver and a
 * ServiceGateway from the scope and combines all three into the item. The shared INSTANCE keeps no
 * fields between calls.
 */
package app.core;

public final class ReportFactory extends Lambda implements Combiner {
  public static final ReportFactory INSTANCE = new ReportFactory();

  public ReportFactory() {
    // The arity of 2 matches the two parameters of invoke.
    super(2);
  }

  @Override
  public Object invoke(Object viewModelProvider, Object viewModelNameMetadata) {
    // Both arguments are cast without checks, so other types throw ClassCastException.
    Scope2 scope = (Scope2) viewModelProvider;
    Request metadata = (Request) viewModelNameMetadata;
    // Only slot 9 is seeded from constants; every other slot is XORed from an already filled slot,
    // so the assignment order must stay as written.
    char[] cs = new char[13];
    cs[9] = (char) (0xffff9e0b ^ 0xffff9e7f);
    cs[10] = (char) (cs[9] ^ 0x1b);
    cs[4] = (char) (cs[9] ^ 7);
    cs[7] = (char) (cs[4] ^ 0x12);
    cs[5] = (char) (cs[4] ^ 0x57);
    cs[6] = (char) (cs[10] ^ 9);
    cs[2] = (char) (cs[4] ^ 0x1b);
    cs[1] = (char) (cs[10] ^ 0x1b);
    cs[3] = (char) (cs[7] ^ 8);
    cs[0] = (char) (cs[10] ^ 0x4b);
    cs[11] = (char) (cs[3] ^ 0x1b);
    cs[8] = (char) (cs[6] ^ 5);
    cs[12] = (char) (cs[7] ^ 0x18);
    String name = new String(cs).intern();
    // Same scheme for a 36-character string, seeded at slot 34; it becomes the fourth argument to
    // resolveChecked.
    char[] cs1 = new char[36];
    cs1[34] = (char) (0x3334 ^ 0x3304);
    cs1[12] = (char) (cs1[34] ^ 0x43);
    cs1[29] = (char) (cs1[34] ^ 0x55);
    cs1[26] = (char) (cs1[29] ^ 0x17);
    cs1[33] = (char) (cs1[12] ^ 0x53);
    cs1[4] = (char) (cs1[34] ^ 0x55);
    cs1[2] = (char) (cs1[34] ^ 0x51);
    cs1[27] = (char) (cs1[4] ^ 4);
    cs1[32] = (char) (cs1[26] ^ 0);
    cs1[11] = (char) (cs1[26] ^ 0x17);
    cs1[8] = (char) (cs1[33] ^ 0x52);
    cs1[19] = (char) (cs1[34] ^ 0x42);
    cs1[14] = (char) (cs1[11] ^ 0x17);
    cs1[15] = (char) (cs1[32] ^ 7);
    cs1[21] = (char) (cs1[2] ^ 0xf);
    cs1[7] = (char) (cs1[4] ^ 0xa);
    cs1[17] = (char) (cs1[7] ^ 0x1b);
    cs1[3] = (char) (cs1[14] ^ 0x1f);
    cs1[18] = (char) (cs1[12] ^ 6);
    cs1[22] = (char) (cs1[26] ^ 0x15);
    cs1[1] = (char) (cs1[12] ^ 0x1d);
    cs1[5] = (char) (cs1[2] ^ 0x41);
    cs1[25] = (char) (cs1[19] ^ 0x13);
    cs1[9] = (char) (cs1[8] ^ 0x52);
    cs1[35] = (char) (cs1[4] ^ 0x5b);
    cs1[6] = (char) (cs1[11] ^ 3);
    cs1[30] = (char) (cs1[21] ^ 0x1a);
    cs1[28] = (char) (cs1[25] ^ 0xc);
    cs1[0] = (char) (cs1[35] ^ 2);
    cs1[13] = (char) (cs1[33] ^ 0x54);
    cs1[24] = (char) (cs1[34] ^ 0x40);
    cs1[31] = (char) (cs1[11] ^ 0);
    cs1[16] = (char) (cs1[29] ^ 6);
    cs1[20] = (char) (cs1[24] ^ 0x19);
    cs1[10] = (char) (cs1[34] ^ 0x54);
    cs1[23] = (char) (cs1[34] ^ 0x10);

    // The expected class and the trailing 0 are passed through unchanged.
    RequestConfig3 imageLayoutDescriptor = (RequestConfig3)
      ConcatUtils.resolveChecked(scope, name, metadata,
      new String(cs1).intern(), RequestConfig3.class, 0);
    // Each dependency is requested by its wrapped class, with null for the other two arguments.
    ViewModelResolver layout =
      (ViewModelResolver) scope.get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
    ServiceGateway imageService = (ServiceGateway) scope.get(null, ServiceRegistry.wrap(ServiceGateway.class), null);

    // The gateway reaches the result only through ImageSizeProvider.
    return new ImageLayoutItem(layout, SecurityHelper.createResult(imageLayoutDescriptor, new ImageSizeProvider(imageService)));
  }
}
