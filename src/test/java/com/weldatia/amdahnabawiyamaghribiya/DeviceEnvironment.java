package com.weldatia.amdahnabawiyamaghribiya;

import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/** A device's Environment: a file named as a public directory is not created (Robolectric's makes it a folder). */
@Implements(Environment.class)
public class DeviceEnvironment extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        if (type == null || !type.endsWith(".mp3")) {
            return ShadowEnvironment.getExternalStoragePublicDirectory(type);
        }
        int slash = type.lastIndexOf('/');
        return new File(ShadowEnvironment.getExternalStoragePublicDirectory(type.substring(0, slash)), type.substring(slash + 1));
    }
}
