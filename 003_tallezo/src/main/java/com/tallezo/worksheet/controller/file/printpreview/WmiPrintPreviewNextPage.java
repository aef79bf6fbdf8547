package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * This command moves the print preview to display the next page in the 
 * document.
 * 
 */
public class WmiPrintPreviewNextPage extends WmiPrintPreviewCommand {

	/**
	 * Constructor
	 */
	public WmiPrintPreviewNextPage() {
		super("PrintPreview.NextPage");
	}

	/**
	 * Accessor for subclass use
	 */
	protected WmiPrintPreviewNextPage(String cmdName) {
		super(cmdName);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#execute(java.awt.event.ActionEvent)
	 */
	@Override
	public void execute(ActionEvent e) throws NoReadAccessException,
			NoWriteAccessException {
		// isEnabled is true only when a frame exists, so the frame fetched below is not null.
		if (isEnabled((WmiView)null)) {
	        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
	        int pageToShow = frame.getCurrentPage() + 1;
	        frame.setCurrentPage(pageToShow);
		}
	}

	/* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.file.printpreview.WmiPrintPreviewCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    @Override
    public boolean isEnabled(WmiView view) {
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        boolean enabled = false;
        if (frame!=null) {
            //when we are displaying two pages at a time, the last page can't
            //start a facing pair, so we stop one page earlier
        	//otherwise, we only need to disallow going past the last page
            int lastPage = frame.getPageCount();
            if (!frame.isSinglePage()) {
                lastPage--;
            }
            // Worked example with 5 pages. In single-page mode this is enabled up to current page
            // 3, which can step to 4. In two-page mode lastPage is 4, so it stops at 2; the step
            // to 3 shows pages 3 and 4.
            enabled = ((frame.getCurrentPage()+1) < lastPage);
        }
        return enabled;
    }

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.file.printpreview.WmiPrintPreviewCommand#createToolButton(int)
	 * 
	 * We are overriding this method so we can bind the key stroke returned by
	 * getKeyBinding() onto this button
	 */
	@Override
    public AbstractButton createToolButton(int type) {
		AbstractButton button = super.createToolButton(type);
            
        // Wraps execute so that the key binding below can trigger it. actionPerformed cannot throw
        // the access exceptions, so they are reported in a dialog.
        Action action = new AbstractAction("click") {
            public void actionPerformed(ActionEvent e) {
            	try {
        			execute(null);
        		} catch (NoReadAccessException ex) {
        			ExceptionDialog.report(ex);
        		} catch (NoWriteAccessException ex) {
        			ExceptionDialog.report(ex);
        		}
            }
        };
        
        ActionMap am = button.getActionMap();
        am.put(action.getValue(Action.NAME), action);
        // Binding the key in both input maps makes it work whether or not the button itself has
        // focus. The action map entry is keyed by the action's name.
        InputMap im = button.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        im.put(getKeyBinding(), action.getValue(Action.NAME));

        im = button.getInputMap(JComponent.WHEN_FOCUSED);
        im.put(getKeyBinding(), action.getValue(Action.NAME));
        
		return button;
	}

	/**
	 * @return the keystroke that is bound to this toolbutton
	 */
	protected KeyStroke getKeyBinding() {
        // Subclasses override this to bind a different key; here it is Page Down with no
        // modifiers.
        return KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0);
	}
		
}
