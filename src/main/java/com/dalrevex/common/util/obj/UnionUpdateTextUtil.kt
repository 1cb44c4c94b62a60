package com.dalrevex.common.util.obj

/**
 * Declared as an object, so every constant is reached through UnionUpdateTextUtil without an
 * instance. It holds only const val Strings, with no functions and no state. The only rules to
 * keep when editing are the key naming scheme and the order of lines within each version block.
 */
object UnionUpdateTextUtil {

    const val STR_0238         = "버전 업데이트 : 0.0.238v"
    const val STR_0238_1_0     = "[1]. 버그 수정"
    const val STR_0238_1_1     = "중분류 순서가 어긋나는 현상 수정"
    const val STR_0238_2_0     = "[2]. 기능 추가"
    const val STR_0238_2_1     = "베트남 언어 옵션 추가(언어 번역 X)"

    /**
     * Smallest block shape: a title, one section header and a single body line, three keys in all.
     */
    const val STR_0239         = "버전 업데이트 : 0.0.239v"
    const val STR_0239_1_0     = "[1]. 버그 수정"
    const val STR_0239_1_1     = "NICE VAN 네트워크 망취소 이후 재결제 오류 수정"

    const val STR_0247             = "버전 업데이트 : 0.0.247v"
    const val STR_0247_1_0         = "[1]. 버그 수정"
    const val STR_0247_1_1         = "중분류 사용 시 발생하는 간헐적 튕김 현상 수정"
    const val STR_0247_2_0         = "[2]. 기능 수정"
    const val STR_0247_2_1         = "상품 할인 시 빨간줄로 그어지도록 수정"
    const val STR_0247_3_0         = "[3]. 기능 추가"
    const val STR_0247_3_1         = "베트남 언어 번역 추가"
    /**
     * STR_0247_3_4 is a parenthetical that qualifies STR_0247_3_3 rather than a separate item, so
     * the two keys must stay adjacent and in this order.
     */
    const val STR_0247_3_2         = "코밴 카드 타입 부분에 지역화폐의 명칭 변경"
    const val STR_0247_3_3         = "(민생회복 카드 추가)"

    const val STR_0252             = "버전 업데이트 : 0.0.252v"
    const val STR_0252_1_0         = "[1]. 버그 수정"
    /**
     * STR_0252_1_1 and STR_0252_1_2 are the two halves of one sentence, with the first ending
     * mid-clause. Showing only one, or swapping them, leaves a broken sentence.
     */
    const val STR_0252_1_1         = "두 가지의 세트 상품을 동시에 누를 경우"
    const val STR_0252_1_2         = "발생하는 버그를 수정하였습니다."
    const val STR_0252_2_0         = "[2]. 영문 언어 추가"
    const val STR_0252_2_1         = "영어로 이용 할 경우 필수 부분 언어 수정하였습니다."
    const val STR_0252_3_0         = "[3]. 하드웨어 대응"
    const val STR_0252_3_1         = "CTD-7100 모델에 맞춰 대응 작업을 하였습니다."

    const val STR_0253             = "버전 업데이트 : 0.0.253v"
    const val STR_0253_1_0         = "[1]. 버그 수정"
    /**
     * Same split-sentence pattern: _1_1 ends mid-sentence and _1_2 completes it.
     */
    const val STR_0253_1_1         = "선불제 기능 사용시, 결제 후 초기화 팝업으로 인하여"
    const val STR_0253_1_2         = "주문정보 내용이 사라지는 증상을 수정하였습니다."

    const val STR_0254             = "버전 업데이트 : 0.0.254v"
    const val STR_0254_1_0         = "[1]. 기능 추가"
    const val STR_0254_1_1         = "업데이트 내용 확인 기능 추가"
    const val STR_0254_1_2         = "버전별 업데이트 내용을 확인할 수 있습니다."
    /**
     * This line names 0.0.238 as the earliest viewable version, which matches the first block
     * declared in this object.
     */
    const val STR_0254_1_3         = "0.0.238 버전부터 확인이 가능합니다."
    const val STR_0254_2_0         = "[2]. 기능 수정"
    /**
     * The trailing comma in _2_1 marks it as the first half of a sentence that _2_2 finishes.
     */
    const val STR_0254_2_1         = "[버전체크] 버튼의 위치를 변경 하였으며,"
    const val STR_0254_2_2         = "업데이트 탭 메뉴 안으로 이동하였습니다."

    const val STR_0255             = "버전 업데이트 : 0.0.255v"
    const val STR_0255_1_0         = "[1]. 기능 추가"
    /**
     * Section 1 carries three features across four lines. _1_2 is a condition attached to the _1_1
     * idle-screen feature, not an item of its own, so one key does not always mean one feature.
     */
    const val STR_0255_1_1         = "대기화면: 배터리 충전여부와 잔량 표시 + 와이파이 신호 표시 추가"
    const val STR_0255_1_2         = "(대기화면에 테이블명 표시여부) 옵션을 사용해야 합니다."
    const val STR_0255_1_3         = "주문화면: 우측 상단 테이블명 클릭 시, 대기화면으로 이동"
    const val STR_0255_1_4         = "상차림비: 기존 상차림비 옵션에서 무조건 어른인원 1명의 고정 상차림비 옵션을 추가"
    const val STR_0255_2_0         = "[2]. 기능 수정"
    const val STR_0255_2_1         = "세트 옵션 화면의 이미지 크기 및 글자크기를 조정하였습니다."
    const val STR_0255_2_2         = "주문화면 첫번째 카테고리 상품들의 크기가 다르게 표현되는 증상을 수정하였습니다."
    /**
     * Unlike its neighbours, this value ends in an escaped \n. The string therefore carries its
     * own trailing line break, which adds an extra break after the last 0255 note wherever the
     * text is rendered verbatim.
     */
    const val STR_0255_2_3         = "설정화면의 창 크기를 증가시켰습니다.\n"

