package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowAttributeSet;
import com.tallezo.mathdoc.model.WmiTableRowModel;

import java.io.IOException;
import java.util.Stack;

/**
 * This class is used to generate HTML tags for a table cell model.
 *
 */
public class WmiHTMLTableCellExportAction implements WmiExportAction {
   
    public static final String VALIGN_TOP = "top";
    public static final String VALIGN_BOTTOM = "bottom";
    public static final String VALIGN_CENTER = "middle";
    public static final String VALIGN_BASELINE = "baseline";
    public static final String BG_COLOUR="bgcolor";
   
    // Maximum widths in effect before each currently open cell
    private Stack oldWidth=new Stack();

   
    /**
     *
     * {@inheritDoc}
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

        if (formatter != null &&
        	model != null &&
            formatter instanceof WmiHTMLWorksheetFormatter &&
            model instanceof WmiTableCellModel) {
        	
            WmiTableCellModel cellModel = (WmiTableCellModel) model;
            
            // Stash away the old limiting width so that we can easily restore it after this cell exits
            oldWidth.push(new Integer(WmiHTMLWorksheetFormatter.getMaxWidth()));
            
            // Each call advances the shared table iterator, so it must run exactly once per cell,
            // in export order. A mismatch is only logged, and the borders below are then computed
            // for the iterator's cell.
            WmiTableModel.WmiTableCellIteratorNode node = WmiHTMLTableExportAction.nextCell();
            if (node.getCell() != cellModel) {
				// Iterator is out of sync
				WmiErrorLog.log(new Exception("Cell Iterator out of sync"));
            }
            
            // Set the new maximum allowed width of descendant models (that is, those in this cell).
            // This value does not include any space taken up by the border.
            WmiHTMLWorksheetFormatter.setMaxWidth(WmiHTMLTableExportAction.getCurrentCellWidth());
            
            WmiTableCellAttributeSet cas = (WmiTableCellAttributeSet) cellModel.getAttributesForRead();
            String colAttribute = null;
            // A fill colour is written only for background style 1. Any other style writes no
            // bgcolor attribute.
            if (cas != null && cas.getBackgroundStyle() == 1) {
	        	String colourVal = WmiHTMLFormatter.translateAttribute(cas.getFillColor());
	        	colAttribute = " " + BG_COLOUR + "=\""+colourVal+"\"";
            }
            //figure out what edges and corners are rendered using the 
            //WmiHTMLTableCellExportAction.BorderEvaluator
            BorderEvaluator borders = new BorderEvaluator(node);
           
            // The shared colour and width are appended after the per-side declarations from the
            // evaluator.
            String border = borders.getBorderString() + "border-color:black;border-width:1;";
            
            // HACK ALERT: This is getting the formatting from the row, not the cell. There is no explicit support constructing
            // from cell attributes
            String align = VALIGN_TOP;
            WmiCompositeModel row = cellModel.getParent();
            WmiAttributeSet att = row.getAttributesForRead();
            if (att != null) {
	            Object oVal = att.getAttribute("align");
	            // Alignment values at indexes 1, 2 and 3 map to middle, bottom and baseline. Any
	            // other value, or no value, keeps top.
	            String []align_code = WmiTableRowAttributeSet.ALIGNMENT_VALUES;
	            if (align_code[1].equals(oVal)) {
	                align = VALIGN_CENTER;
	            } else if (align_code[2].equals(oVal)) {
	            	align = VALIGN_BOTTOM;
	            	} else if (align_code[3].equals(oVal)) {
	            	align = VALIGN_BASELINE;
	            }
            }
            // For example: <td style="border:solid;border-color:black;border-width:1;" valign=top
            // colspan=1 rowspan=1>.
            formatter.writeBinary("\n\t\t<td style=\""+ border + "\" valign=" + align + " colspan="+ cas.getColumnSpan() + " rowspan="+cas.getRowSpan() + (colAttribute != null ? colAttribute : "") + ">");
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        if (formatter != null &&
        	model != null &&
            formatter instanceof WmiHTMLWorksheetFormatter &&
            model instanceof WmiTableCellModel) {
            formatter.writeBinary("\n\t\t</td>");
            // Restores the width pushed by the matching openModel. A close without an open throws
            // EmptyStackException.
            WmiHTMLWorksheetFormatter.setMaxWidth(((Integer) oldWidth.pop()).intValue());
        }
    }

    /**
     * This function checks whether this action should be applied to children
     * of the provided model.
     */
    public boolean processChildModels() {
        return true;
    }
    
