// Stand-in for the bundled analytics module's bootstrap: it has nothing to register here.
package analytics.google;

import org.appcelerator.kroll.KrollExternalModule;

public class GoogleAnalyticsBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