    const val STR_0256             = "버전 업데이트 : 0.0.256v"
    const val STR_0256_1_0         = "[1]. 신규 이미지 적용 진행"
    /**
     * Section 1's body is one paragraph spread over _1_1 to _1_4. The count of four screens in
     * _1_3 matches the four screen names listed in that same string.
     */
    const val STR_0256_1_1         = "유니온오더 테마에 따라 UI가 변경되는 구조에서"
    const val STR_0256_1_2         = "각 테마에서 사용하는 공통적인 VIEW의 신규 디자인을 적용하였습니다."
    const val STR_0256_1_3         = "상품정보, 주문&결제, 직원호출, 영수증 출력 총 4개 화면에 적용됐습니다."
    const val STR_0256_1_4         = "디자인 작업은 업데이트마다 순차적으로 적용될 예정입니다."
    const val STR_0256_2_0         = "[2]. 기능 추가"
    const val STR_0256_2_1         = "세트 상품의 옵션 UI를 옵션을 통해 원하는 디자인으로 선택할 수 있게 하였습니다."
    const val STR_0256_2_2         = "[설정] -> [테이블] -> [세트옵션 표기 방법]에서 설정할 수 있습니다"
    const val STR_0256_3_0         = "[3]. 기능 수정"
    /**
     * _3_1 to _3_3 form a single sentence across three keys, and _3_4 with _3_5 form a second one
     * giving the condition and the delay. All five must stay in this order.
     */
    const val STR_0256_3_1         = "CTD-7100 모델이 장시간 전원이 OFF된 상태에서 전원을 연결 시"
    const val STR_0256_3_2         = "안드로이드 OS의 부팅이 되면 유니온오더가 실행되면서 매우 느려지는 현상에"
    const val STR_0256_3_3         = "대응 작업을 하였습니다."
    const val STR_0256_3_4         = "CTD-7100 모델에 한해서 앱 종료 시간과 앱 실행 시간의 차이가 4시간일 경우"
    const val STR_0256_3_5         = "초기 실행 시 앱을 종료 한 뒤에 5초뒤에 실행되게 합니다."

    const val STR_0257             = "버전 업데이트 : 0.0.257v"
    const val STR_0257_1_0         = "[1]. 기능 추가"
    const val STR_0257_1_1         = "대기화면 테이블에 표시되는 배터리 정보를"
    const val STR_0257_1_2         = "CTD-7100 모델에 한해서 전원 공급 표시로 변경하였습니다."
    /**
     * _1_3 and _1_4 describe a different change from _1_1 and _1_2, yet sit under the same header
     * with no numbering. Only the sentence boundaries show where one note ends.
     */
    const val STR_0257_1_3         = "기존에는 고객수 입력을 숫자로 10미만으로만 가능했으나,"
    const val STR_0257_1_4         = "추가 인원을 입력 가능하도록 하였습니다."
    const val STR_0257_2_0         = "[2]. 기능 수정"
    const val STR_0257_2_1         = "배터리 잔량 표시가 실시간으로 갱신이 안되는 증상을 개선하였습니다."
    const val STR_0257_3_0         = "[3]. 신규 이미지 적용 진행"
    /**
     * _3_2 states a total of nine views. _3_1 lists seven names and _3_2 two more (7 + 2 = 9), so
     * adding or removing a name means updating that number as well.
     */
    const val STR_0257_3_1         = "설정화면, 테마선택, 포스선택, 더치페이, 카드유형, 고객수입력, 알림창"
    const val STR_0257_3_2         = "주문내역, 비밀번호 입력화면으로 총 9개 VIEW의 신규 디자인이 적용됐습니다."

    const val STR_0258             = "버전 업데이트 : 0.0.258v"
    const val STR_0258_1_0         = "[1]. 버그 수정"
    const val STR_0258_1_1         = "주문 완료 후 주문완료 화면에서 자동으로 안넘어가지는 현상 수정"
    const val STR_0258_1_2         = "세트 아이템 이름이 길 경우에 금액에 겹쳐지는 부분 수정"
    /**
     * _1_3 and _1_4 describe a temporary lock that STR_0259_2_1 reports as lifted, so these two
     * blocks read as a pair.
     */
    const val STR_0258_1_3         = "세트 옵션 표기 V2 기능 임시로 잠금"
    const val STR_0258_1_4         = "(설정 하여도 기존 세트 옵션 표기 방법으로 표현됩니다.)"

    const val STR_0259             = "버전 업데이트 : 0.0.259v"
    const val STR_0259_1_0         = "[1]. 버그 수정"
    const val STR_0259_1_1         = "주문완료 진행 과정에 간혈적으로 에러가 발생하여 접수가 안되는 증상 수정"
    /**
     * Parenthetical clarifying _1_1, kept under its own key so it sits on its own line.
     */
    const val STR_0259_1_2         = "(포스에는 접수되나, 유니온오더에서 실패)"
    const val STR_0259_2_0         = "[2]. 기능 수정"
    const val STR_0259_2_1         = "세트 옵션 표기 V2 기능 사용 가능"

    const val STR_0260             = "버전 업데이트 : 0.0.260v"
    const val STR_0260_1_0         = "[1]. 버그 수정"
    const val STR_0260_1_1         = "세트 옵션 V2 체크 표시 해제 안되는 버그 수정"
    const val STR_0260_1_2         = "(실제 선택한 상품 데이터는 정상이나, 체크 표시만 사라지지 않던 증상을 개선하였습니다.)"
    const val STR_0260_2_0         = "[2]. 기능 수정"
    /**
     * Section 2 has four independent lines, each a complete sentence about a separate set-option
     * change. They can be reordered without breaking the text.
     */
    const val STR_0260_2_1         = "세트 옵션 V2 : 필수선택 수량 1개 제한일 경우 [+] / [-] 버튼이 안보이도록 수정하였습니다."
    const val STR_0260_2_2         = "수량 제한이 1개일 경우 체크표시는 옵션 선택 모양으로 그 외에는 체크 박스 선택 모양으로 변경하였습니다."
    const val STR_0260_2_3         = "품절 상품일 경우 체크 표시 아이콘을 안보이게 수정하였습니다."
    const val STR_0260_2_4         = "직원호출 화면에서 선택한 상품 삭제 버튼 클릭 시, 선택 상품의 체크 표시도 해제되게 변경하였습니다."

