package com.tallezo.client;

/**
 * Constants describing this build.
 */
public class BuildConstants {
	/** The change number for this build */
	public static final int CHANGE_NUMBER = 1265877;
	/** The date this version of the Maple product was released. */
	public static final String DATE = "September 27 2017";
	/** Flag to switch on/off debugging messages */
	public static final boolean DEBUG = false;
	/** Flag to switch on/off trial version behaviour */
	public static final boolean TRIAL = false;
	/** Maple version */
	public static final String MAPLE_VERSION = "2017.3";
	/** Maple major version */
	public static final String MAPLE_MAJOR_VERSION = "2017";
	/** Maple minor version */
	public static final String MAPLE_MINOR_VERSION = "3";
	/** Maple pre-release version */
	public static final String MAPLE_PRE_RELEASE_VERSION = "";
	/** ENB flag */
	public static final boolean ENB = false;
	/** DotM parsing flag */
	public static final boolean DOTMPARSE = false;
}
