package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;

import java.util.List;
import java.util.Vector;

/*******************************************************************************
 * FormatFilter is a WmiWorksheetFormatCharacter filter that does not apply
 * styles to items where they are excessive and undesirable.
 * 
 * For example, an empty annotated element, an mtd or an mtr does not
 * apply its paragraph style. 
 *
 ******************************************************************************/
public class FormatFilter extends WmiWorksheetFormatCharacter.WmiModelFormatter
{
    /**
     * Models of these types are never formatted, whatever else applies.
     */
    private List excludedTypes = new Vector();
    
	protected FormatFilter( WmiWorksheetFormatCharacter controller )
	{
		super( controller );
		
		excludedTypes.add(WmiModelTag.MATH_TABLE_CELL);
		excludedTypes.add(WmiModelTag.MATH_TABLE_ROW);
	}
	
	public void visitModel( WmiModel model, boolean isParagraph )
	{
        try
        {
            // do not allow empty annotated elements to apply their paragraph
            // attributes
            if (model instanceof WmiAbstractMathTokenModel && ((WmiAbstractMathTokenModel) model).getAllText().trim().length() == 0)
            {
                return;
            }

            // composites with fewer than two placeholder children do not
            // apply their paragraph attributes
            if (model instanceof WmiCompositeModel)
            {
                WmiCompositeModel composite = (WmiCompositeModel) model;
                int phcount = 0;

                // Only children whose "placeholder" attribute equals the string "true" are
                // counted.
                for (int i = 0; i < composite.getChildCount(); i++)
                {
                    WmiModel child = composite.getChild(i);
                    Object value = child.getAttributesForRead().getAttribute("placeholder");
                    if (value != null && value.equals("true"))
                    {
                        phcount++;
                    }
                }

                // With zero or one placeholder the method returns before super.visitModel, so
                // neither paragraph nor character formatting is applied.
                if (phcount < 2)
                {
                    return;
                }
            }
        }
        catch (WmiNoReadAccessException ex)
        {
            // After a read-access failure the error is reported and formatting still goes on to
            // the type check below.
            ExceptionDialog.report(ex);
        }
		
		// Excluded types are checked last, after both early returns.
		if( ! excludedTypes.contains( model.getTag() ) ){
			super.visitModel( model, isParagraph );
		}
	}
}
