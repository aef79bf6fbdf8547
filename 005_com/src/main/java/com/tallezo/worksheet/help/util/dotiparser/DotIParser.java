package com.tallezo.worksheet.help.util.dotiparser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Command-line checker for the help sources:
 * 
 * 1) Maps each dot-i file to an hdb file name, using the dot-list files and the add-on package rules.
 * 2) Confirms that each TOC entry in the .hlp files refers to a known hdb and a unique topic or alias.
 * 3) Optionally reports statistics about duplicate topics and aliases.
 */
public class DotIParser implements DotHLPDataVisitor {

    /**
     * This hdb is used for any dot-i file that no list file names, unless an add-on rule gives it
     * a package hdb.
     */
    private static final String DEFAULT_HDB_NAME = "maple.hdb";

    // HashMap<String, String> - maps the name of the add-on package (lower-case) to the appropriate hdb file name
    private static final HashMap<String, String/*hdb name*/> s_addOnHDBs;
    static {
        // Keys are lower-case folder names under help. Values are hdb names without the ".hdb"
        // suffix.
        s_addOnHDBs = new HashMap<String, String>();
        s_addOnHDBs.put("student", "Student");
        s_addOnHDBs.put("codegeneration", "CodeGeneration");
        s_addOnHDBs.put("databasetools", "DatabaseTools");
        s_addOnHDBs.put("mmatranslator", "MmaTranslator");
        s_addOnHDBs.put("optimization", "Optimization");
        s_addOnHDBs.put("statistics", "Statistics");
    }

    // HashMap<String, String[]> - maps the name of the add-on package (lower-case) to a list of dot-i file names
    // which should be part of the standard hdb instead.
    private static final HashMap<String, String[]> s_addOnExceptions;
    static {
        // Student exceptions
        String[] tmpArray = new String[] {"StudentPrecalculus.i", 
                                          "Calculus1Derivatives.i",
                                          "Calculus1DiffApps.i", 
                                          "Calculus1IntApps.i", 
                                          "Calculus1Integration.i",
                                          "Calculus1SingleStepping.i",
                                          "Calculus1Tangents.i",
                                          "Calculus1Theorems.i",
                                          "Calculus1Visualization.i",
                                          "LinearAlgebraComputation.i",
                                          "LinearAlgebraInteractive.i",
                                          "LinearAlgebraVisualization1.i",
                                          "LinearAlgebraVisualization2.i"};

        // Keys must match those of s_addOnHDBs. The listed names are bare file names and are
        // compared case-sensitively.
        s_addOnExceptions = new HashMap<String, String[]>();
        s_addOnExceptions.put("student", tmpArray);
        
        // CodeGeneration exceptions
        tmpArray = new String[] {"CodeGeneration.i"};
        s_addOnExceptions.put("codegeneration", tmpArray);

        // DatabaseTools exceptions
        tmpArray = new String[] {"DatabaseToolsGrades.i" };
        s_addOnExceptions.put("databasetools", tmpArray);

        // MmaTranslator exceptions
        tmpArray = new String[]{"CodeGeneration.i"};
        s_addOnExceptions.put("mmatranslator", tmpArray);
        
        // Optimization exceptions
        tmpArray = new String[]{"Optimization.i", "OptimizationMatrixForm.i"};
        s_addOnExceptions.put("optimization", tmpArray);

        // Statistics exceptions
        tmpArray = new String[]{};      
        // An empty list means every file in this package's folder goes to Statistics.hdb.
        s_addOnExceptions.put("statistics", tmpArray);
    }

    // This data member maps the hlp dir file name to the corresponding hdb file name.
    // The keys are lower-case paths with forward slashes, as read from the list files.
    protected HashMap<String, String/*hdb name*/> m_fileToHDBMap;

    // A list of all the dot-i files found.
    protected ArrayList<DotIData> m_dotIFiles;

    // HashMap<String, ArrayList<DotIData>> - maps each hdb file name to all dot-i files that map to it.
    protected HashMap<String, ArrayList<DotIData>> m_hdbNameToDotIFiles;

    // This data member maps each topic name/help page number to a list of DotIData objects that
    // contain that topic.
    protected HashMap<String, TopicEntry> m_topicNameToDotIFiles;

