package com.dalrevex.common.util.callback

/**
 * Receives the result of an asynchronous job (an HTTP reply, a socket answer, a download). It is
 * called on the thread that finished the job; implementations that touch views hand the work to a
 * CommandHandler.
 */
interface AsyncCallBack<T> {
    fun call(result: T)
}
