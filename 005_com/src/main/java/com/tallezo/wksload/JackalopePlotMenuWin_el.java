package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * JackalopePlotMenuWin_el sets menu resources for the plot command set and registers the
 * PlotCommand proxy. It holds no fields. Every call to loadCommands starts over with a new local
 * map and a new proxy.
 */
public class JackalopePlotMenuWin_el implements WmiMenuBuilder {

    /**
     * Does all its work in one pass, with no guard against being called again. A second call
     * constructs and registers another PlotCommand proxy and writes the same resource arrays
     * again. The result is true whatever the individual lookups find.
     */
    @Override
    public boolean loadCommands() {
        // The progress text names this file as a literal string, so renaming the class does not
        // change what is reported here.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_el.java");
        // Every block below reuses this one variable. Each block assigns it before reading it, and
        // a new block must do the same, or it would act on the previous block's command.
        WmiCommand command;
                // A raw HashMap, created empty on every call. Nothing in this method puts entries
                // into it, so each commands.get below returns null, and the cast to WmiCommand
                // cannot throw.
                HashMap commands = new HashMap();
                // Auto-registration is off from here until the reset just before the return, and
                // that window includes the WmiCommandProxy constructed next. No try/finally wraps
                // the body, so an exception thrown in between leaves the setting false.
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
                // Every setResources call in this file passes exactly 13 slots, and a value's
                // meaning comes from its position. Keep the length and order when adding or
                // removing values. The PlotCommand proxy sets only slot 9, to "default", and slot
                // 9 holds "default" in every array in this file.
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
                // Registered by an explicit call because auto-registration is off at this point.
                // This is the only registerCommand call in the method that no flag guards.
                WmiCommand.registerCommand(command);
                // Every block from here on repeats one pattern. It tries the local map, then falls
                // back to WmiCommand.getCommandProxy under the same name. It writes the resources
                // if either source gave a command, and registers the command only when it came
                // from the map. Names such as axesNormal_command are only local labels. The string
                // passed to get and to getCommandProxy is what ties a block to a command, and the
                // two strings in a block must match.
                command = (WmiCommand) commands.get("Plot.Axes.NORMAL");
                // Starts true and is cleared only on the fallback path, so it records where the
                // command came from, not whether one was found.
                boolean axesNormal_command = true;
                if (command == null) {
                    axesNormal_command = false;
                    command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
                }
                // A name that neither the map nor getCommandProxy resolves is skipped silently,
                // with no resources and no registration, and the method goes on to the next block.
                if (command != null) {
                // Worked layout for this entry: slot 0 "Τυπικό (~N)", slots 1 and 5 "Τυπικό Στυλ
                // άξονα", slot 2 "p2axnorm", slot 7 "WRITE", slot 9 "default", and every other
                // slot null. Plot.Axes.NORMAL3D below carries the same values except slot 2, which
                // is "p3axnorm".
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
                    // setResources above runs on either path, but registration happens only for a
                    // command taken from the map. A proxy returned by getCommandProxy gets its
                    // resources set and is not registered here.
                    if (axesNormal_command) {
                        WmiCommand.registerCommand(command);
                    }
                }
                // Same label and texts as Plot.Axes.BOX3D further down. Only slot 2 differs,
                // "p2axbox" here and "p3axbox" there, so a wording change belongs in both arrays.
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
                // Paired with Plot.Axes.FRAME3D. The strings are identical apart from slot 2,
                // which is "p2axfrme" here and "p3axfrme" there.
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
                // Paired with Plot.Axes.NONE3D, which differs only in slot 2 ("p3axnone" there,
                // "p2axnone" here). Across the four 2-D axis styles the letters after ~ are N, B,
                // F and O, one per entry.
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
                // 3-D twin of Plot.Axes.BOX above. The arrays match in every slot except slot 2.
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
                // 3-D twin of Plot.Axes.FRAME, with the same strings and slot 2 set to "p3axfrme".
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
                // 3-D twin of Plot.Axes.NONE, with the same strings and slot 2 set to "p3axnone".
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
                // 3-D twin of Plot.Axes.NORMAL, placed last of the four 3-D blocks. Slot 2 is
                // "p3axnorm".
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
                // Only slot 9 is set for Plot.Axes.MODE. The other twelve slots are null, so this
                // file gives the entry no label or text.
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
                // First of the drawing styles. Slot 2 pairs it with Plot.Style.SURFACE ("p2patch"
                // here, "p3patch" there). The label has no ~ marker, unlike LINE and POINT further
                // on.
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
                // Slot 2 "p2ptchng" matches Plot.Style.SURFACENOGRID's "p3ptchng", in the same way
                // PATCH matches SURFACE. Slots 1 and 5 differ only in capitalisation.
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
                // Counterpart of Plot.Style.PATCH by slot 2 ("p3patch"). Slots 0, 1 and 5 hold
                // separate strings, with slot 5 capitalised.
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
                // Counterpart of PATCHNOGRID, with slot 2 "p3ptchng" and the same text in slots 1
                // and 5.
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
                // The only style whose slot 2 is "p3ptcont". No other block in this file shares
                // it.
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
                // Slot 2 is "p2line". The label carries ~L, making it one of only two style labels
                // with a marker.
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
                // Slot 2 is "p2point". The label marker ~O also appears on the Plot.Axes.NONE
                // label, which belongs to a different group.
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
                // Grid styles leave slots 1 and 2 null and set only the label (~R) and slot 5.
                // Slot 7 is "WRITE", as for the drawing styles.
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
                // Same shape as RECTANGULAR: label with ~T, text in slot 5, slots 1 and 2 null.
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
                // Five line-style entries follow, all with slots 1 and 2 null. Their label markers
                // are S, a, o, h and D, and the lowercase letters stand as written.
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
                // Marker ~a, a lowercase letter, also used by the Plot.Transform.MODE_TRANSLATE
                // label further down.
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
                // Marker ~o in lowercase, distinct from the uppercase ~O used by Plot.Axes.NONE
                // and Plot.Style.POINT.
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
                // Same shape as the other line styles: label with ~h, text in slot 5, "WRITE" in
                // slot 7, slots 1 and 2 null.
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
                // Line-style default with marker ~D. Plot.Symbol.DEFAULT uses the same label word
                // with ~F instead.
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
                // Six symbol entries follow, with slots 1 and 2 null and markers B, C, R, M, P and
                // F, one per entry.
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
                // Same shape as Plot.Symbol.BOX, with marker ~C.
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
                // Marker ~R. Plot.Gridstyle.RECTANGULAR uses ~R as well, within its own group.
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
                // Same shape as the other symbols, with marker ~M.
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
                // Marker ~P, which Plot.Transform.MODE_PPROBE also uses in its label.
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
                // Shares its label word with Plot.Linestyle.DEFAULT but uses ~F, not ~D.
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
                // Scaling entries leave slot 7 null, where most entries in this file put "WRITE".
                // Slots 1 and 2 are null too.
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
                // Same shape as CONSTRAINED: slot 7 null, marker ~U, text in slot 5.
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
                // The frame steps put "READ" in slot 7 and leave slot 5 null. Slot 2 for this
                // entry is "animforw".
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
                // As FIRSTFRAME, with slot 2 "animback" and "READ" in slot 7.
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
                // Same shape as the other frame steps, with slot 2 "animnext" and "READ" in slot
                // 7.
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
                // Same shape as the other frame steps, with slot 2 "animprev" and "READ" in slot
                // 7.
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
                // Unlike the four frame steps above, this entry puts "WRITE" in slot 7. Slot 2 is
                // "animrate", and the label marker ~F is one Plot.Axes.FRAME also uses.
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
                // Title and caption entries leave slot 2 null and put the same text in slots 0, 1
                // and 5, so a wording change takes three edits per array.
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
                // Same shape as ADDTITLE, with one text repeated in slots 0, 1 and 5 and slot 2
                // null.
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
                // Same shape as ADDTITLE, with one text repeated in slots 0, 1 and 5 and slot 2
                // null.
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
                // Caption commands use the Plot.Title prefix. Here slot 1 writes its second word
                // in lower case, while slots 0 and 5 capitalise it.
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
                // Same text in slots 0, 1 and 5, and slot 2 null, as for the title entries.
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
                // Same text in slots 0, 1 and 5, and slot 2 null, as for the title entries.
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
                // The four legend positions set only slot 9. Their names begin with an underscore
                // (_TOP, _BOTTOM, _LEFT, _RIGHT), and both lookups must spell them that way.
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
                // Same shape as _TOP: every slot null except slot 9.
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
                // Same shape as _TOP: every slot null except slot 9.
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
                // Same shape as _TOP: every slot null except slot 9.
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
                // The view entries VIEW0, VIEW1, REMOVE_SECOND_AXIS and CREATE_SECOND_AXIS also
                // set slot 9 only.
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
                // Slot 9 only, as for VIEW0.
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
                // Slot 9 only, as for VIEW0.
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
                // Slot 9 only, as for VIEW0.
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
                // Light entries set slots 0 and 5, with "WRITE" in slot 7. In this entry the texts
                // in slots 0 and 5 differ.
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
                // LIGHT_1 to LIGHT_4 put the same text in slots 0 and 5, numbered 1 to 4 to match
                // the name.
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
                // Same shape as LIGHT_1, numbered 2.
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
                // Same shape as LIGHT_1, numbered 3.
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
                // Same shape as LIGHT_1, numbered 4.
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
                // The only entry in this file with "NONE" in slot 7. Slot 5 is null, unlike the
                // other light entries.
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
                // Orientation defaults set slots 0 and 5, with "WRITE" in slot 7. This is the only
                // one whose two texts differ.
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
                // Slots 0 and 5 carry the same text.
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
                // Slots 0 and 5 carry the same text, as for DEFAULT_ROTATION.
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
                // Slots 0 and 5 carry the same text, as for DEFAULT_ROTATION.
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
                // Sets slot 9 only, like the legend and view entries.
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
                // Axis label entries come in three sets, 0X, 0Y and 1Y, each with ADD, EDIT and
                // REMOVE. Slot 1 names the axis, while slot 5 holds one generic text per action,
                // shared by all three sets.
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
                // Slot 5 is the same text as in EDIT0Y and EDIT1Y.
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
                // Slot 5 is the same text as in REMOVE0Y and REMOVE1Y.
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
                // Slot 5 is the same text as in ADD0X. Only slots 0 and 1 name this axis.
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
                // Slot 5 is shared with EDIT0X. Slots 0 and 1 name this axis.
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
                // Slot 5 is shared with REMOVE0X. Slots 0 and 1 name this axis.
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
                // Third ADD entry, with slot 5 shared with ADD0X and ADD0Y.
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
                // Third EDIT entry, with slot 5 shared with EDIT0X and EDIT0Y.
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
                // Third REMOVE entry, with slot 5 shared with REMOVE0X and REMOVE0Y.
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
                // Transform modes leave slot 5 null and put "WRITE" in slot 7. The command string
                // is MODE_PPROBE while the flag is named transformProbe_command; only the string
                // ties this block to its command.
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
                // Slot 2 is "rotate" and the label marker is ~R.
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
                // Slot 2 is "translate" and the label marker is ~a.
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
                // Slot 2 is "scale_plus", the same value MODE_SCALE_ZOOM_IN sets below.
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
                // Shares slot 2 "scale_plus" with MODE_SCALE. Slots 0 and 1 hold the same text,
                // with no ~ marker.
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
                // Counterpart of ZOOM_IN, with slot 2 "scale_minus" and no ~ marker.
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
                // Slot 2 is "clickonplot" and the label marker is ~C.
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
                // Probe entries follow the transform shape: slot 5 null, "WRITE" in slot 7, and
                // one slot 2 name per entry, here "FreeCursor".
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
                // Same shape as PROBE_NONE, with slot 2 "ExtendedFreeCursor".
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
                // Same shape as PROBE_NONE, with slot 2 "ExtendedSnapDataCursor".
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
                // Same shape as PROBE_NONE, with slot 2 "ExtendedSnapCursor".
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
                // Uses the Plot.Axes prefix but comes last, after the probe entries. Slots 0, 1
                // and 5 share one text, and slot 2 is "defaxes".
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
                // Must stay after the last block, so that every block above runs with
                // auto-registration off. A block added below this line would run with it on.
                WmiCommand.setAutoRegister(true);
                // Returned unconditionally, even when some names resolved to nothing and their
                // blocks were skipped.
                return true;
    }
}
