package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Color;

/**
 * This class applies the task placeholder formatting to a selection.
 */
public class WmiTaskFormatPlaceholder extends WmiWorksheetFormatCharacterAttributes {
 
    /**
     * The style applied to the text.
     */
    private String styleName;
    
    /**
     * The color applied to the text.
     */
    private Color color;
    
    /**
     * Whether or not the text needs to be marked as a placeholder--if the model 
     * already has a placeholder tag present, it does not need to be tagged again.
     */
    private boolean needsPlaceholderMark = false;
    

    /**
     * Constructs the formatting class, initializing it with the style and color
     * used for the placeholder text.
     * @param styleName the name of the font style to be applied
     * @param colorSpec the color of the text in the placeholder, specified in 
     * 		red,green,blue format, 0-255
     */
    public WmiTaskFormatPlaceholder(String styleName, String colorSpec) {
        this.styleName = styleName;
        // Default color. It is kept when colorSpec is null, does not have exactly three fields, or
        // contains a non-integer.
        this.color = new Color(0x5F, 0x00, 0xD9);
        if (colorSpec != null) {
        	try {
                // For example, "255,0,0" gives pure red. A field with spaces, such as " 0", fails
                // to parse and the default is kept.
                String[] channels = colorSpec.split(",");
                if (channels.length == 3) {
                    int red = Integer.parseInt(channels[0]);
                    int green = Integer.parseInt(channels[1]);
                    int blue = Integer.parseInt(channels[2]);
                    // Channel values outside 0-255 make the Color constructor throw
                    // IllegalArgumentException, which is not caught here.
                    this.color = new Color(red, green, blue);
                }
            } catch (NumberFormatException note) {
                // don't do anything. This will keep the current color.
            }        
        }
    }
    

	/**
	 * Sets the attributes passed in to be those specified by the style set.
	 */
	protected void applyAttributes(DocumentModel doc, AttributeSet3 attribs) {
		attribs.setValue("font_style_name", styleName);
		attribs.setValue("foreground", color);
		// The placeholder attribute is added only when no enclosing MACTION was found for the
		// selection.
		if (needsPlaceholderMark) {
			attribs.setValue("placeholder", "true");
		}
		
	}

	@Override
	protected boolean collectAttributes(WmiMathDocumentView documentView) {
		// Always reports success without reading anything from the view.
		return true;
	}


	/**
	 * Applies the text attributes to the selection passed in.
	 */
	@Override
    protected void applyToInterval(final WmiMathDocumentView view, WmiWorksheetInterval interval) throws NoReadAccessException, NoWriteAccessException {
		// Table selections go through applyToTable, so the placeholder marking below does not run
		// for them.
		if (interval.isTableSelection()) {
			applyToTable(interval);
		} else {
			ModelPosition[] bounds = new ModelPosition[2];
	        // If the bounds cannot be obtained, nothing is applied and the selection is not
	        // restored.
	        if (interval.getSelectionBounds(bounds)) {
	            ModelPosition start = bounds[0];
	            ModelPosition end = bounds[1];
			
	            // normalize the positions to the enclosing token nodes
	            ModelType[] typesToInclude = { ModelType.MN, ModelType.MI, ModelType.MO };
	            // The start and end are widened to the enclosing MN, MI or MO token nodes. The
	            // start passes true and the end passes false.
	            ModelPosition tempStart = MathTreeUtils.normalizePosition(start, typesToInclude, true);
	            ModelPosition tempEnd = MathTreeUtils.normalizePosition(end, typesToInclude, false);
	            NodePath startPath = new NodePath(tempStart);
	            NodePath endPath = new NodePath(tempEnd);
	            
	            // see if this selection already contains the placeholder marker
	            CompositeModel actionConfirm = MathTreeUtils.findAncestorOfType(tempStart.getNode(), ModelType.MACTION);
	            if (actionConfirm != null) {
	                // An existing MACTION gets the mark on its first child directly, so the nodes
	                // formatted below do not need it as well.
	                actionConfirm.getChild(0).setAttribute("placeholder", "true");
	            } 
	            // This must be set before forEachCell, because applyAttributes reads it for every
	            // node visited.
	            needsPlaceholderMark = (actionConfirm == null);
	            
	            // apply format to each node full represented in the selection
	            PositionRange range = new PositionRange(startPath, endPath);
	            FormatFilter formatter = new FormatFilter(this);
	            range.forEachCell((DocumentModel) view.getModel(), formatter);
	            
	            // restore the selection to the original bounds once the
	            // positions are updated.
	            
	            view.setPendingPositionUpdateHandler(new WmiPositionUpdateHandler() {
					private WmiMathDocumentView documentView;
					private ModelPosition[] selectionBounds;
					
					public void updatePosition() throws NoReadAccessException {
						documentView.setSelection(new WmiWorksheetInterval(documentView, 
								selectionBounds[0].getNode(), selectionBounds[0].getOffset(), 
								selectionBounds[1].getNode(), selectionBounds[1].getOffset())
						);
					}
					
					{
						// The instance initializer captures the view and the bounds array for use
						// when updatePosition runs later.
						documentView = view;
						selectionBounds = bounds;
					}
	            });
			}
        }
	}

}
