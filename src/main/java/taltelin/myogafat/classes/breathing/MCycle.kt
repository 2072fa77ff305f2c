/*
 * Parses one breathing-cycle line of colon-separated fields into phase times and settings, and can
 * write those settings back out as a line. The constructor reads the four phase proportions plus
 * optional w, t, p, r and s options. It turns each non-fixed proportion into a time using the
 * difficulty offsets and the time unit, then sums the times into time and timeOnly. getData
 * expands the cycle into one MCycleData per repeat, swapping the first and third ways each time
 * when s was given. getLine rebuilds the line, adding options only where they differ from the
 * defaults passed in.
 */
package taltelin.myogafat.classes.breathing

/**
 * difficultyIncreaser holds one offset for each of the four proportions; a sixth entry equal to 1
 * makes the offsets multiply the proportions instead of being added to them.
 */
class MCycle(private var line: String, private val timeInProportionDefault: Float, private val breatheTypeDefault: Int, private val breatheWayDefault: List<Int>, private val difficultyIncreaser: List<Float> = mutableListOf(0f, 0f, 0f, 0f, 0f, 0f)) {
    private var needSwapBreatheMethods = false
    var time = 0f
    var timeOnly = 0f
    var breatheProportions: MutableList<Float> = mutableListOf(1f, 1f, 1f, 1f)
    var breatheProportionsFixed: MutableList<Boolean> = mutableListOf(false, false, false, false)
    var breatheTime: MutableList<Float> = mutableListOf(1f, 1f, 1f, 1f)
    var breatheType = breatheTypeDefault
    var breatheWay: MutableList<Int> = breatheWayDefault.toMutableList()
    var timeInProportion = timeInProportionDefault
    var repeat = 1
    private var proportionsLine: String = ""
    init {
        // An empty line falls back to this default; any line must have at least four fields,
        // because the loop below reads ln[0] to ln[3].
        if (line == "") line = "1:0:2.5:0"
        val ln = line.split(":")
        if (ln.size > 4) {
            // optional settings after the four proportions
            for (i in 4 until ln.size) {
                // Each option is matched by the first letter test it passes, in this order, so a
                // field holding several of these letters is read as the earlier one; for example
                // "w2-3" sets ways 0 and 2 to 2 and 3, while a w field without exactly one dash is
                // ignored.
                if (ln[i].contains("w")) {
                    val tmp = ln[i].replace("w", "").split("-")
                    if (tmp.size == 2) {
                        breatheWay[0] = tmp[0].toIntOrNull() ?: 0
                        breatheWay[2] = tmp[1].toIntOrNull() ?: 0
                    }
                } else if (ln[i].contains("t")) {
                    breatheType = ln[i].replace("t", "").toIntOrNull() ?: 0
                } else if (ln[i].contains("p")) {
                    timeInProportion = ln[i].replace("p", "").toFloatOrNull() ?: timeInProportionDefault
                } else if(ln[i].contains("r")){
                    repeat = ln[i].replace("r", "").toIntOrNull() ?: 1
                }else if(ln[i].contains("s")){
                    needSwapBreatheMethods= true
                }
            }
        }
        // Worked example with the default line, time unit 2 and offsets 1, 0, 1, 0 in add mode:
        // the times are (1+1)*2=4, 0, (2.5+1)*2=7 and 0, so timeOnly is 11, and with r2 time is
        // 22. A value marked with ! is used as the time directly, ignoring both offsets and the
        // time unit.
        for (i in 0..3) {
            val data = ln[i]
            if (data.contains("!")) {
                //fixed
                breatheTime[i] = data.replace("!", "").toFloatOrNull() ?: 1f
                breatheProportions[i] = breatheTime[i]
                breatheProportionsFixed[i] = true
            } else {
                // Unfixed values go through toFloat, so a non-numeric proportion throws here
                // instead of falling back to a default.
                breatheTime[i] = (if (isDiffMultiply()) data.toFloat() * difficultyIncreaser[i] else data.toFloat() + difficultyIncreaser[i]) * timeInProportion
                // The proportion keeps its fraction, so getLine writes 2.5 back as 2.5.
                breatheProportions[i] = data.toFloat()
                breatheProportionsFixed[i] = false
            }
        }
        proportionsLine = "${ln[0]}:${ln[1]}:${ln[2]}:${ln[3]}"
        time = breatheTime.sum() * repeat
        timeOnly = breatheTime.sum()//--------------------Without Repeats
    }

    /**
     * Only a six-entry list whose last entry is exactly 1 selects multiply mode; the default six
     * zeros mean add mode.
     */
    private fun isDiffMultiply(): Boolean{
        if (difficultyIncreaser.size < 5) return false
        return (difficultyIncreaser.size == 6 && difficultyIncreaser[5] == 1f)
    }


    /**
     * Adds a new MCycleData for each repeat, each holding its own copy of the ways, so a swap
     * alternates between entries. This counts repeat down to zero, so a later call
     * returns an empty list and getLine drops the r option.
     */
    fun getData(): List<MCycleData> {
        val way = breatheWay.toMutableList()
        val res = mutableListOf<MCycleData>()
        while (repeat > 0){
            if (needSwapBreatheMethods) {
                val zWay = way[0]
                way[0] = way[2]
                way[2] = zWay

            }
            // Every entry shares the cycle's breatheTime list, while the ways are copied, so later
            // swaps don't change earlier entries.
            res.add(MCycleData(breatheTime, breatheType, way.toMutableList()))
            repeat--
        }
        return res
    }

    fun getLine(): String{
        var data = ""
        // Proportions are written with Float.toString, so "1" comes back as "1.0"; a ! follows
        // each fixed value.
        data += breatheProportions[0].toString() + (if (breatheProportionsFixed[0]) "!" else "") + ":"
        data += breatheProportions[1].toString() + (if (breatheProportionsFixed[1]) "!" else "") + ":"
        data += breatheProportions[2].toString() + (if (breatheProportionsFixed[2]) "!" else "") + ":"
        data += breatheProportions[3].toString() + if (breatheProportionsFixed[3]) "!" else ""
        // String.format uses the default locale, which may write a comma as the decimal mark; the
        // replace at the end turns it back into a dot so the line parses again.
        if (timeInProportion != timeInProportionDefault) {
            data += ":p${String.format("%.1f", timeInProportion)}"
        }
        if (breatheType != breatheTypeDefault) {
            data += ":t$breatheType"
        }
        // The w option is written when either way differs from the defaults.
        if (breatheWay[0] != breatheWayDefault[0] || breatheWay[2] != breatheWayDefault[2]) {
            data += ":w${breatheWay[0]}-${breatheWay[2]}"
        }
        if (repeat > 1) {
            data += ":r$repeat"
        }
        return data.replace(",",".")
    }

    /**
     * Because this is an inner class, each instance holds a reference to the MCycle that created
     * it.
     */
    inner class MCycleData(val breatheTime: List<Float>, val breatheType: Int, val breatheWay: MutableList<Int>)
}
