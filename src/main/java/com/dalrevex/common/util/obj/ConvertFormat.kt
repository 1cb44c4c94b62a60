/*
 * Formats numbers as comma-grouped strings with DecimalFormat, copies ContentValues into string
 * maps or new lists, and turns a table code into a Korean table label.
 */
package com.dalrevex.common.util.obj

import android.content.ContentValues

import java.text.DecimalFormat

object ConvertFormat {
    fun numberToComma(data: Any,old_pos: Int):String {

        var comma_sum = ""
        var format = ""
        val price = data.toString().toDouble()
        comma_sum = "#,###"
        val sb1 = StringBuffer(comma_sum)
        // old_pos fixes the number of decimals: 2 gives "#,###.00", so 1234.5 becomes "1,234.50"
        // and 0.5 becomes ".50", which the check below turns into "0.50" (or "-0.50" for -0.5).
        if (old_pos > 0) {
            val sb = StringBuffer(".")
            for (x in 0 until old_pos) {
                sb.append("0")
            }
            sb1.append(sb)
        }

        val numberFormat = DecimalFormat(sb1.toString())
        format = numberFormat.format(price)
        val temp_sourceFinal = format.substring(0 , 1)
        if(temp_sourceFinal == "."){
            format = "0"+ format
        } else if (format.startsWith("-.")) {
            format = "-0" + format.substring(1)
        }
        return format


    }

    fun numberToComma(data: Any, pattern: String = "###,###,##0.##"): String {
        val decimalFormat = DecimalFormat(pattern)
        return try {
            // Commas are stripped first, so "1,234.567" gives "1,234.57"; unparsable input formats
            // 0 instead of throwing.
            decimalFormat.format(data.toString().replace(",", "").toDouble())
        } catch (e: Exception) {
            decimalFormat.format(0)
        }

    }

    fun cvTohm(cv: ContentValues): HashMap<String, String>{
        val hargs = hashMapOf<String, String>()
        for(v in cv.keySet()){
            hargs[v] = cv.get(v).toString()
        }
        return  hargs
    }

    fun copyArray(ac : ArrayList<ContentValues>) : ArrayList<ContentValues>{
        val newArray = arrayListOf<ContentValues>()
        for(cv in ac){
            val newCv = ContentValues()
            // Each entry gets its own ContentValues, so adding or removing keys in the copy leaves
            // the source list's items alone.
            newCv.putAll(cv)
            newArray.add(newCv)
        }
        return newArray
    }

    fun tableCodeConvert(seqName : String,index:Int=0) : String = if(seqName.isEmpty()){
        ""
    }else{
        if(index==0){
            // The code must contain a dash: "3-12" gives "테이블 3층 12번", and a code without a dash
            // throws.
            val (floarSeq,tableSeq) = seqName.split("-")
            "테이블 ${floarSeq}층 ${tableSeq}번"
        }else{
            "테이블 ${seqName}번"
        }

    }

}
