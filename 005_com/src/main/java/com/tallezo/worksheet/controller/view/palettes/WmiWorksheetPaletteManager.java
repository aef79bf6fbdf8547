package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.components.dockingtools.WmiDockable;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetMenuBar;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewMenu;
import com.tallezo.worksheet.controller.view.palettes.recognition.WmiHandwritingPalette;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseCommands;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseException;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Manages the worksheet palettes, including task palettes that are
 * discovered at runtime.
 * 
 */
public class WmiWorksheetPaletteManager extends WmiPaletteManager {
	
	public static final String PALETTE_MANIFEST_PATH = "com/tallezo/worksheet/controller/view/palettes/resources/palette-manifest";
	public static final String PALETTE_ERRORMES_PATH = "com/tallezo/worksheet/controller/view/palettes/resources/palette-errors";
	public static final String WORKBOOK_VARIABLE_MANAGER = "WorkbookVariableManager";
	/**
	 * Shared by all instances and set on the first successful lookup.
	 */
	protected static File userDirectory = null;
	
	/**
	 * Maps a task palette name to its display name.
	 */
	private HashMap<String, String> _taskPaletteNameMap = new HashMap<String, String>();
	
	//Maps paletteName to its WmiTaskPaletteProperties
	private HashMap<String, WmiTaskPaletteProperties> _taskPaletteProperties = new HashMap<String, WmiTaskPaletteProperties>();
	
	
	public WmiWorksheetPaletteManager() {
		this(PALETTE_MANIFEST_PATH, PALETTE_ERRORMES_PATH);
	}
	
	
	public WmiWorksheetPaletteManager(String manifestPath, String errorMessagePath) {
		super(manifestPath, errorMessagePath);		
	}
	
	public WmiDockingHost getDockingHostForView(WmiWorksheetView view) {
		Container temp = view;
		// Walks up the AWT parent chain; null is returned when no ancestor is a docking host.
		while (temp != null && !(temp instanceof WmiDockingHost)) {
			temp = temp.getParent();
		}
		WmiDockingHost host = null;
		if (temp instanceof WmiDockingHost) {
			host = (WmiDockingHost)temp;
		}
		return host;
	}

	/**
	 * With the addition of Task Palettes we need to define a different way of calculating
	 * how many palettes there are.  This is because TaskPalettes go in the paletteName list
	 * as well as the _taskPaletteNameMap
	 */
	public int getNumberOfPalettesAndTaskPalettes(){
		int count = 0;
		List names = getPaletteNames();
		
		if (_taskPaletteNameMap.size() != 0) {
			for (int i = 0; i < names.size(); i++) {
				if (_taskPaletteNameMap.containsKey(names.get(i))) count++;
			}
		}
		// Task palettes can be in both the name list and the task map, so the overlap is
		// subtracted once. Example: 10 names, 2 of them also among 3 task entries, gives 10 + 3 -
		// 2 = 11.
		return names.size() + _taskPaletteNameMap.size() - count;
	}
	/**
	 * This method returns a list of names are to be displayed on the menu. It is
	 * a subset of the list returned by <b>getPaletteNames()</b>. It does not
	 * contain names that appear in the pop-up menu only.
	 * 
	 * This method is updated to reflect the fact that a palette can have the
	 * text to be displayed on the menu define in either the resources file (as
	 * other palettes) or the display name registered for the task palette.
	 */
	public List<String> getPaletteMenuDisplayNames() {
		int count = getNumberOfPalettesAndTaskPalettes();
		List names = getPaletteNames();
		String[] paletteMenuNames = new String[count];
		Vector<String> menuNames = new Vector<String>();

		for (int i = 0; i < count; i++) {
			// check if there is a resource file for this palette
			WmiResourcePackage resources = WmiResourcePackage
					.getResourcePackage(getPalettePath() + (String) names.get(i));
			// Palettes from the manifest have their own resources; task palettes found at runtime
			// do not, so they fall back to the task display name.
			if (resources.hasResources()) {
				// do normal resource lookup
				paletteMenuNames[i] = resources.getStringForKey("palette.menuname");
				menuNames.add(paletteMenuNames[i]);
				
			} else {

				// else, assume name to be displayed will be the registered
				// display name of the task palette
				WmiResourcePackage resourcePackage = WmiResourcePackage
						.getResourcePackage(getPalettePath() + "Tasks");
				String displayName  = _taskPaletteNameMap.get(names.get(i));
				// Prefer the text from the Tasks resources, if there is one
				String enhDisplayName = resourcePackage.getStringForKey(displayName);
				// Text from the Tasks resources wins; otherwise the registered display name is
				// shown.
				paletteMenuNames[i] = (enhDisplayName != null) ? enhDisplayName : displayName;
				menuNames.add(paletteMenuNames[i]);
			}

		}
		return menuNames;
	}
	
	

