/*
 * Embeds a spreadsheet grid in a worksheet document as a view whose component is a titled,
 * scrollable, resizable panel wrapping a MapleSpreadsheet. The view reads the pane's "Show
 * Spreadsheets" property when built, listens for later changes and folds that flag into its own
 * visibility. The nested component handles cut, copy and paste through transferables, records undo
 * and redo mementos with the document's editUpdate, sizes itself to whole grid cells and renders
 * images for printing. Clearing marks the component deleted, detaches its mouse listeners, removes
 * its children and frees its name. The view's paint calls reinitialize, which restores a cleared
 * component, while dispose clears it if needed and then drops every reference, after which
 * reinitialize does nothing.
 */
package com.tallezo.worksheet.document.view;

import com.tallezo.util.Logger;
import com.tallezo.worksheet.command.edit.DataTransferCommand;
import com.tallezo.worksheet.document.CopySource;
import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.PasteTarget;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetManager;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetMemento;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetSelection;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

public class SpreadsheetView extends CollapsibleComponentView implements DisplayPropertyListener, ClearableView {


	/**
	 * Defaults to true so that a missing pane property leaves spreadsheets shown; isVisible
	 * combines it with the superclass visibility.
	 */
	private boolean showSpreadsheet = true;

	/**
	 * Creates a view for an spreadsheet object.
	 * 
	 * 
	 * @param elem The element to visualize
	 */
	public SpreadsheetView( Element elem ) {
		super( elem );
		WorksheetDocument doc = (WorksheetDocument)getDocument();
		WorksheetPane pane = doc.getWorksheetPane();
		// Any value other than "true" hides spreadsheets, and a null property keeps the default.
		String showSpreadsheetProp = pane.getProperty( "Show Spreadsheets" ); //$NON-NLS-1$
		if( showSpreadsheetProp != null ) {
			showSpreadsheet = showSpreadsheetProp.equals( "true" ); //$NON-NLS-1$
		}
		pane.addDisplayPropertyListener( this );
		
		// this will add the name to the list of existing spreadsheet names
		// so that duplicates can be avoided in RCE and RCE-loading...
		if(getWorksheetSpreadsheet() != null){
			// The check above goes through getWorksheetSpreadsheet, which builds the component if
			// none exists yet, so registration is skipped only when creation yields null.
			SpreadsheetManager.addPairToList(doc, this);
		}
		pane.getViewManager().add( this );
	}

	/**
	 * Returns the existing component or, when the superclass holds none, calls createComponent;
	 * the cast throws ClassCastException if the created component is of another type.
	 */
	public WorksheetSpreadsheet getWorksheetSpreadsheet() {
		if(super.getComponent() == null) {
			return (WorksheetSpreadsheet)createComponent();
		}
		else {
			return (WorksheetSpreadsheet) super.getComponent();
		}
	}

	/**
	 * Only the "Show Spreadsheets" property is handled, and newValue must be non-null because
	 * equals is called on it.
	 */
	public void propertyChange( String propertyName, String newValue ) {
		if( propertyName.equals( "Show Spreadsheets" ) ) { //$NON-NLS-1$
			showSpreadsheet = newValue.equals( "true" ); //$NON-NLS-1$
			// The component may not have been created yet; isVisible already reflects the new flag
			// here.
			if( component != null ) {
				component.setVisible( isVisible() );
			}
			// Asks the surrounding layout to re-measure this view in both directions after the
			// visibility change.
			preferenceChanged( this, true, true );
		}
	}

	/**
	 * Links each created WorksheetSpreadsheet back to this view's element and to this view; the
	 * instanceof test already rules out null.
	 */
	public Component createComponent() {
		Component comp = super.createComponent();
		if( (comp != null) && (comp instanceof WorksheetSpreadsheet ) ) {
			((WorksheetSpreadsheet)comp).setElement( getElement() );
			((WorksheetSpreadsheet)comp).setParentView( this );
		}
		return comp;
	}

	public boolean isVisible(){
		return super.isVisible() && showSpreadsheet;
	}

	/**
	 * reinitialize is called on every paint but only acts on a component that clear has marked
	 * deleted, so a spreadsheet put back into the document reattaches its listeners and children
	 * on its next repaint.
	 */
	public void paint(Graphics g, Shape allocation){
		if(component instanceof WorksheetSpreadsheet){
			((WorksheetSpreadsheet)component).reinitialize();
		}
		super.paint(g, allocation);
	}

