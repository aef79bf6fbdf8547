/*
 * Filename filter that accepts only entries that are not directories and whose names end in ".mw",
 * matched case-sensitively.
 */
package com.tallezo.worksheet.help.mathdict;

import java.io.File;
import java.io.FilenameFilter;

public class WmiDotMWFilter implements FilenameFilter {

	public boolean accept(File dir, String name) {
		boolean answer = false;

		// The name is resolved against dir, so a directory named like "x.mw" is still rejected.
		if (!new File(dir, name).isDirectory()) {		
			if (name.endsWith(".mw")) {
				answer = true;
			}
		}
			
		return answer;
	}

}
