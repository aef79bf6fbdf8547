package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributes;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Stroke;

/**
 * Holds the graphics state used to render a plot.
 * The state attributes are read from the model.
 * There is an attempt to save only the necessary attributes as local state
 */

public class PlotGraphicsState {
	
	/**
	 * Dash arrays alternate drawn and skipped lengths for BasicStroke. A null pattern gives a
	 * solid line. These arrays are shared, so code must copy them before changing any entry.
	 */
	protected static final float[] dashMedium = {15f, 5f},
							    dashDashDot = {10f, 5f, 2f, 5f},
							    dashDotted = {2f, 5f},
	                            noDashPattern = null,
								dashSparse = {2f, 15f},
								dashLong  = {25f, 5f},
								dashEven = {15f, 15f};
	
	
	private Font stateFont=null;
	private Stroke stateStroke=null;
	private int symbolSize;
	private int symbol;
	private int plotstyle;
	private int textHorizontalAlignment;
	private int textVerticalAlignment;
	private int gridstyle;
	
	private Paint statePaint=null;
	private int linestyle; //this is an integer, not actual pattern, and is used to index to the correct linestyle 
	private int thickness;
	private Composite stateComposite=null;

	
	//now the variables to hold the previous graphics settings while we are rendering
	private Font savedFont=null;
	private Paint savedPaint=null;
	private Stroke savedStroke=null;
	private RenderingHints savedRenderingHints=null;
	private Composite savedComposite=null;
	
	/**
	 * Line styles 2 to 7 choose a pattern; any other value returns null, which draws solid. For
	 * widths above 2 the pattern grows by 0.6*(size-1): size 3 turns dashMedium {15,5} into
	 * {18,6}.
	 */
	private static float[] getDashPattern(int linestyle, int size){
		float[] dash=null;
		switch (linestyle){
			case 2:
				dash=dashDotted;
				break;
			case 3:
				dash=dashMedium;
				break;
			case 4:
				dash=dashDashDot;
				break;
			case 5:
				dash=dashLong;
				break;
			case 6:
				dash=dashEven;
				break;
			case 7:
				dash=dashSparse;
				break;				
		}
		if (dash!=null && size>2){
			// The copy keeps the scaling from altering the shared static arrays for every later
			// stroke.
			dash=(float[])dash.clone();
			for (int i=0;i<dash.length;i++){
				dash[i]*=(.6f*(size-1));
			}
		}
		return dash;
	}
	
	/**
	 * This function is used to setup a state for rendering a plot
	 * Each plot will hold a state when set up
	 */

