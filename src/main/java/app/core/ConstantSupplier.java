/*
 * Returns the shared ItemListSerializer.DESCRIPTOR on every invoke, through one reusable INSTANCE.
 */
package app.core;

public final class ConstantSupplier extends LambdaBase implements ResultTask {

  public static final ConstantSupplier INSTANCE = new ConstantSupplier();

  public ConstantSupplier() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return ItemListSerializer.DESCRIPTOR;
  }
}
