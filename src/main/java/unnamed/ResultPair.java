package unnamed;

/**
 * Mutable pair; both fields start null. MultiContract reads it as androidx's PickVisualMediaRequest
 * (media type and default tab).
 */
public final class ResultPair {
    public androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType primary;
    public androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab secondary;
}
