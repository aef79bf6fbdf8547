package com.tallezo.help.mathdict;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The toolbar window and a separate popup frame share one cursor, currentIndex into fileNames.
 * Every topic displayed gets an entry in pageRecords, keyed by its .mw file name.
 */
public class PopupSizer extends JFrame {
	//private variables

	//The location of the xml file which contains information about the math dictionary topics
	File xmlFile = null;
	//The location DIRECTORY containing the .mw files of the math dictionary topics
	File dictDirectory = null;
	//The array of .mw filenames found in the dict.
	String[] fileNames = null;

	//The relevant information about a topic, such as whether its page is suitable for a popup,
	//it's suggested size, and its topic name.
	Hashtable pageRecords = new Hashtable();
	//The current index through the array of .mw filenames of the topics.
	int currentIndex = 0;

	//These are JComponents within the toolbar-like window which allows the user to navigate
	//between, and set sizes for, popups in the toolbar.
	JLabel topicName = null;
	JLabel progressLabel = null;
	JLabel sizeLabel = null;
	JTextField jumpTo = null;

	//These are JComponents within the main popup window, where actual popups would be displayed
	//to the user.
	JFrame popupFrame = null;
	WorksheetPane pane = null;
	JPanel frameMain = null;
	JViewport jvp = null;

