package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.components.dockingtools.PaletteButtonFactory;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;

/**
 * Defines a base class for handling an Insert Palette.
 */
public class InsertPalette extends BasePalette {
    /**
     * Set on each mouse entry. When no worksheet view is found, the view from an earlier entry is
     * kept and used again.
     */
    private WmiMathDocumentView documentView = null;

    protected MouseListener buttonMouseListener = null;

    /**
     * Keyed by button name and filled lazily in createButton. A name goes into twoDMathMap or
     * entityMap, never both, and into inputMap only when it has Maple input.
     */
    protected Map twoDMathMap;
    protected Map entityMap;
    protected Map inputMap;


    public InsertPalette(String name, String displayName, WmiWorksheetPaletteManager controller) {
        super(name, displayName, controller);

        this.setActionController(new WmiConfigurablePalette.WmiActionController() {
            public void actionPerformed(ActionEvent e, int index) {
                Component source = (Component)e.getSource();
                // index is the button's position in buttonNames, which populateButtonPanel keeps in step
                // with the button indexes.
                String key = (String)buttonNames.get(index);
                String insertText = (String)inputMap.get(key);
                String twoDMath = (String)twoDMathMap.get(key);

                if (twoDMath != null) {
                    WmiPaletteContentInsertionController.insertPaletteContent(source, insertText, twoDMath);
                } else {
                    // not a 2d-math insert, so look up the entity name stored for the button
                    String entityName = (String)entityMap.get(key);
                    // what type of bundle should we create for this MathML markup?
                    WmiModelTag type = WmiMathFactory.getTagForEntity(key);

                    // check to see if Maple Input needs to be processed
                    if (insertText != null && insertText.startsWith("interface(")) {
                        // Strips the "interface(" prefix and the last character, taken as the
                        // closing parenthesis, so "interface(x)" yields "x". When the kernel has
                        // no such property the text is inserted unchanged.
                        String value = insertText.substring("interface(".length(), insertText.length() - 1);
                        Object propVal = getViewProperty(value);

                        if (propVal != null) {
                            insertText = propVal.toString();
                        }
                    }

                    // check to see if any interface settings exist in the entity name
                    int startInd = entityName.indexOf("interface(");
                    int endInd = entityName.indexOf(')');
                    if (startInd > -1 && endInd > -1) {
                        // ok, we found some setings, so retrieve their values and substitute
                        String value = entityName.substring(startInd + "interface(".length(), endInd);
                        Object propVal = getViewProperty(value);

                        if (propVal != null) {
                            // Replaces the whole "interface(...)" run with the property value, so
                            // "<mi>interface(p)</mi>" becomes "<mi>" + value + "</mi>". A null
                            // value leaves the name as it was.
                            entityName = entityName.substring(0, startInd) + propVal.toString() + entityName.substring(endInd + 1);
                        }
                    }

                    // any entity which starts with '<m' (like mi, mn, mspace, and even mrow) is stored as a
                    // single mathml element.  It should, instead, be treated as an XML fragment, in which
                    // case we need to wrap this tag in an mrow.
                    if (entityName.startsWith("<m")) {
                        entityName = "<mrow>" + entityName + "</mrow>";
                    }

                    WmiPaletteContentInsertionController.insertPaletteContent(source, insertText, entityName, type);

                }
            }
        });

        this.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent me){
                // Refreshes which buttons are enabled each time the pointer enters the palette.
                WmiView view = WmiPaletteContentInsertionController.componentToView(InsertPalette.this);

                if (view != null) {
                    documentView = view.getDocumentView();
                }
                if (documentView == null) {
                    return;
                }
                WmiModel model = documentView.getModel();
                // Without the read lock nothing is updated. The lock is released in finally even
                // if the mode lookup throws.
                if (WmiModelLock.readLock(model, true)) {
                    try {
                        int mode = WmiPaletteContentInsertionController.getMarkerState(documentView);
                        selectDocumentItem(mode);
                    } catch (WmiNoReadAccessException e) {
                        ExceptionDialog.report(e);
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }
                }
            }
            public void mouseExited(MouseEvent me){}
        });

        this.setExpandEnabled(false);
        // 2 pixels above each button, 4 on the left and right, none below.
        setContentInsets(new Insets(2, 4, 0, 4));
    }

    protected void populateButtonPanel() {
        // Must exist before super.populateButtonPanel runs, because addItem attaches this listener
        // to every button. AWT ignores a null listener, so buttons built earlier would get no
        // popup listener.
        buttonMouseListener = PalettePopup.createPopupListener(this);

        super.populateButtonPanel();
    }

    /**
     * In many cases it is undesirable to allow users to collapse a palette (usually because there
     * isn't enough screen real estate to make the technique usable).  When such cases arise,
     * overriding this method to return some value other than <code>true</code> will prevent
     * the collapsing of the palette.
     *
     * @return  Subclasses should return <code>true</code> if it is possible
     *          to collapse the palette, or <code>false</code> if the collapse feature should
     *          be disabled.
     */

    protected boolean allowsCollapse() {
        return true;
    }

    public AbstractButton addItem(String buttonName, WmiResourcePackage strings,
                                       AbstractButton btn) throws WmiItemConfigurationError {
        AbstractButton button = null;        

        if (btn == null) {
            if (inputMap == null) {
                inputMap = new HashMap();
            }

            if (twoDMathMap == null) {
                twoDMathMap = new HashMap();
            }

            if (entityMap == null) {
                entityMap = new HashMap();
            }

            // only build a new button for a name that has not been mapped yet
            if (!twoDMathMap.containsKey(buttonName) && !entityMap.containsKey(buttonName)) {
                try {
                    // retrieve button properties
                    String mapleInput = strings.getStringForKey(buttonName + ".insert.mapleinput");
                    String twoDMath = strings.getStringForKey(buttonName + ".insert.2dmath");

                    // a 2d-math button is created from its 2d-math text
                    if (twoDMath != null) {
                        // create the button
                        twoDMathMap.put(buttonName, twoDMath);
                        // Percent signs are removed for the label, so "x%^2" shows as "x^2". The
                        // factory is told whether the button also has Maple input.
                        String buttonLabel = twoDMath.replaceAll("%", "");
                        button = buttonFactory.createButtonByName(buttonLabel, mapleInput != null);
                    } else {
                        // not a 2d-math insert, so the button name serves as the entity name by default.
                        String entityName = strings.getStringForKey(buttonName + ".insert.2dmath.entity");
                        if (entityName == null) {
                            entityName = buttonName;
                        }

                        // map the button name to its entity name
                        entityMap.put(buttonName, entityName);

                        // create a button for the entity
                        if (entityName.startsWith("<m") && entityName.indexOf('&') < 0) {
                            // The button is built from the first character of the button name, not
                            // from the entity name.
                            button = buttonFactory.createButton(buttonName.charAt(0), mapleInput != null);
                        } else {
                            // Entity names containing '&' or not starting with "<m" go through the
                            // button name to get a single display character.
                            char c = WmiMathEntityNameMapper.getUnicodeCharacter(buttonName);
                            button = buttonFactory.createButton(c, mapleInput != null);
                        }
                    }

                    if (mapleInput != null) {
                        // map the button to the maple input it inserts
                        inputMap.put(buttonName, mapleInput);
                        // the tool tip is the maple input without its percent signs
                        String toolTip = mapleInput.replaceAll("%", "");
                        // strip out the selection placeholders
                        toolTip = toolTip.replaceAll("_SELECTION", "");
                        // strip out all of the remaining underscores
                        toolTip = toolTip.replaceAll("_", "");
                        // strip out any question marks
                        toolTip = toolTip.replaceAll("\\?", "");
                        // replaceAll takes a regex, hence the escaped '?'. Example:
                        // "f(%?_SELECTION_x)" becomes "f(?_SELECTION_x)", then "f(?_x)", then
                        // "f(?x)", and finally "f(x)".
                        button.setToolTipText(toolTip);
                    } else {
                        button.setToolTipText(buttonName);
                    }
                } catch (Exception e) {
                    ExceptionDialog.report(e);
                    // The failure is shown to the user first, then rethrown naming both the button
                    // and the palette.
                    throw new WmiItemConfigurationError("Error creating item " + buttonName + " in palette " + getResourceName(), e);
                }
            }
        } else {
            // an existing button was supplied, so use it
            button = btn;
        }

        // Supplied and newly built buttons both pass through super. The returned button is the one
        // that gets the popup listener.
        button = super.addItem(buttonName, strings, button);
        // the popup listener is created in populateButtonPanel()
        button.addMouseListener(buttonMouseListener);

        return button;
    }

    /**
     * Selects the appropriate palette button, based on what kind of object
     * is currently selected in the document.  The current implementation
     * simply enables only those buttons which are designed to insert into the
     * given insertion context.
     *
     * @param mode  An integer representing the insertion context.  This
     *              determines what palette buttons are enabled.
     */

    public void selectDocumentItem(int mode) {
        // Enables only the buttons that fit the mode, then runs the base handling.
        PaletteButtonFactory.setEnabledOnInput(getContent(), mode);
        super.selectDocumentItem(mode);
    }
}
