/*
 * Starts equation drags from a worksheet pane and registers itself as the pane's gesture listener
 * for copy or move. When a gesture arrives and the pane's caret is an EquationCaret with drag and
 * drop enabled, it collects the selected layout boxes and builds a dag from them. The dag's
 * printed string is offered as a StringSelection; if a selection exists but no dag can be built,
 * an EquationSelection over the root box is offered instead. It then draws a drag image, starts
 * the drag and notifies the pane with the time and positions. A static flag shared by all
 * instances marks an equation drag as in progress until the drag source reports the end.
 */
package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.client.prettyprinter.selection.SelectionDagBuilder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.font.TextLayout;
import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.List;

public class EquationDragSource implements DragGestureListener, DragSourceListener {
    // Set while an equation drag and drop is in progress
    private static boolean performingDnD = false;

    /**
     * Shared by all instances and reused across drags: the Mac pill branch redraws it each time,
     * but the fallback branch builds it only while it is still null.
     */
    private static BufferedImage equationDragImage = null;
    /**
     * Offset given to startDrag. The negative width and height put the image above and to the left
     * of the cursor.
     */
    private static Point equationDragOffset = null;
    private static final int PILL_PADDING_X = 5;
    private static final int PILL_PADDING_Y = 5;
    
    private EquationView.WorksheetEquation equation = null;
    private WorksheetPane pane = null;
    /**
     * Root box that gives the selected boxes their context when the dag is built. getEquationList
     * sets it, and it is cleared after each gesture so the next gesture looks it up again.
     */
    private LayoutBox equationBox = null;
    /**
     * These positions are only reported to the pane through dragNotification.
     */
    private int dragStartPosition = 0;
    private int dragEndPosition = 0;
    private long dragTime = 0;
    private EquationView.WorksheetEquation dropEquation = null;
    
    public EquationDragSource(WorksheetPane pane) {
    	this.pane = pane;
        // The default recognizer calls dragGestureRecognized on this object whenever a drag
        // gesture starts on the pane.
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(pane, 
																		     DnDConstants.ACTION_COPY_OR_MOVE, 
																		     this);
    }

    public void dragEnter(DragSourceDragEvent dsde) {
    }
    public void dragExit(DragSourceEvent dse) {
    }
    public void dragOver(DragSourceDragEvent dsde) {
    }
    /**
     * Both end callbacks clear the shared flag, so isEquationDnDInProgress returns false once
     * either one fires.
     */
    public void dropFinish(DragSourceEvent dse) {
		performingDnD = false;
    }
    public void dropActionChanged(DragSourceDragEvent dsde) {
    }
    public void dragDropEnd(DragSourceDropEvent dsde) {
		performingDnD = false;
    }
    public void dropStart(DragSourceDragEvent dsde) {
    }

    /**
     * Builds the list of boxes to drag and sets equationBox as a side effect. The recorder's
     * multi-selection is used first, then the recorder's single selected box, then the caret's
     * root box; the list is empty when none of these exist.
     */
    private List getEquationList() {
        List list = null;
        EquationSelectionRecorder selectionRecorder = EquationSelectionRecorder.getInstance();
        EquationCaret caret = pane.getCaret() instanceof EquationCaret ? (EquationCaret)pane.getCaret() : null;
        // An equation caret's root box takes precedence over the recorder's root box.
        equationBox = caret != null ? caret.getRootBox() : selectionRecorder.getRootBox();
        // EquationSelectCommand puts single item
        // selections and multi item selections into
        // the multiselection list.
        list = selectionRecorder.getMultiSelectionList();
        if ( list == null || (list != null && list.size() == 0)) {
            list = new LinkedList();
            LayoutBox selectedBox = selectionRecorder.getSelectedBox();
            if (selectedBox == null && caret != null) {
                selectedBox = caret.getRootBox();
            }
            if (selectedBox != null) {
                list.add(selectedBox);
            }
        }
        return list;
    }

