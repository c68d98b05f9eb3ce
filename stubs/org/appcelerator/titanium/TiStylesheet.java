// Stand-in for the Titanium framework's stylesheet base.
package org.appcelerator.titanium;

public class TiStylesheet {
}