	public void setupState(PlotAttributes values){
		if (values!=null){

			// set up the font for rendering this plot
			if ((values.isStoredIn("fontfamily") && values.isStoredIn("fontstyle") && values.isStoredIn("fontsize"))) {
	            stateFont = null;
	        } else{
	        	stateFont=createFont(values);
	        }
	        
	        // now for the color set this to an awt color
	        if(!values.isStoredIn(GraphicsAttributeSet.COLOR)){
	        	int c;
	            c = values.getColor();
	            statePaint = new Color(c);
		    }else
		    	statePaint = null;
			
		
	   
	        // Set up the stroke
	        if ( values.isStoredIn(GraphicsAttributeSet.LINE_STYLE) && values.isStoredIn(GraphicsAttributeSet.LINE_THICKNESS)) {
	            stateStroke = null;
	        }else {
	            stateStroke = createStroke(values);
	        }
	       
	        // now get our composite alpha
		    if( !values.isStoredIn(GraphicsAttributeSet.TRANSPARENCY))
	        {
		    	// Transparency t gives alpha 1 - t/255, so t = 51 gives 0.8 and t = 0 gives fully
		    	// opaque.
		    	stateComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 
	            	(float)(1.0 - values.getTransparency() / 255.0));
	        }
		   
		    else
		    {
		    	stateComposite = null;
		    }
		     
	        ///setup the 'simple' attributes particular to the plot
		 
	        symbol=values.getLineStyle();
			symbolSize=values.getFillStyle();
			plotstyle=values.getPlotStyle();
			textHorizontalAlignment=values.getLineJoin();
			textVerticalAlignment=values.getMiterLimit();
			gridstyle=values.getGridStyle();

			// The line style is read through getFontWeight, the same source createStroke uses, so
			// getLinestyle matches the stroke built here.
			linestyle=values.getFontWeight();
			thickness=values.getLineWidth();
			
			//clear the previously saved graphics settings
			savedFont=null;
			savedPaint=null;
			savedRenderingHints=null;
			savedStroke=null;

		}
	}
	
	
	/**
	 * Override the state stroke
	 */
	public void overrideStroke(Stroke stroke){
		stateStroke=stroke;
	}

	/**
	 * Override the state paint
	 */
	public void overridePaint(Paint paint){
		statePaint=paint;
	}
	
	/**
	 * Override the state font
	 */
	public void overrideFont(Font font){
		stateFont=font;
	}

	
	/**
	 * Converts linestyle and line width into a BasicStroke
	 */
	private static BasicStroke createStroke(PlotAttributes values){
        return createStroke(values.getFontWeight(), values.getLineWidth());
     
    }

	/**
	 * The minor style maps 0 and 1 to style 3, maps 3 and 4 to style 2, and maps everything else
	 * to style 7. It keeps the major line width.
	 */
	private static BasicStroke createMinorStroke(PlotAttributes values){
		 int linestyle=values.getFontWeight();

		 switch (linestyle){
		 	case 1:
		    case 0:
		    	linestyle=3;
		    	break;
		    case 3:
		    case 4:
		    	linestyle=2;
		    	break;
		    default:
		    	linestyle=7;
		    		
		 }
	        return createStroke(linestyle, values.getLineWidth());
	     
	    }
	
	//a line width of zero is drawn as half a point
	public static BasicStroke createStroke(int linestyle, int size){
        float[] dashPattern = getDashPattern(linestyle,size);
        float lineWidth =size==0?.5f:size;
       	return new BasicStroke(	lineWidth,
        BasicStroke.CAP_BUTT, 
        BasicStroke.JOIN_ROUND, 
        10.0f, 
        dashPattern, 
        0.0f);
	}
	
	/**
	 * This stroke has no dash pattern, so it is always solid, whatever the line style attribute
	 * says.
	 */
	public void setSolidStroke(PlotAttributes values) {
	    stateStroke = new BasicStroke(values.getLineWidth(),
	            BasicStroke.CAP_BUTT,
	            BasicStroke.JOIN_ROUND);
	}
	/**
	 * Converts size and style information to a font
	 */
	private Font createFont(PlotAttributes values){

        int fontSize = values.getFontSize();
        String styleString = values.getFontStyle();

        if (styleString != null) {
            styleString = styleString.toLowerCase();
        }

        boolean isBold = false;
        boolean isItalic = false;

        if ((styleString != null) && (styleString.indexOf("bold") > -1)) {
            isBold = true;
        }

        if ((styleString != null) && (styleString.indexOf("italic") > -1)) {
            isItalic = true;
        }

        TextStyle textStyle = new TextStyle();
        textStyle.setFontFamily(values.getFontFamily());
        textStyle.setFontSize(fontSize);
        textStyle.setStyle(1, isBold);
        textStyle.setStyle(2, isItalic);

        return FontManager.getCachedFont(textStyle,
              100, false);

    }

	
	/**
	 * Call this in a pair with restoreGraphics. Only the attributes that are replaced are saved,
	 * except paint, which is always saved. Rendering hints are captured last so restoreGraphics
	 * undoes hint changes made while drawing.
	 */
	public void setGraphics(Graphics2D graphics){
		
		if (stateFont!=null){
			savedFont=graphics.getFont();
			graphics.setFont(stateFont);
			
		}
		if (stateStroke!=null){
			savedStroke=graphics.getStroke();
			graphics.setStroke(stateStroke);
		}
		savedPaint=graphics.getPaint();
		if (statePaint!=null){
			graphics.setPaint(statePaint);
		}
		if (stateComposite!=null){
			savedComposite=graphics.getComposite();
			graphics.setComposite(stateComposite);
		}
		savedRenderingHints = graphics.getRenderingHints();
	}
	
	/**
	 * Font, paint and stroke are cleared once restored, so a second call leaves them alone. Hints
	 * and composite are kept and are applied again.
	 */
	public void restoreGraphics(Graphics2D graphics){
		if (savedFont!=null){
			graphics.setFont(savedFont);
			savedFont=null;
		}
		
		if (savedPaint!=null){
			graphics.setPaint(savedPaint);
			savedPaint=null;
		}
		
		if (savedStroke!=null){
			graphics.setStroke(savedStroke);
			savedStroke=null;
		}
		
		if (savedRenderingHints!=null){
			graphics.setRenderingHints(savedRenderingHints);
		}
		
		if (savedComposite!=null){
			graphics.setComposite(savedComposite);
		}
	}


	 public int getSymbolSize(){
		 return symbolSize;
	 }

	 public int getSymbol (){
		 return symbol;
	 }

	 public int getPlotstyle(){
		 return plotstyle;
	 }

	 public int getTextHorizontalAlignment(){
		 return textHorizontalAlignment;
	 }
	 public int getTextVerticalAlignment(){
		 return textVerticalAlignment;
	 }
	 public int getGridstyle(){
		 return gridstyle;
	 }
	
	 public int getLinestyle(){
		 return linestyle;
	 }
	 public int getThickness(){
		 return thickness;
	 }
	 
	 public Paint getPaint(){
		return statePaint;
	 }
	 
	 public Font getFont(){
		return stateFont;
	 }

}
