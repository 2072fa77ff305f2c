/*
 * Collects ids of matching exercises into the shared list, and prepareList then uses that list to
 * narrow a list of ExerciseDataList entries. Candidate ids come from getAll, which returns the pro
 * or free sorted catalog followed by the personal ids. The numeric filter matches by category
 * text, by difficulty or by id range, and the text filter matches by name. Each filter call
 * appends to list without clearing it, so results from several calls build up together.
 */
package taltelin.myogafat.classes.exercises

import android.content.Context
import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.training.MSettings
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.sort2.ExerciseDataList

class ExerciseFilter(val context: Context) {
    /**
     * Ids matched so far, which prepareList reads.
     */
    var list = mutableListOf<Int>()

    // 1..9 - by category, 10..12 - by difficulty, 13 - user-added exercises
    fun filter(filter: Int) {
        // For a category code, an id matches when its 1-based entry in eFltrs contains the code as
        // text; for example, filter 3 keeps id 5 if eFltrs[4] contains "3". Ids beyond the array
        // size are skipped.
        if (1 <= filter && filter < 10) {
            with(context.resources.getStringArray(R.array.eFltrs)){
                getAll().forEach {
                    if(it > 0 && it <= size){
                        val text = get(it - 1)
                        if(text.contains(filter.toString())) list.add(it)
                    }
                }
            }
        }
        if(10 <= filter && filter < 13) {
            // Codes 10..12 map to difficulty 1..3 (for example, 11 gives 2), which is compared
            // with getHards at index id - 1.
            val hard = filter - 9
            val hards = ExerciseData.getHards(context).toList()
            getAll().forEach {
                if(it > 0 && it <= hards.size){
                    if(hards[it - 1] == hard)list.add(it)
                }
            }
        }
        if(filter == 13) {
            getAll().forEach {
                // Ids above EXERCISES_COUNT count as user-added.
                if (it > ExerciseData.EXERCISES_COUNT) list.add(it)
            }
        }
    }
    fun filter(filter: String) {
        // Catalog names are read at index id - 1 of exercisesNames, so every catalog id must fall
        // within 1..array size.
        val exercs = (if(Money.isProEnabled(context)) ExerciseData.getSortedExercises() else ExerciseData.getSortedExercisesFree()).let {ids->
            with(context.resources.getStringArray(R.array.exercisesNames)){
                val exers = mutableListOf<Exercise>()
                ids.forEach {id ->
                    exers.add(Exercise(id = id, name = get(id - 1), tags = ""))
                }
                exers
            }
        }
        // Names from the texer table are added so that user-added exercises can be found too; the
        // match is a case-insensitive substring.
        exercs.addAll(getAddedExercises())
        exercs.filter { it.name.contains(filter, ignoreCase = true) }.forEach { list.add(it.id) }
    }

    fun getAddedExercises(): List<Exercise>{
        val events = mutableListOf<Exercise>()
        val helper = PDBHelper(context)
        // Reads the cid and name of every row, then closes the cursor, database and helper before
        // returning.
        helper.readableDatabase.let {db->
            db.rawQuery("select cid, name from texer", null).let {cursor ->
                if(cursor.count > 0){
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast){
                        events.add(Exercise(id =  cursor.getInt(cursor.getColumnIndex("cid")), name = cursor.getString(cursor.getColumnIndex("name")), tags = ""))
                        cursor.moveToNext()
                    }
                }
                cursor.close()
            }
            db.close()
        }
        helper.close()
        return events
    }

    class Exercise(val id: Int, val name: String, val tags: String )

    fun getAll(): List<Int> {
        val listAll = mutableListOf<Int>()
        listAll.addAll(if (Money.isProEnabled(context)) ExerciseData.getSortedExercises() else ExerciseData.getSortedExercisesFree())
        listAll.addAll(getPersonalList())
        return listAll.toList()
    }

    fun getPersonalList(): List<Int> {
        val listAll = mutableListOf<Int>()
        listAll.addAll(MActivity.getAllExer(context))
        return listAll
    }

    fun prepareList(exercs: ArrayList<ExerciseDataList>): ArrayList<ExerciseDataList> {
        // Keeps the input order; only entries whose id is in list remain.
        return exercs.filter { list.contains(it.id) }.let {
            arrayListOf<ExerciseDataList>().apply { addAll(it) }
        }
    }
    companion object {
        fun uppendList(context: Context, currentList: ArrayList<ExerciseDataList>){
            val clItds = currentList.map { it.id }
            // Appends each id from getAll that currentList lacks, with the custom work time and
            // false, changing currentList in place.
            val allItds = ExerciseFilter(context).getAll().filter { !clItds.contains(it) }
            val wt = MSettings.getCustomWorkTime(context)
            allItds.forEach { currentList.add(ExerciseDataList(it, wt, false)) }
        }
    }
}
