/*
 * Stores Java-serialized objects as files in the "cache/" folder under AppConstants.dywyDir, reads
 * them back and removes them. Each read and write opens its own streams and closes them in
 * finally, so no state is held between calls. Failures are caught and reported only as false, null
 * or a deletion count.
 */
package com.vellelia.butlerAndroid.util

import com.vellelia.butlerAndroid.constant.AppConstants

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 本地缓存工具类
 */
object FileCache {

    /**
     * Returns how many entries were deleted, or 0 when dir is not a directory. A null listing
     * throws inside the try and is caught, returning the count so far. A folder's children are
     * handled first, so the folder itself can be deleted once it is empty.
     */
    private fun deleteOlderFiles(dir: File, curTime: Long): Int {
        var deletedFiles = 0

        try {
            if (!dir.isDirectory) {
                return 0
            }
            for (child in dir.listFiles()!!) {
                if (child.isDirectory) {
                    deletedFiles += deleteOlderFiles(child, curTime)
                }
                if (child.lastModified() < curTime) {
                    if (child.delete()) {
                        ++deletedFiles
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return deletedFiles
    }

    /**
     * 清除过期文件
     */
    fun clearExpired() {
        val dir = File(AppConstants.dywyDir + "cache/")
        // Because the current time is the cutoff, every entry last modified before this call
        // counts as expired.
        deleteOlderFiles(dir, System.currentTimeMillis())
    }

    /**
     * 写入缓存
     */
    fun <T : Serializable?> writeCache(serializable: T, cacheFileName: String): Boolean {
        var fos: FileOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            fos = FileOutputStream(File(AppConstants.dywyDir + "cache/", cacheFileName))
            oos = ObjectOutputStream(fos)
            oos.writeObject(serializable)
            oos.flush()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                // Closing the object stream also closes fos beneath it, so the second close has
                // nothing left to release.
                oos?.close()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 缓存文件是否存在
     */
    private fun cacheFileExists(filename: String): Boolean {
        val path = AppConstants.dywyDir + "cache/"
        return File(path, filename).exists()
    }

    /**
     * 读取缓存
     */
    private fun <T : Serializable?> readCache(filename: String): T? {
        if (!cacheFileExists(filename)) {
            return null
        }
        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            fis = FileInputStream(File(AppConstants.dywyDir + "cache/", filename))
            ois = ObjectInputStream(fis)
            // The cast is unchecked, so a stored object of another type fails only where the
            // caller uses it.
            return ois.readObject() as T
        } catch (e: Exception) {
            //反序列化失败 - 删除缓存文件
            if (e is InvalidClassException) {
                // Other failures, such as a corrupt stream or a missing class, return null and
                // leave the file in place.
                val data = File(AppConstants.dywyDir + "cache/", filename)
                if (data.exists())
                    data.delete()
            }
        } finally {
            try {
                ois?.close()
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null
    }

    /**
     * 清除缓存文件
     */
    private fun deleteCacheFile(filename: String): Boolean {
        val cacheDir = File(AppConstants.dywyDir + "cache/")
        val file = File(cacheDir, filename)
        // False covers both a missing file and a failed delete.
        return if (file.exists()) {
            file.delete()
        } else {
            false
        }
    }
}
