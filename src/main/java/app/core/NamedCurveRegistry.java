/*
 * Keeps a static registry that links string names, Asn1Element identifiers and CachedSource
 * handlers, filled once when the class loads, plus three helpers for curve keys and parameters.
 * The static initializer builds every handler first, then builds each name from a private
 * char-array builder and passes name, identifier and handler to register, which writes all three
 * Hashtables. Because all handlers are constructed before the first register call, a failing
 * constructor stops class initialization before any entry is stored. parseUnsigned and openChannel
 * turn Base64 text into a non-negative BigInteger or an EcPublicKey. acquireOrThrow returns a copy
 * of a curve domain carrying the domain's coordinate system, or throws IllegalStateException.
 */
package app.core;

import java.math.BigInteger;
import java.util.Hashtable;

public final class NamedCurveRegistry {

    /**
     * Name to identifier. The field is final but the table is public and mutable. Hashtable
     * synchronizes each single call, but register performs three separate puts.
     */
    public static final Hashtable nameToType = new Hashtable();
    /**
     * Identifier to the CachedSource handler for it. Keyed by the same Asn1Element objects as
     * typeToName, so Asn1Element equality decides lookups.
     */
    public static final Hashtable typeToHandler = new Hashtable();
    /**
     * Reverse of nameToType. If two names were ever registered for one identifier, this table
     * keeps only the later name, while nameToType keeps both names.
     */
    public static final Hashtable typeToName = new Hashtable();

    static {
        // Each SecCurveHolder below gets the same KeyNames2 identifier it is later registered
        // under; for example, providerV takes KeyNames2.g here and is registered with KeyNames2.g.
        // The second argument, where present, is a constructor reference handed to the holder.
        PrimeCurveProvider primeCurveProvider = new PrimeCurveProvider();
        SecCurveHolder providerV = new SecCurveHolder(KeyNames2.g);
        CurveParamsProvider curveParamsProvider = new CurveParamsProvider();
        SecCurveHolder providerB0 = new SecCurveHolder(KeyNames2.u);
        SecCurveHolder curveProvider = new SecCurveHolder(KeyNames2.i, SecpCurve::new);
        SessionSourceFirst providerD0 = new SessionSourceFirst();
        SessionProviderA providerE0 = new SessionProviderA();
        SecCurveHolder providerF0 = new SecCurveHolder(KeyNames2.w, PrimeCurve3::new);
        KeyParamsFactory providerG0 = new KeyParamsFactory();
        SecCurveHolder groupParamsProvider = new SecCurveHolder(KeyNames2.x_2, CurveParams::new);
        DhParamsSource dhParamsSource = new DhParamsSource();
        SecCurveHolder providerC = new SecCurveHolder(KeyNames2.j);
        SecCurveHolder providerD = new SecCurveHolder(KeyNames2.G);
        SecCurveHolder curveProvider2 = new SecCurveHolder(KeyNames2.z);
        SecCurveHolder providerF = new SecCurveHolder(KeyNames2.A);
        SecCurveHolder providerG = new SecCurveHolder(KeyNames2.d, Sect239Curve::new);
        SecCurveHolder providerH = new SecCurveHolder(KeyNames2.e);
        SecondarySpecProvider providerI = new SecondarySpecProvider();
        DescriptorProviderOne providerJ = new DescriptorProviderOne();
        Sect163CurveProvider sect163CurveProvider = new Sect163CurveProvider();
        SecCurveHolder providerM = new SecCurveHolder(KeyNames2.b);
        SecCurveHolder providerN = new SecCurveHolder(KeyNames2.k);
        SecCurveHolder providerO = new SecCurveHolder(KeyNames2.p, BinaryEcCurve::new);
        SecCurveHolder providerP = new SecCurveHolder(KeyNames2.q, BinaryFieldCurve2::new);
        SecCurveHolder providerQ = new SecCurveHolder(KeyNames2.r, Sect233Curve::new);
        SecCurveHolder providerR = new SecCurveHolder(KeyNames2.s);
        CurveSpecProvider curveSpecProvider = new CurveSpecProvider();
        CurveParamsProvider2 curveParamsProvider2 = new CurveParamsProvider2();
        SecCurveHolder providerU = new SecCurveHolder(KeyNames2.m);
        CurveParamsProvider3 curveParamsProvider3 = new CurveParamsProvider3();
        SecCurveHolder providerX = new SecCurveHolder(KeyNames2.C, Sect409k1Curve::new);
        SecCurveHolder binary571CurveParams = new SecCurveHolder(KeyNames2.D, Sect571r1Curve::new);
        SecCurveHolder providerZ = new SecCurveHolder(KeyNames2.E);

        // Each entry is registered under its decoded name and its identifier.
        register(new String(decodeSeq_h(1556638664 - -477149829 - 109)).intern(), KeyNames2.f, primeCurveProvider);
        // Subtraction binds tighter than ^, so -30 - 1318331894 ^ 0xe9b29a10 means (a - b) ^ c.
        // The whole seed is a constant int expression, and any overflow in it wraps silently.
        register(new String(decodeSeq_u(-30 - 1318331894 ^ 0xe9b29a10)).intern(), KeyNames2.g, providerV);
        register(new String(decodeSeq_n(489451587 + 940718213 + 8)).intern(), KeyNames2.t, curveParamsProvider);
        // Here the parentheses force the XOR first, and the subtraction is applied to its result.
        register(new String(decodeSeq_v((0x56dc307a ^ 0x458821d8) - 127)).intern(), KeyNames2.u, providerB0);
        register(new String(decodeSeq_k((0x6278d31f ^ 0x698429b9) + 34)).intern(), KeyNames2.i, curveProvider);
        register(new String(decodeSeqE(-58 - 552509541 ^ 0xa1b8b0bb)).intern(), KeyNames2.h, providerD0);
        register(new String(decodeSeq_t(1055282097 - 210083680 + 52)).intern(), KeyNames2.v, providerE0);
        register(new String(decodeSeqB((0x79a17e83 ^ 0x54038ec5) - 106)).intern(), KeyNames2.w, providerF0);
        register(new String(decodeSeq_r((0x65445c51 ^ 0x58885d21) + 12)).intern(), KeyNames2.F, providerG0);
        register(new String(decodeSeq_a(-44 - 2117440859 ^ 0xdaedccd5)).intern(), KeyNames2.x_2, groupParamsProvider);
        register(new String(decodeSeqC(-101 - 754554688 ^ 0xa37884ed)).intern(), KeyNames2.y, dhParamsSource);
        register(new String(decodeSeq_x(117 - 2022563026 ^ 0x8deb8232)).intern(), KeyNames2.j, providerC);
        register(new String(decodeSeqD(2116046082 - 1627859678 + 121)).intern(), KeyNames2.G, providerD);
        register(new String(decodeSeq_e((0x3f36e238 ^ 0x5a8fad91) + 30)).intern(), KeyNames2.z, curveProvider2);
        register(new String(decodeSeq_f(21 - 827882071 ^ 0xbdefcda6)).intern(), KeyNames2.A, providerF);
        register(new String(decodeSeqF(1057884798 - 127887672 + 34)).intern(), KeyNames2.d, providerG);
        register(new String(decodeSeqG(441190847 - -1087320463 - 110)).intern(), KeyNames2.e, providerH);
        register(new String(decodeSeq_z(1246018845 - 823139081 - 51)).intern(), KeyNames2.n, providerI);
        register(new String(decodeSeq_o((0x75cae2b6 ^ 0x60afe14) - 64)).intern(), KeyNames2.o, providerJ);
        register(new String(decodeSeqA(105582559 - -302361418 - 92)).intern(), KeyNames2.a, sect163CurveProvider);
        register(new String(decodeSeq_p(890912291 + 1198574015 - 53)).intern(), KeyNames2.b, providerM);
        register(new String(decodeSeq_q(1237211794 - 223836313 - 68)).intern(), KeyNames2.k, providerN);
        register(new String(decodeSeq_d(645389171 - -1132468996 + 65)).intern(), KeyNames2.p, providerO);
        register(new String(decodeSeq_b(1199961147 + 757480197 - 17)).intern(), KeyNames2.q, providerP);
        register(new String(decodeSeq_s(119 - 43256009 ^ 0xef14df87)).intern(), KeyNames2.r, providerQ);
        register(new String(decodeSeq_y(2070953173 - 657549883 - 64)).intern(), KeyNames2.s, providerR);
        register(new String(decodeSeq_w((0x21c219b7 ^ 0x324f51b) + 58)).intern(), KeyNames2.c, curveSpecProvider);
        register(new String(decodeSeq_i((0x2d989da7 ^ 0x4d906ef5) + 78)).intern(), KeyNames2.l, curveParamsProvider2);
        register(new String(decodeSeq_g(-103 - 233135455 ^ 0x959cf9d7)).intern(), KeyNames2.m, providerU);
        register(new String(decodeSeq_l(90 - 1609289854 ^ 0x8926effb)).intern(), KeyNames2.B, curveParamsProvider3);
        register(new String(decodeSeq_c(592796244 - 394451076 + 45)).intern(), KeyNames2.C, providerX);
        register(new String(decodeSeq_m(59 - 609310792 ^ 0x9f064f0e)).intern(), KeyNames2.D, binary571CurveParams);
        // Registration order matters only for duplicates: if two lines produced the same name,
        // nameToType keeps the identifier registered later.
        register(new String(decodeSeq_j(884706148 - 695307526 + 66)).intern(), KeyNames2.E, providerZ);
    }

