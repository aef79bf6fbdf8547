/*
 * Holds tag-name string constants apart from NativeTags; many values end in "_R", and the names
 * often differ from the values (INPUT is "INP_R").
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Interface for holding the native R3 tags
 * 
 */
public interface NativeR3Tags {

	public static final String TEXT = "TEXT";

	public static final String VERSION = "VERSION";

	public static final String DAG = "DAG";

	public static final String INPUT = "INP_R";

	public static final String OUTPUT = "OUT_R";

	public static final String COMMENT = "COM_R";

	public static final String SEPARATOR = "SEP_R";

	public static final String GRAPHIC = "GRH_R";

	public static final String COLOUR_GRAPHIC = "CGR_R";

	public static final String SCOPE = "SCP_R";

	/**
	 * This PAGEBREAK is "PGE_R", not the "PAGEBK" held under the same name in NativeTags, so the
	 * two interfaces' constants must not be swapped.
	 */
	public static final String PAGEBREAK = "PGE_R";

	public static final String DIB = "DIB";
	
	public static final String RASTER = "RASTER";
	
	public static final String FONT = "FONT";

	public static final String COLOR = "COLOR";

	public static final String GLOBALS = "GLOBALS";

	public static final String END = "END";

}
