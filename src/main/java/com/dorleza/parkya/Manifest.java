package com.dorleza.parkya;

public final class Manifest {
	/**
	 * Permission names, each prefixed with the package com.dorleza.parkya.
	 */
	public final static class permission {
		public static final String C2D_MESSAGE = "com.dorleza.parkya.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.dorleza.parkya.permission.MAPS_RECEIVE";
	}
}
