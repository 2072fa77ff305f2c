/*
 * Holds typed references to the views of the statistics screen layout, each looked up by id once
 * from a single inflated tree. Both inflate overloads build that tree from the layout resource,
 * attach it to a parent when asked, and pass it to bind. bind resolves each required child id in a
 * fixed order and then either builds the holder or throws, naming the first id it could not find.
 * All fields are final and set only by the private constructor, so bind is the only way to get an
 * instance. The root scroll view is reachable both as the root and as fsScrollView.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.BmiView;

/**
 * Implementing ViewBinding lets code written against that interface reach this layout's root
 * through getRoot without knowing the concrete class.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the same view it receives into both this field and
     * fsScrollView, so the two always refer to one object.
     */
    @NonNull
    private final NestedScrollView rootView;
    /**
     * Like every field below, this is non-null because bind refuses to build an instance while any
     * lookup returns null, and it never changes after construction.
     */
    @NonNull
    public final TextView fsBmiTitle;
    /**
     * Typed as the app's own BmiView, so the layout's view with this id must be that class or a
     * subclass, or bind fails with a ClassCastException instead of the missing-id error.
     */
    @NonNull
    public final BmiView fsBmiView;
    @NonNull
    public final ImageView fsBmiViewInfo;
    @NonNull
    public final ConstraintLayout fsBmiViewL;
    /**
     * The calendar widget comes from the material calendar view library, and the lookup in bind
     * casts to that type, so the layout must declare this exact class.
     */
    @NonNull
    public final MaterialCalendarView fsCalWeek;
    @NonNull
    public final ConstraintLayout fsCalendarL;
    @NonNull
    public final TextView fsConfigureCharts;
    @NonNull
    public final ImageView fsDI1;
    @NonNull
    public final ImageView fsDI2;
    @NonNull
    public final ImageView fsDI3;
    @NonNull
    public final ConstraintLayout fsData;
    @NonNull
    public final TextView fsHistory;
    @NonNull
    public final ImageView fsHistoryIcon;
    /**
     * Unlike the other view fields, this one is not looked up by id; bind fills it from the root
     * it was given, so it is the same object as rootView.
     */
    @NonNull
    public final NestedScrollView fsScrollView;
    @NonNull
    public final ConstraintLayout fsViewAll;
    @NonNull
    public final TextView fsWorkoutsChartAvg;
    @NonNull
    public final ImageView fsWorkoutsChartAvgI;
    @NonNull
    public final TextView fsWorkoutsChartAvgT;
    @NonNull
    public final TextView fsWorkoutsChartMinMax;
    @NonNull
    public final ImageView fsWorkoutsChartMinMaxI;
    @NonNull
    public final TextView fsWorkoutsChartMinMaxT;
    @NonNull
    public final TextView fsWorkoutsCount;
    @NonNull
    public final TextView fssAvgWeight;
    @NonNull
    public final ImageView fssAvgWeightI;
    @NonNull
    public final TextView fssAvgWeightT;
    @NonNull
    public final TextView fssMeasurements;
    @NonNull
    public final ImageView fssMeasurementsI;
    @NonNull
    public final TextView fssMeasurementsT;
    @NonNull
    public final TextView fssMinWeight;
    @NonNull
    public final ImageView fssMinWeightI;
    @NonNull
    public final TextView fssMinWeightT;
    @NonNull
    public final TextView fssTotalTime;
    @NonNull
    public final ImageView fssTotalTimeI;
    @NonNull
    public final TextView fssTotalTimeT;
    @NonNull
    public final TextView fssWeightChange;
    @NonNull
    public final ImageView fssWeightChangeI;
    @NonNull
    public final TextView fssWeightChangeT;
    @NonNull
    public final ConstraintLayout fssWeightData;
    /**
     * A Guideline draws nothing, but it is still a required id, so removing it from the layout
     * makes bind throw even though nothing visible is lost.
     */
    @NonNull
    public final Guideline fssWeightDataG;
    @NonNull
    public final ConstraintLayout fssWorkoitsData;
    @NonNull
    public final TextView fssWorkoutsChart;
    @NonNull
    public final ImageView fssWorkoutsChartI;
    @NonNull
    public final TextView fssWorkoutsChartT;
    @NonNull
    public final Guideline fssWorkoutsDataG;
    @NonNull
    public final TextView stCalendar;
    @NonNull
    public final TextView stCalories;
    @NonNull
    public final TextView stCaloriesT;
    /**
     * LineChart comes from the MPAndroidChart library; the four charts differ in their companion
     * views, since only charts 3 and 4 have an ImageView with suffix Add and chart 2 has no title
     * field.
     */
    @NonNull
    public final LineChart stChart1;
    @NonNull
    public final LinearLayout stChart1L;
    @NonNull
    public final TextView stChart1Title;
    @NonNull
    public final LineChart stChart2;
    @NonNull
    public final LinearLayout stChart2L;
    @NonNull
    public final LineChart stChart3;
    @NonNull
    public final ImageView stChart3Add;
    @NonNull
    public final LinearLayout stChart3L;
    @NonNull
    public final TextView stChart3Title;
    @NonNull
    public final LineChart stChart4;
    @NonNull
    public final ImageView stChart4Add;
    @NonNull
    public final LinearLayout stChart4L;
    @NonNull
    public final TextView stChart4Title;
    @NonNull
    public final TextView stTime;
    @NonNull
    public final TextView stTimeT;
    @NonNull
    public final TextView stWorkouts;
    @NonNull
    public final TextView stWorkoutsT;
    /**
     * Bound and checked like every other required view, so renaming or removing its id in the
     * layout breaks bind.
     */
    @NonNull
    public final TextView textView71;

    /**
     * Private, so bind is its only caller; many parameters share the type TextView or ImageView,
     * so swapping two arguments compiles and quietly binds the wrong view to a field.
     */
    private FragmentStatisticsBinding(@NonNull NestedScrollView rootView, @NonNull TextView fsBmiTitle,
            @NonNull BmiView fsBmiView, @NonNull ImageView fsBmiViewInfo,
            @NonNull ConstraintLayout fsBmiViewL, @NonNull MaterialCalendarView fsCalWeek,
            @NonNull ConstraintLayout fsCalendarL, @NonNull TextView fsConfigureCharts,
            @NonNull ImageView fsDI1, @NonNull ImageView fsDI2, @NonNull ImageView fsDI3,
            @NonNull ConstraintLayout fsData, @NonNull TextView fsHistory,
            @NonNull ImageView fsHistoryIcon, @NonNull NestedScrollView fsScrollView,
            @NonNull ConstraintLayout fsViewAll, @NonNull TextView fsWorkoutsChartAvg,
            @NonNull ImageView fsWorkoutsChartAvgI, @NonNull TextView fsWorkoutsChartAvgT,
            @NonNull TextView fsWorkoutsChartMinMax, @NonNull ImageView fsWorkoutsChartMinMaxI,
            @NonNull TextView fsWorkoutsChartMinMaxT, @NonNull TextView fsWorkoutsCount,
            @NonNull TextView fssAvgWeight, @NonNull ImageView fssAvgWeightI,
            @NonNull TextView fssAvgWeightT, @NonNull TextView fssMeasurements,
            @NonNull ImageView fssMeasurementsI, @NonNull TextView fssMeasurementsT,
            @NonNull TextView fssMinWeight, @NonNull ImageView fssMinWeightI,
            @NonNull TextView fssMinWeightT, @NonNull TextView fssTotalTime,
            @NonNull ImageView fssTotalTimeI, @NonNull TextView fssTotalTimeT,
            @NonNull TextView fssWeightChange, @NonNull ImageView fssWeightChangeI,
            @NonNull TextView fssWeightChangeT, @NonNull ConstraintLayout fssWeightData,
            @NonNull Guideline fssWeightDataG, @NonNull ConstraintLayout fssWorkoitsData,
            @NonNull TextView fssWorkoutsChart, @NonNull ImageView fssWorkoutsChartI,
            @NonNull TextView fssWorkoutsChartT, @NonNull Guideline fssWorkoutsDataG,
            @NonNull TextView stCalendar, @NonNull TextView stCalories,
            @NonNull TextView stCaloriesT, @NonNull LineChart stChart1,
            @NonNull LinearLayout stChart1L, @NonNull TextView stChart1Title,
            @NonNull LineChart stChart2, @NonNull LinearLayout stChart2L,
            @NonNull LineChart stChart3, @NonNull ImageView stChart3Add,
            @NonNull LinearLayout stChart3L, @NonNull TextView stChart3Title,
            @NonNull LineChart stChart4, @NonNull ImageView stChart4Add,
            @NonNull LinearLayout stChart4L, @NonNull TextView stChart4Title,
            @NonNull TextView stTime, @NonNull TextView stTimeT, @NonNull TextView stWorkouts,
            @NonNull TextView stWorkoutsT, @NonNull TextView textView71) {
        // The assignments copy the parameters one to one into the final fields, so the field
        // values depend only on the order in which bind passes its arguments.
        this.rootView = rootView;
        this.fsBmiTitle = fsBmiTitle;
        this.fsBmiView = fsBmiView;
        this.fsBmiViewInfo = fsBmiViewInfo;
        this.fsBmiViewL = fsBmiViewL;
        this.fsCalWeek = fsCalWeek;
        this.fsCalendarL = fsCalendarL;
        this.fsConfigureCharts = fsConfigureCharts;
        this.fsDI1 = fsDI1;
        this.fsDI2 = fsDI2;
        this.fsDI3 = fsDI3;
        this.fsData = fsData;
        this.fsHistory = fsHistory;
        this.fsHistoryIcon = fsHistoryIcon;
        // Receives the same object as rootView above, since bind passes its root in both
        // positions.
        this.fsScrollView = fsScrollView;
        this.fsViewAll = fsViewAll;
        this.fsWorkoutsChartAvg = fsWorkoutsChartAvg;
        this.fsWorkoutsChartAvgI = fsWorkoutsChartAvgI;
        this.fsWorkoutsChartAvgT = fsWorkoutsChartAvgT;
        this.fsWorkoutsChartMinMax = fsWorkoutsChartMinMax;
        this.fsWorkoutsChartMinMaxI = fsWorkoutsChartMinMaxI;
        this.fsWorkoutsChartMinMaxT = fsWorkoutsChartMinMaxT;
        this.fsWorkoutsCount = fsWorkoutsCount;
        this.fssAvgWeight = fssAvgWeight;
        this.fssAvgWeightI = fssAvgWeightI;
        this.fssAvgWeightT = fssAvgWeightT;
        this.fssMeasurements = fssMeasurements;
        this.fssMeasurementsI = fssMeasurementsI;
        this.fssMeasurementsT = fssMeasurementsT;
        this.fssMinWeight = fssMinWeight;
        this.fssMinWeightI = fssMinWeightI;
        this.fssMinWeightT = fssMinWeightT;
        this.fssTotalTime = fssTotalTime;
        this.fssTotalTimeI = fssTotalTimeI;
        this.fssTotalTimeT = fssTotalTimeT;
        this.fssWeightChange = fssWeightChange;
        this.fssWeightChangeI = fssWeightChangeI;
        this.fssWeightChangeT = fssWeightChangeT;
        this.fssWeightData = fssWeightData;
        this.fssWeightDataG = fssWeightDataG;
        this.fssWorkoitsData = fssWorkoitsData;
        this.fssWorkoutsChart = fssWorkoutsChart;
        this.fssWorkoutsChartI = fssWorkoutsChartI;
        this.fssWorkoutsChartT = fssWorkoutsChartT;
        this.fssWorkoutsDataG = fssWorkoutsDataG;
        this.stCalendar = stCalendar;
        this.stCalories = stCalories;
        this.stCaloriesT = stCaloriesT;
        this.stChart1 = stChart1;
        this.stChart1L = stChart1L;
        this.stChart1Title = stChart1Title;
        this.stChart2 = stChart2;
        this.stChart2L = stChart2L;
        this.stChart3 = stChart3;
        this.stChart3Add = stChart3Add;
        this.stChart3L = stChart3L;
        this.stChart3Title = stChart3Title;
        this.stChart4 = stChart4;
        this.stChart4Add = stChart4Add;
        this.stChart4L = stChart4L;
        this.stChart4Title = stChart4Title;
        this.stTime = stTime;
        this.stTimeT = stTimeT;
        this.stWorkouts = stWorkouts;
        this.stWorkoutsT = stWorkoutsT;
        this.textView71 = textView71;
    }

    /**
     * Narrows the interface's View return type to NestedScrollView, so callers can scroll or add
     * the root to a container without casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * A null parent means the inflater has no container to build layout parameters from, so the
     * root's own layout_ attributes are not applied until a container adds the view.
     */
    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * The parent still supplies layout parameters when attachToParent is false; passing true with
     * a null parent fails at addView with a NullPointerException, so a parent is required in that
     * case.
     */
    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when attaching, makes the inflater return the layout's own root
        // rather than the parent, which bind needs for its cast to NestedScrollView and its child
        // lookups.
        View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
        // Attaching after inflation gives the same result as letting the inflater attach, but
        // keeps the returned root pointing at the scroll view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, and if a required view is missing it throws even though the tree
        // may already be in the parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a NestedScrollView whose descendants carry every required id
     * with a matching view class; the method returns a complete binding or throws, never null.
     */
    @NonNull
    public static FragmentStatisticsBinding bind(@NonNull View rootView) {
        // Holds the id being checked; when a lookup fails, the break leaves it set to that id,
        // which the error message after the block then names.
        int id;
        // Any break skips the return at the end of the labeled block and falls through to the
        // throw, so the only path that returns is the one where every lookup succeeded.
        missingId: {
            // The checks run in a fixed order, so when several ids are absent only the first one
            // in this sequence is reported; for example, if fsDI2 and stChart4 are both missing,
            // the message names fsDI2.
            id = R.id.fsBmiTitle;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no view has the id.
            TextView fsBmiTitle = ViewBindings.findChildViewById(rootView, id);
            if (fsBmiTitle == null) {
                break missingId;
            }

            id = R.id.fsBmiView;
            // The generic lookup casts to the declared type at this assignment, so a view with the
            // right id but a different class raises a ClassCastException here rather than taking
            // the missing-id path.
            BmiView fsBmiView = ViewBindings.findChildViewById(rootView, id);
            if (fsBmiView == null) {
                break missingId;
            }

            id = R.id.fsBmiViewInfo;
            ImageView fsBmiViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (fsBmiViewInfo == null) {
                break missingId;
            }

            id = R.id.fsBmiViewL;
            ConstraintLayout fsBmiViewL = ViewBindings.findChildViewById(rootView, id);
            if (fsBmiViewL == null) {
                break missingId;
            }

            id = R.id.fsCalWeek;
            MaterialCalendarView fsCalWeek = ViewBindings.findChildViewById(rootView, id);
            if (fsCalWeek == null) {
                break missingId;
            }

            id = R.id.fsCalendarL;
            ConstraintLayout fsCalendarL = ViewBindings.findChildViewById(rootView, id);
            if (fsCalendarL == null) {
                break missingId;
            }

            id = R.id.fsConfigureCharts;
            TextView fsConfigureCharts = ViewBindings.findChildViewById(rootView, id);
            if (fsConfigureCharts == null) {
                break missingId;
            }

            id = R.id.fsDI1;
            ImageView fsDI1 = ViewBindings.findChildViewById(rootView, id);
            if (fsDI1 == null) {
                break missingId;
            }

            id = R.id.fsDI2;
            ImageView fsDI2 = ViewBindings.findChildViewById(rootView, id);
            if (fsDI2 == null) {
                break missingId;
            }

            id = R.id.fsDI3;
            ImageView fsDI3 = ViewBindings.findChildViewById(rootView, id);
            if (fsDI3 == null) {
                break missingId;
            }

            id = R.id.fsData;
            ConstraintLayout fsData = ViewBindings.findChildViewById(rootView, id);
            if (fsData == null) {
                break missingId;
            }

            id = R.id.fsHistory;
            TextView fsHistory = ViewBindings.findChildViewById(rootView, id);
            if (fsHistory == null) {
                break missingId;
            }

            id = R.id.fsHistoryIcon;
            ImageView fsHistoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (fsHistoryIcon == null) {
                break missingId;
            }

            // Taken from rootView by cast instead of a lookup, since findChildViewById searches
            // only below the root; a root that is not a NestedScrollView fails here with a
            // ClassCastException before any later id is checked.
            NestedScrollView fsScrollView = (NestedScrollView) rootView;

            // Lookups resume after the cast, so fsScrollView is the only field that can never
            // trigger the missing-id exception.
            id = R.id.fsViewAll;
            ConstraintLayout fsViewAll = ViewBindings.findChildViewById(rootView, id);
            if (fsViewAll == null) {
                break missingId;
            }

            id = R.id.fsWorkoutsChartAvg;
            TextView fsWorkoutsChartAvg = ViewBindings.findChildViewById(rootView, id);
            if (fsWorkoutsChartAvg == null) {
                break missingId;
            }

            id = R.id.fsWorkoutsChartAvgI;
            ImageView fsWorkoutsChartAvgI = ViewBindings.findChildViewById(rootView, id);
            if (fsWorkoutsChartAvgI == null) {
                break missingId;
            }

            id = R.id.fsWorkoutsChartAvgT;
            TextView fsWorkoutsChartAvgT = ViewBindings.findChildViewById(rootView, id);
            if (fsWorkoutsChartAvgT == null) {
                break missingId;
            }

            id = R.id.fsWorkoutsChartMinMax;
            TextView fsWorkoutsChartMinMax = ViewBindings.findChildViewById(rootView, id);
            if (fsWorkoutsChartMinMax == null) {
                break missingId;
            }

            id = R.id.fsWorkoutsChartMinMaxI;
            ImageView fsWorkoutsChartMinMaxI = ViewBindings.findChildViewById(rootView, id);
            if (fsWorkoutsChartMinMaxI == null) {
                break missingId;
            }

            id = R.id.fsWorkoutsChartMinMaxT;
            TextView fsWorkoutsChartMinMaxT = ViewBindings.findChildViewById(rootView, id);
            if (fsWorkoutsChartMinMaxT == null) {
                break missingId;
            }

            id = R.id.fsWorkoutsCount;
            TextView fsWorkoutsCount = ViewBindings.findChildViewById(rootView, id);
            if (fsWorkoutsCount == null) {
                break missingId;
            }

            id = R.id.fssAvgWeight;
            TextView fssAvgWeight = ViewBindings.findChildViewById(rootView, id);
            if (fssAvgWeight == null) {
                break missingId;
            }

            id = R.id.fssAvgWeightI;
            ImageView fssAvgWeightI = ViewBindings.findChildViewById(rootView, id);
            if (fssAvgWeightI == null) {
                break missingId;
            }

            id = R.id.fssAvgWeightT;
            TextView fssAvgWeightT = ViewBindings.findChildViewById(rootView, id);
            if (fssAvgWeightT == null) {
                break missingId;
            }

            id = R.id.fssMeasurements;
            TextView fssMeasurements = ViewBindings.findChildViewById(rootView, id);
            if (fssMeasurements == null) {
                break missingId;
            }

            id = R.id.fssMeasurementsI;
            ImageView fssMeasurementsI = ViewBindings.findChildViewById(rootView, id);
            if (fssMeasurementsI == null) {
                break missingId;
            }

            id = R.id.fssMeasurementsT;
            TextView fssMeasurementsT = ViewBindings.findChildViewById(rootView, id);
            if (fssMeasurementsT == null) {
                break missingId;
            }

            id = R.id.fssMinWeight;
            TextView fssMinWeight = ViewBindings.findChildViewById(rootView, id);
            if (fssMinWeight == null) {
                break missingId;
            }

            id = R.id.fssMinWeightI;
            ImageView fssMinWeightI = ViewBindings.findChildViewById(rootView, id);
            if (fssMinWeightI == null) {
                break missingId;
            }

            id = R.id.fssMinWeightT;
            TextView fssMinWeightT = ViewBindings.findChildViewById(rootView, id);
            if (fssMinWeightT == null) {
                break missingId;
            }

            id = R.id.fssTotalTime;
            TextView fssTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (fssTotalTime == null) {
                break missingId;
            }

            id = R.id.fssTotalTimeI;
            ImageView fssTotalTimeI = ViewBindings.findChildViewById(rootView, id);
            if (fssTotalTimeI == null) {
                break missingId;
            }

            id = R.id.fssTotalTimeT;
            TextView fssTotalTimeT = ViewBindings.findChildViewById(rootView, id);
            if (fssTotalTimeT == null) {
                break missingId;
            }

            id = R.id.fssWeightChange;
            TextView fssWeightChange = ViewBindings.findChildViewById(rootView, id);
            if (fssWeightChange == null) {
                break missingId;
            }

            id = R.id.fssWeightChangeI;
            ImageView fssWeightChangeI = ViewBindings.findChildViewById(rootView, id);
            if (fssWeightChangeI == null) {
                break missingId;
            }

            id = R.id.fssWeightChangeT;
            TextView fssWeightChangeT = ViewBindings.findChildViewById(rootView, id);
            if (fssWeightChangeT == null) {
                break missingId;
            }

            id = R.id.fssWeightData;
            ConstraintLayout fssWeightData = ViewBindings.findChildViewById(rootView, id);
            if (fssWeightData == null) {
                break missingId;
            }

            // Guidelines are checked like any visible view, because a null here would break the
            // non-null guarantee the fields promise.
            id = R.id.fssWeightDataG;
            Guideline fssWeightDataG = ViewBindings.findChildViewById(rootView, id);
            if (fssWeightDataG == null) {
                break missingId;
            }

            // The id name is used exactly as the layout and field spell it; changing it in only
            // one place makes this lookup fail.
            id = R.id.fssWorkoitsData;
            ConstraintLayout fssWorkoitsData = ViewBindings.findChildViewById(rootView, id);
            if (fssWorkoitsData == null) {
                break missingId;
            }

            id = R.id.fssWorkoutsChart;
            TextView fssWorkoutsChart = ViewBindings.findChildViewById(rootView, id);
            if (fssWorkoutsChart == null) {
                break missingId;
            }

            id = R.id.fssWorkoutsChartI;
            ImageView fssWorkoutsChartI = ViewBindings.findChildViewById(rootView, id);
            if (fssWorkoutsChartI == null) {
                break missingId;
            }

            id = R.id.fssWorkoutsChartT;
            TextView fssWorkoutsChartT = ViewBindings.findChildViewById(rootView, id);
            if (fssWorkoutsChartT == null) {
                break missingId;
            }

            id = R.id.fssWorkoutsDataG;
            Guideline fssWorkoutsDataG = ViewBindings.findChildViewById(rootView, id);
            if (fssWorkoutsDataG == null) {
                break missingId;
            }

            id = R.id.stCalendar;
            TextView stCalendar = ViewBindings.findChildViewById(rootView, id);
            if (stCalendar == null) {
                break missingId;
            }

            id = R.id.stCalories;
            TextView stCalories = ViewBindings.findChildViewById(rootView, id);
            if (stCalories == null) {
                break missingId;
            }

            id = R.id.stCaloriesT;
            TextView stCaloriesT = ViewBindings.findChildViewById(rootView, id);
            if (stCaloriesT == null) {
                break missingId;
            }

            // The charts are found by id like plain views, so changing a chart's class in the
            // layout without changing the field type causes a ClassCastException here.
            id = R.id.stChart1;
            LineChart stChart1 = ViewBindings.findChildViewById(rootView, id);
            if (stChart1 == null) {
                break missingId;
            }

            id = R.id.stChart1L;
            LinearLayout stChart1L = ViewBindings.findChildViewById(rootView, id);
            if (stChart1L == null) {
                break missingId;
            }

            id = R.id.stChart1Title;
            TextView stChart1Title = ViewBindings.findChildViewById(rootView, id);
            if (stChart1Title == null) {
                break missingId;
            }

            id = R.id.stChart2;
            LineChart stChart2 = ViewBindings.findChildViewById(rootView, id);
            if (stChart2 == null) {
                break missingId;
            }

            id = R.id.stChart2L;
            LinearLayout stChart2L = ViewBindings.findChildViewById(rootView, id);
            if (stChart2L == null) {
                break missingId;
            }

            id = R.id.stChart3;
            LineChart stChart3 = ViewBindings.findChildViewById(rootView, id);
            if (stChart3 == null) {
                break missingId;
            }

            // Only charts 3 and 4 have a lookup with suffix Add, so adding a similar view to
            // charts 1 or 2 needs a new field, constructor parameter and lookup.
            id = R.id.stChart3Add;
            ImageView stChart3Add = ViewBindings.findChildViewById(rootView, id);
            if (stChart3Add == null) {
                break missingId;
            }

            id = R.id.stChart3L;
            LinearLayout stChart3L = ViewBindings.findChildViewById(rootView, id);
            if (stChart3L == null) {
                break missingId;
            }

            id = R.id.stChart3Title;
            TextView stChart3Title = ViewBindings.findChildViewById(rootView, id);
            if (stChart3Title == null) {
                break missingId;
            }

            id = R.id.stChart4;
            LineChart stChart4 = ViewBindings.findChildViewById(rootView, id);
            if (stChart4 == null) {
                break missingId;
            }

            id = R.id.stChart4Add;
            ImageView stChart4Add = ViewBindings.findChildViewById(rootView, id);
            if (stChart4Add == null) {
                break missingId;
            }

            id = R.id.stChart4L;
            LinearLayout stChart4L = ViewBindings.findChildViewById(rootView, id);
            if (stChart4L == null) {
                break missingId;
            }

            id = R.id.stChart4Title;
            TextView stChart4Title = ViewBindings.findChildViewById(rootView, id);
            if (stChart4Title == null) {
                break missingId;
            }

            id = R.id.stTime;
            TextView stTime = ViewBindings.findChildViewById(rootView, id);
            if (stTime == null) {
                break missingId;
            }

            id = R.id.stTimeT;
            TextView stTimeT = ViewBindings.findChildViewById(rootView, id);
            if (stTimeT == null) {
                break missingId;
            }

            id = R.id.stWorkouts;
            TextView stWorkouts = ViewBindings.findChildViewById(rootView, id);
            if (stWorkouts == null) {
                break missingId;
            }

            id = R.id.stWorkoutsT;
            TextView stWorkoutsT = ViewBindings.findChildViewById(rootView, id);
            if (stWorkoutsT == null) {
                break missingId;
            }

            // Last check: reaching the next statement means all required ids resolved to views of
            // the declared types.
            id = R.id.textView71;
            TextView textView71 = ViewBindings.findChildViewById(rootView, id);
            if (textView71 == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter and fsScrollView from above is
            // passed as well, so both constructor slots receive one object; the argument order
            // must match the constructor's parameter list exactly.
            return new FragmentStatisticsBinding((NestedScrollView) rootView, fsBmiTitle, fsBmiView,
                    fsBmiViewInfo, fsBmiViewL, fsCalWeek, fsCalendarL, fsConfigureCharts, fsDI1,
                    fsDI2, fsDI3, fsData, fsHistory, fsHistoryIcon, fsScrollView, fsViewAll,
                    fsWorkoutsChartAvg, fsWorkoutsChartAvgI, fsWorkoutsChartAvgT,
                    fsWorkoutsChartMinMax, fsWorkoutsChartMinMaxI, fsWorkoutsChartMinMaxT,
                    fsWorkoutsCount, fssAvgWeight, fssAvgWeightI, fssAvgWeightT, fssMeasurements,
                    fssMeasurementsI, fssMeasurementsT, fssMinWeight, fssMinWeightI, fssMinWeightT,
                    fssTotalTime, fssTotalTimeI, fssTotalTimeT, fssWeightChange, fssWeightChangeI,
                    fssWeightChangeT, fssWeightData, fssWeightDataG, fssWorkoitsData,
                    fssWorkoutsChart, fssWorkoutsChartI, fssWorkoutsChartT, fssWorkoutsDataG,
                    stCalendar, stCalories, stCaloriesT, stChart1, stChart1L, stChart1Title,
                    stChart2, stChart2L, stChart3, stChart3Add, stChart3L, stChart3Title, stChart4,
                    stChart4Add, stChart4L, stChart4Title, stTime, stTimeT, stWorkouts, stWorkoutsT,
                    textView71);
        }
        // Reached only by a break, so id is the first failed id; getResourceName returns the full
        // package:type/entry form, for example taltelin.myogafat:id/fsDI2 when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partly filled binding keeps the @NonNull field contract,
        // and the message carries the resource name so the missing view can be found in the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
