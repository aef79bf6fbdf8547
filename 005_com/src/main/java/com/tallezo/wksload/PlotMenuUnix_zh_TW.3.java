package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Traditional Chinese Unix plot submenus. Each entry is bound to a WmiCommand looked up
 * by name, and that command also serves as the entry's action listener.
 */
public class PlotMenuUnix_zh_TW implements WmiMenuBuilder
{

	private JMenuItem buildItem19668(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		// A null proxy means the command cannot be resolved, and the method then returns null.
		// Every buildMenu method skips a null item, so a missing command silently drops its entry
		// instead of failing the menu.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if  (cmd != null)
		{ 
			retStr = "空格+點 (T)";
			// The label's "(T)" suffix is only text; the mnemonic is set separately below. Editing
			// one means editing the other, or the underlined hint and the active key will differ.
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				// The command listens for clicks on its own item, so each command drives only the
				// entries created from it here.
				retItem.addActionListener(cmd);
				retItem.setMnemonic('T');
				// This runs before the item is added to parent, because the add happens in the
				// caller after this method returns.
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Same pattern as the other builders: null if the command or its menu item is unavailable,
	 * otherwise a wired item with mnemonic 'D'.
	 */
	private JMenuItem buildItem19669(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if  (cmd != null)
		{ 
			retStr = "預設 (D)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('D');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19670(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if  (cmd != null)
		{ 
			retStr = "線條寬度... (W)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('W');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Relabels the caller's JMenu in place and fills it, so the caller must pass an existing menu.
	 * Items appear in call order, rectangular first and then triangular.
	 */
	private void buildMenu2621(final JMenu parent)
	{ 
		JMenuItem retItem;
			parent.setText("格線形式 (G)");
			parent.setMnemonic('G');
			
			retItem = null;
			// Each add is guarded because a builder returns null when its command is not found.
			// The menu then just has fewer entries.
			retItem = buildItem19671(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19672(parent);
			if (retItem != null)
				parent.add(retItem);
	} 

	private JMenuItem buildItem19671(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if  (cmd != null)
		{ 
			retStr = "方形 (R)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('R');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19672(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if  (cmd != null)
		{ 
			retStr = "三角形 (T)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('T');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Entry order sets the visual layout: shading modes and default/none first, then named colours
	 * after the separator.
	 */
	private void buildMenu2622(final JMenu parent)
	{ 
		JMenuItem retItem;
			parent.setText("顏色 (C)");
			parent.setMnemonic('C');
			
			retItem = null;
			retItem = buildItem19673(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19674(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19675(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19676(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19677(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19678(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19679(parent);
			if (retItem != null)
				parent.add(retItem);
			
			// The separator is added unconditionally. If every item on one side is skipped, the
			// menu still shows it at the edge.
			parent.addSeparator();
			retItem = buildItem19680(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19681(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19682(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19683(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19684(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19685(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19686(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19687(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19688(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19689(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19690(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19691(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19692(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19693(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19694(parent);
			if (retItem != null)
				parent.add(retItem);
	} 

	/**
	 * Only this shading entry gets a mnemonic ('X'). The XYZ, Z, Z hue and Z greyscale entries
	 * have none and are reachable only by mouse or arrow keys.
	 */
	private JMenuItem buildItem19673(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if  (cmd != null)
		{ 
			retStr = "XY";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('X');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19674(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if  (cmd != null)
		{ 
			// No setMnemonic call here, so adding "(X)"-style text to this label would not make a
			// key work.
			retStr = "XYZ";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19675(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if  (cmd != null)
		{ 
			retStr = "Z";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19676(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if  (cmd != null)
		{ 
			retStr = "Z (色調)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19677(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if  (cmd != null)
		{ 
			retStr = "Z (灰色調)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19678(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if  (cmd != null)
		{ 
			retStr = "預設色彩 (D)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('D');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19679(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if  (cmd != null)
		{ 
			retStr = "無色彩 (N)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('N');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19680(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if  (cmd != null)
		{ 
			retStr = "藍色 (B)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('B');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19681(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if  (cmd != null)
		{ 
			// The label shows a lowercase "(l)" to match the lowercase char passed to setMnemonic.
			retStr = "黑色 (l)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				// AbstractButton.setMnemonic(char) maps 'a'..'z' to the uppercase key code, so 'l'
				// behaves the same as 'L'.
				retItem.setMnemonic('l');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19682(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if  (cmd != null)
		{ 
			retStr = "青綠色 (C)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('C');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19683(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if  (cmd != null)
		{ 
			retStr = "金色 (D)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('D');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19684(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if  (cmd != null)
		{ 
			retStr = "灰色 (A)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('A');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19685(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if  (cmd != null)
		{ 
			retStr = "綠色 (G)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('G');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19686(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if  (cmd != null)
		{ 
			retStr = "橘色 (O)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('O');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19687(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if  (cmd != null)
		{ 
			retStr = "紅色 (R)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('R');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19688(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if  (cmd != null)
		{ 
			retStr = "黃色 (Y)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('Y');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19689(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if  (cmd != null)
		{ 
			// The Niagara labels keep the Latin word and append a Chinese colour name. Their
			// mnemonics (Z, E, U, F, V, P) are picked per entry rather than taken from the label's
			// first letter.
			retStr = "Niagara 天藍色 (Z)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('Z');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19690(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 藍綠色 (E)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('E');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19691(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 酒紅色 (U)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('U');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19692(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 葉綠色 (F)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('F');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19693(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 深藍色 (V)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('V');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19694(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if  (cmd != null)
		{ 
			retStr = "Niagara 紫色 (P)";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setMnemonic('P');
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Relabels and fills the caller's menu with five fixed transparency levels, a separator, and
	 * then a free-entry item.
	 */
	private void buildMenu2623(final JMenu parent)
	{ 
		JMenuItem retItem;
			parent.setText("透明度 (R)");
			parent.setMnemonic('R');
			
			retItem = null;
			retItem = buildItem19695(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19696(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19697(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19698(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19699(parent);
			if (retItem != null)
				parent.add(retItem);
			
			parent.addSeparator();
			retItem = buildItem19700(parent);
			if (retItem != null)
				parent.add(retItem);
	} 

	private JMenuItem buildItem19695(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		// The suffix of the command name maps to the label as hundredths: 00 -> "0.0", 25 ->
		// "0.25", 50 -> "0.5", 75 -> "0.75", 100 -> "1.0".
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if  (cmd != null)
		{ 
			// The numeric label and the value in the tooltip are separate literals. Change both
			// together so the item and its hint agree.
			retStr = "0.0";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				// Transparency entries use a tooltip instead of a mnemonic, so none of them can be
				// chosen with a letter key.
				retItem.setToolTipText("設定透明度=0.0");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19696(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if  (cmd != null)
		{ 
			retStr = "0.25";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=0.25");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19697(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if  (cmd != null)
		{ 
			retStr = "0.5";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=0.5");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19698(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if  (cmd != null)
		{ 
			retStr = "0.75";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=0.75");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	private JMenuItem buildItem19699(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if  (cmd != null)
		{ 
			retStr = "1.0";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度=1.0");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * This command has no numeric suffix, unlike the fixed levels above. Its label ends in "..."
	 * and opens a value prompt rather than applying a preset.
	 */
	private JMenuItem buildItem19700(final JMenu parent)
	{
		JMenuItem retItem = null;
		String retStr = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if  (cmd != null)
		{ 
			// No mnemonic and no "(x)" suffix, consistent with the other transparency entries.
			retStr = "設定...";
			retItem = cmd.createMenuItem(retStr);
			if (retItem != null)
			{ 
				retItem.addActionListener(cmd);
				retItem.setToolTipText("設定透明度");
				cmd.addMenuListeners(parent, retItem);
			} 
		} 
		return retItem;
	} 
	/**
	 * Follows the transparency menu's shape: five entries, an unconditional separator, then one
	 * last entry. It relabels the caller's menu with mnemonic 'I'.
	 */
	private void buildMenu2624(final JMenu parent)
	{ 
		JMenuItem retItem;
			parent.setText("光澤度 (I)");
			parent.setMnemonic('I');
			
			retItem = null;
			retItem = buildItem19701(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19702(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19703(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19704(parent);
			if (retItem != null)
				parent.add(retItem);
			
			retItem = buildItem19705(parent);
			if (retItem != null)
				parent.add(retItem);
			
			// The separator is added before the last entry whether or not any of the five
			// preceding entries were built.
			parent.addSeparator();
			retItem = buildItem19706(parent);
			if (retItem != null)
				parent.add(retItem);
	} 

}
