/*
 * Turns Android ContentValues rows, a Bundle, push type codes and a JSON response string into
 * human-readable log text with Korean labels. All functions sit on a stateless singleton object,
 * so they can be called in any order. Single-record converters build a StringBuilder of "[label]:
 * value" pairs and skip keys that are absent or empty. List converters return one line per row,
 * numbered from 1, or a single fallback message when there is nothing to show.
 * tableOrderStatusLogConvert parses with Gson's JsonParser and turns every failure stage into a
 * one-line message instead of throwing.
 */
package com.dalrevex.common.util.obj

import android.content.ContentValues
import android.os.Bundle
import com.google.gson.JsonParser

object LogConvert {

    // 아이템 리스트 전송 데이터 변형
    fun itemListLogConvert(data:ContentValues): StringBuilder {
        val builder = StringBuilder()

        if(data.containsKey("MM_CODE")) {
            if(!data.getAsString("MM_CODE").isNullOrEmpty()) {
                builder.append("[아이템코드]: ${data.getAsString("MM_CODE")}, ")
            }
        }

        if(data.containsKey("MM_GRPCD")) {
            if(!data.getAsString("MM_GRPCD").isNullOrEmpty()) {
                builder.append("[분류코드]: ${data.getAsString("MM_GRPCD")}, ")
            }
        }

        if(data.containsKey("MM_LNM")) {
            if(!data.getAsString("MM_LNM").isNullOrEmpty()) {
                builder.append("[상품명]: ${data.getAsString("MM_LNM")}, ")
            }
        }

        if(data.containsKey("MM_SCOST")) {
            if(!data.getAsString("MM_SCOST").isNullOrEmpty()) {
                builder.append("[판매가]: ${data.getAsString("MM_SCOST")}, ")
            }
        }

        if(data.containsKey("MM_OPTDIV")) {
            if(!data.getAsString("MM_OPTDIV").isNullOrEmpty()) {
                builder.append("[세트설정]: ${data.getAsString("MM_OPTDIV")}")
            }else{
                builder.append("[세트설정]: 단품")
            }
        }else{
            builder.append("[세트설정]: 단품")
        }

        return  builder
    }

    // 솔드아웃 여부 변경 데이터 전송 변형
    fun soldOutLogConvert(data: ContentValues): StringBuilder {
        val builder = StringBuilder()

        if (data.containsKey("MM_CODE")) {
            if (!data.getAsString("MM_CODE").isNullOrEmpty()) {
                builder.append("[아이템코드]: ${data.getAsString("MM_CODE")}, ")
            }
        }

        if (data.containsKey("MM_GRPCD")) {
            if (!data.getAsString("MM_GRPCD").isNullOrEmpty()) {
                builder.append("[분류코드]: ${data.getAsString("MM_GRPCD")}, ")
            }
        }

        if (data.containsKey("MM_CHECKYN")) {
            if (!data.getAsString("MM_CHECKYN").isNullOrEmpty()) {
                builder.append("[솔드아웃사용여부]: ${data.getAsString("MM_CHECKYN")}")
            }
        }

        return builder
    }

    // 아이템 이미지 변경 데이터 전송 변형
    fun itemImageLogConvert(data: ContentValues): StringBuilder {
        val builder = StringBuilder()

        if (data.containsKey("MM_CODE")) {
            if (!data.getAsString("MM_CODE").isNullOrEmpty()) {
                builder.append("[아이템코드]: ${data.getAsString("MM_CODE")}, ")
            }
        }

        if (data.containsKey("MM_LNM")) {
            if (!data.getAsString("MM_LNM").isNullOrEmpty()) {
                builder.append("[상품명]: ${data.getAsString("MM_LNM")}, ")
            }
        }

        if (data.containsKey("MM_IMG1")) {
            if (!data.getAsString("MM_IMG1").isNullOrEmpty()) {
                builder.append("[이미지주소]: ${data.getAsString("MM_IMG1")}")
            }
        }

        return builder
    }

    // 아이템 사용여부 변경 데이터 전송 변형
    fun itemUseConvert(data: ContentValues):StringBuilder{
        val builder = StringBuilder()
        if(data.containsKey("MM_CODE")) {
            if(!data.getAsString("MM_CODE").isNullOrEmpty()) {
                builder.append("[아이템코드]: ${data.getAsString("MM_CODE")}, ")
            }
        }

        if(data.containsKey("MM_GRPCD")) {
            if(!data.getAsString("MM_GRPCD").isNullOrEmpty()) {
                builder.append("[분류코드]: ${data.getAsString("MM_GRPCD")}, ")
            }
        }

        if(data.containsKey("MM_USEYN")) {
            if(!data.getAsString("MM_USEYN").isNullOrEmpty()) {
                builder.append("[상품사용여부]: ${data.getAsString("MM_USEYN")}")
            }
        }

        return builder
    }

