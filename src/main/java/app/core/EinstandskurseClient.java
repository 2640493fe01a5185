package app.core;

import de.jaldavik.libsfservices.deka.einstandskurse.model.DekaEinstandskurseAuthentification;
import de.jaldavik.libsfservices.deka.einstandskurse.model.EinstandskurseRequest;
import de.jaldavik.libsfservices.deka.einstandskurse.model.EinstandskurseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

public final class EinstandskurseClient implements EntryPriceService {

    public final RequestFactory3 transport;
    public final Sealer parser;
    public final kotlinx.serialization.json.Json lazyJson;

    public EinstandskurseClient(RequestFactory3 transport, Sealer parser) {
        this.transport = transport;
        this.parser = parser;
        this.lazyJson = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) RequestOptionsInitializer.INSTANCE);
    }

    @Override
    public final LookupKey2<EinstandskurseResponse> fetchEntryPrices(String username, List<String> accountNumbers) {
        try {
            String paddedUsername = StringUtils.padStart('0', 10, username);
            Checks.requireNonNullParam(paddedUsername, new String(decodeChars6(1721475689 - 1711558273 - 119)).intern());
            String signedPayload = sortAndConcat(StringUtils.padStart('0', 10, paddedUsername), accountNumbers);

            MessageDigest hasher = MessageDigest.getInstance(new String(decodeChars9(1630775089 + 272138036 - 46)).intern());
            Checks.checkNotNullNamed(hasher, new String(decodeChars3(799820999 - 414173500 + 13)).intern());

            Charset charset = Charset.forName(new String(decodeChars13(1392079080 - 1099698086 - 90)).intern());
            Checks.checkNotNullNamed(charset, new String(decodeChars5((0xa930c34 ^ 0x7f925eab) + 76)).intern());

            byte[] signedBytes = signedPayload.getBytes(charset);
            Checks.checkNotNullNamed(signedBytes, new String(decodeChars11(1714964856 - 958347939 + 95)).intern());

            byte[] digest = hasher.digest(signedBytes);
            Checks.checkNotNullNamed(digest, new String(decodeChars16(1065102222 - -838021812 - 66)).intern());
            StringBuffer hexBuffer = new StringBuffer();
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 255);
                Checks.checkNotNullNamed(hex, new String(decodeChars7((0x90b77e5 ^ 0x3187ddb4) - 97)).intern());
                if (hex.length() == 1) {
                    hexBuffer.append('0');
                }
                hexBuffer.append(hex);
            }
            String signature = hexBuffer.toString();
            Checks.checkNotNullNamed(signature, new String(decodeChars10(84 - 965059525 ^ 0xb83b8627)).intern());

            EinstandskurseRequest reqBody = new EinstandskurseRequest(AppUtils2.toSingletonList(paddedUsername));
            EinstandskurseKey requestKey = new EinstandskurseKey(signature, paddedUsername, reqBody);
            String errorMessage = new String(decodeChars12((0x132994e9 ^ 0x40b6c916) + 77)).intern();
            long timestamp = System.currentTimeMillis();
            DekaEinstandskurseAuthentification authParams = new DekaEinstandskurseAuthentification(
                    paddedUsername, signature, timestamp
            );
            kotlinx.serialization.json.Json json = this.lazyJson;
            String encodedParams = json.encodeToString(DekaEinstandskurseAuthentification.Companion.serializer(), authParams);

            SealResult sealed = this.parser.seal(encodedParams);
            ParamValue paramValue = sealed instanceof SealResult.SealSuccess ? new ParamValue.TypedParamValue(((SealResult.SealSuccess) sealed).sealed) : new ParamValue.NamedParamValue(((SealResult.SealFailure) sealed).message);

            if (paramValue instanceof ParamValue.NamedParamValue) {
                return new LookupKey2.NameKey(((ParamValue.NamedParamValue) paramValue).value);
            } else if (paramValue instanceof ParamValue.TypedParamValue) {
                ParamValue.TypedParamValue typed = (ParamValue.TypedParamValue) paramValue;
                RequestFactory3 factory = this.transport;
                Request2.RequestBuilder req = factory.createRequest(requestKey, typed);

                HttpClient httpClient = factory.buildFilter(false);

                int maxAttempts = 2;
                int attemptNum = 1;

                while (true) {
                    try {
                        Pair2 response = factory.fetchResponse(httpClient, req);
                        int statusCode = ((Number) response.first).intValue();
                        String body = (String) response.second;

                        if (body == null) {
                            Resource.Error r = new Resource.Error(503, errorMessage);
                            return new LookupKey2.RefKey<>(r);
                        }
                        if (200 <= statusCode && statusCode < 300) {
                            EinstandskurseResponse result = (EinstandskurseResponse) json.decodeFromString(EinstandskurseResponse.Companion.serializer(), body);
                            Resource.Success r = new Resource.Success<>(statusCode, result);
                            return new LookupKey2.RefKey<>(r);
                        } else {
                            Resource.Error r = new Resource.Error(statusCode, body);
                            return new LookupKey2.RefKey<>(r);
                        }

                    } catch (SSLHandshakeException e) {
                        // Retry once with a freshly built client and request
                        if (attemptNum < 2) {
                            httpClient = factory.buildFilter(true);
                            req = factory.createRequest(requestKey, typed);
                        }
                        if (attemptNum == maxAttempts) {
                            String resp = new String(decodeChars14(1074078141 - 271402827 + 7)).intern();
                            Resource.Error r = new Resource.Error(495, resp);
                            return new LookupKey2.RefKey<>(r);
                        }
                        attemptNum++;
                    } catch (SocketTimeoutException e) {
                        String resp = new String(decodeChars15(853246681 + 253890882 - 86)).intern();
                        Resource.Error r = new Resource.Error(503, resp);
                        return new LookupKey2.RefKey<>(r);
                    } catch (ConnectException e) {
                        String resp = new String(decodeChars2(171543930 - 65402656 - 15)).intern();
                        Resource.Error r = new Resource.Error(503, resp);
                        return new LookupKey2.RefKey<>(r);
                    } catch (UnknownHostException e) {
                        String resp = new String(decodeChars8(103 - 1148056198 ^ 0xc1ac2f5f)).intern();
                        Resource.Error r = new Resource.Error(503, resp);
                        return new LookupKey2.RefKey<>(r);
                    } catch (kotlinx.serialization.SerializationException e) {
                        Resource.Error r = new Resource.Error(503, errorMessage);
                        return new LookupKey2.RefKey<>(r);
                    } catch (Exception e) {
                        String resp = new String(decodeChars1((0x3bee3fb7 ^ 0x3f90b042) - 29)).intern();
                        String withException = new StringBuilder(resp).append(e).toString();
                        Resource.Error r = new Resource.Error(503, withException);
                        return new LookupKey2.RefKey<>(r);
                    }
                }
            } else {
                String resp = new String(decodeChars4(174980787 - -1523521201 + 7)).intern();
                return new LookupKey2.NameKey(resp);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String sortAndConcat(String uid, List prodList) {
        char[] chars = new char[11];
        chars[2] = (char) (0x4438 ^ 0x4448);
        chars[9] = (char) (chars[2] ^ '\u0015');
        chars[1] = (char) (chars[2] ^ '\u0015');
        chars[8] = (char) (chars[2] ^ '\u001D');
        chars[0] = (char) (chars[9] ^ '\u0001');
        chars[10] = (char) (chars[8] ^ '\u001F');
        chars[5] = (char) (chars[8] ^ '#');
        chars[6] = (char) (chars[5] ^ ';');
        chars[4] = (char) (chars[8] ^ '\u0019');
        chars[7] = (char) (chars[10] ^ '\u001F');
        chars[3] = (char) (chars[6] ^ '\u001A');
        Checks.requireNonNullParam(uid, new String(chars).intern());
        String paddedUsername = StringUtils.padStart('0', 10, uid);

        Iterable sortedIds;
        if (prodList.size() <= 1) {
            sortedIds = ListUtils.toList(prodList);
        } else {
            Comparable[] array = (Comparable[]) prodList.toArray(new Comparable[0]);
            char[] arrayChars = new char[6];
            arrayChars[2] = (char) (0x42d9 ^ 0x42b1);
            arrayChars[0] = (char) (arrayChars[2] ^ 'T');
            arrayChars[4] = (char) (arrayChars[0] ^ 'O');
            arrayChars[1] = (char) (arrayChars[2] ^ '\u001C');
            arrayChars[3] = (char) (arrayChars[4] ^ '\u001A');
            arrayChars[5] = (char) (arrayChars[3] ^ 'W');
            Checks.requireNonNullParam(array, new String(arrayChars).intern());
            if (array.length > 1) {
                Arrays.sort(array);
            }
            sortedIds = ArrayUtils2.asList(array);
        }

        for (String id : (Iterable<String>) sortedIds) {
            paddedUsername = paddedUsername + id;
        }
        return paddedUsername;
    }

    private static char[] decodeChars1(int key) {
        char[] chars = new char[17];
        chars[5] = (char) (0xffff8fbb ^ key);
        chars[11] = (char) (chars[5] ^ '\u0006');
        chars[7] = (char) (chars[5] ^ '\n');
        chars[16] = (char) (chars[7] ^ 'I');
        chars[12] = (char) (chars[7] ^ '\u001B');
        chars[13] = (char) (chars[16] ^ 'R');
        chars[8] = (char) (chars[5] ^ '\f');
        chars[3] = (char) (chars[11] ^ '\u000B');
        chars[6] = (char) (chars[8] ^ '\u001B');
        chars[14] = (char) (chars[6] ^ '\u001B');
        chars[1] = (char) (chars[3] ^ '\u0001');
        chars[15] = (char) (chars[1] ^ '\u001D');
        chars[2] = (char) (chars[11] ^ '\u000B');
        chars[0] = (char) (chars[14] ^ ',');
        chars[4] = (char) (chars[16] ^ 'E');
        chars[9] = (char) (chars[16] ^ 'N');
        chars[10] = (char) (chars[5] ^ 'C');
        return chars;
    }

    private static char[] decodeChars10(int key) {
        char[] chars = new char[13];
        chars[11] = (char) (0xffffda86 ^ key);
        chars[3] = (char) (chars[11] ^ 'Z');
        chars[6] = (char) (chars[11] ^ '@');
        chars[4] = (char) (chars[6] ^ '\u001C');
        chars[5] = (char) (chars[3] ^ '\u001D');
        chars[8] = (char) (chars[11] ^ '\u0006');
        chars[0] = (char) (chars[3] ^ '\u0000');
        chars[1] = (char) (chars[4] ^ '\u001D');
        chars[10] = (char) (chars[1] ^ 'A');
        chars[12] = (char) (chars[3] ^ ']');
        chars[9] = (char) (chars[6] ^ '@');
        chars[2] = (char) (chars[10] ^ '}');
        chars[7] = (char) (chars[9] ^ 'I');
        return chars;
    }

    private static char[] decodeChars11(int key) {
        char[] chars = new char[43];

        chars[9] = (char) (0xf55 ^ key);
        chars[18] = (char) (chars[9] ^ '2');

        chars[12] = (char) (chars[18] ^ '}');
        chars[39] = (char) (chars[18] ^ ' ');
        chars[34] = (char) (chars[12] ^ '\u0006');

        chars[23] = (char) (chars[34] ^ 'O');
        chars[8] = (char) (chars[12] ^ 'D');
        chars[22] = (char) (chars[23] ^ '\t');

        chars[0] = (char) (chars[34] ^ '\\');
        chars[4] = (char) (chars[0] ^ 'T');

        chars[38] = (char) (chars[39] ^ '\u0001');
        chars[25] = (char) (chars[4] ^ '\u000E');

        chars[32] = (char) (chars[34] ^ 'M');
        chars[33] = (char) (chars[25] ^ ']');

        chars[17] = (char) (chars[18] ^ '}');
        chars[27] = (char) (chars[39] ^ '\u0016');

        chars[36] = (char) (chars[27] ^ '\r');

        chars[30] = (char) (chars[17] ^ 'W');
        chars[15] = (char) (chars[33] ^ 29);

        chars[11] = (char) (chars[22] ^ '\u000F');
        chars[7] = (char) (chars[23] ^ 'G');

        chars[19] = (char) (chars[18] ^ '\'');

        chars[26] = (char) (chars[38] ^ '\u0015');
        chars[37] = (char) (chars[34] ^ 'I');

        chars[29] = (char) (chars[23] ^ '%');

        chars[40] = (char) (chars[36] ^ '\r');
        chars[13] = (char) (chars[27] ^ '\t');

        chars[6] = (char) (chars[12] ^ ']');

        chars[14] = (char) (chars[36] ^ '\t');

        chars[28] = (char) (chars[22] ^ '\u001A');

        chars[3] = (char) (chars[11] ^ '\u0012');
        chars[35] = (char) (chars[34] ^ 'K');
        chars[24] = (char) (chars[23] ^ 'N');
        chars[20] = (char) (chars[22] ^ '\u001C');
        chars[5] = (char) (chars[37] ^ '\u0000');
        chars[2] = (char) (chars[26] ^ '\u000E');
        chars[1] = (char) (chars[6] ^ '\u001B');
        chars[21] = (char) (chars[8] ^ '\u0003');
        chars[16] = (char) (chars[35] ^ '\u0004');

        chars[10] = (char) (chars[13] ^ '\u001A');
        chars[42] = (char) (chars[22] ^ 'G');
        chars[41] = (char) (chars[23] ^ '\u0013');
        chars[31] = (char) (chars[2] ^ 29);

        return chars;
    }

    private static char[] decodeChars12(int key) {
        char[] chars = new char[14];
        chars[2] = (char) (0x5e20 ^ key);
        chars[10] = (char) (chars[2] ^ '&');
        chars[1] = (char) (chars[2] ^ '\r');
        chars[13] = (char) (chars[2] ^ '\"');
        chars[6] = (char) (chars[2] ^ '\u0001');
        chars[4] = (char) (chars[10] ^ '%');
        chars[3] = (char) (chars[2] ^ '\n');
        chars[9] = (char) (chars[13] ^ 'n');
        chars[0] = (char) (chars[9] ^ 'm');
        chars[7] = (char) (chars[0] ^ '(');
        chars[11] = (char) (chars[1] ^ '2');
        chars[12] = (char) (chars[4] ^ ' ');
        chars[8] = (char) (chars[9] ^ 'D');
        chars[5] = (char) (chars[3] ^ '\u0014');
        return chars;
    }

    private static char[] decodeChars13(int key) {
        char[] chars = new char[5];
        chars[2] = (char) (0x60ae ^ key);
        chars[3] = (char) (chars[2] ^ 'k');
        chars[4] = (char) (chars[2] ^ '~');
        chars[1] = (char) (chars[3] ^ 'y');
        chars[0] = (char) (chars[4] ^ 'm');
        return chars;
    }

    private static char[] decodeChars14(int key) {
        char[] chars = new char[9];
        chars[8] = (char) (0xffffda1c ^ key);
        chars[4] = (char) (chars[8] ^ '\u0016');
        chars[7] = (char) (chars[4] ^ '\u0018');
        chars[5] = (char) (chars[4] ^ '\u001B');
        chars[1] = (char) (chars[7] ^ '\n');
        chars[2] = (char) (chars[4] ^ '\u001D');
        chars[6] = (char) (chars[5] ^ '\t');
        chars[3] = (char) (chars[6] ^ '\u0005');
        chars[0] = (char) (chars[8] ^ '-');
        return chars;
    }

    private static char[] decodeChars15(int key) {
        char[] chars = new char[7];
        chars[5] = (char) (0xffff93b0 ^ key);
        chars[1] = (char) (chars[5] ^ '\u001C');
        chars[4] = (char) (chars[1] ^ '\u0006');
        chars[6] = (char) (chars[5] ^ '\u0001');
        chars[0] = (char) (chars[4] ^ ';');
        chars[3] = (char) (chars[5] ^ '\u0010');
        chars[2] = (char) (chars[4] ^ '\u0002');
        return chars;
    }

    private static char[] decodeChars16(int key) {
        char[] chars = new char[11];
        chars[9] = (char) (0x5e2e ^ key);
        chars[7] = (char) (chars[9] ^ '\u0000');
        chars[3] = (char) (chars[9] ^ 'K');
        chars[5] = (char) (chars[3] ^ '\u0011');
        chars[0] = (char) (chars[3] ^ '\u0001');
        chars[10] = (char) (chars[0] ^ 'M');
        chars[4] = (char) (chars[7] ^ ']');
        chars[2] = (char) (chars[5] ^ '\u0013');
        chars[1] = (char) (chars[5] ^ '\u001D');
        chars[8] = (char) (chars[2] ^ 'I');
        chars[6] = (char) (chars[9] ^ '\u0006');
        return chars;
    }

    private static char[] decodeChars2(int key) {
        char[] chars = new char[18];
        chars[5] = (char) (0xffff9628 ^ key);
        chars[3] = (char) (chars[5] ^ '\r');
        chars[1] = (char) (chars[5] ^ '\f');
        chars[4] = (char) (chars[5] ^ '\u0006');
        chars[9] = (char) (chars[3] ^ '\u0000');
        chars[10] = (char) (chars[3] ^ 'N');
        chars[17] = (char) (chars[1] ^ '\u000B');
        chars[14] = (char) (chars[1] ^ '\u001A');
        chars[16] = (char) (chars[17] ^ '\u0001');
        chars[11] = (char) (chars[3] ^ '<');
        chars[2] = (char) (chars[9] ^ '\u0000');
        chars[7] = (char) (chars[14] ^ '\u001C');
        chars[8] = (char) (chars[11] ^ '=');
        chars[12] = (char) (chars[2] ^ '\u000B');
        chars[15] = (char) (chars[4] ^ '\u0016');
        chars[0] = (char) (chars[7] ^ '*');
        chars[6] = (char) (chars[7] ^ '\u001D');
        chars[13] = (char) (chars[0] ^ '%');
        return chars;
    }

    private static char[] decodeChars3(int key) {
        char[] chars = new char[16];
        chars[2] = (char) (0xffff83ec ^ key);
        chars[5] = (char) (chars[2] ^ '\u0007');
        chars[14] = (char) (chars[2] ^ 'Z');
        chars[4] = (char) (chars[5] ^ '\u001D');
        chars[7] = (char) (chars[5] ^ '\u0012');
        chars[8] = (char) (chars[14] ^ '@');
        chars[11] = (char) (chars[4] ^ 'F');
        chars[1] = (char) (chars[7] ^ '\u0004');
        chars[6] = (char) (chars[1] ^ '\u0011');
        chars[0] = (char) (chars[4] ^ '\t');
        chars[10] = (char) (chars[4] ^ '\u000B');
        chars[12] = (char) (chars[1] ^ 'K');
        chars[15] = (char) (chars[12] ^ '\u0007');
        chars[13] = (char) (chars[5] ^ ']');
        chars[9] = (char) (chars[11] ^ 'K');
        chars[3] = (char) (chars[1] ^ ',');
        return chars;
    }

    private static char[] decodeChars4(int key) {
        char[] chars = new char[14];
        chars[5] = (char) (0x1505 ^ key);
        chars[4] = (char) (chars[5] ^ '\u001C');
        chars[10] = (char) (chars[4] ^ '\u0000');
        chars[12] = (char) (chars[10] ^ '\u001D');
        chars[8] = (char) (chars[12] ^ 'O');
        chars[1] = (char) (chars[8] ^ 'N');
        chars[3] = (char) (chars[8] ^ 'E');
        chars[7] = (char) (chars[3] ^ '\t');
        chars[13] = (char) (chars[3] ^ '\u0017');
        chars[0] = (char) (chars[4] ^ '\u001B');
        chars[11] = (char) (chars[8] ^ 'R');
        chars[2] = (char) (chars[5] ^ '\u001A');
        chars[6] = (char) (chars[7] ^ '\r');
        chars[9] = (char) (chars[4] ^ '\u0017');
        return chars;
    }

    private static char[] decodeChars5(int key) {
        char[] chars = new char[20];
        chars[16] = (char) (0x528a ^ key);
        chars[17] = (char) (chars[16] ^ '\f');
        chars[3] = (char) (chars[16] ^ '/');
        chars[14] = (char) (chars[17] ^ '\u0019');
        chars[4] = (char) (chars[17] ^ '\f');
        chars[11] = (char) (chars[4] ^ '\u0013');
        chars[2] = (char) (chars[4] ^ '\u0013');
        chars[0] = (char) (chars[14] ^ '\u0012');
        chars[10] = (char) (chars[16] ^ '\u0000');
        chars[18] = (char) (chars[11] ^ '\u0017');
        chars[5] = (char) (chars[16] ^ '\f');
        chars[13] = (char) (chars[14] ^ '\u0011');
        chars[12] = (char) (chars[3] ^ '=');
        chars[1] = (char) (chars[11] ^ '\u001d');
        chars[19] = (char) (chars[16] ^ 'H');
        chars[6] = (char) (chars[5] ^ '\b');
        chars[7] = (char) (chars[6] ^ 'M');
        chars[15] = (char) (chars[7] ^ 'f');
        chars[8] = (char) (chars[3] ^ '-');
        chars[9] = (char) (chars[16] ^ '\t');
        return chars;
    }

    private static char[] decodeChars6(int key) {
        char[] chars = new char[11];
        chars[6] = (char) (0x5304 ^ key);
        chars[9] = (char) (chars[6] ^ '\u0010');
        chars[2] = (char) (chars[9] ^ '\u0015');
        chars[8] = (char) (chars[2] ^ '\u001d');
        chars[4] = (char) (chars[6] ^ '\u0001');
        chars[10] = (char) (chars[9] ^ '\u0017');
        chars[0] = (char) (chars[6] ^ '\u0011');
        chars[3] = (char) (chars[9] ^ '\n');
        chars[7] = (char) (chars[0] ^ '\t');
        chars[1] = (char) (chars[10] ^ '\u0017');
        chars[5] = (char) (chars[7] ^ '#');
        return chars;
    }

    private static char[] decodeChars7(int key) {
        char[] chars = new char[16];
        chars[13] = (char) (0xffffa9de ^ key);
        chars[5] = (char) (chars[13] ^ '}');
        chars[15] = (char) (chars[5] ^ 'z');
        chars[9] = (char) (chars[13] ^ '@');
        chars[8] = (char) (chars[13] ^ 'G');
        chars[12] = (char) (chars[5] ^ '}');
        chars[3] = (char) (chars[5] ^ '6');
        chars[2] = (char) (chars[8] ^ '!');
        chars[10] = (char) (chars[2] ^ '/');
        chars[11] = (char) (chars[9] ^ 'F');
        chars[14] = (char) (chars[8] ^ 'G');
        chars[1] = (char) (chars[5] ^ '<');
        chars[4] = (char) (chars[3] ^ '\u001D');
        chars[7] = (char) (chars[1] ^ '\u001D');
        chars[6] = (char) (chars[7] ^ '\u0006');
        chars[0] = (char) (chars[15] ^ ']');
        return chars;
    }

    private static char[] decodeChars8(int key) {
        char[] chars = new char[12];
        chars[4] = (char) (0x22d1 ^ key);
        chars[11] = (char) (chars[4] ^ '\u001B');
        chars[3] = (char) (chars[4] ^ '\u0001');
        chars[5] = (char) (chars[3] ^ '\u0019');
        chars[0] = (char) (chars[11] ^ '!');
        chars[6] = (char) (chars[5] ^ '\u0019');
        chars[1] = (char) (chars[11] ^ '\u001A');
        chars[10] = (char) (chars[3] ^ '\u001D');
        chars[7] = (char) (chars[10] ^ 'S');
        chars[2] = (char) (chars[4] ^ '\u0004');
        chars[8] = (char) (chars[6] ^ '&');
        chars[9] = (char) (chars[0] ^ ':');
        return chars;
    }

    private static char[] decodeChars9(int key) {
        char[] chars = new char[7];
        chars[6] = (char) (0x2601 ^ key);
        chars[5] = (char) (chars[6] ^ '\u0003');
        chars[0] = (char) (chars[5] ^ 'f');
        chars[4] = (char) (chars[0] ^ 'a');
        chars[1] = (char) (chars[0] ^ '\u001B');
        chars[2] = (char) (chars[4] ^ 's');
        chars[3] = (char) (chars[1] ^ 'e');
        return chars;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
