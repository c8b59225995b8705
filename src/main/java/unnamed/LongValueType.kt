package unnamed

/** The long value type of a [FeatureFlag]. */
object LongValueType : BaseType(9) {
    override fun toString(): String = "LongValueType"
}
