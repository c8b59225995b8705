package unnamed

/** Display names of system font families ("sans-serif-medium" shows as "Sans Serif Medium"). */
object FontNames {
    @JvmStatic
    fun format(family: String): String =
        family.split('-').filter { it.isNotEmpty() }.joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
}
