/*
 * Downloads ServerUrl into the file at LocalPath when run, then reports What.success or What.error
 * through asyncCallBack.
 */
package com.dalrevex.common.util.etc

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.obj.What
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class DownloadThread(val ServerUrl: String, val LocalPath: String, val asyncCallBack: AsyncCallBack<Int>) : Runnable {
	override fun run() {
		try {
			val url = URL(ServerUrl);
			val conn: URLConnection = url.openConnection();
			val contentLength = conn.contentLength;
			if (contentLength > 0) {
				// The buffer is the size of the reported content length, so one read can take the
				// whole body. A length of 0, or -1 when unknown, goes to the error branch.
				val buffer = ByteArray(contentLength);
				val inStream = conn.getInputStream();
				try {
					val outfile = File(LocalPath);
					val outStream = FileOutputStream(outfile);
					try {
						var nRead: Int
						while (inStream.read(buffer).also { nRead = it } > 0) {
							outStream.write(buffer, 0, nRead);
						}
					} finally {
						outStream.close();
					}
				} finally {
					inStream.close();
				}
				asyncCallBack.call(What.success);
			} else {
				asyncCallBack.call(What.error);
			}
		} catch (e: Exception) {
			asyncCallBack.call(What.error);
		}
	}
}
