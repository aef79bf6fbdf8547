/*
 * Writes dictionary entries into a help database, building on the .mw writer. A static initializer
 * loads a resource bundle of characters to strip, characters to replace, and the definition and
 * table-of-contents package names, shared by all instances. write records each entry's term as the
 * current topic, which writeToFile then reads to build the topic title and related-topic path
 * before passing the content to HelpUtil.prepareHelp and evaluating each returned command.
 */
package com.tallezo.help.mathdict;

import com.tallezo.help.HelpUtil;

import java.io.File;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DictionaryWriter for .hdb files. We subclass from the .mw writer
 * because an .hdb file can be  either one or multiple .mw files
 * totally based on their output format.
 */
public class DotHDBDictionaryWriter
		extends DotMWDictionaryWriter {
	private static final Logger logger = Logger.getLogger(DotHDBDictionaryWriter.class.getName()); 

	
	private static final String PROP_FILE_NAME = "com.tallezo.help.mathdict.dothdbwriter"; // package name+ ".properties" 

	private static String[] s_unsupportedChars = null;
	private static HashMap s_replacementChars = null;
	private static String s_definitionPackageName = null;
	private static String s_tocPackageName = null;

	/**
	 * Term of the entry being written, minus one trailing comma; set by write and read by
	 * writeToFile, and null before the first write.
	 */
	protected String m_currentTopicName;
	
	static {
		if (logger.isLoggable(Level.FINER)) {
		    logger.finer("DOTHDB - loading properties file: "+PROP_FILE_NAME);	
		}
		ResourceBundle bundle = ResourceBundle.getBundle(PROP_FILE_NAME); 
		
		
		if (bundle == null) {
			throw new RuntimeException("Unable to load properties file " +  PROP_FILE_NAME); 
		}
		
		// A missing key or non-numeric length throws inside this initializer, leaving the class
		// unable to load.
		int len = Integer.valueOf(bundle.getString("unsupported.chars.length")).intValue();
		s_unsupportedChars = new String[len];

		String key = "unsupported.char.";
		for (int i = 1; i <= len; i++) {
			String s = bundle.getString(key + i);

			// Whitespace is written in the bundle as placeholder names and mapped here to the real
			// characters; any other value is kept as written.
			if (s.equals("<space>")){
				s = " ";
			} else if (s.equals("<tab>")){
				s = "\t"; 
			} else if (s.equals("<cr>")){
				s = "\r"; 
			} else if (s.equals("<lf>")){
				s = "\n"; 
			} else if (s.equals("<cr><lf>")){
				s = "\r\n"; 
			}

			s_unsupportedChars[i - 1] = s;
		}

		len = Integer.valueOf(bundle.getString("replace.chars.length")).intValue();
		s_replacementChars = new HashMap();

		key = "replace.char.";
		for (int i = 1; i <= len; i++) {
			String s = bundle.getString(key + i + ".in");
			String from = "\\u" + s;

			s = bundle.getString(key + i + ".rep");
			s_replacementChars.put(from, s);
		}

		s_definitionPackageName = bundle.getString("definition.package");		
		s_tocPackageName = bundle.getString("toc.package");		
	}

	// Class begins here

	protected DotHDBDictionaryWriter() throws DictionaryException {
		super("hdb");
	}

	public void write(DictionaryEntry dentry) throws DictionaryException {
		if (logger.isLoggable(Level.FINEST)) {
            logger.entering("DotHDBDictionaryWriter", "write", dentry);
        }
		this.m_currentTopicName = dentry.getTerm();
		// Strips one trailing comma, so the term exp, becomes topic exp; a null term throws a
		// NullPointerException here.
		if (m_currentTopicName.endsWith(",")) {
			m_currentTopicName = m_currentTopicName.substring(0, m_currentTopicName.length() - 1);
		}
		super.write(dentry);
		if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("DotHDBDictionaryWriter", "write");
        }
	}

	protected void returnStringWriter(String helpXML, StringWriter strWriter) throws DictionaryException {
		if (logger.isLoggable(Level.FINEST)) {
            logger.entering("DotHDBDictionaryWriter", "returnStringWriter", helpXML);
        }
		// Both arguments are unused; the only effect is calling teardown when isOutputToOneFile is
		// false.
		if (! isOutputToOneFile()) { 	
			teardown();
		}
		if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("DotHDBDictionaryWriter", "returnStringWriter");
        }
	}

	/**
	 * Write to the help database. 
	 * 
	 * @param content
	 *            The xml content to be written in the db
	 * @param dirName
	 *            The name of the directory, or null
	 * @param fileName
	 *            The file name
	 * @throws DictionaryException
	 */
	public void writeToFile(String content, String dirName, String fileName) throws DictionaryException {
		if (logger.isLoggable(Level.FINEST)) {
            logger.entering("DotHDBDictionaryWriter", "writeToFile", dirName + fileName);
        }
		try {
			String topic = null;
			// Built from the raw term, not the fixed name: with toc package T and term exp this is
			// T/E/exp. An empty term makes substring throw, which is wrapped below.
			String relatedTopics = s_tocPackageName +"/" + m_currentTopicName.substring(0, 1).toUpperCase()+ "/" +  m_currentTopicName;
			String packageName = "";
			String helpSpecificUsageExample = "";
			boolean strict_topic = false;
			
			// Without a directory the file name resolves against the working directory; an
			// IOException here is wrapped below.
			String fileNameWithPath = (dirName == null ? new File(fileName) : new File(dirName, fileName)).getCanonicalPath();
			
		    topic = fixTopicName(m_currentTopicName); 

		    if (logger.isLoggable(Level.FINE)) {
                logger.fine("DOTHDB - writing to help database under topic: "+topic);	            
            }
			
			String[] stringArray = HelpUtil.prepareHelp(
					topic,
					relatedTopics,
					packageName,
					helpSpecificUsageExample,
					fileNameWithPath,
					strict_topic,
					content,
					false); 

			// Commands run in the order returned, skipping null or empty ones; a null array runs
			// none.
			if (stringArray != null) {
				for(int i=0; i<stringArray.length; i++) {
					String cmd = stringArray[i];
					if (cmd != null && !cmd.equals("")) {
						evaluate(cmd, 41);
					}
				}
			}

		} catch (Exception ex) {
			throw new DictionaryException("Error writing output to file.", ex);
		}
		if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("DotHDBDictionaryWriter", "writeToFile");
        }
	}

	protected static String fixTopicName(String topicName) {
	    return fixTopicName(topicName, true);
	}
	
	/**
	 * Markup is rewritten first: x<sub>i</sub> becomes x_(i), bold and italic tags vanish, and
	 * other tags stay as they are.
	 */
	protected static String fixTopicName(String topicName, boolean addDefinitionPackageName) {
		if (logger.isLoggable(Level.FINEST)) {
            logger.entering("DotHDBDictionaryWriter", "fixTopicName", topicName);
        }
		String out = topicName;

		out = out.replaceAll("<sup>", "^(").replaceAll("</sup>", ")");
		out = out.replaceAll("<sub>", "_(").replaceAll("</sub>", ")");
		out = out.replaceAll("<b>", "").replaceAll("</b>", "");
		out = out.replaceAll("<i>", "").replaceAll("</i>", "");

		// Each entry is used as a regular expression, so a metacharacter in the bundle matches
		// more than itself.
		for (int i = 0; i < s_unsupportedChars.length; i++) {
			out = out.replaceAll(s_unsupportedChars[i], "");
		}

		// HashMap order is unspecified, so results can differ if one replacement produces text
		// another key matches; values are replacement strings, where $ and backslash are special.
		for (Iterator iter = s_replacementChars.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			String value = (String) s_replacementChars.get(key);

			out = out.replaceAll(key, value);
		}

		// Doubles every backslash, including any the replacements added, so a\b becomes a\\b.
		out = out.replaceAll("\\\\", "\\\\\\\\");

		// Only one leading hyphen is removed: --x becomes -x.
		if (out.startsWith("-")) { // The title and the related topics parts can not start with -
			out = out.substring(1);
		}

		// With definition package D and term -a<b>b</b>, if no bundle pattern matches, the result
		// is D/ab.
		if(addDefinitionPackageName) {
		    out = s_definitionPackageName + "/"+out;
		}
		if (logger.isLoggable(Level.FINE)) {
            logger.fine("DOTHDB - modified topic name [" + topicName + "] to [" + out+ "]" );	            
        }
		if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("DotHDBDictionaryWriter", "fixTopicName", out);
        }
		return out;
	}

}
