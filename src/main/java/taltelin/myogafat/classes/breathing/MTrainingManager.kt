/*
 * Holds one breathing program's settings and builds its playable list of cycle entries. The
 * secondary constructor loads a ttrain row through getData. initCircles then turns each
 * space-separated token of lineCircles into an MCycle, collects the expanded MCycleData in circles
 * and sums the cycle times in timeOnly. uppendToTime afterwards repeats or drops those entries to
 * fit length. setDifficultyLevel and updateLength run these two steps in that order, so circles
 * and timeOnly are rebuilt before fitting, and saveToDb writes the settings back to ttrain.
 */
package taltelin.myogafat.classes.breathing

import android.content.ContentValues
import android.content.Context

import taltelin.myogafat.db.PDBHelper

open class MTrainingManager(val context: Context) {

    var id: Int = -1
    var name: String = ""
    var length: Int = 60 * 7
    var difficulty: Int = 0
    var difficultySettings: String = ""
    var timeInProportionDefault: Float = 3F
    /**
     * Keeps the loaded proportion so that setDifficultyLevel can reset timeInProportionDefault to
     * it.
     */
    var timeInProportionDefault0: Float = 3F
    var breatheTypeDefault: Int = 0
    /**
     * Holds four slots filled by setBreatheWay, but saveToDb stores only slots 0 and 2.
     */
    var breatheWayDefault: MutableList<Int> = arrayListOf(0,0,0,0)
    var soundsSettings: String = ""
    var mantras: String = ""
    var lineCircles: String = "2:1:2:1"
    var comments: String = ""
    var isEditable = true
    var deleted = false

    var circles: MutableList<MCycle.MCycleData> = arrayListOf()

    /**
     * Counts the lineCircles tokens from the last initCircles, before uppendToTime repeats any
     * entries.
     */
    var circlesBaseCount = 0

    private var cyclesInited: Boolean = false
    private var timeOnly: Float = 0F
    var mDifficulty: MDifficulty? = null
    fun getAvgCircleLength(): Int{
        // Divides by 1 when circles is empty; for example, a length of 420 with 6 entries gives
        // 70.
        return (length / if (circles.size == 0) 1 else circles.size)
    }

    constructor(context: Context, id: Int): this(context) {
        this.id = id
        getData()
    }
    /**
     * Keeps the requested length, because uppendToTime replaces length with the fitted value;
     * initCircles restores length from this before every rebuild.
     */
    var lengthFromUser: Int = 60 * 7
    fun getData(){
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val c = db?.rawQuery("select * from ttrain where _id = $id", null)
        // When no row matches, the defaults above stay in place and mDifficulty remains null.
        if (c!!.count > 0) {
            c.moveToFirst()
            length = c.getInt(c.getColumnIndex("length"))
            difficulty = c.getInt(c.getColumnIndex("difficulty"))
            difficultySettings = c.getString(c.getColumnIndex("difficultySettings"))
            mDifficulty = MDifficulty(context, difficulty, difficultySettings)
            timeInProportionDefault = c.getFloat(c.getColumnIndex("timeInProportionDefault"))
            timeInProportionDefault0 = timeInProportionDefault
            breatheTypeDefault = c.getInt(c.getColumnIndex("breatheTypeDefault"))
            val bw = c.getString(c.getColumnIndex("breatheWayDefault"))
            setBreatheWay(bw)
            lineCircles = c.getString(c.getColumnIndex("cycles"))
        }
        c.close()
        db?.close()
        dbHelper.close()
        lengthFromUser = length
        // The name comes from MPrograms rather than from the ttrain row.
        name = MPrograms.getPName(context, id)
    }
    var firstElementForList: MCycle? = null
    var difficultyIncrease = 0f
    private fun getCurrentDifficulty(): List<Float>{
        // Returns six zeros when the level is 0, when no MDifficulty was loaded, or when the list
        // has at most four values; only a longer list updates difficultyIncrease, from its element
        // 4.
        if (difficulty == 0) return arrayListOf(0F,0F,0F,0F,0F,0F)
        val current = mDifficulty?.getCurrentDifficulty(difficulty) ?: return arrayListOf(0F,0F,0F,0F,0F,0F)
        if (current.size > 4) {
            difficultyIncrease = current[4]
            return current
        }
        return arrayListOf(0F,0F,0F,0F,0F,0F)
    }

