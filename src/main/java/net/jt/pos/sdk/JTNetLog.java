/*
 * Writes library log lines to one text file per day on external storage, while the level-style
 * methods v, d, i, w, e and printStackTrace do nothing. textLog opens the file DL<yyyyMMdd>.txt
 * under LOG_STORAGE_PATH in append mode for each call and writes one time-stamped line. The
 * overload that takes a code passes the message through setMasking depending on the sender name
 * and the code.
 */
package net.jt.pos.sdk;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class JTNetLog {
    /**
     * Computed once when the class loads, from the external storage root.
     */
    public static final String LOG_STORAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/JTNet/Log/";
    
    public static void v (String object, String message) {
    }

    public static void d (String object, String message) {
    }

    public static void i (String object, String message) {
    }

    public static void w (String object, String message) {
    }

    public static void e (String object, String message) {
    }

    public static void printStackTrace (Exception e) {
    }

    public static void textLog (String object, String message) {
        WriteLog("JTNET_Library", object, message);
    }

    public static void textLog (int logNum, String object, String message) {
        WriteLog("JTNET_Library", logNum, object, message);
    }

    /**
     * The file name and the line's time stamp come from the same Calendar, so a line written just
     * before midnight still goes into that day's file. The directory is created on demand, and the
     * mkdirs result is sent to logcat.
     */
    private static void WriteLog(String str_tag, String str_Object, String str_msg) {

        String str_LogFilePath = LOG_STORAGE_PATH + "DL";
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        str_LogFilePath += new SimpleDateFormat("yyyyMMdd").format(cal.getTime());

        String filePath = str_LogFilePath + ".txt";

        File f = new File(LOG_STORAGE_PATH);

        if (!f.exists()) {
            boolean bResult = f.mkdirs();
            Log.e("JTNET_Library", "[" + bResult + "] File Path : " + f);
        }


        // Opening in append mode lets every call within a day add to the same file instead of
        // overwriting it.
        try (FileOutputStream fos = new FileOutputStream(filePath,true)) {
            BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(fos));
            String timeStr = new SimpleDateFormat("HH:mm:ss").format(cal.getTime());

            bfw.write("[" + timeStr + "][" + str_tag + "][" + str_Object + "] : " + str_msg + "\n");
            bfw.flush();

            bfw.close();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void WriteLog(String str_tag, int logCode, String str_Object, String str_msg) {

        String str_LogFilePath = LOG_STORAGE_PATH + "DL";
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        str_LogFilePath += new SimpleDateFormat("yyyyMMdd").format(cal.getTime());

        String filePath = str_LogFilePath + ".txt";

        File f = new File(LOG_STORAGE_PATH);

        if (!f.exists()) {
            boolean bResult = f.mkdirs();
            Log.e("JTNET_Library", "[" + bResult + "] File Path : " + f);
        }


        try (FileOutputStream fos = new FileOutputStream(filePath, true)) {
            BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(fos));
            String timeStr = new SimpleDateFormat("HH:mm:ss").format(cal.getTime());

            // request messages are masked except for a few request codes; responses only for code 18
            if (str_Object.equals("POS_DAEMON")) {
                if (logCode != 2 && logCode != 5 && logCode != 18 && logCode != 33 && logCode != 34) {
                    bfw.write("[" + timeStr + "][" + str_tag + "][" + str_Object + "] : " + setMasking(str_msg) + "\n");
                } else {
                    bfw.write("[" + timeStr + "][" + str_tag + "][" + str_Object + "] : " + str_msg + "\n");
                }
            } else {
                if (logCode == 18) {
                    bfw.write("[" + timeStr + "][" + str_tag + "][" + str_Object + "] : " + setMasking(str_msg) + "\n");
                } else {
                    bfw.write("[" + timeStr + "][" + str_tag + "][" + str_Object + "] : " + str_msg + "\n");
                }
            }
            bfw.flush();
            bfw.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages starting with 'E' come back unchanged. A message over 140 characters has indices 41
     * to 139 replaced by '*' and keeps its tail. A message of 41 to 140 characters keeps its first
     * 7 characters, so a 100-character message becomes 7 characters plus 93 stars.
     */
    protected static String setMasking(String getstr_msg) {
        StringBuilder sb = new StringBuilder(getstr_msg);

        if (sb.charAt(0) == 'E') {
            return sb.toString();
        }

        if (getstr_msg.length() > 140) {
            for (int j = 41; j < 140; j++) {
                char mask = '*';
                sb.setCharAt(j, mask);
            }
        } else if (getstr_msg.length() <= 40) {
            for (int j = 40; j < getstr_msg.length(); j++) {
                char mask = '*';
                sb.setCharAt(j, mask);
            }
        } else {
            if (getstr_msg.length() < 7)
                return sb.toString();

            for (int j = 7; j < getstr_msg.length(); j++) {
                char mask = '*';
                sb.setCharAt(j, mask);
            }
        }

        return sb.toString();
    }
}
