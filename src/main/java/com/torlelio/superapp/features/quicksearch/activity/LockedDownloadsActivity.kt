package com.torlelio.superapp.features.quicksearch.activity

import android.os.Bundle

/**
 * The locked downloads on their own (opened from a locked download's notification): the screen
 * asks for the premium gate and the PIN at once, and closes when either is refused.
 */
class LockedDownloadsActivity : DownloadsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        refreshList()
        openLockedFolder()
    }

    override fun isStrictLock(): Boolean = true
}
