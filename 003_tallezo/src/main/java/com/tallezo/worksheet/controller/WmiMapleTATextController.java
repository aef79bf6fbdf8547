package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Purpose: special input listener for MapleTA text views
 *
 */
public class WmiMapleTATextController implements InputListenerProvider{
	
	WmiWorksheetTextController textController = null;
	InputListenerProvider alternateController = null;
	
	/**
	 * construct an instance using the provided text controller and the alternate controller
	 * @param c - the text controller
	 * @param altController - the controller used in presentation mode
	 */
	public WmiMapleTATextController(WmiWorksheetTextController c, InputListenerProvider altController){
		textController = c;
		this.alternateController = altController;
	}
	
	/**
	 * override to use the alternate controller when in presentation mode
	 * @see com.tallezo.mathdoc.controller.InputListenerProvider#getKeyListener()
	 */
	public KeyListener getKeyListener() {
		return selectDelegate().getKeyListener();
	}

	/**
	 * override to use the alternate controller when in presentation mode
	 * @see com.tallezo.mathdoc.controller.InputListenerProvider#getMouseListener()
	 */
	public MouseListener getMouseListener() {
		return selectDelegate().getMouseListener();
	}

	/**
	 * override to use the alternate controller when in presentation mode
	 * @see com.tallezo.mathdoc.controller.InputListenerProvider#getMouseMotionListener()
	 */
	public MouseMotionListener getMouseMotionListener() {
		return selectDelegate().getMouseMotionListener();
	}
	
	private InputListenerProvider selectDelegate(){
		InputListenerProvider delegate = textController;
		try{
	        WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();
	        if(manager != null){
	        	WorksheetWindow win = manager.getFrontWindow();
	        	if(win != null){
	        		if(win.getWorksheetModel().isPresentationMode()){
	        			delegate = alternateController;
	        		}else{
	        			delegate = textController;
	        		}
	        	}
	        }
		}catch(NoReadAccessException nrae){
			ExceptionDialog.report(nrae);
		}
		return delegate;
	}

	public MouseWheelListener getMouseWheelListener() {
		return null;
	}
	
}