	public void disposeComponent() {
		if(component instanceof WorksheetSpreadsheet){
			((WorksheetSpreadsheet)component).dispose();
		}

	}

	/**
	 * This is used during the RCE process in order to tell the 
	 * component to remove itself from the tree.  It's needed
	 * so that we know if the spreadsheet is in the tree or not.
	 */
	public void clear() {
		// The component may never have been created, so a null check guards the nested clear
		// before the superclass clear runs.
		WorksheetSpreadsheet wrksht = (WorksheetSpreadsheet) component;
		if(wrksht != null){
			wrksht.clear();
		}
		super.clear();
	}

	/**
	 * Panel with the name label at the top and a scroll pane around the grid; visibleWidth and
	 * visibleHeight hold the size reported through settingSize, and isDeleted gates painting and
	 * reinitialization.
	 */
	public static class WorksheetSpreadsheet extends ResizableComponent implements CopySource, PasteTarget{

		private MapleSpreadsheet spreadsheet = null;
		private String spreadName = null;
		private ResizableComponent.OnePointResizer resizeStrategy = null;
		private JScrollPane scrollPane = null;
		private JLabel label = null;
		private JButton corner = null;
		/**
		 * Starting size of 420 by 200, replaced by setWidth, setHeight, resizeToGrid and
		 * updateRepaint.
		 */
		private int visibleHeight = 200;
		private int visibleWidth = 420;
		/**
		 * Starts false so that the setHeaderVisible(true) call in the constructor is not skipped
		 * by that method's early return.
		 */
		private boolean headerVisible = false;
		private boolean isDeleted = false;
		private MouseListener popupListener = null;
		private MouseListener focusListener = null;
		   
