package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * This class defines the Help menu for the system. It is quite simple in
 * its definition:
 *    The "Help" Menu contains
 *     1. Help>General - gives access to the Maple Help system
 *     2. Help>Quick Reference - displays the short help guide
 *     3. Help>Help on %s - invokes context help
 *     4. Help>Portal - displays the Portal page
 *     5. Help>What's New
 *     6. "-" (separator)
 *     7. Training - a submenu with a training link
 *     8. Help>Online - a submenu with help options available via the web
 *     9. "-" (separator)
 *    10. Help>About - provides information about your installation
 */

public class HelpMenuWin_ru
implements WmiMenuBuilder
{
	/**
	 * This registers every Help command with its resource strings. The build methods look the
	 * commands up by name and leave out any item whose lookup returns null. It always returns
	 * true.
	 */
	@Override
	public boolean loadCommands()
	{
		WmiWorksheet.progress( "loadCommands in HelpMenuWin_ru.java" );

		WmiCommand command = null;
		HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand >();

		// Auto-registration stays off for the whole method. Each command below is therefore
		// registered only by its explicit registerCommand call, made after setResources has filled
		// it in.
		WmiCommand.setAutoRegister( false );

		// Each resource array has thirteen slots. Slot 0 is the label, where the letter after "~"
		// matches the mnemonic set in the matching build method. Slot 1 is the tooltip, and slot 3
		// is a keystroke string in the form KeyStroke.getKeyStroke parses. In every entry here,
		// slot 8 reads "TRUE" exactly when the fifth constructor argument is true, so keep the two
		// in step when adding a command.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		// These strings repeat what buildGeneralHelpItem sets directly. The item's text, tooltip,
		// mnemonic and accelerator come from those later setter calls, so a wording or shortcut
		// change has to be made in both places.
		command.setResources( new String[]{ "Помощь Maple (~M)", "Открыть документацию", "help", "F1", null, null, null, "NONE", "TRUE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Быстрая справка (~Q)", "Просмотреть быструю справку", "quickStart", "ctrl F2", null, null, null, "NONE", "TRUE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		// Help.QuickHelp is registered here but gets no item in buildHelpMenu.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Быстрая помощь (~U)", "Показать или скрыть меню быстрой помощи.", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Помощь о %s (~H)", "Контекстная справка", null, "F2", null, null, null, "NONE", "TRUE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpPortal", "Help.Portal", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Maple Portal (~O)", "Maple Portal разработан как стартовая страница для любого пользователя Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Что нового (~N)", "Узнайте об изменениях в новой версии Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Форум пользователей (~F)", "Новости и объявления", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Центр приложений (~A)", "Центр приложений", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Создать аккаунт (~C)", "Форум пользователей", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Новости и объявления (~N)", "Новости и объявления", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Купить онлайн (~P)", "Купить онлайн", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Техническая поддержка (~T)", "Техническая поддержка", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Обучение (~R)", "Обучение", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Свяжитесь с нами (~C)", "Свяжитесь с нами", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Ресурсы для преподавателей (~E)", "Ресурсы для преподавателей", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Документация для студентов (~S)", "Документация для студентов", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "Подписаться на новости (~S)", "Подписаться на новости", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ "О Maple (~A)", "Показать информацию о версии", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		// Help.Search has no label or tooltip and no item in this menu.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null } );
		WmiCommand.registerCommand( command );

		// The "$" separates the nested class TransferFocusToSearchBox from its outer class in this
		// binary class name, so it has to stay a "$" if either name changes. This entry has no
		// label or tooltip; its resources carry only the alt S keystroke, with nulls in slots 7
		// and 8, and no menu item is built for it.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true );
		command.setResources( new String[]{ null, null, null, "alt S", null, null, null, null, null, "default", null, null, null } );
		WmiCommand.registerCommand( command );

		// A command found in commandMap gets its resources set and is then registered. Otherwise
		// the proxy already known under "Help.Search" is updated in place without another
		// registerCommand call. If neither lookup finds it, nothing is changed.
		command = commandMap.get( "Help.Search" );
		boolean register = true;
		if ( command == null )
		{
			command = WmiCommand.getCommandProxy( "Help.Search" );
			register = false;
		}

		if ( command != null )
		{
			// These are the same values that Help.Search was given when it was created above.
			command.setResources( new String[]{ null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null } );
			if( register )
			{
				WmiCommand.registerCommand( command );
			}
		}

		// This restores auto-registration. Any early return added above must restore it as well,
		// or the flag stays off after this method.
		WmiCommand.setAutoRegister( true );

		return true;
	}

	/**
	 * This delegates to buildHelpMenu. Every item it adds depends on a command looked up by the
	 * names that loadCommands registers.
	 */
	@Override
	public void buildMenu( JMenu menu )
	{
		this.buildHelpMenu( menu );
	}

	/**
	 * Helper method to fill in the Help menu
	 *
	 * @param menu JMenu to be filled in
	 */
	private void buildHelpMenu( JMenu menu )
	{
		// Swing's setMnemonic underlines the first occurrence of the letter, ignoring case. The
		// Latin letter in parentheses is underlined only when that letter does not appear earlier
		// in the label, as here.
		menu.setText( "Помощь (H)" );
		menu.setMnemonic( 'H' );
		JMenuItem childItem = null;
		JMenu childMenu = null;

		// Help>General
		childItem = buildGeneralHelpItem( menu );
		// Null items are skipped without leaving a gap. If items are missing, a separator may end
		// up next to another separator or at the edge of the menu.
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Quick Reference
		childItem = buildQuickRefItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Context
		childItem = buildContextHelpItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Portal
		childItem = buildPortalItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>What's New
		childItem = buildWhatsNewItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		menu.addSeparator();

		// Training
		childMenu =  new JMenu();
		buildTrainingMenu( childMenu );
		menu.add( childMenu );

		// Help>Online
		childMenu =  new JMenu();
		buildOnlineMenu( childMenu );
		menu.add( childMenu );

		menu.addSeparator();

		// Help>About
		childItem = buildAboutItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}
	}

	/**
	 * Helper method to build the Help>General menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildGeneralHelpItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.General", true );

		if ( command != null )
		{
			// The setters after createMenuItem override anything it took from the resource array,
			// so these literals decide what the item shows. The mnemonic 'M' first matches the "M"
			// in "Maple", so that letter is underlined rather than the one in parentheses.
			item = command.createMenuItem( "Помощь Maple (M)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Открыть документацию" );
				item.setMnemonic( 'M' );
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, which leaves
				// the item with no accelerator. "F1" must stay equal to slot 3 of the Help.General
				// resources.
				item.setAccelerator( KeyStroke.getKeyStroke( "F1" ) );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Quick Reference menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildQuickRefItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.QuickRef", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Быстрая справка (Q)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Просмотреть быструю справку" );
				item.setMnemonic( 'Q' );
				// "ctrl F2" must match slot 3 of the Help.QuickRef resources.
				item.setAccelerator( KeyStroke.getKeyStroke( "ctrl F2" ) );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Context menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildContextHelpItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Context", true );

		if ( command != null )
		{
			// The "%s" is passed through in the text unchanged; keep it when rewording the label.
			item = command.createMenuItem( "Помощь о %s (H)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Контекстная справка" );
				item.setMnemonic( 'H' );
				item.setAccelerator( KeyStroke.getKeyStroke( "F2" ) );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Portal menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildPortalItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Portal", true );

		if ( command != null )
		{
			// The mnemonic 'O' first matches the lowercase "o" in "Portal", so that letter is
			// underlined instead of the one in parentheses. Neither this item nor What's New sets
			// an accelerator, which matches the null slot 3 in their resource arrays.
			item = command.createMenuItem( "Maple Portal (O)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Maple Portal разработан как стартовая страница для любого пользователя Maple    " );
				item.setMnemonic( 'O' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}
	/**
	 * Helper method to build the Help>What's New menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWhatsNewItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.WhatsNew", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Что нового (N)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Узнайте об изменениях в новой версии Maple" );
				item.setMnemonic( 'N' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Training submenu.
	 *
	 * @param menu JMenu instance to be filled in
	 */
	private void buildTrainingMenu( JMenu menu )
	{
		menu.setText( "Обучение" );
		JMenuItem childItem = null;

		childItem = buildTrainingLinkItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}
	}

	/**
	 * Helper method to build the training link menu item
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildTrainingLinkItem( JMenu menu )
	{
		JMenuItem item = null;
		// Help.Training.Link is not among the commands registered in loadCommands. If this lookup
		// returns null, the Training submenu is still added, but with no items.
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Training.Link", true );

		if ( command != null )
		{
			// "Link" is the only label here that is not in Russian, and the item gets no tooltip
			// or mnemonic.
			item = command.createMenuItem( "Link" );
			if( item != null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}


	/**
	 * Helper method to build the Help>Online menu.
	 *
	 * @param menu JMenu instance to be filled in
	 */
	private void buildOnlineMenu( JMenu menu )
	{
		menu.setText( "В Интернете (W)" );
		menu.setMnemonic( 'W' );
		JMenuItem childItem = null;

		// Help>Online->Web Support
		childItem = buildWebSupportItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Online->Web Training
		childItem = buildWebTrainingItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Online->Web Forums
		childItem = buildWebForumsItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// The separators split the submenu into support, resources, and news-and-account groups.
		// If a whole group fails to build, two separators end up side by side.
		menu.addSeparator();

		// Help>Online->Application Center
		childItem = buildWebApplicationCenterItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Online->Teacher itemdoc
		childItem = buildWebTeacherItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Online->Student itemdoc
		childItem = buildWebStudentItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		menu.addSeparator();

		// Help>Online->New Products
		childItem = buildWebNewProductsItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Online->Membership
		childItem = buildWebMembershipItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Online->Newsletter
		childItem = buildWebNewsletterItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Online->Online Store
		childItem = buildWebStoreItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}

		// Help>Online->Contact
		childItem = buildWebContactItem( menu );
		if( null != childItem )
		{
			menu.add( childItem );
		}
	}

	/**
	 * Helper method to build the Help>Online->Web Support menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebSupportItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.WebSupport", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Техническая поддержка (T)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Техническая поддержка" );
				item.setMnemonic( 'T' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->Web Training menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebTrainingItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Training", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Обучение (R)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Обучение" );
				item.setMnemonic( 'R' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->Web Forums menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebForumsItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Forums", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Форум пользователей (F)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Новости и объявления" );
				item.setMnemonic( 'F' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->Application Center menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebApplicationCenterItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.ApplicationCenter", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Центр приложений (A)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Центр приложений" );
				item.setMnemonic( 'A' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->Teacher itemdoc
	 * menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebTeacherItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Teacher", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Ресурсы для преподавателей (E)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Ресурсы для преподавателей" );
				item.setMnemonic( 'E' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->Student itemdoc
	 * menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebStudentItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Student", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Документация для студентов (S)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Документация для студентов" );
				item.setMnemonic( 'S' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->New Products
	 * menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebNewProductsItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.NewProducts", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Новости и объявления (N)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Новости и объявления" );
				item.setMnemonic( 'N' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->Membership
	 * menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebMembershipItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Membership", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Создать аккаунт (C)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Форум пользователей" );
				item.setMnemonic( 'C' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->Newsletter
	 *menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebNewsletterItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Newsletter", true );

		if ( command != null )
		{
			// 'S' is also the mnemonic of the Student item in this submenu. When several items in
			// a Swing popup share a mnemonic, pressing the letter moves the selection among them
			// instead of activating one.
			item = command.createMenuItem( "Подписаться на новости (S)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Подписаться на новости" );
				item.setMnemonic( 'S' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>Online->Online Store
	 * menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebStoreItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.WebStore", true );

		if ( command != null )
		{
			item = command.createMenuItem( "Купить онлайн (P)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Купить онлайн" );
				item.setMnemonic( 'P' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}


	/**
	 * Helper method to build the Help>Online->Contact
	 * menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildWebContactItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Contact", true );

		if ( command != null )
		{
			// 'C' is also the mnemonic of the Membership item in this submenu, so pressing C
			// cycles the selection between the two items rather than opening either one.
			item = command.createMenuItem( "Свяжитесь с нами (C)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Свяжитесь с нами" );
				item.setMnemonic( 'C' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}

	/**
	 * Helper method to build the Help>About menu item.
	 *
	 * @param menu JMenu instance that this JMenuItem is built for
	 */
	private JMenuItem buildAboutItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.About", true );

		if ( command != null )
		{
			// The "О" that opens this label is Cyrillic, so the mnemonic 'A' first matches the
			// lowercase "a" in "Maple" and underlines that letter.
			item = command.createMenuItem( "О Maple (A)" );
			if( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Показать информацию о версии" );
				item.setMnemonic( 'A' );
				command.addMenuListeners( menu, item );
			}
		}

		return item;
	}
}
