/*
 * Gives the plot commands their Hungarian resource text and builds the Hungarian Plot menu from
 * the same dotted command names. loadCommands, run with WmiCommand's auto-register flag held
 * false, takes each named command from a local map or else from WmiCommand's proxy lookup, fills a
 * 13-slot resource array and registers it when the flag calls for it. buildMenu fills the given
 * JMenu in place through one private builder per submenu and one per item. Each item builder
 * fetches a proxy by name, creates the item with a fixed Hungarian label, wires the proxy in as
 * listener and returns null when anything is missing.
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
import javax.swing.JPopupMenu;

/**
 * Loads the Hungarian plot menu commands, sets their resources and registers them with WmiCommand.
 */
public class JackalopePlotMenuUnix_hu implements WmiMenuBuilder {

    /**
     * Returns true on every path that finishes; a command missing from both lookups only skips its
     * own block and never stops the rest. The Plot root is the one command built directly as a
     * WmiCommandProxy and registered at once. Every later entry follows one fixed pattern, so
     * adding a command means copying a block, changing both name strings and the array, and
     * keeping the block above the final setAutoRegister(true) call.
     */
    @Override
    public boolean loadCommands() {
        // Passes WmiWorksheet.progress a message naming this method and class, before any command
        // is touched.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_hu.java");
        // Reused by every block below; each block assigns it before its null test, so a command
        // left over from the previous block can never reach the next block's setResources call.
        WmiCommand command = null;
        // Lookup table keyed by the full dotted command name, such as Plot.Axes.BOX, consulted
        // before WmiCommand is asked for a proxy. It is raw-typed, so every get needs the cast to
        // WmiCommand seen in each block.
        Map shadowed = new HashMap();
        // true when the command came from the shadowed map and still has to be registered
        boolean isRegistered;

        // Switched off before the first command is constructed and switched back on just before
        // return, so every construction, setResources and registerCommand call in this method runs
        // with the flag false. Nothing in between catches exceptions, so a throw from any of those
        // calls leaves the flag false.
        WmiCommand.setAutoRegister(false);

        // WmiCommand.Plot
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // The 13-slot layout every block uses: slot 0 holds the text the matching menu builder
        // passes as its label, slot 1 and slot 5 mostly hold a longer description, slot 2 a short
        // key such as p2axnorm, slot 7 one of WRITE, READ, NONE or null, and slot 9 is "default"
        // in every array here. For the Plot root only slot 9 is filled.
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered straight away with no flag test, unlike every later entry, which either comes
        // from a lookup or is skipped when both lookups give null.
        WmiCommand.registerCommand(command);

        // WmiCommand.Plot.Axes.NORMAL
        command = (WmiCommand)shadowed.get("Plot.Axes.NORMAL");
        // Starts from the assumption that the command came from the map; the branch below clears
        // the flag when the map had nothing, so the value reaching the registerCommand test
        // reflects which lookup supplied the command.
        isRegistered = true;
        // Fallback to the proxy WmiCommand holds for the same name; the flag is cleared on this
        // path, so a command obtained here only receives resources and is not passed to
        // registerCommand by this block.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            isRegistered = false;
        }

