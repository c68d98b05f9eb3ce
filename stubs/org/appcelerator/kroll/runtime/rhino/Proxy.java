// Stand-in for the Titanium framework's Rhino proxy base: a script object whose Java side is a KrollProxy.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public abstract class Proxy extends IdScriptableObject {
	protected boolean isModule;
	private KrollProxySupport proxy;

	/**
	 * Makes the script object of a module: a prototype of the binding's class, then an instance.
	 */
	public static Scriptable init(Scriptable scope, Class<? extends Proxy> type)
			throws ReflectiveOperationException {
		Proxy prototype = type.getDeclaredConstructor().newInstance();
		prototype.setParentScope(scope);
		prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
		return prototype.jsConstructor(scope, new Object[0]);
	}

	protected abstract int getMaxPrototypeId();

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	public Scriptable jsConstructor(Scriptable scope, Object[] args) {
		try {
			Proxy object = getClass().getDeclaredConstructor().newInstance();
			object.setParentScope(ScriptableObject.getTopLevelScope(scope));
			object.proxy = object.createProxy(null, args);
			return object;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}

	public KrollProxySupport getProxy() {
		return proxy;
	}

	public Scriptable getRhinoObject() {
		return this;
	}
}
