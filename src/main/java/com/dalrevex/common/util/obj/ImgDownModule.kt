/*
 * Downloads a list of image files one after another into an app folder and reports progress to a
 * download-progress screen. downImg resets the shared list, count and index, stores the target
 * folder in preferences and starts the first entry. down creates the folders and starts a
 * DownloadThread for one file. Its callback, passed through a CommandHandler, either starts the
 * next entry or ends the run. Only one file is in flight at a time, because the next download
 * starts only after the previous one reports success, and any other result shows an alert and ends
 * the run. The host activity is checked for ActivityUnionDownProgress and otherwise cast to
 * ActivityOkposDownProgress, and the type "MST_ITEMIMG_L" selects which completion method it gets.
 */
package com.dalrevex.common.util.obj

import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.widget.ProgressBar
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.etc.DownloadThread
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityOkposDownProgress
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * All run state lives in this single object, so starting a new run with downImg overwrites the
 * list and index that a running chain of callbacks still reads.
 */
object ImgDownModule {
    val tag = "ImgDownModule"
    /**
     * scr is inserted into every log line between the tag and the message.
     */
    var scr = ""
    
    private lateinit var fileLog: LogInsertFile
    
    /**
     * Base directory: downImg and down replace it with the app-specific external files directory
     * on Android 11 (R) and later, and with the shared external storage root below that.
     */
    public var save_Path = Environment.getExternalStorageDirectory().absolutePath
    public var root_folder = "/UNIONORDER"
    public var save_folder = "/IMG"
    /**
     * maxlang is the entry count of imglist and curlang is the index of the entry being
     * downloaded; the callback in down compares the two to choose between the next file and
     * finishing.
     */
    public var maxlang = 0
    public var curlang = 0
    lateinit var imglist: JSONArray

    /**
     * For "MST_ITEMIMG_L" each entry is a URL string; for any other type each entry is JSON with
     * MM_FILE_PATH and MM_FILE_NM. Only the first download is started here, and down chains the
     * rest.
     */
    fun downImg(parentActivity: CustomActivity, imgUrlList: JSONArray, type: String) {
        imglist = imgUrlList
        maxlang = imglist.length()
        curlang = 0

        save_Path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            parentActivity.applicationContext.getExternalFilesDir(null)!!.absolutePath
        }else{
            Environment.getExternalStorageDirectory().absolutePath
        }

        (parentActivity.findViewById<ProgressBar>(R.id.dp_progressBar)).setMax((maxlang-1))

        // The progress bar set just above has maximum maxlang-1, the index of the last entry, so
        // with 3 entries it shows 2 when the last file starts. The stored folder ends with a
        // slash, e.g. base + "/UNIONORDER/IMG/".
        val editor: SharedPreferences.Editor = parentActivity.pref.edit()
        editor.putString("saveimgpath", "" +save_Path+root_folder+save_folder+"/")
        editor.apply()

