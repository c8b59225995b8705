/*
 * Runs one of six blocking jobs as a Kotlin coroutine body, chosen by the mode byte and fed the
 * single input string: listing an HTTPS server's certificate chain, drawing a 1024 by 1024 black
 * and white bitmap from an encoded bit matrix (two variants), recursively deleting a path, or
 * handing the string to StateFileTask with mode 4 or 5. The coroutine machinery calls create to
 * copy the worker for a new continuation and invoke to run it, and both keep mode and input.
 * invokeSuspend then branches on mode, and any mode other than 0 to 4 behaves as mode 5 in all
 * three switches.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;

public final class BackgroundWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job; it is fixed at construction and carried into every copy made by create.
     */
    public final byte mode;
    /**
     * Job argument: a URL for mode 0, text to encode for modes 1 and 2, a file path for mode 3,
     * and passed on to StateFileTask for modes 4 and 5.
     */
    public final String input;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch builds a fresh worker bound to the new completion; the value argument is
        // ignored, so only mode and input cross over.
        switch (this.mode) {
            case 0:
                return new BackgroundWorker(this.input, completion, (byte) 0);
            case 1:
                return new BackgroundWorker(this.input, completion, (byte) 1);
            case 2:
                return new BackgroundWorker(this.input, completion, (byte) 2);
            case 3:
                return new BackgroundWorker(this.input, completion, (byte) 3);
            case 4:
                return new BackgroundWorker(this.input, completion, (byte) 4);
            default:
                return new BackgroundWorker(this.input, completion, (byte) 5);

        }
    }

    /**
     * Modes 3 and 5 always return Unit.INSTANCE; every other mode returns whatever invokeSuspend produces.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch(this.mode) {
            case 0:
                // A new instance is created per call, so this worker can be invoked repeatedly;
                // Unit is passed as the successful resume result that invokeSuspend checks first.
                return ((BackgroundWorker)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundWorker)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundWorker)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                BackgroundWorker worker = (BackgroundWorker) this.create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                worker.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((BackgroundWorker)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default: {
                BackgroundWorker worker = (BackgroundWorker) this.create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                worker.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        Bitmap bitmap;
        switch (this.mode) {
            case 0: {
                // Rethrows the failure if the coroutine was resumed with one; every mode starts
                // with this check.
                ResultKt.throwOnFailure(result);
                StringBuilder stringBuilder = new StringBuilder();
                HttpsURLConnection urlConnection = null;

                try {
                    URLConnection connection = (new URL(input)).openConnection();
                    // getClass() serves only as a null check: it throws NullPointerException if
                    // openConnection returned null.
                    connection.getClass();
                    // Only IOException is caught below, so a failed cast for a non-HTTPS URL
                    // leaves the method as an exception rather than as text.
                    urlConnection = (HttpsURLConnection) connection;
                    urlConnection.connect();
                    Certificate[] certificates = urlConnection.getServerCertificates();
                    certificates.getClass();
                    int count = certificates.length;
                    int index = 0;

                    // Each certificate adds a Subject line, an Issuer line and a blank line, so a
                    // chain of two certificates yields six lines; every entry is cast to
                    // X509Certificate.
                    while (index < count) {
                        Certificate element = certificates[index];
                        element.getClass();
                        X509Certificate certificate = (X509Certificate) element;
                        stringBuilder.append("Subject: " + certificate.getSubjectDN() + "\n");
                        stringBuilder.append("Issuer: " + certificate.getIssuerDN() + "\n\n");
                        index++;
                    }

                } catch (IOException e) {
                    // Text appended before the failure is kept, so a partial certificate list can
                    // be followed by the error line.
                    stringBuilder.append("Error: " + e.getLocalizedMessage());
                } finally {
                    // Runs whether or not an exception occurs, so the connection is always
                    // disconnected.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }

                return stringBuilder.toString();
            }

            case 1: {
                ResultKt.throwOnFailure(result);
                Object object;
                try {
                    // Lets the compiler accept the catch of the encoder's checked exception
                    if (false) {
                        throw (WriterException) null;
                    }
                    // Asks for a 1024 by 1024 matrix, matching the bitmap size so every pixel has
                    // a matrix cell.
                    BitMatrix bitMatrix = SdkState.encode(1024, input, 1024);
                    bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.RGB_565);

                    // Sets pixels one at a time: set cells become opaque black, clear cells opaque
                    // white; RGB_565 stores no alpha, so only the colour is kept.
                    for (int x = 0; x < 1024; ++x)
                    {
                        for (int y = 0; y < 1024; ++y)
                        {
                            if (bitMatrix.get(x, y)) //if black cell
                            {
                                bitmap.setPixel(x, y, 0xFF000000);
                            } else {
                                bitmap.setPixel(x, y, 0xFFFFFFFF);
                            }
                        }
                    }
                    object = bitmap;
                } catch (WriterException e) {
                    // Encoding failure yields null instead of an exception; mode 2 runs the same
                    // drawing without this catch.
                    object = null;
                }

                return object;
            }

            case 2: {
                ResultKt.throwOnFailure(result);
                BitMatrix bitMatrix = SdkState.encode(1024, input, 1024);
                bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.RGB_565);

                for (int x = 0; x < 1024; ++x)
                {
                    for (int y = 0; y < 1024; ++y)
                    {
                        if (bitMatrix.get(x, y)) //if black cell
                        {
                            bitmap.setPixel(x, y, 0xFF000000);
                        } else {
                            bitmap.setPixel(x, y, 0xFFFFFFFF);
                        }
                    }

                }
                return bitmap;
            }

            case 3:
                ResultKt.throwOnFailure(result);
                // Deletes the file or the whole directory tree at the path; the Boolean result of
                // deleteRecursively is discarded and Unit is returned either way.
                FilesKt.deleteRecursively(new File(input));
                return Unit.INSTANCE;

            case 4: {
                ResultKt.throwOnFailure(result);
                // Passing null for both arguments runs StateFileTask's mode 4 directly inside this
                // coroutine, and its result becomes this coroutine's result.
                return new StateFileTask(input, (byte) 4).invoke(null, null); // moved to StateFileTask
            }

            default:
                ResultKt.throwOnFailure(result);
                return new StateFileTask(input, (byte) 5).invoke(null, null); // moved to StateFileTask
        }
    }

    public BackgroundWorker(String input, Continuation completion, byte mode) {
    // Arity 2 matches the Function2 interface that invoke implements.
    super(2, completion);
        this.mode = mode;
        this.input = input;
}
}
