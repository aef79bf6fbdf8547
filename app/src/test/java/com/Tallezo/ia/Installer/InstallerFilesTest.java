/*
 * Points the path variables each file action reads at folders in a temporary directory, runs
 * install (and uninstall where there is one), and then checks the files on disk. The read and
 * write helpers use the platform's default charset for file contents.
 */
package com.Tallezo.ia.Installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The custom actions that move, write or protect files, run as the host runs them. */
public class InstallerFilesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final InstallerProxy ip = new InstallerProxy();

	private static void write(File f, String text) throws Exception
	{
		Files.write(f.toPath(), text.getBytes());
	}

	private static String read(File f) throws Exception
	{
		return new String(Files.readAllBytes(f.toPath()));
	}

	@Test
	public void excelAddInIsMovedAsideAndRestoredOnUninstall() throws Exception
	{
		// The DLL is taken from SYSTEM and the add-in from USER_MAGIC_FOLDER_2. Install moves both
		// into Uninstall_<PRODUCT_NAME>/OldFiles under USER_INSTALL_DIR, here "Uninstall_App
		// 9/OldFiles", in its System and Library subfolders.
		File sys = tmp.newFolder("System32"), lib = tmp.newFolder("Library"), inst = tmp.newFolder("App");
		File dll = new File(sys, "nag.dll"), xla = new File(lib, "wmimplex.XLA");
		write(dll, "old dll");
		write(xla, "old add-in");
		ip.setVariable("SYSTEM", sys.getPath());
		ip.setVariable("USER_MAGIC_FOLDER_2", lib.getPath());
		ip.setVariable("USER_INSTALL_DIR", inst.getPath());
		ip.setVariable("PRODUCT_NAME", "App 9");
		new MoveExcel().install(ip);
		File old = new File(inst, "Uninstall_App 9/OldFiles");
		assertFalse(dll.exists() || xla.exists());
		assertEquals("old dll", read(new File(old, "System/nag.dll")));
		assertEquals("old add-in", read(new File(old, "Library/wmimplex.XLA")));

		write(dll, "new dll"); // the new version's own copy is replaced on uninstall
		// The uninstall proxy is built from the same installer proxy. Uninstall puts both saved
		// files back and removes OldFiles.
		new MoveExcel().uninstall(new UninstallerProxy(ip));
		assertEquals("old dll", read(dll));
		assertEquals("old add-in", read(xla));
		assertFalse(old.exists());
	}

	@Test
	public void networkLicenceFilePointsAtTheServer() throws Exception
	{
		File lic = new File(tmp.newFolder("license"), "license.dat");
		lic.createNewFile();
		ip.setVariable("USER_INSTALL_DIR", tmp.getRoot().getPath());
		// The server name is given in quotes, and the file is expected to hold it without them, on
		// a "SERVER lmhost ANY" line.
		ip.setVariable("LICENSE_MANAGER_SERVER", "\"lmhost\"");
		new WriteNetworkLicenseFile().install(ip);
		assertEquals("true", ip.substitute("$WROTE_LICENSE_FILE$"));
		assertTrue(Files.readAllLines(lic.toPath()).contains("SERVER lmhost ANY"));
	}

	@Test
	public void networkLicenceFileIsWrittenOnlyIntoAnEmptyPlaceholder() throws Exception
	{
		File lic = new File(tmp.newFolder("license"), "license.dat");
		ip.setVariable("USER_INSTALL_DIR", tmp.getRoot().getPath());
		ip.setVariable("LICENSE_MANAGER_SERVER", "lmhost");
		// A missing license.dat and a non-empty one both give "skip", and the file is neither
		// created nor changed.
		new WriteNetworkLicenseFile().install(ip);
		assertEquals("skip", ip.substitute("$WROTE_LICENSE_FILE$"));
		assertFalse(lic.exists());
		write(lic, "SERVER other ANY\n");
		new WriteNetworkLicenseFile().install(ip);
		assertEquals("skip", ip.substitute("$WROTE_LICENSE_FILE$"));
		assertEquals("SERVER other ANY\n", read(lic));
	}

	@Test
	public void libraryFilesAtAnyDepthBecomeReadOnly() throws Exception
	{
		File sub = tmp.newFolder("lib", "pkg");
		File top = new File(tmp.getRoot(), "lib/main.lib"), deep = new File(sub, "pkg.lib");
		top.createNewFile();
		deep.createNewFile();
		ip.setVariable("USER_INSTALL_DIR", tmp.getRoot().getPath());
		// Each .lib file under lib, nested or not, loses owner write permission, while the folder
		// holding one keeps it.
		new setLibReadOnly().install(ip);
		assertFalse(ownerWrites(top));
		assertFalse(ownerWrites(deep));
		assertTrue(ownerWrites(sub));
	}

	private static boolean ownerWrites(File f) throws Exception
	{
		// Files.getPosixFilePermissions throws UnsupportedOperationException on a file system
		// without POSIX attributes, so this test needs one.
		return Files.getPosixFilePermissions(f.toPath()).contains(PosixFilePermission.OWNER_WRITE);
	}
}