    // Each decodeSeq method rebuilds a nine-character entry name from the given seed.
    private static char[] decodeSeqA(int i) {
        char[] cArr = new char[9];
        // Statement order is a dependency chain. cArr[0] reads cArr[6], cArr[3] reads cArr[0], and
        // cArr[4] and cArr[7] read cArr[3]. Moving a line above the one it reads would XOR with
        // the default zero char and change the name.
        cArr[6] = (char) (i ^ 0xffffbafe);
        cArr[0] = (char) (cArr[6] ^ 64);
        cArr[2] = (char) (cArr[6] ^ 80);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[1] = (char) (cArr[0] ^ 22);
        cArr[5] = (char) (cArr[2] ^ 85);
        cArr[4] = (char) (cArr[3] ^ 69);
        cArr[7] = (char) (cArr[3] ^ 31);
        cArr[8] = (char) (cArr[5] ^ 7);
        return cArr;
    }

    /**
     * Anchor is cArr[5]. cArr[1] must be filled before cArr[6], cArr[2] and cArr[0], which all
     * read it. Used for KeyNames2.w.
     */
    private static char[] decodeSeqB(int i) {
        char[] cArr = new char[9];
        cArr[5] = (char) (i ^ 0xffffefe5);
        cArr[7] = (char) (cArr[5] ^ 82);
        cArr[4] = (char) (cArr[7] ^ 90);
        cArr[1] = (char) (cArr[5] ^ 92);
        cArr[6] = (char) (cArr[1] ^ 87);
        cArr[2] = (char) (cArr[1] ^ 6);
        cArr[3] = (char) (cArr[5] ^ 73);
        cArr[0] = (char) (cArr[1] ^ 22);
        cArr[8] = (char) (cArr[5] ^ 8);
        return cArr;
    }

