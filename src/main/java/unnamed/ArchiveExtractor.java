/*
 * Guards archive extraction against running out of disk space or growing too large. Callers pass
 * each entry name to checkEntry and each chunk of written bytes to addExtractedBytes, and the
 * object keeps running totals across those calls. Free storage is probed once at construction and
 * then at most once per MiB of extracted data. Limit breaches are reported through Checks.error,
 * and blank entry names go to CryptoComponentFactory.throwIllegalArgument.
 */
package unnamed;
import kotlin.Result;
import unnamed.ArrayUtils;
import unnamed.StringUtils;

import android.os.StatFs;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

public final class ArchiveExtractor {
    public final ClientConfig context;
    public int entryCount;
    public long extractedBytes;
    public final File outputDir;
    /**
     * Extracted-byte total at which the next storage probe is due; because it starts at 0, the
     * first positive addExtractedBytes call probes.
     */
    public long nextStorageCheck;

    public ArchiveExtractor(ClientConfig appServices, File file) {
        this.context = appServices;
        this.outputDir = file;
        checkFreeStorage();
    }

    public final void checkFreeStorage() {
        Object result;
        ClientConfig appServices = this.context;
        File outputDir = this.outputDir;
        try {
            // first existing directory, starting at the output directory
            Iterator it = kotlin.sequences.SequencesKt.generateSequence(outputDir, new SwitchFunction((byte) 8)).iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                } else {
                    candidate = it.next();
                    if (((File) candidate).exists()) {
                        break;
                    }
                }
            }
            File directory = (File) candidate;
            // If no directory on the walk exists, the app cache directory is probed instead.
            if (directory == null) {
                directory = appServices.getContext().getCacheDir();
            }
            // The check passes only when more than 33554432 bytes (32 MiB) are available.
            result = Boolean.valueOf(new StatFs(directory.getAbsolutePath()).getAvailableBytes() > 33554432);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Boolean valueOf = Boolean.TRUE;
        // A failure while probing counts as enough space, so only a successful StatFs reading at
        // or below the threshold reports an error.
        if (result instanceof Result.Failure) {
            result = valueOf;
        }
        if (((Boolean) result).booleanValue()) {
            return;
        }
        Checks.error("Not enough free storage to extract archive");
    }

    public final void addExtractedBytes(int i) {
        if (i <= 0) {
            return;
        }
        long j = this.extractedBytes + i;
        this.extractedBytes = j;
        // A running total above 4 GiB is reported; sizes of zero or less were ignored above and
        // never reach this total.
        if (j > 4294967296L) {
            Checks.error("Archive extracted size limit exceeded");
        } else {
            if (j < this.nextStorageCheck) {
                return;
            }
            checkFreeStorage();
            // Example: a probe at 10 bytes schedules the next one at 1048586, so probes happen at
            // most once per MiB.
            this.nextStorageCheck = this.extractedBytes + 1048576;
        }
    }

    public final void checkEntry(String str) {
        if (!StringUtils.isBlank(str)) {
            // Backslashes become slashes so both separators count toward depth; only non-blank
            // segments are counted, so "a//b/" has depth 2.
            String replace = str.replace('\\', '/');
            replace.getClass();
            Iterable parts = (Iterable) StringUtils.split(replace, new char[]{'/'}, 6);
            int i = 0;
            if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    if (!StringUtils.isBlank((String) it.next()) && (i = i + 1) < 0) {
                        ArrayUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // More than 128 segments is reported before the entry counter changes, so a too-deep
            // name is not counted as an entry.
            if (i > 128) {
                Checks.error("Archive depth limit exceeded at ".concat(str));
                return;
            }
            int i2 = this.entryCount + 1;
            this.entryCount = i2;
            // Names are counted one by one, and the 50001st accepted name is reported.
            if (i2 <= 50000) {
                return;
            }
            Checks.error("Archive entry limit exceeded");
            return;
        }
        CryptoComponentFactory.throwIllegalArgument("Archive entry name is blank");
    }
}
