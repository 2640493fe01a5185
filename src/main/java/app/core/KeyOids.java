package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

/**
 * Algorithm identifiers of the post-quantum private keys KeyInfoCodec encodes: one table per key
 * type, from the parameter set a key was made for to the identifier of that set, and the digest
 * identifiers the tree-based keys name their hash with.
 */
public final class KeyOids {
    /** NTRU LPRime, by parameter set. */
    public static final Map<Object, Asn1Element> bytesHolderOids;
    /** Streamlined NTRU Prime, by parameter set. */
    public static final Map<Object, Asn1Element> secretKeysOids;
    /** Picnic, by parameter set. */
    public static final Map<Object, Asn1Element> variantOids;
    /** Classic McEliece, by parameter set. */
    public static final Map<Object, Asn1Element> parameterSetOids;
    /** BIKE, by parameter set. */
    public static final Map<Object, Asn1Element> privateKeyDataOids;
    /** Dilithium, by parameter set. */
    public static final Map<Object, Asn1Element> sealedKeyOids;
    /** Rainbow, by parameter set. */
    public static final Map<Object, Asn1Element> matrixKeyOids;
    /** SABER, by parameter set. */
    public static final Map<Object, Asn1Element> encodedKey2Oids;
    /** FrodoKEM; no parameter-set type of this key is present in the app, so nothing is listed. */
    public static final Map<Object, Asn1Element> encodedKeyDataOids = Collections.emptyMap();
    /** NTRU; no parameter-set type of this key is present in the app, so nothing is listed. */
    public static final Map<Object, Asn1Element> payloadOids = Collections.emptyMap();
    /** Falcon; no parameter-set type of this key is present in the app, so nothing is listed. */
    public static final Map<Object, Asn1Element> extendedKeyOids = Collections.emptyMap();
    /** Kyber; no parameter-set type of this key is present in the app, so nothing is listed. */
    public static final Map<Object, Asn1Element> keyMaterialOids = Collections.emptyMap();
    /** HQC; no parameter-set type of this key is present in the app, so nothing is listed. */
    public static final Map<Object, Asn1Element> encodedSecretKeyOids = Collections.emptyMap();
    /** SPHINCS+ (round 3, robust), by parameter set. */
    public static final Map<Object, Asn1Element> seedParameterOids;

