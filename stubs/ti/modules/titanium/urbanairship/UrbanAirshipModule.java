// Stand-in for the bundled push module: its start-up hook does nothing here.
package ti.modules.titanium.urbanairship;

import org.appcelerator.titanium.TiApplication;

public class UrbanAirshipModule {
	public static void onAppCreate(TiApplication app) {
	}
}