    private void createDragImageAndPoint(String latexString) {
		if (RuntimePlatform.isMac() && ( latexString != null) ) {
			// Strings of 30 characters or more are cut to their first 29 characters plus "...". A
			// 40-character string therefore becomes 32 characters.
			if (latexString.length() < 30) {
				latexString = latexString;
			}
			else {
				latexString = latexString.substring(0,29) + "...";
			}
			WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
            // Uses the "Maple Input" style font, so the pill text is measured and drawn with the
            // same font.
            Font font = doc.getFont(doc.getFontStyle("Maple Input"));
			TextLayout textLayout = new TextLayout(latexString,
                                                   font,
                                                   ((Graphics2D)pane.getGraphics()).getFontRenderContext() );
			int textWidth = (int)textLayout.getAdvance();
			int textHeight = (int)(textLayout.getAscent() + textLayout.getDescent());
					
			// Worked example: an advance of 100 and an ascent plus descent of 14 give a 110 by 19
			// pill. The image is 112 by 21.
			int pillWidth = textWidth + (PILL_PADDING_X*2);
			int pillHeight = textHeight + (PILL_PADDING_Y);
			
			equationDragImage = new BufferedImage(pillWidth+2,pillHeight+2,BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = equationDragImage.createGraphics();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.8f));
			g2d.setColor(pane.getSelectionColor());
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                 RenderingHints.VALUE_ANTIALIAS_ON);
			// The arc size equals the pill height, so both ends of the pill are fully rounded.
			g2d.fillRoundRect(0,0,pillWidth,pillHeight,pillHeight,pillHeight);
			g2d.setColor(pane.getSelectedTextColor());
			g2d.setFont(font);
			// The text baseline sits PILL_PADDING_Y above the bottom of the pill.
			g2d.drawString(latexString,PILL_PADDING_X,pillHeight-PILL_PADDING_Y);
			
			equationDragOffset = new Point(-(pillWidth),-(pillHeight));
		}
		else if (equationDragImage == null) {
			// Fallback drag image: a small translucent square
			equationDragImage = new BufferedImage(10,10,BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = equationDragImage.createGraphics();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.8f));
			g2d.setColor(pane.getSelectionColor());
			g2d.drawRect(0,0,9,9);
			equationDragOffset = new Point(-10,-10);
		}
    }
    
    /**
     * Synchronized, so overlapping gestures on one instance cannot interleave their updates to
     * equationBox and the positions.
     */
    public synchronized void dragGestureRecognized(DragGestureEvent dragGestureEvent) {
        Dag dag = null;
        List list = null;
		Transferable transfer = null;
        boolean intraPane = false;
		String latexString = null;

        // Dragging is only possible when the equation caret allows it.
        if( isDragEnabled() ) {
            list = getEquationList();
            boolean dagFound = true;
            // equationBox must already be set by getEquationList; otherwise no transferable is
            // built here.
            if (list != null && list.size() > 0 && list.get(0) != null && equationBox != null) {
                // CONSTRUCT A DAG FOR THE SELECTED MATH
                dag = SelectionDagBuilder.typeAndBuildDag(list,equationBox);
                // IF THIS IS NULL ABORT
                if (dag == null) {
                    dagFound = false;
                } else {
                    // NEED TO GIVE A TRANSFERABLE FOR THE DRAGGED/COPIED ITEM
                    latexString = DagBuilder.lPrint(dag);
                    // IF STRING IS FOUND NEED A TRANSFERABLE 
                    transfer = new StringSelection(latexString);
                    dragStartPosition = dragEndPosition = pane.getSelectionStart();
                }
            }
            // This branch runs only when a selection existed but typeAndBuildDag returned null. An
            // empty selection leaves the transfer null.
            if (equationBox != null && !dagFound) {
                transfer = new EquationSelection(pane, equationBox, 0);
                dragStartPosition = ((EquationSelection)transfer).getOffset();
                dragEndPosition = dragStartPosition + ((EquationSelection)transfer).getOffset();
            }
            try {
                // CREATE DRAG ITEM AND POINT ON THE FLY
                // RENDER IT OFFSCREEN AND DRAW IN THE APPROPRIATE DRAG TYPE
                createDragImageAndPoint(latexString);
                // AND THEN KICK OFF THE DRAG/DROP
                dragGestureEvent.startDrag(null,        // Cursor initially set to default because image is not null
                                        equationDragImage,               // DRAG IMAGE
                                        equationDragOffset,              // DRAG IMAGE OFFSET 
                                        transfer, // Transferable object
                                        this);          // DragSourceListener
            } catch (Exception e) {
            }
            dragTime = System.currentTimeMillis();
            equationBox = null;
			// Flag that an equation drag is in progress
			performingDnD = true;
            // intraPane is never changed from false in this method.
            pane.dragNotification(dragTime, pane, dragStartPosition, dragEndPosition, intraPane);
        }
    }
    
    /**
     * Returns false for any caret that is not an EquationCaret.
     */
    private boolean isDragEnabled() {
        boolean dragEnabled = false;
        if (pane.getCaret() instanceof EquationCaret) {
            EquationCaret caret = (EquationCaret)pane.getCaret();
            dragEnabled = caret.getDragDropEnabled(); 
        }
        return dragEnabled;
    }

	// Whether an equation drag and drop is in progress
	public static boolean isEquationDnDInProgress() {
		return performingDnD;
	}
}
