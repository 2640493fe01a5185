package app.core;

public final class IntHolder2
{

  public IntHolder2()
  {
  }

  // The argument is ignored; the field keeps its default.
  public IntHolder2(final int value)
  {
  }

  /**
   * Mutable and unsynchronized. It starts at 0 with either constructor.
   */
  public int value;
}
