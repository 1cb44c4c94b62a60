package com.dalrevex.smartdawoom.activity

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** 장바구니 터치로그용 단일 스레드 Executor 생성. */
internal object CartTouchLogExecutorFactory : () -> ExecutorService {
    /**
     * A single thread keeps touch log writes in submission order.
     */
    override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()
}
