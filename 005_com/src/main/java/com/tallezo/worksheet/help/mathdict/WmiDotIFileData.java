package com.tallezo.worksheet.help.mathdict;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class stores the data we want to extract from the .i file
 * for later use.
 */

public class WmiDotIFileData {

	/** Name of the resource file containing the properties. */
	private static final String PROP_FILE_NAME = "com.tallezo.worksheet.help.mathdict.resources.DotHdbWriter";
	
	/** Name of package containing all definitions. */
	protected static String s_definitionPackage;
	
	/** Name of package containing the TOC. */
	protected static String s_tocPackageName;
	
	/** Name of parent term at root of hierarchy. */
	protected static String s_parentName;
	
	/** Display name of the parent term in the TOC. */
	protected static String s_parentDisplayName;
	
	/** Name of the parent's parent term. */
	protected static String s_parentsParentName;

	/** Map of .i file tags to [Pattern] patterns. */
	protected static HashMap s_dotIPatterns;
	static {
		
		// getBundle throws MissingResourceException when the bundle is absent, which fails class
		// initialization.
		ResourceBundle bootStrapProperties = ResourceBundle.getBundle(PROP_FILE_NAME);
		if (bootStrapProperties == null) {
			throw new RuntimeException("Unable to load properties file " + PROP_FILE_NAME);
		}

		// read patterns from properties file
		s_dotIPatterns = new HashMap();
		// Pattern keys are numbered from 1 to patterns.size inclusive. For example, size 3 reads
		// patterns.1 to patterns.3, and a missing key throws MissingResourceException.
		int patternsSize = Integer.valueOf(bootStrapProperties.getString("patterns.size")).intValue();
		for (int i=1; i<=patternsSize; i++) {
			String key =   bootStrapProperties.getString("patterns." + i + ".key");
			String value = bootStrapProperties.getString("patterns." + i + ".value");
			// DOTALL lets a tag's value span lines, which is why line breaks are later stripped
			// from the aliases.
			Pattern p = Pattern.compile(value, Pattern.DOTALL);
			// A key repeated in the properties keeps the last pattern.
			s_dotIPatterns.put(key, p);
		}
		
		// read other properties from properties file
		s_definitionPackage = bootStrapProperties.getString("definition.package");
		s_tocPackageName =    bootStrapProperties.getString("toc.package");
		s_parentName =        bootStrapProperties.getString("definition.parent");
		s_parentsParentName = bootStrapProperties.getString("definition.parent.parent");
		s_parentDisplayName = bootStrapProperties.getString("definition.parent.display");
	}
	
	
	/** Term name. */
	protected String m_topicName = "";

	/** Path in TOC where definition should appear. */
	protected String m_browser = "";

	/** Path to the parent, in case definitions are not at highest level. */
	protected String m_parent = s_definitionPackage + "/" + s_parentName;

	/** Aliases for this definition; to be displayed in quick search. */
	protected String m_aliases = "";
	
	/** Short description of the term. */
	protected String m_halfline = "";
	
	/** Associated entries in Help Topic Index. */
	protected String m_helpFor;

	/** Flag indicating whether the topic is active. */
	protected boolean m_active = false;

	/** Private constructor to be invoked by static process method. */
	private WmiDotIFileData() {
	}
	
