package unnamed

/** Payload of "quicksearch.download.batch_action": the broadcast action (pause or resume all). */
class BatchActionPayload(@JvmField val action: String)

/** Payload of the "*.boot.evaluate" jobs: the module that asked. */
class BootEvaluationPayload(@JvmField val caller: String)

/** Payload of a module event: the event name. */
class NamedEventPayload(@JvmField val eventName: String)

/** Payload of "gamebooster.service.command": the service class and the id of the stored Intent. */
class ServiceCommandPayload(@JvmField val serviceClassName: String, @JvmField val commandId: String?)

/** Payload of "app.startup.ads.prime" (no parameters). */
class AdsPrimePayload
