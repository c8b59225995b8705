package unnamed

/** The last accepted remote config as stored by RemoteConfigClient. */
data class CachedRemoteConfig(
    val fetchedAt: Long,
    val securitySequence: Long,
    val rawConfig: String,
    val etag: String,
)
