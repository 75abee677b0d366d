package com.client.chal;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Starts the backend stand-in with a fresh store for each test, and waits for background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;
    protected Context context;

    @Before
    public void startStandIn() {
        server = StubServer.start();
        server.store.reset();
        context = RuntimeEnvironment.getApplication();
    }

    /** Lets the app's workers finish, so that none posts to a screen while the next test is being set up. */
    @After
    public void letWorkersFinish() {
        waitFor(() -> !workersRunning("Thread-\\d+|pool-\\d+-thread-\\d+|glide-.*"));
    }

    private static boolean workersRunning(String names) {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getState() == Thread.State.RUNNABLE && t.getName().matches(names));
    }

    /** Waits, running no posted work, until the app's workers have finished (at most 10 s). */
    protected static void letWorkersRun() throws InterruptedException {
        Thread.sleep(200);
        for (int i = 0; i < 500 && workersRunning("Thread-\\d+|pool-\\d+-thread-\\d+"); i++) Thread.sleep(20);
    }

    /** Runs posted work (and delayed posts) until the condition holds, for at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the screen");
    }

    /** A user in the stand-in's store, logged in on this device; returns the user row. */
    protected JSONObject loginAs(String name) throws Exception {
        JSONObject u = server.store.insert("users", new JSONObject()
                .put("user_name", name).put("user_email", name + "@mail.example")
                .put("user_phone", "0912" + (1000000 + server.store.table("users").size()))
                .put("user_gender", "Man").put("user_discipline", "اسکی")
                .put("user_type", "آلپاین").put("user_resort", "1"));
        new SessionManager(context).saveLogin(u, server.store.issueToken(u.getInt("id")));
        return u;
    }
}
