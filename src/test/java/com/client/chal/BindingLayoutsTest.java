/*
 * Inflates each listed view binding class by reflection. It collects every binding that throws or
 * returns no root, so a broken layout is reported by name together with its cause.
 */
package com.client.chal;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout through its own inflate() and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Binding names are listed without the Binding suffix. Each is resolved in the databinding
     * package, so a renamed layout shows up as ClassNotFoundException in the failure list.
     */
    private static final String BINDINGS = "ActivityBlogDetail ActivityBlogList ActivityCart"
            + " ActivityCategoryBrowse ActivityCheckOut ActivityDashboard ActivityEditUsed ActivityEditUser"
            + " ActivityInstructorDetail ActivityInstructorForm ActivityInstructorList ActivityLatestReports"
            + " ActivityLiftReport ActivityMain ActivityMediaDetail ActivityMediaList ActivityProductDetail"
            + " ActivityProductsGrid ActivityPublicUsedDetail ActivityPublicUsedList ActivityRecentReports"
            + " ActivityRegister ActivityRegisterInstructor ActivityReportSubmit ActivityReportSubmitGrid"
            + " ActivityResetPass ActivityServiceDetail ActivityServiceDetailMulti ActivityServices ActivitySplash"
            + " ActivityTestCategoryPicker ActivityTestProducts ActivityUploadImages ActivityUsedForm"
            + " ActivityUsedList DialogAddAddress DialogCheckin DialogCheckinChoice DialogRateApp"
            + " DialogTermsCheckout FragmentFirst FragmentSecond IncludeLiftsPicker ItemAvatarSmall ItemCartRow"
            + " ItemComment ItemInstructor ItemLatestReport ItemMediaImage ItemMediaVideo ItemTestSubCard"
            + " ItemTestSubChip ItemTestSubTile ItemThumb ItemUsedCard ItemUsedRow RowBlogPost"
            + " RowCategorySection RowMediaItem TestActivityProductDetail Test";

    @Test
    public void everyBindingInflatesItsLayout() {
        // The inflater is wrapped in the app theme so that views reading theme attributes, such as
        // Material components, can inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme__30chal));
        String[] names = BINDINGS.split(" ");
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            try {
                // inflate(LayoutInflater) is static, so it is invoked with a null receiver.
                ViewBinding b = (ViewBinding) Class.forName("com.client.chal.databinding." + name + "Binding")
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (b.getRoot() == null) failed.add(name);
            } catch (Exception e) {
                // Reflection wraps errors thrown inside inflate in InvocationTargetException, and
                // its cause holds the useful message.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + " (" + cause + ")");
            }
        }
        // The fixed count of 61 catches names dropped from the list.
        assertEquals(61, names.length);
        // Failures are split one per line so a long list stays readable; a passing run leaves the
        // empty list.
        assertEquals("bindings that do not inflate", "[]", failed.toString().replace("), ", "),\n"));
    }
}
