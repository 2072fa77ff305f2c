/*
 * Applies the app's shared look to MPAndroidChart bar and line charts and their data sets, formats
 * x-axis date labels, and swaps a line chart for a tappable placeholder when there is no data. A
 * chart is configured once with a prepareChart variant before data is set, each LineDataSet is
 * styled with prepareDataSet, clearChart resets a chart between loads, and setDataOnChartEnabled
 * toggles between chart and placeholder inside the container layout. All methods are static and
 * hold no state; the only shared marker is the "nd" tag that identifies placeholder views in the
 * container.
 */
package taltelin.myogafat.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import taltelin.myogafat.AddMeasureActivity;
import taltelin.myogafat.R;
import taltelin.myogafat.TrainingStartActivity;
import taltelin.myogafat.classes.water.RoundedBarChart;

public class ChartsHelper {

    /**
     * Bar chart style: dark axis labels, no grid or axis lines, only the left axis shown, and the
     * legend and description off. Both axes start at 0, and granularity 1 keeps labels at whole
     * steps, so counts show as 0, 1, 2 rather than 0.5 steps.
     */
    public static void prepareChart(Context context, BarChart mChart){
        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.textDark1));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setZeroLineWidth(0);
        leftAxis.setGranularity(1f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);

        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setDrawAxisLine(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.textDark1));
        mChart.getXAxis().setGranularity(1f);
        // Shifts the first and last x labels inward so they are not cut at the chart edges.
        mChart.getXAxis().setAvoidFirstLastClipping(true);
        mChart.getXAxis().setYOffset(8f);
        mChart.getAxisLeft().setXOffset(8f);

        // The 8 units of extra bottom offset give room for x labels pushed down by the y-offset of
        // 8 set above, so they are not clipped.
        mChart.setExtraOffsets(0, 0, 0 , 8);
        mChart.setDescription(null);
        // Replaces the default bar renderer with RoundedBarChart, built from this chart's own
        // animator and viewport handler.
        mChart.setRenderer(new RoundedBarChart(mChart, mChart.getAnimator(), mChart.getViewPortHandler()));
        // A tap on a stacked bar highlights the single entry rather than the whole bar; double-tap
        // zoom is off.
        mChart.setHighlightFullBarEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        if(mChart.getLegend() != null) {
            mChart.getLegend().setEnabled(false);
        }
    }
    /**
     * Line chart style: white labels, a dashed horizontal grid from the left axis, no vertical
     * grid, and at most 15 x units visible at once.
     */
    public static void prepareChart(Context context, LineChart mChart){
        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.white));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setXOffset(14f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setZeroLineWidth(0);
        // Dash of 4, gap of 4, phase 4.
        leftAxis.enableGridDashedLine(4f, 4f, 4f);
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.white2));
        leftAxis.setGranularity(1f);
        // The hidden right axis also starts at 0, so both axes share the same baseline.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.white2));
        rightAxis.enableGridDashedLine(4f, 4f, 4f);
        mChart.getXAxis().enableGridDashedLine(2f, 3f, 2f);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setDrawAxisLine(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.white));
        mChart.getXAxis().setGranularity(1f);

        mChart.setDescription(null);
        mChart.setVisibleXRangeMaximum(15f);
        // The legend is disabled but still styled (white text, circle markers, right-aligned), so
        // those settings apply if it is later enabled.
        if(mChart.getLegend() != null) {
            mChart.getLegend().setEnabled(false);
            mChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            mChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            mChart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }
    /**
     * Variant of the line style: the grid is vertical and comes from the x axis (3-unit dashes in
     * a lighter color), the left axis draws no grid, and double-tap zoom and vertical scaling are
     * off, so only horizontal zoom remains.
     */
    public static void prepareChart2(Context context, LineChart mChart){
        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.white));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setXOffset(14f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setZeroLineWidth(0);
        leftAxis.setGranularity(1f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.white2));
        rightAxis.enableGridDashedLine(4f, 4f, 4f);
        mChart.getXAxis().setDrawGridLines(true);
        mChart.getXAxis().setDrawAxisLine(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.white));
        mChart.getXAxis().enableGridDashedLine(3f, 3f, 3f);
        mChart.getXAxis().setGridColor(ContextCompat.getColor(context, R.color.white3));
        mChart.getXAxis().setGranularity(1f);
        mChart.setDescription(null);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleYEnabled(false);
        if(mChart.getLegend() != null) {
            mChart.getLegend().setEnabled(false);
            mChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            mChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            mChart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }
    /**
     * ifCross is a color resource id used for both the line and its circles. With a null context,
     * every color, the fill drawable and the highlight setting are skipped, while widths, fill
     * mode and curve mode still apply. The same instance is returned so the call can be chained.
     */
    public static LineDataSet prepareDataSet(Context context, LineDataSet dataSet, int ifCross){
        if(context != null) {
            dataSet.setColor(ContextCompat.getColor(context, ifCross));
            dataSet.setCircleColor(ContextCompat.getColor(context, ifCross));
            dataSet.setFillColor(ContextCompat.getColor(context, R.color.white2));
            dataSet.setValueTextColor(ContextCompat.getColor(context, R.color.white));
            dataSet.setDrawHighlightIndicators(false);
        }
        dataSet.setLineWidth(3.2f);
        dataSet.setCircleRadius(5.5f);
        dataSet.setCircleHoleRadius(3.2f);
            dataSet.setDrawFilled(true);
        // When a context is present, the chart_bg drawable fills the area under the line in place
        // of the plain fill color.
        if(context != null)
            dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.chart_bg));
        dataSet.setValueTextSize(11);
        // Horizontal bezier smoothing curves the line between points without overshooting in x.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        return dataSet;
    }

    /**
     * When yearType is below 3, the label is the two-digit day of the month (day 5 gives "05").
     * Otherwise it is the locale's short date with the year removed.
     */
    public static String getChartDate(Calendar cal, int yearType) {
        if(yearType < 3)
            return String.format(Locale.US, "%02d", cal.get(Calendar.DAY_OF_MONTH));
        else {
            SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT);
            String pattern = formatter.toLocalizedPattern();
            // Removes each y or Y together with at most one character on either side, so the
            // separator next to the year goes too. For example, "dd.MM.yyyy" first loses ".yy" and
            // then "yy", leaving "dd.MM"; "M/d/yy" becomes "M/d".
            String pattern2 = pattern.replaceAll(".?[Yy].?", "");
            SimpleDateFormat formatter2 = new SimpleDateFormat(pattern2);
            return formatter2.format(cal.getTime());
        }
    }

    /**
     * clear drops the data. The axis minimum goes back to 0 and the maximum back to automatic, so
     * the next data set is not bound by limits left from the last one. invalidate then redraws the
     * empty chart.
     */
    public static void clearChart(LineChart mChart){
        mChart.clear();
        mChart.getAxisLeft().setAxisMinimum(0f);
        mChart.getAxisRight().setAxisMinimum(0f);
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMaximum();
        mChart.invalidate();
    }
    /**
     * Nothing happens when the activity is null or finishing. When enabled, the chart is shown and
     * placeholders are removed. Otherwise the chart is hidden and a new placeholder is added: a
     * 200 dp block holding a 90 dp icon and emptyText. Tapping the container then starts the next
     * workout when categ is 1, or opens the add-measure screen with -1 for any other value.
     */
    public static void setDataOnChartEnabled(Activity activity, LineChart chart, LinearLayout llCharts, boolean enabled, String emptyText, Integer emptyImageId, int categ){
        if(activity != null && !activity.isFinishing()) {
            if (enabled) {
                chart.setVisibility(View.VISIBLE);
                // Removes views tagged "nd" that an earlier disabled call added to the container.
                for (int i = 0; i < llCharts.getChildCount(); i++) {
                    View v = llCharts.getChildAt(i);
                    if (v.getTag() != null)
                        if (v.getTag().equals("nd"))
                            llCharts.removeView(v);
                }
            } else {
                chart.setVisibility(View.GONE);
                // The old placeholder is removed before a new one is added, so a repeated call
                // does not leave two side by side.
                for (int i = 0; i < llCharts.getChildCount(); i++) {
                    View v = llCharts.getChildAt(i);
                    if (v.getTag() != null)
                        if (v.getTag().equals("nd"))
                            llCharts.removeView(v);
                }

                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // dpToPx uses the system display density; at density 3, the 200 dp height becomes
                // 600 px.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dpToPx(200)));
                int paddings = Utils.dpToPx(12);
                linearLayout.setPadding(paddings, paddings, paddings, paddings);
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                int iconSize = Utils.dpToPx(90);
                ImageView imageView = new ImageView(activity);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
                imageView.setAlpha(0.8f);
                // emptyImageId is unboxed here, so it must be a drawable resource id.
                imageView.setImageResource(emptyImageId);
                linearLayout.addView(imageView);

                TextView subtext = new TextView(activity);
                subtext.setAlpha(0.8f);
                subtext.setPadding(0, paddings, 0, 0);
                subtext.setText(emptyText);
                subtext.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                subtext.setTextColor(ContextCompat.getColor(activity, R.color.white));
                // Balanced breaking spreads wrapped text evenly across its lines instead of
                // leaving a short last line.
                subtext.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
                linearLayout.addView(subtext);

                // This tag is what the removal loops look for on the next call.
                linearLayout.setTag("nd");
                llCharts.addView(linearLayout);

                // The listener is set on the whole container, so a tap anywhere in it triggers the
                // action, not only a tap on the placeholder.
                llCharts.setOnClickListener(view -> {
                    if(categ == 1)
                        TrainingStartActivity.Companion.startNextWorkout(activity);
                    else
                        AddMeasureActivity.Companion.Start(activity, -1);
                });
            }
        }
    }
}
