/*
 * Tests how StringTools turns resource labels with a tilde-marked mnemonic into Swing buttons and
 * menu items, which depends on the platform. Each test switches the OS through RuntimePlatform,
 * whose static fields StaticState saves before the test and puts back after it, so the switch
 * cannot leak into other tests. On Windows the tilde is removed and the letter after it becomes
 * the mnemonic. On the Mac the mnemonic is dropped, together with a parenthesized mnemonic letter.
 * On Unix only the tilde goes.
 */
package com.tallezo.util;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Labels whose mnemonic letter is marked with a tilde in the resources, as dialogs and menus use them. */
public class StringToolsMnemonicTest
{
	/**
	 * Two label forms: a tilde inside a word, and a CJK label whose mnemonic letter is appended in
	 * parentheses.
	 */
	private static final ResourceBundle LABELS = new ListResourceBundle() {
		protected Object[][] getContents()
		{
			return new Object[][] { { "saveAs", "Save ~As" }, { "open", "\u958b\u304f(~O)" } };
		}
	};

	private StaticState state;

	@Before
	public void save() throws Exception
	{
		state = new StaticState(RuntimePlatform.class);
	}

	@After
	public void restore() throws Exception
	{
		state.restore();
	}

	@Test
	public void buttonShowsTheLabelWithoutTildeAndUnderlinesTheMarkedLetter()
	{
		RuntimePlatform.setOS("win");
		JButton button = StringTools.createButton("saveAs", LABELS);
		assertEquals("Save As", button.getText());
		assertEquals(KeyEvent.VK_A, button.getMnemonic());
		// Without the tilde "Save ~As" reads "Save As", and its A sits at index 5, so the
		// underline falls on the letter the tilde marked.
		assertEquals(5, button.getDisplayedMnemonicIndex());

		// A key missing from the bundle is shown as the key itself, with mnemonic 0.
		JButton unknown = StringTools.createButton("Close", LABELS);
		assertEquals("Close", unknown.getText());
		assertEquals(0, unknown.getMnemonic());

		JMenuItem item = new JMenuItem();
		StringTools.setMnemonic("E~xit", item);
		assertEquals(KeyEvent.VK_X, item.getMnemonic());
	}

	@Test
	public void onTheMacMnemonicsAreDroppedWithTheirParentheses()
	{
		RuntimePlatform.setOS("mac");
		assertEquals("\u958b\u304f", StringTools.removeTilde("\u958b\u304f(~O)"));
		assertEquals("Save As", StringTools.removeTilde("Save ~As"));
		JButton button = StringTools.createButton("open", LABELS);
		assertEquals("\u958b\u304f", button.getText());
		assertEquals(0, button.getMnemonic());
		JMenuItem item = new JMenuItem();
		StringTools.setMnemonic("E~xit", item);
		assertEquals(0, item.getMnemonic());

		RuntimePlatform.setOS("unix");
		assertEquals("\u958b\u304f(O)", StringTools.removeTilde("\u958b\u304f(~O)"));
		int[] index = new int[1];
		// On Unix the text keeps "(O)", and index[0] is set to 3, the position of O after the two
		// CJK characters and the parenthesis.
		assertEquals("\u958b\u304f(O)", StringTools.mapComponentName("open", LABELS, index));
		assertEquals(3, index[0]);
	}
}
