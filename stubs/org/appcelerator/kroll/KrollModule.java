// Stand-in for the Titanium framework's module base: it keeps the app's custom module infos
// and hears when the activity ends.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class KrollModule extends KrollProxy {
	protected static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfoList.add(info);
	}

	public void onDestroy(Activity activity) {
	}
}
