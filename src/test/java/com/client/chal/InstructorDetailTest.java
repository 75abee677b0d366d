/*
 * Tests the instructor detail screen against rows in the StubServer store. It covers the profile
 * text and chips, tab switching, the media lists, ratings and comments. The open helper starts the
 * screen for an instructor id and waits until both the name and the comment status are filled in
 * by background work. One test also uses the instructor form screen to delete a certificate, then
 * checks that the detail screen counts one fewer.
 */
package com.client.chal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InstructorDetailTest extends AppTestBase {

    private InstructorDetailActivity open(int id) {
        Intent it = new Intent(context, InstructorDetailActivity.class).putExtra("id", id).putExtra("user_id", 0);
        InstructorDetailActivity a = Robolectric.buildActivity(InstructorDetailActivity.class, it).setup().get();
        TextView name = a.findViewById(R.id.txtName), comments = a.findViewById(R.id.txtCommentStatus);
        waitFor(() -> name.length() > 0 && comments.length() > 0);
        return a;
    }

    private static String text(InstructorDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(InstructorDetailActivity a, int recycler) {
        return ((RecyclerView) a.findViewById(recycler)).getAdapter().getItemCount();
    }

    @Test
    public void detailShowsTheInstructorOneTabAtATimeAndTheMedia() throws Exception {
        // Media rows for user 901 use section 15 for images, 15V for a video and 15D for a
        // certificate; the list counts at the end expect them to belong to instructor 1.
        for (String[] m : new String[][]{{"15", "g1.png"}, {"15", "g2.png"}, {"15V", "v1.mp4"}, {"15D", "c1.png"}}) {
            server.store.insert("instructor_media", new JSONObject().put("user_id", 901).put("section", m[0]).put("filename", m[1]));
        }
        InstructorDetailActivity a = open(1);
        assertEquals("علی رضایی", text(a, R.id.txtName));
        assertEquals("تهران • ایران • تأیید شده • 8 سال تجربه", text(a, R.id.txtMeta));
        assertEquals("پیست‌ها: دیزین, شمشک", text(a, R.id.txtAboutResorts));
        assertEquals("Certified coach", text(a, R.id.txtAboutBioEn));
        assertEquals("سبک آموزش: آرام و گام‌به‌گام", text(a, R.id.txtSkillsStyles));
        assertEquals("هر ساعت: 1500000 تومان", text(a, R.id.txtPriceHour));
        assertEquals("اینستاگرام: ali.ski", text(a, R.id.txtSocialInstagram));
        assertEquals("تلگرام: —", text(a, R.id.txtSocialTelegram));
        ChipGroup days = a.findViewById(R.id.chipAvailDays), languages = a.findViewById(R.id.chipLanguages);
        assertEquals("2025-12-21", ((Chip) days.getChildAt(1)).getText().toString());
        assertEquals("انگلیسی", ((Chip) languages.getChildAt(1)).getText().toString());
        // The hero image loads asynchronously, so the test polls for a drawable.
        waitFor(() -> ((android.widget.ImageView) a.findViewById(R.id.imgHero)).getDrawable() != null);

        assertEquals(View.VISIBLE, a.findViewById(R.id.tabAbout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tabMedia).getVisibility());
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(4).select();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tabMedia).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tabAbout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tabRating).getVisibility());
        // The image count is polled, and the video and certificate counts are read once it reaches
        // 2.
        waitFor(() -> count(a, R.id.rvImages) == 2);
        assertEquals(1, count(a, R.id.rvVideos));
        assertEquals(1, count(a, R.id.rvCerts));
    }

    @Test
    public void aCertificateDeletedInTheFormIsNoLongerCounted() throws Exception {
        int user = loginAs("کاوه").getInt("id");
        // An instructor row owned by the logged-in user lists two certificate files, with two
        // matching 15D media rows.
        int id = server.store.insert("instructors", new JSONObject().put("user_id", user).put("first_name", "کاوه")
                .put("certifications", "c1.png, c2.png")).getInt("id");
        for (String f : new String[]{"c1.png", "c2.png"}) {
            server.store.insert("instructor_media", new JSONObject().put("user_id", user).put("section", "15D").put("filename", f));
        }
        InstructorFormActivity form = Robolectric.buildActivity(InstructorFormActivity.class).setup().get();
        waitFor(() -> "2 مدرک".equals(((TextView) form.findViewById(R.id.tvCertFile)).getText().toString()));
        LinearLayout first = (LinearLayout) ((LinearLayout) form.findViewById(R.id.layoutCertPreview)).getChildAt(0);
        // The last child of the first certificate preview is its delete control; the test waits
        // until the store holds one media row for the user.
        first.getChildAt(first.getChildCount() - 1).performClick();
        waitFor(() -> server.store.where("instructor_media", "user_id", user).size() == 1);

        InstructorDetailActivity a = open(id);
        // The detail screen's certificate list and its title count follow the media rows, so both
        // show 1.
        waitFor(() -> count(a, R.id.rvCerts) == 1);
        assertEquals("مدارک ثبت‌شده: 1", text(a, R.id.txtAboutCertsTitle));
    }

    @Test
    public void aRatingIsSentAndTheSectionAveragesAreShown() throws Exception {
        // Another user's rating of 2 in section 150 is in place before the screen opens, so the
        // first average shown is 2.0.
        server.store.table("ratings").add(new JSONObject().put("item_id", 1).put("section", 150).put("user_id", 77).put("rate", 2));
        int user = loginAs("سارا").getInt("id");
        InstructorDetailActivity a = open(1);
        assertEquals("2.0 / 5", text(a, R.id.txt150Stats));
        ((RatingBar) a.findViewById(R.id.rb150)).setRating(4);
        ((RatingBar) a.findViewById(R.id.rb153)).setRating(5);
        a.findViewById(R.id.btnSendRating).performClick();
        // Section 150 averages (2 + 4) / 2 = 3.0, section 153 has only the 5, and section 151 has
        // no rows, so it shows a dash. The overall 4.0 equals (3.0 + 5.0) / 2, the mean of the two
        // section averages.
        waitFor(() -> text(a, R.id.txt150Stats).equals("3.0 / 5"));
        assertEquals("5.0 / 5", text(a, R.id.txt153Stats));
        assertEquals("— / 5", text(a, R.id.txt151Stats));
        assertEquals("4.0 از 5", text(a, R.id.txtOverallStats));
        // After sending, the rating bars reset to 0, and the store holds this user's section-153
        // rating of 5 for item 1.
        assertEquals(0f, ((RatingBar) a.findViewById(R.id.rb150)).getRating(), 0);
        assertEquals(1, server.store.where("ratings", "user_id", user).stream()
                .filter(r -> r.optInt("section") == 153 && r.optInt("rate") == 5 && r.optInt("item_id") == 1).count());
    }

    @Test
    public void aCommentIsSentAndListed() throws Exception {
        loginAs("سارا");
        InstructorDetailActivity a = open(1);
        assertEquals("هنوز نظری ثبت نشده", text(a, R.id.txtCommentStatus));
        ((EditText) a.findViewById(R.id.edtComment)).setText("  مربی صبوری بود  ");
        a.findViewById(R.id.btnSendComment).performClick();
        waitFor(() -> count(a, R.id.rvComments) == 1);
        assertEquals("1 نظر", text(a, R.id.txtCommentStatus));
        assertEquals("", text(a, R.id.edtComment));
        // The stored comment carries the logged-in user's name, section 15 and instructor id 1 as
        // item_id.
        JSONObject c = server.store.table("comments").get(0);
        assertEquals("مربی صبوری بود", c.getString("comment"));
        assertEquals("سارا", c.getString("user_name"));
        assertEquals(15, c.getInt("section"));
        assertEquals(1, c.getInt("item_id"));
    }

    @Test
    public void nothingRatedIsRefused() throws Exception {
        loginAs("سارا");
        InstructorDetailActivity a = open(1);
        // With every bar at 0, the send is refused with an immediate toast and nothing is stored.
        a.findViewById(R.id.btnSendRating).performClick();
        assertEquals("لطفاً حداقل یک معیار را امتیاز بدهید.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("ratings").isEmpty());
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        loginAs("سارا");
        InstructorDetailActivity a = open(1);
        ((EditText) a.findViewById(R.id.edtComment)).setText("   ");
        a.findViewById(R.id.btnSendComment).performClick();
        assertEquals("لطفاً نظر خود را بنویسید.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("comments").isEmpty());
    }
}
