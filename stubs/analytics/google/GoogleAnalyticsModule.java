// Stand-in for the bundled analytics module: its start-up hook does nothing here.
package analytics.google;

import org.appcelerator.titanium.TiApplication;

public class GoogleAnalyticsModule {
	public static void onAppCreate(TiApplication app) {
	}
}
