/*
 * Describes the downloadable Unix packages as four parallel arrays, where index j in each array
 * refers to the same package.
 */
package com.Tallezo.ia.Installer;

public class webBinChooser {
	/**
	 * Package archive names; a file in the download folder counts as a package only when its name
	 * equals one of these exactly, so any reordering or insertion must be made in all four arrays
	 * together.
	 */
	public static final String[] packageList={"Maple_9.5_Common_Files.iam.zip",
											  "Maple_9.5_AIX_Files.iam.zip",
										      "Maple_9.5_HPUX_Files.iam.zip",
										      "Maple_9.5_DEC_Files.iam.zip",
										      "Maple_9.5_Irix_Files.iam.zip",
										      "Maple_9.5_Linux_Files.iam.zip",
										      "Maple_9.5_Sparc_Solaris_Files.iam.zip"};

	public static final String[] packageDescriptions={"Common files",
										      "IBM AIX",
										      "HP UX",
										      "DEC Alpha",
										      "SGI Irix",
										      "Linux",
										      "Sun Solaris"};


	public static final String[] packageInstallerVars={"$INSTALL_COMMON$",
		                                       "$INSTALL_AIX$",
										       "$INSTALL_HPUX$",
										       "$INSTALL_DEC$",
										       "$INSTALL_IRIX$",
										       "$INSTALL_LINUX$",
										       "$INSTALL_SUN$"};
	/**
	 * Sizes of the chosen packages are added together to get the extra disk space. For example,
	 * Linux plus Sun Solaris gives 140847104 + 134308864 = 275155968.
	 */
	public static final long[]  packageSizes={246022144,
		                              119714816,
		                              238434304,
		                              132378624,
		                              206961664,
		                              140847104,
		                              134308864};

}
