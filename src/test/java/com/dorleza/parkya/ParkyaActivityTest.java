/*
 * Launches the root activity under Robolectric, then checks the app's id and version, that the
 * activity became the current one, that it is the launcher entry, that two permissions are
 * declared, and that script can reach the SMS module's sendSMS.
 */
package com.dorleza.parkya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParkyaActivityTest {
	@Test
	public void startsTheAppAndOpensItsLauncher() throws Exception {
		ParkyaActivity activity = Robolectric.setupActivity(ParkyaActivity.class);
		TiApplication app = TiApplication.getInstance();
		assertEquals("com.dorleza.parkya", app.appInfo.getId());
		assertEquals("1.0.1", app.appInfo.getVersion());
		// The root activity records itself as the current activity in its onCreate, which
		// setupActivity has already run.
		assertSame(activity, app.getCurrentActivity());

		PackageManager pm = app.getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
		// getLaunchIntentForPackage returns null when no activity answers the launcher intent, so
		// a missing launcher entry fails here with a NullPointerException.
		assertEquals(ParkyaActivity.class.getName(), launch.getComponent().getClassName());
		// getPermissionInfo throws NameNotFoundException for an undeclared permission, so these
		// two calls fail the test without an assert.
		pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		pm.getPermissionInfo(Manifest.permission.MAPS_RECEIVE, 0);
		// The module's native bootstrap registered its binding, so scripts reach it.
		assertEquals("function", KrollRuntime.getInstance()
				.evalString("typeof require('ti.android.sms').sendSMS"));
	}
}
