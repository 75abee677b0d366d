/*
 * Tests registration and login against the StubServer store, which AppTestBase resets before each
 * test. Each test fills views and clicks buttons, then uses waitFor to poll until background
 * requests post back. It checks both the screens and the rows the server stored. The first test
 * chains register into login by building MainActivity from the intent that RegisterActivity
 * started, so the login fields come prefilled from that intent.
 */
package com.client.chal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    /**
     * Waits until the register button is enabled and the resort spinner has items, because both
     * become ready only after background loading; clicking earlier would hit a form without
     * choices.
     */
    private RegisterActivity openRegisterForm() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Button register = a.findViewById(R.id.btnRegister);
        Spinner resorts = a.findViewById(R.id.spResort);
        waitFor(() -> register.isEnabled() && resorts.getCount() > 0);
        return a;
    }

    private static void type(RegisterActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registerThenLoginOpensDashboardWithSession() throws Exception {
        RegisterActivity a = openRegisterForm();
        Spinner discipline = a.findViewById(R.id.spDiscipline);
        Spinner types = a.findViewById(R.id.spType);
        assertEquals("اسکی", discipline.getSelectedItem());
        assertEquals(3, types.getCount());
        // another discipline loads its own types
        discipline.setSelection(1);
        // The discipline spinner starts on its first entry, which has three types. Selecting index
        // 1 reloads the type spinner, so the test polls until the count becomes 2.
        waitFor(() -> types.getCount() == 2);
        assertEquals("فری‌استایل", types.getItemAtPosition(0));

        type(a, R.id.etName, "سارا");
        type(a, R.id.etEmail, "sara@mail.example");
        type(a, R.id.etPhone, "09120000001");
        type(a, R.id.etPassword, "secret1");
        ((MaterialButtonToggleGroup) a.findViewById(R.id.tgGender)).check(R.id.btnWoman);
        ((Spinner) a.findViewById(R.id.spResort)).setSelection(1);
        a.findViewById(R.id.btnRegister).performClick();
        waitFor(a::isFinishing);

        // The stored row shows what was sent: the woman button becomes Woman, the discipline is
        // the one chosen at index 1, and resort index 1 is stored as the id string 2.
        JSONObject user = server.store.first("users", "user_phone", "09120000001");
        assertEquals("Woman", user.getString("user_gender"));
        assertEquals("اسنوبرد", user.getString("user_discipline"));
        assertEquals("2", user.getString("user_resort"));
        // Registering finishes the screen and starts the login screen; that intent is reused
        // below, which is why phone and password arrive prefilled.
        Intent toLogin = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toLogin.getComponent().getClassName());

        MainActivity login = Robolectric.buildActivity(MainActivity.class, toLogin).setup().get();
        assertEquals("09120000001", ((TextView) login.findViewById(R.id.editPhone)).getText().toString());
        assertEquals("secret1", ((TextView) login.findViewById(R.id.editPass)).getText().toString());
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);

        assertEquals(DashboardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A successful login leaves three linked records: the saved user object, a user_id in
        // user_prefs, and a token that the server store maps back to the same row.
        SessionManager session = new SessionManager(context);
        assertEquals("سارا", session.getUser().getString("user_name"));
        assertEquals(user.getInt("id"), context.getSharedPreferences("user_prefs", 0).getInt("user_id", 0));
        assertEquals(user.getInt("id"), server.store.userByToken(session.getToken()).getInt("id"));
    }

    @Test
    public void registerRefusesMissingFieldAndDuplicatePhone() throws Exception {
        // A user with this phone already exists, so the form can pass every client check and still
        // be refused by the server.
        server.store.insert("users", new JSONObject().put("user_phone", "09120000002").put("password", "x"));
        RegisterActivity a = openRegisterForm();
        type(a, R.id.etName, "علی");
        type(a, R.id.etPhone, "09120000002");
        type(a, R.id.etPassword, "pw");
        // Email is empty, so the empty-field check fires at once and no request is sent.
        a.findViewById(R.id.btnRegister).performClick();
        assertEquals("همه فیلدها را کامل کنید.", ShadowToast.getTextOfLatestToast());

        type(a, R.id.etEmail, "ali@mail.example");
        // With every text field filled, the next check fails because no gender button is chosen.
        a.findViewById(R.id.btnRegister).performClick();
        assertEquals("جنسیت، رشته، نوع و پیست را انتخاب کنید.", ShadowToast.getTextOfLatestToast());

        ((MaterialButtonToggleGroup) a.findViewById(R.id.tgGender)).check(R.id.btnMan);
        a.findViewById(R.id.btnRegister).performClick();
        TextView result = a.findViewById(R.id.tvResult);
        // The refusal arrives asynchronously in tvResult, and only the seeded user row remains.
        waitFor(() -> result.getText().length() > 0);
        assertEquals("Failed: PHONE_EXISTS", result.getText().toString());
        assertEquals(1, server.store.table("users").size());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() throws Exception {
        server.store.insert("users", new JSONObject().put("user_phone", "09120000003").put("password", "right"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.btnLogin).performClick();
        assertEquals("شماره موبایل و رمز عبور را وارد کنید.", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.editPhone)).setText("09120000003");
        ((EditText) a.findViewById(R.id.editPass)).setText("wrong");
        a.findViewById(R.id.btnLogin).performClick();
        // A wrong password needs a server round trip, so the test polls for the toast; afterwards
        // no screen was started and no session was saved.
        waitFor(() -> "شماره یا رمز عبور اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(new SessionManager(context).getUser());
    }

    @Test
    public void launcherIsTheLoginScreenWhichOpensRegister() {
        // The package's launch intent comes from the manifest and must name the login screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        a.findViewById(R.id.btnRegister).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("RegisterActivity"));
    }
}