    const val STR_0261             = "버전 업데이트 : 0.0.261v"
    const val STR_0261_1_0         = "[1]. 기능 수정"
    const val STR_0261_1_1         = "세트 메뉴 이미지 크기 표현을 변경하였습니다."
    const val STR_0261_1_2         = "(기존에는 가운데 센터를 중심으로 확장했다면, 지금은 이미지 크기 그대로 확장했습니다.)"

    const val STR_0262             = "버전 업데이트 : 0.0.262v"
    const val STR_0262_1_0         = "[1]. 기능 추가"
    const val STR_0262_1_1         = "세트 메뉴 이미지 표현에 대한 옵션이 추가됐습니다."
    /**
     * _1_2 and _1_3 define the two choices of the new option by pointing to the behaviour
     * described in the 0260 and 0261 blocks, the two blocks declared just above.
     */
    const val STR_0262_1_2         = "[기본값]은 260버전 이하의 버전과 동일하며,"
    const val STR_0262_1_3         = "[전체채움]은 261버전과 동일하게 표기 됩니다."
    const val STR_0262_1_4         = "설정 방법은 [테이블]탭 -> 세트 이미지 표기 방법을 설정하시면 됩니다."
    const val STR_0262_2_0         = "[2]. 버그 수정"
    const val STR_0262_2_1         = "스마트로 VAN을 이용 시, 간혈적으로 취소를 누를 수 있는 [X] 버튼 표기가 안되는 증상을 수정하였습니다."
    const val STR_0262_2_2         = "스마트로 서비스가 간혈적으로 준비가 안된 상태에서 결제를 시도 할 경우에 오류가 발생하는 증상을 수정하였습니다."

    const val STR_0263             = "버전 업데이트 : 0.0.263v"
    const val STR_0263_1_0         = "[1]. 버그 수정"
    const val STR_0263_1_1         = "DAOU VAN 결제 시, 망상 취소 결제 건에 대한 보완 작업을 하였습니다."

    /**
     * One block covers two releases. The title text spans 0.0.264v to 0.0.265v while every key
     * uses the 0264 prefix, so the notes for 0.0.265 live under these keys.
     */
    const val STR_0264         = "버전 업데이트 : 0.0.264v ~ 0.0.265v"
    const val STR_0264_1_0     = "[1]. 기능 추가"
    const val STR_0264_1_1     = "신규 테마 적용"
    const val STR_0264_1_2     = "신규 테마 블랙, 화이트를 추가하였습니다."
    const val STR_0264_1_3     = "신규 테마에 맞춰 [주문내역], [장바구니] 테마도 같이 적용됩니다."
    const val STR_0264_1_4     = "설정은 기존 테마 설정 변경 방법과 동일 합니다."
    const val STR_0264_1_5     = "신규 테마는 다른 테마와 다른 컨셉의 테마입니다."
    const val STR_0264_1_6     = "직원호출 상품의 수량 표시 여부 옵션을 추가하였습니다."
    const val STR_0264_1_7     = "설정 방법은 [테이블]탭 -> 직원호출 수량 사용여부에서 설정하시면 됩니다."
    const val STR_0264_2_0     = "[2]. 버그 수정"
    const val STR_0264_2_1     = "직원호출 상품을 선택한 상태에서 자동으로 화면 전환 될 경우"
    const val STR_0264_2_2     = "이전에 선택한 직원호출 상품이 표시되는 증상을 수정하였습니다."
    const val STR_0264_2_3     = "최근 추가된 옵션에 ASP 모드에서 정상적으로 적용 안되던 버그를 수정하였습니다."
    const val STR_0264_3_0     = "[3]. 기능 수정"
    const val STR_0264_3_1     = "중분류 글자 폰트 변경 및 텍스트 크기를 조절하였습니다."
    const val STR_0264_3_2     = "[직원호출], [주문내역], [장바구니] VIEW의 좌측 빈 공란을 터치 시, 화면이 닫힙니다."
    /**
     * _3_3 lists the themes that the _3_2 change applies to, so it depends on the line above for
     * its meaning.
     */
    const val STR_0264_3_3     = "적용 테마(V1-BLACK, V1-RED, V2-WHITE, V4-WHITE)"
    const val STR_0264_3_4     = "버튼 기능들의 이름에 자간을 제거하여 가독성을 향상시켰습니다."

    const val STR_0268         = "버전 업데이트 : 0.0.268v"
    /**
     * This block puts bug fixes last as [3], while many earlier blocks put them first. Section
     * numbers follow the order within a block, not a fixed category.
     */
    const val STR_0268_1_0     = "[1]. 기능 추가"
    const val STR_0268_1_1     = "네이버 리뷰 작성 기능 추가"
    const val STR_0268_1_2     = "주문 및 결제 시, 네이버 리뷰 작성 QR기능을 사용할 수 있습니다."
    const val STR_0268_1_3     = "사용방법은 [테이블관리] 탭에서 [네이버 QR 사용여부]를 사용으로 하시면 됩니다."
    const val STR_0268_1_4     = "(해당 기능은 포스와 동일하게 네이버 플레이스 가입이 되어있어야 사용 가능합니다)"
    const val STR_0268_2_0     = "[2]. 기능 수정"
    const val STR_0268_2_1     = "신규 테마 장바구니에서 가장 마지막에 담은 상품의 위치로 스크롤이 이동됩니다."
    const val STR_0268_2_2     = "[설정] -> [업데이트] -> [버전체크] 버튼의 색상을 변경하였습니다."
    const val STR_0268_3_0     = "[3]. 버그 수정"
    const val STR_0268_3_1     = "신규로 추가된 테마에서 [바로 담기] 버튼이 무조건 활성화 되던 증상을 수정하였습니다."
    const val STR_0268_3_2     = "옵션/세트 태그 옵션이 정상적으로 적용이 안되던 증상을 수정하였습니다."

