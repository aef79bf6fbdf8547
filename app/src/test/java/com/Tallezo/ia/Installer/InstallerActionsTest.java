/*
 * Each test builds the variables one action reads, calls install on it, and reads the result back
 * with substitute of a $NAME$ reference. The fake java and engine programs are short shell scripts
 * in a temporary folder, so these checks need a POSIX shell. Several tests first set the result
 * variable to the passing value, so an expected "0" or "false" shows that the action wrote it on
 * that run.
 */
package com.Tallezo.ia.Installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The custom actions that check the system, run as the host runs them: variables set, install, variables read. */
public class InstallerActionsTest
{
	/** The engine's name, as the version check's class names it. */
	private static final String ENGINE = CheckMapleVersion.class.getSimpleName().replace("Check", "").replace("Version", "");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * JUnit makes a new instance of the class for each test, so each test gets a fresh proxy and
	 * temporary folder, and no variable carries over between tests.
	 */
	private final InstallerProxy ip = new InstallerProxy();

	/** An executable shell script under the temp folder. */
	private File script(String path, String body) throws Exception
	{
		// Parent folders are made first because path may name subfolders, as in "Program
		// Files/java" or "eng/bin/..."; the shebang line lets the file run under /bin/sh once it
		// is marked executable.
		File f = new File(tmp.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), ("#!/bin/sh\n" + body + "\n").getBytes());
		f.setExecutable(true);
		return f;
	}

	@Test
	public void jvmCheckAcceptsTheRunningJava()
	{
		ip.setVariable("JAVA_EXECUTABLE", System.getProperty("java.home") + "/bin/java");
		ip.setVariable("MINIMUM_JAVA", "170");
		new CheckJVMVersion().install(ip);
		assertEquals("1", ip.substitute("$JAVA_VERSION_OK$"));
	}

	@Test
	public void jvmVersionIsReadFromStandardOutputUpToTheUpdateAndMeetsTheMinimum() throws Exception
	{
		ip.setVariable("JAVA_EXECUTABLE", script("java", "echo 'java version \"1.4.2_05\"'").getPath());
		new CheckJVMVersion().install(ip); // no $MINIMUM_JAVA$: 142 meets the default 140
		assertEquals("1", ip.substitute("$JAVA_VERSION_OK$"));
		// "1.4.2_05" is read as 142, which is below 143, so the same script now fails the check.
		ip.setVariable("MINIMUM_JAVA", "143");
		new CheckJVMVersion().install(ip);
		assertEquals("0", ip.substitute("$JAVA_VERSION_OK$"));
	}

	@Test
	public void jvmCheckRunsAJavaInAFolderWithASpace() throws Exception
	{
		ip.setVariable("JAVA_EXECUTABLE", script("Program Files/java", "echo 'java version \"1.4.2_05\"'").getPath());
		new CheckJVMVersion().install(ip);
		assertEquals("1", ip.substitute("$JAVA_VERSION_OK$"));
	}

	@Test
	public void jvmCheckFailsWhenJavaDoesNotRunOrNamesNoVersion() throws Exception
	{
		// The first run points at a java that does not exist. The second points at a script that
		// writes only to standard error, so no version can be read from standard output.
		ip.setVariable("JAVA_EXECUTABLE", new File(tmp.getRoot(), "none/java").getPath());
		new CheckJVMVersion().install(ip);
		assertEquals("0", ip.substitute("$JAVA_VERSION_OK$"));
		ip.setVariable("JAVA_VERSION_OK", "1");
		ip.setVariable("JAVA_EXECUTABLE", script("java", "echo 'Error: could not create the VM' >&2").getPath());
		new CheckJVMVersion().install(ip);
		assertEquals("0", ip.substitute("$JAVA_VERSION_OK$"));
	}

	@Test
	public void engineVersionCheckAcceptsARecentEngine() throws Exception
	{
		// The fake engine sits at bin/ plus the lower-cased engine name under MAPLE_FOLDER. It
		// reads its standard input to the end and then prints a version banner that the default
		// minimum is expected to accept.
		script("eng/bin/" + ENGINE.toLowerCase(), "cat > /dev/null; echo '" + ENGINE + " 9.01, IBM INTEL LINUX'");
		ip.setVariable("MAPLE_FOLDER", new File(tmp.getRoot(), "eng").getPath());
		new CheckMapleVersion().install(ip);
		assertEquals("1", ip.substitute("$MAPLE_VERSION_OK$"));
	}

	@Test
	public void engineVersionCheckFailsForAnOlderOrMissingEngine() throws Exception
	{
		script("eng/bin/" + ENGINE.toLowerCase(), "echo '" + ENGINE + " 9.01, IBM INTEL LINUX'");
		ip.setVariable("MAPLE_FOLDER", new File(tmp.getRoot(), "eng").getPath());
		// A minimum of "1000" is above the version in the banner, so the check yields "0".
		ip.setVariable("MINIMUM_MAPLE", "1000");
		new CheckMapleVersion().install(ip);
		assertEquals("0", ip.substitute("$MAPLE_VERSION_OK$"));
		ip.setVariable("MAPLE_VERSION_OK", "1");
		// With the minimum cleared, the second run fails only because its folder holds no engine.
		ip.setVariable("MINIMUM_MAPLE", "");
		ip.setVariable("MAPLE_FOLDER", new File(tmp.getRoot(), "none").getPath());
		new CheckMapleVersion().install(ip);
		assertEquals("0", ip.substitute("$MAPLE_VERSION_OK$"));
	}

	@Test
	public void licenceFileCheckStaysInForceWithoutALicence() throws Exception
	{
		// "false" is expected both without a license folder and after license/license.dat exists
		// under USER_INSTALL_DIR.
		ip.setVariable("USER_INSTALL_DIR", tmp.getRoot().getPath());
		new CheckLicenseFile().install(ip);
		assertEquals("false", ip.substitute("$LICENSE_FILE_EXISTS$"));
		new File(tmp.newFolder("license"), "license.dat").createNewFile();
		ip.setVariable("LICENSE_FILE_EXISTS", "true");
		new CheckLicenseFile().install(ip);
		assertEquals("false", ip.substitute("$LICENSE_FILE_EXISTS$"));
	}

	@Test
	public void installComesFromCdromOnlyWhenTheArchiveLiesBesideTheLaunchFolder() throws Exception
	{
		// The launch folder is cd/Install, so the archive is looked for one level up, in cd. The
		// result is "WEB" without Resource1.zip there and "CDROM" once it exists.
		ip.setVariable("INSTALLER_LAUNCH_DIR", tmp.newFolder("cd", "Install").getPath());
		new setInstallFrom().install(ip);
		assertEquals("WEB", ip.substitute("$INSTALL_FROM$"));
		new File(tmp.getRoot(), "cd/Resource1.zip").createNewFile();
		new setInstallFrom().install(ip);
		assertEquals("CDROM", ip.substitute("$INSTALL_FROM$"));
	}

	@Test
	public void flexlmFolderMarksANetworkInstall() throws Exception
	{
		// With no such folder under USER_INSTALL_DIR the install counts as single. Creating the
		// folder turns IS_SINGLE_INSTALL to "false".
		ip.setVariable("USER_INSTALL_DIR", tmp.getRoot().getPath());
		new FindSingleOrNetworkInstall().install(ip);
		assertEquals("true", ip.substitute("$IS_SINGLE_INSTALL$"));
		new File(tmp.getRoot().getPath() + "\\FLEXlm").mkdir(); // the action joins with a backslash
		new FindSingleOrNetworkInstall().install(ip);
		assertEquals("false", ip.substitute("$IS_SINGLE_INSTALL$"));
	}

	@Test
	public void engineFolderIsFoundBesideTheExtractorFolder() throws Exception
	{
		// The platform folder is looked for beside EXTRACTOR_DIR. With srv/Disk1 as the extractor
		// and "bin.win" as the platform, MAPLE_APP becomes srv joined to bin.win, and MAPLE_ROOT
		// becomes srv.
		File srv = tmp.newFolder("srv");
		File app = new File(srv.getPath() + "\\bin.win"); // the action joins with a backslash
		app.mkdirs();
		ip.setVariable("EXTRACTOR_DIR", new File(srv, "Disk1").getPath());
		ip.setVariable("CLIENT_PLATFORM_DIR", "bin.win");
		new FindMapleDir().install(ip);
		assertEquals(app.getAbsolutePath(), ip.substitute("$MAPLE_APP$"));
		assertEquals(app.getParent(), ip.substitute("$MAPLE_ROOT$"));
	}

	@Test
	public void missingPlatformFolderAbortsTheInstall()
	{
		// Without the platform folder the action throws InstallException and never sets MAPLE_APP,
		// so substitute yields "".
		ip.setVariable("EXTRACTOR_DIR", new File(tmp.getRoot(), "Disk1").getPath());
		ip.setVariable("CLIENT_PLATFORM_DIR", "bin.win");
		assertThrows(InstallException.class, () -> new FindMapleDir().install(ip));
		assertEquals("", ip.substitute("$MAPLE_APP$"));
	}

	@Test
	public void downloadFolderWithOneArchiveIsValid() throws Exception
	{
		// One file named as an entry of webBinChooser.packageList is enough for the folder to be
		// accepted.
		tmp.newFile(webBinChooser.packageList[5]);
		ip.setVariable("INSTALLER_LOCATION_1", tmp.getRoot().getPath());
		new webBinChooserVerifyLocation().install(ip);
		assertEquals("true", ip.substitute("$INSTALLER_LOCATION_VALID$"));
	}

	@Test
	public void downloadFolderIsRefusedWhenNoFolderOrWithoutArchives() throws Exception
	{
		// A regular file given as the location is refused as no directory. The temporary root,
		// which holds only notes.txt, is a folder but is refused for having no installable files.
		ip.setVariable("INSTALLER_LOCATION_1", tmp.newFile("notes.txt").getPath());
		new webBinChooserVerifyLocation().install(ip);
		assertEquals("false", ip.substitute("$INSTALLER_LOCATION_VALID$"));
		assertTrue(ip.substitute("$INSTALLER_LOCATION_MESSAGE$").contains("not a valid directory"));
		ip.setVariable("INSTALLER_LOCATION_1", tmp.getRoot().getPath());
		new webBinChooserVerifyLocation().install(ip);
		assertEquals("false", ip.substitute("$INSTALLER_LOCATION_VALID$"));
		assertTrue(ip.substitute("$INSTALLER_LOCATION_MESSAGE$").contains("No installable files"));
	}

	@Test
	public void desktopShortcutsGetTheirOwnFolder() throws Exception
	{
		// The desktop path is expected to gain a non-empty subfolder name after a backslash, while
		// the Start Menu path is left exactly as set.
		ip.setVariable("USER_SHORTCUTS", "C:\\Users\\me\\Desktop");
		new SetShortcutDir().install(ip);
		String dir = ip.substitute("$USER_SHORTCUTS$");
		assertTrue(dir, dir.startsWith("C:\\Users\\me\\Desktop\\") && dir.length() > "C:\\Users\\me\\Desktop\\".length());
		ip.setVariable("USER_SHORTCUTS", "C:\\Start Menu\\Programs\\Tools");
		new SetShortcutDir().install(ip);
		assertEquals("C:\\Start Menu\\Programs\\Tools", ip.substitute("$USER_SHORTCUTS$"));
	}
}
