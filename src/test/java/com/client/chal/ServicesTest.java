/*
 * Drives the services list, a service's detail screen and the problem report screen against the
 * AppTestBase stub server and its in-memory store. The tests log in through loginAs when rows must
 * carry a user id, open screens with Robolectric, wait for replies from worker threads and then
 * check the views, the toasts and the stored rows. Two tests hold the server.store monitor to keep
 * replies back until the activity has been destroyed.
 */
package com.client.chal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The services list, a service's detail with its ratings and comments, and the problem report. */
public class ServicesTest extends AppTestBase {

    /**
     * A view that is not a TextView makes this throw ClassCastException and fails the test.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void servicesTabsListEachTypeAndARowOpensItsDetail() {
        // setup runs the activity through resume; the default tab lists two rows.
        ServicesActivity a = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("رستوران کوهپایه", text(rv.getChildAt(0).findViewById(R.id.tvTitle)));
        assertEquals("دیزین، کنار ایستگاه ۱", text(rv.getChildAt(0).findViewById(R.id.tvSubtitle)));

        // Switching to shops shows one row, and tapping it opens the detail screen with type
        // "shop" and id 5.
        a.findViewById(R.id.tabShops).performClick();
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals("فروشگاه قله", text(rv.getChildAt(0).findViewById(R.id.tvTitle)));
        rv.getChildAt(0).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("shop", i.getStringExtra("type"));
        assertEquals(5, i.getIntExtra("id", 0));

        a.findViewById(R.id.tabLifts).performClick();
        // The check includes the first title, so the two rows counted are the lifts' own rows.
        waitFor(() -> rv.getChildCount() == 2 && text(rv.getChildAt(0).findViewById(R.id.tvTitle)).equals("تله‌کابین دیزین"));
        // Each bottom tab must open its screen.
        LiftsTest.assertOpens(a, R.id.tabHome, DashboardActivity.class);
        LiftsTest.assertOpens(a, R.id.tabAds, UsedListActivity.class);
        LiftsTest.assertOpens(a, R.id.tabLikes, CartActivity.class);
    }

    /**
     * The detail screen reads its item from the "type" and "id" extras.
     */
    private static ServiceDetailActivity openDetail(String type, int id) {
        Intent i = new Intent().putExtra("type", type).putExtra("id", id);
        return Robolectric.buildActivity(ServiceDetailActivity.class, i).setup().get();
    }