    static {
        seedParameterOids = table(
                SeedParameterSet.SHA2_128F, BCObjectIdentifiers.sphincsPlus_sha2_128f_r3,
                SeedParameterSet.SHA2_128S, BCObjectIdentifiers.sphincsPlus_sha2_128s_r3,
                SeedParameterSet.SHA2_192F, BCObjectIdentifiers.sphincsPlus_sha2_192f_r3,
                SeedParameterSet.SHA2_192S, BCObjectIdentifiers.sphincsPlus_sha2_192s_r3,
                SeedParameterSet.SHA2_256F, BCObjectIdentifiers.sphincsPlus_sha2_256f_r3,
                SeedParameterSet.SHA2_256S, BCObjectIdentifiers.sphincsPlus_sha2_256s_r3,
                SeedParameterSet.SHAKE_128F, BCObjectIdentifiers.sphincsPlus_shake_128f_r3,
                SeedParameterSet.SHAKE_128S, BCObjectIdentifiers.sphincsPlus_shake_128s_r3,
                SeedParameterSet.SHAKE_192F, BCObjectIdentifiers.sphincsPlus_shake_192f_r3,
                SeedParameterSet.SHAKE_192S, BCObjectIdentifiers.sphincsPlus_shake_192s_r3,
                SeedParameterSet.SHAKE_256F, BCObjectIdentifiers.sphincsPlus_shake_256f_r3,
                SeedParameterSet.SHAKE_256S, BCObjectIdentifiers.sphincsPlus_shake_256s_r3);
        bytesHolderOids = table(
                BreakpointWidth.COMPACT, BCObjectIdentifiers.ntrulpr653,
                BreakpointWidth.MEDIUM, BCObjectIdentifiers.ntrulpr761,
                BreakpointWidth.EXPANDED, BCObjectIdentifiers.ntrulpr857,
                BreakpointWidth.LARGE, BCObjectIdentifiers.ntrulpr953,
                BreakpointWidth.XLARGE, BCObjectIdentifiers.ntrulpr1013,
                BreakpointWidth.XXLARGE, BCObjectIdentifiers.ntrulpr1277);
        secretKeysOids = table(
                ThemeVariant.PRIMARY, BCObjectIdentifiers.sntrup653,
                ThemeVariant.SECONDARY, BCObjectIdentifiers.sntrup761,
                ThemeVariant.TERTIARY, BCObjectIdentifiers.sntrup857,
                ThemeVariant.QUATERNARY, BCObjectIdentifiers.sntrup953,
                ThemeVariant.QUINARY, BCObjectIdentifiers.sntrup1013,
                ThemeVariant.SENARY, BCObjectIdentifiers.sntrup1277);
        variantOids = table(
                TaggedVariant.OPTION_1, BCObjectIdentifiers.picnicl1fs,
                TaggedVariant.OPTION_2, BCObjectIdentifiers.picnicl1ur,
                TaggedVariant.OPTION_3, BCObjectIdentifiers.picnicl3fs,
                TaggedVariant.OPTION_4, BCObjectIdentifiers.picnicl3ur,
                TaggedVariant.OPTION_5, BCObjectIdentifiers.picnicl5fs,
                TaggedVariant.OPTION_6, BCObjectIdentifiers.picnicl5ur,
                TaggedVariant.OPTION_7, BCObjectIdentifiers.picnic3l1,
                TaggedVariant.OPTION_8, BCObjectIdentifiers.picnic3l3,
                TaggedVariant.OPTION_9, BCObjectIdentifiers.picnic3l5,
                TaggedVariant.OPTION_10, BCObjectIdentifiers.picnicl1full,
                TaggedVariant.OPTION_11, BCObjectIdentifiers.picnicl3full,
                TaggedVariant.OPTION_12, BCObjectIdentifiers.picnicl5full);
        parameterSetOids = table(
                ParameterSet.PARAMS_3488_64, BCObjectIdentifiers.mceliece348864_r3,
                ParameterSet.PARAMS_3488_64_FLAGGED, BCObjectIdentifiers.mceliece348864f_r3,
                ParameterSet.PARAMS_4608_96, BCObjectIdentifiers.mceliece460896_r3,
                ParameterSet.PARAMS_4608_96_FLAGGED, BCObjectIdentifiers.mceliece460896f_r3,
                ParameterSet.PARAMS_6688_128, BCObjectIdentifiers.mceliece6688128_r3,
                ParameterSet.PARAMS_6688_128_FLAGGED, BCObjectIdentifiers.mceliece6688128f_r3,
                ParameterSet.PARAMS_6960_119, BCObjectIdentifiers.mceliece6960119_r3,
                ParameterSet.PARAMS_6960_119_FLAGGED, BCObjectIdentifiers.mceliece6960119f_r3,
                ParameterSet.PARAMS_8192_128, BCObjectIdentifiers.mceliece8192128_r3,
                ParameterSet.PARAMS_8192_128_FLAGGED, BCObjectIdentifiers.mceliece8192128f_r3);
        privateKeyDataOids = table(
                TagCode.TAG_ONE, BCObjectIdentifiers.bike128,
                TagCode.TAG_TWO, BCObjectIdentifiers.bike192,
                TagCode.TAG_THREE, BCObjectIdentifiers.bike256);
        sealedKeyOids = table(
                Token3.FIRST, BCObjectIdentifiers.dilithium2,
                Token3.SECOND, BCObjectIdentifiers.dilithium3,
                Token3.THIRD, BCObjectIdentifiers.dilithium5,
                Token3.FOURTH, BCObjectIdentifiers.dilithium2_aes,
                Token3.FIFTH, BCObjectIdentifiers.dilithium3_aes,
                Token3.SIXTH, BCObjectIdentifiers.dilithium5_aes);
        matrixKeyOids = table(
                ButtonSize.SMALL_LEVEL_1, BCObjectIdentifiers.rainbow_III_classic,
                ButtonSize.SMALL_LEVEL_2, BCObjectIdentifiers.rainbow_III_circumzenithal,
                ButtonSize.SMALL_LEVEL_3, BCObjectIdentifiers.rainbow_III_compressed,
                ButtonSize.LARGE_LEVEL_1, BCObjectIdentifiers.rainbow_V_classic,
                ButtonSize.LARGE_LEVEL_2, BCObjectIdentifiers.rainbow_V_circumzenithal,
                ButtonSize.LARGE_LEVEL_3, BCObjectIdentifiers.rainbow_V_compressed);
        encodedKey2Oids = table(
                CipherSuiteSpec.SPEC128_TYPE2, BCObjectIdentifiers.lightsaberkem128r3,
                CipherSuiteSpec.SPEC128_TYPE3, BCObjectIdentifiers.saberkem128r3,
                CipherSuiteSpec.SPEC128_TYPE4, BCObjectIdentifiers.firesaberkem128r3,
                CipherSuiteSpec.SPEC192_TYPE2, BCObjectIdentifiers.lightsaberkem192r3,
                CipherSuiteSpec.SPEC192_TYPE3, BCObjectIdentifiers.saberkem192r3,
                CipherSuiteSpec.SPEC192_TYPE4, BCObjectIdentifiers.firesaberkem192r3,
                CipherSuiteSpec.SPEC256_TYPE2, BCObjectIdentifiers.lightsaberkem256r3,
                CipherSuiteSpec.SPEC256_TYPE3, BCObjectIdentifiers.saberkem256r3,
                CipherSuiteSpec.SPEC256_TYPE4, BCObjectIdentifiers.firesaberkem256r3,
                CipherSuiteSpec.SPEC256_TYPE2_CONSTRAINED, BCObjectIdentifiers.lightsaberkem90sr3,
                CipherSuiteSpec.SPEC256_TYPE3_CONSTRAINED, BCObjectIdentifiers.saberkem90sr3,
                CipherSuiteSpec.SPEC256_TYPE4_CONSTRAINED, BCObjectIdentifiers.firesaberkem90sr3,
                CipherSuiteSpec.SPEC256_TYPE2_WRAPPED, BCObjectIdentifiers.ulightsaberkemr3,
                CipherSuiteSpec.SPEC256_TYPE3_WRAPPED, BCObjectIdentifiers.usaberkemr3,
                CipherSuiteSpec.SPEC256_TYPE4_WRAPPED, BCObjectIdentifiers.ufiresaberkemr3,
                CipherSuiteSpec.SPEC256_TYPE2_CONSTRAINED_WRAPPED, BCObjectIdentifiers.ulightsaberkem90sr3,
                CipherSuiteSpec.SPEC256_TYPE3_CONSTRAINED_WRAPPED, BCObjectIdentifiers.usaberkem90sr3,
                CipherSuiteSpec.SPEC256_TYPE4_CONSTRAINED_WRAPPED, BCObjectIdentifiers.ufiresaberkem90sr3);
    }

