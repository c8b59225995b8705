package unnamed

/** The WebGPU capability of a view before any page was probed. */
object WebGpuDefaults {
    @JvmField
    val config = WebGpuCapability(WebGpuStatus.UNKNOWN, null, false, false, false, false, null, null as GpuInfo?)
}
