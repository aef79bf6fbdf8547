package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/*
 * CheckJVMVersion.java:
 *
 * This class determines if the JVM version on the user's system
 * is new enough to run Maple.  It sets the variable "JAVA_VERSION_OK"
 * to be "1" if it is, "0" if the installed version of Java is too
 * old or could not be determined.
 *
 */
public class CheckJVMVersion extends CustomCodeAction
{
	public CheckJVMVersion()
	{
	}

	/**
	 * Runs "java -version" and compares the number it reports, dots removed, with $MINIMUM_JAVA$;
	 * every failure path sets JAVA_VERSION_OK to "0".
	 */
	public void install(InstallerProxy ip)
	{

		Process proc = null;
		BufferedReader br = null;
		BufferedReader errStrm = null;
		String line;
		String token = "";
		String versionNum = "";
		String fullLine = "";
		int mandVer = 140;					// Default minimum version, digits without dots

		// Get the path of the java executable:
		String javaPath = ip.substitute("$JAVA_EXECUTABLE$");

		// Get the mandated Java version from the installer.
		Integer minVer = null;
		try
		{
			// An empty or non-numeric $MINIMUM_JAVA$ keeps the default of 140.
			minVer = new Integer(ip.substitute("$MINIMUM_JAVA$"));
		}
		catch (NumberFormatException e) {}
		if (minVer != null)
		{
			mandVer = minVer.intValue();
		}


		// Get the installed JVM Version
		try
		{
			Runtime rt = Runtime.getRuntime();

			// Read the version from standard error first, then from
			// standard output if nothing was written to standard error.

			proc = rt.exec( new String[] { javaPath, "-version" } );

			// Output is read to the end before waitFor, so the child is not left blocked on a full
			// pipe.
			br = new BufferedReader ( new InputStreamReader (proc.getErrorStream()) );
			while ( (line = br.readLine()) != null)
			{
				fullLine += line;
				fullLine += "\n";
			}
			if (fullLine == "")
			{
				// Get the version string:
				br = new BufferedReader ( new InputStreamReader (proc.getInputStream()) );
				while ( (line = br.readLine()) != null)
				{
					fullLine += line;
					fullLine += "\n";
				}
			}

			// Wait for the process to terminate:
			proc.waitFor();
			br = null;
			errStrm = null;

			// Now set token to be the version number.
			// Assumes that the line is like "something something version ????"
			StringTokenizer strTok = new StringTokenizer(fullLine);
			// If no "version" word appears, token keeps the last word of the output and the number
			// parse below normally fails, giving "0".
			while (strTok.hasMoreTokens())
			{
				token = strTok.nextToken();
				if ( token.equalsIgnoreCase("version") | token.equalsIgnoreCase("version:"))
				{
					token = strTok.nextToken();
					break;
				}
			}

			// Fill versionNum with all characters up to "_", skipping dots and quotes.
			int len = token.length();
			// Example: "1.4.2_05" in quotes becomes 142, which passes the default 140; "1.3.1"
			// becomes 131 and fails.
			for (int i=0; i < len; ++i)
			{
				char ch = token.charAt(i);
				if ( ch == '_')
					break;

				if ( ch != '.' && ch != '"')
					versionNum += ch;
			}

			// Compare with the mandated Java version, fail if too old, but no exit.
			// Finish and return the True or False to the Installer.
			try
			{
				if ( Integer.parseInt(versionNum) >= mandVer )
				{
					ip.setVariable("JAVA_VERSION_OK", "1");
				}
				else
				{
					ip.setVariable("JAVA_VERSION_OK", "0");
				}
			}
			catch (NumberFormatException e)
			{
				ip.setVariable("JAVA_VERSION_OK", "0");
			}
		}
		catch (IOException e)
		{
			// The Java executable could not be run.
			ip.setVariable("JAVA_VERSION_OK", "0");
		}
		catch (InterruptedException e)
		{
			// Interrupted while waiting for the Java executable.
			ip.setVariable("JAVA_VERSION_OK", "0");
		}
	}

	public void uninstall(UninstallerProxy up)
	{
	}

	public String getInstallStatusMessage()
	{
		return "";
	}

	public String getUninstallStatusMessage()
	{
		return "";
	}
}
