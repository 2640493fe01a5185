/*
 * Collects stand-alone static helpers. The largest is a chain pass that turns linked widget chains
 * into solver equalities, inequalities, ratio rows and centerings. The others are byte-array
 * utilities (concatenation, XOR, 16-byte block doubling and a comparison with no early exit),
 * coroutine glue for flows, lifecycle scopes and undispatched starts, and small view, date, number
 * and range helpers. The only shared state is created in the static initializer: two TaggedValue2
 * constants and the INSTANCE singleton, which also serves as the BinderConverter that turns an
 * IBinder into a RemoteCallback. Many messages and labels are assembled at run time from
 * XOR-chained char tables instead of literals.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.jaldavik.kernel.DateTimeDto;
import com.jaldavik.mobile.android.invest.R;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

/**
 * Stateless apart from the static fields. Instances only serve as a BinderConverter, and the
 * shared one is INSTANCE.
 */
public class AppHelpers implements BinderConverter {
  /**
   * Built once in the static block from a run-time char table, paired with the number 2. It never
   * changes afterwards.
   */
  public static final TaggedValue2 primaryTag;
  /**
   * Built the same way as primaryTag from a second char table, also paired with 2.
   */
  public static final TaggedValue2 secondaryTag;
  /**
   * Assigned last in the static block, so both tag constants already exist when the singleton is
   * constructed.
   */
  public static final AppHelpers INSTANCE;

  static {
    // Each table is filled by chained XOR: one entry comes from two constants and every other
    // entry from an earlier entry. The order of assignments therefore matters. intern() makes
    // equal keys share one pooled String instance.
    char[] charTable = new char[12];
    charTable[8] = (char) (0x672e ^ 0x677a);
    charTable[0] = (char) (charTable[8] ^ 6);
    charTable[6] = (char) (charTable[0] ^ 0x16);
    charTable[4] = (char) (charTable[6] ^ 0x12);
    charTable[9] = (char) (charTable[0] ^ 0x13);
    charTable[11] = (char) (charTable[0] ^ 0x19);
    charTable[10] = (char) (charTable[8] ^ 7);
    charTable[7] = (char) (charTable[8] ^ 0xb);
    charTable[5] = (char) (charTable[11] ^ 0xe);
    charTable[3] = (char) (charTable[10] ^ 0x1c);
    charTable[2] = (char) (charTable[8] ^ 0x19);
    charTable[1] = (char) (charTable[7] ^ 0x1a);
    String primaryKey = new String(charTable).intern();
    // The key string and the count 2 are handed to TaggedValue2 as they are; the second tag below
    // follows the same steps with its own table.
    primaryTag = new TaggedValue2(primaryKey, 2);
    char[] charTable1 = new char[12];
    charTable1[8] = (char) (0xfffff76b ^ 0xfffff726);
    charTable1[5] = (char) (charTable1[8] ^ 9);
    charTable1[3] = (char) (charTable1[5] ^ 0x17);
    charTable1[11] = (char) (charTable1[3] ^ 0xa);
    charTable1[4] = (char) (charTable1[8] ^ 8);
    charTable1[6] = (char) (charTable1[11] ^ 6);
    charTable1[2] = (char) (charTable1[6] ^ 0x10);
    charTable1[0] = (char) (charTable1[2] ^ 0xc);
    charTable1[10] = (char) (charTable1[8] ^ 0x19);
    charTable1[1] = (char) (charTable1[11] ^ 0x15);
    charTable1[7] = (char) (charTable1[1] ^ 9);
    charTable1[9] = (char) (charTable1[7] ^ 0x15);
    String secondaryKey = new String(charTable1).intern();
    secondaryTag = new TaggedValue2(secondaryKey, 2);
    // Created after both tags so that anything the constructor or later callers read from the
    // static fields is already set.
    INSTANCE = new AppHelpers();
  }

  /**
   * Instance helper used only by fromBinder to produce the interface descriptor. Entry 40 is
   * seeded from the argument and every other entry is XOR-derived from earlier ones, so the whole
   * string depends on that single seed. Changing any derivation changes the descriptor and
   * therefore whether queryLocalInterface matches.
   */
  private char[] createCharTableA(int seed) {
    char[] charTable = new char[68];
    charTable[40] = (char) (0xffff933b ^ seed);
    charTable[9] = (char) (charTable[40] ^ 0x15);
    charTable[31] = (char) (charTable[9] ^ 0x16);
    charTable[0] = (char) (charTable[40] ^ 0x13);
    charTable[57] = (char) (charTable[9] ^ 1);
    charTable[24] = (char) (charTable[9] ^ 6);
    charTable[26] = (char) (charTable[40] ^ 2);
    charTable[11] = (char) (charTable[26] ^ 0x13);
    charTable[5] = (char) (charTable[9] ^ 0xa);
    charTable[44] = (char) (charTable[31] ^ 0x1c);
    charTable[22] = (char) (charTable[26] ^ 0xb);
    charTable[50] = (char) (charTable[11] ^ 0x20);
    charTable[28] = (char) (charTable[11] ^ 0x4f);
    charTable[39] = (char) (charTable[11] ^ 0x4f);
    charTable[12] = (char) (charTable[26] ^ 0x1c);
    charTable[13] = (char) (charTable[40] ^ 0x14);
    charTable[32] = (char) (charTable[31] ^ 0x16);
    charTable[1] = (char) (charTable[31] ^ 0x1c);
    charTable[30] = (char) (charTable[9] ^ 0x16);
    charTable[38] = (char) (charTable[50] ^ 0x32);
    charTable[20] = (char) (charTable[57] ^ 8);
    charTable[14] = (char) (charTable[38] ^ 1);
    charTable[10] = (char) (charTable[1] ^ 0x41);
    charTable[16] = (char) (charTable[20] ^ 5);
    charTable[33] = (char) (charTable[26] ^ 6);
    charTable[59] = (char) (charTable[9] ^ 9);
    charTable[27] = (char) (charTable[40] ^ 0x15);
    charTable[67] = (char) (charTable[1] ^ 0xa);
    charTable[34] = (char) (charTable[40] ^ 0);
    charTable[53] = (char) (charTable[40] ^ 0x15);
    charTable[25] = (char) (charTable[50] ^ 0x2e);
    charTable[63] = (char) (charTable[26] ^ 0);
    charTable[52] = (char) (charTable[16] ^ 0x1a);
    charTable[65] = (char) (charTable[16] ^ 0);
    charTable[61] = (char) (charTable[25] ^ 0x3c);
    charTable[64] = (char) (charTable[52] ^ 5);
    charTable[4] = (char) (charTable[53] ^ 2);
    charTable[35] = (char) (charTable[27] ^ 4);
    charTable[6] = (char) (charTable[26] ^ 0x1d);
    charTable[58] = (char) (charTable[5] ^ 0x1a);
    charTable[56] = (char) (charTable[44] ^ 0);
    charTable[55] = (char) (charTable[1] ^ 0x22);
    charTable[41] = (char) (charTable[52] ^ 1);
    charTable[2] = (char) (charTable[65] ^ 4);
    charTable[49] = (char) (charTable[38] ^ 0x3a);
    charTable[54] = (char) (charTable[41] ^ 6);
    charTable[23] = (char) (charTable[0] ^ 0x4d);
    charTable[51] = (char) (charTable[50] ^ 0x32);
    charTable[8] = (char) (charTable[22] ^ 0x15);
    charTable[19] = (char) (charTable[23] ^ 0x5e);
    charTable[66] = (char) (charTable[20] ^ 0xf);
    charTable[7] = (char) (charTable[12] ^ 9);
    charTable[29] = (char) (charTable[53] ^ 4);
    charTable[3] = (char) (charTable[10] ^ 0);
    charTable[48] = (char) (charTable[1] ^ 0x41);
    charTable[47] = (char) (charTable[8] ^ 0);
    charTable[17] = (char) (charTable[49] ^ 0x2d);
    charTable[45] = (char) (charTable[1] ^ 0xc);
    charTable[43] = (char) (charTable[28] ^ 0x5a);
    charTable[21] = (char) (charTable[45] ^ 2);
    charTable[36] = (char) (charTable[32] ^ 6);
    charTable[62] = (char) (charTable[45] ^ 6);
    charTable[18] = (char) (charTable[7] ^ 0x49);
    charTable[46] = (char) (charTable[67] ^ 0xa);
    charTable[15] = (char) (charTable[31] ^ 0x1c);
    charTable[60] = (char) (charTable[67] ^ 0);
    charTable[37] = (char) (charTable[22] ^ 0x12);
    charTable[42] = (char) (charTable[54] ^ 0x1b);
    return charTable;
  }

  /**
   * Writes one FINE-level line to AccountService3.LOG. The line holds the queue name, a space, the
   * message after String.format with a built-in pattern, a two-char separator and the task name.
   * The message is wrapped as the single format argument, so format specifiers inside it are not
   * interpreted.
   */
  public static final void logMessage(AbstractTask task, TaskQueue queue, String message) {
    // Dereferencing TRACER here throws NullPointerException if the field is null, before anything
    // is logged.
    AccountService3.TRACER.getClass();
    Logger logger = AccountService3.LOG;
    String queueName = queue.name;
    // Arrays.copyOf with length 1 yields a one-element Object[] holding the message, which
    // String.format receives as its varargs.
    Object[] args = Arrays.copyOf(new Object[]{message}, 1);
    char[] charTable = new char[5];
    charTable[1] = (char) (0xe7d ^ 0xe50);
    charTable[4] = (char) (charTable[1] ^ 0x5e);
    charTable[2] = (char) (charTable[1] ^ 0x1f);
    charTable[0] = (char) (charTable[1] ^ 8);
    charTable[3] = (char) (charTable[0] ^ 0x17);
    // The pattern comes from a 5-char XOR table; the result is then passed to
    // Checks.checkNotNullNamed together with a 21-char label before it is logged.
    String formatted = String.format(new String(charTable).intern(), args);
    char[] charTable1 = new char[21];
    charTable1[5] = (char) (0xffffa21d ^ 0xffffa269);
    charTable1[1] = (char) (charTable1[5] ^ 0x1b);
    charTable1[2] = (char) (charTable1[5] ^ 6);
    charTable1[20] = (char) (charTable1[5] ^ 0x5d);
    charTable1[0] = (char) (charTable1[2] ^ 0x14);
    charTable1[15] = (char) (charTable1[20] ^ 3);
    charTable1[12] = (char) (charTable1[15] ^ 0x5e);
    charTable1[14] = (char) (charTable1[12] ^ 0x54);
    charTable1[19] = (char) (charTable1[1] ^ 0x1c);
    charTable1[16] = (char) (charTable1[1] ^ 0xe);
    charTable1[17] = (char) (charTable1[2] ^ 0);
    charTable1[13] = (char) (charTable1[17] ^ 0x5e);
    charTable1[8] = (char) (charTable1[5] ^ 0x1b);
    charTable1[10] = (char) (charTable1[12] ^ 0x19);
    charTable1[9] = (char) (charTable1[13] ^ 0x5e);
    charTable1[11] = (char) (charTable1[16] ^ 0);
    charTable1[6] = (char) (charTable1[5] ^ 0x5c);
    charTable1[4] = (char) (charTable1[8] ^ 0xe);
    charTable1[18] = (char) (charTable1[10] ^ 0xa);
    charTable1[3] = (char) (charTable1[12] ^ 0x19);
    charTable1[7] = (char) (charTable1[20] ^ 0x4f);
    Checks.checkNotNullNamed(formatted, new String(charTable1).intern());
    char[] charTable2 = new char[2];
    charTable2[1] = (char) (0xffffacd2 ^ 0xffffacf2);
    charTable2[0] = (char) (charTable2[1] ^ 0x1a);
    // The string concatenation runs whether or not FINE is enabled on the logger; Logger.fine only
    // decides whether the record is published.
    logger.fine(queueName + " " + formatted + new String(charTable2).intern() + task.name);
  }

