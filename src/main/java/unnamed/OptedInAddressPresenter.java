/*
 * Presenter built on an OptedInAddress, deriving its display text and an active flag from that
 * model.
 */
package unnamed;

public class OptedInAddressPresenter extends BasePresenter implements PresenterContract {
   public final EventListeners listeners = new EventListeners();

   public OptedInAddressPresenter(OptedInAddress address) {
      super(address);
      State state = this.getState();
      OptedInAddress model = this.model;
      String text = model.getAddress();
      // Opted in with status NO_PERMISSION still gives false.
      boolean active = model.getOptedIn() && model.getStatus() != AddressStatus.NO_PERMISSION;
      new OptedInAddressState(state, text, active);
   }
}
