package com.dalrevex.common.util.callback

/**
 * One piece of work that CommandHandler runs on the main thread.
 */
interface Command {
    fun execute()
}
