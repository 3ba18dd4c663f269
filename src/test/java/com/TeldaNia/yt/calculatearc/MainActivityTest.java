/*
 * Robolectric tests that start MainActivity fresh before each test and drive it only through its
 * views and options menu. Helpers type height and width into the two fields, click Calculate and
 * read the result view back. The tests cover the default English labels, the result text, the
 * empty-field message, clearing by Reset, when the Pop ad screen is started, and the switch to
 * Arabic through Options. The language is read from the "Settings" preferences under the
 * "Language" key.
 */
package com.TeldaNia.yt.calculatearc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        // The ad counters are static, so they outlive one activity; zeroing them makes each test's
        // Pop timing start from the beginning.
        MainActivity.AdCountCalc = 0;
        MainActivity.AdCountReset = 0;
        Context context = RuntimeEnvironment.getApplication();
        // Launching with the package's launch intent gives the activity the launcher category that
        // the first test checks.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
    }

    /**
     * Height goes into editText2 and width into editText; the labels for these are textView3 and
     * textView2.
     */
    void calculate(String height, String width) {
        type(R.id.editText2, height);
        type(R.id.editText, width);
        activity.findViewById(R.id.button).performClick();
    }

    void type(int id, String text) {
        EditText field = activity.findViewById(id);
        // Focuses the field before typing, as a user would.
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startOpensCalculatorInEnglishWithBannerAd() {
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("Eng", activity.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .getString("Language", null));
        assertEquals("Height (cm):", text(R.id.textView3));
        assertEquals("Width (cm):", text(R.id.textView2));
        assertEquals("Calculate", text(R.id.button));
        assertEquals("Reset", text(R.id.buttond));
        assertEquals("Ad: android_studio:ad_template", text(R.id.adView));
    }

    @Test
    public void calculateShowsFourLinesRejectsEmptyAndKeepsLastGoodValues() {
        calculate("2", "8");
        // Height 2 and width 8 give radius (4 + 16) / (2*2) = 5, arc 2*asin(4/5)*5 ≈ 9.27,
        // perimeter 2π*5 ≈ 31.42 and area π*25 ≈ 78.54.
        String result = "Arch length: 9.27 cm \n\n Radius: 5 cm \n\n Perimeter: 31.42 cm \n\n Size: 78.54 cm 2";
        assertEquals(result, text(R.id.Result));

        // A width that is not a number leaves the previous result in place instead of replacing
        // it.
        calculate("2", "x");
        assertEquals(result, text(R.id.Result));

        calculate("", "8");
        assertEquals("Please fill all fields.", text(R.id.Result));
    }

    @Test
    public void resetEmptiesFieldsAndResultAlsoAfterReturning() {
        calculate("2", "8");
        activity.findViewById(R.id.buttond).performClick();
        assertEquals("", text(R.id.editText2) + text(R.id.editText) + text(R.id.Result));

        // Pausing and resuming must not bring back the result that Reset cleared.
        controller.pause().resume();
        assertEquals("", text(R.id.Result));
    }

    @Test
    public void popOpensOnSecondCalculationAndFirstReset() {
        // The first calculation starts nothing; the second starts Pop, and so does the first Reset
        // after it.
        calculate("2", "8");
        assertNull(nextStarted());
        calculate("2", "8");
        Intent pop = nextStarted();
        assertEquals(Pop.class.getName(), pop.getComponent().getClassName());
        // Building Pop from the captured intent shows that its banner loaded the stub request.
        TextView ad = Robolectric.buildActivity(Pop.class, pop).setup().get().findViewById(R.id.adView);
        assertEquals("Ad: android_studio:ad_template", ad.getText().toString());

        activity.findViewById(R.id.buttond).performClick();
        assertEquals(Pop.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.buttond).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void languageMenuSwitchesToArabicAndRedrawsResult() {
        calculate("2", "8");
        // The lang menu item starts Options; English is checked because the start wrote "Eng".
        shadowOf(activity).clickMenuItem(R.id.lang);
        Options options = Robolectric.buildActivity(Options.class, nextStarted()).setup().get();
        assertTrue(((RadioButton) options.findViewById(R.id.English)).isChecked());

        // Clicking Arabic stores "Ar" at once and toasts the language name.
        options.findViewById(R.id.Arabic).performClick();
        assertEquals("Ar", options.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .getString("Language", null));
        assertEquals("العربية", ShadowToast.getTextOfLatestToast());

        // Resuming makes MainActivity read the new language and relabel its views.
        controller.pause().resume();
        assertEquals("الارتفاع (سم):", text(R.id.textView3));
        assertEquals("الطول (سم):", text(R.id.textView2));
        assertEquals("أحسب", text(R.id.button));
        assertEquals("حذف", text(R.id.buttond));
        // A nonzero ALIGN_PARENT_RIGHT rule means the Arabic layout aligns the label to the right
        // edge.
        assertNotEquals(0, ((RelativeLayout.LayoutParams) activity.findViewById(R.id.textView3)
                .getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        // The stored result is redrawn in Arabic with the same numbers.
        assertTrue(text(R.id.Result).startsWith("طول القوس : 9.27 سم \n\n نصف القطر : 5 سم"));
    }
}
