package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese plot menus for glossiness, orientation, lighting, axes and axis labels from
 * named command proxies. Each item comes from exactly one command. When that command cannot be
 * found or yields no item, the entry is left out, so a built menu can have fewer entries than its
 * builder lists.
 */
public class JackalopePlotMenuUnix_ja implements WmiMenuBuilder {

	/**
	 * For the fixed glossiness levels, the command suffix is the level in hundredths. GLOSSINESS25
	 * is labelled 0.25 and GLOSSINESS100 is labelled 1.0. When adding a level, keep the suffix,
	 * label and tooltip in step.
	 */
	private JMenuItem buildItem10429(JMenu menu)
	{
		JMenuItem menuItem = null;

		// A null proxy means the command is not available. The method then returns null, and the
		// caller skips the entry instead of adding an item that does nothing.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("0.0");
			// createMenuItem can also return null. Listeners and tooltips are attached only to a
			// real item, and null is passed back for the caller to skip.
			if (menuItem != null)
			{
				// One proxy instance serves as the click listener and also installs the menu
				// listeners below. Do not swap in a second getCommandProxy result for either role.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=0.0 に設定");
				// The menu passed in here must be the one the caller adds the item to. The command
				// gets that parent menu as well as the item, so its listeners are tied to the menu
				// the item appears in.
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10430(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("0.25");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=0.25 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10431(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("0.5");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=0.5 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10432(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("0.75");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=0.75 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10433(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("1.0");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=1.0 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10434(JMenu menu)
	{
		JMenuItem menuItem = null;

		// This command has no numeric suffix, and its label ends in an ellipsis. It is the general
		// glossiness setting entry rather than one of the fixed levels above.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("設定...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度の設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Orientation menu. The three reset entries follow the general default entry, then come the X,
	 * Y and Z views, and projection sits alone after a separator.
	 */
	private void buildMenu1466(JMenu menu)
	{
		menu.setText("軸方向 (O)");
		// The int overload expects a key code. For an uppercase letter, the char value equals the
		// KeyEvent.VK_ code, so 'O' gives VK_O (79). The letter matches the "(O)" in the text, so
		// the underlined character lines up with it.
		menu.setMnemonic((int)'O');

		JMenu subMenu = null;
		Action subAction = null;
		JMenuItem menuItem = null;

		// The order of these calls sets the order in the menu. A null result is skipped and leaves
		// no gap, so the visible positions shift when a command is unavailable.
		menuItem = buildItem10435(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10436(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10437(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10438(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10439(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10440(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10441(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		// This separator is added whether or not the items around it were built. It does not
		// depend on any null check.
		menu.addSeparator();

		menuItem = buildItem10442(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}

	private JMenuItem buildItem10435(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("デフォルト");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10436(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("デフォルトの回転状態へ戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10437(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("デフォルトの移動位置に戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10438(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("デフォルトのサイズに戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10439(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("X 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10440(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Y 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10441(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Z 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10442(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("投影法");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Lighting menu. It lists "none", four numbered lights and a user-defined entry, in that
	 * order, with no separators between them.
	 */
	private void buildMenu1467(JMenu menu)
	{
		menu.setText("照明(H)");
		menu.setMnemonic((int)'H');

		JMenu subMenu = null;
		Action subAction = null;
		JMenuItem menuItem = null;

		menuItem = buildItem10443(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10444(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10445(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10446(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10447(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10448(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}

	private JMenuItem buildItem10443(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("なし");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10444(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("照明 1");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10445(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("照明 2");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10446(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("照明 3");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10447(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("照明 4");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10448(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("ユーザ定義");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Axes menu. Its blocks are the four styles, reset view, properties, the second-axis group and
	 * the labels submenu, each divided by a separator.
	 */
	private void buildMenu1468(JMenu menu)
	{
		menu.setText("軸(A)");
		menu.setMnemonic((int)'A');

		JMenu subMenu = null;
		Action subAction = null;
		JMenuItem menuItem = null;

		menuItem = buildItem10449(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10450(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10451(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10452(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10453(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10454(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10455(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10456(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10457(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10458(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		// The labels submenu is built into a fresh JMenu and added without a null check. It is
		// added even if none of its items could be created.
		subMenu = new JMenu();
		buildMenu1469(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		menuItem = buildItem10471(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10472(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}

	private JMenuItem buildItem10449(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (command != null)
		{
			// The style entries share one pattern: label, tooltip naming the style, and a mnemonic
			// letter taken from the label.
			menuItem = command.createMenuItem("標準(N)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸のスタイルを標準に設定");
				// The char overload is used here. The letter must match the one in parentheses in
				// the label, as N does here, or the underline and shortcut will differ from the
				// text.
				menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10450(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("ボックス(B)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸のスタイルをボックスに設定");
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10451(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("フレーム(F)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸のスタイルをフレームに設定");
				menuItem.setMnemonic('F');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10452(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("なし(O)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸をスタイルなしに設定");
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10453(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("表示のリセット");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("表示のリセット");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10454(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("プロパティ(P)...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸のプロパティの変更");
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10455(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		// Creating and removing the second axis are separate commands. Neither item checks whether
		// a second axis exists; any enabling or disabling is left to the command.
		if (command != null)
		{
			menuItem = command.createMenuItem("第 2 軸を作成");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("第 2 軸を作成");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10456(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("第 2 軸を削除");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("第 2 軸を削除");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10457(JMenu menu)
	{
		JMenuItem menuItem = null;

		// VIEW0 is labelled as the first axis and VIEW1 as the second, so the command index is
		// zero-based while the label count starts at one.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("第 1 軸へ移動");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("第 1 軸へ移動");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem10458(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("第 2 軸へ移動");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("第 2 軸へ移動");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Labels submenu. Unlike its parent, it sets no mnemonic. Its entries come in groups of three,
	 * split by separators.
	 */
	private void buildMenu1469(JMenu menu)
	{
		menu.setText("ラベル");

		JMenu subMenu = null;
		Action subAction = null;
		JMenuItem menuItem = null;

		menuItem = buildItem10459(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10460(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10461(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10462(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10463(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10464(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10465(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10466(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10467(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10468(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10469(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10470(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}

	private JMenuItem buildItem10459(JMenu menu)
	{
		JMenuItem menuItem = null;

		// ADD0X is the entry for adding a label in the horizontal direction, as its label and
		// tooltip state.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("水平方向へ追加");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("水平方向へ軸のラベルを追加");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

}