    const val STR_0273             = "버전 업데이트 : 0.0.273v"
    const val STR_0273_1_0         = "[1]. 기능 추가"
    /**
     * Suffixes in this section go past 9. Sorted as text, STR_0273_1_10 would come before
     * STR_0273_1_2, so order by the numeric suffix. The four features start at _1_1, _1_5, _1_8
     * and _1_10, each followed by its detail lines.
     */
    const val STR_0273_1_1         = "더치페이 기능 추가"
    const val STR_0273_1_2         = "관리자 문의 클릭 시 더치페이 전용 비밀번호 입력 시 현금결제 버튼이 활성화됩니다."
    const val STR_0273_1_3         = "테이블관리에서 더치페이 비밀번호 수정이 가능합니다. (기본값: 5922)"
    const val STR_0273_1_4         = "버튼 활성화 시 알림 경고 메시지가 표시됩니다."
    const val STR_0273_1_5         = "네트워크 전용 로그 기능 추가"
    const val STR_0273_1_6         = "네트워크 상태에 따라 PUSH가 접수되지 않는 상황을 보다 상세히 확인할 수 있도록 별도의 로그를 제공합니다."
    const val STR_0273_1_7         = "로그 파일명은 UNIONORDER_NETWORK_Log_날짜 형식으로 생성됩니다."
    const val STR_0273_1_8         = "현황갱신 기능 추가"
    const val STR_0273_1_9         = "네트워크 문제로 DeviceInfo 업로드가 실패하는 경우를 대비하여 현황갱신을 통해 DeviceInfo를 재업로드할 수 있습니다."
    const val STR_0273_1_10        = "태블릿 장시간 전원 알림 기능 추가"
    const val STR_0273_1_11        = "부팅 또는 재부팅 이후 2일 이상 경과 시 알림 경고 메시지가 표시됩니다."
    const val STR_0273_1_12        = "(추가 예정) 포스 테이블 현황에서 알림 경고 메시지 표시 기능이 제공될 예정입니다."
    const val STR_0273_2_0         = "[2]. 버그 수정"
    const val STR_0273_2_1         = "네이버 플레이스 미가입 시 네이버 QR 옵션 설정이 불가능하도록 변경하였습니다."
    const val STR_0273_2_2         = "기존 설정 상태에서도 ASP 및 태블릿 개별모드에서 저장 시 저장되지 않으며 알림 경고 메시지가 표시됩니다."
    const val STR_0273_2_3         = "주문은 정상 처리되면서 알림 경고 메시지 표시 기능을 강화하였습니다."

    const val STR_0275         = "버전 업데이트 : 0.0.275v"
    const val STR_0275_1_0     = "[1]. 기능 추가"
    const val STR_0275_1_1     = "KFTC VAN 승인/취소 APPCODE 구분자 추가"
    const val STR_0275_1_2     = "로그 기능 강화 및 로그 추가: UNIONORDER_MAST_Log_날짜"
    const val STR_0275_1_3     = "푸시타입: Google + Polling 추가"
    /**
     * Parenthetical giving the reason and the five-minute bound for the push type named in _1_3.
     */
    const val STR_0275_1_4     = "(앱 제어 푸시를 수신하지 못하는 경우를 대비하여, 새로운 푸시타입으로 최대 5분이내 수신하지 못한 푸시 데이터 처리)"
    const val STR_0275_2_0     = "[2]. 기능 수정"
    const val STR_0275_2_1     = "ASP 모드에서도 영수증 반품이 가능하도록 하였습니다."

