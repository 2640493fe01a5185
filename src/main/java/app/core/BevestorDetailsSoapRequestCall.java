/*
 * Builds and sends one HTTP request whose body is text wrapped around two values taken from a
 * shared TokenHolder, and returns the response or null. create and invoke produce a fresh instance
 * bound to the same TokenHolder, then run invokeSuspend, which does all the work in one pass and
 * returns its result directly. Inside it, several character arrays are filled by XOR chains and
 * turned into the body pieces, the media type, the method name, and header names and values. The
 * holder's value supplies the URL and the host header. Transport exceptions become a null result,
 * while failures before sending are rethrown unchanged through sneakyThrow.
 */
package app.core;

import java.net.URI;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin's coroutine debugging support reads this annotation to name the source file and function
 * in stack traces. The empty l array lists no line numbers, and the annotation plays no part in
 * building or sending the request.
 */
@DebugMetadata(c = "de.jaldavik.libsfservices.bevestor.details.BevestorDetailsSoapRequest$request$2", f = "BevestorDetailsSoapRequest.kt", l = {}, m = "invokeSuspend")
public final class BevestorDetailsSoapRequestCall extends LambdaBase implements Combiner {
    // Holder shared with whoever created this object: its prefix and suffix feed the body, and its
    // value is used as the target URL. It is final and passed to each instance that create makes,
    // so all copies read the same holder.
    public final TokenHolder this$0;

    // The continuation is widened to the raw type before it is handed to LambdaBase. The holder is
    // stored after the super call, and no other state is set.
    public BevestorDetailsSoapRequestCall(TokenHolder bevestorDetailsSoapRequest, Continuation2<? super BevestorDetailsSoapRequestCall> continuation) {
        super(2, (Continuation2) continuation);
        this.this$0 = bevestorDetailsSoapRequest;
    }

