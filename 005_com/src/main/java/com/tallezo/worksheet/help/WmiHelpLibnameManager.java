package com.tallezo.worksheet.help;

import com.tallezo.worksheet.controller.view.palettes.WmiTaskPalette;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>WmiHelpLibnameManager</code> class manages a singleton instance,
 * used to store the set of unique .help file paths. The set consists of the
 * default libraries plus every .help file found in the 'libname' directories
 * registered for each document.
 * 
 * Each .help file will be considered only once, regardless of how many
 * worksheets specify them.
 * 
 */
public class WmiHelpLibnameManager
{
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static WmiHelpLibnameManager instance;

    /**
     * Set of paths to the default .help files, including the task palette
     * database.
     */
    private Set<String> defaultLibraries = new HashSet<String>();

    /**
     * Map used to maintain lists of .help files specified by different
     * worksheets. The key is the unique vector document ID. The value is a list
     * of all .help file paths, as specified on 'libname' by that document view.
     */
    private Map<Integer, List<String>> libnameMap =
        new HashMap<Integer, List<String>>();

    /**
     * Set of paths used to reference unique .help files. This set should be
     * iterated over during 'provide startup code' searches. Any .help files
     * that are currently in use by worksheets will be contained within this
     * set.
     */
    private Set<String> uniquePaths = new HashSet<String>();

    /**
     * Retrieve class instance.
     * 
     * @return <code>WmiHelpLibnameManager</code> as singleton
     */
    public static synchronized WmiHelpLibnameManager getInstance()
    {
        if (instance == null)
        {
            instance = new WmiHelpLibnameManager();
        }

        return instance;
    }

    /**
     * Set the 'libname' for a specific vector document view by its id.
     * 
     * @param docID
     *            unique vector id of document view
     * @param libraries
     *            list of all libraries for a document
     */
    public synchronized void setLibname(int docID, List<String> libraries)
    {
        // Passing null drops this document's libname entries entirely. A list is stored as given,
        // so later edits to it take effect only at the next rebuild.
        if (libraries == null)
        {
            // Remove mapping for this docID
            libnameMap.remove(docID);
        }
        else
        {
            // Update mapping for this docID
            libnameMap.put(docID, libraries);
        }

        // Every change rebuilds the whole unique set from scratch.
        setUniquePaths();
    }

    /**
     * Set default help database files. The task palette database is always
     * added to these.
     * 
     * @param paths
     *            list of default .help file paths
     */
    public synchronized void setDefaultLibraries(List<String> paths)
    {
        defaultLibraries.clear();
        // paths must not be null; the old defaults are already cleared at this point.
        defaultLibraries.addAll(paths);
        // Added even when paths is empty, so hasDefaultLibraries is true after any call to this
        // method.
        defaultLibraries.add(WmiTaskPalette.TASK_DATABASE_PATH);

        setUniquePaths();
    }

    public synchronized boolean hasDefaultLibraries()
    {
        return !defaultLibraries.isEmpty();
    }

    /**
     * Update unique paths set. This is the set that will be seen by 'provide
     * startup code' searches, and it will contain no duplicates.
     */
    private synchronized void setUniquePaths()
    {
        // Reinitialize uniquePaths, filling with defaultLibraries
        uniquePaths.clear();
        // Default entries are added as given. Libname entries are directories, and only the .help
        // files inside them are added, by absolute path.
        uniquePaths.addAll(defaultLibraries);

        // Assemble set of unique paths
        for (List<String> libraryList : libnameMap.values())
        {
            for (String libname : libraryList)
            {
                File dir = new File(libname);

                FilenameFilter helpFilter = new FilenameFilter()
                {
                     @Override
                    public boolean accept(File dir, String name)
                    {
                        // Case-sensitive suffix match on direct children only; subdirectories are
                        // not searched.
                        return name != null && name.endsWith(".help");
                    }
                };

                // Missing or non-directory libname entries are ignored. listFiles can still return
                // null on an I/O error, which is checked below.
                if(dir.exists() && dir.isDirectory())
                {
                    File[] helpFiles = dir.listFiles(helpFilter);
                    
                    if(helpFiles != null)
                    {
                        for(File helpFile : helpFiles)
                        {
                            uniquePaths.add(helpFile.getAbsolutePath());
                        }
                    }
                }
            }
        }
    }

    /**
     * Retrieve unique list of .help file paths, to be searched.
     * 
     * @return Set of .help file paths (strings)
     */
    public synchronized Set<String> getUniquePaths()
    {
        // Works on a copy, so callers cannot change the stored set. Files that have disappeared
        // are left out of the result but remain stored until the next rebuild.
        Set<String> files = new HashSet<String>(uniquePaths);

        Iterator<String> iter = files.iterator();
        while (iter.hasNext())
        {
            String next = iter.next();

            File file = new File(next);
            if (!file.exists())
            {
                iter.remove();
            }
        }

        return files;
    }
}
