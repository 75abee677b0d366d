/*
 * Robolectric tests cover the instructor list screen: its rows, filters, weekly view statistics, a
 * failed pull-to-refresh and the add-instructor dialog, all against the test server's seeded
 * instructors. openList and rows have package access so other tests can open the list and read it,
 * as the form test's final check does. Where the list changes only after a server answer, the
 * tests poll with waitFor; where filtering applies at once, they read the rows directly.
 */
package com.client.chal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

public class InstructorListTest extends AppTestBase {

    /**
     * Waits until the adapter holds at least one row and the refresh spinner has stopped, so the
     * first load has completed.
     */
    static InstructorListActivity openList() {
        InstructorListActivity a = Robolectric.buildActivity(InstructorListActivity.class).setup().get();
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe);
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && !swipe.isRefreshing());
        return a;
    }

    /** The rows the list shows, as "name | meta". */
    static List<String> rows(InstructorListActivity a) {
        // Robolectric does not lay out views by itself, so the recycler is measured and laid out
        // at 1080 by 5000 pixels to bind its rows. Only rows that fit in that height are read.
        RecyclerView rv = a.findViewById(R.id.recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        // Reads the children in their on-screen order; the meta part is empty when a row has
        // nothing to show.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.txtName)).getText() + " | " + ((TextView) row.findViewById(R.id.txtMeta)).getText());
        }
        return out;
    }

    @Test
    public void listShowsStoredInstructorsWithYearsAndPriceAndARowOpensTheDetail() throws Exception {
        int viewer = loginAs("نیما").getInt("id");
        InstructorListActivity a = openList();
        // The second seeded instructor has no years or price, so its meta line is blank.
        assertEquals(List.of("علی رضایی | Verified • 8 yrs • 1500000/h", "مریم کاظمی | "), rows(a));

        ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(InstructorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Clicking the second row opens the detail screen with instructor id 2 and the viewer's
        // own user id.
        assertEquals(2, detail.getIntExtra("id", -1));
        assertEquals(viewer, detail.getIntExtra("user_id", -1));
    }

    @Test
    public void filtersNarrowTheListAndResetClearsThem() {
        InstructorListActivity a = openList();
        // The filter panel starts hidden, and the toggle reveals it.
        a.findViewById(R.id.tvFilterToggle).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.filtersContainer).getVisibility());

        ((EditText) a.findViewById(R.id.etSearchName)).setText("مریم");
        // The name search applies at once, without a server round trip.
        assertEquals(List.of("مریم کاظمی | "), rows(a));
        ((EditText) a.findViewById(R.id.etSearchName)).setText("");

        Spinner resort = a.findViewById(R.id.spResort), language = a.findViewById(R.id.spLanguage), level = a.findViewById(R.id.spLevel);
        // The spinner entries are checked at fixed positions first, so a change in their order
        // fails here rather than in the row counts. Reset later returns each spinner to position
        // 0.
        assertEquals("شمشک", resort.getItemAtPosition(2));
        resort.setSelection(2);
        waitFor(() -> rows(a).size() == 1);
        assertEquals("علی رضایی", rows(a).get(0).split(" \\| ")[0]);
        assertEquals("انگلیسی", language.getItemAtPosition(2));
        language.setSelection(2);
        assertEquals("پیشرفته", level.getItemAtPosition(3));
        level.setSelection(3);
        // Adding the language and level filters on top of the resort filter leaves no instructor
        // that matches all three.
        waitFor(() -> rows(a).isEmpty());

        a.findViewById(R.id.tvResetFilters).performClick();
        waitFor(() -> rows(a).size() == 2);
        assertEquals(0, resort.getSelectedItemPosition());

        TextView day = a.findViewById(R.id.tvAvailDayFilter);
        day.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month argument is zero-based, so 11 appears as month 12 in the label.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, 2025, 11, 20);
        assertEquals("روز حضور: 2025-12-20", day.getText().toString());
        // Only one instructor is available on the chosen day.
        assertEquals(1, rows(a).size());
        a.findViewById(R.id.tvResetFilters).performClick();
        // Reset also clears the day filter and restores its label.
        assertEquals("روز حضور (همه)", day.getText().toString());
        assertEquals(2, rows(a).size());
    }

    @Test
    public void weeklyStatsFillTheCountersAndChartAndTheToggleShowsThem() throws Exception {
        LocalDate today = LocalDate.now();
        // Clears the seeded views so the counts depend only on the rows inserted below.
        server.store.table("page_views").clear();
        for (LocalDate d : List.of(today, today, today.minusDays(3), today.minusDays(20))) {
            server.store.insert("page_views", new JSONObject().put("url", "https://app.example/instructors").put("date", d.toString()));
        }
        // This view of another site must be left out of every counter.
        server.store.insert("page_views", new JSONObject().put("url", "https://other.site/").put("date", today.toString()));
        InstructorListActivity a = openList();
        TextView todayView = a.findViewById(R.id.tvToday);
        // Today counts the two views from today; the week adds the one from three days ago; the
        // month adds the one from twenty days ago, giving 2, 3 and 4.
        waitFor(() -> "2".equals(todayView.getText().toString()));
        assertEquals("3", ((TextView) a.findViewById(R.id.tvWeek)).getText().toString());
        assertEquals("4", ((TextView) a.findViewById(R.id.tvMonth)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tvChartSubtitle)).getText().toString().endsWith("هفته‌ها از شنبه تا جمعه"));
        // The chart keeps its series in a private field, which is read through reflection.
        java.lang.reflect.Field data = MiniBarChart.class.getDeclaredField("data");
        data.setAccessible(true);
        int[] series = (int[]) data.get(a.findViewById(R.id.chartWeekly));
        // Ten weekly bars together hold all four views.
        assertEquals(10, series.length);
        assertEquals(4, java.util.Arrays.stream(series).sum());

        TextView toggle = a.findViewById(R.id.btnToggleStats);
        // The stats start hidden. The first click shows the bar and the chart and flips the
        // toggle's label; the second click hides the chart again.
        assertEquals(View.GONE, a.findViewById(R.id.statsBar).getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.statsBar).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.chartContainer).getVisibility());
        assertEquals("مخفی کردن آمار", toggle.getText().toString());
        toggle.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.chartContainer).getVisibility());
        assertEquals("نمایش آمار", toggle.getText().toString());
    }

    @Test
    public void aFailedRefreshKeepsTheShownInstructorsAndSaysSo() throws Exception {
        InstructorListActivity a = openList();
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // is read and called directly, as a user's pull would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        StubServer.Endpoint list = server.api.get("instructors_list");
        server.api.put("instructors_list", r -> { throw new java.io.IOException("down"); });
        try {
            // Setting refreshing first matches what a pull does, so the wait below can see the
            // failed request turn it off.
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            waitFor(() -> !swipe.isRefreshing());
        } finally {
            server.api.put("instructors_list", list);
        }
        assertEquals("خطا در دریافت لیست مربیان", ShadowToast.getTextOfLatestToast());
        // The rows from the first load stay on screen after the failed refresh.
        assertEquals(2, rows(a).size());
    }

    private static AlertDialog askToAdd(InstructorListActivity a) {
        // Remembers the previous dialog so the wait notices a new one; the dialog appears
        // asynchronously after the click.
        Object before = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.btnAddInstructor).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void addInstructorAsksSetting280AndShowsTheOpenOrClosedDialog() throws Exception {
        InstructorListActivity a = openList();
        AlertDialog open = askToAdd(a);
        // With setting 280 at its seeded value, the open dialog is shown, and it quotes the
        // registration cost.
        assertTrue(((TextView) open.findViewById(android.R.id.message)).getText().toString().contains("هزینه ثبت‌نام : ۵۰۰٬۰۰۰"));
        open.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The activity start is queued, so the main looper is idled before checking it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ActivityRegisterInstructor.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Changing the stored setting is enough, because the next click reads it again.
        server.store.first("settings", "code", 280).put("val", "0");
        AlertDialog closed = askToAdd(a);
        assertEquals("فعلاً امکان افزودن مربی جدید نیست. لطفاً بعداً تلاش کنید.",
                ((TextView) closed.findViewById(android.R.id.message)).getText().toString());
        closed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The closed dialog's button starts no activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
