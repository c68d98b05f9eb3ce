// Stand-in for the Titanium framework's root activity: it becomes the current activity and ends the runtime.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;

public class TiRootActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		app.currentActivity = this;
		app.verifyCustomModules(this);
	}

	@Override
	protected void onDestroy() {
		KrollRuntime.getInstance().dispose();
		super.onDestroy();
	}
}
