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
 * Builds the Edit menu in two stages. loadCommands registers one WmiCommandProxy per command
 * string together with its resource strings. buildMenu then looks each command up by that same
 * string and wraps it in a Swing menu item. The builders find the proxies created here only after
 * loadCommands has run, so it has to be called first.
 */
public class EditMenuUnix_ru
    implements WmiMenuBuilder
{

    /**
     * Registers every Edit command proxy, then replaces the resources of a few commands that are
     * already known. It always returns true, because no step in the method reports a failure.
     */
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in EditMenuUnix_ru.java");
        // The same variable holds every proxy in turn. Each proxy has to be registered before the
        // variable is reassigned, or that proxy is dropped.
        WmiCommand command = null;
        // The lookups in the second half of the method try this map first and fall back to the
        // command registry only when it yields null.
        HashMap<String, WmiCommand> commandMap = new HashMap<>();
        // Auto-registration stays off for the whole method and is switched back on only just
        // before the return. Every registration below is an explicit registerCommand call placed
        // after setResources, so no proxy reaches the registry without its labels.
        WmiCommand.setAutoRegister(false);
// Constructor arguments are positional and named only by the trailing comments. The two ints after
// showWindow carry no name here, so keep their order unchanged. "Edit.Undo" is the key that
// buildItem2326 passes to getCommandProxy, so renaming it here alone leaves the Undo item out of
// the menu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", // String name
    "Edit.Undo", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

// The resource array has 13 slots in the fixed order shown by the trailing comments. One missing
// or extra null shifts every later value into the wrong field. The letter after "~" in the menu
// name matches the mnemonic 'U' set in buildItem2326. The accelerator slot lists two key strokes
// separated by a comma, and buildItem2326 installs only the first, "ctrl Z".
command.setResources(new String[] { // String[] resourceStrings
    "\u041E\u0442\u043C\u0435\u043D\u0438\u0442\u044C (~U)", // String menuName
    "\u041E\u0442\u043C\u0435\u043D\u0438\u0442\u044C \u043F\u043E\u0441\u043B\u0435\u0434\u043D\u044E\u044E \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u044E", // String tipText
    "undo", // String icon
    "ctrl Z, alt BACK_SPACE", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
// Registered only after setResources, so a lookup never finds this proxy without its labels.
WmiCommand.registerCommand(command);
// Key "Edit.Redo", looked up by buildItem2327.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", // String name
    "Edit.Redo", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

// This slot has a single accelerator, "ctrl Y", the same one buildItem2327 installs, and the "~R"
// marker matches its mnemonic 'R'.
command.setResources(new String[] { // String[] resourceStrings
    "\u041F\u043E\u0432\u0442\u043E\u0440\u0438\u0442\u044C (~R)", // String menuName
    "\u041F\u043E\u0432\u0442\u043E\u0440\u0438\u0442\u044C \u043F\u043E\u0441\u043B\u0435\u0434\u043D\u044E\u044E \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u044E", // String tipText
    "redo", // String icon
    "ctrl Y", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Cut uses the MathDoc command string and resource bundle, and every resource slot except platform
// is left null at this point. Its labels, icon and accelerator come from the lookup block near the
// end of the method, which finds the proxy only because it is registered here first.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", // String name
    "MathDoc.Edit.Cut", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.mathdoc.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

// Only platform is set. A menu item built from this proxy before the later setResources call would
// have no name, tip or accelerator.
command.setResources(new String[] { // String[] resourceStrings
    null, // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    null, // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
// Registering now is what lets the later getCommandProxy("MathDoc.Edit.Cut") return this proxy.
WmiCommand.registerCommand(command);
// Copy differs from its neighbours in two ways: clazz is "default" rather than "Worksheet", and
// the first unnamed int is 1 rather than 2. Like Cut, it gets its display resources later through
// a lookup on "MathDoc.Edit.Copy".
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", // String name
    "MathDoc.Edit.Copy", // String command
    "default", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.mathdoc.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

// Only platform is set here. The menu name, tip, icon and "ctrl C" accelerator are supplied by the
// lookup block near the end.
command.setResources(new String[] { // String[] resourceStrings
    null, // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    null, // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// "Edit.Copy.Command" is a command separate from "MathDoc.Edit.Copy". It uses the worksheet bundle
// and receives its labels directly here. Its menu item, buildItem2333, sets no mnemonic and no
// accelerator.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopyCommand", // String name
    "Edit.Copy.Command", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443", // String menuName
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443 \u043A\u043E\u043D\u0442\u0435\u043A\u0441\u0442\u043D\u043E\u0439 \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u0438", // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.DeleteElement". "ctrl DELETE" appears both here and in buildItem2335, so change both
// together.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", // String name
    "Edit.DeleteElement", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

// Unlike most commands here, this one sets hintText but leaves tipText null, and buildItem2335
// sets no tooltip either.
command.setResources(new String[] { // String[] resourceStrings
    "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u044D\u043B\u0435\u043C\u0435\u043D\u0442 (~D)", // String menuName
    null, // String tipText
    null, // String icon
    "ctrl DELETE", // String acceleratorKey
    null, // String tag
    "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u044D\u043B\u0435\u043C\u0435\u043D\u0442", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// "Edit.Favorites" receives identical resources twice, here and again in the lookup block near the
// end. The later call runs last, so editing only this copy has no visible effect.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopyToFavorites", // String name
    "Edit.Favorites", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0432 \u0418\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435 (~F)", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The select commands use selectionState "READ" and the first unnamed int 1, while commands that
// change the document use "WRITE" and 2.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", // String name
    "Edit.SelectSection", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

// "ctrl alt shift S" is repeated in buildItem2338.
command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E (~I)", // String menuName
    null, // String tipText
    null, // String icon
    "ctrl alt shift S", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.SelectAll", looked up by buildItem2339. It has the same selectionState and unnamed int
// as SelectSection.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", // String name
    "Edit.SelectAll", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0432\u0441\u0435 (~A)", // String menuName
    null, // String tipText
    null, // String icon
    "ctrl A", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// FindText has both unnamed ints set to 0 and selectionState "NONE". The same combination is used
// by GoToBookmark, Login and ResetPassword.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiFindReplaceText", // String name
    "Edit.FindText", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    0,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

// The "~F" marker matches the mnemonic 'F' that buildItem2340 sets. "ctrl F" is repeated there
// too.
command.setResources(new String[] { // String[] resourceStrings
    "\u041D\u0430\u0439\u0442\u0438/\u0417\u0430\u043C\u0435\u043D\u0438\u0442\u044C\u2026 (~F)", // String menuName
    null, // String tipText
    null, // String icon
    "ctrl F", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "NONE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// EntryMode is registered with commandType 3, as is StartupCodeRegion. Its builder, buildItem2354,
// passes two labels to createMenuItem.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", // String name
    "Edit.EntryMode", // String command
    "Worksheet", // String clazz
    3, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

// "F5" is repeated in buildItem2354, and the "~W" marker matches its mnemonic 'W'.
command.setResources(new String[] { // String[] resourceStrings
    "\u041F\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 \u0442\u0435\u043A\u0441\u0442\u043E\u0432\u044B\u0439 \u0440\u0435\u0436\u0438\u043C (~W)", // String menuName
    "\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0440\u0435\u0436\u0438\u043C \u0434\u043B\u044F \u0432\u0432\u043E\u0434\u0430 \u0432\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u0439", // String tipText
    "editmode", // String icon
    "F5", // String acceleratorKey
    null, // String tag
    "\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0440\u0435\u0436\u0438\u043C \u0432\u0432\u043E\u0434\u0430", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The Math and Text entry-mode commands use commandType 1 and set only a tag, with no menu name.
// No builder method in this class looks up either command string.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiEditMathMode", // String name
    "Edit.EntryMode.Math", // String command
    "Worksheet", // String clazz
    1, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    null, // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    "\u041C\u0430\u0442\u0435\u043C\u0430\u0442\u0438\u043A\u0430", // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// This mirrors the Math entry-mode registration above; only the class name, the command string and
// the tag differ.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiEditTextMode", // String name
    "Edit.EntryMode.Text", // String command
    "Worksheet", // String clazz
    1, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    null, // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    "\u0422\u0435\u043A\u0441\u0442", // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The tip text spells out "Shift+F5", the same key as the accelerator slot and buildItem2355. If
// the binding changes, update the tip text too.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", // String name
    "Edit.Toggle.Executable.Math", // String command
    "Worksheet", // String clazz
    1, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0430\u044F \u043C\u0430\u0442\u0435\u043C\u0430\u0442\u0438\u043A\u0430 (~E)", // String menuName
    "Shift+F5 \u043F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0430\u0435\u0442 \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u043C\u0430\u0442\u0435\u043C\u0430\u0442\u0438\u043A\u0443", // String tipText
    null, // String icon
    "shift F5", // String acceleratorKey
    null, // String tag
    "toggle executability", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.GoToBookmark". It has no accelerator, and the "~K" marker matches the mnemonic 'K' in
// buildItem2341.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", // String name
    "Edit.GoToBookmark", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    0,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u041F\u0435\u0440\u0435\u0439\u0442\u0438 \u043A \u0437\u0430\u043A\u043B\u0430\u0434\u043A\u0435\u2026 (~K)", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "NONE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The accelerator slot lists "F3, ctrl alt K", but buildItem2356 installs only "F3".
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", // String name
    "Edit.SplitJoin.SplitExGroup", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0430\u0437\u0434\u0435\u043B\u0438\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u0433\u0440\u0443\u043F\u043F\u0443 (~S)", // String menuName
    null, // String tipText
    null, // String icon
    "F3, ctrl alt K", // String acceleratorKey
    null, // String tag
    "\u0420\u0430\u0437\u0434\u0435\u043B\u0438\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u0433\u0440\u0443\u043F\u043F\u0443", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The accelerator slot lists "F4, ctrl alt J", but buildItem2357 installs only "F4".
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", // String name
    "Edit.SplitJoin.JoinExGroups", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0421\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u044B\u0435 \u0433\u0440\u0443\u043F\u043F\u044B (~J)", // String menuName
    null, // String tipText
    null, // String icon
    "F4, ctrl alt J", // String acceleratorKey
    null, // String tag
    "\u0421\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u044B\u0435 \u0433\u0440\u0443\u043F\u043F\u044B", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The accelerator slot lists "shift F3, ctrl alt shift K", but buildItem2358 installs only "shift
// F3".
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", // String name
    "Edit.SplitJoin.SplitSection", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0430\u0437\u0434\u0435\u043B\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E (~P)", // String menuName
    null, // String tipText
    null, // String icon
    "shift F3, ctrl alt shift K", // String acceleratorKey
    null, // String tag
    "\u0420\u0430\u0437\u0434\u0435\u043B\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The accelerator slot lists "shift F4, ctrl alt shift J", but buildItem2359 installs only "shift
// F4".
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", // String name
    "Edit.SplitJoin.JoinSections", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0421\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u0438 (~O)", // String menuName
    null, // String tipText
    null, // String icon
    "shift F4, ctrl alt shift J", // String acceleratorKey
    null, // String tag
    "\u0421\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u0438", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// CreateDocBlock carries the icon name "insdblock" and has no accelerator. Its tooltip is repeated
// in buildItem2360.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", // String name
    "Edit.BlockManagement.CreateDocBlock", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 (~E)", // String menuName
    "\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u043D\u043E\u0432\u044B\u0439 \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 \u0438\u043B\u0438 \u043F\u043E\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0432 \u043D\u043E\u0432\u044B\u0439 \u0431\u043B\u043E\u043A", // String tipText
    "insdblock", // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.BlockManagement.RemoveDocBlock". It has no accelerator, and the "~R" marker matches
// the mnemonic in buildItem2361.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", // String name
    "Edit.BlockManagement.RemoveDocBlock", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 (~R)", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// "ctrl alt shift E" differs from StartupCodeRegion's "ctrl shift E" only by alt. Dropping alt
// from either binding makes the two collide.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", // String name
    "Edit.BlockManagement.SelectExecutionGroup", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u0433\u0440\u0443\u043F\u043F\u0443 (~G)", // String menuName
    null, // String tipText
    null, // String icon
    "ctrl alt shift E", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// "ctrl alt shift D" is repeated in buildItem2363.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", // String name
    "Edit.BlockManagement.SelectDocBlock", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 (~B)", // String menuName
    null, // String tipText
    null, // String icon
    "ctrl alt shift D", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The expand and collapse commands, InlineOutput and PresentationDisplay all use commandType 1,
// like the entry-mode and executable-math toggles.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", // String name
    "Edit.BlockManagement.ExpandCollapseGroup", // String command
    "Worksheet", // String clazz
    1, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u0433\u0440\u0443\u043F\u043F\u0443 (~S)", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u0433\u0440\u0443\u043F\u043F\u0443", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.BlockManagement.ExpandCollapseBlock". It has no accelerator, and the "~C" marker
// matches the mnemonic in buildItem2365.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", // String name
    "Edit.BlockManagement.ExpandCollapseBlock", // String command
    "Worksheet", // String clazz
    1, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443 (~C)", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", // String name
    "Edit.BlockManagement.InlineOutput", // String command
    "Worksheet", // String clazz
    1, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u043D\u0443\u0442\u0440\u0438\u0441\u0442\u0440\u043E\u0447\u043D\u044B\u0439 \u0432\u044B\u0432\u043E\u0434 (~I", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u0412\u043D\u0443\u0442\u0440\u0438\u0441\u0442\u0440\u043E\u0447\u043D\u044B\u0439 \u0432\u044B\u0432\u043E\u0434", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.BlockManagement.PresentationDisplay". The "~O" marker matches the mnemonic 'O' in
// buildItem2367.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", // String name
    "Edit.BlockManagement.PresentationDisplay", // String command
    "Worksheet", // String clazz
    1, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u041F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0438\u0442\u044C \u043E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u0432\u0432\u043E\u0434\u0430/\u0432\u044B\u0432\u043E\u0434\u0430 (~O)", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u041F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0438\u0442\u044C \u043E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u0432\u0432\u043E\u0434\u0430/\u0432\u044B\u0432\u043E\u0434\u0430", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// StartupCodeRegion has commandType 3 and the tag "startupcode". buildItem2370 installs "ctrl
// shift E" and passes a second label to createMenuItem.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", // String name
    "Edit.StartupCodeRegion", // String command
    "Worksheet", // String clazz
    3, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u041A\u043E\u0434 \u0437\u0430\u043F\u0443\u0441\u043A\u0430 (~S)", // String menuName
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u0437\u0430\u043F\u0443\u0441\u043A\u0430", // String tipText
    null, // String icon
    "ctrl shift E", // String acceleratorKey
    "startupcode", // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// UserProfile has an accelerator, "ctrl shift I", but no "~" mnemonic marker, so buildItem2369
// sets no mnemonic.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", // String name
    "Edit.UserProfile", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u041F\u0440\u043E\u0444\u0438\u043B\u044C \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F", // String menuName
    null, // String tipText
    null, // String icon
    "ctrl shift I", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Login and ResetPassword both use selectionState "NONE" and zero for both unnamed ints, and they
// carry only a menu name and tip text.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", // String name
    "Edit.Login", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    0,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043F\u0430\u0440\u043E\u043B\u044C Workbook", // String menuName
    "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043F\u0430\u0440\u043E\u043B\u044C, \u0447\u0442\u043E\u0431\u044B \u043E\u0442\u043A\u0440\u044B\u0442\u044C \u0434\u043E\u0441\u0442\u0443\u043F \u043A Workbook", // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "NONE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ResetPassword", looked up by buildItem2372.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", // String name
    "Edit.ResetPassword", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    0,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0423\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0430/\u0441\u0431\u0440\u043E\u0441 \u043F\u0430\u0440\u043E\u043B\u044F Workbook", // String menuName
    "\u0423\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C \u0438\u043B\u0438 \u0441\u0431\u0440\u043E\u0441\u0438\u0442\u044C \u043F\u0430\u0440\u043E\u043B\u044C, \u0447\u0442\u043E\u0431\u044B \u043E\u0433\u0440\u0430\u043D\u0438\u0447\u0438\u0442\u044C \u0434\u043E\u0441\u0442\u0443\u043F \u043A Workbook", // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "NONE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// ImageProperties has a menu name without a "~" marker, so buildItem2342 sets only the tooltip and
// no mnemonic.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", // String name
    "Edit.ImageProperties", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u044F\u2026", // String menuName
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u044F", // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u044F", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// "Edit.Explore" is registered here and then given the same resources again in the lookup block
// near the end, where the later call wins.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", // String name
    "Edit.Explore", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0418\u0441\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u044C (~X)", // String menuName
    "\u0418\u0441\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u044C", // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// ComponentProperties is a "READ" command with the first unnamed int 1. The "~N" marker matches
// the mnemonic in buildItem2343.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", // String name
    "Edit.ComponentProperties", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430... (~N)", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430", // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// This starts ten ComponentCode registrations. Each is "READ" with the first unnamed int 1 and
// sets only a menu name. The submenu order comes from buildMenu242 (Position first), not from the
// order of these registrations.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", // String name
    "Edit.ComponentCode.Click", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043D\u0430\u0436\u0430\u0442\u0438\u044F\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ComponentCode.Hover". buildMenu242 places it eighth in the submenu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", // String name
    "Edit.ComponentCode.Hover", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043D\u0430\u0432\u0435\u0434\u0435\u043D\u0438\u044F\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ComponentCode.OnStart". buildMenu242 places it third in the submenu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", // String name
    "Edit.ComponentCode.OnStart", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u043A\u043E\u0434 \u043D\u0430\u0447\u0430\u043B\u0430 \u0437\u0430\u043F\u0438\u0441\u0438\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ComponentCode.OnStop". buildMenu242 places it fourth in the submenu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", // String name
    "Edit.ComponentCode.OnStop", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u043A\u0430\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u044F \u0437\u0430\u043F\u0438\u0441\u0438\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ComponentCode.OnData". buildMenu242 places it fifth in the submenu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", // String name
    "Edit.ComponentCode.OnData", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043F\u043E\u044F\u0432\u043B\u0435\u043D\u0438\u044F \u0434\u0430\u043D\u043D\u044B\u0445\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ComponentCode.Dragged". buildMenu242 places it sixth in the submenu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", // String name
    "Edit.ComponentCode.Dragged", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043F\u0435\u0440\u0435\u043D\u043E\u0441\u0430\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ComponentCode.DragEnd". buildMenu242 places it seventh in the submenu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", // String name
    "Edit.ComponentCode.DragEnd", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u044F \u043F\u0435\u0440\u0435\u043D\u043E\u0441\u0430\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ComponentCode.Select". buildMenu242 places it ninth in the submenu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", // String name
    "Edit.ComponentCode.Select", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u0432\u044B\u0431\u043E\u0440\u0430\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Key "Edit.ComponentCode.Content". buildMenu242 places it last in the submenu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", // String name
    "Edit.ComponentCode.Content", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u044F \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0433\u043E\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Registered last among the ComponentCode commands, but buildMenu242 adds it first.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", // String name
    "Edit.ComponentCode.Position", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u044F \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F\u2026", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Subexpression sets only selectionState and platform. No builder method in this class looks up
// "Edit.Subexpression".
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", // String name
    "Edit.Subexpression", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    null, // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// CreateTask has a menu name and hint but no mnemonic marker or accelerator. buildItem2373 adds it
// as the last item of the menu.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", // String name
    "Edit.CreateTask", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u0437\u0430\u0434\u0430\u0447\u0443", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    "\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u0437\u0430\u0434\u0430\u0447\u0443", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Both VideoPlayer action commands leave selectionState null. No builder method in this class
// looks up either command string.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", // String name
    "Edit.VideoPlayer.Action", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    null, // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", // String name
    "Edit.Delete.VideoPlayer.Action", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    1,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    null, // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// The accelerator is spelled "control COMMA" rather than "ctrl". KeyStroke.getKeyStroke accepts
// both spellings for the same modifier, and buildItem2336 uses the same text.
command = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveSection", // String name
    "Edit.RemoveSection", // String command
    "Worksheet", // String clazz
    0, // int commandType
    false, // boolean resetLayout
    false, // boolean showWindow
    2,
    0,
    "com.tallezo.worksheet.controller.edit.resources.Edit", // String resourcesBundle
    null, // String icon
    true); // boolean defaultUnix

command.setResources(new String[] { // String[] resourceStrings
    "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E (~M)", // String menuName
    "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E, \u0432 \u043A\u043E\u0442\u043E\u0440\u043E\u0439 \u043D\u0430\u0445\u043E\u0434\u0438\u0442\u0441\u044F \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0439 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442", // String tipText
    "removeSection", // String icon
    "control COMMA", // String acceleratorKey
    null, // String tag
    "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
WmiCommand.registerCommand(command);
// Second stage: for each listed command string, take the proxy from commandMap if present,
// otherwise from the registry, and replace its resources. This stage has to follow the
// registrations above, because Cut, Copy, Favorites and Explore are found in the registry only
// once they have been registered there.
command = commandMap.get("MathDoc.Edit.Cut");
// register is true only while the proxy came from commandMap. A proxy fetched from the registry
// only has its resources replaced and is not registered a second time.
boolean register = true;
if (command == null)
{
    // Fall back to the registry, and mark the proxy as already registered.
    command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
    register = false;
}
// A command string that neither source knows is skipped without error. The builder's own null
// check then leaves its menu item out.
if (command != null)
{

// These replace the null display resources set at registration. The "~T" marker and "ctrl X" match
// buildItem2328.
command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u044B\u0440\u0435\u0437\u0430\u0442\u044C (~T)", // String menuName
    "\u0412\u044B\u0440\u0435\u0437\u0430\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0438 \u043F\u043E\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432 \u0431\u0443\u0444\u0435\u0440 \u043E\u0431\u043C\u0435\u043D\u0430", // String tipText
    "cut", // String icon
    "ctrl X", // String acceleratorKey
    null, // String tag
    "undo", // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
    // Runs only for a proxy taken from commandMap, since one from the registry is already in it.
    if(register)
        WmiCommand.registerCommand(command);
}
// Same lookup pattern for Copy. Its selectionState becomes "READ" here, where the registration
// left it null.
command = commandMap.get("MathDoc.Edit.Copy");
register = true;
if (command == null)
{
    command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
    register = false;
}
if (command != null)
{

// "ctrl C" and the "~C" marker match buildItem2329.
command.setResources(new String[] { // String[] resourceStrings
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C (~C)", // String menuName
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0432 \u0431\u0443\u0444\u0435\u0440 \u043E\u0431\u043C\u0435\u043D\u0430", // String tipText
    "copy", // String icon
    "ctrl C", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
    if(register)
        WmiCommand.registerCommand(command);
}
// No WmiCommandProxy is constructed in this method for CopyAsMathML, CopyAsImage,
// CopyFullPrecision or Paste. These blocks change them only if some proxy already answers to the
// string.
command = commandMap.get("MathDoc.Edit.CopyAsMathML");
register = true;
if (command == null)
{
    command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
    register = false;
}
if (command != null)
{

// "ctrl shift M" is repeated in buildItem2332, which sets no mnemonic because the menu name has no
// "~" marker.
command.setResources(new String[] { // String[] resourceStrings
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u0430\u043A MathML", // String menuName
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u0432 \u0444\u043E\u0440\u043C\u0430\u0442\u0435 MathML", // String tipText
    null, // String icon
    "ctrl shift M", // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
    if(register)
        WmiCommand.registerCommand(command);
}
// Looked up by the same pattern. The resources have no accelerator and no mnemonic marker,
// matching buildItem2330.
command = commandMap.get("MathDoc.Edit.CopyAsImage");
register = true;
if (command == null)
{
    command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsImage");
    register = false;
}
if (command != null)
{

command.setResources(new String[] { // String[] resourceStrings
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u0430\u043A \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435", // String menuName
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u043A\u0430\u043A \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435", // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
    if(register)
        WmiCommand.registerCommand(command);
}
// Looked up by the same pattern. Unlike its siblings in this stage, CopyFullPrecision leaves
// selectionState null.
command = commandMap.get("MathDoc.Edit.CopyFullPrecision");
register = true;
if (command == null)
{
    command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyFullPrecision");
    register = false;
}
if (command != null)
{

command.setResources(new String[] { // String[] resourceStrings
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043F\u043E\u043B\u043D\u0443\u044E \u0442\u043E\u0447\u043D\u043E\u0441\u0442\u044C (~F)", // String menuName
    "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0431\u0435\u0437 \u0444\u043E\u0440\u043C\u0430\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u0447\u0438\u0441\u0435\u043B", // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    null, // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
    if(register)
        WmiCommand.registerCommand(command);
}
// Looked up by the same pattern for Paste.
command = commandMap.get("MathDoc.Edit.Paste");
register = true;
if (command == null)
{
    command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
    register = false;
}
if (command != null)
{

// Paste is the only command in this method with hintResources and checkboxState set. "ctrl V" and
// the "~P" marker match buildItem2334.
command.setResources(new String[] { // String[] resourceStrings
    "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C (~P)", // String menuName
    "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0435 \u0431\u0443\u0444\u0435\u0440\u0430 \u043E\u0431\u043C\u0435\u043D\u0430 \u0432 \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442", // String tipText
    "paste", // String icon
    "ctrl V", // String acceleratorKey
    null, // String tag
    "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C", // String hintText
    "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0435 \u0431\u0443\u0444\u0435\u0440\u0430 \u043E\u0431\u043C\u0435\u043D\u0430", // String hintResources
    "WRITE", // String selectionState
    "FALSE", // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
    if(register)
        WmiCommand.registerCommand(command);
}
// Favorites again, with resources identical to those set at its registration. This later call is
// the one that takes effect.
command = commandMap.get("Edit.Favorites");
register = true;
if (command == null)
{
    command = WmiCommand.getCommandProxy("Edit.Favorites");
    register = false;
}
if (command != null)
{

command.setResources(new String[] { // String[] resourceStrings
    "\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0432 \u0418\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435 (~F)", // String menuName
    null, // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "WRITE", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
    if(register)
        WmiCommand.registerCommand(command);
}
// Explore again, with resources identical to those set at its registration.
command = commandMap.get("Edit.Explore");
register = true;
if (command == null)
{
    command = WmiCommand.getCommandProxy("Edit.Explore");
    register = false;
}
if (command != null)
{

command.setResources(new String[] { // String[] resourceStrings
    "\u0418\u0441\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u044C (~X)", // String menuName
    "\u0418\u0441\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u044C", // String tipText
    null, // String icon
    null, // String acceleratorKey
    null, // String tag
    null, // String hintText
    null, // String hintResources
    "READ", // String selectionState
    null, // String checkboxState
    "default", // String platform
    null, // String descriptionText
    null, // String accessType
    null}); // String requires
    if(register)
        WmiCommand.registerCommand(command);
}
        // Restores the auto-registration switched off at the top. This line is reached only when
        // every step above completes.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the given JMenu in place. Items are appended, so anything already in the menu stays
     * ahead of them.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildMenu240(menu);
    }

    /**
     * Top-level layout. The order of these calls is the on-screen order, and separators split the
     * menu into groups: undo/redo, clipboard and delete, favourites and selection, find and
     * properties with the ComponentCode submenu, entry mode, the split/join and block submenus,
     * and the remaining commands.
     */
    private void buildMenu240(JMenu menu)
    {
        // The menu title ends in "(E)" to match the mnemonic 'E'.
        menu.setText("\u041F\u0440\u0430\u0432\u043A\u0430 (E)");
        menu.setMnemonic('E');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        // Each builder receives the parent menu so addMenuListeners can attach to it. A null
        // result, when the command is not found or no item is created, is skipped, and the next
        // item moves up.
        childItem = buildItem2326(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2327(menu);
        if(childItem != null)
            menu.add(childItem);
        // Separators are added unconditionally. If every item of a group comes back null, two
        // separators end up adjacent.
        menu.addSeparator();
        childItem = buildItem2328(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2329(menu);
        if(childItem != null)
            menu.add(childItem);
        // Submenus are created and added even if all of their builders return null, so an empty
        // submenu still appears.
        childMenu = new JMenu();
        buildMenu241(childMenu);
        menu.add(childMenu);
        childItem = buildItem2333(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2334(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2335(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2336(menu);
        if(childItem != null)
            menu.add(childItem);
        menu.addSeparator();
        childItem = buildItem2337(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2338(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2339(menu);
        if(childItem != null)
            menu.add(childItem);
        menu.addSeparator();
        childItem = buildItem2340(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2341(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2342(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2343(menu);
        if(childItem != null)
            menu.add(childItem);
        // The ComponentCode submenu closes the find and properties group, before the separator.
        childMenu = new JMenu();
        buildMenu242(childMenu);
        menu.add(childMenu);
        menu.addSeparator();
        childItem = buildItem2354(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2355(menu);
        if(childItem != null)
            menu.add(childItem);
        menu.addSeparator();
        // The split/join and document-block submenus form their own group between two separators.
        childMenu = new JMenu();
        buildMenu243(childMenu);
        menu.add(childMenu);
        childMenu = new JMenu();
        buildMenu244(childMenu);
        menu.add(childMenu);
        menu.addSeparator();
        childItem = buildItem2368(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2369(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2370(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2371(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2372(menu);
        if(childItem != null)
            menu.add(childItem);
        menu.addSeparator();
        // CreateTask sits alone after the final separator.
        childItem = buildItem2373(menu);
        if(childItem != null)
            menu.add(childItem);
    }

    /**
     * Each buildItem method follows the same contract. It looks a command up by its string,
     * creates the item from it, and sets listener, tooltip, mnemonic and accelerator. It returns
     * null when the lookup or createMenuItem yields null, and the caller then leaves the slot out.
     */
    private JMenuItem buildItem2326(JMenu menu)
    {
        JMenuItem item = null;
        // The key must match the command string given to WmiCommandProxy in loadCommands exactly.
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
        if(command != null)
        {
            // This label repeats the resource menu name with "(U)" in place of "(~U)". Keep the
            // two and the mnemonic in step.
            item = command.createMenuItem("\u041E\u0442\u043C\u0435\u043D\u0438\u0442\u044C (U)");
            if(item != null)
            {
                // The command itself serves as the ActionListener, so choosing the item invokes
                // the proxy directly.
                item.addActionListener(command);
                item.setToolTipText("\u041E\u0442\u043C\u0435\u043D\u0438\u0442\u044C \u043F\u043E\u0441\u043B\u0435\u0434\u043D\u044E\u044E \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u044E");
                item.setMnemonic('U');
                // Only "ctrl Z" is installed on the item, although the resource accelerator also
                // lists a second key stroke.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Called last, after every item property is set.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Redo item: 'R' and "ctrl Y" match the registered resources.
     */
    private JMenuItem buildItem2327(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041F\u043E\u0432\u0442\u043E\u0440\u0438\u0442\u044C (R)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041F\u043E\u0432\u0442\u043E\u0440\u0438\u0442\u044C \u043F\u043E\u0441\u043B\u0435\u0434\u043D\u044E\u044E \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u044E");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Cut item. Its label, tooltip, 'T' and "ctrl X" duplicate the resources set in the second
     * stage of loadCommands.
     */
    private JMenuItem buildItem2328(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u044B\u0440\u0435\u0437\u0430\u0442\u044C (T)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u044B\u0440\u0435\u0437\u0430\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0438 \u043F\u043E\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432 \u0431\u0443\u0444\u0435\u0440 \u043E\u0431\u043C\u0435\u043D\u0430");
                item.setMnemonic('T');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Copy item. The tooltip string here has a trailing space that the resource tip text lacks.
     */
    private JMenuItem buildItem2329(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C (C)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0432 \u0431\u0443\u0444\u0435\u0440 \u043E\u0431\u043C\u0435\u043D\u0430 ");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Copy submenu, with mnemonic 'L' matching "(L)" in its title. It lists CopyAsImage,
     * CopyFullPrecision and CopyAsMathML in that order.
     */
    private void buildMenu241(JMenu menu)
    {
        menu.setText("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u043F\u0435\u0446\u0438\u0430\u043B\u044C\u043D\u044B\u0439 \u0432\u0438\u0434 (L)");
        menu.setMnemonic('L');
        JMenuItem childItem = null;
        childItem = buildItem2330(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2331(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2332(menu);
        if(childItem != null)
            menu.add(childItem);
    }

    /**
     * CopyAsImage: tooltip only, with no mnemonic or accelerator.
     */
    private JMenuItem buildItem2330(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsImage", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u0430\u043A \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u043A\u0430\u043A \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * CopyFullPrecision: mnemonic 'F' and no accelerator. 'F' is unique within this submenu.
     */
    private JMenuItem buildItem2331(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyFullPrecision", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043F\u043E\u043B\u043D\u0443\u044E \u0442\u043E\u0447\u043D\u043E\u0441\u0442\u044C (F)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0431\u0435\u0437 \u0444\u043E\u0440\u043C\u0430\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u0447\u0438\u0441\u0435\u043B");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * CopyAsMathML: accelerator "ctrl shift M" and no mnemonic.
     */
    private JMenuItem buildItem2332(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u0430\u043A MathML");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u0432 \u0444\u043E\u0440\u043C\u0430\u0442\u0435 MathML");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Copy.Command: tooltip only.
     */
    private JMenuItem buildItem2333(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Copy.Command", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443 \u043A\u043E\u043D\u0442\u0435\u043A\u0441\u0442\u043D\u043E\u0439 \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u0438");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Paste: 'P' and "ctrl V" match the second-stage resources.
     */
    private JMenuItem buildItem2334(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C (P)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0435 \u0431\u0443\u0444\u0435\u0440\u0430 \u043E\u0431\u043C\u0435\u043D\u0430 \u0432 \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * DeleteElement: mnemonic and accelerator, but no tooltip.
     */
    private JMenuItem buildItem2335(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u044D\u043B\u0435\u043C\u0435\u043D\u0442 (D)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * RemoveSection: the accelerator string must stay parseable by KeyStroke.getKeyStroke, and
     * "control" is an accepted modifier name.
     */
    private JMenuItem buildItem2336(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveSection", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E (M)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E, \u0432 \u043A\u043E\u0442\u043E\u0440\u043E\u0439 \u043D\u0430\u0445\u043E\u0434\u0438\u0442\u0441\u044F \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0439 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442");
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Favorites: mnemonic 'F' and no accelerator. FindText in the same top-level menu also uses
     * 'F'.
     */
    private JMenuItem buildItem2337(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Favorites", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0432 \u0418\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435 (F)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * SelectSection: 'I' and "ctrl alt shift S".
     */
    private JMenuItem buildItem2338(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E (I)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('I');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * SelectAll: 'A' and "ctrl A".
     */
    private JMenuItem buildItem2339(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0432\u0441\u0435 (A)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * FindText: 'F' and "ctrl F".
     */
    private JMenuItem buildItem2340(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041D\u0430\u0439\u0442\u0438/\u0417\u0430\u043C\u0435\u043D\u0438\u0442\u044C\u2026 (F)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('F');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GoToBookmark: mnemonic 'K' only.
     */
    private JMenuItem buildItem2341(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041F\u0435\u0440\u0435\u0439\u0442\u0438 \u043A \u0437\u0430\u043A\u043B\u0430\u0434\u043A\u0435\u2026 (K)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ImageProperties: tooltip only.
     */
    private JMenuItem buildItem2342(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ImageProperties", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u044F\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u044F");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ComponentProperties: mnemonic 'N' only.
     */
    private JMenuItem buildItem2343(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430... (N)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ComponentCode submenu, with mnemonic 'O' matching "(O)" in its title. Its items carry
     * neither mnemonics nor accelerators, and the order of the calls below sets their order on
     * screen.
     */
    private void buildMenu242(JMenu menu)
    {
        menu.setText("\u041A\u043E\u0434 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B (O)");
        menu.setMnemonic('O');
        JMenuItem childItem = null;
        childItem = buildItem2344(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2345(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2346(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2347(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2348(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2349(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2350(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2351(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2352(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2353(menu);
        if(childItem != null)
            menu.add(childItem);
    }

    /**
     * Position is listed first in the submenu although it is registered last.
     */
    private JMenuItem buildItem2344(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u044F \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Every builder from here to buildItem2353 only wires the listener and menu listeners, with no
     * tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildItem2345(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043D\u0430\u0436\u0430\u0442\u0438\u044F\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2346(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u043A\u043E\u0434 \u043D\u0430\u0447\u0430\u043B\u0430 \u0437\u0430\u043F\u0438\u0441\u0438\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2347(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u043A\u0430\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u044F \u0437\u0430\u043F\u0438\u0441\u0438\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2348(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043F\u043E\u044F\u0432\u043B\u0435\u043D\u0438\u044F \u0434\u0430\u043D\u043D\u044B\u0445\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2349(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043F\u0435\u0440\u0435\u043D\u043E\u0441\u0430\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2350(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u044F \u043F\u0435\u0440\u0435\u043D\u043E\u0441\u0430\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2351(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u043D\u0430\u0432\u0435\u0434\u0435\u043D\u0438\u044F\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2352(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u0432\u044B\u0431\u043E\u0440\u0430\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2353(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u044F \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0433\u043E\u2026");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * EntryMode is one of three items built with a second label passed to createMenuItem; the
     * others are Explore and StartupCodeRegion. Here the second label differs from the first.
     */
    private JMenuItem buildItem2354(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041F\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 \u0442\u0435\u043A\u0441\u0442\u043E\u0432\u044B\u0439 \u0440\u0435\u0436\u0438\u043C (W)", "\u041F\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 \u043C\u0430\u0442\u0435\u043C\u0430\u0442\u0438\u0447\u0435\u0441\u043A\u0438\u0439 \u0440\u0435\u0436\u0438\u043C");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0440\u0435\u0436\u0438\u043C \u0434\u043B\u044F \u0432\u0432\u043E\u0434\u0430 \u0432\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u0439");
                item.setMnemonic('W');
                // "F5" matches the resource accelerator. Toggle.Executable.Math uses "shift F5",
                // so the two bindings stay distinct.
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Toggle.Executable.Math: the tooltip names the same key that setAccelerator installs.
     */
    private JMenuItem buildItem2355(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0430\u044F \u043C\u0430\u0442\u0435\u043C\u0430\u0442\u0438\u043A\u0430 (E)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Shift+F5 \u043F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0430\u0435\u0442 \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u043C\u0430\u0442\u0435\u043C\u0430\u0442\u0438\u043A\u0443");
                item.setMnemonic('E');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Split/join submenu, with mnemonic 'J' matching "(J)" in its title. Each item installs only
     * the first key stroke listed in its resource accelerator.
     */
    private void buildMenu243(JMenu menu)
    {
        menu.setText("\u0420\u0430\u0437\u0434\u0435\u043B\u0438\u0442\u044C \u0438\u043B\u0438 \u0441\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C (J)");
        menu.setMnemonic('J');
        JMenuItem childItem = null;
        childItem = buildItem2356(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2357(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2358(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2359(menu);
        if(childItem != null)
            menu.add(childItem);
    }

    /**
     * Installs "F3" only; the resource also lists "ctrl alt K".
     */
    private JMenuItem buildItem2356(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0430\u0437\u0434\u0435\u043B\u0438\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u0433\u0440\u0443\u043F\u043F\u0443 (S)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Installs "F4" only; the resource also lists "ctrl alt J".
     */
    private JMenuItem buildItem2357(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0421\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u044B\u0435 \u0433\u0440\u0443\u043F\u043F\u044B (J)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('J');
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Installs "shift F3" only; the resource also lists "ctrl alt shift K".
     */
    private JMenuItem buildItem2358(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0420\u0430\u0437\u0434\u0435\u043B\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u044E (P)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Installs "shift F4" only; the resource also lists "ctrl alt shift J".
     */
    private JMenuItem buildItem2359(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0421\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C \u0441\u0435\u043A\u0446\u0438\u0438 (O)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('O');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Document-block submenu, with mnemonic 'B' matching "(B)" in its title.
     */
    private void buildMenu244(JMenu menu)
    {
        menu.setText("\u0411\u043B\u043E\u043A\u0438 \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 (B)");
        menu.setMnemonic('B');
        JMenuItem childItem = null;
        childItem = buildItem2360(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2361(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2362(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2363(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2364(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2365(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2366(menu);
        if(childItem != null)
            menu.add(childItem);
        childItem = buildItem2367(menu);
        if(childItem != null)
            menu.add(childItem);
    }

    /**
     * CreateDocBlock: tooltip and mnemonic 'E'.
     */
    private JMenuItem buildItem2360(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 (E)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u043D\u043E\u0432\u044B\u0439 \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 \u0438\u043B\u0438 \u043F\u043E\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0432 \u043D\u043E\u0432\u044B\u0439 \u0431\u043B\u043E\u043A");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2361(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 (R)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * SelectExecutionGroup: 'G' and "ctrl alt shift E".
     */
    private JMenuItem buildItem2362(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u0433\u0440\u0443\u043F\u043F\u0443 (G)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('G');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * SelectDocBlock: 'B' and "ctrl alt shift D".
     */
    private JMenuItem buildItem2363(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0431\u043B\u043E\u043A \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 (B)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ExpandCollapseGroup: mnemonic 'S' only.
     */
    private JMenuItem buildItem2364(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0443\u044E \u0433\u0440\u0443\u043F\u043F\u0443 (S)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2365(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443 (C)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * InlineOutput: mnemonic 'I' only.
     */
    private JMenuItem buildItem2366(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u043D\u0443\u0442\u0440\u0438\u0441\u0442\u0440\u043E\u0447\u043D\u044B\u0439 \u0432\u044B\u0432\u043E\u0434 (I");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem2367(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0438\u0442\u044C \u043E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u0432\u0432\u043E\u0434\u0430/\u0432\u044B\u0432\u043E\u0434\u0430 (O)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Explore: the second label is the first without its "(X)" suffix, and the same string is also
     * used as the tooltip.
     */
    private JMenuItem buildItem2368(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0418\u0441\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u044C (X)", "\u0418\u0441\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u044C");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0418\u0441\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u044C");
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * UserProfile: accelerator only, because its label has no mnemonic letter.
     */
    private JMenuItem buildItem2369(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041F\u0440\u043E\u0444\u0438\u043B\u044C \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F");
            if(item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * StartupCodeRegion: the second label is the first without its "(S)" suffix. "ctrl shift E"
     * must stay distinct from SelectExecutionGroup's "ctrl alt shift E".
     */
    private JMenuItem buildItem2370(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if(command != null)
        {
            item = command.createMenuItem("\u041A\u043E\u0434 \u0437\u0430\u043F\u0443\u0441\u043A\u0430 (S)", "\u041A\u043E\u0434 \u0437\u0430\u043F\u0443\u0441\u043A\u0430");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u043E\u0434 \u0437\u0430\u043F\u0443\u0441\u043A\u0430");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Login: tooltip only.
     */
    private JMenuItem buildItem2371(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043F\u0430\u0440\u043E\u043B\u044C Workbook");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043F\u0430\u0440\u043E\u043B\u044C, \u0447\u0442\u043E\u0431\u044B \u043E\u0442\u043A\u0440\u044B\u0442\u044C \u0434\u043E\u0441\u0442\u0443\u043F \u043A Workbook");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ResetPassword: tooltip only.
     */
    private JMenuItem buildItem2372(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0423\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0430/\u0441\u0431\u0440\u043E\u0441 \u043F\u0430\u0440\u043E\u043B\u044F Workbook");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0423\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C \u0438\u043B\u0438 \u0441\u0431\u0440\u043E\u0441\u0438\u0442\u044C \u043F\u0430\u0440\u043E\u043B\u044C, \u0447\u0442\u043E\u0431\u044B \u043E\u0433\u0440\u0430\u043D\u0438\u0447\u0438\u0442\u044C \u0434\u043E\u0441\u0442\u0443\u043F \u043A Workbook");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * CreateTask: no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildItem2373(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if(command != null)
        {
            item = command.createMenuItem("\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u0437\u0430\u0434\u0430\u0447\u0443");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The builder holds no state; all of its work happens in loadCommands and buildMenu.
     */
    public EditMenuUnix_ru()
    {
    }
}
