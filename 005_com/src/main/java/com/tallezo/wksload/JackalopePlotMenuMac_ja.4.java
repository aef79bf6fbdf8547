package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese plot menus for the Mac menu bar from named commands. Each item is found by
 * its command name, so a label can change freely but the name must match the registered command
 * exactly. An item whose command proxy or menu item comes back null is left out, and the menu
 * closes up around it.
 */
public class JackalopePlotMenuMac_ja implements WmiMenuBuilder
{

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS00"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14077(JMenu parent)
	{
		// Starting at null means that every path which skips building returns null. The menu
		// builders test for null before adding.
		JMenuItem menuItem = null;
		// The lookup string is the only link between this item and its command. Every lookup in
		// this class passes true as the second argument. A null result means no item is built and
		// null is returned to the caller.
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS00", true);
		if (cmd != null)
		{
			// Command names give glossiness as a percent, while labels give it as a fraction. For
			// example, GLOSSINESS25 shows "0.25" and GLOSSINESS100 shows "1.0". The tooltip
			// repeats the same fraction.
			menuItem = cmd.createMenuItem("0.0");
			if (menuItem != null)
			{
				// The command itself is the action listener, so choosing the item calls cmd
				// directly with no separate handler.
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=0.0 に設定");
				// This runs before the caller adds the item to parent, so the listeners are
				// attached while the item is not yet a child of the menu. Keep that order if the
				// add is ever moved into this method.
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS25"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14078(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS25", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("0.25");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=0.25 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS50"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14079(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS50", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("0.5");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=0.5 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS75"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14080(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS75", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("0.75");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=0.75 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS100"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14081(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS100", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("1.0");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度=1.0 に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Glossiness.GLOSSINESS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14082(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Glossiness.GLOSSINESS", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("設定...");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("光沢度の設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu "Plot.Orient"
	 *
	 * @param parent The parent of this menu
	 */
	private void buildMenu1922(JMenu parent)
	{
		// The title is set here, so a caller only needs to pass an empty JMenu. Items appear in
		// call order: the four reset entries, the three axis views, then Projection after a
		// separator.
		parent.setText("軸方向 ");
		JMenu currentMenu = null;
		JMenuItem menuItem;
		JMenu menu = null;
		menuItem = buildItem14083(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14084(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14085(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14086(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14087(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14088(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14089(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		// Separators are added whether or not the items around them were built. If a whole group
		// comes back null, two separators can sit side by side, or one can end up at the top or
		// bottom of the menu.
		parent.addSeparator();
		menuItem = buildItem14090(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
	}

	/**
	 * Build the menu item with name "Plot.Orient.DEFAULT_SETTINGS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14083(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.DEFAULT_SETTINGS", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("デフォルト");
			if (menuItem != null)
			{
				// No tooltip is set for Orient or Light items, unlike the glossiness and Axes
				// items.
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.DEFAULT_ROTATION"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14084(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.DEFAULT_ROTATION", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("デフォルトの回転状態へ戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.DEFAULT_TRANSLATION"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14085(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.DEFAULT_TRANSLATION", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("デフォルトの移動位置に戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.DEFAULT_SCALE"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14086(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.DEFAULT_SCALE", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("デフォルトのサイズに戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.X_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14087(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.X_AXIS", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("X 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.Y_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14088(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.Y_AXIS", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("Y 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.Z_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14089(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.Z_AXIS", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("Z 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Orient.PROJECTION"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14090(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Orient.PROJECTION", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("投影法");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu "Plot.Light"
	 *
	 * @param parent The parent of this menu
	 */
	private void buildMenu1923(JMenu parent)
	{
		// The six lighting choices form a single group with no separators: none, four preset
		// lights, and user defined.
		parent.setText("照明");
		JMenu currentMenu = null;
		JMenuItem menuItem;
		JMenu menu = null;
		menuItem = buildItem14091(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14092(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14093(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14094(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14095(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14096(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
	}

	/**
	 * Build the menu item with name "Plot.Light.NONE"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14091(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.NONE", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("なし");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.LIGHT_1"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14092(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.LIGHT_1", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("照明 1");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.LIGHT_2"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14093(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.LIGHT_2", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("照明 2");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.LIGHT_3"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14094(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.LIGHT_3", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("照明 3");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.LIGHT_4"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14095(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.LIGHT_4", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("照明 4");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Light.USER"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14096(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Light.USER", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("ユーザ定義");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu "Plot.Axes"
	 *
	 * @param parent The parent of this menu
	 */
	private void buildMenu1924(JMenu parent)
	{
		// Groups run from top to bottom: the four axis styles, reset view, properties, the four
		// second-axis entries, the labels submenu, and the items from buildItem14119 and
		// buildItem14120. A separator is placed between each group.
		parent.setText("軸");
		JMenu currentMenu = null;
		JMenuItem menuItem;
		JMenu menu = null;
		menuItem = buildItem14097(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14098(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14099(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14100(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		menuItem = buildItem14101(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		menuItem = buildItem14102(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		menuItem = buildItem14103(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14104(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14105(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14106(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		// The labels submenu is filled before it is added, and its items are built with it as
		// their parent rather than the Axes menu. It is added even when every item in it came back
		// null, so it can appear as an empty entry.
		menu = new JMenu();
		buildMenu1925(menu);
		parent.add(menu);
		parent.addSeparator();
		menuItem = buildItem14119(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14120(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
	}

	/**
	 * Build the menu item with name "Plot.Axes.NORMAL3D"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14097(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.NORMAL3D", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("標準");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸のスタイルを標準に設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.BOX3D"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14098(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.BOX3D", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("ボックス");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸のスタイルをボックスに設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.FRAME3D"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14099(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.FRAME3D", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("フレーム");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸のスタイルをフレームに設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.NONE3D"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14100(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.NONE3D", true);
		if (cmd != null)
		{
			// This label is the same as the one for Plot.Light.NONE. Labels need not be unique,
			// because each item is tied to its command name and not to its text.
			menuItem = cmd.createMenuItem("なし");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸をスタイルなしに設定");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.SET_DEFAULT_VIEW"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14101(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.SET_DEFAULT_VIEW", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("表示のリセット");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				// The tooltip text is the same as the label, but it is a separate literal, so
				// changing one does not change the other.
				menuItem.setToolTipText("表示のリセット");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.PROPERTIES"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14102(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.PROPERTIES", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("プロパティ...");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("軸のプロパティの変更");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.CREATE_SECOND_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14103(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.CREATE_SECOND_AXIS", true);
		if (cmd != null)
		{
			// Creating and removing the second axis come first, followed by moving to either axis.
			// All four entries sit in one group with no separator between them.
			menuItem = cmd.createMenuItem("第 2 軸を作成");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("第 2 軸を作成");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.REMOVE_SECOND_AXIS"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14104(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("第 2 軸を削除");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("第 2 軸を削除");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.VIEW0"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14105(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.VIEW0", true);
		if (cmd != null)
		{
			// The command names count from zero while the labels count from one. VIEW0 is labelled
			// as the first axis and VIEW1 as the second.
			menuItem = cmd.createMenuItem("第 1 軸へ移動");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("第 1 軸へ移動");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the menu item with name "Plot.Axes.VIEW1"
	 *
	 * @param parent The parent of this menu item
	 * @return The new menu item, or null if
	 *         no menu item was built.
	 */
	private JMenuItem buildItem14106(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
		    "Plot.Axes.VIEW1", true);
		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("第 2 軸へ移動");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("第 2 軸へ移動");
				cmd.addMenuListeners(parent, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the axis labels submenu
	 *
	 * @param parent The parent of this menu
	 */
	private void buildMenu1925(JMenu parent)
	{
		// Twelve items in four groups of three, with a separator between groups. Each item is
		// built with this submenu as its parent.
		parent.setText("ラベル");
		JMenu currentMenu = null;
		JMenuItem menuItem;
		JMenu menu = null;
		menuItem = buildItem14107(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14108(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14109(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		menuItem = buildItem14110(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14111(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14112(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		menuItem = buildItem14113(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14114(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14115(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		parent.addSeparator();
		menuItem = buildItem14116(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14117(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
		menuItem = buildItem14118(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}
	}

}
