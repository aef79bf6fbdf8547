package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The <CODE>JackalopePlotMenuUnix_ko</CODE> class provides the commands in the plot
 * menu for Unix.
 */
public class JackalopePlotMenuUnix_ko implements WmiMenuBuilder {
	/**
	 * Every buildItem method keeps one contract: it returns null when no command proxy comes back
	 * for the name, or when the command yields no menu item. Callers must test for null before
	 * adding, so a missing command drops its entry instead of failing the whole menu build.
	 */
	private JMenuItem buildItem10915(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		// The command name is the only link between this entry and its behaviour. A name with no
		// proxy makes the entry vanish from the menu without any error.
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Add horizontal");
			if (newMenuItem != null) {
				// The command itself is the action listener, so choosing the item runs that
				// command. Without this line the item would show but do nothing.
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Add horizontal axis label");
				// The item is not added to parentMenu here. The parent is passed only so the
				// command can attach its menu listeners against it, and the caller still decides
				// whether the item is added.
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10916(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Edit horizontal");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Edit horizontal axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10917(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Remove horizontal");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Remove horizontal axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10918(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Add vertical");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Add vertical axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10919(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Edit vertical");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Edit vertical axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10920(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Remove vertical");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Remove vertical axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10921(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Add Z");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Add Z axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10922(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Edit Z");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Edit Z axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10923(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Remove Z");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Remove Z axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10924(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Add secondary");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Add secondary axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10925(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Edit secondary");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Edit secondary axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10926(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Remove secondary");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Remove secondary axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10927(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("디폴트 그리드선(G)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("그리드선 반전");
				// The letter in the label's parentheses and the mnemonic must change together.
				// Otherwise the hint shown in the label no longer matches the key that triggers
				// the item.
				newMenuItem.setMnemonic('G');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10928(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("그리드선 속성 설정(S)...");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("그리드선 속성 변경");
				newMenuItem.setMnemonic('S');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Builds the legend submenu. Each leaf item is added only when its builder returns non-null.
	 * The position submenu is always added, so it shows up even when none of its four items could
	 * be built.
	 */
	private void buildMenu1527(JMenu newMenu) {
		newMenu.setText("레전드(L)");
		newMenu.setMnemonic('L');
		JMenuItem menuItem766 = null;
		JMenuItem menuItem767 = null;
		JMenuItem newMenuItem = null;
		// Items are added in call order, and that is their on-screen order. A null result leaves
		// no gap or placeholder, and later items simply move up.
		menuItem766 = buildItem10929(newMenu);
		if (menuItem766 != null) {
			newMenu.add(menuItem766);
		}
		menuItem767 = buildItem10930(newMenu);
		if (menuItem767 != null) {
			newMenu.add(menuItem767);
		}
		newMenuItem = buildItem10931(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		newMenuItem = buildItem10932(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		// The submenu is filled, including its text and mnemonic, before it is attached, so it is
		// complete when it joins this menu.
		JMenu subMenu1735 = new JMenu();
		buildMenu1528(subMenu1735);
		newMenu.add(subMenu1735);
	}
	private JMenuItem buildItem10929(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("레전드 보이기(S)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setMnemonic('S');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10930(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("레전드 편집(E)...");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setMnemonic('E');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10931(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if(plotCommand != null){
			// Neither this item nor the next sets a tooltip or a mnemonic here. Any added later
			// must avoid the S and E already taken in this menu.
			newMenuItem = plotCommand.createMenuItem("레전드 추가");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10932(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("레전드 삭제");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Builds the position submenu under mnemonic P. That letter must stay distinct from the S and
	 * E used by its sibling items in the legend menu, or the key becomes ambiguous there.
	 */
	private void buildMenu1528(JMenu newMenu) {
		newMenu.setText("위치(P)");
		newMenu.setMnemonic('P');
		JMenuItem menuItem770 = null;
		JMenuItem menuItem771 = null;
		JMenuItem menuItem772 = null;
		JMenuItem menuItem773 = null;
		menuItem770 = buildItem10933(newMenu);
		if (menuItem770 != null) {
			newMenu.add(menuItem770);
		}
		menuItem771 = buildItem10934(newMenu);
		if (menuItem771 != null) {
			newMenu.add(menuItem771);
		}
		menuItem772 = buildItem10935(newMenu);
		if (menuItem772 != null) {
			newMenu.add(menuItem772);
		}
		menuItem773 = buildItem10936(newMenu);
		if (menuItem773 != null) {
			newMenu.add(menuItem773);
		}
	}
	private JMenuItem buildItem10933(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("위(T)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("위");
				newMenuItem.setMnemonic('T');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10934(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("아래(B)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("아래");
				newMenuItem.setMnemonic('B');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10935(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("왼쪽(f)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("왼쪽");
				// setMnemonic(char) maps a lowercase letter to the uppercase key code, so 'f'
				// behaves exactly like 'F'. The lowercase form only matches the "(f)" shown in the
				// label.
				newMenuItem.setMnemonic('f');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10936(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("오른쪽(R)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("오른쪽");
				newMenuItem.setMnemonic('R');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Builds the title submenu as three title items, a separator, then three caption items. The
	 * separator is added unconditionally, so if every builder on one side returns null, the menu
	 * starts or ends with a bare separator.
	 */
	private void buildMenu1529(JMenu newMenu) {
		newMenu.setText("타이틀(T)");
		newMenu.setMnemonic('T');
		JMenuItem menuItem775 = null;
		JMenuItem menuItem776 = null;
		JMenuItem newMenuItem = null;
		menuItem775 = buildItem10937(newMenu);
		if (menuItem775 != null) {
			newMenu.add(menuItem775);
		}
		menuItem776 = buildItem10938(newMenu);
		if (menuItem776 != null) {
			newMenu.add(menuItem776);
		}
		newMenuItem = buildItem10939(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		// This separator divides the title commands from the caption commands. When items are
		// reordered, keep it between the two groups or it will split a group.
		newMenu.addSeparator();
		newMenuItem = buildItem10940(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		newMenuItem = buildItem10941(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		newMenuItem = buildItem10942(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
	}
	private JMenuItem buildItem10937(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("타이틀 추가");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("타이틀 추가");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10938(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("타이틀 편집");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("타이틀 편집");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10939(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("타이틀 삭제");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("타이틀 삭제");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10940(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("캡션 추가");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("캡션 추가");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10941(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("캡션 편집");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("캡션 편집");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10942(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("캡션 삭제");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("캡션 삭제");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10943(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("크기 조정(n)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("크기 조정 반전");
				// The lowercase 'n' is mapped to the N key code, matching the "(n)" in the label.
				newMenuItem.setMnemonic('n');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Builds the (M) submenu of six mode items in a fixed order. Every builder may return null, so
	 * the menu can hold anywhere from zero to six entries.
	 */
	private void buildMenu1530(JMenu newMenu) {
		newMenu.setText("조종기(M)");
		newMenu.setMnemonic('M');
		JMenuItem menuItem778 = null;
		JMenuItem menuItem779 = null;
		JMenuItem menuItem780 = null;
		JMenuItem menuItem781 = null;
		JMenuItem menuItem782 = null;
		JMenuItem menuItem783 = null;
		menuItem778 = buildItem10944(newMenu);
		if (menuItem778 != null) {
			newMenu.add(menuItem778);
		}
		menuItem779 = buildItem10945(newMenu);
		if (menuItem779 != null) {
			newMenu.add(menuItem779);
		}
		menuItem780 = buildItem10946(newMenu);
		if (menuItem780 != null) {
			newMenu.add(menuItem780);
		}
		menuItem781 = buildItem10947(newMenu);
		if (menuItem781 != null) {
			newMenu.add(menuItem781);
		}
		menuItem782 = buildItem10948(newMenu);
		if (menuItem782 != null) {
			newMenu.add(menuItem782);
		}
		menuItem783 = buildItem10949(newMenu);
		if (menuItem783 != null) {
			newMenu.add(menuItem783);
		}
	}
	private JMenuItem buildItem10944(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("탐침 점(P)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("탐침 점");
				newMenuItem.setMnemonic('P');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10945(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Rotate");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Rotate the plot");
				// The label "Rotate" carries no bracketed letter. Swing marks the first R of the
				// label, so the mnemonic is still visible.
				newMenuItem.setMnemonic('R');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	private JMenuItem buildItem10946(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("이동(a)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("플롯 축 이동");
				// The lowercase 'a' is mapped to the A key code. It must stay distinct from P and
				// R, which the other mode items in this menu already use.
				newMenuItem.setMnemonic('a');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
}
