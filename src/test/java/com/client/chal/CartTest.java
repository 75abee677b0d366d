/*
 * Checks the cart and checkout screens against cart rows inserted into the StubServer store for a
 * logged-in user. It uses ShopTest's open, row and text helpers. The cart test reads prices from
 * the laid-out rows and changes quantities through row buttons. It then waits for the totals to be
 * recomputed and follows checkout and continue. The checkout tests load the payment URL into the
 * WebView and drive its client by hand.
 */
package com.client.chal;

import static com.client.chal.ShopTest.open;
import static com.client.chal.ShopTest.row;
import static com.client.chal.ShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** A phone-sized screen, so that two cart rows are laid out. */
@Config(qualifiers = "w411dp-h891dp")
public class CartTest extends AppTestBase {

    private JSONObject line(JSONObject user, String variant, int qty) throws Exception {
        return server.store.insert("cart", new JSONObject().put("user_id", user.getInt("id")).put("product_id", variant).put("quantity", qty));
    }

    @Test
    public void cartListsLinesWithTotalsAndChangesThem() throws Exception {
        JSONObject user = loginAs("سارا");
        JSONObject skis = line(user, "101", 2), boots = line(user, "104", 1);
        CartActivity a = open(CartActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rvCart);
        View root = a.getWindow().getDecorView();
        View first = row(rv, 2, 0);
        assertEquals("چوب اسکی آلپاین", text(first, R.id.tvTitle));
        assertEquals("سایز: 160 • تعداد: 2", text(first, R.id.tvMeta));
        // The first row is product 101 at quantity 2, priced 24.000.000 before and 21.600.000
        // after a 10% discount. The second row has no discount, so its old-price row is hidden.
        // The subtotal of 32.000.000 puts that line at 8.000.000, and the total is 21.600.000 +
        // 8.000.000 = 29.600.000.
        assertEquals("24.000.000 تومان", text(first, R.id.tvOldPrice));
        assertEquals("21.600.000 تومان", text(first, R.id.tvFinalPrice));
        assertEquals("10٪ تخفیف", text(first, R.id.badgeDiscount));
        assertEquals(View.GONE, row(rv, 2, 1).findViewById(R.id.rowOld).getVisibility());
        assertEquals("32.000.000 تومان", text(root, R.id.tvSubtotal));
        assertEquals("2.400.000 تومان", text(root, R.id.tvDiscountAmount));
        assertEquals("29.600.000 تومان", text(root, R.id.tvFinalPay));

        View details = a.findViewById(R.id.priceDetailsContainer);
        assertEquals(View.GONE, details.getVisibility());
        a.findViewById(R.id.btnToggleDetails).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());

        row(rv, 2, 1).findViewById(R.id.btnPlus).performClick();
        // Plus on the second row adds 8.000.000, giving 37.600.000. Minus on the first row halves
        // 21.600.000 to 10.800.000, giving 26.800.000. The quantities are read from the objects
        // that insert returned.
        waitFor(() -> text(root, R.id.tvFinalPay).equals("37.600.000 تومان"));
        assertEquals(2, boots.getInt("quantity"));
        row(rv, 2, 0).findViewById(R.id.btnMinus).performClick();
        waitFor(() -> text(root, R.id.tvFinalPay).equals("26.800.000 تومان"));
        assertEquals(1, skis.getInt("quantity"));
        row(rv, 2, 1).findViewById(R.id.btnRemove).performClick();
        // After the remove click, the list is expected to drop to one row, and the store keeps one
        // cart row for the user.
        row(rv, 1, 0);
        assertEquals(1, server.store.where("cart", "user_id", user.getInt("id")).size());

        line(user, "107", 1);
        a.findViewById(R.id.btnRefresh).performClick();
        row(rv, 2, 1);
        // Refresh picks up product 107, which was inserted directly into the store. The new total,
        // 15.600.000, less the 10.800.000 ski line means the new line costs 4.800.000.
        assertEquals("15.600.000 تومان", text(root, R.id.tvFinalPay));
        a.findViewById(R.id.btnCheckout).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(15600000, pay.getIntExtra("total_amount", 0));
        assertEquals(user.getInt("id"), pay.getIntExtra("user_id", 0));
        a.findViewById(R.id.btnContinue).performClick();
        assertEquals(TestCategoryPickerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyCartShowsTheEmptyText() throws Exception {
        loginAs("سارا");
        CartActivity a = open(CartActivity.class, new Intent());
        View empty = a.findViewById(R.id.tvEmpty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rvCart).getVisibility());
    }

    @Test
    public void checkoutOpensTheUnpaidPaymentPageForUserAndAmount() throws Exception {
        JSONObject user = loginAs("سارا");
        CheckOutActivity a = open(CheckOutActivity.class, new Intent().putExtra("total_amount", 15600000));
        WebView web = a.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://store.example/dashboard/request?section=shop&user_id=" + user.getInt("id") + "&kost=15600000", url);
        // The WebView's part: the billing stand-in ends on its unpaid page.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are turned off so the first response's Location header, the page the WebView
        // would end on, can be read.
        c.setInstanceFollowRedirects(false);
        String end = c.getHeaderField("Location");
        assertTrue(end, end.contains("verify_ins?Status=NOK"));
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand to
        // check that it hides the progress view.
        shadowOf(web).getWebViewClient().onPageFinished(web, end);
        assertEquals(View.GONE, a.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void checkoutWithoutUserCloses() {
        // With no login there is no user, so the screen closes with a toast.
        CheckOutActivity a = open(CheckOutActivity.class, new Intent().putExtra("total_amount", 1000));
        assertTrue(a.isFinishing());
        assertEquals("خطا در دریافت اطلاعات کاربر. لطفاً دوباره وارد شوید.", ShadowToast.getTextOfLatestToast());
    }
}
