package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Hungarian Plot menu. Every entry is tied to a command looked up by its dotted name.
 * An entry whose command or menu item comes back null is left out rather than added, so the menu
 * holds only what the lookup supplies.
 */
public class JackalopePlotMenuMac_hu implements WmiMenuBuilder {

	/**
	 * Entry point required by WmiMenuBuilder. The passed menu gets its text replaced, and all
	 * children are appended after anything already in it.
	 */
	public void buildMenu(JMenu menu) {
		buildMenu2009(menu);
	}

	/**
	 * The add order below is the order the user sees, and the separators split the menu into
	 * groups. Submenus are always added, even when every item inside them was skipped, so an empty
	 * submenu can appear.
	 */
	private void buildMenu2009(JMenu menu) {
		// Menu built from Plot
		menu.setText("Ábrázol");
		// One variable is reused for every submenu, and a fresh JMenu is created each time so that
		// each entry is its own component.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		// Submenu built from Plot.Style
		submenu  = new JMenu();
		// The submenu is filled, including its text, before it is attached to the parent.
		buildMenu2010(submenu);
		menu.add(submenu);
		
		// Submenu built from Plot.Symbol
		submenu  = new JMenu();
		buildMenu2011(submenu);
		menu.add(submenu);
		
		// Submenu built from Plot.Linestyle
		submenu  = new JMenu();
		buildMenu2012(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2013(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2014(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2015(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2016(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2017(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2018(submenu);
		menu.add(submenu);
		
		// Separators are added unconditionally, so a separator stays even if the entries around it
		// are skipped.
		menu.addSeparator();
		
		submenu  = new JMenu();
		buildMenu2019(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2021(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2023(submenu);
		menu.add(submenu);
		
		// This single item sits directly in the top menu among the submenus. It is added only when
		// its builder returns non-null.
		if ( ( menuItem = buildItem14895(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		submenu  = new JMenu();
		buildMenu2024(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2025(submenu);
		menu.add(submenu);
		
		menu.addSeparator();
		
		submenu  = new JMenu();
		buildMenu2026(submenu);
		menu.add(submenu);
		
		submenu  = new JMenu();
		buildMenu2027(submenu);
		menu.add(submenu);
		
	}

	/**
	 * Style items carry a tooltip as well as a label, while the Symbol and Linestyle items carry
	 * only a label.
	 */
	private void buildMenu2010(JMenu menu) {
		// Menu built from Plot.Style
		menu.setText("Stílus");
		JMenuItem menuItem = null;

		// Menu item built from Plot.Style.PATCH
		if ( ( menuItem = buildItem14776(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.PATCHNOGRID
		if ( ( menuItem = buildItem14777(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.LINE
		if ( ( menuItem = buildItem14778(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.POINT
		if ( ( menuItem = buildItem14779(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style._POINTLINE
		if ( ( menuItem = buildItem14780(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.SURFACE
		if ( ( menuItem = buildItem14781(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.SURFACENOGRID
		if ( ( menuItem = buildItem14782(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.SURFACECONTOUR
		if ( ( menuItem = buildItem14783(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.CONTOUR
		if ( ( menuItem = buildItem14784(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Style.HIDDEN
		if ( ( menuItem = buildItem14785(menu) ) != null )  {
			menu.add(menuItem);
		}
		
	}

	/**
	 * Every buildItem method follows this pattern: look up the proxy, create the item from it,
	 * then wire the item. It returns null when either step yields null, and the caller then skips
	 * the item.
	 */
	private JMenuItem buildItem14776(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.PATCH
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Sokszög Körvonallal");
			if (menuItem != null) {
				// The command itself is registered as the item's ActionListener, so selecting the
				// item runs the command's own handler. Listeners are attached only after the null
				// check, so a skipped item is never wired.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Sokszog Ábrázolása Körvonallal");
				// The parent menu is handed to the command along with the item, which is why every
				// builder takes the menu as a parameter.
				command.addMenuListeners(menu, menuItem);
			}
		}
		// The item is returned but not yet added, and adding it is left to the caller.
		return menuItem;
	}

	private JMenuItem buildItem14777(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.PATCHNOGRID
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Sokszög");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Sokszög");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14778(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.LINE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vonal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Vonal");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14779(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.POINT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			// The label "Pont" is shared with the Symbol.POINT and Linestyle.DOT items. Only the
			// command name passed to the lookup tells them apart, so search by that name, not by
			// label.
			menuItem = command.createMenuItem("Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Pont");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14780(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style._POINTLINE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point and Line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14781(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.SURFACE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felület Vonallal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Felület Ábrázolási Stílus Vonallal");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14782(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.SURFACENOGRID
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felület");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Felület");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14783(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.SURFACECONTOUR
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Felület Kontúrral");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Feület Kontúrral");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14784(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.CONTOUR
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kontúr");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolásai Stílus Kontúr");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14785(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Style.HIDDEN
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rejtett");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ábrázolási Stílus Rejtett");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Each symbol shape is its own command, and selecting one runs only that command.
	 */
	private void buildMenu2011(JMenu menu) {
		// Menu built from Plot.Symbol
		menu.setText("Szimbólum");
		JMenuItem menuItem = null;

		// Menu item built from Plot.Symbol._ASTERISK
		if ( ( menuItem = buildItem14786(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol._DIAGONALCROSS
		if ( ( menuItem = buildItem14787(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.BOX
		if ( ( menuItem = buildItem14788(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol._SOLIDBOX
		if ( ( menuItem = buildItem14789(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.CIRCLE
		if ( ( menuItem = buildItem14790(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol._SOLIDCIRCLE
		if ( ( menuItem = buildItem14791(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.CROSS
		if ( ( menuItem = buildItem14792(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.DIAMOND
		if ( ( menuItem = buildItem14793(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol._SOLIDDIAMOND
		if ( ( menuItem = buildItem14794(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Symbol.POINT
		if ( ( menuItem = buildItem14795(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// This separator and the next one set DEFAULT apart between the shapes and the size entry.
		// If DEFAULT is skipped, the two separators end up next to each other.
		menu.addSeparator();
		
		// Menu item built from Plot.Symbol.DEFAULT
		if ( ( menuItem = buildItem14796(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		// Menu item built from Plot.Symbol.SYMBOLSIZE
		if ( ( menuItem = buildItem14797(menu) ) != null )  {
			menu.add(menuItem);
		}
		
	}

	private JMenuItem buildItem14786(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._ASTERISK
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			menuItem = command.createMenuItem("Asterisk");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14787(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._DIAGONALCROSS
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Átlós Keresztezés");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14788(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.BOX
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("Doboz");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14789(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._SOLIDBOX
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("Doboz (Szolíd)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14790(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.CIRCLE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kör");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14791(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._SOLIDCIRCLE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kör (Szolíd)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14792(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.CROSS
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Keresztezés");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14793(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.DIAMOND
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gyémánt");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14794(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol._SOLIDDIAMOND
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gyémánt (Szolíd)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14795(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.POINT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14796(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.DEFAULT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Alapbeállítás");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14797(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Symbol.SYMBOLSIZE
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Szimbólum mérete...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The text "Vonal" equals the label of the Style.LINE item, but the two live in different
	 * submenus and run different commands.
	 */
	private void buildMenu2012(JMenu menu) {
		// Menu built from Plot.Linestyle
		menu.setText("Vonal");
		JMenuItem menuItem = null;

		// Menu item built from Plot.Linestyle.SOLID
		if ( ( menuItem = buildItem14798(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle.DOT
		if ( ( menuItem = buildItem14799(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle.DASH
		if ( ( menuItem = buildItem14800(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle.DASHDOT
		if ( ( menuItem = buildItem14801(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle._LONGDASH
		if ( ( menuItem = buildItem14802(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle._SPACEDASH
		if ( ( menuItem = buildItem14803(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// Menu item built from Plot.Linestyle._SPACEDOT
		if ( ( menuItem = buildItem14804(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		// This separator and the next one isolate the item between them, and both stay even when
		// that item is skipped.
		menu.addSeparator();
		
		if ( ( menuItem = buildItem14805(menu) ) != null )  {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		if ( ( menuItem = buildItem14806(menu) ) != null )  {
			menu.add(menuItem);
		}
		
	}

	private JMenuItem buildItem14798(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle.SOLID
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Szolíd");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14799(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle.DOT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14800(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle.DASH
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kötőjel");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14801(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle.DASHDOT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Kötőjel Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14802(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle._LONGDASH
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Hosszú Kötőjel");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14803(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle._SPACEDASH
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Szóköz Kötőjel");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14804(JMenu menu) {
		JMenuItem menuItem = null;

		// create a menu item from Plot.Linestyle._SPACEDOT
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Szóköz Pont");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
