/*
 * Boots the Titanium application. After base setup it installs app metadata and asset decryption.
 * It then builds a V8 runtime, registers each external native module's bootstrap under its module
 * id, and starts the Kroll runtime with it. Only after that are the stylesheet set and the
 * post-create hooks run. Each module then gets its onAppCreate hook, where one is called, and a
 * KrollModuleInfo record describing it.
 */
package com.dorleza.parkya;

import analytics.google.GoogleAnalyticsBootstrap;
import analytics.google.GoogleAnalyticsModule;

import dk.napp.drawer.NappdrawerBootstrap;
import dk.napp.drawer.NappdrawerModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.android.sms.SmsBootstrap;
import ti.android.sms.SmsModule;
import ti.map.MapBootstrap;
import ti.modules.titanium.urbanairship.UrbanAirshipModule;
import ti.urbanairship.UrbanAirshipBootstrap;

public final class ParkyaApplication extends TiApplication {
	private static final String TAG = "ParkyaApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// appInfo is assigned before postAppInfo is called, so the metadata is already in place
		// for that call.
		appInfo = new ParkyaAppInfo(this);
		postAppInfo();
		// Installed before the runtime is created, so KrollAssetHelper holds this decryptor before
		// any script asset is loaded.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		final V8Runtime runtime = new V8Runtime();

		// Add external modules here
		runtime.addExternalModule("ti.android.sms",
				SmsBootstrap.class);

		// Add external modules here
		runtime.addExternalModule("ti.map", MapBootstrap.class);

		// Add external modules here
		runtime.addExternalModule("analytics.google",
				GoogleAnalyticsBootstrap.class);

		// Add external modules here
		runtime.addExternalModule("dk.napp.drawer",
				NappdrawerBootstrap.class);

		// Add external modules here
		runtime.addExternalModule("ti.urbanairship",
				UrbanAirshipBootstrap.class);

		// The runtime is started only after all five external modules are registered, so it begins
		// with every mapping in place.
		KrollRuntime.init(this, runtime);
		stylesheet = new ApplicationStylesheet();
		// The stylesheet is assigned before postOnCreate, so the base class finishes creation with
		// it set.
		postOnCreate();
		// Each module's onAppCreate hook and metadata record follow; the map module gets only a
		// metadata record.
		SmsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("sms",
				"ti.android.sms", "d86a1f51-1abf-4392-b453-a99a20392890",
				"1.0.0", "Sms module for Titanium Android", "Alex Sample",
				"MIT", "Copyright (c) 2013 by Alex Sample"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map",
				"f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.1.4",
				"External version of Map module to support new Google Map v2 sdk",
				"Dana Placeholder", "Apache Public License v2",
				"Copyright (c) 2013 by Appcelerator, Inc."));
		GoogleAnalyticsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
				"googleAnalytics", "analytics.google",
				"2dce4125-1f59-40f1-aeb9-3ed250b36dd9", "1.0",
				"Google Analytics for Android", "Chris Example", "MIT",
				"Copyright (c) 2012 by Chris Example"));
		NappdrawerModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide",
				"dk.napp.drawer", "0f157d47-db5c-4891-8197-c851e8d329e0",
				"1.1.3", "Napp Drawer", "Erin Demo", "MIT", "Napp ApS"));
		UrbanAirshipModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("urbanairship",
				"ti.urbanairship", "d00fbe22-e01d-4ca5-b11b-133155320625",
				"2.3.2", "Urban Airship module for push notifications",
				"Jordan Test", "Apache License, Version 2.0",
				"Copyright (c) 2010-2013 by Appcelerator, Inc."));
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
