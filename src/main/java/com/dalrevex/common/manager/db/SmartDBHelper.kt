/*
 * Owns one local SQLite database through SQLiteOpenHelper. The companion holds every CREATE, DROP
 * and ALTER statement plus a cached helper. onCreate builds all tables at their latest layout, and
 * onUpgrade walks version steps from the stored version up to the current one. Callers get a
 * helper from getInstance, then use the delete, update, insert, select and exec wrappers, which
 * log SQLite errors and report the outcome as a Boolean or a nullable Cursor. The save methods
 * count existing rows by key through getRowCnt to choose between insert and update, optionally
 * stamp audit columns, and commit only when every step succeeded.
 */
package com.dalrevex.common.manager.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import com.dalrevex.common.util.obj.DateFormat
import timber.log.Timber

/**
 * Defaults to version 14, the highest step handled in onUpgrade. When a step is added, raise this
 * default and the one in getInstance together: getInstance passes its own default explicitly, so
 * it would otherwise keep opening the file at the old version. The constructor opens nothing; the
 * file is opened when readableDatabase or writableDatabase is first read.
 */
class SmartDBHelper(context: Context, databaseName: String = "UNIONORDER.db", databaseVersion: Int = 14) : SQLiteOpenHelper(context, databaseName, null, databaseVersion) {

    private val tag = "SmartDBHelper"

