/*
 * Formats the current time or a given Date with SimpleDateFormat, and reshapes date, time and
 * phone strings by fixed character positions. Most reshaping helpers require an exact input length
 * and return an empty string otherwise, though the two SPC helpers return the input unchanged. The
 * helpers are independent of each other apart from reuse of getSysdate, and no state is shared.
 * serverTimeToLocaltime moves a yyyyMMddHHmmss timestamp from GMT+09:00 into the device's default
 * zone.
 */
package com.dalrevex.common.util.obj

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone

/**
 * 날짜 유틸
 */
object DateFormat {

  /**
   * 시스템 시간 가져오기
   */
  fun getSysdate(pattern : String = "yyyyMMddHHmmss", date : Date? = null): String {
    // A new formatter is built on each call and uses the default time zone and locale; a null date
    // means now.
    return SimpleDateFormat(pattern).format(date ?: Date())
  }

    /**
     * 날짜 "/" 붙이기
     */
    fun changeTypeDate(str: String): String {
        // Digits are not checked: "12345678" becomes "1234/56/78".
        return if (str.length != 8) ""
        else str.substring(0, 4) + "/" + str.substring(4, 6) + "/" + str.substring(6, 8)
    }

    /**
     * 시간 ":" 붙이기
     */
    fun changeTypeTime(str: String): String {
        return if (str.length !=6) ""
        else str.substring(0, 2) + ":" + str.substring(2, 4) + ":" + str.substring(4, 6)
    }

    /**
     * 날짜 포맷 변경
     */
    fun changeDateTypeUnion(str: String): String {
        // Only the 19 characters at fixed positions are read, so the separators at indexes 4, 7,
        // 10, 13 and 16 are replaced, and characters 19 to 20 of a 21-character input are dropped.
        return if (str.length != 21 && str.length != 19) ""
        else str.substring(0, 4) + "." + str.substring(5, 7) + "." + str.substring(8, 10) + " " + str.substring(11, 13) + ":" + str.substring(14, 16) + ":" + str.substring(17, 19)
    }


  /**
   * 날짜 포맷 변경
   */
  fun changeDateTypePrepay(str: String): String {
    if (str.length != 14) {
      return ""
    } else {
      val date = str.substring(0, 4)
      val mon = str.substring(4, 6)
      val day = str.substring(6, 8)
      val hour = str.substring(8, 10)
      val min = str.substring(10, 12)
      val sec = str.substring(12, 14)
      return "$date.$mon.$day $hour:$min:$sec"
    }
  }

    /**
     * Calendar 형식의 시간 포시
     * ex)  오전 10:54:18
     *
     */
    fun getCalendarTime(pattern: String = "a hh:mm:ss",date: Date? = null): String{
        return SimpleDateFormat(pattern).format(date ?: Date())
    }

    /**
     * 10자리 날짜 앞에 현재 연도의 앞 두 자리, 뒤에 "00" 붙이기
     */
    fun changeDateTypeSPC(str: String): String{
        // Takes the century from the current year and appends "00" seconds, giving a 14-character
        // string.
        return if (str.length != 10) str
        else getSysdate("yyyy").substring(0, 2) + str + "00"
    }

    /**
     * 10자리 날짜에서 시간 부분만 잘라 "00" 붙이기
     */
    fun changeTimeTypeSPC(str: String): String{
        // Keeps characters 6 to 9: "0000001230" gives "123000".
        return if (str.length != 10) str
        else str.substring(6, str.length) + "00"
    }

    /**
     * 요일
     */
    fun getWeekdayText(str : String) : String{
        // "1" maps to Sunday and "7" to Saturday; any other input gives an empty string.
        when(str){
            "1" ->
                return "일"
            "2" ->
                return "월"
            "3" ->
                return "화"
            "4" ->
                return "수"
            "5" ->
                return "목"
            "6" ->
                return "금"
            "7" ->
                return "토"
        }
        return ""
    }

    /**
     * "01012345678" gives "010-1234-5678"; fewer than seven characters after removing hyphens
     * throws StringIndexOutOfBoundsException.
     */
    fun changeDatePhone(str : String) : String {
        var strReplace = str.replace("-","")

        var phoneFirst = strReplace.substring(0,3)
        var phoneCenter = strReplace.substring(3,7)
        var phone = strReplace.substring(7,strReplace.length)

        return "$phoneFirst-$phoneCenter-$phone"
    }




    fun millisTimeConvert(time: Long): String {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(time))
    }

  fun getNowFormatDate(): String{
      return getSysdate("yyyy.MM.dd HH:mm:ss")
  }
    fun serverTimeToLocaltime(datetime: String): String {
        val oriTimeZone = TimeZone.getTimeZone("GMT+09:00")
        val newTimeZone = TimeZone.getDefault() // 단말기의 TimeZone
        val oriFormat = SimpleDateFormat("yyyyMMddHHmmss")
        // Parsing and formatting both use the default zone. The result is therefore shifted by the
        // local offset minus nine hours. For example, on a UTC device 15:00 becomes 06:00.
        val converted: String = try {
            // 1. 서버 시각 Long 타입으로 변환
            val oriTime: Long = oriFormat.parse(datetime).getTime()
            // oriTimeZone.getOffset(oriTime) : 서버 서머타임 여부
            // newTimeZone.getOffset(oriTime) : 현지 서머타임 여부
            // 2. 서버 시각에 적용되고 있는 서머타임 시간 빼주기
            // 3. 다시, 현지 서머타임 시간 더해주기
            oriFormat.format(
                oriTime - oriTimeZone.getOffset(oriTime)
                        + newTimeZone.getOffset(oriTime)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure returns an empty string straight away and skips the replacement
            // below.
            return ""
        }
        return try {
            converted.replace("+0000","")
        }catch (exception : Exception){
            exception.printStackTrace()
            converted
        }
    }


}