	public WmiConfigurablePalette createPalette(String name, WmiDockingHost host) {
		String paletteKey = getPalettePath() + name;
		WmiWorksheetPalette palette = null;
		HashMap paletteMap;
		
		// Palettes are cached per docking host, keyed by palette path plus name; asking twice for
		// the same name on the same host returns the same instance.
		if (paletteMapForHost.containsKey(host)) {
			paletteMap = (HashMap)paletteMapForHost.get(host);
		} else {
			paletteMap = new HashMap();
			paletteMapForHost.put(host, paletteMap);
		}
		
		if (paletteMap.containsKey(paletteKey)) {
			palette = (WmiWorksheetPalette)paletteMap.get(paletteKey);
		} else {
			if (name.equals("Favorites")) {
				palette = new WmiFavoritesPalette(name, paletteKey, this);
			} else if (name.equals("Matrix")) {
				palette = new WmiMatrixPalette(name, paletteKey, this);
			} else if (name.equals("Component")) {
				palette = new WmiComponentPalette(name, paletteKey, this);
			} else if (name.equals("Handwriting")) {
				palette = new WmiHandwritingPalette(name, paletteKey, this);
			} else if (name.equals("VariableManager")) {
				palette = new WmiVariableManagerPalette(name, paletteKey, this);
			} else if (name.equals(WORKBOOK_VARIABLE_MANAGER)) {
				// The instance is built with the name and key of the plain VariableManager
				// palette, with every "Workbook" removed from the key, so it shares that palette's
				// resources; the overridden alias keeps "WorkbookVariableManager" as the name
				// written to saved palette lists. The cache below still stores it under the
				// unmodified key.
				palette = new WmiVariableManagerPalette("VariableManager",paletteKey.replaceAll("Workbook", ""), this) {
					public String getResourceAlias() {
						return name;
					}
				};
			} else if (name.equals("Cloud")) {
				if (WmiWorksheet.isCloudEnabled())
					palette = getCloudPalette(name, paletteKey, host);
			} else if (name.startsWith("Tasks_")) {
				// Properties are null when the palette is created before its .mpalette file has
				// been read.
				WmiTaskPaletteProperties props = null;
				if (_taskPaletteProperties.containsKey(name)) {
					props = _taskPaletteProperties.get(name);
				} 
				palette = new WmiTaskPalette(name, paletteKey, this, props);
			} else if (name.equals("Explorer")) {
				palette = new WmiExplorerPalette(name, paletteKey,this);
			} else {
				palette = new WmiExpressionPalette(name, paletteKey, this);
			}
			
			// A null palette, as for a cloud palette that is disabled or has no frame, is not
			// cached, so a later call tries again.
			if (palette != null) {
				paletteMap.put(paletteKey, palette);
				paletteToName.put(palette, name);
			}
		}
		
		return palette;		
	}
	
	/**
	 * Task palettes are a special case, they are not defined in the 
	 * palette-manifest file, they are discovered on runtime, so 
	 * we need to add to the special &quot;paletteName&quot; list as well as 
	 * _taskPaletteNameMap.
	 */
	public void registerTaskPalette(String paletteName, String paletteDisplayName){
		// Duplicates are ignored; registering a name twice keeps the first display name.
		if (paletteNameList != null && !paletteNameList.contains(paletteName)) paletteNameList.add(paletteName);
		if (_taskPaletteNameMap != null && !_taskPaletteNameMap.containsKey(paletteName)) _taskPaletteNameMap.put(paletteName, paletteDisplayName);
	}
	
