/*
 * Gathers helpers for German-locale number, currency and date formatting and parsing, list and
 * comparison utilities, fragment-argument and view-shadow support, argument checks, and arithmetic
 * on seven 32-bit words modulo the value in primeWords. The modular routines share one scheme: a
 * raw result (a sum, a difference, a 14-word product or a carry word) is written first, and then
 * reduceModP, decrementModP or a closing check folds it back below the modulus, so inputs are
 * expected to be reduced already. The date helpers come in pairs around shared patterns, and the
 * currency helpers route through formatCurrencyWithCode or formatCurrencyScale with different
 * rounding in front. The static initializer calls Bootstrap.ensureInitialized before it builds any
 * constant, so that call always runs first at class load.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.ParamTanSegmentVersion;
import com.jaldavik.kernel.ParamTanSegmentVersionProcessParameters;

import app.monitor.Bootstrap;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

/**
 * Static helpers for formatting, parsing, view and fragment support, and arithmetic modulo the
 * seven-word prime in primeWords. The class also implements Converter, Provider2, IndexMapper and
 * BinderConverter. getInstance returns RoundedCornerTreatment and ArcShape as AppUtils2, so both
 * are subclasses of it.
 */
public class AppUtils2 implements Converter, Provider2, IndexMapper, BinderConverter
{
    /**
     * Shared instance built in the static block; instanceA and instanceB below are separate
     * objects of the same class, so reference comparisons between the three never match.
     */
    public static final AppUtils2 instance;

    /**
     * Set once in the static block from an 18-char name built there, with 2 as its second
     * constructor argument; the other TaggedValue2 keys follow the same scheme with different name
     * lengths.
     */
    public static final TaggedValue2 keyOne;

    public static final TaggedValue2 keyTwo;

    public static final TaggedValue2 keyThree;

    public static final TaggedValue2 keyFour;

    public static final TaggedValue2 keyFive;

    /**
     * Shared BooleanSignal wrapping false, created once at class load after keyFive.
     */
    public static final BooleanSignal flagFalse;

    /**
     * Shared BooleanSignal wrapping true, created right after flagFalse.
     */
    public static final BooleanSignal flagTrue;

    public static final TaggedValue2 keySix;

    /**
     * Four interned strings filled in the static block; the array is assigned only after all four
     * entries exist, so readers never see a partly filled array.
     */
    public static final String[] strings;

    /**
     * A zero-length array, so any loop over it runs no iterations.
     */
    public static final KSerializer[] serializers;

    /**
     * The modulus, low word first: word 0 is 1, words 1 and 2 are 0, words 3 to 6 are all ones, so
     * its value is 2^224 − 2^96 + 1. Any seven-word value at or above it must have word 6 equal to
     * −1, which is why each reduction step tests word 6 == −1 before the slower greaterOrEqual
     * call.
     */
    public static final int[] primeWords;

    public static final int[] coefficientsA;

    public static final int[] coefficientsB;

    /**
     * A second standalone instance created at the end of the static block, after every other
     * constant is in place.
     */
    public static final AppUtils2 instanceA;
    public static final AppUtils2 instanceB;

    /**
     * Runs once at class load; every field above is final and gets its value only here, in the
     * order written.
     */
    static
    {
        // Called before any other field is created, so whatever it prepares is in place before the
        // first TaggedValue2 or BooleanSignal is constructed.
        Bootstrap.ensureInitialized();
        instance = new AppUtils2();
        // The name is assembled in a char array: one slot comes from a constant, and every later
        // slot is the XOR of an already filled slot with a small constant, so the assignments
        // depend on each other and must stay in this order.
        char[] keyOneChars = new char[18];
        keyOneChars[15] = (char) (0xad ^ 0xec);
        keyOneChars[5] = (char) (keyOneChars[15] ^ 4);
        keyOneChars[13] = (char) (keyOneChars[15] ^ 0x13);
        keyOneChars[8] = (char) (keyOneChars[5] ^ 0xb);
        keyOneChars[0] = (char) (keyOneChars[8] ^ 0xd);
        keyOneChars[14] = (char) (keyOneChars[8] ^ 0xb);
        keyOneChars[16] = (char) (keyOneChars[15] ^ 5);
        keyOneChars[4] = (char) (keyOneChars[0] ^ 0xf);
        keyOneChars[7] = (char) (keyOneChars[5] ^ 0xc);
        keyOneChars[11] = (char) (keyOneChars[13] ^ 0x13);
        keyOneChars[6] = (char) (keyOneChars[16] ^ 0x10);
        keyOneChars[9] = (char) (keyOneChars[7] ^ 0xe);
        keyOneChars[2] = (char) (keyOneChars[15] ^ 0xc);
        keyOneChars[17] = (char) (keyOneChars[5] ^ 0x1c);
        keyOneChars[10] = (char) (keyOneChars[11] ^ 0x1e);
        keyOneChars[1] = (char) (keyOneChars[8] ^ 1);
        keyOneChars[12] = (char) (keyOneChars[13] ^ 0x1e);
        keyOneChars[3] = (char) (keyOneChars[13] ^ 2);
        // intern returns the canonical copy of the text, so the same text built elsewhere compares
        // equal by reference as well as by equals.
        String keyOneName = new String(keyOneChars).intern();
        // The key pairs the interned 18-char name with the constant 2; the five other keys below
        // use the same second argument.
        keyOne = new TaggedValue2(keyOneName, 2);
        char[] keyTwoChars = new char[27];
        keyTwoChars[26] = (char) (0x2ac8 ^ 0x2a86);
        keyTwoChars[19] = (char) (keyTwoChars[26] ^ 0xd);
        keyTwoChars[12] = (char) (keyTwoChars[26] ^ 0xf);
        keyTwoChars[6] = (char) (keyTwoChars[12] ^ 0x15);
        keyTwoChars[15] = (char) (keyTwoChars[12] ^ 8);
        keyTwoChars[17] = (char) (keyTwoChars[19] ^ 4);
        keyTwoChars[2] = (char) (keyTwoChars[19] ^ 0xe);
        keyTwoChars[13] = (char) (keyTwoChars[12] ^ 8);
        keyTwoChars[3] = (char) (keyTwoChars[12] ^ 0x11);
        keyTwoChars[9] = (char) (keyTwoChars[3] ^ 0x17);
        keyTwoChars[14] = (char) (keyTwoChars[26] ^ 0x1a);
        keyTwoChars[4] = (char) (keyTwoChars[9] ^ 0xb);
        keyTwoChars[1] = (char) (keyTwoChars[4] ^ 3);
        keyTwoChars[0] = (char) (keyTwoChars[6] ^ 0x17);
        keyTwoChars[8] = (char) (keyTwoChars[9] ^ 9);
        keyTwoChars[7] = (char) (keyTwoChars[6] ^ 0x1d);
        keyTwoChars[23] = (char) (keyTwoChars[0] ^ 7);
        keyTwoChars[22] = (char) (keyTwoChars[14] ^ 0x18);
        keyTwoChars[16] = (char) (keyTwoChars[7] ^ 7);
        keyTwoChars[10] = (char) (keyTwoChars[2] ^ 0x12);
        keyTwoChars[24] = (char) (keyTwoChars[0] ^ 0x11);
        keyTwoChars[20] = (char) (keyTwoChars[23] ^ 0xc);
        keyTwoChars[18] = (char) (keyTwoChars[4] ^ 0x13);
        keyTwoChars[25] = (char) (keyTwoChars[23] ^ 1);
        keyTwoChars[21] = (char) (keyTwoChars[4] ^ 5);
        keyTwoChars[5] = (char) (keyTwoChars[14] ^ 0x11);
        keyTwoChars[11] = (char) (keyTwoChars[0] ^ 0x14);
        String keyTwoName = new String(keyTwoChars).intern();
        keyTwo = new TaggedValue2(keyTwoName, 2);
        char[] keyThreeChars = new char[16];
        keyThreeChars[3] = (char) (0xf79 ^ 0xf29);
        keyThreeChars[6] = (char) (keyThreeChars[3] ^ 4);
        keyThreeChars[12] = (char) (keyThreeChars[3] ^ 0x15);
        keyThreeChars[9] = (char) (keyThreeChars[6] ^ 0x13);
        keyThreeChars[10] = (char) (keyThreeChars[6] ^ 0xb);
        keyThreeChars[13] = (char) (keyThreeChars[10] ^ 0xb);
        keyThreeChars[0] = (char) (keyThreeChars[3] ^ 0x13);
        keyThreeChars[7] = (char) (keyThreeChars[10] ^ 0x16);
        keyThreeChars[15] = (char) (keyThreeChars[13] ^ 0xd);
        keyThreeChars[11] = (char) (keyThreeChars[7] ^ 0x1b);
        keyThreeChars[1] = (char) (keyThreeChars[12] ^ 0xa);
        keyThreeChars[8] = (char) (keyThreeChars[7] ^ 7);
        keyThreeChars[14] = (char) (keyThreeChars[8] ^ 0x1c);
        keyThreeChars[5] = (char) (keyThreeChars[13] ^ 0x11);
        keyThreeChars[4] = (char) (keyThreeChars[11] ^ 0x1e);
        keyThreeChars[2] = (char) (keyThreeChars[11] ^ 0x1f);
        String keyThreeName = new String(keyThreeChars).intern();
        keyThree = new TaggedValue2(keyThreeName, 2);
        char[] keyFourChars = new char[18];
        keyFourChars[13] = (char) (0x3f83 ^ 0x3fc2);
        keyFourChars[14] = (char) (keyFourChars[13] ^ 0xf);
        keyFourChars[9] = (char) (keyFourChars[14] ^ 0x1a);
        keyFourChars[10] = (char) (keyFourChars[14] ^ 1);
        keyFourChars[12] = (char) (keyFourChars[13] ^ 2);
        keyFourChars[15] = (char) (keyFourChars[14] ^ 0xd);
        keyFourChars[4] = (char) (keyFourChars[9] ^ 0x18);
        keyFourChars[6] = (char) (keyFourChars[10] ^ 0x1b);
        keyFourChars[7] = (char) (keyFourChars[12] ^ 6);
        keyFourChars[0] = (char) (keyFourChars[13] ^ 0x15);
        keyFourChars[17] = (char) (keyFourChars[0] ^ 0x18);
        keyFourChars[1] = (char) (keyFourChars[10] ^ 0);
        keyFourChars[3] = (char) (keyFourChars[7] ^ 0x1a);
        keyFourChars[8] = (char) (keyFourChars[13] ^ 0x1e);
        keyFourChars[11] = (char) (keyFourChars[12] ^ 0x1c);
        keyFourChars[2] = (char) (keyFourChars[13] ^ 0xe);
        keyFourChars[16] = (char) (keyFourChars[2] ^ 0xa);
        keyFourChars[5] = (char) (keyFourChars[0] ^ 0x15);
        String keyFourName = new String(keyFourChars).intern();
        keyFour = new TaggedValue2(keyFourName, 2);
        char[] keyFiveChars = new char[6];
        keyFiveChars[1] = (char) (0x659 ^ 0x61c);
        keyFiveChars[3] = (char) (keyFiveChars[1] ^ 9);
        keyFiveChars[5] = (char) (keyFiveChars[1] ^ 1);
        keyFiveChars[0] = (char) (keyFiveChars[5] ^ 0x17);
        keyFiveChars[4] = (char) (keyFiveChars[0] ^ 0x16);
        keyFiveChars[2] = (char) (keyFiveChars[5] ^ 5);
        String keyFiveName = new String(keyFiveChars).intern();
        keyFive = new TaggedValue2(keyFiveName, 2);
        flagFalse = new BooleanSignal(false);
        flagTrue = new BooleanSignal(true);
        char[] keySixChars = new char[8];
        keySixChars[3] = (char) (0xffffe4df ^ 0xffffe490);
        keySixChars[5] = (char) (keySixChars[3] ^ 1);
        keySixChars[0] = (char) (keySixChars[3] ^ 1);
        keySixChars[4] = (char) (keySixChars[3] ^ 0x18);
        keySixChars[1] = (char) (keySixChars[4] ^ 0x18);
        keySixChars[7] = (char) (keySixChars[5] ^ 0x1c);
        keySixChars[6] = (char) (keySixChars[4] ^ 0x12);
        keySixChars[2] = (char) (keySixChars[5] ^ 0x11);
        String keySixName = new String(keySixChars).intern();
        keySix = new TaggedValue2(keySixName, 2);
        // Same construction as the keys: each of the four strings is built in its own array and
        // interned before being stored at its index.
        String[] values = new String[4];
        char[] stringOneChars = new char[3];
        stringOneChars[2] = (char) (0x74c2 ^ 0x74a6);
        stringOneChars[1] = (char) (stringOneChars[2] ^ 0xd);
        stringOneChars[0] = (char) (stringOneChars[1] ^ 0x36);
        values[0] = new String(stringOneChars).intern();
        char[] stringTwoChars = new char[16];
        stringTwoChars[14] = (char) (0x2f8e ^ 0x2ffe);
        stringTwoChars[15] = (char) (stringTwoChars[14] ^ 0x15);
        stringTwoChars[13] = (char) (stringTwoChars[15] ^ 0x1c);
        stringTwoChars[9] = (char) (stringTwoChars[15] ^ 0xc);
        stringTwoChars[12] = (char) (stringTwoChars[9] ^ 0x3d);
        stringTwoChars[8] = (char) (stringTwoChars[9] ^ 0x1d);
        stringTwoChars[6] = (char) (stringTwoChars[9] ^ 0xa);
        stringTwoChars[5] = (char) (stringTwoChars[15] ^ 0xc);
        stringTwoChars[3] = (char) (stringTwoChars[8] ^ 0x1d);
        stringTwoChars[4] = (char) (stringTwoChars[3] ^ 0xf);
        stringTwoChars[10] = (char) (stringTwoChars[8] ^ 0x1b);
        stringTwoChars[1] = (char) (stringTwoChars[14] ^ 0x1f);
        stringTwoChars[0] = (char) (stringTwoChars[4] ^ 8);
        stringTwoChars[11] = (char) (stringTwoChars[15] ^ 0xb);
        stringTwoChars[7] = (char) (stringTwoChars[14] ^ 0x11);
        stringTwoChars[2] = (char) (stringTwoChars[9] ^ 0x1d);
        values[1] = new String(stringTwoChars).intern();
        char[] stringThreeChars = new char[20];
        stringThreeChars[19] = (char) (0x563a ^ 0x565e);
        stringThreeChars[15] = (char) (stringThreeChars[19] ^ 0xd);
        stringThreeChars[0] = (char) (stringThreeChars[15] ^ 7);
        stringThreeChars[18] = (char) (stringThreeChars[0] ^ 0xb);
        stringThreeChars[9] = (char) (stringThreeChars[0] ^ 0x1a);
        stringThreeChars[4] = (char) (stringThreeChars[18] ^ 0x11);
        stringThreeChars[1] = (char) (stringThreeChars[18] ^ 0xa);
        stringThreeChars[17] = (char) (stringThreeChars[0] ^ 5);
        stringThreeChars[5] = (char) (stringThreeChars[9] ^ 0x11);
        stringThreeChars[8] = (char) (stringThreeChars[5] ^ 0x16);
        stringThreeChars[14] = (char) (stringThreeChars[19] ^ 8);
        stringThreeChars[6] = (char) (stringThreeChars[5] ^ 0x17);
        stringThreeChars[11] = (char) (stringThreeChars[15] ^ 8);
        stringThreeChars[2] = (char) (stringThreeChars[6] ^ 0x3b);
        stringThreeChars[7] = (char) (stringThreeChars[15] ^ 0xc);
        stringThreeChars[10] = (char) (stringThreeChars[14] ^ 0x3b);
        stringThreeChars[12] = (char) (stringThreeChars[17] ^ 0x18);
        stringThreeChars[13] = (char) (stringThreeChars[19] ^ 0x27);
        stringThreeChars[3] = (char) (stringThreeChars[14] ^ 2);
        stringThreeChars[16] = (char) (stringThreeChars[15] ^ 0xa);
        values[2] = new String(stringThreeChars).intern();
        char[] stringFourChars = new char[32];
        stringFourChars[11] = (char) (0xffffb8fd ^ 0xffffb88f);
        stringFourChars[9] = (char) (stringFourChars[11] ^ 1);
        stringFourChars[27] = (char) (stringFourChars[11] ^ 7);
        stringFourChars[6] = (char) (stringFourChars[9] ^ 0x1e);
        stringFourChars[14] = (char) (stringFourChars[11] ^ 0x1b);
        stringFourChars[18] = (char) (stringFourChars[11] ^ 0x16);
        stringFourChars[25] = (char) (stringFourChars[14] ^ 0x10);
        stringFourChars[28] = (char) (stringFourChars[14] ^ 0x1d);
        stringFourChars[30] = (char) (stringFourChars[14] ^ 6);
        stringFourChars[21] = (char) (stringFourChars[25] ^ 0x10);
        stringFourChars[16] = (char) (stringFourChars[9] ^ 0x18);
        stringFourChars[20] = (char) (stringFourChars[30] ^ 0x1d);
        stringFourChars[26] = (char) (stringFourChars[27] ^ 0x37);
        stringFourChars[15] = (char) (stringFourChars[25] ^ 0x1a);
        stringFourChars[29] = (char) (stringFourChars[30] ^ 0x1b);
        stringFourChars[23] = (char) (stringFourChars[26] ^ 0x23);
        stringFourChars[19] = (char) (stringFourChars[18] ^ 0x34);
        stringFourChars[7] = (char) (stringFourChars[26] ^ 0x27);
        stringFourChars[4] = (char) (stringFourChars[29] ^ 0x20);
        stringFourChars[13] = (char) (stringFourChars[9] ^ 0x1f);
        stringFourChars[0] = (char) (stringFourChars[18] ^ 8);
        stringFourChars[31] = (char) (stringFourChars[0] ^ 2);
        stringFourChars[10] = (char) (stringFourChars[15] ^ 6);
        stringFourChars[2] = (char) (stringFourChars[21] ^ 0x1a);
        stringFourChars[22] = (char) (stringFourChars[0] ^ 1);
        stringFourChars[3] = (char) (stringFourChars[20] ^ 6);
        stringFourChars[8] = (char) (stringFourChars[3] ^ 0x21);
        stringFourChars[1] = (char) (stringFourChars[0] ^ 0xd);
        stringFourChars[24] = (char) (stringFourChars[7] ^ 0x17);
        stringFourChars[12] = (char) (stringFourChars[11] ^ 0x31);
        stringFourChars[5] = (char) (stringFourChars[24] ^ 0x1b);
        stringFourChars[17] = (char) (stringFourChars[15] ^ 6);
        values[3] = new String(stringFourChars).intern();
        strings = values;
        // An empty array rather than null, so code that reads serializers can loop over it without
        // a null check.
        serializers = new KSerializer[0];
        // Seven words, low word first; the −1 entries are 0xffffffff when read unsigned, as every
        // modular routine here reads them.
        primeWords = new int[]{0x01, 0x00, 0x00, -0x01, -0x01, -0x01, -0x01};
        coefficientsA = new int[]{0x01, 0x00, 0x00, -0x02, -0x01, -0x01, 0x00, 0x02, 0x00, 0x00, -0x02, -0x01, -0x01, -0x01};
        coefficientsB = new int[]{-0x01, -0x01, -0x01, 0x01, 0x00, 0x00, -0x01, -0x03, -0x01, -0x01, 0x01};
        // Created last, after strings and the numeric tables, so its construction can rely on
        // every other static field.
        instanceA = new AppUtils2();
        instanceB = new AppUtils2();
    }

    /**
     * Identity mapping: each index comes back unchanged, e.g. 5 maps to 5.
     */
    @Override
    public int translate(int value)
    {
        return value;
    }

    /**
     * Reads the whole body as a string and parses it as a base-10 long. A body like " 42" with
     * surrounding spaces, or any non-numeric text, raises NumberFormatException; a raw object that
     * is not a ResponseBody raises ClassCastException.
     */
    @Override
    public Object convert(Object raw) throws IOException
    {
        return Long.valueOf(((ResponseBody) raw).readString());
    }

    /**
     * Each call returns a new empty ConcurrentHashMap, so callers never share one map; that map
     * type rejects null keys and null values.
     */
    @Override
    public Object create()
    {
        return new ConcurrentHashMap<>();
    }

