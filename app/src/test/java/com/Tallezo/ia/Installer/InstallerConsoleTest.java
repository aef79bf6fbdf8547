/*
 * Each test puts the user's typed answers on a replaced System.in, runs one console step through
 * CustomCodeConsoleProxy, and checks the variables the step leaves. A step that refuses an answer
 * reads the next line, so one input string can hold several attempts. A step run twice on one
 * proxy goes on reading where the earlier run stopped.
 */
package com.Tallezo.ia.Installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The console steps, run by the host's console proxy with the user's answers on standard input. */
public class InstallerConsoleTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final InstallerProxy ip = new InstallerProxy();
	/**
	 * Holds the real standard input, saved before each test and put back after it, so later tests
	 * and the runner do not read the fake stream.
	 */
	private InputStream stdin;

	@Before
	public void keepStdin()
	{
		stdin = System.in;
	}

	@After
	public void restoreStdin()
	{
		System.setIn(stdin);
	}

	/** The host's console, with input typed by the user; its steps share it. */
	private CustomCodeConsoleProxy console(String input)
	{
		// System.in is replaced before the proxy is made, so the proxy built next reads these
		// answers.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		return new CustomCodeConsoleProxy(ip);
	}

	@Test
	public void locateBinaryStoresTheFileTyped() throws Exception
	{
		File bin = tmp.newFile("setup.bin");
		// INSTALLER_PLATFORM picks the target variable: "LINUX" stores the absolute path in
		// LINUX_INSTALLER, and "WIN" stores it in WIN_INSTALLER.
		ip.setVariable("INSTALLER_PLATFORM", "LINUX");
		console(bin.getPath() + "\n").execute(new LocateBinaryConsole());
		assertEquals(bin.getAbsolutePath(), ip.substitute("$LINUX_INSTALLER$"));
	}

	@Test
	public void locateBinaryAsksAgainForAMissingPathOrAFolder() throws Exception
	{
		File bin = tmp.newFile("setup.exe");
		ip.setVariable("INSTALLER_PLATFORM", "WIN");
		// Three answers are typed: a missing path and then a folder are refused before the real
		// file is taken.
		console(tmp.getRoot() + "/none\n" + tmp.getRoot() + "\n" + bin + "\n").execute(new LocateBinaryConsole());
		assertEquals(bin.getAbsolutePath(), ip.substitute("$WIN_INSTALLER$"));
	}

	@Test
	public void licenceServerIsStoredAsTyped() throws Exception
	{
		console("lm.example.com\n").execute(new LicenseManagerConsole());
		assertEquals("lm.example.com", ip.substitute("$LICENSE_MANAGER_SERVER_1$"));
	}

	@Test
	public void serialNumbersAreRefusedAndTheStepNeverPasses()
	{
		// Both lines are refused. The step ends with PreviousRequestException and sets neither
		// serial variable.
		CustomCodeConsoleProxy c = console("1234-5678-9012\nABCD\n");
		assertThrows(PreviousRequestException.class, () -> c.execute(new SerialNumbersConsole()));
		assertEquals("", ip.substitute("$SERIAL_NUMBER$"));
		assertEquals("", ip.substitute("$SERIAL_NUMBER_CLASS$"));
	}

	@Test
	public void binChooserListsUnchosenPlatformsAlreadyInstalled() throws Exception
	{
		// Only the installed platform that was not chosen is listed, and each entry starts with a
		// comma.
		tmp.newFolder("bin.IBM_RISC_UNIX");
		tmp.newFolder("bin.IBM_INTEL_LINUX");
		ip.setVariable("USER_INSTALL_DIR", tmp.getRoot().getPath());
		console("2,3\n").execute(new BinChooserConsole()); // HP UX and Linux
		assertEquals(",IBM AIX", ip.substitute("$ALREADY_INSTALLED$"));
	}

	@Test
	public void webChooserSetsTheChosenPackagesAndTheirSpace() throws Exception
	{
		File dl = tmp.newFolder("dl");
		new File(dl, webBinChooser.packageList[0]).createNewFile();
		new File(dl, webBinChooser.packageList[5]).createNewFile();
		ip.setVariable("INSTALLER_LOCATION_1", dl.getPath());
		// With two packages in the folder, answers 1 and 2 are expected to select both, so the
		// numbers count the packages found. INSTALLER_LOCATION takes the value of
		// INSTALLER_LOCATION_1.
		console("1,2\n").execute(new webBinChooserConsole());
		assertEquals("true", ip.substitute("$INSTALL_COMMON$"));
		assertEquals("true", ip.substitute("$INSTALL_LINUX$"));
		assertEquals("false", ip.substitute("$INSTALL_AIX$"));
		assertEquals("386869248", ip.substitute("$DEVELOPER_DISK_SPACE_ADDITIONAL$"));
		assertEquals(dl.getPath(), ip.substitute("$INSTALLER_LOCATION$"));
	}

	@Test
	public void webChooserTakesAnUnknownFileInTheFolderAsNoPackage() throws Exception
	{
		File dl = tmp.newFolder("dl");
		new File(dl, "readme.txt").createNewFile();
		ip.setVariable("INSTALLER_LOCATION_1", dl.getPath());
		// A file that matches no package name leaves every package off and the added space at "0".
		console("1\n").execute(new webBinChooserConsole());
		assertEquals("false", ip.substitute("$INSTALL_COMMON$"));
		assertEquals("0", ip.substitute("$DEVELOPER_DISK_SPACE_ADDITIONAL$"));
	}

	@Test
	public void webChooserResetsEveryPackageOnAnotherVisitAndAsksAgainForABadChoice() throws Exception
	{
		File dl = tmp.newFolder("dl"), aix = tmp.newFolder("aix");
		new File(dl, webBinChooser.packageList[0]).createNewFile();
		new File(dl, webBinChooser.packageList[5]).createNewFile();
		new File(aix, webBinChooser.packageList[1]).createNewFile();
		ip.setVariable("INSTALLER_LOCATION_1", dl.getPath());
		// One console serves both runs. The first run reads "1,2". The second, against a folder
		// holding only packageList[1], refuses "5" and takes "1", and the choices of the earlier
		// run are expected to be cleared.
		CustomCodeConsoleProxy c = console("1,2\n5\n1\n");
		webBinChooserConsole step = new webBinChooserConsole();
		c.execute(step);
		ip.setVariable("INSTALLER_LOCATION_1", aix.getPath()); // the user went back and chose another folder
		c.execute(step); // "5" names no package: asked again
		assertEquals("false", ip.substitute("$INSTALL_COMMON$"));
		assertEquals("false", ip.substitute("$INSTALL_LINUX$"));
		assertEquals("true", ip.substitute("$INSTALL_AIX$"));
		assertEquals("119714816", ip.substitute("$DEVELOPER_DISK_SPACE_ADDITIONAL$"));
		assertEquals(aix.getPath(), ip.substitute("$INSTALLER_LOCATION$"));
	}
}
