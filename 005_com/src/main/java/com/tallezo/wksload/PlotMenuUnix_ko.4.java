package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot submenus for this locale: Glossiness, Orientation, Lighting and Axes. Every item
 * comes from a command proxy looked up by name. An item whose command or menu item cannot be
 * obtained is left out rather than shown disabled, so any menu here may end up shorter than
 * listed.
 */
public class PlotMenuUnix_ko implements WmiMenuBuilder
{
	/**
	 * Plot.Transparency.TRANSPARENCY100 implements this menu item.
	 */
	private JMenuItem buildItem20003( JMenu parentMenu )
	{
    	JMenuItem item = null;
		// This returns null when no proxy exists for the name, and so does the method as a whole.
		// Callers must check for null before adding the result.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );

		// Without a command there is nothing to attach, so the item stays null and the caller
		// skips it.
		if ( command != null ) {

			// The string passed here is the visible menu text. The command decides what kind of
			// item is created, and it may return null.
			item = command.createMenuItem( "1.0" );

			// All configuration happens only on a non-null item. A null item is returned unchanged
			// and leaves no listeners registered.
			if ( item != null ) {
				// The command is the item's ActionListener, so choosing the item dispatches
				// straight to the command.
				item.addActionListener( command );

				item.setToolTipText( "투명도=1.0로 설정" );

				// This is called last, after the listener, tooltip and mnemonic are in place. The
				// command is then given both the finished item and the menu that will hold it.
				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Transparency.TRANSPARENCY implements this menu item.
	 */
	private JMenuItem buildItem20004( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );

		if ( command != null ) {

			item = command.createMenuItem( "설정..." );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "투명도 설정" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Builds the Glossiness menu.
	 */
	private void buildMenu2662( JMenu menu )
	{
		menu.setText("Glossiness");
		// Build the sub-menu items
		JMenuItem item = null;

		// The menu shows items in the order they are added here, not by their numeric names.
		// Reordering these calls reorders the menu.
		item = buildItem20005(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20006(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20007(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20008(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20009(menu);
		if (item != null)
		{
			menu.add(item);
		}

		// Separators are added whether or not the items around them were. If every item on one
		// side is missing, the menu can end with a separator or show two in a row.
		menu.addSeparator();

		item = buildItem20010(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Plot.Glossiness.GLOSSINESS00 implements this menu item.
	 */
	private JMenuItem buildItem20005( JMenu parentMenu )
	{
    	JMenuItem item = null;
		// The number at the end of each command name is the label value times 100. For example,
		// GLOSSINESS00 shows "0.0", GLOSSINESS25 shows "0.25", and GLOSSINESS100 shows "1.0". A
		// new step should follow the same pairing.
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS00", true );

		if ( command != null ) {

			item = command.createMenuItem( "0.0" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=0.0" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS25 implements this menu item.
	 */
	private JMenuItem buildItem20006( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );

		if ( command != null ) {

			item = command.createMenuItem( "0.25" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=0.25" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS50 implements this menu item.
	 */
	private JMenuItem buildItem20007( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );

		if ( command != null ) {

			item = command.createMenuItem( "0.5" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=0.5" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS75 implements this menu item.
	 */
	private JMenuItem buildItem20008( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );

		if ( command != null ) {

			item = command.createMenuItem( "0.75" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=0.75" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS100 implements this menu item.
	 */
	private JMenuItem buildItem20009( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );

		if ( command != null ) {

			item = command.createMenuItem( "1.0" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=1.0" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS implements this menu item.
	 */
	private JMenuItem buildItem20010( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );

		if ( command != null ) {

			item = command.createMenuItem( "Set..." );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Builds the Orientation menu.
	 */
	private void buildMenu2663( JMenu menu )
	{
		menu.setText("Orientation");
		// Build the sub-menu items
		JMenuItem item = null;

		// The first four Orientation items reset parts of the view, and the next three name the
		// axes. Projection sits alone after the separator.
		item = buildItem20011(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20012(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20013(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20014(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20015(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20016(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20017(menu);
		if (item != null)
		{
			menu.add(item);
		}

		menu.addSeparator();

		item = buildItem20018(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Plot.Orient.DEFAULT_SETTINGS implements this menu item.
	 */
	private JMenuItem buildItem20011( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );

		if ( command != null ) {

			// None of the Orientation or Lighting items set a tooltip or mnemonic, so hovering
			// shows no hint and there is no keyboard shortcut letter.
			item = command.createMenuItem( "Default" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.DEFAULT_ROTATION implements this menu item.
	 */
	private JMenuItem buildItem20012( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );

		if ( command != null ) {

			item = command.createMenuItem( "Default rotation" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.DEFAULT_TRANSLATION implements this menu item.
	 */
	private JMenuItem buildItem20013( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );

		if ( command != null ) {

			item = command.createMenuItem( "Default translation" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.DEFAULT_SCALE implements this menu item.
	 */
	private JMenuItem buildItem20014( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );

		if ( command != null ) {

			item = command.createMenuItem( "Default size" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.X_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20015( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );

		if ( command != null ) {

			item = command.createMenuItem( "X Axis" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.Y_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20016( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );

		if ( command != null ) {

			item = command.createMenuItem( "Y Axis" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.Z_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20017( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );

		if ( command != null ) {

			item = command.createMenuItem( "Z Axis" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.PROJECTION implements this menu item.
	 */
	private JMenuItem buildItem20018( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );

		if ( command != null ) {

			item = command.createMenuItem( "Projection" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Builds the Lighting menu.
	 */
	private void buildMenu2664( JMenu menu )
	{
		menu.setText("Lighting");
		// Build the sub-menu items
		JMenuItem item = null;

		// The Lighting menu has no separator, so all six choices appear as one continuous group.
		item = buildItem20019(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20020(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20021(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20022(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20023(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20024(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Plot.Light.NONE implements this menu item.
	 */
	private JMenuItem buildItem20019( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );

		if ( command != null ) {

			item = command.createMenuItem( "None" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.LIGHT_1 implements this menu item.
	 */
	private JMenuItem buildItem20020( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );

		if ( command != null ) {

			item = command.createMenuItem( "Light 1" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.LIGHT_2 implements this menu item.
	 */
	private JMenuItem buildItem20021( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );

		if ( command != null ) {

			item = command.createMenuItem( "Light 2" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.LIGHT_3 implements this menu item.
	 */
	private JMenuItem buildItem20022( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );

		if ( command != null ) {

			item = command.createMenuItem( "Light 3" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.LIGHT_4 implements this menu item.
	 */
	private JMenuItem buildItem20023( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );

		if ( command != null ) {

			item = command.createMenuItem( "Light 4" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.USER implements this menu item.
	 */
	private JMenuItem buildItem20024( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.USER", true );

		if ( command != null ) {

			item = command.createMenuItem( "User" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Builds the Axes menu.
	 */
	private void buildMenu2665( JMenu menu )
	{
		// The mnemonic 'A' appears in the label only as the "(A)" suffix. The label text and the
		// mnemonic must be changed together or the underlined key will not match.
		menu.setText("\ucd95(A)");
		menu.setMnemonic('A');
		// Build the sub-menu items
		JMenuItem item = null;

		item = buildItem20025(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20026(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20027(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20028(menu);
		if (item != null)
		{
			menu.add(item);
		}

		// The four separators divide the Axes menu into groups: style, view reset, properties,
		// second-axis actions, the nested submenu, and the last two items. They are added
		// unconditionally, so removing an item group should also remove its separator.
		menu.addSeparator();

		item = buildItem20029(menu);
		if (item != null)
		{
			menu.add(item);
		}

		menu.addSeparator();

		item = buildItem20030(menu);
		if (item != null)
		{
			menu.add(item);
		}

		menu.addSeparator();

		// These four items act on a second axis: create it, remove it, and move to the first or
		// second axis. They are added independently, so any one can be missing while the others
		// appear.
		item = buildItem20031(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20032(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20033(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20034(menu);
		if (item != null)
		{
			menu.add(item);
		}

		menu.addSeparator();

		// The nested submenu is created blank and gets its contents from buildMenu2666. Unlike the
		// items, it has no null check, so it is always added here, even if it receives no
		// children.
		JMenu popupMenu = null;
		popupMenu = new JMenu();
		buildMenu2666(popupMenu);
		menu.add(popupMenu);

		menu.addSeparator();

		item = buildItem20047(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20048(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Plot.Axes.NORMAL3D implements this menu item.
	 */
	private JMenuItem buildItem20025( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );

		if ( command != null ) {

			item = command.createMenuItem( "Normal" );

			if ( item != null ) {
				item.addActionListener( command );

				// The tooltip and mnemonic are set before addMenuListeners, so the command
				// receives the item fully configured.
				item.setToolTipText( "Axis style normal" );
				item.setMnemonic( 'N' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.BOX3D implements this menu item.
	 */
	private JMenuItem buildItem20026( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );

		if ( command != null ) {

			item = command.createMenuItem( "Boxed" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Axis style box" );
				item.setMnemonic( 'B' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.FRAME3D implements this menu item.
	 */
	private JMenuItem buildItem20027( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );

		if ( command != null ) {

			item = command.createMenuItem( "Framed" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Axis style framed" );
				item.setMnemonic( 'F' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.NONE3D implements this menu item.
	 */
	private JMenuItem buildItem20028( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", true );

		if ( command != null ) {

			item = command.createMenuItem( "None" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Axis style none" );
				// This uses 'o' because 'N' is already taken by Normal in the same menu.
				// AbstractButton.setMnemonic(char) converts a lowercase letter to its uppercase
				// key code, so this binds the O key. The mnemonics N, B, F, O and P in this menu
				// are all distinct.
				item.setMnemonic( 'o' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.SET_DEFAULT_VIEW implements this menu item.
	 */
	private JMenuItem buildItem20029( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", true );

		if ( command != null ) {

			item = command.createMenuItem( "Reset view" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Reset view" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.PROPERTIES implements this menu item.
	 */
	private JMenuItem buildItem20030( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", true );

		if ( command != null ) {

			// As with the menu title, the "(P)" in the label is what shows the 'P' mnemonic set
			// below. Keep the two in step.
			item = command.createMenuItem( "속성(P)..." );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "축 속성 변경" );
				item.setMnemonic( 'P' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.CREATE_SECOND_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20031( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", true );

		if ( command != null ) {

			item = command.createMenuItem( "Create second axis" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Create second axis" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.REMOVE_SECOND_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20032( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", true );

		if ( command != null ) {

			item = command.createMenuItem( "Remove second axis" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Remove second axis" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.VIEW0 implements this menu item.
	 */
	private JMenuItem buildItem20033( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", true );

		if ( command != null ) {

			item = command.createMenuItem( "Move to first axis" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Move to first axis" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.VIEW1 implements this menu item.
	 */
	private JMenuItem buildItem20034( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", true );

		if ( command != null ) {

			// The label and tooltip use the same text. Edit both together to keep them consistent.
			item = command.createMenuItem( "Move to second axis" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Move to second axis" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

}
