/*
 * Runs Utils.InstallApk under Robolectric on a copy of a real APK, then prints the intent it
 * starts as a URI string, so nothing is really installed.
 */
package com.lp.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the game: hands its download, the file -Dapk=FILE, to Utils.InstallApk. */
@RunWith(RobolectricTestRunner.class)
public class InstallApkExample {
    @Test
    public void install() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Throws NullPointerException when the apk system property is not set.
        File apk = new File(System.getProperty("apk"));
        File download = new File(activity.getExternalFilesDir(null), apk.getName());
        // Files.copy without options fails if the copy already exists.
        Files.copy(apk.toPath(), download.toPath());
        Utils.InstallApk(activity, download.getPath());
        System.out.println(shadowOf(activity).getNextStartedActivity().toUri(0));
    }
}
