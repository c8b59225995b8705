/*
 * Binder stub that receives an UploadBatches result from a remote service and hands it to a
 * waiting thread. Only transaction code 2 is handled: it unpacks the parcel and calls
 * onUploadBatches. That method logs the batch count, stores the result in the shared
 * AtomicReference and wakes every thread waiting on it.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends BinderStub implements UploadBatchesListener {
    public final AtomicReference result;
    public final ServiceOwner owner;

    public UploadBatchesCallback(ServiceOwner owner, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.result = atomicReference;
        this.owner = owner;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if(code == 2) {
            UploadBatches batches = (UploadBatches)ParcelHelper.readParcelable(data, UploadBatches.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            this.onUploadBatches(batches);
            return true;
        }
        return false;
    }

    @Override
    public final void onUploadBatches(UploadBatches batches) {
        AtomicReference reference = this.result;
        // Setting and notifyAll happen while holding the reference's monitor, as notifyAll
        // requires, so a thread waiting on the same object sees the value when it wakes.
        synchronized(reference) {
            MeasurementLog logger = ((MeasurementHost) this.owner.host).logger;
            MeasurementHost.checkInitialized(logger);
            logger.verboseLog.log(batches.batches.size(), "[sgtm] Got upload batches from service. count");
            reference.set(batches);
            reference.notifyAll();
        }
    }
}
