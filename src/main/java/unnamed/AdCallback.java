/*
 * Callback that receives a SliderBase, a float value and whether the user caused the change.
 */
package unnamed;

public interface AdCallback {
    void onResult(SliderBase sliderBase, float value, boolean fromUser);
}
