/*
 * Marks one calendar day with a rendered daily progress view. shouldDecorate matches only the day
 * given at construction. decorate draws DailyProgressBarDraw for progress onto a white 45 dp
 * bitmap and uses that bitmap as the day's background.
 */
package taltelin.myogafat.classes.water

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import taltelin.myogafat.R
import taltelin.myogafat.helpers.Utils

class WaterCalendarDecorator(private val context: Context, val dates: CalendarDay, val progress: Int) : DayViewDecorator {
    /**
     * Relies on CalendarDay equality, so only the single day given at construction is decorated.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = dates == day

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(getDrawable(progress))
    }

    /**
     * The view is never attached to a window, so it is laid out by hand at 45 dp square before
     * draw; without that layout it would have zero size. A new bitmap is built on each decorate
     * call.
     */
    fun getDrawable(progress: Int): Drawable {
        val progressBarDrawable: DailyProgressBarDraw = DailyProgressBarDraw(context, progress)
        val vSize = Utils.dpToPx(45)
        progressBarDrawable.layoutParams = LinearLayout.LayoutParams(vSize, vSize)
        val bitmap = Bitmap.createBitmap(vSize, vSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ContextCompat.getColor(context, R.color.white))
        progressBarDrawable.layout(0, 0, progressBarDrawable.layoutParams.width, progressBarDrawable.layoutParams.height)
        progressBarDrawable.draw(canvas)
        return BitmapDrawable(context.resources, bitmap)
    }

}
