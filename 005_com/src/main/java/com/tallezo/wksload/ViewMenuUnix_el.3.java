package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds Greek-labelled pieces of the View menu. Each entry comes from a command proxy looked up
 * by key, and any entry whose command or menu item cannot be obtained is left out instead of
 * raising an error.
 */
public class ViewMenuUnix_el implements WmiMenuBuilder {
	
	/**
	 * Returns null when no command proxy exists for the key or the command yields no menu item.
	 * Every caller checks for null before adding the result.
	 */
	private JMenuItem buildItem3763(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if (command != null) {
			menuItem = command.createMenuItem("150%");
			if (menuItem != null) {
				// The command itself is the action listener, so choosing the item dispatches
				// straight to that command.
				menuItem.addActionListener(command);
				// This runs only after the item exists and has its action listener. It receives
				// both the menu the item belongs to and the item itself.
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Builds the palettes menu. The order of the add calls is the order the entries appear: the
	 * arrange item, the show-palette submenu, two items, then two pairs, each pair preceded by a
	 * separator.
	 */
	private void buildMenu395(JMenu menu) {
		menu.setText("Παλέτες (P)");
		// This letter must match the "(P)" shown in the menu text. Change both together.
		menu.setMnemonic('P');
		
		JMenuItem item = null;
		
		item = buildItem3764(menu);
		if (item != null) {
			menu.add(item);
		}
		// The submenu is filled before it is attached. It is added whether or not any of its items
		// were built, so it can appear with no entries.
		JMenu subMenu = new JMenu();
		buildMenu396(subMenu);
		menu.add(subMenu);
		item = buildItem3800(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3801(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Separators are added unconditionally. If every item on one side of a separator comes
		// back null, adjacent separators can appear.
		menu.addSeparator();
		item = buildItem3802(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3803(menu);
		if (item != null) {
			menu.add(item);
		}
		
		menu.addSeparator();
		item = buildItem3804(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3805(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	private JMenuItem buildItem3764(JMenu menu) {
		JMenuItem menuItem = null;
		
		// If this lookup fails, the palettes menu simply starts with the show-palette submenu.
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
		if (command != null) {
			// The label is passed as escaped text with a trailing "(A)". The mnemonic set below
			// depends on that letter staying in the label.
			menuItem = command.createMenuItem("\u03a4\u03b1\u03ba\u03c4\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7 \u03a0\u03b1\u03bb\u03b5\u03c4\u03ce\u03bd... (A)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Τοποθέτηση και προβολή παλετών");
				// This mnemonic matches the "(A)" at the end of the label. Keep the two in sync.
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fills the show-palette submenu in on-screen order. There are 16 palette entries (3765 to
	 * 3780), a separator, 8 alphabet entries (3781 to 3788), another separator, then 11 more (3789
	 * to 3799). Unlike its parent, this submenu gets no mnemonic.
	 */
	private void buildMenu396(JMenu menu) {
		menu.setText("Εμφάνιση Παλέτας");
		
		JMenuItem item = null;
		
		item = buildItem3765(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3766(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3767(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3768(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3769(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3770(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3771(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3772(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3773(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3774(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3775(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3776(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3777(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3778(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3779(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3780(menu);
		if (item != null) {
			menu.add(item);
		}
		
		menu.addSeparator();
		item = buildItem3781(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3782(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3783(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3784(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3785(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3786(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3787(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3788(menu);
		if (item != null) {
			menu.add(item);
		}
		
		menu.addSeparator();
		item = buildItem3789(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3790(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3791(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3792(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3793(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3794(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3795(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3796(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3797(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3798(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3799(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	/**
	 * Same pattern as every palette entry here. The key string alone selects the command, and the
	 * label is only passed to createMenuItem, so editing the label does not change which command
	 * runs.
	 */
	private JMenuItem buildItem3765(JMenu menu) {
		JMenuItem menuItem = null;
		
		// The key must match a registered command name exactly. If it does not, the proxy is null
		// and the entry silently disappears from the submenu.
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
		if (command != null) {
			menuItem = command.createMenuItem("Αγαπημένα");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3766(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
		if (command != null) {
			menuItem = command.createMenuItem("Νέφος Maple");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3767(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
		if (command != null) {
			menuItem = command.createMenuItem("Μεταβλητές");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3768(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
		if (command != null) {
			menuItem = command.createMenuItem("Expression-Variables");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3769(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		if (command != null) {
			menuItem = command.createMenuItem("Παράσταση");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3770(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (command != null) {
			menuItem = command.createMenuItem("Διαφορικός Λογισμός");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3771(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (command != null) {
			menuItem = command.createMenuItem("Πίνακας");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3772(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (command != null) {
			menuItem = command.createMenuItem("Διάταξη");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3773(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (command != null) {
			menuItem = command.createMenuItem("Στοιχεία");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3774(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (command != null) {
			menuItem = command.createMenuItem("Αναγνώριση Χειρογράφου");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3775(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
		if (command != null) {
			menuItem = command.createMenuItem("Μονάδες (SI)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3776(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Μονάδες (FPS)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3777(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (command != null) {
			menuItem = command.createMenuItem("Με εμφάσεις");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3778(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if (command != null) {
			menuItem = command.createMenuItem("Student Random Variables");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3779(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (command != null) {
			menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3780(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (command != null) {
			menuItem = command.createMenuItem("Group Constructors");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3781(JMenu menu) {
		JMenuItem menuItem = null;
		
		// Upper and lower extended-Roman entries are built as a pair and sit next to each other in
		// the group after the first separator. Moving one without the other splits them.
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (command != null) {
			menuItem = command.createMenuItem("Επέκταση Ρωμαϊκών Κεφαλαία");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3782(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (command != null) {
			menuItem = command.createMenuItem("Επέκταση Ρωμαϊκών Πεζά");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3783(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (command != null) {
			menuItem = command.createMenuItem("Διακριτικά Σημεία");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildItem3784(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (command != null) {
			menuItem = command.createMenuItem("Ελληνικά");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
}
