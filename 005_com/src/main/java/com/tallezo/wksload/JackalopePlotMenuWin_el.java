/*
 * Registers display resources for the plot commands and builds a Swing plot menu whose submenus
 * cover styles, symbols, lines, colours, axes, legends, titles, transform modes, probes, animation
 * and export. loadCommands turns automatic command registration off and registers one base proxy
 * for the plot command class. For each plot command id it then finds the command, first in a local
 * map and then through WmiCommand.getCommandProxy, gives it a thirteen-slot resource array, and
 * turns registration back on at the end. buildMenu fills a JMenu supplied by the caller through a
 * tree of private builders. Each item builder looks up a proxy by id, asks it for a JMenuItem and
 * registers that command as the item's action listener. The two halves share only the command id
 * strings, and the class holds no mutable state.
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
 * There is no constructor and no instance field, so one instance can serve any number of buildMenu
 * calls. Each call creates new JMenu and JMenuItem objects, so a menu built earlier is never
 * changed by a later call.
 */
public class JackalopePlotMenuWin_el implements WmiMenuBuilder {

    /**
     * Returns true on every path that completes, and no branch returns false. Each block handles
     * one id with its own flag variable and touches only that command. The blocks are independent
     * of one another, and their order here has no effect on the order of items in the menu.
     */
    @Override
    public boolean loadCommands() {
        // Sends a progress message naming this source file before any command is created or looked
        // up.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_el.java");
        // Every block below reuses this variable and overwrites it with its own lookup, so no
        // command reference carries over from one id to the next.
        WmiCommand command;
                // The map is raw, is created anew on each call and is only read in this method.
                // Each block's get therefore starts from a map that holds nothing from an earlier
                // call.
                HashMap commands = new HashMap();
                // Switches automatic registration off for the rest of the method; the call that
                // turns it back on sits just before the return. The base proxy built next, under
                // this setting, is then registered by an explicit registerCommand call.
                WmiCommand.setAutoRegister(false);
                // WMI command declarations
                command = new WmiCommandProxy(
                    "com.tallezo.mathdoc.controller.plot.PlotCommand", 
                    "", 
                    "default", 
                    0, 
                    false, 
                    false, 
                    1, 
                    0, 
                    "com.tallezo.mathdoc.controller.plot.resources.Plot", 
                    null, 
                    true);
                // Only slot 9 is filled, with "default". Every resource array in this method has
                // thirteen slots and carries "default" in slot 9, whatever its other slots hold.
                command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                // This is the one registration in the method that depends on no flag. Every later
                // block calls registerCommand only for a command it obtained from the local map.
                WmiCommand.registerCommand(command);
                // The map is raw, so get returns Object and the cast is required. A value of any
                // other type stored under this key would throw ClassCastException on this line.
                command = (WmiCommand) commands.get("Plot.Axes.NORMAL");
                // Starts true and stays true only when the map supplied the command. The check at
                // the end of the block reads it to decide whether to register.
                boolean axesNormal_command = true;
                // On a map miss the flag is cleared before the registry is asked, so even a
                // command the registry does supply is not registered again by this block.
                if (command == null) {
                    axesNormal_command = false;
                    // Single-argument lookup, unlike the two-argument form the menu builders use.
                    // A null result here means the rest of the block does nothing for this id.
                    command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
                }
                // Guards both setResources and registration. An id that neither the map nor the
                // registry knows is skipped quietly, and the method goes on to the next id.
                if (command != null) {
                // Slot layout in the blocks that carry text: slot 0 holds text with its letter
                // written as (~N), slots 1 and 5 hold more text, and slot 2 holds a short key such
                // as p2axnorm. Slot 7 is WRITE, READ, NONE or null, slot 9 is "default", and every
                // other slot is null.
                command.setResources( 
                    new String[] {
                    "Τυπικό (~N)",
                    "Τυπικό Στυλ άξονα",
                    "p2axnorm",
                    null,
                    null,
                    "Τυπικό Στυλ άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    // Only a command taken from the local map is registered. A proxy fetched from
                    // the registry gets the resources just set but is not passed to
                    // registerCommand again.
                    if (axesNormal_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.BOX follows the NORMAL block step for step and differs only in its
                // texts and in the slot 2 key p2axbox. No menu builder in this class fetches this
                // 2D id.
                command = (WmiCommand) commands.get("Plot.Axes.BOX");
                boolean axesBox_command = true;
                if (command == null) {
                    axesBox_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Σε Κύβο (~B)",
                    "Κυβικό στυλ άξονα",
                    "p2axbox",
                    null,
                    null,
                    "Κυβικό στυλ άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axesBox_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.FRAME, key p2axfrme. Slots 1 and 5 are separate literals that differ
                // only in the capital of their last word, so editing one does not change the
                // other.
                command = (WmiCommand) commands.get("Plot.Axes.FRAME");
                boolean axesFrame_command = true;
                if (command == null) {
                    axesFrame_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Περιγεγραμμένο (~F)",
                    "Περιγεγραμμένο στυλ άξονα",
                    "p2axfrme",
                    null,
                    null,
                    "Περιγεγραμμένο στυλ Άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axesFrame_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.NONE. Its texts equal those of Plot.Axes.NONE3D below, and only the
                // slot 2 key (p2axnone against p3axnone) tells the two apart.
                command = (WmiCommand) commands.get("Plot.Axes.NONE");
                boolean axesNone_command = true;
                if (command == null) {
                    axesNone_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Κανένα (~O)",
                    "Κανένα στυλ Άξονα",
                    "p2axnone",
                    null,
                    null,
                    "Κανένα στυλ Άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axesNone_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.BOX3D, fetched by buildItem12578. That item writes its label with (B)
                // and sets mnemonic 'B' itself, instead of the (~B) form used here. Only the slot
                // 2 key p3axbox separates it from Plot.Axes.BOX.
                command = (WmiCommand) commands.get("Plot.Axes.BOX3D");
                boolean axesBox3D_command = true;
                if (command == null) {
                    axesBox3D_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Σε Κύβο (~B)",
                    "Κυβικό στυλ άξονα",
                    "p3axbox",
                    null,
                    null,
                    "Κυβικό στυλ άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axesBox3D_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.FRAME3D, fetched by buildItem12579 with mnemonic 'F'. All its text
                // slots equal those of Plot.Axes.FRAME, and its key is p3axfrme.
                command = (WmiCommand) commands.get("Plot.Axes.FRAME3D");
                boolean axesFrame3D_command = true;
                if (command == null) {
                    axesFrame3D_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Περιγεγραμμένο (~F)",
                    "Περιγεγραμμένο στυλ άξονα",
                    "p3axfrme",
                    null,
                    null,
                    "Περιγεγραμμένο στυλ Άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axesFrame3D_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.NONE3D, fetched by buildItem12580, whose mnemonic 'O' matches the (~O)
                // in slot 0 here.
                command = (WmiCommand) commands.get("Plot.Axes.NONE3D");
                boolean axesNone3D_command = true;
                if (command == null) {
                    axesNone3D_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Κανένα (~O)",
                    "Κανένα στυλ Άξονα",
                    "p3axnone",
                    null,
                    null,
                    "Κανένα στυλ Άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axesNone3D_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.NORMAL3D, fetched by buildItem12577 with mnemonic 'N'. It is the last
                // 3D axis block here, yet buildMenu1734 shows it first, because menu order comes
                // only from the builder.
                command = (WmiCommand) commands.get("Plot.Axes.NORMAL3D");
                boolean axesNormal3D_command = true;
                if (command == null) {
                    axesNormal3D_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Τυπικό (~N)",
                    "Τυπικό Στυλ άξονα",
                    "p3axnorm",
                    null,
                    null,
                    "Τυπικό Στυλ άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axesNormal3D_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.MODE gets the same array as the base proxy, with only slot 9 set. No
                // menu builder here fetches this id.
                command = (WmiCommand) commands.get("Plot.Axes.MODE");
                boolean axesMode_command = true;
                if (command == null) {
                    axesMode_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axesMode_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Style.PATCH, key p2patch. Slot 0 has no (~x) letter, and buildItem12496
                // likewise sets no mnemonic, only a tooltip equal to slot 5.
                command = (WmiCommand) commands.get("Plot.Style.PATCH");
                boolean stylePatch_command = true;
                if (command == null) {
                    stylePatch_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Πολύγωνο με Περίγραμμα",
                    "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα",
                    "p2patch",
                    null,
                    null,
                    "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (stylePatch_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Style.PATCHNOGRID, key p2ptchng. Slots 1 and 5 differ only in capitals, and
                // buildItem12497 uses the slot 1 form as its tooltip.
                command = (WmiCommand) commands.get("Plot.Style.PATCHNOGRID");
                boolean stylePatchNoGrid_command = true;
                if (command == null) {
                    stylePatchNoGrid_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Πολύγωνο",
                    "Στυλ σχεδίασης πολυγώνου",
                    "p2ptchng",
                    null,
                    null,
                    "Στυλ Σχεδίασης Πολυγώνου",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (stylePatchNoGrid_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Style.SURFACE, key p3patch, the 3D counterpart of p2patch. buildItem12501
                // shows the slot 0 text as its label and the slot 1 text as its tooltip.
                command = (WmiCommand) commands.get("Plot.Style.SURFACE");
                boolean styleSurface_command = true;
                if (command == null) {
                    styleSurface_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επιφάνεια με Γραμμές",
                    "Στυλ σχεδίασης επιφανείας με γραμμές",
                    "p3patch",
                    null,
                    null,
                    "Στυλ Σχεδίασης Επιφανείας με Γραμμές",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (styleSurface_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Style.SURFACENOGRID, key p3ptchng, the pair of p2ptchng. buildItem12502
                // uses the same texts as slots 0 and 1 for its label and tooltip.
                command = (WmiCommand) commands.get("Plot.Style.SURFACENOGRID");
                boolean styleSurfaceNoGrid_command = true;
                if (command == null) {
                    styleSurfaceNoGrid_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επιφάνεια",
                    "Στυλ Σχεδίασης Επιφανείας",
                    "p3ptchng",
                    null,
                    null,
                    "Στυλ Σχεδίασης Επιφανείας",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (styleSurfaceNoGrid_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Style.SURFACECONTOUR, key p3ptcont. Slots 1 and 5 hold the same text, and
                // buildItem12503 reuses it as its tooltip.
                command = (WmiCommand) commands.get("Plot.Style.SURFACECONTOUR");
                boolean styleSurfaceContour_command = true;
                if (command == null) {
                    styleSurfaceContour_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επιφάνεια με Ισότιμες γραμμές",
                    "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές",
                    "p3ptcont",
                    null,
                    null,
                    "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (styleSurfaceContour_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Style.LINE, key p2line. buildItem12498 writes its label with (L) and sets
                // mnemonic 'L', the same letter as the (~L) here.
                command = (WmiCommand) commands.get("Plot.Style.LINE");
                boolean styleLine_command = true;
                if (command == null) {
                    styleLine_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Style.LINE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Γραμμή (~L)",
                    "Στυλ σχεδίασης γραμμής",
                    "p2line",
                    null,
                    null,
                    "Στυλ Σχεδίασης Γραμμής",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (styleLine_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Style.POINT, key p2point. Slots 1 and 5 are different strings;
                // buildItem12499 takes slot 1 as its tooltip and 'O' as its mnemonic.
                command = (WmiCommand) commands.get("Plot.Style.POINT");
                boolean stylePoint_command = true;
                if (command == null) {
                    stylePoint_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Style.POINT");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Σημεία (~O)",
                    "Στυλ Σχεδίασης Σημείου",
                    "p2point",
                    null,
                    null,
                    "Στυλ Σχεδίασης Σημείων",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (stylePoint_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Gridstyle.RECTANGULAR leaves slots 1 and 2 null, so there is no second text
                // and no short key, only slot 0, slot 5, WRITE and "default". buildItem12527 adds
                // mnemonic 'R' and no tooltip.
                command = (WmiCommand) commands.get("Plot.Gridstyle.RECTANGULAR");
                boolean gridstyleRectangular_command = true;
                if (command == null) {
                    gridstyleRectangular_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Ορθογωνικό (~R)",
                    null,
                    null,
                    null,
                    null,
                    "Ορθογωνικό Στυλ Πλέγματος",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (gridstyleRectangular_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Gridstyle.TRIANGULAR has the same shape as the rectangular block.
                // buildItem12528 pairs it with mnemonic 'T', matching the (~T) here.
                command = (WmiCommand) commands.get("Plot.Gridstyle.TRIANGULAR");
                boolean gridstyleTriangular_command = true;
                if (command == null) {
                    gridstyleTriangular_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Τριγωνικό (~T)",
                    null,
                    null,
                    null,
                    null,
                    "Τριγωνικό Στυλ Πλέγματος",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (gridstyleTriangular_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Linestyle.SOLID. The constant LINESTYLE_SOLID holds the same string and is
                // what buildItem12518 uses, so the literal here and that constant must stay equal
                // to reach one command.
                command = (WmiCommand) commands.get("Plot.Linestyle.SOLID");
                boolean linestyleSolid_command = true;
                if (command == null) {
                    linestyleSolid_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Συμπαγές (~S)",
                    null,
                    null,
                    null,
                    null,
                    "Συμπαγές Στυλ Γραμμής",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (linestyleSolid_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Linestyle.DASH. Its slot 0 letter is lower case, (~a), and buildItem12520
                // sets mnemonic 'a' to match.
                command = (WmiCommand) commands.get("Plot.Linestyle.DASH");
                boolean linestyleDash_command = true;
                if (command == null) {
                    linestyleDash_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Διακεκομμένη (~a)",
                    null,
                    null,
                    null,
                    null,
                    "Στυλ Διακεκομμένης Γραμμής",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (linestyleDash_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Linestyle.DOT, with (~o). In buildMenu1727 the dot item comes before the
                // dash item, although here the dash block runs first.
                command = (WmiCommand) commands.get("Plot.Linestyle.DOT");
                boolean linestyleDot_command = true;
                if (command == null) {
                    linestyleDot_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Στιγμή (~o)",
                    null,
                    null,
                    null,
                    null,
                    "Στιγμοειδές Στυλ Γραμμής",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (linestyleDot_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Linestyle.DASHDOT, with (~h), matched by the mnemonic 'h' in
                // buildItem12521.
                command = (WmiCommand) commands.get("Plot.Linestyle.DASHDOT");
                boolean linestyleDashDot_command = true;
                if (command == null) {
                    linestyleDashDot_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Διακεκομμένη με Στιγμή (~h)",
                    null,
                    null,
                    null,
                    null,
                    "Στυλ Διακεκομμένης Γραμμής με Στιγμή",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (linestyleDashDot_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Linestyle.DEFAULT, with (~D). buildItem12525 places this item after a
                // separator, below the seven pattern items.
                command = (WmiCommand) commands.get("Plot.Linestyle.DEFAULT");
                boolean linestyleDefault_command = true;
                if (command == null) {
                    linestyleDefault_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προεπιλογή (~D)",
                    null,
                    null,
                    null,
                    null,
                    "Προεπιλογή Στυλ Γραμμής",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (linestyleDefault_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Symbol.BOX, with (~B). buildItem12508 puts it third in the symbol submenu
                // with mnemonic 'B'.
                command = (WmiCommand) commands.get("Plot.Symbol.BOX");
                boolean symbolBox_command = true;
                if (command == null) {
                    symbolBox_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Τετράγωνο (~B)",
                    null,
                    null,
                    null,
                    null,
                    "Σύμβολο Τετραγώνου",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (symbolBox_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Symbol.CIRCLE, with (~C), matched by mnemonic 'C' in buildItem12510.
                command = (WmiCommand) commands.get("Plot.Symbol.CIRCLE");
                boolean symbolCircle_command = true;
                if (command == null) {
                    symbolCircle_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Κύκλος (~C)",
                    null,
                    null,
                    null,
                    null,
                    "Σύμβολο Κύκλου",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (symbolCircle_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Symbol.CROSS, with (~R), matched by mnemonic 'R' in buildItem12512.
                command = (WmiCommand) commands.get("Plot.Symbol.CROSS");
                boolean symbolCross_command = true;
                if (command == null) {
                    symbolCross_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Σταυρός (~R)",
                    null,
                    null,
                    null,
                    null,
                    "Σύμβολο Σταυρού",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (symbolCross_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Symbol.DIAMOND, with (~M), matched by mnemonic 'M' in buildItem12513.
                command = (WmiCommand) commands.get("Plot.Symbol.DIAMOND");
                boolean symbolDiamond_command = true;
                if (command == null) {
                    symbolDiamond_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Ρόμβος (~M)",
                    null,
                    null,
                    null,
                    null,
                    "Σύμβολο Ρόμβου",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (symbolDiamond_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Symbol.POINT, the same string as the SYMBOL_POINT constant that
                // buildItem12515 uses; its slot 0 letter is (~P).
                command = (WmiCommand) commands.get("Plot.Symbol.POINT");
                boolean symbolPoint_command = true;
                if (command == null) {
                    symbolPoint_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Σημείο (~P)",
                    null,
                    null,
                    null,
                    null,
                    "Σύμβολο Σημείου",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (symbolPoint_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Symbol.DEFAULT, the same string as SYMBOL_DEFAULT, used by buildItem12516
                // for the item between the symbol submenu's two separators; its slot 0 letter is
                // (~F).
                command = (WmiCommand) commands.get("Plot.Symbol.DEFAULT");
                boolean symbolDefault_command = true;
                if (command == null) {
                    symbolDefault_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προεπιλογή (~F)",
                    null,
                    null,
                    null,
                    null,
                    "Προεπιλεγμένο Σύμβολο",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (symbolDefault_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Scaling.CONSTRAINED leaves slot 7 null, unlike the WRITE of the style and
                // symbol blocks. No menu builder fetches this id; the scaling item uses
                // Plot.SCALING instead.
                command = (WmiCommand) commands.get("Plot.Scaling.CONSTRAINED");
                boolean scalingConstrained_command = true;
                if (command == null) {
                    scalingConstrained_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Με περιορισμούς (~C)",
                    null,
                    null,
                    null,
                    null,
                    "Κλίμακα με περιορισμό",
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (scalingConstrained_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Scaling.UNCONSTRAINED has the same layout as the constrained block: slot 7
                // null and the letter (~U).
                command = (WmiCommand) commands.get("Plot.Scaling.UNCONSTRAINED");
                boolean scalingUnconstrained_command = true;
                if (command == null) {
                    scalingUnconstrained_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Ορθοκανονικό (~U)",
                    null,
                    null,
                    null,
                    null,
                    "Μη Ορθοκανονική Κλίμακα",
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (scalingUnconstrained_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Animation.FIRSTFRAME. Slot 7 is READ rather than WRITE, slot 5 is null and
                // slot 2 holds animforw. No menu item here fetches it.
                command = (WmiCommand) commands.get("Plot.Animation.FIRSTFRAME");
                boolean animationFirstFrame_command = true;
                if (command == null) {
                    animationFirstFrame_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Πρώτο Καρρέ",
                    "Πρώτο καρρέ",
                    "animforw",
                    null,
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (animationFirstFrame_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Animation.LASTFRAME, also READ, with key animback.
                command = (WmiCommand) commands.get("Plot.Animation.LASTFRAME");
                boolean animationLastFrame_command = true;
                if (command == null) {
                    animationLastFrame_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Τελευταίο Καρρέ",
                    "Τελευταίο καρρέ",
                    "animback",
                    null,
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (animationLastFrame_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Animation.NEXTFRAME, READ with key animnext. It is the one frame-step id
                // the animation submenu uses: buildItem12628 shows the slot 0 text as its label
                // and the slot 1 text as its tooltip.
                command = (WmiCommand) commands.get("Plot.Animation.NEXTFRAME");
                boolean animationNextFrame_command = true;
                if (command == null) {
                    animationNextFrame_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επόμενο Καρρέ",
                    "Επόμενο καρρέ",
                    "animnext",
                    null,
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (animationNextFrame_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Animation.PREVFRAME, READ with key animprev, the last of the four
                // frame-step blocks.
                command = (WmiCommand) commands.get("Plot.Animation.PREVFRAME");
                boolean animationPrevFrame_command = true;
                if (command == null) {
                    animationPrevFrame_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προηγούμενο Καρρέ",
                    "Προηγούμενο καρρέ",
                    "animprev",
                    null,
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (animationPrevFrame_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Animation.FRAMERATE is WRITE, unlike the four frame-step blocks before it,
                // with key animrate and slot 0 letter (~F).
                command = (WmiCommand) commands.get("Plot.Animation.FRAMERATE");
                boolean animationFrameRate_command = true;
                if (command == null) {
                    animationFrameRate_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Aλλαγή των Καρέ ανά δευτερόλεπτο (~F)",
                    "Προσδιορισμός ρυθμού κίνησης",
                    "animrate",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (animationFrameRate_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Title.ADDTITLE. Slots 0, 1 and 5 hold one text and slot 2 is null;
                // buildItem12609 fetches this id for the title submenu.
                command = (WmiCommand) commands.get("Plot.Title.ADDTITLE");
                boolean titleAdd_command = true;
                if (command == null) {
                    titleAdd_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προσθήκη Τίτλου",
                    "Προσθήκη Τίτλου",
                    null,
                    null,
                    null,
                    "Προσθήκη Τίτλου",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (titleAdd_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Title.EDITTITLE has the same shape, with three equal text slots, and is
                // fetched by buildItem12610.
                command = (WmiCommand) commands.get("Plot.Title.EDITTITLE");
                boolean titleEdit_command = true;
                if (command == null) {
                    titleEdit_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επεξεργασία Τίτλου",
                    "Επεξεργασία Τίτλου",
                    null,
                    null,
                    null,
                    "Επεξεργασία Τίτλου",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (titleEdit_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Title.REMOVETITLE has the same shape and is fetched by buildItem12611, the
                // last item before the title submenu's separator.
                command = (WmiCommand) commands.get("Plot.Title.REMOVETITLE");
                boolean titleRemove_command = true;
                if (command == null) {
                    titleRemove_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Αφαίρεση Τίτλου",
                    "Αφαίρεση Τίτλου",
                    null,
                    null,
                    null,
                    "Αφαίρεση Τίτλου",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (titleRemove_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Title.ADDCAPTION. Slot 1 differs from slots 0 and 5 only in one capital;
                // buildItem12612 fetches the id just after the title submenu's separator.
                command = (WmiCommand) commands.get("Plot.Title.ADDCAPTION");
                boolean captionAdd_command = true;
                if (command == null) {
                    captionAdd_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προσθήκη Επεξήγησης",
                    "Προσθήκη επεξήγησης",
                    null,
                    null,
                    null,
                    "Προσθήκη Επεξήγησης",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (captionAdd_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Title.EDITCAPTION has three equal text slots and is fetched by
                // buildItem12613.
                command = (WmiCommand) commands.get("Plot.Title.EDITCAPTION");
                boolean captionEdit_command = true;
                if (command == null) {
                    captionEdit_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επεξεργασία Επεξήγησης",
                    "Επεξεργασία Επεξήγησης",
                    null,
                    null,
                    null,
                    "Επεξεργασία Επεξήγησης",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (captionEdit_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Title.REMOVECAPTION has three equal text slots and is fetched by
                // buildItem12614, the title submenu's last item.
                command = (WmiCommand) commands.get("Plot.Title.REMOVECAPTION");
                boolean captionRemove_command = true;
                if (command == null) {
                    captionRemove_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Αφαίρεση Επεξήγησης",
                    "Αφαίρεση Επεξήγησης",
                    null,
                    null,
                    null,
                    "Αφαίρεση Επεξήγησης",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (captionRemove_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.LegendPosition._TOP receives only slot 9, like the base proxy; all text and
                // key slots stay null.
                command = (WmiCommand) commands.get("Plot.LegendPosition._TOP");
                boolean legendPosition_Top_command = true;
                if (command == null) {
                    legendPosition_Top_command = false;
                    command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (legendPosition_Top_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.LegendPosition._BOTTOM receives only slot 9.
                command = (WmiCommand) commands.get("Plot.LegendPosition._BOTTOM");
                boolean legendPosition_Bottom_command = true;
                if (command == null) {
                    legendPosition_Bottom_command = false;
                    command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (legendPosition_Bottom_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.LegendPosition._LEFT receives only slot 9.
                command = (WmiCommand) commands.get("Plot.LegendPosition._LEFT");
                boolean legendPosition_Left_command = true;
                if (command == null) {
                    legendPosition_Left_command = false;
                    command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (legendPosition_Left_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.LegendPosition._RIGHT receives only slot 9; it closes the group of four
                // position blocks.
                command = (WmiCommand) commands.get("Plot.LegendPosition._RIGHT");
                boolean legendPosition_Right_command = true;
                if (command == null) {
                    legendPosition_Right_command = false;
                    command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (legendPosition_Right_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.View.VIEW0 receives only slot 9. This group of four ids uses the Plot.View
                // prefix.
                command = (WmiCommand) commands.get("Plot.View.VIEW0");
                boolean view_View0_command = true;
                if (command == null) {
                    view_View0_command = false;
                    command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (view_View0_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.View.VIEW1 receives only slot 9.
                command = (WmiCommand) commands.get("Plot.View.VIEW1");
                boolean view_View1_command = true;
                if (command == null) {
                    view_View1_command = false;
                    command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (view_View1_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.View.REMOVE_SECOND_AXIS receives only slot 9.
                command = (WmiCommand) commands.get("Plot.View.REMOVE_SECOND_AXIS");
                boolean view_Remove_second_axis_command = true;
                if (command == null) {
                    view_Remove_second_axis_command = false;
                    command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (view_Remove_second_axis_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.View.CREATE_SECOND_AXIS receives only slot 9, the last of the Plot.View
                // blocks.
                command = (WmiCommand) commands.get("Plot.View.CREATE_SECOND_AXIS");
                boolean view_Create_second_axis_command = true;
                if (command == null) {
                    view_Create_second_axis_command = false;
                    command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (view_Create_second_axis_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Light.NONE. Slots 0 and 5 hold different texts and slot 2 is null;
                // buildItem12571 passes the slot 0 text as its label.
                command = (WmiCommand) commands.get("Plot.Light.NONE");
                boolean light_None_command = true;
                if (command == null) {
                    light_None_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Light.NONE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Κανένα",
                    null,
                    null,
                    null,
                    null,
                    "Ανευ Φωτισμού",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (light_None_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Light.LIGHT_1. Slots 0 and 5 hold the same text, and buildItem12572 uses it
                // as its label.
                command = (WmiCommand) commands.get("Plot.Light.LIGHT_1");
                boolean light_Light1_command = true;
                if (command == null) {
                    light_Light1_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Φωτισμός 1",
                    null,
                    null,
                    null,
                    null,
                    "Φωτισμός 1",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (light_Light1_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Light.LIGHT_2, with equal slots 0 and 5, fetched by buildItem12573.
                command = (WmiCommand) commands.get("Plot.Light.LIGHT_2");
                boolean light_Light2_command = true;
                if (command == null) {
                    light_Light2_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Φωτισμός 2",
                    null,
                    null,
                    null,
                    null,
                    "Φωτισμός 2",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (light_Light2_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Light.LIGHT_3, with equal slots 0 and 5, fetched by buildItem12574.
                command = (WmiCommand) commands.get("Plot.Light.LIGHT_3");
                boolean light_Light3_command = true;
                if (command == null) {
                    light_Light3_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Φωτισμός 3",
                    null,
                    null,
                    null,
                    null,
                    "Φωτισμός 3",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (light_Light3_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Light.LIGHT_4, with equal slots 0 and 5, fetched by buildItem12575.
                command = (WmiCommand) commands.get("Plot.Light.LIGHT_4");
                boolean light_Light4_command = true;
                if (command == null) {
                    light_Light4_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Φωτισμός 4",
                    null,
                    null,
                    null,
                    null,
                    "Φωτισμός 4",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (light_Light4_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Light.USER is the only block whose slot 7 is NONE, and its slot 5 stays
                // null. buildItem12576 uses the slot 0 text as its label.
                command = (WmiCommand) commands.get("Plot.Light.USER");
                boolean light_User_command = true;
                if (command == null) {
                    light_User_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Light.USER");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Χρήστης",
                    null,
                    null,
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
                    }
                );
                    if (light_User_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Orient.DEFAULT_SETTINGS, with slot 2 null. buildMenu1732 adds it first,
                // through buildItem12563.
                command = (WmiCommand) commands.get("Plot.Orient.DEFAULT_SETTINGS");
                boolean orient_Default_settings_command = true;
                if (command == null) {
                    orient_Default_settings_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προεπιλογή",
                    null,
                    null,
                    null,
                    null,
                    "Προεπιλεγμένος Προσανατολισμός",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (orient_Default_settings_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Orient.DEFAULT_ROTATION, with equal slots 0 and 5, fetched by
                // buildItem12564.
                command = (WmiCommand) commands.get("Plot.Orient.DEFAULT_ROTATION");
                boolean orient_Default_rotation_command = true;
                if (command == null) {
                    orient_Default_rotation_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προεπιλεγμένη Περιστροφή",
                    null,
                    null,
                    null,
                    null,
                    "Προεπιλεγμένη Περιστροφή",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (orient_Default_rotation_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Orient.DEFAULT_TRANSLATION, with equal slots 0 and 5, fetched by
                // buildItem12565.
                command = (WmiCommand) commands.get("Plot.Orient.DEFAULT_TRANSLATION");
                boolean orient_Default_translation_command = true;
                if (command == null) {
                    orient_Default_translation_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προεπιλεγμένη Μετάθεση",
                    null,
                    null,
                    null,
                    null,
                    "Προεπιλεγμένη Μετάθεση",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (orient_Default_translation_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Orient.DEFAULT_SCALE, with equal slots 0 and 5, fetched by buildItem12566.
                command = (WmiCommand) commands.get("Plot.Orient.DEFAULT_SCALE");
                boolean orient_Default_scale_command = true;
                if (command == null) {
                    orient_Default_scale_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προεπιλεγμένο Μέγεθος",
                    null,
                    null,
                    null,
                    null,
                    "Προεπιλεγμένο Μέγεθος",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (orient_Default_scale_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Orient.ZERO_ROTATION receives only slot 9; the orientation submenu does not
                // fetch this id.
                command = (WmiCommand) commands.get("Plot.Orient.ZERO_ROTATION");
                boolean orient_Zero_rotation_command = true;
                if (command == null) {
                    orient_Zero_rotation_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (orient_Zero_rotation_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.ADD0X. Slot 1 names the axis, while slot 5 holds a shorter text
                // that is the same in all three add blocks. buildItem12587 uses slot 1 as its
                // tooltip.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.ADD0X");
                boolean labels_Add0x_command = true;
                if (command == null) {
                    labels_Add0x_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προσθήκη οριζοντίου",
                    "Προσθήκη επιγραφής οριζοντίου άξονα",
                    null,
                    null,
                    null,
                    "Προσθήκη επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Add0x_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.EDIT0X. Its slot 5 is shared by the three edit blocks;
                // buildItem12588 uses slot 1 as its tooltip.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT0X");
                boolean labels_Edit0x_command = true;
                if (command == null) {
                    labels_Edit0x_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επεξεργασία οριζοντίου",
                    "Επεξεργασία επιγραφής οριζοντίου άξονα",
                    null,
                    null,
                    null,
                    "Επεξεργασία επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Edit0x_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.REMOVE0X. Its slot 5 is shared by the three remove blocks;
                // fetched by buildItem12589.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0X");
                boolean labels_Remove0x_command = true;
                if (command == null) {
                    labels_Remove0x_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Αφαίρεση οριζοντίου",
                    "Αφαίρεση επιγραφής οριζοντίου άξονα",
                    null,
                    null,
                    null,
                    "Αφαίρεση επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Remove0x_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.ADD0Y, fetched by buildItem12590, which opens the second group
                // of the labels submenu.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.ADD0Y");
                boolean labels_Add0y_command = true;
                if (command == null) {
                    labels_Add0y_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προσθήκη κατακορύφου",
                    "Προσθήκη επιγραφής κατακορύφου άξονα",
                    null,
                    null,
                    null,
                    "Προσθήκη επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Add0y_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.EDIT0Y, fetched by buildItem12591.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT0Y");
                boolean labels_Edit0y_command = true;
                if (command == null) {
                    labels_Edit0y_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επεξεργασία κατακορύφου",
                    "Επεξεργασία επιγραφής κατακορύφου άξονα",
                    null,
                    null,
                    null,
                    "Επεξεργασία επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Edit0y_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.REMOVE0Y, fetched by buildItem12592.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0Y");
                boolean labels_Remove0y_command = true;
                if (command == null) {
                    labels_Remove0y_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Αφαίρεση κατακορύφου",
                    "Αφαίρεση επιγραφής κατακορύφου άξονα",
                    null,
                    null,
                    null,
                    "Αφαίρεση επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Remove0y_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.ADD1Y, fetched by buildItem12596. The Z label ids used by
                // buildItem12593 to buildItem12595 get no block in this method.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.ADD1Y");
                boolean labels_Add1y_command = true;
                if (command == null) {
                    labels_Add1y_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Προσθήκη δευτερεύοντος",
                    "Προσθήκη επιγραφής δευτερεύοντα άξονα",
                    null,
                    null,
                    null,
                    "Προσθήκη επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Add1y_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.EDIT1Y, fetched by buildItem12597.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT1Y");
                boolean labels_Edit1y_command = true;
                if (command == null) {
                    labels_Edit1y_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Επεξεργασία δευτερεύοντος",
                    "Επεξεργασία επιγραφής δευτερεύοντα άξονα",
                    null,
                    null,
                    null,
                    "Επεξεργασία επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Edit1y_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.Labels.REMOVE1Y, fetched by buildItem12598, the last item of the
                // labels submenu.
                command = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE1Y");
                boolean labels_Remove1y_command = true;
                if (command == null) {
                    labels_Remove1y_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Αφαίρεση δευτερεύοντος",
                    "Αφαίρεση επιγραφής δευτερεύοντα άξονα",
                    null,
                    null,
                    null,
                    "Αφαίρεση επιγραφής άξονα",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (labels_Remove1y_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Transform.MODE_PPROBE, key pprobe, slot 5 null. buildItem12616 shows it
                // first in buildMenu1739 with mnemonic 'P'.
                command = (WmiCommand) commands.get("Plot.Transform.MODE_PPROBE");
                boolean transformProbe_command = true;
                if (command == null) {
                    transformProbe_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Διερεύνηση Σημείου (~P)",
                    "Διερεύνηση Σημείου",
                    "pprobe",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (transformProbe_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Transform.MODE_ROTATE, key rotate, fetched by buildItem12617 with mnemonic
                // 'R'.
                command = (WmiCommand) commands.get("Plot.Transform.MODE_ROTATE");
                boolean transformRotate_command = true;
                if (command == null) {
                    transformRotate_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Περιστροφή (~R)",
                    "Περιστροφή διαγράμματος",
                    "rotate",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (transformRotate_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Transform.MODE_TRANSLATE, key translate, fetched by buildItem12618 with
                // mnemonic 'a'.
                command = (WmiCommand) commands.get("Plot.Transform.MODE_TRANSLATE");
                boolean transformTranslate_command = true;
                if (command == null) {
                    transformTranslate_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Μετατόπιση (~a)",
                    "Μετατροπή αξόνων σχεδίασης",
                    "translate",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (transformTranslate_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Transform.MODE_SCALE, key scale_plus, the same key MODE_SCALE_ZOOM_IN uses.
                // No menu item here fetches MODE_SCALE.
                command = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE");
                boolean transformScale_command = true;
                if (command == null) {
                    transformScale_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Κλίμακα (~S)",
                    "Κλίμακα αξόνων σχεδίασης",
                    "scale_plus",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (transformScale_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Transform.MODE_SCALE_ZOOM_IN. Slots 0 and 1 hold the same plain text, which
                // buildItem12619 uses for both label and tooltip, without a mnemonic.
                command = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
                boolean transformScaleZoomIn_command = true;
                if (command == null) {
                    transformScaleZoomIn_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Zoom in",
                    "Zoom in",
                    "scale_plus",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (transformScaleZoomIn_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Transform.MODE_SCALE_ZOOM_OUT, key scale_minus, fetched by buildItem12620.
                command = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
                boolean transformScaleZoomOut_command = true;
                if (command == null) {
                    transformScaleZoomOut_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Zoom out",
                    "Zoom out",
                    "scale_minus",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (transformScaleZoomOut_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Transform.MODE_CLICK_AND_DRAG, key clickonplot, fetched by buildItem12621
                // with mnemonic 'C' as the last transform item.
                command = (WmiCommand) commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
                boolean transformClickAndDrag_command = true;
                if (command == null) {
                    transformClickAndDrag_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Πάτημα και έλξη (~C)",
                    "Εκτέλεση κώδικα από πάτημα και έλξη",
                    "clickonplot",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (transformClickAndDrag_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Probe.PROBE_NONE, key FreeCursor, fetched by buildItem12622 as the first
                // entry of buildMenu1740.
                command = (WmiCommand) commands.get("Plot.Probe.PROBE_NONE");
                boolean probeNone_command = true;
                if (command == null) {
                    probeNone_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Κανένα",
                    "Εργαλείο επιλογής",
                    "FreeCursor",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (probeNone_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Probe.PROBE_CURSOR, key ExtendedFreeCursor, fetched by buildItem12623.
                command = (WmiCommand) commands.get("Plot.Probe.PROBE_CURSOR");
                boolean probeCursor_command = true;
                if (command == null) {
                    probeCursor_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Θέση κέρσορα",
                    "Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος",
                    "ExtendedFreeCursor",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (probeCursor_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Probe.PROBE_NEARDATUM, key ExtendedSnapDataCursor. It runs before NEARLINE
                // here, yet buildMenu1740 adds it last through buildItem12625.
                command = (WmiCommand) commands.get("Plot.Probe.PROBE_NEARDATUM");
                boolean probeNearDatum_command = true;
                if (command == null) {
                    probeNearDatum_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Εγγύτερο δεδομένο",
                    "Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος",
                    "ExtendedSnapDataCursor",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (probeNearDatum_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Probe.PROBE_NEARLINE, key ExtendedSnapCursor, fetched by buildItem12624 as
                // the third probe item.
                command = (WmiCommand) commands.get("Plot.Probe.PROBE_NEARLINE");
                boolean probeNearLine_command = true;
                if (command == null) {
                    probeNearLine_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
                }
                if (command != null) {
                command.setResources( 
                    new String[] {
                    "Πλησιέστερο σημείο στη γραμμή",
                    "Tο πλησιέστερο σημείο επί της γραμμής",
                    "ExtendedSnapCursor",
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (probeNearLine_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Plot.Axes.SET_DEFAULT_VIEW. Slots 0, 1 and 5 share one text and the key is
                // defaxes; buildItem12581 places the item alone between two separators of the axes
                // submenu.
                command = (WmiCommand) commands.get("Plot.Axes.SET_DEFAULT_VIEW");
                boolean axes_Set_default_view_command = true;
                if (command == null) {
                    axes_Set_default_view_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
                }
                if (command != null) {
                    command.setResources( 
                    new String[] {
                    "Δείξε την προεπιλεγμένη προβολή",
                    "Δείξε την προεπιλεγμένη προβολή",
                    "defaxes",
                    null,
                    null,
                    "Δείξε την προεπιλεγμένη προβολή",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                    }
                );
                    if (axes_Set_default_view_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Restores automatic registration. It must stay after the last block so that no
                // block above runs with registration switched on.
                WmiCommand.setAutoRegister(true);
                // Unconditional success value. A missing command only skips its own block and
                // never changes this result.
                return true;
    }


    /**
     * Entry point required by WmiMenuBuilder. The caller creates and owns the top-level JMenu;
     * this method sets its text and mnemonic and appends to whatever the menu already holds, so
     * two calls on one menu add every entry twice.
     */
    public void buildMenu(JMenu pBarItem1125488)
    {

        // Hands the whole tree to buildMenu1724 with the same menu object.
        buildMenu1724(pBarItem1125488);
    }
    
    /**
     * Fills the top-level menu in display order: nine submenus, a separator, three submenus and
     * the scaling item, a separator, two submenus, a separator, then the animation and export
     * submenus. Submenus are added even when empty, but the single direct item is added only when
     * non-null.
     */
    private void buildMenu1724(JMenu pMenuItem1124635)
    {

        // Reused for each submenu in turn. Every assignment creates a new JMenu, so no submenu
        // object is placed twice.
        JMenu tmpMenu;
        // Holds only the scaling item returned by buildItem12615.
        JMenuItem tmpMenuItem;

        // set the menu text
        pMenuItem1124635.setText("Διάγραμμα (P)"); //$NON-NLS-1$
        
        // set the mnemonic
        pMenuItem1124635.setMnemonic('P'); //$NON-NLS-1$

        // unused placeholder variables
        JMenu mMenuItem1124639 = null;

        // create the submenu Στυλ
        tmpMenu = new JMenu();
        // Each submenu is filled before it is attached, so its text and mnemonic are set when the
        // parent receives it. This one holds the Plot.Style items.
        buildMenu1725(tmpMenu);
        // Added with no emptiness check: if every style builder returned null, an empty titled
        // submenu still appears.
        pMenuItem1124635.add(tmpMenu);

        // create the submenu Σύμβολο
        tmpMenu = new JMenu();
        // Symbol submenu from buildMenu1726, with its shape, default and size items.
        buildMenu1726(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

        tmpMenu = new JMenu();
        // Line-style submenu from buildMenu1727. The same three steps, new JMenu, fill, add,
        // repeat for every submenu below.
        buildMenu1727(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

        tmpMenu = new JMenu();
        // Grid-style submenu, which holds at most two items.
        buildMenu1728(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Colour submenu, the largest, with twenty-two item builders.
        buildMenu1729(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Transparency submenu: five fixed values and one more item after a separator.
        buildMenu1730(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Glossiness submenu, laid out like the transparency submenu but with Plot.Glossiness ids.
        buildMenu1731(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Orientation submenu from buildMenu1732.
        buildMenu1732(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Lighting submenu, the last of the nine submenus before the first separator.
        buildMenu1733(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        // addSeparator appends at the current end, so this separator falls after the nine submenus
        // above and before the axes group.
        pMenuItem1124635.addSeparator();

        tmpMenu = new JMenu();
        // Axes submenu, which nests the labels submenu inside itself.
        buildMenu1734(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Legend submenu, which nests the position submenu.
        buildMenu1736(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Title and caption submenu from buildMenu1738.
        buildMenu1738(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        // The one direct item on the top-level menu, for Plot.SCALING. It is built with the top
        // menu as parent, so its menu listeners attach to the same menu it joins.
        tmpMenuItem = buildItem12615(pMenuItem1124635);
        // buildItem12615 returns null when the proxy or the item is missing, and the top menu then
        // simply has no scaling entry.
        if (tmpMenuItem != null) {
            pMenuItem1124635.add(tmpMenuItem);
        }

        // Separator before the transform-mode and probe submenus.
        pMenuItem1124635.addSeparator();
        
        tmpMenu = new JMenu();
        // Submenu of Plot.Transform mode items from buildMenu1739.
        buildMenu1739(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Submenu of Plot.Probe items from buildMenu1740.
        buildMenu1740(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

        // Separator before the animation and export submenus.
        pMenuItem1124635.addSeparator();

        tmpMenu = new JMenu();
        // Animation submenu, the only top-level submenu whose builder sets no mnemonic.
        buildMenu1741(tmpMenu);
        pMenuItem1124635.add(tmpMenu);
        
        tmpMenu = new JMenu();
        // Export submenu, always the last entry of the top-level menu.
        buildMenu1742(tmpMenu);
        pMenuItem1124635.add(tmpMenu);

    }

    /**
     * Fills the style submenu with ten candidate items in a fixed order. A builder that returns
     * null drops only its own entry; the rest keep their relative order.
     */
    private void buildMenu1725(JMenu pMenuItem1125670)
    {
        JMenuItem tmpMenuItem;

        // The text shows the mnemonic letter in parentheses only as text; the following
        // setMnemonic is what binds the letter S to the menu.
        pMenuItem1125670.setText("Στυλ (S)"); //$NON-NLS-1$
        
        // set the mnemonic
        pMenuItem1125670.setMnemonic('S'); //$NON-NLS-1$

        // unused placeholder variables
        JMenu mSubMenu = null;

        // menu item Πολύγωνο με Περίγραμμα
        tmpMenuItem = buildItem12496(pMenuItem1125670);
        // Every item is added only when its builder produced one. The builder has already wired
        // its listeners against this same menu, so adding it elsewhere would split the two.
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }

        // menu item Πολύγωνο
        tmpMenuItem = buildItem12497(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }

        // menu item Γραμμή (L)
        tmpMenuItem = buildItem12498(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }

        // menu item Σημεία (O)
        tmpMenuItem = buildItem12499(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item  Point and Line
        tmpMenuItem = buildItem12500(pMenuItem1125670);
        // loadCommands has no block for Plot.Style._POINTLINE, so the label, tooltip and mnemonic
        // in its builder are the only ones this class supplies for it.
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Επιφάνεια με Γραμμές
        tmpMenuItem = buildItem12501(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Επιφάνεια
        tmpMenuItem = buildItem12502(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Επιφάνεια με Ισότιμες γραμμές
        tmpMenuItem = buildItem12503(pMenuItem1125670);
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Ισότιμες γραμμές
        tmpMenuItem = buildItem12504(pMenuItem1125670);
        // Plot.Style.CONTOUR, like _POINTLINE, has no block in loadCommands.
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
        
        // menu item Απόκρυψη
        tmpMenuItem = buildItem12505(pMenuItem1125670);
        // Plot.Style.HIDDEN closes the submenu; it has no block in loadCommands either.
        if (tmpMenuItem != null) {
            pMenuItem1125670.add(tmpMenuItem);
        }
    }

    /**
     * Pattern shared by every item builder: fetch the proxy for one id with getCommandProxy(id,
     * true), ask it for a JMenuItem with a fixed label, add the command as the item's
     * ActionListener, set any tooltip or mnemonic, then pass parent and item to addMenuListeners.
     * The result is null when the proxy or the item is missing.
     */
    private JMenuItem buildItem12496(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        // The id is matched as a string, so it must equal the registered key character for
        // character. The style ids here are the same literals loadCommands uses.
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.PATCH", true); //$NON-NLS-1$
        // No proxy means no item: the method returns its initial null and the caller skips the
        // entry.
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Πολύγωνο με Περίγραμμα"); //$NON-NLS-1$

            // createMenuItem may also yield null, in which case no listener, tooltip or menu
            // listener is attached.
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item and set attributes
                tmpMenuItem.addActionListener(tmpCommand);
                // The tooltip text equals slot 5 of this id's resource array in loadCommands; the
                // two are separate literals that must be kept in step by hand.
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα"); //$NON-NLS-1$
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        // Returns either null or a fully wired item, never a half-wired one, because every setup
        // call sits inside both null checks.
        return tmpMenuItem;
    }

    /**
     * Same pattern as buildItem12496, for Plot.Style.PATCHNOGRID, with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem12497(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Πολύγωνο"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                // This tooltip uses the lower-case wording of slot 1, not slot 5.
                tmpMenuItem.setToolTipText("Στυλ σχεδίασης πολυγώνου"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    /**
     * Plot.Style.LINE. After the tooltip the item gets mnemonic 'L', the letter shown as (L) in
     * its label.
     */
    private JMenuItem buildItem12498(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.LINE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Γραμμή (L)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ σχεδίασης γραμμής"); //$NON-NLS-1$
                // set any additional attributes
                tmpMenuItem.setMnemonic('L');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    /**
     * Plot.Style.POINT. Its mnemonic 'O' is the (O) at the end of its label, and the tooltip
     * matches slot 1 of the resource array.
     */
    private JMenuItem buildItem12499(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.POINT", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Σημεία (O)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης Σημείου"); //$NON-NLS-1$
                // set any additional attributes
                tmpMenuItem.setMnemonic('O');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Style._POINTLINE with mnemonic 'P'. Its label does not write the letter in parentheses,
     * so Swing underlines the first P it finds in the label text.
     */
    private JMenuItem buildItem12500(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Point and Line"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Plot style pointline"); //$NON-NLS-1$
                // set any additional attributes
                tmpMenuItem.setMnemonic('P');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Style.SURFACE, with label and tooltip matching slots 0 and 1 and no mnemonic.
     */
    private JMenuItem buildItem12501(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Επιφάνεια με Γραμμές"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ σχεδίασης επιφανείας με γραμμές"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Style.SURFACENOGRID, the same shape as the surface item, with a shorter label.
     */
    private JMenuItem buildItem12502(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Επιφάνεια"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Style.SURFACECONTOUR. Its tooltip matches slots 1 and 5, which are equal in
     * loadCommands.
     */
    private JMenuItem buildItem12503(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Επιφάνεια με Ισότιμες γραμμές"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Style.CONTOUR has no resource block in loadCommands, so its label and tooltip exist
     * only here.
     */
    private JMenuItem buildItem12504(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Ισότιμες γραμμές"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης με Ισότιμες γραμμές"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Style.HIDDEN, also without a block in loadCommands, builds the last item of the style
     * submenu.
     */
    private JMenuItem buildItem12505(JMenu pMenuItem1125670)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Απόκρυψη"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                tmpMenuItem.setToolTipText("Στυλ Σχεδίασης με Απόκρυψη"); //$NON-NLS-1$

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125670, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Fills the symbol submenu: nine shape items, a separator, the default item, another separator
     * and the symbol-size item. Both separators are added unconditionally, so if the default item
     * is missing they end up next to each other.
     */
    private void buildMenu1726(JMenu pMenuItem1125983)
    {
        JMenuItem tmpMenuItem;

        // setMnemonic(char) maps a lower-case letter such as 'y' to the key code of its capital,
        // so the lower-case form still binds a key.
        pMenuItem1125983.setText("Σύμβολο (y)"); //$NON-NLS-1$
        
        // set the mnemonic
        pMenuItem1125983.setMnemonic('y'); //$NON-NLS-1$

        // unused placeholder variables
        JMenu mSubMenu = null;

        // menu item Αστερίσκος (A)
        tmpMenuItem = buildItem12506(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }

        // menu item Διαγώνιος Σταυρός (D)
        tmpMenuItem = buildItem12507(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }

        // menu item Τετράγωνο (B)
        tmpMenuItem = buildItem12508(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }

        // menu item Τετράγωνο (Συμπαγές) (O)
        tmpMenuItem = buildItem12509(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Κύκλος (C)
        tmpMenuItem = buildItem12510(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Κύκλος (Συμπαγής) (I)
        tmpMenuItem = buildItem12511(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Σταυρός (R)
        tmpMenuItem = buildItem12512(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Ρόμβος (M)
        tmpMenuItem = buildItem12513(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu item Ρόμβος (Συμπαγής) (L)
        tmpMenuItem = buildItem12514(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // Plot.Symbol.POINT item, the last shape item before the first separator.
        tmpMenuItem = buildItem12515(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu separator
        pMenuItem1125983.addSeparator();

        // Default-symbol item, placed alone between the two separators.
        tmpMenuItem = buildItem12516(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
        // menu separator
        pMenuItem1125983.addSeparator();

        // Symbol-size item, the last entry of the submenu.
        tmpMenuItem = buildItem12517(pMenuItem1125983);
        if (tmpMenuItem != null) {
            pMenuItem1125983.add(tmpMenuItem);
        }
        
    }

    /**
     * Plot.Symbol._ASTERISK has no block in loadCommands. The item gets no tooltip, only mnemonic
     * 'A'.
     */
    private JMenuItem buildItem12506(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Αστερίσκος (A)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('A');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    /**
     * Plot.Symbol._DIAGONALCROSS, also without a block in loadCommands; mnemonic 'D' from the (D)
     * in its label.
     */
    private JMenuItem buildItem12507(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Διαγώνιος Σταυρός (D)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('D');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    /**
     * Plot.Symbol.BOX, which loadCommands does configure. Mnemonic 'B' matches its (~B) there.
     */
    private JMenuItem buildItem12508(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Τετράγωνο (B)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('B');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    /**
     * Plot.Symbol._SOLIDBOX, without a block in loadCommands; its mnemonic is 'O'.
     */
    private JMenuItem buildItem12509(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Τετράγωνο (Συμπαγές) (O)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('O');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Symbol.CIRCLE, mnemonic 'C', matching (~C) in loadCommands.
     */
    private JMenuItem buildItem12510(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Κύκλος (C)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('C');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    /**
     * Plot.Symbol._SOLIDCIRCLE, without a block in loadCommands; mnemonic 'I'.
     */
    private JMenuItem buildItem12511(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Κύκλος (Συμπαγής) (I)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);
                
                // set any additional attributes
                tmpMenuItem.setMnemonic('I');

                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }

    /**
     * Plot.Symbol.CROSS, mnemonic 'R', matching (~R) in loadCommands.
     */
    private JMenuItem buildItem12512(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Σταυρός (R)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('R');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Symbol.DIAMOND, mnemonic 'M', matching (~M) in loadCommands.
     */
    private JMenuItem buildItem12513(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Ρόμβος (M)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('M');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }
    
    /**
     * Plot.Symbol._SOLIDDIAMOND, without a block in loadCommands; mnemonic 'L', the last shape
     * item in the submenu.
     */
    private JMenuItem buildItem12514(JMenu pMenuItem1125983)
    {
        WmiCommand tmpCommand;
        JMenuItem tmpMenuItem = null;
        
        tmpCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true); //$NON-NLS-1$
        if (tmpCommand != null) {

            // initialize the menu with (default) command properties
            tmpMenuItem = tmpCommand.createMenuItem("Ρόμβος (Συμπαγής) (L)"); //$NON-NLS-1$
            if (tmpMenuItem != null) {

                // register as an action listener for the menu item
                tmpMenuItem.addActionListener(tmpCommand);

                // set any additional attributes
                tmpMenuItem.setMnemonic('L');
                // add the menu and select listeners
                tmpCommand.addMenuListeners(pMenuItem1125983, tmpMenuItem);
            }
        }
        return tmpMenuItem;
    }


    /**
     * Id for the line-width item built by buildItem12526; no resource block in loadCommands uses
     * it.
     */
    private static final String THICKNESS = "Plot.Linestyle.THICKNESS";


    /**
     * Same string as the symbol-point literal in loadCommands. The two must stay equal so that
     * both address one command.
     */
    private static final String SYMBOL_POINT = "Plot.Symbol.POINT";

    /**
     * Same string as the default-symbol literal in loadCommands; used by buildItem12516.
     */
    private static final String SYMBOL_DEFAULT = "Plot.Symbol.DEFAULT";

    /**
     * Used only by buildItem12517, the symbol-size item.
     */
    private static final String SYMBOLSIZE = "Plot.Symbol.SYMBOLSIZE";

    /**
     * Used by buildItem12518, and equal to the literal in the solid block of loadCommands.
     */
    private static final String LINESTYLE_SOLID = "Plot.Linestyle.SOLID";

    /**
     * Used by buildItem12519; equal to the dot literal in loadCommands.
     */
    private static final String LINESTYLE_DOT = "Plot.Linestyle.DOT";

    /**
     * Used by buildItem12520; equal to the dash literal in loadCommands.
     */
    private static final String LINESTYLE_DASH = "Plot.Linestyle.DASH";

    /**
     * Used by buildItem12521; equal to the dash-dot literal in loadCommands.
     */
    private static final String LINESTYLE_DASHDOT = "Plot.Linestyle.DASHDOT";

    /**
     * Used by buildItem12522; no block in loadCommands sets resources for it.
     */
    private static final String LINESTYLE_LONGDASH = "Plot.Linestyle._LONGDASH";

    /**
     * Used by buildItem12523; no block in loadCommands sets resources for it.
     */
    private static final String LINESTYLE_SPACEDASH = "Plot.Linestyle._SPACEDASH";

    /**
     * Used by buildItem12524; no block in loadCommands sets resources for it.
     */
    private static final String LINESTYLE_SPACEDOT = "Plot.Linestyle._SPACEDOT";

    /**
     * Used by buildItem12525; equal to the default line-style literal in loadCommands.
     */
    private static final String LINESTYLE_DEFAULT = "Plot.Linestyle.DEFAULT";

    /**
     * Used by buildItem12527; equal to the rectangular grid literal in loadCommands.
     */
    private static final String GRIDSTYLE_RECTANGULAR = "Plot.Gridstyle.RECTANGULAR";

    /**
     * Used by buildItem12528; equal to the triangular grid literal in loadCommands.
     */
    private static final String GRIDSTYLE_TRIANGULAR = "Plot.Gridstyle.TRIANGULAR";

    /**
     * Used by buildItem12529. None of the colour ids has a resource block in loadCommands.
     */
    private static final String COLOR_XYSHADING = "Plot.Color.XYSHADING";

    /**
     * Used by buildItem12530.
     */
    private static final String COLOR_XYZSHADING = "Plot.Color.XYZSHADING";

    /**
     * Used by buildItem12531.
     */
    private static final String COLOR_ZSHADING = "Plot.Color.ZSHADING";

    /**
     * Used by buildItem12532.
     */
    private static final String COLOR_ZHUE = "Plot.Color.ZHUE";

    /**
     * Used by buildItem12533.
     */
    private static final String COLOR_ZGREYSCALE = "Plot.Color.ZGREYSCALE";

    /**
     * Used by buildItem12534, which has mnemonic 'D'.
     */
    private static final String COLOR_DEFAULT = "Plot.Color.DEFAULT";

    /**
     * Used by buildItem12535, the last item before the colour submenu's separator.
     */
    private static final String COLOR_NONE = "Plot.Color.NONE";

    /**
     * Used by buildItem12536, the first item after the colour submenu's separator.
     */
    private static final String COLOR_BLUE = "Plot.Color.BLUE";

    /**
     * Used by buildItem12537.
     */
    private static final String COLOR_BLACK = "Plot.Color.BLACK";

    /**
     * Used by buildItem12538.
     */
    private static final String COLOR_CYAN = "Plot.Color.CYAN";

    /**
     * Used by buildItem12539.
     */
    private static final String COLOR_GOLD = "Plot.Color.GOLD";

    /**
     * Used by buildItem12540.
     */
    private static final String COLOR_GRAY = "Plot.Color.GRAY";

    /**
     * Used by buildItem12541. The colours after it are looked up through inline literals, not
     * constants.
     */
    private static final String COLOR_GREEN = "Plot.Color.GREEN";

    /**
     * Same pattern as the other item builders, using the SYMBOL_POINT constant. It sets mnemonic
     * 'P' and no tooltip, and returns null if the proxy or the item is missing.
     */
    private JMenuItem buildItem12515(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(SYMBOL_POINT, true);
        if (cmd != null) {
            // The label ends with (P), the letter the following lines set as mnemonic.
            item = cmd.createMenuItem("\u03a3\u03b7\u03bc\u03b5\u03af\u03bf (P)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');


                // Wired against the menu passed in, which is the same symbol submenu that
                // buildMenu1726 then adds the item to.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default-symbol item via SYMBOL_DEFAULT, with mnemonic 'F' matching the (F) at the end of the
     * label.
     */
    private JMenuItem buildItem12516(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(SYMBOL_DEFAULT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (F)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Symbol-size item via SYMBOLSIZE. The label ends in an ellipsis and (S), and the mnemonic is
     * 'S'.
     */
    private JMenuItem buildItem12517(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(SYMBOLSIZE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03ad\u03b3\u03b5\u03b8\u03bf\u03c2 \u03a3\u03c5\u03bc\u03b2\u03cc\u03bb\u03bf\u03c5... (S)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the line submenu: seven pattern items, a separator, the default line style, another
     * separator and the width item. Each item is null-checked separately, while both separators
     * are always added.
     */
    private void buildMenu1727(JMenu menu) {
        // The text ends with (L), matched by the mnemonic on the next line.
        menu.setText("\u0393\u03c1\u03b1\u03bc\u03bc\u03ae (L)");
        menu.setMnemonic('L');


        // The solid item comes first. Each builder receives the same menu, so its listeners bind
        // to the menu it is added to.
        JMenuItem item1 = buildItem12518(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem12519(menu);
        if (item2 != null) {
            menu.add(item2);
        }
        JMenuItem item3 = buildItem12520(menu);
        if (item3 != null) {
            menu.add(item3);
        }
        JMenuItem item4 = buildItem12521(menu);
        if (item4 != null) {
            menu.add(item4);
        }
        JMenuItem item5 = buildItem12522(menu);
        if (item5 != null) {
            menu.add(item5);
        }
        JMenuItem item6 = buildItem12523(menu);
        if (item6 != null) {
            menu.add(item6);
        }
        JMenuItem item7 = buildItem12524(menu);
        if (item7 != null) {
            menu.add(item7);
        }
        // First separator, between the seven pattern items and the default item.
        menu.addSeparator();

        JMenuItem item8 = buildItem12525(menu);
        if (item8 != null) {
            menu.add(item8);
        }
        // Second separator, before the width item.
        menu.addSeparator();

        JMenuItem item9 = buildItem12526(menu);
        if (item9 != null) {
            menu.add(item9);
        }
    }

    /**
     * Solid line-style item. Mnemonic 'S' matches the (S) at the end of its label, and no tooltip
     * is set.
     */
    private JMenuItem buildItem12518(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_SOLID, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ad\u03c2 (S)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dot line-style item. The lower-case 'o' binds the same key as 'O'.
     */
    private JMenuItem buildItem12519(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_DOT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (o)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('o');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dash line-style item with mnemonic 'a', matching (~a) in loadCommands.
     */
    private JMenuItem buildItem12520(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_DASH, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (a)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('a');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dash-dot line-style item with mnemonic 'h', matching (~h) in loadCommands.
     */
    private JMenuItem buildItem12521(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_DASHDOT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 \u03bc\u03b5 \u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (h)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('h');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Long-dash item via LINESTYLE_LONGDASH, with mnemonic 'L' from the (L) in its label.
     */
    private JMenuItem buildItem12522(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_LONGDASH, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03b1\u03ba\u03c1\u03ac \u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (L)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Space-dash item via LINESTYLE_SPACEDASH, with mnemonic 'c'.
     */
    private JMenuItem buildItem12523(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_SPACEDASH, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039a\u03b5\u03bd\u03cc \u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (c)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('c');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Space-dot item via LINESTYLE_SPACEDOT, with mnemonic 't', the last pattern item before the
     * separator.
     */
    private JMenuItem buildItem12524(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_SPACEDOT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("K\u03b5\u03bd\u03cc - \u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (t)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('t');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default line-style item with mnemonic 'D', placed between the two separators.
     */
    private JMenuItem buildItem12525(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_DEFAULT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (D)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Line-width item via THICKNESS. The label ends with an ellipsis and (W), and the mnemonic is
     * 'W'.
     */
    private JMenuItem buildItem12526(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(THICKNESS, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03bb\u03ac\u03c4\u03bf\u03c2 \u0393\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2... (W)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('W');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the grid-style submenu with the rectangular and triangular items, each added only when
     * built. The submenu's mnemonic 'G' matches the (G) in its text.
     */
    private void buildMenu1728(JMenu menu) {
        menu.setText("\u03a3\u03c4\u03c5\u03bb \u03a0\u03bb\u03ad\u03b3\u03bc\u03b1\u03c4\u03bf\u03c2 (G)");
        menu.setMnemonic('G');


        JMenuItem item1 = buildItem12527(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem12528(menu);
        if (item2 != null) {
            menu.add(item2);
        }
    }

    /**
     * Rectangular grid item with mnemonic 'R' and no tooltip.
     */
    private JMenuItem buildItem12527(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(GRIDSTYLE_RECTANGULAR, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039f\u03c1\u03b8\u03bf\u03b3\u03c9\u03bd\u03b9\u03ba\u03cc (R)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Triangular grid item with mnemonic 'T' and no tooltip.
     */
    private JMenuItem buildItem12528(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(GRIDSTYLE_TRIANGULAR, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a4\u03c1\u03b9\u03b3\u03c9\u03bd\u03b9\u03ba\u03cc (T)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the colour submenu: seven shading and special items, a separator, then fifteen named
     * colours, each added only when its builder returns an item. The last nine colour builders use
     * inline id literals instead of the class constants.
     */
    private void buildMenu1729(JMenu menu) {
        menu.setText("\u03a7\u03c1\u03ce\u03bc\u03b1 (C)");
        menu.setMnemonic('C');


        JMenuItem item1 = buildItem12529(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem12530(menu);
        if (item2 != null) {
            menu.add(item2);
        }
        JMenuItem item3 = buildItem12531(menu);
        if (item3 != null) {
            menu.add(item3);
        }
        JMenuItem item4 = buildItem12532(menu);
        if (item4 != null) {
            menu.add(item4);
        }
        JMenuItem item5 = buildItem12533(menu);
        if (item5 != null) {
            menu.add(item5);
        }
        JMenuItem item6 = buildItem12534(menu);
        if (item6 != null) {
            menu.add(item6);
        }
        JMenuItem item7 = buildItem12535(menu);
        if (item7 != null) {
            menu.add(item7);
        }
        // Separator between the first seven items and the named colours.
        menu.addSeparator();

        JMenuItem item8 = buildItem12536(menu);
        if (item8 != null) {
            menu.add(item8);
        }
        JMenuItem item9 = buildItem12537(menu);
        if (item9 != null) {
            menu.add(item9);
        }
        JMenuItem item10 = buildItem12538(menu);
        if (item10 != null) {
            menu.add(item10);
        }
        JMenuItem item11 = buildItem12539(menu);
        if (item11 != null) {
            menu.add(item11);
        }
        JMenuItem item12 = buildItem12540(menu);
        if (item12 != null) {
            menu.add(item12);
        }
        JMenuItem item13 = buildItem12541(menu);
        if (item13 != null) {
            menu.add(item13);
        }
        JMenuItem item14 = buildItem12542(menu);
        if (item14 != null) {
            menu.add(item14);
        }
        JMenuItem item15 = buildItem12543(menu);
        if (item15 != null) {
            menu.add(item15);
        }
        JMenuItem item16 = buildItem12544(menu);
        if (item16 != null) {
            menu.add(item16);
        }
        JMenuItem item17 = buildItem12545(menu);
        if (item17 != null) {
            menu.add(item17);
        }
        JMenuItem item18 = buildItem12546(menu);
        if (item18 != null) {
            menu.add(item18);
        }
        JMenuItem item19 = buildItem12547(menu);
        if (item19 != null) {
            menu.add(item19);
        }
        JMenuItem item20 = buildItem12548(menu);
        if (item20 != null) {
            menu.add(item20);
        }
        JMenuItem item21 = buildItem12549(menu);
        if (item21 != null) {
            menu.add(item21);
        }
        JMenuItem item22 = buildItem12550(menu);
        if (item22 != null) {
            menu.add(item22);
        }
    }

    /**
     * XY shading item with mnemonic 'X', the first letter of its label.
     */
    private JMenuItem buildItem12529(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_XYSHADING, true);
        if (cmd != null) {
            item = cmd.createMenuItem("XY \u03a3\u03ba\u03af\u03b1\u03c3\u03b7");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('X');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * XYZ shading item, with neither mnemonic nor tooltip.
     */
    private JMenuItem buildItem12530(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_XYZSHADING, true);
        if (cmd != null) {
            item = cmd.createMenuItem("XYZ");

            if (item != null) {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z shading item with a one-character label and no mnemonic.
     */
    private JMenuItem buildItem12531(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_ZSHADING, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0396");

            if (item != null) {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z hue item without a mnemonic.
     */
    private JMenuItem buildItem12532(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_ZHUE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z (\u03a7\u03c1\u03bf\u03b9\u03ac)");

            if (item != null) {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z greyscale item without a mnemonic; the last of the unlettered shading items.
     */
    private JMenuItem buildItem12533(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_ZGREYSCALE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z (\u0391\u03c0\u03bf\u03c7\u03c1.\u0393\u03ba\u03c1\u03b9)");

            if (item != null) {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default-colour item with mnemonic 'D' from the (D) in its label.
     */
    private JMenuItem buildItem12534(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_DEFAULT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03ad\u03bd \u03a7\u03c1\u03ce\u03bc\u03b1 (D)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No-colour item with mnemonic 'N' from the (N) in its label.
     */
    private JMenuItem buildItem12535(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_NONE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0386\u03bd\u03b5\u03c5 \u03a7\u03c1\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2 (N)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('N');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Blue item, mnemonic 'B'.
     */
    private JMenuItem buildItem12536(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_BLUE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03c0\u03bb\u03b5 (B)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Black item, mnemonic 'l'; the lower-case letter binds the same key as 'L'.
     */
    private JMenuItem buildItem12537(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_BLACK, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03b1\u03cd\u03c1\u03bf (l)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('l');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Cyan item, mnemonic 'C'.
     */
    private JMenuItem buildItem12538(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_CYAN, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0398\u03b1\u03bb\u03b1\u03c3\u03c3\u03af (C)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gold item, mnemonic 'd'.
     */
    private JMenuItem buildItem12539(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_GOLD, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a7\u03c1\u03c5\u03c3\u03b1\u03c6\u03af (d)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('d');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gray item, mnemonic 'a'.
     */
    private JMenuItem buildItem12540(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_GRAY, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0393\u03ba\u03c1\u03b9 (a)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('a');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Green item, mnemonic 'G', the last colour that uses a class constant.
     */
    private JMenuItem buildItem12541(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_GREEN, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03c1\u03ac\u03c3\u03b9\u03bd\u03bf (G)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Orange item, looked up by an inline literal, so a rename of Plot.Color.ORANGE has to be made
     * here by hand; mnemonic 'O'.
     */
    private JMenuItem buildItem12542( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ORANGE", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03BF\u03C1\u03C4\u03BF\u03BA\u03B1\u03BB\u03AF (O)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'O' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Color.RED item with mnemonic 'R'.
     */
    private JMenuItem buildItem12543( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.RED", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039A\u03CC\u03BA\u03BA\u03B9\u03BD\u03BF (R)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'R' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Color.YELLOW item with mnemonic 'Y'.
     */
    private JMenuItem buildItem12544( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.YELLOW", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039A\u03AF\u03C4\u03C1\u03B9\u03BD\u03BF (Y)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'Y' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Color.NIAGARA_AZURE item with mnemonic 'Z', the first of six NIAGARA colour ids.
     */
    private JMenuItem buildItem12545( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_AZURE", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u0393\u03B1\u03BB\u03AC\u03B6\u03B9\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (Z)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'Z' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Color.NIAGARA_BLUEGREEN item with mnemonic 'E'.
     */
    private JMenuItem buildItem12546( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BLUEGREEN", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039C\u03C0\u03BB\u03B5\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (E)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'E' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Color.NIAGARA_BURGUNDY item with mnemonic 'U'.
     */
    private JMenuItem buildItem12547( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BURGUNDY", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u0392\u03BF\u03C5\u03C1\u03B3\u03BF\u03C5\u03BD\u03B4\u03AF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (U)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'U' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Color.NIAGARA_LEAFGREEN item with mnemonic 'F'.
     */
    private JMenuItem buildItem12548( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_LEAFGREEN", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF\u03A6\u03CD\u03BB\u03BB\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (F)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'F' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Color.NIAGARA_NAVY item with mnemonic 'V'.
     */
    private JMenuItem buildItem12549( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_NAVY", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A3\u03BA\u03BF\u03CD\u03C1\u03BF \u039C\u03C0\u03BB\u03B5 \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (V)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'V' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Color.NIAGARA_PURPLE item with mnemonic 'P', the last item of the colour submenu.
     */
    private JMenuItem buildItem12550( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_PURPLE", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039C\u03C9\u03B2 \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (P)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'P' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Fills the transparency submenu: five fixed-value items from 0.0 to 1.0, a separator, then
     * the item for the unnumbered TRANSPARENCY id.
     */
    private void buildMenu1730( JMenu menu )
    {
        // Set the menu title/options.
        menu.setText( "\u0394\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1 (r)" );

        // The lower-case 'r' matches the (r) in the text and binds the same key as 'R'.
        menu.setMnemonic( 'r' );

        // Setup some placeholders for submenu references.
        JMenu submenu = null;
        JMenuItem item;

        item = buildItem12551( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12552( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12553( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12554( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12555( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        // The separator is always added, even if all five fixed items were skipped.
        menu.addSeparator();

        item = buildItem12556( menu );
        if ( item != null )
        {
            menu.add( item );
        }

    }

    /**
     * Item for TRANSPARENCY00. The id suffix is the value times 100, so the label 0.0 maps to 00,
     * and the tooltip ends with =0.0. No mnemonic is set.
     */
    private JMenuItem buildItem12551( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY00", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.0" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.0" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * TRANSPARENCY25: 0.25 × 100 = 25, matching the label 0.25 and a tooltip ending in =0.25.
     */
    private JMenuItem buildItem12552( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.25" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.25" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * TRANSPARENCY50: 0.5 × 100 = 50, with label 0.5.
     */
    private JMenuItem buildItem12553( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.5" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.5" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * TRANSPARENCY75: 0.75 × 100 = 75, with label 0.75.
     */
    private JMenuItem buildItem12554( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.75" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.75" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * TRANSPARENCY100: 1.0 × 100 = 100, so the suffix grows to three digits while the label stays
     * 1.0.
     */
    private JMenuItem buildItem12555( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );

        if ( command != null )
        {
            item = command.createMenuItem( "1.0" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u039F\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=1.0" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Unnumbered TRANSPARENCY id, placed after the separator. Its label ends in an ellipsis and
     * carries no value.
     */
    private JMenuItem buildItem12556( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2..." );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2 \u0394\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1\u03C2" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Fills the glossiness submenu with the same layout as transparency: five fixed values, a
     * separator and the unnumbered GLOSSINESS item.
     */
    private void buildMenu1731( JMenu menu )
    {
        // Set the menu title/options.
        menu.setText( "\u03A3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1  (I)" );

        // Mnemonic 'I' matches the (I) at the end of the text, after a double space.
        menu.setMnemonic( 'I' );

        // Setup some placeholders for submenu references.
        JMenu submenu = null;
        JMenuItem item;

        item = buildItem12557( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12558( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12559( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12560( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12561( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        // The separator is always added, ahead of the unnumbered glossiness item.
        menu.addSeparator();

        item = buildItem12562( menu );
        if ( item != null )
        {
            menu.add( item );
        }

    }

    /**
     * GLOSSINESS00 follows the same rule as transparency: the suffix is the value times 100, and
     * the tooltip ends in =0.0.
     */
    private JMenuItem buildItem12557( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS00", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.0" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.0" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * GLOSSINESS25: 0.25 × 100 = 25, tooltip ending in =0.25.
     */
    private JMenuItem buildItem12558( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.25" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.25" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * GLOSSINESS50: 0.5 × 100 = 50.
     */
    private JMenuItem buildItem12559( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.5" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.5" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * GLOSSINESS75: 0.75 × 100 = 75.
     */
    private JMenuItem buildItem12560( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.75" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.75" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * GLOSSINESS100: 1.0 × 100 = 100, the last fixed value.
     */
    private JMenuItem buildItem12561( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );

        if ( command != null )
        {
            item = command.createMenuItem( "1.0" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=1.0" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Unnumbered GLOSSINESS id, with a label ending in an ellipsis; the last item of the submenu.
     */
    private JMenuItem buildItem12562( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2..." );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1\u03C2" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Fills the orientation submenu: four default items, three axis items, a separator and the
     * projection item.
     */
    private void buildMenu1732( JMenu menu )
    {
        // Set the menu title/options.
        menu.setText( "\u03A0\u03C1\u03BF\u03C3\u03B1\u03BD\u03B1\u03C4\u03BF\u03BB\u03B9\u03C3\u03BC\u03CC\u03C2 \u03BA\u03B1\u03C4\u03AC (O)" );

        // Mnemonic 'O' from the (O) at the end of the text.
        menu.setMnemonic( 'O' );

        // Setup some placeholders for submenu references.
        JMenu submenu = null;
        JMenuItem item;

        item = buildItem12563( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12564( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12565( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12566( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12567( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12568( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12569( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        // Separator between the axis items and the projection item, added even if all seven items
        // above were skipped.
        menu.addSeparator();

        item = buildItem12570( menu );
        if ( item != null )
        {
            menu.add( item );
        }

    }

    /**
     * Plot.Orient.DEFAULT_SETTINGS item, with neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem12563( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03BF\u03B3\u03AE" );

            if ( item != null )
            {
                item.addActionListener( command );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Orient.DEFAULT_ROTATION item, with neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem12564( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u03A0\u03B5\u03C1\u03B9\u03C3\u03C4\u03C1\u03BF\u03C6\u03AE" );

            if ( item != null )
            {
                item.addActionListener( command );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Orient.DEFAULT_TRANSLATION item.
     */
    private JMenuItem buildItem12565( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u039C\u03B5\u03C4\u03AC\u03B8\u03B5\u03C3\u03B7" );

            if ( item != null )
            {
                item.addActionListener( command );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Plot.Orient.DEFAULT_SCALE item, the last of the four defaults.
     */
    private JMenuItem buildItem12566( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03BF \u039C\u03AD\u03B3\u03B5\u03B8\u03BF\u03C2" );

            if ( item != null )
            {
                item.addActionListener( command );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }


	/**
	 * Plot.Orient.X_AXIS has no block in loadCommands. The label is held in a local before
	 * createMenuItem; the item gets no tooltip or mnemonic.
	 */
	private JMenuItem buildItem12567(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS",
			true);

		if (command != null)
		{
			label = "Αξων κατά X";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.Y_AXIS, built exactly like the X item.
	 */
	private JMenuItem buildItem12568(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS",
			true);

		if (command != null)
		{
			label = "Αξων κατά Y";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.Z_AXIS, the last item before the separator.
	 */
	private JMenuItem buildItem12569(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS",
			true);

		if (command != null)
		{
			label = "Αξων κατά Z";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.PROJECTION, alone after the separator, with no loadCommands block.
	 */
	private JMenuItem buildItem12570(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy(
			"Plot.Orient.PROJECTION", true);

		if (command != null)
		{
			label = "Προβολή";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the lighting submenu with six items in the order NONE, LIGHT_1 to LIGHT_4, USER,
	 * without separators, each added only when built.
	 */
	private void buildMenu1733(JMenu parentMenu)
	{
		parentMenu.setText("Φωτισμός (h)");
		// The lower-case 'h' matches the (h) in the text.
		parentMenu.setMnemonic('h');

		JMenuItem menuItem = null;

		menuItem = buildItem12571(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12572(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12573(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12574(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12575(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12576(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

	}

	/**
	 * Plot.Light.NONE item. Its label equals slot 0 of this id in loadCommands, and it has no
	 * tooltip.
	 */
	private JMenuItem buildItem12571(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

		if (command != null)
		{
			label = "Κανένα";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_1 item, labelled with the same text as its slots 0 and 5.
	 */
	private JMenuItem buildItem12572(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1",
			true);

		if (command != null)
		{
			label = "Φωτισμός 1";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_2 item.
	 */
	private JMenuItem buildItem12573(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2",
			true);

		if (command != null)
		{
			label = "Φωτισμός 2";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_3 item.
	 */
	private JMenuItem buildItem12574(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3",
			true);

		if (command != null)
		{
			label = "Φωτισμός 3";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_4 item.
	 */
	private JMenuItem buildItem12575(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4",
			true);

		if (command != null)
		{
			label = "Φωτισμός 4";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.USER item, the one light id whose slot 7 in loadCommands is NONE.
	 */
	private JMenuItem buildItem12576(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String label;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);

		if (command != null)
		{
			label = "Χρήστης";
			menuItem = command.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the axes submenu: four 3D axis styles, separator, default view, separator, properties,
	 * separator, second-axis and view items, separator, the nested labels submenu, separator, then
	 * two gridline items. The nested submenu is added unconditionally.
	 */
	private void buildMenu1734(JMenu parentMenu)
	{
		parentMenu.setText("Aξονες (A)");
		// Mnemonic 'A' from the (A) in the text.
		parentMenu.setMnemonic('A');

		JMenuItem menuItem = null;
		// Will hold the nested labels submenu created further down.
		JMenu menu = null;

		menuItem = buildItem12577(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12578(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12579(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12580(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		// Separator after the four axis-style items.
		parentMenu.addSeparator();

		menuItem = buildItem12581(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		// Separator after the default-view item.
		parentMenu.addSeparator();

		menuItem = buildItem12582(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		// Separator after the properties item.
		parentMenu.addSeparator();

		menuItem = buildItem12583(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12584(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12585(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12586(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		// Separator before the nested labels submenu.
		parentMenu.addSeparator();

		// A new JMenu is filled by buildMenu1735 before it is added, so its text is set when it
		// joins this menu.
		menu = new JMenu();
		buildMenu1735(menu);
		parentMenu.add(menu);
		// Separator after the labels submenu, before the gridline items.
		parentMenu.addSeparator();

		menuItem = buildItem12599(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12600(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

	}

	/**
	 * Plot.Axes.NORMAL3D item. The id sits in a local string; the item gets a tooltip and mnemonic
	 * 'N'.
	 */
	private JMenuItem buildItem12577(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.NORMAL3D";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Τυπικό (N)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Τυπικό Στυλ άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('N');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.BOX3D item with a tooltip and mnemonic 'B'.
	 */
	private JMenuItem buildItem12578(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.BOX3D";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Σε Κύβο (B)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Κυβικό στυλ άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('B');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.FRAME3D item. Its tooltip uses the lower-case last word of slot 1 in loadCommands,
	 * not slot 5. Mnemonic 'F'.
	 */
	private JMenuItem buildItem12579(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.FRAME3D";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Περιγεγραμμένο (F)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Περιγεγραμμένο στυλ άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('F');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.NONE3D item with a tooltip and mnemonic 'O'.
	 */
	private JMenuItem buildItem12580(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.NONE3D";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Κανένα (O)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Κανένα στυλ Άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('O');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.SET_DEFAULT_VIEW item. Label and tooltip are the same text, and there is no
	 * mnemonic.
	 */
	private JMenuItem buildItem12581(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.SET_DEFAULT_VIEW";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Δείξε την προεπιλεγμένη προβολή";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Δείξε την προεπιλεγμένη προβολή";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.PROPERTIES has no block in loadCommands. The label ends with an ellipsis and (P),
	 * and the mnemonic is 'P'.
	 */
	private JMenuItem buildItem12582(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.PROPERTIES";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Ιδιότητες... (P)";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Αλλαγή ιδιοτήτων άξονα";
				menuItem.setToolTipText(shortCutTip);
				menuItem.setMnemonic('P');
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.CREATE_SECOND_AXIS item, with identical label and tooltip and no mnemonic.
	 */
	private JMenuItem buildItem12583(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.CREATE_SECOND_AXIS";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Δημιουργία δεύτερου άξονα";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Δημιουργία δεύτερου άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.REMOVE_SECOND_AXIS item, with identical label and tooltip.
	 */
	private JMenuItem buildItem12584(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.REMOVE_SECOND_AXIS";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Αφαίρεση δεύτερου άξονα";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Αφαίρεση δεύτερου άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.VIEW0 item, with identical label and tooltip.
	 */
	private JMenuItem buildItem12585(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.VIEW0";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Μετακίνηση στον πρώτο άξονα";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Μετακίνηση στον πρώτο άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.VIEW1 item, the last before the separator that precedes the labels submenu.
	 */
	private JMenuItem buildItem12586(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.VIEW1";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Μετακίνηση στο δεύτερο άξονα";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Μετακίνηση στο δεύτερο άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Fills the labels submenu in four groups of add, edit and remove: horizontal, vertical, Z and
	 * secondary, with separators between the groups. This submenu sets no mnemonic.
	 */
	private void buildMenu1735(JMenu parentMenu)
	{
		parentMenu.setText("Επιγραφές");

		JMenuItem menuItem = null;

		menuItem = buildItem12587(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12588(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12589(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		// Separator after the horizontal-axis group.
		parentMenu.addSeparator();

		menuItem = buildItem12590(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12591(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12592(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		// Separator after the vertical-axis group.
		parentMenu.addSeparator();

		menuItem = buildItem12593(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12594(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12595(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}
		// Separator after the Z group.
		parentMenu.addSeparator();

		menuItem = buildItem12596(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12597(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

		menuItem = buildItem12598(parentMenu);
		if (menuItem != null)
		{
			parentMenu.add(menuItem);
		}

	}

	/**
	 * Plot.Axes.Labels.ADD0X item. Its tooltip equals slot 1 of this id in loadCommands, and it
	 * sets no mnemonic.
	 */
	private JMenuItem buildItem12587(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		String command = "Plot.Axes.Labels.ADD0X";
		String shortCutTip;
		String label;

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);

		if (commandObj != null)
		{
			label = "Προσθήκη οριζοντίου";
			menuItem = commandObj.createMenuItem(label);

			if (menuItem != null)
			{
				menuItem.addActionListener(commandObj);
				shortCutTip = "Προσθήκη επιγραφής οριζοντίου άξονα";
				menuItem.setToolTipText(shortCutTip);
				commandObj.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}


    /**
     * Plot.Axes.Labels.EDIT0X item; tooltip equal to slot 1, no mnemonic.
     */
    private JMenuItem buildItem12588(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία οριζοντίου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0X item, the end of the horizontal group.
     */
    private JMenuItem buildItem12589(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση οριζοντίου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.ADD0Y item, the start of the vertical group.
     */
    private JMenuItem buildItem12590(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προσθήκη κατακορύφου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT0Y item.
     */
    private JMenuItem buildItem12591(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία κατακορύφου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0Y item, the end of the vertical group.
     */
    private JMenuItem buildItem12592(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση κατακορύφου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.ADD0Z has no block in loadCommands, so its label and tooltip exist only
     * here.
     */
    private JMenuItem buildItem12593(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προσθήκη Z");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT0Z, also without a loadCommands block.
     */
    private JMenuItem buildItem12594(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία Z");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0Z, also without a loadCommands block; the end of the Z group.
     */
    private JMenuItem buildItem12595(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση Z");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.ADD1Y item, the start of the secondary-axis group.
     */
    private JMenuItem buildItem12596(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προσθήκη δευτερεύοντος");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT1Y item.
     */
    private JMenuItem buildItem12597(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE1Y item, the last entry of the labels submenu.
     */
    private JMenuItem buildItem12598(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση δευτερεύοντος");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.DEFAULT_GRIDLINES item, with mnemonic 'G' from the (G) in its label and a tooltip.
     */
    private JMenuItem buildItem12599(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος (G)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                item.setMnemonic('G');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Axes.GRIDLINE_PROPERTIES item, with a label ending in an ellipsis and (G); it is the
     * last entry of the axes submenu.
     */
    private JMenuItem buildItem12600(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... (G)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
                item.setMnemonic('G');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Fills the legend submenu: show, edit, add and remove items, then the nested position
     * submenu, which is added unconditionally.
     */
    private void buildMenu1736(JMenu menu)
    {

        menu.setText("Υπόμνημα (d)");
        // The lower-case 'd' matches the (d) in the text.
        menu.setMnemonic('d');

        Object obj = null;
        obj = null;
        JMenuItem jmi1 = buildItem12601(menu);
        if (jmi1 != null) {
            menu.add(jmi1);
        }

        JMenuItem jmi2 = buildItem12602(menu);
        if (jmi2 != null) {
            menu.add(jmi2);
        }

        JMenuItem jmi3 = buildItem12603(menu);
        if (jmi3 != null) {
            menu.add(jmi3);
        }

        JMenuItem jmi4 = buildItem12604(menu);
        if (jmi4 != null) {
            menu.add(jmi4);
        }

        // A new JMenu is filled by buildMenu1737 and then added as the legend submenu's last
        // entry.
        JMenu jmenu1 = new JMenu();
        buildMenu1737(jmenu1);
        menu.add(jmenu1);
        
    }

    /**
     * Plot.Legend.SHOW item with mnemonic 'S' and no tooltip.
     */
    private JMenuItem buildItem12601(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προβολή Υπομνήματος (S)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setMnemonic('S');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
        return item;
    }

    /**
     * Plot.Legend.EDIT item. The label ends with an ellipsis and (E), and the mnemonic is 'E'.
     */
    private JMenuItem buildItem12602(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία Υπομνήματος... (E)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setMnemonic('E');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
        return item;
    }

    /**
     * Plot.Legend.ADD item, with neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem12603(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προσθήκη Υπομνήματος");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
        return item;
    }

    /**
     * Plot.Legend.REMOVE item, with neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem12604(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση Υπομνήματος");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
        return item;
    }

    /**
     * Fills the position submenu with four items in the order top, bottom, left, right, each added
     * only when built.
     */
    private void buildMenu1737(JMenu menu)
    {

        menu.setText("Θέση (P)");
        menu.setMnemonic('P');

        Object obj = null;
        obj = null;
        JMenuItem jmi1 = buildItem12605(menu);
        if (jmi1 != null) {
            menu.add(jmi1);
        }

        JMenuItem jmi2 = buildItem12606(menu);
        if (jmi2 != null) {
            menu.add(jmi2);
        }

        JMenuItem jmi3 = buildItem12607(menu);
        if (jmi3 != null) {
            menu.add(jmi3);
        }

        JMenuItem jmi4 = buildItem12608(menu);
        if (jmi4 != null) {
            menu.add(jmi4);
        }

        
    }

    /**
     * Plot.Legend.LegendPosition._TOP item, with a short tooltip and mnemonic 'T'.
     */
    private JMenuItem buildItem12605(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Άνω  (T)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Άνω");
                item.setMnemonic('T');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Plot.Legend.LegendPosition._BOTTOM item with mnemonic 'B'.
     */
    private JMenuItem buildItem12606(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Κάτω (B)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Κάτω");
                item.setMnemonic('B');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }


    /**
     * Plot.Legend.LegendPosition._LEFT item with lower-case mnemonic 'f', matching the (f) at the
     * end of its label.
     */
    private JMenuItem buildItem12607(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac (f)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac");
                menuItem.setMnemonic('f');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plot.Legend.LegendPosition._RIGHT item with mnemonic 'R', the last position entry.
     */
    private JMenuItem buildItem12608(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0394\u03b5\u03be\u03b9\u03ac (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03b5\u03be\u03b9\u03ac");
                menuItem.setMnemonic('R');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the title submenu: three title items, a separator and three caption items.
     */
    private void buildMenu1738(JMenu argMenu) {
        argMenu.setText("\u03a4\u03af\u03c4\u03bb\u03bf\u03c2 (T)");
        argMenu.setMnemonic('T');
        JMenuItem menuItem = null;
        JMenuItem menuItem2 = null;
        // Two locals hold builder results only until their null checks; the first item uses
        // menuItem2 and the rest share menuItem.
        menuItem2 = this.buildItem12609(argMenu);
        if (menuItem2 != null) {
            argMenu.add(menuItem2);
        }

        menuItem = this.buildItem12610(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12611(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        // The separator is always added, splitting the title items from the caption items.
        argMenu.addSeparator();
        menuItem = this.buildItem12612(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12613(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12614(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

    }

    /**
     * Plot.Title.ADDTITLE item with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem12609(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.Title.EDITTITLE item with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem12610(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.Title.REMOVETITLE item, the last before the separator.
     */
    private JMenuItem buildItem12611(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.Title.ADDCAPTION item, the first after the separator.
     */
    private JMenuItem buildItem12612(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03b5\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.Title.EDITCAPTION item.
     */
    private JMenuItem buildItem12613(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.Title.REMOVECAPTION item, the last entry of the title submenu.
     */
    private JMenuItem buildItem12614(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.SCALING item for the top-level menu, with a tooltip and mnemonic 'N'. This id is
     * separate from the two Plot.Scaling ids configured in loadCommands.
     */
    private JMenuItem buildItem12615(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03cc (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03bf\u03cd");
                menuItem.setMnemonic('N');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the transform-mode submenu with six items and no separators: probe, rotate, translate,
     * zoom in, zoom out, click and drag.
     */
    private void buildMenu1739(JMenu argMenu) {
        argMenu.setText("\u03a7\u03b5\u03b9\u03c1\u03b9\u03c3\u03c4\u03ae\u03c2 (M)");
        argMenu.setMnemonic('M');
        JMenuItem menuItem = null;
        JMenuItem menuItem2 = null;
        menuItem2 = this.buildItem12616(argMenu);
        if (menuItem2 != null) {
            argMenu.add(menuItem2);
        }

        menuItem = this.buildItem12617(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12618(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12619(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12620(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12621(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

    }

    /**
     * Plot.Transform.MODE_PPROBE item with mnemonic 'P' and a tooltip.
     */
    private JMenuItem buildItem12616(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5 (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5");
                menuItem.setMnemonic('P');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plot.Transform.MODE_ROTATE item with mnemonic 'R'.
     */
    private JMenuItem buildItem12617(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                menuItem.setMnemonic('R');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plot.Transform.MODE_TRANSLATE item with lower-case mnemonic 'a'.
     */
    private JMenuItem buildItem12618(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03c4\u03cc\u03c0\u03b9\u03c3\u03b7 (a)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03c4\u03c1\u03bf\u03c0\u03ae \u03b1\u03be\u03cc\u03bd\u03c9\u03bd \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2");
                menuItem.setMnemonic('a');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plot.Transform.MODE_SCALE_ZOOM_IN item. Plain label and tooltip, no mnemonic.
     */
    private JMenuItem buildItem12619(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom in");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plot.Transform.MODE_SCALE_ZOOM_OUT item, also without a mnemonic.
     */
    private JMenuItem buildItem12620(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plot.Transform.MODE_CLICK_AND_DRAG item with mnemonic 'C', the last transform entry.
     */
    private JMenuItem buildItem12621(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 \u03b1\u03c0\u03cc \u03c0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7");
                menuItem.setMnemonic('C');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the probe submenu in the order none, cursor, near line, near datum. This differs from
     * the block order in loadCommands, which only sets resources.
     */
    private void buildMenu1740(JMenu argMenu) {
        argMenu.setText("\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2 \u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7\u03c2 (P)");
        argMenu.setMnemonic('P');
        JMenuItem menuItem = null;
        JMenuItem menuItem2 = null;
        menuItem2 = this.buildItem12622(argMenu);
        if (menuItem2 != null) {
            argMenu.add(menuItem2);
        }

        menuItem = this.buildItem12623(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12624(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12625(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

    }

    /**
     * Plot.Probe.PROBE_NONE item with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem12622(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.Probe.PROBE_CURSOR item with a tooltip.
     */
    private JMenuItem buildItem12623(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0398\u03ad\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf\u03c0\u03bf\u03b8\u03ad\u03c4\u03b7\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1 \u03c3\u03b5 \u03c3\u03c5\u03bd\u03c4\u03b5\u03c4\u03b1\u03b3\u03bc\u03ad\u03bd\u03b5\u03c2 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.Probe.PROBE_NEARLINE item, third in the submenu.
     */
    private JMenuItem buildItem12624(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf \u03c0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03b5\u03c0\u03af \u03c4\u03b7\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Plot.Probe.PROBE_NEARDATUM item, the last probe entry.
     */
    private JMenuItem buildItem12625(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03bf");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf \u03b5\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03bf\u03c1\u03b9\u03b6\u03cc\u03bc\u03b5\u03bd\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b4\u03bf\u03bc\u03ae \u03c4\u03bf\u03c5 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }


/**
 * Fills the animation submenu: play and stop, separator, next frame, separator, forward, backward
 * and oscillate, separator, single and continuous, separator, faster and slower. Separators are
 * always added, and no mnemonic is set on this submenu.
 */
private void buildMenu1741(JMenu menu) {
        menu.setText("Κίνηση");
        JMenuItem menuItem = null;
        // Play
        menuItem = buildItem12626(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // Stop
        menuItem = buildItem12627(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator after play and stop.
        menu.addSeparator();

        // Next Frame
        menuItem = buildItem12628(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator around the next-frame item.
        menu.addSeparator();
        
        // Forward
        menuItem = buildItem12629(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Backward
        menuItem = buildItem12630(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
       
        // Oscillate
        menuItem = buildItem12631(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator after the three direction items.
        menu.addSeparator();
        
        // Single
        menuItem = buildItem12632(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // Continuous
        menuItem = buildItem12633(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator after the two repeat items.
        menu.addSeparator();
        
        // Speed up
        menuItem = buildItem12634(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Slow Down
        menuItem = buildItem12635(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds and returns the 'Play' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Play' menu item
     */
    private JMenuItem buildItem12626(JMenu menu) {
        // Looks up Plot.Animation.PLAY, which has no block in loadCommands. Returns null if the
        // proxy or the item is missing, and the caller then skips the entry.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Παίξε (l)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εκκίνηση/Επανεκκίνηση της κίνησης");
                // Lower-case 'l' matches the (l) in the label and binds the same key as 'L'.
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds and returns the 'Stop' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Stop' menu item
     */
    private JMenuItem buildItem12627(JMenu menu) {
        // Plot.Animation.STOP lookup; the item gets a tooltip and lower-case mnemonic 't'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Στάση (t)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Στάση/παύση της κίνησης");
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Next Frame' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Next Frame' menu item
     */
    private JMenuItem buildItem12628(JMenu menu) {
        // Plot.Animation.NEXTFRAME, the one frame-step id loadCommands configures that this
        // submenu uses. No mnemonic is set.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem("Επόμενο Καρρέ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Επόμενο καρρέ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Forward' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Forward' menu item
     */
    private JMenuItem buildItem12629(JMenu menu) {
        // Plot.Animation.FORWARD lookup with mnemonic 'F'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Eμπρός (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Παίξε την κίνηση προς τα εμπρός");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Backward' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Backward' menu item
     */
    private JMenuItem buildItem12630(JMenu menu) {
        // Plot.Animation.BACKWARD lookup with mnemonic 'B'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ανάποδα (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Παίξε την κίνηση προς τα πίσω");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Oscillate' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Oscillate' menu item
     */
    private JMenuItem buildItem12631(JMenu menu) {
        // Plot.Animation.OSCILLATE lookup with mnemonic 'O'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ταλάντωση (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Η κίνηση παίζει και προς τις δύο κατευθύνσεις");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Single' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Single' menu item
     */
    private JMenuItem buildItem12632(JMenu menu) {
        // Plot.Animation.SINGLE lookup with mnemonic 'S'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μονός (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μονός Κύκλος");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Continuous' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Continuous' menu item
     */
    private JMenuItem buildItem12633(JMenu menu) {
        // Plot.Animation.CONTINUOUS lookup with mnemonic 'C'.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Συνεχής (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Συνεχής Κύκλος");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds and returns the 'Faster' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Faster' menu item
     */
    private JMenuItem buildItem12634(JMenu menu) {
        // Plot.Animation.FASTER lookup with mnemonic 'I' from the (I) at the end of the label.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            menuItem = command.createMenuItem("Αύξησε τα Καρέ ανά δευτερόλεπτο (FPS) (I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Επιτάχυνση κίνησης");
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Builds and returns the 'Slower' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Slower' menu item
     */
    private JMenuItem buildItem12635(JMenu menu) {
        // Plot.Animation.SLOWER lookup with mnemonic 'D'; the last animation entry.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μείωσε τα Καρέ ανά δευτερόλεπτο (FPS) (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eπιβράδυνση κίνησης");
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the export submenu with twelve items and no separators: seven Plot2D.Export ids, then
     * five Plot3D.Export ids, each added only when built.
     */
    private void buildMenu1742(JMenu m) {
        m.setText("Εξαγωγή (E)");
        // Mnemonic 'E' from the (E) in the text.
        m.setMnemonic('E');
        JMenuItem menuItem = null;

        // Bitmap
        menuItem = buildItem12636(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // PNG
        menuItem = buildItem12637(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // GIF
        menuItem = buildItem12638(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // JPEG
        menuItem = buildItem12639(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // EPS
        menuItem = buildItem12640(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // PDF
        menuItem = buildItem12641(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // Windows Metafile
        menuItem = buildItem12642(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // X3D
        menuItem = buildItem12643(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // X3DG
        menuItem = buildItem12644(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // COLLADA
        menuItem = buildItem12645(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // POV
        menuItem = buildItem12646(m);
        if (menuItem != null) {
            m.add(menuItem);
        }

        // DXF
        menuItem = buildItem12647(m);
        if (menuItem != null) {
            m.add(menuItem);
        }
    }

    /**
     * Builds the 'Bitmap' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Bitmap' menu item
     */
    private JMenuItem buildItem12636(JMenu menu) {
        // Plot2D.Export.BMP lookup, with no tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Bitmap");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The accelerator comes from KeyStroke.getKeyStroke with a tilde followed by the
                // format's letter; the same form is used by every export item that sets one.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~B"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'PNG' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'PNG' menu item
     */
    private JMenuItem buildItem12637(JMenu menu) {
        // Plot2D.Export.PNG lookup, with a tooltip and an accelerator string ending in P.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Φορητά Γραφικά Δικτύου (PNG)");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~P"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'GIF' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'GIF' menu item
     */
    private JMenuItem buildItem12638(JMenu menu) {
        // Plot2D.Export.GIF lookup, with a tooltip and an accelerator string ending in G.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μορφή GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μορφή Ανταλλαγής Γραφικών");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~G"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'JPEG' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'JPEG' menu item
     */
    private JMenuItem buildItem12639(JMenu menu) {
        // Plot2D.Export.JPEG lookup, with an accelerator and no tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μορφή JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~J"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'EPS' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'EPS' menu item
     */
    private JMenuItem buildItem12640(JMenu menu) {
        // Plot2D.Export.EPS lookup, with an accelerator and no tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ενθυλακωμένο Postscript");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~E"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'PDF' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'PDF' menu item
     */
    private JMenuItem buildItem12641(JMenu menu) {
        // Plot2D.Export.PDF lookup; the tooltip spells out the format name.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μορφοποίηση Φορητού Εγγράφου (PDF)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Portable Document Format");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~F"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the 'WMF' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'WMF' menu item
     */
    private JMenuItem buildItem12642(JMenu menu) {
        // Plot2D.Export.WMF lookup, the last of the Plot2D ids.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μετα-αρχείο Windows");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Windows Metafile");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~W"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the '3D X3D' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'X3D' menu item
     */
    private JMenuItem buildItem12643(JMenu menu) {
        // Plot3D.Export.X3D lookup, the first of the Plot3D ids.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("Eπεκτάσιμο 3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Extensible 3D");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~X"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the '3D X3DG' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'X3DG' menu item
     */
    private JMenuItem buildItem12644(JMenu menu) {
        // Plot3D.Export.X3DG lookup, with neither tooltip nor accelerator.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("Γεωμετρία X3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the '3D Collada' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'Collada' menu item
     */
    private JMenuItem buildItem12645(JMenu menu) {
        // Plot3D.Export.COLLADA lookup, with an accelerator string ending in D.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~D"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Builds the '3D POV' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The '3D POV' menu item
     */
    private JMenuItem buildItem12646(JMenu menu) {
        // Plot3D.Export.POV lookup, with neither tooltip nor accelerator.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("Εμμονή Όρασης (Persistence of Vision)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the '3D DXF' menu item.
     * 
     * @param menu
     *            The parent menu
     * @return The 'DXF' menu item
     */
    private JMenuItem buildItem12647(JMenu menu) {
        // Plot3D.Export.DXF lookup, with a tooltip and no accelerator; the last entry of the
        // export submenu.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μορφή Αντάλ.Σχεδίων (DXF)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Drawing Exchange Format");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
