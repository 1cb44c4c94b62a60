package com.dalrevex.common.util.van;

/**
 * The reply record of the DAOU payment app, split into its fields as EUC-KR bytes.
 *
 * <p>The record mirrors the request the payment screen sends, led by the app's 4-character result
 * code ("1000" or "2000" when a record follows). Fields in order, with byte widths: error code 4,
 * transaction code 4 ("0110" or "0410"), operation code 2, terminal number 10, response code 4
 * ("0000" approved), bill number 14, response info 5 ("NNNNN" refused), transfer date
 * yyyyMMddHHmmss 14, transaction unique number 12, approval number 12, card kind (3-character
 * issuer code, then the name) 20, purchase company (4-character code, then the name) 20, merchant
 * number 15, card type 1, masked card number (filler) 20, approval amount 12, screen message 32,
 * transaction type 2 and print message 32. Until SetData runs, and for any field a short record
 * cannot hold, a field is an empty array.
 */
public class DaouData {
    public byte[] errorCode = new byte[0];
    public byte[] transactionCode = new byte[0];
    public byte[] operationCode = new byte[0];
    public byte[] deviceNumber = new byte[0];
    public byte[] responseCode = new byte[0];
    public byte[] billNumber = new byte[0];
    public byte[] responseInfo = new byte[0];
    public byte[] transferDate = new byte[0];
    public byte[] transactionUniqueNumber = new byte[0];
    public byte[] approvalNumber = new byte[0];
    public byte[] cardCategoryName = new byte[0];
    public byte[] purchaseCompanyName = new byte[0];
    public byte[] merchantNumber = new byte[0];
    public byte[] cardType = new byte[0];
    public byte[] filler = new byte[0];
    public byte[] approvalAmount = new byte[0];
    public byte[] message1 = new byte[0];
    public byte[] transactionType = new byte[0];
    public byte[] message2 = new byte[0];

    public void SetData(byte[] record) {
        FixedWidthRecord fields = new FixedWidthRecord(record, 0);
        errorCode = orEmpty(fields.next(4));
        transactionCode = orEmpty(fields.next(4));
        operationCode = orEmpty(fields.next(2));
        deviceNumber = orEmpty(fields.next(10));
        responseCode = orEmpty(fields.next(4));
        billNumber = orEmpty(fields.next(14));
        responseInfo = orEmpty(fields.next(5));
        transferDate = orEmpty(fields.next(14));
        transactionUniqueNumber = orEmpty(fields.next(12));
        approvalNumber = orEmpty(fields.next(12));
        cardCategoryName = orEmpty(fields.next(20));
        purchaseCompanyName = orEmpty(fields.next(20));
        merchantNumber = orEmpty(fields.next(15));
        cardType = orEmpty(fields.next(1));
        filler = orEmpty(fields.next(20));
        approvalAmount = orEmpty(fields.next(12));
        message1 = orEmpty(fields.next(32));
        transactionType = orEmpty(fields.next(2));
        message2 = orEmpty(fields.next(32));
    }

    private static byte[] orEmpty(byte[] field) {
        return field == null ? new byte[0] : field;
    }
}
