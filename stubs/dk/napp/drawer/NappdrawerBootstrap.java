// Stand-in for the bundled drawer module's bootstrap: it has nothing to register here.
package dk.napp.drawer;

import org.appcelerator.kroll.KrollExternalModule;

public class NappdrawerBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
