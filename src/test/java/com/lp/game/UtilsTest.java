/*
 * Checks the intent Utils.InstallApk starts, both at the runner's default SDK and with SDK_INT
 * forced to 23; install reads that intent back from the activity's shadow.
 */
package com.lp.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * The file is never created on disk; only its path reaches InstallApk.
     */
    File apk = new File(activity.getExternalFilesDir(null), "game.apk");

    Intent install() {
        Utils.InstallApk(activity, apk.getPath());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void contentUriFromAndroid7() {
        Intent intent = install();
        assertEquals("content://com.BRIVOLIA.ZGCS.fileprovider/external/game.apk", intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // getFlags is compared as a whole, so any extra flag fails the test.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void fileUriBeforeAndroid7() {
        // Forcing SDK_INT to 23 makes InstallApk use a file URI and leave out the read-grant flag.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        Intent intent = install();
        assertEquals("file://" + apk.getPath(), intent.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }
}
