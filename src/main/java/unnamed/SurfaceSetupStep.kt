package unnamed
/*
 * camera-pipe integration's surface setup (UseCaseSurfaceManager.setupAsync's step: await the use-case surfaces for up
 * to 5 s, record them and hand each stream its surface), AdFlowCoroutine kind 5 moved here with its lines: its one
 * creator is UseCaseCameraStartTask (camera-camera2's use-case camera start), which is not in the cycle. Its types
 * (SurfaceSetupSession, SurfaceRegistry, PendingSurface, StreamId, StreamConfigurator, LogGate) are written nowhere,
 * so it stays out of compile-list.txt until they are.
 */
import android.util.Log
import android.view.Surface
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive

class SurfaceSetupStep private constructor(
    private val kind: Byte,
    private val activity: Any?,
    private var placementName: Any?,
    private var request: Any?,
    private var callbackParams: Any?,
    private var lock: Any?,
    private var onResult: Any?,
) : suspend (CoroutineScope) -> Any? {


    /**
     * Kind 5 stores the pending-surface list in activity, the stream map in lock and the
     * configurator in onResult.
     */
    constructor(
        request: SurfaceSetupSession,
        callbackParams: SurfaceRegistry,
        activity: List<PendingSurface>,
        lock: Map<PendingSurface, StreamId>,
        onResult: StreamConfigurator,
    ) : this(5, activity, null, request, callbackParams, lock, onResult)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            5 -> {
                // Throws IllegalStateException if the session is not open.
                check(((request as SurfaceSetupSession).state.value as SurfaceSessionState).isOpen())
                // Waits up to 5000 ms; a closed surface or a timeout ends setup with false.
                val surfaces: List<Surface?> = try {
                    (callbackParams as SurfaceRegistry).awaitSurfaces(activity as List<PendingSurface>, 5000L)
                } catch (e: PendingSurfaceClosedException) {
                    if (LogGate.isEnabled(5, "CXCP")) {
                        Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
                    }
                    (request as SurfaceSetupSession).onSurfaceFailed(e.surface)
                    return false
                } catch (e: TimeoutCancellationException) {
                    if (LogGate.isEnabled(5, "CXCP")) {
                        Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
                    }
                    return false
                }
                // A cancelled scope or an empty list falls through to false.
                if (scope.isActive && surfaces.isNotEmpty()) {
                    // A null entry marks an invalid surface, and setup fails on it.
                    if (surfaces.isNotEmpty() && !surfaces.contains(null)) {
                        val registry = callbackParams as SurfaceRegistry
                        val pending = activity as List<PendingSurface>
                        // The surface map is replaced and listeners notified under the registry
                        // lock, so readers see the full new map.
                        synchronized(registry.lock) {
                            // Surfaces match the pending list by position; each pending surface is
                            // stored under its surface, and indexOf uses the first position if a
                            // pending surface is listed twice.
                            registry.surfaceMap = pending.associateBy { checkNotNull(surfaces[pending.indexOf(it)]) }
                            registry.notifyChanged()
                        }
                        val streams = lock as Map<PendingSurface, StreamId>
                        val pendingSurfaces = activity as List<PendingSurface>
                        val configurator = onResult as StreamConfigurator
                        val surfaceRegistry = callbackParams as SurfaceRegistry
                        // Each stream's surface is looked up by its pending surface's position in
                        // the list.
                        for ((pendingSurface, streamId) in streams) {
                            val surface = surfaces[pendingSurfaces.indexOf(pendingSurface)] as Surface
                            if (LogGate.isEnabled(3, "CXCP")) {
                                streamId.toString()
                                Objects.toString(surface)
                            }
                            configurator.setSurface(streamId, surface)
                            surfaceRegistry.listener.onSurfaceConfigured(streamId, pendingSurface, configurator)
                        }
                        return true
                    }
                    if (LogGate.isEnabled(5, "CXCP")) {
                        Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
                    }
                    (request as SurfaceSetupSession).onSurfaceFailed(
                        (activity as List<PendingSurface>)[surfaces.indexOf(null)],
                    )
                    return false
                }
                if (LogGate.isEnabled(4, "CXCP")) {
                    scope.isActive
                    Objects.toString(surfaces)
                }
                false
            }
            else -> throw IllegalStateException("kind $kind is in AdFlowCoroutine.kt")
        }
    }
}