    const val STR_0278         = "버전 업데이트 : 0.0.278v"
    /**
     * Section 1 groups three features starting at _1_1, _1_4 and _1_6, each followed by its detail
     * lines. The block runs to four sections, ending at _4_5.
     */
    const val STR_0278_1_0     = "[1]. 기능 추가"
    const val STR_0278_1_1     = "상세 로그 기록 옵션이 추가되었습니다."
    const val STR_0278_1_2     = "필요한 경우에만 옵션에서 [사용]을 체크하여 이용하실 수 있습니다."
    const val STR_0278_1_3     = "[테이블관리] → [설정 더 보기 >] → [상세 로그 기록]"
    const val STR_0278_1_4     = "미디어 리셋 PUSH 기능이 추가되었습니다."
    const val STR_0278_1_5     = "ASP 유니온오더 제어 기능(미디어 리셋)을 통해 PUSH 수신 시 해당 기능이 실행됩니다."
    const val STR_0278_1_6     = "VAN APK 다운로드 기능이 추가되었습니다."
    const val STR_0278_1_7     = "기존에는 vandownload.example에 접속하여 VAN APK를 다운로드해야 했으나,"
    const val STR_0278_1_8     = "편의성 향상을 위해 설정된 VAN 정보에 따라 앱에서 직접 다운로드 및 설치가 가능하도록 개선하였습니다."
    const val STR_0278_1_9     = "[결제관리] → [VAN APK 다운로드]에서 진행하실 수 있습니다."
    const val STR_0278_2_0     = "[2]. 기능 수정"
    const val STR_0278_2_1     = "설정 화면에서 테이블관리 탭 선택 시,"
    const val STR_0278_2_2     = "모든 옵션이 바로 표시되지 않도록 변경하였으며, [설정 더 보기 >] 버튼 선택 시 추가 옵션이 표시됩니다."
    const val STR_0278_2_3     = "신규 테마 전용"
    const val STR_0278_2_4     = "신규 화이트/블랙 테마에 맞춰 기본 대기화면 이미지를 변경하였습니다."
    const val STR_0278_3_0     = "[3]. 성능 개선 사항"
    /**
     * _3_1 to _3_3 are one sentence across three keys. _3_4 limits the behaviour to a launch
     * within five minutes of OS boot.
     */
    const val STR_0278_3_1     = "태블릿 CTD-7000 / CTD-7100 모델에서 초기 OS 부팅 후 오더 APP 실행 시"
    const val STR_0278_3_2     = "OS 준비 과정 및 VAN AGENT 실행 등이 동시에 진행되면서"
    const val STR_0278_3_3     = "오더 APP 중지 및 속도 저하 현상이 발생하는 문제를 개선하기 위해 앱 자체 초기 준비 시간을 추가하였습니다."
    const val STR_0278_3_4     = "해당 기능은 최초 OS 부팅 후 5분 이내에 오더 APP이 실행될 경우에만 동작합니다."
    const val STR_0278_3_5     = "최초 실행 시에는 준비 시간 적용으로 인해 실행 속도가 다소 느리게 느껴질 수 있습니다."
    const val STR_0278_3_6     = "이 외에도 오더 APP의 성능 개선 작업은 지속적으로 진행될 예정입니다."
    const val STR_0278_4_0     = "[4]. 버그 수정"
    const val STR_0278_4_1     = "ASP 테마를 화이트 계열로 설정한 경우,"
    const val STR_0278_4_2     = "앱 최초 설치 후 인증 과정에서 테마 정보를 불러올 때 발생하던 설정 화면의 테마 색상 표시 오류를 수정하였습니다."
    const val STR_0278_4_3     = "다국어 수정 후 분류 및 상품에 정상 적용 되지 않던 부분을 수정하였습니다."
    const val STR_0278_4_4     = "세트메뉴 필수 옵션이 두 가지 이상일 경우 하나만 선택해도 주문이 되던 증상을 수정하였습니다."
    const val STR_0278_4_5     = "간혈적으로 설정화면 진입을 위한 비밀번호 입력화면이 열리지 않던 문제를 수정하였습니다."

    const val STR_0279         = "버전 업데이트 : 0.0.279v"
    /**
     * Section 1 numbers its features inside the text ("1." to "4."), so the text number differs
     * from the key suffix. Feature 2 starts at _1_6, feature 3 at _1_11 and feature 4 at _1_23.
     */
    const val STR_0279_1_0     = "[1]. 신규 기능"
    const val STR_0279_1_1     = "1. 테이블 변경사항 자동 반영"
    const val STR_0279_1_2     = "포스 또는 ASP에서 테이블 정보가 변경되더라도 오더앱에서 자동으로 처리됩니다."
    const val STR_0279_1_3     = "테이블이 삭제된 경우에는 관리자 호출 화면이 표시됩니다."
    const val STR_0279_1_4     = "관리자 비밀번호(5922)를 입력한 후 설정 화면에서 테이블을 다시 지정해 주세요."
    const val STR_0279_1_5     = "테이블 이름만 변경된 경우에는 앱 실행 시 자동으로 새로운 이름으로 변경됩니다."
    const val STR_0279_1_6     = "2. ASP 모드 VAN 정보 입력 기능 개선"
    const val STR_0279_1_7     = "ASP 모드에서 사업자번호, TID 등을 입력해야 하는 VAN사를 사용하는 경우를 지원합니다."
    const val STR_0279_1_8     = "태블릿마다 서로 다른 TID를 사용하는 환경에서도 별도 설정이 가능하도록 개선되었습니다."
    const val STR_0279_1_9     = "[선결제 설정] 또는 [혼합사용]을 사용하는 경우 전용 입력 화면이 표시됩니다."
    const val STR_0279_1_10    = "※ ASP의 사업자번호, 단말기번호, 시리얼번호는 반드시 비워두어야 합니다."
    const val STR_0279_1_11    = "3. 화면 표시 관리 기능 추가"
    const val STR_0279_1_12    = "다음 항목의 글자 크기를 개별적으로 변경할 수 있습니다."
    /**
     * The seven circled-number items _1_13 to _1_19 are what the total in _1_20 counts: 19 − 13 +
     * 1 = 7. Adding an item means updating that count and shifting the suffix of every later line
     * in the section.
     */
    const val STR_0279_1_13    = "① 상품명"
    const val STR_0279_1_14    = "② 상품 설명"
    const val STR_0279_1_15    = "③ 세트 옵션 메뉴"
    const val STR_0279_1_16    = "④ 분류명"
    const val STR_0279_1_17    = "⑤ 직원 호출 메뉴"
    const val STR_0279_1_18    = "⑥ 장바구니 메뉴"
    const val STR_0279_1_19    = "⑦ 테이블명"
    const val STR_0279_1_20    = "총 7개의 UI 글자 크기 옵션이 추가되었습니다."
    const val STR_0279_1_21    = "글자 크기는 [기본값 / 중간 / 크게] 3단계로 설정할 수 있습니다."
    /**
     * _1_22 gives the enlargement for each of the three levels named in _1_21, so both lines must
     * list the same levels in the same order.
     */
    const val STR_0279_1_22    = "기본값은 기존 크기이며, 중간은 약 10~15%, 크게는 약 20~30% 확대됩니다."
    const val STR_0279_1_23    = "4. SUNMI 태블릿 원격 제어 기능 추가"
    const val STR_0279_1_24    = "SUNMI 태블릿에서도 태블릿 재시작 및 전원 종료 등의 원격 제어 기능을 사용할 수 있습니다."
    const val STR_0279_2_0     = "[2]. 기능 개선"
    /**
     * Section 2 uses the same in-text numbering: items 1 to 5 begin at _2_1, _2_5, _2_7, _2_9 and
     * _2_12.
     */
    const val STR_0279_2_1     = "1. 데이터 다운로드 속도 향상"
    const val STR_0279_2_2     = "앱 실행 및 재시작 시 서버 데이터 다운로드 과정을 최적화하였습니다."
    const val STR_0279_2_3     = "로그 저장 방식도 함께 개선하여 처리 속도를 높였습니다."
    const val STR_0279_2_4     = "이 개선으로 전체 데이터 다운로드 시간이 더욱 빨라졌습니다."
    const val STR_0279_2_5     = "2. 내부 성능 개선"
    const val STR_0279_2_6     = "앱의 안정성과 성능 향상을 위한 내부 개선 작업을 진행하였습니다."
    const val STR_0279_2_7     = "3. NICE NVCAT 재실행 기능 확대"
    const val STR_0279_2_8     = "기존 CTD 장비에서만 지원되던 NICE NVCAT 재실행 기능을 타사 오더 장비에서도 사용할 수 있도록 개선하였습니다."
    const val STR_0279_2_9     = "4. 상품 화면 UI 개선(블랙/화이트 신규 테마 전용)"
    const val STR_0279_2_10    = "상품명은 상단, 금액은 바로 아래에 표시되도록 변경되었습니다."
    const val STR_0279_2_11    = "상품명은 한 줄로 표시되며 더욱 보기 쉽도록 개선되었습니다."
    const val STR_0279_2_12    = "5. 대기화면 테이블 표시 UI 개선(블랙/화이트 신규 테마 전용)"
    const val STR_0279_2_13    = "대기화면의 테이블명 표시 디자인을 최신 스타일로 변경하였습니다."

