/*
 * Answers the Titanium runtime's app-metadata queries with fixed values: identifier, name,
 * version, deploy type, publisher details, icon and display flags. The constructor takes the
 * application but keeps nothing from it, so every answer stays the same.
 */
package com.dorleza.parkya;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ParkyaAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public ParkyaAppInfo(TiApplication app) {
	}
	public String getDeployType() {
		return "production";
	}
	public String getId() {
		return "com.dorleza.parkya";
	}
	public String getName() {
		return "ParkYa";
	}
	public String getVersion() {
		return "1.0.1";
	}
	public String getPublisher() {
		return "Sample Vendor";
	}
	public String getUrl() {
		return "http://www.vendor.example";
	}
	public String getCopyright() {
		return "2014 ParkYa";
	}
	public String getDescription() {
		return "Find and Pay for Parking.";
	}
	public String getIcon() {
		return "appicon.png";
	}
	/**
	 * The runtime is told analytics reporting is off.
	 */
	public boolean isAnalyticsEnabled() {
		return false;
	}
	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	public boolean isFullscreen() {
		return false;
	}
    public String getBuildType() {
        return "";
    }
}
