/*
 * Builds the Help menu, with Chinese text and meta-key shortcuts, in two phases. loadCommands
 * creates one command proxy per help action, gives it a positional array of strings and registers
 * it under a dotted key such as Help.General. buildMenu later looks up those same keys and turns
 * each command into a Swing menu item or submenu entry. The two phases share no fields and are
 * linked only through the command registry and the key strings, so a renamed key must change in
 * both places. Any lookup or item creation that yields null just leaves that entry out of the
 * menu.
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
 * Serves as a WmiMenuBuilder: one callback registers the help commands and the other lays them out
 * in a JMenu. The label, tooltip and key stroke of each command are written twice, once in its
 * resource array and once in its build method.
 */
public class HelpMenuMac_zh_CN implements WmiMenuBuilder {

    /**
     * Registers every help command in one pass and always returns true, because the method has no
     * other return path. An exception thrown partway through skips the closing
     * setAutoRegister(true), since nothing here restores it in a finally block.
     */
    @Override
    public boolean loadCommands() {
        WmiCommand wmicommand = null;
        WmiWorksheet.progress("loadCommands in HelpMenuMac_zh_CN.java");
        HashMap map = new HashMap();
        
    // Auto-registration is off for the whole load. Each command is registered only by the explicit
    // registerCommand call that follows its setResources, so a command is never registered before
    // its strings are in place.
    WmiCommand.setAutoRegister(false);

    // Every proxy here shares the same "Worksheet" argument and resource bundle path. The fifth
    // argument, a boolean, matches entry 8 of the resource array ("TRUE" or "FALSE") for each
    // command that sets that entry, so change the two together.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    // setResources receives 13 positional entries. Matching them against the build methods, entry
    // 0 is the label followed by a parenthesised ~letter marker, entry 1 is the tooltip and entry
    // 3 is the key stroke text. Entries 7 to 9 repeat the same three strings in most commands.
    wmicommand.setResources(new String[] {
    	"Maple 帮助(~M)", //$NON-NLS-1$
    	"打开帮助系统", //$NON-NLS-1$
    	"help", //$NON-NLS-1$
    	"meta F1", //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	"NONE", //$NON-NLS-1$
    	"TRUE", //$NON-NLS-1$
    	"default", //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});

    // Registration comes after setResources so the registry receives the command with its strings
    // already attached. Each later block reuses the same local variable, so the previous command
    // is reachable only through the registry.
    WmiCommand.registerCommand(wmicommand);
  
    // Takes meta F2 as entry 3, the same stroke buildQuickRefItem sets as its accelerator. Entry 2
    // holds a different name from the one given to Help.General.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
	wmicommand.setResources(new String[] {
		"快速参考(~Q)",   //$NON-NLS-1$
		"浏览快速参考指南", //$NON-NLS-1$
		"quickStart",  //$NON-NLS-1$
		"meta F2", //$NON-NLS-1$
		null,  //$NON-NLS-1$
		null,  //$NON-NLS-1$
		null,  //$NON-NLS-1$
		"NONE", //$NON-NLS-1$
		"TRUE", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		null, //$NON-NLS-1$
		null, //$NON-NLS-1$
		null});

    WmiCommand.registerCommand(wmicommand);
    
    // This is the first command with false as the fifth argument, and entry 8 is "FALSE" to match.
    // Entry 2 is null here, unlike the two commands above.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"快速帮助(~U)",  //$NON-NLS-1$
    	"显示或隐藏快速帮助弹出菜单",  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	"meta shift H",  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	"NONE",  //$NON-NLS-1$
    	"FALSE",  //$NON-NLS-1$
    	"default",  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});

    WmiCommand.registerCommand(wmicommand);
    
    // The label keeps a %s placeholder, and buildContextItem passes the same "%s" text to
    // createMenuItem. Entry 3 lists two strokes separated by a comma, while the menu item receives
    // only the first of them.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"%s 帮助(~H)",  //$NON-NLS-1$
    	"相关帮助",   //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	"ctrl shift SLASH, ctrl shift H",   //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	"NONE",  //$NON-NLS-1$
    	"TRUE",  //$NON-NLS-1$
    	"default",  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});

    WmiCommand.registerCommand(wmicommand);
    
    
    // Entries 2 and 3 are both null. buildTourItem likewise sets no accelerator, so this item has
    // no shortcut.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"Maple 漫游(~T)",  //$NON-NLS-1$
    	"浏览 Maple 的应用",  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	"NONE",  //$NON-NLS-1$
    	"TRUE",  //$NON-NLS-1$
    	"default",  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    
    // The label in entry 0 is English text, while the tooltip in entry 1 is Chinese.
    // buildWhatsNewItem uses the same English label without the marker.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"What's New(~N)",  //$NON-NLS-1$
    	"查看最新版本Maple的改动",   //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	"NONE",   //$NON-NLS-1$
    	"TRUE",   //$NON-NLS-1$
    	"default",  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    
    
    
    // Starts the group of commands shown in the web-resources submenu. From here through
    // Help.About, each command has false as its fifth argument and "FALSE" as entry 8.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"用户论坛(~F)",  //$NON-NLS-1$
    	"新闻和公告",   //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	"NONE",   //$NON-NLS-1$
    	"FALSE",  //$NON-NLS-1$
    	"default",   //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    
    // The label and the tooltip carry the same text here. buildWebApplicationCenterItem repeats
    // that text for the menu item.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"应用中心(~A)",  //$NON-NLS-1$
    	"应用中心",   //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	"NONE",  //$NON-NLS-1$
    	"FALSE",  //$NON-NLS-1$
    	"default",   //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    
    // The tooltip in entry 1 is the same string the forums command uses as its label.
    // buildWebMembershipItem sets that same tooltip on its item.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"成为网络会员(~C)",   //$NON-NLS-1$
    	"用户论坛",   //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	"NONE",   //$NON-NLS-1$
    	"FALSE",  //$NON-NLS-1$
    	"default",   //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    // The tooltip in entry 1 equals the one given to Help.Web.Forums. buildWebNewProductsItem
    // places this item first in the third group of the web submenu.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"新闻和公告(~N)",  //$NON-NLS-1$
    	"新闻和公告",  //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	"NONE", //$NON-NLS-1$
    	"FALSE", //$NON-NLS-1$
    	"default", //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    
    // The menu item for this key is built by buildWebStoreItem and added near the end of the web
    // submenu. It is followed only by the contact item.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"在线购买(~P)",  //$NON-NLS-1$
    	"在线购买",  //$NON-NLS-1$
    	null, //$NON-NLS-1$ 
    	null, //$NON-NLS-1$ 
    	null, //$NON-NLS-1$ 
    	null, //$NON-NLS-1$ 
    	null, //$NON-NLS-1$ 
    	"NONE",  //$NON-NLS-1$
    	"FALSE",  //$NON-NLS-1$
    	"default",  //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    
    // This is the only web command with a non-null entry 2. The key Help.Web.WebSupport is the one
    // buildWebSupportItem looks up, and it is the first item in the web submenu.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"技术支持(~T)", //$NON-NLS-1$
    	"技术支持",   //$NON-NLS-1$
    	"webSearch",   //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	"NONE", //$NON-NLS-1$
    	"FALSE", //$NON-NLS-1$
    	"default",  //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    // This key is shown in the web-resources submenu through buildWebTrainingItem. It is not used
    // by the separate training submenu, which asks for Help.Training.Link instead.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"培训(~R)",  //$NON-NLS-1$
    	"培训",   //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	"NONE",  //$NON-NLS-1$
    	"FALSE",  //$NON-NLS-1$
    	"default", //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    
    // Registered under Help.Web.Welcome. buildWebWelcomeItem adds a trailing space to the label
    // and tooltip text it sets on the item.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"用户欢迎中心(~U)",  //$NON-NLS-1$
    	"用户欢迎中心",  //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	"NONE",  //$NON-NLS-1$
    	"FALSE",  //$NON-NLS-1$
    	"default",  //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    
    WmiCommand.registerCommand(wmicommand);
    
    // The contact command uses the same text for the label and the tooltip. buildWebContactItem
    // appends this item last in the web submenu.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    	"联系我们(~C)",   //$NON-NLS-1$
    	"联系我们", //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	"NONE",  //$NON-NLS-1$
    	"FALSE",  //$NON-NLS-1$
    	"default",  //$NON-NLS-1$
    	null, //$NON-NLS-1$
    	null,  //$NON-NLS-1$
    	null});
    WmiCommand.registerCommand(wmicommand);
    
    
    // The teacher and student commands below differ only in their class, key and text. Both land
    // in the middle group of the web submenu.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    		"教师资源中心(~E)",   //$NON-NLS-1$
    		"教师资源中心",  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		"NONE", //$NON-NLS-1$
    		"FALSE",  //$NON-NLS-1$
    		"default",  //$NON-NLS-1$
    		null, //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null});
    WmiCommand.registerCommand(wmicommand);
    
    
    // The label ends with the marker (~S), the same marker as the newsletter command that follows.
    // Both commands are added to the same submenu.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    		"学生帮助中心(~S)",  //$NON-NLS-1$
    		"学生帮助中心",  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		"NONE", //$NON-NLS-1$
    		"FALSE",  //$NON-NLS-1$
    		"default",  //$NON-NLS-1$
    		null, //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null});
    WmiCommand.registerCommand(wmicommand);
    
    // In this label a space comes before the parenthesised marker, unlike most labels.
    // buildWebNewsletterItem passes its own text with a trailing space instead.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    		"订阅电子新闻 (~S)", //$NON-NLS-1$
    		"订阅电子新闻",   //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		"NONE", //$NON-NLS-1$
    		"FALSE",  //$NON-NLS-1$
    		"default",  //$NON-NLS-1$
    		null, //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null});
    WmiCommand.registerCommand(wmicommand);
    
    // Registered here, but buildHelpMenu and buildWebMenu add no item for Help.About. The label
    // ends in an ellipsis after the marker.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    wmicommand.setResources(new String[] {
    		"关于 Maple (~A)...",   //$NON-NLS-1$
    		"显示版本信息",  //$NON-NLS-1$
    		null,    //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		"NONE",  //$NON-NLS-1$
    		"FALSE",  //$NON-NLS-1$
    		"default",  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null});
    WmiCommand.registerCommand(wmicommand);
    
    //Search box menu items
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    // Every text entry, including label, tooltip and key stroke, is null, and buildHelpMenu adds
    // no item for Help.Search. Only entries 7 to 9 are set.
    wmicommand.setResources(new String[] {
    		null,   //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,    //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		"NONE",  //$NON-NLS-1$
    		"TRUE",  //$NON-NLS-1$
    		"default",  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null});
    WmiCommand.registerCommand(wmicommand);
    
    // The class string uses $, which is the binary name Java gives a nested class, to name
    // TransferFocusToSearchBox inside WmiWorksheetSearchHelp. This is the only command with 1 as
    // the seventh argument and a ctrl stroke rather than meta.
    wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
    // Entries 7 and 8 are null here, unlike every other command, and entry 3 carries the ctrl S
    // stroke. No build method in this class reads this key.
    wmicommand.setResources(new String[] {
    		null,   //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,    //$NON-NLS-1$
    		"ctrl S",  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		"default",  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null});
    // The last registration made with auto-register off. The Help.Search block below registers
    // again only in the map case.
    WmiCommand.registerCommand(wmicommand);
    
    
    // Reconfigure the Search Help command; if it is not in the map, look up its proxy instead.
    // Only a command taken from the map is registered again.
    wmicommand = (WmiCommand)map.get("Help.Search");     //$NON-NLS-1$
    boolean didPreviouslyExif = true;
    if (wmicommand == null) {
    	// Falls back to the proxy already registered under Help.Search a few lines above. The flag
    	// set next keeps this path from calling registerCommand a second time.
    	wmicommand = WmiCommand.getCommandProxy("Help.Search");
        didPreviouslyExif = false;
    }
    // If both the map and the registry give nothing, this block is skipped and no resources are
    // set.
    if (wmicommand != null) {
    	// This array has the same entries as the one set on Help.Search at registration, with
    	// nulls, then NONE, TRUE, default, then nulls. So on the proxy path the command ends with
    	// the same strings it already had.
    	wmicommand.setResources(
    	new String[] {
    		null, 
    		null,  
    		null,  
    		null,  
    		null, 
    		null,  
    		null, //$NON-NLS-1$
    		"NONE",  //$NON-NLS-1$
    		"TRUE",  //$NON-NLS-1$
    		"default", //$NON-NLS-1$
    		null, //$NON-NLS-1$
    		null,  //$NON-NLS-1$
    		null});
    	if (didPreviouslyExif){
        	WmiCommand.registerCommand(wmicommand);
    	}
    }

    // Turns auto-registration back on for code that creates commands after this load.
    WmiCommand.setAutoRegister(true);
    return true;
    }

    /**
     * Delegates to buildHelpMenu. The items depend on loadCommands having registered their keys,
     * since each one is fetched from the registry by key. Each call appends new items, so building
     * the same menu twice would list every entry twice.
     */
    @Override
    public void buildMenu(JMenu helpMenu) {
       buildHelpMenu(helpMenu);
    }
    
    private void buildHelpMenu(JMenu helpMenu)
    {
        // Replaces whatever title the menu had. The items that follow are appended after any the
        // menu already holds.
        helpMenu.setText("帮助"); //$NON-NLS-1$

        // Each build method only creates and configures its item. The caller decides whether to
        // add it, so a null result just leaves that entry out.
        JMenuItem helpGeneral = buildGeneralItem(helpMenu);
        if (helpGeneral != null)
        {
            helpMenu.add(helpGeneral);
        }
        
        JMenuItem helpTour = buildTourItem(helpMenu);
        if (helpTour != null)
        {
            helpMenu.add(helpTour);
        }
        
        JMenuItem helpQuickRef = buildQuickRefItem(helpMenu);
        if (helpQuickRef != null)
        {
            helpMenu.add(helpQuickRef);
        }
        
        JMenuItem helpQuickHelp = buildQuickHelpItem(helpMenu);
        if (helpQuickHelp != null)
        {
            helpMenu.add(helpQuickHelp);
        }
        
        JMenuItem helpContext = buildContextItem(helpMenu);
        if (helpContext != null)
        {
            helpMenu.add(helpContext);
        }
        
        JMenuItem helpWhatsNew = buildWhatsNewItem(helpMenu);
        if (helpWhatsNew != null)
        {
            helpMenu.add(helpWhatsNew);
        }
        
        // The separator is added even when some items above it were dropped.
        helpMenu.addSeparator();
        
        // The training and web submenus are created and added unconditionally, so each submenu
        // appears even if none of its items can be built.
        JMenu helpTraining = new JMenu();
        buildTrainingMenu(helpTraining);
        helpMenu.add(helpTraining);
        
        JMenu webResources = new JMenu();
        buildWebMenu(webResources);
        helpMenu.add(webResources);

     }
    
    
    /**
     * Shows the pattern every item builder here follows. It fetches the proxy by key, asks it for
     * a menu item with the given label, wires the command as its action listener, sets the tooltip
     * and shortcut, then lets the command attach its menu listeners. A null proxy or null item
     * makes the method return null.
     */
    private JMenuItem buildGeneralItem(JMenu helpMenu)
    {
        JMenuItem generalItem = null;

        String commandKey = "Help.General"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            generalItem = command.createMenuItem("Maple 帮助"); //$NON-NLS-1$

            if (generalItem != null)
            {
                // WmiCommand is accepted as an ActionListener, so choosing the item calls the
                // command directly.
                generalItem.addActionListener(command);
                generalItem.setToolTipText("打开帮助系统"); //$NON-NLS-1$
                // In Swing, "meta" is the Command key on macOS. The text matches entry 3 of the
                // Help.General resources.
                generalItem.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
               
                // Called last, after the item is fully configured. The parent menu is passed here
                // only for the command's listeners, not for adding the item.
                command.addMenuListeners(helpMenu, generalItem);
            }
        }

        return generalItem;
    }
  
    
    /**
     * Sets no accelerator, matching the null key-stroke entry in the Help.Tour resources.
     */
    private JMenuItem buildTourItem(JMenu helpMenu)
    {
        JMenuItem tourItem = null;

        String commandKey = "Help.Tour"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            tourItem = command.createMenuItem("Maple 漫游"); //$NON-NLS-1$

            if (tourItem != null)
            {
                tourItem.addActionListener(command);
                tourItem.setToolTipText("浏览 Maple 的应用   "); //$NON-NLS-1$  
                command.addMenuListeners(helpMenu, tourItem);
            }
        }
        
        return tourItem;
    }
    
    
    /**
     * Same steps as buildGeneralItem. The accelerator meta F2 matches entry 3 of Help.QuickRef.
     */
    private JMenuItem buildQuickRefItem(JMenu helpMenu)
    {
        JMenuItem quickRefItem = null;

        String commandKey = "Help.QuickRef"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            quickRefItem = command.createMenuItem("快速参考"); //$NON-NLS-1$

            if (quickRefItem != null)
            {
                quickRefItem.addActionListener(command);
                quickRefItem.setToolTipText("浏览快速参考指南"); //$NON-NLS-1$
                quickRefItem.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
                command.addMenuListeners(helpMenu, quickRefItem);
            }
        }

        return quickRefItem;
    }
    
    
    
    /**
     * Gives the item the meta shift H accelerator, matching Help.QuickHelp's resources.
     */
    private JMenuItem buildQuickHelpItem(JMenu helpMenu)
    {
        JMenuItem quickHelpItem = null;

        String commandKey = "Help.QuickHelp"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            quickHelpItem = command.createMenuItem("快速帮助"); //$NON-NLS-1$

            if (quickHelpItem != null)
            {
                quickHelpItem.addActionListener(command);
                quickHelpItem.setToolTipText("显示或隐藏快速帮助弹出菜单"); //$NON-NLS-1$
                quickHelpItem.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
                command.addMenuListeners(helpMenu, quickHelpItem);
            }
        }

        return quickHelpItem; 
    }
    
    
    
    /**
     * Passes the "%s" label through unchanged, the same text stored in entry 0 of Help.Context.
     */
    private JMenuItem buildContextItem(JMenu helpMenu)
    {
        JMenuItem contextItem = null;

        String commandKey = "Help.Context"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            contextItem = command.createMenuItem("%s 帮助"); //$NON-NLS-1$

            if (contextItem != null)
            {
                contextItem.addActionListener(command);
                contextItem.setToolTipText("相关帮助"); //$NON-NLS-1$
                // KeyStroke.getKeyStroke parses a single stroke, and for text it cannot parse it
                // returns null. That is why only the first of the two comma-separated strokes in
                // the resources is used here.
                contextItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));

                command.addMenuListeners(helpMenu, contextItem);
            }
        }

        return contextItem; 
    
   }
    
    /**
     * No accelerator is set, in line with the null key-stroke entry for Help.WhatsNew.
     */
    private JMenuItem buildWhatsNewItem(JMenu helpMenu)
    {
        JMenuItem whatsNewItem = null;

        String commandKey = "Help.WhatsNew"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            whatsNewItem = command.createMenuItem("What's New"); //$NON-NLS-1$

            if (whatsNewItem != null)
            {
                whatsNewItem.addActionListener(command);
                whatsNewItem.setToolTipText("查看最新版本Maple的改动"); //$NON-NLS-1$
                command.addMenuListeners(helpMenu, whatsNewItem);
            }
        }

        return whatsNewItem; 
    
   }
    
    
    
    /**
     * The submenu holds at most this one item. If buildTrainingLinkItem returns null, the submenu
     * stays empty but is still added by buildHelpMenu.
     */
    private void buildTrainingMenu(JMenu helpTraining)
    {
        helpTraining.setText("培训"); //$NON-NLS-1$

        JMenuItem trainingLink = buildTrainingLinkItem(helpTraining);
        if (trainingLink != null)
        {
            helpTraining.add(trainingLink);
        }  
     }
    
    /**
     * Looks up Help.Training.Link, a key that loadCommands does not register. The item appears
     * only if the registry returns a proxy for it.
     */
    private JMenuItem buildTrainingLinkItem(JMenu helpTraining)
    {
        JMenuItem trainingLink = null;

        String commandKey = "Help.Training.Link"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            trainingLink = command.createMenuItem("Link"); //$NON-NLS-1$

            if (trainingLink != null)
            {
                trainingLink.addActionListener(command);
                command.addMenuListeners(helpTraining, trainingLink);
            }
        }

        return trainingLink;
    }
    
    
    
    /**
     * Fills the web submenu in three groups split by separators. Items are appended in call order,
     * which differs from the order loadCommands registers them.
     */
    private void buildWebMenu(JMenu helpWeb)
    {
        helpWeb.setText("网络资源"); //$NON-NLS-1$
        
        JMenuItem webSupport = buildWebSupportItem(helpWeb);
        if (webSupport != null)
        {
            helpWeb.add(webSupport);
        }
        
        JMenuItem webTraining = buildWebTrainingItem(helpWeb);
        if (webTraining != null)
        {
            helpWeb.add(webTraining);
        }
        
        JMenuItem webForums = buildWebForumsItem(helpWeb);
        if (webForums != null)
        {
            helpWeb.add(webForums);

        }
        
        // Separators are added unconditionally. If all items of a group are missing, two
        // separators end up next to each other.
        helpWeb.addSeparator();
        
        JMenuItem webAppCenter = buildWebApplicationCenterItem(helpWeb);
        if (webAppCenter != null)
        {
            helpWeb.add(webAppCenter);
        }
        
        
        JMenuItem webWelcome = buildWebWelcomeItem(helpWeb);
        if (webWelcome != null)
        {
            helpWeb.add(webWelcome);
        }
        
        
        
        JMenuItem webTeacher = buildWebTeacherItem(helpWeb);
        if (webTeacher != null)
        {
            helpWeb.add(webTeacher);

        }
        
        
        JMenuItem webStudent = buildWebStudentItem(helpWeb);
        if (webStudent != null)
        {
            helpWeb.add(webStudent);
        }
        
        // Starts the last group of the web submenu: new products, membership, newsletter, store
        // and contact.
        helpWeb.addSeparator();
        

        JMenuItem webNewProducts = buildWebNewProductsItem(helpWeb);
        if (webNewProducts != null)
        {
            helpWeb.add(webNewProducts);

        }
        
        
        JMenuItem webMembership = buildWebMembershipItem(helpWeb);
        if (webMembership != null)
        {
            helpWeb.add(webMembership);
        }
                
        
        JMenuItem webNewsLetter = buildWebNewsletterItem(helpWeb);
        if (webNewsLetter != null)
        {
            helpWeb.add(webNewsLetter);
        }
        
        JMenuItem webStore = buildWebStoreItem(helpWeb);
        if (webStore != null )
        {
            helpWeb.add(webStore);
        }
        
        JMenuItem webContact = buildWebContactItem(helpWeb);
        if (webContact != null)
        {
            helpWeb.add(webContact);
        }
        
     }
    
    
    
    
    /**
     * Uses the Help.Web.WebSupport key, with the same text for the label and the tooltip. No
     * accelerator is set.
     */
    private JMenuItem buildWebSupportItem(JMenu helpWeb)
    {
        JMenuItem webSupport = null;

        String commandKey = "Help.Web.WebSupport"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            webSupport = command.createMenuItem("技术支持"); //$NON-NLS-1$

            if (webSupport != null)
            {
                webSupport.addActionListener(command);
                webSupport.setToolTipText("技术支持"); //$NON-NLS-1$
                command.addMenuListeners(helpWeb, webSupport);
            }
        }

        return webSupport;
    }
    
    
    /**
     * The label and tooltip passed here include trailing spaces not present in the resource array.
     */
    private JMenuItem buildWebTrainingItem(JMenu helpWeb)
    {
        JMenuItem webTraining = null;

        String commandKey = "Help.Web.Training"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            webTraining = command.createMenuItem("培训   "); //$NON-NLS-1$

            if (webTraining != null)
            {
                webTraining.addActionListener(command);
                webTraining.setToolTipText("培训   "); //$NON-NLS-1$  
                command.addMenuListeners(helpWeb, webTraining);
            }
        }
        
        return webTraining;

    }
    
    
    /**
     * The label has a trailing space, and the tooltip is the same text used by the new-products
     * item.
     */
    private JMenuItem buildWebForumsItem(JMenu helpWeb)
    {
        JMenuItem webForums = null;

        String commandKey = "Help.Web.Forums"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            webForums = command.createMenuItem("用户论坛 "); //$NON-NLS-1$ 

            if (webForums != null)
            {
                webForums.addActionListener(command);
                webForums.setToolTipText("新闻和公告"); //$NON-NLS-1$
                command.addMenuListeners(helpWeb, webForums);
            }
        }

        return webForums; 
    
   }
    
    
    
    /**
     * Same steps as the other web builders, for the Help.Web.ApplicationCenter key.
     */
    private JMenuItem buildWebApplicationCenterItem(JMenu helpWeb)
    {
        JMenuItem webAppCenter = null;

        String commandKey = "Help.Web.ApplicationCenter"; //$NON-NLS-1$
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        if (command != null)
        {
            webAppCenter = command.createMenuItem("应用中心"); //$NON-NLS-1$

            if (webAppCenter != null)
            {
                webAppCenter.addActionListener(command);
                webAppCenter.setToolTipText("应用中心"); //$NON-NLS-1$
                command.addMenuListeners(helpWeb, webAppCenter);
            }
        }

        return webAppCenter; 
     }
    
  
    
