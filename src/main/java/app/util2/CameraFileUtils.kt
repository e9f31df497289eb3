/*
 * Builds paths and empty File objects for camera images, captures and videos, creates nested
 * folders on external storage, copies files and checks names. Capture paths live under baseDir,
 * while createFolders and createFolderPath build under the storage root plus "tantui". The
 * create*File methods only make the parent folder; the file itself is not written.
 */
package app.util2

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

object CameraFileUtils {

    /**
     * Computed once when the object is first used, so a later change in external storage state
     * does not update it.
     */
    private val baseDir: String = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}CameraDemo"

    /**
     * Returns null when storage is not mounted, so callers must handle the missing root.
     */
    fun getExternalPath(): String? {
        return if (isSdCardMounted()) {
            Environment.getExternalStorageDirectory().path
        } else null
    }

    fun isSdCardMounted(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * Returns 0 on success and -1 on any exception, including a missing source or an unwritable
     * target.
     */
    fun copyFile(fromFile: String?, toFile: String?): Int {
        return try {
            val inputStream: InputStream = FileInputStream(fromFile)
            val outputStream: OutputStream = FileOutputStream(toFile)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read.
            while (inputStream.read(buffer).also { length = it } > 0) {
                outputStream.write(buffer, 0, length)
            }
            inputStream.close()
            outputStream.close()
            0
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Creates one level per entry with mkdir, in list order, so each parent exists before its
     * child; for ["a","b"] the result is "<root>/tantui/a/b/" with a trailing slash.
     */
    fun createFolders(folder: List<String>): String? {
        val num = folder.size
        var path = getExternalPath() + "/tantui/"
        if (!dirExists(path)) {
            val dir = File(path)
            dir.mkdir()
        }
        if (num > 0) {
            for (index in folder.indices) {
                path += "${folder[index]}/"
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdir()
                }
            }
        }
        return path
    }

    /**
     * The timestamp has one-second precision, so two calls in the same second with the same folder
     * return the same path, for example "IMG_20240101_120000.jpg".
     */
    fun createImageFile(folderName: String = "camera1"): File? {
        return try {
            val baseFile = File("$baseDir${File.separator}$folderName")
            if (!baseFile.exists()) {
                baseFile.mkdirs()
            }
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val fileName = "IMG_$timeStamp.jpg"
            File(baseFile.absolutePath + File.separator + fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun createCaptureFile(isCrop: Boolean = false): File? {
        return try {
            val baseFile = File("$baseDir${File.separator}capture")
            if (!baseFile.exists()) {
                baseFile.mkdirs()
            }
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            // The "_CROP" suffix keeps a cropped copy apart from the original taken in the same
            // second.
            val fileName = if (isCrop) "IMG_${timeStamp}_CROP.jpg" else "IMG_$timeStamp.jpg"
            File(baseFile.absolutePath + File.separator + fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun createVideoFile(): File? {
        return try {
            val baseFile = File("$baseDir${File.separator}video")
            if (!baseFile.exists()) {
                baseFile.mkdirs()
            }
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val fileName = "VIDEO_$timeStamp.mp4"
            File(baseFile.absolutePath + File.separator + fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns "" rather than null when there is no usable dot: "photo.jpg" gives "jpg", "archive."
     * and "README" give "".
     */
    fun getFileExtension(filename: String): String? {
        return if (!TextUtils.isEmpty(filename)) {
            val dotIndex = filename.lastIndexOf('.')
            if ((dotIndex > -1) && (dotIndex < filename.length - 1)) {
                filename.substring(dotIndex + 1)
            } else ""
        } else ""
    }

    /**
     * Empty segments are dropped before building, so ("a", "", "b") yields the same path as ("a",
     * "b").
     */
    fun createFolderPath(vararg folder: String): String? {
        val folderList = mutableListOf<String>()
        folder.forEach { item ->
            if (!TextUtils.isEmpty(item)) {
                folderList.add(item)
            }
        }
        return createFolders(folderList)
    }

    fun getPicFile(context: Context?): File? {
        // With a null context the parent is null and the result is the relative path "pic.jpg".
        return File(context?.filesDir, "pic.jpg")
    }

    fun containsChinese(str: String?): Boolean {
        // The pattern is compiled on every call; find succeeds on the first character within the
        // range anywhere in the string.
        val pattern = Pattern.compile("[\u4e00-\u9fa5]")
        val matcher = pattern.matcher(str)
        return matcher.find()
    }

    fun dirExists(dirPath: String?): Boolean {
        return File(dirPath).exists()
    }

    /**
     * Returns null only when createNewFile reports failure; after an exception the File built so
     * far is still returned.
     */
    fun createFileIfNotExists(filePath: String?): File? {
        var file: File? = null
        try {
            file = File(filePath)
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    return null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }
}
