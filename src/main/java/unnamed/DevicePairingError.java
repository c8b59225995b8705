/*
 * Immutable value describing a failed pairing: the devices seen, the ones already paired, and a
 * message. It has value-based equality, hashing and a readable form.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DevicePairingError implements PairingState {
   public final List devices;
   public final List pairedDevices;
   public final String message;

   public DevicePairingError(List devices, List pairedDevices, String message) {
      this.devices = devices;
      this.pairedDevices = pairedDevices;
      this.message = message;
   }

   @Override
   public final List getDevices() {
      return this.devices;
   }

   @Override
   public final List getPairedDevices() {
      return this.pairedDevices;
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DevicePairingError) {
            DevicePairingError that = (DevicePairingError)other;
            // The lists compare through Objects.equals and tolerate null, but this.message is
            // dereferenced, so this side's message must be non-null.
            if (Objects.equals(this.devices, that.devices)
                  && Objects.equals(this.pairedDevices, that.pairedDevices)
                  && this.message.equals(that.message)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // All three fields must be non-null here. The result equals (devices*31 + pairedDevices)*31
      // + message, the usual 31-based combination.
      return this.message.hashCode() + (this.devices.hashCode() * 31 + this.pairedDevices.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      // Prints in the form Error(devices=..., pairedDevices=..., message=...).
      StringBuilder builder = new StringBuilder("Error(devices=");
      builder.append(this.devices);
      builder.append(", pairedDevices=");
      builder.append(this.pairedDevices);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }
}
