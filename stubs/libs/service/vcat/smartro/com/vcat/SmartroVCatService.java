// Stand-in for the SMARTRO V-CAT card terminal service (not served by the registry). It answers
// credit requests the way the payment and refund screens read them: "approval", "cancellation"
// and "no-card-cancel" deals are approved when the amount is a positive whole number and the
// terminal and business numbers are given (cancels also need the original approval number and its
// yyMMdd date); anything else is declined (service-result 0 with a response code other than "00")
// or rejected as a bad request (a non-zero service-result). Each request first reports a status
// event, then its result, on a worker thread as a bound service would.
package service.vcat.smartro.com.vcat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class SmartroVCatService extends Service {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis() % 100000000L);

    private final SmartroVCatInterface.Stub binder = new SmartroVCatInterface.Stub() {
        @Override
        public void executeService(String strRequestJSON, SmartroVCatCallback callback) {
            worker.execute(() -> {
                callback.onServiceEvent(statusEvent());
                callback.onServiceResult(answer(strRequestJSON));
            });
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    private static String statusEvent() {
        try {
            // Ordinal 12 is the step where the card is being processed and can no longer be cancelled.
            return new JSONObject().put("event", "status").put("ordinal", 12)
                    .put("description", "카드 처리 중입니다").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    String answer(String requestJson) {
        try {
            JSONObject request;
            try {
                request = new JSONObject(requestJson);
            } catch (JSONException e) {
                return serviceError(-1, "잘못된 요청 전문입니다");
            }
            String deal = request.optString("deal");
            boolean cancel = deal.equals("cancellation") || deal.equals("no-card-cancel");
            if (!request.optString("type").equals("credit") || !(cancel || deal.equals("approval"))) {
                return serviceError(-2, "지원하지 않는 거래입니다");
            }
            String catId = request.optString("cat-id");
            String businessNo = request.optString("business-no");
            if (catId.isEmpty() || businessNo.isEmpty()) {
                return serviceError(-3, "단말기 정보가 없습니다");
            }

            long amount;
            try {
                amount = Long.parseLong(request.optString("total-amount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) return declined("금액 오류로 거절되었습니다");
            if (cancel && (request.optString("approval-no").trim().isEmpty()
                    || !request.optString("approval-date").matches("\\d{6}"))) {
                return declined("원거래 정보가 올바르지 않습니다");
            }

            Date now = new Date();
            String seq = String.format(Locale.ROOT, "%08d", sequence.incrementAndGet() % 100000000L);
            return new JSONObject()
                    .put("service-result", "0")
                    .put("response-code", "00")
                    .put("total-amount", String.valueOf(amount))
                    .put("surtax", request.optString("surtax", "0"))
                    .put("approval-date", new SimpleDateFormat("yyMMdd", Locale.ROOT).format(now))
                    .put("approval-time", new SimpleDateFormat("HHmmss", Locale.ROOT).format(now))
                    .put("approval-no", seq)
                    .put("cat-id", catId)
                    .put("merchant-no", businessNo)
                    .put("card-no", "************")
                    .put("issuer-info", "0000STAND-IN")
                    .put("acquire-info", "0000STAND-IN")
                    .put("unique-no", catId + seq)
                    .put("van-tran-seq", seq)
                    .put("display-msg", cancel ? "취소 완료" : "정상 승인")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String declined(String message) throws JSONException {
        return new JSONObject().put("service-result", "0").put("response-code", "05")
                .put("display-msg", message).toString();
    }

    private static String serviceError(int code, String description) throws JSONException {
        return new JSONObject().put("service-result", String.valueOf(code))
                .put("service-description", description).toString();
    }
}