    companion object {

        /**
         * Process-wide cached helper shared by every getInstance caller. It is replaced, not
         * reused, whenever a different database name is requested.
         */
        private var instance: SmartDBHelper? = null
        /**
         * Name the cached instance was built with, compared on each getInstance call. Because it
         * is public and writable, changing it from outside makes the next getInstance build a
         * fresh helper even when the same name is passed.
         */
        var DB_NAME: String = ""

        /**
         * Builds a new helper on the first call or when the requested name differs from DB_NAME;
         * otherwise it returns the cached one. Only the name is compared. Asking twice for the
         * same name, the second time with version 15, returns the first instance, still opened
         * with version 14. A version change alone therefore never reaches onUpgrade through this
         * path.
         */
        fun getInstance(context: Context, databaseName: String = "UNIONORDER.db", databaseVersion: Int = 14): SmartDBHelper {

            if (instance == null || DB_NAME != databaseName) {
                instance = SmartDBHelper(context, databaseName, databaseVersion)
                DB_NAME = databaseName
            }

            // The cast is needed because instance is a mutable property, which Kotlin cannot
            // smart-cast to non-null. The check above leaves it set whenever this line is reached.
            return instance as SmartDBHelper
        }

        /**
         * Each CREATE string is plain concatenation, so every column piece must end with a comma
         * and the PRIMARY KEY clause closes the list; a missing comma only shows up as a syntax
         * error when onCreate runs. Here the key is brand, store and integer code, so a plain
         * insert of an existing triple fails with a constraint error.
         */
        private val SQL_CREATE_MST_CONFIG = "CREATE TABLE MST_CONFIG" + " (" +
                "MC_BRAND TEXT" + "," +             //브랜드
                "MC_STORE TEXT" + "," +             //매장
                "MC_CODE INTEGER" + "," +           //코드
                "MC_NAME TEXT" + "," +              //명
                "MC_STR TEXT" + "," +               //문자열
                "MC_INT INTEGER" + "," +            //숫자
                "MC_DBL REAL" + "," +               //실수
                "MC_DOC TEXT" + "," +               //설명
                "MC_GROUP TEXT" + "," +             //그룹
                "MC_USEYN TEXT" + "," +             //사용여부
                "MC_SENDYN TEXT" + "," +
                "MC_INDT TEXT" + "," +              //입력일자
                "MC_INID TEXT" + "," +              //입력사용자
                "MC_UPDT TEXT" + "," +              //최종일자
                "MC_UPID TEXT" + "," +
                "PRIMARY KEY (MC_BRAND, MC_STORE, MC_CODE)" +
                ")"

        /**
         * Every DROP statement uses IF EXISTS, so dropTables succeeds even for a table that was
         * never created.
         */
        private val SQL_DROP_MST_CONFIG = "DROP TABLE IF EXISTS MST_CONFIG"

        /**
         * MST_ITEM is keyed by brand, store and item code. MM_SPICY is declared NOT NULL DEFAULT 0
         * here, and the version-14 step of onUpgrade adds it with the same definition, so fresh
         * installs and upgraded files end up with the same column; change both places together.
         * The two image columns are BLOBs kept beside separate TEXT URL columns.
         */
        private val SQL_CREATE_MST_ITEM = "CREATE TABLE MST_ITEM" + " (" +
                "MM_BRAND TEXT" + "," +         //브랜드
                "MM_STORE TEXT" + "," +         //매장
                "MM_CODE TEXT" + "," +          //코드
                "MM_LNM TEXT" + "," +           //품명
                "MM_SNM TEXT" + "," +           //단품명
                "MM_GRPCD TEXT" + "," +         //그룹코드
                "MM_PURCD TEXT" + "," +
                "MM_LCD TEXT" + "," +
                "MM_MCD TEXT" + "," +
                "MM_SCD TEXT" + "," +
                "MM_LSCD TEXT" + "," +
                "MM_ZONE TEXT" + "," +          //예약가능지역
                "MM_UNIT TEXT" + "," +          //단위
                "MM_MAKER TEXT" + "," +         //출시회사
                "MM_ORDERPRT TEXT" + "," +      //주문복명서
                "MM_SPEC TEXT" + "," +          //규격
                "MM_CTCODE TEXT" + "," +        //세금분류코드
                "MM_CTNM TEXT" + "," +          //세금분류명
                "MM_BARCODE TEXT" + "," +       //바코드
                "MM_OPTDIV TEXT" + "," +        //옵션구분
                "MM_OPENDIV TEXT" + "," +       //개방구분
                "MM_SVRDIV TEXT" + "," +        //봉사료구분
                "MM_TAXDIV TEXT" + "," +        //세액계산서
                "MM_STOCKDIV TEXT" + "," +      //재고업무구분
                "MM_POINTDIV TEXT" + "," +      //포이트계산구분
                "MM_DCDIV TEXT" + "," +         //할인제외구분
                "MM_REFUNDDIV TEXT" + "," +     //환입구분
                "MM_DLVDIV TEXT" + "," +        //배달구분
                "MM_EXCEPTDIV TEXT" + "," +     //예외메뉴CD
                "MM_ORDDIV TEXT" + "," +        //예약처구분
                "MM_VATDIV TEXT" + "," +        //부가세재계산
                "MM_DCRATE REAL" + "," +        //할인율
                "MM_VATRATE REAL" + "," +       //VAT(부가세율)
                "MM_FEERATE REAL" + "," +       //수수료율
                "MM_SCOST REAL" + "," +         //출고원가
                "MM_BCOST REAL" + "," +         //입고단가
                "MM_BALANCE REAL" + "," +       //이월수량
                "MM_STOCKQTY REAL" + "," +      //재고수량
                "MM_IMG1 BLOB" + "," +          //이미지
                "MM_IMG2 BLOB" + "," +          //이미지2
                "MM_IMG1URL TEXT" + "," +          //이미지1경로
                "MM_IMG2URL TEXT" + "," +          //이미지2경로
                "MM_DOC1 TEXT" + "," +          //설명1
                "MM_DOC2 TEXT" + "," +          //설명2
                "MM_DOC3 TEXT" + "," +          //설명3
                "MM_THEME TEXT" + "," +         //테마코드
                "MM_SPICY INTEGER NOT NULL DEFAULT 0" + "," +
                "MM_NAMESIZE TEXT" + "," +      //품명크기
                "MM_VATSIZE TEXT" + "," +       //VAT(부가세 크기)
                "MM_VATVIEWYN TEXT" + "," +     //VAT(부가세 출력여부)
                "MM_PAYSIZE TEXT" + "," +       //가격크기
                "MM_PAYVIEWYN TEXT" + "," +     //가격출력여부
                "MM_CHECKYN TEXT" + "," +       //가중치여부
                "MM_USEYN TEXT" + "," +         //사용여부
                "MM_SENDYN TEXT" + "," +        //동기전송여부
                "MM_TRGYN TEXT" + "," +
                "MM_INDT TEXT" + "," +          //입력일자
                "MM_INID TEXT" + "," +          //입력사용자
                "MM_UPDT TEXT" + "," +          //최종일자
                "MM_UPID TEXT" + "," +          //최종사용자
                "MM_EXT1 TEXT" + "," +          //여분1
                "MM_EXT2 TEXT" + "," +          //여분2
                "PRIMARY KEY (MM_BRAND, MM_STORE, MM_CODE)" +
                ")"

        private val SQL_DROP_MST_ITEM = "DROP TABLE IF EXISTS MST_ITEM"

        /**
         * Option rows are keyed by brand, store, code, MO_FLAG and MO_SEQN. One code can therefore
         * own many option rows, told apart by the flag and sequence pair.
         */
        private val SQL_CREATE_MST_ITEMOPTION = "CREATE TABLE MST_ITEMOPTION" + " (" +
                "MO_BRAND TEXT" + "," +
                "MO_STORE TEXT" + "," +
                "MO_CODE TEXT" + "," +
                "MO_FLAG INTEGER" + "," +
                "MO_SEQN INTEGER" + "," +
                "MO_GRPNM TEXT" + "," +
                "MO_ITEMCD TEXT" + "," +
                "MO_UPDIV TEXT" + "," +
                "MO_AUTODIV TEXT" + "," +
                "MO_SLTCNT INTEGER" + "," +
                "MO_CONT INTEGER" + "," +
                "MO_RECYN TEXT" + "," +         //추천옵션 여부
                "MO_USEYN TEXT" + "," +
                "MO_SENDYN TEXT" + "," +        //동기전송여부
                "MO_INDT TEXT" + "," +
                "MO_INID TEXT" + "," +
                "MO_UPDT TEXT" + "," +
                "MO_UPID TEXT" + "," +
                "PRIMARY KEY (MO_BRAND, MO_STORE, MO_CODE, MO_FLAG, MO_SEQN)" +
                ")"

        private val SQL_DROP_MST_ITEMOPTION = "DROP TABLE IF EXISTS MST_ITEMOPTION"

        /**
         * Keyed by brand, store, item code and option code. MST_STORE, MST_SETMENU, MST_CHOICEMENU
         * and MST_FLATS also use the MS_ prefix, so a column name alone does not show which table
         * a value came from.
         */
        private val SQL_CREATE_MST_ITEMSET = "CREATE TABLE MST_ITEMSET" + " (" +
                "MS_BRAND TEXT" + "," +             //브랜드
                "MS_STORE TEXT" + "," +             //매장
                "MS_ITEMCD TEXT" + "," +            //단품코드
                "MS_OPTCD TEXT" + "," +             //옵션코드
                "MS_SET TEXT" + "," +               //선택구성(NS:일반,S:정식,L:곱배기,D:소)
                "MS_SETNM TEXT" + "," +             //선택명
                "MS_AMT REAL" + "," +               //금액
                "MS_SORT INTEGER" + "," +           //순번
                "MS_RECYN TEXT" + "," +             //추천옵션여부
                "MS_USEYN TEXT" + "," +             //사용여부
                "MS_SENDYN TEXT" + "," +            //동기서버전송여부
                "MS_INDT TEXT" + "," +              //입력일자
                "MS_INID TEXT" + "," +              //입력사용자
                "MS_UPDT TEXT" + "," +              //최종일자
                "MS_UPID TEXT" + "," +              //최종사용자
                "PRIMARY KEY (MS_BRAND, MS_STORE, MS_ITEMCD, MS_OPTCD)" +
                ")"

        private val SQL_DROP_MST_ITEMSET = "DROP TABLE IF EXISTS MST_ITEMSET"

        /**
         * One row per brand and store. MS_VATRATE and MS_SVRRATE are REAL, so rates keep
         * fractions, while the matching type and yes/no settings are TEXT.
         */
        private val SQL_CREATE_MST_STORE = "CREATE TABLE MST_STORE" + " (" +
                "MS_BRAND TEXT" + "," +
                "MS_STORE TEXT" + "," +
                "MS_NAME TEXT" + "," +
                "MS_JOINDIV TEXT" + "," +
                "MS_STAREA TEXT" + "," +
                "MS_TRAREA TEXT" + "," +
                "MS_BSID TEXT" + "," +
                "MS_BSNM TEXT" + "," +
                "MS_CEO TEXT" + "," +
                "MS_UPTE TEXT" + "," +
                "MS_JONG TEXT" + "," +
                "MS_POST TEXT" + "," +
                "MS_ADDR1 TEXT" + "," +
                "MS_ADDR2 TEXT" + "," +
                "MS_PHON TEXT" + "," +
                "MS_FAX TEXT" + "," +
                "MS_MAIL TEXT" + "," +
                "MS_DNAM TEXT" + "," +
                "MS_VATRATE REAL" + "," +
                "MS_VATTYPE TEXT" + "," +
                "MS_SVRYN TEXT" + "," +
                "MS_SVRRATE REAL" + "," +
                "MS_ITEMLEN INTEGER" + "," +
                "MS_CUSTLEN INTEGER" + "," +
                "MS_STATE TEXT" + "," +
                "MS_OPEN TEXT" + "," +
                "MS_CLOSE TEXT" + "," +
                "MS_USEYN TEXT" + "," +
                "MS_SENDYN TEXT" + "," +
                "MS_INDT TEXT" + "," +
                "MS_INID TEXT" + "," +
                "MS_UPDT TEXT" + "," +
                "MS_UPID TEXT" + "," +
                "PRIMARY KEY (MS_BRAND, MS_STORE)" +
                ")"

        private val SQL_DROP_MST_STORE = "DROP TABLE IF EXISTS MST_STORE"

        /**
         * MST_FLATH, MST_FLATD and MST_FLATS are separate tables with different keys: FLATH by
         * code, FLATD by parent code, sequence and code, FLATS by parent code and code. No foreign
         * keys are declared, so SQLite does nothing to keep their rows consistent with each other.
         */
        private val SQL_CREATE_MST_FLATH = "CREATE TABLE MST_FLATH" + " (" +
                "MH_BRAND TEXT" + "," +
                "MH_STORE TEXT" + "," +
                "MH_CODE TEXT" + "," +
                "MH_NAME TEXT" + "," +
                "MH_IDX INTEGER" + "," +
                "MH_DOC TEXT" + "," +
                "MH_USEYN TEXT" + "," +
                "MH_INDT TEXT" + "," +
                "MH_INID TEXT" + "," +
                "MH_UPDT TEXT" + "," +
                "MH_UPID TEXT" + "," +
                "PRIMARY KEY (MH_BRAND, MH_STORE, MH_CODE)" +
                ")"

        private val SQL_DROP_MST_FLATH = "DROP TABLE IF EXISTS MST_FLATH"

        /**
         * Only this FLAT table carries MD_SOLDOUTYN and MD_PCNT. Because MD_SEQN is part of the
         * key, one code may appear several times under the same parent code at different sequence
         * numbers.
         */
        private val SQL_CREATE_MST_FLATD = "CREATE TABLE MST_FLATD" + " (" +
                "MD_BRAND TEXT" + "," +
                "MD_STORE TEXT" + "," +
                "MD_PCODE TEXT" + "," +
                "MD_SEQN INTEGER" + "," +
                "MD_CODE TEXT" + "," +
                "MD_IDX INTEGER" + "," +
                "MD_DOC1 TEXT" + "," +
                "MD_DOC2 TEXT" + "," +
                "MD_PCNT INTEGER" + "," +
                "MD_USEYN TEXT" + "," +
                "MD_INDT TEXT" + "," +
                "MD_INID TEXT" + "," +
                "MD_UPDT TEXT" + "," +
                "MD_UPID TEXT" + "," +
                "MD_SOLDOUTYN TEXT" + "," +
                "PRIMARY KEY (MD_BRAND, MD_STORE, MD_PCODE, MD_SEQN, MD_CODE)" +
                ")"

        private val SQL_DROP_MST_FLATD = "DROP TABLE IF EXISTS MST_FLATD"

        /**
         * Keyed by brand, store, item code, group division and option division. resetMastLangUnion
         * deletes by brand, store and ML_GRPDIV only, which clears every item and option row of
         * that division at once. ML_VNM is in this fresh definition and is added to older files by
         * the version-12 step.
         */
        private val SQL_CREATE_MST_ITEMGROUPLANG = "CREATE TABLE MST_ITEMGROUPLANG" + " (" +
                "ML_BRAND TEXT" + "," +
                "ML_STORE TEXT" + "," +
                "ML_ITEMCD TEXT" + "," +
                "ML_GRPDIV TEXT" + "," +
                "ML_OPTDIV TEXT" + "," +
                "ML_NAME TEXT" + "," +
                "ML_KOR TEXT" + "," +
                "ML_JPN TEXT" + "," +
                "ML_CHN TEXT" + "," +
                "ML_ENG TEXT" + "," +
                "ML_USEYN TEXT" + "," +         //사용여부
                "ML_SENDYN TEXT" + "," +        //동기서버전송여부
                "ML_INDT TEXT" + "," +          //입력일자
                "ML_INID TEXT" + "," +          //입력사용자
                "ML_UPDT TEXT" + "," +          //최종일자
                "ML_UPID TEXT" + "," +          //최종사용자
                "ML_VNM TEXT" + "," +
                "PRIMARY KEY (ML_BRAND, ML_STORE, ML_ITEMCD, ML_GRPDIV, ML_OPTDIV)" +
                ")"

        private val SQL_DROP_MST_ITEMGROUPLANG = "DROP TABLE IF EXISTS MST_ITEMGROUPLANG"

        /**
         * Layout rows keyed by floor index and table index within a store. Position and size are
         * INTEGER top, left, width and height. Each font is TEXT with its own INTEGER size column.
         */
        private val SQL_CREATE_MST_TABLE = "CREATE TABLE MST_TABLE" + " (" +
                "TB_BRAND TEXT" + "," +             //브랜드
                "TB_STORE TEXT" + "," +             //매장
                "TB_FIDX INTEGER" + "," +           //FoorIdx
                "TB_TIDX INTEGER" + "," +           //TableIdx
                "TB_FNM TEXT" + "," +               //Floor 이름
                "TB_TNM TEXT" + "," +               //Table 이름
                "TB_T INTEGER" + "," +              //Top
                "TB_L INTEGER" + "," +              //Left
                "TB_W INTEGER" + "," +              //Width
                "TB_H INTEGER" + "," +              //Height
                "TB_THEME INTEGER" + "," +          //테이블 테마
                "TB_SHAPE INTEGER" + "," +          //테이블 모양
                "TB_IMG TEXT" + "," +               //테이블 이미지
                "TB_TBLFONT TEXT" + "," +           //테이블 타이틀 글꼴
                "TB_GRPFONT TEXT" + "," +           //테이블 고객그룹 글꼴
                "TB_QTYFONT TEXT" + "," +           //테이블 주문수량 글꼴
                "TB_ORTMFONT TEXT" + "," +          //테이블 주문시간 글꼴
                "TB_ORDTFONT TEXT" + "," +          //테이블 주문일자 글꼴
                "TB_AMTFONT TEXT" + "," +           //테이블 총금액 글꼴
                "TB_TBLSIZE INTEGER" + "," +        //테이블 타이틀 글자크기
                "TB_GRPSIZE INTEGER" + "," +        //테이블 고객그룹 글자크기
                "TB_QTYSIZE INTEGER" + "," +        //테이블 주문수량 글자크기
                "TB_ORTMSIZE INTEGER" + "," +       //테이블 주문시간 글자크기
                "TB_ORDTSIZE INTEGER" + "," +       //테이블 주문일자 글자크기
                "TB_AMTSIZE INTEGER" + "," +        //테이블 총금액 글자크기
                "TB_GRPCD TEXT" + "," +             //고객그룹 코드
                "TB_GRPNM TEXT" + "," +             //고객그룹명
                "TB_GRPMSTFCD INTEGER" + "," +      //고객그룹FIDX
                "TB_GRPMSTTCD INTEGER" + "," +      //고객그룹TIDX
                "TB_INGYN TEXT" + "," +             //진행대기 여부
                "TB_INGPOS TEXT" + "," +            //진행대기 위치
                "TB_INGDT TEXT" + "," +             //진행대기 일시
                "TB_TIMEYN TEXT" + "," +            //테이블 시간표시 여부
                "TB_TIME INTEGER" + "," +           //테이블 설정 시간
                "TB_USEYN TEXT" + "," +             //플레그
                "TB_SENDYN TEXT" + "," +            //동기화 전송
                "TB_UPDT TEXT" + "," +              //수정일자
                "TB_UPID TEXT" + "," +              //수정자
                "PRIMARY KEY (TB_BRAND, TB_STORE, TB_FIDX, TB_TIDX)" +
                ")"

        private val SQL_DROP_MST_TABLE = "DROP TABLE IF EXISTS MST_TABLE"

        /**
         * Keyed by brand, store and code like MST_ITEM, but held in a separate table with its own
         * audit columns. A write to one table does not touch the other.
         */
        private val SQL_CREATE_SHOP_ITEM = "CREATE TABLE SHOP_ITEM" + " (" +
                "SI_BRAND TEXT" + "," +             //브랜드
                "SI_STORE TEXT" + "," +             //매장
                "SI_CODE TEXT" + "," +              //코드
                "SI_SOLDOUT TEXT" + "," +           //품절여부(N:정상,S:품절)
                "SI_USEYN TEXT" + "," +             //사용여부
                "SI_INDT TEXT" + "," +              //입력일자
                "SI_INID TEXT" + "," +              //입력사용자
                "SI_UPDT TEXT" + "," +              //최종일자
                "SI_UPID TEXT" + "," +              //최종사용자
                "PRIMARY KEY (SI_BRAND, SI_STORE, SI_CODE)" +
                ")"

        private val SQL_DROP_SHOP_ITEM = "DROP TABLE IF EXISTS SHOP_ITEM"

        /**
         * MST_SETMENU and MST_CHOICEMENU have identical columns and keys and differ only in table
         * name. A layout change to one should be checked against the other.
         */
        private val SQL_CREATE_MST_SETMENU = "CREATE TABLE MST_SETMENU" + " (" +
                "MS_BRAND TEXT" + "," +             //브랜드
                "MS_STORE TEXT" + "," +             //매장
                "MS_MENUCODE TEXT" + "," +          //메뉴코드
                "MS_ITEMCODE TEXT" + "," +          //단품코드
                "MS_SERNO INTEGER" + "," +          //순번
                "MS_SETCNT INTEGER" + "," +         //선택수량
                "MS_PRICE REAL" + "," +             //판매시 추가금액
                "MS_QTY INTEGER" + "," +            //수량
                "MS_USEYN TEXT" + "," +             //사용여부
                "MS_SENDYN TEXT" + "," +            //동기전송여부
                "MS_INDT TEXT" + "," +              //입력일자
                "MS_INID TEXT" + "," +              //입력사용자
                "MS_UPDT TEXT" + "," +              //최종일자
                "MS_UPID TEXT" + "," +              //최종사용자
                "PRIMARY KEY (MS_BRAND, MS_STORE, MS_MENUCODE, MS_ITEMCODE)" +
                ")"

        private val SQL_DROP_MST_SETMENU = "DROP TABLE IF EXISTS MST_SETMENU"

        private val SQL_CREATE_MST_CHOICEMENU = "CREATE TABLE MST_CHOICEMENU" + " (" +
                "MS_BRAND TEXT" + "," +             //브랜드
                "MS_STORE TEXT" + "," +             //매장
                "MS_MENUCODE TEXT" + "," +          //메뉴코드
                "MS_ITEMCODE TEXT" + "," +          //단품코드
                "MS_SERNO INTEGER" + "," +          //순번
                "MS_SETCNT INTEGER" + "," +         //선택수량
                "MS_PRICE REAL" + "," +             //판매시 추가금액
                "MS_QTY INTEGER" + "," +            //수량
                "MS_USEYN TEXT" + "," +             //사용여부
                "MS_SENDYN TEXT" + "," +            //동기전송여부
                "MS_INDT TEXT" + "," +              //입력일자
                "MS_INID TEXT" + "," +              //입력사용자
                "MS_UPDT TEXT" + "," +              //최종일자
                "MS_UPID TEXT" + "," +              //최종사용자
                "PRIMARY KEY (MS_BRAND, MS_STORE, MS_MENUCODE, MS_ITEMCODE)" +
                ")"

        private val SQL_DROP_MST_CHOICEMENU = "DROP TABLE IF EXISTS MST_CHOICEMENU"

        /**
         * LOG_CARD is keyed by LC_UNIQUE alone, not by brand and store. Its last column has no
         * trailing comma, and the PRIMARY KEY piece starts with a comma instead. This definition
         * already includes LC_ITEMNM, LC_ITEMDETAIL, LC_PAYTYPE, LC_BIZNO and LC_VANPGTYPE, the
         * columns the ALTER statements below add. A file that gets LOG_CARD from this string never
         * needs those ALTERs.
         */
        private val SQL_CREATE_LOG_CARD = "CREATE TABLE LOG_CARD" + " (" +
                "LC_UNIQUE TEXT" + "," +
                "LC_BRAND TEXT" + "," +             //그룹 코드
                "LC_STORE TEXT" + "," +             //매장 코드
                "LC_DATE TEXT" + "," +              //날짜
                "LC_BILL TEXT" + "," +              //빌번호
                "LC_SALEDIV TEXT" + "," +           //결제구분
                "LC_TID TEXT" + "," +               //터미널번호
                "LC_APPRNO TEXT" + "," +            //승인번호
                "LC_APPRDT TEXT" + "," +            //승인일자
                "LC_APPRTM TEXT" + "," +            //승인시간
                "LC_CARDNO TEXT" + "," +            //카드번호
                "LC_APPRAMT REAL" + "," +
                "LC_ISSUER TEXT" + "," +
                "LC_BUYER TEXT" + "," +
                "LC_CHAIN TEXT" + "," +
                "LC_VAN TEXT" + "," +               //VAN구분
                "LC_ALLOT TEXT" + "," +
                "LC_VANKEY TEXT" + "," +            //VANKEY
                "LC_MSG TEXT" + "," +               //MESSAGE
                "LC_DIRECTYN TEXT" + "," +          //다이렉트 사용 여부
                "LC_VOIDYN TEXT" + "," +            //취소 여부
                "LC_VOIDAPPRNO TEXT" + "," +        //취소 승인번호
                "LC_VOIDAPPRDT TEXT" + "," +        //취소 승인일자
                "LC_VOIDAPPRTM TEXT" + "," +        //취소 승인시간
                "LC_USEYN TEXT" + "," +             //사용여부
                "LC_INDT TEXT" + "," +              //등록일자
                "LC_INID TEXT" + "," +              //등록자
                "LC_UPDT TEXT" + "," +              //수정일자
                "LC_UPID TEXT" + "," +              //수정자
                "LC_ITEMNM TEXT" + "," +
                "LC_ITEMDETAIL TEXT" + "," +
                "LC_PAYTYPE TEXT" + "," +           //간편결제 구분
                "LC_BIZNO TEXT" + "," +
                "LC_VANPGTYPE TEXT" +
                ",PRIMARY KEY (LC_UNIQUE)" +
                ")"

        private val SQL_DROP_LOG_CARD = "DROP TABLE IF EXISTS LOG_CARD"

        /*LC_ITEMNM 컬럼 추가,  LC_ITEMDETAIL 컬럼 추가*/
        private val SQL_ALTER_LOG_CARD_3_1 = "ALTER TABLE LOG_CARD ADD COLUMN LC_ITEMNM TEXT"
        /**
         * In SQLite, ADD COLUMN fails when the column already exists. onUpgrade wraps each of
         * these ALTERs in its own try, so that error is only logged and later steps still run.
         */
        private val SQL_ALTER_LOG_CARD_3_2 = "ALTER TABLE LOG_CARD ADD COLUMN LC_ITEMDETAIL TEXT"

        /*LC_PAYTYPE 컬럼 추가*/
        private val SQL_ALTER_LOG_CARD_9_1 = "ALTER TABLE LOG_CARD ADD COLUMN LC_PAYTYPE TEXT"

        /*LC_BIZNO 컬럼 추가*/
        private val SQL_ALTER_LOG_CARD_10_1 = "ALTER TABLE LOG_CARD ADD COLUMN LC_BIZNO TEXT"

        /*LC_VANPGTYPE 컬럼 추가*/
        private val SQL_ALTER_LOG_CARD_11_1 = "ALTER TABLE LOG_CARD ADD COLUMN LC_VANPGTYPE TEXT"

        /**
         * One row per brand, store and date, holding the serial text and its last update time.
         * Saving the same date twice through the save methods updates the row rather than adding
         * one.
         */
        private val SQL_CREATE_VAN_UNIQUE = "CREATE TABLE VAN_UNIQUE" + " (" +
                "VU_BRAND TEXT" + "," +            //그룹 CODE
                "VU_STORE TEXT" + "," +
                "VU_DATE TEXT" + "," +              //날짜
                "VU_SERIAL TEXT" + "," +            //Serial
                "VU_UPDT TEXT" + "," +              //업데이트
                "PRIMARY KEY (VU_BRAND, VU_STORE, VU_DATE)" +
                ")"

        private val SQL_DROP_VAN_UNIQUE = "DROP TABLE IF EXISTS VAN_UNIQUE"

        /**
         * SCD_SDACL, SCD_SDACD and SCD_SDSGR share one shape: brand, store, a code, a name, USE_YN
         * and audit columns, keyed by brand, store and code. USE_YN has no table prefix, so that
         * exact column name appears in all five SCD tables.
         */
        private val SQL_CREATE_SCD_SDACL = "CREATE TABLE SCD_SDACL" + " (" +
                "SCD_BRAND TEXT" + "," +
                "SCD_STORE TEXT" + "," +
                "SDA_CLS_CD TEXT" + "," +
                "SDA_CLS_NM TEXT" + "," +
                "USE_YN TEXT" + "," +
                "SCD_INDT TEXT" + "," +
                "SCD_INID TEXT" + "," +
                "SCD_UPDT TEXT" + "," +
                "SCD_UPID TEXT" + "," +
                "PRIMARY KEY (SCD_BRAND, SCD_STORE, SDA_CLS_CD)" +
                ")"

        private val SQL_DROP_SCD_SDACL = "DROP TABLE IF EXISTS SCD_SDACL"

        private val SQL_CREATE_SCD_SDACD = "CREATE TABLE SCD_SDACD" + " (" +
                "SCD_BRAND TEXT" + "," +
                "SCD_STORE TEXT" + "," +
                "SDA_CD TEXT" + "," +
                "SDA_NM TEXT" + "," +
                "USE_YN TEXT" + "," +
                "SCD_INDT TEXT" + "," +
                "SCD_INID TEXT" + "," +
                "SCD_UPDT TEXT" + "," +
                "SCD_UPID TEXT" + "," +
                "PRIMARY KEY (SCD_BRAND, SCD_STORE, SDA_CD)" +
                ")"

        private val SQL_DROP_SCD_SDACD = "DROP TABLE IF EXISTS SCD_SDACD"

        private val SQL_CREATE_SCD_SDSGR = "CREATE TABLE SCD_SDSGR" + " (" +
                "SCD_BRAND TEXT" + "," +
                "SCD_STORE TEXT" + "," +
                "SDS_GRP_CD TEXT" + "," +
                "SDS_GRP_NM TEXT" + "," +
                "USE_YN TEXT" + "," +
                "SCD_INDT TEXT" + "," +
                "SCD_INID TEXT" + "," +
                "SCD_UPDT TEXT" + "," +
                "SCD_UPID TEXT" + "," +
                "PRIMARY KEY (SCD_BRAND, SCD_STORE, SDS_GRP_CD)" +
                ")"

        private val SQL_DROP_SCD_SDSGR = "DROP TABLE IF EXISTS SCD_SDSGR"

        /**
         * Keyed by brand, store, SDS_GRP_CD and SDS_CLS_CD, so a class code may repeat under
         * different group codes. SCD_SDSCD below is keyed by class code and SDS_CD but not by
         * group code.
         */
        private val SQL_CREATE_SCD_SDSCL = "CREATE TABLE SCD_SDSCL" + " (" +
                "SCD_BRAND TEXT" + "," +
                "SCD_STORE TEXT" + "," +
                "SDS_GRP_CD TEXT" + "," +
                "SDS_CLS_CD TEXT" + "," +
                "SDS_CLS_NM TEXT" + "," +
                "SDS_ORDER_SEQ REAL" + "," +
                "SDS_MAX_QTY REAL" + "," +
                "USE_YN TEXT" + "," +
                "SCD_INDT TEXT" + "," +
                "SCD_INID TEXT" + "," +
                "SCD_UPDT TEXT" + "," +
                "SCD_UPID TEXT" + "," +
                "PRIMARY KEY (SCD_BRAND, SCD_STORE, SDS_GRP_CD, SDS_CLS_CD)" +
                ")"

        private val SQL_DROP_SCD_SDSCL = "DROP TABLE IF EXISTS SCD_SDSCL"

        private val SQL_CREATE_SCD_SDSCD = "CREATE TABLE SCD_SDSCD" + " (" +
                "SCD_BRAND TEXT" + "," +
                "SCD_STORE TEXT" + "," +
                "SDS_CLS_CD TEXT" + "," +
                "SDS_CD TEXT" + "," +
                "SDS_NM TEXT" + "," +
                "PROD_CD TEXT" + "," +
                "SDS_PROD_UPRC REAL" + "," +
                "USE_YN TEXT" + "," +
                "SCD_INDT TEXT" + "," +
                "SCD_INID TEXT" + "," +
                "SCD_UPDT TEXT" + "," +
                "SCD_UPID TEXT" + "," +
                "PRIMARY KEY (SCD_BRAND, SCD_STORE, SDS_CLS_CD, SDS_CD)" +
                ")"

        private val SQL_DROP_SCD_SDSCD = "DROP TABLE IF EXISTS SCD_SDSCD"

        /**
         * Uses MST_ITEM's column names and the same three-column key, but holds only twelve
         * columns, so rows from the two tables are not interchangeable.
         */
        private val SQL_CREATE_MST_ITEM_OKPOS = "CREATE TABLE MST_ITEM_OKPOS" + " (" +
                "MM_BRAND TEXT" + "," +         //브랜드
                "MM_STORE TEXT" + "," +         //매장
                "MM_CODE TEXT" + "," +          //코드
                "MM_LNM TEXT" + "," +           //품명
                "MM_DOC1 TEXT" + "," +          //포스에 나타내는 메뉴명
                "MM_THEME TEXT" + "," +         //테마코드
                "MM_USEYN TEXT" + "," +         //사용여부
                "MM_SENDYN TEXT" + "," +        //동기전송여부
                "MM_INDT TEXT" + "," +          //입력일자
                "MM_INID TEXT" + "," +          //입력사용자
                "MM_UPDT TEXT" + "," +          //최종일자
                "MM_UPID TEXT" + "," +          //최종사용자
                "PRIMARY KEY (MM_BRAND, MM_STORE, MM_CODE)" +
                ")"

        private val SQL_DROP_MST_ITEM_OKPOS = "DROP TABLE IF EXISTS MST_ITEM_OKPOS"

        private val SQL_CREATE_MST_FLATS = "CREATE TABLE MST_FLATS" + " (" +
                "MS_BRAND TEXT" + "," +
                "MS_STORE TEXT" + "," +
                "MS_PCODE TEXT" + "," +
                "MS_CODE TEXT" + "," +
                "MS_SEQN INTEGER" + "," +
                "MS_NAME TEXT" + "," +
                "MS_DOC1 TEXT" + "," +
                "MS_DOC2 TEXT" + "," +
                "MS_USEYN TEXT" + "," +
                "MS_INDT TEXT" + "," +
                "MS_INID TEXT" + "," +
                "MS_UPDT TEXT" + "," +
                "MS_UPID TEXT" + "," +
                "PRIMARY KEY (MS_BRAND, MS_STORE, MS_PCODE, MS_CODE)" +
                ")"

        private val SQL_DROP_MST_FLATS = "DROP TABLE IF EXISTS MST_FLATS"

        /**
         * MST_ORDERTIME and MST_ORDERMANAGE share the key of brand, store, MO_TYPE and MO_CODE,
         * which allows one row per type and code in each. The weekday, start time and end time
         * columns are stored as TEXT.
         */
        private val SQL_CREATE_MST_ORDERTIME = "CREATE TABLE MST_ORDERTIME" + " (" +
                "MO_BRAND TEXT" + "," +         //브랜드
                "MO_STORE TEXT" + "," +         //매장
                "MO_TYPE TEXT" + "," +          //타입
                "MO_CODE TEXT" + "," +          //코드
                "MO_DAYWEEK TEXT" + "," +       //주문가능시간 - 요일
                "MO_STIME TEXT" + "," +         //주문가능시간 - 시작시간
                "MO_ETIME TEXT" + "," +         //주문가능시간 - 종료시간
                "MO_USEYN TEXT" + "," +         //사용여부
                "MO_INDT TEXT" + "," +          //입력일자
                "MO_INID TEXT" + "," +          //입력사용자
                "MO_UPDT TEXT" + "," +          //최종일자
                "MO_UPID TEXT" + "," +          //최종사용자
                "PRIMARY KEY (MO_BRAND, MO_STORE, MO_TYPE, MO_CODE)" +
                ")"

        private val SQL_DROP_MST_ORDERTIME = "DROP TABLE IF EXISTS MST_ORDERTIME"

        /**
         * Both quantity columns are REAL, so fractional quantities are kept as written.
         */
        private val SQL_CREATE_MST_ORDERMANAGE = "CREATE TABLE MST_ORDERMANAGE" + " (" +
                "MO_BRAND TEXT" + "," +         //브랜드
                "MO_STORE TEXT" + "," +         //매장
                "MO_TYPE TEXT" + "," +          //타입
                "MO_CODE TEXT" + "," +          //코드
                "MO_ORDERYN TEXT" + "," +       //주문가능여부
                "MO_QTY REAL" + "," +           //재고수량
                "MO_ITEMQTY REAL" + "," +       //주문된수량
                "MO_INDT TEXT" + "," +          //입력일자
                "MO_INID TEXT" + "," +          //입력사용자
                "MO_UPDT TEXT" + "," +          //최종일자
                "MO_UPID TEXT" + "," +          //최종사용자
                "PRIMARY KEY (MO_BRAND, MO_STORE, MO_TYPE, MO_CODE)" +
                ")"

        private val SQL_DROP_MST_ORDERMANAGE = "DROP TABLE IF EXISTS MST_ORDERMANAGE"

        /*MST_ITEMGROUPLANG ML_VNM 컬럼 추가*/
        private val SQL_ALTER_MST_ITEMGROUPLANG_12_1 = "ALTER TABLE MST_ITEMGROUPLANG ADD COLUMN ML_VNM TEXT"

        /**
         * The only CREATE here that uses IF NOT EXISTS, so onCreate and the version-13 step can
         * both run it without error when the table is present. Every column except OR_HASH is NOT
         * NULL, so an insert missing any of them fails. The key of store code and schema version
         * allows one cached row per store per schema version.
         */
        private val SQL_CREATE_MST_ORDER_RULE_V2_CACHE = "CREATE TABLE IF NOT EXISTS MST_ORDER_RULE_V2_CACHE" + " (" +
                "OR_STORE_CODE TEXT NOT NULL" + "," +
                "OR_SCHEMA_VERSION INTEGER NOT NULL" + "," +
                "OR_STATE TEXT NOT NULL" + "," +
                "OR_RULE_COUNT INTEGER NOT NULL" + "," +
                "OR_RULE_JSON TEXT NOT NULL" + "," +
                "OR_SYNC_AT TEXT NOT NULL" + "," +
                "OR_HASH TEXT" + "," +
                "PRIMARY KEY (OR_STORE_CODE, OR_SCHEMA_VERSION)" +
                ")"

        private val SQL_DROP_MST_ORDER_RULE_V2_CACHE = "DROP TABLE IF EXISTS MST_ORDER_RULE_V2_CACHE"
    }

