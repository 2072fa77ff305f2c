/*
 * Backs the dialog's volume list. Positions 0 to list.size-1 show stored volumes, and one extra
 * final row holds a text field for adding a volume. Each add or delete is first written to storage
 * through MWaterVolume, then mirrored in the in-memory list, after which every row is redrawn.
 * Each change also sets hasChanges, which the dialog reads when dismissed. Converter turns text
 * into the stored value and formats stored values with their unit for display.
 */
package taltelin.myogafat.classes.water

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.Converter

class DialogVolumeAddListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val converter: Converter = Converter(context)
    /**
     * Loaded once at construction. Later changes are copied into it by hand in deleteItem and
     * addItem.
     */
    val list: MutableList<MWaterVolume.MWaterVolumeData> = MWaterVolume.getVolumesForList(context)
    var hasChanges = false
    /**
     * A value of -1 means nothing was added in this session. Otherwise it holds the integer part
     * of the last stored value.
     */
    var lastVolumeAdded = -1

    // Volumes are type 0, the trailing input row is type 1
    override fun getItemViewType(position: Int): Int {
        if (position < list.size) return 0 else return 1
    }

    /**
     * The position is captured when the row is bound. Because notifyDataSetChanged rebinds all
     * rows, each delete button gets its new position after a removal.
     */
    private fun deleteItem(position: Int){
        hasChanges = true
        MWaterVolume.delete(context, list[position].volId)
        list.removeAt(position)
        this.notifyDataSetChanged()
    }

    /**
     * Input that converts to zero or less is dropped silently, without touching the list, storage
     * or hasChanges.
     */
    fun addItem(volume0: String) {
        val v = converter.getWaterValueToDb(volume0)
        if (v > 0f) {
            // This truncates the converted value, so 250.7 becomes 250.
            lastVolumeAdded = v.toInt()
            val nid = MWaterVolume.addItem(context, v)
            list.add(MWaterVolume.MWaterVolumeData(nid, v))
            this.notifyDataSetChanged()
            hasChanges = true
        }
    }

    /**
     * The +1 is the trailing input row, so even an empty list shows one row.
     */
    override fun getItemCount(): Int = list.size + 1


    inner class VHVolume(view: View) : RecyclerView.ViewHolder(view) {
        var lwvVolume = view.findViewById<TextView>(R.id.lwvVolume)!!
        var lwvDelete = view.findViewById<ImageView>(R.id.lwvDelete)!!
    }

    inner class VHVolumeAdd(view: View) : RecyclerView.ViewHolder(view) {

        var lwvaVolume = view.findViewById<AppCompatEditText>(R.id.lwvaVolume)!!
        var lwvaAdd = view.findViewById<ImageView>(R.id.lwvaAdd)!!
    }

    /**
     * Hides the soft keyboard using the field's window token, then removes focus from the field.
     */
    private fun hideKeyboard(v: View){
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(v.applicationWindowToken, 0)
        v.clearFocus()

    }

    override fun onBindViewHolder(oholder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            0->{
                val holder = oholder as VHVolume
                holder.lwvVolume.text = converter.getWaterValue(list[position].volValue)+ " "+converter.getWaterUnit()
                // Delete is enabled only while more than two volumes remain, so a delete can never
                // bring the list below two. With two or fewer, the button is dimmed and its
                // listener is removed, which also clears a listener left over on a recycled row.
                if(list.size>2) {
                    holder.lwvDelete.alpha = 1f
                    holder.lwvDelete.setOnClickListener { deleteItem(position) }
                }else{
                    holder.lwvDelete.alpha = 0.2f
                    holder.lwvDelete.setOnClickListener(null)
                }
            }
            1->{
                val holder = oholder as VHVolumeAdd
                holder.lwvaAdd.setOnClickListener {
                    val s = holder.lwvaVolume.text.toString()
                    holder.lwvaVolume.setText("")
                    addItem(s)
                    hideKeyboard(holder.lwvaVolume)
                }
                // Every editor action hides the keyboard and is consumed by returning true, but
                // only Done adds the typed volume.
                holder.lwvaVolume.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val s = holder.lwvaVolume.text.toString()
                        holder.lwvaVolume.setText("")
                        addItem(s)
                    }
                    hideKeyboard(holder.lwvaVolume)
                    true
                }
            }
        }
    }

    /**
     * Any view type other than 1 is built as a stored-volume row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType){
        1 -> VHVolumeAdd(LayoutInflater.from(context).inflate(R.layout.list_water_volume_add, parent, false))
        else -> VHVolume(LayoutInflater.from(context).inflate(R.layout.list_water_volume, parent, false))
    }
}
