package unnamed

import com.torlelio.superapp.features.barcodescanner.ScannerActivity
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.dpad.DpadActivity
import com.torlelio.superapp.features.filemanager.FileManagerActivity
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import com.torlelio.superapp.features.webapp.WebAppActivity

/**
 * The action of a quick search app entry (SettingsItemsLoader's `Callback(n)`, run before the
 * entry opens): it registers the entry's screen as the hub's tool cards do before starting it
 * (ActivityRegistry.register(class, false), ClickHandler3 kind 11). One kind per entry, in the
 * loader's numbering: 0 scanner, 1 D-pad, 2 burn-in fixer, 3-6 the web apps (Amazon, Walmart,
 * AliExpress, AI), 7 Device Care, 8 quick search, 9 file manager, 10 game launcher, 11 SoundWave.
 * The body is a guess: the capture-less lambdas can only name their screen's class.
 */
class ToolLaunchAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        val screen: Class<*> = when (kind) {
            0 -> ScannerActivity::class.java
            1 -> DpadActivity::class.java
            2 -> BurnInFixerActivity::class.java
            3, 4, 5, 6 -> WebAppActivity::class.java
            7 -> DeviceCareActivity::class.java
            8 -> QuickSearchActivity::class.java
            9 -> FileManagerActivity::class.java
            10 -> GameLauncherActivity::class.java
            else -> SoundWaveActivity::class.java
        }
        ActivityRegistry.register(screen, false)
    }
}
