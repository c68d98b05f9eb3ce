// Stand-in for the Titanium framework's bundled module bootstrap.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
