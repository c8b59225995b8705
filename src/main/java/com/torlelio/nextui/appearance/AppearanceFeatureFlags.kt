package com.torlelio.nextui.appearance

/** Feature gates for the appearance choices. */
object AppearanceFeatureFlags {
    /** Every choice allowed (the default of AppearanceManager). */
    @JvmField
    val AllEnabled: FeatureGate = FeatureGate { true }
}
