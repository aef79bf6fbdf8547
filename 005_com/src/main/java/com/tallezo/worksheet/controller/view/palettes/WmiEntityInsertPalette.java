/*
 * Palette of single-character math entity buttons, each of which inserts either a 2-D math
 * fragment or an input string into the document the palette is attached to. addItem records, per
 * resource name, the 2-D insert text (defaulting to the name itself) and the optional input text
 * in two maps, and builds the button either from the first character of the name or from the
 * Unicode character the name maps to. InsertAction later looks up both maps by the clicked
 * button's name, substitutes any interface(...) placeholder, and hands the result to the palette
 * insertion controller. When the mouse enters the palette, the marker state is read under a model
 * read lock and the buttons that depend on it are repainted.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteButtonFactory;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractButton;

public class WmiEntityInsertPalette extends WmiWorksheetPalette {

    /**
     * Key to find value of interface( variable );
     */
    private static final String INTERFACE_VARIABLE = "interface(";
    /**
     * Resource name to input text; the value is null when no input text is configured for that
     * name.
     */
    private Map insertMapleInput;
    /**
     * Resource name to 2-D insert text; every name added through the descriptor path gets a
     * non-null value.
     */
    private Map insert2DMath;
    /**
     * Document view found on a mouse entry; when a later lookup finds no view, the one from an
     * earlier entry is kept.
     */
    private WmiMathDocumentView docView = null;

    public WmiEntityInsertPalette(String name, String defKey, WmiWorksheetPaletteManager paletteManager) {
        super(name, defKey, paletteManager);
        setActionController(new InsertAction());
        addMouseListener(new RedrawMouseListener());
        setContentInsets(new Insets(4, 4, 0, 4));
    }

    @Override
    protected boolean performLazyInitialize() {
        return true;
    }

    @Override
    public void configure() throws WmiItemConfigurationError {
        super.configure();
        getConfiguration();
    }



    /**
     * Prints the button list and reports names that map to the same Unicode character: the later
     * name is shown as dup with the first as orig, and only the first appears under UNIQUE.
     */
    protected void outputButtonList() {
        WmiResourcePackage resources = getConfiguration();

        String buttonList = resources.getStringForKey("buttons");

        Map m = new HashMap();

        if (buttonList != null) {
            // Any run of spaces, tabs or newlines separates two names.
            String[] buttons = buttonList.split("\\s+");
            System.out.println();
            System.out.println("==================================");
            System.out.println(getTitle());
            System.out.println();
            System.out.println("DUPLICATES:");
            for (int count = 0; count < buttons.length; count++) {
                System.out.println("<" + buttons[count] + ">");
                char unicode = WmiMathEntityNameMapper.getUnicodeCharacter(buttons[count]);
                Character unicodeChar = new Character(unicode);
                String orig = (String) m.get(unicodeChar);
                if (orig != null) {
                    System.out.println(getTitle() + ": dup=" + buttons[count] + " orig=" + orig);
                } else {
                    m.put(unicodeChar, buttons[count]);
                }
            }
            System.out.println();
            System.out.println("UNIQUE:");
            Iterator iter = m.values().iterator();
            while (iter.hasNext()) {
                System.out.println(iter.next());
            }
            System.out.println();
        }
    }


    @Override
    public AbstractButton addItem(String resourceName, WmiResourcePackage descriptor, AbstractButton buttonComponent) throws WmiItemConfigurationError {
        if (insert2DMath == null) {
            insert2DMath = new HashMap();
        }
        if (insertMapleInput == null) {
            insertMapleInput = new HashMap();
        }

        AbstractButton button = null;
        if (buttonComponent == null) {
            // With no 2-D text configured, the resource name itself is stored and later inserted.
            String insertTag = getOptionalProperty(descriptor, resourceName, ".insert.2dmath");
            if (insertTag != null) {
                insert2DMath.put(resourceName, insertTag);
            } else {
                insert2DMath.put(resourceName, resourceName);
            }
            String mapleInput = getOptionalProperty(descriptor, resourceName, ".insert.mapleinput");
            if (insertMapleInput != null) {
                insertMapleInput.put(resourceName, mapleInput);
            }
            // Tags starting with "<m" and containing no '&' get a label made from the name's first
            // character; any other case uses the character the name maps to. The second argument
            // tells the factory whether input text exists.
            if (insertTag != null && insertTag.startsWith("<m") && insertTag.indexOf('&') < 0) {
                button = buttonFactory.createButton(resourceName.charAt(0), (mapleInput != null));
            } else {
                char unicodeChar = WmiMathEntityNameMapper.getUnicodeCharacter(resourceName);
                button = buttonFactory.createButton(unicodeChar, (mapleInput != null));
            }

            // Example: name "alpha" with input "a" gives the tooltip "alpha [a]"; missing or
            // identical input leaves just the name.
            String tooltip = resourceName;
            if (mapleInput != null && !mapleInput.equals(resourceName)) {
                tooltip = tooltip + " [" + mapleInput + "]";
            }
            button.setToolTipText(tooltip);
        } else {
            // A supplied button is added without entries in either map.
            button = buttonComponent;
        }

        return super.addItem(resourceName, descriptor, button);
    }

    @Override
    public void notifyPositionMarkerUpdate(int newMarkerState) {
        // Context-sensitive buttons are repainted for the new state before the base class handles
        // it.
        WmiWorksheetPaletteButtonFactory.repaintContextSensitiveButtons(getContent(), newMarkerState);
        super.notifyPositionMarkerUpdate(newMarkerState);
    }

    private class RedrawMouseListener extends MouseAdapter {
        @Override
        public void mouseExited(MouseEvent e) {
        }

        @Override
        public void mouseEntered(MouseEvent e) {
            // The view is looked up again from this palette's place in the component tree on every
            // entry.
            WmiView view = WmiPaletteContentInsertionController.componentToView(WmiEntityInsertPalette.this);
            if (view != null) {
                docView = view.getDocumentView();
            }
            if (docView != null) {
                WmiModel model = docView.getModel();
                // The marker state is read only if the read lock is obtained, and the lock is
                // released in finally even when reading fails.
                if (WmiModelLock.readLock(model, true)) {
                    try {
                        int markerState = WmiPaletteContentInsertionController.getMarkerState(docView);
                        notifyPositionMarkerUpdate(markerState);
                    } catch (WmiNoReadAccessException ex) {
                        WmiErrorLog.log(ex);
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }
                }
            }
        }
    }

    private class InsertAction implements WmiConfigurablePalette.WmiActionController {

        @Override
        public void actionPerformed(ActionEvent e, int buttonID) {
            Component comp = (Component) e.getSource();
            // buttonID indexes names in the order the buttons were added; that name is the key
            // into both maps.
            String key = indexToNameList.get(buttonID);
            String mapleInput = (String) insertMapleInput.get(key);
            String entityTag = (String) insert2DMath.get(key);
            WmiModelTag tag = WmiMathFactory.getTagForEntity(key);
            if (mapleInput != null && mapleInput.startsWith(INTERFACE_VARIABLE)) {
                // Strips the prefix and the final character, so "interface(v)" yields "v"; a null
                // value leaves the input unchanged.
                String var = mapleInput.substring(INTERFACE_VARIABLE.length(), mapleInput.length() - 1);
                Object value = getInterfaceVariable(var);
                if (value != null) {
                   mapleInput = value.toString();
                }
            }
            // Replaces the first interface(...) in the tag, with end being the first ')' in the
            // string: "<mi>interface(v)</mi>" becomes "<mi>" + value + "</mi>". If the value is
            // null the placeholder stays.
            int start = entityTag.indexOf(INTERFACE_VARIABLE);
            int end = entityTag.indexOf(')');
            if (start > -1 && end > -1) {
                String var = entityTag.substring(start + INTERFACE_VARIABLE.length(), end);
                Object value = getInterfaceVariable(var);
                if (value != null) {
                    entityTag = entityTag.substring(0, start) + value.toString() + entityTag.substring(end + 1);
                }
            }
            // Tags starting with "<m" are wrapped in an mrow element before insertion; other text
            // passes through unchanged.
            if (entityTag.startsWith("<m")) {
                entityTag = "<mrow>" + entityTag + "</mrow>";
            }
            WmiPaletteContentInsertionController.insertPaletteContent(comp, mapleInput, entityTag, tag);
        }
    }
}
