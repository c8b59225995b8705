package unnamed

/** Payload of "quicksearch.download.batch_action": the broadcast action (pause or resume all). */
class BatchActionPayload(@JvmField val action: String)

/** Payload of the "*.boot.evaluate" jobs: the module that asked. */
class BootEvaluationPayload(@JvmField val caller: String)

/** Payload of a module event: the event name, under the name the service command jobs read it (ServiceCommandPayload.action). */
class NamedEventPayload(@JvmField val action: String)

/**
 * Payload of the service command jobs ("gamebooster.service.command", "devicecare.incognito.command",
 * "devicecare.reminder.command", "soundwave.service.command"): the command (start_service,
 * stop_service, enable_fps...) and, for game mode, the key of the media projection grant kept in
 * ProjectionCache.
 */
class ServiceCommandPayload(@JvmField val action: String, @JvmField val projectionKey: String?)

/** Payload of "app.startup.ads.prime" (no parameters). */
class AdsPrimePayload

/** Payload of "app.state.last_activity.persist": the screen the user is on, and whether it is the hub. */
class LastActivityPayload(@JvmField val activityClass: String, @JvmField val home: Boolean) {
    fun activityClassName(): String = activityClass

    fun isHome(): Boolean = home
}

/** Payload of "shared.license.activate": the entitlement token the plus app handed over. */
class LicenseTokenPayload(@JvmField val token: String)

/** Payload of "shared.license.reject": why the licence was refused. */
class LicenseInfo(@JvmField val reason: String) {
    fun reason(): String = reason
}