    private KeyOids() {
    }

    /** Builds a read-only table from alternating parameter sets and identifiers. */
    private static Map<Object, Asn1Element> table(Object... entries) {
        Map<Object, Asn1Element> map = new HashMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            map.put(entries[i], new Asn1Element(((ASN1ObjectIdentifier) entries[i + 1]).getId()));
        }
        return Collections.unmodifiableMap(map);
    }

    private static SequenceWrapper algorithm(ASN1ObjectIdentifier oid) {
        return new SequenceWrapper(new Asn1Element(oid.getId()));
    }

    /** qTESLA: the algorithm of a security category (5 provably-secure I, 6 provably-secure III). */
    public static SequenceWrapper algorithmForType(int securityCategory) {
        switch (securityCategory) {
            case 5:
                return algorithm(PQCObjectIdentifiers.qTESLA_p_I);
            case 6:
                return algorithm(PQCObjectIdentifiers.qTESLA_p_III);
            default:
                throw new IllegalArgumentException("unknown security category: " + securityCategory);
        }
    }

    /** SPHINCS-256: the algorithm of the tree digest named SHA3-256 or SHA-512/256. */
    public static SequenceWrapper treeDigestAlgorithm(String treeDigest) {
        if ("SHA3-256".equals(treeDigest)) {
            return algorithm(NISTObjectIdentifiers.id_sha3_256);
        } else if ("SHA-512/256".equals(treeDigest)) {
            return algorithm(NISTObjectIdentifiers.id_sha512_256);
        }
        throw new IllegalArgumentException("unknown tree digest: " + treeDigest);
    }

    /** XMSS and XMSS^MT: the algorithm of the tree digest SHA-256, SHA-512, SHAKE128 or SHAKE256. */
    public static SequenceWrapper digestAlgorithm(String digestName) {
        if ("SHA-256".equals(digestName)) {
            return algorithm(NISTObjectIdentifiers.id_sha256);
        } else if ("SHA-512".equals(digestName)) {
            return algorithm(NISTObjectIdentifiers.id_sha512);
        } else if ("SHAKE128".equals(digestName)) {
            return algorithm(NISTObjectIdentifiers.id_shake128);
        } else if ("SHAKE256".equals(digestName)) {
            return algorithm(NISTObjectIdentifiers.id_shake256);
        }
        throw new IllegalArgumentException("unknown tree digest: " + digestName);
    }

    /** McEliece CCA2: the algorithm of the digest named SHA-1, SHA-224, SHA-256, SHA-384 or SHA-512. */
    public static SequenceWrapper algorithmForDigest(String digestName) {
        if ("SHA-1".equals(digestName)) {
            // id-sha1 (OIW): 1.3.14.3.2.26.
            return algorithm(new ASN1ObjectIdentifier("1.3.14.3.2.26"));
        } else if ("SHA-224".equals(digestName)) {
            return algorithm(NISTObjectIdentifiers.id_sha224);
        } else if ("SHA-256".equals(digestName)) {
            return algorithm(NISTObjectIdentifiers.id_sha256);
        } else if ("SHA-384".equals(digestName)) {
            return algorithm(NISTObjectIdentifiers.id_sha384);
        } else if ("SHA-512".equals(digestName)) {
            return algorithm(NISTObjectIdentifiers.id_sha512);
        }
        throw new IllegalArgumentException("unrecognised digest algorithm: " + digestName);
    }
}
