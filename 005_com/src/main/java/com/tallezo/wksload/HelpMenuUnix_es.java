/*
 * Registers the help commands with Spanish labels and builds them into a Swing help menu with two
 * submenus. loadCommands creates one WmiCommandProxy per command id. It gives each proxy a
 * resource array holding its label, tooltip and keystroke text, then passes it to the static
 * WmiCommand.registerCommand. buildMenu looks each id up again through WmiCommand.getCommandProxy,
 * asks that proxy for a JMenuItem, and wires the item back to the same proxy as its action
 * listener. buildMenu therefore depends on loadCommands having run, and the id strings are the
 * only link between the two phases.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields, so the state it touches is reached only through WmiCommand's static methods.
 * Calling loadCommands again constructs and registers a new proxy for every id; how a repeated id
 * is treated is up to WmiCommand.registerCommand.
 */
public class HelpMenuUnix_es implements WmiMenuBuilder
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
    public boolean loadCommands()
    {
    		// The progress message is issued before any proxy is constructed, so it appears even
    		// if a later constructor throws.
    		WmiWorksheet.progress("loadCommands in HelpMenuUnix_es.java");
        WmiCommand cmd = null;
        // This local map is read only by the Help.Search lookup near the end of the method. When
        // the map has no entry for that id, the lookup falls back to WmiCommand.getCommandProxy.
        Map cmdCurrentInstances = new HashMap();
        // Auto-registration stays off from here until just before the return. Every proxy below is
        // passed to registerCommand explicitly, and only after setResources has run, so each
        // registered proxy already carries its labels. New commands belong between this call and
        // setAutoRegister(true).
        WmiCommand.setAutoRegister( false );
        // Takes a fully qualified class name given as a string, the command id later passed to
        // getCommandProxy, the group Worksheet, some flags, and the same resource bundle name that
        // every command in this method uses. Renaming the named class therefore needs an edit
        // here, because the compiler does not check the string.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Every resource array in this method has 13 entries in a fixed order. Here the first
        // entry is the label, with ~ before M, the mnemonic that buildGeneralHelpItem sets. The
        // second entry matches that builder's tooltip. The fourth, ctrl F1, is the same text the
        // builder hands to KeyStroke.getKeyStroke, so changing the shortcut means editing both
        // places.
        cmd.setResources(new String[] { "Ayuda de Maple (~M)", "Abrir sistema de ayuda", "help", "ctrl F1", null, null, null, "NONE" , "TRUE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Same layout as Help.General: ~Q pairs with mnemonic Q, and ctrl F2 with the accelerator
        // in buildQuickRefItem.
        cmd.setResources(new String[] { "Referencia R\u00E1pida (~Q)", "Ver gu\u00EDa de referencia r\u00E1pida", "quickStart", "ctrl F2", null, null, null, "NONE" , "TRUE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        // Passes false as the fifth constructor argument. Throughout this method that argument
        // agrees with the ninth resource entry (true with TRUE, false with FALSE). The one
        // exception is Help.Search.Focus, whose ninth entry is null.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The fourth entry is F1 with no modifier, which buildQuickHelpItem also binds.
        // Help.General uses ctrl F1, so the two keys stay distinct.
        cmd.setResources(new String[] { "Ayuda R\u00E1pida (~U)", "Mostrar u ocultar la Ayuda R\u00E1pida.", null, "F1", null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The label keeps a %s slot both here and in buildContextHelpItem, and it is passed on
        // without formatting. F2 pairs with that builder's accelerator.
        cmd.setResources(new String[] { "Ayuda sobre %s (~H)", "Contexto de ayuda", null, "F2", null, null, null, "NONE" , "TRUE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The fourth entry is null, and buildTourItem sets no accelerator. The same holds for
        // Help.WhatsNew, Help.About and every Help.Web command.
        cmd.setResources(new String[] { "Tour por Maple (~T)", "Dar un tour por la aplicaci\u00F3n", null, null, null, null, null, "NONE" , "TRUE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Que hay de Nuevo (~N)", "Obtenga informaci\u00F3n acerca de los cambios de maple", null, null, null, null, null, "NONE" , "TRUE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        // Every Help.Web command registered from here on passes false and FALSE. All of them are
        // built into the En la Web submenu rather than the top-level menu, and their order there
        // comes from buildWebMenu, not from this registration order.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Foros de usuarios (~F)", "Noticias y Anuncios", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Centro de Aplicaciones (~A)", "Centro de aplicaciones", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Crear una Membres\u00EDa Web (~C)", "Foros de usuarios", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Noticias y Anuncios (~N)", "Noticias y Anuncios", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Tienda Web (~P)", "Tienda Web", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The only web command whose third entry is set, to webSearch; its shortcut slot is null
        // like the rest.
        cmd.setResources(new String[] { "Soporte T\u00E9cnico (~T)", "Soporte T\u00E9cnico", "webSearch", null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Entrenamiento (~R)", "Entrenamiento", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Centro de Bienvenida del Usuario (~U)", "Centro de Bienvenida del Usuario", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Cont\u00E1ctenos (~C)", "Cont\u00E1ctenos", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Maestro de Centro de Recursos (~E)", "Maestro de Centro de Recursos", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Centro de Ayuda del estudiante (~S)", "Centro de Ayuda del e~studiante", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Suscr\u00EDbase a Bolet\u00EDn de noticias (~S)", "Suscr\u00EDbase a Bolet\u00EDn de noticias", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        // The label marks A with ~, as Help.Web.ApplicationCenter does. This item sits in the
        // top-level menu while that one sits in the submenu, so the letters belong to different
        // menus.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "Acerca de Maple... (~A)", "Mostrar informaci\u00F3n de la versi\u00F3n para esta copia de Maple", null, null, null, null, null, "NONE" , "FALSE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        // Registered with no label, tooltip or shortcut, only the NONE, TRUE and default entries.
        // No builder in this class turns Help.Search into a menu item.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "NONE" , "TRUE" , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        // Names a nested class in Java's binary form, with $ between the outer and inner class
        // names. The seventh constructor argument is 1 here, while every other command in this
        // method passes 0.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Only the fourth entry, alt S, is set. The eighth and ninth entries are null, whereas
        // every other command has NONE and then TRUE or FALSE.
        cmd.setResources(new String[] { null, null, null, "alt S", null, null, null, null, null , "default", null, null, null});
        WmiCommand.registerCommand( cmd );
        // Applies the Help.Search resource values a second time, identical to those set at
        // construction. If the local map holds an instance for the id, that instance is updated
        // and registered again. Otherwise the proxy registered above is fetched by id and updated
        // in place.
        if ((cmd = (WmiCommand)cmdCurrentInstances.get( "Help.Search" )) == null)
        {
            // The null check below keeps setResources from being called when getCommandProxy finds
            // nothing under this id.
            cmd = WmiCommand.getCommandProxy( "Help.Search" );
            if ( cmd != null )
                cmd.setResources(new String[] { null, null, null, null, null, null, null, "NONE" , "TRUE" , "default", null, null, null});
        }
        else
        {
            // Unlike the fallback branch, which only updates an already registered proxy, this
            // branch calls registerCommand again after replacing the resources.
            cmd.setResources(new String[] { null, null, null, null, null, null, null, "NONE" , "TRUE" , "default", null, null, null});
            WmiCommand.registerCommand( cmd );
        }
        // Turns auto-registration back on for code that constructs commands later. It is reached
        // only if every constructor and setResources call above returned normally.
        WmiCommand.setAutoRegister( true );
        // No path in this method returns false.
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(JMenu menu)
    {
        // Fills the given JMenu in place. Its text and mnemonic are overwritten, and any items
        // already in it stay ahead of the help entries appended here.
        buildHelpMenu(menu);

    }
    /**
     * The top-level order is six help items, a separator, the Entrenamiento and En la Web
     * submenus, another separator, and the about item. Each item builder returns null when it gets
     * no proxy or no menu item, and the null checks then skip that entry, so the menu simply comes
     * out shorter.
     */
    private void buildHelpMenu(JMenu menu)
    {
        JMenuItem item;

        // Swing underlines the first occurrence of the mnemonic letter in either case. In "Ayuda
        // (H)" the first h or H is at index 7, inside the parentheses, so that letter is
        // underlined.
        menu.setText("Ayuda (H)");
        menu.setMnemonic('H');

        item = null;
        item = buildGeneralHelpItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildTourItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildQuickRefItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildQuickHelpItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildContextHelpItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildWhatsNewItem(menu);
        if (item != null) { menu.add(item); }



        // Separators are added unconditionally, so two separators can sit side by side if every
        // item between them is skipped.
        menu.addSeparator();

        // The submenu gets its text before being attached, and it is added even if
        // buildTrainingMenu leaves it with no items.
        JMenu trainingMenu = new JMenu();
        buildTrainingMenu(trainingMenu);
        menu.add(trainingMenu);

        // Built the same way; buildWebMenu divides its items into three blocks with its own
        // separators.
        JMenu webMenu = new JMenu();
        buildWebMenu(webMenu);
        menu.add(webMenu);

        menu.addSeparator();

        item = null;
        // The about item comes last, after the second separator.
        item = buildAboutItem(menu);
        if (item != null) { menu.add(item); }

    }
    /**
     * Every item builder follows this shape. It looks up the proxy by id and asks it for a
     * JMenuItem with the visible label. Only if both succeed does it attach the proxy as listener,
     * set the tooltip, mnemonic and any accelerator, and pass the parent and item to
     * addMenuListeners. The builder never adds the item to the menu; the caller does.
     */
    private JMenuItem buildGeneralHelpItem(JMenu menu)
    {
        JMenuItem item = null;

        // This id must match the one registered in loadCommands. Every builder passes true as the
        // second argument.
        WmiCommand command = WmiCommand.getCommandProxy( "Help.General", true );
        // The label writes the mnemonic as (M), while the resource array writes ~M; both must be
        // kept in step by hand.
        if ((command != null) && ((item = command.createMenuItem("Ayuda de Maple (M)")) != null ))
        {
            // The looked-up proxy is itself the ActionListener, so choosing the item acts on that
            // same command object.
            item.addActionListener( command );
            item.setToolTipText( "Abrir sistema de ayuda" );
            item.setMnemonic( 'M' );
            // getKeyStroke parses the text ctrl F1 into Ctrl+F1. An unparsable string yields null,
            // and setAccelerator(null) leaves the item with no accelerator.
            item.setAccelerator(KeyStroke.getKeyStroke( "ctrl F1" ));
            // Called last, once the item is fully configured, and given both the parent menu and
            // the item.
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    /**
     * Same pattern as buildGeneralHelpItem but without an accelerator, matching the null shortcut
     * entry registered for Help.Tour.
     */
    private JMenuItem buildTourItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Tour", true );
        if ((command != null) && ((item = command.createMenuItem("Tour por Maple (T)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Dar un tour por la aplicaci\u00F3n   " );
            item.setMnemonic( 'T' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildQuickRefItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.QuickRef", true );
        if ((command != null) && ((item = command.createMenuItem("Referencia R\u00E1pida (Q)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Ver gu\u00EDa de referencia r\u00E1pida" );
            item.setMnemonic( 'Q' );
            // Binds ctrl F2, the same text as the fourth resource entry for Help.QuickRef.
            item.setAccelerator(KeyStroke.getKeyStroke( "ctrl F2" ));
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildQuickHelpItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.QuickHelp", true );
        if ((command != null) && ((item = command.createMenuItem("Ayuda R\u00E1pida (U)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Mostrar u ocultar la Ayuda R\u00E1pida." );
            // For "Ayuda Rápida (U)" the first u in either case is the lowercase u at index 2 in
            // Ayuda. That is the letter underlined, not the U at index 14, although pressing U
            // still triggers the item.
            item.setMnemonic( 'U' );
            // F1 with no modifier; Help.General takes ctrl F1, so the two items do not share a
            // key.
            item.setAccelerator(KeyStroke.getKeyStroke( "F1" ));
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildContextHelpItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Context", true );
        // The %s in the label reaches createMenuItem as written; this builder does no formatting
        // of it.
        if ((command != null) && ((item = command.createMenuItem("Ayuda sobre %s (H)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Contexto de ayuda" );
            item.setMnemonic( 'H' );
            item.setAccelerator(KeyStroke.getKeyStroke( "F2" ));
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildWhatsNewItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.WhatsNew", true );
        // No accelerator, matching the null fourth entry of Help.WhatsNew.
        if ((command != null) && ((item = command.createMenuItem("Que hay de Nuevo (N)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Obtenga informaci\u00F3n acerca de los cambios de maple" );
            item.setMnemonic( 'N' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    /**
     * The training submenu holds at most one item, taken from the Help.Training.Link proxy. It
     * gets text but no mnemonic, unlike En la Web.
     */
    private void buildTrainingMenu(JMenu menu)
    {
        JMenuItem item;

        menu.setText("Entrenamiento");

        item = null;

        item = buildTrainingLinkItem(menu);
        if (item != null) { menu.add(item); }
    }
    private JMenuItem buildTrainingLinkItem(JMenu menu)
    {
        JMenuItem item = null;

        // If this lookup returns null, the method returns null and the Entrenamiento submenu is
        // left with no items.
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Training.Link", true );
        // Only the label Link is supplied; no tooltip or mnemonic is set for this item.
        if ((command != null) && ((item = command.createMenuItem( "Link"  )) != null ))
        {
            item.addActionListener( command );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    /**
     * The three blocks are support, training and forums; then application centre, welcome, teacher
     * and student; then news, membership, newsletter, store and contact. The order of these calls
     * alone decides what the user sees.
     */
    private void buildWebMenu(JMenu menu)
    {
        JMenuItem item;

        menu.setText("En la Web");
        // In "En la Web" the first w in either case is at index 6, the start of Web, so that
        // letter is underlined.
        menu.setMnemonic('W');

        item = null;
        item = buildWebSupportItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildWebTrainingItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildWebForumsItem(menu);
        if (item != null) { menu.add(item); }



        menu.addSeparator();

        item = null;
        item = buildApplicationCenterItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildWelcomeItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildTeacherItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildStudentItem(menu);
        if (item != null) { menu.add(item); }



        menu.addSeparator();

        item = null;
        item = buildNewProductsItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildMembershipItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildNewsletterItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildWebStoreItem(menu);
        if (item != null) { menu.add(item); }


        item = null;
        item = buildContactItem(menu);
        if (item != null) { menu.add(item); }

    }
    /**
     * Mnemonic T is also used by buildTourItem, but that item sits in the top-level menu and this
     * one in the submenu.
     */
    private JMenuItem buildWebSupportItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.WebSupport", true );
        if ((command != null) && ((item = command.createMenuItem("Soporte T\u00E9cnico (T)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Soporte T\u00E9cnico" );
            item.setMnemonic( 'T' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildWebTrainingItem(JMenu menu)
    {
        JMenuItem item = null;

        // Help.Web.Training is a different id from Help.Training.Link, which the Entrenamiento
        // submenu uses, so the two items come from separate proxies.
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Training", true );
        if ((command != null) && ((item = command.createMenuItem("Entrenamiento (R)   ")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Entrenamiento   " );
            item.setMnemonic( 'R' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildWebForumsItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Forums", true );
        if ((command != null) && ((item = command.createMenuItem("Foros de usuarios (F)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Noticias y Anuncios" );
            item.setMnemonic( 'F' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildApplicationCenterItem(JMenu menu)
    {
        JMenuItem item = null;

        // Shares mnemonic A with the about item, which lives in the top-level menu rather than
        // here.
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.ApplicationCenter", true );
        if ((command != null) && ((item = command.createMenuItem("Centro de Aplicaciones (A)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Centro de aplicaciones" );
            item.setMnemonic( 'A' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildWelcomeItem(JMenu menu)
    {
        JMenuItem item = null;

        // Shares mnemonic U with the quick help item in the top-level menu, not with any item in
        // this submenu.
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Welcome", true );
        if ((command != null) && ((item = command.createMenuItem("Centro de Bienvenida del Usuario (U) ")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Centro de Bienvenida del Usuario " );
            item.setMnemonic( 'U' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildTeacherItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Teacher", true );
        if ((command != null) && ((item = command.createMenuItem("Maestro de Centro de Recursos (E)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Maestro de Centro de Recursos" );
            // In "Maestro de Centro de Recursos (E)" the first e in either case is at index 2 in
            // Maestro, so that letter is underlined rather than the parenthesised E.
            item.setMnemonic( 'E' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildStudentItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Student", true );
        if ((command != null) && ((item = command.createMenuItem("Centro de Ayuda del estudiante (S) ")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Centro de Ayuda del e~studiante " );
            item.setMnemonic( 'S' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildNewProductsItem(JMenu menu)
    {
        JMenuItem item = null;

        // Starts the last block of the submenu; its N also appears as the mnemonic of the
        // top-level Help.WhatsNew item.
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.NewProducts", true );
        if ((command != null) && ((item = command.createMenuItem("Noticias y Anuncios (N)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Noticias y Anuncios" );
            item.setMnemonic( 'N' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildMembershipItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Membership", true );
        if ((command != null) && ((item = command.createMenuItem("Crear una Membres\u00EDa Web (C)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Foros de usuarios" );
            item.setMnemonic( 'C' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildNewsletterItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Newsletter", true );
        if ((command != null) && ((item = command.createMenuItem("Suscr\u00EDbase a Bolet\u00EDn de noticias (S)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Suscr\u00EDbase a Bolet\u00EDn de noticias" );
            // In this label the S at index 0 comes first, so it is the underlined letter and the
            // parenthesised S is never reached.
            item.setMnemonic( 'S' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildWebStoreItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.WebStore", true );
        if ((command != null) && ((item = command.createMenuItem("Tienda Web (P)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Tienda Web" );
            // "Tienda Web (P)" has no earlier p, so the underline falls on the P at index 12,
            // inside the parentheses.
            item.setMnemonic( 'P' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildContactItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Contact", true );
        // This item is appended last to the En la Web submenu, with nothing after it.
        if ((command != null) && ((item = command.createMenuItem("Cont\u00E1ctenos (C)")) != null ))
        {
            item.addActionListener( command );
            item.setToolTipText( "Cont\u00E1ctenos" );
            item.setMnemonic( 'C' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
    private JMenuItem buildAboutItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Help.About", true );
        if ((command != null) && ((item = command.createMenuItem("Acerca de Maple... (A)")) != null ))
        {
            item.addActionListener( command );
            // The tooltip repeats the second entry of the Help.About resource array, so editing
            // one without the other makes them differ.
            item.setToolTipText( "Mostrar informaci\u00F3n de la versi\u00F3n para esta copia de Maple" );
            item.setMnemonic( 'A' );
            command.addMenuListeners( menu, item );
        }
        return item;
    }
}
