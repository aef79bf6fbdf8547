package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Traditional Chinese plot menus: orientation, light, axes and labels, plus glossiness
 * items. Each item is bound to a command looked up by a fixed ASCII name. Only the label and
 * tooltip text here are in Chinese, so the command names must stay as they are.
 */
public class PlotMenuMac_zh_TW implements WmiMenuBuilder
{
	
	/**
	 * Glossiness preset. The number at the end of the command name is the value times 100, so
	 * GLOSSINESS25 is shown as 0.25. In the same way, GLOSSINESS75 is 0.75 and GLOSSINESS100 is
	 * 1.0.
	 */
	private JMenuItem buildItem16054( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		// Every builder in this class passes hidden as true to the proxy lookup.
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", hidden );
	
		// If no command is registered under this name, the builder returns null and the caller
		// leaves the item out of the menu.
		if ( cmd != null )
		{
			String label = "0.25";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				// The command itself is the item's ActionListener, so choosing the item goes
				// straight to the command.
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度=0.25" );
				// The item is given the menu it will be placed in, before it is added to that
				// menu. This is why each builder takes the target menu as a parameter.
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16055( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", hidden );
	
		if ( cmd != null )
		{
			String label = "0.5";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度=0.5" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16056( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", hidden );
	
		if ( cmd != null )
		{
			String label = "0.75";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度=0.75" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16057( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", hidden );
	
		if ( cmd != null )
		{
			String label = "1.0";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度=1.0" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16058( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		// Unlike the four presets above, this command name has no numeric suffix and the label
		// shows no value.
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", hidden );
	
		if ( cmd != null )
		{
			String label = "設定...";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "設定光澤度" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Fills the orientation menu. Items appear in the order of these calls. An item whose builder
	 * returns null is skipped without a placeholder, so the items after it move up.
	 */
	private void buildMenu2169(JMenu theMenu)
	{
		JMenuItem currItem = null;
		String menuLabel;
		JMenuItem menuItem = null;
		
		menuLabel = "方向定位 ";
		// The menu title is set first, from a literal that ends in a space, and is used as is.
		theMenu.setText(menuLabel);
		
																			/* First := item of the menu */
		currItem = buildItem16059( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16060( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16061( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16062( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16063( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16064( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16065( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		// The separator above is added whether or not this item is built. If the projection
		// command is absent, the menu ends with a separator.
		currItem = buildItem16066( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
	}
	
	
	/**
	 * Orientation items set no tooltip, unlike the glossiness and axes items.
	 */
	private JMenuItem buildItem16059( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", hidden );
	
		if ( cmd != null )
		{
			String label = "預設值";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16060( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", hidden );
	
		if ( cmd != null )
		{
			String label = "預設旋轉量";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16061( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", hidden );
	
		if ( cmd != null )
		{
			String label = "預設平移量";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16062( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", hidden );
	
		if ( cmd != null )
		{
			String label = "預設尺寸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16063( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "X 軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16064( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "Y 軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16065( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "Z 軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16066( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", hidden );
	
		if ( cmd != null )
		{
			String label = "投影";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Fills the light menu with six items in one group and no separators. The order runs from
	 * none, through the numbered presets, to the user choice.
	 */
	private void buildMenu2170(JMenu theMenu)
	{
		JMenuItem currItem = null;
		String menuLabel;
		JMenuItem menuItem = null;
		
		menuLabel = "亮度 ";
		theMenu.setText(menuLabel);
		
																			/* First := item of the menu */
		currItem = buildItem16067( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16068( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16069( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16070( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16071( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16072( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
	}
	
	
	private JMenuItem buildItem16067( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.NONE", hidden );
	
		if ( cmd != null )
		{
			String label = "無";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16068( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", hidden );
	
		if ( cmd != null )
		{
			String label = "亮度 1";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16069( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", hidden );
	
		if ( cmd != null )
		{
			String label = "亮度 2";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16070( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", hidden );
	
		if ( cmd != null )
		{
			String label = "亮度 3";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16071( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", hidden );
	
		if ( cmd != null )
		{
			String label = "亮度 4";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16072( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Light.USER", hidden );
	
		if ( cmd != null )
		{
			String label = "使用者自訂";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Fills the axes menu. The groups are: axis styles; reset view; properties; second-axis
	 * commands; the labels submenu; and the last two items. A separator is added between groups
	 * even if a neighbouring group ends up empty.
	 */
	private void buildMenu2171(JMenu theMenu)
	{
		JMenuItem currItem = null;
		String menuLabel;
		JMenuItem menuItem = null;
		
		menuLabel = "座標軸 ";
		theMenu.setText(menuLabel);
		
																			/* First := item of the menu */
		currItem = buildItem16073( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16074( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16075( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16076( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		// Separators in this method are never conditional. If every item of a group is null, two
		// separators end up next to each other.
		currItem = buildItem16077( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16078( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16079( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16080( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16081( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16082( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		
																			/* Labels submenu */
		JMenu labelMenu = new JMenu();
		// The submenu is filled before it is attached. Its items are given labelMenu, not the axes
		// menu, as the menu for their listeners.
		this.buildMenu2172(labelMenu);
		// The labels submenu is always added, even when none of its items could be built, so it
		// can appear empty.
		theMenu.add(labelMenu);
		
															/* Next := item on the menu */
		theMenu.addSeparator();
		// This group follows the labels submenu and is separated from it.
		currItem = buildItem16095( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16096( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
	}
	
	
	private JMenuItem buildItem16073( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", hidden );
	
		if ( cmd != null )
		{
			// The label has a trailing space and the tooltip does not. Both are used exactly as
			// written.
			String label = "一般座標軸 ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "一般座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16074( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", hidden );
	
		if ( cmd != null )
		{
			String label = "箱型座標軸 ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "箱型座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16075( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", hidden );
	
		if ( cmd != null )
		{
			String label = "框型座標軸 ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "框型座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16076( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", hidden );
	
		if ( cmd != null )
		{
			String label = "無座標軸 ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "無座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16077( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", hidden );
	
		if ( cmd != null )
		{
			// Here the label and the tooltip are the same text.
			String label = "重新設定檢視範圍";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "重新設定檢視範圍" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16078( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", hidden );
	
		if ( cmd != null )
		{
			String label = "性質... ";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "變更座標軸性質" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16079( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		// Creating and removing the second axis are separate commands. Both stay in the menu
		// whenever they are registered.
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "建立第二座標軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "建立第二座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16080( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", hidden );
	
		if ( cmd != null )
		{
			String label = "移除第二座標軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "移除第二座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16081( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		// VIEW0 and VIEW1 move to the first and second axis, as the labels say.
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", hidden );
	
		if ( cmd != null )
		{
			String label = "移至第一座標軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "移至第一座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	private JMenuItem buildItem16082( JMenu theMenu )
	{
		JMenuItem retItem = null;
		boolean hidden = true;
	
		WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", hidden );
	
		if ( cmd != null )
		{
			String label = "移至第二座標軸";
			retItem = cmd.createMenuItem( label );
			if ( retItem != null )
			{
				retItem.addActionListener( cmd );
				retItem.setToolTipText( "移至第二座標軸" );
				cmd.addMenuListeners( theMenu, retItem );
			}
		}
		return retItem;
	}
	
	
	/**
	 * Fills the labels submenu with twelve items in four groups of three, with a separator between
	 * groups. As in the other menus, a null item is skipped but its group's separator is still
	 * added.
	 */
	private void buildMenu2172(JMenu theMenu)
	{
		JMenuItem currItem = null;
		String menuLabel;
		JMenuItem menuItem = null;
		
		menuLabel = "標籤";
		theMenu.setText(menuLabel);
		
																			/* First := item of the menu */
		currItem = buildItem16083( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16084( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16085( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16086( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16087( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16088( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16089( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16090( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16091( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		theMenu.addSeparator();
		currItem = buildItem16092( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16093( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
															/* Next := item on the menu */
		currItem = buildItem16094( theMenu );
		if ( currItem != null )
		{
			theMenu.add( currItem );
		}
	}
	
	
}