	public PopupSizer(File xmlFile, File dictDirectory) throws IOException, ParserConfigurationException, SAXException {
		//call super(String title)
		super("Popup Sizer");

		this.xmlFile = xmlFile;
		this.dictDirectory = dictDirectory;

		//If the xmlFile exists and is not empty, parse this file and load its topic records
		if(xmlFile.exists() && xmlFile.length() > 0) {

			DocumentBuilderFactory parserFactory = DocumentBuilderFactory.newInstance();
			//Do not resolve external entities or load external DTDs
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			parserFactory.setExpandEntityReferences(false);
			DocumentBuilder parser = parserFactory.newDocumentBuilder();
			Document xmlDoc = parser.parse(xmlFile);
			Element xmlRoot = xmlDoc.getDocumentElement();

			//The xml file is parsed and loaded into memory, we now need to initialize our page
			//information records that contain the information about each topic.
			NodeList topics = xmlRoot.getElementsByTagName("*");
			for(int i = 0; i < topics.getLength(); i++) {
				Element currentTopic = (Element)topics.item(i);
				DictionaryPageRecord newPageRecord = null;
				
				//Initialize the page record with information parsed from the xml document.
				String topicName = currentTopic.getAttribute("name");
				// This is true only for "true" in any letter case. A missing attribute reads as ""
				// and gives false.
				boolean hasPopup = Boolean.valueOf(currentTopic.getAttribute("popup")).booleanValue();

				//If the topic has an entry as a popup, read the width and height of the popup.
				//If it is not a popup, the popup size (0,0) is saved.
				if(hasPopup) {
					// A topic with popup="true" must have numeric width and height attributes, or
					// parseInt throws NumberFormatException out of the constructor.
					int width = Integer.parseInt(currentTopic.getAttribute("width"));
					int height = Integer.parseInt(currentTopic.getAttribute("height"));
					newPageRecord = new DictionaryPageRecord(topicName, hasPopup, width, height);
				} else {
					newPageRecord = new DictionaryPageRecord(topicName, hasPopup, 0, 0);
				}

				//Map the newPageRecord to the String topicName in the pageRecords hashtable.
				pageRecords.put(topicName, newPageRecord);
			}
		//If the xml file does not already exist, then create it.
		} else {
			// Nothing is written to the new file until Save is pressed.
			xmlFile.createNewFile();
		}

		//The xml file need not list every topic in the dictionary directory; topics without
		//an entry are added as the user passes through the .mw files using the app.
		if(dictDirectory.exists() && dictDirectory.isDirectory()) {

			//Setup the filter to be used to only load files that are MW 
			//dictionary content.
			DictionaryPageFilter filter = new DictionaryPageFilter();
			// Only names ending in ".mw" are listed. The order is whatever File.list returns.
			fileNames = dictDirectory.list(filter);

			//If there are no .mw files
			if(fileNames.length == 0) {
				// An empty directory is rejected here, because the code below indexes fileNames[0]
				// unconditionally.
				throw new IOException("There are no .mw files in the given directory");
			}

	
	//BEGIN SETTING UP THE TOOLBAR
	//
	//Begin constructing alll necessary J components in the toolbar thing which will control
	//scrolling through the available topics and sizing a popup on it.

			//Setup a couple JPanels with various layouts in the ContentPane of PopupSizer.
			JPanel framePanel = new JPanel(new BorderLayout());
			JPanel centerPanel = new JPanel(new BorderLayout());
			JPanel southPanel = new JPanel(new BorderLayout());
			JPanel topLabels = new JPanel(new BorderLayout());

			JPanel jumpPanel = new JPanel();
			JPanel navPanel = new JPanel();
			JPanel popupButtons = new JPanel();

			//Initialize the the status labels
			topicName = new JLabel(); //For the current topic's name.
			progressLabel = new JLabel();	//For the progress through the dict files.
			sizeLabel = new JLabel(); //For the size of the current topics popup status.

			//Setup buttons to jump between topics.
			JButton prevButton = new JButton("Prev");
			JButton nextButton = new JButton("Next");

			//Setup a textbox and button for jumping the user to a specific topic.
			jumpTo = new JTextField();
			jumpTo.setColumns(20);
			JButton toButton = new JButton("to");

			//Setup the buttons to set the size of the popup. 
			JButton notPopup = new JButton("Not Popup");
			JButton popup = new JButton("Popup");

			//Setup button to save the sizing data permanently
			JButton save = new JButton("Save");

			//Forcibly enlarge the smaller button so they appear the same size
			notPopup.setSize(notPopup.getPreferredSize());
			// Both buttons are sized from the "Not Popup" button's preferred size.
			popup.setSize(notPopup.getPreferredSize());

			//Add ActionListeners to the buttons:
			//	The buttons that navigate through the pages are ActionListener'd by an instance of
			//	the navButtonListener class, which handles the logic of which direction to navigate
			//	when setting the currentIndex.
			//	The buttons that set a page as having a popup, etc, are handled by a setPopupListener.
			prevButton.addActionListener(new navButtonListener());
			nextButton.addActionListener(new navButtonListener());
			toButton.addActionListener(new toButtonListener());
			notPopup.addActionListener(new setPopupListener());
			popup.addActionListener(new setPopupListener());
			save.addActionListener(new saveButtonListener());

			//Add the topic name label and progess labels to the layout.
			topLabels.add(topicName, "West");
			topLabels.add(progressLabel, "East");

			//Add subpanels to arrange our components in an orgainized manner
			framePanel.add(topLabels, "North");
			framePanel.add(sizeLabel, "South");

			navPanel.add(prevButton);
			navPanel.add(nextButton);
			jumpPanel.add(jumpTo);
			jumpPanel.add(toButton);

			centerPanel.add(navPanel, "West");
			centerPanel.add(jumpPanel, "East");

			popupButtons.add(notPopup);
			popupButtons.add(popup);

			southPanel.add(popupButtons, "West");
			southPanel.add(save, "East");

			//Arrange the setup subpanels in the ContentPane of PopupSizer
			this.getContentPane().setLayout(new BorderLayout());
			this.getContentPane().add(framePanel, "North");
			this.getContentPane().add(centerPanel, "Center");
			this.getContentPane().add(southPanel, "South");

	//END OF SETTING UP THE TOOLBAR
	//

	//BEGIN SETTING UP POPUP
	//
	//Now that the dictionary and xml files are complete, and the JPanel, we can start
	//actually constructing a popup window where pages are displayed to the user.
	popupFrame = new JFrame();
	popupFrame.setResizable(true);

	//Setup a WorksheetPane and select a few JComponents to be arranged in the popup window
	pane = new WorksheetPane();
	frameMain = new JPanel(new BorderLayout());
	JPanel frameFooter = new JPanel(new BorderLayout());
	JLabel link = new JLabel("Link to Help Page");
	link.setBorder(BorderFactory.createEtchedBorder());

	jvp = new JViewport();
	
	//Arrange components in a similar way to the toolbar and add them to popupFrame.
	frameFooter.add(link, "East");
	frameFooter.setBackground(new Color(255,255,224));
	pane.setBackground(new Color(255,255,224));

	jvp.setView(pane);
	frameMain.add(frameFooter, "South");
	frameMain.add(jvp, "Center");

	popupFrame.getContentPane().add(frameMain);

	//ENDING CONSTRUCTION OF POPUP WINDOW
	//

				//Set the default size of the JFrame, since displayPopup does not
				//call repack on it.
				this.setSize(450,150);
				this.setVisible(true);
				// Closing the toolbar exits the JVM. The popup frame keeps the default
				// hide-on-close, so closing it only hides it until the next displayPopup shows it
				// again.
				this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

				//Begin by displaying the very first topic (displayed twice)
				displayPopup(fileNames[0]);
				displayPopup(fileNames[0]);
		//If the givenDictDirectory is not a directory, throw an IOException.
		} else {
			throw new IOException("The dictionary directory given is either not a directory, or does not exist");
		}
	}

