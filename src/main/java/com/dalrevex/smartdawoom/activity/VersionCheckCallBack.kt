/*
 * Receives the asynchronous version-check result map and forwards it, wrapped in a
 * VersionCheckCommand, to the CommandHandler.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler

import kotlin.jvm.internal.Ref

/**
 * 버전 체크 요청 후 데이터를 받는다
 */
class VersionCheckCallBack(
    private val commandHolder: CommandHandler,
    private val activity: ActivityUnionOrder,
    private val release_type : Ref.ObjectRef<String> ) : AsyncCallBack<HashMap<String,String>> {

    /**
     * 결과값을 맵핑한다
     */
    override fun call(result: HashMap<String, String>) {
        // The map, activity and release-type reference pass to the command unchanged, and the
        // handler runs the command.
        commandHolder.send(VersionCheckCommand(result,activity,release_type) as Command)
    }

}
