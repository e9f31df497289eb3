/*
 * Static helpers for an Android app. copyAssets reads copylist.txt from assets, skips blank and #
 * lines, and copies each listed entry, whether a single file or a directory tree, under the app's
 * files directory. The copy runs copyAssets → readCopyList → copyAssetList → copyAssetDir, which
 * recurses and ends in copyAsset and copyStream. The other methods stand alone: clamping, turning
 * little-endian 32-bit or 16-bit samples into levels, reading an asset as text and checking for a
 * debug marker file. No state is kept between calls.
 */
package audio.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public final class CommonUtils {
    private static final String TAG = "idst CommonUtils";

    /**
     * 将 assets 中 copylist.txt 列出的条目复制到应用的 files 目录中
     *
     * @param context  上下文
     */
    public synchronized static boolean copyAssets(Context context) {
        // The method synchronizes on the class, so two callers never run the copy at the same
        // time.
        boolean bsuc = true;
        // Assets and the files directory come from the application context, not from whatever
        // context was passed in.
        android.content.res.AssetManager assetManager = context.getApplicationContext().getAssets();
        String filesDir = getFilesDirPath(context);
        // A missing or unreadable copylist.txt yields an empty list, and then nothing is copied.
        List<String> copyList = readCopyList(assetManager);

        bsuc = copyAssetList(assetManager, copyList, filesDir);
        return bsuc;
    }

    /**
     * Copies one asset file to toPath. It returns false on any exception, such as an asset that
     * can't be opened, instead of rethrowing.
     */
    private static boolean copyAsset(AssetManager assetManager, String fromassetPath, String toPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // AssetManager paths are relative, so a leading slash from the list is dropped:
            // "/model/a.bin" opens as "model/a.bin".
            if (fromassetPath.length() > 0 && fromassetPath.charAt(0) == '/') {
                fromassetPath = fromassetPath.substring(1);
            }
            in = assetManager.open(fromassetPath);
            (new File(toPath)).createNewFile();
            // FileOutputStream truncates an existing file, so a second run replaces the earlier
            // copy.
            out = new FileOutputStream(toPath);
            copyStream(in, out);
            out.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Both streams are closed on every path, and close errors are swallowed so they cannot
            // change the returned result.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {

                }
            }
        }
    }

    /**
     * Copies to end of stream in 1 KB chunks. Only len bytes are written each time, so a short
     * last read adds no stale buffer data.
     */
    private static void copyStream(InputStream src, OutputStream dst) throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        while ((len = src.read(buffer)) != -1) {
            dst.write(buffer, 0, len);
        }
    }

    /**
     * An entry that lists no children is copied as a file. One with children is rebuilt as a
     * directory under toPath.
     */
    private static boolean copyAssetDir(AssetManager assetManager, String fromassetPath, String toPath) {
        try {
            String[] files = assetManager.list(fromassetPath);
            boolean res = true;
            if (files.length == 0) {//如果是文件
                res &= copyAsset(assetManager, fromassetPath, toPath);
            } else {//如果是目录
                File file = new File(toPath);
                if (!file.exists()) {
                    // mkdirs also creates any missing parent directories of toPath.
                    file.mkdirs();
                }
                for (int i = 0; i < files.length; i++) {
                    // Each child recurses with both paths extended by the same name. The first
                    // failure stops the loop, and later siblings are not copied.
                    res &= copyAssetDir(assetManager, fromassetPath + "/" + files[i], toPath + "/" + files[i]);
                    if (!res) {
                        break;
                    }
                }
            }
            return res;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each entry goes to destDir plus the same relative path, so "model/x" lands at destDir +
     * "/model/x". The per-entry results are not combined, and true is returned once every entry
     * has been tried.
     */
    public static boolean copyAssetList(AssetManager assetManager, List<String> list, String destDir) {
        String path;
        for (String item : list) {
            path = item;
            copyAssetDir(assetManager, path, destDir + "/" + path);
        }
        return true;
    }

    /**
     * Lines are kept untrimmed, so surrounding spaces stay part of the asset path. Only lines that
     * are blank or start with # after trimming are skipped. An IOException ends reading and
     * returns what was collected so far.
     */
    public static List<String> readCopyList(AssetManager assetManager) {
        List<String> copyList = new ArrayList<String>();
        BufferedReader reader = null;
        try {
            InputStream inputStream = assetManager.open("copylist.txt");
            // Bytes are decoded with the platform default charset.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().startsWith("#") || line.trim().isEmpty()) {//忽略#行
                    continue;
                }
                copyList.add(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }

        }
        return copyList;
    }

    /**
     * Returns null instead of throwing when the listing fails.
     */
    private static String[] listAssets(Context context, String path) {
        String[] list = null;
        try {
            list = context.getAssets().list(path);
        } catch (IOException e) {
        }
        return list;
    }

    /**
     * A name counts as a file unless it ends with '/'.
     */
    private static boolean isFileName(String assetName) {
        if (assetName.endsWith("/")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Absolute path of the app's private files directory, the root that copyAssets copies under.
     */
    public static String getFilesDirPath(Context context) {
        return context.getApplicationContext().getFilesDir().toString();
    }

    /**
     * Values at or above rangeHigh give rangeHigh, and values at or below rangeLow give rangeLow:
     * clampFloat(5, 0, 3) is 3 and clampFloat(-1, 0, 3) is 0. NaN fails the first comparison and
     * returns rangeHigh.
     */
    public static float clampFloat(float value, float rangeLow, float rangeHigh) {
        return value < rangeHigh ? (value > rangeLow ? value : rangeLow) : rangeHigh;
    }

    /**
     * Same comparisons for ints: clampInt(7, 0, 5) is 5.
     */
    public static int clampInt(int value, int rangeLow, int rangeHigh) {
        return value < rangeHigh ? (value > rangeLow ? value : rangeLow) : rangeHigh;
    }

    /**
     * Bytes are read as little-endian 32-bit ints. Trailing bytes that don't fill an int are
     * dropped, so 10 bytes give 2 ints.
     */
    public static int[] bytesToIntArray(final byte[] input) {
        final IntBuffer intBuffer = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        final int[] ret = new int[intBuffer.remaining()];
        intBuffer.get(ret);
        return ret;
    }

    /**
     * Mean power in dB of the first channel of interleaved samples. The square of every channel-th
     * int is summed, the sum is divided by the frame count, and 10·log10 is taken. With channel 2
     * and ints [3, 9, 4, 9], frames is 2, the sum is 9 + 16 = 25, the mean is 12.5 and the result
     * is (int) 10.97 = 10.
     */
    public static int computeDecibel(byte[] buffer, int channel) {
        long decibel = 0;
        int[] data = bytesToIntArray(buffer);
        int head = 0;
        int frames = data.length / channel;
        if (channel == 1) {
            for (int k = 0; k < frames; k++) {
                head = k * channel;
                decibel += (long) data[head] * data[head];
            }
        } else {
            for (int k = 0; k < frames; k++) {
                head = k * channel;
                decibel += (long) data[head] * data[head];
            }
        }
        // An all-zero buffer gives log10(0), negative infinity, which casts to Integer.MIN_VALUE.
        // An empty buffer gives 0/0, NaN, which casts to 0. A channel of 0 throws
        // ArithmeticException earlier, at the frame division.
        return (int) (Math.log10(decibel / (frames * 1.0)) * 10);
    }

    /**
     * Largest absolute sample, shifted right by 7 and capped at 100: a peak of 6400 gives 50, and
     * 12800 or more gives 100. Math.abs(-32768) cast to short stays -32768, so that sample never
     * raises the peak. An empty array gives 0.
     */
    public static int computePeakLevel(short[] data) {
        short peak = 0;
        for (int i = 0, size = data.length; i < size; i++) {
            short magnitude = (short) Math.abs(data[i]);
            if (magnitude > peak) {
                peak = magnitude;
            }
        }
        peak = (short) (peak >> 7);
        if (peak > 100) {
            peak = 100;
        }
        return peak;
    }

    /**
     * Reads the whole asset one byte at a time and decodes it with the platform default charset.
     * Any failure returns null.
     */
    public static String readAssetText(Context context, String name) {
        try {
            InputStream is = context.getAssets().open(name);
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            return bytestream.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Debug mode is on whenever a fixed marker file exists at the root of external storage. Its
     * content is never read.
     */
    public static boolean isDebugMode() {
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/AliSROpenDebugMode";
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        }
        return false;
    }
}
