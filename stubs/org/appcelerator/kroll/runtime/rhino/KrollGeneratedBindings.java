// Stand-in for the Titanium framework's record of the prototype classes in use, disposed with the runtime.
package org.appcelerator.kroll.runtime.rhino;

import java.util.LinkedHashSet;
import java.util.Set;

public class KrollGeneratedBindings {
	private static final Set<Class<?>> usedPrototypeClasses = new LinkedHashSet<>();

	public static void registerUsedPrototypeClass(Class<?> prototypeClass) {
		usedPrototypeClasses.add(prototypeClass);
	}

	public static void dispose() {
		for (Class<?> prototypeClass : usedPrototypeClasses) {
			try {
				prototypeClass.getMethod("dispose").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		usedPrototypeClasses.clear();
	}
}
