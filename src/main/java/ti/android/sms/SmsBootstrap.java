/*
 * Runtime hook for the ti.android.sms module; bootstrap delegates to native code.
 */
package ti.android.sms;

import org.appcelerator.kroll.KrollExternalModule;

public class SmsBootstrap implements KrollExternalModule {
	public SmsBootstrap() {
	}

	public void bootstrap() {
		nativeBootstrap();
	}
	private native void nativeBootstrap();
}
