// Stand-in for the Titanium framework's marker of a script object's Java side.
package org.appcelerator.kroll;

public interface KrollProxySupport {
}
