/*
 * Builds index-aligned arrays of titles, shortcuts and PNG icon bytes for a list of commands, then
 * hands them and a callback to native methods. The constructor stores the title and names, runs
 * buildMenu, then passes the callback, so the arrays go out first. Each name is resolved with
 * WmiCommand.getCommandProxy, and a "-" entry or an unknown command leaves its slot null in every
 * array.
 */
package com.tallezo.mathdoc.platform.mac;

import com.tallezo.mathdoc.components.IconButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.StringTools;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;

public class CommandMenu extends WmiMacNativeUIProxy {

    private String menuTitle;
    /**
     * Command nicknames in menu order; slot i of every array built from them describes the same
     * command.
     */
    private String[] commandNames;

    public CommandMenu(String menuTitle, Component owner, String[] commandNames, boolean macHiddenProp, int orientation, CommandMenuCallback callback)
    {
        super(owner);

        this.menuTitle = menuTitle;
        this.commandNames = commandNames;

        buildMenu();

        a(callback);
    }

    private void buildMenu()
    {
        String command, title;
        WmiCommand proxy;
        String[] commandNicknames = commandNames;
        String[] titles = new String[commandNicknames.length];
        String[] shortcuts = new String[commandNicknames.length];
        byte iconBuffer[] = null;
        // Reused for every icon, so each icon's bytes are copied into an exact-size array before
        // the next read overwrites it.
        byte bigRawBuffer[] = new byte[2048];
        byte imageBuffer[][] = new byte[commandNicknames.length][];

        for (int i = 0; i < commandNicknames.length; i++) {
            command = commandNicknames[i];

            // handle the -separator special case
            if (command.equals("-")) {
                continue;
            }

            proxy = WmiCommand.getCommandProxy(command);
            if (proxy == null) {
                System.err.println("command not found:" + command);
                continue;
            }

            String commandIconPath;
            InputStream png;

            // Reset for each command so that an empty or failed read leaves this slot null instead
            // of repeating the previous icon.
            iconBuffer = null;
            int byteCount = 0;
            try {
                commandIconPath = proxy.getResource(2);
                png = ResourceLoader.getResourceAsStream(proxy.getResourceDirectory() + "/" + IconButton.buildIconPath(commandIconPath, 2, -1, true));
                // Chunks are bounded by available() and by the room left, so at most 2048 bytes
                // are kept.
                while (png.available() > 0 && byteCount < bigRawBuffer.length) {
                    byteCount += png.read(bigRawBuffer, byteCount, Math.min(png.available(), bigRawBuffer.length - byteCount));
                }
                if (byteCount >= bigRawBuffer.length) {
                    // images larger than the buffer are truncated
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (byteCount > 0) {
                iconBuffer = new byte[byteCount];
                System.arraycopy(bigRawBuffer, 0, iconBuffer, 0, byteCount);
            }

            imageBuffer[i] = iconBuffer;

            // The title falls back from resource 11 to resource 0, then to the command name; a
            // found "Print..." becomes "Print".
            title = proxy.getResource(11);
            if (title == null) {
                title = proxy.getResource(0);
            }
            if (title != null) {// trim off trailing ellipsis  and mnemonic markers
                title = StringTools.removeTilde(title);
                if (title.endsWith("...")) {
                    title = title.substring(0, title.length() - 3);
                }
            } else {
                title = command;
            }
            titles[i] = title;

            shortcuts[i] = proxy.getResource(1);
        }

        // Each array has one slot per command name.
        a(menuTitle, commandNicknames, titles, shortcuts, imageBuffer);
    }

    private native void a(String title, String[] commandNicknames, String[] commandTitles, String[] commandShortcuts, byte[][] commandImageData);

    private native void a(CommandMenuCallback callback);

    public native void a(String command, boolean enabled);

    public native void a(boolean enabled);

}