    // 분류 사용여부 변경 데이터 전송 변형
    fun grpUseConvert(data: ContentValues):StringBuilder{
        val builder = StringBuilder()

        if(data.containsKey("GrpCode")) {
            if(!data.getAsString("GrpCode").isNullOrEmpty()) {
                builder.append("[분류코드]: ${data.getAsString("GrpCode")}, ")
            }
        }

        if(data.containsKey("OrderUseYN")) {
            if(!data.getAsString("OrderUseYN").isNullOrEmpty()) {
                builder.append("[분류사용여부]: ${data.getAsString("OrderUseYN")}")
            }
        }

        return builder
    }

    // 최초주문 상품 정보 전송 데이터 변형
    fun firstOrderConvert(data: ContentValues): StringBuilder {
        val builder = StringBuilder()
        if (data.containsKey("MM_CODE")) {
            if (!data.getAsString("MM_CODE").isNullOrEmpty()) {
                builder.append("[상품코드]: ${data.getAsString("MM_CODE")}, ")
            }
        }

        if (data.containsKey("MM_LNM")) {
            if (!data.getAsString("MM_LNM").isNullOrEmpty()) {
                builder.append("[상품명]: ${data.getAsString("MM_LNM")}, ")
            }
        }

        if (data.containsKey("ITEMQTY")) {
            if (!data.getAsString("ITEMQTY").isNullOrEmpty()) {
                builder.append("[최소주문수량]: ${data.getAsString("ITEMQTY")}")
            }
        }

        return builder
    }

    /**
     * Output follows the Bundle's key iteration order, not the order of logKey. Only keys present
     * in logKey are written; any other key is ignored. A null value prints as an empty string. The
     * single trailing ", " is removed at the end. Example: byAmt=1000, byTID="T1" and extra="x"
     * gives the two labelled pairs, with [승인금액]: 1000 and [TID]: T1, joined by ", ".
     */
    fun kovanSendCardConvert(data:Bundle): String {
        val returnString = StringBuilder()
        val logKey = mapOf("byIdno" to "[현금식별번호]",
            "byTran" to "[거래구분]",
            "byInstall" to "[할부개월]",
            "byOrgDate" to "[원거래승인번호]",
            "byAmt" to "[승인금액]",
            "byTaxAmt" to "[부가세액]",
            "byBUSI" to "[다중사업자번호]",
            "byTID" to "[TID]",
            "byTranSerial" to "[일련번호]")

        for (key in data.keySet()) {
            val value = data.get(key)?.toString() ?: ""
            // An empty label marks a key outside logKey, and the check at 184 uses it to drop that
            // key.
            val labelKey = logKey[key] ?: ""

            if(labelKey.isNotEmpty()){
                returnString.append("$labelKey: $value, ")
            }
        }

        return returnString.toString().removeSuffix(", ")
    }