        // Both lookups can come back null; then resources and registration are both skipped
        // without any message and control moves on to the next name.
        if(command != null){
            // The tilde in slot 0 sits in front of the letter the menu code uses as mnemonic:
            // buildItem11209 builds the Normális item for NORMAL3D and calls setMnemonic('N'), the
            // letter after ~. Slots 1 and 5 hold the same text as that item's tooltip.
            command.setResources(new String[]{"~Normális", "Tengely stílusa Normális", "p2axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});

            // Registration happens only for a command taken from the map; a proxy from
            // getCommandProxy is left as it was apart from its new resources.
            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Axes.BOX
        command = (WmiCommand)shadowed.get("Plot.Axes.BOX");
        // Reset to true at the top of every block, so a false left by the previous block's
        // fallback branch never carries over into this block's registration test.
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            isRegistered = false;
        }

        if(command != null){
            // Slot 2 here is p2axbox; the BOX3D entry further down has identical text and differs
            // only in using p3axbox, and the same p2/p3 split holds for the FRAME, NONE and NORMAL
            // pairs.
            command.setResources(new String[]{"~Dobozos", "Tengely stílus Doboz", "p2axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Axes.FRAME
        command = (WmiCommand)shadowed.get("Plot.Axes.FRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            isRegistered = false;
        }

        if(command != null){
            // ~Keretes puts the tilde before K, the letter buildItem11211 passes to setMnemonic
            // for the FRAME3D item in the Tengelyek submenu.
            command.setResources(new String[]{"~Keretes", "Tengely stílus Keretes", "p2axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.NONE
        command = (WmiCommand)shadowed.get("Plot.Axes.NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            isRegistered = false;
        }

        if(command != null){
            // Here the tilde is on the second letter, E~gyik, so the marked letter is g;
            // buildItem11212 matches it with setMnemonic('g') rather than the initial E.
            command.setResources(new String[]{"E~gyik sem", "Tengely stílus egyik sem", "p2axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.BOX3D
        command = (WmiCommand)shadowed.get("Plot.Axes.BOX3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            isRegistered = false;
        }

        if(command != null){
            // Same slot-0, slot-1 and slot-5 text as BOX; buildItem11210 fetches Plot.Axes.BOX3D,
            // not Plot.Axes.BOX, so these are the resources on the proxy behind the Dobozos item
            // of the menu.
            command.setResources(new String[]{"~Dobozos", "Tengely stílus Doboz", "p3axbox", null, null, "Tengely stílus Doboz", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.FRAME3D
        command = (WmiCommand)shadowed.get("Plot.Axes.FRAME3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            isRegistered = false;
        }

        if(command != null){
            // FRAME3D, NONE3D and NORMAL3D, together with BOX3D, are the four names the Tengelyek
            // submenu asks for; the 2D names above get resources here but no item anywhere in this
            // class.
            command.setResources(new String[]{"~Keretes", "Tengely stílus Keretes", "p3axfrme", null, null, "Tengely stílus Keretes", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.NONE3D
        command = (WmiCommand)shadowed.get("Plot.Axes.NONE3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            isRegistered = false;
        }

        if(command != null){
            // Text identical to the 2D NONE entry, including the tilde on g; only slot 2 changes,
            // p3axnone against p2axnone.
            command.setResources(new String[]{"E~gyik sem", "Tengely stílus egyik sem", "p3axnone", null, null, "Tengely stílus egyik sem", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.NORMAL3D
        command = (WmiCommand)shadowed.get("Plot.Axes.NORMAL3D");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            isRegistered = false;
        }

        if(command != null){
            // Slot 1 reads "stílusa" where BOX, FRAME and NONE read "stílus"; buildItem11209 uses
            // the same "stílusa" form for its tooltip, so the two strings stay identical.
            command.setResources(new String[]{"~Normális", "Tengely stílusa Normális", "p3axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.MODE
        command = (WmiCommand)shadowed.get("Plot.Axes.MODE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            isRegistered = false;
        }

        if(command != null){
            // MODE, like the Plot root, gets nothing but "default" in slot 9, so this class gives
            // it no text at all.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Style.PATCH
        command = (WmiCommand)shadowed.get("Plot.Style.PATCH");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            isRegistered = false;
        }

        if(command != null){
            // No tilde in slot 0, and buildItem11128 sets no mnemonic for this item; all five
            // PATCH and SURFACE styles follow that pairing, while LINE and POINT carry a tilde and
            // get one.
            command.setResources(new String[]{"Sokszög Körvonallal", "Sokszog Ábrázolása Körvonallal", "p2patch", null, null, "Sokszog Ábrázolása Körvonallal", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Style.PATCHNOGRID
        command = (WmiCommand)shadowed.get("Plot.Style.PATCHNOGRID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            isRegistered = false;
        }

        if(command != null){
            // Slot 0 "Sokszög" is the exact string buildItem11129 passes to createMenuItem, and
            // slot 5 matches that item's tooltip.
            command.setResources(new String[]{"Sokszög", "Ábrázolási Stílus Sokszög", "p2ptchng", null, null, "Ábrázolási Stílus Sokszög", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Style.SURFACE
        command = (WmiCommand)shadowed.get("Plot.Style.SURFACE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            isRegistered = false;
        }

        if(command != null){
            // Slot 2 switches from the p2 prefix of the two patch styles to p3 for the three
            // surface styles: p3patch here, p3ptchng and p3ptcont in the next two entries.
            command.setResources(new String[]{"Felület Vonallal", "Felület Ábrázolási Stílus Vonallal", "p3patch", null, null, "Felület Ábrázolási Stílus Vonallal", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Style.SURFACENOGRID
        command = (WmiCommand)shadowed.get("Plot.Style.SURFACENOGRID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            isRegistered = false;
        }

        if(command != null){
            // Slot 0 "Felület" is a prefix of the SURFACE text "Felület Vonallal"; the two are
            // separate command names, and the menu shows both, SURFACE first.
            command.setResources(new String[]{"Felület", "Ábrázolási Stílus Felület", "p3ptchng", null, null, "Ábrázolási Stílus Felület", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Style.SURFACECONTOUR
        command = (WmiCommand)shadowed.get("Plot.Style.SURFACECONTOUR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            isRegistered = false;
        }

        if(command != null){
            // The text in slots 1 and 5 is letter for letter the tooltip buildItem11135 sets, so a
            // change to one string has to be carried to the other by hand.
            command.setResources(new String[]{"Felület Kontúrral", "Ábrázolási Stílus Feület Kontúrral", "p3ptcont", null, null, "Ábrázolási Stílus Feület Kontúrral", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Style.LINE
        command = (WmiCommand)shadowed.get("Plot.Style.LINE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            isRegistered = false;
        }

        if(command != null){
            // ~Vonal marks V, and buildItem11130 calls setMnemonic('V'); the menu label "Vonal" is
            // slot 0 with the tilde removed.
            command.setResources(new String[]{"~Vonal", "Ábrázolási Stílus Vonal", "p2line", null, null, "Ábrázolási Stílus Vonal", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Style.POINT
        command = (WmiCommand)shadowed.get("Plot.Style.POINT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            isRegistered = false;
        }

        if(command != null){
            // P~ont marks o; buildItem11131 passes 'o', which setMnemonic(char) upper-cases from
            // 111 to 79, the key code of O, and Swing underlines the first o or O in "Pont", at
            // index 1.
            command.setResources(new String[]{"P~ont", "Ábrázolási Stílus Pont", "p2point", null, null, "Ábrázolási Stílus Pont", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Gridstyle.RECTANGULAR
        command = (WmiCommand)shadowed.get("Plot.Gridstyle.RECTANGULAR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            isRegistered = false;
        }

        if(command != null){
            // Grid style entries leave slots 1 and 2 null and put their only description in slot
            // 5, unlike the axis and plot style entries, which fill all three.
            command.setResources(new String[]{"~Derékszögű", null, null, null, null, "Rácsstílus Derékszögű", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Gridstyle.TRIANGULAR
        command = (WmiCommand)shadowed.get("Plot.Gridstyle.TRIANGULAR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            isRegistered = false;
        }

        if(command != null){
            // ~Háromszögű marks H, matching the setMnemonic('H') in buildItem11160.
            command.setResources(new String[]{"~Háromszögű", null, null, null, null, "Rácsstílus Háromszögű", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Linestyle.SOLID
        command = (WmiCommand)shadowed.get("Plot.Linestyle.SOLID");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            isRegistered = false;
        }

        if(command != null){
            // Line style entries follow the grid style layout: text in slot 0, description in slot
            // 5, slots 1 and 2 null, WRITE in slot 7; ~Szolíd marks the S used by buildItem11150.
            command.setResources(new String[]{"~Szolíd", null, null, null, null, "Vonalstílus Szolíd", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Linestyle.DASH
        command = (WmiCommand)shadowed.get("Plot.Linestyle.DASH");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            isRegistered = false;
        }

        if(command != null){
            // The marked letter is ö, K~ötőjel; buildItem11152 uses 'ö'. setMnemonic(char) only
            // shifts a to z to upper case, so ö is passed on as its own character value, and Swing
            // underlines it at index 1.
            command.setResources(new String[]{"K~ötőjel", null, null, null, null, "Vonalstílus Kötőjel", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Linestyle.DOT
        command = (WmiCommand)shadowed.get("Plot.Linestyle.DOT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            isRegistered = false;
        }

        if(command != null){
            // Line style DOT shares the slot-0 text "P~ont" with the plot style POINT entry, but
            // each is a separate command name, so their resources are set independently.
            command.setResources(new String[]{"P~ont", null, null, null, null, "Vonalstílus Pont", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Linestyle.DASHDOT
        command = (WmiCommand)shadowed.get("Plot.Linestyle.DASHDOT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            isRegistered = false;
        }

        if(command != null){
            // Tilde before e in "Kötőj~el Pont"; buildItem11153 sets 'e', and Swing underlines the
            // first e or E in the label, which is index 5, the e inside Kötőjel.
            command.setResources(new String[]{"Kötőj~el Pont", null, null, null, null, "Vonalstílus Kötőjel Pont", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Linestyle.DEFAULT
        command = (WmiCommand)shadowed.get("Plot.Linestyle.DEFAULT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            isRegistered = false;
        }

        if(command != null){
            // DEFAULT is the last line style set here; the _LONGDASH, _SPACEDASH, _SPACEDOT and
            // THICKNESS names fetched in buildMenu1556 get no resources from this method.
            command.setResources(new String[]{"~Alapbeállítás", null, null, null, null, "Vonalstílus Alapbeállítás", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Symbol.BOX
        command = (WmiCommand)shadowed.get("Plot.Symbol.BOX");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            isRegistered = false;
        }

        if(command != null){
            // Symbol entries use the line style layout; ~Doboz marks the D that buildItem11140
            // sets.
            command.setResources(new String[]{"~Doboz", null, null, null, null, "Szimbólum Doboz", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Symbol.CIRCLE
        command = (WmiCommand)shadowed.get("Plot.Symbol.CIRCLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            isRegistered = false;
        }

        if(command != null){
            // ~Kör marks K, which buildItem11142 sets; the solid circle item in the same submenu
            // has no entry here and uses ö instead.
            command.setResources(new String[]{"~Kör", null, null, null, null, "Szimbólum Kör", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Symbol.CROSS
        command = (WmiCommand)shadowed.get("Plot.Symbol.CROSS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            isRegistered = false;
        }

        if(command != null){
            // K~eresztezés marks e rather than K, which Kör already holds in the same submenu;
            // buildItem11144 sets 'e', underlined at index 1.
            command.setResources(new String[]{"K~eresztezés", null, null, null, null, "Szimbólum Keresztezés", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Symbol.DIAMOND
        command = (WmiCommand)shadowed.get("Plot.Symbol.DIAMOND");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            isRegistered = false;
        }

        if(command != null){
            // Gyé~mánt marks m, matching buildItem11145, which Swing underlines at index 3; the
            // solid diamond item, built without an entry here, uses l.
            command.setResources(new String[]{"Gyé~mánt", null, null, null, null, "Szimbólum Gyémánt", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Symbol.POINT
        command = (WmiCommand)shadowed.get("Plot.Symbol.POINT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            isRegistered = false;
        }

        if(command != null){
            // ~Pont gives P here, while the plot style POINT entry marks o; the two live in
            // different submenus, so each has its own letter.
            command.setResources(new String[]{"~Pont", null, null, null, null, "Szimbólum Pont", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Symbol.DEFAULT
        command = (WmiCommand)shadowed.get("Plot.Symbol.DEFAULT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            isRegistered = false;
        }

        if(command != null){
            // Symbol DEFAULT and line style DEFAULT share the slot-0 text "~Alapbeállítás"; only
            // slot 5 tells the two apart.
            command.setResources(new String[]{"~Alapbeállítás", null, null, null, null, "Szimbólum Alapbeállítás", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Scaling.CONSTRAINED
        command = (WmiCommand)shadowed.get("Plot.Scaling.CONSTRAINED");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            isRegistered = false;
        }

        if(command != null){
            // Slot 7 is null for both scaling entries, where the style entries above hold WRITE;
            // slots 1 and 2 are null as for grid styles.
            command.setResources(new String[]{"~Erőltetett", null, null, null, null, "Arányosítás Erőltetve", null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Scaling.UNCONSTRAINED
        command = (WmiCommand)shadowed.get("Plot.Scaling.UNCONSTRAINED");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            isRegistered = false;
        }

        if(command != null){
            // UNCONSTRAINED marks N in "~Nem erőltetve"; this class builds no menu item under
            // either scaling name.
            command.setResources(new String[]{"~Nem erőltetve", null, null, null, null, "Arányosítás Nem erőltetve", null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Animation.FIRSTFRAME
        command = (WmiCommand)shadowed.get("Plot.Animation.FIRSTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            isRegistered = false;
        }

        if(command != null){
            // Animation frame entries put READ in slot 7, leave slot 5 null and name a key in slot
            // 2, animforw here. Of the five animation entries only NEXTFRAME is built into a menu
            // item, by buildItem11260.
            command.setResources(new String[]{"Első Keret", "Első Keret", "animforw", null, null, null, null, "READ", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Animation.LASTFRAME
        command = (WmiCommand)shadowed.get("Plot.Animation.LASTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            isRegistered = false;
        }

        if(command != null){
            // Slots 0 and 1 repeat one string, as for every frame entry; slot 2 is animback.
            command.setResources(new String[]{"Utolsó Keret", "Utolsó Keret", "animback", null, null, null, null, "READ", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Animation.NEXTFRAME
        command = (WmiCommand)shadowed.get("Plot.Animation.NEXTFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            isRegistered = false;
        }

        if(command != null){
            // No tilde in slot 0, and buildItem11260 sets no mnemonic for this item; its label and
            // tooltip reuse the strings in slots 0 and 1.
            command.setResources(new String[]{"Következő Keret", "Következő Keret", "animnext", null, null, null, null, "READ", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Animation.PREVFRAME
        command = (WmiCommand)shadowed.get("Plot.Animation.PREVFRAME");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            isRegistered = false;
        }

        if(command != null){
            // PREVFRAME writes "keret" in lower case where the other three frame entries use
            // "Keret".
            command.setResources(new String[]{"Előző keret", "Előző keret", "animprev", null, null, null, null, "READ", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Animation.FRAMERATE
        command = (WmiCommand)shadowed.get("Plot.Animation.FRAMERATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            isRegistered = false;
        }

        if(command != null){
            // The only animation entry with WRITE in slot 7; the tilde marks F in FPS.
            command.setResources(new String[]{"Megváltoztatás ~FPS", "Animáció mértékének meghatározása", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Title.ADDTITLE
        command = (WmiCommand)shadowed.get("Plot.Title.ADDTITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            isRegistered = false;
        }

        if(command != null){
            // Title and caption entries leave slot 2 null and repeat one string in slots 0, 1 and
            // 5; buildItem11241 uses that string as both label and tooltip.
            command.setResources(new String[]{"Cím hozzáadása", "Cím hozzáadása", null, null, null, "Cím hozzáadása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Title.EDITTITLE
        command = (WmiCommand)shadowed.get("Plot.Title.EDITTITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            isRegistered = false;
        }

        if(command != null){
            // Same three-slot repetition as ADDTITLE; buildItem11242 shows "Cím szerkesztése" with
            // the same tooltip.
            command.setResources(new String[]{"Cím szerkesztése", "Cím szerkesztése", null, null, null, "Cím szerkesztése", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Title.REMOVETITLE
        command = (WmiCommand)shadowed.get("Plot.Title.REMOVETITLE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            isRegistered = false;
        }

        if(command != null){
            // REMOVETITLE capitalises Eltávolítása, and buildItem11243 copies that capitalisation
            // for label and tooltip.
            command.setResources(new String[]{"Cím Eltávolítása", "Cím Eltávolítása", null, null, null, "Cím Eltávolítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Title.ADDCAPTION
        command = (WmiCommand)shadowed.get("Plot.Title.ADDCAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            isRegistered = false;
        }

        if(command != null){
            // First of the three caption entries; the menu places them after a separator that
            // follows the three title items.
            command.setResources(new String[]{"Felirat Hozzáadása", "Felirat Hozzáadása", null, null, null, "Felirat Hozzáadása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Title.EDITCAPTION
        command = (WmiCommand)shadowed.get("Plot.Title.EDITCAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            isRegistered = false;
        }

        if(command != null){
            // Módosítása here matches the label and tooltip set by buildItem11245.
            command.setResources(new String[]{"Felirat Módosítása", "Felirat Módosítása", null, null, null, "Felirat Módosítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Title.REMOVECAPTION
        command = (WmiCommand)shadowed.get("Plot.Title.REMOVECAPTION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            isRegistered = false;
        }

        if(command != null){
            // Last of the six title and caption entries; buildMenu1567 builds them in this same
            // order.
            command.setResources(new String[]{"Felirat eltávolítása", "Felirat eltávolítása", null, null, null, "Felirat eltávolítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.LegendPosition._TOP
        command = (WmiCommand)shadowed.get("Plot.LegendPosition._TOP");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            isRegistered = false;
        }

        if(command != null){
            // The four LegendPosition entries, like MODE, carry only "default" in slot 9.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.LegendPosition._BOTTOM
        command = (WmiCommand)shadowed.get("Plot.LegendPosition._BOTTOM");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            isRegistered = false;
        }

        if(command != null){
            // Same nulls as _TOP; only the name differs.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.LegendPosition._LEFT
        command = (WmiCommand)shadowed.get("Plot.LegendPosition._LEFT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            isRegistered = false;
        }

        if(command != null){
            // Same nulls as _TOP and _BOTTOM.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.LegendPosition._RIGHT
        command = (WmiCommand)shadowed.get("Plot.LegendPosition._RIGHT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            isRegistered = false;
        }

        if(command != null){
            // Last of the four position entries, again with only slot 9 set.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.View.VIEW0
        command = (WmiCommand)shadowed.get("Plot.View.VIEW0");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            isRegistered = false;
        }

        if(command != null){
            // VIEW0 and VIEW1 keep only slot 9, so this class gives neither any text.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.View.VIEW1
        command = (WmiCommand)shadowed.get("Plot.View.VIEW1");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            isRegistered = false;
        }

        if(command != null){
            // Same layout as VIEW0.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.View.REMOVE_SECOND_AXIS
        command = (WmiCommand)shadowed.get("Plot.View.REMOVE_SECOND_AXIS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            isRegistered = false;
        }

        if(command != null){
            // REMOVE_SECOND_AXIS keeps only slot 9.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.View.CREATE_SECOND_AXIS
        command = (WmiCommand)shadowed.get("Plot.View.CREATE_SECOND_AXIS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            isRegistered = false;
        }

        if(command != null){
            // CREATE_SECOND_AXIS keeps only slot 9, like REMOVE_SECOND_AXIS above.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Light.NONE
        command = (WmiCommand)shadowed.get("Plot.Light.NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            isRegistered = false;
        }

        if(command != null){
            // Slot 0 "Semelyik" is also used for Plot.Probe.PROBE_NONE further down, but slot 5
            // differs: "Fény ki" here, null there.
            command.setResources(new String[]{"Semelyik", null, null, null, null, "Fény ki", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Light.LIGHT_1
        command = (WmiCommand)shadowed.get("Plot.Light.LIGHT_1");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            isRegistered = false;
        }

        if(command != null){
            // The four numbered lights reuse one string in slots 0 and 5, "Fény 1" for LIGHT_1;
            // buildItem11204 uses the same text as label.
            command.setResources(new String[]{"Fény 1", null, null, null, null, "Fény 1", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Light.LIGHT_2
        command = (WmiCommand)shadowed.get("Plot.Light.LIGHT_2");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            isRegistered = false;
        }

        if(command != null){
            // Same pattern as LIGHT_1 with the number 2.
            command.setResources(new String[]{"Fény 2", null, null, null, null, "Fény 2", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Light.LIGHT_3
        command = (WmiCommand)shadowed.get("Plot.Light.LIGHT_3");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            isRegistered = false;
        }

        if(command != null){
            // Same pattern with the number 3.
            command.setResources(new String[]{"Fény 3", null, null, null, null, "Fény 3", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Light.LIGHT_4
        command = (WmiCommand)shadowed.get("Plot.Light.LIGHT_4");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            isRegistered = false;
        }

        if(command != null){
            // Last numbered light; buildMenu1562 builds all four in order 1 to 4.
            command.setResources(new String[]{"Fény 4", null, null, null, null, "Fény 4", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Light.USER
        command = (WmiCommand)shadowed.get("Plot.Light.USER");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            isRegistered = false;
        }

        if(command != null){
            // USER is the only entry with NONE in slot 7, and it leaves slot 5 null.
            command.setResources(new String[]{"Felhasználó", null, null, null, null, null, null, "NONE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Orient.DEFAULT_SETTINGS
        command = (WmiCommand)shadowed.get("Plot.Orient.DEFAULT_SETTINGS");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            isRegistered = false;
        }

        if(command != null){
            // Orientation entries put short text in slot 0 and a longer phrase in slot 5; for
            // DEFAULT_SETTINGS slot 0 is the label buildItem11195 passes to createMenuItem.
            command.setResources(new String[]{"Alapbeállítás", null, null, null, null, "Alapvető orientáció", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Orient.DEFAULT_ROTATION
        command = (WmiCommand)shadowed.get("Plot.Orient.DEFAULT_ROTATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            isRegistered = false;
        }

        if(command != null){
            // Slot 0 says Elforgatás and slot 5 Forgatás; buildItem11196 shows the slot-0 form.
            command.setResources(new String[]{"Alapvető Elforgatás", null, null, null, null, "Alapvető Forgatás", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Orient.DEFAULT_TRANSLATION
        command = (WmiCommand)shadowed.get("Plot.Orient.DEFAULT_TRANSLATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            isRegistered = false;
        }

        if(command != null){
            // Slot 0 "Alap fordítás" and slot 5 "Alapfordítás" differ only by a space;
            // buildItem11197 labels its item with the slot-0 form.
            command.setResources(new String[]{"Alap fordítás", null, null, null, null, "Alapfordítás", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Orient.DEFAULT_SCALE
        command = (WmiCommand)shadowed.get("Plot.Orient.DEFAULT_SCALE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            isRegistered = false;
        }

        if(command != null){
            // Same space difference between slots 0 and 5 as DEFAULT_TRANSLATION.
            command.setResources(new String[]{"Alap méret", null, null, null, null, "Alapméret", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Orient.ZERO_ROTATION
        command = (WmiCommand)shadowed.get("Plot.Orient.ZERO_ROTATION");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            isRegistered = false;
        }

        if(command != null){
            // ZERO_ROTATION keeps only slot 9 and has no item in buildMenu1561.
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Axes.Labels.ADD0X
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.ADD0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            isRegistered = false;
        }

        if(command != null){
            // Slots 0 and 1 are specific to adding the horizontal label, while slot 5 is shared:
            // ADD0X, ADD0Y and ADD1Y all carry "Tengely címke hozzáadása", and the EDIT and REMOVE
            // entries share their own slot-5 strings the same way.
            command.setResources(new String[]{"Vízszintes hozzáadása", "Vízszintes tengely címkéjenek hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.Labels.EDIT0X
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.EDIT0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            isRegistered = false;
        }

        if(command != null){
            // Slot 5 "Tengely címke módosítása" is shared with EDIT0Y and EDIT1Y.
            command.setResources(new String[]{"Vízszintes módosítása", "Vízszintes tengely címkéjenek módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.Labels.REMOVE0X
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.REMOVE0X");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            isRegistered = false;
        }

        if(command != null){
            // Slot 5 "Tengely címke eltávolítása" is shared with REMOVE0Y and REMOVE1Y.
            command.setResources(new String[]{"Vízszintes eltávolítása", "Vízszintes tengely címkéjenek eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.Labels.ADD0Y
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.ADD0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            isRegistered = false;
        }

        if(command != null){
            // The 0Y entries mirror the 0X ones with Függőleges in place of Vízszintes;
            // buildItem11222 to buildItem11224 use slots 0 and 1 as label and tooltip.
            command.setResources(new String[]{"Függőleges hozzáadása", "Függőleges tengely címkéjének hozzáadás", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.Labels.EDIT0Y
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.EDIT0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            isRegistered = false;
        }

        if(command != null){
            // Slot 0 and slot 1 reappear as label and tooltip in buildItem11223.
            command.setResources(new String[]{"Függőleges módosítása", "Függőleges tengely címkéjének módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.Labels.REMOVE0Y
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.REMOVE0Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            isRegistered = false;
        }

        if(command != null){
            // Slot 0 and slot 1 reappear as label and tooltip in buildItem11224.
            command.setResources(new String[]{"Függőleges eltávolítása", "Függőleges tengely címkéjének eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.Labels.ADD1Y
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.ADD1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            isRegistered = false;
        }

        if(command != null){
            // The 1Y entries use Másodlagos in slot 0; the menu builds them after the Z-label
            // items, which get nothing from this method.
            command.setResources(new String[]{"Másodlagos hozzáadása", "Másodlagos tengely címke hozzáadása", null, null, null, "Tengely címke hozzáadása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.Labels.EDIT1Y
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.EDIT1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            isRegistered = false;
        }

        if(command != null){
            // Same layout as ADD1Y with Módosítása.
            command.setResources(new String[]{"Másodlagos módosítása", "Másodlagos tengely címke módosítása", null, null, null, "Tengely címke módosítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.Labels.REMOVE1Y
        command = (WmiCommand)shadowed.get("Plot.Axes.Labels.REMOVE1Y");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            isRegistered = false;
        }

        if(command != null){
            // Last of the nine label entries set here; nine, because X, Y and the secondary Y each
            // get add, edit and remove.
            command.setResources(new String[]{"Másodlagos eltávolítása", "Másodlagos tengely címke eltávolítása", null, null, null, "Tengely címke eltávolítása", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Transform.MODE_PPROBE
        command = (WmiCommand)shadowed.get("Plot.Transform.MODE_PPROBE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            isRegistered = false;
        }

        if(command != null){
            // Transform modes leave slot 5 null and fill slot 2; ~Pont marks P, matching
            // buildItem11248.
            command.setResources(new String[]{"~Pont Vizsgálat", "Pont Vizsgálat", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Transform.MODE_ROTATE
        command = (WmiCommand)shadowed.get("Plot.Transform.MODE_ROTATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            isRegistered = false;
        }

        if(command != null){
            // ~Elforgatás marks E, matching buildItem11249; slot 2 is rotate.
            command.setResources(new String[]{"~Elforgatás", "Az ábrázolás elforgatása", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Transform.MODE_TRANSLATE
        command = (WmiCommand)shadowed.get("Plot.Transform.MODE_TRANSLATE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            isRegistered = false;
        }

        if(command != null){
            // P~an marks a rather than P, which MODE_PPROBE already holds in the same Manipulátor
            // submenu; buildItem11250 sets 'a', underlined at index 1 of "Pan".
            command.setResources(new String[]{"P~an", "Tengelyek ábrázolásának lefordítása", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Transform.MODE_SCALE
        command = (WmiCommand)shadowed.get("Plot.Transform.MODE_SCALE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            isRegistered = false;
        }

        if(command != null){
            // MODE_SCALE has resources but no item in buildMenu1568, and its slot-2 value
            // scale_plus is reused by MODE_SCALE_ZOOM_IN below.
            command.setResources(new String[]{"~Mértéke", "Tengelyek mértékes ábrázolása", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Transform.MODE_SCALE_ZOOM_IN
        command = (WmiCommand)shadowed.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            isRegistered = false;
        }

        if(command != null){
            // Slots 0 and 1 both read "Zoom in", the label and tooltip buildItem11251 sets.
            command.setResources(new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Transform.MODE_SCALE_ZOOM_OUT
        command = (WmiCommand)shadowed.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            isRegistered = false;
        }

        if(command != null){
            // ZOOM_IN and ZOOM_OUT differ in slot 2, scale_plus against scale_minus; neither has a
            // tilde, and neither builder sets a mnemonic.
            command.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Transform.MODE_CLICK_AND_DRAG
        command = (WmiCommand)shadowed.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            isRegistered = false;
        }

        if(command != null){
            // ~Kattintás marks K, matching buildItem11253.
            command.setResources(new String[]{"~Kattintás és Húzás", "Kattintás és Húzás kód végrehajtása", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Probe.PROBE_NONE
        command = (WmiCommand)shadowed.get("Plot.Probe.PROBE_NONE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            isRegistered = false;
        }

        if(command != null){
            // Probe entries put a cursor name in slot 2, FreeCursor here, and leave slot 5 null;
            // buildItem11254 to buildItem11257 repeat slots 0 and 1 as label and tooltip.
            command.setResources(new String[]{"Semelyik", "Választás eszköz", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Probe.PROBE_CURSOR
        command = (WmiCommand)shadowed.get("Plot.Probe.PROBE_CURSOR");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            isRegistered = false;
        }

        if(command != null){
            // Slot 2 is ExtendedFreeCursor, the FreeCursor name with a prefix.
            command.setResources(new String[]{"Kurzor pozíciója", "Kurzor pozíciója az ábrázolási koordinátákban", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Probe.PROBE_NEARDATUM
        command = (WmiCommand)shadowed.get("Plot.Probe.PROBE_NEARDATUM");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            isRegistered = false;
        }

        if(command != null){
            // The menu lists NEARLINE before NEARDATUM although this method sets them the other
            // way round; the order here has no bearing on menu order.
            command.setResources(new String[]{"Legközelebbi dátum", "Az ábrázolási stuktúrában az legközelebb definiált pont", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Probe.PROBE_NEARLINE
        command = (WmiCommand)shadowed.get("Plot.Probe.PROBE_NEARLINE");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            isRegistered = false;
        }

        if(command != null){
            // Slots 0 and 1 repeat one string, as buildItem11256 does for label and tooltip.
            command.setResources(new String[]{"A legközelebbi pont a vonalon", "A legközelebbi pont a vonalon", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }
        // WmiCommand.Plot.Axes.SET_DEFAULT_VIEW
        command = (WmiCommand)shadowed.get("Plot.Axes.SET_DEFAULT_VIEW");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            isRegistered = false;
        }

        if(command != null){
            // Like the zoom entries, this one carries English text, "Reset view" in slots 0, 1 and
            // 5, which buildItem11213 also uses as label and tooltip; slot 2 is defaxes.
            command.setResources(new String[]{"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // Restores the flag only after every block above has run; any entry added later must sit
        // above this line to run with the flag false.
        WmiCommand.setAutoRegister(true);

        // No block can change the result; a null command in any block just skips that block.
        return true;
    }


	/**
	 * Interface entry point for menu construction; it delegates at once to buildMenu1553, which
	 * fills the given menu in place instead of returning a new one.
	 */
	@Override
	public void buildMenu(JMenu menu) {

		buildMenu1553(menu); // Plot
	}

	/**
	 * Sets text and mnemonic on the caller's menu, then appends sixteen submenus and one item in
	 * four groups split by three separators. Each submenu is a fresh JMenu filled before being
	 * added, and it is added even when all its item builders return null; only the single
	 * Plot.SCALING item is left out when null.
	 */
	private void buildMenu1553(JMenu menu) { // Plot

		// Overwrites whatever text the caller had put on the menu.
		menu.setText("Ábrázol");
		// setMnemonic(char) leaves Á unchanged, since only a to z are upper-cased, and Swing
		// underlines the first Á or á in the text, index 0 of "Ábrázol".
		menu.setMnemonic('Á');

		// First group, nine submenus in this order: Stílus, Szimbólum, Vonal, Rács Stílus, Szín,
		// Áttetszőség, Fényesség, Orientáció, Világítás.
		final JMenu menu2 = new JMenu();
		buildMenu1554(menu2);
		menu.add(menu2);
		final JMenu menu3 = new JMenu();
		buildMenu1555(menu3);
		menu.add(menu3);
		final JMenu menu4 = new JMenu();
		buildMenu1556(menu4);
		menu.add(menu4);
		final JMenu menu5 = new JMenu();
		buildMenu1557(menu5);
		menu.add(menu5);
		final JMenu menu6 = new JMenu();
		buildMenu1558(menu6);
		menu.add(menu6);
		final JMenu menu7 = new JMenu();
		buildMenu1559(menu7);
		menu.add(menu7);
		final JMenu menu8 = new JMenu();
		buildMenu1560(menu8);
		menu.add(menu8);
		final JMenu menu9 = new JMenu();
		buildMenu1561(menu9);
		menu.add(menu9);
		final JMenu menu10 = new JMenu();
		buildMenu1562(menu10);
		menu.add(menu10);
		// Separators are appended unconditionally, even if the submenus around them end up empty.
		menu.addSeparator();
		// Second group: Tengelyek, Jelmagyarázat and Cím submenus, then the one plain item.
		final JMenu menu11 = new JMenu();
		buildMenu1563(menu11);
		menu.add(menu11);
		final JMenu menu12 = new JMenu();
		buildMenu1565(menu12);
		menu.add(menu12);
		final JMenu menu13 = new JMenu();
		buildMenu1567(menu13);
		menu.add(menu13);
		// The top menu's only direct item; its builder receives this menu as owner for
		// addMenuListeners.
		final JMenuItem menuItem3 = buildItem11247(menu);
		if (menuItem3 != null) {
			menu.add(menuItem3);
		}
		// Separator before the third group: Manipulátor with the transform modes and Vizsgálat
		// Információ with the probe modes.
		menu.addSeparator();
		final JMenu menu14 = new JMenu();
		buildMenu1568(menu14);
		menu.add(menu14);
		final JMenu menu15 = new JMenu();
		buildMenu1569(menu15);
		menu.add(menu15);
		// Separator before the last group, Animáció and Exportálás.
		menu.addSeparator();
		final JMenu menu16 = new JMenu();
		buildMenu1570(menu16);
		menu.add(menu16);
		final JMenu menu17 = new JMenu();
		buildMenu1571(menu17);
		menu.add(menu17);
	}

	/**
	 * Ten style items in a fixed order; a null from any builder is just not added, so the submenu
	 * ends up with between zero and ten items.
	 */
	private void buildMenu1554(JMenu menu) { // Plot.Style

		menu.setText("Stílus");
		// Stílus, Szimbólum and Szín, siblings in the top menu, all set S here.
		menu.setMnemonic('S');

		final JMenuItem menuItem3 = buildItem11128(menu);
		if (menuItem3 != null) {
			menu.add(menuItem3);
		}
		final JMenuItem menuItem4 = buildItem11129(menu);
		if (menuItem4 != null) {
			menu.add(menuItem4);
		}
		final JMenuItem menuItem5 = buildItem11130(menu);
		if (menuItem5 != null) {
			menu.add(menuItem5);
		}
		final JMenuItem menuItem6 = buildItem11131(menu);
		if (menuItem6 != null) {
			menu.add(menuItem6);
		}
		final JMenuItem menuItem7 = buildItem11132(menu);
		if (menuItem7 != null) {
			menu.add(menuItem7);
		}
		final JMenuItem menuItem8 = buildItem11133(menu);
		if (menuItem8 != null) {
			menu.add(menuItem8);
		}
		final JMenuItem menuItem9 = buildItem11134(menu);
		if (menuItem9 != null) {
			menu.add(menuItem9);
		}
		final JMenuItem menuItem10 = buildItem11135(menu);
		if (menuItem10 != null) {
			menu.add(menuItem10);
		}
		final JMenuItem menuItem11 = buildItem11136(menu);
		if (menuItem11 != null) {
			menu.add(menuItem11);
		}
		final JMenuItem menuItem12 = buildItem11137(menu);
		if (menuItem12 != null) {
			menu.add(menuItem12);
		}
	}

	/**
	 * Template for every item builder in this class: fetch the proxy for one dotted name with
	 * getCommandProxy(name, true), let it create the item with a fixed Hungarian label, and only
	 * if both are non-null attach the proxy as ActionListener, set tooltip or mnemonic, and call
	 * addMenuListeners. Returns null when either step yields null, which the caller takes as
	 * leaving the item out.
	 */
	private JMenuItem buildItem11128(JMenu menu) { //  Plot.Style.PATCH

		// Stays null unless both the proxy lookup and createMenuItem return something.
		JMenuItem createMenuItem = null;

		WmiCommand command11128;
		// Assignment inside the condition, so the proxy is fetched and null-tested in one step.
		if ((command11128 = WmiCommand.getCommandProxy("Plot.Style.PATCH", true)) != null) {
			// The label is passed here as a literal; it equals slot 0 of this command's
			// loadCommands entry, which has no tilde.
			createMenuItem = command11128.createMenuItem("Sokszög Körvonallal");
			if (createMenuItem != null) {
				// addActionListener accepts the command itself, so WmiCommand is an
				// ActionListener; activating the item calls into the same proxy object fetched
				// above.
				createMenuItem.addActionListener(command11128);
				// Same string as slots 1 and 5 of this command's entry in loadCommands.
				createMenuItem.setToolTipText("Sokszog Ábrázolása Körvonallal");
				// Called last, after label, listener and tooltip are set, and given the owning
				// submenu as well as the item.
				command11128.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Same flow as buildItem11128; no mnemonic, in line with the untilded slot 0 of its
	 * loadCommands entry.
	 */
	private JMenuItem buildItem11129(JMenu menu) { //  Plot.Style.PATCHNOGRID

		JMenuItem createMenuItem = null;

		WmiCommand command11129;
		if ((command11129 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true)) != null) {
			createMenuItem = command11129.createMenuItem("Sokszög");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11129);
				createMenuItem.setToolTipText("Ábrázolási Stílus Sokszög");
				command11129.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * First style item with a mnemonic; 'V' is the letter after the tilde in ~Vonal.
	 */
	private JMenuItem buildItem11130(JMenu menu) { //  Plot.Style.LINE

		JMenuItem createMenuItem = null;

		WmiCommand command11130;
		if ((command11130 = WmiCommand.getCommandProxy("Plot.Style.LINE", true)) != null) {
			createMenuItem = command11130.createMenuItem("Vonal");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11130);
				createMenuItem.setToolTipText("Ábrázolási Stílus Vonal");
				// Swing underlines the first V or v in "Vonal", index 0.
				createMenuItem.setMnemonic('V');
				command11130.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Takes 'o' while the _POINTLINE item built next takes 'P', so the two items starting with P
	 * get different keys.
	 */
	private JMenuItem buildItem11131(JMenu menu) { //  Plot.Style.POINT

		JMenuItem createMenuItem = null;

		WmiCommand command11131;
		if ((command11131 = WmiCommand.getCommandProxy("Plot.Style.POINT", true)) != null) {
			createMenuItem = command11131.createMenuItem("Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11131);
				createMenuItem.setToolTipText("Ábrázolási Stílus Pont");
				createMenuItem.setMnemonic('o');
				command11131.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * _POINTLINE has no loadCommands entry, and its label and tooltip here are English; the flow
	 * is otherwise the template's.
	 */
	private JMenuItem buildItem11132(JMenu menu) { //  Plot.Style._POINTLINE

		JMenuItem createMenuItem = null;

		WmiCommand command11132;
		if ((command11132 = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true)) != null) {
			createMenuItem = command11132.createMenuItem("Point and Line");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11132);
				createMenuItem.setToolTipText("Plot style pointline");
				createMenuItem.setMnemonic('P');
				command11132.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * SURFACE item: label and tooltip from the loadCommands text, no mnemonic.
	 */
	private JMenuItem buildItem11133(JMenu menu) { //  Plot.Style.SURFACE

		JMenuItem createMenuItem = null;

		WmiCommand command11133;
		if ((command11133 = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true)) != null) {
			createMenuItem = command11133.createMenuItem("Felület Vonallal");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11133);
				createMenuItem.setToolTipText("Felület Ábrázolási Stílus Vonallal");
				command11133.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * SURFACENOGRID item, same shape as SURFACE.
	 */
	private JMenuItem buildItem11134(JMenu menu) { //  Plot.Style.SURFACENOGRID

		JMenuItem createMenuItem = null;

		WmiCommand command11134;
		if ((command11134 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true)) != null) {
			createMenuItem = command11134.createMenuItem("Felület");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11134);
				createMenuItem.setToolTipText("Ábrázolási Stílus Felület");
				command11134.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * SURFACECONTOUR item; its tooltip is copied verbatim from slots 1 and 5 of its entry.
	 */
	private JMenuItem buildItem11135(JMenu menu) { //  Plot.Style.SURFACECONTOUR

		JMenuItem createMenuItem = null;

		WmiCommand command11135;
		if ((command11135 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true)) != null) {
			createMenuItem = command11135.createMenuItem("Felület Kontúrral");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11135);
				createMenuItem.setToolTipText("Ábrázolási Stílus Feület Kontúrral");
				command11135.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * CONTOUR has no loadCommands entry; like the surface items it gets a tooltip but no mnemonic.
	 */
	private JMenuItem buildItem11136(JMenu menu) { //  Plot.Style.CONTOUR

		JMenuItem createMenuItem = null;

		WmiCommand command11136;
		if ((command11136 = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true)) != null) {
			createMenuItem = command11136.createMenuItem("Kontúr");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11136);
				createMenuItem.setToolTipText("Ábrázolásai Stílus Kontúr");
				command11136.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * HIDDEN, the last item of the style submenu, has no loadCommands entry either.
	 */
	private JMenuItem buildItem11137(JMenu menu) { //  Plot.Style.HIDDEN

		JMenuItem createMenuItem = null;

		WmiCommand command11137;
		if ((command11137 = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true)) != null) {
			createMenuItem = command11137.createMenuItem("Rejtett");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11137);
				createMenuItem.setToolTipText("Ábrázolási Stílus Rejtett");
				command11137.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Ten symbol items, a separator, DEFAULT, a second separator, SYMBOLSIZE. Symbol items set a
	 * mnemonic but no tooltip, and _ASTERISK and DEFAULT both set A.
	 */
	private void buildMenu1555(JMenu menu) { // Plot.Symbol

		menu.setText("Szimbólum");
		menu.setMnemonic('S');

		final JMenuItem menuItem3 = buildItem11138(menu);
		if (menuItem3 != null) {
			menu.add(menuItem3);
		}
		final JMenuItem menuItem4 = buildItem11139(menu);
		if (menuItem4 != null) {
			menu.add(menuItem4);
		}
		final JMenuItem menuItem5 = buildItem11140(menu);
		if (menuItem5 != null) {
			menu.add(menuItem5);
		}
		final JMenuItem menuItem6 = buildItem11141(menu);
		if (menuItem6 != null) {
			menu.add(menuItem6);
		}
		final JMenuItem menuItem7 = buildItem11142(menu);
		if (menuItem7 != null) {
			menu.add(menuItem7);
		}
		final JMenuItem menuItem8 = buildItem11143(menu);
		if (menuItem8 != null) {
			menu.add(menuItem8);
		}
		final JMenuItem menuItem9 = buildItem11144(menu);
		if (menuItem9 != null) {
			menu.add(menuItem9);
		}
		final JMenuItem menuItem10 = buildItem11145(menu);
		if (menuItem10 != null) {
			menu.add(menuItem10);
		}
		final JMenuItem menuItem11 = buildItem11146(menu);
		if (menuItem11 != null) {
			menu.add(menuItem11);
		}
		final JMenuItem menuItem12 = buildItem11147(menu);
		if (menuItem12 != null) {
			menu.add(menuItem12);
		}
		// Separator appended whether or not the items before and after it exist.
		menu.addSeparator();
		final JMenuItem menuItem13 = buildItem11148(menu);
		if (menuItem13 != null) {
			menu.add(menuItem13);
		}
		menu.addSeparator();
		final JMenuItem menuItem14 = buildItem11149(menu);
		if (menuItem14 != null) {
			menu.add(menuItem14);
		}
	}

	/**
	 * _ASTERISK has no loadCommands entry; its A underlines index 0 of "Asterisk".
	 */
	private JMenuItem buildItem11138(JMenu menu) { //  Plot.Symbol._ASTERISK

		JMenuItem createMenuItem = null;

		WmiCommand command11138;
		if ((command11138 = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true)) != null) {
			createMenuItem = command11138.createMenuItem("Asterisk");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11138);
				createMenuItem.setMnemonic('A');
				command11138.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Á is kept as is by setMnemonic(char), which only upper-cases a to z, and is underlined at
	 * index 0 of "Átlós Keresztezés".
	 */
	private JMenuItem buildItem11139(JMenu menu) { //  Plot.Symbol._DIAGONALCROSS

		JMenuItem createMenuItem = null;

		WmiCommand command11139;
		if ((command11139 = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true)) != null) {
			createMenuItem = command11139.createMenuItem("Átlós Keresztezés");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11139);
				createMenuItem.setMnemonic('Á');
				command11139.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * D underlines index 0 of "Doboz"; it is the tilde letter of the BOX entry.
	 */
	private JMenuItem buildItem11140(JMenu menu) { //  Plot.Symbol.BOX

		JMenuItem createMenuItem = null;

		WmiCommand command11140;
		if ((command11140 = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true)) != null) {
			createMenuItem = command11140.createMenuItem("Doboz");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11140);
				createMenuItem.setMnemonic('D');
				command11140.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * 'o' picks the second letter of "Doboz (Szolíd)", leaving D to the plain box item above.
	 */
	private JMenuItem buildItem11141(JMenu menu) { //  Plot.Symbol._SOLIDBOX

		JMenuItem createMenuItem = null;

		WmiCommand command11141;
		if ((command11141 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true)) != null) {
			createMenuItem = command11141.createMenuItem("Doboz (Szolíd)");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11141);
				createMenuItem.setMnemonic('o');
				command11141.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * K underlines index 0 of "Kör".
	 */
	private JMenuItem buildItem11142(JMenu menu) { //  Plot.Symbol.CIRCLE

		JMenuItem createMenuItem = null;

		WmiCommand command11142;
		if ((command11142 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true)) != null) {
			createMenuItem = command11142.createMenuItem("Kör");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11142);
				createMenuItem.setMnemonic('K');
				command11142.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * 'ö' is the second letter of "Kör (Szolíd)", as K is held by the plain circle item.
	 */
	private JMenuItem buildItem11143(JMenu menu) { //  Plot.Symbol._SOLIDCIRCLE

		JMenuItem createMenuItem = null;

		WmiCommand command11143;
		if ((command11143 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true)) != null) {
			createMenuItem = command11143.createMenuItem("Kör (Szolíd)");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11143);
				createMenuItem.setMnemonic('ö');
				command11143.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * 'e' underlines index 1 of "Keresztezés", the tilde letter of the CROSS entry.
	 */
	private JMenuItem buildItem11144(JMenu menu) { //  Plot.Symbol.CROSS

		JMenuItem createMenuItem = null;

		WmiCommand command11144;
		if ((command11144 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true)) != null) {
			createMenuItem = command11144.createMenuItem("Keresztezés");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11144);
				createMenuItem.setMnemonic('e');
				command11144.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * 'm' underlines index 3 of "Gyémánt".
	 */
	private JMenuItem buildItem11145(JMenu menu) { //  Plot.Symbol.DIAMOND

		JMenuItem createMenuItem = null;

		WmiCommand command11145;
		if ((command11145 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true)) != null) {
			createMenuItem = command11145.createMenuItem("Gyémánt");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11145);
				createMenuItem.setMnemonic('m');
				command11145.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * 'l' first occurs in "Gyémánt (Szolíd)" at index 12, inside Szolíd, since the label has no
	 * earlier l or L.
	 */
	private JMenuItem buildItem11146(JMenu menu) { //  Plot.Symbol._SOLIDDIAMOND

		JMenuItem createMenuItem = null;

		WmiCommand command11146;
		if ((command11146 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true)) != null) {
			createMenuItem = command11146.createMenuItem("Gyémánt (Szolíd)");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11146);
				createMenuItem.setMnemonic('l');
				command11146.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Symbol POINT uses P, underlined at index 0 of "Pont".
	 */
	private JMenuItem buildItem11147(JMenu menu) { //  Plot.Symbol.POINT

		JMenuItem createMenuItem = null;

		WmiCommand command11147;
		if ((command11147 = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true)) != null) {
			createMenuItem = command11147.createMenuItem("Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11147);
				createMenuItem.setMnemonic('P');
				command11147.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Appended after a separator; the A set here is also set by _ASTERISK earlier in the same
	 * submenu.
	 */
	private JMenuItem buildItem11148(JMenu menu) { //  Plot.Symbol.DEFAULT

		JMenuItem createMenuItem = null;

		WmiCommand command11148;
		if ((command11148 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true)) != null) {
			createMenuItem = command11148.createMenuItem("Alapbeállítás");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11148);
				createMenuItem.setMnemonic('A');
				command11148.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * SYMBOLSIZE has no loadCommands entry; the trailing dots come from this label string alone.
	 */
	private JMenuItem buildItem11149(JMenu menu) { //  Plot.Symbol.SYMBOLSIZE

		JMenuItem createMenuItem = null;

		WmiCommand command11149;
		if ((command11149 = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true)) != null) {
			createMenuItem = command11149.createMenuItem("Szimbólum mérete...");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11149);
				createMenuItem.setMnemonic('S');
				command11149.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Seven line styles, separator, DEFAULT, separator, THICKNESS. DOT is built before DASH here,
	 * the reverse of their order in loadCommands.
	 */
	private void buildMenu1556(JMenu menu) { // Plot.Linestyle

		menu.setText("Vonal");
		menu.setMnemonic('V');

		final JMenuItem menuItem3 = buildItem11150(menu);
		if (menuItem3 != null) {
			menu.add(menuItem3);
		}
		final JMenuItem menuItem4 = buildItem11151(menu);
		if (menuItem4 != null) {
			menu.add(menuItem4);
		}
		final JMenuItem menuItem5 = buildItem11152(menu);
		if (menuItem5 != null) {
			menu.add(menuItem5);
		}
		final JMenuItem menuItem6 = buildItem11153(menu);
		if (menuItem6 != null) {
			menu.add(menuItem6);
		}
		final JMenuItem menuItem7 = buildItem11154(menu);
		if (menuItem7 != null) {
			menu.add(menuItem7);
		}
		final JMenuItem menuItem8 = buildItem11155(menu);
		if (menuItem8 != null) {
			menu.add(menuItem8);
		}
		final JMenuItem menuItem9 = buildItem11156(menu);
		if (menuItem9 != null) {
			menu.add(menuItem9);
		}
		// Separators around DEFAULT are added even if DEFAULT itself is null.
		menu.addSeparator();
		final JMenuItem menuItem10 = buildItem11157(menu);
		if (menuItem10 != null) {
			menu.add(menuItem10);
		}
		menu.addSeparator();
		final JMenuItem menuItem11 = buildItem11158(menu);
		if (menuItem11 != null) {
			menu.add(menuItem11);
		}
	}

	/**
	 * S underlines index 0 of "Szolíd".
	 */
	private JMenuItem buildItem11150(JMenu menu) { //  Plot.Linestyle.SOLID

		JMenuItem createMenuItem = null;

		WmiCommand command11150;
		if ((command11150 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true)) != null) {
			createMenuItem = command11150.createMenuItem("Szolíd");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11150);
				createMenuItem.setMnemonic('S');
				command11150.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * 'o' underlines index 1 of "Pont", as for the plot style POINT item.
	 */
	private JMenuItem buildItem11151(JMenu menu) { //  Plot.Linestyle.DOT

		JMenuItem createMenuItem = null;

		WmiCommand command11151;
		if ((command11151 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true)) != null) {
			createMenuItem = command11151.createMenuItem("Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11151);
				createMenuItem.setMnemonic('o');
				command11151.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * 'ö' underlines index 1 of "Kötőjel".
	 */
	private JMenuItem buildItem11152(JMenu menu) { //  Plot.Linestyle.DASH

		JMenuItem createMenuItem = null;

		WmiCommand command11152;
		if ((command11152 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true)) != null) {
			createMenuItem = command11152.createMenuItem("Kötőjel");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11152);
				createMenuItem.setMnemonic('ö');
				command11152.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * 'e' underlines index 5 of "Kötőjel Pont".
	 */
	private JMenuItem buildItem11153(JMenu menu) { //  Plot.Linestyle.DASHDOT

		JMenuItem createMenuItem = null;

		WmiCommand command11153;
		if ((command11153 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true)) != null) {
			createMenuItem = command11153.createMenuItem("Kötőjel Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11153);
				createMenuItem.setMnemonic('e');
				command11153.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * _LONGDASH, _SPACEDASH and _SPACEDOT have no loadCommands entries; H underlines index 0 of
	 * "Hosszú Kötőjel".
	 */
	private JMenuItem buildItem11154(JMenu menu) { //  Plot.Linestyle._LONGDASH

		JMenuItem createMenuItem = null;

		WmiCommand command11154;
		if ((command11154 = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true)) != null) {
			createMenuItem = command11154.createMenuItem("Hosszú Kötőjel");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11154);
				createMenuItem.setMnemonic('H');
				command11154.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Shares 'ö' with the DASH item; in "Szóköz Kötőjel" the first ö is at index 4.
	 */
	private JMenuItem buildItem11155(JMenu menu) { //  Plot.Linestyle._SPACEDASH

		JMenuItem createMenuItem = null;

		WmiCommand command11155;
		if ((command11155 = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true)) != null) {
			createMenuItem = command11155.createMenuItem("Szóköz Kötőjel");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11155);
				createMenuItem.setMnemonic('ö');
				command11155.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Shares 'o' with the DOT item; in "Szóköz Pont" Swing underlines the first o or O, the o of
	 * Pont at index 8, since ó is a different character.
	 */
	private JMenuItem buildItem11156(JMenu menu) { //  Plot.Linestyle._SPACEDOT

		JMenuItem createMenuItem = null;

		WmiCommand command11156;
		if ((command11156 = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true)) != null) {
			createMenuItem = command11156.createMenuItem("Szóköz Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11156);
				createMenuItem.setMnemonic('o');
				command11156.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}


    /**
     * Same flow written with other local names: command is fetched, result is created and tested
     * in one expression, and only a non-null result gets the listener, mnemonic A and
     * addMenuListeners.
     */
    private JMenuItem buildItem11157( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Alapbeállítás" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'A' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11157


    /**
     * THICKNESS has no loadCommands entry; S underlines the S of Szélesség at index 6, since
     * "Vonal" has no s.
     */
    private JMenuItem buildItem11158( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.THICKNESS", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Vonal Szélesség..." ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'S' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11158


    /**
     * Two grid style items; the rc_ locals only hold builder results, and null results are
     * skipped.
     */
    private void buildMenu1557( JMenu parent)
    {
        parent.setText( "Rács Stílus" );
        parent.setMnemonic('R');
        JMenuItem rc_0 = null;
        JMenuItem rc_2 = null;
        if ( ( rc_0 = buildItem11159( parent ) ) != null ) {
            parent.add( rc_0 );
        }
        if ( ( rc_2 = buildItem11160( parent ) ) != null ) {
            parent.add( rc_2 );
        }
    } // End buildMenu1557


    /**
     * D underlines index 0 of "Derékszögű" and is the tilde letter of the RECTANGULAR entry.
     */
    private JMenuItem buildItem11159( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Derékszögű" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'D' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11159


    /**
     * H underlines index 0 of "Háromszögű".
     */
    private JMenuItem buildItem11160( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Háromszögű" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'H' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11160


    /**
     * Seven shading and default items, a separator, then fifteen named colours, 22 possible items
     * in all. The local suffixes skip 7, the slot taken by the separator.
     */
    private void buildMenu1558( JMenu parent)
    {
        parent.setText( "Szín" );
        parent.setMnemonic('S');
        JMenuItem rc_0 = null;
        JMenuItem rc_1 = null;
        JMenuItem rc_2 = null;
        JMenuItem rc_3 = null;
        JMenuItem rc_4 = null;
        JMenuItem rc_5 = null;
        JMenuItem rc_6 = null;
        JMenuItem rc_8 = null;
        JMenuItem rc_9 = null;
        JMenuItem rc_10 = null;
        JMenuItem rc_11 = null;
        JMenuItem rc_12 = null;
        JMenuItem rc_13 = null;
        JMenuItem rc_14 = null;
        JMenuItem rc_15 = null;
        JMenuItem rc_16 = null;
        JMenuItem rc_17 = null;
        JMenuItem rc_18 = null;
        JMenuItem rc_19 = null;
        JMenuItem rc_20 = null;
        JMenuItem rc_21 = null;
        JMenuItem rc_22 = null;
        if ( ( rc_0 = buildItem11161( parent ) ) != null ) {
            parent.add( rc_0 );
        }
        if ( ( rc_1 = buildItem11162( parent ) ) != null ) {
            parent.add( rc_1 );
        }
        if ( ( rc_2 = buildItem11163( parent ) ) != null ) {
            parent.add( rc_2 );
        }
        if ( ( rc_3 = buildItem11164( parent ) ) != null ) {
            parent.add( rc_3 );
        }
        if ( ( rc_4 = buildItem11165( parent ) ) != null ) {
            parent.add( rc_4 );
        }
        if ( ( rc_5 = buildItem11166( parent ) ) != null ) {
            parent.add( rc_5 );
        }
        if ( ( rc_6 = buildItem11167( parent ) ) != null ) {
            parent.add( rc_6 );
        }
        // Separator between the shading group and the named colours, added regardless of nulls on
        // either side.
        parent.addSeparator();
        if ( ( rc_8 = buildItem11168( parent ) ) != null ) {
            parent.add( rc_8 );
        }
        if ( ( rc_9 = buildItem11169( parent ) ) != null ) {
            parent.add( rc_9 );
        }
        if ( ( rc_10 = buildItem11170( parent ) ) != null ) {
            parent.add( rc_10 );
        }
        if ( ( rc_11 = buildItem11171( parent ) ) != null ) {
            parent.add( rc_11 );
        }
        if ( ( rc_12 = buildItem11172( parent ) ) != null ) {
            parent.add( rc_12 );
        }
        if ( ( rc_13 = buildItem11173( parent ) ) != null ) {
            parent.add( rc_13 );
        }
        if ( ( rc_14 = buildItem11174( parent ) ) != null ) {
            parent.add( rc_14 );
        }
        if ( ( rc_15 = buildItem11175( parent ) ) != null ) {
            parent.add( rc_15 );
        }
        if ( ( rc_16 = buildItem11176( parent ) ) != null ) {
            parent.add( rc_16 );
        }
        if ( ( rc_17 = buildItem11177( parent ) ) != null ) {
            parent.add( rc_17 );
        }
        if ( ( rc_18 = buildItem11178( parent ) ) != null ) {
            parent.add( rc_18 );
        }
        if ( ( rc_19 = buildItem11179( parent ) ) != null ) {
            parent.add( rc_19 );
        }
        if ( ( rc_20 = buildItem11180( parent ) ) != null ) {
            parent.add( rc_20 );
        }
        if ( ( rc_21 = buildItem11181( parent ) ) != null ) {
            parent.add( rc_21 );
        }
        if ( ( rc_22 = buildItem11182( parent ) ) != null ) {
            parent.add( rc_22 );
        }
    } // End buildMenu1558


    /**
     * XYSHADING is the only shading item with a mnemonic; X underlines index 0.
     */
    private JMenuItem buildItem11161( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYSHADING", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "XY Árnyékolási séma" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'X' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11161


    /**
     * XYZSHADING, ZSHADING, ZHUE and ZGREYSCALE set neither mnemonic nor tooltip.
     */
    private JMenuItem buildItem11162( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYZSHADING", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "XYZ" ) ) != null ) {
                result.addActionListener( command );
                
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11162


    private JMenuItem buildItem11163( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZSHADING", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Z" ) ) != null ) {
                result.addActionListener( command );
                
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11163


    /**
     * Plot.Color names get no resources in loadCommands; every colour label is fixed in its
     * builder.
     */
    private JMenuItem buildItem11164( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZHUE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Z (Színárnyalat)" ) ) != null ) {
                result.addActionListener( command );
                
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11164


    private JMenuItem buildItem11165( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZGREYSCALE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Z (Szürkekeret)" ) ) != null ) {
                result.addActionListener( command );
                
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11165


    /**
     * A underlines index 0 of "Alap Szín".
     */
    private JMenuItem buildItem11166( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.DEFAULT", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Alap Szín" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'A' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11166


    /**
     * N underlines index 0 of "Nincs Szín"; the ORANGE item below sets N as well.
     */
    private JMenuItem buildItem11167( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NONE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Nincs Szín" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'N' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11167


    /**
     * K underlines index 0 of "Kék".
     */
    private JMenuItem buildItem11168( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLUE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Kék" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'K' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11168


    /**
     * Fekete uses e, underlined at index 1, since K is already on Kék.
     */
    private JMenuItem buildItem11169( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLACK", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Fekete" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'e' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11169


    /**
     * C underlines index 0 of "Cián".
     */
    private JMenuItem buildItem11170( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.CYAN", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Cián" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'C' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11170


    /**
     * Arany uses r, index 1, since A is on Alap Szín above the separator.
     */
    private JMenuItem buildItem11171( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GOLD", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Arany" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'r' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11171


    /**
     * 'ü' is the first ü in "Szürke", index 2; setMnemonic(char) passes it through unchanged.
     */
    private JMenuItem buildItem11172( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GRAY", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Szürke" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'ü' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11172


    /**
     * Z underlines index 0 of "Zöld".
     */
    private JMenuItem buildItem11173( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GREEN", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Zöld" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'Z' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11173


    /**
     * N underlines index 0 of "Narancssárga".
     */
    private JMenuItem buildItem11174( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ORANGE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Narancssárga" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'N' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11174


    /**
     * P underlines index 0 of "Piros".
     */
    private JMenuItem buildItem11175( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.RED", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Piros" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'P' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11175


    /**
     * S underlines index 0 of "Sárga".
     */
    private JMenuItem buildItem11176( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.YELLOW", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Sárga" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'S' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11176


    /**
     * The six Niagara items each take a letter from the second word, z, e, u, f, v and P; here z
     * underlines index 9 of "Niagara Azure".
     */
    private JMenuItem buildItem11177( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_AZURE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara Azure" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'z' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11177


    /**
     * 'e' underlines index 11 of "Niagara BlueGreen", the e of Blue.
     */
    private JMenuItem buildItem11178( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BLUEGREEN", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara BlueGreen" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'e' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11178


    /**
     * 'u' underlines index 9 of "Niagara Burgundy".
     */
    private JMenuItem buildItem11179( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BURGUNDY", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara Burgundy" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'u' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11179


    /**
     * 'f' underlines index 11 of "Niagara LeafGreen".
     */
    private JMenuItem buildItem11180( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_LEAFGREEN", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara LeafGreen" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'f' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11180


    /**
     * 'v' underlines index 10 of "Niagara Navy".
     */
    private JMenuItem buildItem11181( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_NAVY", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara Navy" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'v' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11181


    /**
     * 'P' underlines index 8 of "Niagara Purple".
     */
    private JMenuItem buildItem11182( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_PURPLE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara Purple" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'P' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11182


    /**
     * Five fixed levels, a separator, then the free-entry item; this submenu has no mnemonic.
     */
    private void buildMenu1559( JMenu parent)
    {
        parent.setText( "Áttetszőség" );
        JMenuItem rc_0 = null;
        JMenuItem rc_1 = null;
        JMenuItem rc_2 = null;
        JMenuItem rc_3 = null;
        JMenuItem rc_4 = null;
        JMenuItem rc_6 = null;
        if ( ( rc_0 = buildItem11183( parent ) ) != null ) {
            parent.add( rc_0 );
        }
        if ( ( rc_1 = buildItem11184( parent ) ) != null ) {
            parent.add( rc_1 );
        }
        if ( ( rc_2 = buildItem11185( parent ) ) != null ) {
            parent.add( rc_2 );
        }
        if ( ( rc_3 = buildItem11186( parent ) ) != null ) {
            parent.add( rc_3 );
        }
        if ( ( rc_4 = buildItem11187( parent ) ) != null ) {
            parent.add( rc_4 );
        }
        // The separator always separates the fixed levels from the free-entry item.
        parent.addSeparator();
        if ( ( rc_6 = buildItem11188( parent ) ) != null ) {
            parent.add( rc_6 );
        }
    } // End buildMenu1559


    /**
     * The label is the command name's numeric suffix divided by 100: TRANSPARENCY00 gives 0.0,
     * TRANSPARENCY25 gives 0.25, TRANSPARENCY100 gives 1.0; the tooltip appends the same number
     * after an equals sign.
     */
    private JMenuItem buildItem11183( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY00", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "0.0" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=0.0" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11183


    /**
     * Suffix 25 over 100 gives the label 0.25.
     */
    private JMenuItem buildItem11184( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "0.25" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=0.25" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11184


    /**
     * Suffix 50 over 100 gives 0.5.
     */
    private JMenuItem buildItem11185( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "0.5" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=0.5" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11185


    /**
     * Suffix 75 over 100 gives 0.75.
     */
    private JMenuItem buildItem11186( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "0.75" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=0.75" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11186


    /**
     * Suffix 100 over 100 gives 1.0, the last fixed level.
     */
    private JMenuItem buildItem11187( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "1.0" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=1.0" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11187


    /**
     * The unsuffixed TRANSPARENCY command backs the "Beállít..." item below the separator.
     */
    private JMenuItem buildItem11188( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Beállít..." ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11188


    /**
     * Same shape as the transparency submenu, with GLOSSINESS names in place of TRANSPARENCY ones.
     */
    private void buildMenu1560( JMenu parent)
    {
        parent.setText( "Fényesség" );
        JMenuItem rc_0 = null;
        JMenuItem rc_1 = null;
        JMenuItem rc_2 = null;
        JMenuItem rc_3 = null;
        JMenuItem rc_4 = null;
        JMenuItem rc_6 = null;
        if ( ( rc_0 = buildItem11189( parent ) ) != null ) {
            parent.add( rc_0 );
        }
        if ( ( rc_1 = buildItem11190( parent ) ) != null ) {
            parent.add( rc_1 );
        }
        if ( ( rc_2 = buildItem11191( parent ) ) != null ) {
            parent.add( rc_2 );
        }
        if ( ( rc_3 = buildItem11192( parent ) ) != null ) {
            parent.add( rc_3 );
        }
        if ( ( rc_4 = buildItem11193( parent ) ) != null ) {
            parent.add( rc_4 );
        }
        parent.addSeparator();
        if ( ( rc_6 = buildItem11194( parent ) ) != null ) {
            parent.add( rc_6 );
        }
    } // End buildMenu1560


    private JMenuItem buildItem11189(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g=0.0");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 25 over 100 gives the label 0.25, as in the transparency submenu.
     */
    private JMenuItem buildItem11190(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa=0.25");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11191(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa=0.5");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11192(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa=0.75");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 100 gives 1.0.
     */
    private JMenuItem buildItem11193(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (proxy != null) {
            item = proxy.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa=1.0");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The unsuffixed GLOSSINESS command backs the free-entry item below the separator.
     */
    private JMenuItem buildItem11194(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Be\u00e1ll\u00edt...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("F\u00e9nyess\u00e9g be\u00e1ll\u00edt\u00e1sa");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Seven orientation items, a separator and PROJECTION; orientation items set neither tooltip
     * nor mnemonic.
     */
    private void buildMenu1561(JMenu menu) {
        menu.setText("Orient\u00e1ci\u00f3");
        JMenuItem m11195 = null;
        JMenuItem m11196 = null;
    
        m11195 = buildItem11195(menu);
        if (m11195 != null) {
            menu.add(m11195);
        }
        m11196 = buildItem11196(menu);
        if (m11196 != null) {
            menu.add(m11196);
        }
        JMenuItem m11197 = buildItem11197(menu);
        if (m11197 != null) {
            menu.add(m11197);
        }
        JMenuItem m11198 = buildItem11198(menu);
        if (m11198 != null) {
            menu.add(m11198);
        }
        JMenuItem m11199 = buildItem11199(menu);
        if (m11199 != null) {
            menu.add(m11199);
        }
        JMenuItem m11200 = buildItem11200(menu);
        if (m11200 != null) {
            menu.add(m11200);
        }
        JMenuItem m11201 = buildItem11201(menu);
        if (m11201 != null) {
            menu.add(m11201);
        }
        // PROJECTION is appended after this separator.
        menu.addSeparator();
        JMenuItem m11202 = buildItem11202(menu);
        if (m11202 != null) {
            menu.add(m11202);
        }
    }

    /**
     * DEFAULT_SETTINGS, DEFAULT_ROTATION, DEFAULT_TRANSLATION and DEFAULT_SCALE have loadCommands
     * entries; X_AXIS, Y_AXIS, Z_AXIS and PROJECTION do not.
     */
    private JMenuItem buildItem11195(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Alapbe\u00e1ll\u00edt\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11196(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Alapvet\u0151 Elforgat\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11197(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Alap ford\u00edt\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11198(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Alap m\u00e9ret");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First of three axis items; each fetches its own Plot.Orient name and uses a fixed label.
     */
    private JMenuItem buildItem11199(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("X Tengely");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11200(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Y Tengely");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11201(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Z Tengely");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * PROJECTION sits alone after the separator.
     */
    private JMenuItem buildItem11202(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Kivet\u00edt\u00e9s");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Six lighting items, no separator and no mnemonic; all six names have loadCommands entries.
     */
    private void buildMenu1562(JMenu menu) {
        menu.setText("Vil\u00e1g\u00edt\u00e1s");
        JMenuItem m11203 = null;
        JMenuItem m11204 = null;
    
        m11203 = buildItem11203(menu);
        if (m11203 != null) {
            menu.add(m11203);
        }
        m11204 = buildItem11204(menu);
        if (m11204 != null) {
            menu.add(m11204);
        }
        JMenuItem m11205 = buildItem11205(menu);
        if (m11205 != null) {
            menu.add(m11205);
        }
        JMenuItem m11206 = buildItem11206(menu);
        if (m11206 != null) {
            menu.add(m11206);
        }
        JMenuItem m11207 = buildItem11207(menu);
        if (m11207 != null) {
            menu.add(m11207);
        }
        JMenuItem m11208 = buildItem11208(menu);
        if (m11208 != null) {
            menu.add(m11208);
        }
    }

    /**
     * Label "Semelyik" is slot 0 of the Light.NONE entry.
     */
    private JMenuItem buildItem11203(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Semelyik");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11204(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (proxy != null) {
            item = proxy.createMenuItem("F\u00e9ny 1");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11205(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (proxy != null) {
            item = proxy.createMenuItem("F\u00e9ny 2");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11206(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (proxy != null) {
            item = proxy.createMenuItem("F\u00e9ny 3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11207(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (proxy != null) {
            item = proxy.createMenuItem("F\u00e9ny 4");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * USER is the entry whose slot 7 holds NONE in loadCommands.
     */
    private JMenuItem buildItem11208(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Felhaszn\u00e1l\u00f3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four axis styles, separator, reset view, separator, properties, separator, four second-axis
     * and view items, separator, the Címkék submenu, separator, two gridline items.
     */
    private void buildMenu1563(JMenu menu) {
        menu.setText("Tengelyek");
        menu.setMnemonic('T');
        JMenuItem m11209 = null;
        JMenuItem m11210 = null;
    
        m11209 = buildItem11209(menu);
        if (m11209 != null) {
            menu.add(m11209);
        }
        m11210 = buildItem11210(menu);
        if (m11210 != null) {
            menu.add(m11210);
        }
        JMenuItem m11211 = buildItem11211(menu);
        if (m11211 != null) {
            menu.add(m11211);
        }
        JMenuItem m11212 = buildItem11212(menu);
        if (m11212 != null) {
            menu.add(m11212);
        }
        menu.addSeparator();
        JMenuItem m11213 = buildItem11213(menu);
        if (m11213 != null) {
            menu.add(m11213);
        }
        menu.addSeparator();
        JMenuItem m11214 = buildItem11214(menu);
        if (m11214 != null) {
            menu.add(m11214);
        }
        menu.addSeparator();
        JMenuItem m11215 = buildItem11215(menu);
        if (m11215 != null) {
            menu.add(m11215);
        }
        JMenuItem m11216 = buildItem11216(menu);
        if (m11216 != null) {
            menu.add(m11216);
        }
        JMenuItem m11217 = buildItem11217(menu);
        if (m11217 != null) {
            menu.add(m11217);
        }
        JMenuItem m11218 = buildItem11218(menu);
        if (m11218 != null) {
            menu.add(m11218);
        }
        menu.addSeparator();
        // The Címkék submenu is added even when every one of its items is null.
        JMenu m1564 = new JMenu();
        buildMenu1564(m1564);
        menu.add(m1564);
        menu.addSeparator();
        JMenuItem m11231 = buildItem11231(menu);
        if (m11231 != null) {
            menu.add(m11231);
        }
        JMenuItem m11232 = buildItem11232(menu);
        if (m11232 != null) {
            menu.add(m11232);
        }
    }

    /**
     * Fetches the 3D name; the mnemonics N, D, K and g on this and the next three items are the
     * tilde letters of the matching loadCommands entries.
     */
    private JMenuItem buildItem11209(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Norm\u00e1lis");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely st\u00edlusa Norm\u00e1lis");
                item.setMnemonic('N');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * D underlines index 0 of "Dobozos".
     */
    private JMenuItem buildItem11210(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Dobozos");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely st\u00edlus Doboz");
                item.setMnemonic('D');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * K underlines index 0 of "Keretes".
     */
    private JMenuItem buildItem11211(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Keretes");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely st\u00edlus Keretes");
                item.setMnemonic('K');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * g underlines index 1 of "Egyik sem".
     */
    private JMenuItem buildItem11212(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Egyik sem");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely st\u00edlus egyik sem");
                item.setMnemonic('g');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip are the English text also held in slots 0, 1 and 5 of this name's entry.
     */
    private JMenuItem buildItem11213(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Reset view");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * PROPERTIES has no loadCommands entry; T underlines index 0 of its label.
     */
    private JMenuItem buildItem11214(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Tulajdons\u00e1gok...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Tengely tulajdons\u00e1gainak m\u00f3dos\u00edt\u00e1sa");
                item.setMnemonic('T');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * CREATE_SECOND_AXIS and REMOVE_SECOND_AXIS use one string for label and tooltip and set no
     * mnemonic.
     */
    private JMenuItem buildItem11215(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("M\u00e1sodik tengely l\u00e9trehoz\u00e1sa");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("M\u00e1sodik tengely l\u00e9trehoz\u00e1sa");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11216(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("M\u00e1sodik tengely elt\u00e1vol\u00edt\u00e1sa");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("M\u00e1sodik tengely elt\u00e1vol\u00edt\u00e1sa");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VIEW0 and VIEW1 repeat their label as tooltip, with no mnemonic.
     */
    private JMenuItem buildItem11217(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Els\u0151 tengelyhez mozgat\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Els\u0151 tengelyhez mozgat\u00e1s");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11218(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (proxy != null) {
            item = proxy.createMenuItem("M\u00e1sodik tengelyhez mozgat\u00e1s");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("M\u00e1sodik tengelyhez mozgat\u00e1s");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Twelve label items in four groups of three, one group per axis: horizontal, vertical, Z and
     * secondary, each with add, edit and remove, split by three separators.
     */
    private void buildMenu1564(JMenu menu) {
        menu.setText("C\u00edmk\u00e9k");
        JMenuItem m11219 = null;
        JMenuItem m11220 = null;
    
        m11219 = buildItem11219(menu);
        if (m11219 != null) {
            menu.add(m11219);
        }
        m11220 = buildItem11220(menu);
        if (m11220 != null) {
            menu.add(m11220);
        }
        JMenuItem m11221 = buildItem11221(menu);
        if (m11221 != null) {
            menu.add(m11221);
        }
        menu.addSeparator();
        JMenuItem m11222 = buildItem11222(menu);
        if (m11222 != null) {
            menu.add(m11222);
        }
        JMenuItem m11223 = buildItem11223(menu);
        if (m11223 != null) {
            menu.add(m11223);
        }
        JMenuItem m11224 = buildItem11224(menu);
        if (m11224 != null) {
            menu.add(m11224);
        }
        menu.addSeparator();
        JMenuItem m11225 = buildItem11225(menu);
        if (m11225 != null) {
            menu.add(m11225);
        }
        JMenuItem m11226 = buildItem11226(menu);
        if (m11226 != null) {
            menu.add(m11226);
        }
        JMenuItem m11227 = buildItem11227(menu);
        if (m11227 != null) {
            menu.add(m11227);
        }
        menu.addSeparator();
        JMenuItem m11228 = buildItem11228(menu);
        if (m11228 != null) {
            menu.add(m11228);
        }
        JMenuItem m11229 = buildItem11229(menu);
        if (m11229 != null) {
            menu.add(m11229);
        }
        JMenuItem m11230 = buildItem11230(menu);
        if (m11230 != null) {
            menu.add(m11230);
        }
    }

    /**
     * Label and tooltip equal slots 0 and 1 of the ADD0X entry.
     */
    private JMenuItem buildItem11219(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (proxy != null) {
            item = proxy.createMenuItem("V\u00edzszintes hozz\u00e1ad\u00e1sa");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("V\u00edzszintes tengely c\u00edmk\u00e9jenek hozz\u00e1ad\u00e1s");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem11220(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("V\u00EDzszintes m\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("V\u00EDzszintes tengely c\u00EDmk\u00E9jenek m\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11221(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("V\u00EDzszintes elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("V\u00EDzszintes tengely c\u00EDmk\u00E9jenek elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11222(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("F\u00FCgg\u0151leges hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("F\u00FCgg\u0151leges tengely c\u00EDmk\u00E9j\u00E9nek hozz\u00E1ad\u00E1s");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11223(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("F\u00FCgg\u0151leges m\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("F\u00FCgg\u0151leges tengely c\u00EDmk\u00E9j\u00E9nek m\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11224(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("F\u00FCgg\u0151leges elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("F\u00FCgg\u0151leges tengely c\u00EDmk\u00E9j\u00E9nek elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ADD0Z, EDIT0Z and REMOVE0Z have no loadCommands entries; their text exists only in these
     * builders.
     */
    private JMenuItem buildItem11225(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z Hozz\u00E1ad\u00E1s");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z tengely c\u00EDmke hozz\u00E1ad\u00E1s");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11226(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z m\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z tengely c\u00EDmke m\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11227(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z tengely c\u00EDmke elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip equal slots 0 and 1 of the ADD1Y entry.
     */
    private JMenuItem buildItem11228(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("M\u00E1sodlagos hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("M\u00E1sodlagos tengely c\u00EDmke hozz\u00E1ad\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11229(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("M\u00E1sodlagos m\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("M\u00E1sodlagos tengely c\u00EDmke m\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11230(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("M\u00E1sodlagos elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("M\u00E1sodlagos tengely c\u00EDmke elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11231(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            item = command.createMenuItem("Kapcsol\u00F3  R\u00E1csvonalak");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Kapcsol\u00F3 R\u00E1csvonalak");
                item.setMnemonic(' ');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * GRIDLINE_PROPERTIES takes R, index 0 of its label.
     */
    private JMenuItem buildItem11232(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("R\u00E1csvonalak Be\u00E1ll\u00EDt\u00E1sai...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("R\u00E1csvonalak Be\u00E1ll\u00EDt\u00E1sainak M\u00F3dos\u00EDt\u00E1sa");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four legend items and the Pozíció submenu, which is always appended last; one item variable
     * is reused for each builder's result.
     */
    private void buildMenu1565(JMenu menu)
    {
        menu.setText("Jelmagyar\u00E1zat");
        menu.setMnemonic('J');
        JMenu subMenu = null;
        JMenuItem item = buildItem11233(menu);
        if (item != null) menu.add(item);
        item = buildItem11234(menu);
        if (item != null) menu.add(item);
        item = buildItem11235(menu);
        if (item != null) menu.add(item);
        item = buildItem11236(menu);
        if (item != null) menu.add(item);
        // Created and filled before being added, like every submenu here.
        subMenu = new JMenu();
        buildMenu1566(subMenu);
        menu.add(subMenu);
    }

    /**
     * SHOW and EDIT both set J, index 0 of both labels; ADD and REMOVE set none.
     */
    private JMenuItem buildItem11233(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            item = command.createMenuItem("Jelmagyar\u00E1zat mutat\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11234(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            item = command.createMenuItem("Jelmagyar\u00E1zat M\u00F3dos\u00EDt\u00E1sa...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ADD sets neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem11235(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            item = command.createMenuItem("Jelmagyar\u00E1zat hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11236(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("Jelmagyar\u00E1zat Elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four position items whose names sit under Plot.Legend.LegendPosition.
     */
    private void buildMenu1566(JMenu menu)
    {
        menu.setText("Poz\u00EDci\u00F3");
        menu.setMnemonic('P');
        JMenuItem item = buildItem11237(menu);
        if (item != null) menu.add(item);
        item = buildItem11238(menu);
        if (item != null) menu.add(item);
        item = buildItem11239(menu);
        if (item != null) menu.add(item);
        item = buildItem11240(menu);
        if (item != null) menu.add(item);
    }

    /**
     * T underlines index 0 of "Teteje".
     */
    private JMenuItem buildItem11237(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            item = command.createMenuItem("Teteje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Teteje");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11238(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("Alul");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Alul");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'a' is upper-cased to A's key code by setMnemonic(char); the underline goes on index 1 of
     * "Bal".
     */
    private JMenuItem buildItem11239(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("Bal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Bal");
                item.setMnemonic('a');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * J underlines index 0 of "Jobb".
     */
    private JMenuItem buildItem11240(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("Jobb");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Jobb");
                item.setMnemonic('J');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Title three, separator, caption three, the same order as the six Plot.Title entries in
     * loadCommands.
     */
    private void buildMenu1567(JMenu menu)
    {
        menu.setText("C\u00EDm");
        menu.setMnemonic('C');
        JMenuItem item = buildItem11241(menu);
        if (item != null) menu.add(item);
        item = buildItem11242(menu);
        if (item != null) menu.add(item);
        item = buildItem11243(menu);
        if (item != null) menu.add(item);
        // Separator between the title and caption groups, added even if either group is empty.
        menu.addSeparator();
        item = buildItem11244(menu);
        if (item != null) menu.add(item);
        item = buildItem11245(menu);
        if (item != null) menu.add(item);
        item = buildItem11246(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildItem11241(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("C\u00EDm hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("C\u00EDm hozz\u00E1ad\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11242(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("C\u00EDm szerkeszt\u00E9se");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("C\u00EDm szerkeszt\u00E9se");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11243(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("C\u00EDm Elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("C\u00EDm Elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11244(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Felirat Hozz\u00E1ad\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Felirat Hozz\u00E1ad\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11245(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Felirat M\u00F3dos\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Felirat M\u00F3dos\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11246(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Felirat elt\u00E1vol\u00EDt\u00E1sa");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Felirat elt\u00E1vol\u00EDt\u00E1sa");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the one item placed directly in the top menu; Plot.SCALING has no loadCommands entry,
     * and o underlines the first o in "Arányosítás kényszerített", index 5.
     */
    private JMenuItem buildItem11247(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("Ar\u00E1nyos\u00EDt\u00E1s k\u00E9nyszer\u00EDtett");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("V\u00E1lt\u00E1s Ar\u00E1nyos\u00EDt\u00E1s K\u00E9nyszer\u00EDtve");
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Six transform items; MODE_SCALE, though given resources in loadCommands, has no builder
     * here.
     */
    private void buildMenu1568(JMenu menu)
    {
        menu.setText("Manipul\u00E1tor");
        menu.setMnemonic('M');
        JMenuItem item = buildItem11248(menu);
        if (item != null) menu.add(item);
        item = buildItem11249(menu);
        if (item != null) menu.add(item);
        item = buildItem11250(menu);
        if (item != null) menu.add(item);
        item = buildItem11251(menu);
        if (item != null) menu.add(item);
        item = buildItem11252(menu);
        if (item != null) menu.add(item);
        item = buildItem11253(menu);
        if (item != null) menu.add(item);
    }

    /**
     * P underlines index 0 of "Pont Vizsgálat".
     */
    private JMenuItem buildItem11248(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("Pont Vizsg\u00E1lat");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Pont Vizsg\u00E1lat");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * E underlines index 0 of "Elforgatás".
     */
    private JMenuItem buildItem11249(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Elforgat\u00E1s");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Az \u00E1br\u00E1zol\u00E1s elforgat\u00E1sa");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Same flow in another layout; the local named commandProxy holds the same kind of object
     * fetched everywhere else.
     */
    private JMenuItem buildItem11250(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Pan");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Tengelyek ábrázolásának lefordítása");
                item.setMnemonic('a');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ZOOM_IN and ZOOM_OUT set no mnemonic.
     */
    private JMenuItem buildItem11251(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Zoom in");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Zoom in");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11252(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Zoom out");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Zoom out");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * K underlines index 0 of "Kattintás és Húzás".
     */
    private JMenuItem buildItem11253(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Kattintás és Húzás");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Kattintás és Húzás kód végrehajtása");
                item.setMnemonic('K');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four probe items, no separator and no submenu mnemonic; NEARLINE is placed before NEARDATUM.
     */
    private void buildMenu1569(JMenu menu) {
        menu.setText("Vizsgálat Információ");
        JMenuItem menuItem = null;
        menuItem = this.buildItem11254(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11255(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11256(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11257(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Label and tooltip equal slots 0 and 1 of the PROBE_NONE entry.
     */
    private JMenuItem buildItem11254(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Semelyik");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Választás eszköz");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11255(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Kurzor pozíciója");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Kurzor pozíciója az ábrázolási koordinátákban");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip are the same string, as in slots 0 and 1 of the NEARLINE entry.
     */
    private JMenuItem buildItem11256(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("A legközelebbi pont a vonalon");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("A legközelebbi pont a vonalon");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11257(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Legközelebbi dátum");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Az ábrázolási stuktúrában az legközelebb definiált pont");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ten animation items in five groups: play and stop, next frame, three direction modes, two
     * repeat modes, then faster and slower. Only NEXTFRAME among them has a loadCommands entry.
     */
    private void buildMenu1570(JMenu menu) {
        menu.setText("Animáció");
        JMenuItem menuItem = null;
        menuItem = this.buildItem11258(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11259(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem11260(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem11261(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11262(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11263(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem11264(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11265(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem11266(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11267(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * 'e' underlines index 1 of "Lejátszás".
     */
    private JMenuItem buildItem11258(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Lejátszás");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció lejátszása Start/Folytat");
                item.setMnemonic('e');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 't' underlines index 1 of "Stop"; setMnemonic(char) gives it the same key code as T.
     */
    private JMenuItem buildItem11259(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Stop");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció stop/leállítás");
                item.setMnemonic('t');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No mnemonic, matching the untilded slot 0 of the NEXTFRAME entry.
     */
    private JMenuItem buildItem11260(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Következő Keret");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Következő Keret");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * T underlines index 0 of "Tovább".
     */
    private JMenuItem buildItem11261(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Tovább");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció lejátszása előre");
                item.setMnemonic('T');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11262(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Visszafele");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció lejátszása visszafele");
                item.setMnemonic('V');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * O underlines index 0 of "Oszcillál".
     */
    private JMenuItem buildItem11263(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Oszcillál");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció lejátszása mindkét irányba");
                item.setMnemonic('O');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * E underlines index 0 of "Egyetlen".
     */
    private JMenuItem buildItem11264(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Egyetlen");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Egy ciklus");
                item.setMnemonic('E');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * F underlines index 0 of "Folytonos".
     */
    private JMenuItem buildItem11265(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Folytonos");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Folytonos Ciklus");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * FASTER and SLOWER both set F, underlined at index 0 of each "FPS" label.
     */
    private JMenuItem buildItem11266(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("FPS Növelése");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animáció felgyorsítása");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same F mnemonic as FASTER.
     */
    private JMenuItem buildItem11267(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("FPS Csökkentése");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Animcáió Lassítása");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Twelve export items with no separators: six names under Plot2D.Export, then six under
     * Plot3D.Export. None of these names appear in loadCommands.
     */
    private void buildMenu1571(JMenu menu) {
        menu.setText("Exportálás");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;
        menuItem = this.buildItem11268(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11269(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11270(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11271(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11272(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11273(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11274(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11275(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11276(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11277(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11278(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem11279(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * BMP sets no tooltip; PNG, GIF, PDF and WMF do, while JPEG and EPS do not.
     */
    private JMenuItem buildItem11268(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Bit -térkép");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip set, no mnemonic, like every export item.
     */
    private JMenuItem buildItem11269(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Portable Network Graphics");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11270(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Grafikus Átváltásí Formátum");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11271(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("JPEG formátum");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * EPS sets no tooltip.
     */
    private JMenuItem buildItem11272(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Betokosodott Utószrkiptek");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11273(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Portable Document Format");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip are the same string.
     */
    private JMenuItem buildItem11274(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Windows Metafile");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Windows Metafile");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First of the Plot3D.Export items; X3D and DXF carry tooltips, while X3DG, COLLADA and POV do
     * not.
     */
    private JMenuItem buildItem11275(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Kitejeszthető 3D");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Extensible 3D");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No tooltip on this item.
     */
    private JMenuItem buildItem11276(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("X3D Geometria");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11277(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11278(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Látvány állóképessége");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Last item of the export submenu and of the whole menu tree.
     */
    private JMenuItem buildItem11279(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Rajzoló Váltási Formátum");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Drawing Exchange Format");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
