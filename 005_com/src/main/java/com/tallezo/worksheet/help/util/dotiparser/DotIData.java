package com.tallezo.worksheet.help.util.dotiparser;

import com.tallezo.worksheet.help.database.WmiHelpFileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * Simple representation of a .i file
 * 
 */
public class DotIData {

	public static final String COMMENT_TAG = "/*";
	public static final String ENDCOMMENT_TAG = "*/";
	public static final String HASH_TAG = "#";
	public static final String TOPIC_TAG = "\\TOPIC";
	public static final String HELPFOR_TAG = "\\HELPFOR";
	public static final String HALFLINE_TAG = "\\halflinedescription";
	public static final String TITLE_TAG = "\\TITLE";
	public static final String INDEXPAGE_TAG = "\\INDEXPAGE";
	public static final String INDEXL_TAG = "\\index";
	public static final String INDEXU_TAG = "\\INDEX";
	public static final String ALIAS_TAG = "\\ALIAS";
	public static final String ALIASES_TAG = "\\ALIASES";
	public static final String SYNONYM_TAG = "\\SYNONYM";
	public static final String SYNONYMS_TAG = "\\SYNONYMS";
	public static final String FUNCTION_TAG = "\\FUNCTION";
	public static final String FUNCTIONITEM_TAG = "\\functionitem";
	public static final String PKGFUNCTION_TAG = "\\PKGFUNCTION";
	public static final String PKGFUNCTIONITEM_TAG = "\\pkgfunctionitem";
	public static final String PKGHELPFOR_TAG = "\\PKGHELPFOR";
	public static final String CALLINGSEQ_TAG = "\\CALLINGSEQ";
	public static final String CALLSEQITEM_TAG = "\\callseqitem";
	public static final String SYNOPSIS_TAG = "\\SYNOPSIS";
	public static final String SYNOPSISITEM_TAG = "\\synopsisitem";


    /**
     * The name of the hdb file that this topic is targeted at
     */
    private String m_hdbFileName;
    
	/**
	 * The canonical path name of the original dot i file
	 */
	private String m_fileName;
	
	/**
	 * Normalized with WmiHelpFileUtil.normalize; stays null when the file has no \TOPIC line,
	 * which parse reports as an error.
	 */
	private String m_topicName;
	
	private String m_helpfor;
	
	private String m_title;
	
	private String m_halflineDescription;
	
	/**
	 * One entry per \INDEXPAGE line in file order; repeats are kept.
	 */
	private ArrayList m_indexPages = new ArrayList();
	
	/**
	 * Sorted and normalized, with values from both \ALIAS and \ALIASES lines.
	 */
	private TreeSet m_aliases = new TreeSet();
	
	private TreeSet m_synonyms = new TreeSet();
	
	/**
	 * Null until the first body or blank line; lines are stored trimmed, each followed by the
	 * platform line separator.
	 */
	private String m_body;

	/**
	 * Advanced also by read when a value runs over several lines, so warnings name the line the
	 * value ended on.
	 */
	private int m_currLineNumber;
	
	private boolean m_containsData = false;

    /**
     * Get the original dot i file name
     * 
     * @return
     */
    public String getOriginalFileName() {
        return m_fileName;
    }

    /**
     * Get the target hdb file name
     * 
     * @return
     */
    public String getHDBFileName() {
        return m_hdbFileName;
    }

    /**
     * Set the target hdb file name
     * 
     * @param fileName
     */
    public void setHDBFileName(String fileName) {
        m_hdbFileName = fileName;
    }

	public String getTopicName() {
		return m_topicName;
	}
	
	public String getHelpforEntry() {
		return m_helpfor;
	}
	
	public String getTitle() {
		return m_title;
	}
	
	public String getHalflineDescription() {
		return m_halflineDescription;
	}
	
	/**
	 * Returns the list held by this object, so changes made by a caller show up here.
	 */
	public ArrayList getIndexPages() {
		return m_indexPages;
	}
	
	public Set getAliases() {
		return m_aliases;
	}
	
	public Set getSynonyms() {
		return m_synonyms;
	}
	
	public String getBody() {
		return m_body;
	}
	
