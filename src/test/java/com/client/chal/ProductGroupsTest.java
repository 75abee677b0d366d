/*
 * Exercises the test category picker, the test products screen with its cascading spinners and the
 * test variant detail screen against the stub server provided by AppTestBase. The tests open
 * screens and read rows through the open, row and text helpers in ShopTest. Data reaches each
 * screen from worker threads, so every check first waits on a condition. The hero image test also
 * holds the server.store monitor to decide when replies arrive.
 */
package com.client.chal;

import static com.client.chal.ShopTest.open;
import static com.client.chal.ShopTest.row;
import static com.client.chal.ShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

public class ProductGroupsTest extends AppTestBase {

    /** As on a phone, a spinner reports its selection only once it is laid out, and only then. */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        // The property is cleared after each test so that tests in other classes get Robolectric's
        // default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void pickerListsCategoriesWithSubsAndOpensProductsOnASub() {
        TestCategoryPickerActivity a = open(TestCategoryPickerActivity.class, new Intent());
        // row waits until the category list holds three rows and returns the first one; that row's
        // own sub list is then read for its second of two tiles.
        View ski = row(a.findViewById(R.id.rvCats), 3, 0);
        assertEquals("اسکی", text(ski, R.id.tvCatTitle));
        View boots = row(ski.findViewById(R.id.rvSubs), 2, 1);
        assertEquals("کفش اسکی", text(boots, R.id.tileText));

        // getIntExtra defaults to 0 here, so a missing category or sub extra fails the two checks
        // below rather than passing.
        boots.performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(TestProductsActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(1, it.getIntExtra(TestProductsActivity.EXTRA_INIT_CATEGORY_ID, 0));
        assertEquals(12, it.getIntExtra(TestProductsActivity.EXTRA_INIT_SUB_ID, 0));
    }

    @Test
    public void productsCascadeFiltersSearchResetAndOpenTheRepresentative() {
        TestProductsActivity a = open(TestProductsActivity.class, new Intent());
        Spinner cat = a.findViewById(R.id.spCat), sub = a.findViewById(R.id.spSub), brand = a.findViewById(R.id.spBrand);
        RecyclerView grid = a.findViewById(R.id.testRecycler);
        // The spinners and the grid are filled asynchronously, so the category spinner must hold
        // four entries and the grid six products before any selection is made.
        waitFor(() -> cat.getCount() == 4 && grid.getAdapter().getItemCount() == 6);
        // Choosing category 1 refills both dependent spinners to three entries each; choosing sub
        // 2 then narrows the brand spinner to two entries with Atomic at position 1.
        cat.setSelection(1);
        waitFor(() -> sub.getCount() == 3 && brand.getCount() == 3);
        sub.setSelection(2);
        waitFor(() -> brand.getCount() == 2 && "Atomic".equals(brand.getItemAtPosition(1)));
        a.findViewById(R.id.btnApply).performClick();
        // After Apply with category, sub and brand set, the grid holds exactly one card.
        assertEquals("کفش اسکی", text(row(grid, 1, 0), R.id.title));

        a.findViewById(R.id.btnReset).performClick();
        // Reset must bring the grid back to all six products; the row call is used here only as
        // the wait for that.
        row(grid, 6, 0);
        ((EditText) a.findViewById(R.id.etSearch)).setText("jacket");
        a.findViewById(R.id.btnSearch).performClick();
        View card = row(grid, 1, 0);
        assertEquals("کاپشن اسکی", text(card, R.id.title));
        // The card's discount label combines the percentage with a fixed suffix.
        assertEquals("20% تخفیف", text(card, R.id.discount_label));

        card.performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(5, it.getIntExtra("product_id", 0));
    }

    @Test
    public void productsOpenOnTheInitialSubCategory() {
        // The two init extras are read at start-up: category 1 with sub 11 should preselect that
        // sub and limit the grid to its two products.
        TestProductsActivity a = open(TestProductsActivity.class, new Intent()
                .putExtra(TestProductsActivity.EXTRA_INIT_CATEGORY_ID, 1).putExtra(TestProductsActivity.EXTRA_INIT_SUB_ID, 11));
        Spinner sub = a.findViewById(R.id.spSub);
        RecyclerView grid = a.findViewById(R.id.testRecycler);
        waitFor(() -> "چوب اسکی".equals(sub.getSelectedItem()) && grid.getAdapter().getItemCount() == 2);
        assertEquals("چوب اسکی آلپاین", text(row(grid, 2, 0), R.id.title));
    }

