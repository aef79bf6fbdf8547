package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextCollector;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiInteractiveDocumentView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A dialog that is used to capture input that would be accepted by a readline command.
 * <p>
 * The primary document view is a full featured worksheet view and will accept multiline
 * text input.  Newlines in the collected text are replaced by a literal \n.
 * <p>
 * Submission otherwise works in the same manner as a traditional dialog.  Both the OK
 * and Cancel buttons are provided, and the result records which one was used.
 */
public class WmiReadlineDialog extends WmiWorksheetDialog {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_READLINE_TITLE = "readline.dialog.title";	
	private static final String RESOURCES = "com.tallezo.worksheet.dialog.resources.Dialog";

	/**
	 * result stays RESULT_NONE until okAction or cancelAction runs.
	 */
	public static final int RESULT_NONE = -1;
	public static final int RESULT_OK = 1;
	public static final int RESULT_CANCEL = 2;

	protected WmiDialogButton okButton = null;
	protected WmiDialogButton cancelButton = null;
	protected WmiMathDocumentView docView = null;
	protected WmiMathDocumentModel doc = null;
	protected WmiCaret caret = null;
	protected WmiMathDocumentKeyListener keyListener = null;
	protected WmiMathDocumentMouseListener mouseListener = null;
	protected WmiTextModel tModel = null;
	protected WmiParagraphModel paragraph = null;
	protected WindowListener listener = null;
	protected int result = RESULT_NONE;
	protected String textResult = null;

	/** 
	 * Since the dialog is fundamentally a modifed dialog
	 * document view, we must remember the view that was active
	 * when the dialog was created in order to reset the active
	 * document when the dialog closes.
	 */
	private WmiMathDocumentView previousDocumentView = null;
	
	/**
	 * Creates a new 'readline' dialog whose default title 
	 * is {@value WmiReadlineDialog#DEFAULT_READLINE_TITLE}
	 */
	public WmiReadlineDialog(String title){
		this(title, null);
	}

	/**
	 * Creates a new 'readline' dialog whose default title 
	 * is {@value WmiReadlineDialog#DEFAULT_READLINE_TITLE}
	 * unless overridden.
	 */
	public WmiReadlineDialog(String title, JFrame owner){
		super(owner);

		// title must not be null. An empty title falls back to the text mapped from
		// DEFAULT_READLINE_TITLE.
		if (title.length() > 0)
		{
			this.setTitle(title);
		}
		else
		{
			this.setTitle(this.mapResourceKey(DEFAULT_READLINE_TITLE));
		}
		
		// Saved before this dialog's view is made active, so dispose can restore it.
		previousDocumentView = WmiMathDocumentView.getActiveDocumentView();

		this.docView = new WmiDialogDocumentView();
		// The active view is global and static, so it is set again below whenever this window is
		// opened or activated.
		WmiMathDocumentView.setActiveDocumentView(docView);
		this.doc = (WmiMathDocumentModel)this.docView.getModel();
		// setupModel uses doc, so it has to follow the assignment above. It also creates tModel,
		// which addComponents places the caret in.
		this.setupModel();

		this.listener = new WindowAdapter() {
			public void windowActivated(WindowEvent e) {
				WmiMathDocumentView.setActiveDocumentView(docView);
				docView.requestFocusInWindow();
			}
			public void windowOpened(WindowEvent e) {
				WmiMathDocumentView.setActiveDocumentView(docView);
				docView.requestFocusInWindow();
			}
		};
		this.addWindowListener(this.listener);

	}


	/**
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#getResourcePath()
	 */
	protected String getResourcePath() {
		return RESOURCES;
	}

