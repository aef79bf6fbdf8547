/*
 * Registers a set of drawing commands with WmiCommand's static registry and builds a Swing menu
 * from some of them. loadCommands creates one WmiCommandProxy per command, fills a positional
 * thirteen-slot resource array for it and registers it. Automatic registration is switched off for
 * that batch and back on at the end. buildMenu then looks up the reorder, align, match-size and
 * reset-rotation commands by the same dotted names, asks each for a menu item, and attaches the
 * command as action listener along with a tooltip and, for the four reorder items, a key
 * accelerator. The labels, tooltips and accelerators set on the menu items repeat strings stored
 * in the resource arrays, so both places must be edited together.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands, which registers the commands, and
 * buildMenu, which fills a JMenu from them. The class keeps no fields, so everything it produces
 * lives in the WmiCommand registry or in the menu passed in. Items are found by name through
 * WmiCommand.getCommandProxy, so the names in the menu builders must match the names given to the
 * proxies in loadCommands.
 */
public class DrawingMenuMac_zh_TW implements WmiMenuBuilder {

    /**
     * Creates and registers 22 command proxies in one linear pass. These are nine tool-selection
     * commands, four reorder commands, six align commands, one match-size command and one
     * reset-rotation command. Each block follows the same order: construct the proxy, build a
     * fresh resource array, call setResources, then call registerCommand. The method returns true
     * on every path that reaches its end. Only the reorder, align, match-size and reset-rotation
     * commands later get items in buildMenu.
     */
    @Override
    public boolean loadCommands() {
        // Sends a fixed message naming this class to WmiWorksheet.progress before any proxy is
        // built.
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_zh_TW.java");


        // A single variable is reused for every proxy. Each block overwrites it, so a block must
        // register its command before the next constructor call replaces the reference.
        WmiCommand c = null;

        Map commands = new HashMap();
        // Automatic registration is turned off for the whole batch. Each proxy is instead
        // registered explicitly by registerCommand after its resources are set, and
        // auto-registration is switched back on just before the method returns.
        WmiCommand.setAutoRegister(false);
        // The array and its write cursor are shared by all blocks. Each block allocates a new
        // array and resets the cursor to 0, so no block writes into an array already handed to an
        // earlier command.
        String[] resource = null;
        int index = 0;

        // The first string is the class of the command, given as an outer class plus a nested
        // class after the dollar sign. The second string is the name that getCommandProxy looks up
        // later. All nine tool-selection proxies pass 1, false, false, 0, 0, whereas the reorder,
        // align, size and rotation proxies pass 0, false, false, 2, 0. Every proxy names the same
        // resource bundle path and ends with null and true.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
            "Drawing.SelectionTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The array is positional: setResources receives the slots in the order given by the
        // trailing comments, from defaultString at 0 to mnemonicString at 12. index++ fills
        // exactly 13 slots, so adding a slot without raising the size would make the fourteenth
        // write, index 13, throw ArrayIndexOutOfBoundsException.
        resource = new String[13];
        index = 0;
        // Tool commands leave defaultString null and put their visible text only in menuString.
        // That text ends with a letter in parentheses.
        resource[index++] = null; // defaultString
        resource[index++] = "\u9078\u53d6\u5de5\u5177 (S)"; // menuString
        resource[index++] = "SelectionTool"; // iconString
        // Tool commands carry no accelerator, help, tip or permission strings. Only the icon key
        // and lock value vary from one tool to the next.
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        // Every tool-selection command uses the lock value NONE. Every reorder, align, size and
        // rotation command further down uses WRITE.
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        // Every command in this file sets fontString to default and leaves the colour and mnemonic
        // slots null.
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        // Resources are attached before registration, so the command is registered already
        // carrying its strings. The same order is kept in every block below.
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* PencilToolCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
            "Drawing.PencilTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // Same layout as the selection tool. Only the menu text and the icon key Pencil differ.
        resource = new String[13];
        index = 0;
        resource[index++] = null; // defaultString
        resource[index++] = "\u925b\u7b46\u5de5\u5177 (P)"; // menuString
        resource[index++] = "Pencil"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* EraserToolCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
            "Drawing.EraserTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // Same layout as the other tools. The icon key here is Eraser.
        resource = new String[13];
        index = 0;
        resource[index++] = null; // defaultString
        resource[index++] = "\u6a61\u76ae\u64e6\u5de5\u5177 (E)"; // menuString
        resource[index++] = "Eraser"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* TextToolCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
            "Drawing.TextTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // Same layout as the other tools, with the icon key Text.
        resource = new String[13];
        index = 0;
        resource[index++] = null; // defaultString
        resource[index++] = "\u6587\u5b57\u5de5\u5177 (T)"; // menuString
        resource[index++] = "Text"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* LineToolCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
            "Drawing.LineTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // Same layout as the other tools. The icon key is the lowercase line, which differs in
        // case from the command name Drawing.LineTool.
        resource = new String[13];
        index = 0;
        resource[index++] = null; // defaultString
        resource[index++] = "\u7dda\u6bb5\u5de5\u5177 (L)"; // menuString
        resource[index++] = "line"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* RectangleToolCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
            "Drawing.RectangleTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The icon key square does not match the command name Drawing.RectangleTool, so searching
        // by the command name will not find the icon.
        resource = new String[13];
        index = 0;
        resource[index++] = null; // defaultString
        resource[index++] = "\u77e9\u5f62\u5de5\u5177 (R)"; // menuString
        resource[index++] = "square"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* RoundRectangleToolCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
            "Drawing.RoundRectangleTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The icon key squareRound differs from the command name Drawing.RoundRectangleTool.
        resource = new String[13];
        index = 0;
        resource[index++] = null; // defaultString
        resource[index++] = "\u5713\u89d2\u77e9\u5f62\u5de5\u5177 (Y)"; // menuString
        resource[index++] = "squareRound"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* OvalToolCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
            "Drawing.OvalTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The oval tool uses the icon key circle, not a name derived from the command.
        resource = new String[13];
        index = 0;
        resource[index++] = null; // defaultString
        resource[index++] = "\u6a62\u5713\u5f62\u5de5\u5177 (O)"; // menuString
        resource[index++] = "circle"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* DiamondToolCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
            "Drawing.DiamondTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The last tool-selection command. Its icon key is diamond.
        resource = new String[13];
        index = 0;
        resource[index++] = null; // defaultString
        resource[index++] = "\u83f1\u5f62\u5de5\u5177 (D)"; // menuString
        resource[index++] = "diamond"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = null; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "NONE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* MoveForwardCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
            "Drawing.MoveForward",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // This is the first of four reorder commands. Unlike the tools, each one fills
        // defaultString, menuString, tipString and an accelerator, sets no icon, and uses lock
        // WRITE.
        resource = new String[13];
        index = 0;
        // defaultString and tipString hold the same escaped text. buildMoveForwardItem passes that
        // same text to createMenuItem as the item label, while its tooltip uses the longer
        // menuString text below.
        resource[index++] = "\u79fb\u81f3\u4e0a\u4e00\u5c64"; // defaultString
        resource[index++] = "\u5c07\u9078\u53d6\u4e4b\u7269\u4ef6\u79fb\u81f3\u4e0a\u4e00\u5c64"; // menuString
        resource[index++] = null; // iconString
        // This string uses the KeyStroke.getKeyStroke text format: modifiers first, then the key.
        // Here that means meta plus alt plus F. buildMoveForwardItem sets the same string directly
        // on the menu item.
        resource[index++] = "meta alt F"; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u79fb\u81f3\u4e0a\u4e00\u5c64"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* MoveToFrontCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
            "Drawing.MoveToFront",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The move-to-front command pairs with move-forward. It uses shift instead of alt on the
        // same key F, giving meta shift F.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u79fb\u81f3\u6700\u4e0a\u5c64"; //defaultString
        resource[index++] = "\u5c07\u9078\u53d6\u4e4b\u7269\u4ef6\u79fb\u81f3\u6700\u4e0a\u5c64"; //menuString
        resource[index++] = null; //iconString
        // buildMoveToFrontItem repeats this exact accelerator string, so the two places must
        // change together.
        resource[index++] = "meta shift F"; //acceleratorString
        resource[index++] = null; //helpString
        resource[index++] = "\u79fb\u81f3\u6700\u4e0a\u5c64"; //tipString
        resource[index++] = null; //permissionString
        resource[index++] = "WRITE"; //lockString
        resource[index++] = null; //labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* MoveBackwardCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
            "Drawing.MoveBackward",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The move-backward command uses key B with meta alt, mirroring meta alt F for
        // move-forward.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u79fb\u81f3\u4e0b\u4e00\u5c64"; // defaultString
        resource[index++] = "\u5c07\u9078\u53d6\u4e4b\u7269\u4ef6\u79fb\u81f3\u4e0b\u4e00\u5c64"; // menuString
        resource[index++] = null; // iconString
        resource[index++] = "meta alt B"; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u79fb\u81f3\u4e0b\u4e00\u5c64"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* MoveToBackCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
            "Drawing.MoveToBack",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The move-to-back command uses meta shift B, mirroring meta shift F for move-to-front.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u79fb\u81f3\u6700\u4e0b\u5c64"; // defaultString
        resource[index++] = "\u5c07\u9078\u53d6\u4e4b\u7269\u4ef6\u79fb\u81f3\u6700\u4e0b\u5c64"; // menuString
        resource[index++] = null; // iconString
        resource[index++] = "meta shift B"; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u79fb\u81f3\u6700\u4e0b\u5c64"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* AlignTopCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
            "Drawing.AlignVertical.AlignTop",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The align commands use three-part dotted names that place them in an AlignVertical or
        // AlignHorizontal group. The matching menu builders look them up by these exact names.
        // None of the align commands has an accelerator.
        resource = new String[13];
        index = 0;
        // This short defaultString becomes the item label in buildAlignTopItem, and the menuString
        // below becomes that item's tooltip.
        resource[index++] = "\u4e0a"; // defaultString
        resource[index++] = "\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u9802\u7aef"; // menuString
        resource[index++] = "AlignTop"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u5c0d\u9f4a\u9802\u7aef"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* AlignVerticalCenterCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
            "Drawing.AlignVertical.AlignVerticalCenter",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);

