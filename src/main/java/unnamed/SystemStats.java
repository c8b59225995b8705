/*
 * Reads CPU frequency, CPU load, CPU temperature and GPU load from Linux sysfs and procfs files.
 * Read errors are swallowed, and each method falls back to a default. Static fields carry state
 * between calls. The previous /proc/stat totals turn cumulative counters into per-interval deltas.
 * The peak CPU frequency only ratchets upward. Because of this, results depend on earlier calls.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * System statistics reader
 * Reads CPU and GPU stats from system files
 */
public abstract class SystemStats {
    
    /**
     * These hold the cumulative /proc/stat totals from the last fallback read. Both start at 0, so
     * the first fallback read measures load averaged since boot.
     */
    public static long prevTotalTime = 0;
    public static long prevIdleTime = 0;
    /**
     * The highest frequency seen so far; readCpuFrequency only ever raises it.
     */
    public static int peakCpuFreq = 0;
    public static final SharedCallback SHARED_CALLBACK = new SharedCallback((byte) 5);
    
    /**
     * Get CPU frequency from each core, in the units reported by cpufreq
     * @return Pair of (average frequency, max frequency)
     */
    public static FrequencyReading readCpuFrequency() {
        // Despite the MHz names, these hold raw cpufreq readings, which sysfs reports in kHz.
        int averageMHz = 0;
        int maxMHz = 0;
        long totalKHz = 0;
        int coreCount = 0;

        try {
            File cpuDir = new File("/sys/devices/system/cpu");
            File[] cpuFiles = cpuDir.listFiles(new CpuFileFilter((byte) 2));

            if (cpuFiles != null && cpuFiles.length != 0) {
                for (File cpuFile : cpuFiles) {
                    File curFreq = new File(cpuFile, "cpufreq/scaling_cur_freq");
                    File maxFreqFile = new File(cpuFile, "cpufreq/cpuinfo_max_freq");
                    File scalingMaxFile = new File(cpuFile, "cpufreq/scaling_max_freq");
                    
                    // Only parsable, positive current readings are summed and counted, so a core
                    // without a readable value does not pull the average down.
                    if (curFreq.exists()) {
                        String content = FileUtils.readText(curFreq);
                        String trimmed = StringUtils.trim(content).toString();
                        Integer khz = NumberParser.toIntOrNull(trimmed);
                        if (khz != null && khz > 0) {
                            totalKHz += khz;
                            coreCount++;
                        }
                    }
                    
                    // Also read max frequency, falling back to the scaling limit
                    Integer maxKHz = null;
                    if (maxFreqFile.exists()) {
                        String content = FileUtils.readText(maxFreqFile);
                        String trimmed = StringUtils.trim(content).toString();
                        maxKHz = NumberParser.toIntOrNull(trimmed);
                    }
                    // scaling_max_freq is read only when cpuinfo_max_freq is absent or unparsable.
                    if (maxKHz == null && scalingMaxFile.exists()) {
                        String content = FileUtils.readText(scalingMaxFile);
                        String trimmed = StringUtils.trim(content).toString();
                        maxKHz = NumberParser.toIntOrNull(trimmed);
                    }
                    // Because maxMHz starts at 0, a maximum of zero or below never counts.
                    if (maxKHz != null && maxKHz > maxMHz) {
                        maxMHz = maxKHz;
                    }
                }
            }
        } catch (Exception ignored) {
        }
            
        // An exception mid-loop keeps the sums gathered so far. The average uses integer division.
        // For example, readings of 1200000 and 1800000 give 1500000.
        if (coreCount > 0) {
            averageMHz = (int) (totalKHz / coreCount);
        } 
        // After this branch maxMHz always equals the stored peak. A higher reading raises the
        // peak, and a lower or missing (0) reading is replaced by it. For example, a first call
        // that reads a max of 2400000 stores it, and a later call whose max files all fail still
        // returns 2400000.
        if (maxMHz > peakCpuFreq) {
            peakCpuFreq = maxMHz;
        } else {
            maxMHz = peakCpuFreq;
        }

        // Keeps the returned max at least as large as the average, and raises the stored peak
        // along with it.
        if (averageMHz > maxMHz) {
            maxMHz = averageMHz;
            peakCpuFreq = averageMHz;
        }
        
        return new FrequencyReading(averageMHz, maxMHz);
    }