    fun initCircles(){
        length = lengthFromUser
        circles.clear()
        cyclesInited = true
        val split = lineCircles.split(" ")
        timeOnly = 0F

        split.forEach {
            val newCircle = MCycle(it, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, getCurrentDifficulty())
            timeOnly += newCircle.time
            // firstElementForList takes the MCycle whose data is added while circles is still
            // empty.
            if (this.circles.size == 0) firstElementForList = newCircle
            this.circles.addAll(newCircle.getData())
        }
        circlesBaseCount = split.size
    }

    fun setNewDifficulty(){
        mDifficulty?.let {
            // The completed-period counter is cleared before getFinalDifficulty builds the new
            // settings string, and a fresh MDifficulty is then made from that string; nothing
            // happens when mDifficulty is null.
            it.improveDifficultyPeriodCompleted = 0
            difficultySettings = it.getFinalDifficulty()
            mDifficulty = MDifficulty(context, difficulty, difficultySettings)
        }
    }

    fun saveToDb(){
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cv = ContentValues()
        cv.put("name", name)
        cv.put("length", length)
        cv.put("difficulty", difficulty)
        cv.put("difficultySettings", difficultySettings)
        cv.put("timeInProportionDefault", timeInProportionDefault)
        cv.put("breatheTypeDefault", breatheTypeDefault)
        // Written as slot0:slot2, which setBreatheWay reads back into those same two slots, so
        // slots 1 and 3 are not kept.
        cv.put("breatheWayDefault", "${breatheWayDefault[0]}:${breatheWayDefault[2]}")
        cv.put("cycles", lineCircles)
        // An id of -1 inserts a new row, and id itself is left at -1 afterwards.
        if (id == -1){
            db?.insert("ttrain", null, cv)
        } else {
            db?.update("ttrain", cv,"_id = $id", null)
        }
        db?.close()
        dbHelper.close()
    }
    fun setBreatheWay(line: String){
        // An empty line, or one with 3 or more than 4 parts, leaves the list unchanged. A single
        // value fills slots 0 and 2, and any non-numeric part becomes 0.
        if (line != "") {
            val split = line.split(":")
            if (split.size == 1){
                breatheWayDefault[0] = split[0].toIntOrNull() ?: 0
                breatheWayDefault[2] = split[0].toIntOrNull() ?: 0
            }
            if (split.size == 2) {
                breatheWayDefault[0] = split[0].toIntOrNull() ?: 0
                breatheWayDefault[2] = split[1].toIntOrNull() ?: 0
            }
            if (split.size == 4) {
                breatheWayDefault[0] = split[0].toIntOrNull() ?: 0
                breatheWayDefault[1] = split[1].toIntOrNull() ?: 0
                breatheWayDefault[2] = split[2].toIntOrNull() ?: 0
                breatheWayDefault[3] = split[3].toIntOrNull() ?: 0
            }
        }
    }
    fun setDifficultyLevel(difficulty: Int){
        this.difficulty = difficulty
        timeInProportionDefault = timeInProportionDefault0
        initCircles()
        uppendToTime()
    }
    fun updateLength(length: Int) {
        this.length = length
        lengthFromUser = length
        initCircles()
        uppendToTime()
    }

    // Repeats or trims the cycles so that their total time fits the requested length
    fun uppendToTime() {
        if (this.timeOnly > 0 && this.length >= this.timeOnly){
            // For example, a timeOnly of 100 and a length of 420 give 4 copies; since 400 is not
            // above 420, circles holds the entries four times and length becomes 401. The
            // decrement only applies when float rounding overshoots, and timeOnly stays the total
            // for one pass.
            val copies = (this.length / this.timeOnly).toInt()
            var actualCopies = copies
            if (this.timeOnly * copies > this.length) actualCopies--
            this.length = 1 + (this.timeOnly*actualCopies).toInt()

            val tmpCopy: ArrayList<MCycle.MCycleData> = arrayListOf()
            tmpCopy.addAll(this.circles)
            this.circles.clear()
            for (i in 0 until actualCopies){
                this.circles.addAll(tmpCopy)
            }
        }
        // After the first branch, length is already above timeOnly, so this branch runs only when
        // length was shorter than one pass. It removes trailing entries and subtracts their
        // breatheTime sums until the remaining time fits; for example, a timeOnly of 100 with a
        // length of 60 drops entries until at most 60 remain, and length becomes that total.
        if (this.timeOnly > 0 && this.length < this.timeOnly){
            while (this.length < this.timeOnly){
                this.timeOnly -= this.circles[this.circles.lastIndex].breatheTime.sum()
                this.circles.removeAt(this.circles.lastIndex)
            }
            this.length = this.timeOnly.toInt()
        }
    }
}
