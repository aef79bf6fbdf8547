/*
 * Registers a batch of help commands as proxies under string keys, then builds a Spanish-language
 * Help menu with two submenus from them. loadCommands has to run before buildMenu. Each item
 * builder looks up its command by key, and when that lookup yields null it returns null so the
 * caller leaves the item out. The key strings are the only link between the two phases, so a key
 * changed in one place has to change in the other. Each menu item built here uses its command as
 * its action listener and hooks it to the enclosing menu through addMenuListeners.
 */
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
 * Holds no fields. Every registration and lookup goes through static WmiCommand calls, so the
 * class keeps no state of its own between loadCommands and buildMenu.
 */
public class HelpMenuMac_es
    implements WmiMenuBuilder
{

    /** Load up commands that will be used by the help menu builder */
    public boolean loadCommands()
    {
        // Creates one WmiCommandProxy per help command, gives it a 13-entry resource array and
        // registers it, all in sequence. The result is always true, since no path in the method
        // returns false.
        WmiWorksheet.progress("loadCommands in HelpMenuMac_es.java");

        Object tmp;

        HashMap commandMap = new HashMap();
        // Auto-registration is off while the proxies are built and is switched back on just before
        // returning. In between, each proxy is registered through the explicit registerCommand
        // call that follows its setResources.
        WmiCommand.setAutoRegister( false );
        // One variable serves every command. Each new proxy is passed to registerCommand before
        // the variable is overwritten by the next constructor call.
        WmiCommand proxy;

        // The arguments are the implementing class name as a string, the command key, the group
        // "Worksheet", flag values, and the shared resource bundle name. Across all the calls
        // here, only the class name, the key, the fifth argument and the seventh argument vary.
        // The fourth, sixth and eighth arguments are always 0, false and 0.
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
            "Help.General", "Worksheet", 0, true, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // In each array the first entry is a label ending in a "(~X)" marker, and the second
        // carries the wording that the builder later sets as the tooltip. The fourth holds
        // keystroke text in the form KeyStroke.getKeyStroke parses, for example "meta F1". In
        // every call the ninth entry, "TRUE" or "FALSE", matches the fifth constructor argument,
        // so the two are best changed together.
        proxy.setResources( new String[] { "Ayuda de Maple (~M)",
            "Abrir sistema de ayuda",
            "help",
            "meta F1", null, null, null, "NONE", "TRUE", "default", null, null, null });
        // buildGeneralItem later asks getCommandProxy for exactly the key "Help.General" passed to
        // the constructor above.
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
            "Help.QuickRef", "Worksheet", 0, true, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // "meta F2" here is the same string that buildQuickRefItem passes to setAccelerator, so
        // changing the shortcut means editing both places.
        proxy.setResources( new String[]
                { "Referencia Rápida (~Q)", "Ver guía de referencia rápida", "quickStart",
                  "meta F2", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        // Unlike General and QuickRef, this command takes false as its fifth argument with a
        // matching "FALSE" ninth entry, and its third entry is null.
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
            "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[] { "Ayuda Rápida (~U)",
            "Mostrar u ocultar la Ayuda Rápida.",
            null,
            "meta shift H", null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
            "Help.Context", "Worksheet", 0, true, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The fourth entry lists two keystrokes separated by a comma. buildContextItem sets only
        // "ctrl shift SLASH" as the accelerator. The "%s" in the label is passed on unformatted by
        // this class.
        proxy.setResources( new String[]
                { "Ayuda sobre %s (~H)", "Contexto de ayuda", null,
                  "ctrl shift SLASH, ctrl shift H", null, null, null, "NONE", "TRUE", "default",
                  null, null, null });
        WmiCommand.registerCommand( proxy );
        // Tour and WhatsNew register no keystroke, and their builders set no accelerator either.
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
            "Help.Tour", "Worksheet", 0, true, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
            { "Tour por Maple (~T)", "Dar un tour por la aplicación", null, null, null, null, null,
                "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
            "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Que hay de Nuevo (~N)", "Obtenga información acerca de los cambios de maple", null,
                  null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        // This command and every Help.Web.* command after it take false as the fifth argument with
        // "FALSE" as the ninth entry, and none of them has a keystroke.
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
            "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Foros de usuarios (~F)", "Noticias y Anuncios", null, null, null, null, null,
                  "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
            "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Centro de Aplicaciones (~A)", "Centro de aplicaciones", null, null, null, null,
                  null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
            "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Crear una Membresía Web (~C)", "Foros de usuarios", null, null, null, null, null,
                  "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
            "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Noticias y Anuncios (~N)", "Noticias y Anuncios", null, null, null, null, null,
                  "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        // The key "Help.Web.WebStore" does not follow the class name's suffix; buildWebStoreItem
        // must use this key, not a name derived from the class.
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
            "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
            { "Tienda Web (~P)", "Tienda Web", null, null, null, null, null, "NONE", "FALSE",
                "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        // The key "Help.Web.WebSupport" differs in form from the class suffix WebTechnicalSupport.
        // Lookups go by key, so buildWebSupportItem passes "Help.Web.WebSupport".
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
            "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // "webSearch" is one of only three non-null third entries in this method, beside "help"
        // for General and "quickStart" for QuickRef.
        proxy.setResources( new String[]
                { "Soporte Técnico (~T)", "Soporte Técnico", "webSearch", null, null, null, null,
                  "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        // Help.Web.Training is the key that buildWebTrainingItem fetches for the web submenu, not
        // the training submenu's link item.
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
            "Help.Web.Training", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
            { "Entrenamiento (~R)", "Entrenamiento", null, null, null, null, null, "NONE", "FALSE",
                "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
            "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Centro de Bienvenida del Usuario (~U)",
                  "Centro de Bienvenida del Usuario", null, null, null, null, null, "NONE", "FALSE",
                  "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
            "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
            { "Contáctenos (~C)", "Contáctenos", null, null, null, null, null, "NONE", "FALSE",
                "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
            "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Maestro de Centro de Recursos (~E)", "Maestro de Centro de Recursos", null, null,
                  null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
            "Help.Web.Student", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Centro de Ayuda del estudiante (~S)", "Centro de Ayuda del e~studiante", null,
                  null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
            "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Suscríbase a Boletín de noticias (~S)", "Suscríbase a Boletín de noticias", null,
                  null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        // Help.About is registered, but no builder in this class requests it, so it does not
        // appear in the menu built here.
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
            "Help.About", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
                { "Acerca de Maple... (~A)", "Mostrar información de la versión para esta copia de Maple",
                  null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        // Help.Search carries no label, description or keystroke in its resources. No builder here
        // requests it, so it is registered without a menu item.
        proxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
            "Help.Search", "Worksheet", 0, true, false, 0, 0,
                "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources( new String[]
            { null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand( proxy );
        // The nested class is named in binary form with "$" between outer and inner class. It is
        // the only call with 1 as the seventh argument, and its resources give "ctrl S" as
        // keystroke with null where the others hold "NONE" and a flag string.
        proxy = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
            "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        proxy.setResources(new String[] { null, null, null, "ctrl S", null, null, null, null, null,
            "default", null, null, null });
        WmiCommand.registerCommand(proxy);
        // Help.Search is looked up in commandMap first and, if that yields null, through
        // getCommandProxy. fromMap records which source answered for the branch below.
        tmp = commandMap.get( "Help.Search" );
        boolean fromMap = true;
        if ( tmp == null )
        {
            tmp = WmiCommand.getCommandProxy( "Help.Search" );
            fromMap = false;
        }
        if ( tmp != null )
        {
            proxy = (WmiCommand)tmp;
            // The array is the same one given to Help.Search when it was registered above: no text
            // entries, "NONE", "TRUE" and "default".
            proxy.setResources( new String[]
                { null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null } );
            // only a command taken from the local map is registered again
            if ( fromMap )
            {
                WmiCommand.registerCommand( proxy );
            }
        }
        // Restoring auto-registration here keeps the off setting confined to this batch, so
        // WmiCommand objects created later are not affected by it.
        WmiCommand.setAutoRegister( true );
        return true;
    }

    public void buildMenu( JMenu menu )
    {
        // Entry point required by WmiMenuBuilder. It relies on loadCommands having registered the
        // keys, since each item whose lookup returns null is left out.
        buildHelpMenu( menu );
    }

    private void buildHelpMenu( JMenu topMenu )
    {
        // Build the Help menu

        topMenu.setText( "Ayuda " );

        Object trialMode = null, activeString = null;

        // The menu text is replaced with "Ayuda ", then six items are added in this order:
        // General, Tour, QuickRef, QuickHelp, Context, WhatsNew. This order is independent of
        // registration order because every item is fetched by key. A null from any builder is
        // skipped, so the remaining items close up without gaps.
        JMenuItem general = buildGeneralItem( topMenu );
        if ( general != null )
        {
            topMenu.add( general );
        }
        JMenuItem tour = buildTourItem( topMenu );
        if ( tour != null )
        {
            topMenu.add( tour );
        }
        JMenuItem quickRef = buildQuickRefItem( topMenu );
        if ( quickRef != null )
        {
            topMenu.add( quickRef );
        }

        JMenuItem quickHelp = buildQuickHelpItem( topMenu );
        if ( quickHelp != null )
        {
            topMenu.add( quickHelp );
        }

        JMenuItem help = buildContextItem( topMenu );
        if ( help != null )
        {
            topMenu.add( help );
        }

        JMenuItem whatsNew = buildWhatsNewItem( topMenu );
        if ( whatsNew != null )
        {
            topMenu.add( whatsNew );
        }

        // The separator is added unconditionally, so if all six builders return null the menu
        // begins with a separator.
        topMenu.addSeparator();

        // Training submenu
        JMenu subMenu = new JMenu();
        // buildTrainingMenu sets the submenu text. The submenu is added to topMenu even when its
        // only item is null, which leaves it empty.
        buildTrainingMenu( subMenu );
        topMenu.add( subMenu );

        // A fresh JMenu is required because the first one is already a child of topMenu. Reusing
        // it would put the web items into the training submenu.
        subMenu = new JMenu();
        buildWebMenu( subMenu );
        topMenu.add( subMenu );

    }// buildHelpMenu

    /** Build the 'General Help...' menu item
     * 
     * @param menu
     */
    private JMenuItem buildGeneralItem( JMenu menu )
    {
        // Every item builder follows this pattern. It fetches the proxy by key with true as second
        // argument and creates the item with a label that omits the registered "(~M)" marker. It
        // then makes the command the item's action listener, sets tooltip and any accelerator, and
        // finally calls addMenuListeners. A null at either lookup step ends with null returned.
        WmiCommand cmd;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy( "Help.General", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Ayuda de Maple " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Abrir sistema de ayuda" );
                // "meta" is the Meta modifier, which Java on macOS maps to the Command key. The
                // string matches the fourth resource entry registered for Help.General.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta F1" ) );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildGeneralItem

    /** Build the 'Maple Tour...' menu item
     * 
     * @param menu
     */
    private JMenuItem buildTourItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;

        // Tour sets no accelerator, matching its null keystroke entry in loadCommands.
        cmd = WmiCommand.getCommandProxy( "Help.Tour", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Tour por Maple " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Dar un tour por la aplicación   " );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildTourItem

    /** Build the 'Quick Reference...' menu item
     * 
     * @param menu
     */
    private JMenuItem buildQuickRefItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // QuickRef is fetched by the same key registered in loadCommands. Its accelerator below
        // mirrors that registration's "meta F2".
        cmd = WmiCommand.getCommandProxy( "Help.QuickRef", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Referencia Rápida " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Ver guía de referencia rápida" );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta F2" ) );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildQuickRefItem

    /** Build the 'Quick Help...' menu item
     * 
     * @param menu
     */
    private JMenuItem buildQuickHelpItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy( "Help.QuickHelp", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Ayuda Rápida " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Mostrar u ocultar la Ayuda Rápida." );
                // "meta shift H" mirrors the QuickHelp resource entry. The label passed above
                // drops the registered "(~U)" marker.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta shift H" ) );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildQuickHelpItem

    /** Build the 'Help On Context' menu item
     * 
     * @param menu
     */
    private JMenuItem buildContextItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy( "Help.Context", true );
        if ( cmd != null )
        {
            // The "%s" placeholder reaches createMenuItem verbatim. This method does no formatting
            // of its own.
            item = cmd.createMenuItem( "Ayuda sobre %s " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Contexto de ayuda" );
                // Only the first of the two registered strokes is used, because
                // KeyStroke.getKeyStroke parses one stroke per string and a menu item holds one
                // accelerator. This shortcut uses ctrl, while the other Help shortcuts use meta.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift SLASH" ) );

                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildContextItem

    /** Build the 'What's New' menu item
     * 
     * @param menu
     */
    private JMenuItem buildWhatsNewItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // WhatsNew gets a tooltip but no accelerator, in line with its registration.
        cmd = WmiCommand.getCommandProxy( "Help.WhatsNew", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Que hay de Nuevo " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Obtenga información acerca de los cambios de maple" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildWhatsNewItem


    /**
     * Build the 'Training' menu.
     * 
     * @param trainingMenu the submenu for the training menu
     */
    private void buildTrainingMenu( JMenu trainingMenu )
    {
        // Build the Training sub-menu

        JMenuItem trainingItem;
        // The submenu's text is fixed here, and it holds at most the one item built below.
        trainingMenu.setText( "Entrenamiento" );

        trainingItem = this.buildTrainingLinkItem( trainingMenu );
        if ( trainingItem != null )
        {
            trainingMenu.add( trainingItem );
        }
    } // buildTrainingMenu


    /**
     * Creates and returns the 'Training' link menu item.
     * 
     * @param menu the menu the item belongs to
     * @return the new menu item, or <code>null</code> if the item is not included
     */
    private JMenuItem buildTrainingLinkItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;

        // "Help.Training.Link" is not among the keys registered in loadCommands, so this item
        // appears only when the lookup finds that key. If it yields null, the training submenu
        // stays empty. No tooltip is set for this item.
        cmd = WmiCommand.getCommandProxy( "Help.Training.Link", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Link" );
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds the 'External Links' submenu.
     * 
     * @param subMenu the submenu
     */
    private void buildWebMenu( JMenu subMenu )
    {

        // The items fall into three groups split by two separators: support, training and forums;
        // then application center, welcome, teacher and student; then new products, membership,
        // newsletter, store and contact.
        subMenu.setText( "En la Web" );

        JMenuItem linkItem;


        // linkItem is reused, and each non-null result is added before the next builder call
        // overwrites it.
        linkItem = this.buildWebSupportItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildWebTrainingItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildWebForumsItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        // Separators are added whether or not their neighbouring items exist, so an empty group
        // leaves adjacent or leading separators.
        subMenu.addSeparator();
        linkItem = this.buildApplicationCenterItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildWelcomeItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildTeacherItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildStudentItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        subMenu.addSeparator();

        linkItem = this.buildNewProductsItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildMembershipItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildNewsletterItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildWebStoreItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }

        linkItem = this.buildContactItem( subMenu );
        if ( linkItem != null )
        {
            subMenu.add( linkItem );
        }
    }

    /** Build the 'Web Support Item' menu item
      * 
      * @param menu
      */
     private JMenuItem buildWebSupportItem( JMenu menu )
     {
         WmiCommand cmd;
         JMenuItem item = null;
         // The key must match "Help.Web.WebSupport" exactly as registered. A lookup by a name
         // derived from the class suffix would not find it.
         cmd = WmiCommand.getCommandProxy( "Help.Web.WebSupport", true );
         if ( cmd != null )
         {
             item = cmd.createMenuItem( "Soporte Técnico " );
             if ( item != null )
             {
                 item.addActionListener( cmd );
                 item.setToolTipText( "Soporte Técnico" );
                 cmd.addMenuListeners( menu, item );
             }
         }

         return item;
     }//buildWebSupportItem

     /** Build the 'Web Training Item' menu item
     * 
     * @param menu
     */
    private JMenuItem buildWebTrainingItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // This key is registered in loadCommands. Its item belongs to the web submenu, separate
        // from the training submenu's link.
        cmd = WmiCommand.getCommandProxy( "Help.Web.Training", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Entrenamiento    " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Entrenamiento   " );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildWebTrainingItem

    /** Build the 'Web Forums Item' menu item
     * 
     * @param menu
     */
    private JMenuItem buildWebForumsItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // Forums takes the same tooltip wording as its second resource entry, "Noticias y
        // Anuncios".
        cmd = WmiCommand.getCommandProxy( "Help.Web.Forums", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Foros de usuarios " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Noticias y Anuncios" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildWebForumsItem

    /** builds the 'Application Center Item' menu item
     * 
     * @param menu
     */
    private JMenuItem buildApplicationCenterItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // The key "Help.Web.ApplicationCenter" is registered in loadCommands with description
        // "Centro de aplicaciones", which the tooltip below repeats.
        cmd = WmiCommand.getCommandProxy( "Help.Web.ApplicationCenter", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Centro de Aplicaciones " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Centro de aplicaciones" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildApplicationCenterItem

    /** Builds the 'Welcome Center' menu item
     * 
     * @param menu
     */
    private JMenuItem buildWelcomeItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // The label passed here omits the "(~U)" marker registered for Help.Web.Welcome and keeps
        // trailing spaces.
        cmd = WmiCommand.getCommandProxy( "Help.Web.Welcome", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Centro de Bienvenida del Usuario  " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Centro de Bienvenida del Usuario " );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildWelcomeItem

    /** Builds the 'Resource Center Item' menu item
     * 
     * @param menu
     */
    private JMenuItem buildTeacherItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // Teacher opens the second web group's third slot. A null result only drops this item, and
        // the separators around the group stay.
        cmd = WmiCommand.getCommandProxy( "Help.Web.Teacher", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Maestro de Centro de Recursos " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Maestro de Centro de Recursos" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildTeacherItem

    /** Builds the 'Student Center Item' item
     * 
     * @param menu
     */
    private JMenuItem buildStudentItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // The label omits the registered "(~S)" marker. The tooltip below keeps the "~" from the
        // registered description text.
        cmd = WmiCommand.getCommandProxy( "Help.Web.Student", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Centro de Ayuda del estudiante  " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Centro de Ayuda del e~studiante " );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildStudentItem

    /** Builds the 'New Products Item' menu item
     * 
     * @param menu
     */
    private JMenuItem buildNewProductsItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // NewProducts begins the third web group, directly after the second separator added in
        // buildWebMenu.
        cmd = WmiCommand.getCommandProxy( "Help.Web.NewProducts", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Noticias y Anuncios " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Noticias y Anuncios" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildNewProductsItem

    /** Build the 'Membership Item' menu item
     * 
     * @param menu
     */
    private JMenuItem buildMembershipItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // Membership is fetched by "Help.Web.Membership". Its tooltip matches the registered
        // description "Foros de usuarios".
        cmd = WmiCommand.getCommandProxy( "Help.Web.Membership", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Crear una Membresía Web " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Foros de usuarios" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildMembershipItem

    /** Builds the 'Newsletter' menu item
     * 
     * @param menu
     */
    private JMenuItem buildNewsletterItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // The label passed here drops the "(~S)" marker registered for Help.Web.Newsletter.
        cmd = WmiCommand.getCommandProxy( "Help.Web.Newsletter", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Suscríbase a Boletín de noticias " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Suscríbase a Boletín de noticias" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildNewsletterItem

    /** Build the 'Web Store Item' menu item
     * 
     * @param menu
     */
    private JMenuItem buildWebStoreItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // WebStore is looked up by "Help.Web.WebStore", the key registered in loadCommands, not by
        // its class name.
        cmd = WmiCommand.getCommandProxy( "Help.Web.WebStore", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Tienda Web " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Tienda Web" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildWebStoreItem

    /** Build the 'Contact Us Item' menu item
     * 
     * @param menu
     */
    private JMenuItem buildContactItem( JMenu menu )
    {
        WmiCommand cmd;
        JMenuItem item = null;
        // Contact is the last item of the web submenu. If this lookup yields null, the submenu
        // ends with the store item or an earlier one.
        cmd = WmiCommand.getCommandProxy( "Help.Web.Contact", true );
        if ( cmd != null )
        {
            item = cmd.createMenuItem( "Contáctenos " );
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText( "Contáctenos" );
                cmd.addMenuListeners( menu, item );
            }
        }

        return item;
    }//buildContactItem

}//HelpMenuMac_es
