/*
 * Works as a routing entry point: once created, it starts a coroutine that finds which launcher
 * item opened it and forwards to that item's launch intent. The item key comes from a matching
 * non-debug launcher alias or, failing that, from a metadata string on the activity. The component
 * used to start it is checked before the resolved activity. Quick-search and web-app targets give
 * way to an intent from LastActivityRestore when one exists. Without a usable intent, it opens
 * MainActivity.
 */
package com.torlelio.superapp.app.subscription

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.webapp.WebAppActivity

import kotlinx.coroutines.launch

import unnamed.LastActivityRestore
import unnamed.GeneralUtils
import unnamed.LauncherManager

class DebugPlusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Proceed with the launch
        lifecycleScope.launch {
            // lifecycleScope ties the coroutine to this activity, so it is cancelled if the
            // activity is destroyed first.
            findLaunchIntent()
        }
    }

    open suspend fun findLaunchIntent() {
        // Determine the key of the module to launch.
        // Sources, in order: the component used to start this activity, then the resolved target activity.
        // For each source a matching launcher alias wins, then the metadata on that activity.

        val possibleSources = listOfNotNull(intent.component, intent.resolveActivity(packageManager))
        var key: String? = null

        // Iterate Priority Sources: Check Alias Name first
        for (source in possibleSources) {
            val className = source.className
            
            // Check if the source className matches any known launcher alias full name
            key = LauncherManager.launchers.firstOrNull { 
                // The short name is appended directly to the package name, so it must supply
                // everything after it, separator included, to match the class name exactly.
                !it.debugOnly && className == packageName + it.aliasShortName 
            }?.itemId
            
            if (key != null) break

            // Fallback: Check metadata if not an alias
            key = runCatching {
                // API 33 and later take the flags as a ComponentInfoFlags object; older versions
                // use the int overload.
                val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     packageManager.getActivityInfo(
                        source, 
                        PackageManager.ComponentInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                    )
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getActivityInfo(source, PackageManager.GET_META_DATA)
                }
                info.metaData?.getString("com.torlelio.superapp.MAIN_HUB_LAUNCHER_ITEM_ID")
            }.getOrNull()
            
            if (key != null) break
        }

        val target = key?.let { LauncherManager.getLaunchIntent(this, it) }
        
        if (key != null && target != null) {
             val className = target.component?.className
             if (className == QuickSearchActivity::class.java.name ||
                 className == WebAppActivity::class.java.name) 
             {
                 // The restored intent gets the same skip extra that the MainActivity fallback
                 // carries.
                 val nextAppIntent = LastActivityRestore.restoreIntent(this)
                 if (nextAppIntent != null) {
                     nextAppIntent.putExtra("com.torlelio.superapp.extra.SKIP_NEXTAPP_RESTORE_SAVE", true)
                     GeneralUtils.launchActivity(this, nextAppIntent, true)
                 } else {
                     GeneralUtils.launchActivity(this, target, true)
                 }
             } else {
                 GeneralUtils.launchActivity(this, target, true)
             }
        } else {
            // A key that yields no launch intent has its non-debug record's component disabled
            // before the fallback runs.
            if (key != null) {
                 val record = LauncherManager.launchersByKey[key]
                 if (record != null && !record.debugOnly) {
                     LauncherManager.setComponentEnabled(this, record, false)
                 }
            }
            GeneralUtils.launchActivity(this, Intent(this, MainActivity::class.java).apply { putExtra("com.torlelio.superapp.extra.SKIP_NEXTAPP_RESTORE_SAVE", true) }, true)
        }
    }
}
