// Stand-in for Material's BaseSlider as the R8-merged ScrollListener sees it: its kind 0 is BaseSlider's own
// scroll listener (this::updateLabels), merged into the app's class. The served BaseSlider is package-private
// and updateLabels private, so the code can't name them; the served slider keeps its own listener, and nothing
// in the app constructs kind 0. Only the member that branch calls.
package unnamed;

public interface SliderBase {
    void updateOnScroll();
}
