/*
 * Opens the system package installer for the APK file at the given path; from Android N on it
 * shares the file through the app's FileProvider with a read grant, and earlier versions pass a
 * plain file URI.
 */
package com.lp.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

public class Utils {
    public static void InstallApk(Context ctx,String path)
    {
        Log.d("----------",path);
        Log.d("url:", path);
        Intent actionIntent = new Intent(Intent.ACTION_VIEW);
        Uri uri=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all flags, so it must come before addFlags or the new-task flag
            // would be lost.
            actionIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Authority is the package name plus ".fileprovider"; it must match a declared
            // provider or this call throws.
            uri= FileProvider.getUriForFile(ctx, ctx.getPackageName()+".fileprovider", new File(path));
        } else {
            // New-task lets a non-Activity context start the installer.
            actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri=Uri.fromFile(new File(path));
        }
        Log.i("bqt", "【Uri】"+uri );
        actionIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        ctx.startActivity(actionIntent);
    }
}
