/*
 * Downloads an APK with Fuel into a UNIONORDER folder, names the file after the last path segment
 * of the address, and posts progress, finish or error messages to a caller's Handler.
 * showDownloadFile then opens that file with an install intent. downloadApk stores the address in
 * downloadUrl, and showDownloadFile derives the file name again from that field, so it must follow
 * a download in the same process.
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

object ApkDownloadManager {
    var downloadUrl = ""
    var savePath: String = ""
    var saveFolder: String = "/UNIONORDER"
    var fileExtend = "apk"
    var fileName: String = ""

    fun downloadApk(
        activity: CustomActivity,
        url: String,
        handler: Handler
    ) {
        try {
            downloadUrl = url
            // 저장할 경로 및 폴더
            savePath = if (Build.VERSION.SDK_INT >= 30) {
                // API 30 and up use the app-specific external files directory; older versions use
                // the shared external storage root.
                activity.applicationContext.getExternalFilesDir(null)!!.absolutePath
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
            activity.progressPercentON(
                activity,
                activity.lang.apk_downloading_msg
            )

            File(savePath + saveFolder).apply {
                if (!this.exists()) {
                    // mkdirs also creates any missing parent folders.
                    this.mkdirs()
                }
            }

            // Fuel 다운로드
            Fuel.download(downloadUrl)
                // 파일 저장
                .fileDestination { response, url ->
                    val storageDir = File(savePath + saveFolder)
                    // 해당 디렉터리가 없을 경우 생성
                    if(!storageDir.exists()) {
                        // Checked again inside the callback, so the folder exists when Fuel opens
                        // the file even if it was removed after setup.
                        storageDir.mkdirs()
                    }
                    val fileName = convertFileName(downloadUrl)
                    File(savePath + saveFolder + "/$fileName").also {
                        // createNewFile makes an empty file only when none exists, and returns
                        // false otherwise without failing.
                        it.createNewFile()
                    }
                }
                // progress 처리
                .progress { readBytes, totalBytes ->
                    val progress = readBytes.toFloat() / totalBytes.toFloat()
                    handler.obtainMessage().also {
                        it.data.putString("div", "progress")
                        // The percent is truncated toward zero: 1500 of 2000 bytes gives 0.75 and
                        // data 75.
                        it.data.putInt("data", (progress * 100).toInt())
                        handler.sendMessage(it)
                    }
                }
                // interrupt 처리
                .interrupt {
                    handler.obtainMessage().also {
                        it.data.putString("div", "error")
                        handler.sendMessage(it)
                    }
                }
                // response 처리
                .response { req, res, result ->
                    handler.obtainMessage().also {
                        // A failed transfer is reported here as "error", and no detail is placed
                        // in the message.
                        when (result) {
                            // 응답이 성공적일 경우
                            is Result.Success -> {
                                val data = result.value
                                it.data.putString("div", "finish")
                            }
                            // 응답이 실패했을 경우
                            is Result.Failure -> {
                                val data = result.error
                                it.data.putString("div", "error")
                            }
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
            // The read-URI grant lets the installer open the FileProvider content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            savePath = if (Build.VERSION.SDK_INT >= 30) {
                activity.applicationContext.getExternalFilesDir(null)!!.absolutePath
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
            // Rebuilt from downloadUrl exactly as in the download callback, so both point at the
            // same file as long as the address is unchanged.
            val fileName = convertFileName(downloadUrl)
            val file = File(savePath + saveFolder + "/" + fileName)


            // Only "apk" sets the data and MIME type, and the authority packageName.provider must
            // match the app's declared FileProvider.
            if (fileExtend == "apk") {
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

    /** The file name that ends the download address, without its query. */
    private fun convertFileName(str : String) : String {
        return str.substringBefore('?').substringAfterLast('/')
    }

}