    /**
     * Anchor is cArr[1]. cArr[5] is cArr[4] XOR 0, so slots 4 and 5 always hold the same char, and
     * cArr[4] must precede both cArr[5] and cArr[0]. Used for KeyNames2.y.
     */
    private static char[] decodeSeqC(int i) {
        char[] cArr = new char[9];
        cArr[1] = (char) (i ^ 0xffffecd3);
        cArr[6] = (char) (cArr[1] ^ 81);
        cArr[2] = (char) (cArr[1] ^ 6);
        cArr[3] = (char) (cArr[6] ^ 68);
        cArr[4] = (char) (cArr[2] ^ 81);
        cArr[7] = (char) (cArr[1] ^ 23);
        cArr[5] = (char) (cArr[4] ^ 0);
        cArr[0] = (char) (cArr[4] ^ 65);
        cArr[8] = (char) (cArr[2] ^ 82);
        return cArr;
    }

    /**
     * Anchor is cArr[2], from i ^ 0x22fe. This positive mask acts like the 0xffff.... masks
     * elsewhere, because only the low 16 bits survive the char cast. Used for KeyNames2.G.
     */
    private static char[] decodeSeqD(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (i ^ 0x22fe);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[7] = (char) (cArr[2] ^ 17);
        cArr[0] = (char) (cArr[2] ^ 16);
        cArr[3] = (char) (cArr[0] ^ 3);
        cArr[4] = (char) (cArr[3] ^ 66);
        cArr[6] = (char) (cArr[2] ^ 85);
        cArr[5] = (char) (cArr[1] ^ 80);
        cArr[8] = (char) (cArr[2] ^ 82);
        return cArr;
    }

    /**
     * Anchor is cArr[5], with the chain 5 to 8 to 1 to 4, then 6 and 0, so cArr[8] must exist
     * before cArr[1]. Used for KeyNames2.h.
     */
    private static char[] decodeSeqE(int i) {
        char[] cArr = new char[9];
        cArr[5] = (char) (i ^ 0xffffefec);
        cArr[2] = (char) (cArr[5] ^ 85);
        cArr[8] = (char) (cArr[5] ^ 7);
        cArr[1] = (char) (cArr[8] ^ 84);
        cArr[3] = (char) (cArr[2] ^ 19);
        cArr[4] = (char) (cArr[1] ^ 84);
        cArr[6] = (char) (cArr[4] ^ 1);
        cArr[0] = (char) (cArr[4] ^ 66);
        cArr[7] = (char) (cArr[1] ^ 23);
        return cArr;
    }

    /**
     * Anchor is cArr[4]. cArr[8] copies it (XOR 0), cArr[6] reads cArr[8], and cArr[3] reads
     * cArr[6]. Used for KeyNames2.d.
     */
    private static char[] decodeSeqF(int i) {
        char[] cArr = new char[9];
        cArr[4] = (char) (i ^ 0xffffa159);
        cArr[7] = (char) (cArr[4] ^ 67);
        cArr[0] = (char) (cArr[4] ^ 66);
        cArr[5] = (char) (cArr[7] ^ 67);
        cArr[8] = (char) (cArr[4] ^ 0);
        cArr[6] = (char) (cArr[8] ^ 2);
        cArr[2] = (char) (cArr[7] ^ 17);
        cArr[3] = (char) (cArr[6] ^ 71);
        cArr[1] = (char) (cArr[5] ^ 84);
        return cArr;
    }

    /**
     * Anchor is cArr[0], from i ^ 14995. The longest chain runs 0, 7, 8, 4, 3, 2, 6. Used for
     * KeyNames2.e.
     */
    private static char[] decodeSeqG(int i) {
        char[] cArr = new char[9];
        cArr[0] = (char) (i ^ 14995);
        cArr[7] = (char) (cArr[0] ^ 1);
        cArr[8] = (char) (cArr[7] ^ 64);
        cArr[1] = (char) (cArr[8] ^ 87);
        cArr[5] = (char) (cArr[1] ^ 84);
        cArr[4] = (char) (cArr[8] ^ 3);
        cArr[3] = (char) (cArr[4] ^ 69);
        cArr[2] = (char) (cArr[3] ^ 23);
        cArr[6] = (char) (cArr[2] ^ 80);
        return cArr;
    }

    /**
     * Reads the bytes from Base64Codec3 as a big-endian magnitude with signum 1, so the result is
     * never negative: bytes FF 01 give 65281 rather than -255. An empty byte array yields zero.
     */
    public static BigInteger parseUnsigned(String str) {
        return new BigInteger(1, Base64Codec3.decode(str));
    }

    /**
     * Anchor is cArr[2]. cArr[4] feeds slots 1, 7 and 6, and cArr[7] feeds 0 and 3. Used for
     * KeyNames2.x_2.
     */
    private static char[] decodeSeq_a(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (i ^ 0xffffa6cf);
        cArr[4] = (char) (cArr[2] ^ 81);
        cArr[1] = (char) (cArr[4] ^ 87);
        cArr[5] = (char) (cArr[1] ^ 87);
        cArr[7] = (char) (cArr[4] ^ 89);
        cArr[6] = (char) (cArr[4] ^ 6);
        cArr[0] = (char) (cArr[7] ^ 24);
        cArr[8] = (char) (cArr[5] ^ 3);
        cArr[3] = (char) (cArr[7] ^ 27);
        return cArr;
    }

