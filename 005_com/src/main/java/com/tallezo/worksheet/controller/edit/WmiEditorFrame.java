package com.tallezo.worksheet.controller.edit;

import com.tallezo.worksheet.components.WmiFrame;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for editor frames, keeping track of the editors that are currently open.
 */
public abstract class WmiEditorFrame extends WmiFrame {

	private static final long serialVersionUID = 1L;
	// Map to store list of all open editors
	private static HashMap<Object, WmiEditorFrame> openEditorMap = new HashMap<Object, WmiEditorFrame>();

	/**
	 * Frames cover two thirds of the default screen in each dimension.
	 */
	private static final double FRACTION = 2.0/3.0;

	private final String workbookName;
	private final Long wid;
	private Object key;
	
	/**
	 * The key argument is kept only when the name or the id is null. Otherwise the registry key
	 * comes from name and id, and the key argument is ignored.
	 */
	public WmiEditorFrame(String workbookName, Long wid, Object key){
		this.workbookName = workbookName;
		this.wid = wid;
		// If the workbook name or the workbook id is null, use the key object as the key
		// for the collection.
		if (workbookName == null || wid == null){
			this.key = key;	
		}
	}

	/**
	 * For example, name "Book" and id 7 give "Book_7". Frames with the same name and id share one
	 * entry, so a later addDialog replaces the earlier frame.
	 */
	private static Object getKey(String workbookName, Long wid, Object key){
		Object theKey;
		if (workbookName != null && wid != null) {
			theKey =  workbookName + "_" + wid;			
		} else { 
			// If the workbook name or the workbook id is null, use the key object as the key
			// for the collection.		
			theKey = key;
		}
		return theKey;
	}
	
	/**
	 * Retrieves a list of all the open dialogs for a given workbook. The format of the key 
	 * in the openEditorMap is <workbook name>_<workbook id>        
	 * @param workbookName Name of the workbook
	 * @return List of open dialogs for the active workbook.
	 */
	public static List<WmiEditorFrame> getExistingDialogsForWorkbook(String workbookName){
		List<WmiEditorFrame> openDialogs = new ArrayList<WmiEditorFrame>();
		Iterator<Object> iter = openEditorMap.keySet().iterator();
		//Retrieve list of all open dialogs belonging to given workbook
		while ( iter.hasNext()) {
			Object key = iter.next();
			// Only String keys can match, so frames registered under a non-String fallback key are
			// never returned here.
			if(key instanceof String) {
				String sKey = (String)key;
				if(sKey.startsWith(workbookName + "_")){
	               openDialogs.add( openEditorMap.get( key ));
				}
			}
		}
		return openDialogs;
	}
	



	public static WmiEditorFrame getExistingDialog(String workbookName, Long wid, Object key){
		Object theKey = getKey(workbookName, wid, key);
		// Returns null when no frame is registered under the computed key.
		return openEditorMap.get(theKey);
	}

	public static void addDialog(WmiEditorFrame editorFrame){
		Object theKey = getKey(editorFrame.workbookName, editorFrame.wid, editorFrame.key);
		openEditorMap.put(theKey, editorFrame);
	}

	public static void removeDialog(WmiEditorFrame editorFrame){
		// The key is recomputed exactly as in addDialog, so the same entry is removed.
		Object theKey = getKey(editorFrame.workbookName, editorFrame.wid, editorFrame.key);
		openEditorMap.remove(theKey);
	}
	
	
	public Long getWorkbookId() {
		return wid;
	}

	public String getWorkbookName() {
		return workbookName;
	}
	
	public void setSizeAndLocation() {
		final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		final GraphicsConfiguration gc;
		double width;
		double height;
		Rectangle bounds;
		
		gc = ge.getDefaultScreenDevice().getDefaultConfiguration();
		
		bounds = gc.getBounds();
		
		// On a 1920x1080 screen with bounds at the origin, this gives a 1280x720 frame at
		// (320,180), centred.
		width = Math.rint(bounds.width*FRACTION);
		height = Math.rint(bounds.height*FRACTION);
		
		setSize((int)width, (int)height);
		
		setLocation((int)bounds.getCenterX() - (int)(width/2.0),
				(int)bounds.getCenterY() - (int)(height/2.0));
	}
	
	
	public abstract void askForFocus();
}
