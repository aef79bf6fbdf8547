/*
 * Shows a result DAG in a dialog that holds a read-only worksheet view, with buttons to close the
 * dialog or copy its contents to the system clipboard. The constructor stores the DAG before
 * calling layoutDialog. addComponents builds the view and model and wraps the view in a scroll
 * pane sized 500 by 300. It then fixes the view's break width at that width and turns the DAG into
 * math children in the model. The SpringLayout subclass follows each layout pass with a deferred
 * relayout of the view. Copying selects the whole document when nothing is selected, then puts the
 * clipboard manager's transferable on the clipboard.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;

public class WmiTopLevelReturnDlg extends WmiDialog {
	/**
	 * Read by insertResultDag when the components are added.
	 */
	private Dag _resultDag = null;
	/**
	 * Initial viewport size in pixels. The width is also used as the view's fixed break width.
	 */
	private static int MATH_VIEW_INITIAL_HEIGHT = 300;
    private static int MATH_VIEW_INITIAL_WIDTH = 500;
    private WmiMathDocumentModel _docModel;
    /**
     * Must exist before WmiMathDocScrollPane is built, because that constructor passes it to
     * JScrollPane.
     */
    private WmiTopLevelReturnDocView _view;
    private WmiMathDocScrollPane _scrollPane = null;

    private static final String RESOURCES = "com.tallezo.worksheet.connection.resources.Connection";

    private static String CLOSE_BUTTON_LABEL = null;
    private static String COPY_BUTTON_LABEL = null;
    private static String TITLE = null;
    /**
     * Declared above the static block. Java runs static initializers in source order, so pkg is
     * already set when the block reads the labels.
     */
    static final WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage(RESOURCES);

    static{
		CLOSE_BUTTON_LABEL = pkg.getStringForKey("Top_Level_Return_Close_Button");
		COPY_BUTTON_LABEL = pkg.getStringForKey("Top_Level_Return_Copy_Button");
		TITLE = pkg.getStringForKey("Top_Level_Return_Title");

    }

    
    public WmiTopLevelReturnDlg(Frame owner, Dag dag) {
        super(owner, true);
        _resultDag = dag;
        layoutDialog();
    }
    
	
	@Override
	protected void addComponents() {
    	// Must run first, because the scroll pane constructor below and all later steps use _view
    	// and _docModel.
    	initializeViewAndModel();
		
    	JPanel content = new JPanel();
    	SpringLayout layout = new WmiTopLevelReturnLayoutManager();
    	content.setLayout(layout);
    	_scrollPane = new WmiMathDocScrollPane();
        JViewport viewport = _scrollPane.getViewport();
    	content.add(_scrollPane);
        
        // Set and fix the default view sizes for the scrollpane and view
        Dimension defaultViewSize = new Dimension(MATH_VIEW_INITIAL_WIDTH, MATH_VIEW_INITIAL_HEIGHT);
        // Current, preferred, minimum and maximum size all get the same 500 by 300 dimension, so
        // the viewport asks the layout for that size only.
        viewport.setSize(defaultViewSize);
        viewport.setPreferredSize(defaultViewSize);
        viewport.setMinimumSize(defaultViewSize);
        viewport.setMaximumSize(defaultViewSize);
        content.setSize(defaultViewSize);
        content.setMinimumSize(defaultViewSize);
        content.setVisible(true);
        content.setEnabled(true);
        
        // The scroll pane sits 5 pixels in from the content's left and top edges. The content's
        // right and bottom edges lie 5 pixels past the scroll pane, which gives a 5-pixel margin
        // on every side.
        layout.putConstraint(SpringLayout.WEST, _scrollPane, 5, SpringLayout.WEST, content);
        layout.putConstraint(SpringLayout.NORTH, _scrollPane, 5, SpringLayout.NORTH, content);
        layout.putConstraint(SpringLayout.EAST, content, 5, SpringLayout.EAST, _scrollPane);
        layout.putConstraint(SpringLayout.SOUTH, content, 5, SpringLayout.SOUTH, _scrollPane);

        // Set a white background
        _view.setBackground(Color.WHITE);
        viewport.setBackground(Color.white);
        
        // Set a fixed break width for the view
        _view.setBreakWidth(MATH_VIEW_INITIAL_WIDTH);
        
        // Runs after setBreakWidth, so the fixed width is already in place when the result enters
        // the model.
        insertResultDag();

        //Set up the buttons at the bottom of the screen
        JPanel buttonContent = new JPanel();
		WmiDialogButton closeButton = createButton("Close");
		closeButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				cancelAction();
			}
		});
		WmiDialogButton copyButton = createButton(COPY_BUTTON_LABEL);
		copyButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				copyContents();
			}
		});
		buttonContent.setLayout(new GridLayout(1, 4, 3, 0));
		buttonContent.add(closeButton);
		buttonContent.add(copyButton);
		buttonContent.setLayout(new BoxLayout(buttonContent, BoxLayout.LINE_AXIS));
		buttonContent.add(Box.createHorizontalGlue());
		buttonContent.add(copyButton);
		buttonContent.add(closeButton);
		buttonContent.add(Box.createRigidArea(new Dimension(10, 0)));
		buttonContent.add(closeButton);

		//General settings
		add(content, BorderLayout.CENTER);
		// The buttons sit along the bottom edge, below the scroll area in the centre.
		add(buttonContent, BorderLayout.PAGE_END);
		this.setResizable(true);
    	this.setTitle(TITLE);
	}
    /**
     * After the normal SpringLayout pass, it asks the scroll pane to relayout the document view.
     */
    protected class WmiTopLevelReturnLayoutManager extends SpringLayout {

        @Override
        public void layoutContainer(Container parent) {
            super.layoutContainer(parent);
            // All the layout is done by the SpringLayout. Except we need
            // to layout the view.
            _scrollPane.layoutDocumentView();
        }

    }

    /**
     * Scroll pane holding the document view.
     */
    public class WmiMathDocScrollPane extends JScrollPane {

        public WmiMathDocScrollPane() {

            // Both scrollbars always show, so the visible area does not shrink when the content
            // grows past it.
            super(_view, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        }

    
        /**
         * invokeLater makes the view layout run after the current Swing layout pass has finished,
         * not inside it. The null check covers a run before the view exists.
         */
        public void layoutDocumentView() {

            // Schedule the relayout on the AWT event thread at the next opportunity.
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {

                    if (_view != null) {
                        _view.layoutView();
                    }
                }
            });
        }

    }

    protected class WmiTopLevelReturnDocView extends WmiWorksheetView {
    	/**
    	 * False until setBreakWidth is called; while false, the width comes from the parent.
    	 */
    	private boolean useBreakWidth = false;
    	
    	public WmiTopLevelReturnDocView() {
    		// Builds on a new, empty WmiWorksheetModel with no view factory;
    		// initializeViewAndModel reads this model back.
    		this(new WmiWorksheetModel(), null);
    	}
    	
        public WmiTopLevelReturnDocView(WmiMathDocumentModel model, WmiViewFactory viewFactory) {
            super(model, viewFactory, null, true);
        }
        
        
       /*
        * We override all the calculation for pending break width 
        * if we have a breakWidth that has been set
        * Otherwise get the widths as per WmiWorksheetView 
        */ 
		@Override
		protected void calculatePendingBreakWidth() {
            // Width is taken in this order: the fixed breakWidth, else the viewport's visible
            // width minus 10, else the parent's width, else 0. Example: a 510-pixel view rectangle
            // gives 500, and a 6-pixel one gives -4.
            Component viewport = this.getParent();
            if (useBreakWidth) {
            	pendingBreakWidth = breakWidth;
            } else {
            	if (viewport instanceof JViewport) {
                    pendingBreakWidth = ((JViewport) viewport).getViewRect().width - 10;
                } else if (viewport != null) {
                    pendingBreakWidth = viewport.getWidth();
                } else {
                    pendingBreakWidth = 0;
                }
            }
            // This also applies to a fixed width: setBreakWidth(0) ends up as 400, and so does the
            // -4 from a 6-pixel rectangle.
            if (pendingBreakWidth <= 0) {
                pendingBreakWidth = 400; // Use some default
            }
		}
		/**
		 * Use this method to set the break width as opposed to the default
		 * break width being taken from the parent view(the scroll pane)
		 * @param breakWidth
		 */
		public void setBreakWidth(int breakWidth) {
			// Takes effect the next time calculatePendingBreakWidth runs; nothing here starts a
			// relayout.
			useBreakWidth = true;
			this.breakWidth = breakWidth;
		}

    }

	protected void  initializeViewAndModel() {
		// Create the view and the docModel
		_view = new WmiTopLevelReturnDocView();
		
		// The cast works because the default view constructor built a WmiWorksheetModel.
		_docModel = (WmiMathDocumentModel) _view.getModel();
		_docModel.setReadOnly(true);
	}
	
	protected void insertResultDag(){
        // If the write lock is refused, no math is inserted. The unlock in finally runs only after
        // the lock was granted.
        if (WmiModelLock.writeLock(this._docModel, true)){
            try{
            	WmiMathWrapperModel mathGroup = new WmiMathWrapperModel(_docModel);
	
				// The math context is built from the wrapper's font attributes and the document,
				// and it is then used to turn the DAG into children of the wrapper.
				WmiGroupKernelAdapter.WmiWorksheetMathContext mathContext = new WmiGroupKernelAdapter.WmiWorksheetMathContext((WmiFontAttributeSet)mathGroup.getAttributes(), _docModel);
				mathGroup.createMathChildren(_resultDag, null, mathContext);

				_docModel.appendChild(mathGroup);
				
				_docModel.update(null);
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoWriteAccessException e){
                WmiErrorLog.log(e);
            } catch(Exception e){
                // Any other exception is printed to standard error rather than logged, and the
                // lock is still released.
                e.printStackTrace();
            }  finally{
				WmiModelLock.writeUnlock(this._docModel);
			}
        }
	}
	
	private void copyContents() {

        // Read before the lock is taken. If it is null, a selection from offset 0 of the first
        // child to offset -1 of the last child is created below.
        WmiSelection selection = this._view.getSelection();
        if (WmiModelLock.readLock(this._docModel, true)) {
            try {
                if (selection == null && this._docModel != null) {
                    WmiSelectionManager selectionManager = this._view.getSelectionManager();
                    WmiMathDocumentModel document = this._docModel;
                    int childCount = this._docModel.getChildCount();
                    WmiModel firstChild = this._docModel.getChild(0);
                    WmiModel lastChild = this._docModel.getChild(childCount - 1);
                    WmiModelPosition startPos = new WmiModelPosition(firstChild, 0);
                    WmiModelPosition endPos = new WmiModelPosition(lastChild, -1);
                    selectionManager.createSelection(startPos, endPos);
                }
                Transferable contents = null;
                if (this._view != null) {
                    WmiClipboardManager clipboardManager = this._view.getClipboardManager();
                    // With no clipboard manager or no transferable, the clipboard is left
                    // untouched.
                    contents = clipboardManager != null ? clipboardManager.createTransferable(false) : null;
                }
                if (contents != null) {
                    Clipboard clipboard = this.getClipboard();
                    // copy the contents to the clipboard
                    if (clipboard != null) {
                        // With a null owner, no callback runs when a later copy replaces these
                        // contents.
                        clipboard.setContents(contents, null);
                    }
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(this._docModel);
            }
        }
    }
    
    /**
     * Protected, so a subclass can supply a different clipboard.
     */
    protected Clipboard getClipboard() {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }
    
	/**
	 * Returns child 0 only for a DAG of type 29 with length 1. Null or any other DAG is returned
	 * unchanged.
	 */
	private Dag adjustForTopLevelExpSeq(Dag result) {

        // Unwrap an expression sequence holding a single element
        if (result != null) {
            if ( result.getType() == 29 && result.getLength() == 1) {
                result = result.getChild(0);
            }
        }
        return result;
    }
}
