/*
 * Reads bundled assets and copies them to disk. listAssets turns both a failed listing and a null
 * result into an empty array. copyAssets recurses: a path that lists children is treated as a
 * directory, and a path that lists none is streamed into newFile. Errors are printed and swallowed
 * inside each call, so one failed file does not stop its siblings.
 */
package o

import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.copyTo

object VoiceInteractor {
    @JvmStatic
    fun listAssets(assetManager: AssetManager, path: String): Array<String> {
        return try {
            assetManager.list(path)
        } catch (e: Exception) {
            null
        } ?: emptyArray()
    }

    @JvmStatic
    fun copyAssets(assetManager: AssetManager, oldPath: String, newFile: File) {
        try {
            val fileNames = assetManager.list(oldPath)
            val parentFile = newFile.parentFile
            parentFile?.apply {
                if (!exists()) {
                    mkdirs()
                }
            }

            // An empty asset directory also lists no children, so it reaches the file branch; open
            // then fails, and the error is only printed.
            if (!fileNames.isNullOrEmpty()) {
                fileNames.forEach {
                    val file = File(newFile, it)
                    val parent = file.parentFile
                    // For each child, this parent is newFile itself. For example, copying assets
                    // path fonts to /data/x/fonts creates that directory and then writes
                    // /data/x/fonts/a.ttf.
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs()
                    }
                    val newPath = "$oldPath/$it"
                    copyAssets(assetManager, newPath, file)
                }
            } else {
                var inputStream: InputStream? = null
                var fos: OutputStream? = null
                try {
                    inputStream = assetManager.open(oldPath)
                    fos = FileOutputStream(newFile)
                    inputStream.copyTo(fos)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Both streams are closed even after a failed copy. An IOException from close
                    // is caught by the outer catch.
                    fos?.close()
                    inputStream?.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
