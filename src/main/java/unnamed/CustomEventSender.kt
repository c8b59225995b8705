/*
 * Sends a batch's custom event to the event repository with device details and a resolved token,
 * and maps API failures to retry, unauthorized or no-retry results. The device details are built
 * once, on first use, and reused for every later send.
 */
package unnamed

import android.os.Build
import com.onesignal.common.AndroidUtils

/**
 * Given a custom event operation, sends it through the event repository.
 */
internal class CustomEventSender(
    private val _eventRepository: EventRepository,
    private val _appContextProvider: AppContextProvider,
    private val _sdkConfigProvider: SdkConfigProvider,
    private val _idManager: JwtTokenStore,
    private val _preferenceStore: PreferenceStore
) : JsonItemSource {
    companion object {
        const val CUSTOM_EVENT = "custom-event"
    }

    /**
     * Declares the single operation name this sender handles.
     */
    override val items: List<String>
        get() = listOf(CUSTOM_EVENT)

    private val deviceInfo: DeviceDetails by lazy {
        val deviceType = _sdkConfigProvider.environment.name
        DeviceDetails(
            deviceType,
            AppVersion.version,
            AndroidUtils.a(_appContextProvider.getApplicationContext()),
            "AndroidPush",
            Build.MODEL,
            Build.VERSION.RELEASE,
        )
    }

    override suspend fun parseItems(list: List<ModelBase>): SendResult {
        // Only the first item is sent; an empty list makes first() throw NoSuchElementException.
        val firstPayload = list.first()
        // A first item of another type is reported as success without any request being made.
        if (firstPayload !is CustomEvent) {
            return SendResult(ResultCode.SUCCESS)
        }

        return try {
            // The resolved value goes out as the jwtToken argument, while the externalId argument
            // comes from the event itself.
            val externalId = ExternalIdResolver.externalIdForRequest(firstPayload, _idManager, _preferenceStore)

            _eventRepository.sendEvent(
                appId = firstPayload.appId, onesignalId = firstPayload.onesignalId,
                externalId = firstPayload.externalId, timestamp = firstPayload.timeStamp, eventName = firstPayload.eventName,
                eventProperties = firstPayload.eventProperties, device = deviceInfo, jwtToken = externalId
            )

            SendResult(ResultCode.SUCCESS)
        } catch (e: ApiException) {
            // Only ApiException is mapped here; any other exception propagates to the caller.
            when (ErrorClassifier.classify(e.errorCode)) {
                ErrorKind.RETRYABLE -> SendResult(ResultCode.FAIL_RETRY, retryAfterSeconds = e.statusCode)
                ErrorKind.UNAUTHORIZED -> SendResult(ResultCode.FAIL_UNAUTHORIZED, retryAfterSeconds = e.statusCode)
                else -> SendResult(ResultCode.FAIL_NORETRY)
            }
        }
    }
}
