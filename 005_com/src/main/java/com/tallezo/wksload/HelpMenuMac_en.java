/*
 * Registers the worksheet Help commands with the shared WmiCommand registry, then builds a Swing
 * Help menu from them. loadCommands creates one WmiCommandProxy per command name, attaches its
 * resource strings and registers it, with automatic registration switched off while it does so.
 * buildMenu looks each command up again by the same name and turns it into a menu item with a
 * listener, a tooltip and, for some, an accelerator. It arranges the items into the top-level menu
 * and two submenus. The instance keeps no state of its own, so buildMenu relies on the registry
 * already holding the names that loadCommands registers.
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
 * Implements both halves of WmiMenuBuilder: loadCommands fills the command registry, and buildMenu
 * reads from it. The only link between them is the command-name strings, which must match exactly
 * in both places.
 */
public class HelpMenuMac_en implements WmiMenuBuilder
{
    /**
     * Returns true on every path that reaches the end. Each block below follows the same order:
     * build a proxy, attach its thirteen resource strings, then register it. The proxy is
     * registered only once its resources are set.
     */
    @Override
    public boolean loadCommands()
    {
		// Progress message naming this method, reported through the worksheet application's
		// progress call.
		WmiWorksheet.progress("loadCommands in HelpMenuMac_en.java");
		WmiCommand command = null;
		// Raw local map that is read once, in the Help.Search step near the end of this method.
		HashMap map = new HashMap();
		// Auto-registration stays off while the proxies are built, and each one is registered by
		// an explicit registerCommand call. The switch is turned back on only just before the
		// method returns, so an exception thrown in between leaves it off.
		WmiCommand.setAutoRegister(false);
		{ // Help.General
			// The proxy is given the handler class as a name string, then the command name, the
			// "Worksheet" group, flags and the resource bundle name. For every command except
			// Help.Search.Focus, the fifth argument matches the ninth resource entry: true goes
			// with "TRUE" and false with "FALSE". Keep the two in step when editing.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
										  "Help.General",
										  "Worksheet",
										  0,
										  true,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			// buildHelpGeneralItem repeats this label (without the tilde), the second entry as the
			// tooltip and the fourth entry "meta F1" as the accelerator. Editing the text here
			// does not change the menu item.
			command.setResources(new String[] {"~Maple Help", "Open the help system", "help", "meta F1", null, null, null,
					"NONE", "TRUE", "default", null, null, null});
			// Registered after setResources, so the registry receives the command with its strings
			// already attached.
			WmiCommand.registerCommand(command);
		}

		{ // Help.QuickRef
			// Its accelerator "meta F2" is repeated literally in buildQuickRefItem.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
										  "Help.QuickRef",
										  "Worksheet",
										  0,
										  true,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Quick Reference", "View quick reference guide", "quickStart", "meta F2",
					null, null, null, "NONE", "TRUE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.QuickHelp
			// One of the few non-web commands built with false and "FALSE"; the same pairing is
			// used for every Help.Web command and for Help.About.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
										  "Help.QuickHelp",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			// "meta shift H" here and in buildQuickHelpItem must be kept identical, or the
			// registered resource and the menu accelerator will differ.
			command.setResources(new String[] {"Q~uick Help", "Show or hide the Quick Help popup.", null, "meta shift H",
					null, null, null, "NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}


		{ // Help.Context
			// Help.Context keeps a "%s" placeholder in its label. buildContextItem passes the same
			// "%s" text to createMenuItem.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
										  "Help.Context",
										  "Worksheet",
										  0,
										  true,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			// The key-stroke entry lists two strokes separated by a comma. buildContextItem
			// installs only the first one, "ctrl shift SLASH", as the menu accelerator.
			command.setResources(new String[] {"~Help on %s", "Context help", null, "ctrl shift SLASH, ctrl shift H", null,
					null, null, "NONE", "TRUE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Tour
			// No key stroke here, and buildTourItem sets no accelerator either.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
										  "Help.Tour",
										  "Worksheet",
										  0,
										  true,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Take a Tour of Maple", "Take a tour of the application", null, null, null,
					null, null, "NONE", "TRUE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.WhatsNew
			// Like the Tour command, it has no key stroke in its resources or in
			// buildWhatsNewItem.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
										  "Help.WhatsNew",
										  "Worksheet",
										  0,
										  true,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"What's ~New", "Find out about changes in the latest version of Maple", null,
					null, null, null, null, "NONE", "TRUE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.Forums
			// From here to Help.About, every command passes false with "FALSE", has no key stroke,
			// and, except Help.Web.WebSupport, has a null third entry.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
										  "Help.Web.Forums",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"User ~Forums", "News and Announcements", null, null, null, null, null,
					"NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

        { // Help.Web.ApplicationCenter
			// The handler class name is longer than the command name suggests; only the command
			// name string is used by buildApplicationCenterItem for its lookup.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
										  "Help.Web.ApplicationCenter",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Application Center", "Application Center", null, null, null, null, null,
					"NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.Membership
			// Looked up by buildMembershipItem under this exact name.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
										  "Help.Web.Membership",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Create Web Membership", "User Forums", null, null, null, null, null,
					"NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.NewProducts
			// Registered as NewProducts, but it is labelled "News and Announcements";
			// buildNewProductsItem uses that label.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
										  "Help.Web.NewProducts",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~News and Announcements", "News and Announcements", null, null, null, null,
					null, "NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.WebStore
			// buildWebStoreItem looks this up and shows it as "Purchase Online".
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
										  "Help.Web.WebStore",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Purchase Online", "Purchase Online", null, null, null, null, null, "NONE",
					"FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.WebSupport
			// The only Help.Web command with a non-null third entry ("webSearch").
			// buildTechSupportItem finds it under the name Help.Web.WebSupport.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
										  "Help.Web.WebSupport",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Technical Support", "Technical Support", "webSearch", null, null, null,
					null, "NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.Training
			// Distinct from Help.Training.Link, which the Training submenu looks up. This one
			// appears in the On the Web submenu through buildWebTrainingItem.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
										  "Help.Web.Training",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"T~raining", "Training", null, null, null, null, null, "NONE", "FALSE",
					"default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.Welcome
			// buildUserWelcomeItem retrieves this command by the name Help.Web.Welcome.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
										  "Help.Web.Welcome",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~User Welcome Center", "User Welcome Center", null, null, null, null, null,
					"NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.Contact
			// buildContactItem places this last in the On the Web submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
										  "Help.Web.Contact",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Contact Us", "Contact Us", null, null, null, null, null, "NONE", "FALSE",
					"default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.Teacher
			// Shown through buildTeacherItem in the middle group of the On the Web submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
										  "Help.Web.Teacher",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"T~eacher Resource Center", "Teacher Resource Center", null, null, null,
					null, null, "NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Web.Student
			// Shown through buildStudentItem, directly after the Teacher item.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
										  "Help.Web.Student",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Student Help Center", "Student Help Center", null, null, null, null, null,
					"NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}
		{ // Help.Web.Newsletter
			// Shown through buildNewsletterItem in the last group of the On the Web submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
										  "Help.Web.Newsletter",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~Subscribe to Newsletter", "Subscribe to Newsletter", null, null, null,
					null, null, "NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}
		{ // Help.About
			// Built with false and "FALSE", like the web commands, and registered like every other
			// command in this method.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
										  "Help.About",
										  "Worksheet",
										  0,
										  false,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {"~About Maple...", "Display version information", null, null, null, null,
					null, "NONE", "FALSE", "default", null, null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Search
			// All text entries are null and only the trailing flags are set, so this command
			// carries no label, tooltip or key stroke of its own.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
										  "Help.Search",
										  "Worksheet",
										  0,
										  true,
										  false,
										  0,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "TRUE", "default", null,
					null, null});
			WmiCommand.registerCommand(command);
		}

		{ // Help.Search.Focus
			// The handler is a nested class, named in binary form with "$". This is the only proxy
			// built with 1 as its seventh argument, and the only one whose eighth and ninth
			// resource entries are null. Its key stroke is "ctrl S".
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
										  "Help.Search.Focus",
										  "Worksheet",
										  0,
										  false,
										  false,
										  1,
										  0,
										  "com.tallezo.worksheet.controller.help.resources.Help",
										  null,
										  true );
			command.setResources(new String[] {null, null, null, "ctrl S", null, null, null, null, null, "default", null,
					null, null});
			WmiCommand.registerCommand(command);
		}
		// Re-apply the Help.Search resources; only a command taken from the local map needs registering again
		boolean reg = false;
		// Looks first in the local map; a command found there is registered again after its
		// resources are reset.
		command = (WmiCommand) (map.get("Help.Search"));
		if (command != null)
	    reg = true;
		else {
			// Otherwise fetches the proxy already registered above with the one-argument lookup.
			// reg stays false, so that proxy is updated in place and not registered again.
			command = WmiCommand.getCommandProxy("Help.Search");
			reg = false;
    }
		// If neither lookup finds Help.Search, the reset is skipped and loading still returns
		// true.
		if (command != null) {
			// The same thirteen values given to Help.Search when it was built, applied again to
			// the found proxy.
			command.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "TRUE", "default",
					null, null, null});
			if (reg)
		    WmiCommand.registerCommand(command);
		}

		// Restores auto-registration for commands created after this point.
		WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Delegates to buildHelpMenu; the caller's menu is filled in place and nothing is returned.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildHelpMenu(menu);
    }



    /**
     * Sets the menu title, adds six items in a fixed order, then a separator and two submenus. The
     * order of these calls is the order seen on screen, which differs from the registration order
     * in loadCommands. An item whose command or menu item comes back null is left out, and the
     * remaining items close up.
     */
    private void buildHelpMenu(JMenu menu)
    {
        // Replaces any text the caller set on the menu.
        menu.setText("Help");
        JMenu subMenu = null;
        JMenuItem item = null;

        item = this.buildHelpGeneralItem(menu);
        if (item != null)
            menu.add(item);

        item = this.buildTourItem(menu);
        if (item != null)
            menu.add(item);

        item = this.buildQuickRefItem(menu);
        if (item != null)
            menu.add(item);

        item = this.buildQuickHelpItem(menu);
        if (item != null)
            menu.add(item);

        item = this.buildContextItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildWhatsNewItem(menu);
        if (item != null)
            menu.add(item);
        menu.addSeparator();

        // Each submenu is a fresh JMenu that its builder fills and titles. It is added even if it
        // ends up with no items.
        subMenu = new JMenu();
        this.buildTrainingMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildOnTheWebMenu(subMenu);
        menu.add(subMenu);
    }



    /**
     * Pattern shared by every item builder below: look up the proxy by name, ask it for a menu
     * item with the plain label, then wire it up. The builder returns null if either the lookup or
     * createMenuItem yields null, and its caller then skips the item.
     */
    private JMenuItem buildHelpGeneralItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.General", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Maple Help");
            if (item != null)
            {
                // The command object is itself the ActionListener, so choosing the item dispatches
                // straight to the proxy.
                item.addActionListener(cmd);
                item.setToolTipText("Open the help system");
                // KeyStroke.getKeyStroke returns null for an unparsable string, and
                // setAccelerator(null) leaves the item with no shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
                // Called only after the listener, tooltip and accelerator are set, with both the
                // parent menu and the item.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
  }



  /**
   * Same pattern as buildHelpGeneralItem, but with no accelerator.
   */
  private JMenuItem buildTourItem(JMenu menu)
  {
      JMenuItem item = null;
      WmiCommand cmd = WmiCommand.getCommandProxy("Help.Tour", true);
      if (cmd != null)
      {
          item = cmd.createMenuItem("Take a Tour of Maple");
          if (item != null)
          {
              item.addActionListener(cmd);
              // This tooltip text is typed separately from the resource string "Take a tour of the
              // application"; the two are not linked.
              item.setToolTipText("Take a tour of the application   ");
              cmd.addMenuListeners(menu, item);
          }
      }
      return item;
}

/**
 * Adds "meta F2", matching the Help.QuickRef resources.
 */
private JMenuItem buildQuickRefItem(JMenu menu)
{
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
    if (cmd != null)
    {
        item = cmd.createMenuItem("Quick Reference");
        if (item != null)
        {
            item.addActionListener(cmd);
            item.setToolTipText("View quick reference guide");
            item.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
            cmd.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Adds "meta shift H", matching the Help.QuickHelp resources.
 */
private JMenuItem buildQuickHelpItem(JMenu menu)
{
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
    if (cmd != null)
    {
        item = cmd.createMenuItem("Quick Help");
        if (item != null)
        {
            item.addActionListener(cmd);
            item.setToolTipText("Show or hide the Quick Help popup.");
            item.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
            cmd.addMenuListeners(menu, item);
        }
    }
    return item;
}



/**
 * Keeps the "%s" placeholder in the label, as registered for Help.Context.
 */
private JMenuItem buildContextItem(JMenu menu)
{
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Help.Context", true);
    if (cmd != null)
    {
        item = cmd.createMenuItem("Help on %s");
        if (item != null)
        {
            item.addActionListener(cmd);
            item.setToolTipText("Context help");
            // Only the first of the two registered strokes is installed here; "ctrl shift H" is
            // not set on this item.
            item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
            cmd.addMenuListeners(menu, item);
        }
    }
    return item;
}

/**
 * No accelerator, consistent with the null key-stroke entry for Help.WhatsNew.
 */
private JMenuItem buildWhatsNewItem(JMenu menu)
{
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
    if (cmd != null)
    {
        item = cmd.createMenuItem("What's New");
        if (item != null)
        {
            item.addActionListener(cmd);
            item.setToolTipText("Find out about changes in the latest version of Maple");
            cmd.addMenuListeners(menu, item);
        }
    }
    return item;
}

    /**
     * Titles the submenu and adds at most one item. If the Help.Training.Link lookup returns null,
     * the submenu stays empty.
     */
    private void buildTrainingMenu(JMenu menu)
    {
        menu.setText("Training");
        JMenuItem item = null;

        item = this.buildTrainingLinkItem(menu);
        if (item != null)
            menu.add(item);
    }



    private JMenuItem buildTrainingLinkItem(JMenu menu)
    {
        JMenuItem item = null;
        // This name is not among those registered by loadCommands, so this item appears only if
        // getCommandProxy returns a proxy for it.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Link");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }



    /**
     * Three groups, split by two separators: support and training, then the resource centres, then
     * news, membership, newsletter, store and contact. Separators are added whatever the builders
     * return, so two separators can end up next to each other, or at the top or bottom.
     */
    private void buildOnTheWebMenu(JMenu menu)
    {
        menu.setText("On the Web");
        JMenuItem item = null;

        item = this.buildTechSupportItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildWebTrainingItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildUserForumsItem(menu);
        if (item != null)
            menu.add(item);
        menu.addSeparator();

        item = this.buildApplicationCenterItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildUserWelcomeItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildTeacherItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildStudentItem(menu);
        if (item != null)
            menu.add(item);

        menu.addSeparator();

        item = this.buildNewProductsItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildMembershipItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildNewsletterItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildWebStoreItem(menu);
        if (item != null)
            menu.add(item);
        item = this.buildContactItem(menu);
        if (item != null)
            menu.add(item);


    }



    /**
     * Shows Help.Web.WebSupport under the label "Technical Support".
     */
    private JMenuItem buildTechSupportItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Technical Support");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Technical Support");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }



    /**
     * Shows Help.Web.Training. Its label and tooltip keep their trailing spaces as passed.
     */
    private JMenuItem buildWebTrainingItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Training   ");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Training   ");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }



    /**
     * Shows Help.Web.Forums with the label "User Forums " and the tooltip "News and
     * Announcements", both as written here.
     */
    private JMenuItem buildUserForumsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("User Forums ");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("News and Announcements");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Shows Help.Web.ApplicationCenter and opens the middle group of the On the Web submenu.
     */
    private JMenuItem buildApplicationCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Application Center");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Application Center");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Shows Help.Web.Welcome as "User Welcome Center ".
     */
    private JMenuItem buildUserWelcomeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("User Welcome Center ");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("User Welcome Center ");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Shows Help.Web.Teacher as "Teacher Resource Center".
     */
    private JMenuItem buildTeacherItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Teacher Resource Center");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Teacher Resource Center");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Shows Help.Web.Student, the last item before the second separator.
     */
    private JMenuItem buildStudentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Student Help Center ");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Student Help Center ");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Shows Help.Web.NewProducts under the label "News and Announcements  " and opens the last
     * group.
     */
    private JMenuItem buildNewProductsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("News and Announcements  ");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("News and Announcements");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }



    /**
     * Shows Help.Web.Membership with the tooltip "User Forums", the same tooltip text as its
     * registered resources.
     */
    private JMenuItem buildMembershipItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Create Web Membership    ");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("User Forums");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Shows Help.Web.Newsletter as "Subscribe to Newsletter".
     */
    private JMenuItem buildNewsletterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Subscribe to Newsletter");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Subscribe to Newsletter");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }



    /**
     * Shows Help.Web.WebStore as "Purchase Online".
     */
    private JMenuItem buildWebStoreItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Purchase Online");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Purchase Online");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }



    /**
     * Shows Help.Web.Contact, the final item of the On the Web submenu.
     */
    private JMenuItem buildContactItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Contact Us");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Contact Us");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }



}
