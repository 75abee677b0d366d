/*
 * Exercises the used-gear screens end to end. Each test seeds rows in server.store, starts an
 * activity with Robolectric, and waits until the background load reaches the views. It then checks
 * both the screen and the rows the server stored. Several tests chain screens by reading the
 * started intent's extras (item_id, code, used_id) that the next screen reads.
 */
package com.client.chal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The used-gear market: my ads, new ad, images, edit, public list and detail with reviews. */
public class UsedMarketTest extends AppTestBase {

    /** An ad of the owner in the stand-in's store (category 1 "اسکی", the given sub-category). */
    private JSONObject ad(JSONObject owner, String title, int sub) throws Exception {
        // Every ad gets the same code "123456", price 1500000 and status Pending. Category 1 shows
        // as "اسکی"; later assertions show that sub-category 11 shows as "چوب اسکی" and 12 as "کفش
        // اسکی". The returned row carries the id the store assigned.
        return server.store.insert("used", new JSONObject().put("user_id", owner.getInt("id")).put("code", "123456")
                .put("category", "1").put("sub_category", String.valueOf(sub)).put("title", title).put("price", 1500000)
                .put("brand", "سالومون").put("level", "متوسط").put("type", "کارکرده").put("size", "170")
                .put("city", "تهران").put("name", "رضا").put("phone", "09121112222").put("status", "Pending"));
    }

