package com.torlelio.superapp.features.devicecenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.features.barcodescanner.ScannerActivity
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.dpad.DpadActivity
import com.torlelio.superapp.features.filemanager.FileManagerActivity
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import unnamed.AppFeatureKeys
import unnamed.FeatureFlag
import unnamed.FeatureFlags

/**
 * The home of the Device Center app: one entry per device tool whose module flag is on.
 */
class DeviceCenterActivity : BaseActivity() {

    private val tools: List<Triple<Int, FeatureFlag, Class<out Activity>>> = listOf(
        Triple(R.string.device_center_care, AppFeatureKeys.deviceCare, DeviceCareActivity::class.java),
        Triple(R.string.device_center_burn_in, AppFeatureKeys.burnInFixer, BurnInFixerActivity::class.java),
        Triple(R.string.device_center_scanner, AppFeatureKeys.scanner, ScannerActivity::class.java),
        Triple(R.string.device_center_files, AppFeatureKeys.fileManager, FileManagerActivity::class.java),
        Triple(R.string.device_center_game_booster, AppFeatureKeys.gameBooster, GameLauncherActivity::class.java),
        Triple(R.string.device_center_soundwave, AppFeatureKeys.soundWave, SoundWaveActivity::class.java),
        Triple(R.string.device_center_dpad, AppFeatureKeys.dpad, DpadActivity::class.java),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(this).apply {
            setText(R.string.device_center_title)
            textSize = 22f
        })
        for ((label, flag, target) in tools) {
            if (!FeatureFlags.isEnabled(flag)) continue
            list.addView(Button(this).apply {
                setText(label)
                setOnClickListener { startActivity(Intent(this@DeviceCenterActivity, target)) }
            })
        }
        setContentView(ScrollView(this).apply {
            addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }
}
