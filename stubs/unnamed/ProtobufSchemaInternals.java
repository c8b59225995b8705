package unnamed;

/*
 * Stand-in for protobuf-lite's internal Schema (package-private in the served artifact): the per-message
 * serializer that AbstractMessageLite's memoized size/hash are computed with. HashCachedKey (the app's R8 copy
 * of that base) names it in an abstract method nothing overrides or calls.
 */
interface SerializationSchema {
}