    /**
     * This maps each alias name to the dot-i files that declare it. A count above one makes a TOC
     * reference to that alias ambiguous.
     */
    protected HashMap<String, TopicEntry> m_aliasNameToDotIFiles;
    
    /**
     *  An instance member of PrintStream for printing error messages (and potentially other data).
     */
    protected PrintStream m_msgStream;  
    

    public DotIParser() {
        super();

        m_fileToHDBMap = new HashMap<String, String>();
        m_dotIFiles = new ArrayList<DotIData>();
        m_hdbNameToDotIFiles = new HashMap<String, ArrayList<DotIData>>();
        m_topicNameToDotIFiles = new HashMap<String, TopicEntry>();
        m_aliasNameToDotIFiles = new HashMap<String, TopicEntry>();
    }
    
    /**
     *  Initialize the message stream to either System.out or to the given filename.
     *  If an exception occurs during this process, then System.out will continue to be used instead
     *  and the stack trace printed.
     * 
     * @param outputFileName
     */
    public void initMessageStream(String outputFileName) {
        // This has to run before any parsing, because m_msgStream is not set in the constructor
        // and the parsers write errors to it. FileNotFoundException is an IOException, so an
        // unwritable output file falls back to the console.
        m_msgStream = System.out;
        if(outputFileName != null) {
            try {
                FileOutputStream fOutStream = new FileOutputStream(outputFileName);
                m_msgStream = new PrintStream(fOutStream);
                System.out.println("DotIParser - writing output to " + outputFileName);
            }
            catch(IOException ex) {
                ex.printStackTrace();
                m_msgStream = System.out;
            }
        }
    }

