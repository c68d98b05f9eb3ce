// Stand-in for the Titanium framework's script-to-Java value conversion.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class TypeConverter {
	public static String jsObjectToJavaString(Object value, Scriptable scope) {
		return Context.toString(value);
	}
}
