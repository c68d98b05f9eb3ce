/*
 * Registers SmsModulePrototype as the Rhino binding for the SmsModule class name.
 */
package ti.android.sms;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class smsGeneratedBindings {
	public static void init() {
		KrollBindings.addExternalBinding("ti.android.sms.SmsModule", SmsModulePrototype.class);
	}
}
