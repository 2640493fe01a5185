/*
 * Sends a configuration request for an id, its bank codes and its parameters through the SFM
 * client, and stores the returned configuration and investment ideas in configurationCache. That
 * cache is the only state shared between the methods: the RemoteSource getters read it on each
 * call, and sendRequest writes it through applyConfiguration, reset and setStatus. A call to
 * sendRequest runs in a fixed order: it opens a builder, logs the request, switches to the IO
 * dispatcher to send and await the request, updates the cache, logs the response, and finally
 * flushes the builder. The Continuation2 overload and requestRepeatedly translate between the
 * app's continuation type and Kotlin's.
 */
package app.core

import com.jaldavik.mobile.android.invest.R
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration
import de.jaldavik.libsfservices.sfm.model.SfmConfigurationRequest
import de.jaldavik.libsfservices.sfm.model.removeSensitiveData
import de.jaldavik.libsfservices.sfm.model.toApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every constructor parameter is a read-only reference, so the class keeps no mutable state of its
 * own and answers each query from the cache at the time of the call.
 */
class SfmConfigurationService(
    private val resources: AppContextProvider,
    private val sfmClient: SfmServiceClient,
    private val bankCodeRepository: BankCodeRepository,
    private val requestFactory: SessionManager2,
    private val configurationCache: SfmService,
    private val preferences: PreferenceStore3
) : RemoteSource {

    // Pattern used to parse the dispatcher label as a date.
    private fun dateFormatChars(seed: Int): CharArray {
        // Builds ten characters from the seed. Index 8 comes straight from the seed, and every
        // other index is an XOR of an entry set earlier, so the assignments must stay in this
        // order. Indexes 9, 5 and 7 copy an existing entry through XOR with 0.
        val chars = CharArray(10)
        chars[8] = (0x33e1 xor seed).toChar()
        chars[9] = (chars[8].code xor 0).toChar()
        chars[3] = (chars[8].code xor 0x34).toChar()
        chars[2] = (chars[8].code xor 0x57).toChar()
        chars[4] = (chars[2].code xor 0x63).toChar()
        chars[5] = (chars[2].code xor 0).toChar()
        chars[1] = (chars[2].code xor 0x4a).toChar()
        chars[7] = (chars[9].code xor 0).toChar()
        chars[0] = (chars[4].code xor 0x29).toChar()
        chars[6] = (chars[4].code xor 0x34).toChar()
        return chars
    }

    // Text placed between the status code and the error message.
    private fun statusSeparatorChars(seed: Int): CharArray {
        // Index 1 comes from the seed and index 0 from index 1, so both characters change together
        // when the seed changes.
        val chars = CharArray(2)
        chars[1] = (0xfffff363.toInt() xor seed).toChar()
        chars[0] = (chars[1].code xor 0x1a).toChar()
        return chars
    }

    // Text placed in front of the SSL fingerprint message.
    private fun fingerprintPrefixChars(seed: Int): CharArray {
        // Index 3 comes from the seed, and each later assignment reads only entries that are
        // already set.
        val chars = CharArray(5)
        chars[3] = (0xffff8842.toInt() xor seed).toChar()
        chars[4] = (chars[3].code xor 0x1a).toChar()
        chars[2] = (chars[4].code xor 0x15).toChar()
        chars[1] = (chars[4].code xor 0x19).toChar()
        chars[0] = (chars[2].code xor 1).toChar()
        return chars
    }

    /**
     * A Right state must hold a Snapshot, and only its items list is returned. Any other state is
     * passed back as it is, through an unchecked cast.
     */
    override fun loadResult(): Either<Throwable, List<RequestConfig2>> {
        val state = configurationCache.getErrorObservable()
        return if (state is Either.Right<*>) {
            Either.Right((state.value as Snapshot).items) as Either<Throwable, List<RequestConfig2>>
        } else {
            state as Either<Throwable, List<RequestConfig2>>
        }
    }

    /**
     * Mirrors the cache's connection flag, and isActive reports the opposite.
     */
    override fun isReady(): Boolean {
        return configurationCache.isConnected
    }

    /**
     * True only when all of these hold: the cache is connected, the dispatcher label parses as a
     * date, that date plus one day is not yet past, and the preference flag is false or missing.
     */
    override fun isClosed(): Boolean {
        return isReady() && run {
            val label = getDispatcher().label
            val date = try {
                // A new SimpleDateFormat is built on every call, so no formatter instance is
                // shared between threads.
                SimpleDateFormat(
                    String(dateFormatChars(1790066861 - 1637682333 - 120)).intern(),
                    Locale.getDefault()
                ).parse(label)
            } catch (e: Exception) {
                // A label that does not parse gives null, which turns into Long.MIN_VALUE below
                // and makes the result false.
                null
            }?.let { parsed ->
                val calendar = Calendar.getInstance()
                calendar.time = parsed
                // Calendar.add rolls over month and year ends, so a label for the 31st of a month
                // gives a cutoff on the 1st of the next month.
                calendar.add(Calendar.DATE, 1)
                calendar.time
            }

            // With the label parsed to time T, the check passes at any moment up to and including
            // T plus one day. Any later moment, or a null date, falls through to false.
            if ((date?.time ?: Long.MIN_VALUE) >= System.currentTimeMillis()) {
                // Builds the preference key the same way as the helpers above: each character is
                // an XOR of one set earlier, starting from index 3.
                val keyChars = CharArray(5)
                keyChars[3] = (0x6f8 xor 0x68e).toChar()
                keyChars[0] = (keyChars[3].code xor 0x18).toChar()
                keyChars[4] = (keyChars[0].code xor 0x1d).toChar()
                keyChars[1] = (keyChars[0].code xor 1).toChar()
                keyChars[2] = (keyChars[1].code xor 0x3f).toChar()
                // A key that was never written reads as false, so a fresh install reports closed
                // whenever the date check passes.
                !preferences.preferences.getBoolean(String(keyChars).intern(), false)
            } else {
                false
            }
        }
    }

    override fun getDispatcher(): StringTriple {
        return configurationCache.session
    }

    /**
     * The observer is wrapped in ResultHandler3 before the cache sees it, and the declared return
     * type allows null.
     */
    override fun createSession(observer: Observer): ChipSelectionState? {
        return configurationCache.createRequest(ResultHandler3(observer))
    }

    /**
     * These getters read the cache's current values on each call.
     */
    override fun getConfig(): ToggleSetting = configurationCache.configuration

    override fun getTag(): String = configurationCache.token

    override fun getName(): String = configurationCache.userName

    override fun isActive(): Boolean = !isReady()

    /**
     * Wraps the app continuation in a Kotlin continuation with a converted context, then starts
     * the suspending overload without interception. The result, either a completed value or the
     * suspension marker, goes through toAppResult for the caller.
     */
    override fun sendRequest(id: String, bankCodes: List<String>, parameters: List<String>, type: DialogStyle, continuation: Continuation2<in Defaults2>): Any? {
        val completion = CoroutineBridge.KotlinContinuation(continuation, CoroutineBridge.toKotlin(continuation.context))
        return CoroutineBridge.toAppResult(suspend { sendRequest(id, bankCodes, parameters, type) }.startCoroutineUninterceptedOrReturn(completion))
    }

    suspend fun sendRequest(
        id: String,
        bankCodes: List<String>,
        parameters: List<String>,
        type: DialogStyle
    ) {
        // Every log entry made during this call goes to this builder, which is flushed once the
        // network work has finished.
        val builder = requestFactory.openSession(type)
        // Tag and name take the same string resource, and setTag receives it with an empty list of
        // format arguments.
        builder.setTag(
            resources.getString(
                R.string.configuration_sfm_service_protocols_sf_service,
                *emptyArray<Any>()
            )
        )
        builder.setName(
            resources.getString(R.string.configuration_sfm_service_protocols_sf_service)
        )
        // The request entry joins three fixed labels with the id and with both lists, which appear
        // in List.toString form; bank codes ["1","2"] show as [1, 2].
        builder.log {
            state = ContentType2.REQUEST
            // Each label starts from one character that comes from constants and fills the rest by
            // XOR with entries set earlier, so reordering these lines changes the text.
            val introChars = CharArray(5)
            introChars[1] = (0x2210 xor 0x227c).toChar()
            introChars[2] = (introChars[1].code xor 0x16).toChar()
            introChars[0] = (introChars[2].code xor 0x18).toChar()
            introChars[3] = (introChars[1].code xor 0x56).toChar()
            introChars[4] = (introChars[3].code xor 0x1a).toChar()

            val bankCodesLabelChars = CharArray(18)
            bankCodesLabelChars[14] = (0xffffd9a5 xor 0xffffd9c0).toInt().toChar()
            bankCodesLabelChars[17] = (bankCodesLabelChars[14].code xor 0x45).toChar()
            bankCodesLabelChars[0] = (bankCodesLabelChars[17].code xor 0).toChar()
            bankCodesLabelChars[15] = (bankCodesLabelChars[0].code xor 0x53).toChar()
            bankCodesLabelChars[12] = (bankCodesLabelChars[14].code xor 0x17).toChar()
            bankCodesLabelChars[10] = (bankCodesLabelChars[17].code xor 0x4e).toChar()
            bankCodesLabelChars[11] = (bankCodesLabelChars[14].code xor 0x11).toChar()
            bankCodesLabelChars[6] = (bankCodesLabelChars[12].code xor 0x1d).toChar()
            bankCodesLabelChars[16] = (bankCodesLabelChars[15].code xor 0x49).toChar()
            bankCodesLabelChars[1] = (bankCodesLabelChars[10].code xor 0xc).toChar()
            bankCodesLabelChars[5] = (bankCodesLabelChars[11].code xor 0x37).toChar()
            bankCodesLabelChars[9] = (bankCodesLabelChars[5].code xor 6).toChar()
            bankCodesLabelChars[4] = (bankCodesLabelChars[11].code xor 0x1f).toChar()
            bankCodesLabelChars[8] = (bankCodesLabelChars[5].code xor 0x26).toChar()
            bankCodesLabelChars[2] = (bankCodesLabelChars[9].code xor 0x24).toChar()
            bankCodesLabelChars[7] = (bankCodesLabelChars[14].code xor 1).toChar()
            bankCodesLabelChars[3] = (bankCodesLabelChars[10].code xor 0).toChar()
            bankCodesLabelChars[13] = (bankCodesLabelChars[7].code xor 0xd).toChar()

            val parametersLabelChars = CharArray(25)
            parametersLabelChars[17] = (0x1530 xor 0x1545).toChar()
            parametersLabelChars[0] = (parametersLabelChars[17].code xor 0x55).toChar()
            parametersLabelChars[1] = (parametersLabelChars[0].code xor 0x42).toChar()
            parametersLabelChars[6] = (parametersLabelChars[0].code xor 0x4f).toChar()
            parametersLabelChars[4] = (parametersLabelChars[6].code xor 4).toChar()
            parametersLabelChars[19] = (parametersLabelChars[1].code xor 0x12).toChar()
            parametersLabelChars[21] = (parametersLabelChars[4].code xor 0x19).toChar()
            parametersLabelChars[16] = (parametersLabelChars[21].code xor 0x21).toChar()
            parametersLabelChars[15] = (parametersLabelChars[19].code xor 4).toChar()
            parametersLabelChars[8] = (parametersLabelChars[15].code xor 0x11).toChar()
            parametersLabelChars[14] = (parametersLabelChars[16].code xor 0x3c).toChar()
            parametersLabelChars[7] = (parametersLabelChars[1].code xor 6).toChar()
            parametersLabelChars[3] = (parametersLabelChars[0].code xor 0x4e).toChar()
            parametersLabelChars[9] = (parametersLabelChars[4].code xor 0x18).toChar()
            parametersLabelChars[18] = (parametersLabelChars[8].code xor 0x15).toChar()
            parametersLabelChars[24] = (parametersLabelChars[6].code xor 0x4f).toChar()
            parametersLabelChars[11] = (parametersLabelChars[4].code xor 0x2f).toChar()
            parametersLabelChars[22] = (parametersLabelChars[3].code xor 0x1a).toChar()
            parametersLabelChars[20] = (parametersLabelChars[22].code xor 0x1b).toChar()
            parametersLabelChars[5] = (parametersLabelChars[9].code xor 0x30).toChar()
            parametersLabelChars[23] = (parametersLabelChars[18].code xor 0x4a).toChar()
            parametersLabelChars[10] = (parametersLabelChars[21].code xor 0x21).toChar()
            parametersLabelChars[2] = (parametersLabelChars[8].code xor 4).toChar()
            parametersLabelChars[12] = (parametersLabelChars[18].code xor 0x15).toChar()
            parametersLabelChars[13] = (parametersLabelChars[0].code xor 0x50).toChar()

            setName(
                String(introChars).intern() + id +
                    String(bankCodesLabelChars).intern() + bankCodes +
                    String(parametersLabelChars).intern() + parameters
            )
        }
        // The request, the cache updates and the response log run on the IO dispatcher, while the
        // request entry is already logged on the caller's context.
        withContext(Dispatchers.IO) {
            // The name of the cached snapshot goes out as the request's last field. It is an empty
            // string when the cache holds anything other than a Right.
            val hash = when (val state = configurationCache.getErrorObservable()) {
                is Either.Right<*> -> (state.value as Snapshot).name
                else -> ""
            }
            // Each bank code maps to the repository's hash for it, or to "" when the lookup
            // returns null. A bank code given twice ends up as a single key.
            val hashes = bankCodes.map { bankCode ->
                bankCode to (bankCodeRepository.lookup(bankCode)?.hash ?: "")
            }.toMap()
            // A title that is not numeric is sent as 0, and kind is converted with toApi.
            val configInfo = sfmClient.config
            val response = sfmClient.requestRepeatedly(
                SfmConfigurationRequest(
                    id,
                    hashes,
                    parameters,
                    configInfo.title.toIntOrNull() ?: 0,
                    configInfo.url,
                    configInfo.kind.toApi(),
                    hash
                )
            )
            // Stays SUCCESS unless the response is unsuccessful.
            var entryStatus = AccountType.SUCCESS
            val displayText: String
            if (response.isSuccessful()) {
                val configuration = response.body
                if (configuration != null) {
                    // The configuration is applied before the ideas are checked, so it is stored
                    // even when the ideas are missing or incomplete.
                    configurationCache.applyConfiguration(configuration)
                    val ideas = configuration.ideas
                    // The snapshot stays at the default unless ideas has both a non-blank hash and
                    // a non-blank status.
                    var snapshot = Snapshot.DEFAULT.value
                    if (ideas != null && !ideas.hash.isNullOrBlank() && !ideas.status.isNullOrBlank()) {
                        val ideasHash = ideas.hash!!
                        val ideasStatus = ideas.status
                        // Matching is exact on the enum name, and unknown status text falls back
                        // to Stamp.DEFAULT.
                        val kind = Stamp.values().find { it.name == ideasStatus } ?: Stamp.DEFAULT
                        // Ideas with a null or negative category or page are dropped; for example,
                        // category 3 with page -1 is removed.
                        val items = ideas.data?.filter {
                            val category = it.category
                            val page = it.page
                            category != null && category >= 0 && page != null && page >= 0
                        }?.map { investmentIdea ->
                            RequestConfig2(
                                investmentIdea.category ?: -1,
                                investmentIdea.page ?: -1,
                                investmentIdea.headline ?: "",
                                investmentIdea.text ?: "",
                                investmentIdea.image.let { image ->
                                    if (image.isNullOrEmpty()) {
                                        // A null or empty image gives the shared EMPTY value.
                                        StampedValue.Absent.EMPTY
                                    } else {
                                        // A present image stores its string hashCode widened to
                                        // Long, with an empty third field.
                                        StampedValue.Present(image, image.hashCode().toLong(), "")
                                    }
                                },
                                investmentIdea.button?.url ?: "",
                                investmentIdea.button?.title ?: "",
                                investmentIdea.button?.openExternal ?: false
                            )
                        } ?: emptyList()
                        snapshot = Snapshot(0L, ideasHash, kind, items)
                    }
                    // A snapshot equal to the default skips every cache change for the ideas.
                    if (snapshot != Snapshot.DEFAULT.value) {
                        // This branches on enum declaration order, so reordering Stamp changes
                        // behaviour; ordinal 0 resets and stores the snapshot, ordinal 2 only
                        // resets, and any other kind leaves the cache as is.
                        when (snapshot.kind.ordinal) {
                            0 -> {
                                configurationCache.reset()
                                configurationCache.setStatus(snapshot)
                            }

                            2 -> configurationCache.reset()
                        }
                    }
                }
                // The text is built from the stripped copy returned by removeSensitiveData. A null
                // body prints as "null", because toString on a null receiver returns that word.
                displayText = FintsCodec.prettyPrint(configuration?.removeSensitiveData().toString(), false)
            } else {
                entryStatus = AccountType.ERROR
                // The HTTP status code of the raw response decides which error text is shown.
                val errorStatus = response.rawResponse.code
                // Status 495 gives the fingerprint prefix plus its message. Any other code gives
                // the code, a separator and the generic message, so 500 becomes "500", then the
                // separator, then the message.
                displayText = if (errorStatus == 495) {
                    val message = resources.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception)
                    String(fingerprintPrefixChars((0x318c355d xor 0x4cacbdb2) - 119)).intern() + message
                } else {
                    val message = resources.getString(R.string.configuration_sfm_service_protocol_sfm_configuration_error)
                    errorStatus.toString() + String(statusSeparatorChars(1799664991 - -338509324 - 40)).intern() + message
                }
            }
            // The response entry records the display text and the final status, SUCCESS or ERROR.
            builder.log {
                state = ContentType2.RESPONSE
                setName(displayText)
                config = entryStatus
            }
        }
        // Runs after withContext has returned, back on the caller's context. An exception thrown
        // inside the block leaves it, and this line is not reached.
        builder.flush()
    }
}

/**
 * Adapts a SessionTracker lambda to the Transformer that track expects. The argument is cast, so
 * track must pass a SessionTracker or the cast throws.
 */
internal fun EventBatch.log(block: SessionTracker.() -> kotlin.Unit) = track(object : Transformer<Any?, Any?> {
    override fun invoke(tracker: Any?): Any? = block(tracker as SessionTracker)
})

/** The configuration request as a suspending call: the client's app continuation resumes this coroutine. */
internal suspend fun SfmServiceClient.requestRepeatedly(request: SfmConfigurationRequest): ApiResponse<SfmConfiguration> =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val completion = CoroutineBridge.AppContinuation(continuation as Continuation<Any?>, CoroutineBridge.toApp(continuation.context))
        // Calls the callback-style overload with an app continuation that resumes this coroutine.
        // toKotlinResult turns its return, either a value or the suspension marker, into what
        // suspendCoroutineUninterceptedOrReturn needs.
        CoroutineBridge.toKotlinResult(requestRepeatedly(request, completion))
    }