    /**
     * Turns a binder into a ResultService: a null binder yields null, a binder whose
     * queryLocalInterface returns a ResultService is used directly, and any other binder is
     * wrapped in a new RemoteServiceProxy2 built from it.
     */
    @Override
    public Object fromBinder(IBinder binder)
    {
        ResultService service;
        if (binder == null)
        {
            service = null;
        }
        else
        {
            // The 69-char descriptor comes from decodeChunkK; the seed is a fixed int sum, and
            // every char of the result depends on it, so the expression must not change.
            char[] descriptorChars = decodeChunkK(571379988 - -310321794 + 69);
            IInterface attached = binder.queryLocalInterface(new String(descriptorChars).intern());
            // The instanceof test also covers a null result from queryLocalInterface, which falls
            // through to the proxy branch.
            service = attached instanceof ResultService ? (ResultService) attached : new RemoteServiceProxy2(binder);
        }
        return service;
    }

    /**
     * Throwing null raises NullPointerException, so every call ends with that exception and none
     * of the three arguments is read.
     */
    public void throwUnsupported(float radius, float offset, ShadowPathBuilder shadow)
    {
        throw null;
    }

    /**
     * Needs every bit in whichButtons to be set in getButtonState, not just one: mask 0b011 with
     * state 0b001 gives false, state 0b111 gives true. A zero mask returns false instead of the
     * trivially true all-of-nothing match.
     */
    public static boolean isButtonPressed(MotionEvent event, int whichButtons)
    {
        return whichButtons != 0 && (event.getButtonState() & whichButtons) == whichButtons;
    }

    /**
     * Only a MaterialShapeDrawable background takes the elevation; any other background, or none,
     * leaves the view unchanged.
     */
    public static void setShadowElevation(View view, float elevation)
    {
        Drawable bg = view.getBackground();
        if (bg instanceof MaterialShapeDrawable)
        {
            ((MaterialShapeDrawable) bg).setElevation(elevation);
        }
    }

    /**
     * Recomputes the parent elevation total only for a MaterialShapeDrawable background; other
     * backgrounds are ignored.
     */
    public static void refreshShadow(View view)
    {
        Drawable bg = view.getBackground();
        if (bg instanceof MaterialShapeDrawable)
        {
            updateShadowOffset(view, (MaterialShapeDrawable) bg);
        }
    }

    // Sums the elevation of all parent views and stores it on the drawable when an overlay is active.
    public static void updateShadowOffset(View view, MaterialShapeDrawable drawable)
    {
        // With the elevation overlay off, the parent walk is skipped and the drawable is left
        // untouched.
        if (drawable.isElevationOverlayEnabled())
        {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // Climbs while the parent is a View, so the walk stops at the first non-View parent at
            // the root; parents at elevations 2 and 4 give a total of 6.
            for (; parent instanceof View; parent = parent.getParent())
            {
                View parentView = (View) parent;
                elevation += androidx.core.view.ViewCompat.getElevation(parentView);
            }
            // The drawable recomputes its z only when the total changed.
            drawable.setParentAbsoluteElevation(elevation);
        }
    }

    /**
     * Builds 12 chars from the seed: slot 3 is the seed XOR a constant, and every other slot is
     * XORed from an earlier filled slot, so the seed alone fixes the output.
     * filterProcessParameters uses it for a label.
     */
    private static char[] decodeChunkA(int seed)
    {
        char[] data = new char[12];
        data[3] = (char) (0x33c0 ^ seed);
        data[7] = (char) (data[3] ^ 0x66);
        data[4] = (char) (data[3] ^ 0x2f);
        data[11] = (char) (data[3] ^ 0x67);
        data[2] = (char) (data[11] ^ 0x5d);
        data[5] = (char) (data[2] ^ 0x19);
        data[10] = (char) (data[3] ^ 0x60);
        data[9] = (char) (data[4] ^ 0x4f);
        data[8] = (char) (data[3] ^ 0x60);
        data[0] = (char) (data[9] ^ 0x49);
        data[1] = (char) (data[0] ^ 2);
        data[6] = (char) (data[9] ^ 0x4b);
        return data;
    }

    /**
     * Four chars derived from the seed, each slot from slot 1; filterProcessParameters uses it for
     * the first name substring it tests.
     */
    private static char[] decodeChunkC(int seed)
    {
        char[] data = new char[4];
        data[1] = (char) (0xffff930b ^ seed);
        data[0] = (char) (data[1] ^ 0xb);
        data[3] = (char) (data[1] ^ 0x18);
        data[2] = (char) (data[1] ^ 1);
        return data;
    }

    /**
     * Five chars derived from the seed; filterProcessParameters tests the result as the second
     * name substring when the first one is absent.
     */
    private static char[] decodeChunkD(int seed)
    {
        char[] data = new char[5];
        data[0] = (char) (0xffff9cbd ^ seed);
        data[2] = (char) (data[0] ^ 0x12);
        data[4] = (char) (data[0] ^ 7);
        data[3] = (char) (data[2] ^ 0x13);
        data[1] = (char) (data[3] ^ 0x1f);
        return data;
    }

    /**
     * Nineteen chars derived from the seed; several slots copy another slot through XOR with 0, so
     * they repeat chars. findActivity uses it as a label.
     */
    private static char[] decodeChunkE(int seed)
    {
        char[] data = new char[19];
        data[0] = (char) (0xfffff243 ^ seed);
        data[10] = (char) (data[0] ^ 0x10);
        data[11] = (char) (data[0] ^ 6);
        data[3] = (char) (data[11] ^ 0x11);
        data[16] = (char) (data[11] ^ 0);
        data[8] = (char) (data[0] ^ 1);
        data[5] = (char) (data[0] ^ 0x1b);
        data[6] = (char) (data[3] ^ 0);
        data[1] = (char) (data[11] ^ 0xa);
        data[13] = (char) (data[10] ^ 0x1c);
        data[15] = (char) (data[3] ^ 0);
        data[17] = (char) (data[8] ^ 0x1a);
        data[7] = (char) (data[10] ^ 0x5d);
        data[14] = (char) (data[7] ^ 0x40);
        data[4] = (char) (data[14] ^ 0xb);
        data[18] = (char) (data[15] ^ 0);
        data[2] = (char) (data[8] ^ 0xc);
        data[12] = (char) (data[18] ^ 0x37);
        data[9] = (char) (data[15] ^ 0x15);
        return data;
    }

    /**
     * Ten chars derived from the seed; parseDateA and formatDateA pass the same seed, so both use
     * the same date pattern.
     */
    private static char[] decodeChunkF(int seed)
    {
        char[] data = new char[10];
        data[3] = (char) (0x4180 ^ seed);
        data[2] = (char) (data[3] ^ 0x63);
        data[8] = (char) (data[2] ^ 0x57);
        data[0] = (char) (data[3] ^ 0x29);
        data[4] = (char) (data[2] ^ 0x63);
        data[9] = (char) (data[3] ^ 0x34);
        data[7] = (char) (data[3] ^ 0x34);
        data[5] = (char) (data[9] ^ 0x57);
        data[6] = (char) (data[2] ^ 0x57);
        data[1] = (char) (data[6] ^ 0x1d);
        return data;
    }

    /**
     * Twenty-five chars derived from the seed; filterProcessParameters uses it as the label when
     * checking the parameter list.
     */
    private static char[] decodeChunkG(int seed)
    {
        char[] data = new char[25];
        data[22] = (char) (0xffff94a2 ^ seed);
        data[5] = (char) (data[22] ^ 0x41);
        data[7] = (char) (data[5] ^ 0xa);
        data[12] = (char) (data[7] ^ 0x17);
        data[8] = (char) (data[12] ^ 1);
        data[1] = (char) (data[7] ^ 0);
        data[23] = (char) (data[5] ^ 0x41);
        data[0] = (char) (data[22] ^ 0x49);
        data[14] = (char) (data[22] ^ 0x43);
        data[17] = (char) (data[5] ^ 0xa);
        data[15] = (char) (data[7] ^ 0);
        data[19] = (char) (data[14] ^ 0x1e);
        data[4] = (char) (data[5] ^ 0x1d);
        data[2] = (char) (data[4] ^ 6);
        data[21] = (char) (data[23] ^ 0);
        data[20] = (char) (data[17] ^ 0x4d);
        data[6] = (char) (data[20] ^ 0x4b);
        data[11] = (char) (data[12] ^ 0x13);
        data[18] = (char) (data[1] ^ 0x17);
        data[10] = (char) (data[23] ^ 0x7e);
        data[13] = (char) (data[10] ^ 0x31);
        data[3] = (char) (data[5] ^ 0x3f);
        data[16] = (char) (data[6] ^ 0x17);
        data[9] = (char) (data[17] ^ 0x16);
        data[24] = (char) (data[0] ^ 0x4e);
        return data;
    }

    /**
     * Three chars derived from the seed; filterProcessParameters uses it as the substring whose
     * presence excludes a parameter.
     */
    private static char[] decodeChunkH(int seed)
    {
        char[] data = new char[3];
        data[0] = (char) (0xffffe785 ^ seed);
        data[1] = (char) (data[0] ^ 6);
        data[2] = (char) (data[0] ^ 0x17);
        return data;
    }

    /**
     * The only instance method of these builders; it fills 69 chars from the seed and is called
     * from fromBinder to form the interface descriptor.
     */
    private char[] decodeChunkK(int seed)
    {
        char[] data = new char[69];
        data[41] = (char) (0xffffb3ab ^ seed);
        data[37] = (char) (data[41] ^ 0x19);
        data[24] = (char) (data[41] ^ 0x13);
        data[56] = (char) (data[37] ^ 0x3b);
        data[66] = (char) (data[24] ^ 0xa);
        data[47] = (char) (data[66] ^ 6);
        data[18] = (char) (data[47] ^ 0x41);
        data[61] = (char) (data[18] ^ 0x59);
        data[32] = (char) (data[41] ^ 0);
        data[12] = (char) (data[37] ^ 7);
        data[64] = (char) (data[47] ^ 0x1d);
        data[34] = (char) (data[37] ^ 0x1b);
        data[7] = (char) (data[24] ^ 4);
        data[43] = (char) (data[18] ^ 0x41);
        data[2] = (char) (data[47] ^ 2);
        data[4] = (char) (data[56] ^ 0x35);
        data[59] = (char) (data[56] ^ 0x3b);
        data[27] = (char) (data[18] ^ 0x4b);
        data[20] = (char) (data[4] ^ 0xb);
        data[16] = (char) (data[43] ^ 6);
        data[0] = (char) (data[37] ^ 0xa);
        data[17] = (char) (data[66] ^ 0xd);
        data[42] = (char) (data[34] ^ 0);
        data[60] = (char) (data[43] ^ 0xa);
        data[57] = (char) (data[27] ^ 0);
        data[1] = (char) (data[59] ^ 6);
        data[45] = (char) (data[34] ^ 0x1d);
        data[30] = (char) (data[37] ^ 7);
        data[14] = (char) (data[45] ^ 0x1d);
        data[62] = (char) (data[61] ^ 0x24);
        data[22] = (char) (data[24] ^ 0x1a);
        data[49] = (char) (data[64] ^ 0x5c);
        data[51] = (char) (data[43] ^ 0x26);
        data[28] = (char) (data[45] ^ 0x41);
        data[31] = (char) (data[4] ^ 6);
        data[6] = (char) (data[61] ^ 0x18);
        data[29] = (char) (data[42] ^ 0x1b);
        data[9] = (char) (data[28] ^ 0x4b);
        data[36] = (char) (data[30] ^ 0x18);
        data[35] = (char) (data[31] ^ 4);
        data[15] = (char) (data[6] ^ 0);
        data[40] = (char) (data[56] ^ 0x7c);
        data[19] = (char) (data[51] ^ 0x39);
        data[44] = (char) (data[16] ^ 0x1d);
        data[13] = (char) (data[24] ^ 7);
        data[26] = (char) (data[47] ^ 0x1d);
        data[46] = (char) (data[41] ^ 0x13);
        data[39] = (char) (data[43] ^ 0x18);
        data[54] = (char) (data[27] ^ 0x15);
        data[50] = (char) (data[61] ^ 0x3e);
        data[5] = (char) (data[31] ^ 0xe);
        data[33] = (char) (data[34] ^ 2);
        data[68] = (char) (data[56] ^ 0x37);
        data[25] = (char) (data[0] ^ 0xc);
        data[63] = (char) (data[20] ^ 9);
        data[65] = (char) (data[40] ^ 0x58);
        data[58] = (char) (data[12] ^ 0x18);
        data[23] = (char) (data[30] ^ 0x40);
        data[10] = (char) (data[24] ^ 0x4d);
        data[55] = (char) (data[18] ^ 0x5e);
        data[67] = (char) (data[40] ^ 0x4d);
        data[8] = (char) (data[36] ^ 0x1a);
        data[52] = (char) (data[1] ^ 1);
        data[11] = (char) (data[13] ^ 5);
        data[38] = (char) (data[4] ^ 2);
        data[21] = (char) (data[26] ^ 0x13);
        data[3] = (char) (data[47] ^ 0x41);
        data[48] = (char) (data[65] ^ 0x1a);
        data[53] = (char) (data[51] ^ 8);
        return data;
    }

    /**
     * Ten chars derived from the seed; formatDateShort turns the result into its SimpleDateFormat
     * pattern.
     */
    private static char[] decodeChunkL(int seed)
    {
        char[] data = new char[10];
        data[9] = (char) (0xffffb9f5 ^ seed);
        data[2] = (char) (data[9] ^ 0x57);
        data[0] = (char) (data[9] ^ 0x1d);
        data[3] = (char) (data[2] ^ 0x63);
        data[5] = (char) (data[0] ^ 0x4a);
        data[4] = (char) (data[0] ^ 0x29);
        data[8] = (char) (data[3] ^ 0x34);
        data[6] = (char) (data[4] ^ 0x34);
        data[7] = (char) (data[4] ^ 0x34);
        data[1] = (char) (data[9] ^ 0x1d);
        return data;
    }

    /**
     * Twelve chars derived from the seed; filterProcessParameters uses it as the label for its
     * callbackData check.
     */
    private static char[] decodeChunkM(int seed)
    {
        char[] data = new char[12];
        data[5] = (char) (0xffffdf9e ^ seed);
        data[2] = (char) (data[5] ^ 0xd);
        data[9] = (char) (data[5] ^ 0);
        data[3] = (char) (data[2] ^ 0);
        data[7] = (char) (data[5] ^ 0xa);
        data[0] = (char) (data[3] ^ 0xf);
        data[10] = (char) (data[3] ^ 0x18);
        data[11] = (char) (data[5] ^ 0);
        data[8] = (char) (data[7] ^ 0x2f);
        data[6] = (char) (data[0] ^ 0);
        data[1] = (char) (data[3] ^ 0xd);
        data[4] = (char) (data[3] ^ 0xe);
        return data;
    }

    /**
     * True exactly when the response did not succeed; the parameter check runs before isSuccessful
     * is read.
     */
    public static final boolean isNotComplete(ApiResponse response)
    {
        char[] chars = new char[6];
        chars[3] = (char) (0xffff8dda ^ 0xffff8db3);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[5] = (char) (chars[3] ^ 0x57);
        chars[0] = (char) (chars[5] ^ 2);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[2] = (char) (chars[0] ^ 0x54);
        Checks.checkNotNullParameter(response, new String(chars).intern());
        return !response.isSuccessful();
    }

    /**
     * A null name yields false; otherwise the result is true only when the name is not one of
     * three fixed three-char strings. The strings are rebuilt on every call.
     */
    public static final boolean isNotBlockedName(String name)
    {
        if (name != null)
        {
            String[] reserved = new String[3];
            char[] secondChars = new char[3];
            secondChars[1] = (char) (0xfffffd50 ^ 0xfffffd13);
            secondChars[2] = (char) (secondChars[1] ^ 0x17);
            secondChars[0] = (char) (secondChars[2] ^ 4);
            String second = new String(secondChars).intern();
            char[] thirdChars = new char[3];
            thirdChars[0] = (char) (0xffffe3dd ^ 0xffffe385);
            thirdChars[1] = (char) (thirdChars[0] ^ 0);
            thirdChars[2] = (char) (thirdChars[1] ^ 0);
            String third = new String(thirdChars).intern();
            char[] firstChars = new char[3];
            firstChars[1] = (char) (0x760a ^ 0x765f);
            firstChars[0] = (char) (firstChars[1] ^ 0x10);
            firstChars[2] = (char) (firstChars[0] ^ 0x17);
            reserved[0] = new String(firstChars).intern();
            reserved[1] = second;
            reserved[2] = third;
            // contains relies on equals, so matching is exact and case-sensitive: a name differing
            // only in case from a reserved entry is accepted.
            if (!listOf(reserved).contains(name))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Null yields false; for non-null text the result is the negation of w84.v0.
     */
    public static final boolean isNotBlank(String str)
    {
        return !(str == null || w84.v0(str));
    }

    /**
     * Compares by value through isEqualValue, which uses compareTo, so 0, 0.0 and 0.00 all count
     * as zero, unlike BigDecimal.equals, which also compares scale.
     */
    public static final boolean isZero(BigDecimal decimal)
    {
        BigDecimal zero = BigDecimal.ZERO;
        char[] chars = new char[4];
        chars[0] = (char) (0xfffff7d9 ^ 0xfffff783);
        chars[3] = (char) (chars[0] ^ 0x15);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[3] ^ 0x1d);
        Checks.checkNotNullExpressionValue(zero, new String(chars).intern());
        return isEqualValue(decimal, zero);
    }

    /**
     * True for null and for any value equal to zero by value, as in isZero.
     */
    public static final boolean isNullOrZero(BigDecimal decimal)
    {
        return decimal == null || isZero(decimal);
    }

    /**
     * Wraps one element, which may be null, in an immutable one-element list; set, add and remove
     * throw UnsupportedOperationException.
     */
    public static final List toSingletonList(Object one)
    {
        List list = Collections.singletonList(one);
        char[] chars = new char[22];
        chars[5] = (char) (0x1cb7 ^ 0x1cd2);
        chars[3] = (char) (chars[5] ^ 2);
        chars[6] = (char) (chars[3] ^ 0x13);
        chars[10] = (char) (chars[5] ^ 0xc);
        chars[18] = (char) (chars[6] ^ 0x11);
        chars[11] = (char) (chars[10] ^ 0x1a);
        chars[12] = (char) (chars[18] ^ 0x11);
        chars[13] = (char) (chars[18] ^ 0x4d);
        chars[7] = (char) (chars[5] ^ 0xa);
        chars[4] = (char) (chars[11] ^ 0x1f);
        chars[8] = (char) (chars[10] ^ 7);
        chars[17] = (char) (chars[18] ^ 8);
        chars[21] = (char) (chars[13] ^ 1);
        chars[0] = (char) (chars[10] ^ 0x1a);
        chars[2] = (char) (chars[6] ^ 0x1a);
        chars[14] = (char) (chars[2] ^ 0xb);
        chars[15] = (char) (chars[18] ^ 9);
        chars[16] = (char) (chars[13] ^ 0x4d);
        chars[9] = (char) (chars[6] ^ 0x38);
        chars[1] = (char) (chars[18] ^ 0xc);
        chars[19] = (char) (chars[14] ^ 0xb);
        chars[20] = (char) (chars[0] ^ 7);
        Checks.checkNotNullExpressionValue(list, new String(chars).intern());
        return list;
    }

    /**
     * With no elements it returns the shared EmptyList.INSTANCE, so the same object comes back
     * every time.
     */
    public static final List listOf(Object... elements)
    {
        char[] chars = new char[8];
        chars[1] = (char) (0xffffc91a ^ 0xffffc976);
        chars[2] = (char) (chars[1] ^ 9);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[3] = (char) (chars[5] ^ 3);
        chars[4] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[1] ^ 0x1f);
        Checks.checkNotNullParameter(elements, new String(chars).intern());
        // Arrays.asList gives a fixed-size view over the varargs array itself: set writes through
        // to that array, and add or remove throw UnsupportedOperationException.
        return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * The full 448-bit product goes into a 14-word scratch array and is then folded by reduceModP;
     * z is written only after mul returns, so z may be the same array as x or y.
     */
    public static void mulModP(int[] x, int[] y, int[] z)
    {
        int[] tt = new int[14];
        WordArithmetic.mul(x, y, tt);
        reduceModP(tt, z);
    }

    /**
     * Always returns a new, growable ArrayList; with elements it copies them, so later changes to
     * the list do not touch the varargs array.
     */
    public static final ArrayList arrayListOf(Object... elements)
    {
        char[] chars = new char[8];
        chars[5] = (char) (0xffffa960 ^ 0xffffa90e);
        chars[3] = (char) (chars[5] ^ 3);
        chars[2] = (char) (chars[5] ^ 0xb);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[5] ^ 2);
        chars[7] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 0xb);
        chars[0] = (char) (chars[3] ^ 8);
        Checks.checkNotNullParameter(elements, new String(chars).intern());
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * Returns null when the fragment has no arguments bundle, and otherwise the string stored
     * under the 16-char key built below, which is null when that key is missing.
     */
    public static final String getArgumentString(androidx.fragment.app.Fragment fragment)
    {
        char[] paramChars = new char[6];
        paramChars[2] = (char) (0xffffacb6 ^ 0xffffacde);
        paramChars[0] = (char) (paramChars[2] ^ 0x54);
        paramChars[1] = (char) (paramChars[0] ^ 0x48);
        paramChars[3] = (char) (paramChars[0] ^ 0x55);
        paramChars[4] = (char) (paramChars[0] ^ 0x4f);
        paramChars[5] = (char) (paramChars[0] ^ 2);
        Checks.checkNotNullParameter(fragment, new String(paramChars).intern());
        BaseBundle args = fragment.getArguments();
        String value;
        if (args != null)
        {
            char[] keyChars = new char[16];
            keyChars[3] = (char) (0x42a8 ^ 0x42e9);
            keyChars[13] = (char) (keyChars[3] ^ 8);
            keyChars[15] = (char) (keyChars[13] ^ 7);
            keyChars[14] = (char) (keyChars[3] ^ 0xe);
            keyChars[1] = (char) (keyChars[15] ^ 0);
            keyChars[0] = (char) (keyChars[14] ^ 0);
            keyChars[11] = (char) (keyChars[15] ^ 0xd);
            keyChars[8] = (char) (keyChars[0] ^ 0x1d);
            keyChars[7] = (char) (keyChars[0] ^ 0xe);
            keyChars[12] = (char) (keyChars[7] ^ 0x15);
            keyChars[4] = (char) (keyChars[3] ^ 0x11);
            keyChars[2] = (char) (keyChars[4] ^ 0xf);
            keyChars[9] = (char) (keyChars[2] ^ 0);
            keyChars[10] = (char) (keyChars[13] ^ 8);
            keyChars[6] = (char) (keyChars[14] ^ 0xa);
            keyChars[5] = (char) (keyChars[1] ^ 0x1e);
            value = args.getString(new String(keyChars).intern());
        }
        else
        {
            value = null;
        }
        return value;
    }

