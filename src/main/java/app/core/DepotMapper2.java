/*
 * Maps a numeric period code on an invoice to a PeriodBucket, using a mapping chosen by the depot
 * type resolved from the invoice. For the two HBCI broker types, the code is looked up among the
 * PeriodUnit values and each unit maps to the bucket with the same name. For every other type, the
 * code is looked up among the PayPeriod values, and FIRST through FOURTH map in reverse order.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotMapper2 {
   /**
    * A code that matches nothing falls back to UNKNOWN. Neither inner switch handles UNKNOWN, so
    * such a code ends in NoWhenBranchMatchedException rather than in a default bucket.
    */
   public static final PeriodBucket toDepotStatus(Invoice invoice, int code) {
      DepotType depotType = DepotAccounts.resolveDepotType(invoice);
      PeriodBucket status;
      switch (depotType) {
         case S_BROKER_HBCI_SCD:
         case S_BROKER_HBCI_SDP:
            PeriodUnit[] units = PeriodUnit.values();
            int unitIndex = 0;
            int unitCount = units.length;

            PeriodUnit unit;
            // Linear scan that takes the first unit whose code equals the argument. If two units
            // shared a code, the one declared earlier would win.
            while(true) {
               if (unitIndex >= unitCount) {
                  unit = PeriodUnit.UNKNOWN;
                  break;
               }

               PeriodUnit candidateUnit = units[unitIndex];
               if (candidateUnit.code == code) {
                  unit = candidateUnit;
                  break;
               }

               ++unitIndex;
            }

            switch (unit) {
               case NONE:
                  status = PeriodBucket.NONE;
                  break;
               case FIRST:
                  status = PeriodBucket.FIRST;
                  break;
               case SECOND:
                  status = PeriodBucket.SECOND;
                  break;
               case THIRD:
                  status = PeriodBucket.THIRD;
                  break;
               case FOURTH:
                  status = PeriodBucket.FOURTH;
                  break;
               case FIFTH:
                  status = PeriodBucket.FIFTH;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return status;
         default:
            PayPeriod[] periods = PayPeriod.values();
            int periodIndex = 0;
            int periodCount = periods.length;

            PayPeriod period;
            // Same first-match scan as above, over PayPeriod values, with the same UNKNOWN
            // fallback.
            while(true) {
               if (periodIndex >= periodCount) {
                  period = PayPeriod.UNKNOWN;
                  break;
               }

               PayPeriod candidatePeriod = periods[periodIndex];
               if (candidatePeriod.code == code) {
                  period = candidatePeriod;
                  break;
               }

               ++periodIndex;
            }

            // Example: a code that matches PayPeriod.FIRST yields PeriodBucket.FOURTH, and SECOND
            // yields THIRD. NONE and FIFTH keep their names in both branches.
            switch (period) {
               case NONE:
                  status = PeriodBucket.NONE;
                  break;
               case FIRST:
                  status = PeriodBucket.FOURTH;
                  break;
               case SECOND:
                  status = PeriodBucket.THIRD;
                  break;
               case THIRD:
                  status = PeriodBucket.SECOND;
                  break;
               case FOURTH:
                  status = PeriodBucket.FIRST;
                  break;
               case FIFTH:
                  status = PeriodBucket.FIFTH;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return status;
      }
   }
}
