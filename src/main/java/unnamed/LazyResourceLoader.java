/*
 * Action that builds one of several context-based resources, picked by the kind byte given at
 * construction. Kind 2 returns a rotation provider, kinds 3 and 4 return cached device info, and
 * kind 1 returns a two-string list from resources. Kind 0 builds a preference-backed
 * IntelligenceStore and blocks until its first load finishes; any other kind parses public suffix
 * data from the app's assets. Any Throwable from these paths, checked ones included, passes
 * through rethrow unchanged, so invoke declares no exceptions.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.util.Log;
import androidx.datastore.core.DataStore;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import np.NPFog;

public final class LazyResourceLoader
    implements Action
{
    public final Context context;
    /**
     * Chooses the resource to build; any value other than 0 to 4 loads the public suffix list.
     */
    public final byte kind;

    public LazyResourceLoader(Context context1, byte byte0)
    {
        kind = byte0;
        context = context1;
    }

    @Override
    public final Object invoke()
    {
        try
        {
            switch (kind)
            {
            case 2:
                return new RotationProvider(context);

            case 3:
                return RuntimeFactory.factory.getCachedDeviceInfo(context);

            case 4:
                return RuntimeFactory.factory.getCachedDeviceInfo(context);

            case 1:
                return ArrayUtils.toList(new String[] {
                    context.getString(NPFog.d(2091190359)), context.getString(NPFog.d(2091190357))
                });

            case 0:
                Context context1 = context.getApplicationContext();
                context1 = context1.getApplicationContext();
                // The application context is used to look up the preference DataStore through the
                // delegate's second property.
                DataStore preferences = (DataStore)PreferenceDelegate.delegate.getValue(context1, PreferenceDelegate.properties[1]);
                IntelligenceStore intelligencestore = new IntelligenceStore(preferences, "torlelio_intelligence_quota");
                // Warm-up runs only while the store's fallback state is not yet complete;
                // otherwise the store is returned as is.
                if (!intelligencestore.fallbackState.isCompleted())
                {
                    intelligencestore.start();
                    Object obj2;
                    try
                    {
                        // Blocks the calling thread until the store's load task finishes. Called
                        // on the main thread, this stalls the thread for the whole load.
                        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new IntelligenceStoreTask(intelligencestore, null, (byte)2));
                        obj2 = Unit.INSTANCE;
                    }
                    catch (Throwable throwable)
                    {
                        // A failure is wrapped instead of thrown, so a failed load is only logged
                        // and the store is still returned.
                        obj2 = new FailureResult3(throwable);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(obj2);
                    if (failure != null)
                    {
                        Log.e("IntelligenceStore", (new StringBuilder("awaitWarmUpUninterruptible: ")).append(intelligencestore.name).append(" load failed").toString(), failure);
                    }
                }
                return intelligencestore;

            default:
                // The asset holds two length-prefixed byte blocks, read in order and both handed
                // to PublicSuffixList.
                InputStream inputstream = context.getAssets().open("publicsuffixes");
                BufferedInputStream bufferedstream;
                // Reuses the stream if it is already buffered; otherwise it wraps it with an
                // 8192-byte buffer.
                if (inputstream instanceof BufferedInputStream)
                {
                    bufferedstream = (BufferedInputStream)inputstream;
                } else
                {
                    bufferedstream = new BufferedInputStream(inputstream, 8192);
                }
                PublicSuffixList publicsuffixlist;
                try
                {
                    int read;
                    int i = LengthReader.readLength(bufferedstream);
                    byte abyte0[] = new byte[i];
                    // read may return fewer bytes than asked, so the loop advances j by each count
                    // until the block is full. For example, a 10-byte block read as 6 and then 4
                    // bytes ends with j = 10.
                    for (int j = 0; j < i; j += read)
                    {
                        read = bufferedstream.read(abyte0, j, i - j);
                        // A stream that ends before the declared length is an error, not a short
                        // block.
                        if (read == -1)
                        {
                            throw new IOException("Unexpected end of stream");
                        }
                    }
                    int j1 = LengthReader.readLength(bufferedstream);
                    byte abyte1[] = new byte[j1];
                    for (int k = 0; k < j1; k += read)
                    {
                        read = bufferedstream.read(abyte1, k, j1 - k);
                        if (read == -1)
                        {
                            throw new IOException("Unexpected end of stream");
                        }
                    }
                    publicsuffixlist = new PublicSuffixList(abyte0, abyte1);
                }
                catch (Throwable throwable)
                {
                    // Closes the stream, keeping any close error as a suppressed exception on the
                    // original, which is then rethrown.
                    kotlin.io.CloseableKt.closeFinally(bufferedstream, throwable);
                    throw throwable;
                }
                // On success, the stream is closed before the parsed list is returned.
                bufferedstream.close();
                return publicsuffixlist;
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        // Generic erasure makes this cast a no-op at runtime, so the original Throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw.
        throw (T)throwable;
    }
}
