package com.EvvaRo.InstructionsVladandNikiMobile.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.guide.core.util.Preferences;

import com.EvvaRo.InstructionsVladandNikiMobile.R;

/**
 * Chooses the dark theme and the font. Apply stores both and brings MainActivity back afresh, so
 * they take effect.
 */
public class Settings extends AppCompatActivity {

    public Preferences preferences;
    public SharedPreferences fontPrefs;
    public SwitchCompat darkTheme;
    public RadioGroup fonts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preferences = new Preferences(this);
        // The same theme as MainActivity, chosen before anything is inflated.
        setTheme(preferences.isDarkTheme() ? R.style.darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        // MainActivity reads the font from here: 1, 2 or 3, and no custom font for any other value.
        fontPrefs = getSharedPreferences("filename", MODE_PRIVATE);

        darkTheme = findViewById(R.id.darkTheme);
        fonts = findViewById(R.id.fonts);
        darkTheme.setChecked(preferences.isDarkTheme());
        // Returns -1 when nothing was ever stored, which falls through to the default button.
        int font = fontPrefs.getInt("font", -1);
        // The buttons stand in the order of the stored values; anything else is the default.
        fonts.check(fonts.getChildAt(font >= 1 && font <= 3 ? font : 0).getId());

        Button apply = findViewById(R.id.apply);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apply();
            }
        });
    }

    public void apply() {
        // commit, not apply: the write must finish before MainActivity starts, so its onCreate
        // reads the new values.
        preferences.sharedPreferences.edit()
                .putBoolean(Preferences.DARK_THEME, darkTheme.isChecked())
                .commit();
        fontPrefs.edit()
                .putInt("font", fonts.indexOfChild(findViewById(fonts.getCheckedRadioButtonId())))
                .commit();
        // A new MainActivity in place of the old one, which is finished under it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Settings leaves the back stack, so Back does not return to it.
        finish();
    }
}
