package unnamed;

import android.hardware.input.InputManager;

/**
 * InputDeviceMonitor's listener for input devices: records, under the monitor's lock, the ids of
 * devices added and removed since the monitor began.
 */
public final class DeviceChangeListener implements InputManager.InputDeviceListener {
    public final InputDeviceMonitor monitor;

    public DeviceChangeListener(InputDeviceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onInputDeviceAdded(int deviceId) {
        InputDeviceMonitor monitor = this.monitor;
        monitor.lock.lock();
        try {
            monitor.addedDevices.add(deviceId);
        } finally {
            monitor.lock.unlock();
        }
    }

    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        InputDeviceMonitor monitor = this.monitor;
        monitor.lock.lock();
        try {
            monitor.removedDevices.add(deviceId);
        } finally {
            monitor.lock.unlock();
        }
    }

    @Override
    public final void onInputDeviceChanged(int deviceId) {
        // its body stands in no file; nothing in its caller says more
    }
}
