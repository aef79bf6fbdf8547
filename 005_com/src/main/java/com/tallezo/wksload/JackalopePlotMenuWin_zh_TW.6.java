package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the plot Transform, Probe, Animation and Export menus with Traditional Chinese (zh_TW)
 * text. Each item follows one pattern: look up a command proxy by its string ID, let the command
 * create the item, then wire it up. The command IDs tie items to behaviour and must stay as
 * written. Only labels, tooltips and keys are locale text.
 */
public class JackalopePlotMenuWin_zh_TW implements WmiMenuBuilder {

	/**
	 * Returns null when the command ID has no proxy or the command creates no item. Callers treat
	 * null as "leave this entry out", so a missing command shrinks the menu instead of failing.
	 */
	private JMenuItem buildItem12466(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (cmdApplyInput != null) 
		{
			// The letter in parentheses must match the mnemonic set below. Swing underlines the
			// first occurrence of the mnemonic character in the text, here the 'A' in "(A)".
			builtItem = cmdApplyInput.createMenuItem("平移 (A)");
			if (builtItem != null)
			{
				// The command is its own action listener, so choosing the item runs that command
				// directly.
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("平移");
				builtItem.setMnemonic('A');
				// This runs with the parent menu before the item is added to it. The caller adds
				// the item only after this method returns a non-null result.
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12467(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (cmdApplyInput != null) 
		{
			// This label has no "(X)" suffix, so no mnemonic is set. If one is added later, put
			// its letter into the text too, or nothing will be underlined.
			builtItem = cmdApplyInput.createMenuItem("放大");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("放大");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12468(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("縮小");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("縮小");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12469(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("點選及拖拉 (C)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("執行點擊並拖拉程式碼");
				builtItem.setMnemonic('C');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Probe submenu. Its text and mnemonic are set on the menu passed in. Items appear in the
	 * order they are added here, and that is their on-screen order.
	 */
	private void buildMenu1721(JMenu parent)
	{
		parent.setText("探針資訊 (P)");
		parent.setMnemonic('P');
		  
		JMenuItem builtItem;
		// A null result is skipped, so only commands that resolve get an entry. The menu can end
		// up with fewer than four items, or none.
		builtItem = buildItem12470(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12471(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12472(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12473(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}

	}

	private JMenuItem buildItem12470(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("無");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("選擇工具");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12471(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("游標位置");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("游標於繪圖座標中的位置");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12472(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("線上最近的點");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("線上最近的點");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12473(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("最近的數據");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("定義在圖形結構中最近的點");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Animation submenu. Unlike Probe and Export, the menu itself gets no mnemonic. The groups
	 * are: play/stop, single step, direction (forward, backward, oscillate), repeat mode (once,
	 * continuous), and speed. The item mnemonics L, T, F, B, O, S, C, I, D are all distinct within
	 * this menu, and any new item should keep them that way.
	 */
	private void buildMenu1722(JMenu parent)
	{
		parent.setText("動畫");
		  
		JMenuItem builtItem;
		builtItem = buildItem12474(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12475(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		// Separators are added whether or not the items around them were built. If a whole group
		// comes back null, the menu can show two separators in a row, or one at the top or bottom.
		parent.addSeparator();
		builtItem = buildItem12476(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		parent.addSeparator();
		builtItem = buildItem12477(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12478(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12479(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		parent.addSeparator();
		builtItem = buildItem12480(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12481(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		parent.addSeparator();
		builtItem = buildItem12482(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12483(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}

	}

	private JMenuItem buildItem12474(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (cmdApplyInput != null) 
		{
			// The mnemonic is 'L' rather than the more obvious first letters because the later
			// items in this menu use those.
			builtItem = cmdApplyInput.createMenuItem("播放 (L)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("開始/繼續播放動畫");
				builtItem.setMnemonic('L');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12475(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("停止 (T)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("停止/暫停播放動畫");
				builtItem.setMnemonic('T');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12476(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("下一幅");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("下一幅");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12477(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("向前 (F)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("向前播放動畫");
				builtItem.setMnemonic('F');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12478(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("向後 (B)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("向後播放動畫");
				builtItem.setMnemonic('B');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12479(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("來回播放 (O)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("正反向各播放一次");
				builtItem.setMnemonic('O');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12480(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (cmdApplyInput != null) 
		{
			// "(S)" and "(C)" here repeat the letters set as mnemonics. 'C' does not clash with
			// anything else in this menu.
			builtItem = cmdApplyInput.createMenuItem("一次 (S)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("播放一次動畫");
				builtItem.setMnemonic('S');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12481(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("連續 (C)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("循環播放動畫");
				builtItem.setMnemonic('C');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12482(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("加快播放速度 (I)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("加速動畫播放速度");
				builtItem.setMnemonic('I');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12483(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("減慢播放速度 (D)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("減慢動畫播放速度");
				builtItem.setMnemonic('D');
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Export submenu: 2D formats (BMP through WMF) come first, then 3D formats (X3D onward), in
	 * one flat list with no separators. The command IDs carry a matching Plot2D or Plot3D prefix.
	 * Items whose command does not resolve are dropped, so the list shown can be shorter than
	 * twelve entries.
	 */
	private void buildMenu1723(JMenu parent)
	{
		parent.setText("輸出 (E)");
		parent.setMnemonic('E');
		  
		JMenuItem builtItem;
		builtItem = buildItem12484(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12485(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12486(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12487(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12488(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12489(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12490(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12491(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12492(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12493(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12494(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}
		builtItem = buildItem12495(parent);
		if (builtItem != null)
		{
			parent.add(builtItem);
		}

	}

	private JMenuItem buildItem12484(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("點鎮圖(BMP)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				// The accelerator letter after '~' follows the format's initial where that letter
				// is free: B for BMP, G for GIF, J for JPEG. The letters B, P, G, J, E, F, W, X, D
				// used in this menu are all distinct, and a new format needs an unused one.
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~B"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	/**
	 * Only some export items carry a tooltip spelling out the format name. BMP, JPEG, EPS, X3DG,
	 * COLLADA and POV have none.
	 */
	private JMenuItem buildItem12485(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("PNG");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("可攜式網路圖形(PNG)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~P"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12486(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("GIF");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("圖形交換格式(GIF)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~G"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12487(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("JPEG");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~J"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12488(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("壓縮頁面描述語言(EPS)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~E"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12489(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("PDF");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("可攜式文件格式(PDF)");
				// PDF uses 'F' because 'P' already belongs to PNG.
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~F"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12490(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("WMF");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("Windows 圖像文件(WMF)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~W"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12491(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("X3D");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("可延展 3D(X3D)");
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~X"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12492(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (cmdApplyInput != null) 
		{
			// No accelerator is set here; 'X' is already taken by X3D.
			builtItem = cmdApplyInput.createMenuItem("X3D 幾何(X3DG)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12493(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("COLLADA");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				// COLLADA uses 'D'. DXF, below, gets no accelerator, so the two do not compete for
				// that letter.
				builtItem.setAccelerator(KeyStroke.getKeyStroke("~D"));
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12494(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (cmdApplyInput != null) 
		{
			// This item, like X3DG and DXF, has no accelerator and no tooltip-free shortcut. It
			// can only be reached through the menu.
			builtItem = cmdApplyInput.createMenuItem("視覺暫留(POV)");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

	private JMenuItem buildItem12495(final JMenu parent)
	{
		JMenuItem builtItem = null;

		WmiCommand cmdApplyInput = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (cmdApplyInput != null) 
		{
			builtItem = cmdApplyInput.createMenuItem("DXF");
			if (builtItem != null)
			{
				builtItem.addActionListener(cmdApplyInput);
				builtItem.setToolTipText("繪圖交換格式(DXF)");
				cmdApplyInput.addMenuListeners(parent, builtItem);
			}
		}

		return builtItem;
	}

}
