package com.tallezo.worksheet.plugin;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.imageio.IIOException;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileSystemView;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * This file contains a factory class responsible for creating instances of {@link WmiWorksheetPlugin} 
 * class.
 *
 */
public class WmiWorksheetPluginFactory
{
	/**
	 * Register all found plugins.  The plugin .xml files are
	 * expected to be located in a folder named plugin, located
	 * in the maple.bin.path directory or one of its ancestors.  This method
	 * should be called only when the application is initially launched.
	 * Further calls have no effect.
	 */
	public static void registerPlugins() {
		
		// Registration runs once. The set is created before scanning, so a scan that finds nothing
		// is not repeated.
		if (_registeredPlugins != null) {
			return;
		}
		
		_registeredPlugins = new HashSet<WmiWorksheetPlugin>();
		
		// The search walks upward from maple.bin.path. If no ancestor holds a plugin entry, the
		// loop ends on a nonexistent file and nothing is registered.
		String filePath = System.getProperty("maple.bin.path");
		File resourceSearchPathFile = new File(filePath);
		
		//
		// Search from the bin path upwards for a plugin folder.
		//
		File plugin = new File(resourceSearchPathFile, "plugin");
		while (!plugin.exists()) {
			resourceSearchPathFile = resourceSearchPathFile.getParentFile();
			if (resourceSearchPathFile == null) {
				break;
			}
			plugin = new File(resourceSearchPathFile, "plugin");
		}
		
		//
		//	Iterate through each entry in plugin, looking for .xml files
		//
		if (plugin.exists()) {
			File contents[] = plugin.listFiles();
			for (File c : contents) {
				String cName = c.getName();
			    int pos = cName.lastIndexOf(".");

			    // pos > 0 skips names that start with the dot, such as ".xml". Case is ignored, so
			    // "A.XML" matches.
			    if (pos > 0 && cName.substring(pos+1).compareToIgnoreCase("xml") == 0) {
			    	// Files that fail to parse or instantiate return null and are left out.
			    	WmiWorksheetPlugin plugin2 = WmiWorksheetPluginFactory.create(c);
			    	if (plugin2 != null) {
			    		_registeredPlugins.add(plugin2);
			    	}
			    }
			}
		}
	}
	
	
	private static Set<WmiWorksheetPlugin> _registeredPlugins = null;
	
	private WmiWorksheetPluginFactory() {}
	
	
	/**
	 * Retrieve an instance of a WmiPlugin object represented by a specified xml file.
	 * @param xmlFile
	 * @return The plugin, or null if it could not be created.
	 */
    public static WmiWorksheetPlugin create(File xmlFile) 
    {
    	WmiWorksheetPlugin plugin = null;
        
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Validation is on, while external general entities are not expanded.
            factory.setValidating(true);
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            SAXParser parser = factory.newSAXParser();
            
            WmiWorksheetPluginReader reader = new WmiWorksheetPluginReader();
            
            // Each plugin file gets a loader over the jars in its own folder. It must be set
            // before parsing, because startElement creates objects through it.
            reader.setCustomClassLoader(getClassLoader(xmlFile.getAbsolutePath()));
            
            FileInputStream inputStream = new FileInputStream(xmlFile);
            
            parser.parse(inputStream, reader);
            plugin = reader.getPlugin();
            
            if (plugin != null) {
            	// initialize runs only after the whole file is read, so all commands are already
            	// in the map.
            	plugin.initialize();
            }
        } catch (ParserConfigurationException e) {
            WmiWorksheetPluginFactory.handleException(e);
        }
        catch (SAXException sxe) 
        {
            // Error generated during parsing
        	WmiWorksheetPluginFactory.handleException(sxe);
        } 
        catch (FileNotFoundException e) 
        {
            WmiWorksheetPluginFactory.handleException(e);
        } 
        catch (IOException e) 
        {
            WmiWorksheetPluginFactory.handleException(e);
        }

