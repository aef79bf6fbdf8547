package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Builds the transform, probe, animation and export menu items of the plot menus,
// and the submenus that hold the probe, animation and export items.
public class JackalopePlotMenuMac_zh_CN implements WmiMenuBuilder {

	/**
	 * Generate the Menu Item, "平移"
	 */
	private JMenuItem buildItem13226(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// The command is looked up by this name. Each buildItem method follows the same steps and
		// differs only in the command name, label and tooltip.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		JMenu menu = parentMenu;
		// With no proxy, nothing is created and null is returned. The caller then leaves this
		// entry out.
		if (proxy != null) {
			ret = proxy.createMenuItem("平移");
			// createMenuItem may also give null. In that case no listener or tooltip is attached,
			// and null is returned.
			if (ret != null) {
				// The proxy is the action listener, so choosing the item dispatches to the command
				// looked up above.
				ret.addActionListener(proxy);
				ret.setToolTipText("平移");
				// This receives the same menu the caller adds the item to, because every builder
				// here is handed parentMenu.
				proxy.addMenuListeners(menu, ret);
			}
		}
		// This may be null on either failure path, and every caller checks for that before adding.
		return ret;
	};

	/**
	 * Generate the Menu Item, "比例放大"
	 */
	private JMenuItem buildItem13227(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("比例放大");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("比例放大");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "比例缩小"
	 */
	private JMenuItem buildItem13228(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("比例缩小");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("比例缩小");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "单击并拖动"
	 */
	private JMenuItem buildItem13229(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("单击并拖动");
			if (ret != null) {
				ret.addActionListener(proxy);
				// Unlike most items, the tooltip text here differs from the label.
				ret.setToolTipText("执行点击并拖动代码");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	
	//Menu, "探针信息"
	private void buildMenu1816(JMenu parentMenu) {
		// The menu here is the same object as parentMenu, so no submenu is created. The caller's
		// menu is renamed and filled in place, so it should be passed in empty. Calling this twice
		// on one menu would append the four items a second time.
		JMenu menu = parentMenu;
		menu.setText("探针信息");
		JMenuItem item = null, item0 = null, item1 = null, item2 = null;
		// Items appear in the order they are added. A null item is skipped, so a missing command
		// shortens the menu and leaves no gap.
		item0 = buildItem13230(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13231(parentMenu);
		if (item1 != null)
			menu.add(item1);
		item2 = buildItem13232(parentMenu);
		if (item2 != null)
			menu.add(item2);
		item = buildItem13233(parentMenu);
		if (item != null)
			menu.add(item);
	}

	/**
	 * Generate the Menu Item, "无"
	 */
	private JMenuItem buildItem13230(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("无");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("选择工具");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "光标位置"
	 */
	private JMenuItem buildItem13231(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("光标位置");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("光标在图形坐标中的位置");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "最接近光标点的数值"
	 */
	private JMenuItem buildItem13232(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("最接近光标点的数值");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("图像中距离光标最近的点的数值");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "最接近光标数值的点"
	 */
	private JMenuItem buildItem13233(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("最接近光标数值的点");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("图像中距离光标最近的数值的点");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	
	//Menu, "动画"
	private void buildMenu1817(JMenu parentMenu) {
		JMenu menu = parentMenu;
		// This overwrites whatever title the passed menu had.
		menu.setText("动画");
		// These locals only hold each built item until it is added. Several are reused further
		// down.
		JMenuItem item = null, result = null, item0 = null, result0 = null, item1 = null, result1 = null, item2 = null, result2 = null;
		item0 = buildItem13234(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13235(parentMenu);
		if (item1 != null)
			menu.add(item1);
		// Separators are added whether or not the items around them were built. If every command
		// in a group is absent, its separator still appears. The groups are play and stop, next
		// frame, direction, loop mode, and speed.
		menu.addSeparator();
		item2 = buildItem13236(parentMenu);
		if (item2 != null)
			menu.add(item2);
		menu.addSeparator();
		// These three set the playback direction, so they form one group between separators.
		item = buildItem13237(parentMenu);
		if (item != null)
			menu.add(item);
		result0 = buildItem13238(parentMenu);
		if (result0 != null)
			menu.add(result0);
		result1 = buildItem13239(parentMenu);
		if (result1 != null)
			menu.add(result1);
		menu.addSeparator();
		// Single and continuous are kept in their own group, apart from the direction items above.
		result = buildItem13240(parentMenu);
		if (result != null)
			menu.add(result);
		result2 = buildItem13241(parentMenu);
		if (result2 != null)
			menu.add(result2);
		menu.addSeparator();
		// Reassigning item0 and item1 is harmless, because their earlier items have already been
		// added to the menu.
		item0 = buildItem13242(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13243(parentMenu);
		if (item1 != null)
			menu.add(item1);
	}

	/**
	 * Generate the Menu Item, "播放"
	 */
	private JMenuItem buildItem13234(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("播放");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("开始/继续播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "停止"
	 */
	private JMenuItem buildItem13235(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("停止");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("停止/暂停动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "下一帧"
	 */
	private JMenuItem buildItem13236(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("下一帧");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("下一帧");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "正向"
	 */
	private JMenuItem buildItem13237(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("正向");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("正向播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "逆向"
	 */
	private JMenuItem buildItem13238(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("逆向");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("逆向播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "循环"
	 */
	private JMenuItem buildItem13239(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("循环");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("循环播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "单独"
	 */
	private JMenuItem buildItem13240(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("单独");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("单独循环播放");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "连续"
	 */
	private JMenuItem buildItem13241(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("连续");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("连续循环播放");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "增加FPS"
	 */
	private JMenuItem buildItem13242(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("增加FPS");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("加速播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "减少FPS"
	 */
	private JMenuItem buildItem13243(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("减少FPS");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("慢速播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	
	//Menu, "输出"
	private void buildMenu1818(JMenu parentMenu) {
		JMenu menu = parentMenu;
		// The export menu has no separators. Its order runs from the Plot2D formats to the Plot3D
		// formats, and that order follows only from the sequence of the add calls below.
		menu.setText("输出");
		JMenuItem item = null, result = null, item0 = null, result0 = null, item1 = null, result1 = null, item2 = null, result2 = null;
		// Each format is its own command, so any format whose command is not found is simply
		// missing from the list.
		item0 = buildItem13244(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13245(parentMenu);
		if (item1 != null)
			menu.add(item1);
		item2 = buildItem13246(parentMenu);
		if (item2 != null)
			menu.add(item2);
		item = buildItem13247(parentMenu);
		if (item != null)
			menu.add(item);
		result0 = buildItem13248(parentMenu);
		if (result0 != null)
			menu.add(result0);
		result1 = buildItem13249(parentMenu);
		if (result1 != null)
			menu.add(result1);
		result = buildItem13250(parentMenu);
		if (result != null)
			menu.add(result);
		result2 = buildItem13251(parentMenu);
		if (result2 != null)
			menu.add(result2);
		item0 = buildItem13252(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13253(parentMenu);
		if (item1 != null)
			menu.add(item1);
		item2 = buildItem13254(parentMenu);
		if (item2 != null)
			menu.add(item2);
		item = buildItem13255(parentMenu);
		if (item != null)
			menu.add(item);
	}

	/**
	 * Generate the Menu Item, "BMP"
	 */
	private JMenuItem buildItem13244(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// No tooltip is set for this item. The same holds for JPEG, EPS, 几何X3D, COLLADA and 视觉暂留,
		// while the other formats get one.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("BMP");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "PNG"
	 */
	private JMenuItem buildItem13245(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("PNG");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("可携式网络图像PNG格式");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "GIF"
	 */
	private JMenuItem buildItem13246(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("GIF");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("图形交换GIF格式");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "JPEG"
	 */
	private JMenuItem buildItem13247(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("JPEG");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "EPS"
	 */
	private JMenuItem buildItem13248(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("EPS");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "PDF"
	 */
	private JMenuItem buildItem13249(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("PDF");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("PDF");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "WMF"
	 */
	private JMenuItem buildItem13250(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("WMF");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("WMF");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "X3D"
	 */
	private JMenuItem buildItem13251(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// From here on the command names are under Plot3D.Export, yet the items go into the same
		// menu as the Plot2D ones.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("X3D");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("X3D");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "几何X3D"
	 */
	private JMenuItem buildItem13252(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("几何X3D");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "COLLADA"
	 */
	private JMenuItem buildItem13253(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("COLLADA");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "视觉暂留"
	 */
	private JMenuItem buildItem13254(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// The label does not repeat the last part of the command name. Only the command name
		// decides what runs when the item is chosen.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("视觉暂留");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "DXF"
	 */
	private JMenuItem buildItem13255(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// DXF is the last item added, so it ends the export menu whenever its command is found.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("DXF");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("DXF");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

}
