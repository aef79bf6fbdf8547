package com.Tallezo.ia.Installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/** This class determines if Maple is a new enough version
 *  for this version of the portable Maple package on the user's system.
 *  It sets the variable "MAPLE_VERSION_OK" to be "1" if it is, "0" if
 *  the installed one is too old or the version could not be determined.
 *
 */
public class CheckMapleVersion extends CustomCodeAction
{

	public CheckMapleVersion()
	{
	}

	/**
	 * Pipes kernelopts(version) into the command-line Maple and compares the reported number, dots
	 * removed, with $MINIMUM_MAPLE$; any failure sets MAPLE_VERSION_OK to "0".
	 */
	public void install(InstallerProxy ip)
	{

		Process proc = null;
		BufferedReader br = null;
		String line;
		String token = "";
		String versionNum = "";
		String fullLine = "";
		String mapleCmd = "/bin/sh -c";
		String mapleArgs = "";
		String mapPath = null;
		String windir = "";
		int mandVer = 901;			// Maple 9; patchlev == 1
		String version = System.getProperty("os.name");

		String mapleDir = ip.substitute("$MAPLE_FOLDER$");

		// On Windows the whole line goes through $COMSPEC$ /c as one string; elsewhere three
		// separate arguments let /bin/sh -c receive the pipeline as a single argument.
		if ( version.toLowerCase().startsWith("windows") )
		{
			windir = ip.substitute("$COMSPEC$");
			mapleArgs = " /c ";
			mapleCmd = "echo kernelopts(version); | call \"" + mapleDir + "\\bin.win\\cmaple9\" -q -i -";
			mapPath = windir + mapleArgs + mapleCmd;
		}
		else
		{
			windir = "/bin/sh";
			mapleArgs = "-c";
			mapleCmd = "echo \"kernelopts(version);\" + | \"" + mapleDir + "/bin/maple\" -q -i -";
			//kernelopts(version) prints "Maple <version>", which is parsed below.
		}

		String[] maple = {windir, mapleArgs, mapleCmd};

		// Get the mandated Maple version from the installer.
		Integer minVer = null;
		try
		{
			// An empty or non-numeric $MINIMUM_MAPLE$ keeps the default 901.
			minVer = new Integer(ip.substitute("$MINIMUM_MAPLE$"));
		}
		catch (NumberFormatException e) {}
		if (minVer != null)
		{
			mandVer = minVer.intValue();
		}

		// Get the installed Maple Version
		try
		{
			Runtime rt = Runtime.getRuntime();

			// mapPath is set only on Windows, so it picks the single-string exec form there.
			if ( mapPath != null )
				proc = rt.exec( mapPath );
			else
				proc = rt.exec( maple );
			// Get the version string:
			br = new BufferedReader ( new InputStreamReader (proc.getInputStream()) );
			// Standard output is read first here and standard error only if output was empty, the
			// reverse of CheckJVMVersion.
			while ( (line = br.readLine()) != null)
			{
				fullLine += line;
				fullLine += "\n";
			}
			if (fullLine == ""){
				//nothing in the output stream, check for error stream
				br = new BufferedReader ( new InputStreamReader (proc.getErrorStream()) );
				while ( (line = br.readLine()) != null)
				{
					fullLine += line;
					fullLine += "\n";
				}
			}
			// Wait for the process to terminate:
			proc.waitFor();
			br = null;

			// Now set token to be the version number.
			// Assumes that the line is like "something Maple ????"
			StringTokenizer strTok = new StringTokenizer(fullLine);
			while (strTok.hasMoreTokens())
			{
				token = strTok.nextToken();
				// Each token is echoed to standard error as a trace of the parse.
				System.err.println(token);
				if ( token.equalsIgnoreCase("maple") )
				{
					token = strTok.nextToken();
					break;
				}
			}

			// Fill versionNum with all characters up to ",", skipping dots.
			int len = token.length();
			// Example: "Maple 9.01, ..." gives the token "9.01,", which becomes 901 and meets the
			// default.
			for (int i=0; i < len; ++i)
			{
				char ch = token.charAt(i);
				if ( ch == ',' )
					break;

				if ( ch != '.' )
					versionNum += ch;
			}

			// Compare with the mandated Maple version, fail if too old, but not quit.
			// Finish and return the True or False to the Installer.
			try
			{
				if ( Integer.parseInt(versionNum) >= mandVer )
				{
					ip.setVariable("MAPLE_VERSION_OK", "1");
				}
				else
				{
					ip.setVariable("MAPLE_VERSION_OK", "0");
				}
			}
			catch (NumberFormatException e)
			{
				ip.setVariable("MAPLE_VERSION_OK", "0");
			}
		}
		catch (IOException e)
		{
			// An IO error has occured.
			ip.setVariable("MAPLE_VERSION_OK", "0");
		}
		catch (InterruptedException e)
		{
			// An Interruped Exception has occured.
			ip.setVariable("MAPLE_VERSION_OK", "0");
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
