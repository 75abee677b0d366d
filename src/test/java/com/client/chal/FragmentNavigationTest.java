/*
 * Hosts content_main in a bare AppCompatActivity and walks its navigation graph from the first
 * fragment to the second and back, clicking each fragment's button.
 */
package com.client.chal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** content_main shown by a plain host activity: its button leads to the second fragment and back. */
@RunWith(RobolectricTestRunner.class)
public class FragmentNavigationTest {

    @Test
    public void firstToSecondAndBack() {
        // The controller is stepped by hand so the theme is set before create and the layout after
        // it, before start and resume show the NavHostFragment.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity host = controller.get();
        host.setTheme(R.style.Theme__30chal);
        controller.create();
        host.setContentView(R.layout.content_main);
        controller.start().resume().visible();
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);

        Fragment shown = shownFragment(nav, FirstFragment.class, R.id.FirstFragment);
        shown.requireView().findViewById(R.id.button_first).performClick();
        shown = shownFragment(nav, SecondFragment.class, R.id.SecondFragment);
        // The second fragment's text view shows its fixed label.
        assertEquals("صفحه دوم", ((TextView) shown.requireView().findViewById(R.id.textview_second)).getText());
        shown.requireView().findViewById(R.id.button_second).performClick();
        shownFragment(nav, FirstFragment.class, R.id.FirstFragment);
    }

    /**
     * Runs pending main-looper work so the navigation transaction commits. It then checks that the
     * primary navigation fragment has the expected type and is on screen, and that the current
     * destination has the given id.
     */
    private static Fragment shownFragment(NavHostFragment nav, Class<?> type, int destination) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = nav.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(f), type.isInstance(f) && f.requireView().isShown());
        assertEquals(destination, nav.getNavController().getCurrentDestination().getId());
        return f;
    }
}