    /**
     * An empty type returns an empty string and not the error text. Any other value gets the type
     * itself, then ", ", then a description. Matching is exact and case-sensitive, so "update"
     * falls through to the 푸시 오류 branch.
     */
    fun pushTypeConvert(type:String): String {
        if(type.isEmpty())
            return ""

        return when(type){
            "UPDATE" -> type + ", 샘플앱 업데이트 실행" // 업데이트
            "AND_RESTART" -> type + ", 태블릿 전원 재시작" // 태블릿 재시작
            "WAKEUP" -> type + ", 태블릿 슬립모드 해제" // 슬립모드 기본 설정
            "SOLDOUT" -> type + ", 재료소진" // 솔드아웃 단건
            "MEDIA_RESET" -> type + ", 샘플앱 미디어 리셋" // 아이템 사진 정보 업데이트
            "HIBERNATION_OUT" -> type + ", 태블릿 절전모드 해제" // 절전모드 기본 설정
            "TABLE_CALL" -> type + ", 테이블 픽업 호출 화면 오픈" // 테이블 픽업 호출
            "NAME_VIEW" -> type + ", 테이블 번호 화면 오픈" // 테이블 번호 화면 오픈
            "AND_QUIT" -> type + ", 태블릿 전원 종료" // 태블릿 종료
            "LOG" -> type + ", 로그 서버 전송 실행" // 로그 전송
            "OPEN" -> type + ", 테이블 주문가능 화면 오픈" // 테이블 오픈
            "BREAK" -> type + ", 테이블 브레이크 타임 화면 오픈" // 테이블 브레이크 타임
            "CHECK" -> type + ", 테이블 점검중 화면 오픈" // 테이블 점검
            "CLOSE" -> type + ", 테이블 주문마감 화면 오픈" // 테이블 마감
            "SLEEP" -> type + ", 태블릿 슬립모드 실행" // 슬립모드 설정
            "RESERVATION" -> type + ", 테이블 예약석 화면 오픈" // 테이블 예약석
            "HIBERNATION" -> type + ", 태블릿 절전모드 실행" // 절전모드 실행
            "ALL_REFRESH" -> type + ", 대기화면 클릭 시, 데이터 다운로드 갱신" // 대기화면 클릭 시, 데이터 동기화
            "SOLDOUT_REFRESH" -> type + ", 대기화면 클릭 시, 솔드아웃 다운로드 갱신" // 대기화면 클릭 시, 솔드아웃 동기화
            "CONFIRM" -> type + ", 서버로 푸시 메시지 리턴/현황갱신" // 수신 확인 후 푸시메시지 리턴
            "RESTART" -> type + ", 샘플앱 재시작 실행"
            "CONFIG" -> type + ", 샘플앱 옵션 적용/앱 재시작" // 옵션 설정 변경 푸시
            else -> type + ", 푸시 오류" // 비정상 푸시
        }
    }

    // 테이블 주문상태 조회 응답 data(JSON String)를 사람이 읽기 쉬운 로그 문자열 리스트로 변환한다.
    // 예시 출력:
    // 응답 데이터 변환 오류(...)                      ← JSON 파싱 실패
    // 테이블 주문조회 실패(CODE=S0000X)               ← CODE가 S00000이 아님
    // 테이블 주문조회 DATA 누락 또는 형식 오류         ← DATA 누락
    // 현재 테이블에 주문이 없는 상태입니다             ← OrderList 0건
    // [1] [최초주문]: ..., [주문]: ..., ...            ← 정상 파싱 성공 시
    fun tableOrderStatusLogConvert(data:String?): List<String>{
        // Null and empty input are answered before parsing, so the catch block only ever sees
        // non-empty text.
        if(data.isNullOrEmpty())
            return listOf("응답 데이터 없음")

        return try{
            // Malformed JSON makes parseString throw. A top-level value that is not an object
            // makes asJsonObject throw. Both are caught at 280.
            val res = JsonParser.parseString(data).asJsonObject
            // A CODE that is missing or not a primitive becomes null and is reported as 누락. Any
            // code other than exactly S00000 stops here with that code in the message.
            val code = res.get("CODE")?.takeIf { it.isJsonPrimitive }?.asString
            if(code != "S00000")
                return listOf("테이블 주문조회 실패(CODE=${code ?: "누락"})")

            // Each elvis branch returns from the function with a stage-specific message. A wrong
            // type is reported the same way as a missing key.
            val dataObj = res.get("DATA")?.takeIf { it.isJsonObject }?.asJsonObject
                ?: return listOf("테이블 주문조회 DATA 누락 또는 형식 오류")
            val orderList = dataObj.get("OrderList")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: return listOf("테이블 주문조회 OrderList 누락 또는 형식 오류")

            if(orderList.size() == 0)
                return listOf("현재 테이블에 주문이 없는 상태입니다")

            val logList = mutableListOf<String>()
            // The index is the position in OrderList, so skipped non-object rows leave gaps in the
            // numbering. For example, the rows may show as [1] and [3].
            for((index, item) in orderList.withIndex()){
                if(!item.isJsonObject)
                    continue

                val obj = item.asJsonObject
                // A missing key yields "". A field holding JSON null, an object or an array that
                // is not exactly one element makes asString throw. That aborts the whole
                // conversion into the single error message at 281.
                val itemCode = obj.get("ItemCode")?.asString.orEmpty()
                val firstOrderDate = obj.get("FirstOrderDate")?.asString.orEmpty()
                val orderDate = obj.get("OrderDate")?.asString.orEmpty()
                val itemName = obj.get("ItemName")?.asString.orEmpty()
                val orderAmt = obj.get("OrderAmt")?.asString.orEmpty()
                val itemQty = obj.get("Qty")?.asString.orEmpty()
                val totalAmt = obj.get("TotalAmt")?.asString.orEmpty()

                logList.add(
                    buildString {
                        append("[${index + 1}] ")
                        append("[최초주문]: $firstOrderDate, ")
                        append("[주문]: $orderDate, ")
                        append("[상품코드]: $itemCode, ")
                        append("[아이템명]: $itemName, ")
                        append("[판매가]: $orderAmt, ")
                        append("[수량]: $itemQty, ")
                        append("[총금액]: $totalAmt")
                    }
                )
            }

            // This is reached only when OrderList was non-empty but none of its entries was a JSON
            // object. The message reports how many rows were received.
            if(logList.isEmpty())
                return listOf("테이블 주문조회 유효한 주문 행 없음(응답 ${orderList.size()}행)")

            logList
        }catch(e:Exception){
            // Exception.message can be null, in which case the text reads "(null)".
            listOf("응답 데이터 변환 오류(${e.message})")
        }
    }

