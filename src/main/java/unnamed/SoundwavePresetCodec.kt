/*
 * Converts sound preset settings to and from a versioned XML document. The export path reads
 * current equalizer, bass, virtualizer and reverb values, validates them and writes them as XML.
 * The import path parses the XML under size, node-count and version limits, validates the result
 * and compares it with current settings. Only effects that the target supports and the preset
 * lists are written, and only when at least one of them differs from what is stored.
 */
package unnamed

import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node

object SoundwavePresetCodec {
    private const val VERSION = 1
    private const val MAX_BYTES = 256 * 1024
    private const val MAX_NODES = 512
    private const val SLIDER_COUNT = 10
    private const val DEFAULT_BASS = 300
    private const val DEFAULT_VIRTUALIZER = 400
    private val SUPPORTED_EFFECTS = setOf("equalizer", "bass", "virtualizer", "reverb")

    fun toXml(utilities: PresetTarget, presetName: String): String {
        // Only the target's effects that appear in the supported set are recorded as capabilities.
        val caps = utilities.secondary.intersect(SUPPORTED_EFFECTS)
        // The values are validated before any XML is written, so the export holds what validation
        // accepts.
        val preset = PresetValidator.validate(SoundwavePreset(
            version = VERSION,
            bands = (utilities.primary as AudioEffectPrefs).sliders.toList(),
            bass = DataStoreManager.getInt(DEFAULT_BASS, "slider_bass"),
            virtualizer = DataStoreManager.getInt(DEFAULT_VIRTUALIZER, "slider_virtualization"),
            reverb = (utilities.primary as AudioEffectPrefs).reverbSlider,
            name = presetName,
            capabilities = caps,
        ))
        return buildString {
            append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n")
            append("<soundwavePreset version=\"${preset.version}\">\n")
            // The name is escaped because it is free text. The numeric attributes are Ints and
            // need no escaping.
            append("    <metadata>\n        <name>${XmlUtils.escapeXml(preset.name)}</name>\n    </metadata>\n")
            append("    <equalizer>\n")
            preset.bands.forEachIndexed { index, level ->
                append("        <band index=\"$index\" level=\"$level\" />\n")
            }
            append("    </equalizer>\n")
            append("    <bass strength=\"${preset.bass}\" />\n")
            append("    <virtualizer strength=\"${preset.virtualizer}\" />\n")
            append("    <reverb preset=\"${preset.reverb}\" />\n")
            append("    <capabilities>\n")
            // Capabilities are sorted so the same set always exports in the same order.
            preset.capabilities.sorted().forEach { capability ->
                append("        <capability name=\"${XmlUtils.escapeXml(capability)}\" />\n")
            }
            append("    </capabilities>\n</soundwavePreset>\n")
        }
    }