    /**
     * SQLiteOpenHelper calls this only when the file has no schema version yet. onUpgrade is not
     * called in that case, so none of its steps repeat here.
     */
    override fun onCreate(db: SQLiteDatabase) {
        createTables(db)
    }

    /**
     * Steps are cumulative and run in ascending order: each block runs when the stored version is
     * below its number. For example, a file at version 11 opened at 14 runs the blocks for 12, 13
     * and 14. SQLiteOpenHelper runs this method inside a transaction and records the new version
     * only if it returns normally. Most steps catch and log their own error and carry on. The
     * version-13 step rethrows, and the version-14 ALTER is not caught, so a failure in either
     * escapes and the open fails.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Creates LOG_CARD from its current full definition. On a version-1 file, the later ALTERs
        // for versions 3, 9, 10 and 11 therefore each hit a column that already exists. Those
        // errors are caught and logged below, and the table still ends with every column.
        if ( oldVersion < 2) {
            try {
                db.execSQL(SQL_CREATE_LOG_CARD)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_LOG_CARD.Error: $e")
            }

            try {
                db.execSQL(SQL_CREATE_VAN_UNIQUE)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_VAN_UNIQUE.Error: $e")
            }
        }

        if (oldVersion < 3) {
            // LOG_CARD 컬럼 추가
            try {
                // Adds the column only when LOG_CARD lacks it; if LOG_CARD was just created above,
                // this fails and is logged.
                db.execSQL(SQL_ALTER_LOG_CARD_3_1)
            } catch (e: Exception) {
                Timber.e("SQL_ALTER_LOG_CARD_3_1.Error: $e")
            }

            try {
                db.execSQL(SQL_ALTER_LOG_CARD_3_2)
            } catch (e: Exception) {
                Timber.e("SQL_ALTER_LOG_CARD_3_2.Error: $e")
            }
        }

        // Each SCD table has its own try. If one already exists, its CREATE TABLE error is logged
        // and the remaining tables are still created.
        if (oldVersion < 4){
            // SCD 신규 테이블 추가
            try {
                db.execSQL(SQL_CREATE_SCD_SDACL)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_SCD_SDACL.Error: $e")
            }
            try {
                db.execSQL(SQL_CREATE_SCD_SDACD)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_SCD_SDACD.Error: $e")
            }
            try {
                db.execSQL(SQL_CREATE_SCD_SDSGR)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_SCD_SDSGR.Error: $e")
            }
            try {
                db.execSQL(SQL_CREATE_SCD_SDSCL)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_SCD_SDSCL.Error: $e")
            }
            try {
                db.execSQL(SQL_CREATE_SCD_SDSCD)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_SCD_SDSCD.Error: $e")
            }
        }

        if (oldVersion < 5) {
            // MST_ITEM_OKPOS 테이블 신규 추가
            try {
                db.execSQL(SQL_CREATE_MST_ITEM_OKPOS)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_MST_ITEM_OKPOS.Error: $e")
            }
        }

        if (oldVersion < 6) {
            // MST_FLATS 테이블 신규 추가
            try {
                db.execSQL(SQL_CREATE_MST_FLATS)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_MST_FLATS.Error: $e")
            }
        }

        if (oldVersion < 7) {
            // MST_ORDERTIME 테이블 신규 추가
            try {
                db.execSQL(SQL_CREATE_MST_ORDERTIME)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_MST_ORDERTIME.Error: $e")
            }
        }

        if (oldVersion < 8) {
            // MST_ORDERMANAGE 테이블 신규 추가
            try {
                db.execSQL(SQL_CREATE_MST_ORDERMANAGE)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_MST_ORDERMANAGE.Error: $e")
            }
        }

        // Versions 9, 10 and 11 each add one LOG_CARD column. On a file below 9, all three ALTERs
        // run in order within this single call.
        if (oldVersion < 9) {
            // SQL_ALTER_LOG_CARD_9_1 컬럼 추가
            try {
                db.execSQL(SQL_ALTER_LOG_CARD_9_1)
            } catch (e: Exception) {
                Timber.e("SQL_ALTER_LOG_CARD_9_1.Error: $e")
            }
        }

        if (oldVersion < 10) {
            // SQL_ALTER_LOG_CARD_10_1 컬럼 추가
            try {
                db.execSQL(SQL_ALTER_LOG_CARD_10_1)
            } catch (e: Exception) {
                Timber.e("SQL_ALTER_LOG_CARD_10_1.Error: $e")
            }
        }

        if (oldVersion < 11) {
            // SQL_ALTER_LOG_CARD_11_1 컬럼 추가
            try {
                db.execSQL(SQL_ALTER_LOG_CARD_11_1)
            } catch (e: Exception) {
                Timber.e("SQL_ALTER_LOG_CARD_11_1.Error: $e")
            }
        }

        // Adds ML_VNM to MST_ITEMGROUPLANG. The fresh definition already has the column, so a
        // duplicate-column error here is logged and ignored.
        if ( oldVersion < 12) {
            try {
                db.execSQL(SQL_ALTER_MST_ITEMGROUPLANG_12_1)
            } catch (e: Exception) {
                Timber.e("SQL_ALTER_MST_ITEMGROUPLANG_12_1.Error: $e")
            }
        }
        // CREATE TABLE IF NOT EXISTS does not fail when the table exists, so an error here is
        // logged and rethrown instead of skipped. That aborts the upgrade, and the stored version
        // stays at its old value.
        if (oldVersion < 13) {
            try {
                db.execSQL(SQL_CREATE_MST_ORDER_RULE_V2_CACHE)
            } catch (e: Exception) {
                Timber.e("SQL_CREATE_MST_ORDER_RULE_V2_CACHE.Error: $e")
                throw e
            }
        }
        if (oldVersion < 14) {
            val hasSpicy = db.rawQuery("PRAGMA table_info(MST_ITEM)", null).use { cursor ->
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                var found = false
                while (cursor.moveToNext()) {
                    if (cursor.getString(nameIndex) == "MM_SPICY") {
                        found = true
                        break
                    }
                }
                // The lambda's last expression becomes the value of use, and so the value of
                // hasSpicy.
                found
            }
            if (!hasSpicy) {
                // SQLite allows adding a NOT NULL column only with a non-null default. After this,
                // existing rows read MM_SPICY as 0.
                db.execSQL("ALTER TABLE MST_ITEM ADD COLUMN MM_SPICY INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    /**
     * An empty body replaces SQLiteOpenHelper's default, which throws on a downgrade. The schema
     * is left as it is and the helper stores the lower version. For example, a file at 14 opened
     * at 12 is marked 12; opened at 14 again, the version-13 and version-14 steps rerun, and both
     * succeed when the table or column already exists.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // 다운그레이드 시 아무 작업도 하지 않음
    }

    /**
     * Returns true only if at least one row was deleted. Zero matches and a caught SQLiteException
     * both give false, so callers cannot tell them apart. A null selection deletes every row of
     * the table. Only SQLiteException is caught; any other exception reaches the caller.
     */
    fun delete(tableName: String, selection: String?, selectionArgs: Array<String>?): Boolean {
        var rtnData = false
        try {
            val db: SQLiteDatabase = this.writableDatabase
            val res: Int = db.delete(tableName, selection, selectionArgs)
            rtnData = (res != 0)
        } catch (e: SQLiteException) {
            Timber.e("delete.오류: $e")
        }
        return rtnData
    }

