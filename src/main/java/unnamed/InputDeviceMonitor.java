/*
 * Holds input devices keyed by id, insertion-ordered sets of added and removed devices, a
 * ReentrantLock and a registered flag. It owns a DeviceChangeListener built with a reference back
 * to this monitor, and closing unregisters that listener from the InputManager stored as the
 * holder's target.
 */
package unnamed;

import android.hardware.input.InputManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class InputDeviceMonitor implements AutoCloseable {
    public final DelegatingHolder2 context;
    public final DeviceChangeListener deviceListener;
    public final LinkedHashMap devicesById;
    public final LinkedHashSet addedDevices = new LinkedHashSet();
    public final LinkedHashSet removedDevices = new LinkedHashSet();
    public final ReentrantLock lock = new ReentrantLock();
    public boolean registered = false;

    public InputDeviceMonitor(DelegatingHolder2 holder) {
        this.context = holder;
        this.devicesById = new LinkedHashMap();
        this.deviceListener = new DeviceChangeListener(this);
    }

    @Override
    public final void close() {
        ((InputManager) this.context.target).unregisterInputDeviceListener(this.deviceListener);
    }
}
