/*
 * Builds a palette of task buttons, each tied to a help topic, and keeps its task list in an
 * optional properties object. Construction and refresh both go through postConfigure, which picks
 * where the tasks come from and starts an InitializeTasks thread. For the default palette that
 * thread queries the saved help databases for "Task" topics. Other palettes take the list stored
 * in their properties, when there is one. Either way the names reach populatePalette on the event
 * dispatch thread, which calls addTask for each name; addTask builds the label, may fetch an icon
 * asynchronously, and registers the button in _buttonMap, the panel and the properties.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpFileUtil;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * The model encapsulation of the settings, behaviour and configuration
 * of a task palette.
 */
public class WmiTaskPalette extends WmiWorksheetPalette {

	private static final long serialVersionUID = 7218087432723122065L;

	/**
	 * Ends with the platform separator, so file names can be appended directly.
	 */
	public static final String TASK_DATABASE_DIR = WmiPlatformFileTools.getPropertiesPath() + System.getProperty("file.separator");
    public static final String TASK_DATABASE_PATH = TASK_DATABASE_DIR + "tasks.help";
    public static final String DEFAULT_TASK_PALETTE_NAME = "Tasks_Default";
    public static final String DEFAULT_TASK_PALETTE_KEY = "Tasks";
    public static final String TASK_PALETTE_PREFIX = "Tasks_";
    private static final String TASK_PALETTE_FILE_EXTENSION = ".mpalette";
    private static final String TASKS_RESOURCE_NAME = "Tasks";
    /**
     * Stripped from the front of a button label in addTask, so a last segment "Task/Solve" is
     * shown as "Solve".
     */
    public static final String TASK_PREFIX = "Task/";
    

    /**
     * Set only for the default palette, to the resource name; postConfigure uses it to look up the
     * title in configuration.
     */
    private String _paletteTitleKey;

    // The name that uniquely identifies the palette.
    private String _paletteName;
    /**
     * Keyed by the full topic name passed to addTask, and also the lock object for button
     * creation; entries are only put on the event dispatch thread.
     */
    private HashMap<String, WmiTaskPaletteButton> _buttonMap = new HashMap<String, WmiTaskPaletteButton>();

	/**
	 * Null for palettes without a backing file, in which case most methods skip persistence;
	 * storePalette creates one on demand.
	 */
	private WmiTaskPaletteProperties _paletteProperties = null;
	
    // A boolean value which specifies whether the palette content should be
    // refreshed.
    private boolean _refreshContent;

    /**
     * Non-null while a loader thread is pending, which stops postConfigure from starting another;
     * cleared by populatePalette, or directly when no help databases exist.
     */
    private InitializeTasks initialize = null;

    /**
     * The display name from the properties is applied before postConfigure; for the default
     * palette postConfigure then replaces it with the configured title.
     */
    public WmiTaskPalette(String paletteKey, String paletteTitleKey, WmiWorksheetPaletteManager manager, final WmiTaskPaletteProperties paletteProperties) {
        super(paletteKey, paletteTitleKey, manager);

        _paletteName = paletteKey;
        _refreshContent = false;
        _paletteProperties = paletteProperties;
        if (_paletteProperties != null) {
            this.setTitle(_paletteProperties.getPaletteDisplayName());
        }
        postConfigure();
    }

	/**
	 * Creates the backing properties on first store, at <properties dir>/<palette name>.mpalette,
	 * and records the name and current title. It then reruns postConfigure and writes to disk,
	 * which is skipped if the file exists and is read-only.
	 */
	public void storePalette() {
		if (_paletteProperties == null) {
			// Files will be stored in the directory for properties
			String paletteFile = TASK_DATABASE_DIR + System.getProperty("file.separator"); //$NON-NLS-1$
			paletteFile += (_paletteName + TASK_PALETTE_FILE_EXTENSION);
			_paletteProperties = new WmiTaskPaletteProperties(paletteFile);
			// save the palette name and its title
			_paletteProperties.setPaletteName(_paletteName, this.getTitle());
		}
		postConfigure();
		_paletteProperties.syncToDisk();
	}

	/**
	 * Deletes the backing file only when properties exist and the palette is unlocked; a palette
	 * with no properties counts as unlocked.
	 */
	public void removePropertiesFile() {
		if ((_paletteProperties != null) && !this.isLocked()) {
			_paletteProperties.removeFile();
	
		}
	}


    public boolean isLocked() {
        boolean retVal = false;
        if (_paletteProperties != null) {
            retVal = _paletteProperties.getLocked();
        }
        return retVal;
    }

    public void lockPalette(boolean locked) {
        if (_paletteProperties != null) {
            _paletteProperties.setLocked(locked);
        }
    }

    /**
     * True for the default palette even without properties, and for any palette that has
     * properties.
     */
    public boolean shouldSavePalette() {
        boolean retVal = false;
        if (_paletteName.equals(WmiTaskPalette.DEFAULT_TASK_PALETTE_NAME) || _paletteProperties != null) {
            retVal = true;
        }
        return retVal;
    }

