package com.dalrevex.common.util.van;

/**
 * A reply telegram of the KSNET card app (KSCAT), split into its fields as EUC-KR bytes.
 *
 * <p>A reply is framed like the requests KsnetUtil builds: an optional 4-digit length, STX, the
 * body, ETX and CR. SetData reads the body of an approval or cancel reply, in this order and these
 * byte widths: transaction kind (standardCode) 2, terminal type 2, approval code 4, line type 1,
 * status 1 ("O" done, "X" refused), terminal number (deviceNumber) 10, card type 1, transfer date
 * yyMMddHHmmss 12, card company reply code 4, transaction unique number 12, approval number 12,
 * merchant number 15, issuer code 2, card kind name 16, purchase company code 2, purchase company
 * name 16, message1 16, message2 16, notice1 20, notice2 20 and the masked card number (filler)
 * 20. SetPortData reads the reply to a port-open request: sub-function code 2 and result 1 ("O"
 * opened). A field the reply is too short to hold stays null.
 */
public class TransactionData {
    private static final byte STX = 0x02;

    public byte[] status;
    public byte[] standardCode;
    public byte[] deviceNumber;
    public byte[] cardCompanyCode;
    public byte[] transferDate;
    public byte[] cardType;
    public byte[] message1;
    public byte[] message2;
    public byte[] approvalNumber;
    public byte[] transactionUniqueNumber;
    public byte[] merchantNumber;
    public byte[] IssuanceCode;
    public byte[] cardCategoryName;
    public byte[] purchaseCompanyCode;
    public byte[] purchaseCompanyName;
    public byte[] filler;
    public byte[] notice1;
    public byte[] notice2;
    public byte[] result;

    public void SetData(byte[] telegram) {
        FixedWidthRecord record = new FixedWidthRecord(telegram, bodyStart(telegram));
        standardCode = record.next(2);
        record.skip(2 + 4 + 1);
        status = record.next(1);
        deviceNumber = record.next(10);
        cardType = record.next(1);
        transferDate = record.next(12);
        cardCompanyCode = record.next(4);
        transactionUniqueNumber = record.next(12);
        approvalNumber = record.next(12);
        merchantNumber = record.next(15);
        IssuanceCode = record.next(2);
        cardCategoryName = record.next(16);
        purchaseCompanyCode = record.next(2);
        purchaseCompanyName = record.next(16);
        message1 = record.next(16);
        message2 = record.next(16);
        notice1 = record.next(20);
        notice2 = record.next(20);
        filler = record.next(20);
    }

    public void SetPortData(byte[] telegram) {
        // Sub-function replies carry their 4-digit length after STX instead of before it.
        int start = telegram.length > 0 && telegram[0] == STX ? 5 : bodyStart(telegram);
        FixedWidthRecord record = new FixedWidthRecord(telegram, start);
        record.skip(2);
        result = record.next(1);
    }

    /** The body starts after STX, which is the first byte or follows the 4-digit length. */
    private static int bodyStart(byte[] telegram) {
        if (telegram.length > 0 && telegram[0] == STX) return 1;
        if (telegram.length > 4 && telegram[4] == STX) return 5;
        return 0;
    }
}
