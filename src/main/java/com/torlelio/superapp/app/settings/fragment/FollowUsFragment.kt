/*
 * Builds the follow-us settings screen, where each social network row gets its visibility and URL
 * from FeatureFlags, a summary through FollowUsLinksCoroutine and a click handler from
 * PreferenceLinkListener. bindSocialLinks runs on the view-lifecycle scope each time a view is
 * created. It first reads whether the device is in television mode, then runs ResumableTask,
 * applies the flags, fetches the YouTube icon, and attaches the listeners only after that.
 * extractHandle is a standalone helper that turns a profile URL into a display handle.
 */
package com.torlelio.superapp.app.settings.fragment
import unnamed.FeatureFlags

import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.coroutineScope
import androidx.preference.Preference
import com.torlelio.superapp.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BasePreferenceFragment
import unnamed.DataStorePreferenceManager
import unnamed.PreferenceLinkListener
import unnamed.RemoteImages
import unnamed.FollowUsLinksCoroutine
import unnamed.ResumableTask
import unnamed.SupportFlags
import kotlinx.coroutines.Dispatchers

class FollowUsFragment : BasePreferenceFragment() {

    companion object {
        @JvmStatic
        fun extractHandle(kind: String, url: String?): String? {
            if (url.isNullOrBlank()) return null
            val trimmed = Regex("^https?://(www\\.)?").replace(url.trim(), "").trimEnd('/')
            val patterns = mapOf(
                "whatsapp" to listOf(
                    "wa\\.me/([0-9+]+)",
                    "api\\.whatsapp\\.com/send\\?phone=([0-9+]+)"
                ),
                "signal" to listOf(
                    "signal\\.me/[^/]+/([A-Za-z0-9_.\\-]+)"
                ),
                "x" to listOf(
                    "(?:x\\.com|twitter\\.com)/@?([A-Za-z0-9_]{1,15})"
                ),
                "threads" to listOf(
                    "(?:threads\\.net|threads\\.com)/@?([A-Za-z0-9_.]+)"
                ),
                "instagram" to listOf(
                    "instagram\\.com/@?([A-Za-z0-9_.]+)"
                ),
                "facebook" to listOf(
                    "facebook\\.com/([A-Za-z0-9.]+)",
                    "facebook\\.com/profile\\.php\\?id=([0-9]+)"
                ),
                "tiktok" to listOf(
                    "tiktok\\.com/@([A-Za-z0-9._]+)"
                ),
                "youtube" to listOf(
                    "youtube\\.com/@([A-Za-z0-9_.-]+)",
                    "youtube\\.com/(?:c|user)/([A-Za-z0-9_.-]+)",
                    "youtube\\.com/channel/([A-Za-z0-9_-]+)"
                )
            )

            val raw = patterns[kind.lowercase()]?.let { patternList ->
                patternList
                    .asSequence()
                    .mapNotNull { pattern ->
                        Regex(pattern, RegexOption.IGNORE_CASE).find(trimmed)?.groupValues?.getOrNull(1)
                    }
                    .firstOrNull()
                    ?: trimmed.substringAfterLast('/')
            } ?: trimmed.substringAfterLast('/')

            // WhatsApp and Signal results are returned unprefixed, so "wa.me/123" gives "123".
            // Other kinds get "@" unless the value already starts with one, which avoids "@@".
            return if (kind.lowercase() in listOf("whatsapp", "signal") || raw.startsWith("@")) {
                raw
            } else {
                "@$raw"
            }
        }
    }

    @JvmField
    var whatsappPreference: Preference? = null
    @JvmField
    var signalPreference: Preference? = null
    @JvmField
    var xPreference: Preference? = null
    @JvmField
    var threadsPreference: Preference? = null
    @JvmField
    var instagramPreference: Preference? = null
    @JvmField
    var facebookPreference: Preference? = null
    @JvmField
    var tiktokPreference: Preference? = null
    @JvmField
    var youtubePreference: Preference? = null