    /**
     * Writes saveVO's values into the rows matched by selection, binding selectionArgs to its ?
     * placeholders in order. True means at least one row changed, so an update that matches
     * nothing returns false, the same as one that failed.
     */
    fun update(saveVO: SaveVO, selection: String?, selectionArgs: Array<String>?): Boolean {
        val tableName = saveVO.tableName
        val contentValues = saveVO.contentValues

        var rtnData = false
        try {
            val db: SQLiteDatabase = this.writableDatabase
            val res: Int = db.update(tableName, contentValues, selection, selectionArgs)
            rtnData = (res != 0)
        } catch (e: SQLiteException) {
            Timber.e("update.오류: $e")
        }
        return rtnData
    }

    /**
     * insertOrThrow raises an exception where insert would return -1. A primary-key clash surfaces
     * as SQLiteConstraintException, a subclass of SQLiteException, and is caught here. Inserting
     * an existing key therefore returns false rather than replacing the row.
     */
    fun insert(saveVO: SaveVO): Boolean {
        val tableName = saveVO.tableName
        val contentValues = saveVO.contentValues

        var rtnData = false
        try {
            val db: SQLiteDatabase = this.writableDatabase
            db.insertOrThrow(tableName, null, contentValues)
            rtnData = true
        } catch (e: SQLiteException) {
            Timber.e("insert.오류: $e")
        }
        return rtnData
    }

