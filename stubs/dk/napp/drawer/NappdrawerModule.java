// Stand-in for the bundled drawer module: its start-up hook does nothing here.
package dk.napp.drawer;

import org.appcelerator.titanium.TiApplication;

public class NappdrawerModule {
	public static void onAppCreate(TiApplication app) {
	}
}
