/*
 * Stores a task palette's settings in a properties file, all under the "Task Palettes" section:
 * the palette name, per-locale display names, a locked flag, the task list and one icon per task.
 * The task list is a single comma-joined string. For that reason addTask and removeTask turn
 * commas in a task name into "/" and then rewrite the whole list. Mutators other than
 * setPaletteName save at once through syncToDisk.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * A class that encapsulates the properties for a Task Palette.
 */
public class WmiTaskPaletteProperties extends WmiWorksheetProperties {
	
	public static final String TASK_LIST_PROPERTY = "TaskList";
	public static final String PALETTE_NAME_PROPERTY = "PaletteName";
	public static final String DISPLAY_NAME_PROPERTY = "DisplayName";
	public static final String LOCKED_PROPERTY = "Locked";
	
	private String _fileName = null;
	
	/**
	 * Loads existing values when a file name is given; with a null name the object lives in memory
	 * only, and syncToDisk then does nothing.
	 */
	public WmiTaskPaletteProperties(String fileName) {
		super(false);
		_fileName = fileName;
		if (_fileName != null) {
			this.load(_fileName);
		}
	}
	
	/**
	 * An existing read-only file is left untouched, and nothing reports it.
	 */
	public void syncToDisk() {
		// save only if the file is new or writable
		if (_fileName != null) {
			File f = new File(_fileName);
			if (!f.exists()) {
				this.save(_fileName);
			} else if (f.canWrite()) {
				this.save(_fileName);
			}
		}
	}
	
	/*
	 * Deletes the properties file itself, unless the palette is locked.
	 */
	public boolean removeFile() {
		// Returns false when the palette is locked, when the file is missing or read-only, or when
		// the deletion fails.
		boolean retVal = false;
		if (!this.getLocked()) {
			File f = new File(_fileName);
			if (f.exists() && f.canWrite()) {
				retVal = f.delete();
			}
		}
		return retVal;
	}
		
	public void setPaletteName(String paletteName, String displayName) {
		this.setProperty("Task Palettes", WmiTaskPaletteProperties.PALETTE_NAME_PROPERTY, paletteName, true);
		this.setProperty("Task Palettes", WmiTaskPaletteProperties.DISPLAY_NAME_PROPERTY, displayName, true);
	}

	public String getPaletteName() {
		return this.getProperty("Task Palettes", WmiTaskPaletteProperties.PALETTE_NAME_PROPERTY, true);
	}

	/**
	 * Prefers DisplayName_<locale>, such as DisplayName_fr_FR for a French display locale, and
	 * falls back to plain DisplayName; returns null if neither is set.
	 */
	public String getPaletteDisplayName() {
	    String locale = null;
	    String retVal = null;
	    Locale displayLocale = RuntimeLocale.getDisplayLocale();
	    if (displayLocale != null) {
	        locale = displayLocale.toString(); 
	    }
	    
	    if (locale != null) {
    		retVal = this.getProperty("Task Palettes", WmiTaskPaletteProperties.DISPLAY_NAME_PROPERTY + "_" + locale, true); 
	    }
	    
	    if (retVal == null) {
	        retVal = this.getProperty("Task Palettes", WmiTaskPaletteProperties.DISPLAY_NAME_PROPERTY, true); 
	    }
	    
	    return retVal;
	}

	public void addLocalizedDisplayName(String displayName, String locale) {
	    this.setProperty("Task Palettes", WmiTaskPaletteProperties.DISPLAY_NAME_PROPERTY + "_" + locale, displayName, true);
	    this.syncToDisk();
	}


	/**
	 * Returns null when no list is stored, so callers must check. Names come back with "/"
	 * wherever the caller's topic had commas.
	 */
	public ArrayList<String> getTaskList() {
		ArrayList<String> retVal = null;
		String tasks = this.getProperty("Task Palettes", WmiTaskPaletteProperties.TASK_LIST_PROPERTY, true);
		if (tasks != null) {
			if (!tasks.contains(",")) {
				retVal = new ArrayList<String>();
				retVal.add(tasks);
			} else {
				retVal = new ArrayList<String>(Arrays.asList(tasks.split(",")));	
			}
		}
		return retVal;
	}
	
	/**
	 * Joins entries with commas, so [a, b] gives "a,b".
	 */
	private String createTaskListString(ArrayList<String> taskList) {
		String retVal = "";
		for (String task : taskList) {
			if (!retVal.equals("")) {
				retVal += ",";
			}
			retVal += task;
		}
		return retVal;
	}
	
	private void setTaskListProperty(ArrayList<String> taskList) {
		this.setProperty("Task Palettes", WmiTaskPaletteProperties.TASK_LIST_PROPERTY, this.createTaskListString(taskList), true);
	}

	/**
	 * A missing value reads as unlocked; only a case-insensitive "true" locks the palette.
	 */
	public boolean getLocked() {
		boolean retVal = false;
		String value = this.getProperty("Task Palettes", WmiTaskPaletteProperties.LOCKED_PROPERTY, true);
		if (value != null) {
			retVal = Boolean.parseBoolean(value);
		}
		return retVal;
	}	
	

	public void setLocked(boolean locked) {
		this.setProperty("Task Palettes", WmiTaskPaletteProperties.LOCKED_PROPERTY, new Boolean(locked).toString(), true);
		this.syncToDisk();
	}
	
	
	/**
	 * Commas become "/" so a name cannot split the stored list, so "Task,Solve" is stored as
	 * "Task/Solve". A name already listed leaves the file untouched, including its icon.
	 */
	public void addTask(String taskName, String icon) {
		taskName = taskName.replaceAll(",", "/");
		ArrayList<String> taskList = this.getTaskList();
		if (taskList == null) {
			taskList = new ArrayList<String>();
		}
		if (!taskList.contains(taskName)) {
			taskList.add(taskName);
			this.setTaskListProperty(taskList);
			if (icon != null && !icon.equals("")) {
				this.setProperty("Task Palettes", taskName + ".icon", icon, true);
			}
			this.syncToDisk();
		}
	}
	
	/**
	 * Applies the same comma replacement as addTask so the stored form matches; the task's icon
	 * entry stays in place.
	 */
	public void removeTask(String taskName) {
		taskName = taskName.replaceAll(",", "/");
		ArrayList<String> taskList = this.getTaskList();
		if (taskList != null ) {
			if (taskList.contains(taskName)) {
				taskList.remove(taskName);
				this.setTaskListProperty(taskList);
				this.syncToDisk();
			}
		} 
	}

	/**
	 * Keys are the stored slash form of the names, matching what getTaskList returns; tasks
	 * without an icon entry are absent from the map.
	 */
	public HashMap<String, String> getIconMap() {
		ArrayList<String> taskList = this.getTaskList();
		HashMap<String, String> iconMap = new HashMap<String, String>();
		if (taskList != null) {
			for (String taskName : taskList) {
				String icon = this.getProperty("Task Palettes", taskName  + ".icon", true);
				if (icon != null) {
					iconMap.put(taskName, icon);
				}
			}
		}
		return iconMap;
	}
}
