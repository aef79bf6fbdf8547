package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Traditional Chinese plot context menus: controller modes, probe info, animation and
 * export. Each submenu shows only the items whose command proxy and menu item were both created,
 * in the order they are added.
 */
public class PlotMenuWin_zh_TW implements WmiMenuBuilder {

	/**
	 * Fills the controller menu with the plot transform modes. The menu's mnemonic 'M' matches the
	 * letter shown in its label, and the items below use their own letters within this menu.
	 */
	private void buildMenu2404(JMenu menu) {
		menu.setText("控制器 (M)");
		menu.setMnemonic('M');

		String label = null;
		WmiCommand command = null;

		// The order of these add calls is the order on screen. An item that comes back null is
		// left out, and the items after it move up.
		JMenuItem temp17936 = buildItem17936(menu);
		if (temp17936 != null)
			menu.add(temp17936);

		JMenuItem temp17937 = buildItem17937(menu);
		if (temp17937 != null)
			menu.add(temp17937);

		JMenuItem temp17938 = buildItem17938(menu);
		if (temp17938 != null)
			menu.add(temp17938);

		JMenuItem temp17939 = buildItem17939(menu);
		if (temp17939 != null)
			menu.add(temp17939);

		JMenuItem temp17940 = buildItem17940(menu);
		if (temp17940 != null)
			menu.add(temp17940);

		JMenuItem temp17941 = buildItem17941(menu);
		if (temp17941 != null)
			menu.add(temp17941);

	}

