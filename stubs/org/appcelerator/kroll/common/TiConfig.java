// Stand-in for the Titanium framework's build-time log settings.
package org.appcelerator.kroll.common;

public class TiConfig {
	public static final boolean LOGD = false;
}