	protected boolean parse(File toParse, PrintStream errStream) throws IOException {
		// A second call reads nothing and returns false.
		if (m_containsData) {
			// Already parsed
			return false;
		}
		
		String newLine = System.getProperty("line.separator");
		
		m_fileName = toParse.getCanonicalPath();
		
		FileReader fr = new FileReader(toParse);
		BufferedReader br = new BufferedReader(fr);
		String line;
		
				
		m_currLineNumber = 0;
		boolean inComment = false;
		while ((line = br.readLine()) != null) {
			line = line.trim();
			m_currLineNumber++;
			
			// Get rid of any comments in the line.
			//
			if (!"".equals(line)) {
				int startLoc = line.indexOf(COMMENT_TAG);
				int endLoc = line.indexOf(ENDCOMMENT_TAG);
				
				String part1 = "";
				String part2 = "";
				
				if (!inComment) {
					part1 = line;
					
					if (startLoc >= 0) {
						// Getting rid of the comment
						inComment = true; 
						part1 = line.substring(0, startLoc).trim();
					}
				}
				
				int len = endLoc + ENDCOMMENT_TAG.length();
				if (endLoc >= 0) {
					// Keep any part of this line remaining after the
					// comment terminator
					inComment = false;
					if (len < line.length()) {
						part2 = line.substring(len).trim();
					}
				}
				
				line = part1 + part2;
				if (line.equals("")) {
					continue;
				}
			}
			
			// Only a line that was blank in the file gets here while inside a comment; it is
			// dropped, not added to the body as a newline.
			if (inComment && "".equals(line)) {
				continue;
			}
			
			// A blank line outside a comment keeps paragraph breaks by adding just a line
			// separator to the body.
			if ("".equals(line)) {
				m_body = (m_body == null ? "" : m_body) + newLine;
				continue;
			}
			else if (line.startsWith(HASH_TAG)) {
				continue;
			}
			else if (line.startsWith(TOPIC_TAG)) {
				m_topicName = WmiHelpFileUtil.normalize(read(line, br));
			}
			else if (line.startsWith(HELPFOR_TAG)) {
				m_helpfor = read(line, br);
			}
			else if (line.startsWith(TITLE_TAG)) {
				m_title = read(line, br);
			}
			else if (line.startsWith(HALFLINE_TAG)) {
				m_halflineDescription = read(line, br);
			}
			else if (line.startsWith(INDEXPAGE_TAG)) {
				String newPage = read(line, br);
				m_indexPages.add(newPage);
			}
			else if (line.startsWith(ALIASES_TAG)) {
				parseStrings(read(line, br), m_aliases, "alias", errStream);
			}
			else if (line.startsWith(ALIAS_TAG)) {
				parseStrings(read(line, br), m_aliases, "alias", errStream);
			}
			else if (line.startsWith(SYNONYMS_TAG)) {
				parseStrings(read(line, br), m_synonyms, "synonym", errStream);
			}
			else if (line.startsWith(SYNONYM_TAG)) {
				parseStrings(read(line, br), m_synonyms, "synonym", errStream);
			}
			else {
				m_body = (m_body == null ? "" : m_body) + line + newLine;	
			}
			
		}
		
		if (m_topicName == null) {
			errStream.println("ERROR: DotIData - null topic (" + m_fileName +")");
		} else {
			// Only one warning is given: the synonym check runs only when the topic is not also an
			// alias.
			if (m_aliases.contains(m_topicName)) {
				errStream.println("WARNING: DotIData - topic name is also an alias, \"" 
						+ m_topicName + "\" (" + m_fileName + ")");
			} else if (m_synonyms.contains(m_topicName)) {
				errStream.println("WARNING: DotIData - topic name is also a synonym, \"" 
						+ m_topicName + "\" (" + m_fileName + ")");
			}
		}
				
		br.close();
		fr.close();
		m_containsData = true;
		return true;
	}


    /**
     * Read the value string from the input
     * 
     * @param leadString
     * @param br
     * @return
     * @throws IOException
     */
	private String read(String leadString, BufferedReader br) throws IOException {
		// The only caller of the three-argument form, always asking for one value, so no colon is
		// ever added here.
		return read(leadString, br, 1);
	}


