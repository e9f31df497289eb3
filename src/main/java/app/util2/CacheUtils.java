/*
 * Measures, formats and clears app storage through the global AppContext. Size is the sum of the
 * internal files and cache directories, with any directory named objectbox skipped. Clearing
 * deletes those directories, plus the external cache when storage is mounted, then the WebView
 * database files, and finally stores the current time under lastCleanTime. isStale and
 * isCacheOverLimit are the two checks against the interval and size limits.
 */
package app.util2;

import android.os.Environment;

import app.core.AppContext;
import lib.base.module.data.local.prefs.PreferenceStore;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存工具,还没有考虑多线程的情况
 */
public class CacheUtils {

    /**
     * 清除Cache的时间间隔,当前设定为7天
     */
    private static final long CACHE_CLEAN_INTERVAL = 1000 * 60 * 60 * 24 * 7;

    /**
     * 缓存的大小限制，当前设定为100M
     */
    private static final long CACHE_SIZE_LIMIT = 1024 * 1024 * 100;

    /** filesDir/objectbox holds the ObjectBox store (BoxStoreHolder): data, neither counted nor deleted as cache. */
    private static final String STORE_DIR = "objectbox";

    public static boolean isCacheOverLimit() {
        return getCacheSizeBytes() > CACHE_SIZE_LIMIT;
    }

    /**
     * Example: now 700,000,000 and lastCleanTime 50,000,000 differ by 650,000,000 ms. That is
     * above the 604,800,000 ms interval, so the result is true. A difference of exactly the
     * interval is not stale.
     */
    public static boolean isStale(long now, long lastCleanTime) {
        long timeDiff = now - lastCleanTime;
        return timeDiff > CACHE_CLEAN_INTERVAL;
    }

    /**
     * 清理所有缓存
     */
    public static void clearAllCaches() {
        deleteRecursively(AppContext.context.getCacheDir());
        // The name check keeps an objectbox directory under filesDir. filesDir itself then also
        // stays, because File.delete leaves a directory that still has contents.
        deleteRecursively(AppContext.context.getFilesDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(AppContext.context.getExternalCacheDir());
        }

        // webview缓存
        clearWebViewDatabases();
        PreferenceStore.put(AppContext.context, "lastCleanTime", System.currentTimeMillis());
    }

    /**
     * 递归删除文件，一般是Cache的主要目录
     */
    public static void deleteRecursively(File root) {
        // A null path, the store directory, or one that is neither a file nor a directory, is
        // ignored. Failed deletes are not reported.
        if (root == null || root.getName().equals(STORE_DIR)) {
            return;
        }

        if (root.isFile()) {
            root.delete();
        } else if (root.isDirectory()) {
            // 这里父目录关联了读取的所有子目录，另外注意File和文件夹有所不同
            File[] files = root.listFiles();
            // A null listing, as for an unreadable directory, or an empty listing goes straight to
            // deleting the directory itself.
            if (files == null || files.length == 0) {
                root.delete();
                return;
            }

            for (File f : files) {
                deleteRecursively(f);
            }

            // Runs last, after every child has been attempted. If any child was skipped or failed,
            // the directory is left in place.
            root.delete();
        }
    }

    public static String getFormattedCacheSize() {
        // 获取一大类目录
        File fileRoot = AppContext.context.getFilesDir();
        File cacheRoot = AppContext.context.getCacheDir();
        long cacheSize = 0;
        cacheSize += getFolderSize(fileRoot);
        cacheSize += getFolderSize(cacheRoot);
        // Returns null rather than a formatted zero when nothing is counted.
        return cacheSize > 0 ? formatFileSize(cacheSize) : null;
    }

    public static long getCacheSizeBytes() {
        long cacheSize = 0;
        File fileRoot = AppContext.context.getFilesDir();
        cacheSize += getFolderSize(fileRoot);
        File cacheRoot = AppContext.context.getCacheDir();
        cacheSize += getFolderSize(cacheRoot);
        return cacheSize;
    }

    /**
     * Sums regular-file lengths, plus each subdirectory's own File.length and its recursive total.
     * A null or non-directory argument counts 0, so a single file passed in directly is not
     * measured.
     */
    public static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }

        if (!file.isDirectory()) {
            return 0;
        }

        // 把该Folder的文件大小和其子Folder递归计算
        long size = 0;
        File[] fileList = file.listFiles();
        // listFiles returns null for a directory that cannot be read or is gone; it counts nothing.
        if (fileList == null) {
            return 0;
        }
        for (File tempFile : fileList) {
            if (tempFile.isFile()) {
                size += tempFile.length();
            } else if (tempFile.isDirectory() && !tempFile.getName().equals(STORE_DIR)) {
                size += tempFile.length();
                size += getFolderSize(tempFile);
            }
        }
        return size;
    }

    // 格式化文件大小
    public static String formatFileSize(long fileSize) {
        // Divides by powers of 1024 and keeps two decimals: 1536 gives 1.50KB and 5,242,880 gives
        // 5.00MB. The pattern requires no integer digit, so 0 bytes prints as .00B.
        String fileSizeString;
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileSize < 1024) {  //小于Kb
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) { // 小于Mb
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "G";
        }
        return fileSizeString;
    }

    // 清理HTML内部的DB数据
    public static void clearWebViewDatabases() {
        // Each name goes through Context.deleteDatabase. A name that does not exist returns false,
        // and the result is ignored.
        AppContext.context.deleteDatabase("webview.db");
        AppContext.context.deleteDatabase("webview.db-shm");
        AppContext.context.deleteDatabase("webview.db-wal");
        AppContext.context.deleteDatabase("webviewCache.db");
        AppContext.context.deleteDatabase("webviewCache.db-shm");
        AppContext.context.deleteDatabase("webviewCache.db-wal");
    }
}
