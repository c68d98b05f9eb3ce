/*
 * Root activity for the app; all of its behaviour is inherited from TiRootActivity.
 */
package com.dorleza.parkya;

import org.appcelerator.titanium.TiRootActivity;

public final class ParkyaActivity extends TiRootActivity
{
}
