/*
 * Character-format command that opens a style dialog seeded from the current attributes and merges
 * the chosen modifications into every attribute set the base class passes to modifyAttributes.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;

public class WmiWorksheetFormatCharacterAttributes extends WmiWorksheetFormatCharacter {

	static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "Format.Character.Attributes";



    /**
     * Holds the dialog result between obtainUserPreferences and the formatting calls; null means
     * there is nothing to apply.
     */
    private WmiFontAttributeSet newAttr;

    public WmiWorksheetFormatCharacterAttributes(){
        super(COMMAND_NAME);
    }

    /**
     * Applies the modifications chosen in the dialog, held in newAttr.
     */
    protected void modifyAttributes(WmiMathDocumentModel doc, WmiAttributeSet attrSet) {
    	// If either newAttr or the set is null, the set is left unchanged.
    	if(this.newAttr != null && attrSet != null){
            attrSet.addAttributes(this.newAttr);
        }
    }

    protected boolean obtainUserPreferences(WmiMathDocumentView documentView)
        throws WmiNoReadAccessException
    {
        WmiFontAttributeSet basicAttrSet = null;
        WmiSelection sel = documentView.getSelection();
        if (sel != null) {
        	// Any model that can carry font attributes supplies the initial
        	// values for the dialog.
            WmiModel m = sel.getIntervalStart().getModel();
            // If the selection's start model is not a font attribute source, the dialog is seeded
            // with null.
            if (m instanceof WmiFontAttributeSource){
                basicAttrSet = (WmiFontAttributeSet)m.getAttributesForRead();
            }
        }else {
            basicAttrSet = documentView.getModel().getDocument().getActiveEditAttributes();
        }
        WmiCharacterStyleDialog attrSheet = new WmiCharacterStyleDialog(basicAttrSet);
        attrSheet.setVisible(true);
        this.newAttr = attrSheet.getAttributeModifications();
        // A null result makes doCommand skip makeChanges.
        return (this.newAttr != null);
    }
}
