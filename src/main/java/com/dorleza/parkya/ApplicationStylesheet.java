/*
 * Supplies the Titanium stylesheet instance that the application installs at startup.
 */
package com.dorleza.parkya;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
