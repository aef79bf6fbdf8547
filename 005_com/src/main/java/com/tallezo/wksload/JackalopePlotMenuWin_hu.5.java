package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot context menus for Hungarian labels: axis labels, gridlines, legend, title and
 * caption, and the manipulator mode. Every entry is bound to a command proxy looked up by name, so
 * its label, tooltip and mnemonic are set here but its action lives in the command.
 */
public class JackalopePlotMenuWin_hu
	implements WmiMenuBuilder
{
	/**
	 * Each item builder returns null when no command proxy is found for its name or the command
	 * yields no menu item. Callers must test for null and skip the entry, so the menu is shorter
	 * rather than holding an empty slot.
	 */
	private JMenuItem buildItem13044(JMenu parent)
	{
		JMenuItem item = null;
		// The command name is the only link between this item and its action. A misspelled name
		// finds no proxy and drops the item silently instead of failing.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		
		if (command != null) {
			item = command.createMenuItem("V\u00edzszintes m\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				// The item reports its activation to the command itself. Without this listener the
				// entry would show but do nothing.
				item.addActionListener(command);
				
				item.setToolTipText("V\u00edzszintes tengely c\u00edmk\u00e9jenek m\u00f3dos\u00edt\u00e1sa");
				
				// This runs last, once the item is fully set up, and receives the same menu the
				// caller adds the item to. The caller must keep those two menus the same.
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13045(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		
		if (command != null) {
			item = command.createMenuItem("V\u00edzszintes elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("V\u00edzszintes tengely c\u00edmk\u00e9jenek elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13046(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		
		if (command != null) {
			item = command.createMenuItem("F\u00fcgg\u0151leges hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("F\u00fcgg\u0151leges tengely c\u00edmk\u00e9j\u00e9nek hozz\u00e1ad\u00e1s");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13047(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		
		if (command != null) {
			item = command.createMenuItem("F\u00fcgg\u0151leges m\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("F\u00fcgg\u0151leges tengely c\u00edmk\u00e9j\u00e9nek m\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13048(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		
		if (command != null) {
			item = command.createMenuItem("F\u00fcgg\u0151leges elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("F\u00fcgg\u0151leges tengely c\u00edmk\u00e9j\u00e9nek elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13049(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		
		if (command != null) {
			item = command.createMenuItem("Z Hozz\u00e1ad\u00e1s");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Z tengely c\u00edmke hozz\u00e1ad\u00e1s");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13050(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		
		if (command != null) {
			item = command.createMenuItem("Z m\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Z tengely c\u00edmke m\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13051(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		
		if (command != null) {
			item = command.createMenuItem("Z elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Z tengely c\u00edmke elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13052(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		
		if (command != null) {
			item = command.createMenuItem("M\u00e1sodlagos hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("M\u00e1sodlagos tengely c\u00edmke hozz\u00e1ad\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13053(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		
		if (command != null) {
			item = command.createMenuItem("M\u00e1sodlagos m\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("M\u00e1sodlagos tengely c\u00edmke m\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13054(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		
		if (command != null) {
			item = command.createMenuItem("M\u00e1sodlagos elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("M\u00e1sodlagos tengely c\u00edmke elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13055(JMenu parent)
	{
		JMenuItem item = null;
		// Toggles the default gridlines. The mnemonic set below is a space character, not a
		// letter.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		
		if (command != null) {
			item = command.createMenuItem("Kapcsol\u00f3  R\u00e1csvonalak");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Kapcsol\u00f3 R\u00e1csvonalak");
				
				item.setMnemonic(' ');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13056(JMenu parent)
	{
		JMenuItem item = null;
		// The trailing ellipsis in the label follows the convention for entries that open a
		// dialog.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		
		if (command != null) {
			item = command.createMenuItem("R\u00e1csvonalak Be\u00e1ll\u00edt\u00e1sai...");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("R\u00e1csvonalak Be\u00e1ll\u00edt\u00e1sainak M\u00f3dos\u00edt\u00e1sa");
				
				item.setMnemonic('R');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Fills the legend menu with its four command items and then the position submenu. The order
	 * of the add calls is the on-screen order.
	 */
	private void buildMenu1793(JMenu menu)
	{
		menu.setText("Jelmagyar\u00e1zat");
		
		menu.setMnemonic('J');
		
		// Subcomponent menu objects.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		// The assignment inside the test reuses one variable for every entry. Only non-null
		// results reach the menu.
		if ((menuItem = buildItem13057(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13058(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13059(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13060(menu)) != null) {
			menu.add(menuItem);
		}
		
		// The position submenu is built and appended on every call, even when none of its own
		// items resolve. In that case it appears with only its text.
		submenu = new JMenu();
		
		buildMenu1794(submenu);
		
		menu.add(submenu);
	}
	
	/**
	 * Unlike most builders here, this one and the next three give the legend items no tooltip. The
	 * two that add and remove a legend also set no mnemonic.
	 */
	private JMenuItem buildItem13057(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		
		if (command != null) {
			item = command.createMenuItem("Jelmagyar\u00e1zat mutat\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setMnemonic('J');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13058(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		
		if (command != null) {
			item = command.createMenuItem("Jelmagyar\u00e1zat M\u00f3dos\u00edt\u00e1sa...");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setMnemonic('J');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13059(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		
		if (command != null) {
			item = command.createMenuItem("Jelmagyar\u00e1zat hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13060(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		
		if (command != null) {
			item = command.createMenuItem("Jelmagyar\u00e1zat Elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Fills the legend position submenu with top, bottom, left and right, in that order. It adds
	 * no separators and no nested menus.
	 */
	private void buildMenu1794(JMenu menu)
	{
		menu.setText("Poz\u00edci\u00f3");
		
		menu.setMnemonic('P');
		
		// Subcomponent menu objects.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		if ((menuItem = buildItem13061(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13062(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13063(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13064(menu)) != null) {
			menu.add(menuItem);
		}
		
	}
	
	private JMenuItem buildItem13061(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		
		if (command != null) {
			item = command.createMenuItem("Teteje");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Teteje");
				
				item.setMnemonic('T');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13062(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		
		if (command != null) {
			item = command.createMenuItem("Alul");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Alul");
				
				item.setMnemonic('A');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13063(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		
		if (command != null) {
			item = command.createMenuItem("Bal");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Bal");
				
				// AbstractButton.setMnemonic(char) turns a lowercase letter into the uppercase key
				// code. This 'a' is therefore the same key as an 'A'.
				item.setMnemonic('a');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13064(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		
		if (command != null) {
			item = command.createMenuItem("Jobb");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Jobb");
				
				item.setMnemonic('J');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Title items come first, then a separator, then the caption items. Keep each add, edit and
	 * remove triple together when reordering.
	 */
	private void buildMenu1795(JMenu menu)
	{
		menu.setText("C\u00edm");
		
		menu.setMnemonic('C');
		
		// Subcomponent menu objects.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		if ((menuItem = buildItem13065(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13066(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13067(menu)) != null) {
			menu.add(menuItem);
		}
		
		// The separator is added unconditionally, whether or not the items on either side of it
		// were built.
		menu.addSeparator();
		
		if ((menuItem = buildItem13068(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13069(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13070(menu)) != null) {
			menu.add(menuItem);
		}
		
		
	}
	
	private JMenuItem buildItem13065(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		
		if (command != null) {
			item = command.createMenuItem("C\u00edm hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("C\u00edm hozz\u00e1ad\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13066(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		
		if (command != null) {
			item = command.createMenuItem("C\u00edm szerkeszt\u00e9se");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("C\u00edm szerkeszt\u00e9se");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13067(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		
		if (command != null) {
			item = command.createMenuItem("C\u00edm Elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("C\u00edm Elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13068(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		
		if (command != null) {
			item = command.createMenuItem("Felirat Hozz\u00e1ad\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Felirat Hozz\u00e1ad\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13069(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		
		if (command != null) {
			item = command.createMenuItem("Felirat M\u00f3dos\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Felirat M\u00f3dos\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	private JMenuItem buildItem13070(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		
		if (command != null) {
			item = command.createMenuItem("Felirat elt\u00e1vol\u00edt\u00e1sa");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Felirat elt\u00e1vol\u00edt\u00e1sa");
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * This builder is not called from any menu built in this class.
	 */
	private JMenuItem buildItem13071(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
		
		if (command != null) {
			item = command.createMenuItem("Ar\u00e1nyos\u00edt\u00e1s k\u00e9nyszer\u00edtett");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("V\u00e1lt\u00e1s Ar\u00e1nyos\u00edt\u00e1s K\u00e9nyszer\u00edtve");
				
				item.setMnemonic('o');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Fills the manipulator menu with its mode entries in a fixed order. Each entry appears only
	 * if its command resolves.
	 */
	private void buildMenu1796(JMenu menu)
	{
		menu.setText("Manipul\u00e1tor");
		
		menu.setMnemonic('M');
		
		// Subcomponent menu objects.
		JMenu submenu = null;
		JMenuItem menuItem = null;
		
		if ((menuItem = buildItem13072(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13073(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13074(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13075(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13076(menu)) != null) {
			menu.add(menuItem);
		}
		
		if ((menuItem = buildItem13077(menu)) != null) {
			menu.add(menuItem);
		}
		
	}
	
	/**
	 * The point probe mode item. Its label and tooltip use the same text.
	 */
	private JMenuItem buildItem13072(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		
		if (command != null) {
			item = command.createMenuItem("Pont Vizsg\u00e1lat");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Pont Vizsg\u00e1lat");
				
				item.setMnemonic('P');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * The rotate mode item. Its tooltip is longer than its label.
	 */
	private JMenuItem buildItem13073(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		
		if (command != null) {
			item = command.createMenuItem("Elforgat\u00e1s");
			
			if (item != null) {
				item.addActionListener(command);
				
				item.setToolTipText("Az \u00e1br\u00e1zol\u00e1s elforgat\u00e1sa");
				
				item.setMnemonic('E');
				
				command.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
}
