/*
 * Robolectric tests that drive the app's launcher activity from the UI down. Each test goes
 * through calculate, which launches a fresh activity, types seven values into the odds and stake
 * fields, picks outcomes and clicks the result button. The tests then check the profit text or the
 * latest toast. No state is shared between tests, because every call builds its own activity.
 */
package com.prirera.bet_express;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BetTwoActivityTest {

    /**
     * Order matters: calculate pairs values[i] with FIELDS[i], so callers pass the first event's
     * three odds, then the second's, then the stake; fewer than seven values throws.
     */
    private static final int[] FIELDS = {
            R.id.editTextCoefficient1_1, R.id.editTextCoefficient1_2, R.id.editTextCoefficient1_3,
            R.id.editTextCoefficient2_1, R.id.editTextCoefficient2_2, R.id.editTextCoefficient2_3,
            R.id.editTextBet};

    /** Starts the launcher's activity as Android does, fills the fields, picks X and 2, clicks ВЫЧИСЛИТЬ. */
    @SuppressWarnings("unchecked")
    private Activity calculate(String... values) throws Exception {
        // Resolving the launch intent, rather than naming a class, tests whichever activity the
        // manifest marks as launcher; a null intent would fail on getComponent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.prirera.bet_express");
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the views exist before findViewById.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        // Child 1 of group1 and child 2 of group2 pick the odds in fields 1_2 and 2_3, which is
        // why the expected profit uses 1.3 and 1.5.
        RadioGroup group1 = activity.findViewById(R.id.radioGroup1);
        RadioGroup group2 = activity.findViewById(R.id.radioGroup2);
        ((RadioButton) group1.getChildAt(1)).setChecked(true);
        ((RadioButton) group2.getChildAt(2)).setChecked(true);
        activity.findViewById(R.id.buttonResult).performClick();
        return activity;
    }

    private static String profit(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textViewProfit)).getText().toString();
    }

    @Test
    public void showsNetProfitOfPickedOdds() throws Exception {
        Activity activity = calculate("2", "1.3", "5", "1.8", "3.4", "1.5", "10");
        // 1.3 * 1.5 * 10 - 10
        assertEquals("09.50", profit(activity));
    }

    @Test
    public void missingOddGivesFirstToast() throws Exception {
        Activity activity = calculate("", "1.3", "5", "1.8", "3.4", "1.5", "10");
        assertEquals(activity.getString(R.string.text_toast_1), ShadowToast.getTextOfLatestToast());
        // An empty profit shows the calculation stopped before writing a result.
        assertEquals("", profit(activity));
        // All fields filled, but no outcome picked in the first event.
        ((EditText) activity.findViewById(FIELDS[0])).setText("2");
        ((RadioGroup) activity.findViewById(R.id.radioGroup1)).clearCheck();
        activity.findViewById(R.id.buttonResult).performClick();
        assertEquals("", profit(activity));
    }

    @Test
    public void stakeAboveLimitGivesSecondToast() throws Exception {
        // 100001 is the stake chosen to exceed the limit.
        Activity activity = calculate("2", "1.3", "5", "1.8", "3.4", "1.5", "100001");
        assertEquals(activity.getString(R.string.text_toast_2), ShadowToast.getTextOfLatestToast());
    }
}
