/*
 * Provides a palette of math items; each button inserts either 2D math text or entity markup, with
 * optional Maple input, into the worksheet. addItem reads per-ID resource keys into three maps
 * keyed by item ID and creates a button for each new ID. On a click, InsertAction maps the item
 * index back to the ID and looks the content up in those maps. It substitutes a current interface
 * variable value into "interface(...)" references before passing the content to the insertion
 * controller. When the mouse enters, the palette reads the position marker state under the model
 * read lock and repaints the context-sensitive buttons.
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
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteButtonFactory;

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
 * This palette contains mathematical entities and expressions that can be inserted into the worksheet.
 */
public class WmiExpressionPalette extends WmiWorksheetPalette
{

    private class InsertAction implements WmiConfigurablePalette.WmiActionController
    {
        /**
         * The item index is mapped to its ID through indexToNameList; the three maps filled by
         * addItem then give the content to insert.
         */
        public void actionPerformed(ActionEvent e, int itemNumber)
        {
            String entity;
            Component comp = (Component) e.getSource();
            if (RuntimePlatform.isMac() && (e.getModifiers() & ActionEvent.CTRL_MASK) != 0) {
                // Ctrl+click == right click on Mac. Disable inserts from right click.
                return;
            }
            String id = indexToNameList.get(itemNumber);
            String mapleInput = null;
            mapleInput = insertMapleInput.get(id);

            String text2d = insert2DMath.get(id);
            // Items with 2D math text are inserted as given, together with their Maple input;
            // interface-variable substitution applies only to entity items.
            if (text2d != null) {
                WmiPaletteContentInsertionController.insertPaletteContent(comp, mapleInput, text2d);
            } else {
                String fmlContent = insert2DEntity.get(id);
                WmiModelTag mtag = WmiMathFactory.getTagForEntity(id);

                // If the maple equivalent is an interface variable,
                // find out what it is at the moment and substitute
                // it for the interface variable
                if (mapleInput != null && mapleInput.startsWith(INTERFACE_VARIABLE)) {
                    int idx0 = mapleInput.length() - 1;
                    String interfaceVar = mapleInput.substring(INTERFACE_VARIABLE
                            .length(), idx0);
                    Object varValue = getInterfaceVariable(interfaceVar);
                    if (varValue != null) {
                        mapleInput = varValue.toString();
                    }
                }

                // If the FML equivalent contains an interface variable,
                // find out what it is at the moment and substitute
                // it for the interface variable
                int idx0 = fmlContent.indexOf(INTERFACE_VARIABLE);
                int idx1 = fmlContent.indexOf(')');
                if (idx0 > -1 && idx1 > -1) {
                    String interfaceVar = fmlContent.substring(idx0 + INTERFACE_VARIABLE
                            .length(), idx1);
                    Object varValue = getInterfaceVariable(interfaceVar);
                    if (varValue != null) {
                        fmlContent = fmlContent.substring(0, idx0) + varValue.toString() + fmlContent.substring(idx1 + 1);
                    }
                }

                // surround markup content with a row tag
                if (fmlContent.startsWith("<m")) {
                    entity = "<mrow>" + fmlContent + "</mrow>";
                } else {
                    entity = fmlContent;
                }

                WmiPaletteContentInsertionController.insertPaletteContent(comp, mapleInput, entity, mtag);
            }
        }
    }

    private class RedrawMouseListener extends MouseAdapter
    {
        /**
         * The cached docView is updated only when the palette maps to a view; otherwise the last
         * known document view is used.
         */
        public void mouseEntered(MouseEvent e)
        {
            WmiModel model;
            WmiView view = WmiPaletteContentInsertionController.componentToView(WmiExpressionPalette.this);
            if (view != null) {
                docView = view.getDocumentView();
            }
            if (docView != null) {
                model = docView.getModel();
                // If the read lock is not granted, nothing is repainted. The unlock in finally
                // runs only after a successful lock.
                if (WmiModelLock.readLock(model, true)) {
                    try {
                        int markerState = WmiPaletteContentInsertionController.getMarkerState(docView);
                        notifyPositionMarkerUpdate(markerState);
                    } catch (WmiNoReadAccessException nre) {
                        WmiErrorLog.log(nre);
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }
                }
            }
        }

        public void mouseExited(MouseEvent e)
        {
        }
    }

    private static final long serialVersionUID = 0;
    /**
     * The prefix that marks an interface-variable reference, in both the Maple input and the
     * entity markup.
     */
    private static final String INTERFACE_VARIABLE = "interface(";

    /**
     * Each map is keyed by item ID and created lazily in addItem. An ID is stored in insert2DMath
     * or in insert2DEntity, never both. insertMapleInput holds only IDs that have Maple input.
     */
    protected Map<String, String> insert2DMath;
    protected Map<String, String> insert2DEntity;
    protected Map<String, String> insertMapleInput;
    protected MouseListener buttonPopupListener = null;
    /**
     * The last document view seen on mouse entry; it is kept between entries.
     */
    private WmiMathDocumentView docView = null;

