/*
 * Drives MainFragment under Robolectric by clicking its radio and accept buttons, setting spinner
 * positions and reading the fragment's public fields back. Each test gets a freshly set-up
 * MainActivity from start(). Spinner changes that the fragment must react to go through select(),
 * which drains the main looper so the selection listeners have run before any assertion. The
 * config test writes a real file under Robolectric's external storage and points the fragment at
 * it.
 */
package cyvolio.gfxtoolpubg.gfxpubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainFragment fragment;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Index 0 holds the MainFragment that MainActivity adds when it is created without a saved
        // bundle.
        fragment = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void variantChecksOnlyItsButtonAndLiteLocksAllButFps() {
        // Clicking GP and then China shows the buttons act as one exclusive group, leaving only
        // China checked.
        fragment.GP_RadioButton.performClick();
        fragment.China_RadioButton.performClick();
        RadioButton[] buttons = {fragment.GP_RadioButton, fragment.China_RadioButton, fragment.KR_RadioButton,
                fragment.VN_RadioButton, fragment.Lite_RadioButton, fragment.Beta_RadioButton};
        for (RadioButton button : buttons) {
            assertEquals(button == fragment.China_RadioButton, button.isChecked());
        }

        Spinner[] locked = {fragment.Presets_Spinner, fragment.Graphics_Spinner, fragment.Style_Spinner,
                fragment.AntiAliasing_Spinner, fragment.Shadow_Spinner, fragment.Controls_Spinner,
                fragment.GPU_Spinner};
        // Lite stores variant 5 and disables every spinner listed above, while the FPS spinner
        // stays usable.
        fragment.Lite_RadioButton.performClick();
        assertEquals(5, fragment.selectedVariant);
        for (Spinner spinner : locked) {
            assertFalse(spinner.isEnabled());
        }
        assertTrue(activity.findViewById(R.id.spinnerFps).isEnabled());

        // Switching to KR (variant 3) must undo the lock, making each spinner both enabled and
        // clickable again.
        fragment.KR_RadioButton.performClick();
        assertEquals(3, fragment.selectedVariant);
        for (Spinner spinner : locked) {
            assertTrue(spinner.isEnabled() && spinner.isClickable());
        }
    }

    @Test
    public void presetDrivesShadowAntiAliasingRenderingAndLight() {
        // Preset 4 forces Rendering to position 2 and Light to position 1.
        select(fragment.Presets_Spinner, 4);
        assertEquals(2, fragment.Rendering_Spinner.getSelectedItemPosition());
        assertEquals(1, fragment.Light_Spinner.getSelectedItemPosition());

        // These non-zero picks are set without idling and are then overridden: preset 0 disables
        // Shadow and AntiAliasing and resets all four dependent spinners to position 0.
        fragment.Shadow_Spinner.setSelection(1);
        fragment.AntiAliasing_Spinner.setSelection(1);
        select(fragment.Presets_Spinner, 0);
        assertFalse(fragment.Shadow_Spinner.isEnabled());
        assertFalse(fragment.AntiAliasing_Spinner.isEnabled());
        for (Spinner spinner : new Spinner[] {fragment.Shadow_Spinner, fragment.AntiAliasing_Spinner,
                fragment.Rendering_Spinner, fragment.Light_Spinner}) {
            assertEquals(0, spinner.getSelectedItemPosition());
        }

        // Preset 2 releases the lock that preset 0 put on Shadow and AntiAliasing.
        select(fragment.Presets_Spinner, 2);
        assertTrue(fragment.Shadow_Spinner.isEnabled() && fragment.Shadow_Spinner.isClickable());
        assertTrue(fragment.AntiAliasing_Spinner.isEnabled() && fragment.AntiAliasing_Spinner.isClickable());
    }

    @Test
    public void acceptBeforeVariantOnlyShowsToast() {
        // With no variant chosen, accept only warns: nothing is applied and the activity keeps
        // running.
        fragment.Accept_Button.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(0, fragment.configApplied);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void acceptAppliesThenLaunchesAndFinishes() {
        fragment.VN_RadioButton.performClick();
        // The first accept after a variant is chosen applies the config once, shows no toast and
        // restyles the button; only the second accept finishes the activity.
        fragment.Accept_Button.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, fragment.configApplied);
        assertEquals(R.drawable.shape_button,
                shadowOf(fragment.Accept_Button.getBackground()).getCreatedFromResId());
        assertFalse(activity.isFinishing());

        fragment.Accept_Button.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pausedSpinnerPositionsAreRestored() {
        int[] ids = {R.id.spinnerPresets, R.id.spinnerGraphics, R.id.spinnerStyles, R.id.spinnerMSAA,
                R.id.spinnerShadows, R.id.spinnerControls, R.id.spinnerGPU, R.id.spinnerFps};
        for (int id : ids) {
            select(activity.findViewById(id), 1);
        }
        // No instance state is saved here, so the next activity starts without a bundle and the
        // positions must come back from what the fragment kept when paused.
        controller.pause().stop().destroy();

        // start() overwrites controller, activity and fragment with the new instance.
        start();
        for (int id : ids) {
            assertEquals(1, ((Spinner) activity.findViewById(id)).getSelectedItemPosition());
        }
    }

    @Test
    public void replaceConfigValueRewritesOnlyPresentKey() throws Exception {
        File config = new File(Environment.getExternalStorageDirectory(), "config.ini");
        config.getParentFile().mkdirs();
        fragment.configPathSuffix = "/config.ini";
        String tail = "-".repeat(100);
        Files.writeString(config.toPath(), "[Head]Key=old" + tail);

        // A key missing from the file leaves its contents unchanged.
        fragment.replaceConfigValue("Absent", "=1");
        assertEquals("[Head]Key=old" + tail, Files.readString(config.toPath()));

        // ClassSetting's markers are blank in this code, so the entry is the 80 characters from the key.
        fragment.replaceConfigValue("Key", "=new");
        // "Key=old" is 7 characters, so the 80-character entry also takes 73 dashes; writing "Key"
        // plus "=new" in its place leaves only the last 27 of the 100.
        assertEquals("[Head]Key=new" + tail.substring(73), Files.readString(config.toPath()));
    }
}