        // This is false only for an empty list; then nothing is downloaded and no completion
        // method of the activity is called.
        if(curlang < maxlang) {
            /**
             * 이미지 URL을 받고 \ 값 replace 해야 정상적으로 DOWN 받을 수 있음.
             * */
            try {
                if(type == "MST_ITEMIMG_L"){
                    var down_url = imgUrlList.getString(0)
                    down(parentActivity, down_url.replace("\\", ""), type)
                }else{
                    // The entry is turned into text and parsed again, so both JSONObject entries
                    // and JSON strings are accepted.
                    var objMedia = JSONObject((imgUrlList.get(0)).toString())
                    var down_url = objMedia.getString("MM_FILE_PATH")
                    down_url = down_url.replace("\\", "")
                    // A path that contains no "http" is taken as relative and prefixed with the
                    // common image URL from preferences, then the file name is appended, e.g.
                    // prefix + "/img/" + "a.jpg".
                    if(down_url.indexOf("http") < 0) down_url = "" + SharedPrefUtil.getUnionImageUrlCommon(parentActivity.pref) + down_url
                    down_url += objMedia.getString("MM_FILE_NM")
                    down(parentActivity, down_url, type)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // If the first entry cannot be read or started, it is skipped. The next entry is
                // read according to the type, as in the download callback.
                curlang += 1
                // With a single entry, skipping it already ends the run, so the activity gets the
                // same completion call as after a successful last download.
                if(curlang == maxlang) {
                    //finish
                    if(parentActivity is ActivityUnionDownProgress){
                        if(type == "MST_ITEMIMG_L") (parentActivity as ActivityUnionDownProgress).requestImageExecute()
                        else (parentActivity as ActivityUnionDownProgress).customFinish()
                    }else{
                        if(type == "MST_ITEMIMG_L") (parentActivity as ActivityOkposDownProgress).mediaDownload()
                        else (parentActivity as ActivityOkposDownProgress).customFinish()
                    }
                } else {
                    //curlang 증가 파일다운
                    parentActivity.findViewById<ProgressBar>(R.id.dp_progressBar).setProgress((curlang))
                    if(parentActivity is ActivityUnionDownProgress) (parentActivity as ActivityUnionDownProgress).rateSetting(curlang.toInt())
                    else (parentActivity as ActivityOkposDownProgress).rateSetting(curlang.toInt())

                    // Unlike the first entry, an exception while reading this entry is not caught
                    // here and leaves downImg.
                    var down_url = imglist.getString(curlang)
                    if(type == "MST_ITEMIMG_L"){
                        down(parentActivity, down_url.replace("\\", ""), type)
                    }else{
                        var objMedia = JSONObject(down_url)
                        down_url = objMedia.getString("MM_FILE_PATH").replace("\\", "")
                        if(down_url.indexOf("http") < 0) down_url = "" + SharedPrefUtil.getUnionImageUrlCommon(parentActivity.pref) + down_url
                        down_url += objMedia.getString("MM_FILE_NM")
                        down(parentActivity, down_url, type)
                    }
                }
            }
        }
    }

    /**
     * The file name is everything after the last "/" of the URL, so ".../img/a.jpg" is saved as
     * "a.jpg" in save_Path/UNIONORDER/IMG.
     */
    fun down(parentActivity: CustomActivity, newdownUrl: String, type: String) {
        var filename = newdownUrl.substring(newdownUrl.lastIndexOf("/") + 1)
        // path_root is built from save_Path before the reassignment below, that is, with the value
        // downImg set the same way.
        var path_root = File(save_Path+root_folder)

        save_Path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            parentActivity.applicationContext.getExternalFilesDir(null)!!.absolutePath
        }else{
            Environment.getExternalStorageDirectory().absolutePath
        }

        // mkdir creates only one level, so the root folder has to exist before the IMG folder
        // inside it can be created.
        if (!path_root.exists()) {
            path_root.mkdir()
        }

        var path_imgdir = File(save_Path+root_folder+save_folder)
        if (!path_imgdir.exists()) {
            path_imgdir.mkdir()
        }

