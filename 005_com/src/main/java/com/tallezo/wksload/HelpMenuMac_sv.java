/*
 * Registers the help commands in the shared WmiCommand registry, then assembles a Swing Help menu
 * from them. loadCommands creates one WmiCommandProxy per command and gives it a 13-slot string
 * array holding the label, tooltip, icon, accelerator and further settings. It registers each
 * command while automatic registration is switched off. buildMenu later fetches each command back
 * by name with getCommandProxy and asks it for a JMenuItem. It wires the command in as the item's
 * ActionListener and adds the item to the Help menu or to one of its two submenus, Training and On
 * the Web. An item can appear only if a command of its name is in the registry when buildMenu
 * runs; any lookup that yields null drops that item without error.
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
 * Keeps no fields of its own. Every command it creates lives in the static WmiCommand registry,
 * and each call to buildMenu builds the menu from that registry.
 */
public class HelpMenuMac_sv
    implements WmiMenuBuilder
{
    /**
     * preload commands
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in "+"HelpMenuMac_sv.java");
        int numResources = 0;
        int iResource = 0;
        // highlights starts empty and is read once, when Help.Search is looked up after all
        // registrations. The result of that lookup decides whether Help.Search is registered a
        // second time.
        HashMap highlights = new HashMap();
        // Automatic registration is off from here until the matching setAutoRegister(true) near
        // the end. Every command built in between reaches the registry through its own explicit
        // registerCommand call. Keep the two calls paired when adding blocks, or code after this
        // method runs with the setting still off.
        WmiCommand.setAutoRegister(false);
        // One variable is reused for all 21 proxies. Each block assigns it a new proxy before use,
        // so nothing carries from one block to the next except what the static registry holds.
        WmiCommand command = null;
        //General
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
               "Help.General",
               "Worksheet",
               0,
               true,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Every block resets numResources to 13 and iResource to 0, then makes exactly thirteen
        // post-increment writes, leaving iResource at 13. A fourteenth write throws
        // ArrayIndexOutOfBoundsException. Dropping one write shifts every later value one slot
        // earlier and leaves slot 12 null. The explicit null writes matter for that positional
        // count, even though a new String array already starts with every slot null.
        numResources = 13;
        // misc[0] to misc[3] hold the text, tooltip, icon name and accelerator, as the trailing
        // comments mark. Slots 4 to 6 and 10 to 12 are null in every block of this method and in
        // the Help.Search reset array.
        String misc[] = new String[numResources];
        iResource = 0;
        // The resource text carries a "~" before one letter. The label that buildGeneralHelpItem
        // passes to createMenuItem is the same words without it. The two are separate literals, so
        // an edit to one is not reflected in the other.
        misc[iResource++] = "~Maple Help";    // Text
        misc[iResource++] = "Open the help system";    // Tooltip
        misc[iResource++] = "help";    // Icon Name
        // "meta F1" uses the syntax that KeyStroke.getKeyStroke(String) parses: modifiers first,
        // then the key name. buildGeneralHelpItem applies the same string directly to the menu
        // item.
        misc[iResource++] = "meta F1";    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        // Every block in this method puts "default" in slot 9, and all but Help.Search.Focus put
        // "NONE" in slot 7. Slot 8 is "TRUE" exactly where the fifth constructor argument is true
        // and "FALSE" where it is false; here the argument is true and the slot is "TRUE".
        // Help.Search.Focus, with false and null, is the one exception.
        misc[iResource++] = "NONE";
        misc[iResource++] = "TRUE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        // Resources are attached before registration, so the command already carries its text and
        // settings when registerCommand adds it to the registry that getCommandProxy later
        // searches.
        command.setResources(misc);
        WmiCommand.registerCommand(command);
        //QuickRef
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
               "Help.QuickRef",
               "Worksheet",
               0,
               true,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Same constructor arguments as Help.General apart from class name and command name. Its
        // fifth argument, true, matches "TRUE" in slot 8 below.
        numResources = 13;
        // A new array is allocated for every command rather than refilling the previous one, so no
        // two commands share one array object, whatever setResources does with the reference it
        // receives.
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Quick Reference";    // Text
        misc[iResource++] = "View quick reference guide";   // Tooltip 
        // Second of the three icon names set in this method, alongside "help" for Help.General and
        // "webSearch" for Help.Web.WebSupport. Every other command leaves slot 2 null.
        misc[iResource++] = "quickStart"; // Icon Name
        // buildQuickRefItem sets the same "meta F2" keystroke directly on its item, so changing
        // the shortcut means editing both places.
        misc[iResource++] = "meta F2";  // Accelerator 
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "TRUE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
        //QuickHelp
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
               "Help.QuickHelp",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.QuickHelp is the first block with false as the fifth constructor argument, and
        // accordingly "FALSE" in slot 8. It also leaves slot 2 without an icon name.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "Q~uick Help";    // Text
        misc[iResource++] = "Show or hide the Quick Help popup.";   // Tooltip 
        misc[iResource++] = null; // Icon Name
        // Keystroke string with two modifiers, meta and shift, followed by the key H.
        // buildQuickHelpItem repeats it verbatim as the item's accelerator.
        misc[iResource++] = "meta shift H";  // Accelerator 
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
	
        //Context Help
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
               "Help.Context",
               "Worksheet",
               0,
               true,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Context, like Help.General and Help.QuickRef, passes true as the fifth argument and
        // "TRUE" in slot 8.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        // The %s placeholder stays in this text and in the label buildContextHelpItem passes to
        // createMenuItem; neither of those two places substitutes a value for it.
        misc[iResource++] = "~Help on %s";    // Text
        misc[iResource++] = "Context help";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        // This accelerator resource lists two keystrokes separated by a comma, whereas
        // buildContextHelpItem sets only ctrl shift SLASH on the menu item itself.
        misc[iResource++] = "ctrl shift SLASH, ctrl shift H";    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "TRUE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
        //Tour
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
               "Help.Tour",
               "Worksheet",
               0,
               true,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Tour has no icon and no accelerator in slots 2 and 3, and buildTourItem sets no
        // accelerator on its item either.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Take a Tour of Maple";    // Text
        misc[iResource++] = "Take a tour of the application";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "TRUE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
	
        //WhatsNew
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
               "Help.WhatsNew",
               "Worksheet",
               0,
               true,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.WhatsNew mirrors Help.Tour in every constructor argument and resource slot except
        // the class, the command name, the text and the tooltip.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "What's ~New";    // Text
        misc[iResource++] = "Find out about changes in the latest version of Maple";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "TRUE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);

        //WebForums
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
               "Help.Web.Forums",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // From Help.Web.Forums on, the web blocks share identical constructor arguments apart from
        // class and command name, all with false in fifth place and "FALSE" in slot 8.
        // buildWebMenu places each of them in the On the Web submenu.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "User ~Forums";    // Text
        misc[iResource++] = "News and Announcements";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebApplicationCenter
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
               "Help.Web.ApplicationCenter",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // The command name here differs in wording from the class name given to the proxy.
        // buildWebAppCenterItem finds it through the command name "Help.Web.ApplicationCenter", so
        // that string is the one to keep in step.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Application Center";    // Text
        misc[iResource++] = "Application Center";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebMembership
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
               "Help.Web.Membership",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Slot 1 of Help.Web.Membership is the same tooltip literal that buildWebMembershipItem
        // sets on its item, so the two must be edited together.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Create Web Membership";    // Text
        misc[iResource++] = "User Forums";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebNewProducts
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
               "Help.Web.NewProducts",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // The text of Help.Web.NewProducts shares no words with its command name.
        // buildWebNewProductsItem still finds it only by the name "Help.Web.NewProducts".
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~News and Announcements";    // Text
        misc[iResource++] = "News and Announcements";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebStore
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
               "Help.Web.WebStore",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Web.WebStore follows the common web layout. Its builder uses text and tooltip
        // identical to slots 0 and 1, minus the "~".
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Purchase Online";    // Text
        misc[iResource++] = "Purchase Online";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebSupport
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
               "Help.Web.WebSupport",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Web.WebSupport is the only command in the web group given an icon name.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Technical Support";    // Text
        misc[iResource++] = "Technical Support";    // Tooltip
        // The icon name reaches the command only through this resource slot; buildWebSupportItem
        // does not set an icon itself.
        misc[iResource++] = "webSearch";    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebTraining
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
               "Help.Web.Training",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Web.Training is a separate command from "Help.Training.Link", which
        // buildTrainingLinkItem looks up for the Training submenu. This one is placed in the On
        // the Web submenu by buildWebTrainingItem.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "T~raining";    // Text
        misc[iResource++] = "Training";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebWelcome
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
               "Help.Web.Welcome",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Web.Welcome uses the common web layout: no icon, no accelerator, "FALSE" in slot 8.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~User Welcome Center";    // Text
        misc[iResource++] = "User Welcome Center";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebContact
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
               "Help.Web.Contact",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Web.Contact becomes the last item of the On the Web submenu, although it is not the
        // last web command registered here.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Contact Us";    // Text
        misc[iResource++] = "Contact Us";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebTeacher
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
               "Help.Web.Teacher",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Web.Teacher belongs to the second separator group of the On the Web submenu, with
        // the other center items.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "T~eacher Resource Center";    // Text
        misc[iResource++] = "Teacher Resource Center";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebStudent
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
               "Help.Web.Student",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Web.Student follows Help.Web.Teacher both here and in the second group of
        // buildWebMenu.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Student Help Center";    // Text
        misc[iResource++] = "Student Help Center";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //WebNewsletter
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
               "Help.Web.Newsletter",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Web.Newsletter is the last web command registered, but buildWebMenu places it third
        // in its final group.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~Subscribe to Newsletter";    // Text
        misc[iResource++] = "Subscribe to Newsletter";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //About
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
               "Help.About",
               "Worksheet",
               0,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.About is registered, but neither buildHelpMenu nor buildWebMenu creates an item for
        // it. Showing it in this menu takes a new builder call.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = "~About Maple...";    // Text
        misc[iResource++] = "Display version information";    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        misc[iResource++] = "FALSE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
   
        //Search
        command = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
               "Help.Search",
               "Worksheet",
               0,
               true,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.help.resources.Help",//resource filename
               null,
               true);
        // Help.Search is registered with null text, tooltip, icon and accelerator, so its
        // resources supply no label. It is also the command whose resources are set again after
        // this sequence.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = null;    // Text
        misc[iResource++] = null;    // Tooltip
        misc[iResource++] = null;    // Icon Name
        misc[iResource++] = null;    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "NONE";
        // Slot 8 is still "TRUE", matching its fifth constructor argument, true.
        misc[iResource++] = "TRUE";
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);
        
        //Search focus
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
                "Help.Search.Focus",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // Help.Search.Focus names a nested class in the binary "Outer$Inner" form, here
        // TransferFocusToSearchBox inside WmiWorksheetSearchHelp. It is also the only block
        // passing 1 instead of 0 as the seventh constructor argument, and the only one leaving
        // slots 7 and 8 null.
        numResources = 13;
        misc = new String[numResources];
        iResource = 0;
        misc[iResource++] = null;    // Text
        misc[iResource++] = null;    // Tooltip
        misc[iResource++] = null;    // Icon Name
        // "ctrl S" is the single accelerator for this command. No builder in this class creates a
        // menu item for it.
        misc[iResource++] = "ctrl S";    // Accelerator
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = "default";
        misc[iResource++] = null;
        misc[iResource++] = null;
        misc[iResource++] = null;
        command.setResources(misc);
        WmiCommand.registerCommand(command);

        // After all registrations, Help.Search is first looked up in highlights. A non-null hit
        // there is a command that must be registered after its resources are set, so replace
        // starts as true for that case.
        WmiCommand help = (WmiCommand)highlights.get("Help.Search");
        boolean replace = true;
        // When highlights has no entry, replace becomes false and the command is fetched by name
        // from the registry, which is where the Help.Search block above sent its proxy.
        if (help == null) {
            replace = false;
            help = WmiCommand.getCommandProxy("Help.Search");
        } 
		
        // If neither source yields a command, no resources are set and loadCommands still goes on
        // to restore auto-registration and return true.
        if (help != null) {
            // The inline array repeats the thirteen values of the Help.Search block: nulls in
            // slots 0 to 6 and 10 to 12, then "NONE", "TRUE" and "default" in slots 7 to 9.
            help.setResources(new String[]{null,null,null,null,null,null,null,"NONE","TRUE","default",null,null,null});        
            if (replace) {
                // Only a command taken from highlights is registered here. One obtained from
                // getCommandProxy is changed through setResources on the object already held by
                // the registry.
                WmiCommand.registerCommand(help);                        
            }
        }
        
        // Restores automatic registration. It sits after the last registerCommand and after the
        // Help.Search reset, so that all of them run with the setting off.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * Fills the JMenu the caller supplies. It overwrites that menu's text with "Help" and appends
     * after any items the menu already holds, so calling it twice on one menu duplicates every
     * item and separator.
     */
    @Override
    public void buildMenu(JMenu menuToBuild) {
        buildHelpMenu(menuToBuild);
    }

    /**
     * Fixed order: six top-level items, one separator, then the Training and On the Web submenus.
     * Each item builder returns null when its command or item is missing, and null results are
     * simply not added.
     */
    private void buildHelpMenu(JMenu menuToBuild) {
        menuToBuild.setText("Help");
        JMenuItem menuItem = null;
        // General Help
        menuItem = buildGeneralHelpItem(menuToBuild);
        // When one item is null, the next item moves up in its place; the separator and the
        // submenus below are added regardless.
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }
        // Tour
        menuItem = buildTourItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }
        // Quick Reference
        menuItem = buildQuickRefItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }
        // Quick Help
        menuItem = buildQuickHelpItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }
        // Context Help
        menuItem = buildContextHelpItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }
        // Whats New
        menuItem = buildWhatsNewItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }
        
        // Added unconditionally, so if all six items above are null the menu begins with a
        // separator.
        menuToBuild.addSeparator();

        // Training
        JMenu subMenu = new JMenu();
        // A fresh JMenu is used for each submenu. buildTrainingMenu sets its text and fills it
        // before it is attached, and the submenu is attached even if it ends up with no items.
        buildTrainingMenu(subMenu);
        menuToBuild.add(subMenu);

        // On The Web
        subMenu = new JMenu();
        // subMenu now refers to a second JMenu; the Training submenu already added stays in the
        // Help menu.
        buildWebMenu(subMenu);
        menuToBuild.add(subMenu);
    }

    /**
     * Shared item pattern. The method fetches the command by name and lets it create the item with
     * a plain label. It registers the command itself as the ActionListener and sets the tooltip,
     * and sometimes an accelerator, from literals. It then calls addMenuListeners with the parent
     * menu. It returns null if the lookup or the creation yields null, and the caller then skips
     * the item.
     */
    private JMenuItem buildGeneralHelpItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
        if (command != null) {    
            menuItem = command.createMenuItem("Maple Help");
            if (menuItem != null) {
                // Passing command as the listener requires WmiCommand to implement ActionListener;
                // choosing the item calls the command's actionPerformed with the item's event.
                menuItem.addActionListener(command);
                // This literal replaces whatever tooltip createMenuItem may have set, so changing
                // slot 1 of the Help.General resources alone does not change the tooltip shown on
                // this item.
                menuItem.setToolTipText("Open the help system");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without an accelerator, so a typo in this
                // literal gives no error.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
                // addMenuListeners runs last, after the listener, tooltip and accelerator are
                // already on the item.
                command.addMenuListeners(menu, menuItem);    
            }
        }

        return menuItem;
    }
    
    /**
     * Same pattern as buildGeneralHelpItem but without setAccelerator, so the Tour item has no
     * shortcut.
     */
    private JMenuItem buildTourItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);
        if (command != null) {
            menuItem = command.createMenuItem("Take a Tour of Maple");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Take a tour of the application   ");
                command.addMenuListeners(menu, menuItem);

            }
        }

        return menuItem;
    }
    
    /**
     * Quick Reference item; its accelerator literal matches slot 3 of the Help.QuickRef resources.
     */
    private JMenuItem buildQuickRefItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (command != null) {
            menuItem = command.createMenuItem("Quick Reference");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("View quick reference guide");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    
    /**
     * Quick Help item. It looks up "Help.QuickHelp" and copies the label and keystroke from that
     * block's resources, without the "~".
     */
    private JMenuItem buildQuickHelpItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (command != null) {
            menuItem = command.createMenuItem("Quick Help");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show or hide the Quick Help popup.");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Context help item; the label keeps its %s placeholder when handed to createMenuItem.
     */
    private JMenuItem buildContextHelpItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
        if (command != null) {
            menuItem = command.createMenuItem("Help on %s");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Context help");
                // Only the first of the two keystrokes listed in slot 3 of Help.Context is applied
                // here; this method does not bind ctrl shift H on the item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * What's New item: a tooltip and no accelerator, in line with the Help.WhatsNew resources.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (command != null) {
            menuItem = command.createMenuItem("What's New");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Find out about changes in the latest version of Maple");
                command.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }

    /**
     * The Training submenu gets a single item. loadCommands registers no command named
     * "Help.Training.Link", so the item appears only if the registry holds that name by other
     * means; the submenu is attached either way.
     */
    private void buildTrainingMenu(JMenu menuToBuild) {
        menuToBuild.setText("Training");
        JMenuItem menuItem = null;

        // Link
        menuItem = buildTrainingLinkItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }
    }
    
    /**
     * Sets neither tooltip nor accelerator, unlike the other item builders in this class.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (command != null) {

            menuItem = command.createMenuItem("Link");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Arranges items in three groups divided by two separators: support, training and forums; then
     * the four center items; then news, membership, newsletter, store and contact. Separators are
     * added unconditionally, so an empty group leaves two separators next to each other.
     */
    private void buildWebMenu(JMenu menuToBuild) {
        menuToBuild.setText("On the Web");
        // Each web item builder below follows the buildGeneralHelpItem pattern, with a tooltip
        // literal and no accelerator; a null result skips only that one item.
        JMenuItem menuItem = null;
        // Tech support
        menuItem = buildWebSupportItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // Training
        menuItem = buildWebTrainingItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // User forums
        menuItem = buildWebForumsItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // Separator
        menuToBuild.addSeparator();

        // Application Center
        menuItem = buildWebAppCenterItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // User Welcome Center
        menuItem = buildWebWelcomeItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // Teacher Resource Center
        menuItem = buildWebTeacherItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // Student Help Center
        menuItem = buildWebStudentItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // separator
        menuToBuild.addSeparator();

        // News and announcements
        menuItem = buildWebNewProductsItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // Membership
        menuItem = buildWebMembershipItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // Newsletter
        menuItem = buildWebNewsletterItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // Purchase online
        menuItem = buildWebStoreItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }

        // Contact US
        menuItem = buildWebContactItem(menuToBuild);
        if (menuItem != null) {
            menuToBuild.add(menuItem);
        }
    }
    
    /**
     * Technical support item. Its resource array also carries the "webSearch" icon name, which
     * this method does not set directly.
     */
    private JMenuItem buildWebSupportItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (command != null) {
            menuItem = command.createMenuItem("Technical Support");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Technical Support");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Training item under On the Web, looked up as "Help.Web.Training" and distinct from the
     * "Help.Training.Link" command used by the Training submenu.
     */
    private JMenuItem buildWebTrainingItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (command != null) {
            menuItem = command.createMenuItem("Training   ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Training   ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
	
    /**
     * Forums item. Its tooltip literal is the same string as slot 1 of the Help.Web.Forums
     * resources.
     */
    private JMenuItem buildWebForumsItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (command != null) {
            menuItem = command.createMenuItem("User Forums ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("News and Announcements");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Application Center item, found by its command name rather than by the class name given to
     * its proxy.
     */
    private JMenuItem buildWebAppCenterItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("Application Center");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Application Center");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Welcome Center item, second in the center group after the Application Center.
     */
    private JMenuItem buildWebWelcomeItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (command != null) {
            menuItem = command.createMenuItem("User Welcome Center ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("User Welcome Center ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Teacher item. Label and tooltip are the same literal, as in slots 0 and 1 of its resources
     * apart from the "~".
     */
    private JMenuItem buildWebTeacherItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (command != null) {
            menuItem = command.createMenuItem("Teacher Resource Center");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Teacher Resource Center");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Student item, which closes the center group before the second separator.
     */
    private JMenuItem buildWebStudentItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (command != null) {
            menuItem = command.createMenuItem("Student Help Center ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Student Help Center ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * News item, which opens the last group. Its tooltip matches slot 1 of Help.Web.NewProducts.
     */
    private JMenuItem buildWebNewProductsItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (command != null) {
            menuItem = command.createMenuItem("News and Announcements  ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("News and Announcements");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Membership item. Its tooltip literal equals slot 1 of Help.Web.Membership rather than the
     * item's own label.
     */
    private JMenuItem buildWebMembershipItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (command != null) {
            menuItem = command.createMenuItem("Create Web Membership    ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("User Forums");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Newsletter item, placed between membership and store in the last group.
     */
    private JMenuItem buildWebNewsletterItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (command != null) {
            menuItem = command.createMenuItem("Subscribe to Newsletter");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Subscribe to Newsletter");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Store item, found under "Help.Web.WebStore"; label and tooltip share one string.
     */
    private JMenuItem buildWebStoreItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (command != null) {
            menuItem = command.createMenuItem("Purchase Online");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Purchase Online");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Contact item, always appended last in the On the Web submenu when its command is found.
     */
    private JMenuItem buildWebContactItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (command != null) {
            menuItem = command.createMenuItem("Contact Us");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Contact Us");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
}
