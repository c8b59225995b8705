/*
 * Validates an app id and SDK version, fetches the encoded feature path through the transport, and
 * returns every outcome as a ConfigResult, with each failure given its own ErrorCode.
 */
package unnamed

/** Fetches SDK feature config from apps/{appId}/sdk/features/{featureId}/{sdkVersion}. */
class SdkFeatureClient(
    val transport: HttpTransport,
) {
    suspend fun fetchFeatureConfig(
        appId: String,
        featureId: String,
        sdkVersion: String,
    ): ConfigResult {
        val trimmed = appId.trim()
        // Blank ids and ids containing '/', '?' or '#' are rejected before any request.
        if (trimmed.isEmpty() || trimmed.any { it == '/' || it == '?' || it == '#' }) {
            return ConfigResult(false, null, ErrorCode.INVALID_APP_ID, null, null, null)
        }

        if (!Encoder.versionPattern.matches(sdkVersion)) {
            return ConfigResult(false, null, ErrorCode.INVALID_SDK_VERSION, null, null, null)
        }

        val encodedAppId = Encoder.encode(appId.trim())
        val encodedFeature = Encoder.encode(featureId)
        val encodedVersion = Encoder.encode(sdkVersion)
        val path = "apps/$encodedAppId/sdk/features/$encodedFeature/$encodedVersion"

        // Throws ClassCastException unless transport is a DefaultHttpTransport.
        val response = (transport as DefaultHttpTransport).fetchRemote(path)
        val body = response.body
        val code = response.code
        // Only 200, 201, 202 and 304 count as success; a 304 still needs a non-blank body to
        // produce a result.
        if (code != 200 && code != 201 && code != 202 && code != 304) {
            return ConfigResult(false, null, ErrorCode.NON_SUCCESS_HTTP, code, ErrorMessages.truncateMessage(body), null)
        }

        if (body != null && !body.isBlank()) {
            // Any parse failure, or a parsed value that is not a MetadataResult, yields null and
            // so INVALID_JSON.
            val parsed =
                runCatching {
                    (HubEventKeys.json.parse(TreeSerializer, body) as? MetadataResult)?.let(HubEventKeys::toResult)
                }.getOrElse { null }

            return if (parsed != null) {
                ConfigResult(true, parsed, null, null, null, null)
            } else {
                ConfigResult(false, null, ErrorCode.INVALID_JSON, code, ErrorMessages.truncateMessage(body), null)
            }
        }

        return ConfigResult(false, null, ErrorCode.EMPTY_BODY, code, ErrorMessages.truncateMessage(body), null)
    }

    object ErrorMessages {
        private const val PREVIEW_MAX = 200

        /**
         * A null or empty body gives "<empty>"; a 250-char body becomes its first 200 chars plus
         * "…", with line breaks turned into spaces.
         */
        fun truncateMessage(body: String?): String {
            val actual = body ?: return "<empty>"
            if (actual.isEmpty()) return "<empty>"

            val compact = actual.replace('\n', ' ').replace('\r', ' ')
            return if (compact.length > PREVIEW_MAX) compact.take(PREVIEW_MAX) + "…" else compact
        }
    }
}
