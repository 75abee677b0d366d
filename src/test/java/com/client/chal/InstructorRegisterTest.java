/*
 * Robolectric tests cover the paid instructor registration screen. The screen loads its cost and
 * setting 280 from the test server and enables payment only while the terms box is checked. It
 * then loads the billing page in a WebView and reads the final redirect to decide the outcome.
 * Robolectric's WebView loads nothing, so pay makes the request itself and reports the end URL
 * back to the activity's WebViewClient.
 */
package com.client.chal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import stub.StubServer;

public class InstructorRegisterTest extends AppTestBase {

    /**
     * Returns once the status text no longer begins with the loading prefix, meaning the settings
     * answer has arrived.
     */
    private ActivityRegisterInstructor openReady() {
        ActivityRegisterInstructor a = Robolectric.buildActivity(ActivityRegisterInstructor.class).setup().get();
        TextView status = a.findViewById(R.id.tvStatus);
        waitFor(() -> !status.getText().toString().startsWith("در حال دریافت"));
        return a;
    }

    /** Plays the WebView's part: opens the page it was told to load and returns the URL the billing stand-in ends on. */
    private static String pay(ActivityRegisterInstructor a) throws Exception {
        a.findViewById(R.id.btnPay).performClick();
        WebView web = a.findViewById(R.id.webView);
        // Opens the URL the activity handed to the WebView without following redirects, so the
        // Location header names the page the billing flow ends on.
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        c.setInstanceFollowRedirects(false);
        String end = c.getHeaderField("Location");
        c.disconnect();
        // Reports that page to the activity's WebViewClient, which decides the outcome from it.
        shadowOf(web).getWebViewClient().onPageFinished(web, end);
        return end;
    }

    @Test
    public void payNeedsTheTermsAndUnpaidBillingLeadsBackToTheList() throws Exception {
        int user = loginAs("رضا").getInt("id");
        ActivityRegisterInstructor a = openReady();
        assertEquals("هزینه: ۵۰۰٬۰۰۰ (تومان)", ((TextView) a.findViewById(R.id.tvCost)).getText().toString());
        Button pay = a.findViewById(R.id.btnPay);
        // Pay stays disabled until the terms box is checked, and it is disabled again when the box
        // is unchecked.
        assertFalse(pay.isEnabled());
        ((CheckBox) a.findViewById(R.id.chkAccept)).setChecked(true);
        assertTrue(pay.isEnabled());
        ((CheckBox) a.findViewById(R.id.chkAccept)).setChecked(false);
        assertFalse(pay.isEnabled());
        ((CheckBox) a.findViewById(R.id.chkAccept)).setChecked(true);

        String end = pay(a);
        // The billing request carries the user id, the cost in the kost parameter, and
        // section=ins.
        assertEquals("https://app.example/dashboard/request_ins?user_id=" + user + "&kost=%DB%B5%DB%B0%DB%B0%D9%AC%DB%B0%DB%B0%DB%B0&section=ins",
                shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        // While the payment runs, the WebView replaces the scrolling form.
        assertEquals(View.VISIBLE, a.findViewById(R.id.webWrap).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.scroll).getVisibility());
        // The server's default answer ends on the verify page with Status=NOK, which the activity
        // treats as unpaid.
        assertTrue(end.contains("/dashboard/verify_ins?Status=NOK&user_id=" + user));
        assertEquals("پرداخت انجام نشد یا لغو شد.", ShadowToast.getTextOfLatestToast());
        Button result = a.findViewById(R.id.btnResultAction);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("بازگشت به لیست مربیان", result.getText().toString());
        // The result button leads back to the list and finishes this screen.
        result.performClick();
        assertEquals(InstructorListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void paidBillingOpensTheInstructorForm() throws Exception {
        loginAs("رضا");
        // Swaps the billing page for one that redirects to the same host and user with Status=OK;
        // the original page is put back in finally.
        StubServer.Endpoint unpaid = server.pages.get("/dashboard/request_ins");
        // the test alone makes the billing stand-in answer paid
        server.pages.put("/dashboard/request_ins", r -> StubServer.Reply.redirect(
                "https://" + r.host + "/dashboard/verify_ins?Status=OK&user_id=" + r.param("user_id")));
        ActivityRegisterInstructor a = openReady();
        try {
            ((CheckBox) a.findViewById(R.id.chkAccept)).setChecked(true);
            pay(a);
        } finally {
            server.pages.put("/dashboard/request_ins", unpaid);
        }
        // An end page with Status=OK activates the subscription, and the result button then opens
        // the form.
        assertEquals("اشتراک مربی‌گری برای شما فعال شد.", ShadowToast.getTextOfLatestToast());
        Button result = a.findViewById(R.id.btnResultAction);
        assertEquals("تکمیل فرم مربی‌گری", result.getText().toString());
        result.performClick();
        assertEquals(InstructorFormActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setting280ClosedKeepsRegistrationShut() throws Exception {
        // A setting value of "0" closes registration: the status, the cost and both controls
        // reflect it.
        server.store.first("settings", "code", 280).put("val", "0");
        ActivityRegisterInstructor a = openReady();
        assertEquals("در حال حاضر امکان افزودن مربی جدید وجود ندارد. لطفاً بعداً تلاش کنید.",
                ((TextView) a.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("—", ((TextView) a.findViewById(R.id.tvCost)).getText().toString());
        assertFalse(a.findViewById(R.id.chkAccept).isEnabled());
        assertFalse(a.findViewById(R.id.btnPay).isEnabled());
    }
}
