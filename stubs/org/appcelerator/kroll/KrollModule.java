// Stand-in for the Titanium framework's module base: it keeps the app's custom module infos.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

public class KrollModule extends KrollProxy {
	protected static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfoList.add(info);
	}
}