    /**
     * Inserts a fresh user, so the ad's user_id differs from the logged-in user's, which lets the
     * tests check filtering by owner.
     */
    private JSONObject otherUserAd(String title) throws Exception {
        return ad(server.store.insert("users", new JSONObject().put("user_name", "رضا")), title, 11);
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * view is absent.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls in a row check two
     * separate starts. It also fails with a NullPointerException if nothing was started.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The other user's ad exists, but only one row appears, so the list holds only the token
     * user's ads.
     */
    @Test
    public void myAdsListsOwnAdsRowOpensEditorAndPullReloads() throws Exception {
        JSONObject me = loginAs("سارا");
        otherUserAd("کاپشن دیگری");
        JSONObject mine = ad(me, "چوب اسکی اتمیک", 11);
        server.store.insert("used_images", new JSONObject().put("used_id", mine.getInt("id")).put("image", "a.jpg"));
        UsedListActivity a = Robolectric.buildActivity(UsedListActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 1);

        View row = list.getChildAt(0);
        assertEquals("چوب اسکی اتمیک", text(row, R.id.tvTitle));
        // The price is grouped with dots: 1500000 becomes "1.500.000".
        assertEquals("قیمت: 1.500.000  |  کد: 123456", text(row, R.id.tvMeta));
        assertEquals("Pending", text(row, R.id.tvStatus));
        // The thumbnail URL is the used-image folder joined with the stored image name "a.jpg".
        assertEquals("https://market.example/assets/img/used/a.jpg", a.data.get(0).thumbUrl);
        row.findViewById(R.id.rowClickable).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditUsedActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(mine.getInt("id"), edit.getIntExtra("item_id", 0));

        ad(me, "کفش اسکی", 12);
        // SwipeRefreshLayout only calls its listener on a real pull gesture; setRefreshing(true)
        // does not call it. The test therefore reads the private mListener field by reflection and
        // calls onRefresh() directly. This depends on that androidx field name.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(R.id.swipeRefresh))).onRefresh();
        waitFor(() -> list.getChildCount() == 2);
        // The ad added last is at position 0, so the list shows the newest first.
        assertEquals("کفش اسکی", text(list.getChildAt(0), R.id.tvTitle));
    }

    @Test
    public void emptyMyAdsInvitesToTheNewAdFormLikeAddButton() throws Exception {
        loginAs("سارا");
        UsedListActivity a = Robolectric.buildActivity(UsedListActivity.class).setup().get();
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeRefresh);
        // Refreshing stops when the load ends, so the empty message is checked only after the
        // empty answer has arrived.
        waitFor(() -> !swipe.isRefreshing());
        TextView empty = a.findViewById(R.id.tvEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("چیزی برای نمایش نیست — همین حالا اولین آگهی‌ات را ثبت کن", empty.getText().toString());
        // started() consumes each intent, so this and the next check separately prove that the
        // empty text and the add button both open the form.
        empty.performClick();
        assertEquals(UsedFormActivity.class.getName(), started(a));
        a.findViewById(R.id.btnAdd).performClick();
        assertEquals(UsedFormActivity.class.getName(), started(a));
    }

    private UsedFormActivity openNewAdForm() {
        UsedFormActivity a = Robolectric.buildActivity(UsedFormActivity.class).setup().get();
        Spinner subs = a.findViewById(R.id.spSubCategory);
        ChipGroup types = a.findViewById(R.id.cgType);
        // Three sub-categories and three type chips mean the form's choice lists for the default
        // category have loaded. The tests below depend on them before selecting anything.
        waitFor(() -> subs.getCount() == 3 && types.getChildCount() == 3);
        return a;
    }

    @Test
    public void newAdIsStoredForTheTokenUserAndOpensImageUpload() throws Exception {
        JSONObject me = loginAs("سارا");
        UsedFormActivity a = openNewAdForm();
        Spinner subs = a.findViewById(R.id.spSubCategory);
        ((Spinner) a.findViewById(R.id.spCategory)).setSelection(1);
        // Choosing category position 1 reloads the sub-categories, which drop to 2 entries.
        // Position 1 of that list is stored below as category "2" and sub_category "22".
        waitFor(() -> subs.getCount() == 2);
        subs.setSelection(1);
        ((EditText) a.findViewById(R.id.etTitle)).setText("تخته برتون");
        ((EditText) a.findViewById(R.id.etPrice)).setText("2500000");
        ((Chip) ((ChipGroup) a.findViewById(R.id.cgLevel)).getChildAt(2)).performClick();
        // The code is generated by the form and shown before submit. It is read here to match it
        // with the stored row and the upload screen's extra.
        String code = text(a.getWindow().getDecorView(), R.id.etCode);
        a.findViewById(R.id.btnSubmit).performClick();
        // Submit saves in the background, so the activity finishes only after the server answers.
        waitFor(a::isFinishing);

        JSONObject row = server.store.first("used", "title", "تخته برتون");
        assertEquals(me.getInt("id"), row.getInt("user_id"));
        assertEquals("2", row.getString("category"));
        assertEquals("22", row.getString("sub_category"));
        assertEquals("حرفه‌ای", row.getString("level"));
        assertEquals("", row.getString("type"));
        assertEquals(2500000, row.getInt("price"));
        assertEquals("Pending", row.getString("status"));
        assertEquals(code, row.getString("code"));
        Intent up = shadowOf(a).getNextStartedActivity();
        assertEquals(UploadImagesActivity.class.getName(), up.getComponent().getClassName());
        assertEquals(row.getInt("id"), up.getIntExtra("item_id", 0));
        assertEquals(code, up.getStringExtra("code"));
    }

    @Test
    public void newAdRefusesEmptyTitleOrPrice() throws Exception {
        loginAs("سارا");
        UsedFormActivity a = openNewAdForm();
        EditText title = a.findViewById(R.id.etTitle);
        EditText price = a.findViewById(R.id.etPrice);
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("این فیلد اجباری است", String.valueOf(title.getError()));
        title.setText("باتوم");
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("این فیلد اجباری است", String.valueOf(price.getError()));
        // Gives any request that might have gone out time to land before the test checks that
        // nothing was stored and the form stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(server.store.table("used").isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void uploadedImagesAreStoredForTheAdAndShownByTheLists() throws Exception {
        JSONObject mine = ad(loginAs("سارا"), "چوب اسکی اتمیک", 11);
        Intent start = new Intent(context, UploadImagesActivity.class).putExtra("item_id", mine.getInt("id")).putExtra("code", "123456");
        UploadImagesActivity a = Robolectric.buildActivity(UploadImagesActivity.class, start).setup().get();
        TextView info = a.findViewById(R.id.tvItemInfo);
        // The header is filled from the server's row as "title — کد: code", so this wait also
        // proves the ad was loaded by item_id.
        waitFor(() -> info.getText().toString().equals("چوب اسکی اتمیک — کد: 123456"));

        Uri one = Uri.parse("content://media/pick/one.jpg"), two = Uri.parse("content://media/pick/two.png");
        byte[][] bytes = {{1, 2, 3}, {4, 5}};
        // Registering these streams on the shadow content resolver makes reading each picked URI
        // return the given bytes.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(one, () -> new ByteArrayInputStream(bytes[0]));
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(two, () -> new ByteArrayInputStream(bytes[1]));
        a.findViewById(R.id.btnPick).performClick();
        // btnPick starts ACTION_GET_CONTENT for a result. That intent is handed back below with a
        // ClipData of two items, the form a multiple pick takes.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent result = new Intent();
        result.setClipData(new ClipData("images", new String[]{"image/*"}, new ClipData.Item(one)));
        result.getClipData().addItem(new ClipData.Item(two));
        // receiveResult delivers RESULT_OK with the two URIs to the activity's result handler, and
        // both appear in the selected grid.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, result);
        GridView selected = a.findViewById(R.id.gvSelected), uploaded = a.findViewById(R.id.gvUploaded);
        assertEquals(2, selected.getAdapter().getCount());

        a.findViewById(R.id.btnUpload).performClick();
        waitFor(() -> uploaded.getAdapter().getCount() == 2);
        // A successful upload clears the selected grid and fills the uploaded grid with one entry
        // per file.
        assertEquals(0, selected.getAdapter().getCount());
        List<JSONObject> imgs = server.store.where("used_images", "used_id", mine.getInt("id"));
        assertEquals(2, imgs.size());
        // The stored name keeps the picked file's extension, here ".png" from two.png. The bytes
        // of the first file are found under /assets/img/used/ plus its stored name.
        assertTrue(imgs.get(1).getString("image").endsWith(".png"));
        assertArrayEquals(bytes[0], server.store.files.get("/assets/img/used/" + imgs.get(0).getString("image")));
        a.findViewById(R.id.btnFinish).performClick();
        assertEquals(UsedListActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());

        UsedListActivity list = Robolectric.buildActivity(UsedListActivity.class).setup().get();
        waitFor(() -> list.data.size() == 1);
        // The first uploaded image's URL becomes the thumbnail in the owner's list and the image
        // in the public list.
        assertEquals(uploaded.getAdapter().getItem(0), list.data.get(0).thumbUrl);
        PublicUsedListActivity pub = Robolectric.buildActivity(PublicUsedListActivity.class).setup().get();
        waitFor(() -> pub.data.size() == 1);
        assertEquals(uploaded.getAdapter().getItem(0), pub.data.get(0).imageUrl);
    }

    private EditUsedActivity openEditor(JSONObject ad) throws Exception {
        Intent start = new Intent(context, EditUsedActivity.class).putExtra("item_id", ad.getInt("id"));
        EditUsedActivity a = Robolectric.buildActivity(EditUsedActivity.class, start).setup().get();
        TextView title = a.findViewById(R.id.etTitle);
        waitFor(() -> title.getText().length() > 0);
        // lets the spinners lay out and report their selections
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    @Test
    public void editLoadsTheAdKeepsItsSubCategoryAndSavesKeepingUnsentFields() throws Exception {
        JSONObject mine = ad(loginAs("سارا"), "کفش اسکی", 12);
        EditUsedActivity a = openEditor(mine);
        // The spinners are preselected from the stored category "1" and sub_category "12", and the
        // level chip from "متوسط".
        assertEquals("اسکی", ((Spinner) a.findViewById(R.id.spCategory)).getSelectedItem().toString());
        assertEquals("کفش اسکی", ((Spinner) a.findViewById(R.id.spSubCategory)).getSelectedItem().toString());
        ChipGroup level = a.findViewById(R.id.cgLevel);
        assertEquals("متوسط", ((Chip) level.findViewById(level.getCheckedChipId())).getText().toString());
        // The editor shows the raw price, 1500000, without the dot grouping used in the lists.
        assertEquals("1500000", text(a.getWindow().getDecorView(), R.id.etPrice));

        // The images button passes the stored code "123456" along with the id, as the new-ad flow
        // does.
        a.findViewById(R.id.btnImages).performClick();
        Intent images = shadowOf(a).getNextStartedActivity();
        assertEquals(UploadImagesActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(mine.getInt("id"), images.getIntExtra("item_id", 0));
        assertEquals("123456", images.getStringExtra("code"));

        ((EditText) a.findViewById(R.id.etTitle)).setText("کفش اسکی لانژ");
        ((EditText) a.findViewById(R.id.etPrice)).setText("900000");
        a.findViewById(R.id.btnSave).performClick();
        waitFor(a::isFinishing);
        // After "Saved", the fields the editor does not send (type, city, phone, status) and the
        // unchanged sub_category keep their stored values.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        JSONObject row = server.store.first("used", "id", mine.getInt("id"));
        assertEquals("کفش اسکی لانژ", row.getString("title"));
        assertEquals(900000, row.getInt("price"));
        assertEquals("12", row.getString("sub_category"));
        assertEquals("کارکرده", row.getString("type"));
        assertEquals("تهران", row.getString("city"));
        assertEquals("09121112222", row.getString("phone"));
        assertEquals("Pending", row.getString("status"));
    }

    @Test
    public void editRefusesEmptyTitleOrPrice() throws Exception {
        JSONObject mine = ad(loginAs("سارا"), "کفش اسکی", 12);
        EditUsedActivity a = openEditor(mine);
        EditText title = a.findViewById(R.id.etTitle);
        EditText price = a.findViewById(R.id.etPrice);
        // A title of one space counts as empty. The editor's message is "Required", while the
        // new-ad form uses a Persian message.
        title.setText(" ");
        a.findViewById(R.id.btnSave).performClick();
        assertEquals("Required", String.valueOf(title.getError()));
        title.setText("کفش");
        price.setText("");
        a.findViewById(R.id.btnSave).performClick();
        assertEquals("Required", String.valueOf(price.getError()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("کفش اسکی", server.store.first("used", "id", mine.getInt("id")).getString("title"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void publicListShowsAdsSearchesAndOpensTheDetail() throws Exception {
        JSONObject skis = otherUserAd("چوب اسکی اتمیک");
        JSONObject jacket = otherUserAd("کاپشن نورث");
        // The search below expects one match for "سالومون", the brand both ads got from ad(). This
        // line gives the jacket another brand.
        jacket.put("brand", "نورث‌فیس");
        PublicUsedListActivity a = Robolectric.buildActivity(PublicUsedListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvUsed);
        waitFor(() -> rv.getChildCount() == 2);
        View card = rv.getChildAt(0);
        // The jacket, inserted second, comes first. The meta line reads city • category /
        // sub-category • size, and the price is dot-grouped without a unit.
        assertEquals("کاپشن نورث", text(card, R.id.tvTitle));
        assertEquals("تهران • اسکی / چوب اسکی • 170", text(card, R.id.tvMeta));
        assertEquals("1.500.000", text(card, R.id.tvPrice));

        a.findViewById(R.id.tvToggleSearch).performClick();
        EditText q = a.findViewById(R.id.etQuery);
        q.setText("سالومون");
        // The IME search action starts the query; the tvToggleSearch click above reveals the
        // field.
        q.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the worker alone leaves the list as shown: a layout before the UI thread runs sees two ads
        Thread.sleep(1000);
        // After a second the adapter still holds two ads, because the worker's result is only
        // posted to the main thread. The waitFor below lets that post run and shrink the list to
        // the one match.
        assertEquals(2, rv.getAdapter().getItemCount());
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals("چوب اسکی اتمیک", text(rv.getChildAt(0), R.id.tvTitle));
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PublicUsedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(skis.getInt("id"), detail.getIntExtra("used_id", 0));
    }

    @Test
    public void publicDetailShowsTheAdAndItsOwnReviewsAndAddsOne() throws Exception {
        JSONObject item = otherUserAd("چوب اسکی اتمیک");
        int id = item.getInt("id");
        for (String img : new String[]{"a.jpg", "b.jpg"}) server.store.insert("used_images", new JSONObject().put("used_id", id).put("image", img));
        // Two reviews share the product id, with sections "" and "3". The count "(1)" below shows
        // that the detail lists only section "3".
        server.store.insert("reviews", new JSONObject().put("product_id", String.valueOf(id)).put("section", "")
                .put("user_name", "خریدار کالا").put("date", "2025-12-01").put("rate", 1).put("comment", "محصول فروشگاه"));
        server.store.insert("reviews", new JSONObject().put("product_id", String.valueOf(id)).put("section", "3")
                .put("user_name", "علی").put("date", "2025-12-02").put("rate", 5).put("comment", "عالی"));
        loginAs("سارا");
        Intent start = new Intent(context, PublicUsedDetailActivity.class).putExtra("used_id", id);
        PublicUsedDetailActivity a = Robolectric.buildActivity(PublicUsedDetailActivity.class, start).setup().get();
        View root = a.getWindow().getDecorView();
        RecyclerView reviews = a.findViewById(R.id.rvReviews);
        waitFor(() -> text(root, R.id.tvTitle).equals("چوب اسکی اتمیک") && reviews.getChildCount() == 1);
        assertEquals("اسکی / چوب اسکی", text(root, R.id.tvCat));
        assertEquals("1.500.000 تومان", text(root, R.id.tvPrice));
        assertEquals("رضا • 09121112222", text(root, R.id.tvContact));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.thumbStrip)).getChildCount());
        // With one review the count reads "(1)"; the summary is checked only after a review is
        // added.
        assertEquals("(1)", text(root, R.id.tvRatingCount));

        ((RatingBar) a.findViewById(R.id.rbInput)).setRating(3);
        ((EditText) a.findViewById(R.id.etComment)).setText("خوب بود");
        a.findViewById(R.id.btnSubmitReview).performClick();
        // The wait needs both the second card and the summary text, because the two update
        // separately. The summary's average is (5 + 3) / 2 = 4.00, and the new review, by the
        // logged-in "سارا", is first.
        waitFor(() -> reviews.getChildCount() == 2 && text(root, R.id.tvRatingSummary).startsWith("نظرات"));
        assertEquals("نظرات :  4.00", text(root, R.id.tvRatingSummary));
        assertEquals("(2)", text(root, R.id.tvRatingCount));
        assertEquals("سارا", ((TextView) ((ViewGroup) reviews.getChildAt(0)).getChildAt(0)).getText().toString());
        // The new review is stored under section "3", and the section "" row is left as it was.
        assertEquals(2, server.store.where("reviews", "section", "3").size());
        assertEquals(1, server.store.where("reviews", "section", "").size());
    }

    @Test
    public void publicDetailLeftBeforeItsLoadEndsDoesNotCrash() throws Exception {
        JSONObject item = otherUserAd("چوب اسکی اتمیک");
        server.store.insert("used_images", new JSONObject().put("used_id", item.getInt("id")).put("image", "a.jpg"));
        Intent start = new Intent(context, PublicUsedDetailActivity.class).putExtra("used_id", item.getInt("id"));
        // create() alone, unlike setup(), never resumes the activity, so the load starts and
        // destroy() follows before any result is applied.
        ActivityController<PublicUsedDetailActivity> c = Robolectric.buildActivity(PublicUsedDetailActivity.class, start).create();
        // the detail's worker answers while the UI thread waits; the user leaves before its post runs
        letWorkersRun();
        c.destroy();
        // Running the queued post after destroy is the point of the test: it passes if nothing
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publicDetailClosesOnAnInvalidOrUnknownId() {
        // With no used_id extra, the activity shows "Invalid item" and finishes during setup,
        // without a request. An unknown id 99 finishes only after the server answers, with its
        // error message in the toast.
        Intent start = new Intent(context, PublicUsedDetailActivity.class);
        PublicUsedDetailActivity a = Robolectric.buildActivity(PublicUsedDetailActivity.class, start).setup().get();
        assertEquals("Invalid item", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        PublicUsedDetailActivity b = Robolectric.buildActivity(PublicUsedDetailActivity.class, start.putExtra("used_id", 99)).setup().get();
        waitFor(b::isFinishing);
        assertEquals("Error: آگهی پیدا نشد", ShadowToast.getTextOfLatestToast());
    }
}