    // 마스터 미디어 리스트를 사람이 읽기 쉬운 로그 문자열 리스트로 변환한다.
    fun masterMediaLogConvert(data:List<ContentValues>): List<String>{
        // Every row produces a line, even when all its keys are missing.
        if(data.isEmpty())
            return listOf("마스터 미디어 정보 없음")

        val logList = mutableListOf<String>()
        data.forEachIndexed { index, item ->
            val fileName = item.getAsString("MM_FILE_NM") ?: ""
            // Only MM_DIV values "7" and "5" are recognised. Anything else, including a missing
            // key, is labelled 타입확인불가.
            val typeLabel = when {
                item.getAsString("MM_DIV") == "7" -> "메인화면"
                item.getAsString("MM_DIV") == "5" -> "로고"
                else -> "타입확인불가"
            }

            // Y and N are translated. Any other value is printed as is, and a missing key prints
            // as empty.
            val useLabel = when(item.getAsString("MM_USEYN") ?: ""){
                "Y" -> "사용"
                "N" -> "미사용"
                else -> item.getAsString("MM_USEYN") ?: ""
            }

            val path = item.getAsString("MM_FILE_PATH") ?: ""

            logList.add(
                "[${index + 1}] [구분]: $typeLabel, [파일명]: $fileName, [사용여부]: $useLabel, [파일경로]: $path"
            )
        }

        return logList
    }

    // 상품 설명/태그 업데이트 데이터를 사람이 읽기 쉬운 로그 문자열 리스트로 변환한다.
    // 예시 출력:
    // 상품 설명/태그 정보 없음
    // [1] [상품코드]: ..., [설명]: ..., [일본어]: ..., [영어]: ..., [중국어]: ..., [베트남어]: ..., [태그]: NEW/BEST/EVENT/HOT/DC/PICK 중 Y 값, [사용여부]: ...
    fun descriptionLogConvert(data:List<ContentValues>): List<String>{
        // Rows without an ItemDescription key are skipped. Their index is still consumed, so the
        // numbering can have gaps.
        if(data.isEmpty())
            return listOf("상품 설명/태그 정보 없음")

        // Carriage returns and newlines become spaces and the result is trimmed, so multi-line
        // descriptions keep each row on one log line. A missing key or null value gives "".
        fun value(item:ContentValues, key:String): String{
            return if(item.containsKey(key)){
                item.get(key)?.toString()?.replace("\r", " ")?.replace("\n", " ")?.trim() ?: ""
            }else{
                ""
            }
        }

        val logList = mutableListOf<String>()
        data.forEachIndexed { index, item ->
            if(!item.containsKey("ItemDescription"))
                return@forEachIndexed

            val tagList = mutableListOf<String>()
            // Only an exact "Y", after trimming, counts. Tags are collected in a fixed NEW, BEST,
            // EVENT, HOT, DC, PICK order and joined with "/". For example, Best=Y and Dc=Y gives
            // "BEST/DC".
            if(value(item, "ItemTagNew") == "Y") tagList.add("NEW")
            if(value(item, "ItemTagBest") == "Y") tagList.add("BEST")
            if(value(item, "ItemTagEvent") == "Y") tagList.add("EVENT")
            if(value(item, "ItemTagHot") == "Y") tagList.add("HOT")
            if(value(item, "ItemTagDc") == "Y") tagList.add("DC")
            if(value(item, "ItemTagPick") == "Y") tagList.add("PICK")

            // A missing or empty ItemDescriptionYN is treated as 사용, the same as "Y". Other values
            // are printed raw.
            val useLabel = when(value(item, "ItemDescriptionYN")){
                "Y" -> "사용"
                "N" -> "미사용"
                "" -> "사용"
                else -> value(item, "ItemDescriptionYN")
            }

            logList.add(
                "[${index + 1}] [상품코드]: ${value(item, "ItemCode")}, " +
                    "[설명]: ${value(item, "ItemDescription")}, " +
                    "[일본어]: ${value(item, "ItemDescription_JP")}, " +
                    "[영어]: ${value(item, "ItemDescription_EN")}, " +
                    "[중국어]: ${value(item, "ItemDescription_CN")}, " +
                    "[베트남어]: ${value(item, "ItemDescription_VN")}, " +
                    "[태그]: ${if(tagList.isEmpty()) "없음" else tagList.joinToString("/")}, " +
                    "[사용여부]: $useLabel"
            )
        }

        // When every row was skipped, the result is the same message as for empty input.
        return logList.ifEmpty { listOf("상품 설명/태그 정보 없음") }
    }