    /**
     * Get CPU usage percentage
     * Estimates from current/max cpufreq ratios, falling back to /proc/stat time deltas
     */
    public static int getCpuUsagePercent() {
        // Try cpufreq-based estimation first
        try {
            // This first estimate is a frequency ratio, not a time-based load. Each usable core
            // contributes scaling_cur_freq divided by its max frequency.
            File cpuDir = new File("/sys/devices/system/cpu");
            File[] cpuDirs = cpuDir.listFiles(new CpuFileFilter((byte) 0));
            
            if (cpuDirs != null && cpuDirs.length != 0) {
                double totalUsage = 0;
                int activeCores = 0;
                
                for (File core : cpuDirs) {
                    File curFreq = new File(core, "cpufreq/scaling_cur_freq");
                    File maxFreq = new File(core, "cpufreq/cpuinfo_max_freq");
                    File scalingMax = new File(core, "cpufreq/scaling_max_freq");
                    
                    if (!curFreq.exists()) {
                        continue;
                    }
                    
                    long cur = 0;
                    String content = FileUtils.readText(curFreq);
                    String trimmed = StringUtils.trim(content).toString();
                    // Empty readings skip the core here. Unparsable ones leave cur at 0, which the
                    // check below also skips.
                    if (trimmed.length() == 0) {
                        continue;
                    }
                    Long curValue = NumberParser.toLongOrNull(trimmed);
                    if (curValue != null) {
                        cur = curValue;
                    }
                    
                    Long max = null;
                    if (maxFreq.exists()) {
                        content = FileUtils.readText(maxFreq);
                        trimmed = StringUtils.trim(content).toString();
                        max = NumberParser.toLongOrNull(trimmed);
                    }
                    if (max == null && scalingMax.exists()) {
                        content = FileUtils.readText(scalingMax);
                        trimmed = StringUtils.trim(content).toString();
                        max = NumberParser.toLongOrNull(trimmed);
                    }
                    
                    if (cur > 0 && max != null && max > 0) {
                        double ratio = (double) cur / max;
                        // Capping at 1 stops a current reading above the reported max from pushing
                        // a core past 100 percent.
                        if (ratio > 1) ratio = 1;
                        totalUsage += ratio;
                        activeCores++;
                    }
                }
                
                // If no core was usable, or any exception was thrown, control falls through to the
                // /proc/stat reading.
                if (activeCores > 0) {
                    // Example: one core at 1000000 of 2000000 and one at 2000000 of 2000000
                    // average 0.75, which gives 75.
                    int percent = (int) ((totalUsage / activeCores) * 100);
                    return MathUtils.coerceIn(percent, 0, 100);
                }
            }
        } catch (Exception ignored) {}
        
        // Fallback: Read from /proc/stat
        try {
            File procStat = new File("/proc/stat");
            if (procStat.exists()) {
                ArrayList<String> procLines = FileUtils.readLines(procStat);
                for (String line : procLines) {
                    // The trailing space matches only the aggregate line, not per-core lines such
                    // as cpu0.
                    if (StringUtils2.startsWith(line, "cpu ", false)) {
                        List<String> parts = new RegexPattern("\\s+").splitLimited(0, line);
                        ArrayList<String> filtered = new ArrayList<>();
                        for (String part : parts) {
                            if (part.length() > 0) {
                                filtered.add(part);
                            }
                        }
                        // Needs the label plus seven counters: user, nice, system, idle, iowait,
                        // irq and softirq, at indices 1 to 7.
                        if (filtered.size() >= 8) {
                            long user = Long.parseLong(filtered.get(1));
                            long nice = Long.parseLong(filtered.get(2));
                            long system = Long.parseLong(filtered.get(3));
                            long idle = Long.parseLong(filtered.get(4));
                            long iowait = Long.parseLong(filtered.get(5));
                            long irq = Long.parseLong(filtered.get(6));
                            long softirq = Long.parseLong(filtered.get(7));
                            
                            long totalTime = user + nice + system + idle + iowait + irq + softirq;
                            // Iowait is counted as idle time.
                            long idleTime = idle + iowait;
                            
                            long totalDelta = totalTime - prevTotalTime;
                            long idleDelta = idleTime - prevIdleTime;
                            
                            // The baseline is stored before the delta check, so even a rejected
                            // sample becomes the baseline for the next call.
                            prevTotalTime = totalTime;
                            prevIdleTime = idleTime;
                            
                            if (totalDelta > 0) {
                                // Example: previous totals of 1000 and 800 and current totals of
                                // 1200 and 900 give deltas of 200 and 100. Then (200 - 100) / 200
                                // = 0.5, which returns 50.
                                double usage = (double) (totalDelta - idleDelta) / totalDelta;
                                int p = (int) (usage * 100);
                                return MathUtils.coerceIn(p, 0, 100);
                            }
                        }
                        // Only the first aggregate line is examined. Reaching this break means
                        // there were too few fields or no positive delta, and the method then
                        // returns 0.
                        break;
                    }
                }
            }
        } catch (Exception ignored) {}
        
        return 0;
    }

