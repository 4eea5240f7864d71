/*
 * Smoke-tests a plain launch: once Robolectric sets up MainActivity, the fragment it hosts must
 * show all six variant buttons, have every spinner filled with choices and keep the accept button
 * enabled.
 */
package cyvolio.gfxtoolpubg.gfxpubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsVariantsSpinnersAndAccept() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Fetched from the fragment manager because MainActivity adds it as its only fragment.
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);

        for (RadioButton button : new RadioButton[] {fragment.GP_RadioButton, fragment.China_RadioButton,
                fragment.KR_RadioButton, fragment.VN_RadioButton, fragment.Lite_RadioButton, fragment.Beta_RadioButton}) {
            // isShown is true only when the button and all its ancestors are visible and attached
            // to a window.
            assertTrue(button.isShown());
        }
        int[] spinners = {R.id.spinnerPresets, R.id.spinnerGraphics, R.id.spinnerFps, R.id.spinnerMSAA,
                R.id.spinnerShadows, R.id.spinnerRe, R.id.spinnerBl, R.id.spinnerStyles, R.id.spinnerControls,
                R.id.spinnerGPU};
        for (int id : spinners) {
            Spinner spinner = activity.findViewById(id);
            assertNotNull(spinner);
            // At least two entries means each spinner offers a real choice rather than being empty
            // or fixed.
            assertTrue(spinner.getCount() >= 2);
        }
        // Only Presets is pinned to an exact count; MainFragmentTest selects preset indices up to
        // 4 within these seven.
        assertEquals(7, fragment.Presets_Spinner.getCount());
        assertTrue(fragment.Accept_Button.isEnabled());
    }
}