    const val STR_0279_3_0     = "[3]. 버그 수정"
    /**
     * Section 3 has a single body line, yet it opens with the circled ① that this block otherwise
     * uses for sub-items.
     */
    const val STR_0279_3_1    = "① 더치페이 현금 결제 버튼이 정상적으로 동작하지 않던 문제를 수정하였습니다."

    const val STR_0280         = "버전 업데이트 : 0.0.280v"
    const val STR_0280_1_0     = "[1]. 신규 기능"
    const val STR_0280_1_1     = "1. 포인트 적립/사용 기능 추가"
    /**
     * _1_2 and _1_3 each name one of two point schemes, and _1_4 completes the sentence they
     * begin. The three keys read as one statement and must stay together in order.
     */
    const val STR_0280_1_2     = "유니온포스 포인트 적립/사용"
    const val STR_0280_1_3     = "도도포인트 적립/사용"
    const val STR_0280_1_4     = "기능이 추가되었습니다. 옵션은 테이블관리에서 확인 가능합니다."
    const val STR_0280_1_5     = "유니온포스 포인트를 사용하시려면 사전에 포스에서 상품 설정을 통해 포인트 퍼센트 적립 설정을 하셔야합니다."
    const val STR_0280_1_6     = "도도포인트는 API 설정에서 매장 UUID를 입력하셔야 설정이 가능합니다."
    const val STR_0280_1_7     = "포인트 옵션을 사용할 경우에는 사용 가능한 옵션인 포인트 최소 사용액 옵션도 추가됐으며, 최소 설정 금액은 100원입니다."
    const val STR_0280_2_0     = "[2]. 기능 수정"
    const val STR_0280_2_1     = "카드 결제 시, 음성 TTS 출력 메세지를 변경하였습니다."
    const val STR_0280_3_0     = "[3]. 버그 수정"
    const val STR_0280_3_1     = "베트남 언어가 세트메뉴의 분류 이름에 적용이 안되던 증상을 처리하였습니다."

    const val STR_0281         = "버전 업데이트 : 0.0.281v"
    const val STR_0281_1_0     = "[1]. 신규 기능"

    // 주문조건 V2
    const val STR_0281_1_1     = "1. 주문조건 V2 기능 추가"
    /**
     * _1_2 to _1_10 are nine detail lines for the single feature named in _1_1, so this section
     * describes one feature rather than a list.
     */
    const val STR_0281_1_2     = "상품 및 분류별로 최초 주문, 추가 주문, 모든 주문 조건을 각각 설정할 수 있습니다."
    const val STR_0281_1_3     = "지정 수량, 인원수, 상품별 각각, 테이블 누적 기준을 지원합니다."
    const val STR_0281_1_4     = "필수 주문수량, 상품별 최소·최대수량, 테이블당 최대수량 및 주문불가 조건을 설정할 수 있습니다."
    const val STR_0281_1_5     = "조건에 따른 상품 자동추가 및 성인·어린이·전체 인원 기준 상차림비를 지원합니다."
    const val STR_0281_1_6     = "최초 필수 주문조건과 최소·최대 주문 가능수량을 주문 화면에서 확인할 수 있습니다."
    const val STR_0281_1_7     = "최초·추가 주문불가 상품과 최대수량 도달 상품을 주문 전에 확인할 수 있습니다."
    const val STR_0281_1_8     = "주문조건 안내는 지원하는 다국어로 표시됩니다."
    const val STR_0281_1_9     = "주문조건 V1과 V2는 설정된 버전에 따라 각각 독립적으로 적용됩니다."
    const val STR_0281_1_10    = "V2 사용 전 매장 운영 정책에 맞게 설정하고 충분한 테스트 주문을 진행해 주세요."
    const val STR_0281_2_0     = "[2]. 기능 수정"
    const val STR_0281_2_1     = "앱 기본 글꼴을 변경하고 가독성을 개선했습니다."
    const val STR_0281_2_2     = "필수 선택 메뉴가 선택 해제되지 않도록 수정했습니다."
    const val STR_0281_3_0     = "[3]. 성능 개선"
    const val STR_0281_3_1     = "앱 초기 실행 화면의 로딩 안정성을 개선했습니다."
    const val STR_0281_3_2     = "상품과 분류가 많은 매장의 메뉴 화면 준비 과정을 개선했습니다."
    const val STR_0281_3_3     = "메뉴 준비 진행 상태 안내를 추가했습니다."
    const val STR_0281_3_4     = "일부 태블릿에서 발생하던 화면 멈춤 및 응답 지연 현상을 완화했습니다."
    const val STR_0281_3_5     = "스크롤형 및 선택형 메뉴 화면에 모두 적용했습니다."
    const val STR_0281_3_6     = "메뉴 화면 진입 및 상품 목록 표시 안정성을 개선했습니다."