    /**
     * Wraps the Base64-derived bytes with the given curve in an EcPublicKey, then runs
     * WnafUtil.precompute on getKey() before returning. Any exception from decoding, construction
     * or precomputation reaches the caller, and no key is returned in that case.
     */
    public static EcPublicKey openChannel(CurveParams2 ecCurveInterface, String str) {
        byte[] decode = Base64Codec3.decode(str);
        EcPublicKey ecPublicKeyImpl = new EcPublicKey(ecCurveInterface, decode);
        WnafUtil.precompute(ecPublicKeyImpl.getKey());
        return ecPublicKeyImpl;
    }

    /**
     * Anchor is cArr[6], from i ^ 12060. The chain 6, 3, 0, 2, 1, 7 must keep this order. Used for
     * KeyNames2.q.
     */
    private static char[] decodeSeq_b(int i) {
        char[] cArr = new char[9];
        cArr[6] = (char) (i ^ 12060);
        cArr[3] = (char) (cArr[6] ^ 71);
        cArr[5] = (char) (cArr[6] ^ 10);
        cArr[0] = (char) (cArr[3] ^ 7);
        cArr[4] = (char) (cArr[5] ^ 8);
        cArr[2] = (char) (cArr[0] ^ 16);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[7] = (char) (cArr[1] ^ 23);
        cArr[8] = (char) (cArr[4] ^ 3);
        return cArr;
    }

    /**
     * Snapshots the domain's coordinate system, then asks the domain whether it supports that
     * system. On success, cloneCurve must return a different object; the snapshot is written onto
     * it and it is returned. A clone identical to the domain, or an unsupported mode, ends in
     * IllegalStateException with a message built in place. triple is used only to construct the
     * LatestEntryFilter.
     */
    public static CurveParams2 acquireOrThrow(CurveParams2.Domain domain, Triple triple) {
        int mode;
        // Reading under the domain's monitor pairs with any writer that also locks it. Later steps
        // use this snapshot even if the field changes afterwards.
        synchronized (domain) {
            mode = domain.coordinateSystem;
        }
        // The reference is discarded, so this line matters only through what the constructor
        // itself does with domain and triple.
        new LatestEntryFilter(domain, triple);
        if (domain.supportsCoordinateSystem(mode)) {
            CurveParams2 acquireOrCreate = domain.cloneCurve();
            // This compares identity, not equals. If cloneCurve hands back the domain itself, the
            // mode is not written to the original; the method throws below instead.
            if (acquireOrCreate != domain) {
                synchronized (acquireOrCreate) {
                    // The write happens under the copy's own monitor, matching the locked read of
                    // domain above.
                    acquireOrCreate.coordinateSystem = mode;
                    acquireOrCreate.getClass();
                }
                return acquireOrCreate;
            }
            // Builds the 37-char message for the same-object case. Generation starts at cArr[28],
            // and each slot XORs a slot set earlier, so statement order must be kept; cArr[29]
            // copies cArr[13] through XOR 0.
            char[] cArr = new char[37];
            cArr[28] = (char) (0xfffffe78 ^ 0xfffffe1d);
            cArr[10] = (char) (cArr[28] ^ 17);
            cArr[20] = (char) (cArr[28] ^ 11);
            cArr[35] = (char) (cArr[20] ^ 24);
            cArr[30] = (char) (cArr[28] ^ 17);
            cArr[33] = (char) (cArr[35] ^ 3);
            cArr[3] = (char) (cArr[28] ^ 9);
            cArr[5] = (char) (cArr[30] ^ 25);
            cArr[36] = (char) (cArr[3] ^ 9);
            cArr[26] = (char) (cArr[36] ^ 23);
            cArr[19] = (char) (cArr[3] ^ 30);
            cArr[2] = (char) (cArr[10] ^ 4);
            cArr[24] = (char) (cArr[28] ^ 6);
            cArr[17] = (char) (cArr[20] ^ 26);
            cArr[7] = (char) (cArr[30] ^ 26);
            cArr[21] = (char) (cArr[7] ^ 11);
            cArr[22] = (char) (cArr[20] ^ 10);
            cArr[9] = (char) (cArr[33] ^ 20);
            cArr[14] = (char) (cArr[26] ^ 82);
            cArr[6] = (char) (cArr[7] ^ 11);
            cArr[27] = (char) (cArr[5] ^ 31);
            cArr[11] = (char) (cArr[24] ^ 10);
            cArr[0] = (char) (cArr[22] ^ 13);
            cArr[4] = (char) (cArr[27] ^ 23);
            cArr[13] = (char) (cArr[19] ^ 28);
            cArr[8] = (char) (cArr[9] ^ 21);
            cArr[16] = (char) (cArr[0] ^ 12);
            cArr[31] = (char) (cArr[0] ^ 73);
            cArr[29] = (char) (cArr[13] ^ 0);
            cArr[23] = (char) (cArr[16] ^ 69);
            cArr[18] = (char) (cArr[20] ^ 27);
            cArr[32] = (char) (cArr[33] ^ 22);
            cArr[15] = (char) (cArr[18] ^ 7);
            cArr[34] = (char) (cArr[8] ^ 6);
            cArr[12] = (char) (cArr[4] ^ 10);
            cArr[25] = (char) (cArr[8] ^ 1);
            cArr[1] = (char) (cArr[4] ^ 8);
            throw new IllegalStateException(new String(cArr).intern());
        }
        // Reached when supportsCoordinateSystem rejects mode. Builds a separate 29-char message
        // from cArr2[13] onward under the same ordering rule; cArr2[26] copies cArr2[20].
        char[] cArr2 = new char[29];
        cArr2[13] = (char) (14072 ^ 0x3697);
        cArr2[1] = (char) (cArr2[13] ^ 1);
        cArr2[14] = (char) (cArr2[1] ^ 1);
        cArr2[9] = (char) (cArr2[13] ^ 10);
        cArr2[16] = (char) (cArr2[13] ^ 11);
        cArr2[4] = (char) (cArr2[1] ^ 30);
        cArr2[10] = (char) (cArr2[9] ^ 1);
        cArr2[0] = (char) (cArr2[13] ^ 26);
        cArr2[28] = (char) (cArr2[16] ^ 9);
        cArr2[20] = (char) (cArr2[28] ^ 25);
        cArr2[18] = (char) (cArr2[0] ^ 27);
        cArr2[23] = (char) (cArr2[18] ^ 29);
        cArr2[17] = (char) (cArr2[4] ^ 25);
        cArr2[3] = (char) (cArr2[18] ^ 27);
        cArr2[5] = (char) (cArr2[18] ^ 30);
        cArr2[11] = (char) (cArr2[0] ^ 85);
        cArr2[6] = (char) (cArr2[1] ^ 1);
        cArr2[26] = (char) (cArr2[20] ^ 0);
        cArr2[2] = (char) (cArr2[5] ^ 3);
        cArr2[21] = (char) (cArr2[11] ^ 69);
        cArr2[8] = (char) (cArr2[16] ^ 16);
        cArr2[22] = (char) (cArr2[10] ^ 68);
        cArr2[12] = (char) (cArr2[28] ^ 14);
        cArr2[7] = (char) (cArr2[0] ^ 7);
        cArr2[24] = (char) (cArr2[5] ^ 9);
        cArr2[27] = (char) (cArr2[0] ^ 16);
        cArr2[25] = (char) (cArr2[14] ^ 28);
        cArr2[15] = (char) (cArr2[21] ^ 23);
        cArr2[19] = (char) (cArr2[27] ^ 4);
        throw new IllegalStateException(new String(cArr2).intern());
    }

