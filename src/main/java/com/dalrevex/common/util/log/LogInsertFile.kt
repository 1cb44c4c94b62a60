package com.dalrevex.common.util.log

import android.content.SharedPreferences
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.BuildConfig
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import timber.log.Timber
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * The app's file log: one text file a day under the app's files folder "Log"
 * (UNIONORDER_Log_yyyyMMdd.txt, the master-data log UNIONORDER_MAST_Log_yyyyMMdd.txt, and files
 * named by their callers), sent to the log FTP server on request.
 */
object LogInsertFile {
    private val writer = Executors.newSingleThreadExecutor()
    private val uploader = Executors.newSingleThreadExecutor()

    /** The folder of the log files; null until the app has started. */
    private val logDir: File?
        get() = runCatching {
            val context = UnionApp.appContext()
            File(context.getExternalFilesDir(null) ?: context.filesDir, "Log").apply { mkdirs() }
        }.getOrNull()

    fun write(msg: String) = writeWithFileName(msg, "UNIONORDER_Log_" + DateFormat.getSysdate("yyyyMMdd") + ".txt")

    fun writeMastLog(msg: String) = writeWithFileName(msg, "UNIONORDER_MAST_Log_" + DateFormat.getSysdate("yyyyMMdd") + ".txt")

    fun writeWithFileName(line: String, fileName: String) {
        val dir = logDir ?: return
        writer.execute {
            runCatching { File(dir, fileName).appendText(line + "\n") }.onFailure { Timber.e(it) }
        }
    }

    /**
     * Sends today's log files to the log FTP server (BuildConfig.FTP_*; the system property
     * "log.ftp.host" as host:port points it elsewhere), each named after the store and the file.
     */
    fun fn_LogUpload(pref: SharedPreferences) {
        val dir = logDir ?: return
        val today = DateFormat.getSysdate("yyyyMMdd")
        val host = System.getProperty("log.ftp.host") ?: "${BuildConfig.FTP_HOST}:${BuildConfig.FTP_PORT}"
        val user = URLEncoder.encode(BuildConfig.FTP_USER, "UTF-8")
        val pass = URLEncoder.encode(BuildConfig.FTP_PASS, "UTF-8")
        val prefix = SharedPrefUtil.getBrand(pref) + "_" + SharedPrefUtil.getStore(pref) + "_" + SharedPrefUtil.getTidx(pref)
        writer.execute {
            val files = dir.listFiles { f -> f.name.contains(today) }.orEmpty()
            uploader.execute {
                for (file in files) {
                    runCatching {
                        URL("ftp://$user:$pass@$host/${prefix}_${file.name};type=i").openConnection().getOutputStream()
                            .use { out -> file.inputStream().use { it.copyTo(out) } }
                    }.onFailure { Timber.e(it, "log upload ${file.name}") }
                }
            }
        }
    }
}
