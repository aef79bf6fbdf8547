package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Builds the Hungarian plot menus.
public class PlotMenuUnix_hu implements WmiMenuBuilder {

	/**
	 * Build the Fényesség context menu. This method is called to create a new Fényesség menu
	 * This method creates the Fényesség context menu and populates it with
	 * all of its children.
	 *
	 * @param menu	 JMenu to be populated with Fényesség's children
	 */
	private void buildMenu2700(JMenu menu) {
		// The menu text is set before any child is added. The five preset glossiness levels come
		// first in ascending order, then a separator, then the entry whose label carries no value.
		menu.setText( "Fényesség" );
		Object item = null;
		Object commandProxy = null;

		// A builder returns null when its command id has no proxy or the proxy creates no item.
		// That entry is then left out, and the remaining entries keep their order.
		item = buildItem20309(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20310(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20311(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20312(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20313(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		// This separator is added whether or not the items around it were built, so it stays even
		// when every preset item is missing.
		menu.addSeparator();

		item = buildItem20314(menu);
		if (item != null)
		menu.add((JMenuItem)item);
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS00
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20309(JMenu menu) {
		// Every item builder in this class follows the same steps. It looks up the command by id,
		// lets the command create the item, and wires the item only if both steps succeed.
		JMenuItem menuItem = null;
		// The id suffix is the glossiness in hundredths and matches the label. GLOSSINESS00 is
		// 0.0, GLOSSINESS25 is 0.25, GLOSSINESS50 is 0.5 and GLOSSINESS100 is 1.0.
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("0.0");
			if (menuItem != null) {
				// The command is registered as the item's action listener, so choosing the item
				// runs the command found by this id.
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség=0.0" );
				// The parent menu is passed in while the item is not yet part of it, because the
				// caller adds the item only after this method returns.
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		// Any non-null item returned here has already had its action and menu listeners attached.
		// A failed lookup or creation yields null and never a partly wired item.
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS25
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20310(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("0.25");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása=0.25" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS50
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20311(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("0.5");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása=0.5" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS75
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20312(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("0.75");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása=0.75" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS100
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20313(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("1.0");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása=1.0" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Glossiness.GLOSSINESS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20314(JMenu menu) {
		JMenuItem menuItem = null;
		// Unlike the five preset items above, this id has no numeric suffix and its label names no
		// value.
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Beállít...");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Fényesség beállítása" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build the Orientáció context menu. This method is called to create a new Orientáció menu
	 * This method creates the Orientáció context menu and populates it with
	 * all of its children.
	 *
	 * @param menu	 JMenu to be populated with Orientáció's children
	 */
	private void buildMenu2701(JMenu menu) {
		// The orientation menu holds seven entries: the four DEFAULT_ ids, then the X, Y and Z
		// axes. A separator follows, and projection comes last.
		menu.setText( "Orientáció" );
		Object item = null;
		Object commandProxy = null;

		item = buildItem20315(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20316(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20317(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20318(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20319(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20320(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20321(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		// As in the glossiness menu, this separator is added even when the items before or after
		// it are missing.
		menu.addSeparator();

		item = buildItem20322(menu);
		if (item != null)
		menu.add((JMenuItem)item);
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.DEFAULT_SETTINGS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20315(JMenu menu) {
		JMenuItem menuItem = null;
		// The orientation and lighting items set no tooltip or mnemonic, unlike the glossiness and
		// axes items.
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Alapbeállítás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.DEFAULT_ROTATION
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20316(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Alapvető Elforgatás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.DEFAULT_TRANSLATION
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20317(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Alap fordítás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.DEFAULT_SCALE
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20318(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Alap méret");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.X_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20319(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("X Tengely");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.Y_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20320(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Y Tengely");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.Z_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20321(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Z Tengely");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Orient.PROJECTION
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20322(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Kivetítés");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build the Világítás context menu. This method is called to create a new Világítás menu
	 * This method creates the Világítás context menu and populates it with
	 * all of its children.
	 *
	 * @param menu	 JMenu to be populated with Világítás's children
	 */
	private void buildMenu2702(JMenu menu) {
		// The lighting menu has six entries and no separators. NONE comes first, then LIGHT_1 to
		// LIGHT_4 in order, then USER.
		menu.setText( "Világítás" );
		Object item = null;
		Object commandProxy = null;

		item = buildItem20323(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20324(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20325(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20326(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20327(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20328(menu);
		if (item != null)
		menu.add((JMenuItem)item);
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.NONE
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20323(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Semelyik");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.LIGHT_1
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20324(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Fény 1");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.LIGHT_2
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20325(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Fény 2");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.LIGHT_3
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20326(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Fény 3");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.LIGHT_4
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20327(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Fény 4");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Light.USER
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20328(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Felhasználó");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build the Tengelyek context menu. This method is called to create a new Tengelyek menu
	 * This method creates the Tengelyek context menu and populates it with
	 * all of its children.
	 *
	 * @param menu	 JMenu to be populated with Tengelyek's children
	 */
	private void buildMenu2703(JMenu menu) {
		// This mnemonic belongs to the menu itself and acts at the level of its parent. The 'T' on
		// the properties item acts only inside this menu, so the two do not collide.
		menu.setText( "Tengelyek" );
		menu.setMnemonic( 'T' );
		Object item = null;
		Object commandProxy = null;

		// The axes menu is laid out in groups divided by separators: four axis styles, reset view,
		// properties, the four second-axis entries, a submenu, and two further items.
		item = buildItem20329(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20330(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20331(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20332(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		item = buildItem20333(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		item = buildItem20334(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		item = buildItem20335(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20336(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20337(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20338(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		menu.addSeparator();

		// The local declared for command proxies here holds a new submenu instead. It is filled by
		// buildMenu2704 before being attached to this menu.
		commandProxy = new javax.swing.JMenu();
		buildMenu2704((JMenu)commandProxy);
		// Unlike the items, the submenu is added without a null check, so it is always present in
		// this menu.
		menu.add((JMenu)commandProxy);

		menu.addSeparator();

		item = buildItem20351(menu);
		if (item != null)
		menu.add((JMenuItem)item);

		item = buildItem20352(menu);
		if (item != null)
		menu.add((JMenuItem)item);
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.NORMAL3D
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20329(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Normális");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely stílusa Normális" );
				// The four style items use the mnemonics N, D, K and g, each a letter of its own
				// label. They must stay distinct from each other and from 'T' on the properties
				// item, since all share this menu.
				menuItem.setMnemonic( 'N' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.BOX3D
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20330(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Dobozos");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely stílus Doboz" );
				menuItem.setMnemonic( 'D' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.FRAME3D
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20331(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Keretes");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely stílus Keretes" );
				menuItem.setMnemonic( 'K' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.NONE3D
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20332(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Egyik sem");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely stílus egyik sem" );
				// AbstractButton.setMnemonic(char) converts a lowercase letter to uppercase, so
				// 'g' binds the G key and underlines the first g in "Egyik sem".
				menuItem.setMnemonic( 'g' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.SET_DEFAULT_VIEW
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20333(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Reset view");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Reset view" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.PROPERTIES
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20334(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Tulajdonságok...");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Tengely tulajdonságainak módosítása" );
				// This 'T' is unique among the item mnemonics in this menu. The menu's own 'T' is
				// not part of that set.
				menuItem.setMnemonic( 'T' );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.CREATE_SECOND_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20335(JMenu menu) {
		JMenuItem menuItem = null;
		// The two second-axis items and the two VIEW items share one group after the properties
		// separator. Each of them uses its label text as its tooltip.
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Második tengely létrehozása");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Második tengely létrehozása" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.REMOVE_SECOND_AXIS
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20336(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Második tengely eltávolítása");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Második tengely eltávolítása" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.VIEW0
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20337(JMenu menu) {
		JMenuItem menuItem = null;
		// VIEW0 is labelled as moving to the first axis and VIEW1 to the second, so the index in
		// these ids counts from zero.
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Első tengelyhez mozgatás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Első tengelyhez mozgatás" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build and configure a JMenuItem for a command (WmiCommand) linked
	 * to a menu option. This command's menuItem command id is:
	 *    Plot.Axes.VIEW1
	 * @param menu	 JMenu that this JMenuItem is being added to
	 * @return	 A menu object (JMenuItem) to be added to the parent menu
	 */
	private JMenuItem buildItem20338(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

		if (commandProxy != null) {
			menuItem = commandProxy.createMenuItem("Második tengelyhez mozgatás");
			if (menuItem != null) {
				menuItem.addActionListener(commandProxy);
				menuItem.setToolTipText( "Második tengelyhez mozgatás" );
				commandProxy.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


}
