// Stand-in for the Titanium framework's script runtime base: the app's one runtime.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
		runtime.initRuntime();
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	protected abstract void initRuntime();

	public abstract Object evalString(String source);

	public abstract void dispose();
}