    /**
     * Read a number of values splitting them with a colon
     * 
     * @param leadString
     * @param br
     * @param num
     * @return
     * @throws IOException
     */
	private String read(String leadString, BufferedReader br, int num) throws IOException {
		
		int lastStart = 0;
		String string = "";
		for (int i= 0; i < num; i++) {
			// Each value is looked for after the closing brace of the one before.
			int startCharLoc = leadString.indexOf("{", lastStart);
			if (startCharLoc < 0) {
				startCharLoc = 0;
			}

			int endCharLoc = leadString.indexOf("}", startCharLoc+1);
			// With no closing brace on this line, the rest of it is kept and later lines are read
			// and joined without spaces until one holds a brace: "\TITLE{Plot" then "options}"
			// gives "Plotoptions". Reaching end of file first makes readLine return null before
			// the brace is found.
			if (endCharLoc < 0) {
				string += leadString.substring(startCharLoc+1).trim();
				boolean found = false;
				while (!found) {
					leadString = br.readLine();
					m_currLineNumber++;
					endCharLoc = leadString.indexOf("}");
					if (endCharLoc >= 0) {
						string += leadString.substring(0, endCharLoc).trim();
						lastStart = endCharLoc + 1;
						found = true;
					} else {
						string += leadString.trim();
					}
				}
			} else {
				string += leadString.substring(startCharLoc + 1, endCharLoc).trim();
				lastStart = endCharLoc + 1;
			}
			
			if (i < num-1) {
				string += ":";
			}
		}
		return string;

	}


    /**
     * Parse out and add each string in the set and reporting any problems
     * 
     * @param values a string of comma separated identifiers
     * @param stringSet
     * @param elementType
     * @param errStream
     */
	private void parseStrings(String values, TreeSet stringSet, String elementType, PrintStream errStream) {
		
		// Put in "\\" and "[" so that they can be read as tokens. 
		StringTokenizer tokenizer = new StringTokenizer(values, ",[]\\", true);

		String token;

		boolean inHighRiskZone = false;
		boolean foundBackSlash = false;
		String param = "";		

		while (tokenizer.hasMoreTokens()) {
			// Trimming each token removes spaces around commas but keeps spaces inside a value.
			token = tokenizer.nextToken().trim();
			
			if (foundBackSlash) {
				// Take the token following a backslash as is
				param += token;
				foundBackSlash = false;
				continue;
			}
			
			
			if (",".equals(token)) {
				if (inHighRiskZone) {
					param += token;
				} else {
					// Two commas in a row, or a leading comma, give an empty value, which is
					// warned about and not stored.
					if ("".equals(param)) {
                        errStream.println("WARNING: DotIData - empty " + elementType + " in (" 
                                + m_fileName + ", " + m_currLineNumber + ")");
					} else {
                        String normalizedPar = WmiHelpFileUtil.normalize(param);
                        // Duplicates are found by the normalized form, while the warning shows the
                        // value as written.
                        if (stringSet.contains(normalizedPar)) {
                            errStream.println("WARNING: DotIData - duplicate " + elementType + " \"" 
                                    + param + "\" (" + m_fileName + ", " + m_currLineNumber + ")");
                        } else {
                            stringSet.add(normalizedPar);
                        }
					}
					param = ""; 
				}
				
			} else if ("[".equals(token)) {
				inHighRiskZone = true;
				param += token;
			} else if ("]".equals(token)) {
				inHighRiskZone = false;
				param += token;
			} else if ("\\".equals(token)) {
				foundBackSlash = true;
			} else {
				param += token;
			}
		}
				
        // The last value has no comma after it, so it is stored here; an empty last value, as
        // after a trailing comma, is dropped without a warning.
        if (!"".equals(param)) {
            String normalizedPar = WmiHelpFileUtil.normalize(param);
            if (stringSet.contains(normalizedPar)) {
                errStream.println("WARNING: DotIData - duplicate " + elementType + " \"" 
                        + param + "\" (" + m_fileName + ", " + m_currLineNumber + ")");
            } else {
                stringSet.add(normalizedPar);
            }
        }
		
		
	}
	
}
