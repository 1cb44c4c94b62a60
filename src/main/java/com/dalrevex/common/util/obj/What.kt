package com.dalrevex.common.util.obj

/**
 * Codes are compared by number alone, so two names with the same value cannot be told apart.
 * SMARTRO_PAYMENT_FAIL and JTNET_PAYMENT_FAIL are both 8912, so a receiver matching on 8912
 * handles them alike.
 */
object What {
    /**
     * The const entries are inlined into callers at compile time, so changing one needs a rebuild
     * of every user. The plain val entries are read at run time.
     */
    const val NEW_CUSTOMER: Int = 20260826 //복귀고객키
    const val REMOTE_SUPPORT_CONFIRM: Int = 7003 //원격지원수락
    /**
     * Outcome codes 0 to 4 form their own small set. Each of them differs from every other code
     * declared here.
     */
    val error: Int = 0 //에러발생시
    val success: Int = 1 //성공시
    val fail: Int = 2 //실패시
    val networkfail: Int = 3 //네트워크 통신 실패시
    val returnfail: Int = 4 //반환 데이터가 없을 시
    val cust_new: Int = 20 //신규고객
    val cust_exist: Int = 21 //기존고객
    val closeSetup: Int = 2101 //설정 종료
    val permissionDenied: Int = 8100 //퍼미션 권한에러

    val updateVersion: Int = 3001 //새버전 체크
    val updateVersionManual: Int = 3002 //특정 메시지 전송시 화면에 보이는 버전 매뉴얼 업데이트

    val updateJtnetVersion: Int = 3003 //JTnet PAD 업데이트
    val updateKsnetVersion: Int = 3004 //KSnet PAD 업데이트
    val screenSizeBig: Int = 1010 // 화면 옵션 변경 테스트
    val callManage: Int = 7001 //직원호출
    val callReceipt: Int = 7002 //영수증호출

    /**
     * These are string keys and values, kept apart from the Int codes, so a string is never
     * compared against a number.
     */
    val state: String = "state"
    val data: String = "data"
    val successStr: String = "success"
    val failStr: String = "fail"

    val CLOSE_RESULT: Int = 9800 //정산 끝

    //결제
    val dutchcalculator: Int = 5003 //더치페이 계산화면으로 이동
    val calculator: Int = 5001 //계산화면으로 이동
    val SUCCESS_MASTER_DOWN: Int = 5002 //기기사용동의후 다운로드 시작

    val MAST_DOWNCHECK_FINISH: Int = 222 //기초데이터 다운로드 완료 메시지
    val MAST_DOWNCHECK_CLICK: Int = 333 //기초데이터 다운로드 버튼 클릭
    val MAST_SOLDOUT_CLICK: Int = 444 //기초데이터 품절 체크

    //TableInit
    val TABLE_INIT: Int = 1111 //테이블 초기화

    //터미널 초기화
    const val SAVE_SETTING: Int = 4001 //터미널 기초데이터 초기화
    val TAB_PAYMENT_MOVE: Int = 4002 //결제탭으로 이동
    val TAB_DONGLE_MOVE: Int = 4003 //동글탭으로 이동
    val TAB_AUTH_MOVE: Int = 4004 //인증탭으로 이동
    const val tableSetting: Int = 5004 //테이블 설정탭으로 이동

    val GET_TOKEN_FAIL: Int = 2201 //토큰 발급 실패시


    //KIS
    val KIS_PAYMENT_RESPONSE: Int = 8701 //KIS 결제성공
    val KIS_PAYMENT_FAIL: Int = 8799 //KIS 결제실패
    val KIS_PAYMENT_CANCEL_RESPONSE: Int = 8702 //KIS 결제취소성공



    //NETPUSU
    val PAYMENT_SCREEN_RESPONSE: Int = 8732 //결제 화면 응답
    val VAN_PAYMENT_FAIL: Int = 8787 //NETPUSU 결제실패
    val VAN_PAYMENT_CANCEL_FAIL: Int = 8788 //NETPUSU 결제취소 실패

    //KOVAN
    val KOVAN_PAYMENT_RESPONSE: Int = 8703 //KOVAN 결제성공
    val KOVAN_PAYMENT_CANCEL_RESPONSE: Int = 8704 //KOVAN 결제취소성공
    val KOVAN_PAYMENT_FAIL: Int = 8899 //KOVAN 결제실패
    val KOVAN_PAYMENT_CANCEL_FAIL: Int = 8898 //KOVAN 결제취소 실패



