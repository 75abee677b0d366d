package stub;

/**
 * Billing stand-in (not rebuilt: a payment service): the payment pages that the app opens in a
 * WebView always answer unpaid. Each ends on the verify_ins page with Status=NOK.
 */
final class Billing {

    private Billing() {
    }

    static void register(StubServer s) {
        s.pages.put("/dashboard/request_ins", Billing::unpaid);
        s.pages.put("/dashboard/request", Billing::unpaid);
        s.pages.put("/dashboard/verify_ins", r -> StubServer.Reply.text(200, "text/html",
                "<html><body dir=\"rtl\"><p>پرداخت انجام نشد.</p></body></html>"));
    }

    private static Object unpaid(Request r) {
        return StubServer.Reply.redirect("https://" + r.host + "/dashboard/verify_ins?Status=NOK&user_id="
                + r.param("user_id") + "&section=" + r.param("section"));
    }
}