        // The download result is wrapped in a Command and given to this handler rather than being
        // handled directly in the callback of the download thread.
        val handler = CommandHandler()
        fileLog("newdownUrl - " + newdownUrl)
        // The target path is the IMG folder plus the file name; DownloadThread reports one Int
        // that is compared against What.success, What.fail and What.error.
        var th = Thread(DownloadThread(newdownUrl, save_Path + root_folder+ save_folder + "/" + filename, object : AsyncCallBack<Int> {
            override fun call(result: Int) {
                handler.send(object : Command {
                    override fun execute() {
                        if (result == What.success) {
                            curlang += 1
                            // With 3 entries, success on index 0 makes curlang 1 and starts index
                            // 1, and index 1 makes it 2. Index 2 makes it 3, which equals maxlang
                            // and ends the run.
                            if (curlang >= maxlang ) {
                                //finish
                                if(parentActivity is ActivityUnionDownProgress){
                                    // For "MST_ITEMIMG_L" the activity's requestImageExecute or
                                    // mediaDownload is called; for other types customFinish is
                                    // called.
                                    if(type == "MST_ITEMIMG_L") (parentActivity as ActivityUnionDownProgress).requestImageExecute()
                                    else (parentActivity as ActivityUnionDownProgress).customFinish()
                                }else{
                                    if(type == "MST_ITEMIMG_L") (parentActivity as ActivityOkposDownProgress).mediaDownload()
                                    else (parentActivity as ActivityOkposDownProgress).customFinish()
                                }
                            } else {
                                //curlang 증가 파일다운
                                if(parentActivity is ActivityUnionDownProgress) {
                                    // The bar shows curlang, the index of the file that is about
                                    // to start.
                                    parentActivity.findViewById<ProgressBar>(R.id.dp_progressBar).setProgress((curlang))
                                    (parentActivity as ActivityUnionDownProgress).rateSetting(curlang.toInt())
                                }else{
                                    (parentActivity as ActivityOkposDownProgress).findViewById<ProgressBar>(R.id.dp_progressBar).setProgress((curlang))
                                    (parentActivity as ActivityOkposDownProgress).rateSetting(curlang.toInt())
                                }

                                if(type == "MST_ITEMIMG_L"){
                                    // Each next file starts through a nested call to down on a new
                                    // thread, so files are fetched strictly in list order.
                                    down(parentActivity, imglist.getString(curlang).replace("\\","") ,   type)
                                }else{
                                    var objMedia = JSONObject(imglist.getString(curlang))
                                    var down_url = objMedia.getString("MM_FILE_PATH")
                                    down_url = down_url.replace("\\", "")
                                    if(down_url.indexOf("http") < 0) down_url = "" + SharedPrefUtil.getUnionImageUrlCommon(parentActivity.pref) + down_url
                                    down_url += objMedia.getString("MM_FILE_NM")

                                    down(parentActivity,down_url,  type)
                                }
                            }
                        } else if(result == What.fail){
                            //에러창 뛰운다
                            if(parentActivity is ActivityUnionDownProgress) {
                                (parentActivity as ActivityUnionDownProgress).customTimeoutAlert(9999, parentActivity.lang.img_downloading_fail_msg, 6000, true)
                                // Fail, error and any other result all act the same: they show the
                                // failure alert and make the completion call, so entries after the
                                // failed one are not downloaded.
                                if(type == "MST_ITEMIMG_L") (parentActivity as ActivityUnionDownProgress).requestImageExecute()
                                else (parentActivity as ActivityUnionDownProgress).customFinish()
                            }else{
                                ( parentActivity as ActivityOkposDownProgress).customTimeoutAlert(9999, parentActivity.lang.img_downloading_fail_msg, 6000, true)

                                if(type == "MST_ITEMIMG_L") (parentActivity as ActivityOkposDownProgress).mediaDownload()
                                else ( parentActivity as ActivityOkposDownProgress).customFinish()
                            }

                        }else if(result == What.error){
                            //에러창 뛰운다
                            if(parentActivity is ActivityUnionDownProgress) {
                                ( parentActivity as ActivityUnionDownProgress).customTimeoutAlert(9999, parentActivity.lang.img_downloading_fail_msg, 6000, true)

                                if(type == "MST_ITEMIMG_L") (parentActivity as ActivityUnionDownProgress).requestImageExecute()
                                else (parentActivity as ActivityUnionDownProgress).customFinish()
                            }else{
                                ( parentActivity as ActivityOkposDownProgress).customTimeoutAlert(9999, parentActivity.lang.img_downloading_fail_msg, 6000, true)

                                if(type == "MST_ITEMIMG_L") (parentActivity as ActivityOkposDownProgress).mediaDownload()
                                else ( parentActivity as ActivityOkposDownProgress).customFinish()
                            }
                        }else{
                            //에러창 뛰운다
                            if(parentActivity is ActivityUnionDownProgress){
                                (parentActivity as ActivityUnionDownProgress).customTimeoutAlert(9999, parentActivity.lang.img_downloading_fail_msg, 6000, true)

                                if(type == "MST_ITEMIMG_L") (parentActivity as ActivityUnionDownProgress).requestImageExecute()
                                else (parentActivity as ActivityUnionDownProgress).customFinish()
                            }else{
                                (parentActivity as ActivityOkposDownProgress).customTimeoutAlert(9999, parentActivity.lang.img_downloading_fail_msg, 6000, true)

                                if(type == "MST_ITEMIMG_L") (parentActivity as ActivityOkposDownProgress).mediaDownload()
                                else (parentActivity as ActivityOkposDownProgress).customFinish()

                            }

                        }
                    }
                })
            }
        }))

        th.start()
    }

    /**
     * Writes a line with the time, tag, scr and message to Timber and to the log file, only when
     * StaticObject.baseContext is set. Every exception is swallowed, so a logging failure does not
     * reach the download code.
     */
    fun fileLog(msg: String) {
        try {
            if (StaticObject.baseContext != null) {

                val msg_result = DateFormat.getNowFormatDate() + " : " + tag + " - " + scr + " - " + msg
                Timber.e("[LOG] " + msg_result)
                fileLog!!.write(msg_result)
            }
        } catch (e: Exception) {
        }

    }

}
