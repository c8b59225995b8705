package unnamed;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io's file extensions as the code calls them (R8 merged them): each hands on to FilesKt. */
public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** readLines: the file's lines, without line terminators. */
    public static ArrayList<String> readLines(File file) {
        return new ArrayList<>(FilesKt.readLines(file, Charsets.UTF_8));
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static void write(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    /** copyRecursively(source, target) without overwriting: true when everything was copied. */
    public static boolean copy(File source, File target) {
        return FilesKt.copyRecursively(source, target, false, (file, error) -> {
            throw FileUtils.<RuntimeException>rethrow(error);
        });
    }

    /** Kotlin's default onError: the error is thrown as it is. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /** deleteRecursively: true when the file and everything under it is gone. */
    public static boolean delete(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean deleteTree(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean clearDirectory(File directory) {
        return FilesKt.deleteRecursively(directory);
    }
}