/**
 * Builds the welcome item, with a trailing space in both the label and the tooltip.
 */
private JMenuItem buildWebWelcomeItem(JMenu helpWeb)
{
  JMenuItem webWelcome = null;

  String commandKey = "Help.Web.Welcome"; //$NON-NLS-1$
  WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

  if (command != null)
  {
      webWelcome = command.createMenuItem("用户欢迎中心 "); //$NON-NLS-1$

      if (webWelcome != null)
      {
          webWelcome.addActionListener(command);
          webWelcome.setToolTipText("用户欢迎中心 "); //$NON-NLS-1$
          command.addMenuListeners(helpWeb, webWelcome);
      }
  }

  return webWelcome; 
  
}
    

/**
 * Builds the teacher item, the third entry of the middle group.
 */
private JMenuItem buildWebTeacherItem(JMenu helpWeb)
{
   JMenuItem webTeacher = null;

  String commandKey = "Help.Web.Teacher"; //$NON-NLS-1$
  WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

  if (command != null)
  {
      webTeacher = command.createMenuItem("教师资源中心"); //$NON-NLS-1$

      if (webTeacher != null)
      {
          webTeacher.addActionListener(command);
          webTeacher.setToolTipText("教师资源中心"); //$NON-NLS-1$
          command.addMenuListeners(helpWeb, webTeacher);
      }
  }

  return webTeacher; 
}

    
    
    
/**
 * Builds the student item, the last entry before the second separator.
 */
