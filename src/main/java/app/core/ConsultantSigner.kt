package app.core

import app.monitor.Bootstrap
import com.google.gson.Gson
import de.jaldavik.libsdepot.services.fi_services.consultant.model.ConsultantRequestData
import de.jaldavik.libsdepot.services.fi_services.consultant.model.ConsultantRequestParams
import de.jaldavik.libsdepot.services.fi_services.consultant.model.ConsultantSignature

class ConsultantSigner(
    @JvmField val session: LabeledPair,
    @JvmField val clock: SessionManager2,
    @JvmField val cache: ConsultantRepository,
    @JvmField val logger: EntryStore3,
    @JvmField val tokenSource: DepotRepository,
    @JvmField val signingKey: Transformer3
) {
    /**
     * Bootstrap.ensureInitialized() runs once, when this class is first initialized, so it happens before any
     * signer method is used.
     */
    companion object {
        init {
            Bootstrap.ensureInitialized()
        }
    }

    // Rebuilds a three-character value from the given seed.
    private fun decodeChars(seed: Int): CharArray {
        val chars = CharArray(3)
        // Index 2 has to be set first because the other two characters are XORed from it; toChar()
        // keeps only the low 16 bits.
        chars[2] = (0x6f9 xor seed).toChar()
        chars[0] = (chars[2].code xor 1).toChar()
        chars[1] = (chars[2].code xor 0x1e).toChar()
        return chars
    }

    /**
     * Builds the consultant request, hands a copy with replaced parameters to [tasks]
     * and returns the signed request as Gson JSON.
     *
     * @param api source of the request values
     * @param tasks receives the task that is filled from the request copy
     * @return signed payload string
     */
    fun signRequest(
        api: ServerConfig,
        tasks: EventBatch
    ): String {
        // The seed is the sum of these three Int constants.
        val requestName = String(decodeChars(1194333158 + 204141210 + 73)).intern()
        val depotNumber = api.secret
        val payload = ConsultantRequestData(
            requestName,
            depotNumber,
            api.label,
            SecurityHelper.currentTimestamp(),
            api.marker,
            ConsultantRequestParams(api.address, api.region)
        )
        tasks.track(object : Transformer<SessionTracker, Any> {
          override fun transform(value: SessionTracker): Any { val task = value
            task.state = ContentType2.REQUEST
            // Index 7 is filled first, and every other slot copies an already-set slot through XOR
            // with 0, so all eight characters are equal.
            val replacementChars = CharArray(8)
            replacementChars[7] = (0x739d xor 0x73b7).toChar()
            replacementChars[4] = (replacementChars[7].code xor 0).toChar()
            replacementChars[6] = (replacementChars[4].code xor 0).toChar()
            replacementChars[1] = (replacementChars[7].code xor 0).toChar()
            replacementChars[3] = (replacementChars[7].code xor 0).toChar()
            replacementChars[2] = (replacementChars[1].code xor 0).toChar()
            replacementChars[0] = (replacementChars[1].code xor 0).toChar()
            replacementChars[5] = (replacementChars[1].code xor 0).toChar()
            val replacementValue = String(replacementChars).intern()
            // copy() leaves payload unchanged; only the params, with the replaced region, differ.
            task.setName(
                payload.copy(
                    payload.component1(),
                    payload.component2(),
                    payload.component3(),
                    payload.component4(),
                    payload.component5(),
                    ConsultantRequestParams(api.address, replacementValue)
                ).toString()
            )
            return Unit
          }
        })

        // The HMAC covers the Gson JSON of the original payload, not the copy, so changing its
        // serialization changes the signature.
        val jsonText = Gson().toJson(payload).toString()
        return Gson().toJson(
            ConsultantSignature(
                SecurityHelper.hmacSha(
                    jsonText,
                    api.scheme,
                    signingKey
                )
            )
        ).toString()
    }
}
