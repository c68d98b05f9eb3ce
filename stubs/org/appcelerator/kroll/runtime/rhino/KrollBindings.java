// Stand-in for the Titanium framework's binding table: which prototype class makes each module's script object.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

public class KrollBindings {
	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

	public static void addExternalBinding(String className, Class<? extends Proxy> binding) {
		externalBindings.put(className, binding);
	}

	/**
	 * The binding of a class in the module's package, or null.
	 */
	public static Class<? extends Proxy> getExternalBinding(String moduleId) {
		for (Map.Entry<String, Class<? extends Proxy>> binding : externalBindings.entrySet()) {
			String className = binding.getKey();
			if (className.substring(0, className.lastIndexOf('.')).equals(moduleId)) {
				return binding.getValue();
			}
		}
		return null;
	}
}