    /**
     * Parse all list files found in the list file directory.  This produces the map of all dot-i
     * files to a standard hdb file.  
     * 
     * @param listFileDirName - This string represents the directory containing the list files.
     */
    public void processListFiles(String listFileDirName) {

        File listFileDir = new File(listFileDirName);
        if (listFileDir.exists()) {
            try {
                File[] listFiles = listFileDir.listFiles(new ListFileFilter());

                for (int i = 0; i < listFiles.length; i++) {
                    File listFile = listFiles[i];
                    System.out.println("DotIParser - processing list file: " + listFile.getName());

                    // We will be converting the list file name into the corresponding hdb file name.
                    String fileName = listFile.getName();
                    // For example, "Student.list" becomes "Student.hdb". Only the standard list is
                    // lower-cased below.
                    String hdbName = fileName.substring(0, fileName.length() - ".list".length()) + ".hdb";
                    // The standard list file maps to the lower-case standard.hdb.
                    if (hdbName.equals("Standard.hdb")) {
                        hdbName = "standard.hdb";
                    }
                    // Process each file fragment and add it to our map.
                    FileReader freader = new FileReader(listFile);
                    BufferedReader reader = new BufferedReader(freader);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Map the file fragment to the corresponding hdb file name.
                        m_fileToHDBMap.put(line.toLowerCase(), hdbName);
                    }
                }
            } catch (IOException ex) {
                // An IOException leaves the loop, so the list files after the failing one are not
                // read.
                ex.printStackTrace();
            }
        } else {
            System.err.println("DotIParser - invalid list file directory: " + listFileDirName);
        }
    }

    /**
     * Parse all .hlp files found in the hlp file directory.
     * 
     * @param hlpFileDirName
     */
    public void processHlpFiles(String hlpFileDirName) {
        DotHLPParser hlpParser = new DotHLPParser();
        File hlpFileDir = new File(hlpFileDirName);
        if (hlpFileDir.exists()) {
            try {
                File[] hlpFiles = hlpFileDir.listFiles(new HlpFileFilter());

                for (int i = 0; i < hlpFiles.length; i++) {
                    File hlpFile = hlpFiles[i];
                    System.out.println("DotIParser - processing hlp file: " + hlpFile.getName());
                    hlpParser.parse(hlpFile, this, m_msgStream);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else {
            System.err.println("DotIParser - invalid hlp file directory: " + hlpFileDirName);
        }
    }
    
    /**
     * This method is a callback from the .hlp parser, whenever it finds a new TOC entry.
     * It checks that the entry refers to a known hdb and to a unique topic or alias.
     * 
     * @param tocFileName
     * @param tocId
     * @param hdbFileName
     * @param topicId
     * @param label
     * @param isMarker
     * @param offset
     * @param pageNumber
     */
    @Override
    public void visitHLPEntry(String tocFileName, 
                              int tocId, 
                              String hdbFileName,
                              String topicId,
                              String label, 
                              boolean isMarker,
                              int offset, 
                              int pageNumber) {
        
        // Make sure that the given hdbFileName is known.
        ArrayList<DotIData> dotIList = m_hdbNameToDotIFiles.get(hdbFileName);
        // The hdb name must be a key made while parsing dot-i files, so all dot-i directories have
        // to be processed before the .hlp files. This checks only that the hdb is known, not that
        // the topic belongs to it.
        if(dotIList == null) {
            m_msgStream.println("ERROR: DotIParser - unknown HDB name " + hdbFileName + " in .hlp file processing.");
        } else if(!isMarker) {
            // There can only be a single hdb mapping for any given topic name/topic number.
            TopicEntry ixEntry = m_topicNameToDotIFiles.get(topicId);
            // A topic name is looked up before aliases, so an id that is a unique topic is
            // accepted even if it is also used as an alias.
            if(ixEntry == null) {
                
                // Another valid topic reference is to alias names as long as the alias reference is unique.
                TopicEntry aliasEntry = m_aliasNameToDotIFiles.get(topicId);
                if(aliasEntry == null) {
                    m_msgStream.println("ERROR: DotIParser - invalid topic/alias name \"" + topicId + "\" for TOC entry (" + 
                            tocFileName + "," + tocId + ")");
                } else if(aliasEntry.getCount() > 1) {
                    m_msgStream.println("ERROR: DotIParser - ambiguous alias reference \"" + topicId + "\" for TOC entry (" + 
                    tocFileName + "," + tocId + ")");
                }
            } else if(ixEntry.getCount() > 1) {
                m_msgStream.println("ERROR: DotIParser - ambiguous topic reference \"" + topicId + "\" for TOC entry (" + 
                        tocFileName + "," + tocId + ")");
            }
        }
    }

    /**
     * Parse all dot-i files found in the specified directory.  The definition of hdb file name is
     * set in the dot-i data objects.
     * Each of these dot-i files is also checked for duplicate help page ids.
     * 
     * @param dotIDirName
     */
    public void processDirectory(String dotIDirName) {
        File dotIDir = new File(dotIDirName);
        if (dotIDir.exists()) {
            processDirectory(dotIDir);
        } else {
            System.err.println("DotIParser - invalid directory: " + dotIDirName);
        }
    }

    /**
     * This is an internal helper method to process all dot-i files in a given directory.
     * The implementation should handle subdirectories.
     * 
     * @param directory
     */
    protected void processDirectory(File directory) {

        File[] files = directory.listFiles(new DotIFileFilter());
        for (int i = 0; i < files.length; i++) {
            File currFile = files[i];
            if (currFile.isDirectory()) {
                // This is a sub-directory, so process it as well.
                processDirectory(currFile);
            } else {
                // This is assumed to be a dot-i file, so process it.
                parse(currFile);
            }
        }
    }

    /**
     * Do the parsing for a dot-i file
     * @param currFile
     */
    protected void parse(File currFile) {
        try {
            DotIData dotidata = new DotIData();
            dotidata.parse(currFile, m_msgStream);
            // The data is listed here before its hdb name is set. If setHDBFileName throws, the
            // file is counted in the statistics but is missing from the topic, alias and hdb maps.
            m_dotIFiles.add(dotidata);

            // Set the hdb file name in the dot-i data object.
            setHDBFileName(currFile, dotidata);

            // Check for duplicate topics and add the current to the map.
            String topicName = dotidata.getTopicName();

            TopicEntry listentry = m_topicNameToDotIFiles.get(topicName);
            if(listentry == null) {   
                // An empty or null topic name makes the constructor throw
                // IllegalArgumentException. The catch below does not handle it, so it ends the
                // whole run in main.
                listentry = new TopicEntry(topicName, dotidata);
                m_topicNameToDotIFiles.put(topicName, listentry);
            } else {
                listentry.add(dotidata);
            }
            
            // Now add all the aliases to the hashmap as well.
            Iterator<String> aliasIt = ((Set<String>) dotidata.getAliases()).iterator();
            while(aliasIt.hasNext()) {
                String aliasName = aliasIt.next();
                TopicEntry aliasEntry = m_aliasNameToDotIFiles.get(aliasName);
                if(aliasEntry == null) {
                    aliasEntry = new TopicEntry(aliasName, dotidata);
                    m_aliasNameToDotIFiles.put(aliasName, aliasEntry);
                } else {
                    aliasEntry.add(dotidata);
                }
            }

            // Add to the hdb name map.
            String hdbFileName = dotidata.getHDBFileName();
            ArrayList<DotIData> currList = m_hdbNameToDotIFiles.get(hdbFileName);

            if (currList == null) {
                currList = new ArrayList<DotIData>();
                m_hdbNameToDotIFiles.put(hdbFileName, currList);
            }

            currList.add(dotidata);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Use the maps created with the dot-list files to come up with the proper hdb
     * file name for a given dot-i file.
     * 
     * @param file
     * @param dotidata
     * @throws IOException
     */
    private void setHDBFileName(File file, DotIData dotidata) throws IOException {

        // Determine the dot-i file name as stored in the list file.
        String fileSeparator = System.getProperty("file.separator");
        String filePath = file.getCanonicalPath();
        // Keeps the part of the canonical path from the "help" directory on, without the leading
        // separator. For example, "/src/help/student/Foo.i" becomes "help/student/Foo.i". If the
        // path has no such directory, indexOfDir is -1 and the whole path is kept.
        int indexOfDir = filePath.indexOf(fileSeparator + "help" + fileSeparator);
        String fileNameInList = filePath.substring(indexOfDir + 1);
        // replaceAll takes a regular expression, so a lone backslash would be an invalid pattern
        // and has to be doubled first.
        if(fileSeparator.equals("\\")) {
            // On Windows we have to escape the file separator backslash.
            fileSeparator = "\\\\";
        }
        
        // Which has a forward slash separator instead.
        fileNameInList = fileNameInList.replaceAll(fileSeparator, "/");
        // List file lines were lower-cased when stored, so the lookup key must be lower-cased too.
        // For example, "help/student/Foo.i" becomes "help/student/foo.i".
        fileNameInList = fileNameInList.toLowerCase();

        // Map to the associated hdb file name.
        String hdbName = m_fileToHDBMap.get(fileNameInList);

        // Only files with no list file entry reach the add-on rules. A file listed in a list file
        // keeps that list's hdb even if it lives in an add-on folder.
        if (hdbName == null) {
            // Default to Maple to account for all add-on packages.
            hdbName = DEFAULT_HDB_NAME;
            
            // Now we want to handle the exceptions (topics that can only be written in terms of add-on 
            // commands, but should stay in the standard database).
            
            // Is this an add-on package?  indexOf() should either be positive or -1.
            int indexOfAddOnFolder = fileNameInList.indexOf("/", 6);
            if(indexOfAddOnFolder >= 0) {
                // This is an add-on package, so get the hdb file name for that package.
                String addOnName = fileNameInList.substring("help/".length(), indexOfAddOnFolder);
                // The package name comes from the lower-cased path, which is why the map keys are
                // lower-case.
                String hdbNamePrefix = s_addOnHDBs.get(addOnName);
                if(hdbNamePrefix != null) {
                    // This is an add-on for which we need to deal with exceptions.  Get the list
                    // of exceptions and compare to the current file name.
                    String[] exceptions = s_addOnExceptions.get(addOnName);
                    // The raw file name is compared, not the lower-cased path, so exception names
                    // must match the file name's case exactly.
                    if(!isException(exceptions, file.getName())) {
                        hdbName = hdbNamePrefix + ".hdb";
                    }
                }
            }
        }

        // Store the hdb file name in the dot-i data object.
        dotidata.setHDBFileName(hdbName);
    }
    
    /**
     * Returns true only if fileName equals one of the entries exactly. An empty list always gives
     * false.
     */
    private boolean isException(String[] exceptionList, String fileName) {
        boolean isException = false;
        for(int i = 0; (i < exceptionList.length) && !isException; i++) {
            if(exceptionList[i].equals(fileName)) {
                isException = true;
            }
        }
        
        return isException;
    }

    /**
     * Process the data to come up with the information about duplicates and such that we want
     * to report to the user.  Write the information out to the message stream.
     */
    protected void showStats(String outputFileName) {
        
        m_msgStream.println("****************************************");
        m_msgStream.println("Statistics:");
        m_msgStream.println("  Number of dot-i files processed: " + m_dotIFiles.size());
        m_msgStream.println();
        Iterator<String> hdbNames = m_hdbNameToDotIFiles.keySet().iterator();
        while (hdbNames.hasNext()) {
            String currName = hdbNames.next();
            int count = m_hdbNameToDotIFiles.get(currName).size();
            m_msgStream.println("  " + currName + ": " + count);
        }

        hdbNames = m_hdbNameToDotIFiles.keySet().iterator();
        while (hdbNames.hasNext()) {
            // A fresh map for each hdb, so this section counts duplicates only among files of that
            // hdb.
            HashMap<String, TopicEntry> aliasHashMap = new HashMap<String, TopicEntry>();
            String currName = hdbNames.next();
            ArrayList<DotIData> currList = m_hdbNameToDotIFiles.get(currName);
            Iterator<DotIData> it = currList.iterator();
            while (it.hasNext()) {
                DotIData currData = it.next();
                Iterator<String> aliasIt = ((Set<String>) currData.getAliases()).iterator();
                while (aliasIt.hasNext()) {
                    String alias = aliasIt.next();
                    TopicEntry tentry = aliasHashMap.get(alias);
                    if (tentry == null) {
                        tentry = new TopicEntry(alias, currData);
                        aliasHashMap.put(alias, tentry);
                    } else {
                        tentry.add(currData);
                    }
                }
            }
            m_msgStream.println("-------------------------");
            m_msgStream.println("Duplicate Aliases in HDB " + currName + ": ");
            ArrayList<TopicEntry> aliasList = new ArrayList<TopicEntry>(aliasHashMap
                    .values());
            Collections.sort(aliasList, new TopicEntryComparator());
            Iterator<TopicEntry> entryIt = aliasList.iterator();
            while (entryIt.hasNext()) {
                TopicEntry tentry = entryIt.next();
                // Only aliases shared by three or more dot-i files within the same hdb are listed.
                if(tentry.getCount() > 2) {
                    m_msgStream.println("    " + tentry);
                }
            }
        }

        m_msgStream.println("-------------------------");
        m_msgStream.println("Duplicate Aliases between HDBs: ");
        ArrayList<TopicEntry> aliasList = new ArrayList<TopicEntry>(m_aliasNameToDotIFiles.values());
        Collections.sort(aliasList, new TopicEntryComparator());
        Iterator<TopicEntry> aliasIt = aliasList.iterator(); 
        while(aliasIt.hasNext()) {
            TopicEntry tentry = aliasIt.next();
            // The hdb set of a TopicEntry gets names only through add(), so the first file's hdb
            // is not in it. Both conditions need at least three files sharing the alias.
            if((tentry.getHDBCount() > 1) && (tentry.getCount() > 2)){
                m_msgStream.println("    " + tentry);
            }
        }

        m_msgStream.println("-------------------------");
        m_msgStream.println("Duplicate Topics: ");
        ArrayList<TopicEntry> topicList = new ArrayList<TopicEntry>(m_topicNameToDotIFiles
                .values());
        Collections.sort(topicList, new TopicEntryComparator());
        Iterator<TopicEntry> topicIt = topicList.iterator();
        while (topicIt.hasNext()) {
            TopicEntry tentry = topicIt.next();
            // Unlike aliases, any topic found in two or more files is reported.
            if (tentry.getCount() > 1) {
                m_msgStream.println("    " + tentry);
            }
        }
        m_msgStream.println("-------------------------");
        m_msgStream.println("****************************************");
    }

    // -d<dotidirectory>
    // -l<listfiledirectory>
    // -h<hlpfiledirectory>
    // -o<outputfilename>
    // -stat - determines if the duplicates and other statistics should be printed.
    public static void main(String[] args) {
        try {
            DotIParser dotiparser = new DotIParser();

            ArrayList<String> dotifiledirs = new ArrayList<String>();
            // If -l or -h is not given, the empty path is passed on. It does not exist as a file,
            // so the step only prints an invalid directory message.
            String listdir = "";
            String hlpdir = "";
            boolean stats = false;
            String outputFileName = null;
            System.out.println("DotIParser - processing command-line arguments...");
            // Process the command-line arguments.
            for (int i = 0; i < args.length; i++) {
                String currarg = args[i];
                // -d may be repeated, and every directory is processed. For -l, -h and -o the last
                // occurrence wins.
                if (currarg.startsWith("-d")) {
                    // dotI files directory
                    dotifiledirs.add(currarg.substring(2));
                } else if (currarg.startsWith("-l")) {
                    // list file directory
                    listdir = currarg.substring(2);
                } else if (currarg.startsWith("-h")) {
                    // hlp file directory
                    hlpdir = currarg.substring(2);
                } else if ("-stat".equals(currarg)) {
                    // stats flag - determines if the duplicates and other interesting statistics
                    // are written to the message stream
                    stats = true;
                } else if(currarg.startsWith("-o")) {
                    // -o<outputFileName>
                    // The name of the file to which output from this program is written, by default writes to console.
                    outputFileName = currarg.substring(2);
                }else {
                    System.err.println("DotIParser - unrecognized command-line argument: " + currarg);
                }
            }

            dotiparser.initMessageStream(outputFileName);

            System.out.println("DotIParser - processing .list files...");
            // Now process the list files.
            dotiparser.processListFiles(listdir);
            // Now process the dot-i files.
            System.out.println("DotIParser - parsing dot-i files...");
            Iterator<String> it = dotifiledirs.iterator();
            while (it.hasNext()) {
                String currdir = it.next();
                dotiparser.processDirectory(currdir);
            }
            
            // And now process the .hlp files to confirm that each TOC entry points to a unique topic in an hdb.
            System.out.println("DotIParser - parsing .hlp files...");
            dotiparser.processHlpFiles(hlpdir);

            if (stats) {
                System.out.println("DotIParser - producing statistics...");
                dotiparser.showStats(outputFileName);
            }
            System.out.println("DotIParser - finished processing.");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The exit status is always zero, even after a Throwable is caught above.
        System.exit(0);
    }

    protected class HlpFileFilter implements FileFilter {

        /*
         * @see
         * java.io.FileFilter#accept(java.io.File)
         */
        @Override
        public boolean accept(File file) {
            boolean accept = false;
            if (file.exists()) {
                if (file.isDirectory()) {
                    accept = false;
                } else {
                    // Make sure that the file ends with ".hlp".
                    String fileName = file.getName();
                    // The match is case-sensitive. These four .hlp files are always skipped.
                    if (fileName.endsWith(".hlp") 
                            && !"classic.hlp".equals(fileName)
                            && !"SEA.hlp".equals(fileName)
                            && !"scientific.hlp".equals(fileName)
                            && !"wizard.hlp".equals(fileName)) {
                        accept = true;
                    }
                }
            }
            return accept;
        }
    }
    
    /**
     * This is an internal helper class for filtering which files will be processed in the list file directory.
     */
    protected class ListFileFilter implements FileFilter {
        /*
         * @see
         * java.io.FileFilter#accept(java.io.File)
         */
        @Override
        public boolean accept(File file) {
            boolean accept = false;
            if (file.exists()) {
                
                if (file.isDirectory()) {
                    accept = false;
                } else {
                    // Make sure that the file ends with .list
                    String name = file.getName();
                    // The match is case-sensitive, and Classic.list is always skipped.
                    if (name.endsWith(".list") && !"Classic.list".equals(name)) {
                        accept = true;
                    }
                }
            }
            return accept;
        }
    }

    /**
     * This is an internal helper class for filtering which files will be processed in
     * the dot-i directory.
     */
    protected class DotIFileFilter implements FileFilter {
        /*
         * @see java.io.FileFilter#accept(java.io.File)
         */
        @Override
        public boolean accept(File file) {
            boolean accept = false;

            if (file.exists()) {
                if (file.isDirectory()) {
                    // Directories are accepted so that processDirectory can recurse into them.
                    accept = true;
                } else {
                    // Make sure that the file ends with .i.
                    String name = file.getName();
                    if (name.endsWith(".i")) {
                        accept = true;
                    }
                }
            }
            return accept;
        }
    }

    /**
     * This is an internal helper class for tracking duplicate topics or aliases, and then writing them out.
     */
    protected class TopicEntry {
        private String m_name;
        
        // Use this collection to track the # of duplicates, primarily.
        private ArrayList<DotIData> m_dotIEntries; 
        
        /**
         * Sorted set, so the hdb names are unique.
         */
        private TreeSet<String> m_hdbNameSet;

        protected TopicEntry(String name, DotIData currData) {
            super();
            // Null and empty names are rejected, so getName never returns null for a constructed
            // entry.
            if(name == null) {
                throw new IllegalArgumentException("TopicEntry cannot accept null name.");
            }
            if("".equals(name)) {
                throw new IllegalArgumentException("TopicEntry cannot accept empty name.");
            }
            m_name = name;
            m_dotIEntries = new ArrayList<DotIData>();
            m_dotIEntries.add(currData);
            m_hdbNameSet = new TreeSet<String>();
        }

        protected String getName() {
            return m_name;
        }

        protected int getCount() {
            return m_dotIEntries.size();
        }
        
        protected int getHDBCount() {
            return m_hdbNameSet.size();
        }

        protected void add(DotIData dotidata) {
            m_dotIEntries.add(dotidata);
            
            // Also keep track of the unique hdb file names.
            String hdbName = dotidata.getHDBFileName();
            // The first file's hdb name, given to the constructor, is never added to this set.
            m_hdbNameSet.add(hdbName);
        }

        @Override
        public String toString() {
            // The output looks like "name (2)
            // (maple.hdb-help/a/x.i)(Student.hdb-help/student/y.i)".
            StringBuffer sb = new StringBuffer();

            sb.append(m_name);
            sb.append(" (");
            sb.append(m_dotIEntries.size());
            sb.append(") ");
            Iterator<DotIData> it = m_dotIEntries.iterator();
            while (it.hasNext()) {
                DotIData currData = it.next();
                sb.append("(");
                sb.append(currData.getHDBFileName());
                sb.append("-");
                String trimmedFileName = currData.getOriginalFileName();
                // The original file name must contain "help", or indexOf gives -1 and substring
                // throws.
                trimmedFileName = trimmedFileName.substring(trimmedFileName.indexOf("help"));
                sb.append(trimmedFileName);
                sb.append(")");
            }

            return sb.toString();
        }
        
        /**
         * Two TopicEntry objects are "equal" if they have the same name.
         * @param obj
         * @return boolean
         */
        @Override
        public boolean equals(Object obj) {
            // Equality depends on the name only, not on the files recorded.
            boolean retval = false;
            if(obj instanceof TopicEntry) {
                TopicEntry toCompare = (TopicEntry)obj;
                if(m_name == null) {
                    retval = toCompare.m_name == null;
                } else {
                    retval = m_name.equals(toCompare.m_name);
                }
            }
            return retval;
        }
    }

    /**
     * This is a sorting helper class used when writing the results out.
     */
    protected class TopicEntryComparator implements Comparator<TopicEntry> {

        /*
         * @see
         * java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        @Override
        public int compare(TopicEntry tentry1, TopicEntry tentry2) {
            int rval = 0;
            // This sorts by descending count. The subtraction cannot overflow because both counts
            // are non-negative list sizes.
            rval = tentry2.getCount() - tentry1.getCount();
            if (rval == 0) {
                if(tentry1.getName() == null) {
                    rval = -1;
                } else {
                    // Equal counts fall back to ascending name order.
                    rval = tentry1.getName().compareTo(tentry2.getName());
                }
            }
            return rval;
        }

    }
}