  /**
   * Builds the 21-char label that formatCompactNumber hands to Checks.checkNotNullNamed. Entry 1
   * is seeded from the argument and the rest derive from it by XOR, so the caller's seed
   * expression fixes the text.
   */
  private static char[] createCharTableB(int seed) {
    char[] charTable = new char[21];
    charTable[1] = (char) (0xffffcb89 ^ seed);
    charTable[17] = (char) (charTable[1] ^ 0x1d);
    charTable[5] = (char) (charTable[1] ^ 0x1b);
    charTable[16] = (char) (charTable[5] ^ 0x15);
    charTable[2] = (char) (charTable[5] ^ 6);
    charTable[7] = (char) (charTable[2] ^ 0x14);
    charTable[8] = (char) (charTable[1] ^ 0);
    charTable[19] = (char) (charTable[2] ^ 1);
    charTable[14] = (char) (charTable[2] ^ 0x52);
    charTable[9] = (char) (charTable[17] ^ 0);
    charTable[11] = (char) (charTable[5] ^ 0x15);
    charTable[20] = (char) (charTable[17] ^ 0x5b);
    charTable[4] = (char) (charTable[11] ^ 0);
    charTable[13] = (char) (charTable[9] ^ 0x5e);
    charTable[12] = (char) (charTable[1] ^ 0x1b);
    charTable[15] = (char) (charTable[2] ^ 0x58);
    charTable[0] = (char) (charTable[16] ^ 7);
    charTable[3] = (char) (charTable[15] ^ 0x47);
    charTable[18] = (char) (charTable[0] ^ 1);
    charTable[6] = (char) (charTable[9] ^ 0x5a);
    charTable[10] = (char) (charTable[12] ^ 0x19);
    return charTable;
  }

