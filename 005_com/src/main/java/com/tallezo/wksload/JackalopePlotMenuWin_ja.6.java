package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Japanese plot menus: each item helper creates one menu item bound
 * to a plot command, and the menu builders add those items to their menus.
 */
public class JackalopePlotMenuWin_ja implements WmiMenuBuilder {

	/**
	 * Every buildItem method follows the same steps. It looks up the command by name, creates the
	 * item with a fixed label, makes the command its action listener, sets the optional tooltip,
	 * mnemonic or accelerator, and finally registers the menu listeners. It returns null whenever
	 * the command or the item is missing.
	 */
	private JMenuItem buildItem12315(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Transform.MODE_SCALE_ZOOM_IN"; 
		// A null proxy means no command is available under this name. The method then returns
		// null, and the calling menu builder leaves the entry out rather than failing.
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "拡大";
			// createMenuItem can also yield null. Only a non-null item gets its action listener,
			// tooltip and menu listeners, so a null here is returned to the caller unchanged and
			// the entry is skipped.
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				// The command object itself receives the click, so the command name above, not the
				// label, decides what this item does.
				item.addActionListener(itemCommand);
				item.setToolTipText("拡大");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12316(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Transform.MODE_SCALE_ZOOM_OUT"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "縮小";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("縮小");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12317(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Transform.MODE_CLICK_AND_DRAG"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			// The letter in parentheses at the end of the label matches the mnemonic set below.
			// Change both together, or the underlined letter and the working key will disagree.
			String label = "クリック・ドラッグ(C)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("クリック・ドラッグ用コードの実行");
				item.setMnemonic('C');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Builds the probe menu. Entries appear in the order of these calls, and any item whose
	 * command is unavailable is left out, so the menu can end up shorter or even empty. The 'P'
	 * mnemonic matches the "(P)" in the title.
	 */
	private void buildMenu1702(JMenu menu) {
		menu.setText("プローブ情報(P)");
		menu.setMnemonic('P');			
		JMenu subMenu = null;
		JMenuItem item = null;
		// The menu is passed to each item builder as well as receiving the item, because the
		// command attaches its menu listeners to this menu.
		item = buildItem12318(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12319(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12320(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12321(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem12318(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Probe.PROBE_NONE"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "なし";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("選択ツール");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12319(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Probe.PROBE_CURSOR"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "カーソル位置";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("プロット座標のカーソル位置");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12320(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Probe.PROBE_NEARLINE"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "線上の最近点";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("線上の最近点");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12321(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Probe.PROBE_NEARDATUM"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "最も近いデータ";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("プロット構造内で定義された最近点");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Builds the animation menu. The menu itself has no mnemonic, unlike the probe and export
	 * menus. The separators are added whether or not the items around them were built.
	 */
	private void buildMenu1703(JMenu menu) {
		menu.setText("アニメーション");			
		JMenu subMenu = null;
		JMenuItem item = null;
		item = buildItem12322(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12323(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem12324(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem12325(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12326(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12327(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem12328(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12329(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem12330(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12331(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem12322(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.PLAY"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "再生(L)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを再生");
				item.setMnemonic('L');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12323(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.STOP"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "停止(T)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを停止/一時停止");
				item.setMnemonic('T');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12324(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.NEXTFRAME"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "次のフレーム";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("次のフレーム");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12325(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.FORWARD"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "順方向(F)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを順方向に再生");
				item.setMnemonic('F');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12326(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.BACKWARD"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "逆方向(B)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを逆方向に再生");
				item.setMnemonic('B');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12327(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.OSCILLATE"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "往復(O)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを往復して再生");
				item.setMnemonic('O');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12328(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.SINGLE"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			// The label keeps a space between the count and the counter word, and the tooltip does
			// the same.
			String label = "1 回(S)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("1 回再生");
				item.setMnemonic('S');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12329(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.CONTINUOUS"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "繰り返し(C)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("繰り返し再生");
				item.setMnemonic('C');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12330(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.FASTER"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "FPS の増加(I)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションの加速");
				item.setMnemonic('I');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12331(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.SLOWER"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "FPS の減少(D)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションの減速");
				item.setMnemonic('D');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Builds the export menu as one flat list with no separators. The 2D formats BMP through WMF
	 * come first, then the 3D formats X3D through DXF, all added in call order.
	 */
	private void buildMenu1704(JMenu menu) {
		menu.setText("出力(E)");
		menu.setMnemonic('E');			
		JMenu subMenu = null;
		JMenuItem item = null;
		item = buildItem12332(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12333(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12334(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12335(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12336(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12337(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12338(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12339(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12340(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12341(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12342(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12343(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem12332(JMenu menu) {
		JMenuItem item = null;
		// Export items use accelerators instead of mnemonics. The letters used in this menu are B,
		// P, G, J, E, F, W, X and D. Keep any new letter distinct from these and from the other
		// shortcuts bound in the same window.
		String itemCommandName = "Plot2D.Export.BMP"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			// This item and the JPEG, EPS, COLLADA and POV items set no tooltip, so they show only
			// the label.
			String label = "BMP 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
				// setAccelerator(null) leaves the item with no shortcut. A malformed keystroke
				// string here therefore gives no error and no accelerator. The same applies to
				// every accelerator string in the export items below.
				item.setAccelerator(KeyStroke.getKeyStroke("B(~B)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12333(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.PNG"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "PNG";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("PNG 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("P(~P)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12334(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.GIF"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "GIF";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("GIF 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("G(~G)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12335(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.JPEG"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "JPEG";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setAccelerator(KeyStroke.getKeyStroke("J(~J)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12336(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.EPS"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "EPS 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setAccelerator(KeyStroke.getKeyStroke("E(~E)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12337(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.PDF"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "PDF";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("PDF 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("F(~F)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12338(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.WMF"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "WMF";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("WMF 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("W(~W)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12339(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot3D.Export.X3D"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "X3D";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("拡張 3D 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("X(~X)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12340(JMenu menu) {
		JMenuItem item = null;
		// This is a separate command from Plot3D.Export.X3D above, even though the labels are
		// nearly the same. It has no tooltip and no accelerator.
		String itemCommandName = "Plot3D.Export.X3DG"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "X3D 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12341(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot3D.Export.COLLADA"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "COLLADA 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setAccelerator(KeyStroke.getKeyStroke("D(~D)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12342(JMenu menu) {
		JMenuItem item = null;
		// No accelerator is set, so this export format can be reached only through the menu.
		String itemCommandName = "Plot3D.Export.POV"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "POV 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	private JMenuItem buildItem12343(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot3D.Export.DXF"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "DXF";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				// No accelerator is set here either, unlike the other formats that have a tooltip.
				item.setToolTipText("DXF 形式");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

}
