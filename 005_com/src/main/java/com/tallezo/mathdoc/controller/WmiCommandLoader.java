package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class WmiCommandLoader extends Task
{
    // A fixed set of keys can appear in the properties file. 
    private static final String COMMAND_NAMES_KEY    = "names";
    private static final String COMMAND_LOADING_CUSTOM = "customloading";

    private static final String MENU_LOADING_CUSTOM = ".menu.custom";

    private static final String separator = System.getProperty("line.separator");
    private static final int LOW_ASCII = 127;

    private static int menuCounter = 0;
    private static int itemCounter = 0;

    // Some forward references to give a little shape to the top of the file

    /* ----------------------------------------------------------------------
     * Interface: Builder
     *
     * Interface to a component used to write out the code to recreate
     * the menu hierarchy.
     *
     * Operations
     *
     *   debugPrint: Prints an implementation independent representation
     *               of the builder as a text string.  This debugging
     *               function is useful in diagnosing menu hierarchy
     *               problems.
     *
     *   write:      Generates Java code statements to register and
     *               initialize the builder as well as its
     *               child builders.
     * ----------------------------------------------------------------------
     */
    public interface Builder
    {
        public void debugPrint(int depth);
        public void write() throws IOException;
    }

    private String source, basedir, proxy, target, className;
    private File targetFile;
    private FileWriter writer;
    private String indent = "";

    /*
     * Outer entry point
     */
    public void execute() throws BuildException
    {
        // We sometimes need to force headless mode because we
        // use trees and other lightweight UI widgets.

        System.setProperty("java.awt.headless", "true");

        try {
            
            RuntimeLocale.addWorksheetLocalizations();
            
            // We only want to write all of the localizations 
            // so that we can get all of the localized
            // menu item names.  It doesn't really matter what
            // command ids we get for different platforms, so
            // I threw in a bit special logic here.
            
            String[] enumeratedPlatforms = null;
            if (RuntimePlatform.isWindows()) {
                enumeratedPlatforms = new String[]{ "Win", 
                                                    "Mac", 
                                                    "Unix" };
            }
            else if (RuntimePlatform.isMac()) {
                enumeratedPlatforms = new String[]{ "Mac", 
                                                    "Win", 
                                                    "Unix" };
            }
            else  {
                
                // default to unix -- not sure if we have other platforms supported
            
                enumeratedPlatforms = new String[]{ "Unix", 
                                                    "Win", 
                                                    "Mac" };
            }
            
            for (int i=0; i < enumeratedPlatforms.length; i++) {
                RuntimePlatform.setOS(enumeratedPlatforms[i]);
                WmiResourcePackage.setPlatformSuffix();
                exportAllLocalizations(enumeratedPlatforms[i]);
            }
        } catch (IOException ioe) {
            throw new BuildException(ioe);
        }
    }

    private void exportAllLocalizations(String platform) throws IOException
    {
        Iterator li = RuntimeLocale.getSupportedLocaleIterator();
        while (li.hasNext()) {
            Locale locale = (Locale)li.next();
            RuntimeLocale.setDisplayLocale(locale);
            export(platform + "_" + locale.toString());
        }
    }

    private void export(String suffix) throws IOException
    {
        int sep = target.lastIndexOf("/");
        if (sep >= 0) {
            className = target.substring(sep + 1) + suffix;
            targetFile = new File(target  + suffix + ".java" );
            boolean changes = false;
            if (!targetFile.exists()) {
                changes = true;
            }
            else {
                // Return true if any of the files are newer than the
                // target

                changes = checkFiles(source);
                if (proxy != null) {
                    changes |= checkFiles(proxy);
                }
            }

            if (changes) {
                int index;
                String text = new File(source).getName();
                // strip the first .period
                index = text.indexOf('.');
                if (index >= 0) {
                    text = text.substring(0, index);
                }
                this.registerCommands();
            }
        } else {
            throw new IOException("Invalid target");
        }
    }

    public boolean checkFiles(String filename)
    {
        File filePrimary, fileEnglish, fileJapanese;
        boolean result = false;

        filePrimary = new File(basedir+ "/" + filename + ".properties");
        fileEnglish = new File(basedir+ "/" + filename + "_localized_en.properties");
        fileJapanese = new File(basedir+ "/" + filename + "_localized_ja.properties");

        if (filePrimary.lastModified() > targetFile.lastModified()) {
            result = true;
        } else if (fileEnglish.lastModified() > targetFile.lastModified()) {
            result = true;
        } else if (fileJapanese != null) {
            if (fileJapanese.lastModified() > targetFile.lastModified()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Set the source file.
     */
    public void setSource(String source)
    {
        this.source = source;
    }

    // Set the basedir. This is where all of the
    // properties files that we are using are located. 
    public void setBaseDir(String basedir)
    {
        this.basedir = basedir;
    }

    public void setProxy(String proxy)
    {
        this.proxy = proxy;
    }

    /**
     * Set the target file.
     */
    public void setTarget(String target)
    {
        this.target = target;
    }

    public void setClassname(String classname)
    {
        this.className = classname;
    }

    /*
     * This method converts implements registerCommands() in
     * WmiCommandManager. It uses the resource file as the source.
     */
    public void registerCommands()
    {
        try {
            // Read all of the commands that are in the 
            // resource file.  This gets all of the commands
            // we can find, even if they are not used in the menus.
            
            WmiResourcePackage rp = WmiResourcePackage.getResourcePackage(source);
            WmiResourcePackage proxy_rp;

            if (this.proxy != null) {
                proxy_rp = WmiResourcePackage.getResourcePackage(this.proxy);
            }
            else {
                proxy_rp = null;
            }

            // The menu name is the last path component of the source
            
            String menuOption = null;
            int menuSep = source.lastIndexOf('/');
            if (menuSep >= 0) {
                menuOption = source.substring(menuSep + 1);
            }

            String pkg = rp.getStringForKey("package");
            String classes = rp.getStringForKey("classes");
            String names = rp.getStringForKey(COMMAND_NAMES_KEY);

            this.writePreamble();

            // Build a list of the commands that we found.  We will
            // only generate code to set the loading resources if there
            // are commands in the menus which point to the command.
            
            // What I should do now is put in a list of the commands
            // which exist in the menu system but do not have 
            // a resource loader generated.
            // This will give me a list of items which are requesting
            // commands which don't exist.

            Map commands = new HashMap();

            if( classes != null ) {

                String[] tokens = classes.split("  *");
                WmiCommand command;

                for( int ii = 0; ii < tokens.length; ii++ ) {
                    String[] facets = tokens[ii].split(":");
                    assert( facets.length == 2 || facets.length == 1 );
                    command = this.writeCommandLoader( pkg, facets[0] );
                    if (command != null) {
                        String name = command.getName();
                        String resource = 
                            this.getResource(rp, name, ".proxy");
                        this.setIndent("        ");
                        if (resource == null) {
                            this.writeSetResources(rp, proxy_rp, name);
                        }
                        else {
                            this.writeSetResources(proxy_rp, proxy_rp, resource);
                        }
                        this.writeln("WmiCommand.registerCommand( command );");
                        commands.put(name, command);
                        this.setIndent("");
                    }
                }
            }

            Builder builtMenu = null;
            if (menuOption != null) {
                builtMenu = new MenuBuilder(menuOption, rp, proxy_rp);
            }
            
            // Write non-menu command adapters

            if (names != null) {
                String customLoading = 
                    rp.getStringForKey( COMMAND_LOADING_CUSTOM );

                if (customLoading != null && 
                    !customLoading.equals( COMMAND_LOADING_CUSTOM )) {
                    this.writeln("// java code imported from the properties file:");
                    this.writeln(customLoading);
                }

                String[] tokens = names.split("  *");
                String key;
                for( int ii = 0; ii < tokens.length; ii++ ) {
                    // See if we have a commands with this name.  If
                    // not, we would like to make a proxy, as the older
                    // code did.

                    String name = tokens[ii];
                    if (!commands.containsKey(name)) {
                        key = this.getResource(rp, name, ".proxy");
                        if (key == null) {
                            this.writeResourceLoader(rp, proxy_rp, name);
                        }
                        else {
                            this.writeResourceLoader(proxy_rp, proxy_rp, key);
                        }
                    }
                }
                this.flushCommandLoader(true);
            }
            else {
                this.flushCommandLoader(false);
            }


            if (menuOption != null) {
                this.writeMenuPreamble(((MenuBuilder)builtMenu).menuID);
                // Write out the tree based construction of the menu

                builtMenu.write();
                this.flushMenu();
            }

            this.flush();
        }
        catch( Exception e ) {
            throw new BuildException(e);
        }
    }


    // CONTROL OF INDENTATION

    private void setIndent( String newIndent )
    {
        this.indent = newIndent;
    }


    // PROVIDE OUTPUT HELPER FUNCTIONS

    private void writeln( String text ) throws IOException
    {
        this.writer.write( this.indent );
        this.writer.write( text );
        this.writer.write( separator );
    }

    private void writeLines( String[] text ) throws IOException
    {
        for( int ii = 0; ii < text.length; ii++ ) {
            this.writeln( text[ii] );
        }
    }


    // AUTOGENERATED SOURCE CODE

    private void writePreamble() throws IOException
    {
        this.writer = new FileWriter(this.targetFile);

        String[] preambleText = {
            "// This is an autogenerated file -- Please do not edit directly.",
            "",
            "",
            "package com.tallezo.wksload;",
            "",
            "",
            "import java.awt.event.ActionEvent;",
            "import java.util.HashMap;",
            "import java.util.Iterator;",
            "import javax.swing.KeyStroke;",
            "import javax.swing.JMenu;",
            "import javax.swing.JMenuItem;",
            "import com.tallezo.client.BuildConstants;",
            "import com.tallezo.mathdoc.controller.WmiCommand;",
            "import com.tallezo.mathdoc.controller.WmiCommandProxy;",
            "import com.tallezo.mathdoc.controller.WmiMenuBuilder;",
            "import com.tallezo.worksheet.application.WmiWorksheet;",
            "import com.tallezo.worksheet.application.WmiWorksheetProperties;",
            "import com.tallezo.util.WmiConsoleLog;",
            "",
            "@SuppressWarnings(\"unused\")",
            "public class " + this.className + " implements WmiMenuBuilder {",
            "",
            "",
            "    public boolean loadCommands() {",
            "        WmiWorksheet.progress(\"loadCommands in " + this.targetFile.getName() + "\");",
            "        WmiCommand command = null;",
            "        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();",
            "         boolean register;",
            "        WmiCommand.setAutoRegister( false );",
        };

        this.writeLines( preambleText );
    }


    private WmiCommand writeCommandLoader( String pkg, String name ) throws IOException
    {
        WmiCommand command;
        String qualifiedName = (pkg + "." + name);

        try {
            // Hack for now to force lazy loading of mru items

            if (name.indexOf("Mru") != -1) {
                throw new Exception("Force normal loading of Mru items");
            }
            command = (WmiCommand)Class.forName(qualifiedName).newInstance();
            
            // Generate code to load the command
            
            String imageResource = command.getImagePath();
            String temp;
            if( imageResource == null ) {
                temp = "null";
            }
            else {
                temp = "\"" + imageResource + "\"";
            }
            
            String[] transferText = {
                "        command = new WmiCommandProxy(",
                "            \"" + qualifiedName + "\",",
                "            \"" + command.getName() + "\",",
                "            \"" + command.getDocumentTypeTag() + "\", // doctype",
                "            " + command.getType() + ", // type",
                "            " + command.isBackgroundTask() + ", // isBackground",
                "            " + command.isUpdateCommand() + ", // isUpdate",
                "            " + command.lockTypeRequired() + ", // lockType",
                "            " + command.getIgnorableModifier() + ", // ignore",
                "            \"" + command.getResourcePath() + "\",",
                "            " + temp + ",",
                "            " + command.shouldConsumeEvent(),
                "        );"
            };
            
            this.writeLines(transferText);
        } catch( Exception e ) {
            command = null;

            this.writeln("        // " + e.toString() );
            name = name.trim();
            name = name.replaceAll("\\$", ".");
            String[] transferText = {
                "        command = new " + pkg + "." + name + "();",
                "        commandMap.put( command.getName(), command); "
            };

            this.writeLines( transferText );
        }
        return command;
    }


    private void flushCommandLoader( boolean list ) throws IOException
    {
        String[] flushText = {
            "        if( BuildConstants.DEBUG && commandMap.size() > 0 ) { ",
            "            Iterator<String> it = commandMap.keySet().iterator();",
            "            while( it.hasNext() ) {",
            "                System.out.println(\"Did not initialize resources for \" + it.next() );",
            "            }",
            "        }",
            "        WmiCommand.setAutoRegister( true );",
            "        return " + list + ";",
            "    }",
            ""
        };

        this.writeLines( flushText );
    }

    private void writeMenuPreamble(int menuId) throws IOException
    {
        String[] preambleText = {
            "    public void buildMenu( JMenu menu ) {",
            "        buildMenu"+ menuId + "( menu );",
            "    }",
            ""
        };

        this.writeLines( preambleText );
    }


    private void flushMenu() throws IOException
    {
        this.writer.write( separator );
    }

    // TODO: We still need to cache resources that are being
    // loaded from the menu system

    private void writeResourceLoader( WmiResourcePackage proxy_rp, 
                                      WmiResourcePackage rp, 
                                      String name ) throws IOException
    {
        name = name.trim();
        if( name.length() > 0 ) {
            String[] commandInitText = {
                "        command = commandMap.get(\"" + name + "\");",
                "         register = true;",
                "        if( command == null ) { ",
                "            command = WmiCommand.getCommandProxy(\"" + name + "\");",
                "             register = false;",
                "         }"
                
            };
            this.writeLines( commandInitText );

            this.writeln("        if( command != null ) {");
            this.setIndent( "            " );
            
            this.writeSetResources(proxy_rp, rp, name );

            this.setIndent( "" );

            String[] resourceInitText = {
                "            if( register ) {",
                "                WmiCommand.registerCommand( command );",
                "                if( BuildConstants.DEBUG ) {",
                "                    commandMap.remove(\"" + name + "\");",
                "                }",
                "            }",
                "        } else {",
                "            if( BuildConstants.DEBUG ) {",
                "                 WmiConsoleLog.warning( \"Failed to load " + name + "\");",
                "            }",
                "        }"
            };

            this.writeLines( resourceInitText );
        }
    }


    private void writeSetResources(WmiResourcePackage proxy_rp, 
                                   WmiResourcePackage rp, 
                                   String name) throws IOException
    {
        String proxy = 
            proxy_rp.getStringForKey(name + ".proxy");
        if (proxy != null) {
            name = proxy;
            proxy_rp = rp;
        }

        // Slot 10 is never filled in here and is written as null

        String[] resource = new String[13];

        resource[0] = this.getResource(proxy_rp, name, ".menuitem");
        resource[1] = this.getResource(proxy_rp, name, ".tooltip");
        resource[2] = this.getResource(proxy_rp, name, ".icon");
        resource[3] = this.getResource(proxy_rp, name, ".accel");
        resource[4] = this.getResource(proxy_rp, name, ".button");
        resource[5] = this.getResource(proxy_rp, name, ".undo");
        resource[6] = this.getResource(proxy_rp, name, ".edit");
        resource[7] = this.getResource(proxy_rp, name, ".lock");
        resource[8] = this.getResource(proxy_rp, name, ".background");
        
        String documentType = this.getResource(proxy_rp, name, "documentType");
        resource[9] = 
            (documentType == null)?"default":documentType.trim();
        resource[11] = 
            this.getResource(proxy_rp, name, ".toolbar");
        resource[12] = 
            this.getResource(proxy_rp, name, ".inputlock");

        
        String[] header = {
            "command.setResources( new String[] {"
        };

        String[] footer = {
            ");"
        };


        this.writeLines( header );
        for( int ii = 0; ii < resource.length; ii++ ) {
            this.writer.write( indent );
            if (resource[ii] != null) {
                this.writer.write( "    \"" );
                this.writer.write( encode(resource[ii].trim()) );
                this.writer.write( "\"" );
            }
            else {
                this.writer.write( "     null" );
            }
            if( ii < resource.length - 1 ) {
                this.writer.write( "," );
            }
            else {
                this.writer.write( "}" );
            }
            this.writer.write( separator );
        }
        this.writeLines( footer );
    }

    private void flush() throws IOException
    {
        this.writer.write( "}" );
        this.writer.write( separator );
        this.writer.close();
    }

    private String getResource( WmiResourcePackage rp, String name, String option )
    {
        String result = rp.getStringForKey(name + option);
        return result;
    }


    // HANDLES THE DEFINITION OF A SINGLE COMMAND.  THIS HANDLES CONFIGURING A COMMAND WITH RESOURCES, OR
    // ALTERNATIVELY WRAPPING A MAPLE COMMAND THAT SHOULD BE EXECUTED.

    public class ItemBuilder implements WmiCommandLoader.Builder
    {
        private String name, altName, mapleCommand, helpTopic, helpTopicFilters;
        private char mnemonic;
        private String key;
        private String tooltip;
        private String accelerator;
        private int itemID;

        public ItemBuilder(String itemName, WmiResourcePackage rp, WmiResourcePackage proxy_rp )
        {
            this.itemID = WmiCommandLoader.itemCounter++;
            this.key = itemName;

            // A local test tranformation of the options file will give
            // us a file where each item has a proxy. 

            String proxy = 
                rp.getStringForKey(itemName + ".proxy");
            if (proxy != null && proxy_rp != null) {
                itemName = proxy;
                key = itemName;
                rp = proxy_rp;
            }

            // Build the item that we need from the resources
            // package.

            name = rp.getStringForKey(itemName + ".menuitem");
            
            if (name == null) {
                name = itemName;
                int link = itemName.lastIndexOf( '.' );
                if (link >= 0) {
                    name = itemName.substring(link+1);
                }
            }

            // Handle the mnemonic so we don't have a ~ on both the Mac
            // and in Java.
            String temp = WmiComponentUtil.getMnemonic(name);
            name = StringTools.removeTilde(name);
            if (temp != null && temp.length() == 1) {
                mnemonic = temp.charAt(0);
            }
            
            altName = rp.getStringForKey(itemName + ".altText");
            mapleCommand = rp.getStringForKey(itemName + ".command");
            helpTopic = rp.getStringForKey(itemName + ".topic");
            helpTopicFilters = rp.getStringForKey(itemName + ".topicFilters");

            // There is no point in getting these during build time,
            // since we only need them to set up the command.

            proxy = 
                rp.getStringForKey(itemName + ".proxy");
            if (proxy != null) {
                this.key = proxy;
            }

            this.tooltip = getResource(rp, itemName, ".tooltip");
            this.accelerator = getResource(rp, itemName, ".accel");
        }

        public void debugPrint( int indent )
        {
            debugIndent( indent );
            System.out.print(name + " ");
            if (mnemonic != 0) {
                System.out.print("(" + mnemonic + ")");
            }
            System.out.println("  [" + key + "]");
        }

        public void write() throws IOException
        {
            String[] preamble;
            if (this.mapleCommand != null) {

                // Encapsulate sending events to the maple engine

                preamble = new String[]{ 
                    "    private JMenuItem buildItem" + this.itemID + "( JMenu menu ) {",
                    "        JMenuItem item = null;",
                    "        WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper(\"" +
                    key + "\", \"" + this.mapleCommand + "\");",
                    "         if( command != null ) {"
                };
            }
            else if (this.helpTopic != null) {

                // Encapsulate sending help messages

                preamble = new String[]{
                    "    private JMenuItem buildItem" + this.itemID + "( JMenu menu ) {",
                    "        JMenuItem item = null;",
                    "        WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand( \"" +
                    key + "\" ) {",
                    "            protected String getTopicName() {",
                    "                return \"" + this.helpTopic + "\";",
                    "            }",
                    "            protected String getResourcePath() {",
                    "                return com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommand.RESOURCES;",
                    "            }"
                };
                writeLines(preamble);

                // Handle help "filters," but only if they exist an aren't blank

                if(helpTopicFilters != null && !helpTopicFilters.isEmpty()) {

                    String[] filterSearchString = {
                            "            @Override",
                            "            public void doCommand(ActionEvent event){"
                            };

                    String filterSearch = "                    doNotExcludeItem(",
                           filterSearchValue = " );",
                           filterExcludedTypes = "                        WmiWorksheetProperties.HELP_PAGE_TYPES_EXCLUDED,";

                    String filterDoCommand = "                super.doCommand( event );",
                           filterClosing = "            }";

                    String[] filters = helpTopicFilters.split(",");

                    writeLines(filterSearchString);
                    for(String key : filters){
                        writeLines(new String[]{ filterSearch,
                                filterExcludedTypes,
                                 "                        \"" + key + "\""+filterSearchValue
                                });
                    }
                    writeLines(new String[]{
                            filterDoCommand,
                            filterClosing});
                }
                preamble = new String[]{
                       "        };",
                       "        if ( command != null ) {"};
                }
            else {

                // Just for the proxy code before it is tested

                preamble = new String[]{ 
                    "    private JMenuItem buildItem" + this.itemID + "( JMenu menu ) {",
                    "        JMenuItem item = null;",
                    "        WmiCommand command = WmiCommand.getCommandProxy(\"" +
                    key + "\", " + true + ");",
                    "         if( command != null ) {",
                };
            }

            writeLines(preamble);

            if (this.altName != null) {
                writeln("             item = command.createMenuItem(\"" + 
                             encode(name) + "\", \"" + encode(altName) + "\");");
            }
            else {
                writeln("             item = command.createMenuItem(\"" + 
                             encode(name) + "\");");
            }

            writeln("             if ( item != null ) {");
            writeln("                 item.addActionListener( command );");
            if (this.tooltip != null) {
                writeln("                 item.setToolTipText(\"" + 
                             encode(this.tooltip) + "\");");
            }
            if (this.mnemonic != 0) {
                writeln("                 item.setMnemonic('" + 
                             encode(String.valueOf(this.mnemonic)) + "');");
            }
            if (this.accelerator != null) {
                String[] acceleratorText = accelerator.split("\\s*,\\s*");
                String text = 
                    (acceleratorText.length >= 1)?acceleratorText[0]:accelerator;
                writeln("                 item.setAccelerator( KeyStroke.getKeyStroke(\"" + 
                             text + "\") );");
            }
            String[] postamble = {
                    "                 command.addMenuListeners( menu, item );",
                    "             }",
                    "         }",
                    "        return item;",
                    "    }",
                    ""
                };
            writeLines( postamble );
        }
    }

    public class MenuSeparatorBuilder implements Builder
    {
        public MenuSeparatorBuilder()
        {
        }

        public void debugPrint( int indent )
        {
            debugIndent( indent );
            System.out.println("[separator]");
        }

        public void write() throws IOException
        {
            // The enclosing menu builder writes the separator
        }
    }

    // Get the name of the Java function which creates
    // a custom menu. 

    public class CustomMenuBuilder implements Builder
    {
        private String command = null;
        private String name = null;

        public CustomMenuBuilder( String itemName, 
                                  WmiResourcePackage rp, 
                                  WmiResourcePackage proxy_rp )
        {
            String proxy = 
                rp.getStringForKey(itemName + ".proxy");
            if (proxy != null) {
                itemName = proxy;
                rp = proxy_rp;
            }

            this.name = rp.getStringForKey(itemName + ".menuitem");
            if (this.name == null) {
                this.name = itemName;
                int link = itemName.lastIndexOf( '.' );
                if (link >= 0) {
                    this.name = itemName.substring(link+1);
                }
            }
            this.command = rp.getStringForKey(itemName + MENU_LOADING_CUSTOM);
        }

        public void debugPrint( int indentCount )
        {
            debugIndent( indentCount );
            System.out.println(this.command);
        }

        public String getCommand()
        {
            return this.command;
        }

        public String getName()
        {
            return this.name;
        }

        public void write() throws IOException
        {
            // The enclosing menu builder writes the custom menu call
        }
    }

    public class MenuBuilder implements Builder
    {
        private String name;
        private char mnemonic;
        private int menuID;

        // A list containing menus, menu items and other
        // such structures that will be structured beneath 
        // this menu.

        List<Builder> contents;

        public MenuBuilder( String menuName, 
                            WmiResourcePackage rp, 
                            WmiResourcePackage proxy_rp )
        {
            this.menuID = WmiCommandLoader.menuCounter++;
            this.contents = new ArrayList();

            String menuKey = menuName;

            String proxy = rp.getStringForKey(menuName + ".proxy");
            if (proxy != null) {
                menuName = proxy;
                menuKey = proxy;
                rp = proxy_rp;
            }

            this.name = rp.getStringForKey(menuName + ".menuitem");

            if (this.name == null) {
                this.name = menuName;
                int link = menuName.lastIndexOf( '.' );
                if (link >= 0) {
                    this.name = menuName.substring(link+1);
                }
            }

            String items = rp.getStringForKey(menuName + ".menu");
            String temp = WmiComponentUtil.getMnemonic(this.name);
            this.name = StringTools.removeTilde(this.name);

            if (temp != null && temp.length() == 1) {
                this.mnemonic = temp.charAt(0);
            }
            StringTokenizer tokenizer = 
                new StringTokenizer(items == null?"":items);

            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                
                Builder builder = null;
                if (token.equals("-")) {
                    builder = new MenuSeparatorBuilder();
                    this.contents.add(builder);
                }
                else {
                    String subkey = menuKey + "." + token;
                    
                    String customLoading = rp.getStringForKey(subkey + MENU_LOADING_CUSTOM);
                    String subMenu = rp.getStringForKey(subkey + ".menu");
                    if (customLoading != null) {
                        builder = new CustomMenuBuilder( subkey, rp, proxy_rp );
                        this.contents.add(builder);
                    }
                    else if (subMenu != null) {
                        builder = new MenuBuilder( subkey, rp, proxy_rp );
                        this.contents.add(builder);
                    }
                    else {
                        builder = new ItemBuilder(subkey, rp, proxy_rp );
                        this.contents.add(builder);
                    }
                }
            }
        }

        public void debugPrint( int indent )
        {
            debugIndent( indent );
            System.out.print(name + " ");
            if (mnemonic != 0) {
                System.out.print("(" + mnemonic + ")");
            }
            System.out.println();
            int size = contents.size();
            for (int i = 0; i < size; i++) {
                Object next = contents.get(i);
                if (next instanceof Builder) {
                    ((Builder)next).debugPrint( indent + 1 );
                }
            }
        }

        public void write() throws IOException
        {
            String[] preamble = {
                "    private void buildMenu" + this.menuID + "(final JMenu menu) {",
                "        menu.setText(\"" + encode(this.name) + "\");",
            };

            writeLines( preamble );

            if (this.mnemonic != 0) {
                writeln("        menu.setMnemonic('" + 
                             encode(String.valueOf(this.mnemonic)) + "');");
            }

            String[] preambleText = {
                "\t\tJMenuItem childItem = null;",
                "\t\tJMenu childMenu = null;"
            };

            writeLines( preambleText );


            // Write the loading of each of the subcomponents

            int size = this.contents.size();
            for (int i = 0; i < size; i++) {
                Object next = this.contents.get(i);

                if (next instanceof CustomMenuBuilder) {

                    // Custom menu

                    String[] text = new String[]{
                        "\t\tchildMenu = new JMenu();",
                        "\t\tchildMenu.setText(\"" + encode(((CustomMenuBuilder)next).getName()) + "\");",
                        "\t\t" + ((CustomMenuBuilder)next).getCommand() + "( childMenu );",
                        "\t\tmenu.add( childMenu );",
                    };
                    writeLines( text );
                }
                else if (next instanceof MenuBuilder) {

                    // Menu

                    String[] text = new String[]{
                        "\t\tchildMenu = new JMenu();",
                        "\t\tbuildMenu" + ((MenuBuilder)next).menuID + "( childMenu );",
                        "\t\tmenu.add( childMenu );",
                    };

                    writeLines( text );
                }
                else if (next instanceof MenuSeparatorBuilder) {

                    // Seperator
                    writeln("\t\tmenu.addSeparator();");
                }
                else if (next instanceof ItemBuilder) {

                    // Item
                    
                    String[] text = new String[]{
                        "\t\tchildItem = buildItem" + ((ItemBuilder)next).itemID + "( menu );",
                        "\t\tif( childItem != null ) {",
                        "\t\t\tmenu.add( childItem );",
                        "\t\t}"
                    };
                    writeLines( text );
                }
                
            }

            String[] postambleText = {
                "    }",
                ""
            };
            writeLines( postambleText );

            // Write out the functions which create the component
            // items.

            for (int i = 0; i < size; i++) {
                Object next = this.contents.get(i);
                if (next instanceof MenuBuilder) {
                    ((MenuBuilder)next).write();
                }
                else if (next instanceof ItemBuilder) {
                    ((ItemBuilder)next).write();
                }
            }
        }
    }

    private static void debugIndent( int indentSize )
    {
        for( int ii = 0; ii < indentSize * 4; ii++ ) {
            System.out.print(' ');
        }
    }

   /**
     * Some of the strings that we are getting from the resource file 
     * are causing errors on autogeneration. We had the same behavior
     * on the menu. So, for the time being we will take this approach
     * and fix it properly at some later date
     */
    private String encode(String text) {
        
        char character;
        StringBuffer sb = new StringBuffer();
        if (text != null) {
            int terminus = text.length();
            for(int i = 0; i < terminus; i++) {
                character = text.charAt(i);
                if(character <= LOW_ASCII) {
                    sb.append(character);
                } else {
                    sb.append(toUnicode(character));
                }
            }
        }

        return sb.toString();
    }
    
    private String toUnicode(char c) {
        
        StringBuffer sb = new StringBuffer();

        sb.append("\\u");    
        if(c <= 0x0fff) {
            sb.append("0");
        }
        if(c <= 0x00ff) {
            sb.append("0");
        }

        sb.append(Integer.toHexString(c));
        
        return sb.toString();
    }
}