	/**
	 * Task palettes are a special case, they are not defined in the 
	 * palette-manifest file, they are discovered on runtime, so 
	 * we need to make sure to remove the previous entries of the 
	 * paletteName list as well as the  _taskPaletteNameMap.
	 */
	public  void unregisterTaskPalette(String paletteName, WmiDockingHost dockingHost){

		WmiConfigurablePalette palette = getPaletteByName(paletteName, dockingHost);
		dockingHost.undock(palette);

		//there are multiple places where the palette must be unregistered if it wants to be 
		//deleted
		if (palette instanceof WmiTaskPalette) {
			WmiTaskPalette taskPalette = (WmiTaskPalette)palette;
			// Locked task palettes are undocked but stay registered, cached and keep their
			// properties file.
			if (!taskPalette.isLocked()){
				paletteNameList.remove(paletteName);								
				_taskPaletteNameMap.remove(paletteName);
				if (_taskPaletteProperties.containsKey(paletteName)) {
					_taskPaletteProperties.remove(paletteName);
				}
				
			    HashMap paletteMap = (HashMap)paletteMapForHost.get(dockingHost);
				if (paletteMap!=null) {
					String paletteKey = getPalettePath() + paletteName;
					if (paletteMap.containsKey(paletteKey)) {
						paletteMap.remove(paletteKey);
					}
				}
				
				// This runs only after the name, properties and cache entries are gone, so the
				// palette cannot be recreated from stale state.
				taskPalette.removePropertiesFile();				
			}
		}	
		// The arrangement is saved even for locked or non-task palettes, so the undock is
		// persisted in every case.
		savePaletteArrangement(dockingHost);
	}
	
	/**
	 * This retrieves the number of task palettes that have been added
	 * @return number of added TaskPalettes
	 */
	public int getNumberOfTaskPalettes(){
		return _taskPaletteNameMap.size();
	}
	/**
	 * This retrieves any task palettes that have been added
	 * @return _taskPaletteNameMap - names of added TaskPalettes
	 */
	public HashMap<String, String> getTaskPalettes(){
		// This is the live map, not a copy; changes made through it change this manager's
		// registrations.
		return _taskPaletteNameMap;
	}
	/**
	 * This method looks up the current parent hierarchy of the input palette
	 * to obtain a reference to the WmiWorksheetFrameWindow instance, which is
	 * provided along with the alias and palette path to have it setup a cloud
	 * palette.
	 * 
	 * @see WmiWorksheetFrameWindow#getCloudPalette(String, String,
	 *      WmiPaletteManager)
	 */
	public WmiCloudPalette getCloudPalette(String alias, String palettePath, WmiDockingHost dockingHost) {
		JFrame windowFrame = WmiWorksheet.getWindowFrame();
		WmiWorksheetFrameWindow frame = null;

		if (dockingHost instanceof WmiWorksheetDockPanel) {
			frame = ((WmiWorksheetDockPanel) dockingHost).getFrameWindow();
		} else if (windowFrame instanceof WmiWorksheetFrameWindow) {
			frame = (WmiWorksheetFrameWindow) windowFrame;
		}

		if (frame != null)
			return frame.getCloudPalette(alias, palettePath, this);
		else
			return null;
	}
	
	
	/**
	 * A stack index of -1 reads the location without a stack index.
	 */
	public void savePaletteList(WmiDockingHost docPanel, String key, int dockLocation, WmiWorksheetProperties props) {
		savePaletteList(docPanel, key, dockLocation, -1, props);
	}

