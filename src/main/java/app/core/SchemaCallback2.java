package app.core;

/**
 * The object that DescriptorRegistry's module defines under its own type, one new instance per
 * lookup through SchemaFactory. No caller reads a member of it.
 */
public final class SchemaCallback2 {
}
