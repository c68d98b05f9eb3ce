// Stand-in for the Titanium framework's proxy: the Java side of a script object, firing its events.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollProxy implements KrollProxySupport {
	private final Map<String, List<Function>> listeners = new HashMap<>();
	private Scriptable rhinoObject;

	public static KrollProxy createProxy(Class<? extends KrollProxy> type, Scriptable rhinoObject,
			Object[] args, String creationUrl) {
		try {
			KrollProxy proxy = type.getDeclaredConstructor().newInstance();
			proxy.rhinoObject = rhinoObject;
			return proxy;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}

	public Activity getActivity() {
		return TiApplication.getInstance().getCurrentActivity();
	}

	public void addEventListener(String event, Function listener) {
		listeners.computeIfAbsent(event, name -> new ArrayList<>()).add(listener);
	}

	public void fireEvent(String event, KrollDict data) {
		Context cx = Context.enter();
		try {
			Scriptable scope = ScriptableObject.getTopLevelScope(rhinoObject);
			Scriptable object = cx.newObject(scope);
			data.forEach((key, value) -> object.put(key, object, value));
			for (Function listener : listeners.getOrDefault(event, List.of())) {
				listener.call(cx, scope, rhinoObject, new Object[] { object });
			}
		} finally {
			Context.exit();
		}
	}
}
