/*
 * Each test calls okToContinue and checks both the answer and the variables it writes. A false
 * answer is expected to write nothing, so substitute yields "". Calling setUp again on the same
 * panel stands for the user coming back to it, which makes the panel read its folder anew. The
 * whole class is skipped unless the JVM is headless.
 */
package com.Tallezo.ia.Installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.InstallerProxy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The panels' logic, without a display: the host attaches its proxy and sets the panel up, then fails to
 * open the dialog; the test ticks or types as the user would and presses Next (okToContinue).
 */
public class InstallerPanelTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final InstallerProxy ip = new InstallerProxy();

	@BeforeClass
	public static void headless()
	{
		Assume.assumeTrue(GraphicsEnvironment.isHeadless()); // with a display the host's dialog would wait for a user
	}

	private <P extends CustomCodePanel> P setUp(P panel)
	{
		// The show call must end in HeadlessException. The panel it returns is already set up with
		// the proxy's variables.
		assertThrows(HeadlessException.class, () -> new CustomCodePanelProxy(ip).show(panel));
		return panel;
	}

	/** The first component of the type (with the text, for a button) inside c. */
	private static <T extends Component> T find(Container c, Class<T> type, String text)
	{
		// The search goes depth first in component order, so the first match in that order wins,
		// and null means no match. A text should be given only for button types, because a match
		// is cast to AbstractButton to read its label.
		for (Component k : c.getComponents())
		{
			if (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText())))
				return type.cast(k);
			T t = k instanceof Container ? find((Container) k, type, text) : null;
			if (t != null)
				return t;
		}
		return null;
	}

	@Test
	public void shortcutsGoUnderTheCurrentUsersProgramsMenu()
	{
		ip.setVariable("PRODUCT_NAME", "App 9");
		ip.setVariable("WIN_PROGRAMS_MENU", "C:\\Me\\Programs");
		ChooseShortcutsFolder p = setUp(new ChooseShortcutsFolder());
		// currUser makes WIN_PROGRAMS_MENU the base, and the group name defaults to PRODUCT_NAME.
		// This gives C:\Me\Programs, the platform separator, then App 9. The desktop flag is
		// written in capitals as "TRUE".
		p.currUser.setSelected(true);
		p.onDesktop.setSelected(true);
		assertTrue(p.okToContinue());
		assertEquals("C:\\Me\\Programs" + File.separator + "App 9", ip.substitute("$USER_SHORTCUTS$"));
		assertEquals("TRUE", ip.substitute("$CREATE_DESKTOP_SHORTCUT$"));
	}

	@Test
	public void shortcutsFolderNeedsANameAndDefaultsToAllUsers()
	{
		ip.setVariable("WIN_COMMON_PROGRAMS_MENU", "C:\\All\\Programs");
		ChooseShortcutsFolder p = setUp(new ChooseShortcutsFolder());
		// An empty group name is refused and nothing is written. With "Tools" and no user choice,
		// the base is WIN_COMMON_PROGRAMS_MENU and the desktop flag is "FALSE".
		p.prgGrpField.setText("");
		assertFalse(p.okToContinue());
		assertEquals("", ip.substitute("$USER_SHORTCUTS$"));
		p.prgGrpField.setText("Tools");
		assertTrue(p.okToContinue());
		assertEquals("C:\\All\\Programs" + File.separator + "Tools", ip.substitute("$USER_SHORTCUTS$"));
		assertEquals("FALSE", ip.substitute("$CREATE_DESKTOP_SHORTCUT$"));
	}

	@Test
	public void serialNumberPanelRefusesTheNumberAndKeepsTheUserThere()
	{
		SerialNumbersPanel p = setUp(new SerialNumbersPanel());
		// The first text field found takes the serial number, and the panel refuses it.
		find(p, JTextField.class, null).setText("1234-5678-9012");
		assertFalse(p.okToContinue());
		assertEquals("", ip.substitute("$SERIAL_NUMBER$"));
	}

	@Test
	public void binChooserPanelListsUntickedPlatformsAlreadyInstalled() throws Exception
	{
		tmp.newFolder("bin.IBM_RISC_UNIX");
		tmp.newFolder("bin.IBM_INTEL_LINUX");
		ip.setVariable("USER_INSTALL_DIR", tmp.getRoot().getPath());
		BinChooserPanel p = setUp(new BinChooserPanel());
		// Ticking Linux leaves the other installed platform unticked, so only that one is listed,
		// after a comma.
		find(p, JCheckBox.class, "Linux").setSelected(true);
		assertTrue(p.okToContinue());
		assertEquals(",IBM AIX", ip.substitute("$ALREADY_INSTALLED$"));
	}

	@Test
	public void binChooserPanelNeedsAPlatform() throws Exception
	{
		tmp.newFolder("bin.IBM_RISC_UNIX");
		ip.setVariable("USER_INSTALL_DIR", tmp.getRoot().getPath());
		// With no box ticked the panel refuses to go on and writes no list.
		BinChooserPanel p = setUp(new BinChooserPanel());
		assertFalse(p.okToContinue());
		assertEquals("", ip.substitute("$ALREADY_INSTALLED$"));
	}

	@Test
	public void webChooserPanelOffersTheDownloadedPackages() throws Exception
	{
		File dl = tmp.newFolder("dl");
		new File(dl, webBinChooser.packageList[0]).createNewFile();
		new File(dl, webBinChooser.packageList[5]).createNewFile();
		ip.setVariable("INSTALLER_LOCATION_1", dl.getPath());
		webBinChooserPanel p = setUp(new webBinChooserPanel());
		// Boxes for packages missing from the folder are disabled. Ticking the two that are
		// present sets their install flags, and INSTALLER_LOCATION is written as an absolute path.
		assertFalse(find(p, JCheckBox.class, webBinChooser.packageDescriptions[1]).isEnabled());
		find(p, JCheckBox.class, webBinChooser.packageDescriptions[0]).setSelected(true);
		find(p, JCheckBox.class, webBinChooser.packageDescriptions[5]).setSelected(true);
		assertTrue(p.okToContinue());
		assertEquals("true", ip.substitute("$INSTALL_COMMON$"));
		assertEquals("true", ip.substitute("$INSTALL_LINUX$"));
		assertEquals("false", ip.substitute("$INSTALL_AIX$"));
		assertEquals("386869248", ip.substitute("$DEVELOPER_DISK_SPACE_ADDITIONAL$"));
		assertEquals(dl.getAbsolutePath(), ip.substitute("$INSTALLER_LOCATION$"));
	}

	@Test
	public void webChooserPanelRescansTheFolderOnReturnAndNeedsAChoice() throws Exception
	{
		File dl = tmp.newFolder("dl");
		new File(dl, webBinChooser.packageList[5]).createNewFile();
		ip.setVariable("INSTALLER_LOCATION_1", dl.getPath());
		webBinChooserPanel p = setUp(new webBinChooserPanel());
		JCheckBox aix = find(p, JCheckBox.class, webBinChooser.packageDescriptions[1]);
		assertFalse(aix.isEnabled());
		// The new file is noticed only when the panel is set up again, which rescans the folder
		// and enables the box. With nothing ticked the panel still refuses and writes no space
		// value.
		new File(dl, webBinChooser.packageList[1]).createNewFile();
		setUp(p); // the user comes back to the panel
		assertTrue(aix.isEnabled());
		assertFalse(p.okToContinue());
		assertEquals("", ip.substitute("$DEVELOPER_DISK_SPACE_ADDITIONAL$"));
	}
}
