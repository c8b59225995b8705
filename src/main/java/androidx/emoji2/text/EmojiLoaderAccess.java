package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Opens the served emoji2 initializer's package-private background load to the app's copy of its
 * default metadata loader (MultiTypeHolder.load): the font-provider lookup and metadata load that
 * EmojiCompatInitializer runs on its loader thread, shutting the executor down when done.
 */
public final class EmojiLoaderAccess {
    private EmojiLoaderAccess() {}

    public static void doLoad(Context context, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        new EmojiCompatInitializer.BackgroundDefaultLoader(context).doLoad(callback, executor);
    }
}
