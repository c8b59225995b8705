package unnamed

/** The double value type of a [FeatureFlag]. */
object DoubleValueType : BaseType(10) {
    override fun toString(): String = "DoubleValueType"
}
