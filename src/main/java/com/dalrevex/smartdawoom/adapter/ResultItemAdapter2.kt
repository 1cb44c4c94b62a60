/*
 * Binds a list of ordered items, each held as ContentValues, to the RecyclerView rows of
 * ActivityUnionOrder. onCreateViewHolder picks a row layout from the saved theme type and sizes
 * its views through activity.setVR. onBindViewHolder fills each row with three things: the
 * numbered main menu name in the saved language, a one-line summary of its set options, and an
 * amount equal to the option prices plus TOTAMT. The shared totamt field is reset and rebuilt on
 * every bind, and each bound holder is recorded in holderMap under its position.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class ResultItemAdapter2(var dataList: ArrayList<ContentValues>, var activity:ActivityUnionOrder) : RecyclerView.Adapter<ResultItemAdapter2.ItemViewHolder>() {

    val tag = "ResultItemAdapter2"
    var selectedIdx = 0
    /**
     * Scratch sum that each bind rewrites, so after a bind it holds the total of the most recently
     * bound row only.
     */
    var totamt = 0
    /**
     * Maps a position to the holder last bound there; a later bind of the same position overwrites
     * the entry.
     */
    var holderMap = HashMap<Int,ItemViewHolder>()

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val resultItemName : TextView = itemView.findViewById(R.id.result_item_name)
        val resultItemNameSub : TextView = itemView.findViewById(R.id.result_item_name_sub)
        val resultAmountText : TextView = itemView.findViewById(R.id.result_amount_text)
        val resultAmountTextEnd : TextView = itemView.findViewById(R.id.result_amount_text_end)
    }

    /**
     * Ids equal the row index, so with stable ids switched on below, an id follows the position
     * rather than a particular item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * onCreateViewHolder 안에서 LayoutInflater 객체를 사용해서 RecyclerView 에 들어가는 실제 View 객체를 반환
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Theme types 1, 2, 3, 5, 6 and 8 get result_item2_v2; every other value, such as 4 or 7,
        // gets result_item2.
        val layout =
            if(SharedPrefUtil.getThemeType(activity.pref)==1 || SharedPrefUtil.getThemeType(activity.pref)==2
                ||SharedPrefUtil.getThemeType(activity.pref)==3 || SharedPrefUtil.getThemeType(activity.pref)==5
                ||SharedPrefUtil.getThemeType(activity.pref)==6 || SharedPrefUtil.getThemeType(activity.pref)==8){
                R.layout.result_item2_v2
            }else{
                R.layout.result_item2
            }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        activity.setVR(view.findViewById<ConstraintLayout>(R.id.result_root),marginTop=5,marginBottom = 5, marginLeft=5,
            marginRight = 5, paddingLeft = 35, paddingRight = 35)
        activity.setVR(view.findViewById<TextView>(R.id.result_item_name),textSize = 20, lineSpacing = 2f)
        activity.setVR(view.findViewById<TextView>(R.id.result_item_name_sub),marginBottom = 5, textSize = 15,lineSpacing = 2f)

        activity.setVR(view.findViewById<TextView>(R.id.result_amount_text),width = 30, marginRight = 5, textSize = 20)
        activity.setVR(view.findViewById<TextView>(R.id.result_amount_text_end),width = 30, textSize = 20)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val contentValue = dataList[position]

        //옵션제외한 상품 메인 메뉴명
        when(SharedPrefUtil.getLang(activity.pref)) {
            "eng"-> {
                // Rows are numbered from 1, so position 0 shows "[1]. " before the name; any
                // language code other than eng, jpn, kor or vnm falls through to the ML_LNMCHN
                // column.
                holder.resultItemName.text = "[${position+1}]. ${contentValue.getAsString("ML_LNMENG")  }"
            }
            "jpn"-> {
                holder.resultItemName.text = "[${position+1}]. ${contentValue.getAsString("ML_LNMJPN")  }"
            }
            "kor"-> {
                holder.resultItemName.text = "[${position+1}]. ${contentValue.getAsString("ML_LNMKOR")  }"
            }
            "vnm"-> {
                holder.resultItemName.text = "[${position+1}]. ${contentValue.getAsString("ML_LNMVNM")  }"
            }
            else-> {
                holder.resultItemName.text = "[${position+1}]. ${contentValue.getAsString("ML_LNMCHN")  }"
            }
        }

        holder.resultItemName.setTypeface(activity.viewFont)

        //옵션상품명 삭제
        holder.resultItemNameSub.typeface= activity.viewFont
        // Holders are reused and the loop below appends to this text and treats empty text as "no
        // option yet", so it must start empty on every bind.
        holder.resultItemNameSub.text = ""
        totamt = 0
        if(contentValue.containsKey("SETITEMS")){
            // SETITEMS holds a JSON array as text, and each element becomes one ContentValues
            // option.
            val optList = EtcUtil.convertJsonArrToCvList(JsonParser.parseString(contentValue.get("SETITEMS").toString()).asJsonArray)
            for(optObj in optList){
                //옵션명
                var optName = ""

                when(SharedPrefUtil.getLang(activity.pref)) {
                    "eng"-> {
                        // An option uses its language column when that key exists, otherwise
                        // MM_LNM.
                        optName = if(optObj.containsKey("ML_ENG")) optObj.getAsString("ML_ENG")
                        else optObj.getAsString("MM_LNM")
                    }
                    "jpn"-> {
                        optName = if(optObj.containsKey("ML_JPN")) optObj.getAsString("ML_JPN")
                        else optObj.getAsString("MM_LNM")
                    }
                    "kor"-> {
                        optName = if(optObj.containsKey("ML_KOR")) optObj.getAsString("ML_KOR")
                        else optObj.getAsString("MM_LNM")
                    }
                    "vnm"-> {
                        optName = if(optObj.containsKey("ML_VNM")) optObj.getAsString("ML_VNM")
                        else optObj.getAsString("MM_LNM")
                    }
                    else-> {
                        optName = if(optObj.containsKey("ML_CHN")) optObj.getAsString("ML_CHN")
                        else optObj.getAsString("MM_LNM")
                    }
                }

                // The quantity suffix is added only for a positive integer QTY, so QTY 2 gives
                // "Name(x2)"; a non-numeric QTY is swallowed and the name stays bare.
                try {
                    if(optObj.containsKey("QTY") && Integer.parseInt(optObj.get("QTY").toString()) >0){
                        optName += "(x"+optObj.get("QTY")+")"
                    }
                }catch (exception:Exception){}

                //첫번째라면 맨앞에 트리모양 화살표 삽입
                optName = if(holder.resultItemNameSub.text.toString() == ""){
                    // The first option gets the EtcUtil.tToS() prefix and "┗ ", and later ones are
                    // joined with "/", so options A and B(x2) read tToS()+"┗ A/B(x2)".
                    EtcUtil.tToS() + "┗ " + optName
                    //다음 옵션부터는 다른 트리표시없이 / 로 옵션구분
                }else{
                    holder.resultItemNameSub.text.toString() + "/" + optName
                }
                holder.resultItemNameSub.text = optName

                //옵션가격
                try {
                    // Only a positive integer MS_PRICE is added, so a bad or zero price
                    // contributes nothing; prices 500 and 1000 add 1500.
                    if(optObj.containsKey("MS_PRICE") && Integer.parseInt(optObj.get("MS_PRICE").toString()) >0){
                        totamt += Integer.parseInt(optObj.get("MS_PRICE").toString())
                    }
                }catch (exception:Exception){}


            }
        }

        //금액 표시
        totamt += Integer.parseInt(contentValue.getAsString("TOTAMT").toString())
        // TOTAMT is added after the options and is parsed without a try, so a non-numeric TOTAMT
        // throws here; with 1500 in options and TOTAMT 8000, the row shows 9500 formatted by
        // numberToComma.
        holder.resultAmountText.text = ConvertFormat.numberToComma(totamt.toString())
        holder.resultAmountTextEnd.text = activity.lang.com_won

        // Recorded last, after all text is set, so the mapped holder reflects this position's
        // finished row.
        holderMap[position] = holder
    }
}
