@file:JvmName("DeviceForm")
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/** A tablet: smallest width of 600dp or more (the split of Device Care's detail/mobile nav hosts). */
val Context.isTablet: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600

/** A TV: the UI mode type is television. */
val Context.isTelevision: Boolean
    get() = (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
        Configuration.UI_MODE_TYPE_TELEVISION