    //SPCN
    val SPCN_PAYMENT_RESPONSE: Int = 8705 //SPCN 결제성공
    val SPCN_PAYMENT_CANCEL_RESPONSE: Int = 8706 //SPCN 결제취소성공
    val SPCN_PAYMENT_FAIL: Int = 8999 //SPCN 결제실패

    //KOCES
    val KOCES_PAYMENT_RESPONSE: Int = 8707 //KOCES 결제성공
    val KOCES_PAYMENT_CANCEL_RESPONSE: Int = 8708 //KOCES 결제취소성공

    val KOCES_MERCHANT_REQUEST: Int = 8709 // KOCES 가맹점 요청 성공
    val KOCES_MERCHANT_REQUEST_FAIL: Int = 8710 // KOCES 가맹점 요청 실패

    /**
     * The failure codes for this gateway and for KFTC and KICC sit outside their 87xx success
     * range. They are matched by value, not by range.
     */
    val KOCES_PAYMENT_FAIL: Int = 9099 //KOCES 결제실패(taskFlag1-5)

    //KFTC
    val KFTC_PAYMENT_RESPONSE: Int = 8711 //KFTC 결제성공
    val KFTC_PAYMENT_CANCEL_RESPONSE: Int = 8712 //KFTC 결제취소성공
    val KFTC_PAYMENT_FAIL: Int = 10099 //KFTC 결제실패(taskFlag1-5)

    //KICC
    val KICC_PAYMENT_RESPONSE: Int = 8601 //KICC 결제성공
    val KICC_PAYMENT_CANCEL_RESPONSE: Int = 8608 //KICC 결제취소성공
    val KICC_PAYMENT_FAIL: Int = 8699 //KICC 결제실패(taskFlag1-5)

    //KCP
    val KCP_PAYMENT_FAIL: Int = 8911 //KCP 요청실패

    //SMARTRO
    val SMARTRO_PAYMENT_FAIL: Int = 8912 //SMARTRO 요청실패

    //jtnet
    val JTNET_PAYMENT_FAIL: Int = 8912

    //NICE
    val NICE_PAYMENT_RESPONSE: Int = 8721 //NICE 결제 성공
    val NICE_PAYMENT_CANCEL_RESPONSE: Int = 8722 //NICE 결제취소성공
    val NICE_PAYMENT_FAIL: Int = 8723 //NICE 결제실패(taskFlag1-5)
    val NICE_VCAT_RESTART: Int = 8733 //NICE Vcat 재시작
    val NICE_NETWORK_CANCEL: Int = 8720 //NICE 망취소

    //KSNET
    val KSNET_PAYMENT_RESPONSE: Int = 8724 //KSNET 결제 성공
    val KSNET_PAYMENT_CANCEL_RESPONSE: Int = 8725 //KSNET 결제취소성공
    val KSNET_PAYMENT_FAIL: Int = 8726 //KSNET 결제실패(taskFlag1-5)

    //DAOU
    val DAOU_PAYMENT_RESPONSE: Int = 8727 //DAOU 결제 성공
    val DAOU_PAYMENT_CANCEL_RESPONSE: Int = 8728 //DAOU 결제취소성공
    val DAOU_PAYMENT_FAIL: Int = 8729 //DAOU 결제실패(taskFlag1-5)

    //KSNET - PORTOPEN
    val KSNET_PAYMENT_RESPONSE_PORT_OPEN: Int = 8730 //KSNET PORT OPEN 결제 성공
    val KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN: Int = 8731 //KSNET PORT OPEN 취소 성공

    val ORDER_HAS_FAILED: Int = 8888 //주문요청에러

    //PAYMENT-COMMON
    val PAYMENT_NEXT: Int = 11111 //단말기 테스트 다음 단계
    val PAYMENT_CANCEL: Int = 11119 //단말기 테스트 취소


    val BATTERY_OPTIMIZE: Int = 1121

    //FDIK
    val FDIK_PAYMENT_FAIL: Int = 12001
    val FDIK_PAYMENT_CANCEL_FAIL: Int = 12002

    //서버 연동 상태 메시지
    val MSG_SERVER: Int = 54

    val SCAN: Int = 1125

    val PAYMENT_PROBLEM: Int = 9876
    val SUNMI_SCAN: Int = 1135

    val CHECK_REBOOT_TIME: Int = 8282

}