    public String getPaletteName() {
    	return _paletteName;
    }

    public void addLocalizedDisplayName(String name, String locale) {
        if (_paletteProperties != null) {
            _paletteProperties.addLocalizedDisplayName(name, locale);
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPalette#populateButtonPanel()
     */
    protected void populateButtonPanel() {
    }

    /**
     * Default palette tasks come from the help databases, so taskList and iconMap stay null here;
     * other palettes read both from their properties.
     */
    private void postConfigure() {
        HashMap<String, String> iconMap = null;
        ArrayList<String> taskList = null;
        if (_paletteName.equals(DEFAULT_TASK_PALETTE_NAME)) {
            _paletteTitleKey = TASKS_RESOURCE_NAME;
        } else {
            if (_paletteProperties != null) {
                taskList = _paletteProperties.getTaskList();
                iconMap = _paletteProperties.getIconMap();
            }
        }
    
        // Skipped while an earlier loader has not yet finished populating.
        if (initialize == null) {
            initialize = new InitializeTasks(this, taskList, iconMap);
            initialize.start();
        }

        // Only the default palette has a title key at this point; if configuration has no string
        // for the key, the key itself becomes the title.
        if (_paletteTitleKey != null && !_paletteTitleKey.trim().equals("")) { //$NON-NLS-1$
            if (configuration.getStringForKey(_paletteTitleKey) != null) {
                this.setTitle(configuration.getStringForKey(_paletteTitleKey));
            } else {
                this.setTitle(_paletteTitleKey);    
            }
            this.setIconPath(configuration.getStringForKey("palette.iconpath")); //$NON-NLS-1$
        }
    }

    /**
     * Reruns configuration only if an earlier addTask was given a null name or one already in
     * _buttonMap.
     */
    public void refreshContent() {
        this.refreshContent(this._refreshContent);
    }

    public void refreshContent(boolean force) {
        if (force) {
            this._refreshContent = false;
            this.postConfigure();
        }
    }

    public void addTask(final String name, final String iconName) {
        this.addTask(name, null, iconName);
    }

    /**
     * Work is split across threads: the label is computed now, the icon may arrive later through
     * the help manager's callback, and the button is registered on the event dispatch thread. A
     * null topic, or one already in _buttonMap, only flags the palette for refresh.
     */
    public void addTask(final String topicName, String title, final String iconName) {
        synchronized (this._buttonMap) {
            if (topicName != null && !this._buttonMap.containsKey(topicName)) {
                String finalButtonName = topicName;
                // The label is the last comma-separated segment, so "Task,Algebra,Task/Solve"
                // gives "Task/Solve", and then "Solve" after the prefix strip.
                String[] nameSplit = topicName.split(",");
                if (nameSplit.length > 0) {
                    finalButtonName = nameSplit[nameSplit.length - 1];
                }
                if (finalButtonName.startsWith(TASK_PREFIX)) {
                    finalButtonName = finalButtonName.substring(TASK_PREFIX.length());
                }
                final String finalButtonName1 = finalButtonName;
            
                HelpCallback<ImageIcon> iconHandler = new HelpCallback<ImageIcon>() {
                    @Override
                    public void onResult(ImageIcon icon) {
                        synchronized (_buttonMap) {
                            WmiTaskPaletteButton button = null;
                            if (icon == null) {
                                // Without an icon the button shows its label as text; with an icon
                                // the label becomes the tooltip.
                                button = new WmiTaskPaletteButton(finalButtonName1, topicName);
                            } else {
                                button = new WmiTaskPaletteButton(icon, finalButtonName1, topicName);
                            }
        
            
                            final WmiTaskPaletteButton fButton = button;
                            if (button != null) {
                                // The Swing calls and _buttonMap updates run on the event dispatch
                                // thread. The properties are updated only after the button is
                                // placed, and they ignore a name they already hold.
                                SwingUtilities.invokeLater(new Runnable() {
                                    @Override
                                    public void run() {
            
                                        // Add the button to the internal button map
                                        _buttonMap.put(topicName, fButton);
                                        addItem(finalButtonName1, configuration, fButton);
                                        WmiTaskPalette.this.revalidate(); // these seem to be needed to get the proper layout
                                        WmiTaskPalette.this.repaint();
            
                                        if (_paletteProperties != null) {
                                            _paletteProperties.addTask(topicName, iconName);
                                        }
                                    }
                                });
                            }
                        }
                    }
                };                
    
                // With no icon name the callback runs at once on the calling thread.
                if (iconName == null || iconName.equals("")) {
                    iconHandler.onResult(null);
                } else {
                    this.getButtonIcon(iconName, iconHandler);
                }
            } else {
                synchronized (this._buttonMap) {
                    // simply note that the name/task needs reloading
                    this._refreshContent = true;
                }
            }
        }
    }

    private void getButtonIcon(String imageSource, HelpCallback<ImageIcon> callback) {
        WmiHelpManager.getInstance().getTaskIcon(imageSource, callback);
    } 

    /**
     * Only names present in _buttonMap are removed from the properties; a task known only to the
     * file stays there.
     */
    public void removeTask(String name) {
        if (this._buttonMap.containsKey(name)) {
            WmiTaskPaletteButton button = this._buttonMap.get(name);
            if (button != null) {
                this.removeItem(button);
                this._buttonMap.remove(name);
            }
            if (_paletteProperties != null) {
                _paletteProperties.removeTask(name);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPalette#getResourceName()
     */
    public String getResourceName() {
        return TASKS_RESOURCE_NAME;
    }

    /**
     * Called on the event dispatch thread by InitializeTasks; clearing initialize at the end lets
     * a later postConfigure start a new loader.
     */
    public void populatePalette(List<String> taskNames, Map<String, String> iconMap) {
        
        for (String topicName : taskNames) {
            this.addTask(topicName, iconMap.get(topicName));
        }
        
        if (this.getParent() != null) {
            this.getParent().invalidate();
            this.getParent().validate();
        }
        initialize = null;
    }
   
    // return is asynchronous
    public static void getTaskTopicName(String name, HelpCallback<WmiHelpKey> result) {

        // The callback receives the first task topic, in tree order, whose name starts with
        // "Task," and ends with the normalized name. It receives null when the search returns no
        // results or no topic matches. It is called once per search result set.
        final String finalName = WmiHelpFileUtil.normalize(name);
        final HelpCallback<WmiHelpKey> finalResult = result;
        HelpCallback<WmiHelpSearchResultSet> findTaskTopics = new HelpCallback<WmiHelpSearchResultSet>() {

            @Override
            public void onResult(WmiHelpSearchResultSet results) {
                if (results != null) {
                    // Look for the first task topic whose name ends with the requested name
                    Iterator it = results.treeIterator();
                    while(it.hasNext()){
                        WmiHelpSearchResult result = (WmiHelpSearchResult)it.next();
                        String match = result.getTopicName();
                        if (match.startsWith("Task,") && match.endsWith(finalName)) {
                            finalResult.onResult(result);
                            return;
                        }
                    }
                }
                // no matching task topic found
                finalResult.onResult(null);
            }

        };

        WmiHelpManager.getInstance().topicQuery(finalName, findTaskTopics);
    }
    
    /*
     * Collects the task names and icons, then populates the palette
     * on the event dispatch thread.
     */
    private static class InitializeTasks extends Thread {
        WmiTaskPalette _palette;
        ArrayList<String> _taskNames;
        HashMap<String, String> _iconMap;

        /**
         * A null icon map is replaced with an empty one so that run can copy it unconditionally.
         */
        public InitializeTasks(WmiTaskPalette palette, ArrayList<String> taskNames, HashMap<String, String> iconMap) {
            this._palette = palette;
            this._taskNames = taskNames;
            this._iconMap = iconMap;
            if (_iconMap == null) {
                _iconMap = new HashMap<String, String>();
            }
        }
        
        @Override
        public void run() {
            // Copied so the lambdas below work on a snapshot of the map.
            final Map<String, String> fIconMap = new HashMap<String, String>(_iconMap);
            if (this._palette.getPaletteName().equals(WmiTaskPalette.DEFAULT_TASK_PALETTE_NAME)) {
                List<String> selectedDatabases = new ArrayList<String>();
                // Saved databases arrive as a comma-separated list of paths; paths whose file no
                // longer exists are dropped.
                String commaSeparated = WmiHelpManager.getCustomSavedDatabases();
                if (commaSeparated != null) {
                    String[] names = commaSeparated.split(",");
                    for (int i = 0; i < names.length; i ++) {
                        File f = new File(names[i]);
                        if (f.exists()) {
                            selectedDatabases.add(names[i]);
                        }
                    }
                }
                
                String[] databases = selectedDatabases.toArray(new String[0]);
                // With no databases there is nothing to query and populatePalette will not run, so
                // initialize is cleared here.
                if (databases.length == 0) {
                    this._palette.initialize = null;
                    return;
                }
                // The result arrives on whatever thread the help manager uses, so populatePalette
                // is moved onto the event dispatch thread.
                WmiHelpManager.getInstance().topicsQuery("Task", databases, false, new HelpCallback<List<String>>() {
    
                    @Override
                    public void onResult(final List<String> taskNames) {
                        SwingUtilities.invokeLater( () ->  _palette.populatePalette(taskNames, fIconMap));
    
                    }
                });
            } else {
                // A non-default palette without a stored task list adds nothing.
                if (this._taskNames != null) {
                    SwingUtilities.invokeLater(() ->  _palette.populatePalette(this._taskNames, fIconMap));
                    
                }
            }
        }
    }
}
