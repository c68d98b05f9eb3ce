// Stand-in for the bundled Google Maps module's bootstrap: it has nothing to register here.
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