    /**
     * Size 0 becomes the shared EmptyList and size 1 a new immutable singleton of the first
     * element; a list of two or more elements comes back as the same instance, unchanged and as
     * mutable as it was.
     */
    public static final List singletonOrEmpty(List list)
    {
        int size = list.size();
        if (size != 0)
        {
            if (size == 1)
            {
                list = toSingletonList(list.get(0));
            }
        }
        else
        {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Makes the set last as long as its longest member, counting start delays: durations 300 with
     * delay 100 and 200 with delay 0 give 400. A zero-valued ValueAnimator with that duration is
     * put in front of the others, and items itself is changed by that insertion.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList items)
    {
        int size = items.size();
        long totalDuration = 0L;
        for (int i = 0x0; i < size; i++)
        {
            Animator animator = (Animator) items.get(i);
            long delay = animator.getStartDelay();
            // Duration plus start delay is when that animator ends relative to the set's start;
            // the running maximum keeps the latest end.
            totalDuration = Math.max(totalDuration, animator.getDuration() + delay);
        }
        Animator sentinel = ValueAnimator.ofInt(0x0, 0x0);
        sentinel.setDuration(totalDuration);
        // Index 0 puts the padding animator first in the list handed to playTogether, and the
        // caller's list keeps it afterwards.
        items.add(0, sentinel);
        animatorSet.playTogether(items);
    }

    // Folds the 14-word value in reduced into the seven words of modPVal.
    public static void reduceModP(int[] reduced, int[] modPVal)
    {
        // r10 to r13 are words of the upper half of the 14-word input; masking with 0xffffffffL
        // reads each int as unsigned, so the signed 64-bit sums below can carry and borrow freely.
        long r10 = reduced[10] & 0xffffffffL;
        long r11 = reduced[11] & 0xffffffffL;
        long r12 = reduced[12] & 0xffffffffL;
        long r13 = reduced[13] & 0xffffffffL;
        // Uses 2^224 ≡ 2^96 − 1 mod p: each high word r(7+i) is added at word 3+i and subtracted
        // at word i, and r11 to r13, which land past word 6, wrap once more the same way. sum7 to
        // sum9 hold the pairs that appear twice, once with each sign. The −1 here takes 1 from
        // word 3 and adds 1 to word 0.
        long sum7 = (reduced[7] & 0xffffffffL) + r11 - 1L;
        long sum8 = (reduced[8] & 0xffffffffL) + r12;
        long sum9 = (reduced[9] & 0xffffffffL) + r13;
        // Each carry is a signed 64-bit value; >> 32 keeps its sign, so a borrow of −1 moves into
        // the next word just as a positive carry does.
        long carry0 = (reduced[0] & 0xffffffffL) - sum7 + 0L;
        long low0 = carry0 & 0xffffffffL;
        long carry1 = (reduced[1] & 0xffffffffL) - sum8 + (carry0 >> 32);
        int word1 = modPVal[1] = (int) carry1;
        long carry2 = (reduced[2] & 0xffffffffL) - sum9 + (carry1 >> 32);
        int word2 = modPVal[2] = (int) carry2;
        // Word 3 gets sum7 added and r10 subtracted, matching r10's weight 2^320 ≡ 2^192 − 2^96.
        long carry3 = (reduced[3] & 0xffffffffL) + sum7 - r10 + (carry2 >> 32);
        long carry4 = (reduced[4] & 0xffffffffL) + sum8 - r11 + (carry3 >> 32);
        modPVal[4] = (int) carry4;
        long carry5 = (reduced[5] & 0xffffffffL) + sum9 - r12 + (carry4 >> 32);
        modPVal[5] = (int) carry5;
        // Word 6 collects r10 and loses r13, because r13's weight 2^416 folds to 2^160 − 2^64 −
        // 2^192.
        long carry6 = (reduced[6] & 0xffffffffL) + r10 - r13 + (carry5 >> 32);
        modPVal[6] = (int) carry6;
        // The signed carry out of word 6 counts multiples of 2^224, and by the same congruence it
        // is added at word 3 and subtracted at word 0. The +1 here undoes the −1 put into sum7, so
        // the two offsets cancel exactly.
        long overflow = (carry6 >> 32) + 1L;
        long word3 = (carry3 & 0xffffffffL) + overflow;
        // Subtracting the overflow from word 0 can borrow; word 0 is stored first and the borrow,
        // if any, is handled next.
        long final0 = low0 - overflow;
        modPVal[0] = (int) final0;
        long borrow = final0 >> 32;
        // Words 1 and 2 were already stored, so a borrow from word 0 rewrites them here, and the
        // last carry joins word3 before word 3 is stored.
        if (borrow != 0L)
        {
            long adj1 = borrow + (word1 & 0xffffffffL);
            modPVal[1] = (int) adj1;
            long adj2 = (adj1 >> 32) + (0xffffffffL & word2);
            modPVal[2] = (int) adj2;
            word3 += adj2 >> 32;
        }
        modPVal[3] = (int) word3;
        // A carry past word 3 is passed to incrementAt starting at word 4 of the 7; a nonzero
        // return, or a result with word 6 all ones and not below primeWords, is brought under the
        // modulus with one decrementModP.
        if (word3 >> 32 != 0L && WordArithmetic.incrementAt(7, 4, modPVal) != 0 || modPVal[6] == -1 && WordArithmetic.greaterOrEqual(modPVal, primeWords))
        {
            decrementModP(modPVal);
        }
    }

    /**
     * Folds a carry word rVal sitting above the seven words of r (the value r + rVal·2^224) back
     * into r by subtracting rVal at word 0 and adding it at word 3, i.e. adding rVal·(2^96 − 1),
     * which is rVal·2^224 mod p. Example: r = 0, rVal = 1: word 0 borrows to all ones, the borrow
     * runs through words 1 and 2, word 3 ends at 0, giving 2^96 − 1.
     */
    public static void subtractSmall(int[] r, int rVal)
    {
        long overflow;
        if (rVal != 0)
        {
            // rVal is read unsigned, so a negative int stands for a value of 2^31 or more here.
            long wide = rVal & 0xffffffffL;
            long carry0 = (r[0] & 0xffffffffL) - wide + 0L;
            r[0] = (int) carry0;
            long carryHigh = carry0 >> 32;
            if (carryHigh != 0L)
            {
                long carry1 = carryHigh + (r[1] & 0xffffffffL);
                r[1] = (int) carry1;
                long carry2 = (carry1 >> 32) + (r[2] & 0xffffffffL);
                r[2] = (int) carry2;
                carryHigh = carry2 >> 32;
            }
            // The same rVal comes back at word 3 together with any borrow left over from words 0
            // to 2.
            long word3 = (0xffffffffL & r[3]) + wide + carryHigh;
            r[3] = (int) word3;
            overflow = word3 >> 32;
        }
        else
        {
            overflow = 0L;
        }
        // A zero rVal skips the fold, but the at-or-above-p test still runs, so the call also
        // reduces an r equal to p.
        if (overflow != 0L && WordArithmetic.incrementAt(7, 4, r) != 0 || r[6] == -1 && WordArithmetic.greaterOrEqual(r, primeWords))
        {
            decrementModP(r);
        }
    }

    /**
     * Stores the transformer in TypedRegistry.defaultRegistry under a new random UUID string and
     * puts only that key into a fresh arguments Bundle, so the fragment carries a string instead
     * of the object. setArguments replaces any bundle the fragment had, so earlier arguments are
     * lost; on a fragment whose state is already saved, setArguments throws IllegalStateException.
     */
    public static final void saveCallbackState(androidx.fragment.app.Fragment fragment, Transformer transformer)
    {
        Bundle state = new Bundle();
        TypedRegistry registry = TypedRegistry.defaultRegistry;
        // Every call makes a new key, so repeated calls add new registry entries rather than
        // replacing one.
        String key = UUID.randomUUID().toString();
        char[] keyChars = new char[23];
        keyChars[15] = (char) (0xc7c ^ 0xc2f);
        keyChars[9] = (char) (keyChars[15] ^ 0x17);
        keyChars[0] = (char) (keyChars[9] ^ 0x36);
        keyChars[14] = (char) (keyChars[0] ^ 0x1d);
        keyChars[6] = (char) (keyChars[15] ^ 6);
        keyChars[8] = (char) (keyChars[0] ^ 0x3b);
        keyChars[20] = (char) (keyChars[6] ^ 0x32);
        keyChars[19] = (char) (keyChars[6] ^ 0x3b);
        keyChars[1] = (char) (keyChars[8] ^ 0x28);
        keyChars[16] = (char) (keyChars[8] ^ 0x3d);
        keyChars[4] = (char) (keyChars[15] ^ 0x3c);
        keyChars[17] = (char) (keyChars[20] ^ 0x15);
        keyChars[13] = (char) (keyChars[6] ^ 0x21);
        keyChars[10] = (char) (keyChars[13] ^ 0x5c);
        keyChars[11] = (char) (keyChars[1] ^ 0x48);
        keyChars[3] = (char) (keyChars[10] ^ 0x4c);
        keyChars[2] = (char) (keyChars[11] ^ 0x47);
        keyChars[12] = (char) (keyChars[10] ^ 6);
        keyChars[21] = (char) (keyChars[6] ^ 0x7d);
        keyChars[22] = (char) (keyChars[17] ^ 0x5b);
        keyChars[18] = (char) (keyChars[15] ^ 0x3a);
        keyChars[7] = (char) (keyChars[16] ^ 0x21);
        keyChars[5] = (char) (keyChars[10] ^ 0x45);
        Checks.checkNotNullExpressionValue(key, new String(keyChars).intern());
        // The entry goes into the shared registry map before the key is written to the bundle.
        registry.entries.put(key, transformer);
        char[] argChars = new char[16];
        argChars[13] = (char) (0x5247 ^ 0x520e);
        argChars[5] = (char) (argChars[13] ^ 0x19);
        argChars[9] = (char) (argChars[5] ^ 0xf);
        argChars[0] = (char) (argChars[13] ^ 6);
        argChars[7] = (char) (argChars[5] ^ 0x11);
        argChars[15] = (char) (argChars[0] ^ 1);
        argChars[8] = (char) (argChars[13] ^ 0x1b);
        argChars[2] = (char) (argChars[8] ^ 0xd);
        argChars[4] = (char) (argChars[2] ^ 0xf);
        argChars[3] = (char) (argChars[0] ^ 0xe);
        argChars[10] = (char) (argChars[15] ^ 0xf);
        argChars[12] = (char) (argChars[3] ^ 0x15);
        argChars[11] = (char) (argChars[0] ^ 0xc);
        argChars[14] = (char) (argChars[13] ^ 6);
        argChars[6] = (char) (argChars[0] ^ 0xa);
        argChars[1] = (char) (argChars[15] ^ 0);
        // The key is stored under a fixed 16-char name built just above.
        state.putString(new String(argChars).intern(), key);
        fragment.setArguments(state);
        if (fragment.getArguments() == null)
        {
            new Bundle();
        }
    }

    /**
     * Rounds to two places HALF_UP before formatting: 12.345 becomes 12.35 and 12.344 becomes
     * 12.34. The formatter then allows up to three fraction digits, but a value with scale 2 never
     * shows a third one.
     */
    public static final String formatRounded2(BigDecimal amount)
    {
        char[] paramChars = new char[6];
        paramChars[0] = (char) (0xffff8f70 ^ 0xffff8f4c);
        paramChars[2] = (char) (paramChars[0] ^ 0x54);
        paramChars[1] = (char) (paramChars[2] ^ 0x1c);
        paramChars[4] = (char) (paramChars[1] ^ 7);
        paramChars[3] = (char) (paramChars[1] ^ 0x1d);
        paramChars[5] = (char) (paramChars[4] ^ 0x4d);
        Checks.checkNotNullParameter(amount, new String(paramChars).intern());
        BigDecimal rounded2 = amount.setScale(0x2, RoundingMode.HALF_UP);
        char[] roundedChars = new char[13];
        roundedChars[10] = (char) (0x3d3f ^ 0x3d11);
        roundedChars[1] = (char) (roundedChars[10] ^ 0x4b);
        roundedChars[0] = (char) (roundedChars[1] ^ 0x16);
        roundedChars[7] = (char) (roundedChars[10] ^ 0x4b);
        roundedChars[2] = (char) (roundedChars[1] ^ 0x11);
        roundedChars[3] = (char) (roundedChars[1] ^ 0x36);
        roundedChars[4] = (char) (roundedChars[1] ^ 6);
        roundedChars[8] = (char) (roundedChars[1] ^ 0x4d);
        roundedChars[5] = (char) (roundedChars[2] ^ 0x15);
        roundedChars[11] = (char) (roundedChars[10] ^ 0);
        roundedChars[9] = (char) (roundedChars[3] ^ 0x7d);
        roundedChars[12] = (char) (roundedChars[8] ^ 1);
        roundedChars[6] = (char) (roundedChars[10] ^ 0x42);
        Checks.checkNotNullExpressionValue(rounded2, new String(roundedChars).intern());
        // Formatted with the Locale.GERMANY currency format through formatCurrencyScale.
        return formatCurrencyScale(rounded2, 3);
    }

    /**
     * Rounds to four places HALF_UP, e.g. 1.23456 to 1.2346, then formats with currencyCode and at
     * most four fraction digits through formatCurrencyWithCode.
     */
    public static final String formatCurrencyScale4(BigDecimal amount, String currencyCode)
    {
        char[] paramChars = new char[12];
        paramChars[7] = (char) (0xffff9fcf ^ 0xffff9fb6);
        paramChars[4] = (char) (paramChars[7] ^ 0x1c);
        paramChars[1] = (char) (paramChars[4] ^ 0x10);
        paramChars[8] = (char) (paramChars[4] ^ 0x26);
        paramChars[11] = (char) (paramChars[7] ^ 0x1c);
        paramChars[2] = (char) (paramChars[7] ^ 0xb);
        paramChars[3] = (char) (paramChars[2] ^ 0);
        paramChars[6] = (char) (paramChars[4] ^ 6);
        paramChars[9] = (char) (paramChars[8] ^ 0x2c);
        paramChars[5] = (char) (paramChars[3] ^ 0x1c);
        paramChars[10] = (char) (paramChars[8] ^ 0x27);
        paramChars[0] = (char) (paramChars[8] ^ 0x20);
        Checks.checkNotNullParameter(currencyCode, new String(paramChars).intern());
        BigDecimal scaled = amount.setScale(0x4, RoundingMode.HALF_UP);
        char[] scaledChars = new char[13];
        scaledChars[11] = (char) (0xffffea37 ^ 0xffffea19);
        scaledChars[5] = (char) (scaledChars[11] ^ 0x4f);
        scaledChars[4] = (char) (scaledChars[11] ^ 0x4d);
        scaledChars[9] = (char) (scaledChars[5] ^ 0x4f);
        scaledChars[7] = (char) (scaledChars[9] ^ 0x4b);
        scaledChars[6] = (char) (scaledChars[9] ^ 0x42);
        scaledChars[2] = (char) (scaledChars[5] ^ 0x15);
        scaledChars[0] = (char) (scaledChars[2] ^ 7);
        scaledChars[3] = (char) (scaledChars[7] ^ 0x36);
        scaledChars[8] = (char) (scaledChars[6] ^ 0x44);
        scaledChars[1] = (char) (scaledChars[6] ^ 9);
        scaledChars[10] = (char) (scaledChars[6] ^ 0x42);
        scaledChars[12] = (char) (scaledChars[11] ^ 7);
        Checks.checkNotNullExpressionValue(scaled, new String(scaledChars).intern());
        // The scaled value is passed on; formatCurrencyWithCode checks amount again there.
        return formatCurrencyWithCode(scaled, currencyCode, 4);
    }

    /**
     * Binary search for offset + 1 over the first segments.length entries of directory, which must
     * be sorted ascending. Example directory [3, 7, 10], offset 5: the search value is 6, mid 1
     * holds 7 so high becomes 0, mid 0 holds 3 so low becomes 1, and the loop ends with insertion
     * point 1. Offset 6 searches 7 and hits index 1 directly.
     */
    public static final int findSegment(SegmentedByteString2 bytes, int offset)
    {
        char[] chars = new char[6];
        chars[1] = (char) (0xffffd869 ^ 0xffffd81d);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x55);
        chars[5] = (char) (chars[1] ^ 0x4a);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[4] ^ 0x1b);
        String paramName = new String(chars).intern();
        Checks.checkNotNullParameter(bytes, paramName);
        // Searching for offset + 1 means an offset equal to an entry minus one is an exact hit on
        // that entry.
        int searchVal = offset + 0x1;
        int length = bytes.segments.length;
        int[] directory = bytes.directory;
        Checks.checkNotNullParameter(directory, paramName);
        int high = length - 0x1;
        int low = 0x0;
        while (true)
        {
            int index;
            if (low <= high)
            {
                // The unsigned shift keeps the midpoint correct even if low + high exceeds
                // Integer.MAX_VALUE.
                index = (low + high) >>> 0x1;
                int current = directory[index];
                if (current < searchVal)
                {
                    low = index + 0x1;
                    continue;
                }
                if (current > searchVal)
                {
                    high = index - 0x1;
                    continue;
                }
            }
            else
            {
                // A miss is encoded as −low − 1, the usual negative insertion-point form.
                index = -low - 0x1;
            }
            // The ~ undoes that encoding, so a miss returns low itself; callers always get a
            // nonnegative index and cannot tell a hit from a miss.
            return index < 0 ? ~index : index;
        }
    }

    /**
     * Squares into a 14-word scratch array and folds with reduceModP; z is written only after
     * square returns, so z may be the same array as x.
     */
    public static void squareModP(int[] x, int[] z)
    {
        int[] tt = new int[14];
        WordArithmetic.square(x, tt);
        reduceModP(tt, z);
    }

    /**
     * Computes x − y. On a borrow the wrapped result is corrected by adding p modulo 2^224, done
     * as +1 at word 0 and −1 at word 3, since p ≡ 1 − 2^96 mod 2^224. Example x = 0, y = 1: the
     * raw result is all ones, the +1 clears words 0 to 2 and carries into word 3, which stays all
     * ones, leaving 2^224 − 2^96 = p − 1.
     */
    public static void subtractModP(int[] x, int[] y, int[] z)
    {
        if (WordArithmetic.subtract(x, y, z) != 0x0)
        {
            // The +1 at word 0 can carry through words 1 and 2; that carry is added to word 3
            // below.
            long work = (z[0x0] & 0xffffffffL) + 1L;
            z[0x0] = (int) work;
            long high = work >> 0x20;
            if (high != 0x0)
            {
                long highWork = high + (z[0x1] & 0xffffffffL);
                z[0x1] = (int) highWork;
                long next = (highWork >> 0x20) + (z[0x2] & 0xffffffffL);
                z[0x2] = (int) next;
                high = next >> 0x20;
            }
            long carry = (0xffffffffL & z[0x3]) - 1L + high;
            z[0x3] = (int) carry;
            // A borrow out of word 3 is passed to decrementAt starting at word 4 of the 7.
            if (carry >> 0x20 != 0x0)
            {
                WordArithmetic.decrementAt(0x7, 0x4, z);
            }
        }
    }

    /**
     * Every call throws ArithmeticException with a fixed 28-char message; it never returns
     * normally.
     */
    public static final void throwArithmetic()
    {
        char[] chars = new char[28];
        chars[17] = (char) (0xffff8556 ^ 0xffff8525);
        chars[21] = (char) (chars[17] ^ 3);
        chars[25] = (char) (chars[17] ^ 0x16);
        chars[14] = (char) (chars[25] ^ 0x45);
        chars[7] = (char) (chars[14] ^ 0x56);
        chars[0] = (char) (chars[25] ^ 0x2c);
        chars[11] = (char) (chars[7] ^ 0x1a);
        chars[3] = (char) (chars[11] ^ 9);
        chars[5] = (char) (chars[11] ^ 0x4c);
        chars[8] = (char) (chars[0] ^ 0x2c);
        chars[1] = (char) (chars[17] ^ 0x1d);
        chars[26] = (char) (chars[14] ^ 0x44);
        chars[23] = (char) (chars[17] ^ 0x16);
        chars[24] = (char) (chars[1] ^ 0);
        chars[20] = (char) (chars[17] ^ 0x12);
        chars[15] = (char) (chars[11] ^ 4);
        chars[10] = (char) (chars[15] ^ 0xe);
        chars[18] = (char) (chars[10] ^ 0x46);
        chars[6] = (char) (chars[7] ^ 0x19);
        chars[9] = (char) (chars[0] ^ 0x3b);
        chars[2] = (char) (chars[26] ^ 0);
        chars[27] = (char) (chars[23] ^ 0x4b);
        chars[22] = (char) (chars[2] ^ 0x14);
        chars[13] = (char) (chars[3] ^ 0x12);
        chars[12] = (char) (chars[8] ^ 0xa);
        chars[16] = (char) (chars[26] ^ 5);
        chars[19] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[9] ^ 0xa);
        String message = new String(chars).intern();
        throw new ArithmeticException(message);
    }

    /**
     * Always ends by throwing ArgsBase. labelPart joins a fixed prefix, the annotation's label and
     * a closing quote. A null value gets one fixed explanation placed before labelPart; a non-null
     * value is quoted in a longer message built from several fixed pieces.
     */
    public static final void throwConversionError(String value, NamedPredicate annotation)
    {
        char[] paramChars = new char[9];
        paramChars[7] = (char) (0x407a ^ 0x4009);
        paramChars[3] = (char) (paramChars[7] ^ 0x16);
        paramChars[8] = (char) (paramChars[3] ^ 0x16);
        paramChars[2] = (char) (paramChars[8] ^ 0);
        paramChars[1] = (char) (paramChars[3] ^ 4);
        paramChars[5] = (char) (paramChars[2] ^ 0x1f);
        paramChars[6] = (char) (paramChars[3] ^ 4);
        paramChars[0] = (char) (paramChars[5] ^ 0xe);
        paramChars[4] = (char) (paramChars[0] ^ 0x21);
        Checks.checkNotNullParameter(annotation, new String(paramChars).intern());
        char[] prefixChars = new char[17];
        prefixChars[1] = (char) (0xffff84a6 ^ 0xffff84c8);
        prefixChars[12] = (char) (prefixChars[1] ^ 0x4e);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x43);
        prefixChars[3] = (char) (prefixChars[12] ^ 0x54);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x49);
        prefixChars[5] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[11] = (char) (prefixChars[0] ^ 0xc);
        prefixChars[14] = (char) (prefixChars[12] ^ 0x46);
        prefixChars[15] = (char) (prefixChars[8] ^ 0x43);
        prefixChars[9] = (char) (prefixChars[12] ^ 0x4f);
        prefixChars[16] = (char) (prefixChars[14] ^ 0x41);
        prefixChars[13] = (char) (prefixChars[3] ^ 0x1b);
        prefixChars[7] = (char) (prefixChars[13] ^ 0x1c);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x45);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x54);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x1f);
        String prefix = new String(prefixChars).intern();
        // labelPart is built once and used by both branches, so the label text looks the same in
        // either message.
        String labelPart = new StringBuilder(prefix).append(annotation.label()).append('\'').toString();
        String message;
        // Only the null case skips quoting the value; the other branch would otherwise print the
        // word null inside the message.
        if (value == null)
        {
            char[] nullChars = new char[87];
            nullChars[25] = (char) (0xffffe12a ^ 0xffffe143);
            nullChars[33] = (char) (nullChars[25] ^ 7);
            nullChars[2] = (char) (nullChars[25] ^ 8);
            nullChars[18] = (char) (nullChars[25] ^ 0x1b);
            nullChars[83] = (char) (nullChars[33] ^ 0x1c);
            nullChars[49] = (char) (nullChars[25] ^ 5);
            nullChars[11] = (char) (nullChars[83] ^ 0x1b);
            nullChars[81] = (char) (nullChars[11] ^ 0x1d);
            nullChars[15] = (char) (nullChars[25] ^ 8);
            nullChars[85] = (char) (nullChars[33] ^ 0xa);
            nullChars[20] = (char) (nullChars[49] ^ 0x1b);
            nullChars[30] = (char) (nullChars[20] ^ 0x10);
            nullChars[37] = (char) (nullChars[49] ^ 3);
            nullChars[35] = (char) (nullChars[30] ^ 0x47);
            nullChars[8] = (char) (nullChars[30] ^ 0x14);
            nullChars[52] = (char) (nullChars[8] ^ 0x1c);
            nullChars[27] = (char) (nullChars[33] ^ 0x1d);
            nullChars[58] = (char) (nullChars[83] ^ 0x52);
            nullChars[62] = (char) (nullChars[58] ^ 0x49);
            nullChars[60] = (char) (nullChars[81] ^ 0x11);
            nullChars[34] = (char) (nullChars[58] ^ 0x44);
            nullChars[53] = (char) (nullChars[49] ^ 0x1e);
            nullChars[29] = (char) (nullChars[53] ^ 0x1c);
            nullChars[59] = (char) (nullChars[49] ^ 0x1f);
            nullChars[77] = (char) (nullChars[29] ^ 0xb);
            nullChars[10] = (char) (nullChars[30] ^ 0x15);
            nullChars[31] = (char) (nullChars[30] ^ 0x47);
            nullChars[22] = (char) (nullChars[52] ^ 0x1c);
            nullChars[44] = (char) (nullChars[25] ^ 5);
            nullChars[75] = (char) (nullChars[34] ^ 0x44);
            nullChars[51] = (char) (nullChars[29] ^ 3);
            nullChars[68] = (char) (nullChars[53] ^ 0);
            nullChars[9] = (char) (nullChars[15] ^ 2);
            nullChars[12] = (char) (nullChars[53] ^ 0x1f);
            nullChars[47] = (char) (nullChars[30] ^ 0x17);
            nullChars[38] = (char) (nullChars[30] ^ 0x47);
            nullChars[16] = (char) (nullChars[22] ^ 7);
            nullChars[28] = (char) (nullChars[18] ^ 0x1b);
            nullChars[24] = (char) (nullChars[33] ^ 3);
            nullChars[36] = (char) (nullChars[24] ^ 3);
            nullChars[23] = (char) (nullChars[24] ^ 0x4d);
            nullChars[55] = (char) (nullChars[58] ^ 0x48);
            nullChars[80] = (char) (nullChars[8] ^ 0);
            nullChars[0] = (char) (nullChars[20] ^ 0x34);
            nullChars[50] = (char) (nullChars[18] ^ 0xb);
            nullChars[48] = (char) (nullChars[47] ^ 0x1f);
            nullChars[76] = (char) (nullChars[48] ^ 0x1d);
            nullChars[39] = (char) (nullChars[77] ^ 1);
            nullChars[79] = (char) (nullChars[48] ^ 6);
            nullChars[71] = (char) (nullChars[28] ^ 0x1e);
            nullChars[82] = (char) (nullChars[36] ^ 0xb);
            nullChars[45] = (char) (nullChars[51] ^ 0x19);
            nullChars[17] = (char) (nullChars[53] ^ 0x1d);
            nullChars[66] = (char) (nullChars[71] ^ 0xd);
            nullChars[13] = (char) (nullChars[8] ^ 0x1a);
            nullChars[43] = (char) (nullChars[45] ^ 1);
            nullChars[7] = (char) (nullChars[15] ^ 8);
            nullChars[5] = (char) (nullChars[45] ^ 0x54);
            nullChars[21] = (char) (nullChars[16] ^ 0x15);
            nullChars[84] = (char) (nullChars[12] ^ 8);
            nullChars[64] = (char) (nullChars[34] ^ 8);
            nullChars[86] = (char) (nullChars[13] ^ 0x49);
            nullChars[42] = (char) (nullChars[34] ^ 5);
            nullChars[1] = (char) (nullChars[22] ^ 0x1f);
            nullChars[65] = (char) (nullChars[12] ^ 4);
            nullChars[4] = (char) (nullChars[11] ^ 0x1a);
            nullChars[14] = (char) (nullChars[79] ^ 7);
            nullChars[6] = (char) (nullChars[47] ^ 0x14);
            nullChars[56] = (char) (nullChars[68] ^ 0x1b);
            nullChars[54] = (char) (nullChars[48] ^ 0x1f);
            nullChars[41] = (char) (nullChars[59] ^ 0x15);
            nullChars[74] = (char) (nullChars[9] ^ 6);
            nullChars[57] = (char) (nullChars[2] ^ 2);
            nullChars[26] = (char) (nullChars[82] ^ 0x16);
            nullChars[72] = (char) (nullChars[37] ^ 0xa);
            nullChars[61] = (char) (nullChars[71] ^ 5);
            nullChars[3] = (char) (nullChars[57] ^ 0x10);
            nullChars[73] = (char) (nullChars[54] ^ 2);
            nullChars[67] = (char) (nullChars[84] ^ 0);
            nullChars[40] = (char) (nullChars[29] ^ 0xb);
            nullChars[70] = (char) (nullChars[65] ^ 0x49);
            nullChars[19] = (char) (nullChars[49] ^ 0x4c);
            nullChars[69] = (char) (nullChars[84] ^ 0x16);
            nullChars[63] = (char) (nullChars[41] ^ 7);
            nullChars[46] = (char) (nullChars[23] ^ 0);
            nullChars[78] = (char) (nullChars[81] ^ 0x13);
            nullChars[32] = (char) (nullChars[77] ^ 4);
            message = DisplayHelpers.concat(new String(nullChars).intern(), labelPart);
        }
        else
        {
            char[] openChars = new char[7];
            openChars[6] = (char) (0x6a93 ^ 0x6ab4);
            openChars[2] = (char) (openChars[6] ^ 0x46);
            openChars[4] = (char) (openChars[2] ^ 0x12);
            openChars[1] = (char) (openChars[6] ^ 0x4b);
            openChars[0] = (char) (openChars[6] ^ 0x64);
            openChars[5] = (char) (openChars[1] ^ 0x4c);
            openChars[3] = (char) (openChars[4] ^ 0);
            String open = new String(openChars).intern();
            char[] middleChars = new char[50];
            middleChars[4] = (char) (0xffff982c ^ 0xffff980c);
            middleChars[12] = (char) (middleChars[4] ^ 0x49);
            middleChars[5] = (char) (middleChars[12] ^ 7);
            middleChars[48] = (char) (middleChars[5] ^ 0);
            middleChars[9] = (char) (middleChars[48] ^ 0x1c);
            middleChars[22] = (char) (middleChars[12] ^ 0x1b);
            middleChars[37] = (char) (middleChars[48] ^ 0xb);
            middleChars[21] = (char) (middleChars[4] ^ 0x4f);
            middleChars[6] = (char) (middleChars[12] ^ 6);
            middleChars[2] = (char) (middleChars[37] ^ 0xc);
            middleChars[45] = (char) (middleChars[4] ^ 0x54);
            middleChars[18] = (char) (middleChars[37] ^ 1);
            middleChars[42] = (char) (middleChars[6] ^ 6);
            middleChars[23] = (char) (middleChars[42] ^ 0x49);
            middleChars[41] = (char) (middleChars[21] ^ 3);
            middleChars[25] = (char) (middleChars[9] ^ 0x1d);
            middleChars[16] = (char) (middleChars[4] ^ 0x52);
            middleChars[15] = (char) (middleChars[9] ^ 0x17);
            middleChars[19] = (char) (middleChars[23] ^ 0);
            middleChars[14] = (char) (middleChars[23] ^ 0x54);
            middleChars[35] = (char) (middleChars[37] ^ 0x45);
            middleChars[40] = (char) (middleChars[22] ^ 0x13);
            middleChars[7] = (char) (middleChars[35] ^ 0x54);
            middleChars[20] = (char) (middleChars[9] ^ 0x14);
            middleChars[46] = (char) (middleChars[42] ^ 0);
            middleChars[24] = (char) (middleChars[46] ^ 0x19);
            middleChars[1] = (char) (middleChars[21] ^ 0x4f);
            middleChars[10] = (char) (middleChars[14] ^ 0x11);
            middleChars[17] = (char) (middleChars[20] ^ 3);
            middleChars[11] = (char) (middleChars[40] ^ 6);
            middleChars[29] = (char) (middleChars[35] ^ 0x4f);
            middleChars[34] = (char) (middleChars[25] ^ 0xc);
            middleChars[49] = (char) (middleChars[17] ^ 0x45);
            middleChars[44] = (char) (middleChars[16] ^ 0x13);
            middleChars[8] = (char) (middleChars[29] ^ 0x4f);
            middleChars[26] = (char) (middleChars[9] ^ 0x1e);
            middleChars[33] = (char) (middleChars[19] ^ 0x49);
            middleChars[30] = (char) (middleChars[37] ^ 0x17);
            middleChars[47] = (char) (middleChars[4] ^ 0x4f);
            middleChars[39] = (char) (middleChars[20] ^ 0xf);
            middleChars[28] = (char) (middleChars[41] ^ 1);
            middleChars[36] = (char) (middleChars[30] ^ 1);
            middleChars[38] = (char) (middleChars[23] ^ 0x52);
            middleChars[32] = (char) (middleChars[21] ^ 7);
            middleChars[43] = (char) (middleChars[19] ^ 0x5a);
            middleChars[31] = (char) (middleChars[47] ^ 0x1f);
            middleChars[13] = (char) (middleChars[25] ^ 0x1c);
            middleChars[0] = (char) (middleChars[11] ^ 0x40);
            middleChars[27] = (char) (middleChars[8] ^ 0x59);
            middleChars[3] = (char) (middleChars[41] ^ 0x1f);
            String middle = new String(middleChars).intern();
            char[] tailChars = new char[41];
            tailChars[30] = (char) (0xffffb697 ^ 0xffffb6fb);
            tailChars[31] = (char) (tailChars[30] ^ 0x15);
            tailChars[29] = (char) (tailChars[31] ^ 0x15);
            tailChars[38] = (char) (tailChars[31] ^ 0xa);
            tailChars[6] = (char) (tailChars[30] ^ 9);
            tailChars[19] = (char) (tailChars[29] ^ 0xd);
            tailChars[18] = (char) (tailChars[19] ^ 0x41);
            tailChars[8] = (char) (tailChars[31] ^ 0xb);
            tailChars[11] = (char) (tailChars[6] ^ 0xc);
            tailChars[12] = (char) (tailChars[38] ^ 0);
            tailChars[24] = (char) (tailChars[29] ^ 0xd);
            tailChars[37] = (char) (tailChars[18] ^ 0x53);
            tailChars[3] = (char) (tailChars[24] ^ 0xe);
            tailChars[0] = (char) (tailChars[6] ^ 0x4b);
            tailChars[22] = (char) (tailChars[30] ^ 3);
            tailChars[15] = (char) (tailChars[0] ^ 0x5c);
            tailChars[34] = (char) (tailChars[24] ^ 2);
            tailChars[32] = (char) (tailChars[3] ^ 0x43);
            tailChars[16] = (char) (tailChars[19] ^ 4);
            tailChars[9] = (char) (tailChars[37] ^ 0x16);
            tailChars[26] = (char) (tailChars[30] ^ 5);
            tailChars[21] = (char) (tailChars[15] ^ 6);
            tailChars[17] = (char) (tailChars[9] ^ 1);
            tailChars[10] = (char) (tailChars[30] ^ 0xb);
            tailChars[1] = (char) (tailChars[22] ^ 0x65);
            tailChars[2] = (char) (tailChars[19] ^ 0x35);
            tailChars[4] = (char) (tailChars[10] ^ 0x47);
            tailChars[23] = (char) (tailChars[3] ^ 2);
            tailChars[13] = (char) (tailChars[37] ^ 7);
            tailChars[25] = (char) (tailChars[30] ^ 0x18);
            tailChars[36] = (char) (tailChars[1] ^ 0x6b);
            tailChars[28] = (char) (tailChars[36] ^ 0);
            tailChars[20] = (char) (tailChars[0] ^ 0x5b);
            tailChars[27] = (char) (tailChars[6] ^ 6);
            tailChars[5] = (char) (tailChars[34] ^ 1);
            tailChars[7] = (char) (tailChars[11] ^ 0x49);
            tailChars[33] = (char) (tailChars[25] ^ 0x54);
            tailChars[40] = (char) (tailChars[34] ^ 0x44);
            tailChars[14] = (char) (tailChars[17] ^ 1);
            tailChars[35] = (char) (tailChars[21] ^ 0x18);
            tailChars[39] = (char) (tailChars[2] ^ 0x74);
            // StringBuilders.of joins the five pieces in order, and value is appended again right
            // after, so it appears twice before the detail part and a third time at the end.
            StringBuilder builder = StringBuilders.of(open, value, middle, labelPart, new String(tailChars).intern()).append(value);
            char[] detailChars = new char[49];
            detailChars[2] = (char) (0x79bc ^ 0x79d4);
            detailChars[40] = (char) (detailChars[2] ^ 0xd);
            detailChars[22] = (char) (detailChars[40] ^ 4);
            detailChars[36] = (char) (detailChars[2] ^ 0x48);
            detailChars[12] = (char) (detailChars[40] ^ 0x42);
            detailChars[15] = (char) (detailChars[2] ^ 0xd);
            detailChars[34] = (char) (detailChars[22] ^ 9);
            detailChars[30] = (char) (detailChars[15] ^ 0xb);
            detailChars[8] = (char) (detailChars[15] ^ 0x45);
            detailChars[5] = (char) (detailChars[15] ^ 0x45);
            detailChars[4] = (char) (detailChars[2] ^ 0x1b);
            detailChars[27] = (char) (detailChars[8] ^ 0xc);
            detailChars[33] = (char) (detailChars[12] ^ 0x53);
            detailChars[20] = (char) (detailChars[27] ^ 0x45);
            detailChars[29] = (char) (detailChars[27] ^ 0x4d);
            detailChars[38] = (char) (detailChars[20] ^ 8);
            detailChars[32] = (char) (detailChars[20] ^ 0x49);
            detailChars[18] = (char) (detailChars[20] ^ 8);
            detailChars[23] = (char) (detailChars[4] ^ 0x11);
            detailChars[7] = (char) (detailChars[22] ^ 0xe);
            detailChars[26] = (char) (detailChars[36] ^ 7);
            detailChars[16] = (char) (detailChars[34] ^ 0x1a);
            detailChars[28] = (char) (detailChars[2] ^ 0x48);
            detailChars[46] = (char) (detailChars[33] ^ 7);
            detailChars[35] = (char) (detailChars[27] ^ 0x49);
            detailChars[24] = (char) (detailChars[40] ^ 9);
            detailChars[1] = (char) (detailChars[46] ^ 0x53);
            detailChars[19] = (char) (detailChars[2] ^ 4);
            detailChars[45] = (char) (detailChars[16] ^ 1);
            detailChars[31] = (char) (detailChars[35] ^ 1);
            detailChars[10] = (char) (detailChars[23] ^ 7);
            detailChars[3] = (char) (detailChars[16] ^ 0x13);
            detailChars[41] = (char) (detailChars[32] ^ 0);
            detailChars[47] = (char) (detailChars[34] ^ 0x48);
            detailChars[0] = (char) (detailChars[5] ^ 7);
            detailChars[39] = (char) (detailChars[28] ^ 0x53);
            detailChars[6] = (char) (detailChars[12] ^ 0x53);
            detailChars[13] = (char) (detailChars[30] ^ 0x2e);
            detailChars[44] = (char) (detailChars[20] ^ 8);
            detailChars[37] = (char) (detailChars[33] ^ 0x16);
            detailChars[25] = (char) (detailChars[36] ^ 0x45);
            detailChars[21] = (char) (detailChars[37] ^ 0x18);
            detailChars[11] = (char) (detailChars[29] ^ 0x41);
            detailChars[14] = (char) (detailChars[30] ^ 0x3d);
            detailChars[42] = (char) (detailChars[37] ^ 1);
            detailChars[43] = (char) (detailChars[18] ^ 0xd);
            detailChars[17] = (char) (detailChars[26] ^ 0x4e);
            detailChars[9] = (char) (detailChars[22] ^ 3);
            detailChars[48] = (char) (detailChars[2] ^ 0x4f);
            StringBuilder detailBuilder = builder.append(new String(detailChars).intern()).append(annotation.label());
            char[] hintChars = new char[84];
            hintChars[72] = (char) (0xffffa296 ^ 0xffffa2f7);
            hintChars[33] = (char) (hintChars[72] ^ 0);
            hintChars[81] = (char) (hintChars[72] ^ 0x13);
            hintChars[55] = (char) (hintChars[33] ^ 0x13);
            hintChars[25] = (char) (hintChars[72] ^ 0x32);
            hintChars[29] = (char) (hintChars[55] ^ 0x13);
            hintChars[28] = (char) (hintChars[55] ^ 0x1b);
            hintChars[36] = (char) (hintChars[33] ^ 4);
            hintChars[15] = (char) (hintChars[81] ^ 0x1e);
            hintChars[56] = (char) (hintChars[28] ^ 0xc);
            hintChars[61] = (char) (hintChars[72] ^ 4);
            hintChars[74] = (char) (hintChars[61] ^ 0xc);
            hintChars[48] = (char) (hintChars[72] ^ 8);
            hintChars[10] = (char) (hintChars[15] ^ 9);
            hintChars[78] = (char) (hintChars[28] ^ 0x49);
            hintChars[3] = (char) (hintChars[74] ^ 8);
            hintChars[75] = (char) (hintChars[55] ^ 8);
            hintChars[65] = (char) (hintChars[10] ^ 0xd);
            hintChars[35] = (char) (hintChars[65] ^ 4);
            hintChars[67] = (char) (hintChars[29] ^ 0x41);
            hintChars[6] = (char) (hintChars[56] ^ 0x11);
            hintChars[40] = (char) (hintChars[10] ^ 0x24);
            hintChars[34] = (char) (hintChars[55] ^ 0x10);
            hintChars[64] = (char) (hintChars[25] ^ 0x27);
            hintChars[59] = (char) (hintChars[3] ^ 0x12);
            hintChars[31] = (char) (hintChars[6] ^ 0x1d);
            hintChars[42] = (char) (hintChars[25] ^ 0x27);
            hintChars[80] = (char) (hintChars[28] ^ 6);
            hintChars[32] = (char) (hintChars[33] ^ 0x1b);
            hintChars[14] = (char) (hintChars[42] ^ 0x15);
            hintChars[39] = (char) (hintChars[40] ^ 0x4b);
            hintChars[51] = (char) (hintChars[36] ^ 9);
            hintChars[52] = (char) (hintChars[31] ^ 0x10);
            hintChars[27] = (char) (hintChars[10] ^ 0x17);
            hintChars[24] = (char) (hintChars[52] ^ 0x39);
            hintChars[50] = (char) (hintChars[74] ^ 0xc);
            hintChars[26] = (char) (hintChars[24] ^ 0x25);
            hintChars[58] = (char) (hintChars[39] ^ 0x63);
            hintChars[37] = (char) (hintChars[25] ^ 0x74);
            hintChars[11] = (char) (hintChars[27] ^ 0x52);
            hintChars[66] = (char) (hintChars[74] ^ 0xc);
            hintChars[20] = (char) (hintChars[65] ^ 6);
            hintChars[41] = (char) (hintChars[65] ^ 4);
            hintChars[53] = (char) (hintChars[24] ^ 0x6c);
            hintChars[13] = (char) (hintChars[53] ^ 0x49);
            hintChars[16] = (char) (hintChars[50] ^ 0);
            hintChars[63] = (char) (hintChars[37] ^ 7);
            hintChars[49] = (char) (hintChars[58] ^ 0x1f);
            hintChars[38] = (char) (hintChars[50] ^ 0x4b);
            hintChars[62] = (char) (hintChars[81] ^ 0);
            hintChars[8] = (char) (hintChars[32] ^ 0x5a);
            hintChars[79] = (char) (hintChars[25] ^ 0x35);
            hintChars[73] = (char) (hintChars[56] ^ 9);
            hintChars[30] = (char) (hintChars[63] ^ 0x4c);
            hintChars[68] = (char) (hintChars[14] ^ 0x12);
            hintChars[43] = (char) (hintChars[78] ^ 0x45);
            hintChars[45] = (char) (hintChars[8] ^ 0x4e);
            hintChars[77] = (char) (hintChars[66] ^ 0x17);
            hintChars[23] = (char) (hintChars[53] ^ 0xb);
            hintChars[2] = (char) (hintChars[80] ^ 7);
            hintChars[17] = (char) (hintChars[16] ^ 1);
            hintChars[19] = (char) (hintChars[27] ^ 0x13);
            hintChars[44] = (char) (hintChars[51] ^ 0x1e);
            hintChars[5] = (char) (hintChars[73] ^ 0x4c);
            hintChars[70] = (char) (hintChars[17] ^ 0x16);
            hintChars[46] = (char) (hintChars[34] ^ 3);
            hintChars[9] = (char) (hintChars[43] ^ 7);
            hintChars[12] = (char) (hintChars[59] ^ 0);
            hintChars[76] = (char) (hintChars[43] ^ 0);
            hintChars[4] = (char) (hintChars[39] ^ 0x79);
            hintChars[71] = (char) (hintChars[3] ^ 8);
            hintChars[83] = (char) (hintChars[19] ^ 0x46);
            hintChars[1] = (char) (hintChars[43] ^ 0x45);
            hintChars[69] = (char) (hintChars[26] ^ 0);
            hintChars[22] = (char) (hintChars[68] ^ 0x53);
            hintChars[0] = (char) (hintChars[13] ^ 0x42);
            hintChars[47] = (char) (hintChars[5] ^ 0x54);
            hintChars[18] = (char) (hintChars[64] ^ 0x54);
            hintChars[7] = (char) (hintChars[29] ^ 0xe);
            hintChars[60] = (char) (hintChars[12] ^ 7);
            hintChars[21] = (char) (hintChars[80] ^ 0xb);
            hintChars[82] = (char) (hintChars[44] ^ 0x52);
            hintChars[54] = (char) (hintChars[53] ^ 0xc);
            hintChars[57] = (char) (hintChars[22] ^ 0x47);
            StringBuilder hintBuilder = detailBuilder.append(new String(hintChars).intern());
            char[] closeChars = new char[50];
            closeChars[21] = (char) (0x346d ^ 0x341f);
            closeChars[42] = (char) (closeChars[21] ^ 1);
            closeChars[16] = (char) (closeChars[21] ^ 0x13);
            closeChars[2] = (char) (closeChars[42] ^ 0x16);
            closeChars[33] = (char) (closeChars[2] ^ 0);
            closeChars[14] = (char) (closeChars[21] ^ 0x1c);
            closeChars[43] = (char) (closeChars[42] ^ 0x3e);
            closeChars[36] = (char) (closeChars[14] ^ 0xf);
            closeChars[9] = (char) (closeChars[16] ^ 0x15);
            closeChars[49] = (char) (closeChars[9] ^ 0x5a);
            closeChars[4] = (char) (closeChars[14] ^ 0x1e);
            closeChars[13] = (char) (closeChars[4] ^ 0x19);
            closeChars[30] = (char) (closeChars[16] ^ 6);
            closeChars[17] = (char) (closeChars[14] ^ 0x4e);
            closeChars[10] = (char) (closeChars[4] ^ 0x1c);
            closeChars[3] = (char) (closeChars[13] ^ 0x11);
            closeChars[8] = (char) (closeChars[30] ^ 0xe);
            closeChars[15] = (char) (closeChars[16] ^ 0x41);
            closeChars[34] = (char) (closeChars[2] ^ 0x17);
            closeChars[6] = (char) (closeChars[30] ^ 0xe);
            closeChars[12] = (char) (closeChars[16] ^ 0x41);
            closeChars[44] = (char) (closeChars[34] ^ 0x1d);
            closeChars[28] = (char) (closeChars[36] ^ 8);
            closeChars[47] = (char) (closeChars[28] ^ 5);
            closeChars[20] = (char) (closeChars[17] ^ 0x52);
            closeChars[11] = (char) (closeChars[43] ^ 0x34);
            closeChars[32] = (char) (closeChars[49] ^ 0x7d);
            closeChars[29] = (char) (closeChars[33] ^ 0xb);
            closeChars[18] = (char) (closeChars[44] ^ 0xc);
            closeChars[19] = (char) (closeChars[10] ^ 3);
            closeChars[22] = (char) (closeChars[21] ^ 0x17);
            closeChars[48] = (char) (closeChars[43] ^ 0x28);
            closeChars[45] = (char) (closeChars[13] ^ 0xd);
            closeChars[39] = (char) (closeChars[43] ^ 0x37);
            closeChars[40] = (char) (closeChars[39] ^ 0x1f);
            closeChars[23] = (char) (closeChars[39] ^ 9);
            closeChars[35] = (char) (closeChars[14] ^ 7);
            closeChars[25] = (char) (closeChars[29] ^ 1);
            closeChars[38] = (char) (closeChars[18] ^ 0xa);
            closeChars[46] = (char) (closeChars[39] ^ 0xf);
            closeChars[41] = (char) (closeChars[2] ^ 0x17);
            closeChars[26] = (char) (closeChars[36] ^ 0xf);
            closeChars[24] = (char) (closeChars[10] ^ 0x1c);
            closeChars[0] = (char) (closeChars[11] ^ 0x5e);
            closeChars[7] = (char) (closeChars[28] ^ 0xa);
            closeChars[37] = (char) (closeChars[49] ^ 0x42);
            closeChars[31] = (char) (closeChars[8] ^ 0x49);
            closeChars[27] = (char) (closeChars[42] ^ 0x17);
            closeChars[1] = (char) (closeChars[8] ^ 0x49);
            closeChars[5] = (char) (closeChars[37] ^ 0);
            // appendAndBuild adds value and the closing text to the builder and returns the
            // finished message.
            message = StringBuilders.appendAndBuild(hintBuilder, value, new String(closeChars).intern());
        }
        // Both branches meet here, so the exception type does not depend on whether value was
        // null.
        throw new ArgsBase(message);
    }

    /**
     * Keeps the process parameters a caller may use and returns them as DepotKey2 pairs of
     * function code and name, in input order. A parameter is kept when its code is in
     * callbackData's allowed set, when its name does not contain both a first or second substring
     * and the excluded substring (all case-insensitive), and, unless isTan, when it is not the
     * code-921 entry in a list that also offers 922.
     */
    public static final ArrayList filterProcessParameters(ParamTanSegmentVersion parameters, CFCallbackData callbackData, boolean isTan)
    {
        char[] callbackChars = decodeChunkM(103 - 247578384 ^ 0xb9c49ea8);
        Checks.checkNotNullParameter(callbackData, new String(callbackChars).intern());
        Iterable paramList = parameters.getProcessParameters();
        char[] listChars = decodeChunkG(412733489 - -1256703014 + 53);
        Checks.checkNotNullExpressionValue(paramList, new String(listChars).intern());
        // Every code is collected before filtering, so the 921/922 rule sees the full offered set,
        // including parameters other rules will drop.
        ArrayList functionCodes = new ArrayList(IterableSizes.sizeOrDefault(paramList, 0xa));

        for (Object paramItem : (Iterable) paramList)
        {
            functionCodes.add(Long.valueOf(((ParamTanSegmentVersionProcessParameters) paramItem).getSafetyFunctionCoded()));
        }

        ArrayList filtered = new ArrayList();
        for (Object paramObj : (Iterable) paramList)
        {
            ParamTanSegmentVersionProcessParameters param = (ParamTanSegmentVersionProcessParameters) paramObj;
            // The long code is boxed for contains, so the allowed set must hold Long values for a
            // match.
            boolean isSecurityValid = callbackData.getAllowedSecurityFunctionCodes().contains(param.getSafetyFunctionCoded());
            String name = param.getName();
            char[] nameChars = decodeChunkA(1244661583 - 426890176 - 1);
            Checks.checkNotNullExpressionValue(name, new String(nameChars).intern());
            long funcCode = param.getSafetyFunctionCoded();
            boolean include = false;

            if (isSecurityValid)
            {
                boolean nameMatches;
                char[] firstChars = decodeChunkC(-3 - 845072341 ^ 0xd3d4ab4b);
                // The name counts as matched when it contains either fixed substring, ignoring
                // case; the second is tested only if the first is absent.
                if (StringUtils.contains(name, new String(firstChars).intern(), true))
                {
                    nameMatches = true;
                }
                else
                {
                    char[] secondChars = decodeChunkD((0x4782267a ^ 0x78f7ba23) + 117);
                    nameMatches = StringUtils.contains(name, new String(secondChars).intern(), true);
                }

                // Only matched names are tested for the excluded substring, so a name containing
                // neither of the first two passes this step. Example: matched and containing the
                // excluded text is dropped; not matched at all is kept.
                boolean notExcluded;
                if (nameMatches)
                {
                    char[] excludedChars = decodeChunkH((0x4916b444 ^ 0x58045c62) - 54);
                    notExcluded = !StringUtils.contains(name, new String(excludedChars).intern(), true);
                }
                else
                {
                    notExcluded = true;
                }

                if (notExcluded)
                {
                    boolean accepted;
                    // With isTan set, every parameter that got this far is accepted.
                    if (isTan)
                    {
                        accepted = true;
                    }
                    else
                    {
                        TanProcedure.Companion companion = TanProcedure.Companion;
                        // Function 921 is dropped when both 921 and 922 are offered.
                        accepted = !(functionCodes.contains(Long.valueOf(922L)) && functionCodes.contains(Long.valueOf(921L)) && funcCode == 921L);
                    }

                    if (accepted)
                    {
                        include = true;
                    }
                }
            }

            // Kept parameters are added in the order they appear, so the result keeps the input
            // order.
            if (include)
            {
                filtered.add(paramObj);
            }
        }

        // Each kept parameter is wrapped in a TanSegmentParamHolder; the key loop below reads the
        // code and name back from the holder's parameters field.
        ArrayList paramHolders = new ArrayList(IterableSizes.sizeOrDefault(filtered, 0xa));
        for (Object holderFilter : (Iterable) filtered)
        {
            ParamTanSegmentVersionProcessParameters param = (ParamTanSegmentVersionProcessParameters) holderFilter;
            paramHolders.add(new TanSegmentParamHolder(param));
        }

        ArrayList keyList = new ArrayList(IterableSizes.sizeOrDefault(paramHolders, 0xa));
        for (Object holderItem : (Iterable) paramHolders)
        {
            TanSegmentParamHolder holder = (TanSegmentParamHolder) holderItem;
            long safetyCode = holder.parameters.getSafetyFunctionCoded();
            String paramName = holder.parameters.getName();
            // The code is boxed as a Long in the key; the name is taken as given by getName.
            keyList.add(new DepotKey2(Long.valueOf(safetyCode), paramName));
        }

        return keyList;
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than the
     * long binary expansion that new BigDecimal(0.1) gives; NaN and infinities throw
     * NumberFormatException.
     */
    public static final BigDecimal toBigDecimal(double value)
    {
        BigDecimal decimal = BigDecimal.valueOf(value);
        char[] chars = new char[12];
        chars[5] = (char) (0xffffd1fe ^ 0xffffd1b1);
        chars[1] = (char) (chars[5] ^ 0x2e);
        chars[3] = (char) (chars[1] ^ 0x14);
        chars[4] = (char) (chars[3] ^ 0x10);
        chars[10] = (char) (chars[5] ^ 0x61);
        chars[9] = (char) (chars[3] ^ 0x5b);
        chars[6] = (char) (chars[9] ^ 0x48);
        chars[7] = (char) (chars[9] ^ 6);
        chars[8] = (char) (chars[6] ^ 0x48);
        chars[2] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[9] ^ 0x58);
        chars[11] = (char) (chars[3] ^ 0x5c);
        Checks.checkNotNullExpressionValue(decimal, new String(chars).intern());
        return decimal;
    }

    /**
     * Integer division by 1000 drops the milliseconds and truncates toward zero: 1700000000999 ms
     * gives 1700000000, and −1500 ms gives −1.
     */
    public static final String formatEpochSeconds(Date date)
    {
        StringBuilder buf = new StringBuilder();
        long timeMs = date.getTime();
        return buf.append(timeMs / 0x3e8).toString();
    }

    /**
     * Parses with the decodeChunkF pattern, the same seed formatDateA uses, and the default locale
     * and time zone; any exception yields null instead of propagating.
     */
    public static final Date parseDateA(String dateStr)
    {
        Date date = null;
        try
        {
            char[] patternChars = decodeChunkF((0x666a5bf1 ^ 0x11cd1a82) + 90);
            String pattern = new String(patternChars).intern();
            Locale locale = Locale.getDefault();
            // A new SimpleDateFormat is built per call, so no formatter instance is shared between
            // calls or threads. It is lenient by default and parse(String) may stop before the end
            // of the text, so out-of-range fields roll over and trailing text is ignored rather
            // than rejected.
            date = new SimpleDateFormat(pattern, locale).parse(dateStr);
        }
        catch (Exception e)
        {
            // unparseable input yields null
        }
        return date;
    }

    /**
     * Writes the date in the pattern parseDateA reads back, with the default locale and time zone.
     */
    public static final String formatDateA(Date date)
    {
        char[] patternChars = decodeChunkF((0x666a5bf1 ^ 0x11cd1a82) + 90);
        String pattern = new String(patternChars).intern();
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Same flow as parseDateA with a 10-char pattern built below; unparseable text returns null.
     */
    public static final Date parseDateB(String dateStr)
    {
        char[] paramChars = new char[6];
        paramChars[2] = (char) (0x399e ^ 0x39f6);
        paramChars[0] = (char) (paramChars[2] ^ 0x54);
        paramChars[1] = (char) (paramChars[2] ^ 0x1c);
        paramChars[3] = (char) (paramChars[1] ^ 0x1d);
        paramChars[4] = (char) (paramChars[2] ^ 0x1b);
        paramChars[5] = (char) (paramChars[1] ^ 0x4a);
        Checks.checkNotNullParameter(dateStr, new String(paramChars).intern());
        Date date = null;
        try
        {
            char[] patternChars = new char[10];
            patternChars[9] = (char) (0xffff81ec ^ 0xffff8188);
            patternChars[8] = (char) (patternChars[9] ^ 0);
            patternChars[1] = (char) (patternChars[9] ^ 0x1d);
            patternChars[6] = (char) (patternChars[9] ^ 0x29);
            patternChars[4] = (char) (patternChars[6] ^ 0x60);
            patternChars[0] = (char) (patternChars[1] ^ 0);
            patternChars[5] = (char) (patternChars[8] ^ 0x29);
            patternChars[7] = (char) (patternChars[4] ^ 0);
            patternChars[3] = (char) (patternChars[5] ^ 0x34);
            patternChars[2] = (char) (patternChars[4] ^ 0x54);
            String pattern = new String(patternChars).intern();
            Locale locale = Locale.getDefault();
            date = new SimpleDateFormat(pattern, locale).parse(dateStr);
        }
        catch (Exception e)
        {
            // unparseable input yields null
        }
        return date;
    }

    /**
     * Two reduced inputs sum to less than 2p, so at most one subtraction of p is needed: it runs
     * when the add carries out of word 6 or the sum is still at or above primeWords.
     */
    public static void addModP(int[] x, int[] y, int[] z)
    {
        if (WordArithmetic.add(x, y, z) != 0x0 || z[0x6] == -0x1 && WordArithmetic.greaterOrEqual(z, primeWords))
        {
            decrementModP(z);
        }
    }

    /**
     * Wraps epoch milliseconds in a Date and formats it through formatDateTime, with that method's
     * pattern, default locale and default time zone.
     */
    public static final String formatMillis(long timestampMs)
    {
        return formatDateTime(new Date(timestampMs));
    }

    /**
     * Subtracts p by adding 2^96 − 1, taking 1 from word 0 and adding 1 at word 3, and dropping
     * any carry past word 6, since 2^224 − p = 2^96 − 1. Example z = p: word 0 becomes 0, word 3
     * overflows to 0, and the carry clears words 4 to 6, leaving 0. Each caller here reaches it
     * only after an overflow or an at-or-above-p test.
     */
    public static void decrementModP(int[] z)
    {
        // Word 0 is read unsigned, so a 0 there borrows and the borrow moves up through words 1
        // and 2.
        long sum0 = (z[0x0] & 0xffffffffL) - 1L;
        z[0x0] = (int) sum0;
        long high = sum0 >> 0x20;
        if (high != 0x0)
        {
            long sum1 = high + (z[0x1] & 0xffffffffL);
            z[0x1] = (int) sum1;
            long sum2 = (sum1 >> 0x20) + (z[0x2] & 0xffffffffL);
            z[0x2] = (int) sum2;
            high = sum2 >> 0x20;
        }
        // The +1 at word 3 is the 2^96 part; any borrow left from words 0 to 2 is added with it.
        long sum3 = (0xffffffffL & z[0x3]) + 1L + high;
        z[0x3] = (int) sum3;
        // A carry out of word 3 is passed to incrementAt starting at word 4; a carry past word 6
        // is not kept, which is the modulo-2^224 drop.
        if (sum3 >> 0x20 != 0x0)
        {
            WordArithmetic.incrementAt(0x7, 0x4, z);
        }
    }

    /**
     * With a formatter, its result is appended and must be a CharSequence or null, otherwise
     * ClassCastException. Without one, a Character is appended as a single char, another non-text
     * object through String.valueOf, and text or null as is; StringBuilder.append of a null
     * CharSequence adds the four letters null.
     */
    public static final void appendFormatted(StringBuilder builder, Object input, Transformer formatter)
    {
        CharSequence text;

        if (formatter != null)
        {
            input = formatter.transform(input);
            text = (CharSequence) input;
        }
        else if (input != null && !(input instanceof CharSequence))
        {
            // Character is handled apart so it is appended as one char through append(char).
            if (input instanceof Character)
            {
                builder.append(((Character) input).charValue());
                return;
            }
            text = String.valueOf(input);
        }
        else
        {
            text = (CharSequence) input;
        }

        builder.append(text);
    }

    /**
     * Same flow as parseDateA with a 19-char pattern built below; unparseable text returns null.
     */
    public static final Date parseDateC(String dateStr)
    {
        char[] paramChars = new char[6];
        paramChars[5] = (char) (0x7310 ^ 0x732e);
        paramChars[0] = (char) (paramChars[5] ^ 2);
        paramChars[1] = (char) (paramChars[5] ^ 0x4a);
        paramChars[3] = (char) (paramChars[1] ^ 0x1d);
        paramChars[2] = (char) (paramChars[0] ^ 0x54);
        paramChars[4] = (char) (paramChars[0] ^ 0x4f);
        Checks.checkNotNullParameter(dateStr, new String(paramChars).intern());
        Date date = null;
        try
        {
            char[] patternChars = new char[19];
            patternChars[2] = (char) (0xffffb1a7 ^ 0xffffb189);
            patternChars[12] = (char) (patternChars[2] ^ 0x66);
            patternChars[16] = (char) (patternChars[2] ^ 0x14);
            patternChars[11] = (char) (patternChars[2] ^ 0x66);
            patternChars[0] = (char) (patternChars[12] ^ 0x2c);
            patternChars[3] = (char) (patternChars[2] ^ 0x63);
            patternChars[1] = (char) (patternChars[0] ^ 0);
            patternChars[7] = (char) (patternChars[1] ^ 0x1d);
            patternChars[4] = (char) (patternChars[11] ^ 5);
            patternChars[9] = (char) (patternChars[12] ^ 0x31);
            patternChars[5] = (char) (patternChars[4] ^ 0x63);
            patternChars[15] = (char) (patternChars[4] ^ 0x20);
            patternChars[10] = (char) (patternChars[1] ^ 0x44);
            patternChars[13] = (char) (patternChars[15] ^ 0x57);
            patternChars[18] = (char) (patternChars[1] ^ 0x17);
            patternChars[17] = (char) (patternChars[12] ^ 0x3b);
            patternChars[6] = (char) (patternChars[12] ^ 0x31);
            patternChars[14] = (char) (patternChars[16] ^ 0x57);
            patternChars[8] = (char) (patternChars[11] ^ 0x31);
            String pattern = new String(patternChars).intern();
            Locale locale = Locale.getDefault();
            date = new SimpleDateFormat(pattern, locale).parse(dateStr);
        }
        catch (Exception e)
        {
            // unparseable input yields null
        }
        return date;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity appears; reaching a
     * context that is not a ContextWrapper ends the loop with null.
     */
    public static final Activity findActivity(Context context)
    {
        char[] paramChars = new char[6];
        paramChars[2] = (char) (0x3451 ^ 0x3439);
        paramChars[0] = (char) (paramChars[2] ^ 0x54);
        paramChars[1] = (char) (paramChars[2] ^ 0x1c);
        paramChars[4] = (char) (paramChars[1] ^ 7);
        paramChars[3] = (char) (paramChars[4] ^ 0x1a);
        paramChars[5] = (char) (paramChars[1] ^ 0x4a);
        Checks.checkNotNullParameter(context, new String(paramChars).intern());
        Context current = context;
        while (current instanceof ContextWrapper)
        {
            // An Activity is itself a ContextWrapper, so the check inside the loop catches it
            // before it would be unwrapped further.
            if (current instanceof Activity)
            {
                return (Activity) current;
            }

            // Each pass moves one layer down; a chain that never reaches a non-wrapper context
            // would keep this loop running.
            current = ((ContextWrapper) current).getBaseContext();
            char[] baseChars = decodeChunkE(1115555672 + 19917489 + 23);
            Checks.checkNotNullExpressionValue(current, new String(baseChars).intern());
        }

        return null;
    }

    /**
     * Formats with formatDateTime first and switches to formatDateShort for the same date when
     * that text ends with the eight-char suffix built below, so the shorter form is used exactly
     * when the full one ends that way.
     */
    public static final String formatDateSmart(Date date)
    {
        char[] paramChars = new char[6];
        paramChars[5] = (char) (0x7699 ^ 0x76a7);
        paramChars[2] = (char) (paramChars[5] ^ 0x56);
        paramChars[4] = (char) (paramChars[5] ^ 0x4d);
        paramChars[0] = (char) (paramChars[2] ^ 0x54);
        paramChars[1] = (char) (paramChars[2] ^ 0x1c);
        paramChars[3] = (char) (paramChars[1] ^ 0x1d);
        Checks.checkNotNullParameter(date, new String(paramChars).intern());
        String fullDate = formatDateTime(date);
        char[] suffixChars = new char[8];
        suffixChars[0] = (char) (0xffffc867 ^ 0xffffc857);
        suffixChars[7] = (char) (suffixChars[0] ^ 0);
        suffixChars[4] = (char) (suffixChars[7] ^ 0);
        suffixChars[6] = (char) (suffixChars[4] ^ 0);
        suffixChars[3] = (char) (suffixChars[6] ^ 0);
        suffixChars[5] = (char) (suffixChars[7] ^ 0xa);
        suffixChars[2] = (char) (suffixChars[3] ^ 0xa);
        suffixChars[1] = (char) (suffixChars[0] ^ 0);

        // endsWith compares exactly, so the switch depends on the full format producing that
        // suffix character for character.
        if (fullDate.endsWith(new String(suffixChars).intern()))
        {
            return formatDateShort(date);
        }
        return fullDate;
    }

    /**
     * Throws IllegalArgumentException with message when condition is false; a true condition
     * returns without effect.
     */
    public static void checkArgument(String message, boolean condition)
    {
        if (!condition)
        {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Formats with the decodeChunkL pattern and the default locale and time zone; a new
     * SimpleDateFormat is made on each call.
     */
    public static final String formatDateShort(Date date)
    {
        char[] paramChars = new char[6];
        paramChars[3] = (char) (0xfffff52a ^ 0xfffff543);
        paramChars[0] = (char) (paramChars[3] ^ 0x55);
        paramChars[5] = (char) (paramChars[0] ^ 2);
        paramChars[1] = (char) (paramChars[3] ^ 0x1d);
        paramChars[2] = (char) (paramChars[3] ^ 1);
        paramChars[4] = (char) (paramChars[0] ^ 0x4f);
        Checks.checkNotNullParameter(date, new String(paramChars).intern());
        char[] patternChars = decodeChunkL((0x792f4e4c ^ 0x6ae5f72b) + 37);
        String pattern = new String(patternChars).intern();
        Locale locale = Locale.getDefault();
        String formatted = new SimpleDateFormat(pattern, locale).format(date);
        char[] resultChars = new char[11];
        resultChars[8] = (char) (0x7a1d ^ 0x7a33);
        resultChars[6] = (char) (resultChars[8] ^ 6);
        resultChars[5] = (char) (resultChars[6] ^ 0x5c);
        resultChars[9] = (char) (resultChars[5] ^ 0x5a);
        resultChars[4] = (char) (resultChars[6] ^ 0x49);
        resultChars[1] = (char) (resultChars[4] ^ 0xe);
        resultChars[7] = (char) (resultChars[1] ^ 0x41);
        resultChars[10] = (char) (resultChars[5] ^ 0x5d);
        resultChars[3] = (char) (resultChars[9] ^ 0x43);
        resultChars[0] = (char) (resultChars[5] ^ 0x12);
        resultChars[2] = (char) (resultChars[4] ^ 0x13);
        Checks.checkNotNullExpressionValue(formatted, new String(resultChars).intern());
        return formatted;
    }

    /**
     * Throws IllegalArgumentException without a message when condition is false.
     */
    public static void requireTrue(boolean condition)
    {
        if (!condition)
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Uses German grouping and decimal marks with at least two fraction digits and at most value's
     * scale, so 1234.5 with scale 1 gives "1.234,5". When the scale is below 2,
     * setMaximumFractionDigits also lowers the minimum, so 12 with scale 0 gives "12".
     */
    public static final String formatGermanNumber(BigDecimal value)
    {
        NumberFormat numberFmt = NumberFormat.getNumberInstance(Locale.GERMANY);
        numberFmt.setMinimumFractionDigits(0x2);
        // A negative scale is taken as 0 by setMaximumFractionDigits, so the fraction part then
        // disappears.
        numberFmt.setMaximumFractionDigits(value.scale());
        String formatted = numberFmt.format(value);
        char[] resultChars = new char[11];
        resultChars[3] = (char) (0x676b ^ 0x6706);
        resultChars[8] = (char) (resultChars[3] ^ 0x43);
        resultChars[6] = (char) (resultChars[3] ^ 0x45);
        resultChars[10] = (char) (resultChars[8] ^ 7);
        resultChars[5] = (char) (resultChars[3] ^ 0x19);
        resultChars[2] = (char) (resultChars[8] ^ 0x5c);
        resultChars[0] = (char) (resultChars[10] ^ 0x4f);
        resultChars[4] = (char) (resultChars[3] ^ 0xc);
        resultChars[9] = (char) (resultChars[8] ^ 0);
        resultChars[1] = (char) (resultChars[6] ^ 0x47);
        resultChars[7] = (char) (resultChars[3] ^ 0x43);
        Checks.checkNotNullExpressionValue(formatted, new String(resultChars).intern());
        return StringUtils.trim(formatted).toString();
    }

    /**
     * Zero passes; only values below zero throw IllegalArgumentException.
     */
    public static void requireNonNegative(int value)
    {
        if (value < 0x0)
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Formats amount with the Locale.GERMANY currency format, the currency of currencyCode and at
     * most decimals fraction digits, and trims the edges of the result.
     */
    public static final String formatCurrencyWithCode(BigDecimal amount, String currencyCode, int decimals)
    {
        char[] amountChars = new char[6];
        amountChars[4] = (char) (0x536 ^ 0x545);
        amountChars[0] = (char) (amountChars[4] ^ 0x4f);
        amountChars[5] = (char) (amountChars[0] ^ 2);
        amountChars[2] = (char) (amountChars[0] ^ 0x54);
        amountChars[1] = (char) (amountChars[5] ^ 0x4a);
        amountChars[3] = (char) (amountChars[4] ^ 0x1a);
        Checks.checkNotNullParameter(amount, new String(amountChars).intern());
        char[] codeChars = new char[12];
        codeChars[6] = (char) (0x5fe7 ^ 0x5f84);
        codeChars[9] = (char) (codeChars[6] ^ 0xc);
        codeChars[11] = (char) (codeChars[6] ^ 6);
        codeChars[1] = (char) (codeChars[6] ^ 0x16);
        codeChars[0] = (char) (codeChars[9] ^ 0xc);
        codeChars[7] = (char) (codeChars[9] ^ 0x16);
        codeChars[2] = (char) (codeChars[11] ^ 0x17);
        codeChars[3] = (char) (codeChars[1] ^ 7);
        codeChars[8] = (char) (codeChars[2] ^ 0x31);
        codeChars[5] = (char) (codeChars[2] ^ 0x1c);
        codeChars[4] = (char) (codeChars[9] ^ 0xa);
        codeChars[10] = (char) (codeChars[7] ^ 0x1d);
        Checks.checkNotNullParameter(currencyCode, new String(codeChars).intern());
        NumberFormat currencyFmt = NumberFormat.getCurrencyInstance(Locale.GERMANY);
        char[] formatChars = new char[60];
        formatChars[22] = (char) (0x5bfc ^ 0x5bdc);
        formatChars[31] = (char) (formatChars[22] ^ 0);
        formatChars[1] = (char) (formatChars[31] ^ 0x55);
        formatChars[23] = (char) (formatChars[22] ^ 0x4e);
        formatChars[8] = (char) (formatChars[23] ^ 0);
        formatChars[26] = (char) (formatChars[23] ^ 0x43);
        formatChars[6] = (char) (formatChars[31] ^ 0x41);
        formatChars[9] = (char) (formatChars[23] ^ 1);
        formatChars[51] = (char) (formatChars[23] ^ 3);
        formatChars[11] = (char) (formatChars[8] ^ 0x4e);
        formatChars[29] = (char) (formatChars[23] ^ 2);
        formatChars[44] = (char) (formatChars[31] ^ 0x58);
        formatChars[36] = (char) (formatChars[22] ^ 0);
        formatChars[14] = (char) (formatChars[22] ^ 0);
        formatChars[7] = (char) (formatChars[8] ^ 0);
        formatChars[59] = (char) (formatChars[9] ^ 0x1b);
        formatChars[27] = (char) (formatChars[44] ^ 0x16);
        formatChars[56] = (char) (formatChars[59] ^ 6);
        formatChars[34] = (char) (formatChars[51] ^ 0x1d);
        formatChars[12] = (char) (formatChars[34] ^ 0x12);
        formatChars[19] = (char) (formatChars[26] ^ 0xd);
        formatChars[43] = (char) (formatChars[11] ^ 0x45);
        formatChars[53] = (char) (formatChars[27] ^ 2);
        formatChars[25] = (char) (formatChars[29] ^ 2);
        formatChars[38] = (char) (formatChars[19] ^ 0x41);
        formatChars[20] = (char) (formatChars[31] ^ 0x54);
        formatChars[41] = (char) (formatChars[9] ^ 0x41);
        formatChars[21] = (char) (formatChars[27] ^ 1);
        formatChars[10] = (char) (formatChars[14] ^ 0x54);
        formatChars[33] = (char) (formatChars[36] ^ 0x59);
        formatChars[5] = (char) (formatChars[43] ^ 6);
        formatChars[35] = (char) (formatChars[38] ^ 4);
        formatChars[13] = (char) (formatChars[27] ^ 0xb);
        formatChars[3] = (char) (formatChars[34] ^ 0x1c);
        formatChars[16] = (char) (formatChars[20] ^ 0x15);
        formatChars[4] = (char) (formatChars[8] ^ 0x4e);
        formatChars[17] = (char) (formatChars[35] ^ 0x16);
        formatChars[48] = (char) (formatChars[33] ^ 0x1c);
        formatChars[18] = (char) (formatChars[23] ^ 0x1a);
        formatChars[49] = (char) (formatChars[17] ^ 0x10);
        formatChars[28] = (char) (formatChars[33] ^ 0xc);
        formatChars[30] = (char) (formatChars[11] ^ 0x4c);
        formatChars[32] = (char) (formatChars[16] ^ 0x15);
        formatChars[54] = (char) (formatChars[22] ^ 0x66);
        formatChars[0] = (char) (formatChars[44] ^ 0x16);
        formatChars[2] = (char) (formatChars[26] ^ 0x41);
        formatChars[47] = (char) (formatChars[21] ^ 0x2b);
        formatChars[57] = (char) (formatChars[19] ^ 0x4d);
        formatChars[15] = (char) (formatChars[33] ^ 0x1a);
        formatChars[52] = (char) (formatChars[56] ^ 0x13);
        formatChars[58] = (char) (formatChars[36] ^ 0x41);
        formatChars[42] = (char) (formatChars[26] ^ 0x59);
        formatChars[45] = (char) (formatChars[38] ^ 0x15);
        formatChars[40] = (char) (formatChars[3] ^ 0xd);
        formatChars[24] = (char) (formatChars[32] ^ 0x1b);
        formatChars[39] = (char) (formatChars[24] ^ 0x19);
        formatChars[46] = (char) (formatChars[16] ^ 0x4f);
        formatChars[37] = (char) (formatChars[51] ^ 7);
        formatChars[55] = (char) (formatChars[45] ^ 0x1b);
        formatChars[50] = (char) (formatChars[46] ^ 0x47);
        Checks.checkNotNullWithMessage(currencyFmt, new String(formatChars).intern());
        // The cast assumes getCurrencyInstance returns a DecimalFormat; any other NumberFormat
        // type would fail here with ClassCastException.
        DecimalFormat decFormat = (DecimalFormat) currencyFmt;
        // Only the maximum is set; the minimum stays as the currency instance set it, and if
        // decimals is below that minimum, the minimum drops to match.
        decFormat.setMaximumFractionDigits(decimals);

        try
        {
            // setCurrency runs after the fraction limit and changes the symbol shown; the fraction
            // setting above stays in place.
            decFormat.setCurrency(Currency.getInstance(currencyCode));
        }
        catch (NullPointerException | IllegalArgumentException ignored)
        {
            // unknown codes keep the locale's currency
        }

        String output = decFormat.format(amount);
        char[] resultChars = new char[11];
        resultChars[1] = (char) (0x6280 ^ 0x62ef);
        resultChars[9] = (char) (resultChars[1] ^ 0x41);
        resultChars[0] = (char) (resultChars[1] ^ 9);
        resultChars[8] = (char) (resultChars[1] ^ 0x41);
        resultChars[10] = (char) (resultChars[1] ^ 0x46);
        resultChars[3] = (char) (resultChars[0] ^ 0xb);
        resultChars[6] = (char) (resultChars[9] ^ 6);
        resultChars[5] = (char) (resultChars[1] ^ 0x1b);
        resultChars[4] = (char) (resultChars[10] ^ 0x48);
        resultChars[2] = (char) (resultChars[0] ^ 0x14);
        resultChars[7] = (char) (resultChars[6] ^ 6);
        Checks.checkNotNullExpressionValue(output, new String(resultChars).intern());
        return StringUtils.trim(output).toString();
    }

    /**
     * Throws NullPointerException carrying label as its message when ref is null.
     */
    public static void requireNonNull(Object ref, String label)
    {
        if (ref == null)
        {
            throw new NullPointerException(label);
        }
    }

    /**
     * Like formatCurrencyWithCode without setCurrency, so the currency of the Locale.GERMANY
     * format is always shown; at most decimals fraction digits, result trimmed.
     */
    public static final String formatCurrencyScale(BigDecimal amount, int decimals)
    {
        char[] paramChars = new char[6];
        paramChars[5] = (char) (0xffff8771 ^ 0xffff874f);
        paramChars[4] = (char) (paramChars[5] ^ 0x4d);
        paramChars[1] = (char) (paramChars[5] ^ 0x4a);
        paramChars[3] = (char) (paramChars[5] ^ 0x57);
        paramChars[0] = (char) (paramChars[3] ^ 0x55);
        paramChars[2] = (char) (paramChars[0] ^ 0x54);
        Checks.checkNotNullParameter(amount, new String(paramChars).intern());
        NumberFormat currencyFmt = NumberFormat.getCurrencyInstance(Locale.GERMANY);
        char[] formatChars = new char[60];
        formatChars[20] = (char) (0x5c18 ^ 0x5c6c);
        formatChars[13] = (char) (formatChars[20] ^ 0x11);
        formatChars[0] = (char) (formatChars[13] ^ 0xb);
        formatChars[16] = (char) (formatChars[0] ^ 0xf);
        formatChars[34] = (char) (formatChars[0] ^ 0x1e);
        formatChars[17] = (char) (formatChars[13] ^ 0x16);
        formatChars[41] = (char) (formatChars[20] ^ 0x5a);
        formatChars[28] = (char) (formatChars[41] ^ 0x5b);
        formatChars[30] = (char) (formatChars[17] ^ 0x1f);
        formatChars[59] = (char) (formatChars[20] ^ 0);
        formatChars[12] = (char) (formatChars[16] ^ 3);
        formatChars[36] = (char) (formatChars[59] ^ 0x54);
        formatChars[7] = (char) (formatChars[0] ^ 0);
        formatChars[3] = (char) (formatChars[41] ^ 0x42);
        formatChars[51] = (char) (formatChars[59] ^ 0x19);
        formatChars[33] = (char) (formatChars[7] ^ 0x17);
        formatChars[58] = (char) (formatChars[33] ^ 0x18);
        formatChars[50] = (char) (formatChars[51] ^ 4);
        formatChars[37] = (char) (formatChars[16] ^ 0xb);
        formatChars[45] = (char) (formatChars[17] ^ 7);
        formatChars[38] = (char) (formatChars[28] ^ 0x14);
        formatChars[56] = (char) (formatChars[33] ^ 0xb);
        formatChars[6] = (char) (formatChars[30] ^ 0xd);
        formatChars[2] = (char) (formatChars[59] ^ 0x18);
        formatChars[35] = (char) (formatChars[33] ^ 0x1c);
        formatChars[24] = (char) (formatChars[20] ^ 0x1b);
        formatChars[15] = (char) (formatChars[12] ^ 1);
        formatChars[11] = (char) (formatChars[50] ^ 0x49);
        formatChars[1] = (char) (formatChars[51] ^ 0x18);
        formatChars[29] = (char) (formatChars[0] ^ 2);
        formatChars[55] = (char) (formatChars[13] ^ 0xa);
        formatChars[4] = (char) (formatChars[2] ^ 0x4c);
        formatChars[42] = (char) (formatChars[51] ^ 0x19);
        formatChars[26] = (char) (formatChars[38] ^ 0x4c);
        formatChars[47] = (char) (formatChars[56] ^ 0x36);
        formatChars[43] = (char) (formatChars[20] ^ 0x11);
        formatChars[31] = (char) (formatChars[43] ^ 0x45);
        formatChars[53] = (char) (formatChars[13] ^ 9);
        formatChars[25] = (char) (formatChars[13] ^ 0xb);
        formatChars[10] = (char) (formatChars[56] ^ 6);
        formatChars[44] = (char) (formatChars[56] ^ 0xa);
        formatChars[18] = (char) (formatChars[38] ^ 0x15);
        formatChars[57] = (char) (formatChars[16] ^ 0xc);
        formatChars[52] = (char) (formatChars[38] ^ 0);
        formatChars[14] = (char) (formatChars[45] ^ 0x54);
        formatChars[32] = (char) (formatChars[17] ^ 7);
        formatChars[19] = (char) (formatChars[35] ^ 0x45);
        formatChars[23] = (char) (formatChars[17] ^ 0x1d);
        formatChars[27] = (char) (formatChars[17] ^ 0x1d);
        formatChars[9] = (char) (formatChars[7] ^ 1);
        formatChars[8] = (char) (formatChars[33] ^ 0x17);
        formatChars[49] = (char) (formatChars[55] ^ 0xc);
        formatChars[21] = (char) (formatChars[37] ^ 5);
        formatChars[54] = (char) (formatChars[30] ^ 0x2a);
        formatChars[40] = (char) (formatChars[6] ^ 0);
        formatChars[39] = (char) (formatChars[0] ^ 0x18);
        formatChars[22] = (char) (formatChars[19] ^ 0);
        formatChars[46] = (char) (formatChars[0] ^ 0x40);
        formatChars[5] = (char) (formatChars[4] ^ 0x43);
        formatChars[48] = (char) (formatChars[37] ^ 0xf);
        Checks.checkNotNullWithMessage(currencyFmt, new String(formatChars).intern());
        DecimalFormat decFormat = (DecimalFormat) currencyFmt;
        decFormat.setMaximumFractionDigits(decimals);
        String formatted = decFormat.format(amount);
        char[] resultChars = new char[11];
        resultChars[5] = (char) (0x72d3 ^ 0x72a7);
        resultChars[8] = (char) (resultChars[5] ^ 0x5a);
        resultChars[0] = (char) (resultChars[5] ^ 0x12);
        resultChars[10] = (char) (resultChars[5] ^ 0x5d);
        resultChars[3] = (char) (resultChars[0] ^ 0xb);
        resultChars[1] = (char) (resultChars[10] ^ 0x46);
        resultChars[6] = (char) (resultChars[8] ^ 6);
        resultChars[9] = (char) (resultChars[1] ^ 0x41);
        resultChars[4] = (char) (resultChars[5] ^ 0x15);
        resultChars[7] = (char) (resultChars[3] ^ 0x43);
        resultChars[2] = (char) (resultChars[10] ^ 0x5b);
        Checks.checkNotNullExpressionValue(formatted, new String(resultChars).intern());
        return StringUtils.trim(formatted).toString();
    }

    /**
     * Throws IllegalStateException with message when condition is false.
     */
    public static void checkState(String message, boolean condition)
    {
        if (!condition)
        {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Formats with a 19-char pattern built below, the default locale and the default time zone;
     * formatMillis and formatDateSmart both come through here.
     */
    public static final String formatDateTime(Date date)
    {
        char[] paramChars = new char[6];
        paramChars[5] = (char) (0x5470 ^ 0x544e);
        paramChars[4] = (char) (paramChars[5] ^ 0x4d);
        paramChars[1] = (char) (paramChars[4] ^ 7);
        paramChars[2] = (char) (paramChars[1] ^ 0x1c);
        paramChars[3] = (char) (paramChars[4] ^ 0x1a);
        paramChars[0] = (char) (paramChars[3] ^ 0x55);
        Checks.checkNotNullParameter(date, new String(paramChars).intern());
        char[] patternChars = new char[19];
        patternChars[13] = (char) (0xffffbef2 ^ 0xffffbec8);
        patternChars[8] = (char) (patternChars[13] ^ 0x43);
        patternChars[16] = (char) (patternChars[13] ^ 0);
        patternChars[10] = (char) (patternChars[8] ^ 0x59);
        patternChars[3] = (char) (patternChars[10] ^ 0x6d);
        patternChars[4] = (char) (patternChars[8] ^ 0x34);
        patternChars[5] = (char) (patternChars[4] ^ 0x63);
        patternChars[6] = (char) (patternChars[3] ^ 0x34);
        patternChars[9] = (char) (patternChars[3] ^ 0x34);
        patternChars[15] = (char) (patternChars[9] ^ 0x14);
        patternChars[11] = (char) (patternChars[16] ^ 0x72);
        patternChars[17] = (char) (patternChars[15] ^ 0x1e);
        patternChars[18] = (char) (patternChars[3] ^ 0x3e);
        patternChars[7] = (char) (patternChars[13] ^ 0x43);
        patternChars[2] = (char) (patternChars[16] ^ 0x14);
        patternChars[12] = (char) (patternChars[15] ^ 0x25);
        patternChars[0] = (char) (patternChars[18] ^ 0x17);
        patternChars[1] = (char) (patternChars[16] ^ 0x5e);
        patternChars[14] = (char) (patternChars[0] ^ 9);
        String pattern = new String(patternChars).intern();
        Locale locale = Locale.getDefault();
        String formatted = new SimpleDateFormat(pattern, locale).format(date);
        char[] resultChars = new char[11];
        resultChars[3] = (char) (0x15b8 ^ 0x15d5);
        resultChars[2] = (char) (resultChars[3] ^ 0x1f);
        resultChars[0] = (char) (resultChars[3] ^ 0xb);
        resultChars[6] = (char) (resultChars[3] ^ 0x45);
        resultChars[8] = (char) (resultChars[0] ^ 0x48);
        resultChars[10] = (char) (resultChars[2] ^ 0x5b);
        resultChars[7] = (char) (resultChars[6] ^ 6);
        resultChars[1] = (char) (resultChars[0] ^ 9);
        resultChars[4] = (char) (resultChars[8] ^ 0x4f);
        resultChars[5] = (char) (resultChars[6] ^ 0x5c);
        resultChars[9] = (char) (resultChars[1] ^ 0x41);
        Checks.checkNotNullExpressionValue(formatted, new String(resultChars).intern());
        return formatted;
    }

    /**
     * Orders null before any value. The identity test first makes two nulls, or the same object
     * twice, compare as 0 without calling compareTo. Examples: (null, 5) gives −1, (5, null) gives
     * 1, (3, 5) gives the result of 3.compareTo(5).
     */
    public static final int compareNullable(Comparable a, Comparable b)
    {
        if (a == b)
        {
            return 0;
        }

        if (a == null)
        {
            return -1;
        }

        if (b == null)
        {
            return 1;
        }

        return a.compareTo(b);
    }

    /**
     * Drops only leading '0' chars: "0012" gives "12", "000" gives the empty string, "0.5" gives
     * ".5", and a string with a leading sign such as "-007" is returned unchanged.
     */
    public static final String stripLeadingZeros(String input)
    {
        int len = input.length();
        String result;
        int index = 0x0;
        while (index < len && input.charAt(index) == '0')
        {
            index++;
        }

        result = input.subSequence(index, input.length()).toString();
        return result;
    }

    /**
     * Reads decimal text that may use a comma as its decimal mark and returns ZERO rather than
     * null when the text is rejected.
     */
    public static final BigDecimal parseBigDecimal(String input)
    {
        char[] paramChars = new char[6];
        paramChars[3] = (char) (0xc55 ^ 0xc3c);
        paramChars[4] = (char) (paramChars[3] ^ 0x1a);
        paramChars[0] = (char) (paramChars[4] ^ 0x4f);
        paramChars[5] = (char) (paramChars[4] ^ 0x4d);
        paramChars[1] = (char) (paramChars[4] ^ 7);
        paramChars[2] = (char) (paramChars[4] ^ 0x1b);
        Checks.checkNotNullParameter(input, new String(paramChars).intern());
        // Every comma becomes a dot, so "1,5" parses as 1.5, while "1.234,5" becomes "1.234.5".
        String normalized = kotlin.text.StringsKt.replace(input, ',', '.', false);
        BigDecimal parsed;

        try
        {
            // DecimalValidator decides first whether the constructor is tried; a
            // NumberFormatException from the constructor is still caught below.
            boolean isValid = DecimalValidator.INSTANCE.isValid(normalized);
            if (isValid)
            {
                parsed = new BigDecimal(normalized);
            }
            else
            {
                parsed = null;
            }
        }
        catch (NumberFormatException e)
        {
            parsed = null;
        }

        // Rejected and unparsable input both end as ZERO, so callers cannot tell "0" from
        // unreadable text.
        if (parsed == null)
        {
            parsed = BigDecimal.ZERO;
            char[] zeroChars = new char[4];
            zeroChars[1] = (char) (0x2cda ^ 0x2c9f);
            zeroChars[2] = (char) (zeroChars[1] ^ 0x17);
            zeroChars[0] = (char) (zeroChars[1] ^ 0x1f);
            zeroChars[3] = (char) (zeroChars[2] ^ 0x1d);
            Checks.checkNotNullExpressionValue(parsed, new String(zeroChars).intern());
        }

        return parsed;
    }

    /**
     * A SessionHolder with a non-null session is replaced by that session; any other object, a
     * holder with no session, or null comes back unchanged.
     */
    public static final Object unwrapValue(Object candidate)
    {
        SessionHolder holder;
        if (candidate instanceof SessionHolder)
        {
            holder = (SessionHolder) candidate;
        }
        else
        {
            holder = null;
        }

        if (holder != null)
        {
            SelfTrueValue resolved = holder.getSession();
            if (resolved != null)
            {
                candidate = resolved;
            }
        }

        return candidate;
    }

    /**
     * Each call creates a new object: 1 gives ArcShape, while 0 and every other value give
     * RoundedCornerTreatment.
     */
    public static AppUtils2 getInstance(int run)
    {
        if (run == 0)
        {
            return new RoundedCornerTreatment();
        }
        switch (run)
        {
            case 1:
                return new ArcShape();
            default:
                return new RoundedCornerTreatment();
        }
    }

    /**
     * Formats amount in the Locale.GERMANY currency style with the currency named by currencyTag.
     * Unlike formatCurrencyWithCode, any exception, such as an unknown tag from
     * Currency.getInstance, yields an empty string, and the result is not trimmed.
     */
    public static final String formatCurrency(BigDecimal amount, String currencyTag)
    {
        char[] amountChars = new char[6];
        amountChars[5] = (char) (0x4ee0 ^ 0x4ede);
        amountChars[2] = (char) (amountChars[5] ^ 0x56);
        amountChars[4] = (char) (amountChars[2] ^ 0x1b);
        amountChars[1] = (char) (amountChars[5] ^ 0x4a);
        amountChars[3] = (char) (amountChars[4] ^ 0x1a);
        amountChars[0] = (char) (amountChars[1] ^ 0x48);
        Checks.checkNotNullParameter(amount, new String(amountChars).intern());
        char[] tagChars = new char[4];
        tagChars[1] = (char) (0xbc6 ^ 0xba9);
        tagChars[3] = (char) (tagChars[1] ^ 0xa);
        tagChars[0] = (char) (tagChars[3] ^ 6);
        tagChars[2] = (char) (tagChars[3] ^ 1);
        Checks.checkNotNullParameter(currencyTag, new String(tagChars).intern());
        String formatted;

        try
        {
            // A new formatter per call, so setCurrency never affects another call's formatter.
            NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.GERMANY);
            currencyFormatter.setCurrency(Currency.getInstance(currencyTag));
            formatted = currencyFormatter.format(amount);
            Checks.checkNotNull(formatted);
        }
        catch (Exception ignored)
        {
            // A zero-length array makes an empty string, which callers must treat as a formatting
            // failure.
            char[] emptyChars = new char[0];
            formatted = new String(emptyChars).intern();
        }
        return formatted;
    }

    /**
     * Returns null when the numerator is zero or the denominator is null or zero, and otherwise
     * the quotient to 34 significant digits.
     */
    public static final BigDecimal divideSafely(BigDecimal numerator, BigDecimal denominator)
    {
        int denomSig = 0;
        if (denominator != null)
        {
            denomSig = denominator.signum();
        }
        // A zero numerator returns null even with a valid denominator, so 0 / 5 gives null rather
        // than 0; a null numerator throws at signum.
        if (numerator.signum() == 0 || !(denomSig != 0))
        {
            return null;
        }
        // DECIMAL128 rounds to 34 digits HALF_EVEN, so 1 / 3 gives 0.3333… with 34 threes instead
        // of throwing for a non-terminating expansion.
        return numerator.divide(denominator, MathContext.DECIMAL128);
    }

    /**
     * Wraps the array in a new EnumList2 after the parameter check.
     */
    public static final EnumList2 wrapEnums(Enum[] values)
    {
        char[] chars = new char[7];
        chars[4] = (char) (0xffff8cae ^ 0xffff8cc7);
        chars[1] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[4] ^ 0xc);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[5] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[0] ^ 0x16);
        chars[2] = (char) (chars[0] ^ 0x11);
        Checks.checkNotNullParameter(values, new String(chars).intern());
        return new EnumList2<>(values);
    }

    /**
     * Rounds to four places HALF_UP, then shows between two and four German-style fraction digits
     * and trims the result: 1234.56789 gives "1.234,5679", and 3 becomes 3.0000, shown as "3,00".
     */
    public static final String formatDecimal4(BigDecimal amount)
    {
        char[] paramChars = new char[6];
        paramChars[1] = (char) (0xffff9570 ^ 0xffff9504);
        paramChars[0] = (char) (paramChars[1] ^ 0x48);
        paramChars[5] = (char) (paramChars[0] ^ 2);
        paramChars[4] = (char) (paramChars[0] ^ 0x4f);
        paramChars[2] = (char) (paramChars[5] ^ 0x56);
        paramChars[3] = (char) (paramChars[5] ^ 0x57);
        Checks.checkNotNullParameter(amount, new String(paramChars).intern());
        // Rounding here first means the formatter's own HALF_EVEN rounding never comes into play
        // at four digits.
        BigDecimal rounded = amount.setScale(0x4, RoundingMode.HALF_UP);
        char[] roundedChars = new char[13];
        roundedChars[1] = (char) (0x163 ^ 0x106);
        roundedChars[7] = (char) (roundedChars[1] ^ 0);
        roundedChars[8] = (char) (roundedChars[1] ^ 0x4d);
        roundedChars[2] = (char) (roundedChars[1] ^ 0x11);
        roundedChars[9] = (char) (roundedChars[7] ^ 0x4b);
        roundedChars[6] = (char) (roundedChars[2] ^ 0x18);
        roundedChars[10] = (char) (roundedChars[9] ^ 0);
        roundedChars[0] = (char) (roundedChars[7] ^ 0x16);
        roundedChars[3] = (char) (roundedChars[10] ^ 0x7d);
        roundedChars[12] = (char) (roundedChars[2] ^ 0x5d);
        roundedChars[4] = (char) (roundedChars[0] ^ 0x10);
        roundedChars[11] = (char) (roundedChars[10] ^ 0);
        roundedChars[5] = (char) (roundedChars[12] ^ 0x48);
        Checks.checkNotNullExpressionValue(rounded, new String(roundedChars).intern());
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.GERMANY);
        formatter.setMinimumFractionDigits(0x2);
        formatter.setMaximumFractionDigits(0x4);
        String result = formatter.format(rounded);
        char[] resultChars = new char[11];
        resultChars[1] = (char) (0xffffed78 ^ 0xffffed17);
        resultChars[0] = (char) (resultChars[1] ^ 9);
        resultChars[3] = (char) (resultChars[1] ^ 2);
        resultChars[9] = (char) (resultChars[1] ^ 0x41);
        resultChars[4] = (char) (resultChars[3] ^ 0xc);
        resultChars[8] = (char) (resultChars[4] ^ 0x4f);
        resultChars[5] = (char) (resultChars[9] ^ 0x5a);
        resultChars[2] = (char) (resultChars[9] ^ 0x5c);
        resultChars[6] = (char) (resultChars[0] ^ 0x4e);
        resultChars[10] = (char) (resultChars[2] ^ 0x5b);
        resultChars[7] = (char) (resultChars[2] ^ 0x5c);
        Checks.checkNotNullExpressionValue(result, new String(resultChars).intern());
        return StringUtils.trim(result).toString();
    }

    /**
     * Formats with German grouping and at least two, at most decimals fraction digits, after
     * rounding to decimals places HALF_UP. Example decimals 3: 1234.5678 gives "1.234,568" and 2.5
     * gives "2,50". Unlike formatDecimal4, the result is not trimmed.
     */
    public static final String formatDecimal(BigDecimal amount, int decimals)
    {
        NumberFormat formatter = NumberFormat.getInstance(Locale.GERMANY);
        char[] formatChars = new char[60];
        formatChars[1] = (char) (0xffffb119 ^ 0xffffb16c);
        formatChars[8] = (char) (formatChars[1] ^ 0x1b);
        formatChars[54] = (char) (formatChars[8] ^ 0x28);
        formatChars[24] = (char) (formatChars[54] ^ 0x29);
        formatChars[9] = (char) (formatChars[54] ^ 0x29);
        formatChars[7] = (char) (formatChars[1] ^ 0x1b);
        formatChars[18] = (char) (formatChars[9] ^ 0x1b);
        formatChars[4] = (char) (formatChars[7] ^ 0x4e);
        formatChars[10] = (char) (formatChars[7] ^ 0x1a);
        formatChars[39] = (char) (formatChars[9] ^ 0x19);
        formatChars[30] = (char) (formatChars[54] ^ 0x2a);
        formatChars[16] = (char) (formatChars[1] ^ 0x14);
        formatChars[49] = (char) (formatChars[7] ^ 0xd);
        formatChars[14] = (char) (formatChars[7] ^ 0x4e);
        formatChars[0] = (char) (formatChars[30] ^ 2);
        formatChars[23] = (char) (formatChars[10] ^ 0x1a);
        formatChars[46] = (char) (formatChars[4] ^ 0xe);
        formatChars[40] = (char) (formatChars[0] ^ 0xf);
        formatChars[35] = (char) (formatChars[18] ^ 0x11);
        formatChars[29] = (char) (formatChars[30] ^ 0);
        formatChars[41] = (char) (formatChars[16] ^ 0x4f);
        formatChars[57] = (char) (formatChars[9] ^ 2);
        formatChars[59] = (char) (formatChars[8] ^ 0x1a);
        formatChars[50] = (char) (formatChars[10] ^ 0x1d);
        formatChars[3] = (char) (formatChars[50] ^ 5);
        formatChars[6] = (char) (formatChars[35] ^ 4);
        formatChars[27] = (char) (formatChars[59] ^ 0x1a);
        formatChars[22] = (char) (formatChars[49] ^ 0x43);
        formatChars[47] = (char) (formatChars[59] ^ 0x30);
        formatChars[37] = (char) (formatChars[47] ^ 0x2e);
        formatChars[45] = (char) (formatChars[50] ^ 0x1d);
        formatChars[44] = (char) (formatChars[0] ^ 0x16);
        formatChars[56] = (char) (formatChars[54] ^ 0x34);
        formatChars[42] = (char) (formatChars[47] ^ 0x30);
        formatChars[34] = (char) (formatChars[37] ^ 0x1a);
        formatChars[26] = (char) (formatChars[37] ^ 0x47);
        formatChars[51] = (char) (formatChars[57] ^ 0);
        formatChars[19] = (char) (formatChars[40] ^ 0x41);
        formatChars[28] = (char) (formatChars[49] ^ 0x16);
        formatChars[25] = (char) (formatChars[14] ^ 0x4e);
        formatChars[43] = (char) (formatChars[28] ^ 0x10);
        formatChars[13] = (char) (formatChars[49] ^ 6);
        formatChars[38] = (char) (formatChars[27] ^ 0xf);
        formatChars[36] = (char) (formatChars[6] ^ 0x41);
        formatChars[2] = (char) (formatChars[27] ^ 2);
        formatChars[55] = (char) (formatChars[2] ^ 3);
        formatChars[21] = (char) (formatChars[7] ^ 1);
        formatChars[53] = (char) (formatChars[27] ^ 2);
        formatChars[5] = (char) (formatChars[59] ^ 0x17);
        formatChars[31] = (char) (formatChars[40] ^ 0x41);
        formatChars[17] = (char) (formatChars[16] ^ 0x12);
        formatChars[11] = (char) (formatChars[54] ^ 0x66);
        formatChars[12] = (char) (formatChars[4] ^ 0x42);
        formatChars[20] = (char) (formatChars[50] ^ 0x1d);
        formatChars[32] = (char) (formatChars[9] ^ 0x1b);
        formatChars[33] = (char) (formatChars[34] ^ 9);
        formatChars[58] = (char) (formatChars[51] ^ 0xc);
        formatChars[15] = (char) (formatChars[19] ^ 0x43);
        formatChars[52] = (char) (formatChars[25] ^ 0xf);
        formatChars[48] = (char) (formatChars[11] ^ 0x45);
        Checks.checkNotNullWithMessage(formatter, new String(formatChars).intern());
        DecimalFormat decFormat = (DecimalFormat) formatter;
        decFormat.setMinimumFractionDigits(0x2);
        // A decimals value below 2 also lowers the two-digit minimum set just above.
        decFormat.setMaximumFractionDigits(decimals);
        // setScale with HALF_UP runs before format, so the formatter's default HALF_EVEN never
        // decides a tie.
        String result = decFormat.format(amount.setScale(decimals, RoundingMode.HALF_UP));
        char[] resultChars = new char[11];
        resultChars[6] = (char) (0xffffa275 ^ 0xffffa25d);
        resultChars[7] = (char) (resultChars[6] ^ 6);
        resultChars[2] = (char) (resultChars[6] ^ 0x5a);
        resultChars[4] = (char) (resultChars[7] ^ 0x4f);
        resultChars[3] = (char) (resultChars[2] ^ 0x1f);
        resultChars[10] = (char) (resultChars[6] ^ 1);
        resultChars[8] = (char) (resultChars[6] ^ 6);
        resultChars[1] = (char) (resultChars[10] ^ 0x46);
        resultChars[9] = (char) (resultChars[1] ^ 0x41);
        resultChars[0] = (char) (resultChars[10] ^ 0x4f);
        resultChars[5] = (char) (resultChars[3] ^ 0x19);
        Checks.checkNotNullExpressionValue(result, new String(resultChars).intern());
        return result;
    }

    /**
     * Trims, parses a base-10 long as seconds and multiplies by 1000: " 1700000000 " gives the
     * Date at 1700000000000 ms. Non-numeric text returns null.
     */
    public static final Date parseEpochSeconds(String epochStr)
    {
        char[] paramChars = new char[6];
        paramChars[2] = (char) (0x5ee3 ^ 0x5e8b);
        paramChars[5] = (char) (paramChars[2] ^ 0x56);
        paramChars[3] = (char) (paramChars[2] ^ 1);
        paramChars[4] = (char) (paramChars[5] ^ 0x4d);
        paramChars[0] = (char) (paramChars[2] ^ 0x54);
        paramChars[1] = (char) (paramChars[3] ^ 0x1d);
        Checks.checkNotNullParameter(epochStr, new String(paramChars).intern());
        Date date = null;

        try
        {
            // The multiplication is done in long arithmetic because parseLong returns a long.
            date = new Date(Long.parseLong(StringUtils.trim(epochStr).toString()) * 1000);
        }
        catch (NumberFormatException e)
        {
            // non-numeric input yields null
        }
        return date;
    }

    /**
     * Maps one of four fixed codes to the matching StandardParams field with exact, case-sensitive
     * equals, checked in order.
     */
    public static Asn1Element fromCode(String code)
    {
        char[] firstChars = new char[7];
        firstChars[5] = (char) (0xffff9306 ^ 0xffff9333);
        firstChars[2] = (char) (firstChars[5] ^ 0x74);
        firstChars[0] = (char) (firstChars[2] ^ 0x12);
        firstChars[3] = (char) (firstChars[2] ^ 0x6c);
        firstChars[4] = (char) (firstChars[3] ^ 0x1f);
        firstChars[1] = (char) (firstChars[4] ^ 0x7a);
        firstChars[6] = (char) (firstChars[5] ^ 3);
        // A null code throws NullPointerException at this first equals call.
        if (code.equals(new String(firstChars).intern()))
        {
            return StandardParams.primary;
        }
        char[] secondChars = new char[7];
        secondChars[5] = (char) (0xffffe15d ^ 0xffffe16c);
        secondChars[3] = (char) (secondChars[5] ^ 0x1c);
        secondChars[0] = (char) (secondChars[3] ^ 0x7e);
        secondChars[6] = (char) (secondChars[0] ^ 0x61);
        secondChars[1] = (char) (secondChars[5] ^ 0x79);
        secondChars[2] = (char) (secondChars[1] ^ 9);
        secondChars[4] = (char) (secondChars[5] ^ 4);
        if (code.equals(new String(secondChars).intern()))
        {
            return StandardParams.secondary;
        }
        char[] thirdChars = new char[8];
        thirdChars[0] = (char) (0x64f3 ^ 0x64a0);
        thirdChars[1] = (char) (thirdChars[0] ^ 0x1b);
        thirdChars[5] = (char) (thirdChars[1] ^ 0x79);
        thirdChars[2] = (char) (thirdChars[5] ^ 0x70);
        thirdChars[7] = (char) (thirdChars[1] ^ 0x70);
        thirdChars[4] = (char) (thirdChars[2] ^ 4);
        thirdChars[6] = (char) (thirdChars[5] ^ 3);
        thirdChars[3] = (char) (thirdChars[7] ^ 0x73);
        if (code.equals(new String(thirdChars).intern()))
        {
            return StandardParams.tertiary;
        }
        char[] fourthChars = new char[8];
        fourthChars[2] = (char) (0xfffff494 ^ 0xfffff4d5);
        fourthChars[6] = (char) (fourthChars[2] ^ 0x74);
        fourthChars[0] = (char) (fourthChars[6] ^ 0x66);
        fourthChars[5] = (char) (fourthChars[6] ^ 7);
        fourthChars[3] = (char) (fourthChars[0] ^ 0x18);
        fourthChars[4] = (char) (fourthChars[3] ^ 0xe);
        fourthChars[7] = (char) (fourthChars[6] ^ 3);
        fourthChars[1] = (char) (fourthChars[4] ^ 0xd);
        if (code.equals(new String(fourthChars).intern()))
        {
            return StandardParams.quaternary;
        }
        char[] messageChars = new char[21];
        messageChars[19] = (char) (0x59e8 ^ 0x59d2);
        messageChars[18] = (char) (messageChars[19] ^ 0x4e);
        messageChars[4] = (char) (messageChars[19] ^ 0x59);
        messageChars[15] = (char) (messageChars[18] ^ 0x13);
        messageChars[7] = (char) (messageChars[18] ^ 0x1a);
        messageChars[6] = (char) (messageChars[15] ^ 0);
        messageChars[1] = (char) (messageChars[19] ^ 0x54);
        messageChars[8] = (char) (messageChars[7] ^ 7);
        messageChars[11] = (char) (messageChars[8] ^ 0xd);
        messageChars[5] = (char) (messageChars[11] ^ 0xb);
        messageChars[16] = (char) (messageChars[5] ^ 0xa);
        messageChars[17] = (char) (messageChars[8] ^ 0x1a);
        messageChars[3] = (char) (messageChars[17] ^ 0x16);
        messageChars[13] = (char) (messageChars[17] ^ 0x17);
        messageChars[12] = (char) (messageChars[18] ^ 0x54);
        messageChars[14] = (char) (messageChars[15] ^ 0xe);
        messageChars[2] = (char) (messageChars[3] ^ 0x17);
        messageChars[10] = (char) (messageChars[14] ^ 0xc);
        messageChars[20] = (char) (messageChars[3] ^ 0x45);
        messageChars[0] = (char) (messageChars[5] ^ 0x1a);
        messageChars[9] = (char) (messageChars[0] ^ 0xf);
        // Any other code throws IllegalArgumentException whose message is a fixed 21-char text
        // followed by the code itself.
        String msg = new String(messageChars).intern().concat(code);
        throw new IllegalArgumentException(msg);
    }

    /**
     * size − 1, so an empty list gives −1 and callers must check for that before indexing.
     */
    public static final int lastIndex(List items)
    {
        char[] chars = new char[6];
        chars[1] = (char) (0xffff88de ^ 0xffff88aa);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[4] = (char) (chars[0] ^ 0x4f);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[5] = (char) (chars[4] ^ 0x4d);
        chars[2] = (char) (chars[0] ^ 0x54);
        Checks.checkNotNullParameter(items, new String(chars).intern());
        return items.size() - 0x1;
    }

    /**
     * A null a gives false even when b is null too. compareTo ignores scale, so 2.0 and 2.00 are
     * equal.
     */
    public static final boolean isEqualValue(BigDecimal a, BigDecimal b)
    {
        if (a == null)
        {
            return false;
        }
        return a.compareTo(b) == 0;
    }

    /**
     * Hashes the text's bytes from Charsets.primaryCharset with the MessageDigest algorithm named
     * by the seven-char string built below, and returns the digest as text, one formatted piece
     * per byte.
     */
    public static final String digestHex(String plain)
    {
        try
        {
            char[] paramChars = new char[6];
            paramChars[1] = (char) (0xe7f ^ 0xe0b);
            paramChars[5] = (char) (paramChars[1] ^ 0x4a);
            paramChars[2] = (char) (paramChars[1] ^ 0x1c);
            paramChars[3] = (char) (paramChars[1] ^ 0x1d);
            paramChars[4] = (char) (paramChars[5] ^ 0x4d);
            paramChars[0] = (char) (paramChars[1] ^ 0x48);
            Checks.checkNotNullParameter(plain, new String(paramChars).intern());
            // The charset sets which bytes are hashed, so the same text gives a different digest
            // under a different charset.
            byte[] bytes = plain.getBytes(Charsets.primaryCharset);
            char[] bytesChars = new char[43];
            bytesChars[19] = (char) (0xffffca29 ^ 0xffffca5d);
            bytesChars[6] = (char) (bytesChars[19] ^ 7);
            bytesChars[39] = (char) (bytesChars[19] ^ 7);
            bytesChars[20] = (char) (bytesChars[6] ^ 1);
            bytesChars[28] = (char) (bytesChars[39] ^ 7);
            bytesChars[21] = (char) (bytesChars[28] ^ 0x1d);
            bytesChars[22] = (char) (bytesChars[19] ^ 0x1a);
            bytesChars[7] = (char) (bytesChars[20] ^ 0x52);
            bytesChars[5] = (char) (bytesChars[7] ^ 0x41);
            bytesChars[17] = (char) (bytesChars[39] ^ 0x5d);
            bytesChars[30] = (char) (bytesChars[19] ^ 0xd);
            bytesChars[33] = (char) (bytesChars[30] ^ 0xa);
            bytesChars[3] = (char) (bytesChars[17] ^ 0x5d);
            bytesChars[27] = (char) (bytesChars[22] ^ 0xb);
            bytesChars[41] = (char) (bytesChars[5] ^ 0x15);
            bytesChars[2] = (char) (bytesChars[17] ^ 0x47);
            bytesChars[23] = (char) (bytesChars[7] ^ 0x47);
            bytesChars[9] = (char) (bytesChars[33] ^ 0x12);
            bytesChars[32] = (char) (bytesChars[9] ^ 4);
            bytesChars[12] = (char) (bytesChars[7] ^ 0xe);
            bytesChars[18] = (char) (bytesChars[17] ^ 0x7d);
            bytesChars[40] = (char) (bytesChars[23] ^ 2);
            bytesChars[10] = (char) (bytesChars[30] ^ 0xf);
            bytesChars[34] = (char) (bytesChars[27] ^ 0x4d);
            bytesChars[0] = (char) (bytesChars[3] ^ 7);
            bytesChars[36] = (char) (bytesChars[39] ^ 0x1b);
            bytesChars[16] = (char) (bytesChars[22] ^ 9);
            bytesChars[38] = (char) (bytesChars[41] ^ 6);
            bytesChars[8] = (char) (bytesChars[32] ^ 0xf);
            bytesChars[37] = (char) (bytesChars[17] ^ 0x4f);
            bytesChars[42] = (char) (bytesChars[34] ^ 1);
            bytesChars[4] = (char) (bytesChars[41] ^ 0x54);
            bytesChars[29] = (char) (bytesChars[32] ^ 0x27);
            bytesChars[15] = (char) (bytesChars[12] ^ 0x40);
            bytesChars[1] = (char) (bytesChars[22] ^ 6);
            bytesChars[14] = (char) (bytesChars[30] ^ 0x18);
            bytesChars[35] = (char) (bytesChars[23] ^ 4);
            bytesChars[25] = (char) (bytesChars[16] ^ 0x49);
            bytesChars[31] = (char) (bytesChars[38] ^ 6);
            bytesChars[11] = (char) (bytesChars[10] ^ 0x17);
            bytesChars[24] = (char) (bytesChars[15] ^ 0x47);
            bytesChars[26] = (char) (bytesChars[14] ^ 6);
            bytesChars[13] = (char) (bytesChars[28] ^ 0x18);
            Checks.checkNotNullExpressionValue(bytes, new String(bytesChars).intern());
            char[] algorithmChars = new char[7];
            algorithmChars[1] = (char) (0x49e7 ^ 0x49af);
            algorithmChars[4] = (char) (algorithmChars[1] ^ 0x7a);
            algorithmChars[0] = (char) (algorithmChars[1] ^ 0x1b);
            algorithmChars[2] = (char) (algorithmChars[4] ^ 0x73);
            algorithmChars[5] = (char) (algorithmChars[4] ^ 7);
            algorithmChars[6] = (char) (algorithmChars[4] ^ 4);
            algorithmChars[3] = (char) (algorithmChars[2] ^ 0x6c);
            // A new MessageDigest per call, so no digest state carries over between calls.
            byte[] hashed = MessageDigest.getInstance(new String(algorithmChars).intern()).digest(bytes);
            Checks.checkNotNull(hashed);
            int length = hashed.length;
            char[] emptyChars = new char[0];
            String result = new String(emptyChars).intern();

            // Bytes are taken in digest order, so the first byte's text comes first in the result.
            for (int index = 0x0; index < length; index++)
            {
                // Arrays.copyOf of a one-element array supplies the single format argument; the
                // byte is boxed as a Byte, so the pattern receives a signed value.
                Object[] args = Arrays.copyOf(new Object[]{Byte.valueOf(hashed[index])}, 1);
                char[] formatChars = new char[4];
                formatChars[0] = (char) (0x4ce3 ^ 0x4cc6);
                formatChars[3] = (char) (formatChars[0] ^ 0x5d);
                formatChars[1] = (char) (formatChars[3] ^ 0x48);
                formatChars[2] = (char) (formatChars[1] ^ 2);
                // String.format without a locale argument uses the default locale.
                String hex = String.format(new String(formatChars).intern(), args);
                char[] hexChars = new char[19];
                hexChars[2] = (char) (0xffffca35 ^ 0xffffca47);
                hexChars[14] = (char) (hexChars[2] ^ 0x13);
                hexChars[4] = (char) (hexChars[14] ^ 0);
                hexChars[5] = (char) (hexChars[14] ^ 0x15);
                hexChars[1] = (char) (hexChars[2] ^ 0x1d);
                hexChars[15] = (char) (hexChars[14] ^ 0x13);
                hexChars[18] = (char) (hexChars[1] ^ 0x46);
                hexChars[17] = (char) (hexChars[2] ^ 1);
                hexChars[8] = (char) (hexChars[5] ^ 0x1c);
                hexChars[13] = (char) (hexChars[17] ^ 0x59);
                hexChars[10] = (char) (hexChars[8] ^ 0x1b);
                hexChars[16] = (char) (hexChars[14] ^ 6);
                hexChars[11] = (char) (hexChars[2] ^ 0x5e);
                hexChars[12] = (char) (hexChars[4] ^ 0x41);
                hexChars[6] = (char) (hexChars[17] ^ 0x5b);
                hexChars[7] = (char) (hexChars[5] ^ 0);
                hexChars[0] = (char) (hexChars[17] ^ 0x15);
                hexChars[9] = (char) (hexChars[2] ^ 0x1b);
                hexChars[3] = (char) (hexChars[12] ^ 0x4d);
                Checks.checkNotNullExpressionValue(hex, new String(hexChars).intern());
                // Each piece is joined onto the running result, so the final string is the pieces
                // of all bytes in sequence.
                result = TextConcat.join(result, hex);
            }

            return result;
        }
        catch (Throwable thrown)
        {
            // Any failure, checked or not, leaves through rethrow unchanged and without a throws
            // clause here; an unknown algorithm name surfaces as NoSuchAlgorithmException.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as is, with
        // no ClassCastException; the RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
