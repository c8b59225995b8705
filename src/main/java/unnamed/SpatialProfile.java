package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;

/**
 * The spatial audio profiles of the effects screen, in the order of its dropdown. Each gives the
 * audio attributes and channel layout the spatializer is asked about; code is the stored value.
 */
public enum SpatialProfile {
    Music(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC, AudioFormat.CHANNEL_OUT_5POINT1, (byte) 0),
    Movie(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MOVIE, AudioFormat.CHANNEL_OUT_7POINT1_SURROUND, (byte) 1),
    Game(AudioAttributes.USAGE_GAME, AudioAttributes.CONTENT_TYPE_SONIFICATION, AudioFormat.CHANNEL_OUT_5POINT1, (byte) 2);

    public final int usage;
    public final int contentType;
    public final int channelMask;
    public final byte code;

    SpatialProfile(int usage, int contentType, int channelMask, byte code) {
        this.usage = usage;
        this.contentType = contentType;
        this.channelMask = channelMask;
        this.code = code;
    }

    /** The profile stored under code; an unknown code is Music. */
    public static SpatialProfile fromCode(int code) {
        for (SpatialProfile profile : values()) {
            if (profile.code == code) {
                return profile;
            }
        }
        return Music;
    }
}