    /**
     * Returns an open cursor that the caller must close, or null if rawQuery raised
     * SQLiteException, for example on SQL that fails to compile. Values in selectionArgs are bound
     * to ? placeholders rather than placed into the SQL text.
     */
    fun select(sql: String, selectionArgs: Array<String>?) : Cursor? {
        var cursor: Cursor? = null
        try {
            val db: SQLiteDatabase = this.readableDatabase
            cursor = db.rawQuery(sql, selectionArgs)
        } catch (e: SQLiteException) {
            Timber.e("select.오류: $e")
        }
        return cursor
    }

    /**
     * Runs one SQL statement with no bound arguments and no result rows. Returns true when execSQL
     * did not throw.
     */
    fun exec(sql: String) : Boolean{
        var rtnData = false
        try {
            val db: SQLiteDatabase = this.writableDatabase
            db.execSQL(sql)
            rtnData = true
        } catch (e: SQLiteException) {
            Timber.e("exec.오류: $e")
        }
        return rtnData
    }

    /**
     * Saves one SaveVO as an upsert with audit stamping, in its own transaction. getRowCnt counts
     * rows matching the table's key values. A count of 0 inserts, after writing the time and
     * userId into every audit column; 1 updates by key and stamps only the update time and user,
     * so the insert stamps stay as they were. Any other count, such as 2 or the -1 returned when
     * the count query yields no row, matches neither branch. rtnData then stays false and the
     * transaction rolls back.
     */
    fun saveAuto(saveVO: SaveVO, userId: String): Boolean {
        var rtnData = false
        var db: SQLiteDatabase? = null

        try {
            db = this.writableDatabase
            db.beginTransaction()

            val tablename = saveVO.tableName
            val values = saveVO.contentValues

            // Taken once per call, so the insert and update stamps written here carry the same
            // time.
            val sysdate: String = DateFormat.getSysdate()
            val rcnt = getRowCnt(db, tablename, values)

            when (rcnt) {
                0 -> {
                    // Each column name from TableInfo.getTableExtra is tested by substring against
                    // the indt, inid, updt and upid markers, in that order. Because the chain is
                    // else-if, a name containing more than one marker gets only the value of its
                    // first match.
                    val keys = TableInfo.getTableExtra(tablename)
                    for (i in keys.indices) {
                        if (keys[i].indexOf(TableInfo.indt) != -1) {
                            values.put(keys[i], sysdate)
                        } else if (keys[i].indexOf(TableInfo.inid) != -1) {
                            values.put(keys[i], userId)
                        } else if (keys[i].indexOf(TableInfo.updt) != -1) {
                            values.put(keys[i], sysdate)
                        } else if (keys[i].indexOf(TableInfo.upid) != -1) {
                            values.put(keys[i], userId)
                        }
                    }

                    // A constraint failure throws here and lands in the catch below, which returns
                    // false and leaves the transaction to roll back.
                    db.insertOrThrow(tablename, null, values)
                    rtnData = true
                }
                1 -> {
                    val keys = TableInfo.getTableExtra(tablename)
                    for (i in keys.indices) {
                        if (keys[i].indexOf(TableInfo.updt) != -1) {
                            values.put(keys[i], sysdate)
                        } else if (keys[i].indexOf(TableInfo.upid) != -1) {
                            values.put(keys[i], userId)
                        }
                    }

                    // The WHERE clause comes from DBSql.getSelectionKey and its arguments from
                    // DBSql.getArgsKey, built from the same values used for the count. The update
                    // therefore targets the row that was just counted.
                    val key_var = DBSql.getArgsKey(tablename, values)
                    val result = db.update(tablename, values, DBSql.getSelectionKey(tablename), key_var)
                    // Success needs exactly one changed row, matching the count of 1 taken moments
                    // earlier in the same transaction.
                    rtnData = result == 1
                }
            }

            // Without setTransactionSuccessful, the endTransaction call in finally rolls back
            // every write, so a false result never leaves partial writes.
            if (rtnData) {
                db.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            Timber.e("saveAuto.오류: $e")
            rtnData = false
        } finally {
            // db is still null if writableDatabase threw, and inTransaction is false if
            // beginTransaction failed; in either case there is nothing to end.
            if (db != null && db.inTransaction()) {
                db.endTransaction()
            }
        }
        return rtnData
    }

    /**
     * Upserts every SaveVO in one all-or-nothing transaction, without audit stamping. For each
     * item, a key count of 0 inserts, 1 updates by key, and any other count fails. The first
     * failure stops the loop and nothing is committed. For example, with three items where the
     * second counts 2, the first item's insert is rolled back and the method returns false. An
     * empty list commits an empty transaction and returns true.
     */
    fun saveList(arrayList: ArrayList<SaveVO>): Boolean {
        var db: SQLiteDatabase? = null
        var rtnData = false
        try {
            db = this.writableDatabase
            db.beginTransaction()
            // 빈 목록은 성공으로 처리
            rtnData = true

            var result: Int
            // Items are processed in list order on one connection, so each count sees the earlier
            // writes. Two items with the same key in one list therefore give an insert followed by
            // an update of that row.
            for (vo in arrayList) {
                val tablename = vo.tableName
                val values = vo.contentValues
                val rcnt: Int = getRowCnt(db, tablename, values)

                when (rcnt) {
                    0 -> {
                        db.insertOrThrow(tablename, null, values)
                        rtnData = true
                    }
                    1 -> {
                        val key_var = DBSql.getArgsKey(tablename, values)
                        result = db.update(tablename, values, DBSql.getSelectionKey(tablename), key_var)
                        // rcnt is 1 in this branch, so this requires exactly one changed row.
                        rtnData = result == rcnt
                    }
                    else -> {
                        rtnData = false
                    }
                }
                if (!rtnData) {
                    break
                }
            }

            if (rtnData) {
                db.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            Timber.e("saveList.오류: $e")
            rtnData = false
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction()
            }
        }
        return rtnData
    }

    /**
     * Same flow as saveList, with saveAuto's per-item stamping added. New rows get both the insert
     * and update stamps; existing rows get only the update stamps. Any failure rolls back the
     * whole list and returns false.
     */
    fun saveListAuto(arrayList: ArrayList<SaveVO>, userId: String): Boolean {
        var db: SQLiteDatabase? = null
        var rtnData = false

        try {
            db = this.writableDatabase
            db.beginTransaction()
            // 빈 목록은 성공으로 처리
            rtnData = true
            var result: Int

            for (vo in arrayList) {
                val tablename = vo.tableName
                val values = vo.contentValues

                // Taken per item, so items in one list can carry different timestamps when the
                // time string changes during the loop.
                val sysdate: String = DateFormat.getSysdate()
                val rcnt: Int = getRowCnt(db, tablename, values)

                when (rcnt) {
                    0 -> {
                        val keys = TableInfo.getTableExtra(tablename)
                        for (i in keys.indices) {
                            if (keys[i].indexOf(TableInfo.indt) != -1) {
                                values.put(keys[i], sysdate)
                            } else if (keys[i].indexOf(TableInfo.inid) != -1) {
                                values.put(keys[i], userId)
                            } else if (keys[i].indexOf(TableInfo.updt) != -1) {
                                values.put(keys[i], sysdate)
                            } else if (keys[i].indexOf(TableInfo.upid) != -1) {
                                values.put(keys[i], userId)
                            }
                        }

                        db.insertOrThrow(tablename, null, values)
                        rtnData = true
                    }
                    1 -> {
                        val keys = TableInfo.getTableExtra(tablename)
                        for (i in keys.indices) {
                            if (keys[i].indexOf(TableInfo.updt) != -1) {
                                values.put(keys[i], sysdate)
                            } else if (keys[i].indexOf(TableInfo.upid) != -1) {
                                values.put(keys[i], userId)
                            }
                        }

                        val key_var = DBSql.getArgsKey(tablename, values)
                        result = db.update(tablename, values, DBSql.getSelectionKey(tablename), key_var)
                        rtnData = result == 1
                    }
                    else -> {
                        rtnData = false
                    }
                }
                if (!rtnData) {
                    break
                }
            }

            if (rtnData) {
                db.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            Timber.e("saveListAuto.오류: $e")
            e.printStackTrace()
            rtnData = false
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction()
            }
        }
        return rtnData
    }

    /**
     * Runs DBSql.getCntSql for the table, with key arguments from DBSql.getArgsKey, and reads the
     * CNT column. cnt starts at -1, so a query that returns no rows gives -1, which no save method
     * treats as 0 or 1. If several rows come back, the loop keeps the last row's value. The !!
     * asserts that rawQuery returned a cursor.
     */
    private fun getRowCnt(db: SQLiteDatabase, tableName: String, contentValues: ContentValues): Int {
        var cnt = -1
        val key_var = DBSql.getArgsKey(tableName, contentValues)
        val curr = db.rawQuery(DBSql.getCntSql(tableName), key_var)!!
        if (curr.moveToFirst()) {
            while (!curr.isAfterLast) {
                cnt = curr.getInt(curr.getColumnIndex("CNT"))
                curr.moveToNext()
            }
        }
        curr.close()
        return cnt
    }

    /**
     * Builds all 24 tables for onCreate, in a fixed order. Every statement except the rule-cache
     * one is a plain CREATE TABLE that fails if the table exists. Nothing here catches errors, so
     * any failure aborts onCreate and the whole open.
     */
    private fun createTables(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_MST_CONFIG)
        db.execSQL(SQL_CREATE_MST_FLATH)
        db.execSQL(SQL_CREATE_MST_FLATD)
        db.execSQL(SQL_CREATE_MST_ITEM)
        db.execSQL(SQL_CREATE_MST_ITEMGROUPLANG)
        db.execSQL(SQL_CREATE_MST_ITEMOPTION)
        db.execSQL(SQL_CREATE_MST_ITEMSET)
        db.execSQL(SQL_CREATE_MST_STORE)
        db.execSQL(SQL_CREATE_MST_TABLE)
        db.execSQL(SQL_CREATE_SHOP_ITEM)
        db.execSQL(SQL_CREATE_MST_SETMENU)
        db.execSQL(SQL_CREATE_MST_CHOICEMENU)
        db.execSQL(SQL_CREATE_LOG_CARD)
        db.execSQL(SQL_CREATE_VAN_UNIQUE)
        db.execSQL(SQL_CREATE_SCD_SDACL)
        db.execSQL(SQL_CREATE_SCD_SDACD)
        db.execSQL(SQL_CREATE_SCD_SDSGR)
        db.execSQL(SQL_CREATE_SCD_SDSCL)
        db.execSQL(SQL_CREATE_SCD_SDSCD)
        db.execSQL(SQL_CREATE_MST_ITEM_OKPOS)
        db.execSQL(SQL_CREATE_MST_FLATS)
        db.execSQL(SQL_CREATE_MST_ORDERTIME)
        db.execSQL(SQL_CREATE_MST_ORDERMANAGE)
        db.execSQL(SQL_CREATE_MST_ORDER_RULE_V2_CACHE)
    }

