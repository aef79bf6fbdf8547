package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the Hungarian plot menu commands, sets their resources and registers them with WmiCommand.
 */
public class JackalopePlotMenuUnix_hu implements WmiMenuBuilder {

    /**
     * Applies Hungarian resource strings to the plot menu commands, one block per command key.
     * Each block looks the key up in shadowed first and then through WmiCommand.getCommandProxy.
     * The blocks share only the command and isRegistered locals, which each block overwrites
     * before reading, so their order does not affect the result.
     */
    @Override
    public boolean loadCommands() {
        // Logged before any command is touched, naming this file.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_hu.java");
        // Reused by every block. The initial null is never read, because each block assigns it
        // before use.
        WmiCommand command = null;
        // Created empty and never filled in this method, so every get below returns null and each
        // entry takes the getCommandProxy path. Values are cast to WmiCommand on each get, so any
        // other type stored under one of these keys would throw ClassCastException at that get.
        Map shadowed = new HashMap();
        // true when the command came from the shadowed map and still has to be registered
        boolean isRegistered;

        // Automatic registration stays off for the whole load. Every setResources and
        // registerCommand call below runs with it off until it is switched back on just before
        // returning.
        WmiCommand.setAutoRegister(false);

        // WmiCommand.Plot
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every array in this method has thirteen slots, and a given position means the same kind
        // of value in each call. Keep the length and order when adding an entry. Here only slot 9
        // is set, to "default", as in every entry, so this command gets no Hungarian text from
        // this method.
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered unconditionally, unlike every entry below, which is registered only when it
        // came from shadowed.
        WmiCommand.registerCommand(command);

        // WmiCommand.Plot.Axes.NORMAL
        command = (WmiCommand)shadowed.get("Plot.Axes.NORMAL");
        // Starts each entry assuming the command came from shadowed. The fallback below resets it
        // to false, so a proxy obtained from getCommandProxy is never passed to registerCommand in
        // this method.
        isRegistered = true;
        if (command == null) {
            // Fallback when shadowed has nothing under the key. It can also return null, which the
            // check below handles.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            isRegistered = false;
        }

        // If both shadowed and getCommandProxy yield null, the entry is skipped without error. No
        // resources are set and nothing is registered, and the remaining entries still load.
        if(command != null){
            // In the Axes entries, slot 0 holds the label with its tilde, slots 1 and 5 repeat the
            // same phrase, slot 2 is a name starting with "p2" for the 2D keys and "p3" for the 3D
            // ones, and slot 7 is "WRITE".
            command.setResources(new String[]{"~Normális", "Tengely stílusa Normális", "p2axnorm", null, null, "Tengely stílusa Normális", null, "WRITE", null, "default", null, null, null});

            // Only commands taken from shadowed reach registerCommand. When isRegistered is false,
            // the only change is the setResources call on the object the lookup returned.
            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // WmiCommand.Plot.Axes.BOX
        command = (WmiCommand)shadowed.get("Plot.Axes.BOX");
        isRegistered = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            isRegistered = false;
        }

        if(command != null){
            // The wording "stílus" differs from the "stílusa" of the NORMAL entry. Each entry
            // carries its own literal strings, so changing one does not change another.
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
            // The tilde need not come first: here it follows the first character of the label.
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
            // Label and text are the same as for Plot.Axes.BOX. Slot 2 ("p3axbox" against
            // "p2axbox") and the key are the only differences.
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
            // Same strings as Plot.Axes.FRAME apart from slot 2. The key alone keeps the two
            // commands apart.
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
            // Same strings as Plot.Axes.NONE apart from slot 2, including the tilde position.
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
            // Same strings as Plot.Axes.NORMAL apart from slot 2. The 2D and 3D NORMAL entries are
            // set in separate blocks, not next to each other.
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
            // Only slot 9 is set, as for Plot, so this entry leaves the label and text slots null.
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
            // Unlike the Axes labels, the Style labels for PATCH, PATCHNOGRID and the SURFACE
            // entries carry no tilde.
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
            // The 3D style entries use "p3" names in slot 2, following the same prefix split as
            // the Axes entries.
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
            // Slots 1 and 5 hold the same string, here as in the other Style entries.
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
            // "P~ont" is also the label of Plot.Linestyle.DOT, and Plot.Symbol.POINT uses "~Pont".
            // The keys, not the labels, keep these commands apart.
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
            // Grid, line-style and symbol entries leave slots 1 and 2 null and set only the label,
            // slot 5, "WRITE" and "default".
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
            // Same label as Plot.Style.POINT. Slot 5 differs ("Vonalstílus Pont").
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
            // "~Alapbeállítás" is also the label of Plot.Symbol.DEFAULT. Slot 5 tells them apart.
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
            // The two Scaling entries are the only labelled ones with slot 7 null instead of a
            // "READ", "WRITE" or "NONE" string.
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
            // The four frame-step entries put "READ" in slot 7 and leave slot 5 null. Slots 0 and
            // 1 repeat the same text.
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
            // The only Animation entry with "WRITE" in slot 7.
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
            // Title entries leave slot 2 null and repeat one phrase in slots 0, 1 and 5.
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
            // All four LegendPosition entries set only slot 9, like Plot and Plot.Axes.MODE.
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
            // View entries, including the second-axis pair below, set only slot 9.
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
            // "Semelyik" is also the label of Plot.Probe.PROBE_NONE.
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
            // The only entry with "NONE" in slot 7. It also leaves slot 5 null, unlike the other
            // Light entries.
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
            // Orient entries put a slightly different phrase in slot 5 than in slot 0, and set no
            // slot 1 or 2.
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
            // Only slot 9 is set, so ZERO_ROTATION gets no label here, unlike the other Orient
            // entries.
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
            // Slot 5 is shared by all three add entries (0X, 0Y, 1Y). Only slots 0 and 1 name the
            // axis.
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
            // In the 0Y entries, slot 1 spells "címkéjének", while the 0X entries use
            // "címkéjenek". Each string stands on its own.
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
            // Transform entries use plain names in slot 2, not "p2"/"p3" ones, and leave slot 5
            // null.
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
            // Shares "scale_plus" in slot 2 with MODE_SCALE_ZOOM_IN below.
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
            // "scale_minus" here pairs with the "scale_plus" of the zoom-in entry.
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
            // Probe entries use cursor names in slot 2 and "WRITE" in slot 7, with slot 5 null.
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
            // The key is under Plot.Axes but the block sits last. Its position has no effect,
            // since the blocks are independent.
            command.setResources(new String[]{"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});

            if (isRegistered) { WmiCommand.registerCommand(command); }
        }

        // Must stay after the last entry so that all of them are handled with automatic
        // registration off. If any call above throws, this line is not reached and the flag stays
        // false.
        WmiCommand.setAutoRegister(true);

        // Always true, even when every lookup above returned null and nothing was changed.
        return true;
    }
}
