/*
 * Holds the mod id, name and version as constants; the class cannot be instantiated.
 */
package com.quamelio.townytweaks;

public class Tags {

	public static final String MODID = "townytweaks";
	public static final String MODNAME = "Project Towny Tweaks";
	public static final String VERSION = "0.5.1";
	
	private Tags() {
	
	}
}