	/**
	 * Save a list of the palettes that have been docked in the given
	 * docking area.
	 */
	protected void savePaletteList(WmiDockingHost docPanel, String key, int dockLocation, int paletteStackIndex, WmiWorksheetProperties props) {
		Component curChild;
		// The host must be a WmiWorksheetDockPanel; any other host type fails this cast.
		WmiWorksheetDockPanel wsDockPanel = (WmiWorksheetDockPanel)docPanel;
		
		if(paletteStackIndex >= 0) {
			curChild = wsDockPanel.getFromLocation(dockLocation, paletteStackIndex);
		} else {
			curChild = wsDockPanel.getFromLocation(dockLocation);
		}
		
		// When the location holds no stack panel nothing is written, and the previously saved list
		// stays in place.
		if(curChild instanceof WmiWorksheetPaletteStackPanel) {
			Iterator i = ((WmiWorksheetPaletteStackPanel)curChild).getPaletteIterator();
			StringBuffer buf = new StringBuffer();
			
			while(i.hasNext()) {
				Object obj = i.next();
				
				if(obj instanceof WmiPalette) {
					WmiPalette curPal = (WmiPalette)obj;
					// Save the resource alias...not the WmiDockable uid,
					//  which may change
					String resAlias = curPal.getResourceAlias();
					
					
					// Task palettes are saved by palette name, and only when they ask to be saved;
					// all others are saved by resource alias. Each entry is followed by a space,
					// so the stored list ends with one and is read back by splitting on spaces.
					if (curPal instanceof WmiTaskPalette) {
						WmiTaskPalette task = (WmiTaskPalette)curPal;
						String id = task.getPaletteName();
						if (task.shouldSavePalette()) {
							buf.append(id);
							buf.append(" ");
						}
					} else {
						buf.append(resAlias);
						buf.append(" ");
					}
				}
			}
			
			// An empty stack writes an empty string, which clears the saved list.
			props.setProperty("Palettes", key, buf.toString(), true);
		}
	}

