// Stand-in for the bundled push module's bootstrap: it has nothing to register here.
package ti.urbanairship;

import org.appcelerator.kroll.KrollExternalModule;

public class UrbanAirshipBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