	//"Private" classes.
	protected class DictionaryPageFilter implements FilenameFilter {
		/**
		 * The match is case-sensitive, so ".MW" files are not listed.
		 */
		public boolean accept(File dir, String name) {
			if(name.endsWith(".mw")) {
				return true;
			} else {
				return false;
			}
		}
	}

	//Container class that contains information about each topics possible popup status.
	//Information stored includes: whether it's a popup, and its suggested size for a popup.
	protected class DictionaryPageRecord {
		public String topicName = "";
		public boolean isPopup = false;
		public int width = 0;
		public int height = 0;

		public DictionaryPageRecord(String topicName) {
			this.topicName = topicName;
		}

		public DictionaryPageRecord(String topicName, boolean isPopup, int width, int height) {
			this.topicName = topicName;
			this.isPopup = isPopup;
			this.width = width;
			this.height = height;
		}
	}
	
	//This class implements an ActionListener which is intended only to be added
	//as the actionobject to the notPopup and popup JButton's. It handles the action
	//event and changes the pageRecords hashtable to have the data which represents
	//whether or not a topic has a popup.
	//
	//It sets the currentIndex to point at the next topic in the .mw files
	//array, and calls displayPopup on that new topic.
	protected class setPopupListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			//Get the current record that contains current information about the topic.
			//displayPopup enters a record for every topic it shows, so the current
			//pageRecord exists.
			String currentTopicName = fileNames[currentIndex];
			// The record is changed in place, so the hashtable entry updates without another put.
			DictionaryPageRecord currentRecord = (DictionaryPageRecord)pageRecords.get(currentTopicName);

			//Update the status of the page record to reflect whether or not this page
			//should be a popup.
			JButton eventSource = (JButton)e.getSource();
			// Actions are dispatched on the button label, so renaming a button changes which
			// branch runs.
			if(eventSource.getText().equals("Not Popup")) {
				currentRecord.isPopup = false;
				currentRecord.width = 0;
				currentRecord.height = 0;
			} else {
				currentRecord.isPopup = true;
				// The stored size is the content panel's, without window insets. displayPopup adds
				// the insets back, so a saved popup reopens with the same inner size.
				currentRecord.width = frameMain.getWidth();
				currentRecord.height = frameMain.getHeight();
			}

			//Advance to the next page.
			currentIndex = (currentIndex < (fileNames.length-1)) ? (currentIndex+1) : (fileNames.length-1);

