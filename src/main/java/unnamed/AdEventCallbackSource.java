/*
 * A destroyable object that takes an EncoderOptions value as its ad event callback.
 */
package unnamed;

public interface AdEventCallbackSource extends Destroyable {
    void setAdEventCallback(EncoderOptions encoderOptions);
}