	/**
	 * Display the worksheet view and the OK and Cancel buttons.
	 * 
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#addComponents()
	 */
	protected void addComponents() {
		Container pane = this.getContentPane();
		this.getRootPane().setBorder(this.createDialogBorder(pane.getBackground()));
		pane.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// A 120-pixel strut spanning every row, the same height as the scroller.
		Component spacer = Box.createVerticalStrut(120);
		JPanel scrollPanel = new JPanel();

		JScrollPane scroller = new JScrollPane(this.docView);
		scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPanel.add(scroller);
		JPanel buttonPanel = this.createButtonPanel();

		c.fill = GridBagConstraints.BOTH;
		c.gridheight = GridBagConstraints.REMAINDER;
		pane.add(spacer, c);
		c.gridheight = GridBagConstraints.RELATIVE;
		c.gridx = 1;
		// Only this value takes effect, so the scroller spans three rows in column 1.
		c.gridheight = 3;
		pane.add(scrollPanel, c);

		c.gridheight = GridBagConstraints.REMAINDER;
		// The buttons sit in column 1 from row 4 down to the last row.
		c.gridy = 4;
		pane.add(buttonPanel, c);

		Dimension size = new Dimension(300,120);
		scroller.setMinimumSize(size);
		scroller.setMaximumSize(size);
		scroller.setPreferredSize(size);
		size = new Dimension(300, 115);
		this.docView.setSize(size);


		// place the caret in the document text model
		boolean docLocked = WmiModelLock.readLock(tModel, true);
		try {
			// Puts the caret at offset 0 of the empty text model. The read lock is released only
			// if it was actually obtained.
			new WmiCaret(this.docView).updateMarkerPosition(tModel, 0);
		} 
		catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} 
		finally {
			if (docLocked) {
				WmiModelLock.readUnlock(tModel);
			}
		}

	}

	
	/**
	 * Set up the document view model by creating a single text model, add
	 * it to a single paragraph and then append the result to the document.
	 * 
	 * @see WmiReadlineDialog.WmiDialogDocumentView
	 */
	protected void setupModel(){
		// The write lock covers the structure change. The update lock is taken only after the
		// children are appended, and it is released before the write lock.
		boolean docLocked = WmiModelLock.writeLock(doc, true);
		boolean updateLocked = false;
		
		try {
			// This builds doc > paragraph > an empty text model, and that text model is where
			// typing starts.
			this.tModel = new WmiTextModel(this.doc, "");
			this.paragraph = new WmiParagraphModel(this.doc);
			doc.appendChild(paragraph);
			paragraph.appendChild(tModel);
			updateLocked = WmiModelLock.updateLock(doc, true);
			doc.update(null);
		} 
		catch (WmiNoUpdateAccessException e) {
			WmiErrorLog.log(e);
		} 
		catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
		finally {
			if(updateLocked) {
				WmiModelLock.updateUnlock(doc);
			}
			if(docLocked) {
				WmiModelLock.writeUnlock(doc);
			}
		}

	}

	/**
	 * Create the panel that will hold the OK and Cancel buttons.  These buttons
	 * will be layed out to honour the corresponding platform defaults.
	 */
	protected JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel();

		Component[] components = this.initializeButtons();

		// Place the right buttons into the panel
		Insets bInsets;
		if (RuntimePlatform.isMac()) {
			bInsets = new Insets(0,0,0,12);
		}
		else {
			bInsets = new Insets(0,0,0,5);
		}
		buttonPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = bInsets;
		buttonPanel.add(Box.createHorizontalGlue(), constraints);

		// Every component but the last gets a right gap (12 pixels on Mac, 5 elsewhere). The last
		// one gets none, so the row ends flush after the leading glue.
		for (int i = 0; i < components.length - 1; i++) {
			constraints.gridx++;
			buttonPanel.add(components[i], constraints);
		}
		constraints.gridx++;
		constraints.insets = new Insets(0,0,0,0);
		buttonPanel.add(components[components.length - 1], constraints);

		return buttonPanel;
	}

	/**
	 * Layout the OK and Cancel button according to the platform's default
	 */
	protected Component[] initializeButtons(){
		Component[] components;

		// Create OK and cancel buttons, in the right order
		if (RuntimePlatform.isMac()) {
			// On Mac the order is glue, Cancel, OK, which leaves OK rightmost.
			components = new Component[3];
			components[2] = this.createOKButton();
			components[1] = this.createCancelButton();
			components[0] = Box.createHorizontalGlue();
		}
		else {
			components = new Component[2];
			components[0] = this.okButton = this.createOKButton();
			components[1] = this.cancelButton = this.createCancelButton();
		}

		return components;
	}

	/**
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#show()
	 */
	public void show(){
		// Redo the layout before it shows up to ensure everything is
		// sized correctly
		this.layoutDialog();
		super.show();
	}
	
	/**
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#dispose()
	 */
	public void dispose(){
		// Removed first so a late activation event cannot make this dialog's view active again
		// once the earlier view has been restored.
		this.removeWindowListener(listener);
		
		if (doc != null) {
            boolean isLocked = WmiModelLock.writeLock(doc, true);
			try {
				// The model is released under its write lock.
				doc.release();
			} 		
			catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			}
			finally {
				if (isLocked) {
					WmiModelLock.writeUnlock(doc);
					doc = null;
				}
			}			
		}
		
		super.dispose();
		
		// The earlier view is restored and focused only after super.dispose. It is null if no view
		// was active when the dialog was built.
		if (previousDocumentView != null) {
			WmiMathDocumentView.setActiveDocumentView(previousDocumentView);
			previousDocumentView.requestFocus();
		}
		
	}

	/**
	 * Get the text result collected by the dialog.  This will be the 
	 * text typed into the text model, with newlines replaced by a literal \n.
	 */
	public String getText()
	{
		return this.textResult;
	}

	/**
	 * Get the result of this dialog.  This will be a value equivalent to {@link #RESULT_NONE}, 
	 * {@link #RESULT_OK} or {@link #RESULT_CANCEL}
	 */
	public int getResult(){
		return this.result;
	}

	protected void cancelAction(){
		// The result is recorded before the base cancel handling runs.
		this.result = RESULT_CANCEL;
        super.cancelAction();
	}

	/**
	 * When the OK button is pressed we collect the contents of the text model
	 * and put into the results.  As well, we too update the result value.
	 */
	protected void okAction(){
		// This is set before the text is read, so it stays RESULT_OK even if reading fails.
		// textResult then keeps its earlier value, which is null on first use.
		this.result = RESULT_OK;
		boolean docLocked = WmiModelLock.readLock(doc, true);
		try {
			StringBuffer text = new StringBuffer();
			WmiTextCollector textCollector = new WmiTextCollector(text);
			WmiModelPath path = new WmiModelPath(this.doc);
			WmiModelPathInterval interval = new WmiModelPathInterval(path, path);
			interval.walkInterval(this.doc, textCollector);

			// replace \n with literal \\n for newline character
			for(int index = text.indexOf("\n"); index > -1; index = text.indexOf("\n", index+2)) {
				// Each newline becomes a backslash and an n, and the search resumes at index+2 to
				// skip them. For example "a\nb" becomes a, \, n, b, and the next search starts at
				// 3.
				text.replace(index, index+1, "\\n");
			}

			this.textResult = text.toString();
		} 
		catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} 
		finally {
			if (docLocked) {
				WmiModelLock.readUnlock(doc);
			}
		}
        // Both result fields are set before the base OK handling closes the dialog.
        super.okAction();
	}

	/**
	 * The client facing document view for the dialog
	 */
	public class WmiDialogDocumentView extends WmiInteractiveDocumentView {

		private static final long serialVersionUID = 1L;

		public WmiDialogDocumentView(){
			this(null, null);
		}
		
		public WmiDialogDocumentView(WmiMathDocumentModel model, WmiViewFactory factory){
			super(model, factory, null, true);
			
			// Override the key listener to handle return/enter properly
			this.replaceKeyListener(new WmiDialogKeyListener(this));
		}
	}

	/**
	 * The client facing key listener for the dialog
	 */
	public class WmiDialogKeyListener extends WmiMathDocumentKeyListener {
		public WmiDialogKeyListener(WmiMathDocumentView view){
			super(view);
		}
		
		public void keyPressed(KeyEvent keyEvent){
			// Enter without Shift submits the dialog. Shift+Enter goes to the normal document key
			// handling.
			if(keyEvent.getKeyCode() == KeyEvent.VK_ENTER &&
					!keyEvent.isShiftDown()) {
				WmiReadlineDialog.this.okAction();					
			}
			else {
				super.keyPressed(keyEvent);
			}			
		}
		
		public void keyReleased(KeyEvent keyEvent){
			// The release of a plain Enter is dropped to match the press that was not passed on.
			if(keyEvent.getKeyCode() != KeyEvent.VK_ENTER || keyEvent.isShiftDown()) {
				super.keyReleased(keyEvent);
			}
		}
	}

}
