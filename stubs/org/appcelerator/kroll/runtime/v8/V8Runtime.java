// Stand-in for the Titanium framework's V8 runtime: it runs the app's scripts on Rhino.
package org.appcelerator.kroll.runtime.v8;

import android.app.Activity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.titanium.TiApplication;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public final class V8Runtime extends KrollRuntime {
	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();
	private final Map<String, Scriptable> modules = new HashMap<>();
	private ScriptableObject scope;

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrap) {
		externalModules.put(id, bootstrap);
	}

	@Override
	protected void initRuntime() {
		Context cx = Context.enter();
		try {
			scope = cx.initStandardObjects();
			scope.put("require", scope, new BaseFunction() {
				@Override
				public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
					return require(Context.toString(args[0]));
				}
			});
		} finally {
			Context.exit();
		}
		externalModules.forEach((id, bootstrap) -> {
			try {
				for (Method method : bootstrap.getDeclaredMethods()) {
					if (Modifier.isNative(method.getModifiers())) {
						System.loadLibrary(id);
						break;
					}
				}
				bootstrap.getDeclaredConstructor().newInstance().bootstrap();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	private Scriptable require(String id) {
		Scriptable module = modules.get(id);
		if (module == null) {
			Class<? extends Proxy> binding = KrollBindings.getExternalBinding(id);
			if (binding == null) {
				throw Context.reportRuntimeError("Requested module not found: " + id);
			}
			try {
				module = Proxy.init(scope, binding);
			} catch (ReflectiveOperationException e) {
				throw Context.throwAsScriptRuntimeEx(e);
			}
			modules.put(id, module);
		}
		return module;
	}

	@Override
	public Object evalString(String source) {
		Context cx = Context.enter();
		try {
			return cx.evaluateString(scope, source, "app.js", 1, null);
		} finally {
			Context.exit();
		}
	}

	@Override
	public void dispose() {
		Activity activity = TiApplication.getInstance().getCurrentActivity();
		for (Scriptable module : modules.values()) {
			((KrollModule) ((Proxy) module).getProxy()).onDestroy(activity);
		}
		modules.clear();
		KrollGeneratedBindings.dispose();
	}
}
