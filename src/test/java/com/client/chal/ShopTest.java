/*
 * Tests the category browser, the products grid in its two activity classes, and the product
 * detail screen with sizes, cart, tabs and reviews, all against the AppTestBase stub server. It
 * also holds the static helpers open, text, row and assertOpened, which ProductGroupsTest imports.
 * Replies arrive from worker threads, so checks wait on conditions; one test holds the
 * server.store monitor to delay replies until after the screen is destroyed.
 */
package com.client.chal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ShopTest extends AppTestBase {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so it is visible before any
        // check.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(View parent, int id) {
        // A missing id makes findViewById return null and fails the test, and a view that is not a
        // TextView fails the cast.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The laid-out row at a position, once the list holds count rows. */
    static View row(RecyclerView rv, int count, int pos) {
        // The lookup only succeeds once an adapter is attached, it holds exactly count items, and
        // the row at pos has been laid out; callers also use it just as a wait.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void assertOpened(Activity from, Class<?> screen) {
        // peekNextStartedActivity leaves the intent in the queue, unlike getNextStartedActivity,
        // so a later check can still read it.
        assertEquals(screen.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryBrowseListsSubCategoriesAndOpensTheGrid() {
        CategoryBrowseActivity a = open(CategoryBrowseActivity.class, new Intent());
        View ski = row(a.findViewById(R.id.rvCategories), 3, 0);
        assertEquals("اسکی", text(ski, R.id.tvCatTitle));
        View boots = row(ski.findViewById(R.id.rvSubs), 2, 1);
        assertEquals("کفش اسکی", text(boots, R.id.tvSubTitle));

        // A sub tile opens the grid with its sub_id (12 here); the category row opens the grid
        // with no sub_id at all.
        boots.performClick();
        Intent toSub = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductsGridActivity.class.getName(), toSub.getComponent().getClassName());
        assertEquals(12, toSub.getIntExtra("sub_id", 0));
        ski.performClick();
        Intent toAll = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductsGridActivity.class.getName(), toAll.getComponent().getClassName());
        assertFalse(toAll.hasExtra("sub_id"));
    }

    @Test
    public void productsGridFiltersByQueryAndCategoryAndOpensDetail() throws InterruptedException {
        checkGridFilters(open(ProductsGridActivity.class, new Intent()));
    }

    @Test
    public void backUpGridWorksAsTheGrid() throws InterruptedException {
        // ProductsGridActivityBackUp is held to exactly the same checks as ProductsGridActivity.
        checkGridFilters(open(ProductsGridActivityBackUp.class, new Intent()));
    }

    private void checkGridFilters(Activity a) throws InterruptedException {
        Spinner cat = a.findViewById(R.id.spCat), sub = a.findViewById(R.id.spSub);
        RecyclerView rv = a.findViewById(R.id.rvProducts);
        waitFor(() -> cat.getCount() == 4 && rv.getAdapter().getItemCount() == 6);
        // Category 3 loads its subs, three spinner entries, before the query is added.
        cat.setSelection(3);
        waitFor(() -> sub.getCount() == 3);
        assertEquals("دستکش", sub.getItemAtPosition(2).toString());
        ((EditText) a.findViewById(R.id.etQuery)).setText("کاپشن");
        a.findViewById(R.id.btnApply).performClick();
        // The worker alone leaves the list as shown: a second later, with the UI thread not yet
        // run, a layout still sees the six items.
        Thread.sleep(1000);
        // The filtered result is applied only when the main looper runs, which happens inside the
        // row call below.
        assertEquals(6, rv.getAdapter().getItemCount());
        View card = row(rv, 1, 0);
        assertEquals("کاپشن اسکی", text(card, R.id.tvTitle));
        // The line shows brand, then category / sub, then the sizes joined with a Persian comma.
        assertEquals("Columbia • پوشاک / کاپشن • M، L", text(card, R.id.tvBrandCat));
        // Prices are grouped with dots: 6,000,000 becomes "6.000.000".
        assertEquals("6.000.000", text(card, R.id.tvPrice));

        card.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("product_id", 0));
    }

    @Test
    public void subCategoryOpensTheGridOnItsProducts() {
        // Opening with sub_id 12 must preselect that sub in its spinner and limit the grid to one
        // product.
        ProductsGridActivity a = open(ProductsGridActivity.class, new Intent().putExtra("sub_id", 12));
        Spinner sub = a.findViewById(R.id.spSub);
        RecyclerView rv = a.findViewById(R.id.rvProducts);
        waitFor(() -> "کفش اسکی".equals(String.valueOf(sub.getSelectedItem())) && rv.getAdapter().getItemCount() == 1);
        assertEquals("کفش اسکی", text(row(rv, 1, 0), R.id.tvTitle));
    }

    private ProductDetailActivity openDetail(int productId) {
        ProductDetailActivity a = open(ProductDetailActivity.class, new Intent().putExtra("product_id", productId));
        Spinner size = a.findViewById(R.id.spSize);
        // A filled size spinner is the sign that the product has loaded.
        waitFor(() -> size.getCount() > 0);
        return a;
    }

    @Test
    public void productDetailShowsSizesAndAddsTheChosenInStockSizeToTheCart() throws Exception {
        JSONObject user = loginAs("سارا");
        ProductDetailActivity a = openDetail(1);
        View add = a.findViewById(R.id.btnAddToCart);
        Spinner size = a.findViewById(R.id.spSize);
        View root = a.getWindow().getDecorView();
        assertEquals("چوب اسکی آلپاین", text(root, R.id.tvTitle));
        assertEquals("Atomic • اسکی / چوب اسکی", text(root, R.id.tvBrandCat));
        // The price shows two lines, the discounted price above the original, and only the
        // original carries the strikethrough span.
        assertEquals("10.800.000 تومان\n12.000.000 تومان", text(root, R.id.tvPrice));
        Spanned price = (Spanned) ((TextView) a.findViewById(R.id.tvPrice)).getText();
        StrikethroughSpan strike = price.getSpans(0, price.length(), StrikethroughSpan.class)[0];
        assertEquals("12.000.000 تومان", price.subSequence(price.getSpanStart(strike), price.getSpanEnd(strike)).toString());
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.thumbStrip)).getChildCount());
        assertEquals("170", size.getItemAtPosition(1).toString());

        // Size 170 is out of stock: selecting it disables the add button, shows a toast and
        // switches both prices to that size's own values.
        size.setSelection(1);
        waitFor(() -> !add.isEnabled());
        assertEquals("این سایز موجود نیست", ShadowToast.getTextOfLatestToast());
        assertEquals("11.250.000 تومان\n12.500.000 تومان", text(root, R.id.tvPrice));
        // Going back to the in-stock size enables the button again; quantity 2 is then added.
        size.setSelection(0);
        waitFor(add::isEnabled);
        ((EditText) a.findViewById(R.id.etQty)).setText("2");
        add.performClick();
        waitFor(() -> "با موفقیت به سبد اضافه شد".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> cart = server.store.where("cart", "user_id", user.getInt("id"));
        assertEquals(1, cart.size());
        // The cart row stores the chosen size's own product id, "101", rather than the product id
        // 1.
        assertEquals("101", cart.get(0).getString("product_id"));
        assertEquals(2, cart.get(0).getInt("quantity"));
    }

    @Test
    public void productDetailLeftBeforeTheProductArrivesClosesQuietly() throws InterruptedException {
        ActivityController<ProductDetailActivity> c;
        // The stand-in answers no request while the test holds its store, so the product arrives
        // only after the screen was shown.
        synchronized (server.store) {
            c = Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("product_id", 1)).setup();
        }
        letWorkersRun();
        // The activity is destroyed before the queued replies run; the test passes only if idling
        // then throws nothing.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void productDetailTabsSwitchTheSections() {
        ProductDetailActivity a = openDetail(3);
        View info = a.findViewById(R.id.sectionInfo), desc = a.findViewById(R.id.sectionDesc), rate = a.findViewById(R.id.sectionRate);
        // isShown also checks the ancestors, so exactly one section counts as visible at a time,
        // and the info section is the one shown on open.
        assertTrue(info.isShown() && !desc.isShown() && !rate.isShown());
        a.findViewById(R.id.tabDesc).performClick();
        assertTrue(!info.isShown() && desc.isShown() && !rate.isShown());
        assertEquals("کفش اسکی با سفتی متوسط.", text(desc, R.id.tvDesc));
        a.findViewById(R.id.tabRate).performClick();
        assertTrue(!info.isShown() && !desc.isShown() && rate.isShown());
        a.findViewById(R.id.tabInfo).performClick();
        assertTrue(info.isShown() && !rate.isShown());
    }

    @Test
    public void newReviewIsListedWithTheNewAverage() throws Exception {
        // Two reviews are seeded for product 1: one with an empty section and rate 2, one with
        // section "3" and rate 5; only the empty-section review is expected in the list.
        server.store.insert("reviews", new JSONObject().put("product_id", "1").put("section", "").put("user_id", 90)
                .put("user_name", "مریم").put("rate", 2).put("comment", "متوسط").put("date", "2024-01-10"));
        server.store.insert("reviews", new JSONObject().put("product_id", "1").put("section", "3").put("user_id", 91)
                .put("user_name", "علی").put("rate", 5).put("comment", "آگهی دست دوم").put("date", "2024-01-11"));
        loginAs("سارا");
        ProductDetailActivity a = openDetail(1);
        RecyclerView rv = a.findViewById(R.id.rvReviews);
        a.findViewById(R.id.tabRate).performClick();
        // Before submitting, the list holds one row, the seeded empty-section review.
        assertEquals("مریم", ((TextView) ((LinearLayout) row(rv, 1, 0)).getChildAt(0)).getText().toString());
        ((RatingBar) a.findViewById(R.id.rbInput)).setRating(4);
        ((EditText) a.findViewById(R.id.etComment)).setText("عالی بود");
        a.findViewById(R.id.btnSubmitReview).performClick();

        View root = a.getWindow().getDecorView();
        View newest = row(rv, 2, 0);
        // The new average counts only empty-section reviews: (2 + 4) / 2 = 3.00 over 2 votes, so
        // the section-3 rate of 5 is left out.
        waitFor(() -> text(root, R.id.tvRatingSummary).equals("نظرات : 3.00"));
        assertEquals("(2)", text(root, R.id.tvRatingCount));
        assertEquals(3f, ((RatingBar) a.findViewById(R.id.rbAvg)).getRating(), 0.01);
        // The newest review is listed first.
        assertEquals("سارا", ((TextView) ((LinearLayout) newest).getChildAt(0)).getText().toString());
        assertEquals("عالی بود", ((TextView) ((LinearLayout) newest).getChildAt(2)).getText().toString());
        // The submitted review is stored with an empty section, which makes two such rows.
        assertEquals(2, server.store.where("reviews", "section", "").size());
    }
}
