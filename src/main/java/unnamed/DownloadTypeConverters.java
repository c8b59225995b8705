package unnamed;

import androidx.room.ProvidedTypeConverter;
import androidx.room.TypeConverter;

/**
 * Room converters of DownloadDatabase: the status and the storage scope are stored by enum name.
 * An unknown stored name reads back as FAILED or PUBLIC (SystemHelper.parseState / parseKind).
 */
@ProvidedTypeConverter
public final class DownloadTypeConverters {
    @TypeConverter
    public final String fromStatus(DownloadStatus status) {
        return SystemHelper.enumName(status);
    }

    @TypeConverter
    public final DownloadStatus toStatus(String name) {
        return SystemHelper.parseState(name);
    }

    @TypeConverter
    public final String fromAccessLevel(AccessLevel accessLevel) {
        return accessLevel.name();
    }

    @TypeConverter
    public final AccessLevel toAccessLevel(String name) {
        return SystemHelper.parseKind(name);
    }
}