    /**
     * Drops the same 24 tables in the same order as createTables. IF EXISTS makes each statement
     * succeed whether or not its table is present, so all data and schema are removed.
     */
    private fun dropTables(db: SQLiteDatabase) {
        db.execSQL(SQL_DROP_MST_CONFIG)
        db.execSQL(SQL_DROP_MST_FLATH)
        db.execSQL(SQL_DROP_MST_FLATD)
        db.execSQL(SQL_DROP_MST_ITEM)
        db.execSQL(SQL_DROP_MST_ITEMGROUPLANG)
        db.execSQL(SQL_DROP_MST_ITEMOPTION)
        db.execSQL(SQL_DROP_MST_ITEMSET)
        db.execSQL(SQL_DROP_MST_STORE)
        db.execSQL(SQL_DROP_MST_TABLE)
        db.execSQL(SQL_DROP_SHOP_ITEM)
        db.execSQL(SQL_DROP_MST_SETMENU)
        db.execSQL(SQL_DROP_MST_CHOICEMENU)
        db.execSQL(SQL_DROP_LOG_CARD)
        db.execSQL(SQL_DROP_VAN_UNIQUE)
        db.execSQL(SQL_DROP_SCD_SDACL)
        db.execSQL(SQL_DROP_SCD_SDACD)
        db.execSQL(SQL_DROP_SCD_SDSGR)
        db.execSQL(SQL_DROP_SCD_SDSCL)
        db.execSQL(SQL_DROP_SCD_SDSCD)
        db.execSQL(SQL_DROP_MST_ITEM_OKPOS)
        db.execSQL(SQL_DROP_MST_FLATS)
        db.execSQL(SQL_DROP_MST_ORDERTIME)
        db.execSQL(SQL_DROP_MST_ORDERMANAGE)
        db.execSQL(SQL_DROP_MST_ORDER_RULE_V2_CACHE)
    }

