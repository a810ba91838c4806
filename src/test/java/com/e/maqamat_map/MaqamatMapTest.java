/*
 * Robolectric tests that start the app through its launcher entry and check the main screen, the
 * family map screen and the share button. The helper launch finds the launcher activity through
 * the package manager, and the shownDrawable helpers report which drawable resource a maqam_family
 * screen put in its image view. A family button click stores its maqam in the GlobalClass
 * application object, and the maqam_family screen started next shows the matching map.
 */
package com.e.maqamat_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaqamatMapTest {

    /** Starts the activity that the manifest's launcher entry names, as Android does. */
    private Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Asking the package manager, instead of naming MainActivity, ties the test to the
        // manifest's launcher entry; a missing entry gives null, which the next assertion catches.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        Class<? extends Activity> cls =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and click listeners exist when this returns.
        return Robolectric.buildActivity(cls, launcher).setup().get();
    }

    private int shownDrawable(Intent intent) {
        return shownDrawable(Robolectric.buildActivity(maqam_family.class, intent).setup().get());
    }

    private int shownDrawable(Activity screen) {
        ImageView image = screen.findViewById(R.id.imageView2);
        // The shadow records the resource id the drawable was created from, so tests compare
        // R.drawable values instead of images.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsMainScreenFullscreenUnderGlobalClass() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        assertTrue(main.getApplicationContext() instanceof GlobalClass);
        assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((main.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (int id : new int[] {R.id.btn_Hijaz, R.id.btn_Ajam, R.id.btn_Nahwand, R.id.btn_Kord,
                R.id.btn_Sika, R.id.btn_Saba, R.id.btn_Rast, R.id.btn_Bayat, R.id.btn_shar}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void eachFamilyButtonOpensItsMap() throws Exception {
        Activity main = launch();
        GlobalClass global = (GlobalClass) main.getApplicationContext();
        // Each row holds the button id, the maqam string GlobalClass should hold after the click,
        // and the drawable the opened screen must show; nahwand uses the nahwnd resource.
        Object[][] families = {
                {R.id.btn_Hijaz, "hijaz", R.drawable.hijaz}, {R.id.btn_Ajam, "ajam", R.drawable.ajam},
                {R.id.btn_Nahwand, "nahwand", R.drawable.nahwnd}, {R.id.btn_Kord, "kord", R.drawable.kord},
                {R.id.btn_Sika, "sika", R.drawable.sika}, {R.id.btn_Saba, "saba", R.drawable.saba},
                {R.id.btn_Rast, "rast", R.drawable.rast}, {R.id.btn_Bayat, "bayat", R.drawable.bayat}};
        for (Object[] family : families) {
            main.findViewById((Integer) family[0]).performClick();
            assertEquals(family[1], global.getMaqam());
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(maqam_family.class.getName(), next.getComponent().getClassName());
            assertEquals((String) family[1], (int) (Integer) family[2], shownDrawable(next));
        }
        // Process death behind the bayat screen: only the saved state survives.
        Bundle state = new Bundle();
        // With no intent, this screen can only learn its choice from GlobalClass, which still
        // holds bayat from the last row.
        Robolectric.buildActivity(maqam_family.class).setup().saveInstanceState(state);
        // Setting the single space a fresh application holds stands for the application object
        // being lost along with the process.
        global.setMaqam(" ");
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // Parcelling the bundle and rewinding to position 0 before reading keeps only the values
        // that survive serialization.
        parcel.setDataPosition(0);
        assertEquals(R.drawable.bayat, shownDrawable(
                Robolectric.buildActivity(maqam_family.class).setup(parcel.readBundle()).get()));
    }

    @Test
    public void familyScreenWithNoChoiceKeepsLayoutImage() {
        // Each test gets a new application, whose maqam is a single space until a button is
        // clicked.
        assertEquals(" ", ((GlobalClass) RuntimeEnvironment.getApplication()).getMaqam());
        assertEquals(R.drawable.no_maqam, shownDrawable(new Intent()));
    }

    @Test
    public void shareOpensChooserOverPlainTextLink() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.btn_shar).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Oriental Piano", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT, and the assertions below
        // check that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.e.maqamat_map",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("خارطة المقامات الشرقية", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