    /**
     * Same three-key shape as the 0239 block: title, one header and one body line.
     */
    const val STR_0282         = "버전 업데이트 : 0.0.282v"
    const val STR_0282_1_0     = "[1]. 버그 수정"
    const val STR_0282_1_1     = "ASP에서 업데이트 푸시를 받으면 업데이트가 안되는 증상 해결"

    const val STR_0283             = "버전 업데이트 : 0.0.283v"
    const val STR_0283_1_0         = "[1]. 버그 수정"
    const val STR_0283_1_1         = "기본 언어가 한국어가 아닌 다른 외국어일 경우 앱 종료되는 현상 수정"
    const val STR_0283_1_2         = "세트메뉴 선택 해제 불가 현상 수정"
    const val STR_0283_1_3         = "초기 화면 진입 특정 테마선택 시 앱 종료되는 현상 수정"

    const val STR_0285         = "버전 업데이트 : 0.0.285v"
    /**
     * Four sections. Section 1 groups four features starting at _1_1, _1_3, _1_6 and _1_9, with
     * detail lines after each. Section 4's two lines describe groundwork that is not yet
     * selectable.
     */
    const val STR_0285_1_0     = "[1]. 신규 기능"
    const val STR_0285_1_1     = "상품 목록과 상세 화면에 맵기 1~3단계 표시를 추가했습니다."
    const val STR_0285_1_2     = "서버에 등록된 맵기 정보를 표시하며, 정보가 없거나 유효하지 않은 경우에는 표시하지 않습니다."
    const val STR_0285_1_3     = "설정 화면에 원격지원 버튼을 추가했습니다."
    const val STR_0285_1_4     = "원격지원 버튼을 누르면 태블릿에 설치된 Seetrol ASK 앱을 실행합니다."
    const val STR_0285_1_5     = "Seetrol ASK 앱이 설치되어 있지 않으면 APK 다운로드 링크를 열어 설치를 안내합니다."
    const val STR_0285_1_6     = "다국어 사용 언어 선택 옵션을 추가했습니다."
    const val STR_0285_1_7     = "한국어는 기본으로 제공하며, 영어·일본어·중국어·베트남어 중 사용할 언어만 선택할 수 있습니다."
    const val STR_0285_1_8     = "앱과 ASP에서 설정한 사용 언어가 연동되도록 추가했습니다."
    const val STR_0285_1_9     = "매장별로 설정 화면 진입 비밀번호를 지정할 수 있도록 추가했습니다."
    /**
     * _1_10 to _1_12 describe the store password: four digits, applied after a restart and a
     * successful server connection, with the existing password used when none is set.
     */
    const val STR_0285_1_10    = "ASP의 [유니온오더 설정 → 인증·연동 → 설정 비밀번호]에서 숫자 4자리로 설정할 수 있습니다."
    const val STR_0285_1_11    = "앱 재실행 후 서버 연결이 정상적으로 완료되면 변경한 비밀번호가 적용됩니다."
    const val STR_0285_1_12    = "매장 비밀번호를 설정하지 않은 경우에는 기존 비밀번호를 사용합니다."
    const val STR_0285_2_0     = "[2]. 설정 및 화면 개선"
    const val STR_0285_2_1     = "설정 메뉴를 인증·연동, 주문·운영, 화면설정 등으로 재정리했습니다."
    const val STR_0285_2_2     = "설정 탭 이동과 언어 변경 시 편집 중인 설정값을 유지하도록 보완했습니다."
    const val STR_0285_2_3     = "포인트 설정을 결제관리로 이동했습니다."
    const val STR_0285_2_4     = "테마 미리보기에서 첫 페이지와 마지막 페이지를 양방향으로 순환하며 슬라이드할 수 있도록 개선했습니다."
    const val STR_0285_2_5     = "테마별 상품 카드, 장바구니, 주문내역의 색상과 배치를 정비했습니다."
    const val STR_0285_2_6     = "빈 장바구니 안내의 다국어 표시와 일부 테마의 목록 갱신 시 깜빡임을 보완했습니다."
    const val STR_0285_2_7     = "세트·옵션 선택 화면의 화이트·다크 카드 디자인과 선택 상태 표시를 정비했습니다."
    const val STR_0285_2_8     = "세트·옵션 팝업 준비 전 고정 대기를 제거하고, 내용 배치 후 열기 효과가 시작되도록 조정했습니다."
    const val STR_0285_2_9     = "상품 상세, 주문내역, 언어 선택, 결제 확인, 더치페이 화면의 진입 효과 시작 시점을 조정했습니다."
    const val STR_0285_3_0     = "[3]. 도도포인트 추가 및 주문·결제 안정성 보완"
    const val STR_0285_3_1     = "유니온오더 실행 시, 진입속도 향상 및 속도 개선하였습니다."
    const val STR_0285_3_2     = "주문조건 V2 자동추가 이후의 최종 금액을 기준으로 포인트 처리가 이어지도록 순서를 조정했습니다."
    const val STR_0285_3_3     = "도도포인트 기능이 추가됐습니다. 유니온포인트와 설정정은 동일하게 포인트 적립 기준으로만 가능합니다."
    const val STR_0285_3_4     = "푸시 중복 처리와 연결 상태 진단 로그를 보완했습니다."
    const val STR_0285_3_5     = "인증정보가 로그에 남지 않도록 관련 처리를 보완했습니다."
    const val STR_0285_3_6     = "NICE NVCAT 카드 결제 시 리더기 재시작 후 8초간 준비 시간을 두도록 보완했습니다."
    const val STR_0285_3_7     = "리더기 준비 중에는 안내 문구와 남은 시간을 표시하고, 준비 완료 후 카드 삽입을 음성으로 안내합니다."
    const val STR_0285_4_0     = "[4]. 푸시 연동 준비"
    const val STR_0285_4_1     = "Google + MQTT 푸시 연동 기반을 추가했습니다."
    const val STR_0285_4_2     = "현재는 준비 중인 기능으로, 설정 화면에서 신규 선택이 제한됩니다."

