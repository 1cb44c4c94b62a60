/*
 * Queues Command objects on the main looper so that each one runs its execute method on the UI
 * thread, in the order it was sent.
 */
package com.dalrevex.common.util.callback

import android.os.Handler
import android.os.Looper
import android.os.Message

class CommandHandler() {
    private var handler : HandlerSub

    init {
        handler = HandlerSub(Looper.getMainLooper()!!)
    }

    fun send(command:Command) {
        var message = handler.obtainMessage()
        message.obj = command
        handler.sendMessage(message)
    }


    class HandlerSub(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // Messages whose obj is not a Command are ignored.
            if(msg.obj is Command) {
                (msg.obj as Command).execute()
            }
        }
    }
}
