package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus as Swing components, one method per menu and one per item. Each item is
 * bound to a WmiCommand looked up by its dotted name; an item whose command cannot be found is
 * dropped rather than shown disabled.
 */
public class PlotMenuMac_zh_TW implements WmiMenuBuilder {

	/**
	 * Every buildItem method follows this pattern: look up the command, create the item from it,
	 * register the command as the item's action listener, set a tooltip if there is one, and hook
	 * the command to the menu that will hold the item. Returns null when no item could be made.
	 */
	private JMenuItem buildItem16083(JMenu menu) {
		JMenuItem item = null;
		// A null proxy means no item is built, and the caller then leaves this entry out of the
		// menu entirely.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			// createMenuItem may itself return null, which is handled the same way as a missing
			// command.
			item = cmd.createMenuItem("\u65b0\u589e\u6C34\u5E73\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				// Menu listeners are attached after the action listener and only for an item that
				// was actually created, so a null item never reaches the command.
				cmd.addMenuListeners(menu, item);
			}
		}
		// The returned item is not yet added to the menu; the calling buildMenu method does that.
		return item;
	}	
	private JMenuItem buildItem16084(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u6C34\u5E73\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16085(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u6C34\u5E73\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16086(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u5782\u76F4\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16087(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u5782\u76F4\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16088(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u5782\u76F4\u6A19\u7C64");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16089(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E Z \u8EF8");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E Z \u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16090(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F Z \u8EF8");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F Z \u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16091(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664 Z \u8EF8");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664 Z \u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16092(JMenu menu) {
		JMenuItem item = null;
		// The 1Y suffix keeps this group distinct from the 0X, 0Y and 0Z label commands above; the
		// suffix must match the registered command name exactly, or the lookup returns null and
		// the item disappears.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u7B2C\u4E8C\u5EA7\u6A19");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16093(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u7B2C\u4E8C\u5EA7\u6A19");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16094(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16095(JMenu menu) {
		JMenuItem item = null;
		// Unlike the label items, this command name has no axis suffix.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u986F\u793A\u683C\u7DDA ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u986F\u793A\u683C\u7DDA");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16096(JMenu menu) {
		JMenuItem item = null;
		// Unlike the label items, this command name has no axis suffix.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u683C\u7DDA\u6027\u8CEA... ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u8B8A\u66F4\u683C\u7DDA\u6027\u8CEA");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Sets the menu's own label, adds each legend item that could be built, in a fixed order, then
	 * appends the position submenu last.
	 */
	private void buildMenu2173(JMenu menu) {
		menu.setText("\u5716\u4F8B ");
		JMenuItem item = null;
		JMenu submenu = null;
		item = buildItem16097(menu);
		// Skipping null items keeps the menu free of gaps when a command is not available.
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16098(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16099(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16100(menu);
		if (item!=null) {
			menu.add(item);
		}
		// The position submenu is always created and added, even if none of its four items are
		// built; in that case it appears as an empty submenu.
		submenu = new JMenu();
		// The submenu's label is set inside buildMenu2174, so it must be built before or after
		// being added, but never left unbuilt, or it shows with no text.
		buildMenu2174(submenu);
		menu.add(submenu);
	}
	/**
	 * The legend items do not call setToolTipText, so they show no tooltip.
	 */
	private JMenuItem buildItem16097(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u986F\u793A\u5716\u4F8B ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16098(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u5716\u4F8B... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16099(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u5716\u4F8B");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16100(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u5716\u4F8B");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Fills the given menu with the four position items, in the order top, bottom, left, right,
	 * skipping any that could not be built.
	 */
	private void buildMenu2174(JMenu menu) {
		menu.setText("\u4F4D\u7F6E ");
		JMenuItem item = null;
		item = buildItem16101(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16102(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16103(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16104(menu);
		if (item!=null) {
			menu.add(item);
		}
	}
	private JMenuItem buildItem16101(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u4E0A\u65B9 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u4E0A");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16102(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u4E0B\u65B9 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u4E0B");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16103(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u5DE6\u65B9 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u5DE6");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16104(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u53F3\u65B9");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u53F3");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Title items come first and caption items second, with a separator between the two groups;
	 * each group keeps the order add, edit, remove.
	 */
	private void buildMenu2175(JMenu menu) {
		menu.setText("\u6A19\u984C ");
		JMenuItem item = null;
		item = buildItem16105(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16106(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16107(menu);
		if (item!=null) {
			menu.add(item);
		}
		// The separator is added whether or not any of the three items above it were built, so if
		// all three command proxies are null, the menu opens with a separator.
		menu.addSeparator();
		item = buildItem16108(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16109(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16110(menu);
		if (item!=null) {
			menu.add(item);
		}
	}
	private JMenuItem buildItem16105(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u6A19\u984C");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u6A19\u984C");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16106(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u6A19\u984C");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u6A19\u984C");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16107(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u6A19\u984C");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u6A19\u984C");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16108(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65B0\u589E\u8AAA\u660E");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65B0\u589E\u8AAA\u660E");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16109(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u7DE8\u8F2F\u8AAA\u660E");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u7DE8\u8F2F\u8AAA\u660E");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16110(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u79FB\u9664\u8AAA\u660E");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u79FB\u9664\u8AAA\u660E");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16111(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u9650\u5236\u7E2E\u653E ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u5207\u63DB\u7E2E\u653E\u9650\u5236");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	/**
	 * Adds only the items whose commands resolve, in the fixed order listed here.
	 */
	private void buildMenu2176(JMenu menu) {
		menu.setText("\u63A7\u5236\u5668 ");
		JMenuItem item = null;
		item = buildItem16112(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16113(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16114(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16115(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16116(menu);
		if (item!=null) {
			menu.add(item);
		}
		item = buildItem16117(menu);
		if (item!=null) {
			menu.add(item);
		}
	}
	/**
	 * The menu passed in is the one the item will be added to, so the command's menu listeners are
	 * bound to that same menu.
	 */
	private JMenuItem buildItem16112(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u9EDE\u63A2\u6E2C ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u9EDE\u63A2\u6E2C");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildItem16113(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\u65CB\u8F49 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("\u65CB\u8F49\u5716\u9762");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}	

}
