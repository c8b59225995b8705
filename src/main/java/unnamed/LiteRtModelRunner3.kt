package unnamed

import android.content.Context
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.BuiltinNpuAcceleratorProvider
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.Environment
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * [AutoCloseable] wrapper around a LiteRT [com.google.ai.edge.litert.CompiledModel].
 *
 * Errors are swallowed fail-soft behavior: if the runner fails during creation, inference, or close,
 * it returns null instead of propagating exceptions.
 *
 * Hardware detection and model compilation occur lazily during the first inference call.
 * Once a target hardware configuration succeeds, its runner is reused for subsequent calls.
 * If a failure occurs, the runner closes the current configuration and attempts the next available one.
 *
 * After exhausting all configurations, inference returns null rather than throwing an error.
 * When enabled, failures are counted under cache keys built from the model key and processor type.
 *
 * @param context Used to resolve the application context and load model assets.
 * @param modelAsset LiteRT model asset description used by the runtime and TFLite fallback.
 * @param inputSize Expected flattened float input length.
 * @param outputSize Expected flattened float output length.
 * @param config Backend and feature toggles.
 */
class LiteRtModelRunner3(
    context: Context,
    val modelAsset: Asset,
    val inputSize: Int,
    val outputSize: Int,
    val config: RunnerConfig,
    val modelKey: String,
    val version: Long,
    val cacheSource: CacheSource,
    val runtimeFactory: RuntimeFactory,
    val scopeProvider: CompositeHandler,
) : AutoCloseable {
    /**
     * Falls back to the given context when applicationContext is null.
     */
    val appContext = context.applicationContext ?: context
    /**
     * Backends that gave invalid output or threw during inference; skipped when choosing a runner
     * until close() clears them.
     */
    val failedBackends = LinkedHashSet<Backend>()
    @Volatile
    var activeBackend: Backend? = null
    val cacheKeyStore = CacheKeyStore()
    var compiledModel: CompiledRunner? = null
    var closed = false

    @Synchronized
    override fun close() {
        // Set first so that later measureLatency and runInference calls return null at once.
        closed = true
        runCatching { compiledModel?.let { it.close() } }
        compiledModel = null
        activeBackend = null
        failedBackends.clear()
    }

    /**
     * Measures the median time in nanoseconds that [backend] takes to run [warmupInput] over
     * [warmupIterations] runs. Returns null if the runner is closed, the backend is disabled or
     * unsupported, or a run gives invalid output.
     */
    @Synchronized
    fun measureLatency(
        backend: Backend,
        warmupIterations: Int,
        warmupInput: FloatArray,
    ): Long? {
        // A non-positive iteration count or a wrongly sized input never reaches a backend.
        if (closed || warmupIterations <= 0 || warmupInput.size != inputSize) return null

        // Dispatch relies on Backend declaration order: NPU, GPU, CPU, LEGACY_CPU.
        when (backend.ordinal) {
            0 -> if (!config.acceleratorEnabled || !config.npuEnabled) return null // NPU
            1 -> if (!config.acceleratorEnabled || !config.gpuEnabled) return null // GPU
            2 -> if (!config.acceleratorEnabled || !config.cpuEnabled) return null // CPU
            3 -> if (!config.legacyRuntimeEnabled || !config.cpuEnabled) return null // LEGACY_CPU
            else -> throw UnsupportedBackendException(false)
        }

        if (!runtimeFactory.isSupported(backend)) return null
        // A throwaway runner, separate from compiledModel, closed in the finally block.
        val runner = createRunner(backend) ?: return null
        val latencies = LongArray(warmupIterations)
        try {
            for (i in 0 until warmupIterations) {
                val start = System.nanoTime()
                val output = runCatching { runner.run(warmupInput) }.getOrNull()
                // Time is recorded even when the run throws, but the null output then aborts
                // below.
                val elapsed = System.nanoTime() - start
                latencies[i] = elapsed
                if (!isValidOutput(output)) return null
            }
            if (latencies.size > 1) latencies.sort()
            // Median of the sorted timings; for an even count this is the upper middle, e.g. 4
            // runs give index 2.
            return latencies[latencies.size / 2]
        } finally {
            runCatching { runner.close() }
        }
    }

    fun createRunner(backend: Backend): CompiledRunner? {
        when (backend.ordinal) {
            0 -> { // NPU
                return runCatching {
                    val builtinNpuAcceleratorProvider = BuiltinNpuAcceleratorProvider(appContext)
                    // This return leaves createRunner itself, so an unsupported NPU yields null
                    // without an exception.
                    if (!builtinNpuAcceleratorProvider.isDeviceSupported() || !builtinNpuAcceleratorProvider.isLibraryReady()) return null
                    val environment = Environment.create(builtinNpuAcceleratorProvider)
                    val options = CompiledModel.Options(Accelerator.NPU).apply {
                        setCpuOptions(CompiledModel.CpuOptions(2))
                    }
                    LiteRtModelRunner2(
                        backend,
                        // A failed compile closes the environment; a failed runner closes both itself.
                        runCatching { compileModel(options, environment) }.onFailure { environment.close() }.getOrThrow(),
                        environment
                    )
                }.getOrNull()
            }
            1 -> { // GPU
                return runCatching {
                    val options = CompiledModel.Options(Accelerator.GPU).apply {
                        setGpuOptions(CompiledModel.GpuOptions())
                    }
                    LiteRtModelRunner2(
                        backend,
                        compileModel(options, null),
                        null
                    )
                }.getOrNull()
            }
            2 -> { // CPU
                return runCatching {
                    val options = CompiledModel.Options(Accelerator.CPU).apply {
                        setCpuOptions(CompiledModel.CpuOptions(2))
                    }
                    LiteRtModelRunner2(
                        backend,
                        compileModel(options, null),
                        null
                    )
                }.getOrNull()
            }
            3 -> { // LEGACY_CPU
                return runCatching {
                    TfLiteModelRunner(
                        loadModelBuffer(),
                        inputSize,
                        outputSize
                    )
                }.getOrNull()
            }
            else -> {
                // If failUnknownBackend returns normally, no runner is created.
                BranchErrors.unreachable()
                return null
            }
        }
    }

    fun compileModel(
        options: CompiledModel.Options,
        environment: Environment?,
    ): CompiledModel =
        if (environment == null) {
            CompiledModel.create(appContext.assets, modelAsset.path, options)
        } else {
            CompiledModel.create(appContext.assets, modelAsset.path, options, environment)
        }

    /**
     * The asset must be stored uncompressed for openFd to work; the mapping stays usable after the
     * channel closes.
     */
    fun loadModelBuffer(): MappedByteBuffer =
        appContext.assets.openFd(modelAsset.path).use { assetFileDescriptor ->
            FileInputStream(assetFileDescriptor.fileDescriptor).channel.use { channel ->
                channel.map(
                    FileChannel.MapMode.READ_ONLY,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.declaredLength,
                )
            }
        }

    /**
     * Runs inference on the provided float array input, utilizing backend fallbacks as needed.
     */
    fun runInference(input: FloatArray): FloatArray? {
        synchronized(this) {
            if (closed || input.size != inputSize) return null

            // Each failed attempt adds one backend to failedBackends, so there is at most one
            // attempt per backend.
            for (attempt in 0 until Backend.entries.size) {
                // Reuses the cached runner; otherwise takes the first selected backend not yet
                // failed that can be created.
                val runner = compiledModel ?: run {
                    val selection = createSession()
                    var created: CompiledRunner? = null
                    for (backend in selection.items as List<Backend>) {
                        if (backend in failedBackends) continue
                        created = createRunner(backend)
                        if (created != null) {
                            compiledModel = created
                            break
                        }
                    }
                    // No remaining backend could be created, so inference gives up.
                    created ?: return null
                }

                val result = ValueHolder4()

                // With locks, tryRunExclusive may decline the work, leaving ran false.
                val ran = if (config.useProcessorLocks) {
                    val processorType = runner.backend.processorType()
                    ProcessorLocks.instance.tryRunExclusive(
                        processorType,
                        AppMultiTask(
                            7,
                            result,
                            this,
                            runner,
                            input
                        )
                    )
                } else {
                    result.value = runCatching {
                        runner.run(input)
                    }.getOrNull()
                    true
                }

                if (!ran) {
                    val processorType = runner.backend.processorType()
                    // A busy accelerator is bypassed by running on CPU, then LEGACY_CPU.
                    // failedBackends and compiledModel are left untouched, so the accelerator is
                    // tried again next call.
                    if (processorType != ProcessorType.CPU) {
                        val fallbackBackends = sequenceOf(Backend.CPU, Backend.LEGACY_CPU)

                        val fallbackOutput = fallbackBackends
                            .filter { backendAllowed(it) }
                            .mapNotNull(SwitchingCallback(this, input, 15))
                            .firstOrNull()
                            ?.let {
                                activeBackend = Backend.CPU
                                it
                            }
                        return fallbackOutput as FloatArray?
                    }
                }

                // Wrong size or, when validation is on, a non-finite value counts the same as a
                // thrown exception.
                val output = (result.value as? FloatArray)?.takeIf(::isValidOutput)
                if (output != null) {
                    if (config.cacheKeys) {
                        val key = cacheKeyStore.cacheKey(modelKey, runner.backend.processorType())
                        // Success clears the failure count for this model and processor type.
                        CacheKeyStore.failureCounts.remove(key)
                    }
                    activeBackend = runner.backend
                    return output
                } else {
                    if (config.cacheKeys) {
                        val key = cacheKeyStore.cacheKey(modelKey, runner.backend.processorType())
                        // Records a failure under the key, storing 1 when the key is absent.
                        CacheKeyStore.failureCounts.merge(key, 1, Int::plus)
                    }
                    // Marking the backend failed makes the next loop pass pick a different one.
                    failedBackends.add(runner.backend)
                    // Identity check, so the reference is cleared only if it still points at this
                    // runner.
                    if (compiledModel === runner) compiledModel = null
                    activeBackend = null
                    runCatching { runner.close() }
                }
            }
            return null
        }
    }

    /**
     * Synchronized on the same monitor that runInference already holds; Kotlin monitors are
     * reentrant.
     */
    @Synchronized
    fun createSession() = LogUtils.filterAvailableOptions(
        runtimeFactory,
        config,
        modelKey,
        version,
        if (config.cacheKeys) cacheKeyStore else null,
        cacheSource,
        scopeProvider.isLowPowerMode()
    )

    /**
     * The fallback filter: the backend is switched on in this runner's config, by the same per-backend
     * rule measureLatency applies, and the runtime supports it. (The first commit filtered through
     * DispatchFunction kind 3, whose body reads an older RunnerConfig: enabled/nnapiEnabled and a
     * cpu/gpu/nnapi/npu backend order.)
     */
    fun backendAllowed(backend: Backend): Boolean = when (backend) {
        Backend.NPU -> config.acceleratorEnabled && config.npuEnabled
        Backend.GPU -> config.acceleratorEnabled && config.gpuEnabled
        Backend.CPU -> config.acceleratorEnabled && config.cpuEnabled
        Backend.LEGACY_CPU -> config.legacyRuntimeEnabled && config.cpuEnabled
    } && runtimeFactory.isSupported(backend)

    fun isValidOutput(output: FloatArray?): Boolean {
        if (output?.size == outputSize) {
            // Finiteness is checked only when validateOutput is set; the size must always match.
            return !config.validateOutput || output.all { it.isFinite() }
        }
        return false
    }
}