		public WorksheetSpreadsheet(WorksheetPane pane, String name, boolean isRow, int numRows, int numCols){
			super(pane, isRow);
			
			this.pane      = pane;
			this.spreadName= name;

			try {
				spreadsheet = new MapleSpreadsheet((WorksheetDocument)pane.getDocument(), numRows, numCols, name);
			} catch (Throwable e) {
				e.printStackTrace();
			}
						
			// The button in the scroll pane's upper-left corner selects every cell; the row-count
			// check skips an empty grid, where the intervals would end at -1.
			corner = new JButton();
			corner.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					if(spreadsheet.getRowCount() > 0){
						spreadsheet.setColumnSelectionInterval(0, spreadsheet.getColumnCount() - 1);
						spreadsheet.setRowSelectionInterval(0, spreadsheet.getRowCount() - 1);						
					}
				}
				
			});
			
			spreadsheet.addMouseMotionListener(
				new MouseMotionListener(){ 

					public void mouseDragged(MouseEvent e) {
					}

					// Moving over the grid redraws the resize hot spots and resets the cursor to
					// the default pointer; getResizeStrategy may create the resizer on first use.
					public void mouseMoved(MouseEvent e) {
						if(getResizeStrategy() != null){
							resizeStrategy.drawHotSpots();
							resizeStrategy.setComponentCursor(Cursor.DEFAULT_CURSOR);
						}
					}
				
				});
			
			// Kept in fields so that clear, reinitialize and dispose remove and re-add the same
			// listener instances.
			popupListener = getPopupListener();
			focusListener = getFocusListener();
			
			spreadsheet.addMouseListener(popupListener);
			spreadsheet.addMouseListener(focusListener);
						
			label = new JLabel(name, SwingConstants.CENTER);
			label.setBorder(new BorderUIResource(new LineBorder(Color.black)));

			// Both scrollbars are always shown, so resizeToGrid can add their width and height to
			// the fitted size.
			scrollPane = new JScrollPane(spreadsheet, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

			scrollPane.setSize(new Dimension(visibleWidth, visibleHeight));
			scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, corner);

			setLayout(new BorderLayout());
			add(label, BorderLayout.NORTH);
			add(scrollPane, BorderLayout.CENTER);
			setHeaderVisible(true);
			// Reports the stored size, or 0 by 0 when the component is not visible.
			setSize();			
		    getResizeStrategy();			
		}

		public boolean isHeaderVisible() {
			return headerVisible;
		}
		
		/**
		 * Does nothing when the state is unchanged; showing installs the row header and calls
		 * addNotify on the grid, while hiding clears both the row and the column header views.
		 */
		public void setHeaderVisible(boolean shouldBeShown) {
			if(shouldBeShown == headerVisible)
				return;
			
			if(shouldBeShown) {
				scrollPane.setRowHeaderView(spreadsheet.getRowHeader());
				spreadsheet.addNotify();
			} else {
				scrollPane.setRowHeaderView(null);
				scrollPane.setColumnHeaderView(null);
			}
			headerVisible = shouldBeShown;
			this.repaint();
		}
				
		public MapleSpreadsheet getSpreadsheet(){
			return spreadsheet;
		}
		
		public String getSpreadsheetName(){
			return this.spreadName;
		}
		
		/**
		 * Keeps the field, the grid's own name and the label text in step; no duplicate check
		 * happens here, only in changeName.
		 */
		public void setSpreadsheetName(String name){
			this.spreadName = name;
			this.spreadsheet.setSpreadsheetName(name);
			label.setText(name);
		}
		
		/**
		 * Renames only when the name is non-empty and SpreadsheetManager does not report it as a
		 * duplicate in this document; returns true only if renamed, and a null name throws
		 * NullPointerException.
		 */
		public boolean changeName(String newName) {
			boolean value = false;
			if(newName.length() != 0 && !SpreadsheetManager.isDuplicateName(newName, (WorksheetDocument)pane.getDocument())){
				setSpreadsheetName(newName);
				value = true;
			}
			
			return value;
		}
			
		/**
		 * Writes the cell input to data[0] and, when the array has room, the output to data[1]; an
		 * array of length 1 gets only the input, and any exception, including a null array, yields
		 * false.
		 */
		public boolean getCellData(int row, int column, Object[] data){
			boolean isGood = true;
			try{
				if(data.length > 0){
					data[0] = spreadsheet.getInputAt(row, column);
					if(data.length > 1)
						data[1] = spreadsheet.getOutputAt(row, column);
				}
			}catch(Exception e){
				isGood = false;
			}
			return isGood;
		}
		
		public void setCellData(int row, int column, String input, Object output){
			this.spreadsheet.setCellData(row, column, input, output);
		}
		
		public AttributeSet getDefaultCellOptions(){
			return spreadsheet.getDefaultCellOptions();
		}
		
		/**
		 * Returns null when the cell uses the default options, so callers can tell a cell with its
		 * own options from one without.
		 */
		public AttributeSet getUniqueCellOptions(int row, int column){
			AttributeSet value = null;
			// if the current cell has it's own unique options, then send it back as the AttributeSet
			if(!(spreadsheet.isDefaultCellOptions(row, column))){
				value = spreadsheet.getDefinedCellOptions(row, column);
			}
			
			return value;
		}
		
		/**
		 * Without coordinates the options become the default for all cells; the overload below
		 * sets a single cell.
		 */
		public void setCellOptions(AttributeSet as){
			this.spreadsheet.setDefaultCellOptions(as);
		}
		
		public void setCellOptions(int row, int column, AttributeSet as){
			this.spreadsheet.setCellOptions(row, column, as);
		}
		
		/**
		 * The new size goes to settingSize and the resizer before visibleHeight is stored;
		 * setWidth below follows the same order.
		 */
		public void setHeight(int height){
			settingSize(this.getWidth(), height);
			if(getResizeStrategy() != null){
				resizeStrategy.setDimension(this.getWidth(), height);
			}
			this.visibleHeight = height;
		}
		
		public void setWidth(int width){
			settingSize(width, this.getHeight());
			if(getResizeStrategy() != null){
				resizeStrategy.setDimension(width, this.getHeight());
			}
			this.visibleWidth = width;
		}	
		
		/**
		 * Fits the panel to the cells at least partly visible in the viewport, then scrolls so the
		 * first of them sits at the top-left. For example, with column widths [50,60,70] and
		 * columns 1 to 2 visible, x becomes 50 and width becomes 130 plus the intercell width.
		 */
		public void resizeToGrid(){
			Rectangle viewRect = scrollPane.getViewport().getViewRect();
			
			// get the array of rowHeights and columnWidths
			int[] rowHeights = spreadsheet.getRowHeights();
			int[] colWidths = spreadsheet.getColumnWidths();
			
			// grab the extents in terms of row and columns (the left and right)
			// of the ViewPort's visible area
			Point minPoint = new Point((int)viewRect.getX(), (int)viewRect.getY());
			// The bottom-right corner of the visible area; it can lie past the last cell.
			Point maxPoint = new Point((int)(viewRect.getX() + viewRect.getWidth()), (int)(viewRect.getY() + viewRect.getHeight()));
			
			int minCol = spreadsheet.columnAtPoint(minPoint);
			int minRow = spreadsheet.rowAtPoint(minPoint);
			
			int maxCol = spreadsheet.columnAtPoint(maxPoint);
			// columnAtPoint gives -1 past the last column, so the last column is used; rows are
			// handled the same way below.
			if(maxCol == -1) maxCol = colWidths.length - 1;
			int maxRow = spreadsheet.rowAtPoint(maxPoint);
			if(maxRow == -1) maxRow = rowHeights.length - 1;
			
			Logger.error("===========================================");
			Logger.error("Extents: [" + minCol + "," + minRow + "] to [" + maxCol + "," + maxRow + "]");
			Logger.error("Cols: " + colWidths[0]);
			Logger.error("Rows: " + rowHeights[0]);
						
			Dimension intercell = spreadsheet.getIntercellSpacing();
			
			int vmargin = (int)intercell.getHeight();
			int hmargin = (int)intercell.getWidth();

			// calculate the top left corner for the grid
			int x = 0, y = 0;
			// Sums the sizes of the cells before the first visible one to get the pixel offset
			// used for the final view position.
			for(int i = 0; i < minCol; i++){
				x += colWidths[i];
			}
			
			for(int i = 0; i < minRow; i++){
				y += rowHeights[i];
			}
			
			// determine how much space all the cells from NW to SE will take up, then take 
			// the final col-width and row-height and account for the right & bottom margins
			int width = 0;
			int height = 0;
			
			for(int i = minCol; i <= maxCol; i++){
				width += colWidths[i];
			}
			
			// Intercell spacing is added once, for the margin after the last column; vmargin does
			// the same for rows below.
			width += hmargin;
			
			for(int i = minRow; i <= maxRow; i++){
				height += rowHeights[i];
			}
			
			height += vmargin;
			
			// calculate the actual width & height with border of scroll-panel
			int vwidth = scrollPane.getVerticalScrollBar().getWidth();
			int hheight= scrollPane.getHorizontalScrollBar().getHeight();
			this.visibleWidth = width + vwidth;
			// The height also covers the name label above the scroll pane and the horizontal
			// scrollbar.
			this.visibleHeight= (label.getHeight() + height + hheight);
			
			// With headers shown, the row header width and column header height are added as well.
			if(this.isHeaderVisible()){
				
				this.visibleWidth += scrollPane.getRowHeader().getWidth();
				this.visibleHeight += scrollPane.getColumnHeader().getHeight();
			}
			
			Logger.error("Setting size: " + visibleWidth + "," + visibleHeight);
			settingSize(this.visibleWidth, this.visibleHeight);
			
			if(getResizeStrategy() != null){
				// The resizer is told after settingSize so that its handles follow the new size.
				resizeStrategy.notifyResize();
			}
			
			Logger.error("Setting view position: " + x + "," + y);
			// set the position of the viewport to the top-left corner of the grid
			scrollPane.getViewport().setViewPosition(new Point(x, y));
		}	
		
		/**
		 * Finds the clicked cell by subtracting row heights from y until it drops to zero or
		 * below. For example, heights [20,20,20] and y 30 give 10 after row 0 and -10 after row 1,
		 * so row 1; a y of exactly 20 gives row 0, and a click past the last row leaves row 0.
		 * Columns are found the same way.
		 */
		public void notifyPopup(MouseEvent e){
			
			MapleSpreadsheet ss = this.getSpreadsheet();
			
			int x = e.getX();
			int y = e.getY();
			int row = 0, column = 0;
			
			int[] colWidths = ss.getColumnWidths();
			int[] rowHeights= ss.getRowHeights();
			
			// get the row that was clicked on
			for(int i=0; i < rowHeights.length; i++){
				y -= rowHeights[i];
				if(y <= 0){
					row = i - 1;
					row = i;
					break;
				}				
			}
			
			// get the column that was clicked on
			for(int i=0; i < colWidths.length; i++){
				x -= colWidths[i];
				if(x <= 0){
					column = i - 1;
					column = i;
					break;
				}	
			}
			
			// now, if the row/column for this right-click isn't already within the highlighted selection,
			// we must set the selection on it first
			if(!isCellSelected(row, column)){
				// Replacing the selection with the clicked cell lets the popup act on it, while a
				// click inside an existing selection keeps that selection.
				ss.setSelection(row, column, row, column);
			}
			
		}
		
		/**
		 * True only when the row is among the selected rows and the column among the selected
		 * columns, each tested on its own; null arrays give false.
		 */
		public boolean isCellSelected(int row, int col){
			int[] rows = this.getSpreadsheet().getSelectedRows();
			int[] cols = this.getSpreadsheet().getSelectedColumns();
			boolean isRow = false, isCol = false;
			
			if(rows == null || cols == null)
				return false;
			
			for(int i=0; i < rows.length; i++){
				if(row == rows[i]){
					isRow = true;
					break;
				}
			}
			
			for(int i=0; i < cols.length; i++){
				if(col == cols[i]){
					isCol = true;
					break;
				}
			}
			
			return isCol && isRow; 
		}
		
		public int getNumberColumns(){
			return this.spreadsheet.getColumnCount();
		}
		
		public int getNumberRows(){
			return this.spreadsheet.getRowCount();
		}
		
		public int[] getColumnWidths(){
			return this.spreadsheet.getColumnWidths();
		}
		
		public int[] getRowHeights(){
		    return this.spreadsheet.getRowHeights();
		}
		
		public void setColumnWidth(int column, int width){
		    this.spreadsheet.setColumnWidth(column, width);
		}
		
		public void setRowHeight(int row, int height){
		    this.spreadsheet.setRowHeight(row, height);
		}
		
		public boolean isCellStale(int row, int column){
			return this.spreadsheet.isStale(row, column);
		}
		
		public void setCellStale(int row, int column){
			this.spreadsheet.setStale(row, column, true);
		}
		
		/**
		 * Scales the grid so that it and the row header fit the printable width. For example, a
		 * printable width of 500, header 40 and target 600 leave 460, for a factor of about 0.767.
		 * Returns null when the header alone is wider than the page.
		 */
		public BufferedImage getSpreadsheetAsPrintableImage(double printableWidth) {
			Rectangle viewportExtents = scrollPane.getViewportBorderBounds();
			int headerWidth = isHeaderVisible() ? spreadsheet.getRowHeader().getWidth() : 0;
			int targetWidth = Math.min((int)viewportExtents.getWidth(), spreadsheet.getWidth());

			// Scale the contents of the spreadsheet to fit within the narrowest required space
			double scalingFactor = 1;
			double remainingWidth = printableWidth - headerWidth;
			if(remainingWidth < 0) {
				return null;
			}
			
			if(targetWidth > remainingWidth) {
				scalingFactor = remainingWidth/ (double)targetWidth;
			}
			
			MapleSpreadsheet spreadsheet = this.spreadsheet.createScaledView(scalingFactor);
			// The scaled copy has its selection cleared so that no highlight appears in the image.
			spreadsheet.clearSelection();
			
			Component columnHeaderView = spreadsheet.getTableHeader();
			Component rowHeaderView = spreadsheet.getRowHeader();

			// Calculate the region of the spreadsheet to include within the image
			int scaledWidth  = Math.min(targetWidth  + headerWidth, (int)printableWidth);
			// The image covers only the grid height visible in the viewport, plus the label and,
			// with headers shown, the column header.
			int scaledHeight = Math.min((int)viewportExtents.getHeight(), spreadsheet.getHeight());
			
			int labelHeight = label.getHeight();
			int totalHeight = labelHeight + scaledHeight;
		
			if(isHeaderVisible()) {
				totalHeight += columnHeaderView.getHeight();
			}
			
		    	// create the image
		    	BufferedImage image = new BufferedImage(scaledWidth, totalHeight, BufferedImage.TYPE_INT_RGB);

		    	// paint the title label above the grid
		    	Graphics2D g2 = image.createGraphics();
		    	Font currentFont = UIManager.getFont("TableHeader.font");
		    	g2.setColor(Color.black);
		    	// A black band with a background fill inset by one pixel draws the title box, and
		    	// the name is centred across the image width with its baseline at the text height.
		    	g2.fillRect(0,0,image.getWidth(),labelHeight);
		    	g2.setPaint(UIManager.getColor("TableHeader.background"));
		    	g2.fillRect(1, 1, image.getWidth()-2,labelHeight-2);
		    	g2.setPaint(UIManager.getColor("TableHeader.foreground"));
		    	double height = currentFont.getStringBounds(spreadName, g2.getFontRenderContext()).getHeight();
		    	int x = (int)((scaledWidth - currentFont.getStringBounds(spreadName, g2.getFontRenderContext()).getWidth())/2d);
		    	g2.drawString(spreadName, x, (int)height);
		  
		    	// Everything after the title is drawn below the label band.
		    	g2.translate(0, labelHeight);
		    	if(isHeaderVisible()) {
		    		// paint the row header (expr seq labels), column name headers.
		    		g2.setColor(Color.black);
		    		// Fills the corner box where the row and column headers meet.
		    		g2.fillRect(0, 0, rowHeaderView.getWidth(), columnHeaderView.getHeight());
		    		g2.setPaint(UIManager.getColor("TableHeader.background"));
		    		g2.fillRect(1, 1, rowHeaderView.getWidth()-2, columnHeaderView.getHeight()-2);		
				
		    		if( scaledWidth > 0 && scaledHeight > 0) {
		    			// The column header is painted to the right of the row header, the row
		    			// header below the column header, and the last translate leaves the origin
		    			// at the grid's top-left cell.
		    			g2.translate(rowHeaderView.getWidth(), 0);
		    			spreadsheet.paintColumnHeader(g2, scaledWidth);

		    			g2.translate(-rowHeaderView.getWidth(), columnHeaderView.getHeight());
		    			spreadsheet.paintRowHeader(g2, scaledHeight);
				
		    			g2.translate(rowHeaderView.getWidth(), 0);
		    		} else {
		    			// With nothing to paint, the origin only moves past the column header.
		    			g2.translate(0,columnHeaderView.getHeight());
		    		}
		    	}
		    	if(scaledWidth > 0) {
		    		spreadsheet.paint(g2);
		    	}
		    	return image;
		}
		
		public int getSpreadsheetVisibleHeight(){
			return this.visibleHeight;
		}
				
		public int getSpreadsheetVisibleWidth(){
			return this.visibleWidth;
		}
	
		public BufferedImage createImage(int imageType){
			// Paints the whole grid at its full size, not just the part visible in the viewport.
			BufferedImage image = new BufferedImage(spreadsheet.getWidth(), spreadsheet.getHeight(), imageType);
			Graphics2D g = image.createGraphics();
			spreadsheet.paint(g);
			
			return image;
		}

		/**
		 * Creates the resizer lazily and only while visible; otherwise it may return null, which
		 * is why every caller checks for null.
		 */
		public ResizeStrategy getResizeStrategy() {
			if( isVisible() && (resizeStrategy == null) ) {
				resizeStrategy = new OnePointResizer( this, pane, false );
			}
			return resizeStrategy;
		}
		
		public Component getListenerComponent() {
		    // The resizer attaches its listeners to the scroll pane, as reinitialize does with
		    // attachListeners.
		    return scrollPane;	
		}

		public void setSize(){
			int finalHeight = 0;
			int finalWidth = 0;
			
			// A hidden component, or one whose scroll pane is not yet built, reports 0 by 0.
			if(isVisible() && scrollPane != null){
				finalHeight = visibleHeight;
				finalWidth = visibleWidth;
			}

			// tell the document the actual HEIGHT and WIDTH settings so it can store them where necessary
			settingSize(finalWidth, finalHeight);
		}

		/**
		 * Stores the size and repaints only, without calling settingSize or notifying the resizer.
		 */
		public void updateRepaint(int width, int height){
			this.visibleWidth = width;
			this.visibleHeight = height;
			this.repaint();
		}

		protected Transferable getTransferable(int action) {
			// The transferable is built from the grid before any cells are cleared.
			SpreadsheetSelection selection = new SpreadsheetSelection(this.spreadsheet);
			// action 2 is a cut
			if (action == 2) {
				// For a cut, the undo memento is taken before clearing and the redo memento after,
				// and both go to the document as a "Cut" edit; other actions just return the
				// selection.
				SpreadsheetMemento undoMe = this.spreadsheet.getMementoForSelection();
				this.spreadsheet.clearSelectedCells();
				SpreadsheetMemento redoMe = this.spreadsheet.getMementoForSelection();
				SpreadsheetEditUpdate update = new SpreadsheetEditUpdate(0, 
						"Cut", 
						this.spreadsheet, 
						undoMe, 
						redoMe);
				((WorksheetDocument)pane.getDocument()).editUpdate(update);
			}
			return selection;
		}

		public boolean paste(Transferable content) 
		{
			boolean pastedValidContent = true;
			Object contents = null;
			try {
				// The native spreadsheet flavor is preferred, with plain text as the fallback.
				if (content.isDataFlavorSupported(DataTransferCommand.NATIVE_SPREADSHEET_FLAVOR)) {
					contents = content.getTransferData(DataTransferCommand.NATIVE_SPREADSHEET_FLAVOR);
				} else {
					contents = content.getTransferData(DataFlavor.stringFlavor);
				}
				// Undo and redo mementos of the insertion range bracket the change so the paste is
				// recorded as one "Paste Cells" edit; any exception, such as an unsupported
				// flavor, returns false without recording it.
				SpreadsheetMemento undoMe = this.spreadsheet.getMementoForInsertionRange();
				if (contents instanceof SpreadsheetMemento) {
					this.spreadsheet.setSelectionToMementoContents((SpreadsheetMemento) contents);
				} else if (contents instanceof String) {
					this.spreadsheet.setSelectionToString((String) contents);
				}
				SpreadsheetMemento redoMe = this.spreadsheet.getMementoForInsertionRange();
				SpreadsheetEditUpdate update = new SpreadsheetEditUpdate(0, 
						"Paste Cells", 
						this.spreadsheet, 
						undoMe, 
						redoMe);
				((WorksheetDocument)pane.getDocument()).editUpdate(update);
			} catch (Exception cnfe) {
				pastedValidContent = false;
			}
			return pastedValidContent;
		}

		/**
		 * Prevent the painting of spreadsheets that have been deleted
		 */
		public void paint(Graphics g){
			if(!isDeleted){
				super.paint(g);
			}
		}
		
		/**
		 * This method should allow spreadsheets that have been removed to be 
		 * added again.  
		 */
		protected void reinitialize(){
			if(isDeleted && spreadsheet != null){
				if(getResizeStrategy() != null){
					resizeStrategy.attachListeners(getListenerComponent());
				}
				// Children are re-added only when clear removed them.
				if(getComponentCount() == 0){
	            	add(label, BorderLayout.NORTH);
	            	add(scrollPane, BorderLayout.CENTER);
					
	            	setHeaderVisible(true);
				}
	            spreadsheet.addMouseListener(popupListener);
	            spreadsheet.addMouseListener(focusListener);
	            spreadsheet.addListeners();
				// Cleared last so a failure above leaves the component marked deleted.
				isDeleted = false;
			}
		}

		public void clear() {
			// Marking the component deleted first stops paint at once; the grid then loses its
			// listeners, is hidden and its children removed, and its name is freed for reuse in
			// the document.
			isDeleted = true;
			this.invalidate();
			this.validate();
			if(resizeStrategy != null){
				resizeStrategy.resetListeners();
			}
			
			if(spreadsheet != null){
				spreadsheet.removeMouseListener(popupListener);
				spreadsheet.removeMouseListener(focusListener);
				spreadsheet.clearListeners();
				this.setVisible(false);
				this.removeAll();
			}
			
			SpreadsheetManager.removeNameFromList(this.getSpreadsheetName(), (WorksheetDocument)this.pane.getDocument());
		}	
		
		/**
		 * Removes the listeners and children, runs clear if it has not already run, then nulls
		 * every reference; after this, reinitialize does nothing because the grid is null.
		 */
		public void dispose() {
			if(popupListener != null){
				spreadsheet.removeMouseListener(popupListener);
			}
			if(focusListener != null){
				spreadsheet.removeMouseListener(focusListener);
			}
			this.removeAll();
			if(!isDeleted)
				clear();
			spreadsheet = null;
			resizeStrategy = null;
			scrollPane = null;
			label = null;
			corner = null;
			popupListener = null;
			focusListener = null;
			super.dispose();
		}
		

	}
}