    @Test
    public void productsApiErrorHidesTheProgress() {
        // The grouped-products endpoint is swapped for one that answers success false and is put
        // back in finally, so the failing reply cannot leak into other tests that share the
        // server.
        StubServer.Endpoint grouped = server.api.get("test_products_grouped");
        server.api.put("test_products_grouped", r -> new JSONObject().put("success", false));
        try {
            TestProductsActivity a = open(TestProductsActivity.class, new Intent());
            waitFor(() -> "API error".equals(ShadowToast.getTextOfLatestToast()));
            // On the error the screen shows an "API error" toast and hides its progress view.
            assertEquals(View.GONE, a.findViewById(R.id.testProgress).getVisibility());
        } finally {
            server.api.put("test_products_grouped", grouped);
        }
    }

    @Test
    public void variantsDetailShowsTitleCategoryVariantsAndGallery() {
        TestProductDetailActivity a = open(TestProductDetailActivity.class, new Intent().putExtra("product_id", 1));
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.testTitle).equals("Alpine Ski"));
        View root = a.getWindow().getDecorView();
        assertEquals("اسکی • چوب اسکی", text(root, R.id.testCat));
        // Each variant is one line: a bullet, size / colour, a dash, then the price with its
        // currency sign and comma grouping; product 1 has two variants.
        assertEquals("• 160 / قرمز — £12,000,000\n• 170 / قرمز — £12,500,000\n", text(root, R.id.testVariants));
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.testGallery)).getChildCount());

        // The screen can also be opened by group_key instead of product_id.
        TestProductDetailActivity byGroup = open(TestProductDetailActivity.class, new Intent().putExtra("group_key", "ski-boot"));
        waitFor(() -> text(byGroup.getWindow().getDecorView(), R.id.testTitle).equals("Ski Boot"));
    }

    @Test
    public void variantsDetailHeroShowsTheTappedImageThoughAnEarlierDownloadEndsLate() throws Exception {
        // New image names, so that the image loader has only the second one, from a first visit.
        String n = "late" + System.nanoTime();
        // p is the live store row, so changing its images changes what later requests return; this
        // first visit loads only the b image, leaving b cached and a not.
        JSONObject p = server.store.first("products", "id", 1).put("images", new JSONArray().put(n + "b.png"));
        TestProductDetailActivity first = open(TestProductDetailActivity.class, new Intent().putExtra("product_id", 1));
        waitFor(() -> ((ImageView) first.findViewById(R.id.testHeroImg)).getDrawable() instanceof BitmapDrawable);
        // The second visit lists a first and then b, so the hero first asks for the uncached a.
        p.put("images", new JSONArray().put(n + "a.png").put(n + "b.png"));
        // The stand-in answers no request while the test holds its store: the hero's download of the
        // first image waits until the gallery is shown and the second thumbnail tapped.
        TestProductDetailActivity a;
        synchronized (server.store) {
            a = open(TestProductDetailActivity.class, new Intent().putExtra("product_id", 1));
        }
        // With the lock released the product reply can arrive; the lock is then taken again below
        // so that the download of a stays blocked.
        letWorkersRun();
        LinearLayout gallery = a.findViewById(R.id.testGallery);
        ImageView hero = a.findViewById(R.id.testHeroImg);
        synchronized (server.store) {
            // The gallery is shown and its second thumbnail, b, is tapped while the request for a
            // is still held back.
            shadowOf(Looper.getMainLooper()).idle();
            gallery.getChildAt(1).performClick();
        }
        // Releasing the lock lets the late download of a finish, and idling the main looper
        // delivers its result.
        letWorkersRun();
        shadowOf(Looper.getMainLooper()).idle();
        // The hero and the tapped thumbnail must share the same Bitmap object, which shows that
        // the late result for a did not replace the tapped image.
        assertSame(((BitmapDrawable) ((ImageView) gallery.getChildAt(1)).getDrawable()).getBitmap(),
                ((BitmapDrawable) hero.getDrawable()).getBitmap());
    }

    @Test
    public void variantsDetailWithoutIdentifierCloses() {
        // With neither product_id nor group_key the screen finishes during setup and shows a
        // toast.
        TestProductDetailActivity a = open(TestProductDetailActivity.class, new Intent());
        assertTrue(a.isFinishing());
        assertEquals("Missing product identifier", ShadowToast.getTextOfLatestToast());
    }
}