    const val STR_0286         = "버전 업데이트 : 0.0.286v"
    /**
     * Each header here names its topic after the bracketed number instead of a generic category.
     * The sections have 1, 2 and 2 body lines.
     */
    const val STR_0286_1_0     = "[1]. 주문조건V2 - 주문 수량 제한 보완"
    const val STR_0286_1_1     = "이미 주문한 상품의 수량 제한으로 다른 상품까지 주문이 제한되던 현상을 보완했습니다."
    const val STR_0286_2_0     = "[2]. 주문조건V2 - 주문정보 확인 안정성 보완"
    const val STR_0286_2_1     = "기존 주문정보를 확인하지 못했을 때 주문이 없는 것으로 처리되지 않도록 보완했습니다."
    const val STR_0286_2_2     = "주문정보를 확인할 수 없는 경우 안내 메시지를 표시하고, 확인 후 주문을 진행하도록 보완했습니다."
    const val STR_0286_3_0     = "[3]. 장비별 화면 호환성 보완"
    const val STR_0286_3_1     = "장비별 특성에 맞춰 화면 처리 방식을 적용하도록 조정했습니다."
    const val STR_0286_3_2     = "일부 외부 장비에서 앱 실행 시 검은 화면에 머무르는 문제에 대응하도록 화면 호환성을 보완했습니다."

    // 안정성 개선 업데이트 버전 0.0.287v
    const val STR_0287         = "버전 업데이트 : 0.0.287v"
    /**
     * Section 1 opens with a summary at _1_1, then eight numbered items. Each item has its title
     * at an even suffix and its body at the next odd one, so item k sits at _1_{2k} and _1_{2k+1};
     * item 8 is _1_16 and _1_17.
     */
    const val STR_0287_1_0     = "[1]. 앱 안정성 개선"
    const val STR_0287_1_1     = "앱 사용 중 발생할 수 있는 일부 오류를 수정하고, 장시간 사용 시 안정성을 높이는 개선 작업을 진행했습니다."
    const val STR_0287_1_2     = "1. 전원 및 앱 실행 안정성 개선"
    const val STR_0287_1_3     = "태블릿의 전원 연결·해제 및 부팅 후 앱이 자동 실행되는 과정에서 발생할 수 있는 오류를 개선했습니다."
    const val STR_0287_1_4     = "2. 주문내역 화면 안정성 개선"
    const val STR_0287_1_5     = "주문내역을 새로고침하거나 초기화하는 과정에서 간헐적으로 앱이 종료될 수 있는 문제를 수정했습니다."
    const val STR_0287_1_6     = "3. 직원 호출 기능 안정성 개선"
    const val STR_0287_1_7     = "직원 호출 기능 사용 시 일부 데이터 처리 과정에서 발생할 수 있는 오류를 수정하여 안정성을 높였습니다."
    const val STR_0287_1_8     = "4. 상품 주문 화면 터치 안정성 개선"
    const val STR_0287_1_9     = "상품 화면을 이동하거나 전환하는 과정에서 빠르게 터치할 경우 발생할 수 있는 오류를 개선했습니다."
    const val STR_0287_1_10    = "5. 구형 Android 기기 호환성 개선"
    const val STR_0287_1_11    = "Android 7.1 등 일부 구형 Android 기기에서 상품 및 세트메뉴 화면 이용 중 발생할 수 있는 오류를 수정했습니다."
    const val STR_0287_1_12    = "6. 호출음 및 로그 처리 안정성 개선"
    const val STR_0287_1_13    = "호출음 재생 및 시스템 로그 처리 과정에서 간헐적으로 발생할 수 있는 오류를 개선했습니다."
    const val STR_0287_1_14    = "7. 화면 안내 중복 표시 개선"
    const val STR_0287_1_15    = "화면 이동 과정에서 동일한 안내 메시지가 짧은 시간에 반복해서 표시될 수 있는 현상을 개선했습니다."
    const val STR_0287_1_16    = "8. 장시간 사용 안정성 개선"
    const val STR_0287_1_17    = "장시간 앱을 사용하거나 여러 화면을 반복해서 이동하는 환경에서 불필요한 작업이 누적되지 않도록 내부 처리를 개선했습니다."

    const val STR_0288             = "버전 업데이트 : 0.0.288v"
    /**
     * One section with three lines: the issue, the new handling when the order total is negative,
     * and the cases that keep the previous handling.
     */
    const val STR_0288_1_0         = "[1]. 음수 주문 금액 결제 오류 수정"
    const val STR_0288_1_1         = "선결제·혼합 결제에서 주문 합계가 음수인 상태로 결제를 진행하면 앱이 종료되던 문제를 수정했습니다."
    const val STR_0288_1_2         = "주문 합계가 음수이면 상품 금액과 할인 내역을 확인하도록 안내하고 결제 진행을 중단합니다."
    const val STR_0288_1_3         = "음수 가격 상품이 포함돼도 합계가 정상인 주문과 결제 없는 후불 할인 주문은 기존 방식으로 처리됩니다."
}
