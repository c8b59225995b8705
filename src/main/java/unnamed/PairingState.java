package unnamed;

import java.util.List;

/**
 * What the D-pad remote's device dialog shows: the TVs found on the network, the saved (paired)
 * TVs, and where discovery, pairing or the connection stands.
 */
public interface PairingState {
    /** The TVs found by discovery, as Device. */
    List getDevices();

    /** The saved pairings, as PairedTvDevice. */
    List getPairedDevices();
}
