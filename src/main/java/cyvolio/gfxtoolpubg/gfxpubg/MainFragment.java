/*
 * Lets the user pick one of six game variants and a set of graphics options, then rewrites a
 * config file and copies bundled assets to files under external storage; a second Accept press
 * launches the chosen variant's app. Each variant listener sets three path suffixes and
 * selectedVariant, and turns spinners on or off. OnAcceptButtonClick runs the writers in a fixed
 * order: updateControlsFlag comes before writeFpsSettings, which reads controlsEnabled, and
 * applyPresetSetting comes before writeShadowSettings, because it can reset the shadow spinner.
 * Spinner positions are saved in onPause and restored in onResume through SharedPreferences, and
 * configApplied moves the button from write mode to launch mode.
 */
package cyvolio.gfxtoolpubg.gfxpubg;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Every view is kept in a field so the non-static inner listener classes can read and change them.
 * All view fields are assigned in onViewCreated, so no listener, writer or lifecycle method that
 * touches them may run before that.
 */
public class MainFragment extends Fragment {

    /**
     * Set to false in onViewCreated and to true by any variant click. While it is false, Accept
     * only shows a toast, so the path suffixes are always set before any file is touched.
     */
    public Boolean variantSelected;
    /**
     * Set by the variant listeners: 1 for GP_RadioButton, 2 for China, 3 for KR, 4 for VN, 5 for
     * Lite and 6 for Beta. It is 1 until a variant is clicked, and it picks both the FPS values
     * and the package that is launched.
     */
    public int selectedVariant = 1;
    public Spinner Graphics_Spinner;
    public Spinner Controls_Spinner;
    public Spinner Light_Spinner;
    public Spinner Rendering_Spinner;
    public Spinner Shadow_Spinner;
    public Spinner Presets_Spinner;
    public Spinner AntiAliasing_Spinner;
    public Spinner Style_Spinner;
    public Spinner GPU_Spinner;
    public RadioButton GP_RadioButton;
    public RadioButton China_RadioButton;
    public RadioButton KR_RadioButton;
    public RadioButton VN_RadioButton;
    public RadioButton Lite_RadioButton;
    public RadioButton Beta_RadioButton;
    public AppCompatButton Accept_Button;
    /**
     * Set by updateControlsFlag. When it is true, writeFpsSettings stops before copying the shader
     * asset for every variant except 5.
     */
    private Boolean controlsEnabled;
    /**
     * Joined to the external storage root by getConfigFilePath. Only the variant listeners assign
     * it, and it is recomputed on every call, so the last variant clicked decides which file is
     * edited.
     */
    public String configPathSuffix;
    public String shaderPathSuffix;
    /**
     * The variant listeners never disable this spinner, so it stays usable for variant 5, whose
     * Accept path writes only the FPS settings.
     */
    private Spinner FPS_Spinner;
    public String assetPathSuffix;
    /**
     * 0 until the first Accept pass finishes its writes, then 1, so the next Accept press launches
     * the game instead of writing again. Nothing in this class sets it back to 0.
     */
    public int configApplied = 0;
    /**
     * Opened in onViewCreated and used only by onPause and onResume to keep spinner positions.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Applies preset rules to the other spinners whenever the preset changes. It is attached only
     * to Presets_Spinner, so the setSelection calls made here on other spinners do not call it
     * again. Positions above 6 change nothing.
     */
    class PresetsItemSelectedListener implements AdapterView.OnItemSelectedListener {
        PresetsItemSelectedListener() {
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }

        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Reads the spinner directly rather than the position argument. They agree because
            // this listener is set on this spinner alone.
            int selectedItemPosition = Presets_Spinner.getSelectedItemPosition();
            // Preset 0 locks shadow and anti-aliasing at position 0 and sets rendering and light
            // to 0.
            if (selectedItemPosition == 0) {
                Shadow_Spinner.setEnabled(false);
                Shadow_Spinner.setClickable(false);
                AntiAliasing_Spinner.setEnabled(false);
                AntiAliasing_Spinner.setClickable(false);
                Style_Spinner.setEnabled(true);
                Style_Spinner.setClickable(true);
                Shadow_Spinner.setSelection(0);
                AntiAliasing_Spinner.setSelection(0);
                Rendering_Spinner.setSelection(0);
                Light_Spinner.setSelection(0);
            } else if (selectedItemPosition == 1) {
                Shadow_Spinner.setEnabled(false);
                Shadow_Spinner.setClickable(false);
                AntiAliasing_Spinner.setEnabled(true);
                AntiAliasing_Spinner.setClickable(true);
                Style_Spinner.setEnabled(true);
                Style_Spinner.setClickable(true);
                Rendering_Spinner.setSelection(1);
                Light_Spinner.setSelection(0);
            } else if (selectedItemPosition == 2) {
                Shadow_Spinner.setEnabled(true);
                Shadow_Spinner.setClickable(true);
                AntiAliasing_Spinner.setEnabled(true);
                AntiAliasing_Spinner.setClickable(true);
                Style_Spinner.setEnabled(true);
                Style_Spinner.setClickable(true);
                Rendering_Spinner.setSelection(0);
                Light_Spinner.setSelection(0);
            } else if (selectedItemPosition == 3) {
                Shadow_Spinner.setEnabled(true);
                Shadow_Spinner.setClickable(true);
                AntiAliasing_Spinner.setEnabled(true);
                AntiAliasing_Spinner.setClickable(true);
                Style_Spinner.setEnabled(true);
                Style_Spinner.setClickable(true);
                Rendering_Spinner.setSelection(1);
                Light_Spinner.setSelection(0);
            } else if (selectedItemPosition == 4 || selectedItemPosition == 5 || selectedItemPosition == 6) {
                Shadow_Spinner.setEnabled(true);
                Shadow_Spinner.setClickable(true);
                AntiAliasing_Spinner.setEnabled(true);
                AntiAliasing_Spinner.setClickable(true);
                Style_Spinner.setEnabled(true);
                Style_Spinner.setClickable(true);
                Rendering_Spinner.setSelection(2);
                Light_Spinner.setSelection(1);
            }
        }
    }

    /**
     * One of six variant listeners that together act as a radio group: each sets all six check
     * states itself, so exactly one button stays checked after any click.
     */
    class GooglePlayClickListener implements View.OnClickListener {
        GooglePlayClickListener() {
        }

        public void onClick(View view) {
            GP_RadioButton.setChecked(true);
            China_RadioButton.setChecked(false);
            KR_RadioButton.setChecked(false);
            VN_RadioButton.setChecked(false);
            Lite_RadioButton.setChecked(false);
            Beta_RadioButton.setChecked(false);
            // The three suffixes come from consecutive decodeString indices, 270 to 272 for this
            // variant. Each variant uses its own triplet.
            configPathSuffix = ClassSetting.decodeString(270);
            shaderPathSuffix = ClassSetting.decodeString(271);
            assetPathSuffix = ClassSetting.decodeString(272);
            selectedVariant = 1;
            // A variant click turns every spinner that variant 5 disables back on. This also
            // undoes the shadow and anti-aliasing locks set by preset 0 or 1 until the preset
            // changes again.
            Presets_Spinner.setEnabled(true);
            Presets_Spinner.setClickable(true);
            Graphics_Spinner.setEnabled(true);
            Graphics_Spinner.setClickable(true);
            Style_Spinner.setEnabled(true);
            Style_Spinner.setClickable(true);
            AntiAliasing_Spinner.setEnabled(true);
            AntiAliasing_Spinner.setClickable(true);
            Shadow_Spinner.setEnabled(true);
            Shadow_Spinner.setClickable(true);
            Controls_Spinner.setEnabled(true);
            Controls_Spinner.setClickable(true);
            GPU_Spinner.setEnabled(true);
            GPU_Spinner.setClickable(true);
            variantSelected = true;
            // Runs last, so any code added to onVariantChanged sees the new suffixes and
            // selectedVariant.
            onVariantChanged();
        }
    }

    /**
     * Same pattern as the first listener, using suffix indices 261 to 263 and variant 2. Variant 2
     * alone gets the two extra shadow keys and its own FPS values.
     */
    class ChinaClickListener implements View.OnClickListener {
        ChinaClickListener() {
        }

        public void onClick(View view) {
            GP_RadioButton.setChecked(false);
            China_RadioButton.setChecked(true);
            KR_RadioButton.setChecked(false);
            VN_RadioButton.setChecked(false);
            Lite_RadioButton.setChecked(false);
            Beta_RadioButton.setChecked(false);
            configPathSuffix = ClassSetting.decodeString(261);
            shaderPathSuffix = ClassSetting.decodeString(262);
            assetPathSuffix = ClassSetting.decodeString(263);
            selectedVariant = 2;
            Presets_Spinner.setEnabled(true);
            Presets_Spinner.setClickable(true);
            Graphics_Spinner.setEnabled(true);
            Graphics_Spinner.setClickable(true);
            Style_Spinner.setEnabled(true);
            Style_Spinner.setClickable(true);
            AntiAliasing_Spinner.setEnabled(true);
            AntiAliasing_Spinner.setClickable(true);
            Shadow_Spinner.setEnabled(true);
            Shadow_Spinner.setClickable(true);
            Controls_Spinner.setEnabled(true);
            Controls_Spinner.setClickable(true);
            GPU_Spinner.setEnabled(true);
            GPU_Spinner.setClickable(true);
            variantSelected = true;
            onVariantChanged();
        }
    }

    /**
     * Same pattern with suffix indices 264 to 266 and variant 3. Variant 3 shares FPS values with
     * variants 1 and 4.
     */
    class KrClickListener implements View.OnClickListener {
        KrClickListener() {
        }

        public void onClick(View view) {
            GP_RadioButton.setChecked(false);
            China_RadioButton.setChecked(false);
            KR_RadioButton.setChecked(true);
            VN_RadioButton.setChecked(false);
            Lite_RadioButton.setChecked(false);
            Beta_RadioButton.setChecked(false);
            configPathSuffix = ClassSetting.decodeString(264);
            shaderPathSuffix = ClassSetting.decodeString(265);
            assetPathSuffix = ClassSetting.decodeString(266);
            selectedVariant = 3;
            Presets_Spinner.setEnabled(true);
            Presets_Spinner.setClickable(true);
            Graphics_Spinner.setEnabled(true);
            Graphics_Spinner.setClickable(true);
            Style_Spinner.setEnabled(true);
            Style_Spinner.setClickable(true);
            AntiAliasing_Spinner.setEnabled(true);
            AntiAliasing_Spinner.setClickable(true);
            Shadow_Spinner.setEnabled(true);
            Shadow_Spinner.setClickable(true);
            Controls_Spinner.setEnabled(true);
            Controls_Spinner.setClickable(true);
            GPU_Spinner.setEnabled(true);
            GPU_Spinner.setClickable(true);
            variantSelected = true;
            onVariantChanged();
        }
    }

    /**
     * Same pattern with suffix indices 258 to 260 and variant 4.
     */
    class VnClickListener implements View.OnClickListener {
        VnClickListener() {
        }

        public void onClick(View view) {
            GP_RadioButton.setChecked(false);
            China_RadioButton.setChecked(false);
            KR_RadioButton.setChecked(false);
            VN_RadioButton.setChecked(true);
            Lite_RadioButton.setChecked(false);
            Beta_RadioButton.setChecked(false);
            configPathSuffix = ClassSetting.decodeString(258);
            shaderPathSuffix = ClassSetting.decodeString(259);
            assetPathSuffix = ClassSetting.decodeString(260);
            selectedVariant = 4;
            Presets_Spinner.setEnabled(true);
            Presets_Spinner.setClickable(true);
            Graphics_Spinner.setEnabled(true);
            Graphics_Spinner.setClickable(true);
            Style_Spinner.setEnabled(true);
            Style_Spinner.setClickable(true);
            AntiAliasing_Spinner.setEnabled(true);
            AntiAliasing_Spinner.setClickable(true);
            Shadow_Spinner.setEnabled(true);
            Shadow_Spinner.setClickable(true);
            Controls_Spinner.setEnabled(true);
            Controls_Spinner.setClickable(true);
            GPU_Spinner.setEnabled(true);
            GPU_Spinner.setClickable(true);
            variantSelected = true;
            onVariantChanged();
        }
    }

    /**
     * Variant 5 disables seven spinners and leaves only FPS, light and rendering enabled. Its
     * Accept pass runs writeFpsSettings alone, so the disabled spinners are never read for it.
     */
    class LiteClickListener implements View.OnClickListener {
        LiteClickListener() {
        }

        public void onClick(View view) {
            GP_RadioButton.setChecked(false);
            China_RadioButton.setChecked(false);
            KR_RadioButton.setChecked(false);
            VN_RadioButton.setChecked(false);
            Lite_RadioButton.setChecked(true);
            Beta_RadioButton.setChecked(false);
            configPathSuffix = ClassSetting.decodeString(267);
            shaderPathSuffix = ClassSetting.decodeString(268);
            assetPathSuffix = ClassSetting.decodeString(269);
            selectedVariant = 5;
            Presets_Spinner.setEnabled(false);
            Presets_Spinner.setClickable(false);
            Graphics_Spinner.setEnabled(false);
            Graphics_Spinner.setClickable(false);
            Style_Spinner.setEnabled(false);
            Style_Spinner.setClickable(false);
            AntiAliasing_Spinner.setEnabled(false);
            AntiAliasing_Spinner.setClickable(false);
            Shadow_Spinner.setEnabled(false);
            Shadow_Spinner.setClickable(false);
            Controls_Spinner.setEnabled(false);
            Controls_Spinner.setClickable(false);
            GPU_Spinner.setEnabled(false);
            GPU_Spinner.setClickable(false);
            // Variant 5 still counts as a chosen variant, so Accept goes on to the FPS write and
            // the asset copy.
            variantSelected = true;
            onVariantChanged();
        }
    }

    /**
     * Same pattern with suffix indices 255 to 257 and variant 6, which has its own FPS values and
     * its own preset texts.
     */
    class BetaClickListener implements View.OnClickListener {
        BetaClickListener() {
        }

        public void onClick(View view) {
            GP_RadioButton.setChecked(false);
            China_RadioButton.setChecked(false);
            KR_RadioButton.setChecked(false);
            VN_RadioButton.setChecked(false);
            Lite_RadioButton.setChecked(false);
            Beta_RadioButton.setChecked(true);
            configPathSuffix = ClassSetting.decodeString(255);
            shaderPathSuffix = ClassSetting.decodeString(256);
            assetPathSuffix = ClassSetting.decodeString(257);
            selectedVariant = 6;
            Presets_Spinner.setEnabled(true);
            Presets_Spinner.setClickable(true);
            Graphics_Spinner.setEnabled(true);
            Graphics_Spinner.setClickable(true);
            Style_Spinner.setEnabled(true);
            Style_Spinner.setClickable(true);
            AntiAliasing_Spinner.setEnabled(true);
            AntiAliasing_Spinner.setClickable(true);
            Shadow_Spinner.setEnabled(true);
            Shadow_Spinner.setClickable(true);
            Controls_Spinner.setEnabled(true);
            Controls_Spinner.setClickable(true);
            GPU_Spinner.setEnabled(true);
            GPU_Spinner.setClickable(true);
            variantSelected = true;
            onVariantChanged();
        }
    }

    /**
     * Handles Accept in two phases chosen by configApplied: the first press writes the settings
     * and copies assets, and any later press launches the chosen variant's app and closes the
     * activity.
     */
    class OnAcceptButtonClick implements View.OnClickListener {
        OnAcceptButtonClick() {
        }

      public void onClick(View view) {
    // Stops before any file work while no variant has been clicked, since every path getter
    // depends on the suffixes that the variant listeners set.
    if (!variantSelected) {
        Toast.makeText(getActivity(), ClassSetting.decodeString(10), Toast.LENGTH_SHORT).show();
        return;
    }

    if (configApplied == 1) {
        // Index 2 is the default and so serves variant 1. Variants 2 to 6 map to indices 3 to 7,
        // one above their number; for example, variant 4 launches decodeString(5).
        String packageToLaunch = ClassSetting.decodeString(2);

        if (selectedVariant == 2) {
            packageToLaunch = ClassSetting.decodeString(3);
        }
        if (selectedVariant == 3) {
            packageToLaunch = ClassSetting.decodeString(4);
        }
        if (selectedVariant == 4) {
            packageToLaunch = ClassSetting.decodeString(5);
        }
        if (selectedVariant == 5) {
            packageToLaunch = ClassSetting.decodeString(6);
        }
        if (selectedVariant == 6) {
            packageToLaunch = ClassSetting.decodeString(7);
        }

        // Launch game with selected package
        Intent gameIntent = getActivity().getPackageManager().getLaunchIntentForPackage(packageToLaunch);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launch activity. Then nothing starts, but the activity is still finished below.
        if (gameIntent != null) {
            startActivity(gameIntent);
        }
        getActivity().finish();
        return;
    }

    // First configuration step
    if (selectedVariant == 1 || selectedVariant == 2 || selectedVariant == 3 || selectedVariant == 4 || selectedVariant == 6) {
        updateControlsFlag();
        applyPresetSetting();
        writeFpsSettings();
        writeGraphicsSetting();
        writeShadowSettings();
        writeAntiAliasingSettings();
        writeStyleSetting();
        writeLightSetting();
        writeRenderingSetting();
    } else {
        // Variant 5 writes only FPS keys, and in that branch writeFpsSettings never reads
        // controlsEnabled, so skipping updateControlsFlag is harmless.
        writeFpsSettings();
    }

    // Runs for every variant. Each writer catches its own exceptions, so configApplied becomes 1
    // and the button changes even when a file could not be read or written.
    copyAssetToAssetPath();
    configApplied = 1;
    Accept_Button.setText(ClassSetting.decodeString(9));
    applyButtonBackground();
}
    }

    /**
     * Writes only when the shadow spinner is at position 1; any other position leaves the file
     * unchanged. Five keys are always written in that case, and two more only for variant 2. The
     * key strings are decoded before the position check, even when they end up unused.
     */
    public void writeShadowSettings() {
        String shadowKey1 = ClassSetting.decodeString(27);
        String shadowKey2 = ClassSetting.decodeString(28);
        String shadowKey3 = ClassSetting.decodeString(29);
        String shadowKey4 = ClassSetting.decodeString(30);
        String shadowKey5 = ClassSetting.decodeString(31);
        String shadowKey6 = ClassSetting.decodeString(32);
        String shadowKey7 = ClassSetting.decodeString(33);
        int selectedItemPosition = Shadow_Spinner.getSelectedItemPosition();
        if (selectedItemPosition != 1) {
            return;
        }
        replaceConfigValue(shadowKey1, ClassSetting.decodeString(34));
        replaceConfigValue(shadowKey2, ClassSetting.decodeString(35));
        replaceConfigValue(shadowKey3, ClassSetting.decodeString(36));
        replaceConfigValue(shadowKey4, ClassSetting.decodeString(37));
        replaceConfigValue(shadowKey5, ClassSetting.decodeString(38));
        if (selectedVariant == 2) {
            replaceConfigValue(shadowKey6, ClassSetting.decodeString(39));
            replaceConfigValue(shadowKey7, ClassSetting.decodeString(40));
        }
    }

    /**
     * Maps positions 0 to 5 to values decodeString(55) to decodeString(60) under the key from
     * index 54. For example, position 3 writes decodeString(58). Any other position writes
     * nothing.
     */
    public void writeGraphicsSetting() {
        String configPathMobileLevelInline = ClassSetting.decodeString(54);
        int selectedItemPosition = Graphics_Spinner.getSelectedItemPosition();
        String value;
        if (selectedItemPosition == 0) {
            value = ClassSetting.decodeString(55);
        } else if (selectedItemPosition == 1) {
            value = ClassSetting.decodeString(56);
        } else if (selectedItemPosition == 2) {
            value = ClassSetting.decodeString(57);
        } else if (selectedItemPosition == 3) {
            value = ClassSetting.decodeString(58);
        } else if (selectedItemPosition == 4) {
            value = ClassSetting.decodeString(59);
        } else if (selectedItemPosition != 5) {
            return;
        } else {
            value = ClassSetting.decodeString(60);
        }
        replaceConfigValue(configPathMobileLevelInline, value);
    }

    /**
     * Positions 0 to 4 map to values from indices 62 to 66 under key index 61. For example,
     * position 2 writes decodeString(64). Other positions return.
     */
    public void writeStyleSetting() {
        String configPathRRMode = ClassSetting.decodeString(61);
        int selectedItemPosition = Style_Spinner.getSelectedItemPosition();
        String value;
        if (selectedItemPosition == 0) {
            value = ClassSetting.decodeString(62);
        } else if (selectedItemPosition == 1) {
            value = ClassSetting.decodeString(63);
        } else if (selectedItemPosition == 2) {
            value = ClassSetting.decodeString(64);
        } else if (selectedItemPosition == 3) {
            value = ClassSetting.decodeString(65);
        } else if (selectedItemPosition == 4) {
            value = ClassSetting.decodeString(66);
        } else {
            return;
        }
        replaceConfigValue(configPathRRMode, value);
    }

    /**
     * Positions 0 to 3 map to values from indices 68 to 71 under key index 67. The preset listener
     * only ever sets this spinner to 0 or 1, but a user choice of 2 or 3 is also written.
     */
    public void writeLightSetting() {
        String configPathBloom = ClassSetting.decodeString(67);
        int selectedItemPosition = Light_Spinner.getSelectedItemPosition();
        String value;
        if (selectedItemPosition == 0) {
            value = ClassSetting.decodeString(68);
        } else if (selectedItemPosition == 1) {
            value = ClassSetting.decodeString(69);
        } else if (selectedItemPosition == 2) {
            value = ClassSetting.decodeString(70);
        } else if (selectedItemPosition != 3) {
            return;
        } else {
            value = ClassSetting.decodeString(71);
        }
        replaceConfigValue(configPathBloom, value);
    }

    /**
     * Positions 0 to 2 map to values from indices 89 to 91 under key index 88. The preset listener
     * sets this spinner only to 0, 1 or 2, so each preset leads to a write.
     */
    public void writeRenderingSetting() {
        String configPathLocalOutput3p = ClassSetting.decodeString(88);
        int selectedItemPosition = Rendering_Spinner.getSelectedItemPosition();
        String value;
        if (selectedItemPosition == 0) {
            value = ClassSetting.decodeString(89);
        } else if (selectedItemPosition == 1) {
            value = ClassSetting.decodeString(90);
        } else if (selectedItemPosition != 2) {
            return;
        } else {
            value = ClassSetting.decodeString(91);
        }
        replaceConfigValue(configPathLocalOutput3p, value);
    }

    /**
     * Each of the three positions sets three keys inside its branch. The fourth key, index 95, is
     * written after the branch with the value chosen there. For example, position 1 writes values
     * 100, 101 and 102, then 103 for the last key.
     */
    public void writeAntiAliasingSettings() {
        String configPathMSAAQualityLevel = ClassSetting.decodeString(92);
        String configPathMSAAType = ClassSetting.decodeString(93);
        String configPathMSAAFeatureLevel = ClassSetting.decodeString(94);
        String configPathMSAALevel = ClassSetting.decodeString(95);
        int selectedItemPosition = AntiAliasing_Spinner.getSelectedItemPosition();
        String value;
        if (selectedItemPosition == 0) {
            replaceConfigValue(configPathMSAAQualityLevel, ClassSetting.decodeString(96));
            replaceConfigValue(configPathMSAAType, ClassSetting.decodeString(97));
            replaceConfigValue(configPathMSAAFeatureLevel, ClassSetting.decodeString(98));
            value = ClassSetting.decodeString(99);
        } else if (selectedItemPosition == 1) {
            replaceConfigValue(configPathMSAAQualityLevel, ClassSetting.decodeString(100));
            replaceConfigValue(configPathMSAAType, ClassSetting.decodeString(101));
            replaceConfigValue(configPathMSAAFeatureLevel, ClassSetting.decodeString(102));
            value = ClassSetting.decodeString(103);
        } else if (selectedItemPosition != 2) {
            return;
        } else {
            replaceConfigValue(configPathMSAAQualityLevel, ClassSetting.decodeString(104));
            replaceConfigValue(configPathMSAAType, ClassSetting.decodeString(105));
            replaceConfigValue(configPathMSAAFeatureLevel, ClassSetting.decodeString(106));
            value = ClassSetting.decodeString(107);
        }
        replaceConfigValue(configPathMSAALevel, value);
    }

    /**
     * Position 0 and positions above 3 write nothing. For positions 1 to 3, variants fall into
     * four groups ({1,3,4}, 6, 2 and 5), and each group writes five keys starting with fpsKey5.
     * Value indices run in blocks of 23 per position, starting at 129, 152 and 175. For example,
     * position 2 with variant 6 writes values 158 to 162, then copies shader asset 163 when
     * controlsEnabled is false.
     */
    private void writeFpsSettings() {
        String shaderAsset;
        String fpsKey1 = ClassSetting.decodeString(124);
        String fpsKey2 = ClassSetting.decodeString(125);
        String fpsKey3 = ClassSetting.decodeString(126);
        String fpsKey4 = ClassSetting.decodeString(127);
        String fpsKey5 = ClassSetting.decodeString(128);
        int selectedItemPosition = FPS_Spinner.getSelectedItemPosition();
        // Position 1 uses indices 129 to 151: six per group for the first three groups (five
        // values and one shader asset), and five for variant 5.
        if (selectedItemPosition == 1) {
            if (selectedVariant == 1 || selectedVariant == 3 || selectedVariant == 4) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(129));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(130));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(131));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(132));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(133));
                // controlsEnabled is a Boolean that updateControlsFlag refreshes just before this
                // method in the Accept flow. When it is true, the FPS keys stay written but the
                // shader file is left alone.
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(134);
            } else if (selectedVariant == 6) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(135));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(136));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(137));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(138));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(139));
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(140);
            } else if (selectedVariant == 2) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(141));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(142));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(143));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(144));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(145));
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(146);
            } else if (selectedVariant != 5) {
                return;
            } else {
                // Variant 5 writes its five FPS values and returns without ever copying a shader
                // asset, whatever controlsEnabled holds.
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(147));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(148));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(149));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(150));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(151));
                return;
            }
        } else if (selectedItemPosition == 2) {
            if (selectedVariant == 1 || selectedVariant == 3 || selectedVariant == 4) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(152));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(153));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(154));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(155));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(156));
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(157);
            } else if (selectedVariant == 6) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(158));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(159));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(160));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(161));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(162));
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(163);
            } else if (selectedVariant == 2) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(164));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(165));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(166));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(167));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(168));
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(169);
            } else if (selectedVariant != 5) {
                return;
            } else {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(170));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(171));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(172));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(173));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(174));
                return;
            }
        } else if (selectedItemPosition != 3) {
            return;
        } else {
            if (selectedVariant == 1 || selectedVariant == 3 || selectedVariant == 4) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(175));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(176));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(177));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(178));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(179));
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(180);
            } else if (selectedVariant == 6) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(181));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(182));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(183));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(184));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(185));
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(186);
            } else if (selectedVariant == 2) {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(187));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(188));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(189));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(190));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(191));
                if (controlsEnabled) {
                    return;
                }
                shaderAsset = ClassSetting.decodeString(192);
            } else if (selectedVariant != 5) {
                return;
            } else {
                replaceConfigValue(fpsKey5, ClassSetting.decodeString(193));
                replaceConfigValue(fpsKey1, ClassSetting.decodeString(194));
                replaceConfigValue(fpsKey2, ClassSetting.decodeString(195));
                replaceConfigValue(fpsKey3, ClassSetting.decodeString(196));
                replaceConfigValue(fpsKey4, ClassSetting.decodeString(197));
                return;
            }
        }
        // Reached only from a branch that set shaderAsset; every other branch returns first.
        copyAssetToShaderPath(shaderAsset);
    }

    /**
     * Overwrites the file at the variant's asset path with the bundled asset
     * ClassSetting.decodeString(198), copied in 1024-byte chunks. Errors are only printed.
     */
    public void copyAssetToAssetPath() {
        // The bundled asset name is fixed, while the destination depends on the variant through
        // getAssetFilePath. The destination file is created or truncated when opened.
        try {
            InputStream assetStream = getActivity().getAssets().open(ClassSetting.decodeString(198));
            FileOutputStream fileOutputStream = new FileOutputStream(getAssetFilePath());
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 only at the end of the asset. Any other count, even a short one,
                // is written as is, so the last partial chunk is copied exactly.
                int count = assetStream.read(buffer);
                if (count != -1) {
                    fileOutputStream.write(buffer, 0, count);
                } else {
                    // Flush and close happen only on this normal end; any exception jumps to the
                    // catch instead.
                    fileOutputStream.flush();
                    assetStream.close();
                    fileOutputStream.close();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positions 0 and 1 also reset the shadow spinner to 0, so writeShadowSettings, which runs
     * later, writes nothing for those presets. Variants 1, 3 and 4 take the text from
     * ClassSetting. Variant 6 uses the play-services strings, and the remaining variants use the
     * china_preset strings.
     */
    private void applyPresetSetting() {
        String presetText;
        // Positions above 6 return before anything is written, so the config file is left as it
        // was.
        int selectedItemPosition = Presets_Spinner.getSelectedItemPosition();
        if (selectedItemPosition == 0) {
            // Resetting the shadow spinner here changes the UI as well as the write. The saved
            // position after onPause will also be 0 for presets 0 and 1.
            Shadow_Spinner.setSelection(0);
            if (selectedVariant != 1 && selectedVariant != 3 && selectedVariant != 4) {
                if (selectedVariant != 6) {
                    presetText = getResources().getString(R.string.china_preset_0);
                } else {
                    presetText = getResources().getString(R.string.common_google_play_services_unsupported_text);
                }
            } else {
                // Variants 1, 3 and 4 share texts from indices 20 to 26, one per preset position.
                // For example, preset 4 uses decodeString(24).
                presetText = ClassSetting.decodeString(20);
            }
        } else if (selectedItemPosition == 1) {
            Shadow_Spinner.setSelection(0);
            if (selectedVariant != 1 && selectedVariant != 3 && selectedVariant != 4) {
                if (selectedVariant != 6) {
                    presetText = getResources().getString(R.string.china_preset_1);
                } else {
                    presetText = getResources().getString(R.string.common_google_play_services_notification_ticker);
                }
            } else {
                presetText = ClassSetting.decodeString(21);
            }
        } else if (selectedItemPosition == 2) {
            if (selectedVariant != 1 && selectedVariant != 3 && selectedVariant != 4) {
                if (selectedVariant != 6) {
                    presetText = getResources().getString(R.string.china_preset_2);
                } else {
                    presetText = getResources().getString(R.string.common_google_play_services_install_title);
                }
            } else {
                presetText = ClassSetting.decodeString(22);
            }
        } else if (selectedItemPosition == 3) {
            if (selectedVariant != 1 && selectedVariant != 3 && selectedVariant != 4) {
                if (selectedVariant != 6) {
                    presetText = getResources().getString(R.string.china_preset_3);
                } else {
                    presetText = getResources().getString(R.string.common_google_play_services_enable_button);
                }
            } else {
                presetText = ClassSetting.decodeString(23);
            }
        } else if (selectedItemPosition == 4) {
            if (selectedVariant != 1 && selectedVariant != 3 && selectedVariant != 4) {
                if (selectedVariant != 6) {
                    presetText = getResources().getString(R.string.china_preset_4);
                } else {
                    presetText = getResources().getString(R.string.common_google_play_services_enable_text);
                }
            } else {
                presetText = ClassSetting.decodeString(24);
            }
        } else if (selectedItemPosition == 5) {
            if (selectedVariant != 1 && selectedVariant != 3 && selectedVariant != 4) {
                if (selectedVariant != 6) {
                    presetText = getResources().getString(R.string.china_preset_5);
                } else {
                    presetText = getResources().getString(R.string.common_google_play_services_enable_title);
                }
            } else {
                presetText = ClassSetting.decodeString(25);
            }
        } else if (selectedItemPosition == 6) {
            if (selectedVariant != 1 && selectedVariant != 3 && selectedVariant != 4) {
                if (selectedVariant != 6) {
                    presetText = getResources().getString(R.string.china_preset_5);
                } else {
                    presetText = getResources().getString(R.string.common_google_play_services_enable_title);
                }
            } else {
                presetText = ClassSetting.decodeString(26);
            }
        } else {
            return;
        }
        // Passes the chosen text to updateConfigEntry, which also calls appendConfigEntry, so a
        // single preset choice can rewrite the file twice.
        updateConfigEntry(presetText);
    }

    /**
     * Position 0 sets the flag to false and position 1 sets it to true. Any other position returns
     * without a change, so the flag keeps its last value, which starts as false from
     * onViewCreated.
     */
    public void updateControlsFlag() {
        int selectedItemPosition = Controls_Spinner.getSelectedItemPosition();
        if (selectedItemPosition != 0) {
            if (selectedItemPosition == 1) {
                controlsEnabled = true;
            }
            return;
        }
        controlsEnabled = false;
    }

    /**
     * Rebuilt on every call from the external storage root and the current suffix. The writers
     * therefore always target the last variant clicked and hold no open file between calls.
     */
    private String getConfigFilePath() {
        return Environment.getExternalStorageDirectory().getPath() + this.configPathSuffix;
    }

    /**
     * Target of copyAssetToShaderPath. Only writeFpsSettings calls that method, and only when
     * controlsEnabled is false.
     */
    private String getShaderFilePath() {
        return Environment.getExternalStorageDirectory().getPath() + this.shaderPathSuffix;
    }

    /**
     * Target of copyAssetToAssetPath, used both by Accept and by onViewCreated once a suffix
     * exists.
     */
    private String getAssetFilePath() {
        return Environment.getExternalStorageDirectory().getPath() + this.assetPathSuffix;
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
    }

    /**
     * Only passes the result to the base class; this fragment handles no request codes itself.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // Opens the preferences file in private mode before any view lookup, so onPause and
            // onResume have it whenever this block gets past its first line.
            this.sharedPreferences = getActivity().getSharedPreferences(ClassSetting.decodeString(15), Context.MODE_PRIVATE);
            this.Accept_Button = view.findViewById(R.id.accept);
            // The button is kept disabled until every view is found. If anything before
            // setEnabled(true) throws, the catch leaves it disabled.
            this.Accept_Button.setEnabled(false);
            this.Graphics_Spinner = view.findViewById(R.id.spinnerGraphics);
            this.FPS_Spinner = view.findViewById(R.id.spinnerFps);
            this.AntiAliasing_Spinner = view.findViewById(R.id.spinnerMSAA);
            this.Light_Spinner = view.findViewById(R.id.spinnerBl);
            this.Rendering_Spinner = view.findViewById(R.id.spinnerRe);
            this.Shadow_Spinner = view.findViewById(R.id.spinnerShadows);
            this.Presets_Spinner = view.findViewById(R.id.spinnerPresets);
            this.Style_Spinner = view.findViewById(R.id.spinnerStyles);
            this.Controls_Spinner = view.findViewById(R.id.spinnerControls);
            this.GPU_Spinner = view.findViewById(R.id.spinnerGPU);
            this.GP_RadioButton = view.findViewById(R.id.google_play);
            this.China_RadioButton = view.findViewById(R.id.china);
            this.KR_RadioButton = view.findViewById(R.id.kr);
            this.VN_RadioButton = view.findViewById(R.id.vn);
            this.Lite_RadioButton = view.findViewById(R.id.lite);
            this.Beta_RadioButton = view.findViewById(R.id.beta);
            // Starts in the no-variant state: Accept refuses to write until a variant button is
            // clicked, and the controls flag begins as false.
            this.variantSelected = false;
            this.controlsEnabled = false;
            // onVariantChanged has an empty body, so this call changes nothing at present. It runs
            // after the initial flags are set.
            onVariantChanged();
            this.Accept_Button.setEnabled(true);
            // Listeners are attached only after every view lookup has succeeded, so no handler can
            // run against a missing view.
            this.Accept_Button.setOnClickListener(new OnAcceptButtonClick());
            this.Presets_Spinner.setOnItemSelectedListener(new PresetsItemSelectedListener());
            this.GP_RadioButton.setOnClickListener(new GooglePlayClickListener());
            this.China_RadioButton.setOnClickListener(new ChinaClickListener());
            this.KR_RadioButton.setOnClickListener(new KrClickListener());
            this.VN_RadioButton.setOnClickListener(new VnClickListener());
            this.Lite_RadioButton.setOnClickListener(new LiteClickListener());
            this.Beta_RadioButton.setOnClickListener(new BetaClickListener());
            // Before any variant has been clicked assetPathSuffix is unset, and there is no asset
            // path to copy to.
            if (assetPathSuffix != null) {
                copyAssetToAssetPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites one entry in the config file at getConfigFilePath(). The entry is found by
     * ClassSetting.decodeString(206) followed by the key. It ends at the last
     * ClassSetting.decodeString(207) within the 80 characters starting at the key, and that span is
     * replaced by key, value and ClassSetting.decodeString(208). When the key is absent, the file
     * is left untouched.
     */
    public void replaceConfigValue(String key, String value) {
        try (FileInputStream fileInputStream = new FileInputStream(getConfigFilePath())) {
            // The buffer is sized by available() and filled by one read. The bytes are turned into
            // text with the platform default charset and written back with the same charset
            // through getBytes.
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            String contents = new String(buffer);
            String entryStart = ClassSetting.decodeString(206) + key;
            if (contents.contains(entryStart)) {
                int keyIndex = contents.indexOf(entryStart);
                // The window is cut short at the end of the file when the key lies within its last
                // 80 characters.
                int entryEnd = contents.substring(keyIndex, Math.min(keyIndex + 80, contents.length())).lastIndexOf(ClassSetting.decodeString(207)) + keyIndex;
                String oldEntry = contents.substring(keyIndex, entryEnd);
                String head = contents.substring(0, entryEnd);
                String tail = contents.substring(entryEnd);
                // String.replace swaps every copy of the old entry text found before the cut
                // point, not only the one at keyIndex.
                String newHead = head.replace(oldEntry, entryStart + value + ClassSetting.decodeString(208));
                // The file is reopened for writing only after the new text is fully built, so an
                // exception while searching leaves the old file untouched.
                FileOutputStream fileOutputStream = new FileOutputStream(getConfigFilePath());
                fileOutputStream.write((newHead + tail).getBytes());
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void copyAssetToShaderPath(String assetName) {
        try {
            InputStream assetStream = getActivity().getAssets().open(assetName);
            FileOutputStream fileOutputStream = new FileOutputStream(getShaderFilePath());
            byte[] buffer = new byte[1024];
            while (true) {
                int count = assetStream.read(buffer);
                if (count != -1) {
                    fileOutputStream.write(buffer, 0, count);
                } else {
                    fileOutputStream.flush();
                    assetStream.close();
                    fileOutputStream.close();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once the first Accept pass finishes, marking the switch to launch mode together with
     * the new button text.
     */
    public void applyButtonBackground() {
        this.Accept_Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_button));
    }

    /**
     * Replaces the config file with the preset text, a separator from
     * ClassSetting.decodeString(202), and the section between the markers from
     * ClassSetting.decodeString(200) and ClassSetting.decodeString(201). Everything outside that
     * section is dropped. The file is only rewritten when it contains
     * ClassSetting.decodeString(199).
     */
    public void updateConfigEntry(String presetText) {
        try (FileInputStream fileInputStream = new FileInputStream(getConfigFilePath())) {
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            String contents = new String(buffer);
            if (contents.contains(ClassSetting.decodeString(199))) {
                // If either marker is missing, indexOf returns -1 and substring throws. The catch
                // then skips the rewrite, but appendConfigEntry below still runs.
                String section = contents.substring(contents.indexOf(ClassSetting.decodeString(200)), contents.indexOf(ClassSetting.decodeString(201)));
                section.trim();
                FileOutputStream fileOutputStream = new FileOutputStream(getConfigFilePath());
                // Because the file is opened for writing without append mode, everything outside
                // the kept section is lost from the file.
                fileOutputStream.write((presetText + ClassSetting.decodeString(202) + section).getBytes());
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try block, so it runs even when the rewrite above was skipped or failed. It
        // rereads the file, so it works on whatever the first step left there.
        appendConfigEntry(presetText);
    }

    /**
     * If the file contains ClassSetting.decodeString(203), writes the given text, a separator, and
     * everything from ClassSetting.decodeString(204) onward. Content before that marker is
     * replaced.
     */
    public void appendConfigEntry(String presetText) {
        try (FileInputStream fileInputStream = new FileInputStream(getConfigFilePath())) {
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            String contents = new String(buffer);
            if (contents.contains(ClassSetting.decodeString(203))) {
                // If the marker from index 204 is missing, indexOf returns -1 and substring
                // throws. The catch then leaves the file as it was.
                String tail = contents.substring(contents.indexOf(ClassSetting.decodeString(204)));
                tail.trim();
                FileOutputStream fileOutputStream = new FileOutputStream(getConfigFilePath());
                fileOutputStream.write((presetText + ClassSetting.decodeString(205) + tail).getBytes());
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        super.onResume();
        // Restores only when the key from index 219 is present. Each spinner falls back to
        // position 0 when its own key is absent. The variant radio buttons are not saved, so after
        // a restart Accept still waits for a variant click.
        if (sharedPreferences.contains(ClassSetting.decodeString(219))) {
            // Keys 220 to 229 are read in the order graphics, presets, FPS, anti-aliasing, light,
            // rendering, shadow, style, controls, GPU.
            this.Graphics_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(220), 0));
            this.Presets_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(221), 0));
            this.FPS_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(222), 0));
            this.AntiAliasing_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(223), 0));
            this.Light_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(224), 0));
            this.Rendering_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(225), 0));
            this.Shadow_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(226), 0));
            this.Style_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(227), 0));
            this.Controls_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(228), 0));
            this.GPU_Spinner.setSelection(this.sharedPreferences.getInt(ClassSetting.decodeString(229), 0));
        }
    }

    /**
     * Saves all ten spinner positions every time the fragment pauses. apply writes them in the
     * background, so onPause does not wait on disk I/O.
     */
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        // Keys 209 to 218 are written in the order graphics, presets, FPS, anti-aliasing, light,
        // rendering, style, shadow, controls, GPU.
        edit.putInt(ClassSetting.decodeString(209), this.Graphics_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(210), this.Presets_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(211), this.FPS_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(212), this.AntiAliasing_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(213), this.Light_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(214), this.Rendering_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(215), this.Style_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(216), this.Shadow_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(217), this.Controls_Spinner.getSelectedItemPosition());
        edit.putInt(ClassSetting.decodeString(218), this.GPU_Spinner.getSelectedItemPosition());
        edit.apply();
    }

    /**
     * Only passes to the base class; no views or streams are held open here to release.
     */
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called once from onViewCreated and at the end of every variant listener, after the suffixes,
     * selectedVariant and spinner states are set. Its body is empty.
     */
    public void onVariantChanged() {
    }

    public void onError(int i, Throwable th) {
    }
}
