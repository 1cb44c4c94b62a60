/*
 * Supplies a new ServerPushDispatcher each time it is invoked.
 */
package com.dalrevex.common.util.etc

internal object ServerPushDispatcherFactory : () -> ServerPushDispatcher {
    override fun invoke(): ServerPushDispatcher = ServerPushDispatcher()
}
