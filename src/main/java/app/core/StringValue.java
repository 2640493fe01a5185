/*
 * Wraps one string as a ValueProvider with value-based equality: two instances are equal when
 * their strings match, including when both are null, and hashCode agrees with that.
 */
package app.core;

import app.monitor.Bootstrap;

public final class StringValue implements ValueProvider
{
   public final String value;

   static 
   {
      // Runs once, when the class is first initialized, before any instance exists.
      Bootstrap.ensureInitialized();
   }

   public StringValue(String value)
   {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other)
   {
      if (this == other) {
         return true;
      }
      else if (!(other instanceof StringValue)) {
         return false;
      }
      else
      {
         StringValue otherValue = (StringValue)other;
         return (Checks.nullSafeEquals(this.value, otherValue.value));
      }
   }

   @Override
   public final String getValue()
   {
      return this.value;
   }

   @Override
   public final int hashCode()
   {
      // A null value hashes to zero, as equals treats two nulls as equal.
      return this.value == null ? 0 : this.value.hashCode();
   }

   @Override
   public final String toString()
   {
      // Returns the raw string, so it can be null.
      return this.value;
   }
}