    suspend fun fromXml(xml: String, utilities: PresetTarget): ImportResult {
        val bytes = xml.toByteArray(Charsets.UTF_8)
        // Empty input and input larger than 256 KiB (262144 UTF-8 bytes) both yield
        // InvalidPresetResult before any parsing happens.
        val root = (if (bytes.isNotEmpty() && bytes.size <= MAX_BYTES) {
            runCatching {
                // Parser hardened against DOCTYPE declarations and external entities
                val factory = DocumentBuilderFactory.newInstance()
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                factory.isXIncludeAware = false
                factory.isExpandEntityReferences = false
                factory.isNamespaceAware = false
                factory.newDocumentBuilder().parse(ByteArrayInputStream(bytes)).documentElement
            }.getOrNull()?.takeIf {
                // A parse failure gives null through runCatching. The wildcard lookup counts the
                // root's descendant elements, so a document with more than 512 of them is
                // rejected.
                it.tagName == "soundwavePreset" && it.getElementsByTagName("*").length <= MAX_NODES
            }
        } else {
            null
        }) ?: return InvalidPresetResult
        val version = root.getAttribute("version").trim().toIntOrNull()
            ?: return InvalidPresetResult
        // Versions below the first one are malformed, later ones are not supported
        if (version != VERSION) return if (version < VERSION) InvalidPresetResult else UnsupportedVersionResult

        val bands = XmlUtils.findChild(root, "equalizer")?.let { eq ->
            val bandNodes = eq.getElementsByTagName("band")
            (0 until bandNodes.length)
                .map { bandNodes.item(it) as? Element ?: return InvalidPresetResult }
                .map {
                    val index = it.getAttribute("index").trim().toIntOrNull()
                        ?: return InvalidPresetResult
                    val level = it.getAttribute("level").trim().toIntOrNull()
                        ?: return InvalidPresetResult
                    index to level
                }
                .takeIf { it.isNotEmpty() && it.size <= SLIDER_COUNT && it.distinctBy { pair -> pair.first }.size == it.size && it.all { pair -> pair.first in it.indices } }
                ?.sortedBy { it.first }
                ?.map { it.second }
        } ?: return InvalidPresetResult

        val parsed = SoundwavePreset(
            version = VERSION,
            bands = bands,
            bass = XmlUtils.findIntAttribute(root, "bass", "strength") ?: 0,
            virtualizer = XmlUtils.findIntAttribute(root, "virtualizer", "strength") ?: 0,
            reverb = XmlUtils.findIntAttribute(root, "reverb", "preset") ?: 0,
            name = XmlUtils.findChild(root, "metadata")?.let { metadata ->
                val children = metadata.childNodes
                var nameElement: Element? = null
                for (i in 0 until children.length) {
                    val child = children.item(i)
                    // Only direct children of metadata are searched, and the first name element
                    // wins.
                    if (child.nodeType == Node.ELEMENT_NODE && (child as Element).tagName == "name") {
                        nameElement = child
                        break
                    }
                }
                nameElement?.textContent?.trim()
            }.orEmpty(),
            capabilities = XmlUtils.findChild(root, "capabilities")?.let { node ->
                val capabilityNodes = node.getElementsByTagName("capability")
                (0 until capabilityNodes.length).mapNotNullTo(LinkedHashSet()) {
                    (capabilityNodes.item(it) as? Element)?.getAttribute("name")?.trim()?.takeIf(String::isNotEmpty)
                }
            } ?: emptySet(),
        )
        // Any exception from validation is reported as an invalid preset.
        val preset = runCatching { PresetValidator.validate(parsed) }.getOrNull()
            ?: return InvalidPresetResult

        // Effects the target lacks are ignored here, and they are reported later as skipped.
        val effects = utilities.secondary.intersect(preset.capabilities)
        if (effects.isEmpty()) return NoChanges
        return syncEffects(preset, effects, utilities)
    }

    suspend fun applyEffects(preset: SoundwavePreset, effects: Set<String>, levels: IntArray?, utilities: PresetTarget) {
        // Equalizer levels are sent before the stored values are written. A null levels array
        // leaves the equalizer untouched.
        levels?.let { utilities.sendAll(it) }
        if ("bass" in effects) DataStoreManager.initSaveInt(preset.bass, "slider_bass")
        if ("virtualizer" in effects) DataStoreManager.initSaveInt(preset.virtualizer, "slider_virtualization")
        // Reverb is stored after conversion through toReverbPreset, not as the raw value.
        if ("reverb" in effects) DataStoreManager.initSaveInt(SliderMath.toReverbPreset(preset.reverb), "slider_reverb")
    }

    private suspend fun syncEffects(preset: SoundwavePreset, effects: Set<String>, utilities: PresetTarget): ImportResult {
        val levels = if ("equalizer" in effects) {
            (utilities.primary as AudioEffectPrefs).sliders
            // Band levels are clamped to 0..100 before being mapped onto the fixed 10-slider
            // layout.
            val visual = preset.bands.map { it.coerceIn(0, 100) }.toIntArray()
            SliderMath.mapLevels(
                SliderMath.sizedArray(visual.size),
                visual,
                SliderMath.sizedArray(SLIDER_COUNT),
            )
        } else null
        // When the equalizer is not selected, levels is null and the first comparison is false.
        // Any single difference among the selected effects causes all selected effects to be
        // applied.
        if (levels?.contentEquals((utilities.primary as AudioEffectPrefs).sliders) == false ||
            "bass" in effects && preset.bass != DataStoreManager.getInt(DEFAULT_BASS, "slider_bass") ||
            "virtualizer" in effects && preset.virtualizer != DataStoreManager.getInt(DEFAULT_VIRTUALIZER, "slider_virtualization") ||
            "reverb" in effects && preset.reverb != (utilities.primary as AudioEffectPrefs).reverbSlider
        ) {
            applyEffects(preset, effects, levels, utilities)
            // The last argument lists capabilities the preset declared that the target could not
            // take.
            return AppliedPreset(preset.name, effects, preset.capabilities - effects)
        }
        return UnchangedPreset(preset.name)
    }
}
