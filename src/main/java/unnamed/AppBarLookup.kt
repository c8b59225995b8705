@file:JvmName("AppBarLookup")

package unnamed

import android.app.Activity
import com.torlelio.nextui.elements.AppBarLayout
import com.torlelio.superapp.R

/**
 * The activity's app bar: the view with id R.id.appbar, the same id BaseNavigationActivity's
 * ToolbarHelper binds. DeviceCareActivity hides it while locked and shows it with the content.
 */
fun getAppBar(activity: Activity): AppBarLayout = activity.findViewById(R.id.appbar)