    // Ignores obj and builds a new instance bound to the same holder and the given continuation,
    // so each run starts from a fresh object rather than reusing this one. The double cast changes
    // only the static type.
    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new BevestorDetailsSoapRequestCall(this.this$0, (Continuation2) continuation);
    }

    // Casts obj to ConfigProvider, which throws ClassCastException for any other non-null type
    // even though create never uses it. The fresh instance then runs invokeSuspend with
    // Defaults2.INSTANCE as the incoming result, so the whole request happens inside this call.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BevestorDetailsSoapRequestCall) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    // Runs the request from start to end on each call and returns either the response from execute
    // or null; apart from that, the only exit is a thrown Throwable.
    @Override
    public final Object invokeSuspend(Object obj) {
        // The outer try covers everything outside the inner execute block, such as
        // URISyntaxException from new URI or anything thrown while the request is assembled, and
        // rethrows it as is.
        try {
            Response response;
            // Receives the incoming result before any request work starts; invoke passes
            // Defaults2.INSTANCE here.
            FintsCodec.throwCause(obj);
            // A new client is created on every run and is not kept after the method returns.
            HttpClient client = new HttpClient(new HttpClient.Builder());
            TokenHolder bevestorDetailsSoapRequest = this.this$0;
            // Both decorated strings are computed before the body is assembled. decorate receives
            // the holder as well as the field, so its output may depend on the holder's state at
            // this moment.
            String decorate = TokenHolder.decorate(bevestorDetailsSoapRequest, bevestorDetailsSoapRequest.prefix);
            String decorate2 = TokenHolder.decorate(bevestorDetailsSoapRequest, bevestorDetailsSoapRequest.suffix);
            // Each string in this method is built the same way: a char array of fixed length is
            // filled by XOR steps, starting from a seed made by XORing two int constants, with
            // later entries derived from entries already assigned, and the array is then passed to
            // new String and intern. Because the steps depend on each other, reordering them or
            // changing one constant changes every entry derived from it. The array length, 204
            // here, fixes the string length.
            char[] chars = new char[204];
            // Seed entry: the high bits of the two constants cancel in the XOR, and the cast to
            // char keeps only the low 16 bits.
            chars[8] = (char) (0xfffff592 ^ 0xfffff5a8);
            chars[149] = (char) (chars[8] ^ 4);
            chars[2] = (char) (chars[8] ^ 0x55);
            chars[73] = (char) (chars[2] ^ 0x40);
            chars[20] = (char) (chars[8] ^ 0x56);
            chars[122] = (char) (chars[149] ^ 0x76);
            chars[27] = (char) (chars[20] ^ 0x1c);
            chars[124] = (char) (chars[20] ^ 0xd);
            chars[177] = (char) (chars[149] ^ 0x34);
            chars[61] = (char) (chars[27] ^ 0x1f);
            chars[128] = (char) (chars[73] ^ 0xf);
            chars[96] = (char) (chars[122] ^ 0x25);
            chars[48] = (char) (chars[128] ^ 0x58);
            chars[68] = (char) (chars[27] ^ 0x15);
            chars[150] = (char) (chars[149] ^ 0x34);
            chars[130] = (char) (chars[149] ^ 0);
            chars[169] = (char) (chars[150] ^ 0x79);
            chars[135] = (char) (chars[128] ^ 0);
            chars[79] = (char) (chars[68] ^ 0xb);
            chars[22] = (char) (chars[61] ^ 0x1c);
            chars[151] = (char) (chars[149] ^ 0x1e);
            chars[59] = (char) (chars[150] ^ 0x25);
            chars[89] = (char) (chars[61] ^ 0x1b);
            chars[25] = (char) (chars[79] ^ 1);
            chars[191] = (char) (chars[124] ^ 0x15);
            chars[125] = (char) (chars[191] ^ 0x10);
            chars[202] = (char) (chars[48] ^ 0x1d);
            chars[143] = (char) (chars[25] ^ 0x19);
            chars[137] = (char) (chars[169] ^ 0);
            chars[190] = (char) (chars[177] ^ 0x36);
            chars[186] = (char) (chars[135] ^ 0);
            chars[93] = (char) (chars[130] ^ 0x11);
            chars[197] = (char) (chars[59] ^ 0x4a);
            chars[108] = (char) (chars[151] ^ 0x2a);
            chars[193] = (char) (chars[191] ^ 0x19);
            chars[53] = (char) (chars[48] ^ 0x19);
            chars[131] = (char) (chars[59] ^ 0x25);
            chars[183] = (char) (chars[193] ^ 0x4d);
            chars[38] = (char) (chars[79] ^ 0x41);
            chars[103] = (char) (chars[135] ^ 0x52);
            chars[85] = (char) (chars[191] ^ 0x49);
            chars[92] = (char) (chars[128] ^ 0xf);
            chars[139] = (char) (chars[143] ^ 0x17);
            chars[0] = (char) (chars[150] ^ 0x36);
            chars[24] = (char) (chars[38] ^ 0x5c);
            chars[172] = (char) (chars[24] ^ 0x1c);
            chars[129] = (char) (chars[177] ^ 0x25);
            chars[198] = (char) (chars[22] ^ 1);
            chars[90] = (char) (chars[2] ^ 0x1f);
            chars[121] = (char) (chars[85] ^ 7);
            chars[28] = (char) (chars[79] ^ 0xb);
            chars[101] = (char) (chars[122] ^ 0x66);
            chars[13] = (char) (chars[48] ^ 0x14);
            chars[179] = (char) (chars[13] ^ 0x4c);
            chars[152] = (char) (chars[103] ^ 0x52);
            chars[6] = (char) (chars[135] ^ 0x4e);
            chars[78] = (char) (chars[20] ^ 0);
            chars[76] = (char) (chars[202] ^ 0x1d);
            chars[157] = (char) (chars[79] ^ 0x4e);
            chars[158] = (char) (chars[96] ^ 0x4d);
            chars[11] = (char) (chars[103] ^ 4);
            chars[99] = (char) (chars[90] ^ 2);
            chars[4] = (char) (chars[125] ^ 0x14);
            chars[3] = (char) (chars[79] ^ 0xf);
            chars[47] = (char) (chars[24] ^ 0x5d);
            chars[14] = (char) (chars[198] ^ 0x1d);
            chars[43] = (char) (chars[53] ^ 4);
            chars[196] = (char) (chars[186] ^ 0x53);
            chars[95] = (char) (chars[47] ^ 0x4b);
            chars[118] = (char) (chars[143] ^ 0x13);
            chars[140] = (char) (chars[99] ^ 2);
            chars[105] = (char) (chars[122] ^ 0x67);
            chars[112] = (char) (chars[47] ^ 0xe);
            chars[155] = (char) (chars[197] ^ 0x45);
            chars[32] = (char) (chars[135] ^ 2);
            chars[111] = (char) (chars[128] ^ 0);
            chars[84] = (char) (chars[202] ^ 8);
            chars[31] = (char) (chars[53] ^ 0x5c);
            chars[146] = (char) (chars[157] ^ 0x4f);
            chars[35] = (char) (chars[101] ^ 0x5a);
            chars[34] = (char) (chars[96] ^ 0x19);
            chars[203] = (char) (chars[193] ^ 0x53);
            chars[161] = (char) (chars[149] ^ 0x5b);
            chars[120] = (char) (chars[129] ^ 0x59);
            chars[134] = (char) (chars[105] ^ 0xf);
            chars[7] = (char) (chars[103] ^ 4);
            chars[57] = (char) (chars[22] ^ 1);
            chars[9] = (char) (chars[140] ^ 0x35);
            chars[167] = (char) (chars[137] ^ 0x20);
            chars[74] = (char) (chars[85] ^ 0x1f);
            chars[159] = (char) (chars[105] ^ 0x13);
            chars[45] = (char) (chars[130] ^ 0x5f);
            chars[126] = (char) (chars[4] ^ 0x15);
            chars[106] = (char) (chars[129] ^ 0xd);
            chars[29] = (char) (chars[137] ^ 0x1d);
            chars[54] = (char) (chars[149] ^ 0x4e);
            chars[113] = (char) (chars[190] ^ 0);
            chars[189] = (char) (chars[108] ^ 0x2a);
            chars[36] = (char) (chars[152] ^ 0x50);
            chars[119] = (char) (chars[183] ^ 0x4e);
            chars[55] = (char) (chars[105] ^ 1);
            chars[156] = (char) (chars[29] ^ 0x4e);
            chars[160] = (char) (chars[103] ^ 6);
            chars[86] = (char) (chars[120] ^ 0x54);
            chars[162] = (char) (chars[95] ^ 8);
            chars[116] = (char) (chars[38] ^ 0x4e);
            chars[46] = (char) (chars[89] ^ 7);
            chars[107] = (char) (chars[131] ^ 0x34);
            chars[115] = (char) (chars[32] ^ 0x4d);
            chars[136] = (char) (chars[13] ^ 0x50);
            chars[199] = (char) (chars[55] ^ 0x60);
            chars[117] = (char) (chars[172] ^ 0x1f);
            chars[188] = (char) (chars[149] ^ 0x1e);
            chars[51] = (char) (chars[169] ^ 0);
            chars[201] = (char) (chars[92] ^ 0x42);
            chars[195] = (char) (chars[167] ^ 0x26);
            chars[170] = (char) (chars[108] ^ 0x79);
            chars[82] = (char) (chars[51] ^ 7);
            chars[88] = (char) (chars[14] ^ 0x1b);
            chars[52] = (char) (chars[134] ^ 0x4f);
            chars[109] = (char) (chars[9] ^ 0x65);
            chars[138] = (char) (chars[118] ^ 0xa);
            chars[81] = (char) (chars[197] ^ 0x5f);
            chars[98] = (char) (chars[6] ^ 0x1b);
            chars[141] = (char) (chars[201] ^ 8);
            chars[173] = (char) (chars[129] ^ 0x41);
            chars[50] = (char) (chars[116] ^ 0xd);
            chars[114] = (char) (chars[195] ^ 6);
            chars[23] = (char) (chars[81] ^ 0);
            chars[147] = (char) (chars[45] ^ 5);
            chars[171] = (char) (chars[93] ^ 0x46);
            chars[127] = (char) (chars[89] ^ 6);
            chars[12] = (char) (chars[159] ^ 0x59);
            chars[60] = (char) (chars[138] ^ 0x1c);
            chars[26] = (char) (chars[73] ^ 0x4e);
            chars[148] = (char) (chars[24] ^ 0xa);
            chars[15] = (char) (chars[108] ^ 0x7a);
            chars[180] = (char) (chars[103] ^ 0x52);
            chars[56] = (char) (chars[48] ^ 0x17);
            chars[19] = (char) (chars[74] ^ 0x4f);
            chars[66] = (char) (chars[203] ^ 0x50);
            chars[42] = (char) (chars[29] ^ 6);
            chars[87] = (char) (chars[98] ^ 0x1d);
            chars[110] = (char) (chars[35] ^ 0x54);
            chars[200] = (char) (chars[197] ^ 4);
            chars[153] = (char) (chars[59] ^ 0xf);
            chars[30] = (char) (chars[162] ^ 0x1b);
            chars[33] = (char) (chars[191] ^ 0x1c);
            chars[17] = (char) (chars[53] ^ 0x41);
            chars[16] = (char) (chars[59] ^ 0x4a);
            chars[75] = (char) (chars[193] ^ 0x4d);
            chars[63] = (char) (chars[85] ^ 0x4d);
            chars[154] = (char) (chars[3] ^ 0x41);
            chars[72] = (char) (chars[93] ^ 0x4a);
            chars[168] = (char) (chars[57] ^ 0x17);
            chars[184] = (char) (chars[171] ^ 0x49);
            chars[40] = (char) (chars[191] ^ 7);
            chars[178] = (char) (chars[32] ^ 2);
            chars[144] = (char) (chars[47] ^ 0x14);
            chars[18] = (char) (chars[178] ^ 0x58);
            chars[97] = (char) (chars[50] ^ 0x1c);
            chars[94] = (char) (chars[89] ^ 0);
            chars[123] = (char) (chars[196] ^ 0x16);
            chars[67] = (char) (chars[153] ^ 0x56);
            chars[100] = (char) (chars[126] ^ 0xc);
            chars[133] = (char) (chars[28] ^ 0x45);
            chars[142] = (char) (chars[109] ^ 0x4e);
            chars[64] = (char) (chars[42] ^ 0x47);
            chars[69] = (char) (chars[122] ^ 0x24);
            chars[83] = (char) (chars[86] ^ 0x47);
            chars[44] = (char) (chars[92] ^ 0x42);
            chars[165] = (char) (chars[48] ^ 0x1d);
            chars[58] = (char) (chars[16] ^ 2);
            chars[71] = (char) (chars[134] ^ 0x50);
            chars[182] = (char) (chars[66] ^ 0x4e);
            chars[91] = (char) (chars[74] ^ 0x18);
            chars[181] = (char) (chars[51] ^ 0x53);
            chars[65] = (char) (chars[44] ^ 8);
            chars[10] = (char) (chars[126] ^ 0xb);
            chars[187] = (char) (chars[32] ^ 2);
            chars[164] = (char) (chars[109] ^ 0x67);
            chars[62] = (char) (chars[188] ^ 0x41);
            chars[1] = (char) (chars[188] ^ 0x53);
            chars[194] = (char) (chars[66] ^ 0x54);
            chars[77] = (char) (chars[168] ^ 8);
            chars[5] = (char) (chars[153] ^ 0x45);
            chars[175] = (char) (chars[173] ^ 0xa);
            chars[80] = (char) (chars[158] ^ 0x53);
            chars[49] = (char) (chars[69] ^ 1);
            chars[176] = (char) (chars[202] ^ 0x5b);
            chars[192] = (char) (chars[169] ^ 0x16);
            chars[21] = (char) (chars[160] ^ 0x1a);
            chars[104] = (char) (chars[146] ^ 8);
            chars[39] = (char) (chars[101] ^ 1);
            chars[145] = (char) (chars[96] ^ 0x2f);
            chars[163] = (char) (chars[55] ^ 0x14);
            chars[41] = (char) (chars[193] ^ 0xe);
            chars[174] = (char) (chars[22] ^ 0x3a);
            chars[70] = (char) (chars[74] ^ 0x4d);
            chars[166] = (char) (chars[116] ^ 0x15);
            chars[132] = (char) (chars[8] ^ 0x1a);
            chars[185] = (char) (chars[22] ^ 0x53);
            chars[37] = (char) (chars[79] ^ 0x54);
            chars[102] = (char) (chars[17] ^ 0x4f);
            // new String copies the array, so later reuse of the variable cannot change this text.
            // intern returns the pooled instance of equal text.
            String bodyStart = new String(chars).intern();
            // Body assembly order is fixed: opening text, decorated prefix, a 42-character middle
            // piece, decorated suffix, closing text. For example, if decorate returned A and B,
            // the body would be opening + A + middle + B + closing.
            StringBuilder sb = new StringBuilder(bodyStart).append(decorate);
            // The variable chars is reassigned to a new 42-element array for the middle piece; the
            // opening text built above stays unchanged because its characters were already copied.
            chars = new char[42];
            // Seed for the middle piece, formed the same way as the first seed.
            chars[12] = (char) (0xffffd60f ^ 0xffffd662);
            chars[7] = (char) (chars[12] ^ 0x1e);
            chars[37] = (char) (chars[12] ^ 0x1a);
            chars[3] = (char) (chars[7] ^ 0x16);
            chars[16] = (char) (chars[12] ^ 0x4d);
            chars[32] = (char) (chars[37] ^ 0x4d);
            chars[28] = (char) (chars[12] ^ 0x51);
            chars[36] = (char) (chars[16] ^ 0x53);
            chars[0] = (char) (chars[12] ^ 0x51);
            chars[8] = (char) (chars[12] ^ 8);
            chars[10] = (char) (chars[37] ^ 0x39);
            chars[18] = (char) (chars[0] ^ 0x1c);
            chars[17] = (char) (chars[37] ^ 0x57);
            chars[2] = (char) (chars[12] ^ 0x19);
            chars[40] = (char) (chars[3] ^ 1);
            chars[14] = (char) (chars[7] ^ 0x4d);
            chars[15] = (char) (chars[32] ^ 0x30);
            chars[9] = (char) (chars[14] ^ 0x4c);
            chars[13] = (char) (chars[32] ^ 0x5f);
            chars[29] = (char) (chars[32] ^ 0x4e);
            chars[19] = (char) (chars[17] ^ 0);
            chars[35] = (char) (chars[10] ^ 0x3d);
            chars[22] = (char) (chars[18] ^ 0);
            chars[25] = (char) (chars[15] ^ 0x2a);
            chars[23] = (char) (chars[9] ^ 0x52);
            chars[27] = (char) (chars[9] ^ 0x52);
            chars[21] = (char) (chars[0] ^ 0x1c);
            chars[38] = (char) (chars[9] ^ 0x1d);
            chars[1] = (char) (chars[9] ^ 0x5d);
            chars[24] = (char) (chars[35] ^ 0x53);
            chars[20] = (char) (chars[21] ^ 0);
            chars[26] = (char) (chars[17] ^ 0);
            chars[39] = (char) (chars[23] ^ 0x52);
            chars[33] = (char) (chars[39] ^ 2);
            chars[6] = (char) (chars[10] ^ 0x3b);
            chars[30] = (char) (chars[35] ^ 0x16);
            chars[34] = (char) (chars[8] ^ 4);
            chars[5] = (char) (chars[30] ^ 0x5f);
            chars[31] = (char) (chars[37] ^ 0x1a);
            chars[11] = (char) (chars[14] ^ 0x5f);
            chars[4] = (char) (chars[26] ^ 0x4d);
            chars[41] = (char) (chars[12] ^ 0x53);
            // The middle piece goes between the two decorated values. sb2 is the same builder as
            // sb, because append returns its receiver.
            StringBuilder sb2 = sb.append(new String(chars).intern()).append(decorate2);
            // An 83-character array for the closing text, built by the same XOR scheme from its
            // own seed.
            char[] chars2 = new char[83];
            chars2[60] = (char) (0xffffdd53 ^ 0xffffdd37);
            chars2[5] = (char) (chars2[60] ^ 0x5e);
            chars2[77] = (char) (chars2[5] ^ 0x5f);
            chars2[53] = (char) (chars2[5] ^ 0x4a);
            chars2[34] = (char) (chars2[77] ^ 0);
            chars2[42] = (char) (chars2[5] ^ 4);
            chars2[11] = (char) (chars2[53] ^ 0x1f);
            chars2[22] = (char) (chars2[77] ^ 0x45);
            chars2[79] = (char) (chars2[60] ^ 0xb);
            chars2[1] = (char) (chars2[42] ^ 0x11);
            chars2[31] = (char) (chars2[79] ^ 0xa);
            chars2[39] = (char) (chars2[42] ^ 0x50);
            chars2[48] = (char) (chars2[1] ^ 0x13);
            chars2[49] = (char) (chars2[53] ^ 0x5f);
            chars2[25] = (char) (chars2[60] ^ 0x4b);
            chars2[59] = (char) (chars2[5] ^ 0x55);
            chars2[51] = (char) (chars2[5] ^ 0x55);
            chars2[58] = (char) (chars2[42] ^ 0x7c);
            chars2[67] = (char) (chars2[11] ^ 0);
            chars2[40] = (char) (chars2[5] ^ 0x73);
            chars2[72] = (char) (chars2[79] ^ 0x19);
            chars2[2] = (char) (chars2[79] ^ 0x1b);
            chars2[45] = (char) (chars2[39] ^ 0x4e);
            chars2[19] = (char) (chars2[31] ^ 0x45);
            chars2[6] = (char) (chars2[48] ^ 0x4c);
            chars2[75] = (char) (chars2[39] ^ 0);
            chars2[26] = (char) (chars2[19] ^ 0x54);
            chars2[44] = (char) (chars2[40] ^ 0x69);
            chars2[65] = (char) (chars2[53] ^ 0x5f);
            chars2[62] = (char) (chars2[65] ^ 0x11);
            chars2[82] = (char) (chars2[6] ^ 0x4e);
            chars2[18] = (char) (chars2[1] ^ 0xf);
            chars2[61] = (char) (chars2[58] ^ 0x3b);
            chars2[0] = (char) (chars2[61] ^ 0x45);
            chars2[76] = (char) (chars2[22] ^ 0x56);
            chars2[63] = (char) (chars2[75] ^ 0x64);
            chars2[73] = (char) (chars2[5] ^ 0);
            chars2[64] = (char) (chars2[1] ^ 0x13);
            chars2[33] = (char) (chars2[60] ^ 0x37);
            chars2[81] = (char) (chars2[25] ^ 0x4a);
            chars2[66] = (char) (chars2[49] ^ 0x5c);
            chars2[20] = (char) (chars2[82] ^ 0x1e);
            chars2[78] = (char) (chars2[82] ^ 0x52);
            chars2[37] = (char) (chars2[26] ^ 0x1d);
            chars2[80] = (char) (chars2[40] ^ 0x39);
            chars2[3] = (char) (chars2[2] ^ 0x11);
            chars2[23] = (char) (chars2[82] ^ 0x1e);
            chars2[46] = (char) (chars2[59] ^ 0x4f);
            chars2[57] = (char) (chars2[64] ^ 6);
            chars2[47] = (char) (chars2[0] ^ 0x1c);
            chars2[32] = (char) (chars2[3] ^ 0x11);
            chars2[29] = (char) (chars2[58] ^ 0x78);
            chars2[41] = (char) (chars2[81] ^ 1);
            chars2[68] = (char) (chars2[58] ^ 0x23);
            chars2[27] = (char) (chars2[66] ^ 0x16);
            chars2[28] = (char) (chars2[51] ^ 2);
            chars2[54] = (char) (chars2[20] ^ 0x45);
            chars2[50] = (char) (chars2[48] ^ 0x4f);
            chars2[9] = (char) (chars2[75] ^ 0x1d);
            chars2[12] = (char) (chars2[53] ^ 2);
            chars2[21] = (char) (chars2[33] ^ 0x73);
            chars2[56] = (char) (chars2[46] ^ 0x56);
            chars2[30] = (char) (chars2[67] ^ 0x28);
            chars2[55] = (char) (chars2[49] ^ 0x41);
            chars2[36] = (char) (chars2[33] ^ 0x20);
            chars2[52] = (char) (chars2[75] ^ 0xf);
            chars2[13] = (char) (chars2[2] ^ 0x10);
            chars2[71] = (char) (chars2[81] ^ 0xb);
            chars2[43] = (char) (chars2[45] ^ 0x2a);
            chars2[15] = (char) (chars2[61] ^ 0x73);
            chars2[17] = (char) (chars2[21] ^ 0);
            chars2[24] = (char) (chars2[56] ^ 0x4a);
            chars2[8] = (char) (chars2[77] ^ 0x16);
            chars2[35] = (char) (chars2[49] ^ 0x5c);
            chars2[10] = (char) (chars2[31] ^ 0x12);
            chars2[16] = (char) (chars2[2] ^ 0x54);
            chars2[74] = (char) (chars2[51] ^ 0x2a);
            chars2[14] = (char) (chars2[41] ^ 0x5a);
            chars2[38] = (char) (chars2[49] ^ 0x40);
            chars2[69] = (char) (chars2[14] ^ 0x4e);
            chars2[4] = (char) (chars2[75] ^ 3);
            chars2[7] = (char) (chars2[47] ^ 0x41);
            chars2[70] = (char) (chars2[3] ^ 0);
            String bodyEnd = new String(chars2).intern();
            // The builder becomes one String here. RequestBody.Factory.create receives only this
            // finished text, so nothing appended to the builder afterwards would reach the
            // request.
            String soapBody = sb2.append(bodyEnd).toString();
            // An 8-character string used twice, once parsed as the body's media type and once sent
            // as the value of the header named by chars6, so both carry the same text.
            char[] chars3 = new char[8];
            chars3[4] = (char) (0xfffff9fb ^ 0xfffff9d4);
            chars3[0] = (char) (chars3[4] ^ 0x5b);
            chars3[1] = (char) (chars3[4] ^ 0x4a);
            chars3[7] = (char) (chars3[1] ^ 9);
            chars3[5] = (char) (chars3[1] ^ 0x1d);
            chars3[6] = (char) (chars3[7] ^ 1);
            chars3[2] = (char) (chars3[5] ^ 0);
            chars3[3] = (char) (chars3[6] ^ 0x19);
            String contentType = new String(chars3).intern();
            // The body pairs the finished text with the media type parsed from contentType; a
            // parse failure here would surface through the outer catch.
            RequestBody body = RequestBody.Factory.create(soapBody, MediaType.Companion.parse(contentType));
            // value serves both as the request URL and, through URI parsing, as the source of the
            // host header.
            String url = bevestorDetailsSoapRequest.value;
            String host = new URI(url).getHost();
            // Replaces a null host with the string built from a zero-length array, so the header
            // call below never receives null.
            if (host == null) {
                char[] chars4 = new char[0];
                host = new String(chars4).intern();
            }
            // The builder receives the URL, then the method with the body, then three headers.
            // build is called only after all of them are set.
            Request2.RequestBuilder httpPostRequestBuilder = new Request2.RequestBuilder();
            httpPostRequestBuilder.url(url);
            // A 4-character string passed as the method name together with the body.
            char[] chars5 = new char[4];
            chars5[2] = (char) (0xffffb579 ^ 0xffffb52a);
            chars5[0] = (char) (chars5[2] ^ 3);
            chars5[1] = (char) (chars5[2] ^ 0x1c);
            chars5[3] = (char) (chars5[0] ^ 4);
            httpPostRequestBuilder.method(new String(chars5).intern(), body);
            // A 12-character header name whose value is the same contentType text used for the
            // media type.
            char[] chars6 = new char[12];
            chars6[3] = (char) (0x5574 ^ 0x5500);
            chars6[9] = (char) (chars6[3] ^ 0xd);
            chars6[6] = (char) (chars6[3] ^ 0);
            chars6[11] = (char) (chars6[3] ^ 0x11);
            chars6[1] = (char) (chars6[11] ^ 0xa);
            chars6[7] = (char) (chars6[11] ^ 0x48);
            chars6[4] = (char) (chars6[7] ^ 0x48);
            chars6[2] = (char) (chars6[3] ^ 0x1a);
            chars6[5] = (char) (chars6[1] ^ 1);
            chars6[8] = (char) (chars6[5] ^ 0x3a);
            chars6[10] = (char) (chars6[3] ^ 4);
            chars6[0] = (char) (chars6[10] ^ 0x33);
            httpPostRequestBuilder.header(new String(chars6).intern(), contentType);
            // A 4-character header name paired with the host derived from the URL.
            char[] chars7 = new char[4];
            chars7[0] = (char) (0xffffa160 ^ 0xffffa128);
            chars7[3] = (char) (chars7[0] ^ 0x3c);
            chars7[1] = (char) (chars7[0] ^ 0x27);
            chars7[2] = (char) (chars7[1] ^ 0x1c);
            httpPostRequestBuilder.header(new String(chars7).intern(), host);
            // A 10-character header name kept in key and paired with the 54-character value built
            // next.
            char[] chars8 = new char[10];
            chars8[1] = (char) (0xfffffdff ^ 0xfffffdb0);
            chars8[6] = (char) (chars8[1] ^ 0x3b);
            chars8[8] = (char) (chars8[6] ^ 0x1b);
            chars8[2] = (char) (chars8[1] ^ 0xe);
            chars8[0] = (char) (chars8[2] ^ 0x12);
            chars8[3] = (char) (chars8[1] ^ 0x1f);
            chars8[5] = (char) (chars8[2] ^ 0x22);
            chars8[9] = (char) (chars8[3] ^ 0x3e);
            chars8[7] = (char) (chars8[8] ^ 6);
            chars8[4] = (char) (chars8[9] ^ 0x2f);
            String key = new String(chars8).intern();
            // The 54-character header value is built from its own seed and is the same on every
            // run, unlike the host value.
            char[] chars9 = new char[54];
            chars9[53] = (char) (0xffffecdd ^ 0xffffecb9);
            chars9[11] = (char) (chars9[53] ^ 0x11);
            chars9[43] = (char) (chars9[11] ^ 0x10);
            chars9[15] = (char) (chars9[11] ^ 0x1a);
            chars9[42] = (char) (chars9[53] ^ 0x23);
            chars9[6] = (char) (chars9[43] ^ 0x4a);
            chars9[32] = (char) (chars9[11] ^ 0x1a);
            chars9[14] = (char) (chars9[32] ^ 0x41);
            chars9[28] = (char) (chars9[11] ^ 0x16);
            chars9[10] = (char) (chars9[53] ^ 0x14);
            chars9[4] = (char) (chars9[6] ^ 0x15);
            chars9[41] = (char) (chars9[14] ^ 1);
            chars9[8] = (char) (chars9[28] ^ 6);
            chars9[26] = (char) (chars9[14] ^ 0x5a);
            chars9[47] = (char) (chars9[6] ^ 0x5c);
            chars9[5] = (char) (chars9[6] ^ 0);
            chars9[24] = (char) (chars9[15] ^ 0xa);
            chars9[19] = (char) (chars9[8] ^ 0x2c);
            chars9[13] = (char) (chars9[8] ^ 0xc);
            chars9[50] = (char) (chars9[11] ^ 0x1a);
            chars9[0] = (char) (chars9[6] ^ 0x47);
            chars9[37] = (char) (chars9[11] ^ 3);
            chars9[1] = (char) (chars9[28] ^ 0x17);
            chars9[12] = (char) (chars9[41] ^ 0x5d);
            chars9[46] = (char) (chars9[8] ^ 0);
            chars9[48] = (char) (chars9[4] ^ 0x49);
            chars9[17] = (char) (chars9[41] ^ 0x48);
            chars9[44] = (char) (chars9[41] ^ 0x5b);
            chars9[23] = (char) (chars9[10] ^ 0x18);
            chars9[35] = (char) (chars9[23] ^ 0xd);
            chars9[9] = (char) (chars9[37] ^ 0x1b);
            chars9[16] = (char) (chars9[6] ^ 0x5d);
            chars9[21] = (char) (chars9[37] ^ 3);
            chars9[45] = (char) (chars9[13] ^ 0x3a);
            chars9[29] = (char) (chars9[24] ^ 4);
            chars9[51] = (char) (chars9[45] ^ 0x3d);
            chars9[30] = (char) (chars9[26] ^ 0);
            chars9[52] = (char) (chars9[23] ^ 0x21);
            chars9[49] = (char) (chars9[8] ^ 0xc);
            chars9[18] = (char) (chars9[13] ^ 0x46);
            chars9[22] = (char) (chars9[14] ^ 0x5a);
            chars9[38] = (char) (chars9[9] ^ 4);
            chars9[39] = (char) (chars9[30] ^ 0x17);
            chars9[20] = (char) (chars9[15] ^ 0x2e);
            chars9[34] = (char) (chars9[52] ^ 0x1a);
            chars9[25] = (char) (chars9[20] ^ 0x2f);
            chars9[33] = (char) (chars9[18] ^ 0x41);
            chars9[2] = (char) (chars9[52] ^ 0x3d);
            chars9[3] = (char) (chars9[12] ^ 2);
            chars9[40] = (char) (chars9[10] ^ 0x15);
            chars9[31] = (char) (chars9[11] ^ 0x1c);
            chars9[36] = (char) (chars9[14] ^ 0x5c);
            chars9[7] = (char) (chars9[46] ^ 0x11);
            chars9[27] = (char) (chars9[19] ^ 0x20);
            httpPostRequestBuilder.header(key, new String(chars9).intern());
            // The request is built once and handed to CallState together with the client created
            // for this run.
            Request2 httpRequest = httpPostRequestBuilder.build();
            // A failed call yields a null response instead of an exception.
            try {
                // CallState receives false as its third argument. Only Exception subclasses are
                // turned into null here, so an Error thrown during execute still reaches the outer
                // catch.
                response = new CallState(client, httpRequest, false).execute();
            } catch (Exception unused) {
                response = null;
            }
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URI parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // with its own type and stack trace, and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
