/*
 * Immutable record of a download status, an integer progress value and a millisecond timestamp,
 * with equals, hashCode and toString over all three fields.
 */
package unnamed;

public final class ProgressEmission {
    public final DownloadStatus status;
    public final int progress;
    public final long atMillis;

    public ProgressEmission(DownloadStatus status, int progress, long atMillis)
    {
        this.status = status;
        this.progress = progress;
        this.atMillis = atMillis;
    }

    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else if (!(other instanceof ProgressEmission))
        {
            return false;
        } else
        {
            ProgressEmission that = (ProgressEmission)other;
            // Status is compared with !=, so two statuses match only when they are the same
            // object.
            if (this.status != that.status)
            {
                return false;
            } else if (this.progress != that.progress)
            {
                return false;
            } else
            {
                return this.atMillis == that.atMillis;
            }
        }
    }

    public final int hashCode()
    {
        // For example, progress 50 and atMillis 1000 give (h * 31 + 50) * 31 + 1000, where h is
        // the status hash. A null status throws here.
        int result = this.status.hashCode() * 31;
        result = (result + Integer.hashCode(this.progress)) * 31;
        return result + Long.hashCode(this.atMillis);
    }

    public final String toString()
    {
        return "ProgressEmission(status=" + this.status + ", progress=" + this.progress + ", atMillis=" + this.atMillis + ")";
    }
}