    /**
     * Anchor is cArr[2], from i ^ 33182. cArr[0] must precede slots 3, 6 and 5, and cArr[6] must
     * precede cArr[1]. Used for KeyNames2.C.
     */
    private static char[] decodeSeq_c(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (i ^ 33182);
        cArr[8] = (char) (cArr[2] ^ 82);
        cArr[0] = (char) (cArr[2] ^ 16);
        cArr[4] = (char) (cArr[2] ^ 87);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[6] = (char) (cArr[0] ^ 74);
        cArr[1] = (char) (cArr[6] ^ 92);
        cArr[7] = (char) (cArr[2] ^ 17);
        cArr[5] = (char) (cArr[0] ^ 67);
        return cArr;
    }

    /**
     * Writes the three tables in a fixed order: name to type, type to name, type to handler.
     * Hashtable rejects null keys and values with NullPointerException, so a null argument fails
     * at the first put using it, after any earlier puts already landed; a null handler leaves name
     * and type mapped with no handler. Re-registering a name or type overwrites the earlier value.
     */
    public static void register(String str, Asn1Element type, CachedSource handler) {
        nameToType.put(str, type);
        typeToName.put(type, str);
        typeToHandler.put(type, handler);
    }

    /**
     * Anchor is cArr[2]. cArr[8] and cArr[4] are both cArr[2] XOR 82, so they always match. Used
     * for KeyNames2.p.
     */
    private static char[] decodeSeq_d(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (i ^ 0xfffff6db);
        cArr[8] = (char) (cArr[2] ^ 82);
        cArr[3] = (char) (cArr[8] ^ 69);
        cArr[7] = (char) (cArr[3] ^ 6);
        cArr[5] = (char) (cArr[8] ^ 8);
        cArr[4] = (char) (cArr[2] ^ 82);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[6] = (char) (cArr[4] ^ 2);
        cArr[0] = (char) (cArr[6] ^ 64);
        return cArr;
    }

    /**
     * Anchor is cArr[2], from i ^ 20388. Five slots derive from it directly, and the rest come
     * through cArr[4] and cArr[6]. Used for KeyNames2.z.
     */
    private static char[] decodeSeq_e(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (i ^ 20388);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[6] = (char) (cArr[2] ^ 87);
        cArr[4] = (char) (cArr[2] ^ 80);
        cArr[3] = (char) (cArr[2] ^ 19);
        cArr[0] = (char) (cArr[4] ^ 64);
        cArr[5] = (char) (cArr[2] ^ 91);
        cArr[7] = (char) (cArr[4] ^ 65);
        cArr[8] = (char) (cArr[6] ^ 5);
        return cArr;
    }

    /**
     * Anchor is cArr[2]. cArr[3] feeds slots 4, 8 and 6, and slots 6 and 8 are both cArr[3] XOR
     * 65, so they always match. cArr[8] must precede cArr[1], which precedes cArr[7]. Used for
     * KeyNames2.A.
     */
    private static char[] decodeSeq_f(int i) {
        char[] cArr = new char[9];
        cArr[2] = (char) (i ^ 18555);
        cArr[3] = (char) (cArr[2] ^ 19);
        cArr[4] = (char) (cArr[3] ^ 69);
        cArr[8] = (char) (cArr[3] ^ 65);
        cArr[0] = (char) (cArr[4] ^ 70);
        cArr[5] = (char) (cArr[2] ^ 81);
        cArr[1] = (char) (cArr[8] ^ 84);
        cArr[6] = (char) (cArr[3] ^ 65);
        cArr[7] = (char) (cArr[1] ^ 23);
        return cArr;
    }

