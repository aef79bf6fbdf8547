package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.util.HashSet;

/**
 * This command displays a dialog box in which any of the style definitions for a document may be changed.
 * 
 * The styles can affect:
 * <ul>
 *   <li>font style such as color, face, point size</li>
 *   <li>layout style such as alignment and spacing</li>
 * </ul>
 */
public class WmiWorksheetFormatStyleSet extends WmiWorksheetFormatStyles 
{

    /** This command's name */
    public static final String COMMAND_NAME_SETS = "Format.StyleSet";

    /**
     * The default constructor calls the superclass with the <code>COMMAND_NAME_SETS</code> constant.
     */
    public WmiWorksheetFormatStyleSet()
    {
        super(COMMAND_NAME_SETS);
    }

	@Override
	public void formatStyles(WmiMathDocumentView view) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
        // Display the dialog.
        WmiStyleSetDialog dialog = new WmiStyleSetDialog(view);
        // The pending changes are read as soon as show returns.
        dialog.show();

        // Obtain any style changes made in the dialog.
        HashSet fontStylesChanged = dialog.getPendingFontStyleChanges();
        HashSet layoutStylesChanged = dialog.getPendingLayoutStyleChanges();

        // If any changes were made, commit them.
        if (!fontStylesChanged.isEmpty() || !layoutStylesChanged.isEmpty()) 
        {
            WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();

            commitChanges(model, 
                          layoutStylesChanged, dialog.getLayoutDefinitions(), 
                          fontStylesChanged, dialog.getFontDefinitions());
        }
	}
}