	/**
	 * Returns null when the command proxy cannot be found or when it does not create a menu item.
	 * Every buildItem method follows this pattern, and every caller checks for null before adding.
	 */
	private JMenuItem buildItem17936(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
				item = command.createMenuItem("點探測 (P)");
			if (item != null) {
				// The command itself is the listener, so choosing the item dispatches straight to
				// the command.
				item.addActionListener(command);
				item.setToolTipText("點探測");
				// The mnemonic must match the letter in parentheses in the label. If the label is
				// retranslated, change both together.
				item.setMnemonic('P');
				// This is reached only when both the command and the item exist, and only after
				// the label, tooltip and mnemonic are set.
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem17937(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17938(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17939(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		// The zoom items have no letter in their labels, so they get no mnemonic.
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (command != null) {
				item = command.createMenuItem("放大");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("放大");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem17940(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (command != null) {
				item = command.createMenuItem("縮小");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("縮小");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem17941(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (command != null) {
				item = command.createMenuItem("點選及拖拉 (C)");
			if (item != null) {
				item.addActionListener(command);
				// The tooltip says more than the label does, unlike most items here, where the
				// tooltip repeats the label text.
				item.setToolTipText("執行點擊並拖拉程式碼");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the probe info menu. Its mnemonic 'P' is also used by the point-probe item, but that
	 * item is in the controller menu. Mnemonics only need to differ within one menu.
	 */
	private void buildMenu2405(JMenu menu) {
		menu.setText("探針資訊 (P)");
		menu.setMnemonic('P');

		String label = null;
		WmiCommand command = null;

		JMenuItem temp17942 = buildItem17942(menu);
		if (temp17942 != null)
			menu.add(temp17942);

		JMenuItem temp17943 = buildItem17943(menu);
		if (temp17943 != null)
			menu.add(temp17943);

		JMenuItem temp17944 = buildItem17944(menu);
		if (temp17944 != null)
			menu.add(temp17944);

		JMenuItem temp17945 = buildItem17945(menu);
		if (temp17945 != null)
			menu.add(temp17945);

	}

	/**
	 * The "none" probe entry has a tooltip that names the selection tool rather than repeating its
	 * label.
	 */
	private JMenuItem buildItem17942(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (command != null) {
				item = command.createMenuItem("無");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("選擇工具");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem17943(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (command != null) {
				item = command.createMenuItem("游標位置");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("游標於繪圖座標中的位置");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem17944(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (command != null) {
				item = command.createMenuItem("線上最近的點");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("線上最近的點");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem17945(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (command != null) {
				item = command.createMenuItem("最近的數據");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("定義在圖形結構中最近的點");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The animation menu is the only menu here with no mnemonic, because its label has no letter
	 * in parentheses.
	 */
	private void buildMenu2406(JMenu menu) {
		menu.setText("動畫");

		String label = null;
		WmiCommand command = null;

		JMenuItem temp17946 = buildItem17946(menu);
		if (temp17946 != null)
			menu.add(temp17946);

		JMenuItem temp17947 = buildItem17947(menu);
		if (temp17947 != null)
			menu.add(temp17947);

		// Separators are added whether or not the items around them were built. The group
		// boundaries therefore depend only on their position in this sequence.
		menu.addSeparator();

		JMenuItem temp17948 = buildItem17948(menu);
		if (temp17948 != null)
			menu.add(temp17948);

		// This separator puts stepping to the next frame in a group of its own, between play/stop
		// and the direction choices.
		menu.addSeparator();

		JMenuItem temp17949 = buildItem17949(menu);
		if (temp17949 != null)
			menu.add(temp17949);

		JMenuItem temp17950 = buildItem17950(menu);
		if (temp17950 != null)
			menu.add(temp17950);

		JMenuItem temp17951 = buildItem17951(menu);
		if (temp17951 != null)
			menu.add(temp17951);

		// The next group holds the repeat modes, single and continuous. The group before it holds
		// the playback directions forward, backward and oscillate.
		menu.addSeparator();

		JMenuItem temp17952 = buildItem17952(menu);
		if (temp17952 != null)
			menu.add(temp17952);

		JMenuItem temp17953 = buildItem17953(menu);
		if (temp17953 != null)
			menu.add(temp17953);

		// The last group holds the speed controls.
		menu.addSeparator();

		JMenuItem temp17954 = buildItem17954(menu);
		if (temp17954 != null)
			menu.add(temp17954);

		JMenuItem temp17955 = buildItem17955(menu);
		if (temp17955 != null)
			menu.add(temp17955);

	}

	private JMenuItem buildItem17946(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
				item = command.createMenuItem("播放 (L)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("開始/繼續播放動畫");
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem17947(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17948(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17949(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17950(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17951(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17952(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17953(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
				item = command.createMenuItem("連續 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("循環播放動畫");
				// 'C' is also the mnemonic of click-and-drag, but that item is in the controller
				// menu, so the two do not clash. Within this menu, every letter is different.
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem17954(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17955(JMenu menu) {
		WmiCommand command = null;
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
	 * The export menu lists both Plot2D and Plot3D command keys in one menu. Only the entries
	 * whose proxies resolve are added.
	 */
	private void buildMenu2407(JMenu menu) {
		menu.setText("輸出 (E)");
		menu.setMnemonic('E');

		String label = null;
		WmiCommand command = null;

		JMenuItem temp17956 = buildItem17956(menu);
		if (temp17956 != null)
			menu.add(temp17956);

		JMenuItem temp17957 = buildItem17957(menu);
		if (temp17957 != null)
			menu.add(temp17957);

		JMenuItem temp17958 = buildItem17958(menu);
		if (temp17958 != null)
			menu.add(temp17958);

		JMenuItem temp17959 = buildItem17959(menu);
		if (temp17959 != null)
			menu.add(temp17959);

		JMenuItem temp17960 = buildItem17960(menu);
		if (temp17960 != null)
			menu.add(temp17960);

		JMenuItem temp17961 = buildItem17961(menu);
		if (temp17961 != null)
			menu.add(temp17961);

		JMenuItem temp17962 = buildItem17962(menu);
		if (temp17962 != null)
			menu.add(temp17962);

		JMenuItem temp17963 = buildItem17963(menu);
		if (temp17963 != null)
			menu.add(temp17963);

		JMenuItem temp17964 = buildItem17964(menu);
		if (temp17964 != null)
			menu.add(temp17964);

		JMenuItem temp17965 = buildItem17965(menu);
		if (temp17965 != null)
			menu.add(temp17965);

		JMenuItem temp17966 = buildItem17966(menu);
		if (temp17966 != null)
			menu.add(temp17966);

		JMenuItem temp17967 = buildItem17967(menu);
		if (temp17967 != null)
			menu.add(temp17967);

	}

	/**
	 * Export items use the format name as the label. They have no tooltip and no mnemonic.
	 */
	private JMenuItem buildItem17956(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17957(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17958(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17959(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17960(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17961(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17962(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17963(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		// From here on the keys are under Plot3D.Export rather than Plot2D.Export.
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

	private JMenuItem buildItem17964(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17965(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17966(JMenu menu) {
		WmiCommand command = null;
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

	private JMenuItem buildItem17967(JMenu menu) {
		WmiCommand command = null;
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
