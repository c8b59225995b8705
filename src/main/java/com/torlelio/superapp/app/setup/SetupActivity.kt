package com.torlelio.superapp.app.setup

import android.content.Intent
import android.os.Bundle
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.app.base.BaseActivity
import unnamed.AppSettings

/**
 * Finishes the first-run setup once the onboarding agreement is accepted: records the agreement
 * to the current EULA, then hands over to the launcher, which now routes to the app itself. Without
 * a completed onboarding it goes back to the onboarding.
 */
class SetupActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = if (AppSettings.isOnboardingComplete()) {
            AppSettings.setEulaAgreed(true)
            Intent(this, LauncherActivity::class.java)
        } else {
            Intent(this, OnboardActivity::class.java)
        }
        startActivity(next)
        finish()
    }
}