	/**
	 * This method stores the current arrangement of palettes in the worksheet
	 * window, such as what order areas exist in and the ordering of palettes
	 * within those areas.
	 */
	public void savePaletteArrangement(WmiDockingHost docPanel) {
		WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();

		// This code saves the arrangement of palettes in each docking hierarchy
		// area.
		savePaletteList(docPanel, "dock.west.palettelist", 3, 0, props);

		savePaletteList(docPanel, "dock.workbook.palettelist", 3, 1,
				props);
		
		//Do NOT save palettes on east frame edge. There should never be a palette in the east frame edge
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public void dockPalette(WmiDockable palette, int dockLocation, WmiDockingHost docPanel) {
		WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
		String resAlias = paletteToName.get(palette);

		// Save the docking location for the palette
		String dockedKey = "palette.docked." + resAlias;

		// Location 0 is the default and means undocked; a positive location docks at location
		// minus one.
		int curDockLoc = props.getPropertyAsInt("Palettes", dockedKey, true,
				0);
		// If the docking location has changed...
		if (curDockLoc != dockLocation) {
			// Update the docking location indicated for this palette
			props.setProperty("Palettes", dockedKey, Integer.toString(dockLocation),
					true);

			// Remove and redock this palette.
			docPanel.undock(palette);
			if (dockLocation > 0) {
				try {
					palette.dock(docPanel, dockLocation - 1);
				} catch (WmiDockException e) {
					WmiErrorLog.log(e);
				}
			}
		}
	}
	
	public String getUserPalettePath() {
		return WmiPlatformFileTools.getUserPaletteDir();		
	}

	public WmiConfigurablePalette getPaletteByName(String name, WmiDockingHost host){
		WmiConfigurablePalette target = null;
		boolean isEqual = false;
		// The first palette whose identifier matches wins: task palettes compare by palette name,
		// explorer palettes by resource name, all others by title. Null is returned when nothing
		// matches.
		for (Iterator it = getPalettesForHost(host); it.hasNext();){
			WmiConfigurablePalette cur = (WmiConfigurablePalette)it.next();
			if (cur instanceof WmiTaskPalette) {
				WmiTaskPalette tp = (WmiTaskPalette)cur;
				String compare = tp.getPaletteName();
				if (compare != null && compare.equals(name)){
					isEqual = true;
				}
			} else if (cur instanceof WmiExplorerPalette) {
				WmiExplorerPalette ep = (WmiExplorerPalette)cur;
				String compare = ep.getResourceName();
				if (compare != null && compare.equals(name)){
					isEqual = true;
				}
			} else {
				String compare = cur.getTitle();
				if (compare != null && compare.equals(name)){
					isEqual = true;
				}
			}
			if(isEqual) {
				target = cur;
				break;
			}
		}
		return target;
		
	}
	
	/**
	 * The directory is cached in a static field shared by all managers. When the path exists but
	 * is not a directory, or creation fails, null is returned and the lookup repeats on the next
	 * call.
	 */
	public static File getUserPaletteDirectory(){
		File tempDir;
		
		if (userDirectory != null) {
			tempDir = userDirectory;
		} else {	
			String paletteDir = WmiPlatformFileTools.getUserPaletteDir();
			tempDir = new File(paletteDir);
			if (!tempDir.exists()){
				if (tempDir.mkdirs()) {
					userDirectory = tempDir;
				}
			} else if (tempDir.isDirectory()) {
				userDirectory = tempDir;
			}
		}
		return userDirectory;
	}
	
	private static class TaskFilter implements FilenameFilter {
		public boolean accept(File dir, String name) {
			// Only the suffix is checked, and case matters.
			return (name != null && name.endsWith(".mpalette"));
		}		
	}
	
	public void loadTaskPaletteProperties(final WmiWorksheetDockPanel dockPanel) {
		final String command = WmiHelpDatabaseCommands.getDatabasesCommands(); 
		final WmiWorksheetKernelAdapter adapter;
		int newKernelID = -1;
		WmiWorksheetModel worksheetModel = null; 
		WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
		if (worksheetManager != null) {
			worksheetModel = worksheetManager.getMostRecentWorksheetModel();
			newKernelID = worksheetManager.getMostRecentKernelId();
		}
		
		// Without a recent worksheet and kernel, a new model is given a fresh connection id and
		// its kernel is started, so the help query always has a kernel to run on.
		if (newKernelID < 0 || worksheetModel == null) {
			newKernelID = KernelProxy.getInstance().getNextConnectionID(true);
 
			worksheetModel = new WmiWorksheetModel();
			worksheetModel.setKernelID(newKernelID);
			WmiWorksheet.createKernelIfNeeded(worksheetModel);
		}
		
		// The kernel returns the help database directories, which are
		// then scanned for task palette files.
		adapter = new WmiWorksheetKernelAdapter(worksheetModel, false) {
			// The kernel answers with a Dag of help database entries or with an error String; the
			// directory scan and all UI changes are deferred to the event thread.
			public boolean processHelpResult(KernelEvent ke) {
				Object result = WmiHelpDatabase.processHelpResult(ke);
				
				if (result != null && result instanceof Dag) {
					final Set helpPaths = WmiHelpDatabase.extractDatabaseDirectories(((Dag)result));
					
					// Load the tasks in the Tasks directory
					SwingUtilities.invokeLater(new Runnable(){
						public void run() {
							
							//Use fileFilter to accept only files ending with .mpalette
							//Pass filter through listFiles method						
							ArrayList mpaletteFiles = new ArrayList();
							if (helpPaths != null) {
								// The task database directory is always scanned besides the
								// directories the kernel reports.
								helpPaths.add(WmiTaskPalette.TASK_DATABASE_DIR);
								
								for (Iterator iterator = helpPaths.iterator(); iterator.hasNext();) {
									String nextPath = (String) iterator.next();
									File folderPath = new File(nextPath);
									TaskFilter taskFilter = new TaskFilter();	
									if (folderPath != null && 
											folderPath.exists() &&
											folderPath.isDirectory()) {
										File[] files = folderPath.listFiles(taskFilter);
										if (files != null) {
											for (int i = 0; i < files.length; i++) {
												File thisFile = files[i];
												// Paths are compared as absolute paths so a file
												// reached through two directories is loaded once.
												if (!mpaletteFiles.contains(thisFile.getAbsolutePath())) {
													mpaletteFiles.add(thisFile.getAbsolutePath());	
												}
											}								
										}
									}
								}
							}

							boolean previouslyVisible;
							boolean registerTaskPalette=false;
							if(mpaletteFiles!=null) {
								
								//load all palettes into each database
								//first check if each exists
								for (Iterator it = mpaletteFiles.iterator(); it.hasNext();) {
									String fileAbsPath = (String)it.next();
									WmiTaskPaletteProperties props = new WmiTaskPaletteProperties(fileAbsPath);
									String paletteName = props.getPaletteName();
									// If this is the first database for this palette, then 
									// this is the one we want to display.
									if (!_taskPaletteProperties.containsKey(paletteName)) {
										_taskPaletteProperties.put(paletteName, props);
										WmiPalette tempPalette = (WmiTaskPalette)createPalette(paletteName, dockPanel);
										registerTaskPalette(paletteName, props.getPaletteDisplayName());

										WmiWorksheetProperties wsProps = WmiWorksheet.getInstance().getProperties();
										String dockRow = wsProps.getProperty("Palettes", "dock.west.palettelist", true);
										wsProps.getProperty("Palettes", "dock.east.palettelist", true);
										
										String[] dockedPalettesRow = dockRow.split(" ");
										ArrayList arrayListDockedTemp = new ArrayList(Arrays.asList(dockedPalettesRow));								

										int dockLocation=3;
										int dockIndex=-1;
										boolean docked=false;
										if (arrayListDockedTemp.contains(paletteName)) {
											dockLocation=3;
											// The position in the saved west list decides where
											// the palette is re-docked, and it is doubled when
											// passed to dock. Example: third entry, index 2, is
											// passed as 4.
											dockIndex=arrayListDockedTemp.indexOf(paletteName);
											docked=true;
										}
										if (docked) {	
											if (!dockPanel.isDocked(tempPalette)){
												if  (tempPalette instanceof WmiPalette) {
													String previouslyActivePalette = wsProps.getProperty("Palettes", 
															"palette.expanded." + paletteName, true);
													
													if (previouslyActivePalette != null) {
														// Only the exact stored value "true" expands the
														// palette; a missing or other value leaves it
														// collapsed.
														previouslyVisible = previouslyActivePalette.equals("true") ? true : false;
													} else {
														previouslyVisible = false;
													}
													
													WmiPalette tempPal = tempPalette;
													
													tempPal.setExpanded(previouslyVisible);															
												}
												if (dockPanel != null && tempPalette != null) {
													dockPanel.dock(tempPalette, dockLocation, 0,dockIndex*2);
												}
											}
										}
										WmiShowPaletteCommand cmd = new WmiShowPaletteCommand(paletteName, props.getPaletteDisplayName());
										WmiPalettePopupManager.addPaletteToAddPalettePopup(cmd, paletteName);
										WmiWorksheetViewMenu.addPaletteToShowMenu(cmd, paletteName);
										// Set so the View menu is rebuilt once after the loop
										// rather than for every palette.
										registerTaskPalette = true;
									} else {
										// The palette already exists for an earlier database, so
										// refresh its content to pick up the tasks in this database.
										for (Iterator it2 = paletteMapForHost.keySet().iterator(); it2.hasNext();) {
											WmiDockingHost host = (WmiDockingHost)it2.next();
											HashMap paletteMap = (HashMap)paletteMapForHost.get(host);
											for (Iterator i = paletteMap.keySet().iterator(); i.hasNext();) {
												String next = (String)i.next();
												// Keys are the palette path plus name, so matching
												// the ending finds this palette on each host. The
												// break leaves only the inner loop, so every host is
												// still visited.
												if (next.endsWith(paletteName)) {
													WmiConfigurablePalette tp = (WmiConfigurablePalette)paletteMap.get(next);
													if (tp instanceof WmiTaskPalette) {
														((WmiTaskPalette)tp).refreshContent();
														break;
													}
												}
											}
										}
									}
								}
							}
							if (registerTaskPalette) {
								WmiWorksheetFrameWindow window = dockPanel.getFrameWindow();
								if (window != null) {
									WmiWorksheetMenuBar menuBar = (WmiWorksheetMenuBar)window.getJMenuBar();
									WmiWorksheetViewMenu viewMenu =  menuBar.getViewMenu();
									viewMenu.addTaskPalettes();
								}	
							}
							// Runs after every load, even when no new palette was registered, so a
							// default task palette picks up content after other task palettes were
							// deleted.
							updateDefaultTaskPalettes();	
						}			
					});		
				} else if (result instanceof String) {
					WmiErrorLog.log(new WmiHelpDatabaseException("Error on help kernel command: " + command +
							System.getProperty("line.separator") +
							result.toString()));			
				}
				// The result is reported as handled whatever it contained.
				return true;
			}		
		};
		

		// Blocks until the kernel connection exists, so the command below can evaluate on it.
		worksheetModel.waitForConnection();
		
		// Final copy so the anonymous command can capture the kernel id.
		final int newKernelID2 = newKernelID;
		WmiCommand cmd = new WmiCommand("LoadTaskPaletteProperties") {
			
			public boolean isEnabled(WmiView view) {
				return true;
			}
	
			protected String getResourcePath() {
				return null;
			}
			
			public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
				KernelProxy.getInstance().evaluate(newKernelID2, adapter, command);				
			}
			
			//Run this command as a background task
			public boolean isBackgroundTask() {
				return true;
			}
			
			// Runs in the background without waiting for the input lock, so startup is not held up
			// by the kernel query.
			public boolean waitsForInputLock() {
				return false;
			}
			

		};
		// Fires the command at once, with the worksheet model as event source.
		cmd.actionPerformed(new ActionEvent(worksheetModel, 0 , ""));
		
	}
	/**
	 * To prevent multiple 'Tasks_' palettes from appearing at startup time
	 * Check the startup flags for the value of its corresponding tasks file
	 * E.g. for 'Tasks_Default', it exists by default in the palette-manifest.properties file, 
	 * after getting the value from the task database (e.g. default.mpalette) we check if that
	 * file has been added to _taskPaletteProperties list, it it exists, then we should 'restore'
	 * if it does not exists, then we should not restore it.
	 * Tasks_Default should always be restored.
	 *
	 * @param name = 'Tasks_Default' or 'Tasks_User', etc
	 */
	public boolean shouldRestore(String name) {
		// Non-task names and Tasks_Default are always restored; any other Tasks_ palette only once
		// its properties have been loaded.
		boolean restore = true;
		if (!name.equals("Tasks_Default")){
			if (name.startsWith("Tasks_")) {
				if (!_taskPaletteProperties.containsKey(name)) {
					restore = false;
				}
			}
		}
		return restore;
	}
	
