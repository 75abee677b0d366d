/*
 * Robolectric tests cover the dashboard hub, its resort-and-lift picker, the lift report form and
 * the latest reports list, run against the test server's seeded resorts and lifts. The picker
 * strips and snow-type chips are found by their displayed text through withText. Stored reports
 * are given UTC timestamps relative to the current time, so the relative-time labels come out the
 * same on every run.
 */
package com.client.chal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The dashboard hub and its lifts picker, the lift report and the latest lift reports. */
public class LiftsTest extends AppTestBase {

    /** The first view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        // Searches depth-first in child order. A matching TextView is returned at once; otherwise
        // each child's subtree is searched fully before the next, so the first match in that order
        // wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void assertOpens(Activity a, int viewId, Class<?> screen) {
        // Clicks the view and checks only the class of the next started activity; each call
        // consumes one started intent.
        a.findViewById(viewId).performClick();
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dashboardShowsSessionUserOpensEachAreaAndLogsOut() throws Exception {
        JSONObject u = loginAs("مریم");
        // The header fields come from the logged-in session user.
        DashboardActivity a = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals("مریم", ((TextView) a.findViewById(R.id.txtName)).getText().toString());
        assertEquals(u.getString("user_email"), ((TextView) a.findViewById(R.id.txtEmail)).getText().toString());
        assertEquals(u.getString("user_phone"), ((TextView) a.findViewById(R.id.txtPhone)).getText().toString());

        assertOpens(a, R.id.cardUsed, UsedListActivity.class);
        assertOpens(a, R.id.cardCart, CartActivity.class);
        assertOpens(a, R.id.AdsBanner, PublicUsedListActivity.class);
        assertOpens(a, R.id.insBanner, InstructorListActivity.class);
        assertOpens(a, R.id.promoBanner, TestCategoryPickerActivity.class);
        assertOpens(a, R.id.recentSection, LatestReportsActivity.class);
        assertOpens(a, R.id.tabReport, ServicesActivity.class);
        // The bottom tabs reuse screens the cards also open: the ads tab goes to the used list,
        // and the likes tab goes to the cart.
        assertOpens(a, R.id.tabAds, UsedListActivity.class);
        assertOpens(a, R.id.tabLikes, CartActivity.class);

        // Logout returns to the main screen, finishes the dashboard and clears the session,
        // leaving no user and an empty token.
        assertOpens(a, R.id.btnLogout, MainActivity.class);
        assertTrue(a.isFinishing());
        assertNull(new SessionManager(context).getUser());
        assertEquals("", new SessionManager(context).getToken());
    }

    @Test
    public void liftsPickerListsResortsThenTheirLiftsAndOpensTheLiftReport() {
        DashboardActivity a = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        LinearLayout resorts = a.findViewById(R.id.stripResorts);
        LinearLayout lifts = a.findViewById(R.id.stripLifts);
        // Resorts load asynchronously; three seeded resorts fill the strip, while the lift strip
        // stays empty until a resort is picked.
        waitFor(() -> resorts.getChildCount() == 3);
        assertEquals(0, lifts.getChildCount());

        withText(resorts, "دیزین").performClick();
        assertEquals(2, lifts.getChildCount());
        // Picking another resort replaces the lift strip rather than adding to it, so the count
        // goes from two to one.
        withText(resorts, "شمشک").performClick();
        assertEquals(1, lifts.getChildCount());
        withText(lifts, "تله‌سیژ اصلی").performClick();

        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(LiftReportActivity.class.getName(), i.getComponent().getClassName());
        // The intent carries the picked resort's id, the lift's id and the lift's title for the
        // report screen.
        assertEquals(2, i.getIntExtra("resort_id", 0));
        assertEquals(21, i.getIntExtra("lift_id", 0));
        assertEquals("تله‌سیژ اصلی", i.getStringExtra("lift_title"));
    }

    /**
     * Builds the extras LiftReportActivity reads; a lift id of 0 is refused, as a later test
     * shows.
     */
    private static Intent liftIntent(int resortId, int liftId) {
        return new Intent().putExtra("resort_id", resortId).putExtra("lift_id", liftId).putExtra("lift_title", "تله‌سیژ ۲");
    }