    /**
     * The BorderEvaluator is a helper class that determines which edges and corners 
     * of the HTML representation of this WmiTableCellModel are actually drawn. 
     * It decides based on the various border styles and what cell you are rendering.
     *
     */
    private static class BorderEvaluator{
        
        /**
         * Both fields stay "" when the table has no such attribute. An empty exterior draws every
         * outer edge.
         */
        private String interior="";
        private String exterior="";
        private WmiTableCellModel cell=null;
        private WmiTableRowModel row=null;
        private WmiTableModel table=null;

        private int colIndex;
        
        /**
         * The Private constructor creates a BorderEvaluator based on the passed in
         * WmiTableCellIteratorNode. Assumes that the table doesn't change for the
         * lifetime of this BorderEvaluator
         * @param node  the WmiTableCellIteratorNode that provides the 
         *              desired WmiTableCellModel cell reference and its indexes
         */
        private BorderEvaluator(WmiTableModel.WmiTableCellIteratorNode node){
        	cell = node.getCell();
        	try {
				WmiCompositeModel _row = cell.getParent();
				if (_row instanceof WmiTableRowModel) {
					row = (WmiTableRowModel) _row;
				} else {
					WmiErrorLog.log(new Exception("Invalid Parent of Cell"));
				}
				WmiCompositeModel _table = cell.getParent().getParent();
				if (_table instanceof WmiTableModel) {
					table = (WmiTableModel) _table;
				} else {
					WmiErrorLog.log(new Exception("Invalid Parent of Row"));
				}
				WmiAttributeSet _as = table.getAttributesForRead();
				Object eVal = _as != null ? _as.getAttribute("exterior") : null;
				if (eVal != null) {
					exterior = eVal.toString();
				}
				Object iVal = _as != null ? _as.getAttribute("interior") : null;
				if (iVal != null) {
					interior = iVal.toString();
				}
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
            colIndex = node.getColumnIndex();
            
        }
        
        /**
         * getBorderString returns an aggregate of the border CSS based on the 
         * rules for rendering table borders
         * @return a CSS border string
         */
        public String getBorderString() {
        	String brdr = "";
        	// When both settings are "all", one shorthand is used. Otherwise the declarations are
        	// emitted in the order right, left, top, bottom.
        	if(interior.equals("all") && exterior.equals("all")) {
        		brdr = "border:solid;";
        	} else {
        		brdr +=calcRight();
        		brdr += calcLeft();
        		brdr += calcTop();
        		brdr += calcBottom();
        	}
        	
        	return brdr;
        }
        
        /**
         * Outer edges follow the exterior setting and inner edges the interior setting. An
         * interior value other than all, none or group emits no right declaration.
         */
        private String calcRight() {
        	String rBrdr = "";
            if (isFarRight()) {
            	if ( exterior.equals("all") || exterior.equals("right") || 
            		exterior.equals("vertical") || exterior.equals("")){
            	//right border on the far right cell
            		rBrdr = "border-right:solid;";
            	} else {
            		rBrdr = "border-right:none;";
            	}
            } else if(interior.equals("all")) {
                //default is border all around
            	rBrdr = "border-right:solid;";
            } else if ( interior.equals("none")) {
	            	rBrdr = "border-right:none;";
            } else if ( interior.equals("group")) {
				try {
					// In group mode, the separator on the table child just past this cell's span
					// decides the line. For colIndex 1 and span 2, that is child 3.
					int columnSpan = ((WmiTableCellAttributeSet)cell.getAttributesForRead()).getColumnSpan();
					WmiAttributeSet _as = table.getChild(colIndex + columnSpan).getAttributesForRead();
					Object sVal = _as != null ? _as.getAttribute("separator") : null;
					if (sVal != null && (sVal.toString().equals(Boolean.TRUE.toString()))) {
						rBrdr = "border-right:solid;";	
					} else {
						rBrdr = "border-right:none;";
					}
				}catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				}
            }
            
         return rBrdr;
        }
        
