/*
 * Handles the keyboard search action for two kinds of controller. Kind 0 reads the query from a
 * voice search controller's SearchView and starts a search. Any other kind trims the TextView's
 * own text, launches a coroutine task on a processing controller's scope and then flushes its
 * dispatcher. Both accept the IME search action or an Enter key-down.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.torlelio.nextui.elements.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
   public final byte kind;
   public final Object target;

   public SearchSubmitListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean handled = true;
      switch (this.kind) {
         case 0: {
            VoiceSearchController controller = (VoiceSearchController)this.target;
            // actionId 3 is EditorInfo.IME_ACTION_SEARCH, keyCode 66 is KEYCODE_ENTER and action 0
            // is ACTION_DOWN. Any other action returns false and is left to the system. A blank
            // query still returns true but starts nothing.
            if (actionId != 3 && (event == null || event.getKeyCode() != 66 || event.getAction() != 0)) {
               handled = false;
            } else {
               String query = StringUtils.trim(((SearchView)controller.searchView).getEditText().getText().toString()).toString();
               if (query.length() > 0) {
                  controller.startSearch(query, false);
               }
            }

            return handled;
         }
         default: {
            ProcessingController controller = (ProcessingController)this.target;
            if (actionId != 3 && (event == null || event.getKeyCode() != 66 || event.getAction() != 0)) {
               handled = false;
            } else {
               String query = StringUtils.trim(v.getText().toString()).toString();
               if (query.length() > 0) {
                  // Launches a SuspendingTask of kind 26 with the query; flush is called as soon
                  // as launch returns, not when the task ends.
                  CoroutineLauncher.launch$default(controller.getScope(), null, null, new SuspendingTask(controller, query, null, (byte)26), 3);
                  controller.dispatcher.flush();
               }
            }

            return handled;
         }
      }
   }
}
