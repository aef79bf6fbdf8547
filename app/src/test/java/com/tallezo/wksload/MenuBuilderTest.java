package com.tallezo.wksload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiDocumentType;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.WmiWorksheetDocumentType;
import com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateMenu;
import com.tallezo.worksheet.controller.plot.WmiPlotMenu;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewMenu;

import java.awt.event.KeyEvent;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Menus as the worksheet makes them: WmiMenu loads the generated builder named for the menu, the
 * platform and the display language, registers its commands once and lets it fill the menu; a menu
 * without a builder is read from its resource file.
 */
public class MenuBuilderTest
{
	private static WmiDocumentType savedType;

	/** As the startup strategy does before any menu is made. */
	@BeforeClass
	public static void worksheetDocuments()
	{
		savedType = WmiCommand.getDefaultDocumentType();
		WmiCommand.setDefaultDocumentType(new WmiWorksheetDocumentType());
	}

	@AfterClass
	public static void restore()
	{
		WmiCommand.setDefaultDocumentType(savedType);
	}

	private static JMenuItem item(JMenu menu, String text)
	{
		for (int i = 0; i < menu.getItemCount(); i++) {
			if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText())) {
				return menu.getItem(i);
			}
		}
		throw new AssertionError("no item " + text);
	}

	@Test
	public void evaluateMenuIsFilledByItsBuilderWithRegisteredCommands()
	{
		JMenu menu = new WmiWorksheetEvaluateMenu();
		assertEquals("Evaluate", menu.getText());
		assertEquals(KeyEvent.VK_A, menu.getMnemonic());
		JMenuItem execute = item(menu, "Execute Selection");
		assertEquals(KeyEvent.VK_X, execute.getMnemonic());
		// of the two bindings the command has, the menu shows the first
		assertEquals(KeyStroke.getKeyStroke("ctrl typed ="), execute.getAccelerator());
		assertEquals(KeyStroke.getKeyStroke("ctrl D"), item(menu, "Remove Output from Worksheet").getAccelerator());
		assertNull(item(menu, "Restart Kernel").getAccelerator());
		int removeOutput = menu.getPopupMenu().getComponentIndex(item(menu, "Remove Output from Selection"));
		assertNull(menu.getItem(removeOutput - 1)); // a separator opens each group
		assertNotNull(WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true));
		assertNotNull(WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true));
	}

	@Test
	public void builderIsChosenByPlatformAndDisplayLanguage() throws Exception
	{
		assertEquals("FileMenuWin_ja", builderAtStart("win", Locale.JAPANESE, "File"));
		assertEquals("EditMenuMac_pt_BR", builderAtStart("mac", new Locale("pt", "BR"), "Edit"));
		assertEquals("ViewMenuUnix_zh_TW", builderAtStart("unix", Locale.TRADITIONAL_CHINESE, "View"));
		// a region of a language with its own menus gets the language's menus
		assertEquals("HelpMenuUnix_fr", builderAtStart("unix", Locale.CANADA_FRENCH, "Help"));
		assertNull(builderAtStart("unix", Locale.ENGLISH, "NoSuch"));
	}

	/**
	 * The builder WmiMenu picks in a program started on the given platform and display language:
	 * WmiMenu fixes its choice when it is loaded, so the program's classes are loaded afresh.
	 */
	private static String builderAtStart(String os, Locale language, String menuKey) throws Exception
	{
		try (URLClassLoader start = freshStart()) {
			start.loadClass(RuntimePlatform.class.getName()).getMethod("setOS", String.class).invoke(null, os);
			Class<?> locales = start.loadClass(RuntimeLocale.class.getName());
			locales.getMethod("addLocalizations", java.util.Collection.class).invoke(null, Collections.singleton(language));
			locales.getMethod("setDisplayLocale", Locale.class).invoke(null, language);
			Class<?> menu = start.loadClass(WmiMenu.class.getName());
			Method getMenuBuilder = menu.getDeclaredMethod("getMenuBuilder", String.class);
			getMenuBuilder.setAccessible(true);
			Object builder = getMenuBuilder.invoke(menu.getConstructor().newInstance(), menuKey);
			return (builder == null) ? null : builder.getClass().getSimpleName();
		}
	}

	/** The program's classes (and this test's) loaded afresh, as in a newly started program. */
	private static URLClassLoader freshStart()
	{
		URL classes = WmiMenu.class.getProtectionDomain().getCodeSource().getLocation();
		URL tests = MenuBuilderTest.class.getProtectionDomain().getCodeSource().getLocation();
		return new URLClassLoader(new URL[] { classes, tests }, WmiMenu.class.getClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
			{
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if (c == null && name.startsWith("com.tallezo.")) {
						try {
							c = findClass(name);
						} catch (ClassNotFoundException e) {
							c = null;
						}
					}
					return (c != null) ? c : super.loadClass(name, resolve);
				}
			}
		};
	}

	@Test
	@SuppressWarnings("unchecked")
	public void viewAndPlotTitlesOfAFrenchProgramComeFromTheFrenchBuilders() throws Exception
	{
		try (URLClassLoader start = freshStart()) {
			Callable<List<String>> titles = (Callable<List<String>>) start.loadClass(FrenchTitles.class.getName()).getConstructor().newInstance();
			assertEquals(Arrays.asList("Affichage (V)", "Graphique"), titles.call());
		}
	}

	/** Run in a fresh start: the View and Plot menus of a French Linux program, after the task palettes joined the View menu. */
	public static class FrenchTitles implements Callable<List<String>>
	{
		public List<String> call()
		{
			RuntimePlatform.setOS("unix");
			RuntimeLocale.addWorksheetLocalizations();
			RuntimeLocale.setDisplayLocale(Locale.FRANCE);
			WmiCommand.setDefaultDocumentType(new WmiWorksheetDocumentType());
			WmiWorksheetViewMenu view = new WmiWorksheetViewMenu();
			WmiWorksheetViewMenu.addPaletteToShowMenu(WmiCommand.getCommandProxy("View.NextTab", true), "Tasks");
			view.addTaskPalettes();
			return Arrays.asList(view.getText(), new WmiPlotMenu().getText());
		}
	}

	/** A menu made the way the worksheet's menus are: its builder if there is one, else its resources. */
	private static class DemoMenu extends WmiMenu
	{
		DemoMenu()
		{
			WmiMenuBuilder builder = getMenuBuilder("Demo");
			if (builder == null) {
				initialize("Demo", "com.tallezo.wksload.DemoMenu");
			}
			buildMenu(builder);
		}

		WmiMenuBuilder builderFor(String key)
		{
			return getMenuBuilder(key);
		}
	}

	@Test
	public void withoutBuilderMenuIsReadFromItsResourceFile()
	{
		new WmiWorksheetEvaluateMenu(); // registers the commands the file names
		DemoMenu menu = new DemoMenu();
		assertEquals("Demo", menu.getText());
		assertEquals(KeyEvent.VK_D, menu.getMnemonic());
		assertEquals(3, menu.getItemCount()); // the key naming no command adds nothing
		assertTrue(menu.containsCommand(WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true)));
		assertNull(menu.getItem(1));
		JMenu sub = (JMenu) menu.getItem(2);
		assertEquals("Sub", sub.getText());
		assertEquals(KeyEvent.VK_U, sub.getMnemonic());
		assertEquals(1, sub.getItemCount());

		assertNotNull(menu.builderFor("Evaluate"));
		WmiMenu.enableMenuBuilderLoad(false);
		try {
			assertNull(menu.builderFor("Evaluate"));
		} finally {
			WmiMenu.enableMenuBuilderLoad(true);
		}
	}
}
