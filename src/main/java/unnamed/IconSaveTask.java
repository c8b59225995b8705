package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the favicon a page reported (FetchTask variant 4, from BrowserChromeClient.onReceivedIcon, on the IO
 * dispatcher) where FaviconLoader looks icons up: {@code filesDir/<host>.webp}, the host with every character other
 * than letters, digits, dot and hyphen turned into '_'. A URL without a host stores nothing; a failed write is
 * dropped (the loader then fetches the icon itself). Written at full quality (lossless from Android 11).
 */
public final class IconSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final Context context;
    public final Bitmap icon;

    public IconSaveTask(String url, Context context, Bitmap icon, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.context = context;
        this.icon = icon;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new IconSaveTask(url, context, icon, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((IconSaveTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String host;
        try {
            host = Uri.parse(url).getHost();
        } catch (Exception e) {
            host = null;
        }
        if (host == null) {
            return Unit.INSTANCE;
        }
        String sanitizedHost = Pattern.compile("[^a-zA-Z0-9.-]").matcher(host).replaceAll("_");
        File file = new File(context.getFilesDir(), sanitizedHost + ".webp");
        Bitmap.CompressFormat format = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP;
        try (FileOutputStream out = new FileOutputStream(file)) {
            icon.compress(format, 100, out);
        } catch (IOException e) {
            file.delete();
        }
        return Unit.INSTANCE;
    }
}
