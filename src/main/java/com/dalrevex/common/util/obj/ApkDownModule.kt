/*
 * Downloads an APK with Fuel into a UNIONORDER folder under external storage, reports progress,
 * finish or error to a caller's Handler, and then opens the saved file with an install intent.
 * Both methods share the object's mutable fields. downApk stores the address and file name, and
 * showDownloadFile rebuilds the same path from file_name, so it must run after a download that
 * used the same name. Each handler message carries a "div" string, and progress messages also
 * carry an int "data" percent.
 */
package com.dalrevex.common.util.obj

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler

import androidx.core.content.FileProvider

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result
import com.dalrevex.smartdawoom.activity.common.CustomActivity

import java.io.File

object ApkDownModule {
    // The setting "apk.down.host" (host:port) points the default address elsewhere.
    var downUrl = "http://" + (System.getProperty("apk.down.host") ?: "203.0.113.10:8080") + "/apk/UNIONORDER_0.0.1.apk"
    /**
     * Read once when the object is first used; both methods overwrite it with a version-dependent
     * directory before they use it.
     */
    var save_Path = Environment.getExternalStorageDirectory().absolutePath
    var save_folder: String = "/UNIONORDER"
    var file_name: String = "/UNIONORDER.apk"
    var File_extend = "apk"

    fun downApk(
        activity: CustomActivity,
        newdownUrl: String,
        newFileName: String,
        handler: Handler
    ) {
        try {
            downUrl = newdownUrl
            file_name = newFileName
            var mainpath = ""
            // From API 30 the app-specific external files directory is used; older versions use
            // the shared external storage root.
            mainpath = if (Build.VERSION.SDK_INT >= 30) {
                activity.applicationContext.getExternalFilesDir(null)!!.absolutePath
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
            save_Path = mainpath

            activity.progressPercentON(
                activity,
                activity.lang.apk_downloading_msg
            )
            // mkdir creates only the last folder, so it relies on save_Path already existing.
            File(save_Path + save_folder).also {
                if (!it.exists()) {
                    it.mkdir()
                }
            }
            Fuel.download(downUrl)
                // 파일 저장 위치
                .fileDestination { response, request ->
                    File(save_Path + save_folder + "/" + file_name)
                }
                .progress { readBytes, totalBytes ->
                    val progress = readBytes.toFloat() / totalBytes.toFloat()
                    // The percent is truncated: 512 of 2048 bytes gives 0.25 and data 25.
                    handler.obtainMessage().also {
                        it.data.putString("div", "progress")
                        it.data.putInt("data", (progress * 100).toInt())
                        handler.sendMessage(it)
                    }
                }
                .interrupt {
                    handler.obtainMessage().also {
                        it.data.putString("div", "error")
                        handler.sendMessage(it)
                    }
                }
                .response { result ->
                    handler.obtainMessage().also {
                        // Transfer failures reach the handler here as "error"; the catch below
                        // only sees exceptions raised while setting up the request.
                        when (result) {
                            is Result.Success -> it.data.putString("div", "finish")
                            is Result.Failure -> it.data.putString("div", "error")
                        }
                        handler.sendMessage(it)
                    }
                }


        } catch (e: Exception) {
            activity.fileLog("downAPk.Error: $e")
        }
    }

    fun showDownloadFile(activity: CustomActivity) {
        try {

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The read-URI grant lets the package installer open the content URI built by the
            // FileProvider.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

            var mainpath = ""
            mainpath = if (Build.VERSION.SDK_INT >= 30) {
                activity.applicationContext.getExternalFilesDir(null)!!.absolutePath
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
            save_Path = mainpath
            val file = File(save_Path + save_folder + "/" + file_name)


            // Only the "apk" extension sets the data and MIME type, and the authority
            // packageName.provider must match a FileProvider declared for the app.
            if (File_extend == "apk") {
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        activity,
                        activity.applicationContext.packageName + ".provider",
                        file
                    ),
                    "application/vnd.android.package-archive"
                )
            }

            activity.startActivity(intent)


        } catch (e: Exception) {
            e.printStackTrace()
            activity.fileLog("showDownloadFile.Error: $e")
        }
    }

}
