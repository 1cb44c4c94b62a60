package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.obj.What
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** An earning the points server refuses is a definite failure of the refusal's type, also without a message. */
class DodoCustomerPurchasesCommandTest {
    @Test
    fun aRefusalWithoutAMessageIsADefiniteFailureOfItsType() {
        var failure: Throwable? = null
        val reply = hashMapOf(What.state to What.successStr,
            What.data to """{"result":"error","error_type":"invalid_price","message":null}""")
        DodoCustomerPurchasesCommand(reply) { failure = it.exceptionOrNull() }.execute()
        val refusal = failure as DodoApiException
        assertEquals("invalid_price", refusal.errorType)
        assertFalse(refusal.outcomeUncertain)
    }
}