private JMenuItem buildWebStudentItem(JMenu helpWeb)
{
   JMenuItem webStudent = null;

   String commandKey = "Help.Web.Student"; //$NON-NLS-1$
   WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

   if (command != null)
   {
     webStudent = command.createMenuItem("学生帮助中心 "); //$NON-NLS-1$

     if (webStudent != null)
     {
         webStudent.addActionListener(command);
         webStudent.setToolTipText("学生帮助中心 "); //$NON-NLS-1$
         command.addMenuListeners(helpWeb, webStudent);
     }
   }

   return webStudent; 

} 
    
    
/**
 * The label has two trailing spaces. The tooltip matches entry 1 of the Help.Web.NewProducts
 * resources.
 */
private JMenuItem buildWebNewProductsItem(JMenu helpWeb)
{
   JMenuItem webNewProducts = null;

   String commandKey = "Help.Web.NewProducts"; //$NON-NLS-1$
   WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

   if (command != null)
   {
     webNewProducts = command.createMenuItem("新闻和公告  "); //$NON-NLS-1$

     if (webNewProducts != null)
     {
         webNewProducts.addActionListener(command);
         webNewProducts.setToolTipText("新闻和公告"); //$NON-NLS-1$
         command.addMenuListeners(helpWeb, webNewProducts);
     }
   }

   return webNewProducts; 
   
}
  
    
/**
 * The label is padded with spaces, and the tooltip is the forums text from entry 1 of
 * Help.Web.Membership.
 */
