/*
 * STAND-IN for the card terminal app of a VAN (a device's app that tests cannot have). It is not
 * the real app: it is written from how ActivityPaymentScreen builds each request and reads each
 * answer. Given the request Intent that the payment screen started, answer(...) gives the
 * result code and result Intent the app would hand back to onActivityResult.
 *
 * One card with a limit: an approval of at most LIMIT (incl. VAT) is granted with a new approval
 * number; a larger or non-positive amount is declined. A cancel names an approval number (and its
 * date); it succeeds once for an approval this terminal granted, and is declined otherwise.
 *
 * Apps answered: KIS (action kr.co.kisvan.andagent.inapp, KisvanSpec in and out fields);
 * KOVAN-VPOS (VIEW of newvpos_app://vpos_auth_activity or vpos_app://vpos, by* extras in, rtn_* out,
 * its own result codes 1 = done and 2 = error); KFTC-MOBILE (actions android.intent.action.KFTC_PAY
 * and KFTC_CANCEL, inputData map in, the same inputData and an outputData map out); NICE-NVCAT
 * (action NICEVCAT, NVCATSENDDATA in, NVCATRECVDATA and NVCATRETURNCODE out; both messages are
 * positional fields each closed by the character 0x1C); KSNET-KSCAT_A (the activity
 * com.ksnet.kscat_a.PaymentIntentActivity, a framed byte telegram "Telegram" in, "responseTelegram"
 * out); DAOU (com.daoudata.module.daouvp.PopupActivity, a fixed-width "challenge" string in, a
 * "result" string out); KICC-EasyCardA (kr.co.kicc.easycarda.CallPopup, TRAN_TYPE D1 approval or
 * D4 cancel with plain extras in, RESULT_CODE and the approval's extras out); KOCES-KocesICAPP
 * (com.koces.androidpos.AppToAppActivity, a "hashMap" extra in and out); SPC O2VCAT (VIEW of
 * o2vcat://tran?call_type=1&req_msg= and a fixed-width message, recv_code and recv_data out);
 * KCP-AOS Secure (VIEW of aossecure://credit or aossecure://creditcancel with query fields; it
 * answers not as a result but by opening callback_url://result?..., handed back as a new intent);
 * FDIK (VIEW of fpispfdk://default?... or fpispkpn://default?...; it answers by opening
 * callbackAppUrl?... with setleSuccesAt O or X, which the app's alert screen takes in). jtnetDaemon() gives the binder of the JTNet payment daemon's Messenger
 * service (bound by action net.jt.pos.demon.JTNetDemon): it answers the request bytes REQUEST_MSG
 * through the reply MESSENGER of the request.
 */