    /**
     * Anchor is cArr[6], from i ^ 23518. cArr[5] feeds slots 4, 0 and 2, and cArr[0] must precede
     * cArr[7], which feeds cArr[3]. Used for KeyNames2.m.
     */
    private static char[] decodeSeq_g(int i) {
        char[] cArr = new char[9];
        cArr[6] = (char) (i ^ 23518);
        cArr[5] = (char) (cArr[6] ^ 11);
        cArr[4] = (char) (cArr[5] ^ 10);
        cArr[0] = (char) (cArr[5] ^ 75);
        cArr[7] = (char) (cArr[0] ^ 1);
        cArr[2] = (char) (cArr[5] ^ 91);
        cArr[1] = (char) (cArr[4] ^ 87);
        cArr[8] = (char) (cArr[2] ^ 82);
        cArr[3] = (char) (cArr[7] ^ 6);
        return cArr;
    }

    /**
     * Anchor is cArr[1], from i ^ 0x2585, and cArr[5] copies cArr[4] through XOR 0. Called for the
     * first registration, KeyNames2.f.
     */
    private static char[] decodeSeq_h(int i) {
        char[] cArr = new char[9];
        cArr[1] = (char) (i ^ 0x2585);
        cArr[4] = (char) (cArr[1] ^ 84);
        cArr[2] = (char) (cArr[4] ^ 82);
        cArr[3] = (char) (cArr[4] ^ 65);
        cArr[8] = (char) (cArr[2] ^ 82);
        cArr[0] = (char) (cArr[4] ^ 66);
        cArr[6] = (char) (cArr[0] ^ 65);
        cArr[5] = (char) (cArr[4] ^ 0);
        cArr[7] = (char) (cArr[1] ^ 23);
        return cArr;
    }

    /**
     * Anchor is cArr[0]. cArr[4] must be filled before slots 5, 3 and 7, which all read it. Used
     * for KeyNames2.l.
     */
    private static char[] decodeSeq_i(int i) {
        char[] cArr = new char[9];
        cArr[0] = (char) (i ^ 0xfffff3d3);
        cArr[6] = (char) (cArr[0] ^ 64);
        cArr[4] = (char) (cArr[0] ^ 65);
        cArr[5] = (char) (cArr[4] ^ 10);
        cArr[1] = (char) (cArr[5] ^ 93);
        cArr[3] = (char) (cArr[4] ^ 70);
        cArr[2] = (char) (cArr[3] ^ 23);
        cArr[7] = (char) (cArr[4] ^ 89);
        cArr[8] = (char) (cArr[6] ^ 2);
        return cArr;
    }

    /**
     * Anchor is cArr[4]. cArr[6] copies cArr[8] through XOR 0, and cArr[8] in turn needs cArr[1].
     * Used for KeyNames2.E.
     */
    private static char[] decodeSeq_j(int i) {
        char[] cArr = new char[9];
        cArr[4] = (char) (i ^ 0xfffffe95);
        cArr[1] = (char) (cArr[4] ^ 80);
        cArr[2] = (char) (cArr[4] ^ 86);
        cArr[3] = (char) (cArr[2] ^ 23);
        cArr[7] = (char) (cArr[4] ^ 71);
        cArr[0] = (char) (cArr[4] ^ 70);
        cArr[8] = (char) (cArr[1] ^ 84);
        cArr[6] = (char) (cArr[8] ^ 0);
        cArr[5] = (char) (cArr[7] ^ 69);
        return cArr;
    }

    /**
     * Anchor is cArr[7]. Slots 0, 4 and 3 derive from it directly before the second level reads
     * them. Used for KeyNames2.i.
     */
    private static char[] decodeSeq_k(int i) {
        char[] cArr = new char[9];
        cArr[7] = (char) (i ^ 0xfffffaa3);
        cArr[0] = (char) (cArr[7] ^ 24);
        cArr[4] = (char) (cArr[7] ^ 90);
        cArr[3] = (char) (cArr[7] ^ 27);
        cArr[5] = (char) (cArr[3] ^ 70);
        cArr[8] = (char) (cArr[0] ^ 66);
        cArr[2] = (char) (cArr[4] ^ 82);
        cArr[6] = (char) (cArr[0] ^ 67);
        cArr[1] = (char) (cArr[4] ^ 84);
        return cArr;
    }

    /**
     * Anchor is cArr[7]. The XOR constant '_' is the char 95, promoted to int like the numeric
     * constants. Used for KeyNames2.B.
     */
    private static char[] decodeSeq_l(int i) {
        char[] cArr = new char[9];
        cArr[7] = (char) (i ^ 0xffffc04c);
        cArr[8] = (char) (cArr[7] ^ 90);
        cArr[5] = (char) (cArr[8] ^ 1);
        cArr[3] = (char) (cArr[7] ^ 31);
        cArr[4] = (char) (cArr[7] ^ '_');
        cArr[1] = (char) (cArr[4] ^ 81);
        cArr[0] = (char) (cArr[3] ^ 7);
        cArr[2] = (char) (cArr[5] ^ 83);
        cArr[6] = (char) (cArr[8] ^ 8);
        return cArr;
    }

