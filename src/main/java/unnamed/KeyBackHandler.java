/*
 * Handles the back key for one activity type, picked by mode. Each branch acts only on
 * KEYCODE_BACK with ACTION_UP and returns true when it consumed the event. Modes 0, 2 and 4 always
 * navigate back; mode 1 navigates back only when the file manager's view model allows exit; mode 3
 * first collapses an expanded search view; any other mode handles a web app, where a fullscreen
 * URL bar is collapsed first and otherwise navigation goes through the web view with a reload
 * action.
 */
package unnamed;

import android.view.KeyEvent;

import com.torlelio.nextui.elements.SearchView;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.features.devicecare.DeviceCareActivity;
import com.torlelio.superapp.features.filemanager.FileManagerActivity;
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;
import com.torlelio.superapp.features.webapp.WebAppActivity;

/**
 * Handles the release of the back key for the activity type selected by mode.
 */
public final class KeyBackHandler {
  /**
   * Values 0 to 4 pick a specific activity and any other value means the web app; the activity
   * passed in must match, or the cast throws ClassCastException.
   */
  public final byte mode;
  public final BaseActivity activity;

  public KeyBackHandler(BaseActivity activity, byte mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final boolean onBackKey(KeyEvent event) {
    boolean handled = false;
    BaseActivity activity = this.activity;
    switch (mode) {
      case 0:
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          BackNavigator.navigateBack((DeviceCareActivity) activity, null, null, false, null, 28);
          handled = true;
        }
        return handled;
      case 1: {
        FileManagerActivity fileManager = (FileManagerActivity) activity;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          Boolean canExit = (Boolean) fileManager.getViewModel().canExit.getValue();
          // A canExit with no value yet counts as allowed; when it is false the method returns
          // false and the event is left unconsumed.
          if (canExit != null ? canExit.booleanValue() : true) {
            BackNavigator.navigateBack(fileManager.activity, null, null, false, null, 28);
            handled = true;
          }
        }
        return handled;
      }
      case 2:
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          BackNavigator.navigateBack((GameLauncherActivity) activity, null, null, false, null, 28);
          handled = true;
        }
        return handled;
      case 3: {
        MainActivity mainActivity = (MainActivity) activity;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          MainViewBinding binding = mainActivity.binding;
          // An open search view is closed first instead of leaving the screen
          if (((SearchView) binding.searchView).isExpanded()) {
            ((SearchView) mainActivity.binding.searchView).collapse();
          } else {
            BackNavigator.navigateBack(mainActivity, null, null, false, null, 28);
          }
          // Reached both when the search view was collapsed and when navigation ran, so the key is
          // consumed either way.
          handled = true;
        }
        return handled;
      }
      case 4:
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          BackNavigator.navigateBack((SoundWaveActivity) activity, null, null, false, null, 28);
          handled = true;
        }
        return handled;
      default:
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          WebAppActivity webApp = (WebAppActivity) activity;
          Watcher controller = webApp.urlBarController;
          // A fullscreen URL bar takes the back key for itself, so the page is not left while it
          // is open.
          if (controller != null && controller.isFullscreen()) {
            controller.collapse();
          } else {
            BrowserWebView container = webApp.webView;
            // With no web view nothing is done, yet handled is still set below and true is
            // returned.
            if (container != null) {
              // Wraps the activity's reloadCurrentWebView method so it can be handed to
              // navigateBack together with the web view.
              ActionInvoker2 reload = new ActionInvoker2(0, webApp, WebAppActivity.class, "reloadCurrentWebView",
                  "reloadCurrentWebView()V", 0, (byte) 21);
              BackNavigator.navigateBack(webApp, container, reload, false, null, 24);
            }
          }
          handled = true;
        }
        return handled;
    }
  }
}
