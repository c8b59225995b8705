package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/** One file of a Crashlytics report's files payload (name and bytes), read back from its JSON (TypedDelegate kind 22). */
public final class FileContents extends CrashlyticsReport.FilesPayload.File {
    private final String filename;
    private final byte[] contents;

    public FileContents(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public String getFilename() {
        return this.filename;
    }

    @Override
    public byte[] getContents() {
        return this.contents;
    }
}