    // 최초주문 기준 데이터를 사람이 읽기 쉬운 로그 문자열 리스트로 변환한다.
    fun requiredMainLogConvert(data:List<ContentValues>): List<String>{
        if(data.isEmpty())
            return listOf("최초 주문 조건 정보 없음")

        // A missing key or null value becomes "", so a row with no keys still prints its labels
        // with blank values.
        fun value(item:ContentValues, key:String): String{
            return if(item.containsKey(key)){
                item.get(key)?.toString()?.trim() ?: ""
            }else{
                ""
            }
        }

        val logList = mutableListOf<String>()
        data.forEachIndexed { index, item ->
            logList.add(
                "[${index + 1}] [상품코드]: ${value(item, "ItemCode")}, " +
                    "[최소수량]: ${value(item, "MinItemQty")}, " +
                    "[최대수량]: ${value(item, "MaxItemQty")}"
            )
        }

        return logList
    }

    // 추가주문 기준 데이터를 사람이 읽기 쉬운 로그 문자열 리스트로 변환한다.
    fun requiredAddLogConvert(data:List<ContentValues>): List<String>{
        if(data.isEmpty())
            return listOf("추가 주문 조건 정보 없음")

        fun value(item:ContentValues, key:String): String{
            return if(item.containsKey(key)){
                item.get(key)?.toString()?.trim() ?: ""
            }else{
                ""
            }
        }

        val logList = mutableListOf<String>()
        data.forEachIndexed { index, item ->
            logList.add(
                "[${index + 1}] [상품코드]: ${value(item, "ItemCode")}, " +
                    "[최소수량]: ${value(item, "MinItemQty")}, " +
                    "[최대수량]: ${value(item, "MaxItemQty")}"
            )
        }

        return logList
    }

    // 추가주문 불가 기준 데이터를 사람이 읽기 쉬운 로그 문자열 리스트로 변환한다.
    fun requiredAddUnableLogConvert(data:List<ContentValues>): List<String>{
        if(data.isEmpty())
            return listOf("추가 주문 조건 정보 없음")

        fun value(item:ContentValues, key:String): String{
            return if(item.containsKey(key)){
                item.get(key)?.toString()?.trim() ?: ""
            }else{
                ""
            }
        }

        val logList = mutableListOf<String>()
        data.forEachIndexed { index, item ->
            logList.add(
                "[${index + 1}] [상품코드]: ${value(item, "ItemCode")}, " +
                    "[최소수량]: ${value(item, "MinItemQty")}, " +
                    "[최대수량]: ${value(item, "MaxItemQty")}"
            )
        }

        return logList
    }

    // 테이블 설정값 문구 변환
    fun getTableSetting(type: String): String {
        return when(type) {
            "1" -> "최초 주문시 무조건 상차림 상품 체크"
            "2" -> "체크 상품 리스트의 상품이 장바구니에 있을때만 상차림 상품 체크"
            "3" -> "최초 주문시 무조건 상차림 상품 체크 (인원수 무시 / 어른 1개 고정)"
            "4" -> "체크 상품 리스트의 상품이 장바구니에 있을때만 상차림 상품 체크 (인원수 무시 / 어른 1개 고정)"
            else -> "사용 안함"
        }
    }
}
