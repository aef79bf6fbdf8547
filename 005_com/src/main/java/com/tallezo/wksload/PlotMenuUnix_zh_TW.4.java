package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Class to build a <code>WmiCommand</code> defined menu
 */
public class PlotMenuUnix_zh_TW implements WmiMenuBuilder {
	private JMenuItem buildItem19701(JMenu parentMenu) {
		JMenuItem newItem = null;
		// The lookup can return null when no command is registered under this name. The method
		// then returns null and the caller leaves the entry out instead of failing. Every
		// buildItem method in this class follows the same rule.
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			// The label is the glossiness value and matches the numeric suffix of the command
			// name, for example GLOSSINESS00 is 0.0, GLOSSINESS25 is 0.25 and GLOSSINESS100 is
			// 1.0. The value after "=" in the tooltip repeats it. Keep the label, tooltip and
			// command name in step when adding a level.
			newItem = cmdProxy.createMenuItem("0.0"); //$NON-NLS-1$
			if(newItem != null) {
				// Registering the command as the action listener is what makes choosing the item
				// run the command. Without it the item would show but do nothing.
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.0"); //$NON-NLS-1$
				// This takes the parent menu as well as the item, so it runs only after
				// createMenuItem returned an item. The caller adds the item to the menu only after
				// this method returns.
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19702(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("0.25"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.25"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19703(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("0.5"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.5"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19704(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("0.75"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.75"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19705(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("1.0"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=1.0"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19706(JMenu parentMenu) {
		JMenuItem newItem = null;
		// This is the only glossiness command without a numeric suffix. Its label and tooltip
		// carry no value, unlike the five fixed levels above.
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u8A2D\u5B9A..."); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private void buildMenu2625(JMenu parentMenu) {
		// The mnemonic letter is repeated in parentheses at the end of the menu text. If one
		// changes, change the other so the shown hint matches the key.
		parentMenu.setText("\u65B9\u5411\u5B9A\u4F4D (O)"); //$NON-NLS-1$
		parentMenu.setMnemonic('O');

		JMenuItem lastAction = null;
		JMenuItem subItem = null;
		// Items appear in the menu in the order of these calls. A null result skips that position
		// without moving the later items.
		subItem = buildItem19707(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19708(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19709(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19710(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19711(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19712(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19713(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		// This separator is added even when the PROJECTION item is not built, which would leave it
		// as the last entry.
		parentMenu.addSeparator();
		subItem = buildItem19714(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
	}
	
	private JMenuItem buildItem19707(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			// The Orient and Light items set no tooltip, unlike the glossiness and axes items.
			newItem = cmdProxy.createMenuItem("\u9810\u8A2D\u503C"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19708(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u9810\u8A2D\u65CB\u8F49\u91CF"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19709(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u9810\u8A2D\u5E73\u79FB\u91CF"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19710(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u9810\u8A2D\u5C3A\u5BF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19711(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("X \u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19712(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("Y \u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19713(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("Z \u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19714(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u6295\u5F71"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private void buildMenu2626(JMenu parentMenu) {
		parentMenu.setText("\u4EAE\u5EA6 (H)"); //$NON-NLS-1$
		parentMenu.setMnemonic('H');

		JMenuItem lastAction = null;
		JMenuItem subItem = null;
		// This menu follows the same pattern with six entries and no separators. Each entry is
		// left out if its command is missing.
		subItem = buildItem19715(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19716(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19717(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19718(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19719(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19720(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
	}
	
	private JMenuItem buildItem19715(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u7121"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19716(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4EAE\u5EA6 1"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19717(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4EAE\u5EA6 2"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19718(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4EAE\u5EA6 3"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19719(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4EAE\u5EA6 4"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19720(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u4F7F\u7528\u8005\u81EA\u8A02"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private void buildMenu2627(JMenu parentMenu) {
		parentMenu.setText("\u5EA7\u6A19\u8EF8 (A)"); //$NON-NLS-1$
		parentMenu.setMnemonic('A');

		JMenuItem lastAction = null;
		JMenuItem subItem = null;
		subItem = buildItem19721(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19722(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19723(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19724(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		// Separators are added whether or not the items around them were built. If the commands on
		// one side are not registered, two separators can end up next to each other or at the end
		// of the menu.
		parentMenu.addSeparator();
		subItem = buildItem19725(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		parentMenu.addSeparator();
		subItem = buildItem19726(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		parentMenu.addSeparator();
		subItem = buildItem19727(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19728(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19729(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19730(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		parentMenu.addSeparator();
		// The submenu is filled by buildMenu2628 before it is attached. Unlike the items, it is
		// added without a null check, so it always sits between these two separators, even if
		// buildMenu2628 gives it no entries.
		JMenu childMenu = new JMenu();
		buildMenu2628(childMenu);
		parentMenu.add(childMenu);
		parentMenu.addSeparator();
		subItem = buildItem19743(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
		subItem = buildItem19744(parentMenu);
		if(subItem != null) {
			parentMenu.add(subItem);
		}
	}
	
	private JMenuItem buildItem19721(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			// The mnemonic matches the "(N)" in the label. The item mnemonics N, B, F, O and P are
			// all different within this menu, so keyboard selection has only one match.
			newItem = cmdProxy.createMenuItem("\u4E00\u822C\u5EA7\u6A19\u8EF8 (N)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u4E00\u822C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				newItem.setMnemonic('N');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19722(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u7BB1\u578B\u5EA7\u6A19\u8EF8 (B)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u7BB1\u578B\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				newItem.setMnemonic('B');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19723(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u6846\u578B\u5EA7\u6A19\u8EF8 (F)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u6846\u578B\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				newItem.setMnemonic('F');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19724(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u7121\u5EA7\u6A19\u8EF8 (O)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u7121\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				newItem.setMnemonic('O');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19725(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			// Label and tooltip use the same text here, and this entry sets no mnemonic.
			newItem = cmdProxy.createMenuItem("\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19726(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u6027\u8CEA... (P)"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u8B8A\u66F4\u5EA7\u6A19\u8EF8\u6027\u8CEA"); //$NON-NLS-1$
				newItem.setMnemonic('P');
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19727(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u5EFA\u7ACB\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u5EFA\u7ACB\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19728(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19729(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u79FB\u81F3\u7B2C\u4E00\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u79FB\u81F3\u7B2C\u4E00\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

	private JMenuItem buildItem19730(JMenu parentMenu) {
		JMenuItem newItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true); //$NON-NLS-1$
		if(cmdProxy != null) {
			newItem = cmdProxy.createMenuItem("\u79FB\u81F3\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
			if(newItem != null) {
				newItem.addActionListener(cmdProxy);
				newItem.setToolTipText("\u79FB\u81F3\u7B2C\u4E8C\u5EA7\u6A19\u8EF8"); //$NON-NLS-1$
				cmdProxy.addMenuListeners(parentMenu, newItem);
			}
		}
		return newItem;
	}

}
