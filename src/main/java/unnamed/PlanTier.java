package unnamed;

/** The work plan frame generation can afford on this device, from AI tiers down to passing source frames through. */
public enum PlanTier {
    HYBRID_AI_GPU,
    AI_ASYNC_STAGED,
    AI_CPU_STAGED_LEGACY,
    GPU_COMPUTE_FLOW,
    GPU_FRAGMENT_FLOW,
    GPU_TILE_MOTION,
    GPU_LINEAR_BLEND,
    CPU_NEON_MOTION_GPU_BLEND,
    CPU_NEON_LINEAR,
    SOURCE_ONLY
}
