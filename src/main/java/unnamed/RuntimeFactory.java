package unnamed;

/**
 * What this device offers the frame-generation model runtime: the API level, the first ABI of
 * this process's bitness, whether the device is low on RAM, its total memory in MiB, and whether
 * it has the neural-networks feature. SystemHelper.getCachedDeviceInfo builds it once per process.
 */
public final class RuntimeFactory {
    public static volatile RuntimeFactory cached;
    /** The provider whose getCachedDeviceInfo(context) returns the process-wide value. */
    public static final SystemHelper factory = new SystemHelper();

    public final int sdkInt;
    public final String abi;
    /** A low-RAM device: the fast backends are not preferred there. */
    public final boolean restricted;
    public final long totalMemoryMb;
    public final boolean allowNpu;

    public RuntimeFactory(int sdkInt, String abi, boolean restricted, long totalMemoryMb, boolean allowNpu) {
        this.sdkInt = sdkInt;
        this.abi = abi;
        this.restricted = restricted;
        this.totalMemoryMb = totalMemoryMb;
        this.allowNpu = allowNpu;
    }

    /**
     * The CPU backends run everywhere. The LiteRT accelerators ship for 64-bit Arm only; the NPU
     * also needs Android 12 (API 31) or later.
     */
    public boolean isSupported(Backend backend) {
        switch (backend) {
            case NPU:
                return sdkInt >= 31 && "arm64-v8a".equals(abi);
            case GPU:
                return "arm64-v8a".equals(abi);
            default:
                return true;
        }
    }
}