    @Test
    public void liftReportSendsTheChosenValuesAndExplainsWhy() throws Exception {
        JSONObject u = loginAs("رضا");
        LiftReportActivity a = Robolectric.buildActivity(LiftReportActivity.class, liftIntent(1, 12)).setup().get();
        assertEquals("تله‌سیژ ۲", ((TextView) a.findViewById(R.id.tvLiftTitle)).getText().toString());

        // The link opens a dialog explaining why to report, which is dismissed before the form is
        // filled in.
        a.findViewById(R.id.tvWhySubmit).performClick();
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(why.isShowing());
        assertTrue(((TextView) why.findViewById(android.R.id.message)).getText().toString().contains("بلیت اسکی"));
        why.dismiss();

        ((RadioButton) a.findViewById(R.id.rbRed)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rbSnowGreen)).setChecked(true);
        withText(a.findViewById(R.id.stripSnowTypes), "یخی").performClick();
        ((Switch) a.findViewById(R.id.swLights)).setChecked(true);
        ((EditText) a.findViewById(R.id.etNote)).setText("صف طولانی");
        // Each control maps to one stored column: red gives busy level 3, the green snow option
        // gives condition 1, grooming left untouched stays 0, and an unset wait is stored as -1.
        a.findViewById(R.id.btnSubmit).performClick();
        // The activity finishes after a successful submit, which marks the end of the request.
        waitFor(a::isFinishing);

        assertEquals("ثبت شد. ممنون!", ShadowToast.getTextOfLatestToast());
        JSONObject r = server.store.table("lift_reports").get(0);
        assertEquals(u.getInt("id"), r.getInt("user_id"));
        assertEquals(1, r.getInt("resort_id"));
        assertEquals(12, r.getInt("lift_id"));
        assertEquals(3, r.getInt("busy_level"));
        assertEquals(1, r.getInt("snow_condition"));
        assertEquals(0, r.getInt("piste_groom"));
        assertEquals(-1, r.getInt("wait_minutes"));
        assertEquals("یخی", r.getString("snow_type"));
        assertEquals(1, r.getInt("lights_on"));
        assertEquals("صف طولانی", r.getString("note"));
    }

    @Test
    public void liftReportRefusesWhenLoggedOutOrWithoutResortOrLift() throws Exception {
        LiftReportActivity a = Robolectric.buildActivity(LiftReportActivity.class, liftIntent(1, 12)).setup().get();
        // There has been no loginAs yet, so the submit is refused with the not-logged-in toast.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("ورود انجام نشده است.", ShadowToast.getTextOfLatestToast());

        loginAs("رضا");
        // Even when logged in, a submit with lift id 0 is refused as an invalid target, and
        // nothing is stored.
        LiftReportActivity noLift = Robolectric.buildActivity(LiftReportActivity.class, liftIntent(1, 0)).setup().get();
        noLift.findViewById(R.id.btnSubmit).performClick();
        assertEquals("هدف نامعتبر", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("lift_reports").size());
    }

    private void storedReport(int resortId, int liftId, int minutesAgo) throws Exception {
        // created_at is written in UTC. Multiplying by 60000L keeps the arithmetic in long, so 20
        // minutes means 1,200,000 ms before now.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        server.store.insert("lift_reports", new JSONObject().put("user_id", 1).put("resort_id", resortId)
                .put("lift_id", liftId).put("busy_level", 2).put("wait_minutes", 15).put("snow_condition", 0)
                .put("piste_groom", 1).put("snow_type", "یخی").put("note", "").put("lights_on", 0)
                .put("created_at", f.format(new Date(System.currentTimeMillis() - minutesAgo * 60000L))));
    }

    @Test
    public void latestReportsListNewestFirstFilterByResortAndShowDetails() throws Exception {
        // The reports are inserted oldest first, so the newest-first order has to come from the
        // timestamps rather than from the insert order.
        storedReport(2, 21, 20);
        storedReport(1, 11, 5);
        LatestReportsActivity a = Robolectric.buildActivity(LatestReportsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("تله‌کابین ۱", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        // The relative times come from created_at, so the report from 5 minutes ago comes first,
        // followed by the one from 20 minutes ago.
        assertEquals("دیزین • ۵ دقیقه پیش", ((TextView) first.findViewById(R.id.tvSub)).getText().toString());
        assertEquals("شمشک • ۲۰ دقیقه پیش", ((TextView) list.getChildAt(1).findViewById(R.id.tvSub)).getText().toString());

        ((Spinner) a.findViewById(R.id.spResort)).setSelection(2);
        waitFor(() -> list.getChildCount() == 1);
        // Clicking the row opens a dialog listing the report's resort, lift, age and wait time.
        list.getChildAt(0).performClick();
        String details = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(details, details.contains("پیست: شمشک\nبالابر: تله‌سیژ اصلی\nزمان: ۲۰ دقیقه پیش"));
        assertTrue(details, details.contains("زمان انتظار: 15 دقیقه"));
    }
}
