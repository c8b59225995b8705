/*
 * A file filter whose test depends on a kind byte given at construction: kind 1 accepts names
 * starting with "thermal_zone", and every other kind accepts names made of "cpu" followed by
 * digits.
 */
package unnamed;
import unnamed.StringUtils2;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuFileFilter implements FileFilter {
    public final byte kind;

    public CpuFileFilter(byte b) {
        this.kind = b;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File pathname) {
        switch (this.kind) {
            case 1:
                String name2 = pathname.getName();
                return StringUtils2.startsWith(name2, "thermal_zone", false);
            default:
                String name3 = pathname.getName();
                name3.getClass();
                // matches() needs the whole name to fit, so "cpu12" passes but "cpufreq" and
                // "cpu1a" fail. The pattern is compiled again on each call.
                Pattern compile = Pattern.compile("cpu[0-9]+");
                compile.getClass();
                return compile.matcher(name3).matches();
        }
    }
}
