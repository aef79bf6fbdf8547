/*
 * Registers the text resources for a fixed set of plot commands and builds the Swing Plot menu
 * whose items fire those commands. loadCommands switches off WmiCommand's auto-registration and
 * registers one WmiCommandProxy for the plot controller class. For each named command it then
 * obtains a proxy and gives it a 13-slot resource array, and it switches auto-registration back on
 * at the end. buildMenu fills the caller's JMenu through buildPlotMenu, which nests submenus that
 * each have their own private builder. Every leaf item comes from a helper that looks up a proxy
 * by its dotted name, lets the proxy create the JMenuItem, and wires the proxy as the item's
 * action listener. When a proxy or an item comes back null, that entry is left out, so the
 * finished menu holds only the commands that resolved.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Declares no fields; it works only through WmiCommand's static methods and the JMenu objects
 * passed in. The dotted command names in loadCommands appear again in the item builders further
 * down, so renaming a command means editing both places.
 */
public class PlotMenuWin_en implements WmiMenuBuilder {



    /**
     * Returns true whenever it reaches the end. No block reports failure: a name whose proxy
     * lookup yields null is skipped by that block's null check, and the method carries on to the
     * next one.
     */
    @Override
    public boolean loadCommands() {
        // Reports entry through the worksheet's progress hook with a fixed message, before any
        // command is created or looked up.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_en.java");

        // Reused by every block below. Each block assigns it before reading it, so a null left by
        // one block never reaches the next.
        WmiCommand command = null;
        // Starts empty. A name found here is treated as a command that still needs registerCommand
        // after its resources are set; a name it lacks is fetched with WmiCommand.getCommandProxy
        // instead.
        HashMap cmds = new HashMap(); // for registered commands
        // Set back to true at the top of each block, so one block's outcome cannot affect the next
        // block's choice to register.
        boolean needsRegistration = true;
        // Auto-registration stays off for the whole body. The matching setAutoRegister(true) is
        // the last call before the return, so the two calls must stay paired if blocks are added
        // or the method gains another exit.
        WmiCommand.setAutoRegister(false);







        // Builds the proxy from the plot controller's class name, written as a string, so this
        // file holds no compile-time reference to that class. The remaining constructor arguments
        // are fixed literals, one of them a resource bundle path.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand","","default",0,false,false,1,0,"com.tallezo.mathdoc.controller.plot.resources.Plot",null,true);
        // Only slot 9 is filled, with "default", which is the same value every resource array in
        // this method puts there. The other twelve slots are null.
        command.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
        // Registered by an explicit call, because auto-registration was switched off just above
        // and this proxy was created here rather than fetched.
        WmiCommand.registerCommand(command);

        // Every block below uses the same four steps: assume the command needs registering, look
        // it up in cmds, fall back to getCommandProxy and clear the flag, then set resources and
        // register only if the flag is still true.
        needsRegistration = true;
        // HashMap.get returns null for an absent key, and casting null to WmiCommand does not
        // throw, so a miss simply drops into the branch below.
        command = (WmiCommand)cmds.get("Plot.Axes.NORMAL");
        if (command == null) {
            // Cleared because a proxy obtained by name from WmiCommand is not passed to
            // registerCommand again in this method.
            needsRegistration = false;
            // Fetched by the same dotted name that the item builders later pass to the
            // two-argument getCommandProxy(name, true).
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // Skips the command when neither source supplied a proxy. No resources are set and nothing
        // is registered for it.
        if (command != null) {

            // Slot 0 is the label with a tilde before its mnemonic letter (N here). Slot 1 holds
            // the lower-case text, slot 5 the capitalised variant, slot 7 "WRITE" and slot 9
            // "default". Slot 2 differs from the NORMAL3D entry further down, while every text
            // slot is the same.
            command.setResources(new String[]{"~Normal","Axis style normal","p2axnorm",null,null,"Axis style Normal",null,"WRITE",null,"default",null,null,null});

            // True only when the command came out of cmds; proxies fetched from WmiCommand skip
            // this call.
            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.BOX");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if (command != null) {

            // Slot 0 "~Boxed" marks B, which is also the mnemonic that buildAxesBox3DItem sets for
            // its "Boxed" item. Slot 2 differs from the BOX3D entry below, while every text slot
            // matches it word for word.
            command.setResources(new String[]{"~Boxed","Axis style box","p2axbox",null,null,"Axis style Box",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.FRAME");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if (command != null) {

            // Same layout as the boxed entry: label "~Framed" with the tilde before F, the tooltip
            // text in slot 1 and a capitalised form in slot 5, "WRITE" in slot 7 and "default" in
            // slot 9.
            command.setResources(new String[]{"~Framed","Axis style framed","p2axfrme",null,null,"Axis style Framed",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.NONE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if (command != null) {

            // The tilde sits after the N, so the marked letter is the o at index 1 of the
            // displayed "None". buildAxesNone3DItem also sets 'o', and N is already used by the
            // Normal item in the Axes menu.
            command.setResources(new String[]{"N~one","Axis style none","p2axnone",null,null,"Axis style None",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.BOX3D");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if (command != null) {

            // Repeats the BOX texts exactly except for slot 2. This is the name the Axes menu
            // uses, because buildAxesBox3DItem looks up Plot.Axes.BOX3D.
            command.setResources(new String[]{"~Boxed","Axis style box","p3axbox",null,null,"Axis style Box",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.FRAME3D");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if (command != null) {

            // Backs the Framed item built by buildAxesFrame3DItem. That builder's label, tooltip
            // "Axis style framed" and mnemonic F match slots 0 and 1 here.
            command.setResources(new String[]{"~Framed","Axis style framed","p3axfrme",null,null,"Axis style Framed",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.NONE3D");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if (command != null) {

            // Backs the None item of the Axes menu. Slot 5 "Axis style None" is the only text that
            // differs from slot 1, and only by the capital N.
            command.setResources(new String[]{"N~one","Axis style none","p3axnone",null,null,"Axis style None",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.NORMAL3D");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if (command != null) {

            // Backs the first entry of the Axes menu. Slot 1 "Axis style normal" is also the
            // tooltip that buildAxesNormal3DItem sets in code.
            command.setResources(new String[]{"~Normal","Axis style normal","p3axnorm",null,null,"Axis style Normal",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.MODE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if (command != null) {

            // Like the plot controller proxy at the top, only slot 9 is filled, so this name
            // receives no label, tooltip or slot 7 value from this method.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Style.PATCH");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if (command != null) {

            // Slot 0 has no tilde, which matches buildStylePatchItem setting no mnemonic. Its
            // tooltip "Plot style polygon with outline" is slot 1 here, repeated in code.
            command.setResources(new String[]{"Polygon with Outline","Plot style polygon with outline","p2patch",null,null,"Plot style Polygon with Outline",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Style.PATCHNOGRID");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if (command != null) {

            // The label "Polygon" is the PATCH label without " with Outline", and slots 1 and 5
            // are shortened the same way. Slot 2 holds its own string.
            command.setResources(new String[]{"Polygon","Plot style polygon","p2ptchng",null,null,"Plot style Polygon",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Style.SURFACE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if (command != null) {

            // "Surface with Line" is the label of the fifth style item. Slot 5 repeats slot 1 with
            // capitals, as in the other style entries.
            command.setResources(new String[]{"Surface with Line","Plot style surface with line","p3patch",null,null,"Plot style Surface with Line",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Style.SURFACENOGRID");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if (command != null) {

            // Plain "Surface" pairs with the entry above, the same way PATCHNOGRID pairs with
            // PATCH: the label drops the " with Line" suffix and every other text follows.
            command.setResources(new String[]{"Surface","Plot style surface","p3ptchng",null,null,"Plot style Surface",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Style.SURFACECONTOUR");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if (command != null) {

            // Last of the surface variants. buildStyleSurfaceContourItem uses this slot 1 text,
            // "Plot style surface with contour", as its tooltip.
            command.setResources(new String[]{"Surface with Contour","Plot style surface with contour","p3ptcont",null,null,"Plot style Surface with Contour",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Style.LINE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if (command != null) {

            // "~Line" marks L at index 0, which is the mnemonic buildStyleLineItem sets. Slot 7 is
            // "WRITE", as for every style entry.
            command.setResources(new String[]{"~Line","Plot style line","p2line",null,null,"Plot style Line",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Style.POINT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if (command != null) {

            // "P~oint" marks the o at index 1 rather than P. In the Style menu, P goes to the
            // Point and Line item, and buildStylePointItem sets 'o' to match.
            command.setResources(new String[]{"P~oint","Plot style point","p2point",null,null,"Plot style Point",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Gridstyle.RECTANGULAR");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if (command != null) {

            // Slots 1 and 2 are null, so this entry supplies no tooltip text.
            // buildGridRectangularItem sets none either, only the label "Rectangular" and mnemonic
            // R.
            command.setResources(new String[]{"~Rectangular",null,null,null,null,"Gridstyle Rectangular",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Gridstyle.TRIANGULAR");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if (command != null) {

            // Mirrors the rectangular entry: label "~Triangular" with T marked, slot 5 "Gridstyle
            // Triangular", and no slot 1 or slot 2 text.
            command.setResources(new String[]{"~Triangular",null,null,null,null,"Gridstyle Triangular",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Linestyle.SOLID");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if (command != null) {

            // Line-style entries fill only slots 0, 5, 7 and 9. "~Solid" marks S, as
            // buildLineSolidItem does.
            command.setResources(new String[]{"~Solid",null,null,null,null,"Linestyle Solid",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Linestyle.DASH");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if (command != null) {

            // "D~ash" marks the a at index 1, because D belongs to the Default item in the Line
            // menu. buildLineDashItem sets 'a'.
            command.setResources(new String[]{"D~ash",null,null,null,null,"Linestyle Dash",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Linestyle.DOT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if (command != null) {

            // "D~ot" marks the o at index 1 for the same clash with Default's D. buildLineDotItem
            // sets 'o'.
            command.setResources(new String[]{"D~ot",null,null,null,null,"Linestyle Dot",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Linestyle.DASHDOT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if (command != null) {

            // "Das~h Dot" marks h, at index 3 of "Dash Dot" once the tilde is removed, avoiding D
            // and a, which are taken. buildLineDashDotItem sets 'h'.
            command.setResources(new String[]{"Das~h Dot",null,null,null,null,"Linestyle Dash Dot",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Linestyle.DEFAULT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if (command != null) {

            // "~Default" marks D. This is the entry whose letter pushes the Dash, Dot and Dash Dot
            // items onto later letters.
            command.setResources(new String[]{"~Default",null,null,null,null,"Linestyle Default",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Symbol.BOX");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if (command != null) {

            // Symbol entries, like line styles, leave slots 1 and 2 null. "~Box" marks B, as
            // buildSymbolBoxItem sets.
            command.setResources(new String[]{"~Box",null,null,null,null,"Symbol Box",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Symbol.CIRCLE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if (command != null) {

            // "~Circle" marks C at index 0; slot 5 "Symbol Circle" follows the "Symbol <name>"
            // pattern of this group.
            command.setResources(new String[]{"~Circle",null,null,null,null,"Symbol Circle",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Symbol.CROSS");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if (command != null) {

            // "C~ross" marks the r at index 1, since C is used by Circle in the Symbol menu.
            // buildSymbolCrossItem sets 'r'.
            command.setResources(new String[]{"C~ross",null,null,null,null,"Symbol Cross",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Symbol.DIAMOND");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if (command != null) {

            // "Dia~mond" marks m, at index 3 of "Diamond" after the tilde is removed, because D is
            // taken by Diagonal Cross. buildSymbolDiamondItem sets 'm'.
            command.setResources(new String[]{"Dia~mond",null,null,null,null,"Symbol Diamond",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Symbol.POINT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if (command != null) {

            // "~Point" marks P at index 0 here, whereas the Plot.Style.POINT entry uses "P~oint".
            // The two names live in different submenus, so each picks its own letter.
            command.setResources(new String[]{"~Point",null,null,null,null,"Symbol Point",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Symbol.DEFAULT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if (command != null) {

            // "De~fault" marks f, at index 2 of "Default", because D is taken in the Symbol menu.
            // buildSymbolDefaultItem sets 'f'.
            command.setResources(new String[]{"De~fault",null,null,null,null,"Symbol Default",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Scaling.CONSTRAINED");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if (command != null) {

            // Slot 7 is null here, unlike the "WRITE" of the style entries. "~Constrained" marks
            // C.
            command.setResources(new String[]{"~Constrained",null,null,null,null,"Scaling Constrained",null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Scaling.UNCONSTRAINED");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if (command != null) {

            // Same layout as CONSTRAINED: slot 7 null, label "~Unconstrained" marking U, slot 5
            // "Scaling Unconstrained".
            command.setResources(new String[]{"~Unconstrained",null,null,null,null,"Scaling Unconstrained",null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Animation.FIRSTFRAME");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if (command != null) {

            // Slot 7 is "READ", as for the other three frame-stepping entries, and slot 5 is null.
            // The label has no tilde.
            command.setResources(new String[]{"First Frame","First frame","animforw",null,null,null,null,"READ",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Animation.LASTFRAME");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if (command != null) {

            // Same layout as FIRSTFRAME: "READ" in slot 7, no slot 5 text, and its own string in
            // slot 2.
            command.setResources(new String[]{"Last Frame","Last frame","animback",null,null,null,null,"READ",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Animation.NEXTFRAME");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if (command != null) {

            // Backs the Next Frame item of the Animation menu. That item's label "Next Frame" and
            // tooltip "Next frame" match slots 0 and 1 here.
            command.setResources(new String[]{"Next Frame","Next frame","animnext",null,null,null,null,"READ",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Animation.PREVFRAME");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if (command != null) {

            // Last of the "READ" entries. Slot 1 "Previous frame" is the lower-case form of the
            // label.
            command.setResources(new String[]{"Previous Frame","Previous frame","animprev",null,null,null,null,"READ",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Animation.FRAMERATE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if (command != null) {

            // "Change ~FPS" marks the F at index 7 of "Change FPS", counting the space at index 6.
            // Slot 7 goes back to "WRITE".
            command.setResources(new String[]{"Change ~FPS","Specify rate of animation","animrate",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Title.ADDTITLE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if (command != null) {

            // Title and caption entries leave slot 2 null. Slots 0 and 5 both read "Add Title",
            // and slot 1 "Add title" is the tooltip buildTitleAddItem sets.
            command.setResources(new String[]{"Add Title","Add title",null,null,null,"Add Title",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Title.EDITTITLE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if (command != null) {

            // Same layout as ADDTITLE. "Edit Title" fills slots 0 and 5, and "Edit title" in slot
            // 1 becomes the tooltip in buildTitleEditItem.
            command.setResources(new String[]{"Edit Title","Edit title",null,null,null,"Edit Title",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Title.REMOVETITLE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if (command != null) {

            // Completes the title trio; slot 1 "Remove title" is the tooltip that
            // buildTitleRemoveItem sets.
            command.setResources(new String[]{"Remove Title","Remove title",null,null,null,"Remove Title",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Title.ADDCAPTION");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if (command != null) {

            // First caption entry. Its texts follow the title entries with "Caption" in place of
            // "Title".
            command.setResources(new String[]{"Add Caption","Add caption",null,null,null,"Add Caption",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Title.EDITCAPTION");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if (command != null) {

            // "Edit Caption" in slots 0 and 5, "Edit caption" in slot 1, matching
            // buildCaptionEditItem's label and tooltip.
            command.setResources(new String[]{"Edit Caption","Edit caption",null,null,null,"Edit Caption",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Title.REMOVECAPTION");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if (command != null) {

            // "Remove caption" in slot 1 is the tooltip that buildCaptionRemoveItem repeats.
            command.setResources(new String[]{"Remove Caption","Remove caption",null,null,null,"Remove Caption",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.LegendPosition._TOP");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if (command != null) {

            // All four Plot.LegendPosition entries fill only slot 9. The Position submenu builders
            // supply their labels, tooltips and mnemonics in code.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.LegendPosition._BOTTOM");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if (command != null) {

            // Same single-slot array as _TOP; only the name differs.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.LegendPosition._LEFT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if (command != null) {

            // Same single-slot array as _TOP.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.LegendPosition._RIGHT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if (command != null) {

            // Last of the four legend-position entries, again with only slot 9 set.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.View.VIEW0");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if (command != null) {

            // The Plot.View entries also fill only slot 9. The second-axis items in the Axes menu
            // set their labels and tooltips in code.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.View.VIEW1");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if (command != null) {

            // Single-slot array, like VIEW0.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.View.REMOVE_SECOND_AXIS");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if (command != null) {

            // Single-slot array, like the other Plot.View names.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.View.CREATE_SECOND_AXIS");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if (command != null) {

            // Last of the Plot.View names, with only slot 9 set.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Light.NONE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if (command != null) {

            // Slot 0 "None" is the menu label, while slot 5 reads "Light off". Slots 1 and 2 are
            // null for every lighting entry.
            command.setResources(new String[]{"None",null,null,null,null,"Light off",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Light.LIGHT_1");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if (command != null) {

            // Slots 0 and 5 both read "Light 1", matching the label buildLight1Item passes to
            // createMenuItem.
            command.setResources(new String[]{"Light 1",null,null,null,null,"Light 1",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Light.LIGHT_2");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if (command != null) {

            // Same layout as LIGHT_1, with "Light 2" in slots 0 and 5.
            command.setResources(new String[]{"Light 2",null,null,null,null,"Light 2",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Light.LIGHT_3");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if (command != null) {

            // Same layout, with "Light 3" in slots 0 and 5.
            command.setResources(new String[]{"Light 3",null,null,null,null,"Light 3",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Light.LIGHT_4");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if (command != null) {

            // Same layout, with "Light 4" in slots 0 and 5.
            command.setResources(new String[]{"Light 4",null,null,null,null,"Light 4",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Light.USER");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if (command != null) {

            // Slot 7 is "NONE" rather than "WRITE", and slot 5 is null; only the label "User" and
            // slot 9 are set besides.
            command.setResources(new String[]{"User",null,null,null,null,null,null,"NONE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Orient.DEFAULT_SETTINGS");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if (command != null) {

            // Label "Default" with slot 5 "Default Orientation". buildOrientDefaultSettingsItem
            // uses the same label and sets no tooltip.
            command.setResources(new String[]{"Default",null,null,null,null,"Default Orientation",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Orient.DEFAULT_ROTATION");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if (command != null) {

            // "Default rotation" in slot 0 and "Default Rotation" in slot 5, differing only in
            // capitals.
            command.setResources(new String[]{"Default rotation",null,null,null,null,"Default Rotation",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Orient.DEFAULT_TRANSLATION");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if (command != null) {

            // Same pattern as DEFAULT_ROTATION, with the translation wording.
            command.setResources(new String[]{"Default translation",null,null,null,null,"Default Translation",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Orient.DEFAULT_SCALE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if (command != null) {

            // Labelled "Default size" although the name says SCALE. buildOrientDefaultScaleItem
            // uses the same label.
            command.setResources(new String[]{"Default size",null,null,null,null,"Default Size",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Orient.ZERO_ROTATION");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if (command != null) {

            // Only slot 9 is set, like the other unlabelled names in this method.
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.ADD0X");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if (command != null) {

            // Slot 5 "Add axis label" is the same for ADD0X, ADD0Y and ADD1Y; only slots 0 and 1
            // name the axis.
            command.setResources(new String[]{"Add horizontal","Add horizontal axis label",null,null,null,"Add axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.EDIT0X");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if (command != null) {

            // The edit entries share slot 5 "Edit axis label" in the same way; slot 1 here is
            // "Edit horizontal axis label".
            command.setResources(new String[]{"Edit horizontal","Edit horizontal axis label",null,null,null,"Edit axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.REMOVE0X");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if (command != null) {

            // The remove entries share slot 5 "Remove axis label"; slots 0 and 1 name the
            // horizontal axis.
            command.setResources(new String[]{"Remove horizontal","Remove horizontal axis label",null,null,null,"Remove axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.ADD0Y");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if (command != null) {

            // The vertical counterpart of ADD0X. The label "Add vertical" matches
            // buildLabelAddYItem.
            command.setResources(new String[]{"Add vertical","Add vertical axis label",null,null,null,"Add axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.EDIT0Y");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if (command != null) {

            // The vertical counterpart of EDIT0X, with the same shared slot 5 text.
            command.setResources(new String[]{"Edit vertical","Edit vertical axis label",null,null,null,"Edit axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.REMOVE0Y");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if (command != null) {

            // The vertical counterpart of REMOVE0X.
            command.setResources(new String[]{"Remove vertical","Remove vertical axis label",null,null,null,"Remove axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.ADD1Y");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if (command != null) {

            // The "secondary" entries use 1Y in the name where the primary ones use 0Y. Slot 1
            // "Add secondary axis label" is the tooltip in buildLabelAddSecondYItem.
            command.setResources(new String[]{"Add secondary","Add secondary axis label",null,null,null,"Add axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.EDIT1Y");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if (command != null) {

            // The secondary-axis edit entry; slot 5 is shared with the other edit entries.
            command.setResources(new String[]{"Edit secondary","Edit secondary axis label",null,null,null,"Edit axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.Labels.REMOVE1Y");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if (command != null) {

            // The secondary-axis remove entry; slot 5 is shared with the other remove entries.
            command.setResources(new String[]{"Remove secondary","Remove secondary axis label",null,null,null,"Remove axis label",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_PPROBE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if (command != null) {

            // Transform entries fill slot 2 and leave slot 5 null. "~Point Probe" marks P, as
            // buildManipPointProbeItem sets.
            command.setResources(new String[]{"~Point Probe","Point probe","pprobe",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_ROTATE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if (command != null) {

            // "~Rotate" marks R at index 0; slot 1 "Rotate the plot" is the tooltip in
            // buildManipRotateItem.
            command.setResources(new String[]{"~Rotate","Rotate the plot","rotate",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_TRANSLATE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if (command != null) {

            // "P~an" marks the a at index 1, since P is taken by Point Probe in the Manipulator
            // menu. buildManipPanItem sets 'a'.
            command.setResources(new String[]{"P~an","Pan","translate",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_SCALE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if (command != null) {

            // Slot 2 "scale_plus" is the same string the ZOOM_IN entry uses just below. "~Scale"
            // marks S.
            command.setResources(new String[]{"~Scale","Scale plot axes","scale_plus",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if (command != null) {

            // The label has no tilde, and buildManipZoomInItem sets no mnemonic; slots 0 and 1
            // both read "Zoom in".
            command.setResources(new String[]{"Zoom in","Zoom in","scale_plus",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if (command != null) {

            // The pair of ZOOM_IN, with slot 2 "scale_minus" and no tilde in the label.
            command.setResources(new String[]{"Zoom out","Zoom out","scale_minus",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if (command != null) {

            // "~Click and Drag" marks C. Slot 1 "Execute click and drag code" is the tooltip
            // buildManipClickAndDragItem sets.
            command.setResources(new String[]{"~Click and Drag","Execute click and drag code","clickonplot",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Probe.PROBE_NONE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if (command != null) {

            // Probe entries fill slot 2 with a cursor name and leave slot 5 null. Slot 1
            // "Selection tool" is the tooltip of the None item.
            command.setResources(new String[]{"None","Selection tool","FreeCursor",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Probe.PROBE_CURSOR");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if (command != null) {

            // Slot 1, "Position of the cursor in plot coordinates", is repeated as the tooltip in
            // buildProbeInfoCursorItem.
            command.setResources(new String[]{"Cursor position","Position of the cursor in plot coordinates","ExtendedFreeCursor",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Probe.PROBE_NEARDATUM");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if (command != null) {

            // Configured here before NEARLINE, but the Probe Info menu lists Nearest datum last.
            // Menu order comes from the build calls, not from this order.
            command.setResources(new String[]{"Nearest datum","The nearest point defined in the plot structure","ExtendedSnapDataCursor",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Probe.PROBE_NEARLINE");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if (command != null) {

            // Slot 1 "The nearest point on the line" is the tooltip that
            // buildProbeInfoNearLineItem sets.
            command.setResources(new String[]{"Nearest point on line","The nearest point on the line","ExtendedSnapCursor",null,null,null,null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        needsRegistration = true;
        command = (WmiCommand)cmds.get("Plot.Axes.SET_DEFAULT_VIEW");
        if (command == null) {
            needsRegistration = false;
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if (command != null) {

            // Slots 0, 1 and 5 all read "Reset view", the same text buildAxesSetDefaultViewItem
            // uses for its label and tooltip.
            command.setResources(new String[]{"Reset view","Reset view","defaxes",null,null,"Reset view",null,"WRITE",null,"default",null,null,null});

            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores auto-registration only after every resource array is in place. This must remain
        // the last registry call before returning.
        WmiCommand.setAutoRegister(true);

        // Constant result; nothing above can produce false.
        return true;
    }

    /**
     * Fills the menu the caller hands in rather than creating one, so the caller owns the JMenu
     * and decides where it is attached.
     */
    @Override
    public void buildMenu(JMenu menu) {

        // All text, mnemonics and nesting are decided in buildPlotMenu; this override only
        // forwards to it.
        buildPlotMenu(menu);
    }

    /**
     * Sets the top-level text and mnemonic, then appends four groups split by three separators.
     * The groups are nine appearance submenus; the Axes, Legend and Title submenus plus the
     * scaling toggle; the Manipulator and Probe Info submenus; and the Animation and Export
     * submenus. Entries appear in the order of these calls.
     */
    private void buildPlotMenu(JMenu menu) {
        menu.setText("Plot");
        // The submenu mnemonics set by the builders below (S, Y, L, G, C, R, I, O, H, A, D, T, N,
        // M, P, E, counting the scaling item's n) are all different keys once setMnemonic(char)
        // upper-cases them.
        menu.setMnemonic('P');

        {
            // A submenu is added even if its builder puts no items in it, because only leaf items
            // are null-checked.
            JMenu subMenu_0 = new JMenu();
            buildStyleMenu(subMenu_0);
            menu.add(subMenu_0);

            JMenu subMenu_1 = new JMenu();
            buildSymbolMenu(subMenu_1);
            menu.add(subMenu_1);

            JMenu subMenu_2 = new JMenu();
            buildLineMenu(subMenu_2);
            menu.add(subMenu_2);

            JMenu subMenu_3 = new JMenu();
            buildGridStyleMenu(subMenu_3);
            menu.add(subMenu_3);

            // The Color submenu has two groups split by one separator: shading and default choices
            // first, then fifteen named colours.
            JMenu subMenu_4 = new JMenu();
            buildColorMenu(subMenu_4);
            menu.add(subMenu_4);

            JMenu subMenu_5 = new JMenu();
            buildTransparencyMenu(subMenu_5);
            menu.add(subMenu_5);

            JMenu subMenu_6 = new JMenu();
            buildGlossinessMenu(subMenu_6);
            menu.add(subMenu_6);

            JMenu subMenu_7 = new JMenu();
            buildOrientationMenu(subMenu_7);
            menu.add(subMenu_7);

            JMenu subMenu_8 = new JMenu();
            buildLightingMenu(subMenu_8);
            menu.add(subMenu_8);
        }


        // Separates the nine appearance submenus from the axes, legend, title and scaling group.
        menu.addSeparator();

        {
            // Used only for the scaling toggle below; the three submenus in this group need no
            // null check.
            JMenuItem item = null;

            JMenu subMenu_0 = new JMenu();
            buildAxesMenu(subMenu_0);
            menu.add(subMenu_0);

            JMenu subMenu_1 = new JMenu();
            buildLegendMenu(subMenu_1);
            menu.add(subMenu_1);

            JMenu subMenu_2 = new JMenu();
            buildTitleMenu(subMenu_2);
            menu.add(subMenu_2);

            // The only leaf item placed directly in the Plot menu. The Plot menu itself is passed
            // as the parent for addMenuListeners.
            item = buildScalingItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        // Separates the scaling toggle from the Manipulator and Probe Info submenus.
        menu.addSeparator();

        {
            JMenu subMenu_0 = new JMenu();
            buildManipulatorMenu(subMenu_0);
            menu.add(subMenu_0);

            JMenu subMenu_1 = new JMenu();
            buildProbeInfoMenu(subMenu_1);
            menu.add(subMenu_1);
        }


        // Separates the probe group from Animation and Export.
        menu.addSeparator();

        {
            JMenu subMenu_0 = new JMenu();
            // buildAnimationMenu sets no mnemonic, unlike every other submenu at this level.
            buildAnimationMenu(subMenu_0);
            menu.add(subMenu_0);

            JMenu subMenu_1 = new JMenu();
            // Export is the last entry of the Plot menu.
            buildExportMenu(subMenu_1);
            menu.add(subMenu_1);
        }

    }

    /**
     * Adds ten style items in a fixed order, each only when its builder returns non-null, so a
     * command that does not resolve leaves no gap. Only the Line, Point and Point and Line
     * builders set mnemonics (L, o and P).
     */
    private void buildStyleMenu(JMenu menu) {
        menu.setText("Style");
        // "Style" with S underlined at index 0; no other Plot submenu uses S.
        menu.setMnemonic('S');

        {
            // Reused for each builder's result; every result is checked before it is added.
            JMenuItem item = null;

            item = buildStylePatchItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStylePatchNoGridItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStyleLineItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStylePointItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStylePointLineItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStyleSurfaceItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStyleSurfaceNoGridItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStyleSurfaceContourItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStyleContourItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildStyleHiddenItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * Returns an item for Plot.Style.PATCH, or null when no proxy resolves or the proxy creates no
     * item. The proxy is the item's ActionListener, so choosing the item runs the command
     * directly. The label and tooltip repeat slots 0 and 1 that loadCommands set for this name.
     */
    private JMenuItem buildStylePatchItem(JMenu menu) {

        JMenuItem item = null;
        // Every item builder passes true as the second argument, unlike the one-argument lookups
        // in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            item = command.createMenuItem("Polygon with Outline");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style polygon with outline");
                // Receives the parent menu although the item is added to it only after this method
                // returns, by the caller.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the "Polygon" item; it has the same flow and null returns as the PATCH builder, and
     * sets no mnemonic.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            item = command.createMenuItem("Polygon");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style polygon");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Line style item. The mnemonic L matches the tilde in "~Line" that loadCommands
     * set for Plot.Style.LINE.
     */
    private JMenuItem buildStyleLineItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            item = command.createMenuItem("Line");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style line");
                // setMnemonic(char) maps 'L' to the L key, and Swing underlines the first L or l
                // in the text, which is index 0 of "Line".
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Point style item; 'o' is used because P is given to the Point and Line item in
     * this menu.
     */
    private JMenuItem buildStylePointItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            item = command.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style point");
                // 'o' maps to the O key, and the underline falls on the first o or O in "Point",
                // at index 1, matching "P~oint" in loadCommands.
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Style._POINTLINE, a name loadCommands gives no resources, so its label,
     * tooltip "Plot style pointline" and mnemonic come only from this method.
     */
    private JMenuItem buildStylePointLineItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            item = command.createMenuItem("Point and Line");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style pointline");
                // 'P' underlines index 0 of "Point and Line".
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the "Surface with Line" item; the tooltip repeats slot 1 of its loadCommands entry
     * and no mnemonic is set.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            item = command.createMenuItem("Surface with Line");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style surface with line");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the plain "Surface" item, with no mnemonic; it has the same null-return rules as the
     * other item builders.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            item = command.createMenuItem("Surface");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style surface");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the "Surface with Contour" item; its texts match the SURFACECONTOUR entry in
     * loadCommands.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("Surface with Contour");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style surface with contour");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Style.CONTOUR gets no resources in loadCommands, so the label "Contour" and tooltip
     * "Plot style contour" are set only here.
     */
    private JMenuItem buildStyleContourItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("Contour");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style contour");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Last style item; like CONTOUR, Plot.Style.HIDDEN has no loadCommands entry, and its texts
     * come from this method.
     */
    private JMenuItem buildStyleHiddenItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            item = command.createMenuItem("Hidden");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style hidden");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Three groups split by separators: ten symbol shapes, then Default, then the symbol-size
     * item. None of the symbol builders sets a tooltip.
     */
    private void buildSymbolMenu(JMenu menu) {
        menu.setText("Symbol");
        // 'y' maps to the Y key and underlines the y at index 1 of "Symbol", since S is used by
        // the Style submenu.
        menu.setMnemonic('y');

        {
            JMenuItem item = null;

            item = buildSymbolAsteriskItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolDiagonalCrossItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolBoxItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolSolidBoxItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolCircleItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolSolidCircleItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolCrossItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolDiamondItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolSolidDiamondItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildSymbolPointItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildSymbolDefaultItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildSymbolSizeItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * Plot.Symbol._ASTERISK has no loadCommands entry; the label "Asterisk" and mnemonic A at
     * index 0 are set only here.
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            item = command.createMenuItem("Asterisk");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Diagonal Cross" with D at index 0; this is why the Diamond item uses m.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("Diagonal Cross");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Uses the BOX name configured in loadCommands; mnemonic B matches its "~Box".
     */
    private JMenuItem buildSymbolBoxItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("Box");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'o' underlines index 1 of "Box (Solid)", the first o in the text, because B is taken by the
     * Box item.
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("Box (Solid)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic C matches "~Circle" in loadCommands; the underline falls at index 0.
     */
    private JMenuItem buildSymbolCircleItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("Circle");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'i' underlines the i at index 1 of "Circle (Solid)", the first i in the text, because C is
     * used by Circle.
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("Circle (Solid)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'r' underlines index 1 of "Cross", matching "C~ross" in loadCommands.
     */
    private JMenuItem buildSymbolCrossItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("Cross");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'm' underlines index 3 of "Diamond", matching "Dia~mond".
     */
    private JMenuItem buildSymbolDiamondItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("Diamond");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'l' underlines the first l in "Diamond (Solid)", which is at index 11 inside "Solid",
     * because no earlier character is l or L.
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("Diamond (Solid)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('l');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Symbol.POINT with 'P' at index 0, matching "~Point" in loadCommands.
     */
    private JMenuItem buildSymbolPointItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sits alone after the first separator. 'f' underlines index 2 of "Default", matching
     * "De~fault".
     */
    private JMenuItem buildSymbolDefaultItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('f');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Symbol.SYMBOLSIZE has no loadCommands entry. 'S' underlines index 0 of "Symbol Size..."
     * and is the only S in this submenu.
     */
    private JMenuItem buildSymbolSizeItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("Symbol Size...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Seven dash patterns, then Default, then the width item, split by two separators. Only Solid,
     * Dot, Dash, Dash Dot and Default have loadCommands entries.
     */
    private void buildLineMenu(JMenu menu) {
        menu.setText("Line");
        menu.setMnemonic('L');

        {
            JMenuItem item = null;

            item = buildLineSolidItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLineDotItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLineDashItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLineDashDotItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLineLongDashItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLineSpaceDashItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLineSpaceDotItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildLineDefaultItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildLineThicknessItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * 'S' underlines index 0 of "Solid", matching "~Solid".
     */
    private JMenuItem buildLineSolidItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("Solid");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'o' underlines index 1 of "Dot"; D is reserved for Default in this submenu.
     */
    private JMenuItem buildLineDotItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("Dot");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'a' underlines index 1 of "Dash", matching "D~ash".
     */
    private JMenuItem buildLineDashItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("Dash");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('a');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'h' underlines index 3 of "Dash Dot", the first h in the text, matching "Das~h Dot".
     */
    private JMenuItem buildLineDashDotItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("Dash Dot");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('h');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Linestyle._LONGDASH gets its texts only here; 'L' underlines index 0 of "Long Dash".
     */
    private JMenuItem buildLineLongDashItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("Long Dash");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'c' underlines index 3 of "Space Dash" (S, p, a, then c), the first c in the text.
     */
    private JMenuItem buildLineSpaceDashItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("Space Dash");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 't' underlines index 8 of "Space Dot", the t at the end; no earlier character is t or T.
     */
    private JMenuItem buildLineSpaceDotItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("Space Dot");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic D at index 0 of "Default", matching "~Default" in loadCommands.
     */
    private JMenuItem buildLineDefaultItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Linestyle.THICKNESS is labelled "Line Width..."; 'W' underlines index 5, after "Line ".
     */
    private JMenuItem buildLineThicknessItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("Line Width...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Two items with mnemonics R and T, both matching the tildes of their loadCommands entries.
     */
    private void buildGridStyleMenu(JMenu menu) {
        menu.setText("Grid Style");
        menu.setMnemonic('G');

        {
            JMenuItem item = null;

            item = buildGridRectangularItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildGridTriangularItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * Builds the "Rectangular" item with R at index 0.
     */
    private JMenuItem buildGridRectangularItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Rectangular");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the "Triangular" item with T at index 0.
     */
    private JMenuItem buildGridTriangularItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Triangular");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Seven shading and default items, a separator, then fifteen named colours. None of the
     * Plot.Color names has a loadCommands entry, so every label and mnemonic comes from these
     * builders.
     */
    private void buildColorMenu(JMenu menu) {
        menu.setText("Color");
        menu.setMnemonic('C');

        {
            JMenuItem item = null;

            item = buildColorXyItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorXyzItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorZItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorZHueItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorZGrayscaleItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorDefaultItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorNoneItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildColorBlueItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorBlackItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorCyanItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorGoldItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorGrayItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorGreenItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorOrangeItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorRedItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorYellowItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorNiagaraAzureItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorNiagaraBlueGreenItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorNiagaraBurgundyItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorNiagaraLeafGreenItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorNiagaraNavyItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildColorNiagaraPurpleItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * 'X' underlines index 0 of "XY". The next four shading items set no mnemonic.
     */
    private JMenuItem buildColorXyItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XY");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds "XYZ" with no mnemonic and no tooltip.
     */
    private JMenuItem buildColorXyzItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the single-letter "Z" item without a mnemonic.
     */
    private JMenuItem buildColorZItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds "Z (Hue)"; like the other Z items, it has no mnemonic.
     */
    private JMenuItem buildColorZHueItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The command name reads ZGREYSCALE while the label reads "Z (Grayscale)"; the lookup uses the
     * name exactly as written.
     */
    private JMenuItem buildColorZGrayscaleItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Grayscale)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'D' underlines index 0 of "Default Color".
     */
    private JMenuItem buildColorDefaultItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Default Color");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'N' underlines index 0 of "No Color"; this is the last item before the separator.
     */
    private JMenuItem buildColorNoneItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("No Color");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First named colour; B at index 0 of "Blue".
     */
    private JMenuItem buildColorBlueItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("Blue");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'l' underlines index 1 of "Black", since B goes to Blue.
     */
    private JMenuItem buildColorBlackItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("Black");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('l');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * C at index 0 of "Cyan".
     */
    private JMenuItem buildColorCyanItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("Cyan");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'd' underlines index 3 of "Gold", the first d in the text.
     */
    private JMenuItem buildColorGoldItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("Gold");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('d');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'a' underlines index 2 of "Gray", since G goes to Green.
     */
    private JMenuItem buildColorGrayItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("Gray");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('a');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * G at index 0 of "Green".
     */
    private JMenuItem buildColorGreenItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("Green");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * O at index 0 of "Orange".
     */
    private JMenuItem buildColorOrangeItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("Orange");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * R at index 0 of "Red".
     */
    private JMenuItem buildColorRedItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("Red");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Y at index 0 of "Yellow".
     */
    private JMenuItem buildColorYellowItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("Yellow");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'z' underlines index 9 of "Niagara Azure", the z of Azure, because the prefix "Niagara "
     * holds no z.
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Azure");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('z');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'e' underlines index 11 of "Niagara BlueGreen", the first e after "Niagara Blu".
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Niagara BlueGreen");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'u' underlines index 9 of "Niagara Burgundy", the u right after the B.
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Burgundy");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('u');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'f' underlines index 11 of "Niagara LeafGreen", the f of Leaf.
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Niagara LeafGreen");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('f');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'v' underlines index 10 of "Niagara Navy".
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Navy");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('v');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'P' underlines index 8 of "Niagara Purple", the first p or P in the text.
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Purple");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Five fixed levels, a separator, then the "Set..." item. 'r' underlines index 1 of
     * "Transparency".
     */
    private void buildTransparencyMenu(JMenu menu) {
        menu.setText("Transparency");
        menu.setMnemonic('r');

        {
            JMenuItem item = null;

            item = buildTransparency00Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildTransparency25Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildTransparency50Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildTransparency75Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildTransparency100Item(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildTransparencySetItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * The number in each name maps to its label as hundredths: TRANSPARENCY00 shows "0.0", and the
     * tooltip repeats it as "Set transparency=0.0". None of the transparency items sets a
     * mnemonic.
     */
    private JMenuItem buildTransparency00Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 25 gives the label "0.25" and the tooltip "Set transparency=0.25".
     */
    private JMenuItem buildTransparency25Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.25");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 50 is shown as "0.5", with the trailing zero dropped.
     */
    private JMenuItem buildTransparency50Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.5");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 75 is shown as "0.75".
     */
    private JMenuItem buildTransparency75Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.75");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 100 is shown as "1.0", the top of the five fixed levels.
     */
    private JMenuItem buildTransparency100Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=1.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Transparency.TRANSPARENCY, with no numeric suffix, backs the free-entry "Set..." item
     * below the separator.
     */
    private JMenuItem buildTransparencySetItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Set...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The same five levels and "Set..." layout as Transparency. 'i' underlines index 5 of
     * "Glossiness".
     */
    private void buildGlossinessMenu(JMenu menu) {
        menu.setText("Glossiness");
        menu.setMnemonic('i');

        {
            JMenuItem item = null;

            item = buildGlossiness00Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildGlossiness25Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildGlossiness50Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildGlossiness75Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildGlossiness100Item(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildGlossinessSetItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * GLOSSINESS00 is labelled "0.0", following the same hundredths mapping as the transparency
     * items.
     */
    private JMenuItem buildGlossiness00Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 25 gives "0.25" and the tooltip "Set glossiness=0.25".
     */
    private JMenuItem buildGlossiness25Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.25");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 50 is shown as "0.5".
     */
    private JMenuItem buildGlossiness50Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.5");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 75 is shown as "0.75".
     */
    private JMenuItem buildGlossiness75Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.75");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 100 is shown as "1.0".
     */
    private JMenuItem buildGlossiness100Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=1.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The unsuffixed GLOSSINESS name backs the "Set..." item.
     */
    private JMenuItem buildGlossinessSetItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Set...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Seven orientation items, a separator, then Projection. None of them sets a mnemonic or
     * tooltip.
     */
    private void buildOrientationMenu(JMenu menu) {
        menu.setText("Orientation");
        menu.setMnemonic('O');

        {
            JMenuItem item = null;

            item = buildOrientDefaultSettingsItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildOrientDefaultRotationItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildOrientDefaultTranslationItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildOrientDefaultScaleItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildOrientXAxisItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildOrientYAxisItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildOrientZAxisItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildOrientProjectionItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * Its label "Default" matches slot 0 of the DEFAULT_SETTINGS entry in loadCommands.
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Its label matches the "Default rotation" slot 0 set in loadCommands.
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Default rotation");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Its label matches the "Default translation" slot 0 set in loadCommands.
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Default translation");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * DEFAULT_SCALE shown as "Default size", as in loadCommands.
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Default size");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.X_AXIS has no loadCommands entry; "X Axis" is set only here.
     */
    private JMenuItem buildOrientXAxisItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("X Axis");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The Y counterpart of the X Axis item.
     */
    private JMenuItem buildOrientYAxisItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Y Axis");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The Z counterpart, the last item before the separator.
     */
    private JMenuItem buildOrientZAxisItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Z Axis");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Projection sits alone after the separator, and its texts come only from this method.
     */
    private JMenuItem buildOrientProjectionItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Projection");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Six lighting items and no separator. 'h' underlines index 3 of "Lighting".
     */
    private void buildLightingMenu(JMenu menu) {
        menu.setText("Lighting");
        menu.setMnemonic('h');

        {
            JMenuItem item = null;

            item = buildLightNoneItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLight1Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLight2Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLight3Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLight4Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLightUserItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * Its label "None" matches slot 0 of the Plot.Light.NONE entry; no tooltip is set here,
     * although loadCommands gives slot 5 "Light off".
     */
    private JMenuItem buildLightNoneItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("None");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Light 1", matching slots 0 and 5 of its loadCommands entry.
     */
    private JMenuItem buildLight1Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Light 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Light 2", built the same way as Light 1.
     */
    private JMenuItem buildLight2Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Light 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Light 3", built the same way.
     */
    private JMenuItem buildLight3Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Light 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Light 4", built the same way.
     */
    private JMenuItem buildLight4Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Light 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "User" is the last lighting item and the one whose loadCommands entry has "NONE" in slot 7.
     */
    private JMenuItem buildLightUserItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("User");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Six groups split by five separators: the four axis styles, reset view, properties, the
     * second-axis items, the Labels submenu, and the two gridline items. The style items use the
     * 3D command names.
     */
    private void buildAxesMenu(JMenu menu) {
        menu.setText("Axes");
        menu.setMnemonic('A');

        {
            JMenuItem item = null;

            // Every axis style comes from a 3D-named command; the 2D-named Plot.Axes entries in
            // loadCommands are not looked up here.
            item = buildAxesNormal3DItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAxesBox3DItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAxesFrame3DItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAxesNone3DItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildAxesSetDefaultViewItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildAxesPropertiesItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildAxesCreateSecondItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAxesRemoveSecondItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAxesView0Item(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAxesView1Item(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            // The Labels submenu sits alone between two separators.
            JMenu subMenu_0 = new JMenu();
            buildLabelsMenu(subMenu_0);
            menu.add(subMenu_0);
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildGridlinesToggleItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildGridlinesPropertiesItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * N at index 0 of "Normal", matching "~Normal" in the NORMAL3D entry.
     */
    private JMenuItem buildAxesNormal3DItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Normal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Axis style normal");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * B at index 0 of "Boxed", with tooltip "Axis style box".
     */
    private JMenuItem buildAxesBox3DItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Boxed");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Axis style box");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * F at index 0 of "Framed".
     */
    private JMenuItem buildAxesFrame3DItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Framed");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Axis style framed");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'o' underlines index 1 of "None", matching the tilde in "N~one".
     */
    private JMenuItem buildAxesNone3DItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("None");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Axis style none");
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds "Reset view", with the same text as its tooltip; no mnemonic.
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reset view");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.PROPERTIES has no loadCommands entry. 'P' underlines index 0 of "Properties...".
     */
    private JMenuItem buildAxesPropertiesItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Properties...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Change axis properties");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.CREATE_SECOND_AXIS gets its label and tooltip only here; the label and tooltip
     * texts are identical.
     */
    private JMenuItem buildAxesCreateSecondItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Create second axis");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Create second axis");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Paired with the create item; identical label and tooltip, and no mnemonic.
     */
    private JMenuItem buildAxesRemoveSecondItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Remove second axis");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove second axis");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Axes.VIEW0; the label and tooltip are both "Move to first axis".
     */
    private JMenuItem buildAxesView0Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Move to first axis");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move to first axis");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The counterpart looking up Plot.Axes.VIEW1, "Move to second axis".
     */
    private JMenuItem buildAxesView1Item(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Move to second axis");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move to second axis");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four groups of add, edit and remove, for the horizontal, vertical, Z and secondary axes,
     * split by three separators. No mnemonic is set on the submenu or its items.
     */
    private void buildLabelsMenu(JMenu menu) {
        menu.setText("Labels");

        {
            JMenuItem item = null;

            item = buildLabelAddXItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLabelEditXItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLabelRemoveXItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildLabelAddYItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLabelEditYItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLabelRemoveYItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildLabelAddZItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLabelEditZItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLabelRemoveZItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildLabelAddSecondYItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLabelEditSecondYItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLabelRemoveSecondYItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * Uses the ADD0X name configured in loadCommands; the tooltip matches its slot 1.
     */
    private JMenuItem buildLabelAddXItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            item = command.createMenuItem("Add horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add horizontal axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * EDIT0X, with tooltip "Edit horizontal axis label".
     */
    private JMenuItem buildLabelEditXItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("Edit horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit horizontal axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * REMOVE0X closes the horizontal group.
     */
    private JMenuItem buildLabelRemoveXItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("Remove horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove horizontal axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ADD0Y opens the vertical group.
     */
    private JMenuItem buildLabelAddYItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("Add vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add vertical axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * EDIT0Y, with tooltip "Edit vertical axis label".
     */
    private JMenuItem buildLabelEditYItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("Edit vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit vertical axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * REMOVE0Y closes the vertical group.
     */
    private JMenuItem buildLabelRemoveYItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("Remove vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove vertical axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ADD0Z has no loadCommands entry; "Add Z" and its tooltip are set only here.
     */
    private JMenuItem buildLabelAddZItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Add Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add Z axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * EDIT0Z, whose texts also come only from this method.
     */
    private JMenuItem buildLabelEditZItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Edit Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit Z axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * REMOVE0Z closes the Z group.
     */
    private JMenuItem buildLabelRemoveZItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Remove Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove Z axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ADD1Y opens the secondary group; 1Y marks the secondary axis, as in loadCommands.
     */
    private JMenuItem buildLabelAddSecondYItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("Add secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add secondary axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * EDIT1Y, with tooltip "Edit secondary axis label".
     */
    private JMenuItem buildLabelEditSecondYItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("Edit secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit secondary axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * REMOVE1Y is the last item in the Labels submenu.
     */
    private JMenuItem buildLabelRemoveSecondYItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("Remove secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove secondary axis label");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.DEFAULT_GRIDLINES backs the "Toggle Gridlines" item; 'G' underlines index 0.
     */
    private JMenuItem buildGridlinesToggleItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            item = command.createMenuItem("Toggle Gridlines");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Toggle gridlines");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Gridlines Properties..." also sets 'G', underlining index 0 of its own label.
     */
    private JMenuItem buildGridlinesPropertiesItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Gridlines Properties...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Change gridlines properties");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four items followed by the Position submenu, with no separator. 'd' underlines index 5 of
     * "Legend".
     */
    private void buildLegendMenu(JMenu menu) {
        menu.setText("Legend");
        menu.setMnemonic('d');

        {
            JMenuItem item = null;

            item = buildLegendShowItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLegendEditItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLegendAddItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLegendRemoveItem(menu);
            if (item != null) {
                menu.add(item);
            }

            JMenu subMenu_0 = new JMenu();
            buildLegendPositionMenu(subMenu_0);
            menu.add(subMenu_0);
        }

    }

    /**
     * Plot.Legend.SHOW, with 'S' at index 0 of "Show Legend".
     */
    private JMenuItem buildLegendShowItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            item = command.createMenuItem("Show Legend");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'E' underlines index 0 of "Edit Legend...".
     */
    private JMenuItem buildLegendEditItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            item = command.createMenuItem("Edit Legend...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Add Legend" has no mnemonic or tooltip.
     */
    private JMenuItem buildLegendAddItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            item = command.createMenuItem("Add Legend");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "Remove Legend" has no mnemonic or tooltip.
     */
    private JMenuItem buildLegendRemoveItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("Remove Legend");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four position items, each with its own tooltip equal to its label. 'P' underlines index 0 of
     * "Position".
     */
    private void buildLegendPositionMenu(JMenu menu) {
        menu.setText("Position");
        menu.setMnemonic('P');

        {
            JMenuItem item = null;

            item = buildLegendPosTopItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLegendPosBottomItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLegendPosLeftItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildLegendPosRightItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * Looks up the Plot.Legend.LegendPosition._TOP name; 'T' underlines index 0 of "Top".
     */
    private JMenuItem buildLegendPosTopItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            item = command.createMenuItem("Top");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Top");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'B' underlines index 0 of "Bottom".
     */
    private JMenuItem buildLegendPosBottomItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("Bottom");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Bottom");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'f' underlines index 2 of "Left", the first f in the text.
     */
    private JMenuItem buildLegendPosLeftItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("Left");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Left");
                item.setMnemonic('f');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'R' underlines index 0 of "Right".
     */
    private JMenuItem buildLegendPosRightItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("Right");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Right");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Title add, edit and remove, a separator, then the same three for the caption. 'T' underlines
     * index 0 of "Title".
     */
    private void buildTitleMenu(JMenu menu) {
        menu.setText("Title");
        menu.setMnemonic('T');

        {
            JMenuItem item = null;

            item = buildTitleAddItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildTitleEditItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildTitleRemoveItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildCaptionAddItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildCaptionEditItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildCaptionRemoveItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * The tooltip "Add title" matches slot 1 of ADDTITLE; no mnemonic is set on any title or
     * caption item.
     */
    private JMenuItem buildTitleAddItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Add Title");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add title");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same flow as the add item, with the Edit Title texts.
     */
    private JMenuItem buildTitleEditItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Edit Title");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit title");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The last title item before the separator.
     */
    private JMenuItem buildTitleRemoveItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("Remove Title");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove title");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The first caption item; tooltip "Add caption".
     */
    private JMenuItem buildCaptionAddItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Add Caption");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add caption");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Caption edit, with texts matching the EDITCAPTION entry.
     */
    private JMenuItem buildCaptionEditItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Edit Caption");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit caption");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Caption remove, the last item of the Title submenu.
     */
    private JMenuItem buildCaptionRemoveItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Remove Caption");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove caption");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.SCALING and builds a single "Scaling Constrained" item with tooltip "Toggle
     * scaling constrained". 'n' underlines index 5, the n of "Scaling". Its parent is the Plot
     * menu itself.
     */
    private JMenuItem buildScalingItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("Scaling Constrained");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Toggle scaling constrained");
                item.setMnemonic('n');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Six mode items and no separator. 'M' underlines index 0 of "Manipulator".
     */
    private void buildManipulatorMenu(JMenu menu) {
        menu.setText("Manipulator");
        menu.setMnemonic('M');

        {
            JMenuItem item = null;

            item = buildManipPointProbeItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildManipRotateItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildManipPanItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildManipZoomInItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildManipZoomOutItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildManipClickAndDragItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * MODE_PPROBE; 'P' underlines index 0 of "Point Probe", matching "~Point Probe".
     */
    private JMenuItem buildManipPointProbeItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("Point Probe");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Point probe");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'R' underlines index 0 of "Rotate".
     */
    private JMenuItem buildManipRotateItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Rotate");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Rotate the plot");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * MODE_TRANSLATE shown as "Pan"; 'a' underlines index 1, matching "P~an".
     */
    private JMenuItem buildManipPanItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            item = command.createMenuItem("Pan");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Pan");
                item.setMnemonic('a');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * MODE_SCALE_ZOOM_IN, with no mnemonic, like its loadCommands label.
     */
    private JMenuItem buildManipZoomInItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            item = command.createMenuItem("Zoom in");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom in");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * MODE_SCALE_ZOOM_OUT, also without a mnemonic.
     */
    private JMenuItem buildManipZoomOutItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            item = command.createMenuItem("Zoom out");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom out");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'C' underlines index 0 of "Click and Drag".
     */
    private JMenuItem buildManipClickAndDragItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            item = command.createMenuItem("Click and Drag");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Execute click and drag code");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four probe items. Nearest point on line is listed before Nearest datum, the reverse of their
     * order in loadCommands. 'P' underlines index 0 of "Probe Info".
     */
    private void buildProbeInfoMenu(JMenu menu) {
        menu.setText("Probe Info");
        menu.setMnemonic('P');

        {
            JMenuItem item = null;

            item = buildProbeInfoNoneItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildProbeInfoCursorItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildProbeInfoNearLineItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildProbeInfoNearDatumItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * "None" with tooltip "Selection tool"; no mnemonic is set on any probe item.
     */
    private JMenuItem buildProbeInfoNoneItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            item = command.createMenuItem("None");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Selection tool");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The cursor-position item; its long tooltip matches slot 1 in loadCommands.
     */
    private JMenuItem buildProbeInfoCursorItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            item = command.createMenuItem("Cursor position");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Position of the cursor in plot coordinates");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * PROBE_NEARLINE is third in this menu.
     */
    private JMenuItem buildProbeInfoNearLineItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            item = command.createMenuItem("Nearest point on line");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("The nearest point on the line");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * PROBE_NEARDATUM is last, with tooltip "The nearest point defined in the plot structure".
     */
    private JMenuItem buildProbeInfoNearDatumItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            item = command.createMenuItem("Nearest datum");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("The nearest point defined in the plot structure");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Five groups split by four separators: play and stop, next frame, direction, cycle mode, and
     * speed. The submenu gets no mnemonic, although its items do.
     */
    private void buildAnimationMenu(JMenu menu) {
        menu.setText("Animation");

        {
            JMenuItem item = null;

            item = buildAnimPlayItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAnimStopItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildAnimNextFrameItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildAnimForwardItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAnimBackwardItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAnimOscillateItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildAnimSingleItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAnimContinuousItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }


        menu.addSeparator();

        {
            JMenuItem item = null;

            item = buildAnimFasterItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildAnimSlowerItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * 'l' underlines index 1 of "Play"; tooltip "Start/Resume playing the animation".
     */
    private JMenuItem buildAnimPlayItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            item = command.createMenuItem("Play");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Start/Resume playing the animation");
                item.setMnemonic('l');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 't' underlines index 1 of "Stop".
     */
    private JMenuItem buildAnimStopItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            item = command.createMenuItem("Stop");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Stop/pause the animation");
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Next Frame is the only frame-stepping command placed in this menu; it sets no mnemonic.
     */
    private JMenuItem buildAnimNextFrameItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            item = command.createMenuItem("Next Frame");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Next frame");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'F' underlines index 0 of "Forwards".
     */
    private JMenuItem buildAnimForwardItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            item = command.createMenuItem("Forwards");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Play the animation forwards");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'B' underlines index 0 of "Backwards".
     */
    private JMenuItem buildAnimBackwardItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            item = command.createMenuItem("Backwards");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Play the animation backwards");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'O' underlines index 0 of "Oscillate".
     */
    private JMenuItem buildAnimOscillateItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            item = command.createMenuItem("Oscillate");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Animation plays in both directions");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'S' underlines index 0 of "Single"; tooltip "Single cycle".
     */
    private JMenuItem buildAnimSingleItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            item = command.createMenuItem("Single");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Single cycle");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'C' underlines index 0 of "Continuous".
     */
    private JMenuItem buildAnimContinuousItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            item = command.createMenuItem("Continuous");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Continuous cycle");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.FASTER is labelled "Increase FPS"; 'I' underlines index 0.
     */
    private JMenuItem buildAnimFasterItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            item = command.createMenuItem("Increase FPS");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Speed up animation");
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.SLOWER is labelled "Decrease FPS"; 'D' underlines index 0.
     */
    private JMenuItem buildAnimSlowerItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            item = command.createMenuItem("Decrease FPS");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Slow down animation");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Twelve export items in one flat list: seven Plot2D.Export names, then five Plot3D.Export
     * names. None of them sets a mnemonic or tooltip. 'E' underlines index 0 of "Export".
     */
    private void buildExportMenu(JMenu menu) {
        menu.setText("Export");
        menu.setMnemonic('E');

        {
            JMenuItem item = null;

            item = buildExportBmpItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportPngItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportGifItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportJpegItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportEpsItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportPdfItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportWmfItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportX3dItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportX3dgItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportColladaItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportPovItem(menu);
            if (item != null) {
                menu.add(item);
            }

            item = buildExportDxfItem(menu);
            if (item != null) {
                menu.add(item);
            }
        }

    }

    /**
     * Plot2D.Export.BMP; the label is the format name alone.
     */
    private JMenuItem buildExportBmpItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            item = command.createMenuItem("BMP");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.PNG, built like BMP.
     */
    private JMenuItem buildExportPngItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            item = command.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.GIF, built like BMP.
     */
    private JMenuItem buildExportGifItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            item = command.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.JPEG, built like BMP.
     */
    private JMenuItem buildExportJpegItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            item = command.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.EPS, built like BMP.
     */
    private JMenuItem buildExportEpsItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            item = command.createMenuItem("EPS");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.PDF, built like BMP.
     */
    private JMenuItem buildExportPdfItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            item = command.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.WMF, the last of the 2D names.
     */
    private JMenuItem buildExportWmfItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            item = command.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The first Plot3D.Export name, X3D.
     */
    private JMenuItem buildExportX3dItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            item = command.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.X3DG, labelled "X3DG".
     */
    private JMenuItem buildExportX3dgItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            item = command.createMenuItem("X3DG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.COLLADA, labelled "COLLADA".
     */
    private JMenuItem buildExportColladaItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            item = command.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.POV, labelled "POV".
     */
    private JMenuItem buildExportPovItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            item = command.createMenuItem("POV");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.DXF, the last item of the Export submenu and of the whole Plot menu.
     */
    private JMenuItem buildExportDxfItem(JMenu menu) {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            item = command.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
