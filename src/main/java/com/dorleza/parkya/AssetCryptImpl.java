package com.dorleza.parkya;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Holds the app's encrypted assets. This build carries none, so every path answers null.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
	public String readAsset(String path) {
		return null;
	}
}