  /**
   * Adds solver constraints for every chain of one orientation in the container. Orientation 0
   * uses the horizontal chain list and anchor slots 0/1; any other value uses the vertical list
   * and slots 2/3. anchors[offset] is the begin side and anchors[offset + 1] the end side. When
   * constraintWidgets is non-null, a chain is constrained only if the list contains its first
   * widget. Chain bookkeeping is computed once per ChainInfo and then reused.
   */
  public static void applyChainConstraints(
          WidgetContainer container,
          SolverSystem system,
          ArrayList constraintWidgets,
          int orientation) {
    int offset;
    int count;
    ChainInfo[] chains;
    if (orientation == 0) {
      count = container.horizontalChainCount;
      chains = container.horizontalChains;
      offset = 0;
    } else {
      count = container.verticalChainCount;
      chains = container.verticalChains;
      offset = 2;
    }

    // Processes chains 0..count-1 only. Slots beyond the count in the chains array are ignored, so
    // the count and the array must be kept in step by whoever fills the container.
    for (int chainIndex = 0; chainIndex < count; chainIndex++) {
      ChainInfo chain = chains[chainIndex];
      boolean initialized = chain.initialized;
      Widget first = chain.first;
      SolverNode endTarget = null;
      // First-time pass: walks the chain once to fill the counters, the first/last visible and
      // match-constraint widgets, the weighted list and the nextChainWidget /
      // nextMatchConstraintsWidget links that the constraint phase relies on. It indexes by the
      // chain's own orientation, while the constraint phase below indexes by the orientation
      // argument.
      if (!initialized) {
        // Walk the chain once to collect its visible, match-constraint and weighted widgets.
        int chainOrientation = chain.orientation;
        int chainOffset = chainOrientation * 2;
        Widget widget = first;
        Widget lastVisited = widget;
        boolean done = false;
        while (!done) {
          // Counts every widget, including those with visibility 8. Later, widgetsCount ==
          // widgetsMatchCount is the test for "all widgets are match-constraint".
          chain.widgetsCount++;
          // Clears both forward links before relinking, so links from an earlier layout cannot
          // survive for widgets that are no longer followed by the same neighbour.
          widget.nextChainWidget[chainOrientation] = null;
          widget.nextMatchConstraintsWidget[chainOrientation] = null;
          int visibility = widget.visibility;
          ConstraintAnchor[] anchors = widget.anchors;
          if (visibility != 8) {
            widget.getLength(chainOrientation);
            anchors[chainOffset].getMargin();
            int endOffset = chainOffset + 1;
            anchors[endOffset].getMargin();
            anchors[chainOffset].getMargin();
            anchors[endOffset].getMargin();
            // firstVisibleWidget is set only once, by the first widget whose visibility is not 8.
            // lastVisibleWidget is overwritten on every such widget, so it ends at the last one.
            if (chain.firstVisibleWidget == null) {
              chain.firstVisibleWidget = widget;
            }

            chain.lastVisibleWidget = widget;
            int dimensionBehaviour = widget.dimensionBehaviours[chainOrientation];
            // A widget counts toward widgetsMatchCount when its behaviour is 3 and its match
            // default is 0, 3 or 2. Only positive weights add to totalWeight, so a chain of
            // weights 2, -1 and 0 has totalWeight 2.
            if (dimensionBehaviour == 3) {
              int matchConstraintDefault = widget.matchConstraintDefaults[chainOrientation];
              if (matchConstraintDefault == 0
                      || matchConstraintDefault == 3
                      || matchConstraintDefault == 2) {
                chain.widgetsMatchCount++;
                float weight = widget.weights[chainOrientation];
                if (weight > 0.0F) {
                  chain.totalWeight += weight;
                }

                // Only defaults 0 and 3 enter the weighted list. A negative weight marks the chain
                // as having undefined weights, while zero or positive marks defined ones. A mix of
                // both later sets hasComplexMatchWeights.
                if (widget.visibility != 8
                        && dimensionBehaviour == 3
                        && (matchConstraintDefault == 0 || matchConstraintDefault == 3)) {
                  if (weight < 0.0F) {
                    chain.hasUndefinedWeights = true;
                  } else {
                    chain.hasDefinedWeights = true;
                  }

                  if (chain.weightedMatchConstraintsWidgets == null) {
                    chain.weightedMatchConstraintsWidgets = new ArrayList<>();
                  }

                  chain.weightedMatchConstraintsWidgets.add(widget);
                }

                if (chain.firstMatchConstraintWidget == null) {
                  chain.firstMatchConstraintWidget = widget;
                }

                // Threads the match-constraint widgets into a singly linked list through
                // nextMatchConstraintsWidget, in chain order, with first/lastMatchConstraintWidget
                // as its ends.
                Widget lastMatch = chain.lastMatchConstraintWidget;
                if (lastMatch != null) {
                  lastMatch.nextMatchConstraintsWidget[chainOrientation] = widget;
                }

                chain.lastMatchConstraintWidget = widget;
              }
            }
          }

          // On the first iteration lastVisited is the widget itself, so no self-link is made.
          // Afterwards each step links the previous widget forward to the current one, whatever
          // its visibility.
          if (lastVisited != widget) {
            lastVisited.nextChainWidget[chainOrientation] = widget;
          }

          // The next chain member is the owner of this widget's end-anchor target, accepted only
          // if that owner's begin anchor points back to this widget. For example, if A.end targets
          // B and B.begin targets A, B follows A. If B.begin targets anything else, A is the last
          // member.
          ConstraintAnchor target = anchors[chainOffset + 1].mTarget;
          Widget next;
          if (target != null) {
            next = target.mOwner;
            ConstraintAnchor nextTarget = next.anchors[chainOffset].mTarget;
            if (nextTarget == null || nextTarget.mOwner != widget) {
              next = null;
            }
          } else {
            next = null;
          }

          // With no qualifying neighbour, widget is kept as the current one, so after the loop it
          // holds the chain's last member.
          if (next == null) {
            next = widget;
            done = true;
          }

          lastVisited = widget;
          widget = next;
        }

        Widget firstVisible = chain.firstVisibleWidget;
        if (firstVisible != null) {
          firstVisible.anchors[chainOffset].getMargin();
        }

        Widget lastVisible = chain.lastVisibleWidget;
        if (lastVisible != null) {
          lastVisible.anchors[chainOffset + 1].getMargin();
        }

        // head is the widget whose chain style and bias are read later. It is the last member for
        // a horizontal chain marked rtl and the first member otherwise.
        chain.last = widget;
        if (chainOrientation == 0 && chain.rtl) {
          chain.head = widget;
        } else {
          chain.head = first;
        }

        // True only when the weighted widgets mix negative weights with zero or positive ones.
        // This switches how negative weights are handled in the weight section.
        chain.hasComplexMatchWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
      }

      // Marking the chain initialized means later calls skip the walk and reuse the stored
      // counters and links. If the chain's membership changes, this flag has to be cleared or the
      // old data is used.
      chain.initialized = true;
      // Counters are still collected for filtered-out chains, but no constraints are added for
      // them unless their first widget is in the filter list.
      if (constraintWidgets == null || constraintWidgets.contains(first)) {
        Widget last = chain.last;
        Widget firstVisibleWidget = chain.firstVisibleWidget;
        Widget lastVisibleWidget = chain.lastVisibleWidget;
        Widget head = chain.head;
        float totalWeight = chain.totalWeight;
        // The container counts as wrap-content in this orientation when its behaviour is 2. That
        // adds bounding inequalities below that keep the chain inside the container.
        boolean isWrapContent = container.dimensionBehaviours[orientation] == 2;
        boolean spread;
        boolean spreadInside;
        boolean packed;
        // Style 0 is treated as spread, 1 as spread-inside and 2 as packed, all read from head.
        // Any other value leaves all three false, so only the general begin/end constraints are
        // added.
        if (orientation == 0) {
          int style = head.horizontalChainStyle;
          spread = style == 0;
          spreadInside = style == 1;
          packed = style == 2;
        } else {
          int style = head.verticalChainStyle;
          spread = style == 0;
          spreadInside = style == 1;
          packed = style == 2;
        }

        // Second walk over every chain member, including those with visibility 8. It adds
        // begin-side constraints and, for wrap-content containers, bounding inequalities.
        Widget widget = first;
        boolean done = false;
        ConstraintAnchor[] containerAnchors;
        while (true) {
          containerAnchors = container.anchors;
          if (done) {
            break;
          }

          ConstraintAnchor begin = widget.anchors[offset];
          // Base strength is 1 in packed chains and 4 otherwise. Packed members after the first
          // visible one are raised to 8, and match-constraint spread-only widgets in non-packed
          // chains use 5 once they have a target.
          int strength = packed ? 1 : 4;
          int margin = begin.getMargin();
          int[] behaviours = widget.dimensionBehaviours;
          boolean isSpreadOnly = behaviours[orientation] == 3 && widget.matchConstraintDefaults[orientation] == 0;
          ConstraintAnchor beginTarget = begin.mTarget;
          // For every member except the first, the begin margin also adds the margin of the anchor
          // it targets. For example, a begin margin of 4 facing a previous end margin of 6 gives
          // 10.
          if (beginTarget != null && widget != first) {
            margin = beginTarget.getMargin() + margin;
          }

          if (packed && widget != first && widget != firstVisibleWidget) {
            strength = 8;
          }

          ConstraintAnchor target = begin.mTarget;
          if (target != null) {
            // A begin never sits before its target plus margin. The first visible widget gets this
            // at strength 6 and the rest at 8, so the first visible one can be pushed more easily.
            if (widget == firstVisibleWidget) {
              system.addGreaterThan(begin.mSolverVariable, target.mSolverVariable, margin, 6);
            } else {
              system.addGreaterThan(begin.mSolverVariable, target.mSolverVariable, margin, 8);
            }

            if (isSpreadOnly && !packed) {
              strength = 5;
            }

            // Strength 5 is used only for the first visible widget of a packed chain when
            // inBarrier is set for this orientation; every other widget keeps the strength chosen
            // above.
            int equalityStrength = widget == firstVisibleWidget && packed && widget.inBarrier[orientation] ? 5 : strength;
            system.addEquality(begin.mSolverVariable, begin.mTarget.mSolverVariable, margin, equalityStrength);
          }

          ConstraintAnchor[] anchors = widget.anchors;
          // Inside a wrap-content container, each visible match-constraint widget gets end ≥ begin
          // at strength 5. Every member's begin is kept at or after the container's begin at
          // strength 8.
          if (isWrapContent) {
            if (widget.visibility != 8 && behaviours[orientation] == 3) {
              system.addGreaterThan(anchors[offset + 1].mSolverVariable, anchors[offset].mSolverVariable, 0, 5);
            }

            system.addGreaterThan(anchors[offset].mSolverVariable, containerAnchors[offset].mSolverVariable, 0, 8);
          }

          // Uses the same two-way link test as the first walk, so both walks stop at the same last
          // member.
          ConstraintAnchor nextTarget = anchors[offset + 1].mTarget;
          Widget next;
          if (nextTarget != null) {
            next = nextTarget.mOwner;
            ConstraintAnchor nextBeginTarget = next.anchors[offset].mTarget;
            if (nextBeginTarget == null || nextBeginTarget.mOwner != widget) {
              next = null;
            }
          } else {
            next = null;
          }

          if (next != null) {
            widget = next;
          } else {
            done = true;
          }
        }

        // The end side is constrained only when the chain's last member has an end target. The
        // constraints go on the last visible widget's end anchor, which differs from last when
        // trailing members have visibility 8.
        if (lastVisibleWidget != null) {
          ConstraintAnchor[] lastAnchors = last.anchors;
          int endOffset = offset + 1;
          if (lastAnchors[endOffset].mTarget != null) {
            ConstraintAnchor end = lastVisibleWidget.anchors[endOffset];
            ConstraintAnchor endAnchorTarget;
            // A spread-only match-constraint end that faces the container is held to it at
            // strength 5. A packed chain facing the container is held at strength 4. In every case
            // the end stays at or before the last member's end target minus the margin, at
            // strength 6.
            if (lastVisibleWidget.dimensionBehaviours[orientation] == 3
                    && lastVisibleWidget.matchConstraintDefaults[orientation] == 0
                    && !packed
                    && (endAnchorTarget = end.mTarget).mOwner == container) {
              system.addEquality(end.mSolverVariable, endAnchorTarget.mSolverVariable, -end.getMargin(), 5);
            } else if (packed) {
              ConstraintAnchor packedTarget = end.mTarget;
              if (packedTarget.mOwner == container) {
                system.addEquality(end.mSolverVariable, packedTarget.mSolverVariable, -end.getMargin(), 4);
              }
            }

            system.addLowerThan(end.mSolverVariable, last.anchors[endOffset].mTarget.mSolverVariable, -end.getMargin(), 6);
          }
        }

        // Inside a wrap-content container, the container's end must be at or after the last
        // member's end plus its margin, at strength 8.
        if (isWrapContent) {
          int endOffset = offset + 1;
          SolverNode containerEnd = containerAnchors[endOffset].mSolverVariable;
          ConstraintAnchor lastEnd = last.anchors[endOffset];
          system.addGreaterThan(containerEnd, lastEnd.mSolverVariable, lastEnd.getMargin(), 8);
        }

        // Weight rows are added only when at least two widgets are weighted. A single weighted
        // widget has no partner to share space with, and its size comes only from the other
        // constraints.
        ArrayList<Widget> weightedWidgets = chain.weightedMatchConstraintsWidgets;
        if (weightedWidgets != null) {
          int size = weightedWidgets.size();
          if (size > 1) {
            // When all negative weights count as 1, the total becomes the number of match widgets.
            // For example, three widgets all with weight -1 give totalWeight 3 and each weight is
            // treated as 1.
            if (chain.hasUndefinedWeights && !chain.hasComplexMatchWeights) {
              totalWeight = chain.widgetsMatchCount;
            }

            Widget lastWeightedWidget = null;
            float lastWeight = 0.0F;
            for (int j = 0; j < size; j++) {
              Widget weightedWidget = weightedWidgets.get(j);
              float weight = weightedWidget.weights[orientation];
              ConstraintAnchor[] weightedAnchors = weightedWidget.anchors;
              // In a mixed chain, a negative-weight widget is held at zero size (end equals begin
              // at strength 4) and kept out of the ratio rows. Otherwise its weight becomes 1.
              if (weight < 0.0F) {
                if (chain.hasComplexMatchWeights) {
                  system.addEquality(weightedAnchors[offset + 1].mSolverVariable, weightedAnchors[offset].mSolverVariable, 0, 4);
                  continue;
                }

                weight = 1.0F;
              }

              // A zero weight collapses the widget to zero size at strength 8. Because of the
              // continue, it never becomes lastWeightedWidget, so its neighbours are linked to
              // each other instead.
              if (weight == 0.0F) {
                system.addEquality(weightedAnchors[offset + 1].mSolverVariable, weightedAnchors[offset].mSolverVariable, 0, 8);
                continue;
              }

              // Each weighted widget after the first gets a row tying its size to the previous
              // weighted widget's size. A chain of n sized widgets therefore yields n-1 rows.
              if (lastWeightedWidget != null) {
                ConstraintAnchor[] lastWeightedAnchors = lastWeightedWidget.anchors;
                SolverNode lastStart = lastWeightedAnchors[offset].mSolverVariable;
                int endOffset = offset + 1;
                SolverNode lastEnd = lastWeightedAnchors[endOffset].mSolverVariable;
                SolverNode start = weightedAnchors[offset].mSolverVariable;
                SolverNode end = weightedAnchors[endOffset].mSolverVariable;
                SolverRow row = system.createRow();
                row.constant = 0.0F;
                // Unequal weights with a nonzero total give the ratio row; otherwise the row sets
                // the two sizes equal. The sign pattern (+lastStart, -lastEnd, +end, -start)
                // equals zero, meaning lastEnd - lastStart = end - start.
                if (totalWeight != 0.0F && lastWeight != weight) {
                  if (lastWeight == 0.0F) {
                    row.storage.putVariable(lastStart, 1.0F);
                    row.storage.putVariable(lastEnd, -1.0F);
                  } else if (weight != 0.0F) {
                    // The total cancels, so ratio is lastWeight / weight. With weights 1 then 2
                    // the ratio is 0.5, and the row makes the previous widget's size half of the
                    // current one's.
                    float ratio = lastWeight / totalWeight / (weight / totalWeight);
                    row.storage.putVariable(lastStart, 1.0F);
                    row.storage.putVariable(lastEnd, -1.0F);
                    row.storage.putVariable(end, ratio);
                    row.storage.putVariable(start, -ratio);
                  } else {
                    row.storage.putVariable(start, 1.0F);
                    row.storage.putVariable(end, -1.0F);
                  }
                } else {
                  row.storage.putVariable(lastStart, 1.0F);
                  row.storage.putVariable(lastEnd, -1.0F);
                  row.storage.putVariable(end, 1.0F);
                  row.storage.putVariable(start, -1.0F);
                }

                system.addConstraint(row);
              }

              lastWeight = weight;
              lastWeightedWidget = weightedWidget;
            }
          }
        }

        // A packed chain, or one with a single visible widget, is centered as one block. It sits
        // between the first member's begin target and the last member's end target, using head's
        // bias for this orientation at strength 7. Nothing is added if either target is missing.
        if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || packed)) {
          ConstraintAnchor begin = first.anchors[offset];
          int endOffset = offset + 1;
          ConstraintAnchor end = last.anchors[endOffset];
          ConstraintAnchor beginAnchorTarget = begin.mTarget;
          SolverNode beginTarget;
          if (beginAnchorTarget != null) {
            beginTarget = beginAnchorTarget.mSolverVariable;
          } else {
            beginTarget = null;
          }

          ConstraintAnchor endAnchorTarget = end.mTarget;
          SolverNode endAnchorNode;
          if (endAnchorTarget != null) {
            endAnchorNode = endAnchorTarget.mSolverVariable;
          } else {
            endAnchorNode = null;
          }

          // The block's edges are the first visible widget's begin and the last visible widget's
          // end, but the targets come from the first and last members. Leading or trailing widgets
          // with visibility 8 therefore do not shift the block.
          ConstraintAnchor firstBegin = firstVisibleWidget.anchors[offset];
          if (lastVisibleWidget != null) {
            end = lastVisibleWidget.anchors[endOffset];
          }

          if (beginTarget != null && endAnchorNode != null) {
            float bias = orientation == 0 ? head.horizontalBias : head.verticalBias;
            int beginMargin = firstBegin.getMargin();
            int endMargin = end.getMargin();
            system.addCentering(firstBegin.mSolverVariable, beginTarget, beginMargin, bias, endAnchorNode, end.mSolverVariable, endMargin, 7);
          }
        } else if (spread && firstVisibleWidget != null) {
          int matchCount = chain.widgetsMatchCount;
          boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
          Widget previousVisible = firstVisibleWidget;
          Widget next;
          for (Widget current = previousVisible; current != null; current = next) {
            // Advances next past widgets with visibility 8, so spacing is computed only between
            // visible neighbours.
            for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}

            // A widget is processed if it has a visible successor or is the last visible one. A
            // widget with visibility 8 past the last visible one is skipped.
            if (next != null || current == lastVisibleWidget) {
              ConstraintAnchor[] currentAnchors = current.anchors;
              ConstraintAnchor beginAnchor = currentAnchors[offset];
              SolverNode begin = beginAnchor.mSolverVariable;
              ConstraintAnchor beginAnchorTarget = beginAnchor.mTarget;
              SolverNode beginTarget;
              if (beginAnchorTarget != null) {
                beginTarget = beginAnchorTarget.mSolverVariable;
              } else {
                beginTarget = null;
              }

              // An interior widget is centered against the previous visible widget's end rather
              // than its own begin target. The first visible widget uses the first member's begin
              // target, or none at all.
              if (previousVisible != current) {
                beginTarget = previousVisible.anchors[offset + 1].mSolverVariable;
              } else if (current == firstVisibleWidget) {
                ConstraintAnchor firstTarget = first.anchors[offset].mTarget;
                if (firstTarget == null) {
                  beginTarget = null;
                } else {
                  beginTarget = firstTarget.mSolverVariable;
                }
              }

              int beginMargin = beginAnchor.getMargin();
              int endOffset = offset + 1;
              int endMargin = currentAnchors[endOffset].getMargin();
              ConstraintAnchor nextAnchor;
              SolverNode nextNode;
              if (next != null) {
                nextAnchor = next.anchors[offset];
                nextNode = nextAnchor.mSolverVariable;
              } else {
                // After the last visible widget the far side is the last member's end target. If
                // there is none, nextNode stays null and no centering is added for this widget.
                nextAnchor = last.anchors[endOffset].mTarget;
                if (nextAnchor == null) {
                  nextNode = null;
                } else {
                  nextNode = nextAnchor.mSolverVariable;
                }
              }

              SolverNode end = currentAnchors[endOffset].mSolverVariable;
              if (nextAnchor != null) {
                endMargin = nextAnchor.getMargin() + endMargin;
              }

              // Interior begin margins add the previous visible widget's end margin. For the first
              // visible widget this is replaced by its own begin margin, and the last visible
              // widget likewise uses only its own end margin.
              int totalBeginMargin = previousVisible.anchors[endOffset].getMargin() + beginMargin;
              if (begin != null && beginTarget != null && nextNode != null && end != null) {
                if (current == firstVisibleWidget) {
                  totalBeginMargin = firstVisibleWidget.anchors[offset].getMargin();
                }

                if (current == lastVisibleWidget) {
                  endMargin = lastVisibleWidget.anchors[endOffset].getMargin();
                }

                system.addCentering(begin, beginTarget, totalBeginMargin, 0.5F, nextNode, end, endMargin, applyFixedEquality ? 8 : 5);
              }
            }

            // Widgets with visibility 8 never become previousVisible, so the widget after them is
            // measured from the last visible one.
            if (current.visibility != 8) {
              previousVisible = current;
            }
          }
        } else if (spreadInside && firstVisibleWidget != null) {
          int matchCount = chain.widgetsMatchCount;
          boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
          Widget current = firstVisibleWidget;
          Widget previousVisible = current;
          Widget next;
          for (; current != null; current = next) {
            for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}

            // The first and last visible widgets and any widget with no visible successor are
            // skipped here. When the successor is the last visible widget, next is cleared so the
            // else branch below picks the far side instead.
            if (current != firstVisibleWidget && current != lastVisibleWidget && next != null) {
              if (next == lastVisibleWidget) {
                next = null;
              }

              ConstraintAnchor[] currentAnchors = current.anchors;
              ConstraintAnchor beginAnchor = currentAnchors[offset];
              SolverNode begin = beginAnchor.mSolverVariable;
              ConstraintAnchor[] previousAnchors = previousVisible.anchors;
              int endOffset = offset + 1;
              SolverNode beginTarget = previousAnchors[endOffset].mSolverVariable;
              int beginMargin = beginAnchor.getMargin();
              int endMargin = currentAnchors[endOffset].getMargin();
              ConstraintAnchor nextAnchor;
              SolverNode nextNode;
              SolverNode end;
              if (next != null) {
                nextAnchor = next.anchors[offset];
                nextNode = nextAnchor.mSolverVariable;
                ConstraintAnchor nextAnchorTarget = nextAnchor.mTarget;
                if (nextAnchorTarget != null) {
                  end = nextAnchorTarget.mSolverVariable;
                } else {
                  end = null;
                }
              } else {
                // Without a next widget, the far node is the last visible widget's begin and the
                // end variable is this widget's own end. This centers the widget between its
                // predecessor and the last visible widget.
                nextAnchor = lastVisibleWidget.anchors[offset];
                if (nextAnchor != null) {
                  nextNode = nextAnchor.mSolverVariable;
                } else {
                  nextNode = null;
                }

                end = currentAnchors[endOffset].mSolverVariable;
              }

              int totalEndMargin = nextAnchor != null ? nextAnchor.getMargin() + endMargin : endMargin;
              int totalBeginMargin = previousVisible.anchors[endOffset].getMargin() + beginMargin;
              int strength = applyFixedEquality ? 8 : 4;
              if (begin != null && beginTarget != null && nextNode != null && end != null) {
                system.addCentering(begin, beginTarget, totalBeginMargin, 0.5F, nextNode, end, totalEndMargin, strength);
              }
            }

            if (current.visibility != 8) {
              previousVisible = current;
            }
          }