    /**
     * Anchor is cArr[6]. cArr[1] must precede cArr[4] and cArr[0], and cArr[4] must precede slots
     * 3 and 8. Used for KeyNames2.D.
     */
    private static char[] decodeSeq_m(int i) {
        char[] cArr = new char[9];
        cArr[6] = (char) (i ^ 0xffffe8cc);
        cArr[1] = (char) (cArr[6] ^ 84);
        cArr[4] = (char) (cArr[1] ^ 80);
        cArr[5] = (char) (cArr[6] ^ 6);
        cArr[7] = (char) (cArr[6] ^ 90);
        cArr[2] = (char) (cArr[7] ^ 8);
        cArr[3] = (char) (cArr[4] ^ 65);
        cArr[8] = (char) (cArr[4] ^ 4);
        cArr[0] = (char) (cArr[1] ^ 22);
        return cArr;
    }

    /**
     * Anchor is cArr[0]. Slots 8 and 4 are both cArr[0] XOR 66, so they always match. Used for
     * KeyNames2.t.
     */
    private static char[] decodeSeq_n(int i) {
        char[] cArr = new char[9];
        cArr[0] = (char) (i ^ 0xffffa8a3);
        cArr[8] = (char) (cArr[0] ^ 66);
        cArr[4] = (char) (cArr[0] ^ 66);
        cArr[2] = (char) (cArr[0] ^ 16);
        cArr[7] = (char) (cArr[8] ^ 67);
        cArr[5] = (char) (cArr[7] ^ 64);
        cArr[3] = (char) (cArr[5] ^ 66);
        cArr[6] = (char) (cArr[0] ^ 75);
        cArr[1] = (char) (cArr[8] ^ 84);
        return cArr;
    }

    /**
     * Anchor is cArr[7], from i ^ 7184, with the chain 7, 5, 4, 0, 3, 6. Used for KeyNames2.o.
     */
    private static char[] decodeSeq_o(int i) {
        char[] cArr = new char[9];
        cArr[7] = (char) (i ^ 7184);
        cArr[5] = (char) (cArr[7] ^ 65);
        cArr[4] = (char) (cArr[5] ^ 2);
        cArr[0] = (char) (cArr[4] ^ 66);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[2] = (char) (cArr[7] ^ 17);
        cArr[1] = (char) (cArr[0] ^ 22);
        cArr[6] = (char) (cArr[3] ^ 69);
        cArr[8] = (char) (cArr[0] ^ 65);
        return cArr;
    }

    /**
     * Anchor is cArr[1], from i ^ 0x7c8. cArr[6] is the source for five further slots. Used for
     * KeyNames2.b.
     */
    private static char[] decodeSeq_p(int i) {
        char[] cArr = new char[9];
        cArr[1] = (char) (i ^ 0x7c8);
        cArr[6] = (char) (cArr[1] ^ 86);
        cArr[8] = (char) (cArr[6] ^ 2);
        cArr[4] = (char) (cArr[1] ^ 84);
        cArr[5] = (char) (cArr[6] ^ 5);
        cArr[7] = (char) (cArr[6] ^ 65);
        cArr[3] = (char) (cArr[6] ^ 71);
        cArr[2] = (char) (cArr[6] ^ 80);
        cArr[0] = (char) (cArr[3] ^ 7);
        return cArr;
    }

    /**
     * Anchor is cArr[6]. cArr[1] feeds slots 2 and 7, and cArr[7] must precede cArr[0]. Used for
     * KeyNames2.k.
     */
    private static char[] decodeSeq_q(int i) {
        char[] cArr = new char[9];
        cArr[6] = (char) (i ^ 0xffffe186);
        cArr[8] = (char) (cArr[6] ^ 1);
        cArr[1] = (char) (cArr[6] ^ 86);
        cArr[3] = (char) (cArr[6] ^ 71);
        cArr[2] = (char) (cArr[1] ^ 6);
        cArr[7] = (char) (cArr[1] ^ 23);
        cArr[0] = (char) (cArr[7] ^ 1);
        cArr[5] = (char) (cArr[3] ^ 66);
        cArr[4] = (char) (cArr[3] ^ 69);
        return cArr;
    }

    /**
     * Anchor is cArr[0], from i ^ 271. cArr[2] must precede cArr[4] and cArr[1], and cArr[1] must
     * precede cArr[6]. Used for KeyNames2.F.
     */
    private static char[] decodeSeq_r(int i) {
        char[] cArr = new char[9];
        cArr[0] = (char) (i ^ 271);
        cArr[2] = (char) (cArr[0] ^ 16);
        cArr[8] = (char) (cArr[0] ^ 66);
        cArr[3] = (char) (cArr[8] ^ 65);
        cArr[5] = (char) (cArr[0] ^ 74);
        cArr[7] = (char) (cArr[0] ^ 1);
        cArr[4] = (char) (cArr[2] ^ 82);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[6] = (char) (cArr[1] ^ 87);
        return cArr;
    }

    /**
     * Anchor is cArr[7], from i ^ 10306. cArr[0] feeds most slots, and cArr[2] then cArr[1] lead
     * to slots 6 and 4. Used for KeyNames2.r.
     */
    private static char[] decodeSeq_s(int i) {
        char[] cArr = new char[9];
        cArr[7] = (char) (i ^ 10306);
        cArr[0] = (char) (cArr[7] ^ 24);
        cArr[5] = (char) (cArr[0] ^ 64);
        cArr[2] = (char) (cArr[0] ^ 16);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[6] = (char) (cArr[1] ^ 86);
        cArr[8] = (char) (cArr[0] ^ 66);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[4] = (char) (cArr[1] ^ 87);
        return cArr;
    }

