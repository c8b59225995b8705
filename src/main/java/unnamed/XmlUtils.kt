package unnamed

import org.w3c.dom.Element
import org.w3c.dom.Node

/** The XML helpers of the SoundWave preset file (SoundwavePresetCodec). */
object XmlUtils {
    /** [text] with the five XML special characters escaped, for element text and attribute values. */
    @JvmStatic
    fun escapeXml(text: String): String = buildString(text.length) {
        for (c in text) {
            when (c) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&apos;")
                else -> append(c)
            }
        }
    }

    /** The first direct child element of [parent] named [tag], or null. */
    @JvmStatic
    fun findChild(parent: Element, tag: String): Element? {
        val children = parent.childNodes
        for (i in 0 until children.length) {
            val child = children.item(i)
            if (child.nodeType == Node.ELEMENT_NODE && (child as Element).tagName == tag) return child
        }
        return null
    }

    /** The integer value of [attribute] on [parent]'s child [tag], or null when the child or a number is missing. */
    @JvmStatic
    fun findIntAttribute(parent: Element, tag: String, attribute: String): Int? =
        findChild(parent, tag)?.getAttribute(attribute)?.trim()?.toIntOrNull()
}
