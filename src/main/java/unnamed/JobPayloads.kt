package unnamed

import com.google.gson.Gson

/** The type a job payload decodes to. */
class TypeRef<T>(@JvmField val type: Class<T>)

/** The JSON of job payloads (Gson, as ConstantsHolder.DEFAULT encodes them). */
class JobPayloadCodec(private val gson: Gson) {
    fun <T> decode(json: String?, type: TypeRef<T>): T = gson.fromJson(json ?: "{}", type.type)
}

object JobPayloads {
    @JvmField
    val gson = Gson()

    @JvmField
    val json = JobPayloadCodec(gson)
}
