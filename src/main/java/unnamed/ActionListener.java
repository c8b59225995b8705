/*
 * Callback pair fired when something is accepted or rejected.
 */
package unnamed;

public interface ActionListener {
   void onAccept();

   void onReject();
}
