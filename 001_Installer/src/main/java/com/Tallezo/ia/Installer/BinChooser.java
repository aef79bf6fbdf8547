/*
 * Maps platform names to install subdirectories and to fixed numbers, and holds the platform names
 * that the console and panel choosers offer. Those choosers test each name with binInstalled and
 * add up spaceUsed over the names the user picks.
 */
package com.Tallezo.ia.Installer;

import java.io.File;

public class BinChooser
{
    public BinChooser()
    {
    }
    // return true if a bin subdir has been installed.
    static public final boolean	binInstalled(String installLocation, String unixFlavour)
    {

        String  subDir = new String();
        // Matching is exact and case-sensitive; unknown names, "Main" included, return false
        // without touching the file system.
        if ( unixFlavour.equals("IBM AIX"))
        	subDir = "bin.IBM_RISC_UNIX";
		else if (unixFlavour.equals("DEC Alpha"))
			subDir = "bin.DEC_ALPHA_UNIX";
		else if (unixFlavour.equals("HP UX"))
			subDir = "bin.HP_RISC_UNIX";
		else if (unixFlavour.equals("SGI Irix"))
			subDir = "bin.SGI_MIPS_UNIX";
		else if (unixFlavour.equals("Linux"))
			subDir = "bin.IBM_INTEL_LINUX";
		else if	(unixFlavour.equals("SUN Solaris"))
			subDir = "bin.SUN_SPARC_SOLARIS";
		else
			return false;

		// For example, "/opt/app" with "Linux" tests /opt/app/bin.IBM_INTEL_LINUX; a plain file at
		// that path gives false.
		File bin = new File (installLocation + File.separator+ subDir);
		return bin.isDirectory ();
    }
    static public final long spaceUsed(String unixFlavour)
    {
        String  subDir = new String();

        // Unlike binInstalled, this method has its own value for "Main", and any other unknown
        // name yields 0, which adds nothing to a sum.
        if	( unixFlavour.equals("IBM AIX"))
        	subDir = "82048000";
        else if	( unixFlavour.equals("DEC Alpha"))
			subDir = "98376832";
		else if	(unixFlavour.equals("HP UX"))
			subDir = "126976000";
		else if (unixFlavour.equals("SGI Irix"))
			subDir = "120426496";
		else if	(unixFlavour.equals("Linux"))
			subDir = "89658368";
		else if	(unixFlavour.equals("SUN Solaris"))
			subDir = "99134464";
		else if	(unixFlavour.equals("Main"))
			subDir = "162597237";
		else
			subDir = "0";

		return Long.parseLong(subDir);
    }

	/**
	 * The order fixes the console's choice indices and the panel's checkbox positions.
	 */
	static public final String[] unixFlavours = {
		"IBM AIX",
		"HP UX",
		"Linux",
		"SUN Solaris"
	};
};