	/**
	 * Parses a .i file and constructs associated data object.
	 * 
	 * @param dotIFile  .i file to process.
	 * @param generateBrowser  Flag indicating whether or not to generate tree view information
	 * @return  Data from .i file.
	 * @throws WmiDotHDBGeneratorException  if problem occurs parsing or reading from file.
	 */
	static WmiDotIFileData process(File dotIFile, boolean generateBrowser) throws WmiDotHDBGeneratorException {

		WmiDotIFileData data = null;
		Matcher m = null;
		
		try {
			data = new WmiDotIFileData();

			// read the .i file data
	        FileInputStream fis = new FileInputStream(dotIFile);
	        // Same single-read rule as for worksheets: a short read is an error.
	        int available = fis.available();
	        byte[] fileData = new byte[available];
	        int numRead = fis.read(fileData);
	        fis.close();
	        if (numRead == available) {
	        	
				// Decoded with the platform default charset.
				String content = new String(fileData);
	            
				// this is the name of the .mw file, which should be the root of the topic name
				Pattern p = (Pattern) s_dotIPatterns.get("topic");
				m = p.matcher(content);
				if (m.find()) {
					data.m_topicName = m.group(1);
				}
				
				// determine whether or not the topic is active
				p = (Pattern) s_dotIPatterns.get("active");
				m = p.matcher(content);
				if (m.find()) {
					// Only "true", ignoring case, marks the topic active.
					data.m_active = m.group(1).equalsIgnoreCase("true");
				}
	
				// search for aliases - first try looking for a list of aliases
	        	p = (Pattern) s_dotIPatterns.get("aliases");
	        	m = p.matcher(content);
	        	String aliasList = "";
	        	// A list of aliases takes precedence over a single alias.
	        	if (m.find()) {
	        		aliasList = m.group(1);
	        	} else {
	        		// if we can't find a list, then look for an individual alias
	        		p = (Pattern) s_dotIPatterns.get("alias");
	        		m = p.matcher(content);
	        		if (m.find()) {
	        			aliasList = m.group(1);
	        		}
	        	}
	            // now get rid of any new lines or carriage returns in the list 
	        	aliasList = aliasList.replaceAll("\\\r\\\n", " ");
	        	aliasList = aliasList.replaceAll("\\\n", " ");
	        	aliasList = aliasList.replaceAll("\\\r", " ");
	        	data.m_aliases = aliasList;
	        	
	        	// check whether we have a halfline to display
				p = (Pattern) s_dotIPatterns.get("halfline");
				m = p.matcher(content);
				if (m.find()) {
					data.m_halfline = m.group(1);
				}
	
	        	// check whether we have an associated Help Topic Index entry
				p = (Pattern) s_dotIPatterns.get("helpfor");
				m = p.matcher(content);
				if (m.find()) {
					data.m_helpFor = m.group(1);
				}
	
	        	// check for toc path information (which dictates where in the treeview 
	        	// this definition should be placed)
				p = (Pattern) s_dotIPatterns.get("toc");
				m = p.matcher(content);
				if (m.find()) {
					data.m_browser = m.group(1);
				}
	
	        	// special case for parent term
	        	boolean isParent = false;
	        	// The root parent term gets the parent's parent instead of the definition-package
	        	// path.
	        	if (data.m_topicName.equals(s_parentName)) {
	        		isParent = true;
	        		data.m_parent = s_parentsParentName;
	        	}
	        	
				// if generation is requested and we didn't find toc info, generate it
	        	if (generateBrowser && data.m_helpFor != null && (data.m_browser == null || data.m_browser.equals(""))) {
	        		
	        		// special case for parent term
	        		if (isParent) {
	        			data.m_browser = s_tocPackageName + "/" + s_parentDisplayName;
	        		} else {
		        		// parse the Help Topics index value
		        		String helpFor = data.m_helpFor;
		        		// For example "Terms/matrix," → "matrix," → "matrix", giving
		        		// toc-package/M/matrix.
		        		int lastSlashPos = helpFor.lastIndexOf("/");
		        		if (lastSlashPos >= 0) {
		        			helpFor = helpFor.substring(lastSlashPos + 1);
		        		}
		        		if (helpFor.endsWith(",")) {
		        			helpFor = helpFor.substring(0, helpFor.length() - 1);
		        		}
		        		
		        		// generate the appropriate browser path based on the info from the Help Topics index tag
						String firstLetter = helpFor.substring(0, 1).toUpperCase();
						data.m_browser = s_tocPackageName + "/" + firstLetter + "/" + helpFor;
	        		}
				}
	        } else {
	        	throw new WmiDotHDBGeneratorException(
	        					"Error reading file " + 
	        					dotIFile + 
	        					", read bytes do not match available bytes.");
	        }
	        
		} catch (WmiDotHDBGeneratorException e) {
			// The generator's own exceptions are rethrown as they are, so their messages are not
			// wrapped a second time.
			throw e;
		} catch (Exception e) {
			throw new WmiDotHDBGeneratorException (
								"Error processing dot-i file " + dotIFile, 
								e);
		}
		
		return data;		
	}
	
	/**
	 * Method to display key properties of a dot file data for use
	 * in logging and debugging.
	 */
	public String toString() {
		// helpFor is not included.
		return (
				"TOPIC=<<" + m_topicName + ">>, " +
				"ALIASES=<<" + m_aliases + ">>, " +
				"BROWSER=<<" + m_browser + ">>, " +
				"PARENT=<<" + m_parent + ">>, " +
				"halfline=<<" + m_halfline + ">>, " +
				"active=<<" + m_active + ">>");
	}

}