			//Now display a popup for that new page, which sets its formatting according to instance
			//data of PopupSizer.
			displayPopup(fileNames[currentIndex]);
		}
	}

	//This implements an ActionListener that is only intended to be added as the
	//actionobject to the "to" button in the toolbar, which is used to jump to a
	//specific topic, given by its number or its file name.
	protected class toButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			//Read the value in the JTextField in the toolbar
			String jumpTargetString = jumpTo.getText();
			//If it matches a regex for numerical characters, parse it as an integer so we know
			//what topic to jump to
			if(jumpTargetString.matches("\\d+")) {
				// Topic numbers are 1-based as shown in the progress label, so "1" selects index
				// 0. Digit strings beyond the int range make parseInt throw NumberFormatException.
				int newTabIndex = Integer.parseInt(jumpTargetString) - 1;

				if(newTabIndex >= 0 && newTabIndex < fileNames.length) {
					currentIndex = newTabIndex;
					displayPopup(fileNames[currentIndex]);
				}
			//If it matches a regex for non-numerical characters, it's probably a topic name
			} else if(jumpTargetString.matches("\\D+")) {
				int tabIndex;
				for(tabIndex = 0; tabIndex < fileNames.length; tabIndex++) {
					if(fileNames[tabIndex].equals(jumpTargetString)) {
						currentIndex = tabIndex;
						break;
					}
				}
				// tabIndex equals fileNames.length only when no file name matched. In that case
				// currentIndex is left unchanged.
				if(tabIndex != fileNames.length) {
					displayPopup(fileNames[currentIndex]);
				}
			}
		}
	}
	
	//This implements an ActionListener that is intended only to be added to
	//the next and prev JButton's in the toolbar.  It handles the names of these
	//buttons; "Next" or "Prev" in order to modify the currentIndex in order to
	//"navigate" through the loaded pages.
	//
	//Once the current index is changes, the function calls displayPopup on the new
	//current page.  displayPopup is responsible for updating the toolbar labels
	//for that new page being displayed.
	protected class navButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			//Adjust the currentIndex to point to the new topic, which
			//corresponds to the page being displayed.
			JButton eventSource = (JButton)e.getSource();
			// Any label other than "Prev" moves forward.
			if(eventSource.getText().equals("Prev")) {
				currentIndex = (currentIndex > 0) ? (currentIndex-1) : (0);
			} else {
				currentIndex = (currentIndex < (fileNames.length-1)) ? (currentIndex+1) : (fileNames.length-1);
			}

			//Load the current page into the popupFrames WorksheetPane
			displayPopup(fileNames[currentIndex]);
		}
	}

	private void displayPopup(String topicFile) {
		//The default size of the popup if it is not marked as a popup.
		int width = 400;
		int height = 150;
	
		//Code for working with the saved formatting information.
		if(pageRecords.get(topicFile) != null) {
			//Display this pages information in the labels of the toolbar.
			DictionaryPageRecord currentPage = (DictionaryPageRecord)pageRecords.get(topicFile);
			if(currentPage.isPopup) {
				sizeLabel.setText("Is a popup, (" + currentPage.width + "," + currentPage.height + ")");
				width = currentPage.width;
				height = currentPage.height;
			} else {
				sizeLabel.setText("Not a popup");
			}
		//If there is no entry yet in the pageRecords Hashtable, enter a new, blank
		//pageRecord into the Hashtable.
		} else {
			// Every topic shown gets a record, so a later save writes an entry for each visited
			// topic, marked as not a popup unless changed.
			DictionaryPageRecord currentPage = new DictionaryPageRecord(topicFile, false, 0, 0);
			pageRecords.put(topicFile,currentPage);
			sizeLabel.setText("Not a popup");
		}

		//Mark the current topic in the toolbar labels
		topicName.setText("Topic: " + topicFile);
		// The displayed position is 1-based, for example index 0 of 12 files shows "#1 of 12".
		progressLabel.setText("#" + (currentIndex+1) + " of " + fileNames.length);

		//Attempt to read the file contents of the give topic.mw file specified in the
		//argument topicFile into a String.  This will be passed to loadHelp method of
		//WorksheetPane.
		try {
			File fileWFullPath = new File(dictDirectory, topicFile);
			// The buffer is sized to the file length.
			byte[] fileBytes = new byte[(int)fileWFullPath.length()];
			(new FileInputStream(fileWFullPath)).read(fileBytes);
			// The bytes are decoded with the platform default charset.
			String fileContents = new String(fileBytes);

			//Change the help content loaded into the WorksheetPane.
			pane.loadHelp(fileContents);

		//If reading a .mw file that does not exist, or has some other reading problem,
		//print the error and exit.
		} catch(IOException e) {
			System.out.println("There is a problem reading a .mw file to display");
			e.printStackTrace();
			// Any read failure ends the whole program, and sizes not yet saved are lost.
			System.exit(-1);
		}

		//Now that the popupFrame has had its content modified with the loadHelp method of
		//the WorksheetPane it has, we must set it to the size that currentPage has, adjusting
		//for the insets of the popupFrame window.
		int popupWindowXInsets = popupFrame.getInsets().left + popupFrame.getInsets().right;
		int popupWindowYInsets = popupFrame.getInsets().top + popupFrame.getInsets().bottom;
		pane.setCaretPosition(0);
		// Insets are added so the content area, not the outer window, gets the stored size. For
		// example, a 300x200 popup with 8-pixel side borders and a 30-pixel title bar plus bottom
		// border of 8 becomes 316x238.
		popupFrame.setSize(width + popupWindowXInsets, height + popupWindowYInsets);
		popupFrame.validate();
		popupFrame.setVisible(true);
	}

	//Serializes a single element as XML markup, without an XML declaration.
	private static String elementToString(Element element) throws IOException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(element), new StreamResult(writer));
			return writer.toString();
		} catch (TransformerException e) {
			IOException ioe = new IOException(e.getMessage());
			ioe.initCause(e);
			throw ioe;
		}
	}

	//This method saves the current pageRecords attribute to the file given by
	//xmlFile
	private void save() throws ParserConfigurationException, IOException {
		//Initialize the newFileContents, which will store the contents of the Hashtable
		//as a string.
		String newFileContents = "<popup_sizes>\n";
		
		//Get the implementation of the DocumentBuilder which allows us to manipulate an xmlDocument
		//that we will eventually send out to a file.
		DocumentBuilderFactory parserFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder parser = parserFactory.newDocumentBuilder();
	
		//An empty Document is only used to create elements, whose attributes are set so that
		//they match the format that we desire.
		Document xmlDoc = parser.newDocument();

		//Now we construct the file contents, wrapped in a popup_sizes root element.
		Enumeration pageRecordEnum = pageRecords.elements();
		// Hashtable enumeration order is unspecified, so entry order in the saved file can differ
		// between saves.
		while(pageRecordEnum.hasMoreElements()) {
			DictionaryPageRecord currentPage = (DictionaryPageRecord)pageRecordEnum.nextElement();

			//Create a new element, as described above, whose string form is added to the
			//String newFileContents.
			Element pageEntry = xmlDoc.createElement("topic");

			//Add the attributes to the entry
			pageEntry.setAttribute("name",currentPage.topicName);				
			pageEntry.setAttribute("popup",Boolean.toString(currentPage.isPopup));				
			pageEntry.setAttribute("width",Integer.toString(currentPage.width));				
			pageEntry.setAttribute("height",Integer.toString(currentPage.height));				

			//Now add the element to the newFileContents which will eventually be written
			//to file once all elements have been added to it.
			newFileContents += ("\t" + elementToString(pageEntry) + "\n");
		}

		//After adding all of the individual topic ellements, now just close the root element
		//of the document
		newFileContents += "</popup_sizes>";

		//Now that we have a String which describes the formatted xml file, we must write this
		//to the disk using the xmlFile File attribute we were given in the constructor.
		//
		//Recreate the file xmlFile, and then directly write the newFileContents to it,
		//close the file.
		xmlFile.delete();
		xmlFile.createNewFile();
		
		// The text is encoded with the platform default charset.
		byte[] fileBytes = newFileContents.getBytes();
		FileOutputStream outputStream = new FileOutputStream(xmlFile);
		outputStream.write(fileBytes);
		outputStream.flush();
		outputStream.close();
	}
	
	public static void main(String [] args) {
		//This program takes two arguments which are the file locations of
		//the xml file that is updated with the new .mw file sizings, and of
		//the directory containing the .mw files of the dictionary.
		if(args.length != 2) {
			System.out.println("Wrong number of arguments");
			System.exit(-1);
		}

		String givenXMLFile = args[0];
		String dictDirectory = args[1];
		
		try {
			File xmlFile = new File(givenXMLFile);
			File dictPageDirectory = new File(dictDirectory);

			// The constructor returns once the windows are shown. The program keeps running on the
			// Swing event thread until the toolbar is closed.
			new PopupSizer(xmlFile, dictPageDirectory);
		} catch (IOException e) {
			e.printStackTrace();
			System.exit(-1);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			System.exit(-1);
		} catch (SAXException e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	//This implements an Action Listenenr which is only intended to be added
	//to the save JButton of the toolbar
	protected class saveButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			//Save all page records to the xml file
			try {
				save();
			} catch (ParserConfigurationException e1) {
				System.out.println("There is a problem saving.");
				e1.printStackTrace();
				System.exit(-1);
			} catch (IOException e1) {
				System.out.println("There is a problem writing to file when saving.");
				e1.printStackTrace();
				System.exit(-1);
			}
		}
	}
}
