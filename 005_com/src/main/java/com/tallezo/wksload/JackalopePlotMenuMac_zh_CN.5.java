package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Builders for the axis label, gridline, legend, title, scaling and operation menu items.
public class JackalopePlotMenuMac_zh_CN implements WmiMenuBuilder
{

	/**
	 * Every buildItem method follows one pattern. It looks up the command proxy by name and lets
	 * the command create the item. It then registers the command as the item's action listener and
	 * lets the command attach its menu listeners. The result is null whenever a step yields
	 * nothing, and every caller in this class checks for null before adding.
	 */
	private JMenuItem buildItem13195( JMenu menu )
	{
		JMenuItem menuItem = null;
		// A null proxy means no command is available under this name. The item is then left out of
		// the menu instead of failing the whole build.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e" );
			// createMenuItem can also yield null, so listeners are attached only to an item that
			// exists.
			if ( menuItem != null )
			{
				// The command itself handles the click, so the proxy that created the item must
				// also be registered as its listener.
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e" );
				// This call takes the parent menu as well as the item, so each builder must be
				// passed the same menu the item will later be added to.
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13196( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13197( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13198( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13199( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13200( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13201( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Z", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0Z\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0Z\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13202( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Z", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91Z\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91Z\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13203( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Z", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664Z\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664Z\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13204( JMenu menu )
	{
		JMenuItem menuItem = null;
		// The 1Y commands follow the same add, edit, remove pattern as the 0X, 0Y and 0Z ones.
		// Here the tooltip is a longer string than the menu label, while the earlier label items
		// use the same text for both.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u7b2c2\u4e2a\u8f74" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u7b2c2\u4e2a\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13205( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u7b2c2\u4e2a\u8f74" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u7b2c2\u4e2a\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13206( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u7b2c2\u4e2a\u8f74" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u7b2c2\u4e2a\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13207( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.DEFAULT_GRIDLINES", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u5207\u6362\u7f51\u683c\u7ebf" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u5207\u6362\u7f51\u683c\u7ebf" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13208( JMenu menu )
	{
		JMenuItem menuItem = null;
		// The tooltip for this item is a different string from its label.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f51\u683c\u7ebf\u5c5e\u6027" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u4fee\u6539\u5750\u6807\u8f74\u5c5e\u6027" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Builds the legend menu with four command items followed by the position submenu. The submenu
	 * is appended last so it stays below them.
	 */
	private void buildMenu1812( JMenu menu )
	{
		menu.setText( "\u56fe\u4f8b " );
		Object guideNames = null;
		Object guideArguments = null;
		// Item 1
		JMenuItem item = buildItem13209( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 2
		item = buildItem13210( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 3
		item = buildItem13211( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 4
		item = buildItem13212( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// 1st sub-menu
		JMenu buildMenu1813 = new JMenu();
		buildMenu1813( buildMenu1813 );
		menu.add( buildMenu1813 );
	}

	private JMenuItem buildItem13209( JMenu menu )
	{
		JMenuItem menuItem = null;
		// The legend items set no tooltip, unlike the axis, gridline, title and position items.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.SHOW", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u663e\u793a\u56fe\u4f8b" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13210( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.EDIT", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u56fe\u4f8b..." );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13211( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.ADD", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u56fe\u4f8b" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13212( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u53bb\u56fe\u4f8b" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Fills the position submenu with the four LegendPosition commands in top, bottom, left, right
	 * order. Items that cannot be built are skipped.
	 */
	private void buildMenu1813( JMenu menu )
	{
		menu.setText( "\u4f4d\u7f6e" );
		Object guideNames = null;
		Object guideArguments = null;
		// Item 1
		JMenuItem item = buildItem13213( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 2
		item = buildItem13214( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 3
		item = buildItem13215( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 4
		item = buildItem13216( menu );
		if ( item != null )
		{
			menu.add( item );
		}
	}

	private JMenuItem buildItem13213( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u9876\u90e8" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u9876\u90e8" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13214( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u5e95\u90e8" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u5e95\u90e8" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13215( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u9760\u5de6" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u9760\u5de6" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13216( JMenu menu )
	{
		JMenuItem menuItem = null;
		// The label and tooltip are different strings here, unlike the other three position items,
		// where they match.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u53f3\u8fb9" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u9760\u53f3" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Builds the title menu with three title commands, a separator, and then three caption
	 * commands.
	 */
	private void buildMenu1814( JMenu menu )
	{
		menu.setText( "\u6807\u9898" );
		Object names = null;
		Object arguments = null;
		// Item 1
		JMenuItem item = buildItem13217( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 2
		item = buildItem13218( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 3
		item = buildItem13219( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// The separator is added whatever items were built on either side of it, so it always
		// splits the title commands from the caption commands.
		menu.addSeparator();
		// Item 4
		item = buildItem13220( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 5
		item = buildItem13221( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 6
		item = buildItem13222( menu );
		if ( item != null )
		{
			menu.add( item );
		}
	}

	private JMenuItem buildItem13217( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u6807\u9898" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u6807\u9898" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13218( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u6807\u9898" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u6807\u9898" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13219( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u6807\u9898" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u6807\u9898" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13220( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u8bf4\u660e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u8bf4\u660e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13221( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u8bf4\u660e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u8bf4\u660e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13222( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u8bf4\u660e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u8bf4\u660e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13223( JMenu menu )
	{
		JMenuItem menuItem = null;
		// The label and tooltip are different strings for this command.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.SCALING", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7ea6\u675f\u6bd4\u4f8b" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u5207\u6362\u5230\u7ea6\u675f\u6bd4\u4f8b" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Builds the operation menu from six command items in a fixed order. A builder that yields
	 * null is skipped, so the remaining items close up without a gap.
	 */
	private void buildMenu1815( JMenu menu )
	{
		menu.setText( "\u64cd\u4f5c" );
		Object guideNames = null;
		Object guideArguments = null;
		// Item 1
		JMenuItem item = buildItem13224( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 2
		item = buildItem13225( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 3
		item = buildItem13226( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 4
		item = buildItem13227( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 5
		item = buildItem13228( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 6
		item = buildItem13229( menu );
		if ( item != null )
		{
			menu.add( item );
		}
	}

	private JMenuItem buildItem13224( JMenu menu )
	{
		JMenuItem menuItem = null;
		// Each Plot.Transform item is backed by its own proxy. MODE_PPROBE and MODE_ROTATE are
		// looked up separately, and either one can be absent without affecting the other.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u70b9\u63a2\u9488" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u70b9\u63a2\u9488" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem13225( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u65cb\u8f6c" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u65cb\u8f6c\u56fe\u5f62" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

}
