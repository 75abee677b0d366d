/*
 * Robolectric tests drive the instructor profile form against the in-process test server from
 * AppTestBase. Each test logs a user in, seeds or swaps server tables and endpoints, builds the
 * activity, and then reads back both the views and the stored rows. The helpers share one pattern:
 * act on a view, then poll with waitFor until the background work the activity started has
 * reported back on the main thread. Tests that replace an endpoint put the real one back in a
 * finally block, so a failed wait cannot leave it replaced.
 */
package com.client.chal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import stub.StubServer;

public class InstructorFormTest extends AppTestBase {

    /**
     * Builds and starts the form, then waits for Save to become enabled, which marks the end of
     * the initial profile and media load. Tests that expect the load to fail build the activity
     * directly instead.
     */
    private InstructorFormActivity openForm() {
        InstructorFormActivity a = Robolectric.buildActivity(InstructorFormActivity.class).setup().get();
        View save = a.findViewById(R.id.btnSave);
        waitFor(save::isEnabled);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks every chip in the group whose text equals chipText. A text with no matching chip
     * changes nothing, so a typo silently leaves the chip unchecked.
     */
    private static void check(Activity a, int group, String chipText) {
        ChipGroup g = a.findViewById(group);
        for (int i = 0; i < g.getChildCount(); i++) {
            Chip c = (Chip) g.getChildAt(i);
            if (c.getText().toString().equals(chipText)) c.setChecked(true);
        }
    }

    /**
     * Clicks Save and waits for both the success toast and Save being enabled again, so the whole
     * save round trip, uploads included, has finished.
     */
    private static void saveAndWait(InstructorFormActivity a) {
        a.findViewById(R.id.btnSave).performClick();
        waitFor(() -> "ذخیره شد ✅".equals(ShadowToast.getTextOfLatestToast()) && a.findViewById(R.id.btnSave).isEnabled());
        // Clears the toast record so that a second saveAndWait in the same test cannot match the
        // toast left by the first one.
        ShadowToast.reset();
    }

    @Test
    public void withoutAUserTheFormClosesWithTheToast() {
        // There is no loginAs call, so the session holds no user id; the activity reports this
        // with a toast and finishes during setup.
        InstructorFormActivity a = Robolectric.buildActivity(InstructorFormActivity.class).setup().get();
        assertEquals("شناسه کاربر یافت نشد. لطفاً دوباره وارد شوید.", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theSavedProfileAndMediaLoadAndTheMeterShowsCompletion() throws Exception {
        int user = loginAs("کاوه").getInt("id");
        // Seeds an existing profile row so the form loads it for editing. Resorts are stored as
        // one string separated by a comma and a space.
        server.store.insert("instructors", new JSONObject().put("user_id", user).put("instructor_code", "111222")
                .put("first_name", "کاوه").put("last_name", "نوری").put("city", "تهران").put("resorts", "دیزین, توچال")
                .put("price_hour", 700000));
        // A media row in section 15D is counted as a certificate, as the label check below shows.
        server.store.insert("instructor_media", new JSONObject().put("user_id", user).put("section", "15D").put("filename", "c.png"));
        InstructorFormActivity a = openForm();
        assertEquals("نوری", text(a, R.id.etLastName));
        // Country was never stored, yet the field shows a value, so the form fills a default when
        // the profile lacks one.
        assertEquals("ایران", text(a, R.id.etCountry));
        assertEquals("700000", text(a, R.id.etPriceHour));
        // The stored resort string is split back into chips; the chip at index 2 is one of the two
        // stored resorts.
        assertTrue(((Chip) ((ChipGroup) a.findViewById(R.id.chResorts)).getChildAt(2)).isChecked());
        // The single certificate row counts toward completion just as each filled field does,
        // giving 7 * 100 / 24 = 29.17, shown as 29%.
        assertEquals("1 مدرک", text(a, R.id.tvCertFile));
        // first, last, country, city, resorts, hourly price and a certificate: 7 of 24
        assertEquals("29%", text(a, R.id.tvPercent));
    }

    @Test
    public void saveInsertsThenUpdatesAndTheListShowsTheInstructor() throws Exception {
        int user = loginAs("کاوه").getInt("id");
        // No profile row exists yet, so the first save has to create one.
        InstructorFormActivity a = openForm();
        ((EditText) a.findViewById(R.id.etFirstName)).setText("کاوه");
        ((EditText) a.findViewById(R.id.etLastName)).setText("نوری");
        ((EditText) a.findViewById(R.id.etYears)).setText("5");
        ((EditText) a.findViewById(R.id.etPriceHour)).setText("900");
        check(a, R.id.chResorts, "شمشک");
        // Languages are joined in the order they were checked, which is the order the stored
        // string is expected in.
        check(a, R.id.chLanguages, "فارسی");
        check(a, R.id.chLanguages, "آلمانی");
        saveAndWait(a);
        // The test server records in each row's mode field whether the row arrived as an insert or
        // an update.
        JSONObject row = server.store.first("instructors", "user_id", user);
        assertEquals("insert", row.getString("mode"));
        // A newly created profile starts with the status pending.
        assertEquals("pending", row.getString("status"));
        assertEquals("فارسی, آلمانی", row.getString("languages"));
        assertEquals(5, row.getInt("years_experience"));
        String code = row.getString("instructor_code");
        // The generated code is six digits without a leading zero, for example 482913.
        assertTrue(code.matches("[1-9][0-9]{5}"));

        ((EditText) a.findViewById(R.id.etLastName)).setText("نوروزی");
        // A second save of the same form must update the row rather than insert a new one: one row
        // remains, with the same code and the new last name.
        saveAndWait(a);
        assertEquals(1, server.store.where("instructors", "user_id", user).size());
        row = server.store.first("instructors", "user_id", user);
        assertEquals("update", row.getString("mode"));
        assertEquals(code, row.getString("instructor_code"));
        assertEquals("نوروزی", row.getString("last_name"));

        // The list screen reads the same stored row; its meta line joins the years of experience
        // and the hourly price.
        InstructorListActivity list = InstructorListTest.openList();
        assertTrue(InstructorListTest.rows(list).contains("کاوه نوروزی | 5 yrs • 900/h"));
    }

    /**
     * Registers a content URI with fixed bytes on the shadow content resolver, so the activity can
     * read the picked file without a real provider.
     */
    private static Uri picked(InstructorFormActivity a, String name, String content) {
        Uri u = Uri.parse("content://picker.test/" + name);
        shadowOf(a.getContentResolver()).registerInputStream(u, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        return u;
    }

    /**
     * Clicks a picker button, takes the intent the activity started, and answers it with RESULT_OK
     * and the URI as data, as the system picker would.
     */
    private static void pick(InstructorFormActivity a, int button, Uri uri) {
        a.findViewById(button).performClick();
        Intent request = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void pickedFilesAreUploadedAndListedAgain() throws Exception {
        int user = loginAs("کاوه").getInt("id");
        InstructorFormActivity a = openForm();
        pick(a, R.id.btnPickCert, picked(a, "cert", "CERT"));
        pick(a, R.id.btnPickGallery, picked(a, "photo", "IMG"));
        pick(a, R.id.btnPickVideo, picked(a, "clip", "VID"));
        // The gallery count updates as soon as a file is picked, before anything is uploaded.
        assertEquals("1 تصویر", text(a, R.id.tvGalleryCount));
        saveAndWait(a);
        // These labels are waited for because they change only after the save's background work
        // returns.
        waitFor(() -> "1 ویدیو".equals(text(a, R.id.tvVideoCount)) && "1 مدرک".equals(text(a, R.id.tvCertFile)));
        assertEquals("1 تصویر", text(a, R.id.tvGalleryCount));

        List<JSONObject> media = server.store.where("instructor_media", "user_id", user);
        // There is one row per picked file, in the order certificate, gallery, video, tagged with
        // sections 15D, 15 and 15V.
        assertEquals(3, media.size());
        JSONObject cert = media.get(0);
        assertEquals("15D", cert.getString("section"));
        assertEquals("15", media.get(1).getString("section"));
        assertEquals("15V", media.get(2).getString("section"));
        // The server keeps uploaded bytes under a path built from the stored filename, so the
        // video's content is compared byte for byte.
        assertArrayEquals("VID".getBytes(StandardCharsets.UTF_8), server.store.files.get("/assets/img/ins/" + media.get(2).getString("filename")));
        // The profile's certifications field holds the certificate's uploaded filename.
        assertEquals(cert.getString("filename"), server.store.first("instructors", "user_id", user).getString("certifications"));
    }

    @Test
    public void aFailedUploadIsShownAsAFailedSave() throws Exception {
        int user = loginAs("کاوه").getInt("id");
        InstructorFormActivity a = openForm();
        pick(a, R.id.btnPickGallery, picked(a, "photo", "IMG"));
        StubServer.Endpoint upload = server.api.get("instructor_upload");
        // The upload endpoint now answers with ok set to 0, which the form has to treat as a
        // failure.
        server.api.put("instructor_upload", r -> new JSONObject().put("ok", 0));
        try {
            a.findViewById(R.id.btnSave).performClick();
            // Only Save being re-enabled is awaited here, because the success toast never comes.
            waitFor(() -> a.findViewById(R.id.btnSave).isEnabled());
        } finally {
            server.api.put("instructor_upload", upload);
        }
        assertEquals("خطا در ذخیره", ShadowToast.getTextOfLatestToast());
        // No profile row is written when an upload fails.
        assertNull(server.store.first("instructors", "user_id", user));
        // The picked image stays in the form's list after the failure.
        assertEquals("1 تصویر", text(a, R.id.tvGalleryCount));
    }

    @Test
    public void aProfileThatFailsToLoadClosesTheFormUnsaveable() throws Exception {
        int user = loginAs("کاوه").getInt("id");
        // A profile row exists so that loading has something to fetch. Each pass of the loop fails
        // one of the two load calls.
        server.store.insert("instructors", new JSONObject().put("user_id", user).put("instructor_code", "111222"));
        for (String api : new String[]{"instructor_get", "instructor_media_list"}) {
            StubServer.Endpoint real = server.api.get(api);
            // Throwing IOException makes the server fail the request instead of answering it.
            server.api.put(api, r -> { throw new java.io.IOException("down"); });
            try {
                InstructorFormActivity a = Robolectric.buildActivity(InstructorFormActivity.class).setup().get();
                // The form must close on its own after the failure, and Save must still be
                // disabled, so a half-loaded profile cannot be saved.
                waitFor(a::isFinishing);
                assertEquals("خطا در دریافت اطلاعات. لطفاً دوباره تلاش کنید.", ShadowToast.getTextOfLatestToast());
                assertFalse(a.findViewById(R.id.btnSave).isEnabled());
            } finally {
                server.api.put(api, real);
            }
        }
    }

    @Test
    public void aSavedMediaItemIsDeleted() throws Exception {
        int user = loginAs("کاوه").getInt("id");
        server.store.insert("instructor_media", new JSONObject().put("user_id", user).put("section", "15").put("filename", "a.png"));
        server.store.insert("instructor_media", new JSONObject().put("user_id", user).put("section", "15").put("filename", "b.png"));
        InstructorFormActivity a = openForm();
        assertEquals("2 تصویر", text(a, R.id.tvGalleryCount));
        // Each preview entry is a LinearLayout whose last child is the delete control. The first
        // entry is a.png, the first row inserted.
        LinearLayout first = (LinearLayout) ((LinearLayout) a.findViewById(R.id.layoutGalleryPreview)).getChildAt(0);
        first.getChildAt(first.getChildCount() - 1).performClick();
        // The deletion is awaited through the count label, which changes once the server call
        // returns.
        waitFor(() -> "1 تصویر".equals(text(a, R.id.tvGalleryCount)));
        List<JSONObject> left = server.store.where("instructor_media", "user_id", user);
        assertEquals(1, left.size());
        // Only the clicked item's row is removed; b.png remains.
        assertEquals("b.png", left.get(0).getString("filename"));
    }

    @Test
    public void mediaThatArrivesAfterTheFormClosedIsNotShown() throws Exception {
        int user = loginAs("کاوه").getInt("id");
        server.store.insert("instructor_media", new JSONObject().put("user_id", user).put("section", "15").put("filename", "a.png"));
        StubServer.Endpoint list = server.api.get("instructor_media_list");
        // The latch holds the media list request on the server until the activity has been
        // destroyed.
        CountDownLatch answer = new CountDownLatch(1);
        server.api.put("instructor_media_list", r -> { answer.await(); return list.handle(r); });
        try {
            ActivityController<InstructorFormActivity> c = Robolectric.buildActivity(InstructorFormActivity.class).setup();
            // The activity is destroyed first, and the main looper is idled so every lifecycle
            // callback has run before the answer is released.
            c.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            answer.countDown();
            // Polls for up to 10 seconds until the late answer is posted to the main looper;
            // isIdle turns false once work is queued.
            long end = System.currentTimeMillis() + 10000;
            while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(20);
            // Runs the posted callback, which must not add previews to the destroyed activity.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ((LinearLayout) c.get().findViewById(R.id.layoutGalleryPreview)).getChildCount());
        } finally {
            // Counting down a second time is harmless, and it frees the waiting server thread if
            // an assertion threw before the first countDown.
            answer.countDown();
            server.api.put("instructor_media_list", list);
        }
    }

    @Test
    public void gregorianDatesTurnIntoTheRightJalaliDates() throws Exception {
        loginAs("کاوه");
        // gregorianToJalali is private, so the test reaches it through reflection.
        Method g2j = InstructorFormActivity.class.getDeclaredMethod("gregorianToJalali", int.class, int.class, int.class);
        g2j.setAccessible(true);
        InstructorFormActivity a = openForm();
        // The cases cover the first day of a Jalali year, the day before it (day 30 of month 12),
        // the last day of a Gregorian year and the first day of Jalali month 7. Months count from
        // 1 in both calendars.
        assertArrayEquals(new int[]{1404, 1, 1}, (int[]) g2j.invoke(a, 2025, 3, 21));
        assertArrayEquals(new int[]{1403, 12, 30}, (int[]) g2j.invoke(a, 2025, 3, 20));
        assertArrayEquals(new int[]{1403, 10, 11}, (int[]) g2j.invoke(a, 2024, 12, 31));
        assertArrayEquals(new int[]{1404, 7, 1}, (int[]) g2j.invoke(a, 2025, 9, 23));
    }
}
