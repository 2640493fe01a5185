/*
 * Provides twelve fixed marker constants that carry no data of their own, so each one is told
 * apart from the others only by reference identity.
 */
package app.core;

/**
 * No equals is defined here, so Object identity equality applies and == compares values correctly.
 * The implicit constructor is public, so new instances never equal any constant.
 */
public final class TaggedVariant implements Marker14 {

  public static final TaggedVariant OPTION_1 = new TaggedVariant();

  public static final TaggedVariant OPTION_2 = new TaggedVariant();

  public static final TaggedVariant OPTION_3 = new TaggedVariant();

  public static final TaggedVariant OPTION_4 = new TaggedVariant();

  public static final TaggedVariant OPTION_5 = new TaggedVariant();

  public static final TaggedVariant OPTION_6 = new TaggedVariant();

  public static final TaggedVariant OPTION_7 = new TaggedVariant();

  public static final TaggedVariant OPTION_8 = new TaggedVariant();

  public static final TaggedVariant OPTION_9 = new TaggedVariant();

  public static final TaggedVariant OPTION_10 = new TaggedVariant();

  public static final TaggedVariant OPTION_11 = new TaggedVariant();

  public static final TaggedVariant OPTION_12 = new TaggedVariant();
}