    /**
     * Anchor is cArr[7], from i ^ 46327. cArr[5] and then cArr[4] must be set before cArr[2] and
     * cArr[1]. Used for KeyNames2.v.
     */
    private static char[] decodeSeq_t(int i) {
        char[] cArr = new char[9];
        cArr[7] = (char) (i ^ 46327);
        cArr[5] = (char) (cArr[7] ^ 68);
        cArr[6] = (char) (cArr[5] ^ 6);
        cArr[4] = (char) (cArr[5] ^ 7);
        cArr[2] = (char) (cArr[4] ^ 82);
        cArr[1] = (char) (cArr[4] ^ 84);
        cArr[0] = (char) (cArr[6] ^ 67);
        cArr[3] = (char) (cArr[1] ^ 21);
        cArr[8] = (char) (cArr[1] ^ 87);
        return cArr;
    }

    /**
     * Anchor is cArr[0], from i ^ 17295. Slots 4 and 5 are both cArr[6] XOR 3, so they always
     * match. Used for KeyNames2.g.
     */
    private static char[] decodeSeq_u(int i) {
        char[] cArr = new char[9];
        cArr[0] = (char) (i ^ 17295);
        cArr[6] = (char) (cArr[0] ^ 65);
        cArr[3] = (char) (cArr[6] ^ 66);
        cArr[1] = (char) (cArr[0] ^ 22);
        cArr[7] = (char) (cArr[6] ^ 64);
        cArr[2] = (char) (cArr[6] ^ 81);
        cArr[4] = (char) (cArr[6] ^ 3);
        cArr[8] = (char) (cArr[1] ^ 87);
        cArr[5] = (char) (cArr[6] ^ 3);
        return cArr;
    }

    /**
     * Anchor is cArr[5], from i ^ 4369, and cArr[8] copies it. cArr[3] must precede cArr[0] and
     * cArr[2]. Used for KeyNames2.u.
     */
    private static char[] decodeSeq_v(int i) {
        char[] cArr = new char[9];
        cArr[5] = (char) (i ^ 4369);
        cArr[6] = (char) (cArr[5] ^ 10);
        cArr[4] = (char) (cArr[5] ^ 3);
        cArr[8] = (char) (cArr[5] ^ 0);
        cArr[7] = (char) (cArr[5] ^ 64);
        cArr[1] = (char) (cArr[7] ^ 23);
        cArr[3] = (char) (cArr[7] ^ 2);
        cArr[0] = (char) (cArr[3] ^ 3);
        cArr[2] = (char) (cArr[3] ^ 19);
        return cArr;
    }

    /**
     * Anchor is cArr[0], from i ^ 60565. cArr[5] comes from cArr[8] and feeds slots 1, 2 and 6.
     * Used for KeyNames2.c.
     */
    private static char[] decodeSeq_w(int i) {
        char[] cArr = new char[9];
        cArr[0] = (char) (i ^ 60565);
        cArr[8] = (char) (cArr[0] ^ 66);
        cArr[5] = (char) (cArr[8] ^ 2);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[1] = (char) (cArr[5] ^ 86);
        cArr[7] = (char) (cArr[3] ^ 31);
        cArr[2] = (char) (cArr[5] ^ 80);
        cArr[6] = (char) (cArr[5] ^ 10);
        cArr[4] = (char) (cArr[8] ^ 3);
        return cArr;
    }

    /**
     * Anchor is cArr[3]. cArr[2] must precede cArr[1] and cArr[6], and cArr[6] must precede
     * cArr[0]. Used for KeyNames2.j.
     */
    private static char[] decodeSeq_x(int i) {
        char[] cArr = new char[9];
        cArr[3] = (char) (i ^ 0xffffa1e1);
        cArr[8] = (char) (cArr[3] ^ 65);
        cArr[2] = (char) (cArr[3] ^ 19);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[4] = (char) (cArr[3] ^ 66);
        cArr[6] = (char) (cArr[2] ^ 85);
        cArr[7] = (char) (cArr[3] ^ 27);
        cArr[5] = (char) (cArr[3] ^ 69);
        cArr[0] = (char) (cArr[6] ^ 69);
        return cArr;
    }

    /**
     * Anchor is cArr[0], from i ^ 53801. cArr[8], which is read from cArr[1], must precede
     * cArr[3], and cArr[7] must precede cArr[5]. Used for KeyNames2.s.
     */
    private static char[] decodeSeq_y(int i) {
        char[] cArr = new char[9];
        cArr[0] = (char) (i ^ 53801);
        cArr[2] = (char) (cArr[0] ^ 16);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[6] = (char) (cArr[2] ^ 80);
        cArr[8] = (char) (cArr[1] ^ 84);
        cArr[7] = (char) (cArr[2] ^ 17);
        cArr[3] = (char) (cArr[8] ^ 69);
        cArr[4] = (char) (cArr[2] ^ 81);
        cArr[5] = (char) (cArr[7] ^ 65);
        return cArr;
    }

    /**
     * Anchor is cArr[0], from i ^ 41362. cArr[8] copies cArr[6], and cArr[1] must precede cArr[4].
     * Used for KeyNames2.n.
     */
    private static char[] decodeSeq_z(int i) {
        char[] cArr = new char[9];
        cArr[0] = (char) (i ^ 41362);
        cArr[6] = (char) (cArr[0] ^ 66);
        cArr[8] = (char) (cArr[6] ^ 0);
        cArr[1] = (char) (cArr[6] ^ 84);
        cArr[2] = (char) (cArr[0] ^ 16);
        cArr[5] = (char) (cArr[8] ^ 2);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[4] = (char) (cArr[1] ^ 84);
        cArr[7] = (char) (cArr[3] ^ 6);
        return cArr;
    }
}
