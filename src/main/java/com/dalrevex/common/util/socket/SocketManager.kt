/*
 * Sends one string over a new TCP connection and hands the server's whole reply to a callback.
 * send returns at once. A background thread connects with retries, writes the request in the
 * chosen charset, reads until the stream ends, closes everything and then calls the callback on
 * that same thread. Each call opens its own socket, so no connection or state is carried between
 * calls.
 */
package com.dalrevex.common.util.socket

import com.dalrevex.common.manager.socket.SocketChecker
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.What
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket

class SocketManager(
    // 소켓 서버 IP
    private val ip: String,
    // 소켓 서버 PORT
    private val port: Int,
    // 소켓 서버 CharSet
    private val charsetName: String = "UTF-8"
) {
    private val TAG = "SocketManager"

    // 연결 재시도 횟수
    private val RETRY_CONN_CNT = 3
    // 연결 재시도 간격
    private val RETRY_INTERVAL: Long = 1000

    var STX = 2.toChar()
    var ETX = 3.toChar()
    var ACK = 6.toChar()


    /**
     * The callback gets one value from the started thread: the joined reply, JsonStr.failStr when
     * no connection was made, or What.failStr when an exception happened after that.
     */
    fun send(str: String, callBack: AsyncCallBack<String>) {

        try {

            // Stays the JsonStr fail string when every connection attempt fails. Exceptions after
            // that point switch it to What.failStr instead.
            var returnStr = JsonStr.failStr
            val socketChecker: SocketChecker = SocketChecker()
            socketChecker.startCheck()

            Thread(Runnable {

                var socket: Socket? = null
                var writer: PrintWriter? = null
                var writer2: BufferedWriter? = null
                var retryCnt = 0
                try {
                    // 서버 접속
                    val address = InetSocketAddress(ip, port)
                    socket = Socket()
                    // The 3000 ms read timeout bounds the blocking read below, so a server that
                    // never closes its side ends in a timeout exception and What.failStr.
                    socket.soTimeout = 3000
                    try {
                        socket.connect(address, 3000)
                    } catch (e: Exception) {
                        socket = null
                    }

                    // 연결 실패 시 재시도
                    while (socket == null && retryCnt < RETRY_CONN_CNT) {
                        // Up to RETRY_CONN_CNT extra attempts follow the first, each after a
                        // RETRY_INTERVAL pause. In the worst case, 4 connects of 3000 ms plus 3
                        // pauses of 1000 ms keep the thread busy for about 15 s before it gives
                        // up.
                        retryCnt++
                        socket = Socket()
                        socket.soTimeout = 3000
                        try {
                            Thread.sleep(RETRY_INTERVAL)
                            socket.connect(address, 3000)
                        } catch (e: Exception) {
                            socket = null
                        }
                    }


                    // 서버로 소켓 전송
                    if (socket != null) {
                        writer2 = BufferedWriter(OutputStreamWriter(socket!!.getOutputStream(), charsetName))

                        writer = PrintWriter(writer2)
                        // The request is written as is, with no framing or line end added, and
                        // flush pushes it out before the read starts.
                        writer.print(str)
                        writer.flush()

                        // 응답받은 값 읽기
                        val inputStream = socket!!.getInputStream()
                        val br = BufferedReader(InputStreamReader(inputStream, charsetName))
                        val responseValue = StringBuilder()
                        // readLines blocks until the server closes its side. Line breaks are
                        // dropped, so a reply of "a\nb" arrives as "ab".
                        val list = br.readLines()
                        for (s in list) {
                            responseValue.append(s)
                        }
                        returnStr = responseValue.toString()
                        br.close()


                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    returnStr = What.failStr
                } finally {
                    // Each close is guarded on its own, so a failure in one still lets the others
                    // run and the callback fire.
                    if (writer != null) {
                        try {
                            writer.close()
                        } catch (e: Exception) {
                        }
                    }
                    if (writer2 != null) {
                        try {
                            writer2.close()
                        } catch (e: Exception) {
                        }
                    }
                    if (socket != null) {
                        try {
                            socket.close()
                        } catch (e: Exception) {
                        }
                    }

                    // Called from the finally block, so it runs after both the success and the
                    // exception paths, always on the worker thread rather than the caller's.
                    callBack.call(returnStr)
                }
            })
                .start()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