    // 마스터 테이블 전체 초기화
    fun resetMastTables() {
        val db: SQLiteDatabase = this.writableDatabase
        // Deletes every row of each table named in TableInfo.mastTables, one statement at a time,
        // with no transaction or catch. An error part way through leaves the earlier tables
        // already emptied and sends the exception to the caller. The table definitions themselves
        // are kept.
        for (i in TableInfo.mastTables.indices) {
            db.delete(TableInfo.mastTables[i], null, null)
        }
    }

    // 지정한 테이블의 모든 행 삭제
    fun resetMastTablesUnion(div:String) {
        val db: SQLiteDatabase = this.writableDatabase
        // div is used as the table name, and every row of that table is removed; the table and its
        // columns remain.
        db.delete(div, null, null)
    }

    /**
     * Deletes the MST_ITEMGROUPLANG rows for one brand, store and ML_GRPDIV, with no transaction
     * or catch. The three arguments bind to the placeholders in the order brand, store, div, so
     * passing them in a different order matches other rows or none.
     */
    fun resetMastLangUnion(brand:String, store:String, div:String) {
        val db: SQLiteDatabase = this.writableDatabase

        var selectionArgs = arrayOf(brand, store, div)

        val selection = "ML_BRAND = ? AND ML_STORE = ? AND ML_GRPDIV = ?"
        db.delete("MST_ITEMGROUPLANG", selection, selectionArgs)
    }

}
