package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the localized plot menus: controller modes, probe info, animation and export. Each menu's
 * items are added in the order its builder calls them. An item whose command cannot be resolved is
 * left out rather than shown disabled.
 */
public class PlotMenuUnix_zh_TW implements WmiMenuBuilder {

	
	/**
	 * Fills the controller-mode menu. The mnemonic letters P, R, A and C must stay distinct within
	 * this menu, and each one matches the letter in parentheses in its item label.
	 */
	private void buildMenu2632(JMenu menu) {
		menu.setText("控制器 (M)");
		menu.setMnemonic('M');

		// The same variable is reused for every entry. A null result from a builder means that
		// entry is skipped, and the rest of the menu is still built.
		JMenuItem item = null;
		
		item = this.buildItem19760(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19761(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19762(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19763(menu);
		if (item != null)
			menu.add(item);
		
		item = this.buildItem19764(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19765(menu);
		if (item != null)
			menu.add(item);
	}

	
	/**
	 * Every item builder follows the same pattern. It resolves the command by id, creates the item
	 * from it, and then wires that item. It returns null if either the command or the item is
	 * missing, so the caller must check for null before adding.
	 */
	private JMenuItem buildItem19760(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		// The command id is the only link between this menu and the action that runs. If the id is
		// renamed elsewhere, the lookup returns null and the entry silently drops out of the menu.
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
			// The label carries "(P)" so that the underlined letter matches the mnemonic set
			// below. If the label changes, the mnemonic must change with it.
			item = command.createMenuItem("點探測 (P)");
			if (item != null) {
				// The command itself is the action listener, so choosing the item runs that
				// command directly.
				item.addActionListener(command);
				item.setToolTipText("點探測");
				item.setMnemonic('P');
				// Menu listeners are attached only after the item is fully configured, and only
				// for an item that is actually created.
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19761(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (command != null) {
			item = command.createMenuItem("旋轉 (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("旋轉圖面");
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19762(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (command != null) {
			item = command.createMenuItem("平移 (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("平移");
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19763(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (command != null) {
			// The zoom labels have no parenthesized letter, so no mnemonic is set for this item or
			// for zoom out.
			item = command.createMenuItem("放大");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("放大");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	private JMenuItem buildItem19764(JMenu menu){
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (command != null) {
			item = command.createMenuItem("縮小");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("縮小");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19765(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (command != null) {
			item = command.createMenuItem("點選及拖拉 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("執行點擊並拖拉程式碼");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Fills the probe-info menu. None of its items has a mnemonic, so only the menu's own 'P'
	 * applies. The same 'P' is also used for the point-probe item in the controller menu, but the
	 * two are in different menus.
	 */
	private void buildMenu2633(JMenu menu) {
		menu.setText("探針資訊 (P)");
		menu.setMnemonic('P');

		JMenuItem item = null;
		
		item = this.buildItem19766(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19767(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19768(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19769(menu);
		if (item != null)
			menu.add(item);
	}

	
	private JMenuItem buildItem19766(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		// This "none" choice is one of four probe commands. Which of them is active is decided by
		// the commands, not by this menu.
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (command != null) {
			item = command.createMenuItem("無");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("選擇工具");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19767(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (command != null) {
			item = command.createMenuItem("游標位置");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("游標於繪圖座標中的位置");
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19768(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (command != null) {
			item = command.createMenuItem("線上最近的點");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("線上最近的點");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19769(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (command != null) {
			item = command.createMenuItem("最近的數據");
			if (item != null){
				item.addActionListener(command);
				item.setToolTipText("定義在圖形結構中最近的點");
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * Fills the animation menu. Separators group the items as play/stop, single step, direction,
	 * repeat mode and speed.
	 */
	private void buildMenu2634(JMenu menu) {
		// Unlike the other three menus, this menu gets no mnemonic.
		menu.setText("動畫");

		JMenuItem item = null;
		
		item = this.buildItem19770(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19771(menu);
		if (item != null)
			menu.add(item);
		
		// Separators are added whether or not the items around them were created. If a whole group
		// comes back null, two separators can end up next to each other, or one can sit at the end
		// of the menu.
		menu.addSeparator();

		item = this.buildItem19772(menu);
		if (item != null)
			menu.add(item);
		
		menu.addSeparator();

		item = this.buildItem19773(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19774(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19775(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = this.buildItem19776(menu);
		if (item != null)
			menu.add(item);

		item = this.buildItem19777(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = this.buildItem19778(menu);
		if (item != null)
			menu.add(item);
		
		item = this.buildItem19779(menu);
		if (item != null)
			menu.add(item);
	}

	
	private JMenuItem buildItem19770(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
			item = command.createMenuItem("播放 (L)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("開始/繼續播放動畫");
				// Mnemonics in this menu (L, T, F, B, O, S, C, I, D) must stay unique within it.
				// 'C' is reused here only because the controller menu is a separate menu.
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19771(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (command != null) {
			item = command.createMenuItem("停止 (T)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("停止/暫停播放動畫");
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19772(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (command != null) {
			item = command.createMenuItem("下一幅");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("下一幅");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19773(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (command != null) {
			item = command.createMenuItem("向前 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("向前播放動畫");
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19774(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (command != null) {
			item = command.createMenuItem("向後 (B)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("向後播放動畫");
				item.setMnemonic('B');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19775(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (command != null) {
			item = command.createMenuItem("來回播放 (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("正反向各播放一次");
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19776(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (command != null) {
			item = command.createMenuItem("一次 (S)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("播放一次動畫");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19777(JMenu menu) {
		WmiCommand command;

		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
			item = command.createMenuItem("連續 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("循環播放動畫");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19778(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
	
		command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (command != null) {
			item = command.createMenuItem("加快播放速度 (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("加速動畫播放速度");
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	private JMenuItem buildItem19779(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (command != null) {
			item = command.createMenuItem("減慢播放速度 (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("減慢動畫播放速度");
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Fills the export menu with 2D formats first, then 3D formats. There are no separators, and
	 * each format is resolved independently, so any format without a command is simply missing
	 * from the list.
	 */
	private void buildMenu2635(JMenu menu) {
		menu.setText("輸出 (E)");
		menu.setMnemonic('E');

		JMenuItem item = null;

		// This builder is called without "this."; the calls behave the same as in the other menus.
		item = buildItem19780(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19781(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19782(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19783(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19784(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19785(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19786(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19787(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19788(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19789(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19790(menu);
		if (item != null)
			menu.add(item);

		item = buildItem19791(menu);
		if (item != null)
			menu.add(item);

	}

	
	/**
	 * Export items set neither a tooltip nor a mnemonic. The format name is the whole label.
	 */
	private JMenuItem buildItem19780(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (command != null) {
			item = command.createMenuItem("BMP");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19781(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (command != null) {
			item = command.createMenuItem("PNG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19782(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (command != null) {
			item = command.createMenuItem("GIF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19783(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (command != null) {
			item = command.createMenuItem("JPEG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19784(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (command != null) {
			item = command.createMenuItem("EPS");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19785(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (command != null) {
			item = command.createMenuItem("PDF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19786(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (command != null) {
			item = command.createMenuItem("WMF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19787(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		// From here on the ids switch to the Plot3D prefix while staying in the same menu. Each
		// entry appears only when its own command resolves.
		command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (command != null) {
			item = command.createMenuItem("X3D");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19788(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (command != null) {
			item = command.createMenuItem("X3DG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19789(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (command != null) {
			item = command.createMenuItem("COLLADA");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19790(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (command != null) {
			item = command.createMenuItem("POV");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	private JMenuItem buildItem19791(JMenu menu) {
		WmiCommand command;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (command != null) {
			item = command.createMenuItem("DXF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

}