    /**
     * Get CPU temperature
     */
    @SuppressWarnings("unchecked")
    public static float getCpuTemperature() {
        float temp = 0f;
        
        try {
            File thermalDir = new File("/sys/class/thermal");
            File[] thermalDirs = thermalDir.listFiles(new CpuFileFilter((byte) 1));
            
            // With no thermal listing the method returns 0 at once, skipping both the hwmon probe
            // and the 40 default.
            if (thermalDirs == null) {
                return 0f;
            }
            
            // Preferred zone types (in priority order)
            List<String> preferredZones = ArrayUtils.listOf(new String[]{"cpu-1-0-usr", "cpu-0-0-usr", "cpu", "soc", "mtktscpu", "ap", "compute", "pa_therm0"});
            // A lower index in preferredZones means a higher priority. Starting from MAX_VALUE
            // lets the first match always win.
            int bestPriority = Integer.MAX_VALUE;
            File bestZone = null;
            
            for (File zone : thermalDirs) {
                File typeFile = new File(zone, "type");
                if (!typeFile.exists()) {
                    continue;
                }
                
                String content = FileUtils.readText(typeFile);
                String type = StringUtils.trim(content).toString().toLowerCase(Locale.ROOT);
                
                // Fallback for any CPU zone
                if (bestZone == null && StringUtils.contains(type, "cpu", false)) {
                    bestZone = zone;
                }
                
                // Check priority
                int priority = 0;
                // Scanning stops at the first preferred entry that the type contains, so a zone's
                // priority is its earliest match. The strict less-than keeps the earlier zone on
                // ties. Example: zones of type soc and then cpu-0-0-usr get priorities 3 and 1, so
                // the second zone wins.
                for (String preferred : preferredZones) {
                    if (StringUtils.contains(type, preferred, false)) {
                        if (priority < bestPriority) {
                            bestPriority = priority;
                            bestZone = zone;
                        }
                        break;
                    }
                    priority++;
                }
            }
            
            // Fallback to first zone
            if (bestZone == null && thermalDirs.length != 0) {
                // File.listFiles guarantees no order, so which zone comes first depends on the
                // file system.
                bestZone = thermalDirs[0];
            }
            
            if (bestZone != null) {
                File tempFile = new File(bestZone, "temp");
                if (tempFile.exists()) {
                    String content = FileUtils.readText(tempFile);
                    String trimmed = StringUtils.trim(content).toString();
                    Float value = kotlin.text.StringsKt.toFloatOrNull(trimmed);
                    if (value != null) {
                        temp = value;
                        // Values above 1000 are taken as millidegrees
                        if (temp > 1000) {
                            // For example 45000 becomes 45.0, while a reading of 45 is kept as it
                            // is.
                            temp /= 1000f;
                        }
                    }
                }
            }
            
            // Try hwmon as fallback
            if (temp <= 0f) {
                // This runs only when no positive zone temperature was found. Every hwmon entry is
                // read, and each positive value overwrites the previous one, so the last readable
                // sensor in listing order wins.
                File hwmonDir = new File("/sys/class/hwmon");
                if (hwmonDir.exists()) {
                    File[] hwmonDirs = hwmonDir.listFiles();
                    if (hwmonDirs != null) {
                        for (File hwmonItem : hwmonDirs) {
                            File tempFile = new File(hwmonItem, "temp1_input");
                            if (tempFile.exists()) {
                                String content = FileUtils.readText(tempFile);
                                String trimmed = StringUtils.trim(content).toString();
                                Float value = kotlin.text.StringsKt.toFloatOrNull(trimmed);
                                if (value != null && value > 0) {
                                    temp = value;
                                    if (temp > 1000) {
                                        temp /= 1000f;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
        } catch (Exception ignored) {}
        
        // A result of zero or below, including one left by a swallowed exception, is reported as
        // 40.
        return temp <= 0f ? 40f : temp;
    }

    /**
     * Get GPU usage percentage
     * Tries multiple known GPU stat file paths
     */
    public static int getGpuUsagePercent() {
        // Known GPU load file paths
        String[] gpuPaths = new String[]{
        "/sys/class/kgsl/kgsl-3d0/gpubusy",
        "/sys/class/kgsl/kgsl-3d0/gpu_busy_percentage",
        "/sys/class/kgsl/kgsl-3d0/busy_percentage",
        "/sys/class/misc/mali0/device/utilization",
        "/sys/class/misc/mali0/device/gpu_utilization",
        "/sys/kernel/gpu/gpu_busy",
        "/sys/module/mali_kbase/parameters/gpu_utilization",
        "/sys/kernel/debug/mali/utilization",
        "/sys/class/gpu/gpu/utilization",
        "/sys/devices/gpubusy/utilization",
        "/sys/devices/14ac0000.mali/utilization",
        "/sys/devices/platform/13900000.mali/utilization",
        "/sys/devices/platform/galcore/gpu/gpu0/utilization",
        "/sys/devices/platform/gpu/utilization",
        "/sys/module/pvr/parameters/gpu_utilization"};
        
        // Paths are tried in order, and the first one that yields a value is returned. Each path
        // has its own try, so a failing file just moves on to the next path.
        for (String path : gpuPaths) {
            try {
                File file = new File(path);
                if (!file.exists() || !file.canRead()) {
                    continue;
                }
                
                String content = FileUtils.readText(file);
                String trimmed = StringUtils.trim(content).toString();
                
                // Format: "busy total"
                if (StringUtils.contains(trimmed, " ", false)) {
                    // Example: the content 300 1000 gives 300 / 1000 = 0.3, which is returned as
                    // 30.
                    List<String> parts = new RegexPattern("\\s+").splitLimited(0, trimmed);
                    if (parts.size() >= 2) {
                        Long busy = NumberParser.toLongOrNull(parts.get(0));
                        Long total = NumberParser.toLongOrNull(parts.get(1));
                        if (busy != null && total != null && total > 0) {
                            double usage = (double) busy / total;
                            int p = (int) (usage * 100);
                            return MathUtils.coerceIn(p, 0, 100);
                        }
                    }
                }
                
                // Format: direct percentage
                content = StringUtils2.replace(trimmed, "%", "", false);
                trimmed = StringUtils.trim(content).toString();
                Integer percent = NumberParser.toIntOrNull(trimmed);
                if (percent != null) {
                    return MathUtils.coerceIn(percent, 0, 100);
                }
                
            } catch (Exception ignored) {}
        }
        
        // Returns zero when no path gave a value.
        return 0;
    }

}
