/*
 * Registers a set of Tools commands and builds a Hungarian-labelled Tools menu tree from Swing
 * JMenu and JMenuItem objects. loadCommands creates fifteen command proxies, gives each a
 * thirteen-slot resource array and registers it under a dotted name. buildMenu fills the caller's
 * JMenu through a chain of private builders, one per submenu and one per item. Each item's command
 * comes from one of three sources: a proxy looked up by name with WmiCommand.getCommandProxy, a
 * WmiWorksheetToolsCommandWrapper that carries a statement string, or an anonymous
 * WmiWorksheetHelpQueryCommand subclass that names a help topic. The lookups by name read the same
 * WmiCommand registry that loadCommands writes, and any lookup or item creation that yields null
 * just drops that entry from its menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields. Its state lives in static WmiCommand calls (the auto-register switch and the
 * registry behind registerCommand and getCommandProxy) and in the JMenu handed to buildMenu, which
 * is changed in place.
 */
public class ToolsMenuWin_hu implements WmiMenuBuilder {
    @Override
    public boolean loadCommands() {
        // Reports progress with a fixed text naming this class and method, before any command is
        // created.
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_hu.java");
		// The same local is reused for every proxy below. Each block assigns a fresh proxy, sets
		// its resources and registers it before the next block overwrites the variable.
		WmiCommand command;
		HashMap org_mapleResourceHashMap;
		org_mapleResourceHashMap = new HashMap();
		command = null;
		{

			// Auto-registration is switched off once for all fifteen blocks and switched back on
			// only after the last one. Each proxy therefore goes through the explicit
			// registerCommand call that follows its setResources. No try/finally surrounds the
			// blocks, so if any constructor or registration throws, the call that turns
			// auto-registration back on is never reached.
			WmiCommand.setAutoRegister(false);
			// Arguments are the command class name as a string, the registry name that later
			// lookups use (buildItem23794 fetches Tools.Options), the string "default", two
			// booleans, three ints, the resource bundle name, null and true. The bundle name is
			// the same string that every getResourcePath override in this class returns.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
					"Tools.Options", "default", 0, false, false,
					0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			// Every block uses the same thirteen-slot layout. Slot 0 holds the text the matching
			// item builder shows, with a tilde before the letter that builder passes to
			// setMnemonic; slot 1 holds the tooltip that builder sets; slot 3 holds key-stroke
			// text where there is one; slot 7 holds NONE, WRITE or null; slot 9 holds "default".
			// Here "~Opciók..." pairs with the text "Opciók..." and the mnemonic 'O' in
			// buildItem23794.
			command
					.setResources(new String[] {
							"~Opciók...",
							"Maple Opciók Változtatása",
							null, null, null, null, null,
							"NONE",
							null,
							"default",
							null, null, null });
			// Each of the fifteen blocks ends with this call, and each uses a distinct name, so no
			// name is registered twice in this method.
			WmiCommand.registerCommand(command);
		}

		{

			// Every text slot is null here; only slot 7 (NONE) and slot 9 are set. No builder in
			// this class looks up Tools.NetworkOptions, so this command is registered but not
			// placed in the Tools menu.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
					"Tools.NetworkOptions", "default", 0, false,
					false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			// The array still needs all thirteen slots even when the label and tooltip are null,
			// because the layout is fixed by position.
			command
					.setResources(new String[] {
							null, null, null, null, null, null, null,
							"NONE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// The int after the two booleans follows slot 7 in every block: it is 2 where slot 7
			// is WRITE (as here), 0 where it is NONE, and 1 where it is null (RemoveTopic,
			// SaveToDB and WorksheetMigration). A new block should keep that pairing unless the
			// meaning of the int is known to differ.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
					"Tools.HelpDatabase.SaveTaskToDB", "default", 0,
					false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			// The tilde sits before F, and buildItem23792 sets 'F' as the mnemonic. The tooltip is
			// repeated word for word in that builder, so a wording change has to be made in both
			// places.
			command
					.setResources(new String[] {
							"Mentés mint ~Feladat...",
							"Jelenlegi munkafüzet mentése a segítség adatbázisba feladatként",
							null, null, null, null, null,
							"WRITE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// This is the only block that fills slot 8, with "FALSE"; in the other fourteen blocks
			// slot 8 is null.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
					"Tools.Autoupdate", "default", 0, false, false,
					0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			// The tilde before E matches the 'E' mnemonic in buildItem23795, and the tooltip is
			// repeated there.
			command
					.setResources(new String[] {
							"Frissítések ~Ellenőrzése...",
							"Maple Frissítések Ellenőrzése",
							null, null, null, null, null,
							"NONE",
							"FALSE",
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// The command that buildItem23790 looks up to offer completion of the typed text.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
					"Tools.Complete_Command", "default", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			// Slot 3 holds two key strokes separated by a comma, "control SPACE, ESCAPE".
			// buildItem23790 installs only the first one, control SPACE, as the Swing accelerator.
			command
					.setResources(new String[] {
							"~Parancs Végrehajtása",
							"A választható parancsok listájának mutatása amely a bégépelt szöveggel kezdődik",
							null,
							"control SPACE, ESCAPE",
							null, null, null,
							"WRITE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// Label and tooltip are English, unlike the other entries. buildItem23725 repeats
			// both, with 'M' as the mnemonic after the tilde.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
					"Tools.Demonstrations", "default", 0, false,
					false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"~Math Apps",
							"Opens the Math Apps guide",
							null, null, null, null, null,
							"NONE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// Slot 7 is null here, and the int before the bundle name is 1, following the pairing
			// described at the SaveTaskToDB block. buildItem23793 uses the tilde letter T as its
			// mnemonic.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
					"Tools.HelpDatabase.RemoveTopic", "default", 0, false,
					false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"~Téma Eltávolítása...",
							"Téma eltávolítása az a segítség adatbázisból",
							null, null, null, null, null, null, null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// The tilde marks the S of Segítség, the mnemonic that buildItem23791 sets; the
			// tooltip is copied there.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
					"Tools.HelpDatabase.SaveToDB", "default", 0, false,
					false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"Mentés mint ~Segítség Oldal...",
							"Munkafüzet mentése a segítség adatbázisba",
							null, null, null, null, null, null, null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// Slot 3 holds "F7", the same text that buildItem23789 passes to
			// KeyStroke.getKeyStroke for its accelerator; the tilde marks its 'H' mnemonic.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
					"Tools.Spellcheck", "default", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"~Helyesírás ellenőrzés...",
							"Helyesírás ellenőrzése a munkafüzetben",
							null,
							"F7",
							null, null, null,
							"WRITE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// Label only, with no tooltip. buildItem23782 shows the same text without the tilde
			// and sets 'T' as its mnemonic.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
					"Tools.Task.TaskBrowse", "default", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"~Tallóz...",
							null, null, null, null, null, null,
							"WRITE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// No builder looks up Tools.Assistants.Unit_Converter. The unit item in the
			// Asszisztens submenu (buildItem23723) builds its own help-query command named
			// Tools.Assistants.UnitConverter instead, so that entry does not run this proxy.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
					"Tools.Assistants.Unit_Converter", "default", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							null, null, null, null, null, null, null,
							"WRITE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
					"Tools.Assistants.DataImport", "default", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"Adat ~Importálás...",
							null, null, null, null, null, null,
							"WRITE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// Looked up by buildItem23724, which shows "Munkafüzet Migráció..." with 'M' as its
			// mnemonic, the letter after the tilde.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
					"Tools.Assistants.WorksheetMigration", "default", 0,
					false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"~Munkafüzet Migráció...",
							null, null, null, null, null, null, null, null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// Label and tooltip are set, but no builder in this class looks up Tools.ListPackages,
			// so the command is registered without a Tools menu entry here.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
					"Tools.ListPackages", "default", 0, false, false,
					0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"Minden Csomag Listázása...",
							"Minden csomag listázása",
							null, null, null, null, null,
							"NONE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}

		{

			// No tilde in the label, and buildItem23788 sets no mnemonic for this command, only
			// the same tooltip.
			command = new WmiCommandProxy(
					"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
					"Tools.MapleCloud", "default", 0, false, false, 0,
					0, "com.tallezo.worksheet.controller.tools.resources.Tools",
					null, true);
			command
					.setResources(new String[] {
							"MapleCloud",
							"Launch the MapleCloud",
							null, null, null, null, null,
							"NONE",
							null,
							"default",
							null, null, null });
			WmiCommand.registerCommand(command);
		}
		// Turns auto-registration back on so that commands constructed afterwards, including those
		// the item builders create during buildMenu, are not affected by the switch made at the
		// top.
		WmiCommand.setAutoRegister(true);
        // Always returns false, on every path through this method.
        return false;
    }

    /**
     * Fills the JMenu given by the caller in place rather than creating a new one. Entries are
     * appended with JMenu.add, so calling this twice on the same menu appends a second copy of
     * every entry and submenu.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu3358(menu);
    }

    // MAIN type3358
    private void buildMenu3358(JMenu menu) {
		// Sets the title and 'E' mnemonic, then appends in order: the Asszisztens submenu, the
		// Demonstrations item, the Oktatók and Feladatok submenus, a separator, the cloud item,
		// the two package submenus, a separator, the spell-check and completion items, the
		// Segítség Adatbázis submenu, a separator, Options, a separator, and the update check.
		// Submenus are always added; single items are added only if their builder returns
		// non-null.
		menu.setText("Eszközök");
		menu.setMnemonic('E');
		{

			JMenu menuItem = null;
			// The new JMenu is filled by buildMenu3359 inside the argument expression, so the
			// submenu already holds its items when menu.add attaches it.
			buildMenu3359(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

	            JMenuItem menuItem = null;

	            // buildItem23725 returns null if the Tools.Demonstrations lookup or the item
	            // creation fails. The null check then leaves this entry out and keeps the order of
	            // everything after it.
	            menuItem = buildItem23725(menu);
	            if (menuItem != null) {
	                menu.add(menuItem);
	            }
                }
		{

			// The Oktatók submenu holds only further submenus, built by buildMenu3360.
			JMenu menuItem = null;
			buildMenu3360(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			// The Feladatok submenu, built by buildMenu3370, holds the task browse item and five
			// numbered task entries.
			buildMenu3370(menuItem = new JMenu());
			menu.add(menuItem);
		}
		// The group after this separator always has content, because the two package submenus are
		// added without conditions even if the cloud item is dropped.
		menu.addSeparator();
		{

	            JMenuItem menuItem = null;

	            // Tools.MapleCloud is one of the names loadCommands registers, so this lookup
	            // finds that proxy once loadCommands has run.
	            menuItem = buildItem23788(menu);
	            if (menuItem != null) {
	                menu.add(menuItem);
	            }
                }
                {
                    JMenu item = null;
                    item = new JMenu();
                    // This submenu gets a title but no mnemonic. Its entries come from the static
                    // WmiWorksheetLoadPackagesCommand.createLoadMenu, which is handed the
                    // still-empty JMenu before it is attached.
                    item.setText("Csomag Betöltése");
                    WmiWorksheetLoadPackagesCommand.createLoadMenu(item);
                    menu.add(item);
                }
                {
                    JMenu item = null;
                    item = new JMenu();
                    // Filled the same way by createUnloadMenu. Both package submenus are created
                    // here rather than looked up, so they are added without a null check.
                    item.setText("Csamag Visszatöltése");
                    WmiWorksheetLoadPackagesCommand.createUnloadMenu(item);
                    menu.add(item);
                }
		menu.addSeparator();
		{

	            JMenuItem menuItem = null;

	            // The spell-check item also carries the F7 accelerator, set in buildItem23789.
	            menuItem = buildItem23789(menu);
	            if (menuItem != null) {
	                menu.add(menuItem);
	            }
                }
		{

	            JMenuItem menuItem = null;

	            // The completion item carries the control SPACE accelerator, set in
	            // buildItem23790.
	            menuItem = buildItem23790(menu);
	            if (menuItem != null) {
	                menu.add(menuItem);
	            }
                }
		{

			JMenu menuItem = null;
			// The help-database submenu holds the save and remove entries built by buildMenu3371.
			buildMenu3371(menuItem = new JMenu());
			menu.add(menuItem);
		}
		menu.addSeparator();
		{

	            JMenuItem menuItem = null;

	            // buildItem23794 is the only entry between this pair of separators.
	            menuItem = buildItem23794(menu);
	            if (menuItem != null) {
	                menu.add(menuItem);
	            }
                }
		// If buildItem23794 returns null, this separator directly follows the previous one,
		// because separators are added unconditionally.
		menu.addSeparator();
		{

	            JMenuItem menuItem = null;

	            // The update check is the last entry; if it comes back null, the menu ends with a
	            // separator.
	            menuItem = buildItem23795(menu);
	            if (menuItem != null) {
	                menu.add(menuItem);
	            }
                }
	}

    // SUB type3359
    private void buildMenu3359(JMenu menu) {
		// Appends twenty items, buildItem23705 through buildItem23724, in numeric order, skipping
		// any that come back null. Several mnemonics repeat within this submenu: G (Code
		// Generation and curve fitting), I (data import and installer), E (equation, ODE and unit
		// items), and, after Swing upper-cases a-z, K/k and H/h. Those keys do not single out one
		// entry here.
		menu.setText("Asszisztens");
		menu.setMnemonic('A');
		{

			JMenuItem menuItem = null;
			// All twenty blocks have the same shape: call the builder with this submenu, which it
			// needs for addMenuListeners, and add the result only if it is non-null.
			menuItem = buildItem23705(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23706(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23707(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23708(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23709(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23710(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23711(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23712(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23713(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23714(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23715(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23716(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23717(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23718(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23719(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23720(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23721(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23722(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23723(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23724(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23705
    private JMenuItem buildItem23705(JMenu menu) {
		// Builds a help-query command named Tools.Assistants.BackSolver from an anonymous subclass
		// that supplies the topic path, the bundle name and a doCommand override. The item gets
		// the label "Hátsó-Megoldó...", the command as its action listener and 'H' as its
		// mnemonic.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Assistants.BackSolver") {

                        // The help-query subclass has no fields. Its three overrides return
                        // constants or call the superclass, so each instance is fixed once it is
                        // built.
                        @Override
                        protected String getTopicName() {
                            // Topic paths of the Asszisztens help items start with assistants/,
                            // those in the Komplex Változók submenu with tutors/, and the two
                            // statistics tables with applications/.
                            return "assistants/BackSolver";
                        }

                        @Override
                        protected String getResourcePath() {
                            // Returns the same bundle name that loadCommands passes to each proxy,
                            // so this command reads its resources from the same bundle.
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            // doNotExcludeItem runs before super.doCommand, so its effect on the
                            // HelpPageTypesExcluded entry is in place when the inherited command
                            // runs. Assistant help items pass only Assistant; the tutor and
                            // statistics-table help items pass Tutor and Application.
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			// createMenuItem may return null. The item is then neither wired nor given a mnemonic,
			// and null is returned so that buildMenu3359 skips it.
			menuItem = menuCommand.createMenuItem("Hátsó-Megoldó...");
			if (menuItem != null) {
				// The command is registered as the item's ActionListener, so choosing the item
				// calls its actionPerformed. addMenuListeners then links the command with both the
				// parent submenu and the new item.
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('H');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23706
    private JMenuItem buildItem23706(JMenu menu) {
		// Same shape as buildItem23705, with the name Tools.Assistants.CADLink and the topic
		// assistants/CADLink.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Assistants.CADLink") {

                        @Override
                        protected String getTopicName() {
                            return "assistants/CADLink";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("CAD Link...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				// Swing's setMnemonic(char) turns a lower-case a-z into the upper-case key code,
				// so 'k' becomes the K key, the same key buildItem23715 sets in this submenu.
				menuItem.setMnemonic('k');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23707
    private JMenuItem buildItem23707(JMenu menu) {
		// Help-query item for the topic assistants/CodeGeneration. Its 'G' mnemonic is also used
		// by the curve-fitting item that follows.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Assistants.CodeGeneration") {

                        @Override
                        protected String getTopicName() {
                            return "assistants/CodeGeneration";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Code Generation...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('G');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23708
    private JMenuItem buildItem23708(JMenu menu) {
		// Builds a WmiWorksheetToolsCommandWrapper from a command name and the statement string
		// CurveFitting[Interactive](); instead of a help topic. No subclass is needed, so the
		// wrapper's own doCommand is what the item triggers.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.CurveFitting",
				"CurveFitting[Interactive]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Görbe Illesztés...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				// Shares 'G' with buildItem23707 in the same submenu.
				menuItem.setMnemonic('G');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23709
    private JMenuItem buildItem23709(JMenu menu) {
		// The wrapper statement is DataSets[InsertSearchBox]();. The label is English, and 'r'
		// maps to the R key.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.DataSetSearch",
				"DataSets[InsertSearchBox]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Data Set Search...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('r');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23710
    private JMenuItem buildItem23710(JMenu menu) {
		// The statement calls Statistics[InteractiveDataAnalysis]();. 'l' becomes the L key,
		// unique in this submenu.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.InteractiveDataAnalysis",
				"Statistics[InteractiveDataAnalysis]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Adat Elemzés...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('l');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23711
    private JMenuItem buildItem23711(JMenu menu) {
		// The command name ends in DocBook, but the topic returned below is
		// assistants/eBookPublisher. Name and topic are separate strings, and only the topic
		// decides which help page the query uses.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Assistants.DocBook") {

                        @Override
                        protected String getTopicName() {
                            // The topic text is independent of the command name, so renaming the
                            // command does not change which topic is queried.
                            return "assistants/eBookPublisher";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("eBook Publisher...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				// 'h' becomes the H key, which buildItem23705 also sets in this submenu.
				menuItem.setMnemonic('h');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23712
    private JMenuItem buildItem23712(JMenu menu) {
		// The statement reaches Equation through the :- member path
		// ContextMenu:-Interactive:-Equation();, unlike the bracketed form the other wrappers use.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.EquationManipulator",
				"ContextMenu:-Interactive:-Equation();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Egyenlet Manipulátor...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('E');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23713
    private JMenuItem buildItem23713(JMenu menu) {
		// Looks up the Tools.Assistants.DataImport proxy that loadCommands registers. The item
		// reuses that registered command instead of building its own, and the label matches slot 0
		// of its resources without the tilde.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Assistants.DataImport", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Adat Importálás...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('I');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23714
    private JMenuItem buildItem23714(JMenu menu) {
		// Wrapper for InstallerBuilder[Interactive]();. It shares 'I' with the data import item
		// just before it.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.InstallerBuilder",
				"InstallerBuilder[Interactive]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Insalláló Építő...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				// Second use of 'I' in this submenu; the first is in buildItem23713.
				menuItem.setMnemonic('I');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23715
    private JMenuItem buildItem23715(JMenu menu) {
		// Wrapper for LibraryTools[Browse]();, with 'K' as mnemonic, the same key as the 'k' set
		// by buildItem23706.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.LibraryBrowser",
				"LibraryTools[Browse]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Könyvtár Böngésző...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('K');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23716
    private JMenuItem buildItem23716(JMenu menu) {
		// Tools.Assistants.MapletBuilder is not among the fifteen names that loadCommands
		// registers. This entry appears only when getCommandProxy yields a command for that name;
		// otherwise null is returned and the submenu omits it.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Assistants.MapletBuilder", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Maplet Építő...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('t');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23717
    private JMenuItem buildItem23717(JMenu menu) {
		// The statement is dsolve[interactive]();. 'E' is also the mnemonic of the equation and
		// unit items in this submenu.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("ODE Elemző...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('E');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23718
    private JMenuItem buildItem23718(JMenu menu) {
		// Wrapper for Optimization[Interactive]();, with 'O' unique in this submenu.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.Optimization",
				"Optimization[Interactive]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Optimalizáció...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('O');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23719
    private JMenuItem buildItem23719(JMenu menu) {
		// Wrapper for PlotBuilder();, a plain call with no bracketed member, unlike the
		// neighbouring wrappers.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Assistants.PlotBuilder", "PlotBuilder();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Ábrázolás Építő...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				// Swing upper-cases only a-z, so the accented 'Á' is passed on as its char value
				// rather than converted.
				menuItem.setMnemonic('Á');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23720
    private JMenuItem buildItem23720(JMenu menu) {
		// Help-query item for assistants/ScientificConstants. Its label ends with a single dot,
		// and that text is shown as given.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Assistants.ScientificConstants") {

                        @Override
                        protected String getTopicName() {
                            return "assistants/ScientificConstants";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Tudományos Konstansok.");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('T');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23721
    private JMenuItem buildItem23721(JMenu menu) {
		// Help-query item for assistants/SpecialFunctions, with 'F' as its mnemonic.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Assistants.SpecialFunctions") {

                        @Override
                        protected String getTopicName() {
                            return "assistants/SpecialFunctions";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Speciális Függvények...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('F');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23722
    private JMenuItem buildItem23722(JMenu menu) {
		// The command name is shortened to ThermophysicalProp, while the topic spells out
		// assistants/ThermophysicalPropertiesCalculator; only the topic is used for the query.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Assistants.ThermophysicalProp") {

                        @Override
                        protected String getTopicName() {
                            return "assistants/ThermophysicalPropertiesCalculator";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Thermophysical Properties Calculator...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('m');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23723
    private JMenuItem buildItem23723(JMenu menu) {
		// Builds its own help-query command named Tools.Assistants.UnitConverter for the topic
		// assistants/Units, rather than looking up the Unit_Converter proxy that loadCommands
		// registers.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Assistants.UnitConverter") {

                        @Override
                        protected String getTopicName() {
                            return "assistants/Units";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Egység Kalkulátor....");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				// This is the only help-query item that sets a tooltip; the others get just a
				// label and a mnemonic.
				menuItem.setToolTipText("Egy asszisztens amely segít egységeket konvertálni");
				menuItem.setMnemonic('E');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23724
    private JMenuItem buildItem23724(JMenu menu) {
		// Reuses the Tools.Assistants.WorksheetMigration proxy registered in loadCommands, which
		// makes this the last entry of the Asszisztens submenu.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Munkafüzet Migráció...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('M');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23725
    private JMenuItem buildItem23725(JMenu menu) {
		// Called from buildMenu3358 for the top-level menu, not from the Asszisztens submenu,
		// although it sits among the assistant builders. The tooltip and 'M' repeat slots 1 and 0
		// of the Tools.Demonstrations resources.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Demonstrations", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Math Apps");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("Opens the Math Apps guide");
				menuItem.setMnemonic('M');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3360
    private void buildMenu3360(JMenu menu) {
		// Appends nine submenus, buildMenu3361 through buildMenu3369, each added unconditionally.
		// A submenu whose items all come back null is still added, just empty.
		menu.setText("Oktatók");
		menu.setMnemonic('O');
		{

			JMenu menuItem = null;
			// Each tutor submenu is built fully before it is attached, the same pattern as in
			// buildMenu3358.
			buildMenu3361(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			buildMenu3362(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			buildMenu3363(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			buildMenu3364(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			buildMenu3365(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			buildMenu3366(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			buildMenu3367(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			buildMenu3368(menuItem = new JMenu());
			menu.add(menuItem);
		}
		{

			JMenu menuItem = null;
			buildMenu3369(menuItem = new JMenu());
			menu.add(menuItem);
		}
	}

    // SUB type3361
    private void buildMenu3361(JMenu menu) {
		// Multivariate calculus tutors: five wrapper items, buildItem23726 to buildItem23730, all
		// calling members of Student[MultivariateCalculus].
		menu.setText("Kalkulus - Több-Változó");
		menu.setMnemonic('T');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23726(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23727(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23728(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23729(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23730(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23726
    private JMenuItem buildItem23726(JMenu menu) {
		// The statement calls Student[MultivariateCalculus][ApproximateIntTutor]();.
		// buildItem23732 calls the tutor of the same name from Calculus1, not this one.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusMV.ApproxIntegration",
				"Student[MultivariateCalculus][ApproximateIntTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Megközelítő Integráció...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('M');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23727
    private JMenuItem buildItem23727(JMenu menu) {
		// Wrapper for the cross-section tutor, with 'K' unique in this submenu.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusMV.CrossSections",
				"Student[MultivariateCalculus][CrossSectionTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Kereszt Szekciók...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('K');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23728
    private JMenuItem buildItem23728(JMenu menu) {
		// Wrapper for DirectionalDerivativeTutor. The label starts with Í, and that accented char
		// is used as the mnemonic.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusMV.DirectionalDerivatives",
				"Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Írányított Deriváltak...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				// Accented characters are not changed by setMnemonic(char); only a-z is
				// upper-cased.
				menuItem.setMnemonic('Í');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23729
    private JMenuItem buildItem23729(JMenu menu) {
		// Wrapper for GradientTutor with 'G'.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusMV.Gradients",
				"Student[MultivariateCalculus][GradientTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Gradiensek...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('G');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23730
    private JMenuItem buildItem23730(JMenu menu) {
		// Same label, "Taylor Becslés...", as buildItem23747, but this one calls the
		// MultivariateCalculus tutor. The two sit in different submenus, so only the submenu tells
		// them apart.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusMV.TaylorSeries",
				"Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Taylor Becslés...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('T');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3362
    private void buildMenu3362(JMenu menu) {
		// Single-variable calculus tutors: eighteen wrapper items, buildItem23731 through
		// buildItem23748, all calling Student[Calculus1] members. Mnemonics repeat here: A (first
		// and last items), e (approximate integration and differentiation rules), F (function
		// average and surface item), and M/m, which Swing maps to the same key.
		menu.setText("Kalkulus - Egy Változó");
		menu.setMnemonic('K');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23731(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23732(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23733(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23734(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23735(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23736(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23737(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23738(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23739(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23740(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23741(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23742(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23743(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23744(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23745(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23746(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23747(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23748(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23731
    private JMenuItem buildItem23731(JMenu menu) {
		// Wrapper for AntiderivativeTutor; its 'A' is shared with buildItem23748.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.AntiDerivatives",
				"Student[Calculus1][AntiderivativeTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Antideriváltak...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('A');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23732
    private JMenuItem buildItem23732(JMenu menu) {
		// Calls ApproximateIntTutor with no arguments. buildItem23743 calls the same tutor with an
		// argument.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.ApproxInt",
				"Student[Calculus1][ApproximateIntTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Megközelítő Integrálás...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('e');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23733
    private JMenuItem buildItem23733(JMenu menu) {
		// Wrapper for ArcLengthTutor with 'H'.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.ArcLength",
				"Student[Calculus1][ArcLengthTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Körív Hosszak...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('H');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23734
    private JMenuItem buildItem23734(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.CurveAnalysis",
				"Student[Calculus1][CurveAnalysisTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Görbe Elemzés..");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('G');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23735
    private JMenuItem buildItem23735(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.Derivatives",
				"Student[Calculus1][DerivativeTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Deriváltak...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('D');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23736
    private JMenuItem buildItem23736(JMenu menu) {
		// The command name says DifferentiationRules, while the statement calls
		// Student[Calculus1][DiffTutor]();. The 'e' mnemonic repeats the one in buildItem23732.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.DifferentiationRules",
				"Student[Calculus1][DiffTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Differenciálási Eljárások...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('e');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23737
    private JMenuItem buildItem23737(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.FunctionAverage",
				"Student[Calculus1][FunctionAverageTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Függvény Átlag...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('F');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23738
    private JMenuItem buildItem23738(JMenu menu) {
		// Wrapper for Calculus1 InverseTutor. buildItem23762 calls the InverseTutor of
		// Student[LinearAlgebra], a different member.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.FunctionInv",
				"Student[Calculus1][InverseTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Függvég Inverz...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('v');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23739
    private JMenuItem buildItem23739(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.IntegrationRules",
				"Student[Calculus1][IntTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Integrálási Eljárások...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('I');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23740
    private JMenuItem buildItem23740(JMenu menu) {
		// Wrapper for LimitTutor in Calculus1. 'm' becomes the M key, the same one buildItem23744
		// sets.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.LimitRules",
				"Student[Calculus1][LimitTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Limit Eljárások...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('m');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23741
    private JMenuItem buildItem23741(JMenu menu) {
		// Wrapper for MeanValueTheoremTutor; 'l' becomes L.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.MVT",
				"Student[Calculus1][MeanValueTheoremTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Közép Érték Elmélet...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('l');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23742
    private JMenuItem buildItem23742(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.NewtonsMethod",
				"Student[Calculus1][NewtonsMethodTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Newton Eljárás...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('N');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23743
    private JMenuItem buildItem23743(JMenu menu) {
		// Reuses ApproximateIntTutor, passing ':-riemannsum' as its argument, so this entry starts
		// the same tutor as buildItem23732 with a preset method.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.Riemann",
				"Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Riemann Szummák...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('u');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23744
    private JMenuItem buildItem23744(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.Secants",
				"Student[Calculus1][TangentSecantTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Metszővonalak...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('M');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23745
    private JMenuItem buildItem23745(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.SurfaceOfRevolution",
				"Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("A fordulat Felülete...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('F');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23746
    private JMenuItem buildItem23746(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.Tangents",
				"Student[Calculus1][TangentTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Tangensek...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('T');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23747
    private JMenuItem buildItem23747(JMenu menu) {
		// Calculus1 TaylorApproximationTutor. 'y' is used as the mnemonic because 'T' is taken by
		// the tangents item just above.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.TaylorApprox",
				"Student[Calculus1][TaylorApproximationTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Taylor Becslés...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('y');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23748
    private JMenuItem buildItem23748(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.CalculusSV.VolumesOfRevolution",
				"Student[Calculus1][VolumeOfRevolutionTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("A fordulat mennyisége...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('A');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3363
    private void buildMenu3363(JMenu menu) {
		// Complex-variable tutors: three help-query items whose topics start with tutors/.
		menu.setText("Komplex Változók");
		menu.setMnemonic('x');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23749(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23750(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23751(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23749
    private JMenuItem buildItem23749(JMenu menu) {
		// Help-query item for tutors/BranchCuts. Its doCommand makes two doNotExcludeItem calls
		// before delegating, unlike the assistant items, which make one.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Tutors.ComplexVariables.BranchCuts") {

                        @Override
                        protected String getTopicName() {
                            return "tutors/BranchCuts";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            // Both calls, for Tutor and for Application, must come before
                            // super.doCommand so that their effect is in place when the inherited
                            // command runs.
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Application");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Elágazás Vágások");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('E');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23750
    private JMenuItem buildItem23750(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Tutors.ComplexVariables.ComplexArithmetic") {

                        @Override
                        protected String getTopicName() {
                            return "tutors/ComplexArithmetic";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Application");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Komplex Aritmetika");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('K');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23751
    private JMenuItem buildItem23751(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Tutors.ComplexVariables.HarmonicConjugate") {

                        @Override
                        protected String getTopicName() {
                            return "tutors/HarmonicConjugate";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Application");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Harmónikus Egyesítés");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('H');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3364
    private void buildMenu3364(JMenu menu) {
		// Holds a single item, buildItem23752; if it returns null the submenu stays empty but is
		// still added by buildMenu3360.
		menu.setText("Differenciál Egyenletek");
		menu.setMnemonic('D');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23752(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23752
    private JMenuItem buildItem23752(JMenu menu) {
		// The statement calls the interactive member of DEtools[DEplot].
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.DiffEq.DEplot",
				"DEtools[DEplot][interactive]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("DE Ábrázoás...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('D');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3365
    private void buildMenu3365(JMenu menu) {
		// Linear algebra tutors: ten wrapper items, buildItem23753 through buildItem23762, all
		// calling Student[LinearAlgebra] members. 'M' is set by both the matrix builder and the
		// matrix inverse items.
		menu.setText("Lieáris Algebra");
		menu.setMnemonic('L');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23753(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23754(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23755(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23756(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23757(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23758(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23759(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23760(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23761(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23762(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23753
    private JMenuItem buildItem23753(JMenu menu) {
		// The command name says EigenValues, but the statement starts EigenPlotTutor, and the
		// label speaks of eigenvector plotting. buildItem23754 is the one that calls
		// EigenvaluesTutor.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.EigenValues",
				"Student[LinearAlgebra][EigenPlotTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Sajátvektor Ábrázolás...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('S');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23754
    private JMenuItem buildItem23754(JMenu menu) {
		// Wrapper for EigenvaluesTutor, with the accented 'É' passed unchanged as the mnemonic.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.EigenValueComputation",
				"Student[LinearAlgebra][EigenvaluesTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("SajátÉrték...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('É');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23755
    private JMenuItem buildItem23755(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.EigenVectorComputation",
				"Student[LinearAlgebra][EigenvectorsTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Sajátvektorok...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('k');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23756
    private JMenuItem buildItem23756(JMenu menu) {
		// Gauss-Jordan tutor. 'J' is used because 'G' belongs to the Gaussian elimination item
		// below.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.GaussJordan",
				"Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Gauss-Jordan Elimináció...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('J');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23757
    private JMenuItem buildItem23757(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.GaussianElim",
				"Student[LinearAlgebra][GaussianEliminationTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Gaussian Elimáció...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('G');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23758
    private JMenuItem buildItem23758(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.LinearSystems",
				"Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Lineáris Rendszer Ábrázolás...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('L');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23759
    private JMenuItem buildItem23759(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.SolvingLS",
				"Student[LinearAlgebra][LinearSolveTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Lineáris Rendszer Megoldás...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('R');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23760
    private JMenuItem buildItem23760(JMenu menu) {
		// The createMenuItem call is split over two lines only because of the label's length; it
		// behaves like the others.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.LinearTrans",
				"Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand
					.createMenuItem("Lineáris Transzformációs Ábrázolás...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('T');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23761
    private JMenuItem buildItem23761(JMenu menu) {
		// Wrapper for MatrixBuilder, with 'M' shared with buildItem23762.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.MatrixBuilder",
				"Student[LinearAlgebra][MatrixBuilder]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Mátrix Építő...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('M');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23762
    private JMenuItem buildItem23762(JMenu menu) {
		// Calls the LinearAlgebra InverseTutor, not the Calculus1 one used by buildItem23738.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.LinearAlgebra.MatrixInv",
				"Student[LinearAlgebra][InverseTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Matrix Inverz...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('M');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3366
    private void buildMenu3366(JMenu menu) {
		// Numerical analysis tutors: four wrapper items, buildItem23763 through buildItem23766,
		// each with a distinct mnemonic.
		menu.setText("Numerikus Analízis");
		menu.setMnemonic('N');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23763(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23764(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23765(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23766(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23763
    private JMenuItem buildItem23763(JMenu menu) {
		// Wrapper for Student[NumericalAnalysis][EulerTutor]();.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.NumericalAnalysis.EulerTutor",
				"Student[NumericalAnalysis][EulerTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Euler...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('E');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23764
    private JMenuItem buildItem23764(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
				"Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Kezdő Érték Probléma...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('K');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23765
    private JMenuItem buildItem23765(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
				"Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Ismétlődő Formula...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('s');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23766
    private JMenuItem buildItem23766(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
				"Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Mátrix Dekompozíció...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('M');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3367
    private void buildMenu3367(JMenu menu) {
		// Precalculus tutors: nine wrapper items, buildItem23767 through buildItem23775. 'K' is
		// set by both the composition and the limits items.
		menu.setText("ElőKalkulus");
		menu.setMnemonic('E');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23767(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23768(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23769(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23770(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23771(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23772(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23773(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23774(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23775(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23767
    private JMenuItem buildItem23767(JMenu menu) {
		// Wrapper for ConicsTutor, with the accented 'ú' as its mnemonic.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.Conics",
				"Student[Precalculus][ConicsTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Kúp Szekció...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('ú');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23768
    private JMenuItem buildItem23768(JMenu menu) {
		// The composition tutor uses 'K', the same as buildItem23769 below.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.Compositions",
				"Student[Precalculus][CompositionTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Függvény Kompozíció...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('K');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23769
    private JMenuItem buildItem23769(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.Limits",
				"Student[Precalculus][LimitTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Korlátok...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('K');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23770
    private JMenuItem buildItem23770(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.LinearIneq",
				"Student[Precalculus][LinearInequalitiesTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Lineáris Egyenlőtlenségek...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('E');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23771
    private JMenuItem buildItem23771(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.Lines",
				"Student[Precalculus][LineTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Vonalak...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('n');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23772
    private JMenuItem buildItem23772(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.Polynomials",
				"Student[Precalculus][PolynomialTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Polinomok...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('P');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23773
    private JMenuItem buildItem23773(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.RationalFunc",
				"Student[Precalculus][RationalFunctionTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Racionális Függvények...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('R');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23774
    private JMenuItem buildItem23774(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.Slopes",
				"Student[Precalculus][FunctionSlopeTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Lejtők...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('L');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23775
    private JMenuItem buildItem23775(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.PreCalculus.StandardFunc",
				"Student[Precalculus][StandardFunctionsTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Standard Fügvények...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('t');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3368
    private void buildMenu3368(JMenu menu) {
		// Two wrapper items followed by two help-query items; the title and the item labels are in
		// English.
		menu.setText("Statistics");
		menu.setMnemonic('S');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23776(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23777(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23778(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23779(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23776
    private JMenuItem buildItem23776(JMenu menu) {
		// Wrapper for Student[Statistics][ExploreRV]();.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.Statistics.ExploreRV",
				"Student[Statistics][ExploreRV]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Explore Random Variables...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('E');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23777
    private JMenuItem buildItem23777(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.Statistics.TestsGuide",
				"Student[Statistics][TestsGuide]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Tests Guide...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('T');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23778
    private JMenuItem buildItem23778(JMenu menu) {
		JMenuItem menuItem = null;
		// Help-query item whose topic starts with applications/. Like the tutor help items, it
		// calls doNotExcludeItem for both Tutor and Application.
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Tutors.Statistics.ProbabilityTables") {

                        @Override
                        protected String getTopicName() {
                            return "applications/ProbabilityTables";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Application");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			// The label string ends with a space after the dots, and that text is kept as given.
			menuItem = menuCommand.createMenuItem("Probability Distribution Tables... ");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('P');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23779
    private JMenuItem buildItem23779(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetHelpQueryCommand(
				"Tools.Tutors.Statistics.CriticalTables") {

                        @Override
                        protected String getTopicName() {
                            return "applications/CriticalTables";
                        }

                        @Override
                        protected String getResourcePath() {
                            return "com.tallezo.worksheet.controller.tools.resources.Tools";
                        }

                        @Override
                        public void doCommand(ActionEvent e) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                            this.doNotExcludeItem("HelpPageTypesExcluded", "Application");

                            super.doCommand(e);
                        }
                    };
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Critical Value Tables...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('C');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3369
    private void buildMenu3369(JMenu menu) {
		// Vector calculus tutors: two wrapper items with distinct mnemonics.
		menu.setText("Vektor Kalkulus");
		menu.setMnemonic('V');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23780(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23781(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23780
    private JMenuItem buildItem23780(JMenu menu) {
		// Wrapper for SpaceCurveTutor with 'K'.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.VectorCalculus.SpaceCurve",
				"Student[VectorCalculus][SpaceCurveTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Köz Görbék...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('K');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23781
    private JMenuItem buildItem23781(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = new WmiWorksheetToolsCommandWrapper(
				"Tools.Tutors.VectorCalculus.VectorField",
				"Student[VectorCalculus][VectorFieldTutor]();");
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Vektor Terek...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('V');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3370
    private void buildMenu3370(JMenu menu) {
		// The 'a' mnemonic becomes the A key under Swing's upper-casing. The browse item comes
		// first, then a separator, then five numbered task entries.
		menu.setText("Feladatok");
		menu.setMnemonic('a');
		{

	            JMenuItem menuItem = null;

	            menuItem = buildItem23782(menu);
	            if (menuItem != null) {
	                menu.add(menuItem);
	            }
                }
		// The separator is unconditional, so if the browse item is dropped, the submenu starts
		// with this separator.
		menu.addSeparator();
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23783(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23784(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23785(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23786(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23787(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23782
    private JMenuItem buildItem23782(JMenu menu) {
		// Reuses the Tools.Task.TaskBrowse proxy registered in loadCommands, showing slot 0
		// without the tilde.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Task.TaskBrowse", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Tallóz...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setMnemonic('T');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23783
    private JMenuItem buildItem23783(JMenu menu) {
		// Tools.Task.TaskMRU1 through TaskMRU5 are not among the names loadCommands registers.
		// Each numbered entry appears only if getCommandProxy yields a command. These five items
		// get no mnemonic and no tooltip, and their label is the literal text passed to
		// createMenuItem.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Task.TaskMRU1", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("MRU1");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23784
    private JMenuItem buildItem23784(JMenu menu) {
		// Same shape as buildItem23783, for TaskMRU2.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Task.TaskMRU2", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("MRU2");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23785
    private JMenuItem buildItem23785(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Task.TaskMRU3", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("MRU3");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23786
    private JMenuItem buildItem23786(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Task.TaskMRU4", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("MRU4");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23787
    private JMenuItem buildItem23787(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Task.TaskMRU5", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("MRU5");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23788
    private JMenuItem buildItem23788(JMenu menu) {
		// Looks up the proxy registered as Tools.MapleCloud. It sets the same tooltip as its
		// resources and no mnemonic, because the resource label has no tilde.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.MapleCloud", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("MapleCloud");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("Launch the MapleCloud");
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23789
    private JMenuItem buildItem23789(JMenu menu) {
		// Looks up the Tools.Spellcheck proxy and adds the 'H' mnemonic, the tooltip and an F7
		// accelerator.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Spellcheck", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Helyesírás ellenőrzés...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("Helyesírás ellenőrzése a munkafüzetben");
				menuItem.setMnemonic('H');
				// KeyStroke.getKeyStroke(String) parses "F7" into the F7 key with no modifiers.
				// For text it cannot parse it returns null, and a null accelerator leaves the item
				// without one.
				menuItem.setAccelerator(KeyStroke
						.getKeyStroke("F7"));
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23790
    private JMenuItem buildItem23790(JMenu menu) {
		// Looks up Tools.Complete_Command and sets its label, tooltip, 'P' mnemonic and
		// accelerator from fixed strings that repeat slots 0, 1 and part of slot 3 of its
		// resources.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Complete_Command", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Parancs Végrehajtása");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("A választható parancsok listájának mutatása amely a bégépelt szöveggel kezdődik");
				menuItem.setMnemonic('P');
				// "control SPACE" parses to Ctrl+Space. The ESCAPE stroke listed in the proxy's
				// slot 3 is not installed here.
				menuItem.setAccelerator(KeyStroke
						.getKeyStroke("control SPACE"));
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // SUB type3371
    private void buildMenu3371(JMenu menu) {
		// The help-database submenu: save as help page, save as task, then remove topic, each a
		// lookup of a proxy that loadCommands registers.
		menu.setText("Segítség Adatbázis");
		menu.setMnemonic('S');
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23791(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23792(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
		{

			JMenuItem menuItem = null;
			menuItem = buildItem23793(menu);
			if (menuItem != null) {
				menu.add(menuItem);
			}
		}
	}

    // MENUITEM type23791
    private JMenuItem buildItem23791(JMenu menu) {
		// Looks up Tools.HelpDatabase.SaveToDB. The tooltip and 'S' repeat slot 1 and the tilde
		// letter of its resources.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Mentés mint Segítség Oldal...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("Munkafüzet mentése a segítség adatbázisba");
				menuItem.setMnemonic('S');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23792
    private JMenuItem buildItem23792(JMenu menu) {
		// Looks up Tools.HelpDatabase.SaveTaskToDB, with 'F' matching the tilde in "Mentés mint
		// ~Feladat...".
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Mentés mint Feladat...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("Jelenlegi munkafüzet mentése a segítség adatbázisba feladatként");
				menuItem.setMnemonic('F');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23793
    private JMenuItem buildItem23793(JMenu menu) {
		// Looks up Tools.HelpDatabase.RemoveTopic, with 'T' matching the tilde in "~Téma
		// Eltávolítása...".
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Téma Eltávolítása...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("Téma eltávolítása az a segítség adatbázisból");
				menuItem.setMnemonic('T');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23794
    private JMenuItem buildItem23794(JMenu menu) {
		// Looks up Tools.Options, the first proxy loadCommands registers. If it is null, the
		// separators on either side meet.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Options", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Opciók...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("Maple Opciók Változtatása");
				menuItem.setMnemonic('O');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

    // MENUITEM type23795
    private JMenuItem buildItem23795(JMenu menu) {
		// Looks up Tools.Autoupdate for the last entry of the top menu, with 'E' matching the
		// tilde in its label resource.
		JMenuItem menuItem = null;
		WmiCommand menuCommand = WmiCommand
				.getCommandProxy("Tools.Autoupdate", true);
		if (menuCommand != null) {
			menuItem = menuCommand.createMenuItem("Frissítések Ellenőrzése...");
			if (menuItem != null) {
				menuItem.addActionListener(menuCommand);
				menuItem.setToolTipText("Maple Frissítések Ellenőrzése");
				menuItem.setMnemonic('E');
				menuCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
}