	/**
	 * The task is removed from every task palette on every docking host.
	 */
	public void removeTaskFromPalettes(String taskName) {
		for (Iterator iterator2 = paletteMapForHost.keySet().iterator(); iterator2.hasNext();) {
			WmiDockingHost host = (WmiDockingHost)iterator2.next();
			HashMap paletteMap = (HashMap)paletteMapForHost.get(host);
			for (Iterator iterator3 = paletteMap.keySet().iterator(); iterator3.hasNext();) {
				String next = (String)iterator3.next();
				WmiConfigurablePalette tp = (WmiConfigurablePalette)paletteMap.get(next);
				if (tp instanceof WmiTaskPalette) {
					((WmiTaskPalette)tp).removeTask(taskName);
				}
			}
		}
	}	
	
	/**
	 * Need to refresh the paletteContent of all default task palettes.
	 * This is needed if user had removed the 'default' task palette but  
	 * wants it back.
	 * So, if user deletes ALL non-default task palettes, then the default
	 * task palette never gets a chance to refresh its content.
	 * 
	 * This method loops through the palette maps of all docking hosts
	 * and refreshes every task palette whose key ends with 'Tasks_Default'.
	 * 
	 */
	public void updateDefaultTaskPalettes() {
		for (Iterator it2 = paletteMapForHost.keySet().iterator(); it2.hasNext();) {
			WmiDockingHost host = (WmiDockingHost)it2.next();
			HashMap paletteMap = (HashMap)paletteMapForHost.get(host);
			for (Iterator i = paletteMap.keySet().iterator(); i.hasNext();) {
				String next = (String)i.next();
				// Matches the key ending, so every host's default task palette is refreshed.
				if (next.endsWith("Tasks_Default")) {
					WmiConfigurablePalette tp = (WmiConfigurablePalette)paletteMap.get(next);
					if (tp instanceof WmiTaskPalette) {
						((WmiTaskPalette)tp).refreshContent(true);
					}
				}
			}
		}
	}
}
