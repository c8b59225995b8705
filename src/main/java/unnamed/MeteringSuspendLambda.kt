/*
 * The first function calls trigger on an acquired session, awaits the result, then opens a second
 * session to pass MeteringDefaults regions as the last three updateRegions arguments; a
 * CancellationException in either step yields idleResult. The second offsets the time its block
 * returns by the pacer's interval and waits until that target.
 */
package unnamed

import ads_mobile_sdk.Pacer
import android.hardware.camera2.params.MeteringRectangle
import java.util.concurrent.CancellationException

internal suspend fun meteringSuspendLambda(controller: MeteringController): PendingResult {
    val sessionHolder = controller.sessionHolder
    val pending = try {
        sessionHolder.graph().acquireSession().use { session ->
            session.trigger(0L)
        }
    } catch (e: CancellationException) {
        MeteringController.idleResult
    }
    pending.await()
    return try {
        sessionHolder.graph().acquireSession().use { session ->
            val regions: Array<MeteringRectangle> = MeteringDefaults.regions
            session.updateRegions(null, null, null, regions.toList(), regions.asList(), regions.asList())
        }
    } catch (e: CancellationException) {
        MeteringController.idleResult
    }
}

internal suspend fun meteringSuspendLambda(pacer: Pacer, block: suspend () -> TimeSpan) {
    val target = TimeSpan.offset(block().value, pacer.interval())
    Pacer.waitUntil(target, pacer)
}
