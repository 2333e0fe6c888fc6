/*
 * Reads device state as whole numbers: battery capacity from BatteryManager, memory from
 * /proc/meminfo and storage from StatFs on the data directory. Each reader returns 0 rather than
 * failing when its source is missing or reports a total of zero. Several public methods are
 * aliases that return the same reading.
 */
package app.ads.splash2;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 小组件显示的设备状态：电量、内存、存储
 */
public class DeviceStats {

    public static int getBatteryPercent(Context context) {
        BatteryManager batteryManager = context.getSystemService(BatteryManager.class);
        // A missing BatteryManager service gives 0 instead of a null dereference.
        return batteryManager == null ? 0 : batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static int batteryLevel(Context context) {
        return getBatteryPercent(context);
    }

    public static int getBatteryLevel(Context context) {
        return getBatteryPercent(context);
    }

    // 内存使用百分比
    public static int getMemoryUsagePercent() {
        long[] info = readMemInfo();
        // Example: MemTotal 8000000 kB and MemAvailable 2000000 kB give 6000000*100/8000000 = 75.
        // If the MemAvailable line is absent, info[1] stays 0 and the result is 100.
        return info[0] <= 0 ? 0 : (int) ((info[0] - info[1]) * 100 / info[0]);
    }

    public static int memoryUsage() {
        return getMemoryUsagePercent();
    }

    // 总内存，单位 GB（向上取整）
    public static long getMemorySize() {
        long kb = readMemInfo()[0];
        // Ceiling division by 1048576 kB: 8000000 kB is 7.63 GB, and (8000000+1048575)/1048576
        // gives 8. A total of 0 kB gives 0.
        return (kb + 1024 * 1024 - 1) / (1024 * 1024);
    }

    // 存储使用百分比
    public static int getStorageUsage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long total = statFs.getTotalBytes();
        // Multiplying by 100 before the division keeps the integer percentage exact to the floor.
        // The long arithmetic leaves room for large byte counts.
        return total <= 0 ? 0 : (int) ((total - statFs.getAvailableBytes()) * 100 / total);
    }

    // /proc/meminfo 的 MemTotal 与 MemAvailable，单位 kB
    private static long[] readMemInfo() {
        long[] info = new long[2];
        // Any read or parse failure is swallowed, so values already parsed are kept and the others
        // stay 0.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line such as "MemTotal:   8000000 kB" splits into "MemTotal:", "8000000" and
                // "kB", so parts[1] is the kB figure.
                String[] parts = line.split("\\s+");
                if (parts.length > 1 && parts[0].equals("MemTotal:")) {
                    info[0] = Long.parseLong(parts[1]);
                } else if (parts.length > 1 && parts[0].equals("MemAvailable:")) {
                    info[1] = Long.parseLong(parts[1]);
                }
            }
        } catch (Exception ignored) {
        }
        return info;
    }
}
