/*
 * Builds the release notes for the update screen as a new list on every call, from literal data
 * only. The single function appends 29 UpdateVersion entries to a local ArrayList and returns it.
 * Each entry pairs a version label with UpdateItem groups, and each group pairs a header string
 * with its detail lines. Every detail line is a string template that puts two EtcUtil.tToS()
 * results and one EtcUtil.tToH() result in front of its text. Those helpers therefore run while
 * the list is built: 244 lines give 732 calls per call. No state is kept between calls, so callers
 * can ask for the list at any time.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.dalrevex.common.util.data.UpdateItem
import com.dalrevex.common.util.data.UpdateVersion
import com.dalrevex.common.util.obj.EtcUtil

/**
 * A Kotlin object with no properties, so the JVM creates one instance on first access and nothing
 * is remembered between calls. Each call builds everything in locals, so concurrent callers each
 * get their own list and never share one.
 */
object UnionposUpdate {
    // Release notes shown in the update tab, newest version first
    fun getUpdateVersionList() : List<UpdateVersion>{
        // A new ArrayList is made on each call and returned typed as List. It starts at the
        // default capacity and grows as the 29 add calls run. An element's index equals the
        // position of its add call, because nothing sorts or filters the list afterwards.
        val updateVersionList = ArrayList<UpdateVersion>()

        // This becomes index 0. A newer release needs a new add call placed above this one, since
        // order comes only from the order of these calls. Every label uses the same escaped text,
        // then " : ", then a version number ending in "v", and only that number changes between
        // entries. This entry has one UpdateItem with 3 detail lines, so the prefix template is
        // evaluated 3 times (9 EtcUtil calls). If a helper returned null, the template would
        // insert the text "null". If one threw, the whole call would fail and no list would be
        // returned.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.288v",
                listOf(
                    UpdateItem(
                        "[1]. \uc74c\uc218 \uc8fc\ubb38 \uae08\uc561 \uacb0\uc81c \uc624\ub958 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc120\uacb0\uc81c\u00b7\ud63c\ud569 \uacb0\uc81c\uc5d0\uc11c \uc8fc\ubb38 \ud569\uacc4\uac00 \uc74c\uc218\uc778 \uc0c1\ud0dc\ub85c \uacb0\uc81c\ub97c \uc9c4\ud589\ud558\uba74 \uc571\uc774 \uc885\ub8cc\ub418\ub358 \ubb38\uc81c\ub97c \uc218\uc815\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38 \ud569\uacc4\uac00 \uc74c\uc218\uc774\uba74 \uc0c1\ud488 \uae08\uc561\uacfc \ud560\uc778 \ub0b4\uc5ed\uc744 \ud655\uc778\ud558\ub3c4\ub85d \uc548\ub0b4\ud558\uace0 \uacb0\uc81c \uc9c4\ud589\uc744 \uc911\ub2e8\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc74c\uc218 \uac00\uaca9 \uc0c1\ud488\uc774 \ud3ec\ud568\ub3fc\ub3c4 \ud569\uacc4\uac00 \uc815\uc0c1\uc778 \uc8fc\ubb38\uacfc \uacb0\uc81c \uc5c6\ub294 \ud6c4\ubd88 \ud560\uc778 \uc8fc\ubb38\uc740 \uae30\uc874 \ubc29\uc2dd\uc73c\ub85c \ucc98\ub9ac\ub429\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 1, the 0.0.287v entry. It has one UpdateItem holding 17 detail lines: one opening
        // line followed by eight pairs. In each pair a line starting "1. " through "8. " is
        // followed by one plain line, so 1 + 8 × 2 = 17. These sub-topics live inside one group's
        // list rather than as separate UpdateItem objects. Each of the 17 elements gets its own
        // prefix, which makes 51 EtcUtil calls here.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.287v",
                listOf(
                    UpdateItem(
                        "[1]. \uc571 \uc548\uc815\uc131 \uac1c\uc120",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc571 \uc0ac\uc6a9 \uc911 \ubc1c\uc0dd\ud560 \uc218 \uc788\ub294 \uc77c\ubd80 \uc624\ub958\ub97c \uc218\uc815\ud558\uace0, \uc7a5\uc2dc\uac04 \uc0ac\uc6a9 \uc2dc \uc548\uc815\uc131\uc744 \ub192\uc774\ub294 \uac1c\uc120 \uc791\uc5c5\uc744 \uc9c4\ud589\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}1. \uc804\uc6d0 \ubc0f \uc571 \uc2e4\ud589 \uc548\uc815\uc131 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud0dc\ube14\ub9bf\uc758 \uc804\uc6d0 \uc5f0\uacb0\u00b7\ud574\uc81c \ubc0f \ubd80\ud305 \ud6c4 \uc571\uc774 \uc790\ub3d9 \uc2e4\ud589\ub418\ub294 \uacfc\uc815\uc5d0\uc11c \ubc1c\uc0dd\ud560 \uc218 \uc788\ub294 \uc624\ub958\ub97c \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}2. \uc8fc\ubb38\ub0b4\uc5ed \ud654\uba74 \uc548\uc815\uc131 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\ub0b4\uc5ed\uc744 \uc0c8\ub85c\uace0\uce68\ud558\uac70\ub098 \ucd08\uae30\ud654\ud558\ub294 \uacfc\uc815\uc5d0\uc11c \uac04\ud5d0\uc801\uc73c\ub85c \uc571\uc774 \uc885\ub8cc\ub420 \uc218 \uc788\ub294 \ubb38\uc81c\ub97c \uc218\uc815\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}3. \uc9c1\uc6d0 \ud638\ucd9c \uae30\ub2a5 \uc548\uc815\uc131 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc9c1\uc6d0 \ud638\ucd9c \uae30\ub2a5 \uc0ac\uc6a9 \uc2dc \uc77c\ubd80 \ub370\uc774\ud130 \ucc98\ub9ac \uacfc\uc815\uc5d0\uc11c \ubc1c\uc0dd\ud560 \uc218 \uc788\ub294 \uc624\ub958\ub97c \uc218\uc815\ud558\uc5ec \uc548\uc815\uc131\uc744 \ub192\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}4. \uc0c1\ud488 \uc8fc\ubb38 \ud654\uba74 \ud130\uce58 \uc548\uc815\uc131 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488 \ud654\uba74\uc744 \uc774\ub3d9\ud558\uac70\ub098 \uc804\ud658\ud558\ub294 \uacfc\uc815\uc5d0\uc11c \ube60\ub974\uac8c \ud130\uce58\ud560 \uacbd\uc6b0 \ubc1c\uc0dd\ud560 \uc218 \uc788\ub294 \uc624\ub958\ub97c \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}5. \uad6c\ud615 Android \uae30\uae30 \ud638\ud658\uc131 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}Android 7.1 \ub4f1 \uc77c\ubd80 \uad6c\ud615 Android \uae30\uae30\uc5d0\uc11c \uc0c1\ud488 \ubc0f \uc138\ud2b8\uba54\ub274 \ud654\uba74 \uc774\uc6a9 \uc911 \ubc1c\uc0dd\ud560 \uc218 \uc788\ub294 \uc624\ub958\ub97c \uc218\uc815\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}6. \ud638\ucd9c\uc74c \ubc0f \ub85c\uadf8 \ucc98\ub9ac \uc548\uc815\uc131 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud638\ucd9c\uc74c \uc7ac\uc0dd \ubc0f \uc2dc\uc2a4\ud15c \ub85c\uadf8 \ucc98\ub9ac \uacfc\uc815\uc5d0\uc11c \uac04\ud5d0\uc801\uc73c\ub85c \ubc1c\uc0dd\ud560 \uc218 \uc788\ub294 \uc624\ub958\ub97c \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}7. \ud654\uba74 \uc548\ub0b4 \uc911\ubcf5 \ud45c\uc2dc \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud654\uba74 \uc774\ub3d9 \uacfc\uc815\uc5d0\uc11c \ub3d9\uc77c\ud55c \uc548\ub0b4 \uba54\uc2dc\uc9c0\uac00 \uc9e7\uc740 \uc2dc\uac04\uc5d0 \ubc18\ubcf5\ud574\uc11c \ud45c\uc2dc\ub420 \uc218 \uc788\ub294 \ud604\uc0c1\uc744 \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}8. \uc7a5\uc2dc\uac04 \uc0ac\uc6a9 \uc548\uc815\uc131 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc7a5\uc2dc\uac04 \uc571\uc744 \uc0ac\uc6a9\ud558\uac70\ub098 \uc5ec\ub7ec \ud654\uba74\uc744 \ubc18\ubcf5\ud574\uc11c \uc774\ub3d9\ud558\ub294 \ud658\uacbd\uc5d0\uc11c \ubd88\ud544\uc694\ud55c \uc791\uc5c5\uc774 \ub204\uc801\ub418\uc9c0 \uc54a\ub3c4\ub85d \ub0b4\ubd80 \ucc98\ub9ac\ub97c \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 2, the 0.0.286v entry. It has three UpdateItem groups whose headers start "[1]. "
        // to "[3]. ", with 1, 2 and 2 detail lines (5 in all). Header numbering is literal text in
        // the first constructor argument, so nothing here generates or renumbers it. A new group
        // needs its number typed by hand.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.286v",
                listOf(
                    UpdateItem(
                        "[1]. \uc8fc\ubb38\uc870\uac74V2 - \uc8fc\ubb38 \uc218\ub7c9 \uc81c\ud55c \ubcf4\uc644",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc774\ubbf8 \uc8fc\ubb38\ud55c \uc0c1\ud488\uc758 \uc218\ub7c9 \uc81c\ud55c\uc73c\ub85c \ub2e4\ub978 \uc0c1\ud488\uae4c\uc9c0 \uc8fc\ubb38\uc774 \uc81c\ud55c\ub418\ub358 \ud604\uc0c1\uc744 \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uc8fc\ubb38\uc870\uac74V2 - \uc8fc\ubb38\uc815\ubcf4 \ud655\uc778 \uc548\uc815\uc131 \ubcf4\uc644",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uae30\uc874 \uc8fc\ubb38\uc815\ubcf4\ub97c \ud655\uc778\ud558\uc9c0 \ubabb\ud588\uc744 \ub54c \uc8fc\ubb38\uc774 \uc5c6\ub294 \uac83\uc73c\ub85c \ucc98\ub9ac\ub418\uc9c0 \uc54a\ub3c4\ub85d \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\uc815\ubcf4\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\ub294 \uacbd\uc6b0 \uc548\ub0b4 \uba54\uc2dc\uc9c0\ub97c \ud45c\uc2dc\ud558\uace0, \ud655\uc778 \ud6c4 \uc8fc\ubb38\uc744 \uc9c4\ud589\ud558\ub3c4\ub85d \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[3]. \uc7a5\ube44\ubcc4 \ud654\uba74 \ud638\ud658\uc131 \ubcf4\uc644",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc7a5\ube44\ubcc4 \ud2b9\uc131\uc5d0 \ub9de\ucdb0 \ud654\uba74 \ucc98\ub9ac \ubc29\uc2dd\uc744 \uc801\uc6a9\ud558\ub3c4\ub85d \uc870\uc815\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc77c\ubd80 \uc678\ubd80 \uc7a5\ube44\uc5d0\uc11c \uc571 \uc2e4\ud589 \uc2dc \uac80\uc740 \ud654\uba74\uc5d0 \uba38\ubb34\ub974\ub294 \ubb38\uc81c\uc5d0 \ub300\uc751\ud558\ub3c4\ub85d \ud654\uba74 \ud638\ud658\uc131\uc744 \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 3, the 0.0.285v entry, and the largest by group count together with 0.0.278v. Its
        // four UpdateItem groups carry 12, 9, 7 and 2 detail lines: 30 lines, or 90 EtcUtil calls.
        // The backslash-u escapes in these literals become single characters at compile time. The
        // template only adds the prefix at run time, so editing the text never changes how many
        // helper calls run.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.285v",
                listOf(
                    UpdateItem(
                        "[1]. \uc2e0\uaddc \uae30\ub2a5",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488 \ubaa9\ub85d\uacfc \uc0c1\uc138 \ud654\uba74\uc5d0 \ub9f5\uae30 1~3\ub2e8\uacc4 \ud45c\uc2dc\ub97c \ucd94\uac00\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc11c\ubc84\uc5d0 \ub4f1\ub85d\ub41c \ub9f5\uae30 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud558\uba70, \uc815\ubcf4\uac00 \uc5c6\uac70\ub098 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \uacbd\uc6b0\uc5d0\ub294 \ud45c\uc2dc\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc124\uc815 \ud654\uba74\uc5d0 \uc6d0\uaca9\uc9c0\uc6d0 \ubc84\ud2bc\uc744 \ucd94\uac00\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc6d0\uaca9\uc9c0\uc6d0 \ubc84\ud2bc\uc744 \ub204\ub974\uba74 \ud0dc\ube14\ub9bf\uc5d0 \uc124\uce58\ub41c Seetrol ASK \uc571\uc744 \uc2e4\ud589\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}Seetrol ASK \uc571\uc774 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc73c\uba74 APK \ub2e4\uc6b4\ub85c\ub4dc \ub9c1\ud06c\ub97c \uc5f4\uc5b4 \uc124\uce58\ub97c \uc548\ub0b4\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub2e4\uad6d\uc5b4 \uc0ac\uc6a9 \uc5b8\uc5b4 \uc120\ud0dd \uc635\uc158\uc744 \ucd94\uac00\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud55c\uad6d\uc5b4\ub294 \uae30\ubcf8\uc73c\ub85c \uc81c\uacf5\ud558\uba70, \uc601\uc5b4\u00b7\uc77c\ubcf8\uc5b4\u00b7\uc911\uad6d\uc5b4\u00b7\ubca0\ud2b8\ub0a8\uc5b4 \uc911 \uc0ac\uc6a9\ud560 \uc5b8\uc5b4\ub9cc \uc120\ud0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc571\uacfc ASP\uc5d0\uc11c \uc124\uc815\ud55c \uc0ac\uc6a9 \uc5b8\uc5b4\uac00 \uc5f0\ub3d9\ub418\ub3c4\ub85d \ucd94\uac00\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub9e4\uc7a5\ubcc4\ub85c \uc124\uc815 \ud654\uba74 \uc9c4\uc785 \ube44\ubc00\ubc88\ud638\ub97c \uc9c0\uc815\ud560 \uc218 \uc788\ub3c4\ub85d \ucd94\uac00\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}ASP\uc758 [\uc720\ub2c8\uc628\uc624\ub354 \uc124\uc815 \u2192 \uc778\uc99d\u00b7\uc5f0\ub3d9 \u2192 \uc124\uc815 \ube44\ubc00\ubc88\ud638]\uc5d0\uc11c \uc22b\uc790 4\uc790\ub9ac\ub85c \uc124\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc571 \uc7ac\uc2e4\ud589 \ud6c4 \uc11c\ubc84 \uc5f0\uacb0\uc774 \uc815\uc0c1\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uba74 \ubcc0\uacbd\ud55c \ube44\ubc00\ubc88\ud638\uac00 \uc801\uc6a9\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub9e4\uc7a5 \ube44\ubc00\ubc88\ud638\ub97c \uc124\uc815\ud558\uc9c0 \uc54a\uc740 \uacbd\uc6b0\uc5d0\ub294 \uae30\uc874 \ube44\ubc00\ubc88\ud638\ub97c \uc0ac\uc6a9\ud569\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uc124\uc815 \ubc0f \ud654\uba74 \uac1c\uc120",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc124\uc815 \uba54\ub274\ub97c \uc778\uc99d\u00b7\uc5f0\ub3d9, \uc8fc\ubb38\u00b7\uc6b4\uc601, \ud654\uba74\uc124\uc815 \ub4f1\uc73c\ub85c \uc7ac\uc815\ub9ac\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc124\uc815 \ud0ed \uc774\ub3d9\uacfc \uc5b8\uc5b4 \ubcc0\uacbd \uc2dc \ud3b8\uc9d1 \uc911\uc778 \uc124\uc815\uac12\uc744 \uc720\uc9c0\ud558\ub3c4\ub85d \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud3ec\uc778\ud2b8 \uc124\uc815\uc744 \uacb0\uc81c\uad00\ub9ac\ub85c \uc774\ub3d9\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud14c\ub9c8 \ubbf8\ub9ac\ubcf4\uae30\uc5d0\uc11c \uccab \ud398\uc774\uc9c0\uc640 \ub9c8\uc9c0\ub9c9 \ud398\uc774\uc9c0\ub97c \uc591\ubc29\ud5a5\uc73c\ub85c \uc21c\ud658\ud558\uba70 \uc2ac\ub77c\uc774\ub4dc\ud560 \uc218 \uc788\ub3c4\ub85d \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud14c\ub9c8\ubcc4 \uc0c1\ud488 \uce74\ub4dc, \uc7a5\ubc14\uad6c\ub2c8, \uc8fc\ubb38\ub0b4\uc5ed\uc758 \uc0c9\uc0c1\uacfc \ubc30\uce58\ub97c \uc815\ube44\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ube48 \uc7a5\ubc14\uad6c\ub2c8 \uc548\ub0b4\uc758 \ub2e4\uad6d\uc5b4 \ud45c\uc2dc\uc640 \uc77c\ubd80 \ud14c\ub9c8\uc758 \ubaa9\ub85d \uac31\uc2e0 \uc2dc \uae5c\ube61\uc784\uc744 \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8\u00b7\uc635\uc158 \uc120\ud0dd \ud654\uba74\uc758 \ud654\uc774\ud2b8\u00b7\ub2e4\ud06c \uce74\ub4dc \ub514\uc790\uc778\uacfc \uc120\ud0dd \uc0c1\ud0dc \ud45c\uc2dc\ub97c \uc815\ube44\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8\u00b7\uc635\uc158 \ud31d\uc5c5 \uc900\ube44 \uc804 \uace0\uc815 \ub300\uae30\ub97c \uc81c\uac70\ud558\uace0, \ub0b4\uc6a9 \ubc30\uce58 \ud6c4 \uc5f4\uae30 \ud6a8\uacfc\uac00 \uc2dc\uc791\ub418\ub3c4\ub85d \uc870\uc815\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488 \uc0c1\uc138, \uc8fc\ubb38\ub0b4\uc5ed, \uc5b8\uc5b4 \uc120\ud0dd, \uacb0\uc81c \ud655\uc778, \ub354\uce58\ud398\uc774 \ud654\uba74\uc758 \uc9c4\uc785 \ud6a8\uacfc \uc2dc\uc791 \uc2dc\uc810\uc744 \uc870\uc815\ud588\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[3]. \ub3c4\ub3c4\ud3ec\uc778\ud2b8 \ucd94\uac00 \ubc0f \uc8fc\ubb38\u00b7\uacb0\uc81c \uc548\uc815\uc131 \ubcf4\uc644",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc720\ub2c8\uc628\uc624\ub354 \uc2e4\ud589 \uc2dc, \uc9c4\uc785\uc18d\ub3c4 \ud5a5\uc0c1 \ubc0f \uc18d\ub3c4 \uac1c\uc120\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\uc870\uac74 V2 \uc790\ub3d9\ucd94\uac00 \uc774\ud6c4\uc758 \ucd5c\uc885 \uae08\uc561\uc744 \uae30\uc900\uc73c\ub85c \ud3ec\uc778\ud2b8 \ucc98\ub9ac\uac00 \uc774\uc5b4\uc9c0\ub3c4\ub85d \uc21c\uc11c\ub97c \uc870\uc815\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub3c4\ub3c4\ud3ec\uc778\ud2b8 \uae30\ub2a5\uc774 \ucd94\uac00\ub410\uc2b5\ub2c8\ub2e4. \uc720\ub2c8\uc628\ud3ec\uc778\ud2b8\uc640 \uc124\uc815\uc815\uc740 \ub3d9\uc77c\ud558\uac8c \ud3ec\uc778\ud2b8 \uc801\ub9bd \uae30\uc900\uc73c\ub85c\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud478\uc2dc \uc911\ubcf5 \ucc98\ub9ac\uc640 \uc5f0\uacb0 \uc0c1\ud0dc \uc9c4\ub2e8 \ub85c\uadf8\ub97c \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc778\uc99d\uc815\ubcf4\uac00 \ub85c\uadf8\uc5d0 \ub0a8\uc9c0 \uc54a\ub3c4\ub85d \uad00\ub828 \ucc98\ub9ac\ub97c \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}NICE NVCAT \uce74\ub4dc \uacb0\uc81c \uc2dc \ub9ac\ub354\uae30 \uc7ac\uc2dc\uc791 \ud6c4 8\ucd08\uac04 \uc900\ube44 \uc2dc\uac04\uc744 \ub450\ub3c4\ub85d \ubcf4\uc644\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub9ac\ub354\uae30 \uc900\ube44 \uc911\uc5d0\ub294 \uc548\ub0b4 \ubb38\uad6c\uc640 \ub0a8\uc740 \uc2dc\uac04\uc744 \ud45c\uc2dc\ud558\uace0, \uc900\ube44 \uc644\ub8cc \ud6c4 \uce74\ub4dc \uc0bd\uc785\uc744 \uc74c\uc131\uc73c\ub85c \uc548\ub0b4\ud569\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[4]. \ud478\uc2dc \uc5f0\ub3d9 \uc900\ube44",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}Google + MQTT \ud478\uc2dc \uc5f0\ub3d9 \uae30\ubc18\uc744 \ucd94\uac00\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud604\uc7ac\ub294 \uc900\ube44 \uc911\uc778 \uae30\ub2a5\uc73c\ub85c, \uc124\uc815 \ud654\uba74\uc5d0\uc11c \uc2e0\uaddc \uc120\ud0dd\uc774 \uc81c\ud55c\ub429\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 4, the 0.0.283v entry. The version numbers here are not consecutive, since
        // 0.0.285v is followed directly by 0.0.283v. The tab can only show a version that has its
        // own add call. This entry has one group with 3 detail lines.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.283v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uae30\ubcf8 \uc5b8\uc5b4\uac00 \ud55c\uad6d\uc5b4\uac00 \uc544\ub2cc \ub2e4\ub978 \uc678\uad6d\uc5b4\uc77c \uacbd\uc6b0 \uc571 \uc885\ub8cc\ub418\ub294 \ud604\uc0c1 \uc218\uc815",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8\uba54\ub274 \uc120\ud0dd \ud574\uc81c \ubd88\uac00 \ud604\uc0c1 \uc218\uc815",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucd08\uae30 \ud654\uba74 \uc9c4\uc785 \ud2b9\uc815 \ud14c\ub9c8\uc120\ud0dd \uc2dc \uc571 \uc885\ub8cc\ub418\ub294 \ud604\uc0c1 \uc218\uc815"
                        )
                    )
                )
            )
        )

        // Index 5, the 0.0.282v entry, in the smallest shape an entry takes in this list: one
        // UpdateItem whose listOf holds one string. A one-element listOf is still a List, so
        // whatever reads these entries iterates it the same way as the longer ones.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.282v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}ASP\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8 \ud478\uc2dc\ub97c \ubc1b\uc73c\uba74 \uc5c5\ub370\uc774\ud2b8\uac00 \uc548\ub418\ub294 \uc99d\uc0c1 \ud574\uacb0"
                        )
                    )
                )
            )
        )

        // Index 6, the 0.0.281v entry. Its three groups hold 10, 2 and 6 lines (18 in total, 54
        // EtcUtil calls). The first group opens with a line numbered "1. " but no "2. " follows
        // it. The other nine lines of that group are therefore plain lines under that single
        // numbered opener.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.281v",
                listOf(
                    UpdateItem(
                        "[1]. \uc2e0\uaddc \uae30\ub2a5",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}1. \uc8fc\ubb38\uc870\uac74 V2 \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488 \ubc0f \ubd84\ub958\ubcc4\ub85c \ucd5c\ucd08 \uc8fc\ubb38, \ucd94\uac00 \uc8fc\ubb38, \ubaa8\ub4e0 \uc8fc\ubb38 \uc870\uac74\uc744 \uac01\uac01 \uc124\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc9c0\uc815 \uc218\ub7c9, \uc778\uc6d0\uc218, \uc0c1\ud488\ubcc4 \uac01\uac01, \ud14c\uc774\ube14 \ub204\uc801 \uae30\uc900\uc744 \uc9c0\uc6d0\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud544\uc218 \uc8fc\ubb38\uc218\ub7c9, \uc0c1\ud488\ubcc4 \ucd5c\uc18c\u00b7\ucd5c\ub300\uc218\ub7c9, \ud14c\uc774\ube14\ub2f9 \ucd5c\ub300\uc218\ub7c9 \ubc0f \uc8fc\ubb38\ubd88\uac00 \uc870\uac74\uc744 \uc124\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc870\uac74\uc5d0 \ub530\ub978 \uc0c1\ud488 \uc790\ub3d9\ucd94\uac00 \ubc0f \uc131\uc778\u00b7\uc5b4\ub9b0\uc774\u00b7\uc804\uccb4 \uc778\uc6d0 \uae30\uc900 \uc0c1\ucc28\ub9bc\ube44\ub97c \uc9c0\uc6d0\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucd5c\ucd08 \ud544\uc218 \uc8fc\ubb38\uc870\uac74\uacfc \ucd5c\uc18c\u00b7\ucd5c\ub300 \uc8fc\ubb38 \uac00\ub2a5\uc218\ub7c9\uc744 \uc8fc\ubb38 \ud654\uba74\uc5d0\uc11c \ud655\uc778\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucd5c\ucd08\u00b7\ucd94\uac00 \uc8fc\ubb38\ubd88\uac00 \uc0c1\ud488\uacfc \ucd5c\ub300\uc218\ub7c9 \ub3c4\ub2ec \uc0c1\ud488\uc744 \uc8fc\ubb38 \uc804\uc5d0 \ud655\uc778\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\uc870\uac74 \uc548\ub0b4\ub294 \uc9c0\uc6d0\ud558\ub294 \ub2e4\uad6d\uc5b4\ub85c \ud45c\uc2dc\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\uc870\uac74 V1\uacfc V2\ub294 \uc124\uc815\ub41c \ubc84\uc804\uc5d0 \ub530\ub77c \uac01\uac01 \ub3c5\ub9bd\uc801\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}V2 \uc0ac\uc6a9 \uc804 \ub9e4\uc7a5 \uc6b4\uc601 \uc815\ucc45\uc5d0 \ub9de\uac8c \uc124\uc815\ud558\uace0 \ucda9\ubd84\ud55c \ud14c\uc2a4\ud2b8 \uc8fc\ubb38\uc744 \uc9c4\ud589\ud574 \uc8fc\uc138\uc694."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc571 \uae30\ubcf8 \uae00\uaf34\uc744 \ubcc0\uacbd\ud558\uace0 \uac00\ub3c5\uc131\uc744 \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud544\uc218 \uc120\ud0dd \uba54\ub274\uac00 \uc120\ud0dd \ud574\uc81c\ub418\uc9c0 \uc54a\ub3c4\ub85d \uc218\uc815\ud588\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[3]. \uc131\ub2a5 \uac1c\uc120",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc571 \ucd08\uae30 \uc2e4\ud589 \ud654\uba74\uc758 \ub85c\ub529 \uc548\uc815\uc131\uc744 \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488\uacfc \ubd84\ub958\uac00 \ub9ce\uc740 \ub9e4\uc7a5\uc758 \uba54\ub274 \ud654\uba74 \uc900\ube44 \uacfc\uc815\uc744 \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uba54\ub274 \uc900\ube44 \uc9c4\ud589 \uc0c1\ud0dc \uc548\ub0b4\ub97c \ucd94\uac00\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc77c\ubd80 \ud0dc\ube14\ub9bf\uc5d0\uc11c \ubc1c\uc0dd\ud558\ub358 \ud654\uba74 \uba48\ucda4 \ubc0f \uc751\ub2f5 \uc9c0\uc5f0 \ud604\uc0c1\uc744 \uc644\ud654\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2a4\ud06c\ub864\ud615 \ubc0f \uc120\ud0dd\ud615 \uba54\ub274 \ud654\uba74\uc5d0 \ubaa8\ub450 \uc801\uc6a9\ud588\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uba54\ub274 \ud654\uba74 \uc9c4\uc785 \ubc0f \uc0c1\ud488 \ubaa9\ub85d \ud45c\uc2dc \uc548\uc815\uc131\uc744 \uac1c\uc120\ud588\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 7, the 0.0.280v entry, with three groups of 5, 1 and 1 lines. That is 7 detail
        // lines and 21 EtcUtil calls. The two blank lines after this call are only layout and have
        // no effect on the list.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.280v",
                listOf(
                    UpdateItem(
                        "[1]. \uc2e0\uaddc \uae30\ub2a5",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}1. \ud3ec\uc778\ud2b8 \uc801\ub9bd/\uc0ac\uc6a9 \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc720\ub2c8\uc628\ud3ec\uc2a4 \ud3ec\uc778\ud2b8 \uc801\ub9bd/\uc0ac\uc6a9",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uae30\ub2a5\uc774 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc635\uc158\uc740 \ud14c\uc774\ube14\uad00\ub9ac\uc5d0\uc11c \ud655\uc778 \uac00\ub2a5\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc720\ub2c8\uc628\ud3ec\uc2a4 \ud3ec\uc778\ud2b8\ub97c \uc0ac\uc6a9\ud558\uc2dc\ub824\uba74 \uc0ac\uc804\uc5d0 \ud3ec\uc2a4\uc5d0\uc11c \uc0c1\ud488 \uc124\uc815\uc744 \ud1b5\ud574 \ud3ec\uc778\ud2b8 \ud37c\uc13c\ud2b8 \uc801\ub9bd \uc124\uc815\uc744 \ud558\uc154\uc57c\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud3ec\uc778\ud2b8 \uc635\uc158\uc744 \uc0ac\uc6a9\ud560 \uacbd\uc6b0\uc5d0\ub294 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc635\uc158\uc778 \ud3ec\uc778\ud2b8 \ucd5c\uc18c \uc0ac\uc6a9\uc561 \uc635\uc158\ub3c4 \ucd94\uac00\ub410\uc73c\uba70, \ucd5c\uc18c \uc124\uc815 \uae08\uc561\uc740 100\uc6d0\uc785\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uce74\ub4dc \uacb0\uc81c \uc2dc, \uc74c\uc131 TTS \ucd9c\ub825 \uba54\uc138\uc9c0\ub97c \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2] \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubca0\ud2b8\ub0a8 \uc5b8\uc5b4\uac00 \uc138\ud2b8\uba54\ub274\uc758 \ubd84\ub958 \uc774\ub984\uc5d0 \uc801\uc6a9\uc774 \uc548\ub418\ub358 \uc99d\uc0c1\uc744 \ucc98\ub9ac\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )


        // Index 8, the 0.0.279v entry, which has the most detail lines in the list. Its three
        // groups hold 24, 13 and 1 lines: 38 elements and 114 EtcUtil calls. Short list-style
        // lines are kept as separate elements, so each gets its own prefix. Merging them into one
        // string would give the merged text a single prefix instead.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.279v",
                listOf(
                    UpdateItem(
                        "[1]. \uc2e0\uaddc \uae30\ub2a5",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}1. \ud14c\uc774\ube14 \ubcc0\uacbd\uc0ac\ud56d \uc790\ub3d9 \ubc18\uc601",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud3ec\uc2a4 \ub610\ub294 ASP\uc5d0\uc11c \ud14c\uc774\ube14 \uc815\ubcf4\uac00 \ubcc0\uacbd\ub418\ub354\ub77c\ub3c4 \uc624\ub354\uc571\uc5d0\uc11c \uc790\ub3d9\uc73c\ub85c \ucc98\ub9ac\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud14c\uc774\ube14\uc774 \uc0ad\uc81c\ub41c \uacbd\uc6b0\uc5d0\ub294 \uad00\ub9ac\uc790 \ud638\ucd9c \ud654\uba74\uc774 \ud45c\uc2dc\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uad00\ub9ac\uc790 \ube44\ubc00\ubc88\ud638(5922)\ub97c \uc785\ub825\ud55c \ud6c4 \uc124\uc815 \ud654\uba74\uc5d0\uc11c \ud14c\uc774\ube14\uc744 \ub2e4\uc2dc \uc9c0\uc815\ud574 \uc8fc\uc138\uc694.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud14c\uc774\ube14 \uc774\ub984\ub9cc \ubcc0\uacbd\ub41c \uacbd\uc6b0\uc5d0\ub294 \uc571 \uc2e4\ud589 \uc2dc \uc790\ub3d9\uc73c\ub85c \uc0c8\ub85c\uc6b4 \uc774\ub984\uc73c\ub85c \ubcc0\uacbd\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}2. ASP \ubaa8\ub4dc VAN \uc815\ubcf4 \uc785\ub825 \uae30\ub2a5 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}ASP \ubaa8\ub4dc\uc5d0\uc11c \uc0ac\uc5c5\uc790\ubc88\ud638, TID \ub4f1\uc744 \uc785\ub825\ud574\uc57c \ud558\ub294 VAN\uc0ac\ub97c \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0\ub97c \uc9c0\uc6d0\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud0dc\ube14\ub9bf\ub9c8\ub2e4 \uc11c\ub85c \ub2e4\ub978 TID\ub97c \uc0ac\uc6a9\ud558\ub294 \ud658\uacbd\uc5d0\uc11c\ub3c4 \ubcc4\ub3c4 \uc124\uc815\uc774 \uac00\ub2a5\ud558\ub3c4\ub85d \uac1c\uc120\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}[\uc120\uacb0\uc81c \uc124\uc815] \ub610\ub294 [\ud63c\ud569\uc0ac\uc6a9]\uc744 \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0 \uc804\uc6a9 \uc785\ub825 \ud654\uba74\uc774 \ud45c\uc2dc\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u203b ASP\uc758 \uc0ac\uc5c5\uc790\ubc88\ud638, \ub2e8\ub9d0\uae30\ubc88\ud638, \uc2dc\ub9ac\uc5bc\ubc88\ud638\ub294 \ubc18\ub4dc\uc2dc \ube44\uc6cc\ub450\uc5b4\uc57c \ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}3. \ud654\uba74 \ud45c\uc2dc \uad00\ub9ac \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub2e4\uc74c \ud56d\ubaa9\uc758 \uae00\uc790 \ud06c\uae30\ub97c \uac1c\ubcc4\uc801\uc73c\ub85c \ubcc0\uacbd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u2460 \uc0c1\ud488\uba85",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u2461 \uc0c1\ud488 \uc124\uba85",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u2462 \uc138\ud2b8 \uc635\uc158 \uba54\ub274",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u2463 \ubd84\ub958\uba85",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u2464 \uc9c1\uc6d0 \ud638\ucd9c \uba54\ub274",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u2465 \uc7a5\ubc14\uad6c\ub2c8 \uba54\ub274",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u2466 \ud14c\uc774\ube14\uba85",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucd1d 7\uac1c\uc758 UI \uae00\uc790 \ud06c\uae30 \uc635\uc158\uc774 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uae00\uc790 \ud06c\uae30\ub294 [\uae30\ubcf8\uac12 / \uc911\uac04 / \ud06c\uac8c] 3\ub2e8\uacc4\ub85c \uc124\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uae30\ubcf8\uac12\uc740 \uae30\uc874 \ud06c\uae30\uc774\uba70, \uc911\uac04\uc740 \uc57d 10~15%, \ud06c\uac8c\ub294 \uc57d 20~30% \ud655\ub300\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}4. SUNMI \ud0dc\ube14\ub9bf \uc6d0\uaca9 \uc81c\uc5b4 \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}SUNMI \ud0dc\ube14\ub9bf\uc5d0\uc11c\ub3c4 \ud0dc\ube14\ub9bf \uc7ac\uc2dc\uc791 \ubc0f \uc804\uc6d0 \uc885\ub8cc \ub4f1\uc758 \uc6d0\uaca9 \uc81c\uc5b4 \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uac1c\uc120",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}1. \ub370\uc774\ud130 \ub2e4\uc6b4\ub85c\ub4dc \uc18d\ub3c4 \ud5a5\uc0c1",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc571 \uc2e4\ud589 \ubc0f \uc7ac\uc2dc\uc791 \uc2dc \uc11c\ubc84 \ub370\uc774\ud130 \ub2e4\uc6b4\ub85c\ub4dc \uacfc\uc815\uc744 \ucd5c\uc801\ud654\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub85c\uadf8 \uc800\uc7a5 \ubc29\uc2dd\ub3c4 \ud568\uaed8 \uac1c\uc120\ud558\uc5ec \ucc98\ub9ac \uc18d\ub3c4\ub97c \ub192\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc774 \uac1c\uc120\uc73c\ub85c \uc804\uccb4 \ub370\uc774\ud130 \ub2e4\uc6b4\ub85c\ub4dc \uc2dc\uac04\uc774 \ub354\uc6b1 \ube68\ub77c\uc84c\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}2. \ub0b4\ubd80 \uc131\ub2a5 \uac1c\uc120",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc571\uc758 \uc548\uc815\uc131\uacfc \uc131\ub2a5 \ud5a5\uc0c1\uc744 \uc704\ud55c \ub0b4\ubd80 \uac1c\uc120 \uc791\uc5c5\uc744 \uc9c4\ud589\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}3. NICE NVCAT \uc7ac\uc2e4\ud589 \uae30\ub2a5 \ud655\ub300",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uae30\uc874 CTD \uc7a5\ube44\uc5d0\uc11c\ub9cc \uc9c0\uc6d0\ub418\ub358 NICE NVCAT \uc7ac\uc2e4\ud589 \uae30\ub2a5\uc744 \ud0c0\uc0ac \uc624\ub354 \uc7a5\ube44\uc5d0\uc11c\ub3c4 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub3c4\ub85d \uac1c\uc120\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}4. \uc0c1\ud488 \ud654\uba74 UI \uac1c\uc120(\ube14\ub799/\ud654\uc774\ud2b8 \uc2e0\uaddc \ud14c\ub9c8 \uc804\uc6a9)",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488\uba85\uc740 \uc0c1\ub2e8, \uae08\uc561\uc740 \ubc14\ub85c \uc544\ub798\uc5d0 \ud45c\uc2dc\ub418\ub3c4\ub85d \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488\uba85\uc740 \ud55c \uc904\ub85c \ud45c\uc2dc\ub418\uba70 \ub354\uc6b1 \ubcf4\uae30 \uc27d\ub3c4\ub85d \uac1c\uc120\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}5. \ub300\uae30\ud654\uba74 \ud14c\uc774\ube14 \ud45c\uc2dc UI \uac1c\uc120(\ube14\ub799/\ud654\uc774\ud2b8 \uc2e0\uaddc \ud14c\ub9c8 \uc804\uc6a9)",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub300\uae30\ud654\uba74\uc758 \ud14c\uc774\ube14\uba85 \ud45c\uc2dc \ub514\uc790\uc778\uc744 \ucd5c\uc2e0 \uc2a4\ud0c0\uc77c\ub85c \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[3]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\u2460 \ub354\uce58\ud398\uc774 \ud604\uae08 \uacb0\uc81c \ubc84\ud2bc\uc774 \uc815\uc0c1\uc801\uc73c\ub85c \ub3d9\uc791\ud558\uc9c0 \uc54a\ub358 \ubb38\uc81c\ub97c \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 9, the 0.0.278v entry, with four groups of 5, 4, 6 and 5 lines (20 in total). Some
        // elements end in a comma and go on in the next element. The order of strings inside a
        // listOf is therefore part of the text, and moving one element splits a sentence apart.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.278v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\uc138 \ub85c\uadf8 \uae30\ub85d \uc635\uc158\uc774 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud544\uc694\ud55c \uacbd\uc6b0\uc5d0\ub9cc \uc635\uc158\uc5d0\uc11c [\uc0ac\uc6a9]\uc744 \uccb4\ud06c\ud558\uc5ec \uc774\uc6a9\ud558\uc2e4 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}[\ud14c\uc774\ube14\uad00\ub9ac] \u2192 [\uc124\uc815 \ub354 \ubcf4\uae30 >] \u2192 [\uc0c1\uc138 \ub85c\uadf8 \uae30\ub85d]",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubbf8\ub514\uc5b4 \ub9ac\uc14b PUSH \uae30\ub2a5\uc774 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}ASP \uc720\ub2c8\uc628\uc624\ub354 \uc81c\uc5b4 \uae30\ub2a5(\ubbf8\ub514\uc5b4 \ub9ac\uc14b)\uc744 \ud1b5\ud574 PUSH \uc218\uc2e0 \uc2dc \ud574\ub2f9 \uae30\ub2a5\uc774 \uc2e4\ud589\ub429\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc124\uc815 \ud654\uba74\uc5d0\uc11c \ud14c\uc774\ube14\uad00\ub9ac \ud0ed \uc120\ud0dd \uc2dc,",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubaa8\ub4e0 \uc635\uc158\uc774 \ubc14\ub85c \ud45c\uc2dc\ub418\uc9c0 \uc54a\ub3c4\ub85d \ubcc0\uacbd\ud558\uc600\uc73c\uba70, [\uc124\uc815 \ub354 \ubcf4\uae30 >] \ubc84\ud2bc \uc120\ud0dd \uc2dc \ucd94\uac00 \uc635\uc158\uc774 \ud45c\uc2dc\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2e0\uaddc \ud14c\ub9c8 \uc804\uc6a9",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2e0\uaddc \ud654\uc774\ud2b8/\ube14\ub799 \ud14c\ub9c8\uc5d0 \ub9de\ucdb0 \uae30\ubcf8 \ub300\uae30\ud654\uba74 \uc774\ubbf8\uc9c0\ub97c \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[3]. \uc131\ub2a5 \uac1c\uc120 \uc0ac\ud56d",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud0dc\ube14\ub9bf CTD-7000 / CTD-7100 \ubaa8\ub378\uc5d0\uc11c \ucd08\uae30 OS \ubd80\ud305 \ud6c4 \uc624\ub354 APP \uc2e4\ud589 \uc2dc",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}OS \uc900\ube44 \uacfc\uc815 \ubc0f VAN AGENT \uc2e4\ud589 \ub4f1\uc774 \ub3d9\uc2dc\uc5d0 \uc9c4\ud589\ub418\uba74\uc11c",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc624\ub354 APP \uc911\uc9c0 \ubc0f \uc18d\ub3c4 \uc800\ud558 \ud604\uc0c1\uc774 \ubc1c\uc0dd\ud558\ub294 \ubb38\uc81c\ub97c \uac1c\uc120\ud558\uae30 \uc704\ud574 \uc571 \uc790\uccb4 \ucd08\uae30 \uc900\ube44 \uc2dc\uac04\uc744 \ucd94\uac00\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud574\ub2f9 \uae30\ub2a5\uc740 \ucd5c\ucd08 OS \ubd80\ud305 \ud6c4 5\ubd84 \uc774\ub0b4\uc5d0 \uc624\ub354 APP\uc774 \uc2e4\ud589\ub420 \uacbd\uc6b0\uc5d0\ub9cc \ub3d9\uc791\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucd5c\ucd08 \uc2e4\ud589 \uc2dc\uc5d0\ub294 \uc900\ube44 \uc2dc\uac04 \uc801\uc6a9\uc73c\ub85c \uc778\ud574 \uc2e4\ud589 \uc18d\ub3c4\uac00 \ub2e4\uc18c \ub290\ub9ac\uac8c \ub290\uaef4\uc9c8 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc774 \uc678\uc5d0\ub3c4 \uc624\ub354 APP\uc758 \uc131\ub2a5 \uac1c\uc120 \uc791\uc5c5\uc740 \uc9c0\uc18d\uc801\uc73c\ub85c \uc9c4\ud589\ub420 \uc608\uc815\uc785\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[4]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}ASP \ud14c\ub9c8\ub97c \ud654\uc774\ud2b8 \uacc4\uc5f4\ub85c \uc124\uc815\ud55c \uacbd\uc6b0,",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc571 \ucd5c\ucd08 \uc124\uce58 \ud6c4 \uc778\uc99d \uacfc\uc815\uc5d0\uc11c \ud14c\ub9c8 \uc815\ubcf4\ub97c \ubd88\ub7ec\uc62c \ub54c \ubc1c\uc0dd\ud558\ub358 \uc124\uc815 \ud654\uba74\uc758 \ud14c\ub9c8 \uc0c9\uc0c1 \ud45c\uc2dc \uc624\ub958\ub97c \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub2e4\uad6d\uc5b4 \uc218\uc815 \ud6c4 \ubd84\ub958 \ubc0f \uc0c1\ud488\uc5d0 \uc815\uc0c1 \uc801\uc6a9 \ub418\uc9c0 \uc54a\ub358 \ubd80\ubd84\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8\uba54\ub274 \ud544\uc218 \uc635\uc158\uc774 \ub450 \uac00\uc9c0 \uc774\uc0c1\uc77c \uacbd\uc6b0 \ud558\ub098\ub9cc \uc120\ud0dd\ud574\ub3c4 \uc8fc\ubb38\uc774 \ub418\ub358 \uc99d\uc0c1\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uac04\ud608\uc801\uc73c\ub85c \uc124\uc815\ud654\uba74 \uc9c4\uc785\uc744 \uc704\ud55c \ube44\ubc00\ubc88\ud638 \uc785\ub825\ud654\uba74\uc774 \uc5f4\ub9ac\uc9c0 \uc54a\ub358 \ubb38\uc81c\ub97c \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 10, the 0.0.275v entry, with two groups of 4 and 1 lines. That is 5 detail lines
        // and 15 EtcUtil calls.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.275v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}KFTC VAN \uc2b9\uc778/\ucde8\uc18c APPCODE \uad6c\ubd84\uc790 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub85c\uadf8 \uae30\ub2a5 \uac15\ud654 \ubc0f \ub85c\uadf8 \ucd94\uac00: UNIONORDER_MAST_Log_\ub0a0\uc9dc",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud478\uc2dc\ud0c0\uc785: Google + Polling \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\uc571 \uc81c\uc5b4 \ud478\uc2dc\ub97c \uc218\uc2e0\ud558\uc9c0 \ubabb\ud558\ub294 \uacbd\uc6b0\ub97c \ub300\ube44\ud558\uc5ec, \uc0c8\ub85c\uc6b4 \ud478\uc2dc\ud0c0\uc785\uc73c\ub85c \ucd5c\ub300 5\ubd84\uc774\ub0b4 \uc218\uc2e0\ud558\uc9c0 \ubabb\ud55c \ud478\uc2dc \ub370\uc774\ud130 \ucc98\ub9ac)"
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}ASP \ubaa8\ub4dc\uc5d0\uc11c\ub3c4 \uc601\uc218\uc99d \ubc18\ud488\uc774 \uac00\ub2a5\ud558\ub3c4\ub85d \ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 11, the 0.0.273v entry, with two groups of 8 and 3 lines. That makes 11 detail
        // lines and 33 EtcUtil calls.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.273v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub124\ud2b8\uc6cc\ud06c \uc804\uc6a9 \ub85c\uadf8 \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub124\ud2b8\uc6cc\ud06c \uc0c1\ud0dc\uc5d0 \ub530\ub77c PUSH\uac00 \uc811\uc218\ub418\uc9c0 \uc54a\ub294 \uc0c1\ud669\uc744 \ubcf4\ub2e4 \uc0c1\uc138\ud788 \ud655\uc778\ud560 \uc218 \uc788\ub3c4\ub85d \ubcc4\ub3c4\uc758 \ub85c\uadf8\ub97c \uc81c\uacf5\ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub85c\uadf8 \ud30c\uc77c\uba85\uc740 UNIONORDER_NETWORK_Log_\ub0a0\uc9dc \ud615\uc2dd\uc73c\ub85c \uc0dd\uc131\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud604\ud669\uac31\uc2e0 \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub124\ud2b8\uc6cc\ud06c \ubb38\uc81c\ub85c DeviceInfo \uc5c5\ub85c\ub4dc\uac00 \uc2e4\ud328\ud558\ub294 \uacbd\uc6b0\ub97c \ub300\ube44\ud558\uc5ec \ud604\ud669\uac31\uc2e0\uc744 \ud1b5\ud574 DeviceInfo\ub97c \uc7ac\uc5c5\ub85c\ub4dc\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud0dc\ube14\ub9bf \uc7a5\uc2dc\uac04 \uc804\uc6d0 \uc54c\ub9bc \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubd80\ud305 \ub610\ub294 \uc7ac\ubd80\ud305 \uc774\ud6c4 2\uc77c \uc774\uc0c1 \uacbd\uacfc \uc2dc \uc54c\ub9bc \uacbd\uace0 \uba54\uc2dc\uc9c0\uac00 \ud45c\uc2dc\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\ucd94\uac00 \uc608\uc815) \ud3ec\uc2a4 \ud14c\uc774\ube14 \ud604\ud669\uc5d0\uc11c \uc54c\ub9bc \uacbd\uace0 \uba54\uc2dc\uc9c0 \ud45c\uc2dc \uae30\ub2a5\uc774 \uc81c\uacf5\ub420 \uc608\uc815\uc785\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub124\uc774\ubc84 \ud50c\ub808\uc774\uc2a4 \ubbf8\uac00\uc785 \uc2dc \ub124\uc774\ubc84 QR \uc635\uc158 \uc124\uc815\uc774 \ubd88\uac00\ub2a5\ud558\ub3c4\ub85d \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uae30\uc874 \uc124\uc815 \uc0c1\ud0dc\uc5d0\uc11c\ub3c4 ASP \ubc0f \ud0dc\ube14\ub9bf \uac1c\ubcc4\ubaa8\ub4dc\uc5d0\uc11c \uc800\uc7a5 \uc2dc \uc800\uc7a5\ub418\uc9c0 \uc54a\uc73c\uba70 \uc54c\ub9bc \uacbd\uace0 \uba54\uc2dc\uc9c0\uac00 \ud45c\uc2dc\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\uc740 \uc815\uc0c1 \ucc98\ub9ac\ub418\uba74\uc11c \uc54c\ub9bc \uacbd\uace0 \uba54\uc2dc\uc9c0 \ud45c\uc2dc \uae30\ub2a5\uc744 \uac15\ud654\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 12, the 0.0.268v entry, with three groups of 4, 2 and 2 lines. In the last two
        // groups the closing parenthesis of listOf sits on the last string's line. That is only
        // layout and gives the same two-element lists.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.268v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub124\uc774\ubc84 \ub9ac\ubdf0 \uc791\uc131 \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38 \ubc0f \uacb0\uc81c \uc2dc, \ub124\uc774\ubc84 \ub9ac\ubdf0 \uc791\uc131 QR\uae30\ub2a5\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0ac\uc6a9\ubc29\ubc95\uc740 [\ud14c\uc774\ube14\uad00\ub9ac] \ud0ed\uc5d0\uc11c [\ub124\uc774\ubc84 QR \uc0ac\uc6a9\uc5ec\ubd80]\ub97c \uc0ac\uc6a9\uc73c\ub85c \ud558\uc2dc\uba74 \ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\ud574\ub2f9 \uae30\ub2a5\uc740 \ud3ec\uc2a4\uc640 \ub3d9\uc77c\ud558\uac8c \ub124\uc774\ubc84 \ud50c\ub808\uc774\uc2a4 \uac00\uc785\uc774 \ub418\uc5b4\uc788\uc5b4\uc57c \uc0ac\uc6a9 \uac00\ub2a5\ud569\ub2c8\ub2e4)"
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2e0\uaddc \ud14c\ub9c8 \uc7a5\ubc14\uad6c\ub2c8\uc5d0\uc11c \uac00\uc7a5 \ub9c8\uc9c0\ub9c9\uc5d0 \ub2f4\uc740 \uc0c1\ud488\uc758 \uc704\uce58\ub85c \uc2a4\ud06c\ub864\uc774 \uc774\ub3d9\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}[\uc124\uc815] -> [\uc5c5\ub370\uc774\ud2b8] -> [\ubc84\uc804\uccb4\ud06c] \ubc84\ud2bc\uc758 \uc0c9\uc0c1\uc744 \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    ),
                    UpdateItem(
                        "[3]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2e0\uaddc\ub85c \ucd94\uac00\ub41c \ud14c\ub9c8\uc5d0\uc11c [\ubc14\ub85c \ub2f4\uae30] \ubc84\ud2bc\uc774 \ubb34\uc870\uac74 \ud65c\uc131\ud654 \ub418\ub358 \uc99d\uc0c1\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc635\uc158/\uc138\ud2b8 \ud0dc\uadf8 \uc635\uc158\uc774 \uc815\uc0c1\uc801\uc73c\ub85c \uc801\uc6a9\uc774 \uc548\ub418\ub358 \uc99d\uc0c1\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    )
                )
            )
        )

        // Index 13, the only label that names a range of two version numbers joined by " ~ "
        // instead of a single number. One UpdateVersion therefore stands for two releases. The
        // label is a plain string, and nothing here parses or checks its version part. The three
        // groups hold 6, 3 and 4 lines (13 in total).
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.264v ~ 0.0.265v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2e0\uaddc \ud14c\ub9c8 \uc801\uc6a9",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2e0\uaddc \ud14c\ub9c8 \ube14\ub799, \ud654\uc774\ud2b8\ub97c \ucd94\uac00\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2e0\uaddc \ud14c\ub9c8\uc5d0 \ub9de\ucdb0 [\uc8fc\ubb38\ub0b4\uc5ed], [\uc7a5\ubc14\uad6c\ub2c8] \ud14c\ub9c8\ub3c4 \uac19\uc774 \uc801\uc6a9\ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc124\uc815\uc740 \uae30\uc874 \ud14c\ub9c8 \uc124\uc815 \ubcc0\uacbd \ubc29\ubc95\uacfc \ub3d9\uc77c \ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2e0\uaddc \ud14c\ub9c8\ub294 \ub2e4\ub978 \ud14c\ub9c8\uc640 \ub2e4\ub978 \ucee8\uc149\uc758 \ud14c\ub9c8\uc785\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc9c1\uc6d0\ud638\ucd9c \uc0c1\ud488\uc758 \uc218\ub7c9 \ud45c\uc2dc \uc5ec\ubd80 \uc635\uc158\uc744 \ucd94\uac00\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc9c1\uc6d0\ud638\ucd9c \uc0c1\ud488\uc744 \uc120\ud0dd\ud55c \uc0c1\ud0dc\uc5d0\uc11c \uc790\ub3d9\uc73c\ub85c \ud654\uba74 \uc804\ud658 \ub420 \uacbd\uc6b0",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc774\uc804\uc5d0 \uc120\ud0dd\ud55c \uc9c1\uc6d0\ud638\ucd9c \uc0c1\ud488\uc774 \ud45c\uc2dc\ub418\ub294 \uc99d\uc0c1\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucd5c\uadfc \ucd94\uac00\ub41c \uc635\uc158\uc5d0 ASP \ubaa8\ub4dc\uc5d0\uc11c \uc815\uc0c1\uc801\uc73c\ub85c \uc801\uc6a9 \uc548\ub418\ub358 \ubc84\uadf8\ub97c \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    ),
                    UpdateItem(
                        "[3]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc911\ubd84\ub958 \uae00\uc790 \ud3f0\ud2b8 \ubcc0\uacbd \ubc0f \ud14d\uc2a4\ud2b8 \ud06c\uae30\ub97c \uc870\uc808\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}[\uc9c1\uc6d0\ud638\ucd9c], [\uc8fc\ubb38\ub0b4\uc5ed], [\uc7a5\ubc14\uad6c\ub2c8] VIEW\uc758 \uc88c\uce21 \ube48 \uacf5\ub780\uc744 \ud130\uce58 \uc2dc, \ud654\uba74\uc774 \ub2eb\ud799\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc801\uc6a9 \ud14c\ub9c8(V1-BLACK, V1-RED, V2-WHITE, V4-WHITE)",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubc84\ud2bc \uae30\ub2a5\ub4e4\uc758 \uc774\ub984\uc5d0 \uc790\uac04\uc744 \uc81c\uac70\ud558\uc5ec \uac00\ub3c5\uc131\uc744 \ud5a5\uc0c1\uc2dc\ucf30\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 14, the 0.0.263v entry. Like 0.0.282v, it is one group holding one detail line,
        // and that line's closing parenthesis is written on the same line.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.263v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}DAOU VAN \uacb0\uc81c \uc2dc, \ub9dd\uc0c1 \ucde8\uc18c \uacb0\uc81c \uac74\uc5d0 \ub300\ud55c \ubcf4\uc644 \uc791\uc5c5\uc744 \ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    )
                )
            )
        )

        // Index 15, the 0.0.262v entry, with two groups of 4 and 2 lines. That is 6 detail lines
        // and 18 EtcUtil calls.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.262v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uba54\ub274 \uc774\ubbf8\uc9c0 \ud45c\ud604\uc5d0 \ub300\ud55c \uc635\uc158\uc774 \ucd94\uac00\ub410\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}[\uae30\ubcf8\uac12]\uc740 260\ubc84\uc804 \uc774\ud558\uc758 \ubc84\uc804\uacfc \ub3d9\uc77c\ud558\uba70,",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}[\uc804\uccb4\ucc44\uc6c0]\uc740 261\ubc84\uc804\uacfc \ub3d9\uc77c\ud558\uac8c \ud45c\uae30 \ub429\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc124\uc815 \ubc29\ubc95\uc740 [\ud14c\uc774\ube14]\ud0ed -> \uc138\ud2b8 \uc774\ubbf8\uc9c0 \ud45c\uae30 \ubc29\ubc95\uc744 \uc124\uc815\ud558\uc2dc\uba74 \ub429\ub2c8\ub2e4.")
                    ),
                    UpdateItem(
                        "[2]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2a4\ub9c8\ud2b8\ub85c VAN\uc744 \uc774\uc6a9 \uc2dc, \uac04\ud608\uc801\uc73c\ub85c \ucde8\uc18c\ub97c \ub204\ub97c \uc218 \uc788\ub294 [X] \ubc84\ud2bc \ud45c\uae30\uac00 \uc548\ub418\ub294 \uc99d\uc0c1\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc2a4\ub9c8\ud2b8\ub85c \uc11c\ube44\uc2a4\uac00 \uac04\ud608\uc801\uc73c\ub85c \uc900\ube44\uac00 \uc548\ub41c \uc0c1\ud0dc\uc5d0\uc11c \uacb0\uc81c\ub97c \uc2dc\ub3c4 \ud560 \uacbd\uc6b0\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\ub294 \uc99d\uc0c1\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    )
                )
            )
        )

        // Index 16, the 0.0.261v entry, with one group of 2 lines. The second line opens with a
        // parenthesis and carries on from the first, so the two must stay adjacent and in this
        // order.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.261v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uba54\ub274 \uc774\ubbf8\uc9c0 \ud06c\uae30 \ud45c\ud604\uc744 \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\uae30\uc874\uc5d0\ub294 \uac00\uc6b4\ub370 \uc13c\ud130\ub97c \uc911\uc2ec\uc73c\ub85c \ud655\uc7a5\ud588\ub2e4\uba74, \uc9c0\uae08\uc740 \uc774\ubbf8\uc9c0 \ud06c\uae30 \uadf8\ub300\ub85c \ud655\uc7a5\ud588\uc2b5\ub2c8\ub2e4.)")
                    )
                )
            )
        )

        // Index 17, the 0.0.260v entry, with two groups of 2 and 4 lines. As in 0.0.261v, the
        // second line of the first group is a parenthesised follow-up to the line before it.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.260v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uc635\uc158 V2 \uccb4\ud06c \ud45c\uc2dc \ud574\uc81c \uc548\ub418\ub294 \ubc84\uadf8 \uc218\uc815",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\uc2e4\uc81c \uc120\ud0dd\ud55c \uc0c1\ud488 \ub370\uc774\ud130\ub294 \uc815\uc0c1\uc774\ub098, \uccb4\ud06c \ud45c\uc2dc\ub9cc \uc0ac\ub77c\uc9c0\uc9c0 \uc54a\ub358 \uc99d\uc0c1\uc744 \uac1c\uc120\ud558\uc600\uc2b5\ub2c8\ub2e4.)")
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uc635\uc158 V2 : \ud544\uc218\uc120\ud0dd \uc218\ub7c9 1\uac1c \uc81c\ud55c\uc77c \uacbd\uc6b0 [+] / [-] \ubc84\ud2bc\uc774 \uc548\ubcf4\uc774\ub3c4\ub85d \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc218\ub7c9 \uc81c\ud55c\uc774 1\uac1c\uc77c \uacbd\uc6b0 \uccb4\ud06c\ud45c\uc2dc\ub294 \uc635\uc158 \uc120\ud0dd \ubaa8\uc591\uc73c\ub85c \uadf8 \uc678\uc5d0\ub294 \uccb4\ud06c \ubc15\uc2a4 \uc120\ud0dd \ubaa8\uc591\uc73c\ub85c \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ud488\uc808 \uc0c1\ud488\uc77c \uacbd\uc6b0 \uccb4\ud06c \ud45c\uc2dc \uc544\uc774\ucf58\uc744 \uc548\ubcf4\uc774\uac8c \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc9c1\uc6d0\ud638\ucd9c \ud654\uba74\uc5d0\uc11c \uc120\ud0dd\ud55c \uc0c1\ud488 \uc0ad\uc81c \ubc84\ud2bc \ud074\ub9ad \uc2dc, \uc120\ud0dd \uc0c1\ud488\uc758 \uccb4\ud06c \ud45c\uc2dc\ub3c4 \ud574\uc81c\ub418\uac8c \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    )
                )
            )
        )

        // Index 18, the 0.0.259v entry, with two groups of 2 and 1 lines. The second group's
        // listOf is written on one line with its only string, which builds the same one-element
        // list as the multi-line form.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.259v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\uc644\ub8cc \uc9c4\ud589 \uacfc\uc815\uc5d0 \uac04\ud608\uc801\uc73c\ub85c \uc5d0\ub7ec\uac00 \ubc1c\uc0dd\ud558\uc5ec \uc811\uc218\uac00 \uc548\ub418\ub294 \uc99d\uc0c1 \uc218\uc815",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\ud3ec\uc2a4\uc5d0\ub294 \uc811\uc218\ub418\ub098, \uc720\ub2c8\uc628\uc624\ub354\uc5d0\uc11c \uc2e4\ud328)")
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf("${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uc635\uc158 \ud45c\uae30 V2 \uae30\ub2a5 \uc0ac\uc6a9 \uac00\ub2a5")
                    )
                )
            )
        )

        // Index 19, the 0.0.258v entry, with one group of 4 lines. The fourth line is a
        // parenthesised follow-up to the third.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.258v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38 \uc644\ub8cc \ud6c4 \uc8fc\ubb38\uc644\ub8cc \ud654\uba74\uc5d0\uc11c \uc790\ub3d9\uc73c\ub85c \uc548\ub118\uc5b4\uac00\uc9c0\ub294 \ud604\uc0c1 \uc218\uc815",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uc544\uc774\ud15c \uc774\ub984\uc774 \uae38 \uacbd\uc6b0\uc5d0 \uae08\uc561\uc5d0 \uacb9\uccd0\uc9c0\ub294 \ubd80\ubd84 \uc218\uc815",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uc635\uc158 \ud45c\uae30 V2 \uae30\ub2a5 \uc784\uc2dc\ub85c \uc7a0\uae08",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\uc124\uc815 \ud558\uc5ec\ub3c4 \uae30\uc874 \uc138\ud2b8 \uc635\uc158 \ud45c\uae30 \ubc29\ubc95\uc73c\ub85c \ud45c\ud604\ub429\ub2c8\ub2e4.)")
                    )
                )
            )
        )

        // Index 20, the 0.0.257v entry, with three groups of 4, 1 and 2 lines (7 in total). The
        // middle group is written as a single-line listOf call.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.257v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub300\uae30\ud654\uba74 \ud14c\uc774\ube14\uc5d0 \ud45c\uc2dc\ub418\ub294 \ubc30\ud130\ub9ac \uc815\ubcf4\ub97c",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}CTD-7100 \ubaa8\ub378\uc5d0 \ud55c\ud574\uc11c \uc804\uc6d0 \uacf5\uae09 \ud45c\uc2dc\ub85c \ubcc0\uacbd\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uae30\uc874\uc5d0\ub294 \uace0\uac1d\uc218 \uc785\ub825\uc744 \uc22b\uc790\ub85c 10\ubbf8\ub9cc\uc73c\ub85c\ub9cc \uac00\ub2a5\ud588\uc73c\ub098,",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucd94\uac00 \uc778\uc6d0\uc744 \uc785\ub825 \uac00\ub2a5\ud558\ub3c4\ub85d \ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf("${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubc30\ud130\ub9ac \uc794\ub7c9 \ud45c\uc2dc\uac00 \uc2e4\uc2dc\uac04\uc73c\ub85c \uac31\uc2e0\uc774 \uc548\ub418\ub294 \uc99d\uc0c1\uc744 \uac1c\uc120\ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    ),
                    UpdateItem(
                        "[3]. \uc2e0\uaddc \uc774\ubbf8\uc9c0 \uc801\uc6a9 \uc9c4\ud589",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc124\uc815\ud654\uba74, \ud14c\ub9c8\uc120\ud0dd, \ud3ec\uc2a4\uc120\ud0dd, \ub354\uce58\ud398\uc774, \uce74\ub4dc\uc720\ud615, \uace0\uac1d\uc218\uc785\ub825, \uc54c\ub9bc\ucc3d",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\ub0b4\uc5ed, \ube44\ubc00\ubc88\ud638 \uc785\ub825\ud654\uba74\uc73c\ub85c \ucd1d 9\uac1c VIEW\uc758 \uc2e0\uaddc \ub514\uc790\uc778\uc774 \uc801\uc6a9\ub410\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 21, the 0.0.256v entry, with three groups of 4, 2 and 5 lines (11 in total).
        // Several elements in the first and third groups continue a sentence from the element
        // before.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.256v",
                listOf(
                    UpdateItem(
                        "[1]. \uc2e0\uaddc \uc774\ubbf8\uc9c0 \uc801\uc6a9 \uc9c4\ud589",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc720\ub2c8\uc628\uc624\ub354 \ud14c\ub9c8\uc5d0 \ub530\ub77c UI\uac00 \ubcc0\uacbd\ub418\ub294 \uad6c\uc870\uc5d0\uc11c",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uac01 \ud14c\ub9c8\uc5d0\uc11c \uc0ac\uc6a9\ud558\ub294 \uacf5\ud1b5\uc801\uc778 VIEW\uc758 \uc2e0\uaddc \ub514\uc790\uc778\uc744 \uc801\uc6a9\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488\uc815\ubcf4, \uc8fc\ubb38&\uacb0\uc81c, \uc9c1\uc6d0\ud638\ucd9c, \uc601\uc218\uc99d \ucd9c\ub825 \ucd1d 4\uac1c \ud654\uba74\uc5d0 \uc801\uc6a9\ub410\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub514\uc790\uc778 \uc791\uc5c5\uc740 \uc5c5\ub370\uc774\ud2b8\ub9c8\ub2e4 \uc21c\ucc28\uc801\uc73c\ub85c \uc801\uc6a9\ub420 \uc608\uc815\uc785\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uc0c1\ud488\uc758 \uc635\uc158 UI\ub97c \uc635\uc158\uc744 \ud1b5\ud574 \uc6d0\ud558\ub294 \ub514\uc790\uc778\uc73c\ub85c \uc120\ud0dd\ud560 \uc218 \uc788\uac8c \ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}[\uc124\uc815] -> [\ud14c\uc774\ube14] -> [\uc138\ud2b8\uc635\uc158 \ud45c\uae30 \ubc29\ubc95]\uc5d0\uc11c \uc124\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4"
                        )
                    ),
                    UpdateItem(
                        "[3]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}CTD-7100 \ubaa8\ub378\uc774 \uc7a5\uc2dc\uac04 \uc804\uc6d0\uc774 OFF\ub41c \uc0c1\ud0dc\uc5d0\uc11c \uc804\uc6d0\uc744 \uc5f0\uacb0 \uc2dc",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc548\ub4dc\ub85c\uc774\ub4dc OS\uc758 \ubd80\ud305\uc774 \ub418\uba74 \uc720\ub2c8\uc628\uc624\ub354\uac00 \uc2e4\ud589\ub418\uba74\uc11c \ub9e4\uc6b0 \ub290\ub824\uc9c0\ub294 \ud604\uc0c1\uc5d0",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub300\uc751 \uc791\uc5c5\uc744 \ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}CTD-7100 \ubaa8\ub378\uc5d0 \ud55c\ud574\uc11c \uc571 \uc885\ub8cc \uc2dc\uac04\uacfc \uc571 \uc2e4\ud589 \uc2dc\uac04\uc758 \ucc28\uc774\uac00 4\uc2dc\uac04\uc77c \uacbd\uc6b0",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucd08\uae30 \uc2e4\ud589 \uc2dc \uc571\uc744 \uc885\ub8cc \ud55c \ub4a4\uc5d0 5\ucd08\ub4a4\uc5d0 \uc2e4\ud589\ub418\uac8c \ud569\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 22, the 0.0.255v entry, with two groups of 3 lines each. The last string of the
        // second group ends in a newline escape. It is still one element, so the group has 3
        // lines, but that element carries a trailing line break wherever it is drawn.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.255v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub300\uae30\ud654\uba74: \ubc30\ud130\ub9ac \ucda9\uc804\uc5ec\ubd80\uc640 \uc794\ub7c9 \ud45c\uc2dc + \uc640\uc774\ud30c\uc774 \uc2e0\ud638 \ud45c\uc2dc \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\ub300\uae30\ud654\uba74\uc5d0 \ud14c\uc774\ube14\uba85 \ud45c\uc2dc\uc5ec\ubd80) \uc635\uc158\uc744 \uc0ac\uc6a9\ud574\uc57c \ud569\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\ud654\uba74: \uc6b0\uce21 \uc0c1\ub2e8 \ud14c\uc774\ube14\uba85 \ud074\ub9ad \uc2dc, \ub300\uae30\ud654\uba74\uc73c\ub85c \uc774\ub3d9"
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc138\ud2b8 \uc635\uc158 \ud654\uba74\uc758 \uc774\ubbf8\uc9c0 \ud06c\uae30 \ubc0f \uae00\uc790\ud06c\uae30\ub97c \uc870\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\ud654\uba74 \uccab\ubc88\uc9f8 \uce74\ud14c\uace0\ub9ac \uc0c1\ud488\ub4e4\uc758 \ud06c\uae30\uac00 \ub2e4\ub974\uac8c \ud45c\ud604\ub418\ub294 \uc99d\uc0c1\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc124\uc815\ud654\uba74\uc758 \ucc3d \ud06c\uae30\ub97c \uc99d\uac00\uc2dc\ucf30\uc2b5\ub2c8\ub2e4.\n"
                        )
                    )
                )
            )
        )

        // Index 23, the 0.0.254v entry, with two groups of 3 and 2 lines. The first line of the
        // second group ends in a comma and goes on in the next element.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.254v",
                listOf(
                    UpdateItem(
                        "[1]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc5c5\ub370\uc774\ud2b8 \ub0b4\uc6a9 \ud655\uc778 \uae30\ub2a5 \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubc84\uc804\ubcc4 \uc5c5\ub370\uc774\ud2b8 \ub0b4\uc6a9\uc744 \ud655\uc778\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}0.0.238 \ubc84\uc804\ubd80\ud130 \ud655\uc778\uc774 \uac00\ub2a5\ud569\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}[\ubc84\uc804\uccb4\ud06c] \ubc84\ud2bc\uc758 \uc704\uce58\ub97c \ubcc0\uacbd \ud558\uc600\uc73c\uba70,",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc5c5\ub370\uc774\ud2b8 \ud0ed \uba54\ub274 \uc548\uc73c\ub85c \uc774\ub3d9\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 24, the 0.0.253v entry, with one group of 2 lines that form one continued
        // sentence. The two blank lines after this call are layout only.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.253v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc120\ubd88\uc81c \uae30\ub2a5 \uc0ac\uc6a9\uc2dc, \uacb0\uc81c \ud6c4 \ucd08\uae30\ud654 \ud31d\uc5c5\uc73c\ub85c \uc778\ud558\uc5ec",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc8fc\ubb38\uc815\ubcf4 \ub0b4\uc6a9\uc774 \uc0ac\ub77c\uc9c0\ub294 \uc99d\uc0c1\uc744 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )


        // Index 25, the 0.0.252v entry, with three groups of 2, 1 and 1 lines. The middle group's
        // only string is followed by a trailing comma. Kotlin accepts a trailing comma in an
        // argument list without adding an element, so that list still has size 1.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.252v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ub450 \uac00\uc9c0\uc758 \uc138\ud2b8 \uc0c1\ud488\uc744 \ub3d9\uc2dc\uc5d0 \ub204\ub97c \uacbd\uc6b0",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubc1c\uc0dd\ud558\ub294 \ubc84\uadf8\ub97c \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    ),
                    UpdateItem(
                        "[2]. \uc601\ubb38 \uc5b8\uc5b4 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc601\uc5b4\ub85c \uc774\uc6a9 \ud560 \uacbd\uc6b0 \ud544\uc218 \ubd80\ubd84 \uc5b8\uc5b4 \uc218\uc815\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                        )
                    ),
                    UpdateItem(
                        "[3]. \ud558\ub4dc\uc6e8\uc5b4 \ub300\uc751",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}CTD-7100 \ubaa8\ub378\uc5d0 \ub9de\ucdb0 \ub300\uc751 \uc791\uc5c5\uc744 \ud558\uc600\uc2b5\ub2c8\ub2e4."
                        )
                    )
                )
            )
        )

        // Index 26, the 0.0.247v entry, with three groups of 1, 1 and 3 lines. The first two
        // groups end in a trailing comma, which, as in 0.0.252v, adds no element.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.247v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc911\ubd84\ub958 \uc0ac\uc6a9 \uc2dc \ubc1c\uc0dd\ud558\ub294 \uac04\ud5d0\uc801 \ud295\uae40 \ud604\uc0c1 \uc218\uc815",
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc0c1\ud488 \ud560\uc778 \uc2dc \ube68\uac04\uc904\ub85c \uadf8\uc5b4\uc9c0\ub3c4\ub85d \uc218\uc815",
                        )
                    ),
                    UpdateItem(
                        "[3]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubca0\ud2b8\ub0a8 \uc5b8\uc5b4 \ubc88\uc5ed \ucd94\uac00",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ucf54\ubc34 \uce74\ub4dc \ud0c0\uc785 \ubd80\ubd84\uc5d0 \uc9c0\uc5ed\ud654\ud3d0\uc758 \uba85\uce6d \ubcc0\uacbd",
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}(\ubbfc\uc0dd\ud68c\ubcf5 \uce74\ub4dc \ucd94\uac00)"
                        )
                    )
                )
            )
        )

        // Index 27, the 0.0.239v entry, with one group holding one detail line (3 EtcUtil calls).
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.239v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}NICE VAN \ub124\ud2b8\uc6cc\ud06c \ub9dd\ucde8\uc18c \uc774\ud6c4 \uc7ac\uacb0\uc81c \uc624\ub958 \uc218\uc815"
                        )
                    )
                )
            )
        )


        // Index 28, the last element and the oldest version listed (0.0.238v). It has two groups
        // of one line each, and both lines end in a trailing comma that adds no element. Nothing
        // older appears in the list.
        updateVersionList.add(
            UpdateVersion(
                "\ubc84\uc804 \uc5c5\ub370\uc774\ud2b8 : 0.0.238v",
                listOf(
                    UpdateItem(
                        "[1]. \ubc84\uadf8 \uc218\uc815",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\uc911\ubd84\ub958 \uc21c\uc11c\uac00 \uc5b4\uae0b\ub098\ub294 \ud604\uc0c1 \uc218\uc815",
                        )
                    ),
                    UpdateItem(
                        "[2]. \uae30\ub2a5 \ucd94\uac00",
                        listOf(
                            "${EtcUtil.tToS()}${EtcUtil.tToS()}${EtcUtil.tToH()}\ubca0\ud2b8\ub0a8 \uc5b8\uc5b4 \uc635\uc158 \ucd94\uac00(\uc5b8\uc5b4 \ubc88\uc5ed X)",
                        )
                    )
                )
            )
        )


        // Returns the 29 entries, with 0.0.288v at index 0 and 0.0.238v at index 28. Nothing is
        // cached, so every call again builds 29 UpdateVersion objects, 63 UpdateItem objects and
        // 244 prefixed strings. A caller that shows the tab often pays for that work each time.
        return updateVersionList
    }
}
