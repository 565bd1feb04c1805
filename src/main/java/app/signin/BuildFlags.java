package app.signin;

import android.os.Build;

public final class BuildFlags {

	// PendingIntent.FLAG_MUTABLE on Android 12 (S) and later, including S-to-Z preview builds on API 30
	public static final int PENDING_FLAGS;

	static {
		int FLAGS;
		assign: {
			noFlag: {
				// API 31 and later always gets the flag, and below API 30 never does.
				if(Build.VERSION.SDK_INT < 31) {
					if(Build.VERSION.SDK_INT < 30) {
						break noFlag;
					}

					String ver =  Build.VERSION.CODENAME;
					if(ver.length() != 1 || ver.charAt(0) < 83 || ver.charAt(0) > 90) {
						break noFlag;
					}
				}

				FLAGS = 33554432;
				break assign;
			}

			// Both breaks out of noFlag end here.
			FLAGS = 0;
		}

		PENDING_FLAGS = FLAGS;
	}


}
