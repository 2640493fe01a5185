package app.core;

import com.google.gson.Gson;

import de.jaldavik.libsdepot.services.fi_services.consultant.model.Consultant;
import de.jaldavik.libsdepot.services.fi_services.consultant.model.ConsultantItem;
import de.jaldavik.libsdepot.services.fi_services.consultant.model.ConsultantResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Generated state for the suspending consultant lookup; the annotation names the originating
 * function and must stay in step with it.
 */
@LambdaDebugMetadata(c = "de.jaldavik.libsdepot.services.fi_services.consultant.ConsultantService$requestConsultantInformation$2", f = "ConsultantService.kt", l = {}, m = "invokeSuspend")
public final class ConsultantRequest extends CompiledSuspendLambda implements rh1
{
    public final SfmServiceClient contextData;
    public final String blzCode;
    public final ConsultantSigner service;

    // The 2 passed to super is the arity of the wrapped block, matching g(scope, continuation).
    public ConsultantRequest(ConsultantSigner consultantSigner, SfmServiceClient contextData, String str, ContinuationType<? super ConsultantRequest> continuation)
    {
        super(2, (ContinuationType) continuation);
        this.service = consultantSigner;
        this.contextData = contextData;
        this.blzCode = str;
    }

    // Builds the characters of an obfuscated string from the given key.
    private char[] parameterNameChars(int key)
    {
        char[] cs = new char[7];
        cs[3] = (char) (0xffffa552 ^ key);
        cs[5] = (char) (cs[3] ^ 0x4b);
        cs[6] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[5] ^ 0x4c);
        cs[2] = (char) (cs[6] ^ 0x5b);
        cs[4] = (char) (cs[6] ^ 0x13);
        cs[0] = (char) (cs[2] ^ 0x59);
        return cs;
    }

    // Builds the characters of an obfuscated string from the given key.
    private char[] expressionChars(int key)
    {
        char[] cs = new char[16];
        cs[7] = (char) (0xffffb48c ^ key);
        cs[10] = (char) (cs[7] ^ 0xb);
        cs[11] = (char) (cs[10] ^ 0x51);
        cs[13] = (char) (cs[10] ^ 0x57);
        cs[9] = (char) (cs[7] ^ 0x13);
        cs[2] = (char) (cs[7] ^ 0x30);
        cs[0] = (char) (cs[9] ^ 0x15);
        cs[6] = (char) (cs[13] ^ 0x6f);
        cs[5] = (char) (cs[6] ^ 0x24);
        cs[15] = (char) (cs[10] ^ 0x50);
        cs[1] = (char) (cs[10] ^ 0x16);
        cs[4] = (char) (cs[9] ^ 0x15);
        cs[14] = (char) (cs[0] ^ 0x5a);
        cs[3] = (char) (cs[9] ^ 0x18);
        cs[12] = (char) (cs[11] ^ 6);
        cs[8] = (char) (cs[1] ^ 0x1d);
        return cs;
    }

    private char[] fallbackChars(int key)
    {
        return new char[0];
    }

    // Collects one target per eligible account and posts a signed request to each in turn. It then
    // replaces the cached consultants of every bank that answered with HTTP 200.
    @Override
    public final Object m(Object obj)
    {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(obj);

        ConsultantSigner service = this.service;
        service.getClass();

        ArrayList<ServerConfig> targetList = new ArrayList<ServerConfig>();
        DepotRepository depotRepository = service.tokenSource;
        Iterator<Node> iterator = depotRepository.accounts.entries().iterator();
        while (iterator.hasNext()) {
            Node node = iterator.next();
            // A node without a matching record, or with a record that fails the HBCI check,
            // contributes no target.
            Invoice record = (Invoice) ListUtils.firstOrNull(depotRepository.findRecords(node.id));
            boolean bool = false;
            if (record != null && DepotAccounts.hasKnownHbciAccount(record)) {
                bool = true;
            }
            if (bool) {
                String reference = record.reference;
                if (reference == null) {
                    // The substitute reference only feeds the context lookup. The check below
                    // reads record.reference again, so a record without a reference is still
                    // skipped.
                    reference = new String(fallbackChars(-21 - 677093300 ^ 0x8243a638)).intern();
                }
                String contextValue = contextData.getServletUrl(reference);
                String nodeText = service.logger.resolveValue(node);
                String str2 = record.reference;
                // All three values must be non-empty; otherwise the account is left out silently
                // rather than sent with blanks.
                if ((str2 == null || str2.length() == 0 ? 1 : 0) == 0 && (contextValue == null || contextValue.length() == 0 ? 1 : 0) == 0 && nodeText.length() > 0) {
                    LabeledPair pair = service.session;
                    // The second handle of the session pair is used when the check against
                    // pair.label succeeds, otherwise the first.
                    Handle handle = TextChecks.startsWithIgnoringCase(false, reference, pair.label)
                            ? pair.second
                            : pair.first;
                    h62.c(reference);
                    targetList.add(new ServerConfig(reference, node.title, nodeText, null, handle.primaryValue, handle.secondaryValue, contextValue));
                }
            }
        }
        // Requests run one after another, in account order; no response is collected until all
        // targets have been tried.
        ArrayList<ConsultantResponse> responseList = new ArrayList<ConsultantResponse>();
        String str = this.blzCode;
        Iterator<ServerConfig> it3 = targetList.iterator();
        while (it3.hasNext()) {
            ServerConfig serverConfig = it3.next();
            // Any exception for one target drops only that target. Its builder may then be left
            // unfinished, and no cached data for its bank is touched.
            try {
                EventBatch requestBuilder = this.service.clock.openSession(DialogStyle.CONSULTANT);
                h62.f(str, new String(parameterNameChars(1022622454 - 990991733 - 91)).intern());
                requestBuilder.name = str;
                requestBuilder.setTag(serverConfig.label);
                String signature = this.service.signRequest(serverConfig, requestBuilder);
                URL url = new URL(serverConfig.path);
                HttpURLConnection connection = SecurityHelper.openPostConnection(url, serverConfig.limit);
                SecurityHelper.writeRequestBody(signature, connection);
                // Only status 200 is parsed. Any other status hands the open connection to
                // HttpResponseFetcher instead.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    // With a null stream nothing is recorded and the builder is never finished.
                    if (inputStream != null) {
                        // The whole body is buffered in memory in 64 KiB reads, with no upper size
                        // limit.
                        byte[] bArr = new byte[65536];
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read < 0) {
                                break;
                            }
                            byteArrayOutputStream.write(bArr, 0, read);
                        }
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                        byte[] responseBytes = byteArrayOutputStream.toByteArray();
                        h62.e(responseBytes, new String(expressionChars(150653990 + 1326508369 - 121)).intern());
                        ConsultantResponse consultantResponse = new Gson().fromJson(
                                new String(responseBytes, AppCharset.UTF_8),
                                ConsultantResponse.class
                        );
                        requestBuilder.track(new ConsultantInfoInitializer(consultantResponse));
                        requestBuilder.flush();
                        h62.c(consultantResponse);
                        responseList.add(consultantResponse);
                    }
                } else {
                    requestBuilder.track(new HttpResponseFetcher(connection));
                    requestBuilder.flush();
                }
            }
            catch (Exception e) {
            }
        }
        // The cache is updated only after every request has finished. A bank whose request failed
        // keeps its previous entries.
        Iterator<ConsultantResponse> iterator3 = responseList.iterator();
        while (iterator3.hasNext()) {
            ConsultantResponse consultantResponse = iterator3.next();
            String blz = consultantResponse.getBlz();
            ConsultantRepository consultantRepository = this.service.cache;
            // Deleting before saving makes each response replace that bank's consultants rather
            // than add to them. If two responses share a BLZ, the later one wins.
            consultantRepository.deleteConsultant(blz);

            Iterable<ConsultantItem> items = consultantResponse.getData().getItems();
            Collection<Consultant> itemRecords = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));

            for (ConsultantItem consultantItem :items) {
                itemRecords.add(new Consultant(
                        0L,
                        consultantResponse.getBlz(),
                        consultantItem.getTelefonNummer(),
                        consultantItem.getOeBzngKnd1(),
                        consultantItem.getOeBzngKnd2(),
                        consultantItem.getOeStllBzngExt1(),
                        consultantItem.getOeStllBzngExt2(),
                        consultantItem.getMaKndIndvTxt1(),
                        consultantItem.getMaKndIndvTxt2(),
                        consultantItem.getPlzOrt(),
                        consultantItem.getStrasseHausNr(),
                        consultantItem.getElektronAdr(),
                        consultantItem.getTelefaxNummer(),
                        (consultantItem.getBeraterBild() != null) ? consultantItem.getBeraterBild().getUrl() : null
                ));
            }

            consultantRepository.saveConsultants(ListUtils.toList(itemRecords));
        }
        return UnitType.UNIT;
    }

    // Creates a fresh instance carrying the same signer, context data and bank code for the given
    // continuation.
    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation)
    {
        SfmServiceClient data = this.contextData;
        String str = this.blzCode;
        return (ContinuationType<UnitType>) (ContinuationType) new ConsultantRequest(this.service, data, str, (ContinuationType) continuation);
    }

    // Each call builds a new instance and runs it at once, so no state is shared between
    // invocations.
    @Override
    public final Object g(Object scope, Object continuation)
    {
        return ((ConsultantRequest) (Object) d(scope, (ContinuationType) continuation)).m(UnitType.UNIT);
    }
}
