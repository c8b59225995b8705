/*
 * Task that asks the bound download service to start downloads for a list of items and reports
 * failure through a completion signal. execute converts the items and extras to parcel form and
 * writes the call into a parcel by hand. It also passes a DownloadCallback carrying the completion
 * and the client and session ids, through which the service side can answer.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;

public final class StartDownloadTask extends SafeTask {
    public final ArrayList items;
    public final HashMap extras;
    public final CompletionSignal callback;
    public final DownloadServiceClient downloader;

    public StartDownloadTask(DownloadServiceClient client, CompletionSignal taskSource, ArrayList list, HashMap map, CompletionSignal completion) {
        super(taskSource);
        this.items = list;
        this.extras = map;
        this.callback = completion;
        this.downloader = client;
    }

    @Override
    public final void execute() {
        CompletionSignal completion = this.callback;
        DownloadServiceClient downloader = this.downloader;
        ArrayList items = this.items;
        // The items are converted before the try block, so a failure during conversion is not
        // caught here.
        ArrayList list = DownloadServiceClient.toParcelList(items);
        try {
            DownloadService service = downloader.serviceHolder.service;
            String packageName = downloader.packageName;
            Bundle bundle = DownloadServiceClient.toBundle(this.extras);
            DownloadCallback binder = new DownloadCallback(downloader, completion, downloader.clientId, downloader.sessionId);
            // The held service must be a DownloadServiceProxy, or the cast throws
            // ClassCastException.
            BinderBase proxy = (DownloadServiceProxy) service;
            Parcel parcel = proxy.obtainParcel();
            parcel.writeString(packageName);
            parcel.writeTypedList(list);
            int protocolVersion = ProtocolConstants.VERSION;
            // A 1 comes before the bundle as the usual marker that a non-null Parcelable follows.
            // The service side must read the fields in this exact order: package name, list,
            // marker and bundle, then binder.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(binder);
            // The call goes out with transaction code 2.
            proxy.transact(parcel, 2);
        } catch (RemoteException ex) {
            // Only RemoteException is caught. It is logged with the items and then fails the
            // completion wrapped in a RuntimeException.
            DownloadServiceClient.LOG.error(ex, "startDownload(%s)", items);
            completion.setException(new RuntimeException(ex));
        }
    }
}