          // Pins the edges: the first visible begin is held to the first member's begin target at
          // strength 5, and the last visible end to the last member's end target. A single visible
          // widget is instead centered between both targets.
          ConstraintAnchor begin = firstVisibleWidget.anchors[offset];
          ConstraintAnchor beginTarget = first.anchors[offset].mTarget;
          ConstraintAnchor[] lastVisibleAnchors = lastVisibleWidget.anchors;
          int endOffset = offset + 1;
          ConstraintAnchor end = lastVisibleAnchors[endOffset];
          ConstraintAnchor lastTarget = last.anchors[endOffset].mTarget;
          if (beginTarget != null) {
            if (firstVisibleWidget != lastVisibleWidget) {
              system.addEquality(begin.mSolverVariable, beginTarget.mSolverVariable, begin.getMargin(), 5);
            } else if (lastTarget != null) {
              system.addCentering(begin.mSolverVariable, beginTarget.mSolverVariable, begin.getMargin(), 0.5F, end.mSolverVariable, lastTarget.mSolverVariable, end.getMargin(), 5);
            }
          }

          if (lastTarget != null && firstVisibleWidget != lastVisibleWidget) {
            system.addEquality(end.mSolverVariable, lastTarget.mSolverVariable, -end.getMargin(), 5);
          }
        }

        // For spread and spread-inside chains with two or more visible widgets, this adds a 0.5
        // centering of the whole span between the chain's outer targets, at strength 5.
        if ((spread || spreadInside) && firstVisibleWidget != null && firstVisibleWidget != lastVisibleWidget) {
          ConstraintAnchor[] firstAnchors = firstVisibleWidget.anchors;
          ConstraintAnchor begin = firstAnchors[offset];
          if (lastVisibleWidget == null) {
            lastVisibleWidget = firstVisibleWidget;
          }

          int endOffset = offset + 1;
          ConstraintAnchor end = lastVisibleWidget.anchors[endOffset];
          ConstraintAnchor beginAnchorTarget = begin.mTarget;
          SolverNode beginTarget;
          if (beginAnchorTarget != null) {
            beginTarget = beginAnchorTarget.mSolverVariable;
          } else {
            beginTarget = null;
          }

          ConstraintAnchor endAnchorTarget = end.mTarget;
          SolverNode endAnchorNode = endAnchorTarget != null ? endAnchorTarget.mSolverVariable : null;
          // If trailing members have visibility 8, the outer end target comes from the last
          // member; otherwise from the last visible widget's end target. With either target
          // missing, no span centering is added.
          if (last != lastVisibleWidget) {
            ConstraintAnchor lastTarget = last.anchors[endOffset].mTarget;
            if (lastTarget != null) {
              endTarget = lastTarget.mSolverVariable;
            }
          } else {
            endTarget = endAnchorNode;
          }

          if (firstVisibleWidget == lastVisibleWidget) {
            end = firstAnchors[endOffset];
          }

          if (beginTarget != null && endTarget != null) {
            int beginMargin = begin.getMargin();
            int endMargin = lastVisibleWidget.anchors[endOffset].getMargin();
            system.addCentering(begin.mSolverVariable, beginTarget, beginMargin, 0.5F, endTarget, end.mSolverVariable, endMargin, 5);
          }
        }
      }
    }
  }

  /**
   * Three-entry table seeded from the argument; formatCompactNumber uses its output as
   * scale9Suffix. Entries 0 and 2 are always equal because entry 2 is entry 0 XOR 0.
   */
  private static char[] createCharTableC(int seed) {
    char[] charTable = new char[3];
    charTable[0] = (char) (0x6ea6 ^ seed);
    charTable[1] = (char) (charTable[0] ^ 0x53);
    charTable[2] = (char) (charTable[0] ^ 0);
    return charTable;
  }

  /** Unwraps context wrappers until an activity is found; returns null if there is none. */
  public static final Activity findActivity(Context context) {
    char[] charTable = new char[6];
    charTable[3] = (char) (0x59eb ^ 0x5982);
    charTable[1] = (char) (charTable[3] ^ 0x1d);
    charTable[5] = (char) (charTable[3] ^ 0x57);
    charTable[0] = (char) (charTable[5] ^ 2);
    charTable[2] = (char) (charTable[5] ^ 0x56);
    charTable[4] = (char) (charTable[2] ^ 0x1b);
    // The label handed to Checks.requireNonNullParam is assembled from the table above.
    Checks.requireNonNullParam(context, new String(charTable).intern());
    // Follows getBaseContext through the wrapper chain. The first Activity found is returned; the
    // walk ends with null at a context that is not a ContextWrapper.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }

      context = ((ContextWrapper) context).getBaseContext();
      char[] charTable1 = new char[19];
      charTable1[7] = (char) (0x385e ^ 0x381d);
      charTable1[13] = (char) (charTable1[7] ^ 0x37);
      charTable1[4] = (char) (charTable1[7] ^ 0x22);
      charTable1[0] = (char) (charTable1[13] ^ 0x13);
      charTable1[1] = (char) (charTable1[13] ^ 0x11);
      charTable1[12] = (char) (charTable1[1] ^ 0x1d);
      charTable1[5] = (char) (charTable1[0] ^ 0x14);
      charTable1[18] = (char) (charTable1[1] ^ 0x4c);
      charTable1[3] = (char) (charTable1[13] ^ 0x36);
      charTable1[2] = (char) (charTable1[13] ^ 0);
      charTable1[15] = (char) (charTable1[0] ^ 0x49);
      charTable1[14] = (char) (charTable1[7] ^ 0x6b);
      charTable1[9] = (char) (charTable1[7] ^ 0x2d);
      charTable1[10] = (char) (charTable1[4] ^ 0x15);
      charTable1[11] = (char) (charTable1[18] ^ 0x4c);
      charTable1[16] = (char) (charTable1[9] ^ 0x40);
      charTable1[8] = (char) (charTable1[4] ^ 0xe);
      charTable1[17] = (char) (charTable1[11] ^ 0x4b);
      charTable1[6] = (char) (charTable1[5] ^ 0x16);
      // Each base context is passed to Checks.checkNotNullNamed with a built label before the next
      // loop test, so a null base context goes to that check rather than silently ending the loop.
      Checks.checkNotNullNamed(context, new String(charTable1).intern());
    }

    return null;
  }

  /**
   * Three-entry table seeded from the argument; formatCompactNumber uses it as scale3Suffix.
   */
  private static char[] createCharTableD(int seed) {
    char[] charTable = new char[3];
    charTable[2] = (char) (0x56e9 ^ seed);
    charTable[1] = (char) (charTable[2] ^ 0xc6);
    charTable[0] = (char) (charTable[2] ^ 0x53);
    return charTable;
  }

  /**
   * Values of 1 or more return at once. Zero and negative values throw IllegalArgumentException
   * whose message is a built prefix joined with the value through ViewUtils2.concatWithInt.
   */
  public static final void requirePositive(int value) {
    if (value >= 1) {
      return;
    }

    char[] charTable = new char[45];
    charTable[6] = (char) (0x72d3 ^ 0x72b6);
    charTable[40] = (char) (charTable[6] ^ 0x45);
    charTable[23] = (char) (charTable[40] ^ 0x4c);
    charTable[32] = (char) (charTable[6] ^ 0x13);
    charTable[21] = (char) (charTable[6] ^ 4);
    charTable[9] = (char) (charTable[40] ^ 0x50);
    charTable[11] = (char) (charTable[9] ^ 3);
    charTable[30] = (char) (charTable[9] ^ 0x1c);
    charTable[13] = (char) (charTable[9] ^ 4);
    charTable[12] = (char) (charTable[11] ^ 0x1a);
    charTable[43] = (char) (charTable[9] ^ 4);
    charTable[24] = (char) (charTable[32] ^ 0x13);
    charTable[35] = (char) (charTable[6] ^ 0x49);
    charTable[18] = (char) (charTable[32] ^ 6);
    charTable[34] = (char) (charTable[35] ^ 0x40);
    charTable[14] = (char) (charTable[18] ^ 0x19);
    charTable[44] = (char) (charTable[34] ^ 0x4c);
    charTable[28] = (char) (charTable[12] ^ 4);
    charTable[17] = (char) (charTable[34] ^ 0x4c);
    charTable[33] = (char) (charTable[34] ^ 9);
    charTable[7] = (char) (charTable[13] ^ 0x10);
    charTable[4] = (char) (charTable[13] ^ 0x17);
    charTable[3] = (char) (charTable[17] ^ 0x45);
    charTable[37] = (char) (charTable[17] ^ 0x42);
    charTable[0] = (char) (charTable[21] ^ 0x24);
    charTable[38] = (char) (charTable[32] ^ 3);
    charTable[20] = (char) (charTable[0] ^ 0x37);
    charTable[2] = (char) (charTable[21] ^ 0x11);
    charTable[31] = (char) (charTable[24] ^ 0);
    charTable[25] = (char) (charTable[20] ^ 0x1e);
    charTable[27] = (char) (charTable[2] ^ 3);
    charTable[10] = (char) (charTable[7] ^ 0xb);
    charTable[39] = (char) (charTable[20] ^ 6);
    charTable[29] = (char) (charTable[18] ^ 0x50);
    charTable[19] = (char) (charTable[11] ^ 0x12);
    charTable[42] = (char) (charTable[40] ^ 0x4f);
    charTable[41] = (char) (charTable[21] ^ 6);
    charTable[8] = (char) (charTable[6] ^ 0x45);
    charTable[5] = (char) (charTable[19] ^ 0x15);
    charTable[36] = (char) (charTable[29] ^ 0);
    charTable[15] = (char) (charTable[44] ^ 0x56);
    charTable[16] = (char) (charTable[38] ^ 0x10);
    charTable[26] = (char) (charTable[35] ^ 0x45);
    charTable[1] = (char) (charTable[11] ^ 0xb);
    charTable[22] = (char) (charTable[37] ^ 0xe);
    String message = ViewUtils2.concatWithInt(new String(charTable).intern(), value);
    throw new IllegalArgumentException(message.toString());
  }

  /**
   * Clamps into ±4611686018427387903, that is ±(2^62 - 1). For example, Long.MAX_VALUE becomes
   * 4611686018427387903, while 42 is returned unchanged.
   */
  public static final long clampLong(long value) {
    if (value < -4611686018427387903L) {
      return -4611686018427387903L;
    }
    if (value > 4611686018427387903L) {
      return 4611686018427387903L;
    }
    return value;
  }

  /**
   * Three-entry table seeded from the argument; formatCompactNumber uses it as the String.format
   * pattern.
   */
  private static char[] createCharTableF(int seed) {
    char[] charTable = new char[3];
    charTable[2] = (char) (0x401 ^ seed);
    charTable[0] = (char) (charTable[2] ^ 0x56);
    charTable[1] = (char) (charTable[2] ^ 0x45);
    return charTable;
  }

  /**
   * Wraps the flow in a TransformLatestFlow driven by transform, fuses it with the empty context
   * and kind DEFAULT, and collects it with NoOpHandler. If collection suspends, the suspension
   * marker is returned so the caller suspends too; any other outcome is reported as
   * Defaults2.INSTANCE.
   */
  public static final Object collectFlow(TaskRequest flow, Combiner transform, Continuation continuation) {
    int defaultMode = ChannelDefaults.DEFAULT_VALUE;
    MapLatestSuspendLambda mapper = new MapLatestSuspendLambda(transform, null);
    EmptyContext context = EmptyContext.INSTANCE;
    ChannelKind kind = ChannelKind.DEFAULT;
    // -2 is passed as the capacity argument to the constructor and 0 to fuse; the result of
    // collect is either the suspension marker or a completion value.
    Object result = new TransformLatestFlow<>(mapper, flow, context, -2, kind)
            .fuse(context, 0, kind)
            .collect(NoOpHandler.instance, (Continuation2) continuation);
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    if (result != suspended) {
      result = Defaults2.INSTANCE;
    }
    return result != suspended ? Defaults2.INSTANCE : result;
  }

  /**
   * Three-entry table seeded from the argument; formatCompactNumber uses it as scale6Suffix.
   */
  private static char[] createCharTableG(int seed) {
    char[] charTable = new char[3];
    charTable[0] = (char) (0x3dbc ^ seed);
    charTable[2] = (char) (charTable[0] ^ 0x53);
    charTable[1] = (char) (charTable[0] ^ 0x4d);
    return charTable;
  }

  /**
   * Joins the arrays in argument order into one new array. For example, lengths 3 and 5 give an
   * 8-byte result. No arguments give an empty array.
   */
  public static byte[] concat(byte[]... sources) throws GeneralSecurityException {
    int length = 0;
    for (byte[] source : sources) {
      // Checks the running total before adding, so the sum cannot wrap past Integer.MAX_VALUE.
      // When it would, GeneralSecurityException is thrown before any array is allocated.
      if (length > Integer.MAX_VALUE - source.length) {
        char[] charTable = new char[19];
        charTable[18] = (char) (0xffffd1f7 ^ 0xffffd183);
        charTable[11] = (char) (charTable[18] ^ 0xe);
        charTable[3] = (char) (charTable[18] ^ 0x11);
        charTable[9] = (char) (charTable[3] ^ 0x16);
        charTable[0] = (char) (charTable[18] ^ 0x11);
        charTable[5] = (char) (charTable[18] ^ 0x10);
        charTable[17] = (char) (charTable[0] ^ 0xc);
        charTable[14] = (char) (charTable[5] ^ 8);
        charTable[1] = (char) (charTable[0] ^ 0x1d);
        charTable[4] = (char) (charTable[0] ^ 0);
        charTable[13] = (char) (charTable[0] ^ 0x45);
        charTable[12] = (char) (charTable[17] ^ 0xc);
        charTable[16] = (char) (charTable[18] ^ 0x19);
        charTable[2] = (char) (charTable[5] ^ 7);
        charTable[6] = (char) (charTable[16] ^ 8);
        charTable[8] = (char) (charTable[16] ^ 0x4d);
        charTable[7] = (char) (charTable[5] ^ 0);
        charTable[10] = (char) (charTable[0] ^ 0xc);
        charTable[15] = (char) (charTable[14] ^ 5);
        String message = new String(charTable).intern();
        throw new GeneralSecurityException(message);
      }

      length += source.length;
    }

    byte[] result = new byte[length];
    int position = 0;
    for (byte[] item : sources) {
      System.arraycopy(item, 0, result, position, item.length);
      position += item.length;
    }

    return result;
  }

  /**
   * Accepts only 16-byte input, otherwise throws IllegalArgumentException. The block is shifted
   * left by one bit as a 128-bit big-endian number. If the top bit of byte 0 was set, 135 is XORed
   * into the last byte. The input array is left unchanged.
   */
  public static byte[] doubleBlock(byte[] bytes) {
    if (bytes.length != 16) {
      char[] charTable = new char[22];
      charTable[12] = (char) (0xffffb4fd ^ 0xffffb498);
      charTable[0] = (char) (charTable[12] ^ 0x13);
      charTable[18] = (char) (charTable[0] ^ 0x19);
      charTable[13] = (char) (charTable[12] ^ 0x45);
      charTable[11] = (char) (charTable[18] ^ 0xd);
      charTable[20] = (char) (charTable[12] ^ 0xe);
      charTable[16] = (char) (charTable[12] ^ 7);
      charTable[2] = (char) (charTable[16] ^ 0xe);
      charTable[8] = (char) (charTable[2] ^ 0x1f);
      charTable[21] = (char) (charTable[2] ^ 0x42);
      charTable[19] = (char) (charTable[0] ^ 0x15);
      charTable[9] = (char) (charTable[8] ^ 7);
      charTable[5] = (char) (charTable[16] ^ 0x42);
      charTable[15] = (char) (charTable[11] ^ 0x42);
      charTable[4] = (char) (charTable[12] ^ 0);
      charTable[1] = (char) (charTable[11] ^ 3);
      charTable[10] = (char) (charTable[2] ^ 0x4c);
      charTable[3] = (char) (charTable[9] ^ 1);
      charTable[6] = (char) (charTable[20] ^ 6);
      charTable[7] = (char) (charTable[6] ^ 0x18);
      charTable[17] = (char) (charTable[20] ^ 7);
      charTable[14] = (char) (charTable[13] ^ 0x41);
      throw new IllegalArgumentException(new String(charTable).intern());
    } else {
      byte[] result = new byte[16];

      for (int i = 0; i < 16; i++) {
        // The byte is promoted to int before shifting, and masking with 254 keeps the shifted low
        // 8 bits with bit 0 cleared. For example, 0x81 becomes 0x02.
        result[i] = (byte) (bytes[i] << 1 & 254);
        if (i < 15) {
          // Carries the top bit of the next byte into bit 0. The signed shift sign-extends, and
          // masking with 1 keeps just that bit.
          result[i] = (byte) (result[i] | (byte) (bytes[i + 1] >> 7 & 1));
        }
      }

      // bytes[0] >> 7 is 0 or -1 after sign extension, so masking with 135 yields 0 or 135. For
      // example, a block starting with 0x80 gets 135 XORed into byte 15.
      result[15] = (byte) (result[15] ^ (byte) (bytes[0] >> 7 & 135));
      return result;
    }
  }

  /**
   * Null or different-length inputs return false straight away. For equal lengths, every byte pair
   * is XORed into one accumulator and the loop never exits early, so the time depends on the
   * length, not on where the first difference is.
   */
  public static final boolean constantTimeEquals(byte[] a, byte[] b) {
    if (a == null || b == null) {
      return false;
    } else if (a.length != b.length) {
      return false;
    } else {
      int xor = 0;

      for (int index = 0; index < a.length; ++index) {
        xor |= a[index] ^ b[index];
      }

      return xor == 0;
    }
  }

  /**
   * Renders the value in thousands, millions or billions with the matching suffix, rounding half
   * away from zero. The text then goes through a built format pattern. For example, 1499 → 1 and
   * 1500 → 2 with scale3Suffix, and 999500 → 1 with scale6Suffix.
   */
  public static final String formatCompactNumber(long value) {
    char[] charTable = createCharTableC((0x17e90263 ^ 0x17396c30) + 51);
    String scale9Suffix = new String(charTable).intern();
    StringBuilder builder;
    long rounded;
    if (value > -999500000L) {
      char[] charTable1 = createCharTableG(69 - 1239086652 ^ 0xc1ba3795);
      String scale6Suffix = new String(charTable1).intern();
      if (value > -999500L) {
        char[] charTable2 = createCharTableD(69 - 1651086466 ^ 0x86383d59);
        String scale3Suffix = new String(charTable2).intern();
        // Zero and small negatives subtract 500 before dividing. Integer division truncates toward
        // zero, so -1500 gives -2000 / 1000 = -2, -1499 gives -1, and 0 gives 0.
        if (value <= 0L) {
          builder = new StringBuilder();
          rounded = value - 500;
          builder.append(rounded / 1000);
          builder.append(scale3Suffix);
        } else if (value >= 999500L) {
          if (value < 999500000L) {
            builder = new StringBuilder();
            rounded = value + 500000;
            builder.append(rounded / 1000000);
            builder.append(scale6Suffix);
          } else {
            builder = new StringBuilder();
            rounded = value + 500000000;
            builder.append(rounded / 1000000000);
            builder.append(scale9Suffix);
          }
        } else {
          builder = new StringBuilder();
          rounded = value + 500;
          builder.append(rounded / 1000);
          builder.append(scale3Suffix);
        }
      } else {
        // Values from -999500 down to just above -999500000 round in millions: -1500000 - 500000 =
        // -2000000, which gives -2.
        builder = new StringBuilder();
        rounded = value - 500000;
        builder.append(rounded / 1000000);
        builder.append(scale6Suffix);
      }
    } else {
      builder = new StringBuilder();
      rounded = value - 500000000;
      builder.append(rounded / 1000000000);
      builder.append(scale9Suffix);
    }

    Object[] args = Arrays.copyOf(new Object[]{builder.toString()}, 1);
    char[] formatTable = createCharTableF((0x2d38826 ^ 0x1df8c0d) + 71);
    String formatted = String.format(new String(formatTable).intern(), args);
    char[] checkTable = createCharTableB(-2 - 1725673473 ^ 0xa088841b);
    // The formatted text is passed to Checks.checkNotNullNamed with the 21-char label from
    // createCharTableB before being returned.
    Checks.checkNotNullNamed(formatted, new String(checkTable).intern());
    return formatted;
  }

  /**
   * Returns the lifecycle's coroutine scope, creating and registering it on first use. A scope is
   * created with an IgnoreErrorHandler job plus the resolved dispatcher. Concurrent callers all
   * receive the one scope stored in the lifecycle's internal reference.
   */
  public static final LifecycleCoroutineScopeImpl getLifecycleScope(Lifecycle lifecycle) {
    char[] charTable = new char[6];
    charTable[5] = (char) (0xffffa301 ^ 0xffffa33f);
    charTable[2] = (char) (charTable[5] ^ 0x56);
    charTable[3] = (char) (charTable[2] ^ 1);
    charTable[1] = (char) (charTable[5] ^ 0x4a);
    charTable[0] = (char) (charTable[1] ^ 0x48);
    charTable[4] = (char) (charTable[1] ^ 7);
    Checks.requireNonNullParam(lifecycle, new String(charTable).intern());
    while (true) {
      AtomicReference<Object> scopeRef = lifecycle.getInternalScopeRef();
      LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) scopeRef.get();
      // A scope that is already stored is returned as is, so repeat calls neither create nor
      // register anything.
      if (existing != null) {
        return existing;
      }

      Context2 job = new IgnoreErrorHandler(null);
      Dispatcher3 mainDispatcher = SharedDefaults.defaultPolicy;
      kotlin.coroutines.CoroutineContext coroutineContext = CoroutineBridge.toKotlin(job.plus(AppState.dispatcher.resolveOwner()));
      LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContext);
      // Publish the new scope only if no other thread installed one first.
      while (true) {
        // Only the thread whose compareAndSet wins calls register, so a losing scope is dropped
        // without being registered.
        if (scopeRef.compareAndSet(null, newScope)) {
          Dispatcher3 launchDispatcher = SharedDefaults.defaultPolicy;
          newScope.register();
          return newScope;
        }

        // A failed CAS with a non-null reference means another thread installed its scope.
        // Breaking out to the outer loop makes the next read return that scope.
        if (scopeRef.get() != null) {
          break;
        }
      }
    }
  }

  /**
   * Returns true as soon as the w84.u0 check on an entry's tag and the name passes. It returns
   * false for an empty list or when no entry passes. Every element is cast to TaggedRange, so a
   * different element type throws ClassCastException when it is reached.
   */
  public static final boolean hasEntryWithName(String name, List entries) {
    char[] charTable = new char[6];
    charTable[2] = (char) (0xffffcedf ^ 0xffffceb7);
    charTable[1] = (char) (charTable[2] ^ 0x1c);
    charTable[5] = (char) (charTable[1] ^ 0x4a);
    charTable[3] = (char) (charTable[2] ^ 1);
    charTable[4] = (char) (charTable[5] ^ 0x4d);
    charTable[0] = (char) (charTable[1] ^ 0x48);
    // Both arguments go to Checks.requireNonNullParam with labels built from the two tables,
    // entries first.
    Checks.requireNonNullParam(entries, new String(charTable).intern());
    char[] charTable1 = new char[11];
    charTable1[10] = (char) (0xffffa03e ^ 0xffffa050);
    charTable1[2] = (char) (charTable1[10] ^ 0xf);
    charTable1[3] = (char) (charTable1[2] ^ 0xf);
    charTable1[7] = (char) (charTable1[2] ^ 0x15);
    charTable1[9] = (char) (charTable1[10] ^ 1);
    charTable1[8] = (char) (charTable1[3] ^ 7);
    charTable1[0] = (char) (charTable1[7] ^ 0);
    charTable1[1] = (char) (charTable1[7] ^ 6);
    charTable1[4] = (char) (charTable1[0] ^ 7);
    charTable1[5] = (char) (charTable1[2] ^ 0);
    charTable1[6] = (char) (charTable1[7] ^ 0x17);
    Checks.requireNonNullParam(name, new String(charTable1).intern());
    if (!entries.isEmpty()) {
      Iterator iterator = entries.iterator();
      // The do-while reads the next entry only after hasNext succeeds. Running out of entries
      // returns false, and a passing entry leaves the loop to return true.
      do {
        if (!iterator.hasNext()) {
          return false;
        }
      } while (!w84.u0(((TaggedRange) iterator.next()).tag, name));
      return true;
    }
    return false;
  }

  /**
   * Returns characters 2 to 4 of the range's tag. For example, "ABCDEFG" gives "CDE". A tag
   * shorter than 5 characters throws StringIndexOutOfBoundsException from substring.
   */
  public static final String tagSegment(TaggedRange range) {
    char[] charTable = new char[6];
    charTable[1] = (char) (0x3b39 ^ 0x3b4d);
    charTable[5] = (char) (charTable[1] ^ 0x4a);
    charTable[2] = (char) (charTable[1] ^ 0x1c);
    charTable[4] = (char) (charTable[5] ^ 0x4d);
    charTable[3] = (char) (charTable[2] ^ 1);
    charTable[0] = (char) (charTable[4] ^ 0x4f);
    Checks.requireNonNullParam(range, new String(charTable).intern());
    String segment = range.tag.substring(2, 5);
    char[] charTable1 = new char[50];
    charTable1[0] = (char) (0x4900 ^ 0x4974);
    charTable1[44] = (char) (charTable1[0] ^ 0x3d);
    charTable1[29] = (char) (charTable1[44] ^ 0x3a);
    charTable1[17] = (char) (charTable1[29] ^ 0x5d);
    charTable1[30] = (char) (charTable1[17] ^ 0x5a);
    charTable1[7] = (char) (charTable1[44] ^ 0x69);
    charTable1[20] = (char) (charTable1[29] ^ 1);
    charTable1[45] = (char) (charTable1[17] ^ 0x40);
    charTable1[2] = (char) (charTable1[17] ^ 0x47);
    charTable1[34] = (char) (charTable1[7] ^ 0x69);
    charTable1[3] = (char) (charTable1[17] ^ 0x5d);
    charTable1[31] = (char) (charTable1[0] ^ 0x15);
    charTable1[37] = (char) (charTable1[7] ^ 0x45);
    charTable1[33] = (char) (charTable1[31] ^ 0x15);
    charTable1[13] = (char) (charTable1[37] ^ 9);
    charTable1[42] = (char) (charTable1[0] ^ 0x1a);
    charTable1[40] = (char) (charTable1[30] ^ 0x54);
    charTable1[43] = (char) (charTable1[30] ^ 0x10);
    charTable1[27] = (char) (charTable1[43] ^ 3);
    charTable1[10] = (char) (charTable1[31] ^ 0x17);
    charTable1[32] = (char) (charTable1[31] ^ 0x13);
    charTable1[47] = (char) (charTable1[32] ^ 0x17);
    charTable1[23] = (char) (charTable1[0] ^ 0x13);
    charTable1[4] = (char) (charTable1[33] ^ 0x54);
    charTable1[41] = (char) (charTable1[17] ^ 0x4b);
    charTable1[14] = (char) (charTable1[42] ^ 0xf);
    charTable1[11] = (char) (charTable1[32] ^ 0x13);
    charTable1[6] = (char) (charTable1[30] ^ 7);
    charTable1[36] = (char) (charTable1[4] ^ 0x44);
    charTable1[12] = (char) (charTable1[44] ^ 0x67);
    charTable1[22] = (char) (charTable1[30] ^ 0x1a);
    charTable1[19] = (char) (charTable1[7] ^ 0x54);
    charTable1[16] = (char) (charTable1[43] ^ 3);
    charTable1[35] = (char) (charTable1[10] ^ 0x18);
    charTable1[48] = (char) (charTable1[0] ^ 0xc);
    charTable1[39] = (char) (charTable1[2] ^ 0x45);
    charTable1[1] = (char) (charTable1[34] ^ 0x21);
    charTable1[25] = (char) (charTable1[43] ^ 0xd);
    charTable1[49] = (char) (charTable1[11] ^ 0x48);
    charTable1[18] = (char) (charTable1[44] ^ 0x1a);
    charTable1[28] = (char) (charTable1[6] ^ 0x5b);
    charTable1[9] = (char) (charTable1[2] ^ 8);
    charTable1[38] = (char) (charTable1[6] ^ 0xb);
    charTable1[5] = (char) (charTable1[39] ^ 0x4d);
    charTable1[24] = (char) (charTable1[1] ^ 0x204e);
    charTable1[21] = (char) (charTable1[3] ^ 0x1a);
    charTable1[26] = (char) (charTable1[33] ^ 0x1a);
    charTable1[8] = (char) (charTable1[7] ^ 0x4a);
    charTable1[15] = (char) (charTable1[4] ^ 0x4e);
    charTable1[46] = (char) (charTable1[25] ^ 0xd);
    // The substring is passed to Checks.checkNotNullNamed with a 50-char built label before being
    // returned.
    Checks.checkNotNullNamed(segment, new String(charTable1).intern());
    return segment;
  }

  public static final void setSavedStateOwner(View view, SavedStateHost savedStateOwner) {
    char[] charTable = new char[6];
    charTable[0] = (char) (0xffffbae2 ^ 0xffffbade);
    charTable[5] = (char) (charTable[0] ^ 2);
    charTable[3] = (char) (charTable[0] ^ 0x55);
    charTable[1] = (char) (charTable[0] ^ 0x48);
    charTable[2] = (char) (charTable[1] ^ 0x1c);
    charTable[4] = (char) (charTable[3] ^ 0x1a);
    Checks.requireNonNullParam(view, new String(charTable).intern());
    // Stores the owner under the saved-state-owner tag id. Only the view is null-checked, so a
    // null owner is stored as the tag value.
    view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner);
  }

  /**
   * Runs block right away on the current thread with receiver and coroutine as its arguments. A
   * suspension marker is passed straight back. Otherwise the coroutine is completed with the
   * result, and the unboxed state, a suspension marker or a thrown cause is returned.
   */
  public static final Object runUndispatched(ScopeTask coroutine, ScopeTask receiver, Combiner block) {
    try {
      Object result;
      try {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        // Any Throwable from the block is captured as HandledFailure with false, so it goes
        // through completeWith instead of escaping directly.
        result = block.invoke(receiver, coroutine);
      } catch (Throwable e) {
        result = new HandledFailure(e, false);
      }
      Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result != outcome) {
        Object state = coroutine.completeWith(result);
        // COMPLETING_WAITING_CHILDREN keeps outcome as the suspension marker, because the
        // coroutine is not finished while children run.
        if (state != kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
          if (state instanceof HandledFailure) {
            // A failed final state rethrows its stored cause. The outer catch passes it on
            // unchanged through rethrow.
            throw ((HandledFailure) state).cause;
          }
          outcome = kotlinx.coroutines.JobSupportKt.unboxState(state);
        }
      }
      return outcome;
    } catch (Throwable thrown) {
      // rethrow is typed to return RuntimeException so the throw statement compiles, but it never
      // returns. It throws the original Throwable, checked or not, without wrapping it.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns a new range with the same start and last and a step of the given size. The step is
   * negated when the range's step is zero or negative, so the direction is kept. For example, 10
   * down to 1 with step -1 and step 3 gives step -3. A step of zero or less throws
   * IllegalArgumentException.
   */
  public static final IntRange toSpan(IntRange range, int step) {
    char[] charTable = new char[6];
    charTable[3] = (char) (0xffffe8ea ^ 0xffffe883);
    charTable[5] = (char) (charTable[3] ^ 0x57);
    charTable[1] = (char) (charTable[5] ^ 0x4a);
    charTable[4] = (char) (charTable[3] ^ 0x1a);
    charTable[2] = (char) (charTable[1] ^ 0x1c);
    charTable[0] = (char) (charTable[1] ^ 0x48);
    Checks.requireNonNullParam(range, new String(charTable).intern());
    boolean positive = step > 0;
    Integer boxedStep = step;
    char[] charTable1 = new char[4];
    charTable1[0] = (char) (0x6081 ^ 0x60f2);
    charTable1[2] = (char) (charTable1[0] ^ 0x16);
    charTable1[1] = (char) (charTable1[0] ^ 7);
    charTable1[3] = (char) (charTable1[0] ^ 3);
    Checks.requireNonNullParam(boxedStep, new String(charTable1).intern());
    if (positive) {
      // range.step <= 0 decides the sign, so a range whose step is 0 is treated as descending.
      int directedStep = range.step <= 0 ? -step : step;
      return new IntRange(range.start, range.last, directedStep);
    }
    char[] charTable2 = new char[28];
    charTable2[26] = (char) (0x52a5 ^ 0x529f);
    charTable2[19] = (char) (charTable2[26] ^ 0x4c);
    charTable2[7] = (char) (charTable2[19] ^ 5);
    charTable2[9] = (char) (charTable2[26] ^ 0x1a);
    charTable2[13] = (char) (charTable2[19] ^ 6);
    charTable2[10] = (char) (charTable2[13] ^ 0x12);
    charTable2[20] = (char) (charTable2[19] ^ 0x13);
    charTable2[18] = (char) (charTable2[9] ^ 0x49);
    charTable2[6] = (char) (charTable2[20] ^ 0x10);
    charTable2[3] = (char) (charTable2[6] ^ 5);
    charTable2[23] = (char) (charTable2[9] ^ 0x57);
    charTable2[14] = (char) (charTable2[23] ^ 0x18);
    charTable2[4] = (char) (charTable2[9] ^ 0);
    charTable2[22] = (char) (charTable2[9] ^ 0);
    charTable2[16] = (char) (charTable2[19] ^ 0x1f);
    charTable2[1] = (char) (charTable2[6] ^ 1);
    charTable2[15] = (char) (charTable2[1] ^ 7);
    charTable2[8] = (char) (charTable2[18] ^ 0x1d);
    charTable2[24] = (char) (charTable2[7] ^ 0x12);
    charTable2[17] = (char) (charTable2[13] ^ 4);
    charTable2[0] = (char) (charTable2[23] ^ 0x24);
    charTable2[2] = (char) (charTable2[26] ^ 0x5f);
    charTable2[12] = (char) (charTable2[3] ^ 0x50);
    charTable2[27] = (char) (charTable2[0] ^ 0x73);
    charTable2[25] = (char) (charTable2[9] ^ 0x53);
    charTable2[11] = (char) (charTable2[15] ^ 0x16);
    charTable2[5] = (char) (charTable2[23] ^ 0x1a);
    charTable2[21] = (char) (charTable2[0] ^ 0x7f);
    String prefix = new String(charTable2).intern();
    // The message is a built prefix followed by the rejected step and a period.
    String message = new StringBuilder(prefix).append(boxedStep).append('.').toString();
    throw new IllegalArgumentException(message);
  }

  /**
   * With both a date and a time, they are joined through a one-char separator and parsed by
   * parseDateC. With only a date, parseDateB parses it. With no date, the result is null, even if
   * a time is present.
   */
  public static final Date parseDateTime(DateTimeDto dto) {
    Date date;
    if (dto.getDate() != null && dto.getTime() != null) {
      String datePart = dto.getDate();
      String time = dto.getTime();
      char[] charTable = {(char) (0xffffe166 ^ 0xffffe146)};
      date = AppUtils2.parseDateC(datePart + new String(charTable).intern() + time);
    } else if (dto.getDate() != null) {
      String datePart = dto.getDate();
      char[] charTable = new char[12];
      charTable[11] = (char) (0xfffff74d ^ 0xfffff764);
      charTable[2] = (char) (charTable[11] ^ 0x5d);
      charTable[10] = (char) (charTable[11] ^ 7);
      charTable[5] = (char) (charTable[2] ^ 0);
      charTable[8] = (char) (charTable[5] ^ 0x5a);
      charTable[1] = (char) (charTable[2] ^ 0x11);
      charTable[7] = (char) (charTable[2] ^ 0x5c);
      charTable[3] = (char) (charTable[8] ^ 0x6a);
      charTable[6] = (char) (charTable[7] ^ 0x4d);
      charTable[4] = (char) (charTable[1] ^ 4);
      charTable[0] = (char) (charTable[7] ^ 0x4f);
      charTable[9] = (char) (charTable[10] ^ 0);
      // The date part goes to Checks.checkNotNullNamed with a built label before parsing.
      Checks.checkNotNullNamed(datePart, new String(charTable).intern());
      date = AppUtils2.parseDateB(datePart);
    } else {
      date = null;
    }
    return date;
  }

  /**
   * Maps style by declaration position: ordinals 0 to 3 select four style resources, and any other
   * throws SdkException. Reordering or inserting ViewStyle constants changes which resource each
   * one gets.
   */
  public static final int getStyleRes(ViewStyle style) {
    char[] charTable = new char[6];
    charTable[3] = (char) (0x7c00 ^ 0x7c69);
    charTable[2] = (char) (charTable[3] ^ 1);
    charTable[0] = (char) (charTable[3] ^ 0x55);
    charTable[4] = (char) (charTable[3] ^ 0x1a);
    charTable[5] = (char) (charTable[0] ^ 2);
    charTable[1] = (char) (charTable[3] ^ 0x1d);
    Checks.requireNonNullParam(style, new String(charTable).intern());
    switch (style.ordinal()) {
      case 0 -> {
        return R.style.BottomSheetTitle;
      }
      case 1 -> {
        return R.style.BottomSheetContentTextView;
      }
      case 2 -> {
        return R.style.NBFBottomSheetTitle;
      }
      case 3 -> {
        return R.style.NBFBottomSheetContentTextView;
      }
      default ->
              throw new SdkException();
    }
  }

  /**
   * A value that is already a View is returned unchanged, and context and style are not used for
   * it. Any other value becomes a ValueTextView built from its value and style. Its text color is
   * set only when getColorId returns non-null.
   */
  public static final View createView(ColoredValue value, Context context, ViewStyle style) {
    char[] charTable = new char[6];
    charTable[5] = (char) (0xffffc5db ^ 0xffffc5e5);
    charTable[3] = (char) (charTable[5] ^ 0x57);
    charTable[2] = (char) (charTable[3] ^ 1);
    charTable[1] = (char) (charTable[5] ^ 0x4a);
    charTable[0] = (char) (charTable[2] ^ 0x54);
    charTable[4] = (char) (charTable[2] ^ 0x1b);
    Checks.requireNonNullParam(value, new String(charTable).intern());
    char[] charTable1 = new char[7];
    charTable1[6] = (char) (0x3991 ^ 0x39e5);
    charTable1[2] = (char) (charTable1[6] ^ 0x1a);
    charTable1[1] = (char) (charTable1[2] ^ 1);
    charTable1[4] = (char) (charTable1[6] ^ 0x11);
    charTable1[3] = (char) (charTable1[4] ^ 0x11);
    charTable1[0] = (char) (charTable1[4] ^ 6);
    charTable1[5] = (char) (charTable1[1] ^ 0x17);
    Checks.requireNonNullParam(context, new String(charTable1).intern());
    View view;
    if (value instanceof View) {
      view = (View) value;
    } else {
      ValueTextView textView = new ValueTextView(context, value.getValue(), style);
      Number colorId = textView.getColorId();
      if (colorId != null) {
        int colorRes = colorId.intValue();
        Object lock = ColorResolver2.lock;
        // The color id is resolved to a color through ColorResolver2.ResourceResolver with the
        // given context before being applied.
        textView.setTextColor(ColorResolver2.ResourceResolver.resolve(context, colorRes));
      }
      view = textView;
    }
    return view;
  }

  /**
   * Builds the range start..endExclusive-1. For example, (0, 5) gives 0..4. When endExclusive is
   * Integer.MIN_VALUE, subtracting 1 would wrap to Integer.MAX_VALUE, so IntRange.EMPTY is
   * returned instead.
   */
  public static final IntRange untilRange(int start, int endExclusive) {
    if (endExclusive <= Integer.MIN_VALUE) {
      return IntRange.EMPTY;
    }
    return new IntRange(start, endExclusive - 1);
  }

  /**
   * XORs length bytes from first and second into output with relative get and put, which advances
   * all three positions by length. Every buffer must hold at least length remaining bytes and
   * length must not be negative. Otherwise IllegalArgumentException is thrown before any position
   * moves.
   */
  public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
    if (length >= 0 && first.remaining() >= length && second.remaining() >= length && output.remaining() >= length) {
      for (int i = 0; i < length; ++i) {
        output.put((byte) (first.get() ^ second.get()));
      }
      return;
    }

    char[] charTable = new char[86];
    charTable[31] = (char) (0x4a6b ^ 0x4a0d);
    charTable[71] = (char) (charTable[31] ^ 0x4b);
    charTable[85] = (char) (charTable[71] ^ 3);
    charTable[80] = (char) (charTable[71] ^ 0x48);
    charTable[28] = (char) (charTable[85] ^ 0xe);
    charTable[19] = (char) (charTable[28] ^ 0);
    charTable[30] = (char) (charTable[80] ^ 3);
    charTable[54] = (char) (charTable[30] ^ 0x46);
    charTable[61] = (char) (charTable[85] ^ 0xe);
    charTable[4] = (char) (charTable[54] ^ 0);
    charTable[9] = (char) (charTable[85] ^ 0x47);
    charTable[1] = (char) (charTable[19] ^ 0x48);
    charTable[55] = (char) (charTable[19] ^ 0x52);
    charTable[42] = (char) (charTable[31] ^ 3);
    charTable[76] = (char) (charTable[31] ^ 0x46);
    charTable[40] = (char) (charTable[71] ^ 0xd);
    charTable[66] = (char) (charTable[85] ^ 0x5b);
    charTable[75] = (char) (charTable[66] ^ 0x11);
    charTable[72] = (char) (charTable[30] ^ 4);
    charTable[47] = (char) (charTable[31] ^ 0x46);
    charTable[82] = (char) (charTable[31] ^ 0x15);
    charTable[62] = (char) (charTable[75] ^ 0xd);
    charTable[39] = (char) (charTable[42] ^ 1);
    charTable[14] = (char) (charTable[82] ^ 0x1c);
    charTable[2] = (char) (charTable[42] ^ 4);
    charTable[5] = (char) (charTable[9] ^ 0xa);
    charTable[32] = (char) (charTable[85] ^ 0x5d);
    charTable[18] = (char) (charTable[62] ^ 0xf);
    charTable[46] = (char) (charTable[62] ^ 1);
    charTable[11] = (char) (charTable[40] ^ 0x41);
    charTable[33] = (char) (charTable[75] ^ 1);
    charTable[74] = (char) (charTable[62] ^ 7);
    charTable[25] = (char) (charTable[4] ^ 0x52);
    charTable[34] = (char) (charTable[62] ^ 0x1d);
    charTable[23] = (char) (charTable[42] ^ 3);
    charTable[21] = (char) (charTable[82] ^ 6);
    charTable[16] = (char) (charTable[5] ^ 0x43);
    charTable[17] = (char) (charTable[23] ^ 9);
    charTable[38] = (char) (charTable[14] ^ 1);
    charTable[78] = (char) (charTable[18] ^ 5);
    charTable[20] = (char) (charTable[66] ^ 0x17);
    charTable[6] = (char) (charTable[72] ^ 0xd);
    charTable[27] = (char) (charTable[55] ^ 0x5e);
    charTable[48] = (char) (charTable[18] ^ 0x12);
    charTable[64] = (char) (charTable[80] ^ 0x45);
    charTable[7] = (char) (charTable[34] ^ 0x19);
    charTable[59] = (char) (charTable[54] ^ 0x4c);
    charTable[45] = (char) (charTable[25] ^ 6);
    charTable[53] = (char) (charTable[54] ^ 0x52);
    charTable[29] = (char) (charTable[40] ^ 0x4f);
    charTable[35] = (char) (charTable[62] ^ 0x1a);
    charTable[26] = (char) (charTable[38] ^ 0x1d);
    charTable[50] = (char) (charTable[54] ^ 0);
    charTable[51] = (char) (charTable[53] ^ 0xa);
    charTable[22] = (char) (charTable[42] ^ 3);
    charTable[60] = (char) (charTable[25] ^ 6);
    charTable[43] = (char) (charTable[61] ^ 0x4e);
    charTable[36] = (char) (charTable[71] ^ 0xd);
    charTable[56] = (char) (charTable[71] ^ 0x48);
    charTable[70] = (char) (charTable[9] ^ 0xf);
    charTable[3] = (char) (charTable[54] ^ 0x54);
    charTable[73] = (char) (charTable[59] ^ 3);
    charTable[65] = (char) (charTable[71] ^ 0x42);
    charTable[10] = (char) (charTable[7] ^ 3);
    charTable[81] = (char) (charTable[22] ^ 0x15);
    charTable[49] = (char) (charTable[75] ^ 0xb);
    charTable[12] = (char) (charTable[16] ^ 0x54);
    charTable[52] = (char) (charTable[6] ^ 0);
    charTable[0] = (char) (charTable[35] ^ 0x27);
    charTable[41] = (char) (charTable[9] ^ 5);
    charTable[37] = (char) (charTable[27] ^ 0x4d);
    charTable[58] = (char) (charTable[46] ^ 0x1d);
    charTable[24] = (char) (charTable[34] ^ 0x11);
    charTable[69] = (char) (charTable[29] ^ 0);
    charTable[77] = (char) (charTable[47] ^ 0x41);
    charTable[44] = (char) (charTable[9] ^ 0xe);
    charTable[13] = (char) (charTable[47] ^ 0x49);
    charTable[83] = (char) (charTable[11] ^ 4);
    charTable[8] = (char) (charTable[18] ^ 4);
    charTable[15] = (char) (charTable[1] ^ 6);
    charTable[57] = (char) (charTable[80] ^ 0x16);
    charTable[84] = (char) (charTable[72] ^ 0x11);
    charTable[68] = (char) (charTable[73] ^ 0x42);
    charTable[63] = (char) (charTable[80] ^ 0xb);
    charTable[67] = (char) (charTable[58] ^ 1);
    charTable[79] = (char) (charTable[81] ^ 0x10);
    String message = new String(charTable).intern();
    throw new IllegalArgumentException(message);
  }

  /**
   * Returns a new array where element i is first[firstOffset + i] XOR second[secondOffset + i].
   * The argument order is first, its offset, the second offset, second, then length. Whenever
   * length is negative or a window would run past an array's end, IllegalArgumentException is
   * thrown.
   */
  public static final byte[] xorBytes(byte[] first, int firstOffset, int secondOffset, byte[] second, int length) {
    // Writing the bound as array.length - length >= offset checks that offset + length fits within
    // the array.
    if (length >= 0 && first.length - length >= firstOffset && second.length - length >= secondOffset) {
      byte[] result = new byte[length];
      for (int i = 0; i < length; i++) {
        result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
      }
      return result;
    }

    char[] charTable = new char[86];
    charTable[61] = (char) (0x7486 ^ 0x74a6);
    charTable[85] = (char) (charTable[61] ^ 0xe);
    charTable[41] = (char) (charTable[61] ^ 0x4c);
    charTable[64] = (char) (charTable[85] ^ 0xe);
    charTable[77] = (char) (charTable[61] ^ 0x41);
    charTable[66] = (char) (charTable[41] ^ 0x19);
    charTable[63] = (char) (charTable[77] ^ 0xf);
    charTable[42] = (char) (charTable[61] ^ 0x45);
    charTable[62] = (char) (charTable[42] ^ 0xc);
    charTable[36] = (char) (charTable[66] ^ 0x55);
    charTable[14] = (char) (charTable[41] ^ 3);
    charTable[3] = (char) (charTable[77] ^ 0x15);
    charTable[52] = (char) (charTable[63] ^ 1);
    charTable[15] = (char) (charTable[64] ^ 0x4e);
    charTable[19] = (char) (charTable[41] ^ 0x4c);
    charTable[22] = (char) (charTable[19] ^ 0x46);
    charTable[50] = (char) (charTable[77] ^ 0x41);
    charTable[6] = (char) (charTable[61] ^ 0x4f);
    charTable[59] = (char) (charTable[36] ^ 0x4c);
    charTable[13] = (char) (charTable[59] ^ 5);
    charTable[39] = (char) (charTable[50] ^ 0x44);
    charTable[0] = (char) (charTable[50] ^ 0x74);
    charTable[30] = (char) (charTable[61] ^ 0x46);
    charTable[31] = (char) (charTable[59] ^ 0xa);
    charTable[7] = (char) (charTable[14] ^ 2);
    charTable[69] = (char) (charTable[0] ^ 0x3b);
    charTable[1] = (char) (charTable[77] ^ 9);
    charTable[70] = (char) (charTable[0] ^ 0x32);
    charTable[24] = (char) (charTable[22] ^ 3);
    charTable[73] = (char) (charTable[63] ^ 1);
    charTable[68] = (char) (charTable[6] ^ 0x42);
    charTable[78] = (char) (charTable[15] ^ 0xd);
    charTable[18] = (char) (charTable[31] ^ 0);
    charTable[53] = (char) (charTable[68] ^ 0x5f);
    charTable[5] = (char) (charTable[66] ^ 0x16);
    charTable[47] = (char) (charTable[73] ^ 0x4f);
    charTable[27] = (char) (charTable[62] ^ 0x45);
    charTable[8] = (char) (charTable[69] ^ 0xd);
    charTable[44] = (char) (charTable[42] ^ 2);
    charTable[34] = (char) (charTable[13] ^ 0x1d);
    charTable[10] = (char) (charTable[64] ^ 0x4e);
    charTable[55] = (char) (charTable[70] ^ 0x14);
    charTable[21] = (char) (charTable[53] ^ 7);
    charTable[12] = (char) (charTable[24] ^ 0x11);
    charTable[51] = (char) (charTable[18] ^ 0x1e);
    charTable[35] = (char) (charTable[8] ^ 0x11);
    charTable[71] = (char) (charTable[12] ^ 0x59);
    charTable[2] = (char) (charTable[0] ^ 0x35);
    charTable[29] = (char) (charTable[6] ^ 0);
    charTable[16] = (char) (charTable[10] ^ 0x4e);
    charTable[48] = (char) (charTable[50] ^ 0x54);
    charTable[54] = (char) (charTable[73] ^ 0x4f);
    charTable[83] = (char) (charTable[53] ^ 0x17);
    charTable[82] = (char) (charTable[2] ^ 0x12);
    charTable[80] = (char) (charTable[1] ^ 0xd);
    charTable[43] = (char) (charTable[15] ^ 0);
    charTable[56] = (char) (charTable[24] ^ 0);
    charTable[65] = (char) (charTable[62] ^ 6);
    charTable[46] = (char) (charTable[61] ^ 0x48);
    charTable[72] = (char) (charTable[53] ^ 0x10);
    charTable[40] = (char) (charTable[15] ^ 0x4e);
    charTable[37] = (char) (charTable[48] ^ 0x15);
    charTable[79] = (char) (charTable[1] ^ 0xb);
    charTable[74] = (char) (charTable[79] ^ 0xd);
    charTable[33] = (char) (charTable[27] ^ 0x49);
    charTable[17] = (char) (charTable[71] ^ 0x42);
    charTable[38] = (char) (charTable[13] ^ 7);
    charTable[67] = (char) (charTable[29] ^ 0x1b);
    charTable[20] = (char) (charTable[71] ^ 0x4f);
    charTable[23] = (char) (charTable[35] ^ 0x15);
    charTable[76] = (char) (charTable[61] ^ 0);
    charTable[26] = (char) (charTable[53] ^ 1);
    charTable[4] = (char) (charTable[6] ^ 0x4f);
    charTable[11] = (char) (charTable[55] ^ 0x13);
    charTable[58] = (char) (charTable[39] ^ 0x11);
    charTable[45] = (char) (charTable[73] ^ 0x1b);
    charTable[84] = (char) (charTable[29] ^ 0x1c);
    charTable[28] = (char) (charTable[59] ^ 0x4c);
    charTable[9] = (char) (charTable[30] ^ 0xf);
    charTable[32] = (char) (charTable[68] ^ 0x5e);
    charTable[49] = (char) (charTable[35] ^ 0x1c);
    charTable[81] = (char) (charTable[5] ^ 0x10);
    charTable[60] = (char) (charTable[38] ^ 0x1a);
    charTable[57] = (char) (charTable[62] ^ 0x1a);
    charTable[75] = (char) (charTable[4] ^ 0x44);
    charTable[25] = (char) (charTable[64] ^ 0x52);
    String message = new String(charTable).intern();
    throw new IllegalArgumentException(message);
  }

  /**
   * XORs two equal-length arrays position by position into a new array, through xorBytes with zero
   * offsets. Arrays of different lengths throw IllegalArgumentException. Two empty arrays give an
   * empty result.
   */
  public static final byte[] xorArrays(byte[] first, byte[] second) {
    if (first.length == second.length) {
      return xorBytes(first, 0, 0, second, first.length);
    }

    char[] charTable = new char[36];
    charTable[3] = (char) (0x47da ^ 0x47fa);
    charTable[32] = (char) (charTable[3] ^ 0x54);
    charTable[18] = (char) (charTable[3] ^ 0x4e);
    charTable[34] = (char) (charTable[3] ^ 0x48);
    charTable[30] = (char) (charTable[18] ^ 3);
    charTable[11] = (char) (charTable[18] ^ 0x4e);
    charTable[24] = (char) (charTable[32] ^ 0x1c);
    charTable[35] = (char) (charTable[24] ^ 0x46);
    charTable[25] = (char) (charTable[35] ^ 0x41);
    charTable[12] = (char) (charTable[35] ^ 0x41);
    charTable[13] = (char) (charTable[12] ^ 9);
    charTable[6] = (char) (charTable[18] ^ 0);
    charTable[17] = (char) (charTable[11] ^ 0x41);
    charTable[26] = (char) (charTable[6] ^ 0x1b);
    charTable[2] = (char) (charTable[18] ^ 0xb);
    charTable[31] = (char) (charTable[17] ^ 0);
    charTable[4] = (char) (charTable[31] ^ 0xd);
    charTable[10] = (char) (charTable[4] ^ 0x1f);
    charTable[22] = (char) (charTable[17] ^ 0x41);
    charTable[19] = (char) (charTable[34] ^ 0xc);
    charTable[8] = (char) (charTable[31] ^ 0x15);
    charTable[15] = (char) (charTable[26] ^ 0xd);
    charTable[23] = (char) (charTable[11] ^ 0x53);
    charTable[0] = (char) (charTable[32] ^ 0x20);
    charTable[14] = (char) (charTable[2] ^ 0x45);
    charTable[28] = (char) (charTable[18] ^ 0xa);
    charTable[21] = (char) (charTable[22] ^ 0x59);
    charTable[20] = (char) (charTable[30] ^ 0x4d);
    charTable[9] = (char) (charTable[18] ^ 6);
    charTable[29] = (char) (charTable[31] ^ 0x41);
    charTable[33] = (char) (charTable[4] ^ 0xf);
    charTable[16] = (char) (charTable[2] ^ 0x45);
    charTable[27] = (char) (charTable[9] ^ 4);
    charTable[7] = (char) (charTable[27] ^ 0xb);
    charTable[5] = (char) (charTable[6] ^ 0xb);
    charTable[1] = (char) (charTable[23] ^ 0x1b);
    String message = new String(charTable).intern();
    throw new IllegalArgumentException(message);
  }

  /**
   * A null binder gives null. If the binder's own process offers a local RemoteCallback for the
   * built descriptor, that object is returned directly. Any other binder, including a remote one,
   * is wrapped in a BrowserServiceProxy that forwards calls through it.
   */
  @Override
  public Object fromBinder(IBinder binder) {
    RemoteCallback callback;
    if (binder == null) {
      callback = null;
    } else {
      char[] charTable = createCharTableA(1251828282 - 1136905995 + 28);
      // queryLocalInterface returns an object only when the descriptor matches one attached in
      // this process. A remote binder returns null, which leads to the proxy branch.
      IInterface localInterface = binder.queryLocalInterface(new String(charTable).intern());
      callback = localInterface instanceof RemoteCallback ? (RemoteCallback) localInterface : new BrowserServiceProxy(binder);
    }
    return callback;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no cast check runs. Callers infer T as
    // RuntimeException, which lets a checked Throwable be thrown without a throws clause.
    throw (T) thrown;
  }
}
