/*
 * Asks the PackageManager for a package's checksums of type 8 without split APKs, passing the
 * given installer list and delivering the results to a ChecksumsCallback.
 */
package app.core;

import android.content.pm.PackageManager;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumRequester {
    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList arrayList, ChecksumsCallback listener)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, arrayList, listener);
    }
}
