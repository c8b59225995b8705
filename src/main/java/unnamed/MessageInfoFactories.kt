package unnamed

// The protobuf runtime's message-info factories as MultiTypeHolder's copy of ManifestSchemaFactory builds them (the
// runtime's own MessageInfoFactory is package-private): the generated-message factory, the descriptor factory loaded
// by reflection when present, and the composite that asks them in order.

/** Gives the schema info of message classes. */
interface InfoFactory

/** The factories asked in order. */
class CompositeInfoFactory : InfoFactory {
    @JvmField
    var factories: Array<out InfoFactory> = emptyArray()
}

/** Kind 0: the generated-message factory (INSTANCE); kind 1: the empty factory that supports no class. */
class SimpleInfoFactory(@JvmField val kind: Byte) : InfoFactory {
    companion object {
        @JvmField
        val INSTANCE = SimpleInfoFactory(0.toByte())
    }
}
