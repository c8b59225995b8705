/*
 * Turns each raw social-link argument into a handle keyed by network name. It then switches to the
 * main dispatcher to run FollowUsCoroutine with both the handle map and the raw values.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.torlelio.superapp.app.settings.fragment.FollowUsFragment

suspend fun FollowUsLinksCoroutine(
    fragment: FollowUsFragment,
    whatsapp: String?,
    signal: String?,
    x: String?,
    threads: String?,
    instagram: String?,
    facebook: String?,
    tiktok: String?,
    youtube: String?
) {
    // Null arguments go straight to extractHandle. Because mapOf keeps insertion order, the map
    // iterates in the listed network order.
    val links = mapOf(
        "whatsapp" to FollowUsFragment.extractHandle("whatsapp", whatsapp),
        "signal" to FollowUsFragment.extractHandle("signal", signal),
        "x" to FollowUsFragment.extractHandle("x", x),
        "threads" to FollowUsFragment.extractHandle("threads", threads),
        "instagram" to FollowUsFragment.extractHandle("instagram", instagram),
        "facebook" to FollowUsFragment.extractHandle("facebook", facebook),
        "tiktok" to FollowUsFragment.extractHandle("tiktok", tiktok),
        "youtube" to FollowUsFragment.extractHandle("youtube", youtube)
    )
    // The FollowUsCoroutine object is cast to the suspend block that withContext runs on Main.
    withContext(
        Dispatchers.Main,
        FollowUsCoroutine(
            fragment, links, whatsapp, signal, x, threads, instagram, facebook, tiktok, youtube, null
        ) as suspend CoroutineScope.() -> Unit
    )
}
