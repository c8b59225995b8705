package unnamed

/** The outcome of importing a SoundWave preset file (SoundwavePresetCodec.fromXml). */
sealed class ImportResult

/** Not a preset file this app can read (malformed, too large, failed validation). */
object InvalidPresetResult : ImportResult()

/** A preset file of a later format version. */
object UnsupportedVersionResult : ImportResult()

/** The file lists no effect this device offers. */
object NoChanges : ImportResult()

/** The preset was applied: [applied] effects were written, [missing] ones the file lists are not on this device. */
data class AppliedPreset(val name: String, val applied: Set<String>, val missing: Set<String>) : ImportResult()

/** The preset matches the current settings already. */
data class UnchangedPreset(val name: String) : ImportResult()
