package unnamed

/** The boolean value type of a [FeatureFlag]. */
object BooleanValueType : BaseType(5) {
    override fun toString(): String = "BooleanValueType"
}
