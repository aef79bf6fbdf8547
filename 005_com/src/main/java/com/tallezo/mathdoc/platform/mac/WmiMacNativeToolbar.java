/*
 * Wraps a native Mac toolbar. The constructor turns a list of command identifiers into parallel
 * arrays of labels, tooltips and icon bytes, hands them to native code in one createNativeToolbar
 * call, and then registers a listener. Each identifier is resolved through
 * WmiCommand.getCommandProxy. The command's resources supply the label, the tooltip and the icon
 * file name, and the icon is read from the command's resource directory. After construction the
 * toolbar is driven through native methods that take item identifiers, display states or flags.
 */
package com.tallezo.mathdoc.platform.mac;

import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.StringTools;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;

public class WmiMacNativeToolbar extends WmiMacNativeUIProxy {

    //
    //  constants
    //

    // display states

    public static final int TOOLBAR_TEXT_ONLY = 1;

    public static final int TOOLBAR_ICON_ONLY = 2;

    public static final int TOOLBAR_TEXT_AND_ICON = 3;

    public static final int TOOLBAR_SMALL_ICONS = 4;

    // predefined toolbar identifiers

    public static final String TOOLBAR_SPACE_ID = "__space";

    /**
     * These reserved identifiers get no special handling in buildToolbar; only "-" is skipped, so
     * they go through the command lookup like any other entry.
     */
    public static final String TOOLBAR_FLEXIBLE_SPACE_ID = "__flex_space";

    public static final String TOOLBAR_CUSTOMIZE_ID = "__customize";

    //
    //  variables
    //

    private String id;

    /**
     * The same array is passed to native code, so index i of every per-item array built in
     * buildToolbar describes items[i].
     */
    private String[] items;

    //
    //  constructor
    //

    public WmiMacNativeToolbar(String id, Component parent, String[] identifiers, boolean autoValidates, int displayState, ToolbarListener listener) {
        super(parent);
        this.id = id;
        this.items = identifiers;
        // The native toolbar is created before addListener runs, so the listener is registered on
        // a toolbar that already exists.
        buildToolbar();
        addListener(listener);
    }

    private void buildToolbar() {

        // Get the properties of the items to be put in the toolbar.

        int count = items.length;

        String[] itemNames = new String[count];
        String[] itemTips = new String[count];
        byte[][] iconData = new byte[count][];
        // One 2048-byte buffer is reused for every item, so each icon is copied into its own array
        // of exactly the bytes read before the next item overwrites it.
        byte[] buffer = new byte[2048];

        for (int i = 0; i < count; i++) {
            String itemName = items[i];
            // A "-" entry, like an identifier with no command, keeps null in all three per-item
            // arrays while still appearing in the identifier list.
            if (itemName.equals("-")) {
                continue;
            }
            WmiCommand command = WmiCommand.getCommandProxy(itemName);
            if (command == null) {
                System.err.println("command not found:" + itemName);
                continue;
            }
            // Set the image data for the icon
            int offset = 0;
            try {
                String resourceName = command.getResource(2);
                InputStream in = ResourceLoader.getResourceAsStream(command.getResourceDirectory()
                        + '/' + WmiToolBarButton.getIconName(resourceName, 2, -1, true));
                while (in.available() > 0 && offset < buffer.length) {
                    // Each read asks for no more than both the stream's reported available count
                    // and the space left in the buffer.
                    offset += in.read(buffer, offset, Math.min(in.available(), buffer.length - offset));
                }
                if (offset >= buffer.length) {
                    // Buffer full; remaining data is dropped.
                }
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            // If no bytes were read, whether because of an exception or an empty stream, the icon
            // entry stays null.
            if (offset > 0) {
                iconData[i] = new byte[offset];
                System.arraycopy(buffer, 0, iconData[i], 0, offset);
            }
            // Set the button label
            itemNames[i] = command.getResource(11);
            // Resource 11 is preferred, resource 0 is the first fallback, and the raw identifier
            // is the last.
            if (itemNames[i] == null) {
                itemNames[i] = command.getResource(0);
            }
            if (itemNames[i] != null) {
                itemNames[i] = StringTools.removeTilde(itemNames[i]);
                // A label such as "Save As..." becomes "Save As"; labels not ending in "..." are
                // only passed through removeTilde.
                if (itemNames[i].endsWith("...")) {
                    itemNames[i] = itemNames[i].substring(0, itemNames[i].length() - 3);
                }
            } else {
                itemNames[i] = itemName;
            }
            // Set the tool tip text
            itemTips[i] = command.getResource(1);
        }

        // Create the native toolbar

        createNativeToolbar(id, items, itemNames, itemTips, iconData);
    }

    //
    //  native methods
    //

    private native void createNativeToolbar(String id, String[] identifiers, String[] itemNames, String[] itemTips, byte[][] iconData);

    /**
     * Called once, by the constructor, after createNativeToolbar.
     */
    private native void addListener(ToolbarListener listener);

    public native void setTooltipsEnabled(boolean flag);

    public native void setEnabled(String identifier, boolean flag);

    public native void setDisplayState(int state);

    public native int getDisplayState();

    public native void setVisible(boolean flag);

    public native boolean isVisible();

    public native void setConfiguration(String[] identifiers);

    public native String[] getConfiguration();

    //
    //  nested classes
    //

    /**
     * This is the interface implemented by objects that want to listen
     * to native toolbar events.
     */
    public interface ToolbarListener {

        public void actionPerformed(String itemId);
    }
}
