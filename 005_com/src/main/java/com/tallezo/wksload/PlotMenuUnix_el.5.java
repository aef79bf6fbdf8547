package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Plot submenus with Greek labels. Every item is tied to a command looked up by its
 * dotted name. A command that cannot be found, or that yields no menu item, is left out of the
 * menu instead of leaving a gap.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder {
	
	/**
	 * Create the menu item for the command "Plot.Orient.DEFAULT_SCALE".
	 */
	private JMenuItem buildItem19862( JMenu menu ) {

		JMenuItem item = null;

		// The id string has to match the name the command was registered under. If it does not,
		// the proxy comes back null and the item quietly disappears from the menu.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

		// A null proxy skips all setup and returns null. The caller checks for this and adds
		// nothing.
		if (proxy != null)
		{
			// createMenuItem can also return null. The inner check keeps listeners off a null
			// item, and the null is passed back to the caller unchanged.
			item = proxy.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03bf \u039c\u03ad\u03b3\u03b5\u03b8\u03bf\u03c2");

			if (item != null)
			{
				// The command proxy is its own ActionListener, so choosing the item runs that
				// command. Without this line the item would show but do nothing.
				item.addActionListener(proxy);
				// This takes the enclosing menu as well as the item. Inside a submenu it must be
				// the submenu, not the top-level menu, which is why each builder passes on the
				// menu it was given.
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Orient.X_AXIS".
	 */
	private JMenuItem buildItem19863( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac X");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Orient.Y_AXIS".
	 */
	private JMenuItem buildItem19864( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac Y");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Orient.Z_AXIS".
	 */
	private JMenuItem buildItem19865( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0391\u03be\u03c9\u03bd \u03ba\u03b1\u03c4\u03ac Z");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Orient.PROJECTION".
	 */
	private JMenuItem buildItem19866( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Update the menu (sub-menu) titled "Lighting".
	 */
	private void buildMenu2645( JMenu menu ) 
	{
		// The "(h)" in the title gives the Latin mnemonic letter a visible place to be underlined,
		// since the Greek text has no Latin 'h'.
		menu.setText("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 (h)");
		menu.setMnemonic('h');


		JMenuItem lastItem = null;


		//Add menu item:  Κανένα
		JMenuItem item = buildItem19867(menu);
		// Each item is added only when its builder returned one. Items keep their call order, so
		// reordering these blocks reorders the menu.
		if (item != null)
		{
			menu.add(item);
		}

		//Add menu item:  Φωτισμός 1
		JMenuItem item1 = buildItem19868(menu);
		if (item1 != null)
		{
			menu.add(item1);
		}

		//Add menu item:  Φωτισμός 2
		JMenuItem item2 = buildItem19869(menu);
		if (item2 != null)
		{
			menu.add(item2);
		}

		//Add menu item:  Φωτισμός 3
		JMenuItem item3 = buildItem19870(menu);
		if (item3 != null)
		{
			menu.add(item3);
		}

		//Add menu item:  Φωτισμός 4
		JMenuItem item4 = buildItem19871(menu);
		if (item4 != null)
		{
			menu.add(item4);
		}

		//Add menu item:  Χρήστης
		JMenuItem item5 = buildItem19872(menu);
		if (item5 != null)
		{
			menu.add(item5);
		}
	}

	/**
	 * Create the menu item for the command "Plot.Light.NONE".
	 */
	private JMenuItem buildItem19867( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.LIGHT_1".
	 */
	private JMenuItem buildItem19868( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 1");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.LIGHT_2".
	 */
	private JMenuItem buildItem19869( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 2");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.LIGHT_3".
	 */
	private JMenuItem buildItem19870( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 3");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.LIGHT_4".
	 */
	private JMenuItem buildItem19871( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a6\u03c9\u03c4\u03b9\u03c3\u03bc\u03cc\u03c2 4");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Light.USER".
	 */
	private JMenuItem buildItem19872( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2");

			if (item != null)
			{
				item.addActionListener(proxy);
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Update the menu (sub-menu) titled "Axes".
	 */
	private void buildMenu2646( JMenu menu ) 
	{
		// The title begins with a Latin 'A', not a Greek capital alpha. Swing underlines the first
		// matching character, so the mnemonic shows on that first letter rather than on the "(A)".
		menu.setText("A\u03be\u03bf\u03bd\u03b5\u03c2 (A)");
		// setMnemonic with a char maps lowercase to the uppercase key code. 'A' and 'a' would
		// behave the same here.
		menu.setMnemonic('A');


		JMenuItem lastItem = null;


		//Add menu item:  Τυπικό
		JMenuItem item = buildItem19873(menu);
		// Separators in this menu are added unconditionally. A group whose commands all resolve to
		// null still leaves its separators behind, and they can end up next to each other.
		if (item != null)
		{
			menu.add(item);
		}

		//Add menu item:  Σε Κύβο
		JMenuItem item6 = buildItem19874(menu);
		if (item6 != null)
		{
			menu.add(item6);
		}

		//Add menu item:  Περιγεγραμμένο
		JMenuItem item7 = buildItem19875(menu);
		if (item7 != null)
		{
			menu.add(item7);
		}

		//Add menu item:  Κανένα
		JMenuItem item8 = buildItem19876(menu);
		if (item8 != null)
		{
			menu.add(item8);
		}

		// Add a menu separator.
		menu.addSeparator();


		//Add menu item:  Δείξε την προεπιλεγμένη προβολή
		JMenuItem item9 = buildItem19877(menu);
		if (item9 != null)
		{
			menu.add(item9);
		}

		// Add a menu separator.
		menu.addSeparator();


		//Add menu item:  Ιδιότητες...
		JMenuItem item10 = buildItem19878(menu);
		if (item10 != null)
		{
			menu.add(item10);
		}

		// Add a menu separator.
		menu.addSeparator();


		//Add menu item:  Δημιουργία δεύτερου άξονα
		JMenuItem item11 = buildItem19879(menu);
		if (item11 != null)
		{
			menu.add(item11);
		}

		//Add menu item:  Αφαίρεση δεύτερου άξονα
		JMenuItem item12 = buildItem19880(menu);
		if (item12 != null)
		{
			menu.add(item12);
		}

		//Add menu item:  Μετακίνηση στον πρώτο άξονα
		JMenuItem item13 = buildItem19881(menu);
		if (item13 != null)
		{
			menu.add(item13);
		}

		//Add menu item:  Μετακίνηση στο δεύτερο άξονα
		JMenuItem item14 = buildItem19882(menu);
		if (item14 != null)
		{
			menu.add(item14);
		}

		// Add a menu separator.
		menu.addSeparator();


		// The submenu is filled completely before it is attached. Its own items register listeners
		// against holderMenu, not against this menu.
		JMenu holderMenu;

		// Build Submenu
		holderMenu = new JMenu();
		// A fresh JMenu is built on each call, so calling buildMenu2646 twice on one menu would
		// add a second copy of the submenu as well as duplicate items.
		buildMenu2647(holderMenu);
		menu.add(holderMenu);


		// Add a menu separator.
		menu.addSeparator();


		JMenuItem item32 = buildItem19895(menu);
		if (item32 != null)
		{
			menu.add(item32);
		}

		JMenuItem item33 = buildItem19896(menu);
		if (item33 != null)
		{
			menu.add(item33);
		}
	}

	/**
	 * Create the menu item for the command "Plot.Axes.NORMAL3D".
	 */
	private JMenuItem buildItem19873( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

		if (proxy != null)
		{
			// The Latin letter in parentheses matches the mnemonic set below. Changing one without
			// the other leaves the underline and the key out of step.
			item = proxy.createMenuItem("\u03a4\u03c5\u03c0\u03b9\u03ba\u03cc (N)");

			if (item != null)
			{
				item.addActionListener(proxy);
				// The tooltip and mnemonic are set only when both the proxy and the item exist, so
				// a missing command never leaves a half-configured item.
				item.setToolTipText("\u03a4\u03c5\u03c0\u03b9\u03ba\u03cc \u03a3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
				// Item mnemonics only act while this menu is open. Two items in the same menu
				// should not share a letter, and N, B, F, O and P are already taken here.
				item.setMnemonic('N');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.BOX3D".
	 */
	private JMenuItem buildItem19874( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a3\u03b5 \u039a\u03cd\u03b2\u03bf (B)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u039a\u03c5\u03b2\u03b9\u03ba\u03cc \u03c3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('B');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.FRAME3D".
	 */
	private JMenuItem buildItem19875( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u03a0\u03b5\u03c1\u03b9\u03b3\u03b5\u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03bd\u03bf (F)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u03a0\u03b5\u03c1\u03b9\u03b3\u03b5\u03b3\u03c1\u03b1\u03bc\u03bc\u03ad\u03bd\u03bf \u03c3\u03c4\u03c5\u03bb \u03ac\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('F');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.NONE3D".
	 */
	private JMenuItem buildItem19876( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

		if (proxy != null)
		{
			// This reuses the same Greek label as the lighting "NONE" item but is bound to
			// Plot.Axes.NONE3D. The command name alone decides which action runs.
			item = proxy.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1 (O)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1 \u03c3\u03c4\u03c5\u03bb \u0386\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('O');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.SET_DEFAULT_VIEW".
	 */
	private JMenuItem buildItem19877( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

		if (proxy != null)
		{
			// This label and the tooltip below are the same string, and no mnemonic is set. The
			// item can be reached only by pointer or arrow keys.
			item = proxy.createMenuItem("\u0394\u03b5\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03b7 \u03c0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u0394\u03b5\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03b7 \u03c0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.PROPERTIES".
	 */
	private JMenuItem buildItem19878( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0399\u03b4\u03b9\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2... (P)");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u03b9\u03b4\u03b9\u03bf\u03c4\u03ae\u03c4\u03c9\u03bd \u03ac\u03be\u03bf\u03bd\u03b1");
				item.setMnemonic('P');
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.CREATE_SECOND_AXIS".
	 */
	private JMenuItem buildItem19879( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.REMOVE_SECOND_AXIS".
	 */
	private JMenuItem buildItem19880( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf\u03c5 \u03ac\u03be\u03bf\u03bd\u03b1");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.VIEW0".
	 */
	private JMenuItem buildItem19881( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

		if (proxy != null)
		{
			// Both axis-switch items are built whenever their commands resolve. Any enabling or
			// disabling based on whether a second axis exists is left to the command.
			item = proxy.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03c0\u03c1\u03ce\u03c4\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03c0\u03c1\u03ce\u03c4\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Create the menu item for the command "Plot.Axes.VIEW1".
	 */
	private JMenuItem buildItem19882( JMenu menu ) {

		JMenuItem item = null;

		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

		if (proxy != null)
		{
			item = proxy.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");

			if (item != null)
			{
				item.addActionListener(proxy);
				item.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c3\u03c4\u03bf \u03b4\u03b5\u03cd\u03c4\u03b5\u03c1\u03bf \u03ac\u03be\u03bf\u03bd\u03b1");
				proxy.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Update the menu (sub-menu) titled "Επιγραφές".
	 */
	private void buildMenu2647( JMenu menu ) 
	{
		// The submenu gets a title but no mnemonic, so it cannot be opened by a letter key from
		// the parent menu.
		menu.setText("\u0395\u03c0\u03b9\u03b3\u03c1\u03b1\u03c6\u03ad\u03c2");


		JMenuItem lastItem = null;


		// These items carry no label comments. The order of the calls alone fixes their position
		// within each separator group.
		JMenuItem item15 = buildItem19883(menu);
		if (item15 != null)
		{
			menu.add(item15);
		}

		JMenuItem item16 = buildItem19884(menu);
		if (item16 != null)
		{
			menu.add(item16);
		}

		JMenuItem item17 = buildItem19885(menu);
		if (item17 != null)
		{
			menu.add(item17);
		}

		// Add a menu separator.
		menu.addSeparator();


		JMenuItem item18 = buildItem19886(menu);
		if (item18 != null)
		{
			menu.add(item18);
		}

		JMenuItem item19 = buildItem19887(menu);
		if (item19 != null)
		{
			menu.add(item19);
		}

		JMenuItem item20 = buildItem19888(menu);
		if (item20 != null)
		{
			menu.add(item20);
		}

		// Add a menu separator.
		menu.addSeparator();


		JMenuItem item21 = buildItem19889(menu);
		if (item21 != null)
		{
			menu.add(item21);
		}

		JMenuItem item22 = buildItem19890(menu);
		if (item22 != null)
		{
			menu.add(item22);
		}

		JMenuItem item23 = buildItem19891(menu);
		if (item23 != null)
		{
			menu.add(item23);
		}

		// Add a menu separator.
		menu.addSeparator();


		JMenuItem item24 = buildItem19892(menu);
		if (item24 != null)
		{
			menu.add(item24);
		}

		JMenuItem item25 = buildItem19893(menu);
		if (item25 != null)
		{
			menu.add(item25);
		}

		JMenuItem item26 = buildItem19894(menu);
		if (item26 != null)
		{
			menu.add(item26);
		}
	}

}
