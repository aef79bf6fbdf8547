package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/*
 * Builds the Mac View menu for the Greek locale: palette entries,
 * palette-dock entries and zoom entries.
 */
public class ViewMenuMac_el implements WmiMenuBuilder
{

    /**
     * Pattern shared by every item builder below. It returns null when no command is registered
     * under the name, or when the command gives back no item, so callers must null-check before
     * adding. The command name is the lookup key and stays the same in every locale; only the
     * label passed to createMenuItem is the Greek text the user sees.
     */
    private JMenuItem buildItem5777(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Κυριλλικά");
			if (item != null)
			{
				// The command proxy is also the action listener, so choosing the item runs that
				// command. The menu listeners are hooked up only after the item exists, and they
				// get both the parent menu and the item.
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5778(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Καλλιγραφικά");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5779(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Ανοικτού Τύπου");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5780(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Μεσαιωνικού Τύπου");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5781(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Κοινά Σύμβολα");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5782(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σχέσεων");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5783(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σχεσιακά Περίκλεισης");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5784(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Τελεστές");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5785(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Μεγάλοι Τελεστές");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5786(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Αναίρεσης");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5787(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Αγκύλες");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5788(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Βέλη");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5789(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σταθερές και Σύμβολα");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5790(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Στίξεως");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5791(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Διάφορα");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5792(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Εμφάνιση 'Ολων των Παλετών");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5793(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Εμφάνιση Προεπιλεγμένων Παλετών");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5794(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Πλήρης Ανάπτυξη Παλετών");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5795(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σύμπτυξη Ολων των Παλετών");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5796(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Ανάπτυξη Αγκυρώσεων ");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				// Dock entries are the only palette items with a tooltip. It is set on the created
				// item because createMenuItem takes only the label.
				item.setToolTipText("Πλήρης Ανάπτυξη αγκυρώσεων παλετών");
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5797(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σύμπτυξη Αγκυρώσεων ");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Συμπτύσσει όλες τις αγκυρώσεις παλετών");
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * Fills the zoom submenu. Items appear in the order the builders are called, so reordering
     * these calls reorders the menu. A builder that returns null is skipped, so the menu closes up
     * with no gap.
     */
    private void buildMenu565(final JMenu menu)
    {
		menu.setText("Συντελεστής Μεγέθυνσης ");
		JMenuItem item = null;
		item = buildItem5798(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5799(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5800(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5801(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5802(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5803(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5804(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5805(menu);
		if (item != null)
		{
			menu.add(item);
		}
		// The separator is always added, even if none of the eight entries above was created; in
		// that case the submenu opens with a separator. It splits the first eight entries from the
		// last two.
		menu.addSeparator();
		item = buildItem5806(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5807(menu);
		if (item != null)
		{
			menu.add(item);
		}

	}

    private JMenuItem buildItem5798(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Default");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Zoom To Default");
				// "meta" is the Command key on the Mac. The digit gives the entry's place in the
				// zoom list, not the percentage: meta 0 is Default, meta 1 is 75%, meta 2 is 100%
				// and meta 3 is 125%. KeyStroke.getKeyStroke returns null for a string it cannot
				// parse, and then the item has no shortcut.
				item.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5799(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("75%");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Μεγέθυνση 75%");
				// The shortcut is meta 1 for 75%, following on from meta 0 for Default.
				item.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5800(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("100%");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Μεγέθυνση 100%");
				// The shortcut is meta 2 for 100%. It is not tied to the value itself, so changing
				// the zoom levels means renumbering these digits by hand.
				item.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5801(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("125%");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Μεγέθυνση 125%");
				// The shortcut is meta 3 for 125%, the last of the numbered zoom shortcuts shown
				// here.
				item.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

}