        // The icon key is AlignMiddle rather than a name matching AlignVerticalCenter.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u4e2d\u592e"; // defaultString
        // This menuString and the tipString below are the same escaped text used by the
        // horizontal-center command. The two center commands therefore differ only in their
        // default label and icon.
        resource[index++] = "\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u4e2d\u592e"; // menuString
        resource[index++] = "AlignMiddle"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u5c0d\u9f4a\u4e2d\u592e"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* AlignBottomCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
            "Drawing.AlignVertical.AlignBottom",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);
        // The bottom-align command follows the same layout as top and vertical-center, with icon
        // key AlignBottom.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u4e0b"; // defaultString
        resource[index++] = "\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u5e95\u90e8"; // menuString
        resource[index++] = "AlignBottom"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u5c0d\u9f4a\u5e95\u90e8"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* AlignLeftCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
            "Drawing.AlignHorizontal.AlignLeft",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);
        // The horizontal align group starts here. Its three commands are laid out in the same
        // order as the vertical ones.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u5de6"; // defaultString
        resource[index++] = "\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u5de6\u7aef"; // menuString
        resource[index++] = "AlignLeft"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u5c0d\u9f4a\u5de6\u7aef"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* AlignHorizontalCenterCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
            "Drawing.AlignHorizontal.AlignHorizontalCenter",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);
        // The icon key AlignCenter differs from the command name AlignHorizontalCenter. The menu
        // and tip strings repeat those of the vertical-center command, while defaultString is
        // different.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u7f6e\u4e2d"; // defaultString
        resource[index++] = "\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u4e2d\u592e"; // menuString
        resource[index++] = "AlignCenter"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u5c0d\u9f4a\u4e2d\u592e"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* AlignRightCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
            "Drawing.AlignHorizontal.AlignRight",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);
        // The right-align command has icon key AlignRight and the same layout as the other align
        // commands.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u53f3"; // defaultString
        resource[index++] = "\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u53f3\u7aef"; // menuString
        resource[index++] = "AlignRight"; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u5c0d\u9f4a\u53f3\u7aef"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* MatchSizeCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
            "Drawing.MatchSize",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);
        // The class name has no nested part after a dollar sign, unlike the reorder and align
        // commands. This command sets no icon and no accelerator.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u914d\u5408\u5c3a\u5bf8"; // defaultString
        resource[index++] = "\u5c07\u6240\u9078\u64c7\u5143\u4ef6\u8a2d\u70ba\u6a19\u6e96\u5c3a\u5bf8"; // menuString
        resource[index++] = null; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u914d\u5408\u5c3a\u5bf8"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        /* ResetRotationCommand */
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
            "Drawing.ResetRotation",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null, true);
        // The reset-rotation command is built like match-size: it is a top-level command class
        // with no icon, no accelerator and lock WRITE.
        resource = new String[13];
        index = 0;
        resource[index++] = "\u91cd\u8a2d\u65cb\u8f49"; // defaultString
        resource[index++] = "\u9084\u539f\u6240\u9078\u64c7\u5143\u4ef6\u505a\u904e\u7684\u65cb\u8f49\u52d5\u4f5c"; // menuString
        resource[index++] = null; // iconString
        resource[index++] = null; // acceleratorString
        resource[index++] = null; // helpString
        resource[index++] = "\u91cd\u8a2d\u65cb\u8f49"; // tipString
        resource[index++] = null; // permissionString
        resource[index++] = "WRITE"; // lockString
        resource[index++] = null; // labelString
        resource[index++] = "default"; // fontString;
        resource[index++] = null; // foregroundString;
        resource[index++] = null; // backgroundString
        resource[index++] = null; // mnemonicString
        c.setResources(resource);
        WmiCommand.registerCommand(c);

        // Restores automatic registration for commands constructed after this method.
        WmiCommand.setAutoRegister(true);
        // Returns true unconditionally once every block has run.
        return true;

    }

    /**
     * Delegates all the work, so the menu passed in is retitled and filled in place.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildDrawingMenu(menu);
    }

    /**
     * Fills the top-level menu in a fixed order. First come the four reorder items and a
     * separator. Then come two align submenus, then the match-size and reset-rotation items. Each
     * single item is added only when its builder returns a non-null item.
     */
    private void buildDrawingMenu(JMenu menu) {
        JMenu moveTo;
        // Replaces any existing title on the passed menu with the escaped text, including its
        // trailing space.
        menu.setText("\u624b\u7e6a ");

        JMenuItem menuItem = null;

        // first item
        menuItem = buildMoveForwardItem(menu);
        // A null item means the command lookup or item creation failed. The slot is skipped
        // instead of adding null to the menu.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // next menu item
        menuItem = buildMoveToFrontItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // next menu item
        menuItem = buildMoveBackwardItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // next menu item
        menuItem = buildMoveToBackItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The separator is added unconditionally. If all four reorder items were null, the menu
        // would start with it.
        menu.addSeparator();

        // next menu item
        moveTo = new JMenu();
        // The submenu is added even if none of its three items could be built. In that case an
        // empty submenu appears.
        buildHorizontalAlignMenu(moveTo);
        menu.add(moveTo);

        // next menu item
        moveTo = new JMenu();
        // The second submenu reuses the same variable. Because the first JMenu was already added
        // to the menu, overwriting the reference does not remove it.
        buildVerticalAlignMenu(moveTo);
        menu.add(moveTo);

        // next menu item
        menuItem = buildMatchSizeItem(menu);
        // Match-size comes after both align submenus and has no accelerator.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // next menu item
        menuItem = buildResetRotationItem(menu);
        // Reset-rotation is the last entry. It carries only a label and a tooltip.
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds one reorder item in four steps: look up the command by name, ask it for an item with
     * the default label, wire the command as action listener, then set the tooltip and
     * accelerator. It returns null if either the lookup or the item creation yields null.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The name must match the second constructor argument used in loadCommands. If it does
        // not, the lookup can return null and the item is dropped.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null) {
            // The label passed here is the same text as this command's defaultString, and the
            // tooltip below is its menuString text.
            menuItem = command.createMenuItem("\u79fb\u81f3\u4e0a\u4e00\u5c64");
            if (menuItem != null) {
                // The command itself receives the item's ActionEvents, so choosing the item runs
                // the command.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c07\u9078\u53d6\u4e4b\u7269\u4ef6\u79fb\u81f3\u4e0a\u4e00\u5c64");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut. A typo here therefore
                // fails without any error.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                // Gives the command both the parent menu and the new item. The parent passed in is
                // the top-level drawing menu.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps as buildMoveForwardItem for the move-to-front command, with the accelerator meta
     * shift F.
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u79fb\u81f3\u6700\u4e0a\u5c64");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c07\u9078\u53d6\u4e4b\u7269\u4ef6\u79fb\u81f3\u6700\u4e0a\u5c64");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for the move-backward command, with the accelerator meta alt B.
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u79fb\u81f3\u4e0b\u4e00\u5c64");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c07\u9078\u53d6\u4e4b\u7269\u4ef6\u79fb\u81f3\u4e0b\u4e00\u5c64");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for the move-to-back command, with the accelerator meta shift B.
     */
    private JMenuItem buildMoveToBackItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u79fb\u81f3\u6700\u4e0b\u5c64");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c07\u9078\u53d6\u4e4b\u7269\u4ef6\u79fb\u81f3\u6700\u4e0b\u5c64");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles and fills a submenu with left, center and right items in that order. Each item is
     * skipped when its builder returns null.
     */
    private void buildHorizontalAlignMenu(JMenu menu) {
        // This title is set on the new submenu, not on the top-level drawing menu.
        menu.setText("\u6c34\u5e73\u5c0d\u9f4a");

        JMenuItem menuItem = null;

        // first item
        menuItem = buildAlignLeftItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // next menu item
        menuItem = buildAlignHorizontalCenterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // next menu item
        menuItem = buildAlignRightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Align items follow the reorder pattern but set no accelerator. The menu handed to
     * addMenuListeners is the horizontal submenu, not the top-level menu.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5de6");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u5de6\u7aef");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the three-part horizontal-center name. Its tooltip text is identical to the
     * vertical-center item's, and only the label differs.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7f6e\u4e2d");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u4e2d\u592e");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the right-align item, which ends the horizontal submenu.
     */
    private JMenuItem buildAlignRightItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u53f3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u53f3\u7aef");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the vertical submenu with top, center and bottom items, using the same null-skip rule
     * as the horizontal one.
     */
    private void buildVerticalAlignMenu(JMenu menu) {
        menu.setText("\u5782\u76f4\u5c0d\u9f4a");

        JMenuItem menuItem = null;

        // first item
        menuItem = buildAlignTopItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // next menu item
        menuItem = buildAlignVerticalCenterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // next menu item
        menuItem = buildAlignBottomItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the top-align item. The label and tooltip are this command's defaultString and
     * menuString texts from loadCommands.
     */
    private JMenuItem buildAlignTopItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4e0a");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u9802\u7aef");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the vertical-center item, whose registered icon key is AlignMiddle.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4e2d\u592e");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u4e2d\u592e");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the bottom-align item, the last entry in the vertical submenu.
     */
    private JMenuItem buildAlignBottomItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4e0b");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c0d\u9f4a\u6240\u9078\u64c7\u7269\u4ef6\u4e4b\u5e95\u90e8");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the match-size item with the top-level menu as parent. It has a tooltip but no
     * accelerator.
     */
    private JMenuItem buildMatchSizeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u914d\u5408\u5c3a\u5bf8");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5c07\u6240\u9078\u64c7\u5143\u4ef6\u8a2d\u70ba\u6a19\u6e96\u5c3a\u5bf8");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the reset-rotation item. Like the others, it returns null when the command or its
     * item is unavailable, so buildDrawingMenu simply leaves it out.
     */
    private JMenuItem buildResetRotationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u91cd\u8a2d\u65cb\u8f49");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9084\u539f\u6240\u9078\u64c7\u5143\u4ef6\u505a\u904e\u7684\u65cb\u8f49\u52d5\u4f5c");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