private JMenuItem buildWebMembershipItem(JMenu helpWeb)
{
   JMenuItem webMembership = null;

   String commandKey = "Help.Web.Membership"; //$NON-NLS-1$
   WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

   if (command != null)
   {
     webMembership = command.createMenuItem("成为网络会员    "); //$NON-NLS-1$

     if (webMembership != null)
     {
         webMembership.addActionListener(command);
         webMembership.setToolTipText("用户论坛"); //$NON-NLS-1$
         command.addMenuListeners(helpWeb, webMembership);
     }
   }

   return webMembership; 
   
}
    
    
    
/**
 * The label has a trailing space, while the tooltip matches entry 1 of Help.Web.Newsletter without
 * it.
 */
private JMenuItem buildWebNewsletterItem(JMenu helpWeb)
{
   JMenuItem webNewsLetter = null;

   String commandKey = "Help.Web.Newsletter"; //$NON-NLS-1$
   WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

   if (command != null)
   {
     webNewsLetter = command.createMenuItem("订阅电子新闻 "); //$NON-NLS-1$

     if (webNewsLetter != null)
     {
         webNewsLetter.addActionListener(command);
         webNewsLetter.setToolTipText("订阅电子新闻"); //$NON-NLS-1$
         command.addMenuListeners(helpWeb, webNewsLetter);
     }
   }

   return webNewsLetter; 
   
}
    
    
/**
 * Builds the store item, the second-to-last entry in the web submenu.
 */
private JMenuItem buildWebStoreItem(JMenu helpWeb)
{
JMenuItem webStore = null;

String commandKey = "Help.Web.WebStore"; //$NON-NLS-1$
WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

if (command != null)
{
  webStore = command.createMenuItem("在线购买"); //$NON-NLS-1$

  if (webStore != null)
  {
      webStore.addActionListener(command);
      webStore.setToolTipText("在线购买"); //$NON-NLS-1$
      command.addMenuListeners(helpWeb, webStore);
  }
}

return webStore; 

}  
    
    
    
/**
 * Builds the contact item, the final entry of the web submenu. As with every builder, a null proxy
 * or null item returns null and the caller skips it.
 */
private JMenuItem buildWebContactItem(JMenu helpWeb)
{
JMenuItem webContact = null;

String commandKey = "Help.Web.Contact"; //$NON-NLS-1$
WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

if (command != null)
{
  webContact = command.createMenuItem("联系我们"); //$NON-NLS-1$

  if (webContact != null)
  {
      webContact.addActionListener(command);
      webContact.setToolTipText("联系我们"); //$NON-NLS-1$
      command.addMenuListeners(helpWeb, webContact);
  }
}

return webContact; 

}  
    
}