    /** Touches the "my rating" stars of a section card at its first star (RTL: the right edge). */
    private static void rate(ServiceDetailActivity a, int card) {
        // In each criterion card, child 4 is the stars view; a down and an up event at x=1, y=5
        // with the same time make a tap, which the test expects to give 5 stars.
        View stars = ((ViewGroup) ((LinearLayout) a.findViewById(R.id.criteriaContainer)).getChildAt(card)).getChildAt(4);
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 5, 0));
    }

    private static String average(ServiceDetailActivity a, int card) {
        // Child 0 of a card is its header row, and that row's child 1 holds the average text.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((LinearLayout) a.findViewById(R.id.criteriaContainer)).getChildAt(card)).getChildAt(0);
        return text(row.getChildAt(1));
    }

    @Test
    public void serviceDetailShowsItemTakesRatingsAndCommentAndOpensReport() throws Exception {
        JSONObject u = loginAs("نگار");
        ServiceDetailActivity a = openDetail("resort", 3);
        TextView title = a.findViewById(R.id.tvTitle);
        waitFor(() -> text(title).equals("پیست دیزین"));
        assertEquals("جاده چالوس", text(a.findViewById(R.id.tvSubtitle)));
        // Before any rating the overall score is "0.00", and the resort has six criterion cards.
        assertEquals("0.00", text(a.findViewById(R.id.tvOverall)));
        assertEquals(6, ((LinearLayout) a.findViewById(R.id.criteriaContainer)).getChildCount());

        // Card 1 is rated and a comment is written, so one submit sends both a rating and a
        // comment.
        rate(a, 1);
        ((EditText) a.findViewById(R.id.etComment)).setText("برف عالی بود");
        a.findViewById(R.id.btnSubmit).performClick();
        RecyclerView comments = a.findViewById(R.id.rvComments);
        // The wait covers both the new comment row and card 1's recomputed average, since the two
        // arrive separately.
        waitFor(() -> comments.getChildCount() == 1 && average(a, 1).equals("5.0 / 5"));
        assertEquals("ممنون از بازخورد شما!", ShadowToast.getTextOfLatestToast());
        // Unrated card 0 shows a dash, while the overall score now follows the single 5 rating:
        // 5.00 from one vote.
        assertEquals("— / 5", average(a, 0));
        assertEquals("5.00", text(a.findViewById(R.id.tvOverall)));
        assertEquals("(1)", text(a.findViewById(R.id.tvOverallCnt)));
        ViewGroup row = (ViewGroup) comments.getChildAt(0);
        assertEquals("نگار", text(row.getChildAt(0)));
        assertEquals("برف عالی بود", text(row.getChildAt(2)));

        JSONObject rating = server.store.first("ratings", "item_id", 3);
        // The rating is stored with the section value the screen sends for card 1, with rate 5 and
        // the logged-in user's id; the comment is stored with its own section value.
        assertEquals(142, rating.getInt("section"));
        assertEquals(5, rating.getInt("rate"));
        assertEquals(u.getInt("id"), rating.getInt("user_id"));
        assertEquals(11, server.store.first("comments", "item_id", 3).getInt("section"));

        a.findViewById(R.id.btnReport).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The report screen receives the item under "item_id", not "id".
        assertEquals(ReportSubmitActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("resort", i.getStringExtra("type"));
        assertEquals(3, i.getIntExtra("item_id", 0));
    }

    @Test
    public void serviceDetailRefusesAnEmptySubmitAndClosesOnAnUnknownItem() throws Exception {
        loginAs("نگار");
        ServiceDetailActivity a = openDetail("lift", 6);
        waitFor(() -> text(a.findViewById(R.id.tvTitle)).equals("تله‌کابین دیزین"));
        // Submitting with no star set and no comment only shows a toast; neither the ratings nor
        // the comments table gets a row.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("لطفاً حداقل یک معیار را امتیاز بدهید یا یک نظر بنویسید.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("ratings").size() + server.store.table("comments").size());

        // An id that the server does not know makes the screen finish with an error toast.
        ServiceDetailActivity unknown = openDetail("restaurant", 99);
        waitFor(unknown::isFinishing);
        assertEquals("خطا: مورد پیدا نشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceDetailLeftBeforeItsItemArrivesDoesNotCrash() throws Exception {
        Intent i = new Intent().putExtra("type", "resort").putExtra("id", 3);
        ActivityController<ServiceDetailActivity> c;
        // Holding the store monitor during setup keeps every reply back until the screen has been
        // created.
        synchronized (server.store) { // the stand-in answers only once the screen is up
            c = Robolectric.buildActivity(ServiceDetailActivity.class, i).setup();
        }
        // the replies reach the UI thread's queue, and the user leaves before it runs them
        letWorkersRun();
        // The activity is destroyed before the main looper runs the queued replies, so those
        // replies reach a destroyed screen; the title must stay empty and nothing may throw.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(c.get().findViewById(R.id.tvTitle)));
    }

    private static ReportSubmitActivity openReport() {
        Intent i = new Intent().putExtra("type", "resort").putExtra("item_id", 3);
        return Robolectric.buildActivity(ReportSubmitActivity.class, i).setup().get();
    }

    @Test
    public void reportSubmitSendsTextDateAndThePickedImage() throws Exception {
        JSONObject u = loginAs("نگار");
        ReportSubmitActivity a = openReport();
        // The title is built from the type and the item id.
        assertEquals("گزارش مشکل برای پیست شماره 3", text(a.findViewById(R.id.tvTitle)));

        File shot = new File(context.getCacheDir(), "shot.png");
        // A four-byte file in the cache dir serves as the pick, and the png-to-image/png mapping
        // is registered so that its MIME type can be resolved.
        Files.write(shot.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        a.findViewById(R.id.btnPickMedia).performClick();
        // The pick button starts ACTION_OPEN_DOCUMENT for a result, and the result is delivered
        // back with the file's Uri as data.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // An image pick shows the file name and the image preview and hides the video preview.
        assertEquals("shot.png", text(a.findViewById(R.id.tvPicked)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgPreview).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.videoPreview).getVisibility());

        ((EditText) a.findViewById(R.id.etContent)).setText("صف بالابر بی‌نظم است");
        ((EditText) a.findViewById(R.id.etReportDate)).setText("1403/10/12");
        a.findViewById(R.id.btnSubmit).performClick();
        // A successful submit finishes the screen and shows a thanks toast.
        waitFor(a::isFinishing);
        assertEquals("گزارش شما ثبت شد. ممنون!", ShadowToast.getTextOfLatestToast());

        JSONObject r = server.store.table("service_reports").get(0);
        assertEquals(u.getInt("id"), r.getInt("user_id"));
        assertEquals("resort", r.getString("type"));
        // item_id is stored as the string "3", while user_id compares as an int.
        assertEquals("3", r.getString("item_id"));
        assertEquals("صف بالابر بی‌نظم است", r.getString("content"));
        assertEquals("1403/10/12", r.getString("report_date"));
        assertEquals("image/png", r.getString("media_type"));
        // The media field names the uploaded file in store.files, and its bytes must equal the
        // four that were written.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, server.store.files.get(r.getString("media")));
    }

    @Test
    public void reportSubmitRefusesEmptyTextClearsAndCancels() {
        ReportSubmitActivity a = openReport();
        // An empty content field is refused with a toast before anything is sent.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("متن گزارش را بنویسید.", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.etContent)).setText("متن");
        ((EditText) a.findViewById(R.id.etReportDate)).setText("1403/10/12");
        // Clear All empties both fields and sends nothing, so service_reports stays empty.
        a.findViewById(R.id.btnClearAll).performClick();
        assertEquals("", text(a.findViewById(R.id.etContent)));
        assertEquals("", text(a.findViewById(R.id.etReportDate)));
        assertEquals(0, server.store.table("service_reports").size());

        // Cancel finishes the screen.
        a.findViewById(R.id.btnCancel).performClick();
        assertTrue(a.isFinishing());
    }
}