    	// Every checked failure is logged and yields null.
    	return plugin;
    }
    
    
    public static void handleException(Exception e) {

    	WmiErrorLog.log(e);
    }

    
    /**
     * Retrieves an ImageIcon from a specified location.  If the image is
     * missing, then an exception is logged and a null value is returned.
     * 
     * @param resourceLocation The location of the icon 
     * @param loader The class loader to search, or null to use the default one.
     * @return The ImageIcon.
     */
    public static ImageIcon getIcon(String resourceLocation, ClassLoader loader) {
        URL url = null;
        ImageIcon icon = null;
        
        if (loader != null) {
        	// ClassLoader.getResource takes names without a leading slash, unlike
        	// Class.getResource. For example, "/icons/a.png" becomes "icons/a.png".
        	if (resourceLocation.startsWith("/")) {
        		resourceLocation = resourceLocation.substring(1);
        	}
        	url = loader.getResource(resourceLocation);
        } else {
            // Without a loader, a relative location resolves against the package of
            // WmiWorksheetPluginCommand.
            url = WmiWorksheetPluginCommand.class.getResource(resourceLocation);
        }
        
        if (url == null) {
            handleException(new Exception("Missing resource: "+resourceLocation));
            return null;
        }
        
        Image image = null;
        // Only an IIOException triggers the Toolkit fallback. Other I/O errors, bad arguments, or
        // a format ImageIO has no reader for all return null.
        boolean tryToolkit = false;
        try {
			image = ImageIO.read(url);
		} catch (IIOException e) {
			handleException(e);
			image = null;
			tryToolkit = true;
		} catch (IOException e) {
	        handleException(e);
			image = null;
		} catch (IllegalArgumentException e) {
	        handleException(e);
		}

        // ImageIO.read() does not support all image formats.  If reading the image fails, fall back 
        // on Toolkit methods, which provide richer support.
        if (image == null) {
        	if (tryToolkit) {
        		// Toolkit images load lazily, so this may return an image that fails to load
        		// later.
        		image = Toolkit.getDefaultToolkit().createImage(url);
        	}
        }

		if (image != null) {
			icon = new ImageIcon(image);
		}
        
        return icon;
    }
    
    
    /**
     * Retrieve the Locale used by plugins unless other is specified.
     * @return The Worksheets default locale.
     */
    public static Locale getDefaultLocale() {
    	return RuntimeLocale.getDisplayLocale();
	}
    
    
    /**
     * The xml based specified plugins can be implemented in java classes in jar 
     * files.  This method looks though the directory containing the specified 
     * plugin for all jar files, and returns a class loader capable of reading the 
     * files therein.
     * 
     * @param filePath the absolute file path to the plugin .xml file.
     * @return A custom class loader, or null if the directory could not be listed.
     */
    static ClassLoader getClassLoader(String filePath) 
	{
		URLClassLoader cl = null;
    	//
		// Get the directory containing the path
		//
    	File dirFile = new File(filePath);
    	// Jars are taken only from the folder holding the xml file, not from its subfolders.
    	File pluginFolder = dirFile.getParentFile();
    	
    	JFileChooser jFC = new javax.swing.JFileChooser();
	    FileSystemView fsv = jFC.getFileSystemView();
	    // Passing true hides hidden files, so hidden jars are not loaded.
	    File[] files = fsv.getFiles(pluginFolder, true);
	    
	    if (files != null) {
	    	
	    	List<URL> urls = new ArrayList<URL>();
	    	
	    	for (File f : files) {
		    	String fN = f.getName();
		    	int pos = fN.lastIndexOf(".");

			    // Same extension rule as for the xml files: no leading-dot names, and case is
			    // ignored.
			    if (pos > 0 && fN.substring(pos+1).compareToIgnoreCase("jar") == 0) {
					URI furi = f.toURI();
					try {
						urls.add(furi.toURL());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}		    	
				}
			}
	    	
	    	URL urlsArray[] = new URL[urls.size()];
	    	urls.toArray(urlsArray);
	    	
	    	// The parent is the system class loader, so plugin classes can see application
	    	// classes. An empty jar list still yields a loader that only delegates.
	    	cl = new URLClassLoader(urlsArray);
	    }
	    
	    return cl;
	}
    
    
    /**
     * Return the JFrame window in the application considered "active".
     * @return A JFrame window considered to be the window that plugins would be 
     * performed against.
     */
    public static JFrame getApplicationFrameWindow() {
    	return WmiWorksheet.getWindowFrame();
    } 
    
    
    /**
     * Return a plugin that may replace some feature of the worksheet.
     * 
     * @param featureKey A feature that a Plugin may replace.
     * @return A reference to a plugin that has registered to replace the specified feature.
     * <br>Null - If no such plugin exists.
     */
    public static WmiWorksheetPlugin getPluginForCommand(String featureKey) {
    	
    	WmiWorksheetPlugin worksheetPlugin = null;
    	// The first plugin claiming the feature wins. Set iteration order is unspecified, so with
    	// two claimants the choice is not fixed.
    	for (WmiWorksheetPlugin plugin : _registeredPlugins) {
        	Set<String> featureSet = plugin.replacesFeatureSet();
        	if (featureSet != null && featureSet.contains(featureKey)) {
        		worksheetPlugin = plugin;
        		break;
        	} 
    	}
    	
    	return worksheetPlugin;
    }
}
