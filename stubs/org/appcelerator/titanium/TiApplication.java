// Stand-in for the Titanium framework's application base: the app info, stylesheet and current activity.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import org.appcelerator.kroll.common.Log;

public abstract class TiApplication extends Application {
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	public ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	Activity currentActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance() {
		return instance;
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	protected void postAppInfo() {
		Log.d(TAG, appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ")");
	}

	protected void postOnCreate() {
		Log.d(TAG, "application created");
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
