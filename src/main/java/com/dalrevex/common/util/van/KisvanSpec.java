package com.dalrevex.common.util.van;

import android.content.Intent;

/**
 * Request and reply of the KIS VAN payment app. The screen sets the in* fields after Init(),
 * copies them into the app's Intent with RequestData, and after the app returns reads the out*
 * fields that ResponseData takes from the result Intent. Each field travels as a String extra named
 * after the field; an extra the app did not send leaves its out* field null.
 */
public class KisvanSpec {
    public String inTestMode;
    public String inCatId;
    public String inInstallment;
    public String inTotAmt;
    public String inVatAmt;
    public String inSvcAmt;
    public String inTranCode;
    public String inOrgAuthDate;
    public String inOrgAuthNo;
    public String inWCC;
    public String inVanKey;

    public String outReplyCode;
    public String outReplyMsg1;
    public String outReplyMsg2;
    public String outCatId;
    public String outWCC;
    public String outCardNo;
    public String outCardBrand;
    public String outInstallMent;
    public String outTotAmt;
    public String outVatAmt;
    public String outSvcAmt;
    public String outAuthNo;
    public String outAuthDate;
    public String outVanKey;
    public String outUserID;
    public String outMerchantRegNo;
    public String outIssuerName;
    public String outIssuerCode;
    public String outAccepterName;
    public String outAccepterCode;
    public String outTradeNumber;
    public String outSignYn;
    public String outPayType;
    public String outPayGubun;
    public String outOTC;
    public String outMemberShipBarcodeNumber;
    public String outKeyDownDate;
    public String outJanAmt;
    public String outAccountNumber;

    /** Clears every request field to "" and every reply field to null, so nothing of an earlier request is sent again. */
    public void Init() {
        inTestMode = "";
        inCatId = "";
        inInstallment = "";
        inTotAmt = "";
        inVatAmt = "";
        inSvcAmt = "";
        inTranCode = "";
        inOrgAuthDate = "";
        inOrgAuthNo = "";
        inWCC = "";
        inVanKey = "";
        ResponseData(null);
    }

    public void RequestData(Intent intent) {
        intent.putExtra("inTestMode", inTestMode);
        intent.putExtra("inCatId", inCatId);
        intent.putExtra("inInstallment", inInstallment);
        intent.putExtra("inTotAmt", inTotAmt);
        intent.putExtra("inVatAmt", inVatAmt);
        intent.putExtra("inSvcAmt", inSvcAmt);
        intent.putExtra("inTranCode", inTranCode);
        intent.putExtra("inOrgAuthDate", inOrgAuthDate);
        intent.putExtra("inOrgAuthNo", inOrgAuthNo);
        intent.putExtra("inWCC", inWCC);
        intent.putExtra("inVanKey", inVanKey);
    }

    /** A null Intent (the app returned no data) clears every reply field. */
    public void ResponseData(Intent intent) {
        outReplyCode = extra(intent, "outReplyCode");
        outReplyMsg1 = extra(intent, "outReplyMsg1");
        outReplyMsg2 = extra(intent, "outReplyMsg2");
        outCatId = extra(intent, "outCatId");
        outWCC = extra(intent, "outWCC");
        outCardNo = extra(intent, "outCardNo");
        outCardBrand = extra(intent, "outCardBrand");
        outInstallMent = extra(intent, "outInstallMent");
        outTotAmt = extra(intent, "outTotAmt");
        outVatAmt = extra(intent, "outVatAmt");
        outSvcAmt = extra(intent, "outSvcAmt");
        outAuthNo = extra(intent, "outAuthNo");
        outAuthDate = extra(intent, "outAuthDate");
        outVanKey = extra(intent, "outVanKey");
        outUserID = extra(intent, "outUserID");
        outMerchantRegNo = extra(intent, "outMerchantRegNo");
        outIssuerName = extra(intent, "outIssuerName");
        outIssuerCode = extra(intent, "outIssuerCode");
        outAccepterName = extra(intent, "outAccepterName");
        outAccepterCode = extra(intent, "outAccepterCode");
        outTradeNumber = extra(intent, "outTradeNumber");
        outSignYn = extra(intent, "outSignYn");
        outPayType = extra(intent, "outPayType");
        outPayGubun = extra(intent, "outPayGubun");
        outOTC = extra(intent, "outOTC");
        outMemberShipBarcodeNumber = extra(intent, "outMemberShipBarcodeNumber");
        outKeyDownDate = extra(intent, "outKeyDownDate");
        outJanAmt = extra(intent, "outJanAmt");
        outAccountNumber = extra(intent, "outAccountNumber");
    }

    private static String extra(Intent intent, String name) {
        return intent == null ? null : intent.getStringExtra(name);
    }
}