package vanterminal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class VanTerminal {

    public static final long LIMIT = 500_000L;
    public static final String KIS_ACTION = "kr.co.kisvan.andagent.inapp";
    public static final String KOVAN_N = "newvpos_app://vpos_auth_activity";
    public static final String KOVAN_O = "vpos_app://vpos";
    public static final int KOVAN_DONE = 1;
    public static final int KOVAN_ERROR = 2;
    public static final String KFTC_PAY = "android.intent.action.KFTC_PAY";
    public static final String KFTC_CANCEL = "android.intent.action.KFTC_CANCEL";
    public static final String NICE_ACTION = "NICEVCAT";
    public static final String KSNET_APP = "com.ksnet.kscat_a";
    public static final String DAOU_APP = "com.daoudata.module.daouvp";
    public static final String KICC_APP = "kr.co.kicc.easycarda";
    public static final String KOCES_APP = "com.koces.androidpos";
    public static final String SPC_URI = "o2vcat://tran?";
    public static final String KCP_SCHEME = "aossecure";
    public static final String FDIK_URI = "fpispfdk://default?";
    public static final String FDIK_KPN_URI = "fpispkpn://default?";
    private static final String FS = String.valueOf((char) 28);
    private static final Charset EUC_KR = Charset.forName("euc-kr");

    /** Result code and data of one answer. */
    public static final class Answer {
        public final int resultCode;
        public final Intent data;

        Answer(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /** Approval number -> approval date (yyyyMMdd) of approvals not cancelled yet. */
    public final Map<String, String> approvals = new LinkedHashMap<>();
    /** Approval numbers that were cancelled. */
    public final Map<String, String> cancelled = new LinkedHashMap<>();
    private int seq = 0;

    public Answer answer(Intent request) {
        if (KIS_ACTION.equals(request.getAction())) return kis(request);
        if (KFTC_PAY.equals(request.getAction()) || KFTC_CANCEL.equals(request.getAction())) return kftc(request);
        if (NICE_ACTION.equals(request.getAction())) return nice(request);
        String app = request.getComponent() == null ? "" : request.getComponent().getPackageName();
        if (KSNET_APP.equals(app)) return ksnet(request);
        if (DAOU_APP.equals(app)) return daou(request);
        if (KICC_APP.equals(app)) return kicc(request);
        if (KOCES_APP.equals(app)) return koces(request);
        String uri = request.getData() == null ? "" : request.getData().toString();
        if (Intent.ACTION_VIEW.equals(request.getAction()) && uri.startsWith(SPC_URI)) return spc(uri);
        if (Intent.ACTION_VIEW.equals(request.getAction()) && (uri.startsWith(FDIK_URI) || uri.startsWith(FDIK_KPN_URI))) return fdik(request.getData());
        if (Intent.ACTION_VIEW.equals(request.getAction()) && KCP_SCHEME.equals(request.getData().getScheme())) return kcp(request.getData());
        if (Intent.ACTION_VIEW.equals(request.getAction()) && (KOVAN_N.equals(uri) || KOVAN_O.equals(uri))) return kovan(request);
        throw new IllegalArgumentException("no terminal app for " + request);
    }

    private Answer kis(Intent req) {
        Intent out = new Intent();
        String tran = str(req, "inTranCode");
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        out.putExtra("outCatId", str(req, "inCatId").isEmpty() ? "KIS0000001" : str(req, "inCatId"));
        out.putExtra("outTotAmt", str(req, "inTotAmt"));
        out.putExtra("outVatAmt", str(req, "inVatAmt"));
        out.putExtra("outInstallMent", str(req, "inInstallment"));
        out.putExtra("outCardNo", "9410123456781234");
        out.putExtra("outIssuerName", "TEST CARD");
        out.putExtra("outAccepterName", "TEST CARD");
        out.putExtra("outMerchantRegNo", "00000001");
        out.putExtra("outAuthDate", today);
        if ("D1".equals(tran)) {
            long amount = num(str(req, "inTotAmt"));
            if (amount <= 0 || amount > LIMIT) {
                out.putExtra("outReplyCode", "8001");
                out.putExtra("outReplyMsg1", "LIMIT EXCEEDED");
                return new Answer(Activity.RESULT_OK, out);
            }
            String authNo = String.format(Locale.ROOT, "%08d", ++seq);
            approvals.put(authNo, today);
            out.putExtra("outReplyCode", "0000");
            out.putExtra("outReplyMsg1", "APPROVED");
            out.putExtra("outAuthNo", authNo);
            out.putExtra("outVanKey", "VK" + authNo);
            return new Answer(Activity.RESULT_OK, out);
        }
        if ("D2".equals(tran)) {
            String authNo = str(req, "inOrgAuthNo");
            String date = approvals.get(authNo);
            if (date == null || !date.substring(2).equals(str(req, "inOrgAuthDate"))) {
                out.putExtra("outReplyCode", "8002");
                out.putExtra("outReplyMsg1", "NO SUCH APPROVAL");
                return new Answer(Activity.RESULT_OK, out);
            }
            approvals.remove(authNo);
            cancelled.put(authNo, date);
            out.putExtra("outReplyCode", "0000");
            out.putExtra("outReplyMsg1", "CANCELLED");
            out.putExtra("outAuthNo", authNo);
            return new Answer(Activity.RESULT_OK, out);
        }
        out.putExtra("outReplyCode", "8000");
        out.putExtra("outReplyMsg1", "UNKNOWN TRAN CODE " + tran);
        return new Answer(Activity.RESULT_OK, out);
    }

    /** byAmt is the amount less VAT (zero-padded to 9 digits by the new app), byTaxAmt the VAT. */
    private Answer kovan(Intent req) {
        Intent out = new Intent();
        String tran = str(req, "byTran");
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        long net = num(str(req, "byAmt"));
        long tax = num(str(req, "byTaxAmt"));
        out.putExtra("rtn_Tran", tran);
        out.putExtra("rtn_TID", str(req, "byTID").isEmpty() ? "KOVAN00001" : str(req, "byTID"));
        out.putExtra("rtn_Busi", str(req, "byBUSI"));
        out.putExtra("rtn_Install", str(req, "byInstall"));
        out.putExtra("rtn_AmountNum", String.valueOf(net));
        out.putExtra("rtn_TaxNum", String.valueOf(tax));
        out.putExtra("rtn_CardBinNum", "941012******1234");
        out.putExtra("rtn_IssuerName", "TEST CARD");
        out.putExtra("rtn_PurchaseName", "TEST CARD");
        out.putExtra("rtn_CreditMbrCode", "00000001");
        out.putExtra("rtn_SevDate", today.substring(2));
        out.putExtra("rtn_SevTime", new SimpleDateFormat("HHmmss", Locale.ROOT).format(now));
        if ("S0".equals(tran)) {
            if (net + tax <= 0 || net + tax > LIMIT) return kovanError(out, "8001", "LIMIT EXCEEDED");
            String authNo = String.format(Locale.ROOT, "%08d", ++seq);
            approvals.put(authNo, today);
            out.putExtra("rtn_LEDCode", "0000");
            out.putExtra("rtn_ServerMsg1", "APPROVED");
            out.putExtra("rtn_Authno", authNo);
            return new Answer(KOVAN_DONE, out);
        }
        if ("S1".equals(tran)) {
            String authNo = str(req, "byOrgAuth");
            String date = approvals.get(authNo);
            if (cancelled.containsKey(authNo)) return kovanError(out, "8325", "ALREADY CANCELLED");
            if (date == null || !date.substring(2).equals(str(req, "byOrgDate"))) return kovanError(out, "8002", "NO SUCH APPROVAL");
            approvals.remove(authNo);
            cancelled.put(authNo, date);
            out.putExtra("rtn_LEDCode", "0000");
            out.putExtra("rtn_ServerMsg1", "CANCELLED");
            out.putExtra("rtn_Authno", authNo);
            return new Answer(KOVAN_DONE, out);
        }
        return kovanError(out, "8000", "UNKNOWN TRAN " + tran);
    }

    private static Answer kovanError(Intent out, String code, String msg) {
        out.putExtra("rtn_LEDCode", code);
        out.putExtra("rtn_ServerMsg1", msg);
        return new Answer(KOVAN_ERROR, out);
    }

    /**
     * A0 approves PRICE (less VAT) plus TAX; A4 cancels APPROVALNO of the day ORIGINDATE (MMdd) for
     * PRICE (with VAT). TRANSCODE is the code followed by yyMMddHHmmss; a refusal is RESULT_CANCELED.
     */
    @SuppressWarnings("unchecked")
    private Answer kftc(Intent req) {
        HashMap<String, String> in = (HashMap<String, String>) req.getSerializableExtra("inputData");
        if (in == null) in = new HashMap<>();
        HashMap<String, String> out = new HashMap<>();
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String code = in.getOrDefault("CODE", "");
        out.put("TRANSCODE", code + new SimpleDateFormat("yyMMddHHmmss", Locale.ROOT).format(now));
        out.put("CATID", "KFTC000001");
        out.put("RETAILERID", "00000001");
        out.put("CARDNAME", "TEST CARD");
        out.put("BUYINGBANK", "TEST CARD");
        out.put("TRACK2DATA", "941012******1234");
        out.put("CREDITMONTH", in.getOrDefault("CREDITMONTH", "0"));
        Intent data = new Intent().putExtra("inputData", in);
        if ("A0".equals(code)) {
            long total = num(in.getOrDefault("PRICE", "")) + num(in.getOrDefault("TAX", ""));
            if (total <= 0 || total > LIMIT) return kftcRefusal(data, out, "LIMIT EXCEEDED");
            String authNo = String.format(Locale.ROOT, "%08d", ++seq);
            approvals.put(authNo, today);
            out.put("APPROVALNO", authNo);
            out.put("SEQNO", authNo);
            out.put("PRICE", String.valueOf(total));
            out.put("RESPONSEDISPLAY", "APPROVED");
            return new Answer(Activity.RESULT_OK, data.putExtra("outputData", out));
        }
        if ("A4".equals(code)) {
            String authNo = in.getOrDefault("APPROVALNO", "");
            String date = approvals.get(authNo);
            if (date == null || !date.substring(4).equals(in.get("ORIGINDATE"))) return kftcRefusal(data, out, "NO SUCH APPROVAL");
            approvals.remove(authNo);
            cancelled.put(authNo, date);
            out.put("APPROVALNO", authNo);
            out.put("PRICE", in.getOrDefault("PRICE", ""));
            out.put("RESPONSEDISPLAY", "CANCELLED");
            return new Answer(Activity.RESULT_OK, data.putExtra("outputData", out));
        }
        return kftcRefusal(data, out, "UNKNOWN CODE " + code);
    }

    private static Answer kftcRefusal(Intent data, HashMap<String, String> out, String msg) {
        out.put("RESPONSEDISPLAY", msg);
        return new Answer(Activity.RESULT_CANCELED, data.putExtra("outputData", out).putExtra("errorMsg", "REFUSED "));
    }

    /**
     * Request fields: 1 message code (0200 approval, 0420 cancel), 4 amount with VAT, 5 VAT,
     * 7 instalment, 8 approval number and 9 its date (yyMMdd) for a cancel. Answer fields: 1 code
     * (0210 / 0430), 3 reply code (0000 done), 4 amount, 5 VAT, 7 instalment, 8 approval number,
     * 9 yyMMddHHmmss, 11 issuer, 13 acquirer, 14 merchant, 15 terminal, 17 message, 18 card BIN,
     * 21 transaction number. A refusal comes back as RESULT_CANCELED with return code -1.
     */
    private Answer nice(Intent req) {
        String[] in = str(req, "NVCATSENDDATA").split(FS, -1);
        String[] out = new String[21];
        java.util.Arrays.fill(out, "");
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String code = in[0];
        out[0] = "0200".equals(code) ? "0210" : "0420".equals(code) ? "0430" : code;
        out[1] = in.length > 1 ? in[1] : "";
        out[3] = field(in, 4);
        out[4] = field(in, 5);
        out[6] = field(in, 7);
        out[8] = new SimpleDateFormat("yyMMddHHmmss", Locale.ROOT).format(now);
        out[10] = out[12] = "TEST CARD";
        out[13] = "00000001";
        out[14] = "NICE000001";
        out[17] = "941012";
        if ("0200".equals(code)) {
            long amount = num(field(in, 4));
            if (amount <= 0 || amount > LIMIT) return niceAnswer(out, "8001", "LIMIT EXCEEDED");
            String authNo = String.format(Locale.ROOT, "%08d", ++seq);
            approvals.put(authNo, today);
            out[7] = authNo;
            out[20] = "TX" + authNo;
            return niceAnswer(out, "0000", "APPROVED");
        }
        if ("0420".equals(code)) {
            String authNo = field(in, 8);
            String date = approvals.get(authNo);
            if (date == null || !date.substring(2).equals(field(in, 9))) return niceAnswer(out, "8002", "NO SUCH APPROVAL");
            approvals.remove(authNo);
            cancelled.put(authNo, date);
            out[7] = authNo;
            return niceAnswer(out, "0000", "CANCELLED");
        }
        return niceAnswer(out, "8000", "UNKNOWN CODE " + code);
    }

    private static String field(String[] fields, int position) {
        return fields.length >= position ? fields[position - 1] : "";
    }

    private static Answer niceAnswer(String[] out, String reply, String msg) {
        out[2] = reply;
        out[16] = msg;
        boolean done = "0000".equals(reply);
        Intent data = new Intent().putExtra("NVCATRECVDATA", String.join(FS, out) + FS).putExtra("NVCATRETURNCODE", done ? 0 : -1);
        return new Answer(done ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }

    /**
     * The telegram is a 4-digit length, STX, "IC", "01", the code (0200 approval, 0420 cancel), ...,
     * then after the character 0x1C: instalment 2, total 12, service 12, VAT 12, supply 12, tax-free
     * 12, "AA", business number 16, original approval number 12 and its date yyMMdd 6. The answer
     * is framed the same way and laid out as TransactionData reads it; a refusal is RESULT_CANCELED.
     */
    private Answer ksnet(Intent req) {
        byte[] tel = req.getByteArrayExtra("Telegram");
        String in = tel == null ? "" : new String(tel, EUC_KR);
        String code = in.length() >= 13 ? in.substring(9, 13) : "";
        String after = in.substring(in.indexOf(FS) + 1);
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String authNo = "";
        String reply;
        if ("0200".equals(code)) {
            long amount = num(cut(after, 2, 12));
            reply = amount <= 0 || amount > LIMIT ? "LIMIT EXCEEDED" : "APPROVED";
            if (reply.equals("APPROVED")) approvals.put(authNo = String.format(Locale.ROOT, "%08d", ++seq), today);
        } else if ("0420".equals(code)) {
            String org = cut(after, 80, 12).trim();
            reply = cancel(org, cut(after, 92, 6), 2) ? "CANCELLED" : "NO SUCH APPROVAL";
            if (reply.equals("CANCELLED")) authNo = org;
        } else {
            reply = "UNKNOWN CODE " + code;
        }
        boolean done = !authNo.isEmpty();
        String body = "IC01" + ("0200".equals(code) ? "0210" : "0430") + "N" + (done ? "O" : "X") + pad("KSNET00001", 10) + "1"
                + new SimpleDateFormat("yyMMddHHmmss", Locale.ROOT).format(now) + "0000" + pad(done ? "TX" + authNo : "", 12)
                + pad(authNo, 12) + pad("00000001", 15) + "01" + pad("TEST CARD", 16) + "01" + pad("TEST CARD", 16)
                + pad(reply, 16) + pad("", 16) + pad("", 20) + pad("", 20) + pad("941012******1234", 20);
        byte[] framed = ((char) 2 + body + (char) 3 + "\r").getBytes(EUC_KR);
        byte[] out = (String.format(Locale.ROOT, "%04d", framed.length) + new String(framed, EUC_KR)).getBytes(EUC_KR);
        return new Answer(done ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().putExtra("responseTelegram", out));
    }

    /**
     * The challenge is the code (0100 approval, 0400 cancel), "10", the terminal number, ... and
     * ends with amount 12, service 12, VAT 12, tax-free 12, original date yyyyMMdd 8, original
     * approval number 12 and 49 blanks. A done answer is "1000" and the record DaouData reads; a
     * refusal is a 4-digit code other than 1000 or 2000 followed by its message.
     */
    private Answer daou(Intent req) {
        String in = str(req, "challenge");
        int end = in.length() - 49;
        String code = in.length() >= 4 ? in.substring(0, 4) : "";
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        long amount = end >= 68 ? num(in.substring(end - 68, end - 56)) : -1;
        String authNo;
        if ("0100".equals(code)) {
            if (amount <= 0 || amount > LIMIT) return daouRefusal("8001LIMIT EXCEEDED");
            approvals.put(authNo = String.format(Locale.ROOT, "%08d", ++seq), today);
        } else if ("0400".equals(code) && end >= 68) {
            authNo = in.substring(end - 12, end).trim();
            if (!cancel(authNo, in.substring(end - 20, end - 12), 0)) return daouRefusal("8002NO SUCH APPROVAL");
        } else {
            return daouRefusal("8000UNKNOWN CODE " + code);
        }
        String record = "1000" + ("0100".equals(code) ? "0110" : "0410") + "10" + pad("DAOU000001", 10) + "0000"
                + pad("", 14) + "YYYYY" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + pad("TX" + authNo, 12)
                + pad(authNo, 12) + pad("016TEST CARD", 20) + pad("0016TEST CARD", 20) + pad("00000001", 15) + "1"
                + pad("941012******1234", 20) + pad(String.valueOf(amount), 12) + pad("0100".equals(code) ? "APPROVED" : "CANCELLED", 32)
                + "01" + pad("", 32);
        return new Answer(Activity.RESULT_OK, new Intent().putExtra("result", record));
    }

    private static Answer daouRefusal(String result) {
        return new Answer(Activity.RESULT_OK, new Intent().putExtra("result", result));
    }

    /**
     * The JTNet daemon's Messenger service. A request (1010 approval, 1050 cancel) is the code, the
     * terminal number, a management number 12, ..., supply, VAT and tax-free amounts of 9 digits,
     * "KRW", the original date yyMMdd and approval number 12, then 333 more characters and CR.
     * Job 6 is answered with a positional message starting "S" (reply code at byte 101; when done the
     * approval number, yyMMddHHmmss and VAN key follow at 105); job 7 with fields closed by 0x1C in
     * the reply's obj ("10" done, the approval number 8th, its date and time 14th and 15th).
     */
    public IBinder jtnetDaemon() {
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            Bundle data = msg.getData();
            byte[] req = data.getByteArray("REQUEST_MSG");
            Messenger replyTo = data.getParcelable("MESSENGER");
            byte[] answer = jtnet(msg.what, req == null ? "" : new String(req, EUC_KR));
            Message reply = Message.obtain(null, 0);
            Bundle out = new Bundle();
            out.putByteArray("RESPONSE_MSG", answer);
            reply.setData(out);
            reply.obj = answer;
            try {
                replyTo.send(reply);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
            return true;
        });
        return new Messenger(handler).getBinder();
    }

    private byte[] jtnet(int job, String in) {
        int krw = in.length() - 349;
        String code = in.length() >= 4 ? in.substring(0, 4) : "";
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String stamp = new SimpleDateFormat("yyMMddHHmmss", Locale.ROOT).format(now);
        String reply = "8000";
        String authNo = "";
        if (krw >= 154 && "1010".equals(code)) {
            long amount = num(in.substring(krw - 27, krw - 18)) + num(in.substring(krw - 18, krw - 9)) + num(in.substring(krw - 9, krw));
            if (amount > 0 && amount <= LIMIT) approvals.put(authNo = String.format(Locale.ROOT, "%08d", ++seq), today);
            reply = authNo.isEmpty() ? "8001" : "0000";
        } else if (krw >= 154 && "1050".equals(code)) {
            String org = in.substring(krw + 9, krw + 21).trim();
            if (cancel(org, in.substring(krw + 3, krw + 9), 2)) authNo = org;
            reply = authNo.isEmpty() ? "8002" : "0000";
        }
        String msg = authNo.isEmpty() ? pad("REFUSED", 36) : pad(authNo, 12) + stamp + pad("VK" + authNo, 12);
        if (job == 7) {
            String[] f = new String[15];
            java.util.Arrays.fill(f, "");
            f[0] = authNo.isEmpty() ? "20" : "10";
            f[7] = authNo;
            f[13] = stamp.substring(0, 6);
            f[14] = authNo.isEmpty() ? reply : stamp.substring(6);
            return (String.join(FS, f) + "\r").getBytes(EUC_KR);
        }
        String tid = krw >= 154 ? in.substring(4, krw - 154) : "";
        String mgmt = krw >= 154 ? in.substring(krw - 154, krw - 142) : "";
        String body = "S0546" + code.substring(0, Math.min(3, code.length())) + "1" + pad(tid, 10) + pad(mgmt, 12) + pad("1.0", 10) + pad("", 10)
                + pad("", 32) + stamp + pad("", 5) + "R" + reply + msg + pad("00000001", 15) + "0001" + pad("TEST CARD", 20)
                + "0001" + pad("TEST CARD", 20) + "01" + "000" + "000000000".repeat(6) + pad("", 60) + pad("", 16) + pad("", 64)
                + pad("", 128) + pad("941012******1234", 20);
        return body.getBytes(EUC_KR);
    }

    /**
     * D1 approves TOTAL_AMOUNT (with VAT, TAX); D4 cancels APPROVAL_NUM of the day APPROVAL_DATE
     * (yyMMdd). APPROVAL_DATE comes back as yyMMddHHmmss; a refusal is RESULT_OK with a RESULT_CODE
     * other than 0000 and RESULT_MSG.
     */
    private Answer kicc(Intent req) {
        Intent out = new Intent();
        String tran = str(req, "TRAN_TYPE");
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        out.putExtra("SHOP_TID", "KICC000001");
        out.putExtra("SHOP_BIZ_NUM", "1234567890");
        out.putExtra("CARD_NUM", "9410123456781234");
        out.putExtra("INSTALLMENT", str(req, "INSTALLMENT"));
        out.putExtra("TOTAL_AMOUNT", str(req, "TOTAL_AMOUNT"));
        out.putExtra("TAX", str(req, "TAX"));
        out.putExtra("TIP", str(req, "TIP"));
        out.putExtra("APPROVAL_DATE", new SimpleDateFormat("yyMMddHHmmss", Locale.ROOT).format(now));
        out.putExtra("ACQUIRER_CODE", "01");
        out.putExtra("ACQUIRER_NAME", "TEST CARD");
        out.putExtra("ISSUER_CODE", "01");
        out.putExtra("CARD_NAME", "TEST CARD");
        out.putExtra("MERCHANT_NUM", "00000001");
        String authNo = "";
        String reply;
        if ("D1".equals(tran)) {
            long amount = num(str(req, "TOTAL_AMOUNT"));
            reply = amount <= 0 || amount > LIMIT ? "LIMIT EXCEEDED" : "APPROVED";
            if (reply.equals("APPROVED")) approvals.put(authNo = String.format(Locale.ROOT, "%08d", ++seq), today);
        } else if ("D4".equals(tran)) {
            String org = str(req, "APPROVAL_NUM");
            reply = cancel(org, str(req, "APPROVAL_DATE"), 2) ? "CANCELLED" : "NO SUCH APPROVAL";
            if (reply.equals("CANCELLED")) authNo = org;
        } else {
            reply = "UNKNOWN TRAN TYPE " + tran;
        }
        boolean done = !authNo.isEmpty();
        out.putExtra("RESULT_CODE", done ? "0000" : "D1".equals(tran) ? "8001" : "D4".equals(tran) ? "8002" : "8000");
        out.putExtra("RESULT_MSG", done ? "" : reply);
        out.putExtra("NOTICE", reply);
        out.putExtra("APPROVAL_NUM", authNo);
        out.putExtra("TRAN_SERIALNO", done ? "TX" + authNo : "");
        return new Answer(Activity.RESULT_OK, out);
    }

    /**
     * A10 approves TrdAmt (less VAT) plus TaxAmt, SvcAmt and TaxFreeAmt; A20 cancels AuNo of the day
     * AuDate (yyMMdd). The answer is the request's map with AnsCode (0000 done), Message, AuNo,
     * TrdDate (yyMMddHHmmss) and the card's fields; it comes back as RESULT_OK either way.
     */
    @SuppressWarnings("unchecked")
    private Answer koces(Intent req) {
        HashMap<String, String> in = (HashMap<String, String>) req.getSerializableExtra("hashMap");
        if (in == null) in = new HashMap<>();
        HashMap<String, String> out = new HashMap<>(in);
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String type = in.getOrDefault("TrdType", "");
        for (String key : new String[] {"TrdAmt", "TaxAmt", "SvcAmt", "TaxFreeAmt"}) out.putIfAbsent(key, "0");
        out.put("TrdDate", new SimpleDateFormat("yyMMddHHmmss", Locale.ROOT).format(now));
        out.put("CardNo", "941012******1234");
        out.put("MchNo", "00000001");
        out.put("OrdCd", "01");
        out.put("OrdNm", "TEST CARD");
        out.put("InpCd", "01");
        out.put("InpNm", "TEST CARD");
        String authNo = "";
        String reply;
        if ("A10".equals(type)) {
            long amount = 0;
            for (String key : new String[] {"TrdAmt", "TaxAmt", "SvcAmt", "TaxFreeAmt"}) amount += Math.max(0, num(out.get(key)));
            reply = amount <= 0 || amount > LIMIT ? "LIMIT EXCEEDED" : "APPROVED";
            if (reply.equals("APPROVED")) approvals.put(authNo = String.format(Locale.ROOT, "%08d", ++seq), today);
        } else if ("A20".equals(type)) {
            String org = in.getOrDefault("AuNo", "");
            reply = cancel(org, in.getOrDefault("AuDate", ""), 2) ? "CANCELLED" : "NO SUCH APPROVAL";
            if (reply.equals("CANCELLED")) authNo = org;
        } else {
            reply = "UNKNOWN TRADE TYPE " + type;
        }
        boolean done = !authNo.isEmpty();
        out.put("AnsCode", done ? "0000" : "A10".equals(type) ? "8001" : "A20".equals(type) ? "8002" : "8000");
        out.put("Message", reply);
        out.put("AuNo", authNo);
        out.put("TradeNo", done ? "TX" + authNo : "");
        return new Answer(Activity.RESULT_OK, new Intent().putExtra("hashMap", out));
    }

    /**
     * req_msg is S0 (approval) or S1 (cancel), the terminal number, then 1495 fixed characters:
     * instalment 2, amount with VAT 9, 9, 9, approval number 12 and its date yyMMdd 6, ... The answer
     * recv_data is type 2, terminal 10, reply code 4 (0000 done), entry mode 2, card 20, date
     * yyMMddHHmm 10, approval number 12, issuer 16 + 2, acquirer 16 + 2, merchant 15, 2, message 32,
     * 32; recv_code is 1 whenever recv_data carries an answer.
     */
    private Answer spc(String uri) {
        int at = uri.indexOf("req_msg=");
        String in = "";
        try {
            if (at >= 0) in = java.net.URLDecoder.decode(uri.substring(at + 8), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        int t = in.length() - 1495;
        String type = t >= 2 ? in.substring(0, 2) : "";
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String authNo = "";
        String reply;
        if ("S0".equals(type)) {
            long amount = num(in.substring(t + 2, t + 11));
            reply = amount <= 0 || amount > LIMIT ? "8001" : "0000";
            if (reply.equals("0000")) approvals.put(authNo = String.format(Locale.ROOT, "%08d", ++seq), today);
        } else if ("S1".equals(type)) {
            String org = in.substring(t + 29, t + 41).trim();
            reply = cancel(org, in.substring(t + 41, t + 47), 2) ? "0000" : "8002";
            if (reply.equals("0000")) authNo = org;
        } else {
            reply = "8000";
        }
        String msg = authNo.isEmpty() ? "S1".equals(type) ? "NO SUCH APPROVAL" : "S0".equals(type) ? "LIMIT EXCEEDED" : "UNKNOWN TYPE" : "S1".equals(type) ? "CANCELLED" : "APPROVED";
        String out = pad(type, 2) + pad(t >= 2 ? in.substring(2, t) : "", 10) + reply + "01" + pad("941012******1234", 20)
                + new SimpleDateFormat("yyMMddHHmm", Locale.ROOT).format(now) + pad(authNo, 12) + pad("TEST CARD", 16) + "01"
                + pad("TEST CARD", 16) + "01" + pad("00000001", 15) + "00" + pad(msg, 32) + pad("", 32);
        return new Answer(Activity.RESULT_OK, new Intent().putExtra("recv_code", 1).putExtra("recv_data", out));
    }

    /**
     * credit approves tot_amt (with VAT); creditcancel cancels app_no of the day tx_dt (yyMMdd...).
     * The answer is the Intent that callback_url://result?... opens: payment_method 1 (approval) or
     * 2 (cancel), result 1 when done, message, app_no, tx_dt (yyMMddHHmmss), tx_no and the card's
     * fields; its result code is RESULT_OK either way.
     */
    private Answer kcp(android.net.Uri req) {
        String host = req.getHost() == null ? "" : req.getHost();
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String authNo = "";
        String reply;
        if ("credit".equals(host)) {
            long amount = num(query(req, "tot_amt"));
            reply = amount <= 0 || amount > LIMIT ? "LIMIT_EXCEEDED" : "APPROVED";
            if (reply.equals("APPROVED")) approvals.put(authNo = String.format(Locale.ROOT, "%08d", ++seq), today);
        } else if ("creditcancel".equals(host)) {
            String org = query(req, "app_no");
            String date = query(req, "tx_dt");
            reply = cancel(org, date.length() >= 6 ? date.substring(0, 6) : date, 2) ? "CANCELLED" : "NO_SUCH_APPROVAL";
            if (reply.equals("CANCELLED")) authNo = org;
        } else {
            reply = "UNKNOWN_REQUEST";
        }
        boolean done = !authNo.isEmpty();
        android.net.Uri answer = new android.net.Uri.Builder().scheme(query(req, "callback_url")).authority("result")
                .appendQueryParameter("payment_method", "creditcancel".equals(host) ? "2" : "1")
                .appendQueryParameter("result", done ? "1" : "0").appendQueryParameter("message", reply)
                .appendQueryParameter("ms_data", "941012******1234").appendQueryParameter("tx_type", host)
                .appendQueryParameter("tx_no", done ? "TX" + authNo : "").appendQueryParameter("app_no", authNo)
                .appendQueryParameter("tx_dt", new SimpleDateFormat("yyMMddHHmmss", Locale.ROOT).format(now))
                .appendQueryParameter("cc_cd", "01").appendQueryParameter("cc_name", "TEST_CARD").appendQueryParameter("ac_code", "01")
                .appendQueryParameter("ac_name", "TEST_CARD").appendQueryParameter("mcht_no", "00000001").build();
        return new Answer(Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, answer));
    }

    private static String query(android.net.Uri uri, String key) {
        String v = uri.getQueryParameter(key);
        return v == null ? "" : v;
    }

    /**
     * Without srcConfmNo it approves total (or splpc plus vat); with it, it cancels srcConfmNo of the
     * day srcConfmDe (yyMMdd). The answer opens callbackAppUrl?... with aditInfo echoed, setleSuccesAt
     * O (done) or X, setleMessage, confmNo, confmDe (yyMMdd), confmTime (HHmmss), splpc, vat, total,
     * REFERENCE_NO and the card's fields; plain words only, as the alert screen splits it unescaped.
     */
    private Answer fdik(android.net.Uri req) {
        Date now = new Date();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String org = query(req, "srcConfmNo");
        long total = query(req, "total").isEmpty() ? num(query(req, "splpc")) + num(query(req, "vat")) : num(query(req, "total"));
        String authNo = "";
        String reply;
        if (org.isEmpty()) {
            reply = total <= 0 || total > LIMIT ? "LIMIT_EXCEEDED" : "APPROVED";
            if (reply.equals("APPROVED")) approvals.put(authNo = String.format(Locale.ROOT, "%08d", ++seq), today);
        } else {
            reply = cancel(org, query(req, "srcConfmDe"), 2) ? "CANCELLED" : "NO_SUCH_APPROVAL";
            if (reply.equals("CANCELLED")) authNo = org;
        }
        boolean done = !authNo.isEmpty();
        String answer = query(req, "callbackAppUrl") + "?cardCashSe=CARD&delngSe=" + query(req, "delngSe") + "&setleSuccesAt=" + (done ? "O" : "X")
                + "&setleMessage=" + reply + "&confmNo=" + authNo + "&confmDe=" + today.substring(2)
                + "&confmTime=" + new SimpleDateFormat("HHmmss", Locale.ROOT).format(now) + "&cardNo=9410123456781234"
                + "&instlmtMonth=" + query(req, "instlmtMonth") + "&issuCmpnyCode=01&issuCmpnyNm=TEST_CARD&puchasCmpnyCode=01"
                + "&puchasCmpnyNm=TEST_CARD&trmnlNo=FDIK000001&splpc=" + query(req, "splpc") + "&vat=" + query(req, "vat")
                + "&total=" + total + "&REFERENCE_NO=" + (done ? "TX" + authNo : "") + "&aditInfo=" + query(req, "aditInfo");
        return new Answer(Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(answer)));
    }

    /** Cancels once an approval this terminal granted; the date is compared from the given index of yyyyMMdd. */
    private boolean cancel(String authNo, String date, int from) {
        String granted = approvals.get(authNo);
        if (granted == null || !granted.substring(from).equals(date)) return false;
        approvals.remove(authNo);
        cancelled.put(authNo, granted);
        return true;
    }

    private static String cut(String s, int start, int len) {
        return s.length() >= start + len ? s.substring(start, start + len) : "";
    }

    private static String pad(String s, int len) {
        StringBuilder b = new StringBuilder(s.length() > len ? s.substring(0, len) : s);
        while (b.length() < len) b.append(' ');
        return b.toString();
    }

    private static String str(Intent i, String key) {
        String v = i.getStringExtra(key);
        return v == null ? "" : v;
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