    override fun onCreatePreferences(rootKey: String?) {
        preferenceManager.preferenceDataStore = DataStorePreferenceManager
        setPreferencesFromResource(R.xml.activity_preferences_follow_us, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.coroutineScope.launch { bindSocialLinks() }
    }

    /**
     * The bitmap is fetched on Default and applied on Main, because each withContext picks its own
     * dispatcher whatever the caller uses. A null result leaves the existing YouTube icon in
     * place.
     */
    suspend fun loadBitmap(url: String) {
        val bitmap: Bitmap? = withContext(Dispatchers.Default) {
            RemoteImages.fetch(url)
        }
        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                youtubePreference?.icon = bitmap.toDrawable(resources)
            }
        }
    }

    suspend fun bindSocialLinks() {
        // requireContext throws when the fragment is detached, so the guard falls back to false.
        // The result decides how every link listener below behaves.
        val isTelevision = if (isAdded && activity != null) {
            (requireContext().getSystemService("uimode") as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        } else {
            false
        }
        // The rows are found and bound first.
        ResumableTask(this, null, 24).run(viewLifecycleOwner.lifecycle.coroutineScope)

        whatsappPreference?.setVisible(FeatureFlags.get<Boolean>(SupportFlags.whatsappVisible))
        signalPreference?.setVisible(FeatureFlags.get<Boolean>(SupportFlags.signalVisible))
        xPreference?.setVisible(FeatureFlags.get<Boolean>(SupportFlags.xVisible))
        instagramPreference?.setVisible(FeatureFlags.get<Boolean>(SupportFlags.instagramVisible))
        facebookPreference?.setVisible(FeatureFlags.get<Boolean>(SupportFlags.facebookVisible))
        threadsPreference?.setVisible(FeatureFlags.get<Boolean>(SupportFlags.threadsVisible))
        tiktokPreference?.setVisible(FeatureFlags.get<Boolean>(SupportFlags.tiktokVisible))
        youtubePreference?.setVisible(FeatureFlags.get<Boolean>(SupportFlags.youtubeVisible))

        // The same URL values feed the summaries, the icon fetch and the click listeners, so each
        // row stays consistent.
        val whatsappUrl: String = FeatureFlags.get(SupportFlags.whatsappUrl)
        val signalUrl: String = FeatureFlags.get(SupportFlags.signalUrl)
        val xUrl: String = FeatureFlags.get(SupportFlags.xUrl)
        val threadsUrl: String = FeatureFlags.get(SupportFlags.threadsUrl)
        val instagramUrl: String = FeatureFlags.get(SupportFlags.instagramUrl)
        val facebookUrl: String = FeatureFlags.get(SupportFlags.facebookUrl)
        val tiktokUrl: String = FeatureFlags.get(SupportFlags.tiktokUrl)
        val youtubeUrl: String = FeatureFlags.get(SupportFlags.youtubeUrl)

        // The summaries show each network's handle.
        FollowUsLinksCoroutine(this, whatsappUrl, signalUrl, xUrl, threadsUrl, instagramUrl, facebookUrl, tiktokUrl, youtubeUrl)

        // loadBitmap is awaited, so the click listeners below are attached only after the icon
        // fetch finishes, whether or not it returns a bitmap.
        withContext(Dispatchers.IO) {
            loadBitmap(youtubeUrl)
        }

        // Each row passes a distinct index from 0 to 7, in the order the rows are listed.
        whatsappPreference?.onPreferenceClickListener = PreferenceLinkListener(isTelevision, this, whatsappUrl, 0)
        signalPreference?.onPreferenceClickListener = PreferenceLinkListener(isTelevision, this, signalUrl, 1)
        xPreference?.onPreferenceClickListener = PreferenceLinkListener(isTelevision, this, xUrl, 2)
        threadsPreference?.onPreferenceClickListener = PreferenceLinkListener(isTelevision, this, threadsUrl, 3)
        instagramPreference?.onPreferenceClickListener = PreferenceLinkListener(isTelevision, this, instagramUrl, 4)
        facebookPreference?.onPreferenceClickListener = PreferenceLinkListener(isTelevision, this, facebookUrl, 5)
        tiktokPreference?.onPreferenceClickListener = PreferenceLinkListener(isTelevision, this, tiktokUrl, 6)
        youtubePreference?.onPreferenceClickListener = PreferenceLinkListener(isTelevision, this, youtubeUrl, 7)
    }

}
