/*
 * Registers the drawing commands (tool selection, stacking order, alignment, size matching and
 * rotation reset) as named proxies, then fills a Swing menu by looking those proxies up by name
 * and wrapping them in menu items. loadCommands must run before buildMenu, because each item
 * builder asks WmiCommand for a proxy under a string key such as Drawing.MoveForward and leaves
 * the item out when none is found. The label, tooltip and keystroke strings given to each proxy's
 * setResources reappear as literals in the item builders, so a change to one must be copied to the
 * other. The nine tool-selection commands are registered here but placed in no menu.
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
 * Implements WmiMenuBuilder with two entry points and keeps no fields. Everything it creates lives
 * either in the WmiCommand registry or in the JMenu the caller passes in.
 */
public class DrawingMenuWin_ru implements WmiMenuBuilder {
    /**
     * Does nothing, so an instance is cheap to create; all work happens in loadCommands and
     * buildMenu.
     */
    public DrawingMenuWin_ru() {
    }

    /**
     * Creates and registers twenty-one proxies, one per drawing command, and returns true whenever
     * it reaches the end. It has no false return, so a failure can only surface as an exception
     * from the proxy constructor or the registry calls. Each proxy names its implementing class as
     * a string, using the $ binary-name form for nested classes, so the compiler will not catch a
     * renamed or moved class.
     */
    public boolean loadCommands() {
        // Reports this loader's start through WmiWorksheet.progress before any proxy is built.
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_ru.java");
        // One local is reused for every proxy. Each proxy is passed to registerCommand before the
        // variable is overwritten, so after that point only the registry refers to the earlier
        // instances.
        WmiCommand command = null;

        new HashMap<>();

        // Automatic registration stays off while the proxies are built, and each proxy is
        // registered explicitly only after setResources has filled it. The flag is set back to
        // true at the end, but no finally block does this, so an exception in between leaves it
        // off.
        WmiCommand.setAutoRegister(false);
        // Proxy for the selection tool. The tool proxies pass 1 and then 0, 0 in the numeric
        // slots, where the reorder, align, size and rotation proxies pass 0 and then 2, 0. Every
        // proxy shares the 'default' argument and the same Drawing resource bundle name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        // The thirteen-entry array is positional. Comparing it with the item builders below, slot
        // 0 holds the menu label, slot 1 the tooltip and slot 3 the accelerator text. Tool proxies
        // leave slot 0 null, put a short name in slot 2, and carry NONE in slot 7, where the
        // editing commands carry WRITE.
        command.setResources(new String[] {
            null,
            "\u0412\u044b\u0431\u043e\u0440\u043a\u0430 (S)",
            "SelectionTool",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        // Registers the proxy under the key Drawing.SelectionTool that was passed to its
        // constructor; that key is the name getCommandProxy would use to find it.
        WmiCommand.registerCommand(command);
        
        // Each tool block repeats the same constructor arguments and resource layout. Only the
        // nested class, the key, the slot 1 label and the slot 2 name change, so keep that pattern
        // when adding a tool.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            null,
            "\u041a\u0430\u0440\u0430\u043d\u0434\u0430\u0448 (P)",
            "Pencil",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // Each tool's slot 1 label ends with a letter in parentheses, here E. Slot 3 is null for
        // every tool, so nothing in this file binds that letter to a key.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            null,
            "\u041b\u0430\u0441\u0442\u0438\u043a (E)",
            "Eraser",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            null,
            "\u0422\u0435\u043a\u0441\u0442 (T)",
            "Text",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // The slot 2 names are written in mixed case (line, square and circle beside Text and
        // Eraser). Any code that matches on them must use the exact spelling shown.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            null,
            "\u041b\u0438\u043d\u0438\u044f (L)",
            "line",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            null,
            "\u041f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a (R)",
            "square",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // Its label letter is Y rather than R, which the rectangle tool's label already carries.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            null,
            "\u0421\u043a\u0440\u0443\u0433\u043b\u0435\u043d\u043d\u044b\u0439 \u043f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a (Y)",
            "squareRound",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            null,
            "\u041e\u0432\u0430\u043b (O)",
            "circle",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // Last tool proxy. buildMenu adds none of the nine tools, so their labels are not used
        // anywhere in this file.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            null,
            "\u0420\u043E\u043C\u0431 (D)",
            "diamond",
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // First of four stacking-order proxies, all nested classes of WmiDrawingReorderCommand.
        // buildItem15261 through buildItem15264 look up these four keys, so renaming a key here
        // must be matched there.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        // Slot 3 holds control alt F, the same text that buildItem15261 passes to
        // KeyStroke.getKeyStroke. Slot 5 repeats the slot 0 label.
        command.setResources(new String[] {
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434",
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u0432\u043F\u0435\u0440\u0435\u0434",
            null,
            "control alt F",
            null,
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // Its shortcut is control shift F, while MoveForward uses control alt F. The two
        // combinations must stay different so that each one reaches only one item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434",
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u0432\u043F\u0435\u0440\u0435\u0434",
            null,
            "control shift F",
            null,
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // Backward shortcuts follow the forward ones: control alt B for one step, and control
        // shift B for MoveToBack below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434",
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u043D\u0430\u0437\u0430\u0434",
            null,
            "control alt B",
            null,
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434",
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u043D\u0430\u0437\u0430\u0434",
            null,
            "control shift B",
            null,
            "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // The middle segment of each align key, AlignVertical or AlignHorizontal, matches the
        // submenu that reads it. buildMenu2203 looks up the vertical keys and buildMenu2202 the
        // horizontal ones.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        // Alignment has no shortcut: slot 3 is null here, and the matching item builders never
        // call setAccelerator.
        command.setResources(new String[] {
            "\u0421\u0432\u0435\u0440\u0445\u0443",
            "Align top of selected objects",
            "AlignTop",
            null,
            null,
            "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u0432\u0435\u0440\u0445\u0443",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // Its slot 0 label is the same string as the horizontal-center proxy's label. In the menu,
        // only the submenu that holds each item tells the two apart.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u0426\u0435\u043D\u0442\u0440",
            "Align center of selected objects",
            "AlignMiddle",
            null,
            null,
            "\u0412\u044B\u0440\u043E\u0432\u043D\u0438\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u0421\u043D\u0438\u0437\u0443",
            "Align bottom of selected objects",
            "AlignBottom",
            null,
            null,
            "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u043D\u0438\u0437\u0443",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // First of the horizontal align proxies. Unlike the vertical ones, its slot 1 tooltip is a
        // localized string and not English text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u0421\u043B\u0435\u0432\u0430",
            "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u043B\u0435\u0432\u0430 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B",
            "AlignLeft",
            null,
            null,
            "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u043B\u0435\u0432\u0430",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u0426\u0435\u043D\u0442\u0440",
            "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B",
            "AlignCenter",
            null,
            null,
            "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u0421\u043F\u0440\u0430\u0432\u0430",
            "Align right side of selected objects",
            "AlignRight",
            null,
            null,
            "\u0412\u044B\u0440\u043E\u0432\u043D\u0438\u0442\u044C \u043F\u043E \u043F\u0440\u0430\u0432\u043E\u043C\u0443 \u043A\u0440\u0430\u044E",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // A top-level class, so its class name contains no $. Its slot 0 label is the plain text
        // Match Size, and buildItem15271 repeats that text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "Match Size",
            "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0448\u0438\u0440\u0438\u043D\u0443 \u0438 \u0432\u044B\u0441\u043E\u0442\u0443 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430",
            null,
            null,
            null,
            "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0440\u0430\u0437\u043C\u0435\u0440\u0443",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // Another top-level class. Its slot 0 and slot 5 hold the same label, and slot 3 is null,
        // so it gets no shortcut.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

        command.setResources(new String[] {
            "\u041E\u0442\u043C\u0435\u043D\u0430 \u0432\u0440\u0430\u0449\u0435\u043D\u0438\u044F",
            "Remove rotation from selected objects",
            null,
            null,
            null,
            "\u041E\u0442\u043C\u0435\u043D\u0430 \u0432\u0440\u0430\u0449\u0435\u043D\u0438\u044F",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        
        // Sets the flag to true regardless of its value before loadCommands ran; that earlier
        // value is not saved.
        WmiCommand.setAutoRegister(true);





        return true;
    }

    /**
     * Fills the menu the caller passes in without clearing it first, so calling this twice on the
     * same JMenu adds every item twice. It relies on loadCommands having registered the proxies.
     */
    public void buildMenu(JMenu menu) {
        buildMenu2201(menu);
    }

    /**
     * Sets the title and mnemonic, then adds, in this order, the four stacking-order items, a
     * separator, the horizontal and vertical alignment submenus, and the match-size and
     * reset-rotation items. Items whose proxy is missing are skipped, but the separator and both
     * submenus are always added. With no proxies registered, the menu therefore still shows a
     * separator and two empty submenus.
     */
    private void buildMenu2201(JMenu menu) {
        menu.setText("\u0420\u0438\u0441\u043E\u0432\u0430\u043D\u0438\u0435 (D)");
        // The title's trailing (D) holds the letter that this mnemonic refers to.
        menu.setMnemonic('D');
        

        // Reused holders. A null from an item builder means the proxy or the item it tried to
        // create was not available.
        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Each builder gets the top menu, so addMenuListeners links the item to the menu that
        // actually shows it.
        childItem = buildItem15261(menu);
        if (childItem != null)
            menu.add(childItem);

        childItem = buildItem15262(menu);
        if (childItem != null)
            menu.add(childItem);

        childItem = buildItem15263(menu);
        if (childItem != null)
            menu.add(childItem);

        childItem = buildItem15264(menu);
        if (childItem != null)
            menu.add(childItem);

        // Separates the stacking-order items from the alignment and sizing entries. It is added
        // unconditionally.
        menu.addSeparator();


        // A new JMenu is filled before it is attached, and it is attached even if all three of its
        // items were skipped.
        childMenu = new JMenu();

        buildMenu2202(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();

        buildMenu2203(childMenu);
        menu.add(childMenu);

        childItem = buildItem15271(menu);
        if (childItem != null)
            menu.add(childItem);

        childItem = buildItem15272(menu);
        if (childItem != null)
            menu.add(childItem);

    }

    /**
     * Looks up the MoveForward proxy and, if one exists, creates an item with the same label as
     * slot 0 of its resources. The proxy itself becomes the ActionListener, so choosing the item
     * runs the command, and addMenuListeners then ties the item to its parent menu. Returns null
     * when either the proxy or the created item is null, and the caller then adds nothing.
     */
    private JMenuItem buildItem15261(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null) {
            item = command.createMenuItem( "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u0432\u043F\u0435\u0440\u0435\u0434");
              // KeyStroke.getKeyStroke returns null for text it cannot parse. setAccelerator(null)
              // then leaves the item without a shortcut instead of throwing.
              item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildItem15261, using the MoveToFront key and the control shift F shortcut
     * from slot 3 of that proxy's resources.
     */
    private JMenuItem buildItem15262(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null) {
            item = command.createMenuItem( "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u0432\u043F\u0435\u0440\u0435\u0434");
              item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps again for MoveBackward, with the control alt B shortcut.
     */
    private JMenuItem buildItem15263(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null) {
            item = command.createMenuItem( "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u043D\u0430\u0437\u0430\u0434");
              item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for MoveToBack, with control shift B. This is the last item before the separator.
     */
    private JMenuItem buildItem15264(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null) {
            item = command.createMenuItem( "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u043D\u0430\u0437\u0430\u0434");
              item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the submenu title and adds the left, center and right items from the AlignHorizontal
     * keys. Unlike the parent menu, it sets no mnemonic.
     */
    private void buildMenu2202(JMenu menu) {
        menu.setText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0433\u043E\u0440\u0438\u0437\u043E\u043D\u0442\u0430\u043B\u0438");
        
        JMenuItem childItem = null;

        childItem = buildItem15265(menu);
        if (childItem != null)
            menu.add(childItem);

        childItem = buildItem15266(menu);
        if (childItem != null)
            menu.add(childItem);

        childItem = buildItem15267(menu);
        if (childItem != null)
            menu.add(childItem);
    }

    /**
     * Here the menu argument is the submenu, so addMenuListeners receives the submenu and not the
     * top Drawing menu. Alignment items get no accelerator.
     */
    private JMenuItem buildItem15265(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null) {
            item = command.createMenuItem( "\u0421\u043B\u0435\u0432\u0430");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u043B\u0435\u0432\u0430 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B");
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for the horizontal center proxy. Its label matches the vertical center item's
     * label.
     */
    private JMenuItem buildItem15266(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null) {
            item = command.createMenuItem( "\u0426\u0435\u043D\u0442\u0440");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B");
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for the right-edge proxy. Its tooltip is the English slot 1 text of that proxy.
     */
    private JMenuItem buildItem15267(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null) {
            item = command.createMenuItem( "\u0421\u043F\u0440\u0430\u0432\u0430");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("Align right side of selected objects");
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mirror of buildMenu2202 for the AlignVertical keys, adding the top, center and bottom items
     * to this submenu.
     */
    private void buildMenu2203(JMenu menu) {
        menu.setText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0432\u0435\u0440\u0442\u0438\u043A\u0430\u043B\u0438");
        
        JMenuItem childItem = null;

        childItem = buildItem15268(menu);
        if (childItem != null)
            menu.add(childItem);

        childItem = buildItem15269(menu);
        if (childItem != null)
            menu.add(childItem);

        childItem = buildItem15270(menu);
        if (childItem != null)
            menu.add(childItem);
    }

    /**
     * Looks up the top-align proxy. Its tooltip is the English text that is also stored in slot 1
     * of the proxy's resources.
     */
    private JMenuItem buildItem15268(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null) {
            item = command.createMenuItem( "\u0421\u0432\u0435\u0440\u0445\u0443");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("Align top of selected objects");
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for the vertical center proxy, registered under
     * Drawing.AlignVertical.AlignVerticalCenter.
     */
    private JMenuItem buildItem15269(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null) {
            item = command.createMenuItem( "\u0426\u0435\u043D\u0442\u0440");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("Align center of selected objects");
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for the bottom-align proxy, the last entry in the vertical submenu.
     */
    private JMenuItem buildItem15270(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null) {
            item = command.createMenuItem( "\u0421\u043D\u0438\u0437\u0443");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("Align bottom of selected objects");
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the match-size item for the top menu; like the alignment items, it gets no shortcut.
     */
    private JMenuItem buildItem15271(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null) {
            item = command.createMenuItem( "Match Size");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0448\u0438\u0440\u0438\u043D\u0443 \u0438 \u0432\u044B\u0441\u043E\u0442\u0443 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430");
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the last item in the top menu. It sets no accelerator, which matches the null slot 3
     * in this proxy's resources.
     */
    private JMenuItem buildItem15272(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null) {
            item = command.createMenuItem( "\u041E\u0442\u043C\u0435\u043D\u0430 \u0432\u0440\u0430\u0449\u0435\u043D\u0438\u044F");
            if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("Remove rotation from selected objects");
              command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
