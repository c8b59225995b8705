package unnamed
/*
 * The kinds of SuspendTaskLambda that nothing in the app builds (no SuspendTaskLambda of kinds 4-7 anywhere in the
 * tree), split out of SuspendTaskLambda.kt with their lines so that the built kinds (1, 2 from IntelligenceStore) can
 * compile; SuspendTaskLambda throws for these kinds.
 * - 4: camera-pipe's session config merge (NativeConfig/ConfigData/ConfigBuilder2/DefaultKey/MetadataKeys: CameraX
 *   camera2 interop internals, written nowhere).
 * - 5: an ads SDK launch of CoroutineTask kind 16 on WorkDispatchers (neither written).
 * - 6, 7: ads SDK JavaScript-engine calls (fetchAppSettings; HapticEffects) answering NativeValue/CallResult (written
 *   nowhere).
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import unnamed.CoroutineLauncher
import ads_mobile_sdk.pu0
import ads_mobile_sdk.sb
import ads_mobile_sdk.t12
import ads_mobile_sdk.vw
import ads_mobile_sdk.xu0
import ads_mobile_sdk.zi3
import android.hardware.camera2.CaptureRequest
import java.util.Objects

abstract class SuspendTaskLambdaInternals(
    val kind: Byte,
    val target: Any?,
    val argument: Any?,
    val flag: Boolean
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            4 -> {
                val config = target as NativeConfig
                val configs = config.configs
                val keyList = argument as List<*>
                if (Logs.isLoggable(3, "CXCP")) {
                    Objects.toString(DefaultKey.DEFAULT)
                    Objects.toString(keyList)
                }
                // Creates an entry for DefaultKey.DEFAULT if none exists, so the cast below always
                // finds a value.
                var existing = configs.get(DefaultKey.DEFAULT)
                if (existing == null) {
                    existing = ConfigData(null, 15)
                    configs.put(DefaultKey.DEFAULT, existing)
                }
                val current = existing as ConfigData
                // Builds a new ConfigData that keeps the existing keys and adds the requested
                // ones, then replaces the entry. For example, existing keys {A} with keyList [B]
                // gives {A, B}.
                val builder = ConfigBuilder2(0)
                builder.addAll(current.builder.keys)
                for (key in keyList as List<CaptureRequest.Key<*>>) {
                    builder.keys.add(MetadataKeys.of(key))
                }
                val options = ImmutableMapFactory.toMutableMap(current.options)
                val tags = CollectionsKt.toMutableSet(current.tags)
                configs.put(DefaultKey.DEFAULT, ConfigData(builder, options, tags, current.template))
                // Merges only after the replacement, so the submitted config includes the new
                // keys.
                val merged = NativeConfig.merge(config.configs)
                return config.submit(merged, null)
            }
            5 -> {
                val holder = target as sb
                val owner = holder.a
                val task = CoroutineTask(holder, argument as Set<*>, null, 16)
                val action = t12(task, null)
                val job = CoroutineLauncher.launch(owner, WorkDispatchers.DEFAULT, null, action, 2)
                // Joins so invoke returns only after the launched task finishes.
                job.join()
                return Unit
            }
            6 -> {
                val result = (target as vw).h.a(
                    "google.afma.config.fetchAppSettings",
                    (argument as NativeValue).toString()
                ) as CallResult
                // An xu0 result returns its payload, a pu0 result is passed to zi3.a, and any
                // other type goes to unexpectedBranch. Every path except xu0 ends by returning
                // null.
                if (result is xu0) {
                    return result.b as NativeValue
                }
                if (result is pu0) {
                    zi3.a(result, false)
                } else {
                    ExceptionThrowers.unexpectedBranch()
                }
                return null
            }
            7 -> {
                // Handles the result the same way as kind 6.
                val result = vw.a(target as vw, argument as HapticEffects) as CallResult
                if (result is xu0) {
                    return result.b as NativeValue
                }
                if (result is pu0) {
                    zi3.a(result, false)
                } else {
                    ExceptionThrowers.unexpectedBranch()
                }
                return null
            }
            else -> throw IllegalStateException("kind $kind is in SuspendTaskLambda.kt")
        }
    }
}