        /**
         * A cell at index 2 spanning 2 columns of a 4-column table ends the row, since 2 + 2 >= 4.
         * A read failure counts as not far right.
         */
        private boolean isFarRight() {
        	int tableWidth = 0;
        	int colSpan = 0;
        	try {
				colSpan = ((WmiTableCellAttributeSet)cell.getAttributesForRead()).getColumnSpan();
			    tableWidth = table.computeColumnCount();
				return (colIndex + colSpan >= tableWidth);
			}
        	catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			return false;
        }
        
        /**
         * Unlike calcRight, an unknown interior value yields an explicit "border-left:none;".
         */
        private String calcLeft() {
        	String lBrdr = "border-left:none;";
        	if (isFarLeft()){
        		if ( exterior.equals("all") || exterior.equals("left") || 
        			 exterior.equals("vertical") || exterior.equals("")){
        			//left border on the far left cell
        			lBrdr = "border-left:solid;";
        		} else {
        			lBrdr = "border-left:none;";
          		}
        	} else if(interior.equals("all")) {
        		lBrdr = "border-left:solid;";
        	} else if ( interior.equals("none")) {
	            	lBrdr = "border-left:none;";
        	} else if ( interior.equals("group")) {
        		try {
        			// In group mode, the separator on the table child at this cell's own column
        			// index decides the left line.
        			WmiAttributeSet _as = table.getChild(colIndex).getAttributesForRead();
					Object sVal = _as != null ? _as.getAttribute("separator") : null;
					if (sVal != null && ( sVal.toString().equals( Boolean.TRUE.toString()))) {
						lBrdr = "border-left:solid;";	
	        	} else {
						lBrdr = "border-left:none;";
					}
        		}catch (WmiNoReadAccessException e) {
        			WmiErrorLog.log(e);
        		}
        	}
        	return lBrdr;
        }
        
        private boolean isFarLeft() {
        	int _colIndex=0;
        	_colIndex = colIndex;
        	// Only the first column counts. The span is irrelevant on the left side.
        	return (_colIndex == 0);
        }
        
        private String calcTop() {
        	String tBrdr = "";
        	if (isTop()){
        		if ( exterior.equals("all") || exterior.equals("top") || 
        				exterior.equals("horizontal") || exterior.equals("")){
        			//top border on the top row
        			tBrdr = "border-top:solid;";
        		} else {
        			tBrdr = "border-top:none;";
        		}
        	} else if(interior.equals("all")) {
        		tBrdr = "border-top:solid;";
        	} else if ( interior.equals("none")) {
	            	tBrdr = "border-top:none;";
        	} else if ( interior.equals("group")) {
        		try {
  	        		// In group mode, this row's separator attribute decides the line above the
  	        		// cell.
  	        		WmiAttributeSet _as = row.getAttributesForRead();
					Object sVal = _as != null ? _as.getAttribute("separator") : null;
					if (sVal != null && ( sVal.toString().equals( Boolean.TRUE.toString()))) {
						tBrdr ="border-top:solid;";	
        			} else {
						tBrdr ="border-top:none;";
        			}
        		}catch (WmiNoReadAccessException e) {
        			WmiErrorLog.log(e);
        		}
        	}
        	return tBrdr;
        }
        
        private boolean isTop() {
        	int _rowIndex=0;
        	boolean isTop = false;
			try {
				_rowIndex = table.indexOf(row);
				isTop = ( _rowIndex == table.computeColumnCount());
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			return isTop;
        }
        /**
         * Only the exterior setting is used. Interior lines between rows come from calcTop of the
         * cell below.
         */
        private String calcBottom() {
        	String bBrdr =  "border-bottom:none;";
        	if (isBottom()){
        		if ( exterior.equals("all") || exterior.equals("bottom") || exterior.equals( "horizontal") || exterior.equals("")){
        			bBrdr = "border-bottom:solid;";
        		} else {
        			bBrdr = "border-bottom:none;";
        		}
        	}
        	return bBrdr;
        }
        
         private boolean isBottom() {
        	 int _rowIndex=0;
         	 boolean isBottom = false;
         	 int rowSpan = 0;
			try {
				_rowIndex = table.indexOf(row);
				rowSpan = ((WmiTableCellAttributeSet)cell.getAttributesForRead()).getRowSpan();
				//_rowIndex + rowSpan is the index just past the last row this cell spans
				isBottom =  ((_rowIndex + rowSpan) == table.getChildCount() );
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			return isBottom;
         }
    }
   
   
 
    
}
