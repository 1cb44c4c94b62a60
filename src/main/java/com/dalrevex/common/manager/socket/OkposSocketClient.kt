/*
 * Sends one text request over TCP and delivers the parsed reply to an AsyncCallBack from a
 * background thread. send starts the thread and returns at once. The thread connects with retries,
 * writes the request as UTF-8, and polls the input stream until a length-prefixed reply has fully
 * arrived or a deadline passes. It then decodes the reply as EUC-KR and takes the response code
 * and message from fixed offsets. outStr is shared between these steps and is handed to the
 * callback once, in the finally block, after the writers and socket are closed.
 */
package com.dalrevex.common.manager.socket

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.obj.What

import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.Charset

class OkposSocketClient {

    private val tag = "OkposSocketClient"

    /**
     * There are up to three retries after the first attempt, each preceded by a one-second pause.
     * With the 3000 ms connect timeout, the worst case is four attempts, about 4 × 3 s + 3 × 1 s =
     * 15 s, before the callback gets "9999".
     */
    private val RETRY_CONN_CNT = 3
    private val RETRY_INTERVAL = 1000L

    /**
     * callBack always runs on the worker thread. It gets "9999" if no connection was made,
     * What.failStr if setup or reading failed, "0000|message" for code 0000, and otherwise the bare
     * 4-character code.
     */
    fun send(ip: String, port: Int, str: String, callBack: AsyncCallBack<String>){

        try {
            // Stays "9999" when no attempt connects, since no later step then overwrites it.
            var outStr = "9999"
            var connectinRetry = 0

            SocketChecker().startCheck()

            Thread {
                var pWriter1: PrintWriter? = null
                var bwriter1: BufferedWriter? = null
                var sock: Socket? = null
                try {
                    val sc = InetSocketAddress(ip, port)
                    val firstSock = Socket()
                    sock = firstSock
                    firstSock.soTimeout = 3000
                    sock = try {
                        firstSock.connect(sc, 3000)
                        firstSock
                    }catch (e: Exception){
                        null
                    }

                    // a new socket is opened for every retry
                    while (sock == null && connectinRetry < RETRY_CONN_CNT){
                        connectinRetry++
                        val retrySock = Socket()
                        sock = retrySock
                        retrySock.soTimeout = 3000
                        sock = try {
                            Thread.sleep(RETRY_INTERVAL)
                            retrySock.connect(sc, 3000)
                            retrySock
                        }catch (e: Exception){
                            null
                        }
                    }

                    if(sock != null){
                        val stream = sock.getInputStream()

                        val bwriter =
                            BufferedWriter(OutputStreamWriter(sock.getOutputStream(), "UTF-8"))
                        bwriter1 = bwriter
                        val pWriter = PrintWriter(bwriter)
                        pWriter1 = pWriter

                        pWriter.print(str)

                        pWriter.flush()

                        val barr = ArrayList<ByteArray>()
                        var isReading = true
                        var prevAvailable: Int = 0
                        var prevAvailableCnt = 0
                        // soTimeout is 3000 here, so the whole reply must be complete within 3 s
                        // of the request being flushed.
                        val deadline = System.currentTimeMillis() + sock.soTimeout

                        // This loop polls available() and never blocks on read, so soTimeout is
                        // applied here as a deadline for the whole reply.
                        while(isReading){
                            try {
                                val available = stream.available()
                                // When nothing is pending, the else-if below parses the first 8
                                // bytes as the length; if they are not digits, toInt throws and
                                // the catch turns the result into What.failStr.
                                if(available > 0){
                                    // read only after the available byte count has stayed the same for a while
                                    if(prevAvailable == available){
                                        // The equal-count branch does not sleep, so the six
                                        // matching polls that must precede a read come back to
                                        // back.
                                        prevAvailableCnt ++
                                        if(prevAvailableCnt > 5){
                                            val barr_part = ByteArray(available)
                                            stream.read(barr_part)
                                            barr.add(barr_part)
                                        }
                                    }else{
                                        try {
                                            Thread.sleep(50)
                                        } finally {
                                            prevAvailable = available
                                        }
                                    }
                                } else if(barr.sumOf { it.size }.let { it >= 8 && it >= 8 + String(barr.reduce { all, part -> all + part }, 0, 8).toInt() }){
                                    // The reply is complete once nothing is pending and the chunks
                                    // hold its 8-digit length and that many bytes after it, so a
                                    // reply split across segments waits for the rest. Chunks are
                                    // joined in arrival order, so 100 and 90 bytes give 190.
                                    var allLen = 0

                                    barr.forEach {
                                        allLen = allLen + it.size
                                    }

                                    val _barr = ByteArray(allLen)

                                    var intbarr= 0

                                    barr.forEach {
                                        it.forEach {
                                            _barr[intbarr] = it
                                            intbarr++
                                        }
                                    }
                                    // The offsets below count decoded characters, not bytes. A
                                    // reply whose decoded text is shorter than 182 characters
                                    // makes substring throw, which also ends in What.failStr.
                                    val c = String(_barr, Charset.forName("euc-kr"))
                                    // response code at 12..16, message from 182 on
                                    val cd = c.substring(12, 16)
                                    val cm = c.substring(182)

                                    var result = cd
                                    // Only the success code 0000 carries the message; any other
                                    // code is returned alone, so a code of 1234 gives just "1234".
                                    if(result == "0000"){
                                        result = "$result|$cm"
                                    }
                                    outStr = result
                                    isReading = false
                                } else {
                                    // The deadline is checked only while nothing is pending and
                                    // the reply is incomplete; the timeout exception is caught
                                    // just below and yields What.failStr.
                                    if(System.currentTimeMillis() > deadline){
                                        throw SocketTimeoutException()
                                    }
                                    Thread.sleep(50)
                                }
                            } catch (e:Exception) {
                                e.printStackTrace()
                                outStr = What.failStr
                                isReading = false
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    outStr = What.failStr
                } finally {
                    // Each close is wrapped on its own, so a failure in one still lets the next
                    // close run and the callback fire.
                    try {
                        pWriter1?.close()
                    } catch (e: Exception) {
                    }

                    try {
                        bwriter1?.close()
                    } catch (e: Exception) {
                    }

                    try {
                        sock?.close()
                    } catch (e: Exception) {
                    }
                    callBack.call(outStr)
                }
            }.run {
                // Kotlin's run scope function here just calls start, so the request runs on the
                // new thread and send returns before the reply arrives.
                start()
            }
        } catch (e: Throwable) {
            // Only failures while creating or starting the thread reach this catch, and in that
            // case the callback is never called.
            e.printStackTrace()
        }
    }

}