    public WmiExpressionPalette(String name, String resourceName, WmiWorksheetPaletteManager paletteManager)
    {
        super(name, resourceName, paletteManager);
        setActionController(new InsertAction());
        addMouseListener(new WmiExpressionPalette.RedrawMouseListener());
        setUniformContentItemSize(false);
        setContentInsets(new Insets(2, 4, 0, 4));
    }

    protected void populateButtonPanel()
    {
    	// addItem attaches whatever buttonPopupListener holds when it runs, so the listener is
    	// created before the superclass fills the panel.
    	buttonPopupListener = WmiPaletteButtonPopupManager.createContextMenuInvocationListener(this);
    	super.populateButtonPanel();
    }

    protected boolean performLazyInitialize()
    {
        return true;
    }

    public AbstractButton addItem(String id, WmiResourcePackage cfg, AbstractButton btn) throws WmiItemConfigurationError
    {
        AbstractButton item = (btn == null) ? item = null : btn;

        if (btn == null) {
            if (insertMapleInput == null) {
                insertMapleInput = new HashMap<String, String>();
            }

            if (insert2DMath == null) {
                insert2DMath = new HashMap<String, String>();
            }

            if (insert2DEntity == null) {
                insert2DEntity = new HashMap<String, String>();
            }

            // Only create a button for ids that have no entry yet.
            if (!insert2DMath.containsKey(id) && !insert2DEntity.containsKey(id)) {
                try {
                    // It's okay to have an entry with no Maple Input - leave it a null.
                    String inputData = getStringForKey(id, cfg, ".insert.mapleinput");

                    String dataString = getStringForKey(id, cfg, ".insert.2dmath");
                    String displayString = cfg.getStringForKey(id + ".display");
                    String tooltipString = cfg.getStringForKey(id + ".tooltip");
                    // The label is the display string, or the 2D math text when there is no
                    // display string, with every '%' removed. The second argument to createButton
                    // records whether Maple input exists.
                    if (dataString != null) {
                        insert2DMath.put(id, dataString);

                        // If we don't have an actual display string, try to display
                        // the 2D Math String

                        String textString = (displayString == null || displayString.isEmpty()) ? 
                        		dataString : displayString;

                        item = buttonFactory.createButton(textString.replaceAll("%", ""), inputData != null);
                    } else {
                        // Entity items read the ".insert.2dmath.entity" key and fall back to the
                        // ID itself when it is missing.
                        String visual = cfg.getStringForKey(id + ".insert.2dmath" + ".entity");

                        // Missing mapping? Try using the id as is.
                        if (visual == null) {
                            visual = id;
                        }

                        insert2DEntity.put(id, visual);

                        // Markup without & entities: show the first character of the id.
                        if (visual.startsWith("<m") && visual.indexOf('&') < 0) {
                            item = buttonFactory.createButton(id.charAt(0), inputData != null);
                        } else {
                            // Show the unicode character mapped to the entity name.
                            char useChar = WmiMathEntityNameMapper.getUnicodeCharacter(id);
                            item = buttonFactory.createButton(useChar, inputData != null);
                        }
                    }
                    // The tooltip comes from the Maple input, else the tooltip key, else the ID.
                    // "?_" is removed before a lone "?", so "int(%?_f, x)" becomes "int(f, x)".
                    if (inputData != null) {
                        insertMapleInput.put(id, inputData);
                        // Always make tooltips based off Maple Input.
                        item.setToolTipText(inputData.replaceAll("%", "").replaceAll("_SELECTION", "").replaceAll("\\?_", "").replaceAll("\\?", ""));
                    } else if (tooltipString != null) {
                        item.setToolTipText(tooltipString);
                    } else {
                        item.setToolTipText(id);
                    }

                } catch (Exception ex) {
                    WmiErrorLog.log(ex);
                    String errMsg = "Error creating item " + id + " in palette " + this.getResourceName();
                    throw new WmiItemConfigurationError(errMsg, ex);
                }
            }
        }
      
        // The superclass registers the item, and the returned button gets the context-menu
        // listener.
        item = super.addItem(id, cfg, item);
        item.addMouseListener(this.buttonPopupListener);
        return item;
    }

    /**
     * Reads the item property name + key, e.g. "x.insert.2dmath". Subclasses may supply their own
     * insert strings.
     */
    protected String getStringForKey(String name, WmiResourcePackage config, String key)
    {
        return config.getStringForKey(name + key);
    }

    public void notifyPositionMarkerUpdate(int markerState){
    	// The content's context-sensitive buttons are repainted for the new marker state before
    	// the superclass handles the update.
    	WmiWorksheetPaletteButtonFactory.repaintContextSensitiveButtons(getContent(), markerState);
    	super.notifyPositionMarkerUpdate(markerState);
    }
}
