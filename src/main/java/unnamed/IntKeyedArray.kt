package unnamed

/** The navigation graph's nodes by destination id (androidx.collection's SparseArrayCompat). */
typealias IntKeyedArray = androidx.collection.SparseArrayCompat<Any?>
