package com.tallezo.help;

import com.tallezo.client.KernelProxy;
import com.tallezo.help.command.view.HelpHyperlinkHistory;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetChildWindow;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.file.NewWorksheet;
import com.tallezo.worksheet.command.view.ExpandSections;
import com.tallezo.worksheet.command.view.ViewHistory;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetSelection;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.SectionView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.Highlighter;
import javax.swing.text.View;

/**
 * HelpPagePanel is a Swing object that is used to display Maple help page contents.
 *
 * It acts as a view into Maple help contents being stored in
 * Maple help databases.
 */
public class HelpPagePanel extends JScrollPane
{
    protected final Dimension PREFERRED_SIZE = new Dimension(720, 900);

    protected HelpWorksheetPane thePageContents = null;

    protected String currentPageName = "";
    protected int currentPageID = -1;
    protected int currentPageDatabaseID = -1;

    /**
     * Both are rebuilt by getSections(). Until that runs, sectionMap is null and hasExamples,
     * copyExamples and gotoSection do nothing.
     */
    protected Vector sections = null;
    protected HashMap sectionMap = null;

    protected Highlighter.HighlightPainter painter = new DefaultHighlighter.DefaultHighlightPainter(Color.lightGray);

    /**
     * Set by setHighlightWords. highlightsOn makes the next page load draw them once, and that
     * load then clears it.
     */
    protected String[] highlightWords = null;
    protected boolean highlightsOn = false;

    protected String activeHelpPageContents = null;
    /**
     * Name and ID of the page being loaded. isActiveHelpPage also sets them whenever a topic
     * matches, whether or not that page is active.
     */
    protected String hyperlinkName = null;
    protected int hyperlinkID = -1;

    protected MapleHelpContainer parentContainer = null;

    int pageRed;
    int pageGreen;
    int pageBlue;

    /**
     * Construct a new <code>HelpPagePanel</code>.
     */
    public HelpPagePanel(MapleHelpContainer helpContainer)
    {
        super();

        this.parentContainer = helpContainer;
        this.setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_ALWAYS);
        this.setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_ALWAYS);

        // Keep the current horizontal scroll position whenever
        // the view position of the viewport is set.
        final JScrollBar horizontalScrollBar = getHorizontalScrollBar();
        // Any vertical scroll request, including scrollRectToVisible from scrollToPosition, keeps
        // x at the horizontal scroll bar's value. Jumping to a section therefore never shifts the
        // page sideways.
        JViewport vport = new JViewport()
        {
            public void setViewPosition(Point p)
            {
                super.setViewPosition(new Point(horizontalScrollBar.getValue(), p.y));
            }
        };
        this.setViewport(vport);

        // Default page color, kept for any channel that the HelpBGColor property does not supply
        // as a number.
        pageRed = 255;
        pageGreen = 255;
        pageBlue = 225;

        // Set the background color based on a property variable.
        WorksheetProperties props = MapleApp.getInstance().getProperties();
    	// HelpBGColor is read as three decimal components separated by single spaces, so "255 255
    	// 225" gives red 255, green 255, blue 225. A missing property leaves every default in
    	// place through the NullPointerException handler.
    	try
         {
        	props.setGroup("Options");
     		String bgColor = props.getProperty("HelpBGColor", true);
     		int redStart = 0;
     		int redEnd = 0;
     		// Scans at most three characters for the separator, so a component has at most three
     		// digits. redEnd ends up exclusive, at the space or after the third character.
     		for (redEnd = 0; redEnd < 3; redEnd++)
     		{
     			if (bgColor.charAt(redEnd) == ' ')
     			{
     				break;
     			}
     		}
     		try
     		{
     			// A non-numeric component keeps that channel's default, and parsing still moves on
     			// to the next component. With clamping, "999" becomes 255 and "-1" becomes 0.
     			pageRed = Integer.parseInt(bgColor.substring(redStart, redEnd));
     			// Clamp the color value to the range 0 to 255.
     			pageRed = Math.max(0, pageRed);
     			pageRed = Math.min(255, pageRed);
     		}
     		catch (NumberFormatException nfe)
     		{
     		}
     		// Skips the single separating space after the previous component.
     		int greenStart = redEnd + 1;
     		int greenEnd = 0;
     		for (greenEnd = greenStart; greenEnd < greenStart + 3; greenEnd++)
     		{
     			if (bgColor.charAt(greenEnd) == ' ')
     			{
     				break;
     			}
     		}
     		try
     		{
     			pageGreen = Integer.parseInt(bgColor.substring(greenStart, greenEnd));
     			// Clamp the color value to the range 0 to 255.
     			pageGreen = Math.max(0, pageGreen);
     			pageGreen = Math.min(255, pageGreen);
     		}
     		catch (NumberFormatException nfe)
     		{
     		}
     		int blueStart = greenEnd + 1;
     		int blueEnd = 0;
     		for (blueEnd = blueStart; blueEnd < blueStart + 3 && blueEnd < bgColor.length(); blueEnd++)
     		{
     			if (bgColor.charAt(blueEnd) == ' ')
     			{
     				break;
     			}
     		}
     		try
     		{
     			pageBlue = Integer.parseInt(bgColor.substring(blueStart, blueEnd));
     			// Clamp the color value to the range 0 to 255.
     			pageBlue = Math.max(0, pageBlue);
     			pageBlue = Math.min(255, pageBlue);
     		}
     		catch (NumberFormatException nfe)
     		{
     		}
         }
        catch(NullPointerException npe)
        {
        	// leave the default values for the color.
        }
        catch(ArrayIndexOutOfBoundsException aioobe)
        {
        	// leave the default values for the color.
        }

        // The pane is created only after the color is known, because resetWorksheetPane applies it
        // as the pane background.
        this.resetWorksheetPane();
    }

    /**
     * Forces HelpPagePanel to reload current page.
     */
    protected void reload()
    {
        // Clearing the name and IDs makes the next showHelpPage see a different page, so the same
        // topic is loaded again. The pane itself is left as it is.
        this.currentPageName = "";
        this.currentPageID = -1;
        this.currentPageDatabaseID = -1;
        this.sections = null;
        this.sectionMap = null;
        this.highlightWords = null;
        this.highlightsOn = false;
    }

    /**
     * Destroy the worksheet pane view.
     */
    protected void releaseWorksheetPane()
    {
        if(thePageContents != null)
        {
            // The pane is removed from the viewport before its resources are released. Nulling it
            // makes a second call do nothing.
            this.getViewport().remove(this.thePageContents);
            thePageContents.releaseResources();
            thePageContents = null;
        }
    }

    /**
     * Recreate the worksheet pane view.
     */
    protected void resetWorksheetPane()
    {
        this.releaseWorksheetPane();

        // Every page load in this panel gets a fresh, read-only pane.
        thePageContents = createWorksheetPane();
        this.getViewport().add(this.thePageContents);
        thePageContents.setEditable(false);
        thePageContents.setBackground(new Color(pageRed, pageGreen, pageBlue));
    }

    /**
     * Factory used by resetWorksheetPane. Subclasses can override it to supply a different pane
     * type.
     */
    protected HelpWorksheetPane createWorksheetPane()
    {
        return new HelpWorksheetPane();
    }

    /**
     * Loads <code>contents</code> into the page contents view of current page.
     *
     * @param contents Help page contents to load into the page panel.
     */
    protected void displayPageContents(String contents, int currentPageDB)
    {
        // if the hyperlink is not in the list of active pages
        if (!isHelpActive(hyperlinkName, currentPageDB))
        {
            // reset the worksheet pane
            this.resetWorksheetPane();

            // On Japanese runtimes, text records with style -1 are switched to style 777. A style
            // 777 definition is inserted at the start of each USTYLETAB, in both the single-line
            // and line-break forms of each marker.
            if (RuntimeLocale.isJapanese())
            {
                contents = HelpUtil.replace(contents, "{TEXT -1", "{TEXT 777");
                contents = HelpUtil.replace(contents, "{TEXT \n-1", "{TEXT \n777");
                contents = HelpUtil.replace(contents, "{USTYLETAB",
                "{USTYLETAB {CSTYLE \"\" -1 777 \"\\202l\\202r \\202o\\226\\276\\222\\251\" 1 12 0 0 0 0 0 0 0 0 0 0 0 6 0 1 }");
                contents = HelpUtil.replace(contents, "{\nUSTYLETAB",
                "{\nUSTYLETAB {CSTYLE \"\" -1 777 \"\\202l\\202r \\202o\\226\\276\\222\\251\" 1 12 0 0 0 0 0 0 0 0 0 0 0 6 0 1 }");
                if (parentContainer != null)
                {
                    // The parent container is hidden before the load in both branches. Nothing in
                    // this method shows it again.
                    parentContainer.setVisible(false);
                }
                thePageContents.loadHelp(contents);
            }
            else
            {
                if (parentContainer != null)
                {
                    parentContainer.setVisible(false);
                }
                thePageContents.loadHelp(contents);
            }

            // The new page starts at the top.
            this.thePageContents.setCaretPosition(0);

            // Drawn after loading because highlight offsets refer to the new document's text. The
            // flag is cleared so later pages are not highlighted unless showHighlights is called
            // again.
            if (this.highlightsOn)
            {
                this.drawHighlights();
                this.highlightsOn = false;
            }

            ((WorksheetDocument)this.thePageContents.getDocument()).setFilename(this.hyperlinkName);
        }
        // if the hyperlink is in the list of active pages
        else
        {
                // open the page in a new worksheet window
                WorksheetWindow ww = NewWorksheet.createNewWorksheet();
                //if we are opening a new user window then resize the window.
                if(hyperlinkName.startsWith("quicknewuser"))
                {
                    // A quick new-user page gets a fixed size. That is 717x490 for a child window
                    // in the multi-document interface, otherwise 717x617 for the frame.
                    if(MapleApp.getInstance().hasMultiDocumentInterface())
                    {
                        if(ww instanceof WorksheetChildWindow)
                        {

                    		((WorksheetChildWindow)ww).setSize(717, 490);
                        }
                    }
                    else
                    {
                    	ww.getFrameWindow().setSize(717, 617);
                    }


                }
                WorksheetPane wp = ww.getWorksheet();
                WorksheetDocument wsdoc = (WorksheetDocument)wp.getDocument();
                wsdoc.getKernelID();
                wsdoc.getConnection();
                WorksheetWindow wpww = wp.getWindow();
                // resetContents returns a new pane, so wp must be reassigned before anything is
                // loaded into it.
                wp = wpww.resetContents();
                // The document gets the next connection ID from KernelProxy before the help
                // contents are loaded into it.
                wpww.getDocument().setKernelID(KernelProxy.getInstance().getNextConnectionID(true));
                ViewHistory.addActiveHelpWorksheet(wp, hyperlinkName);
                wp.loadHelp(contents);
                // Loaded help contents are marked saved, so the new window starts with no unsaved
                // changes.
                wp.markSaved();
                MapleApp.getInstance().renameWorksheetNewKernel(ww, hyperlinkName, hyperlinkName);
                ww.setTitle(hyperlinkName);
                ww.setName(hyperlinkName);
                // The window title and name are the plain topic name, while the document filename
                // carries a "Help:" prefix.
                ww.getDocument().setFilename("Help:" + hyperlinkName);
                ww.toFront();
                wp.setCaretPosition(0);
                wp.requestFocusInWindow();
        }
    }

    /**
     * Returns true if page pointed to by <code>pageName</code> is an active help page; otherwise false.
     *
     * @param pageName of page to test against active pages.
     * @return true if page pointed to by <code>pageName</code> is an active help page, otherwise false.
     */
    protected boolean isHelpActive(String pageName, int pageDB)
    {
        // Only a result of exactly 1 counts as active.
        return (MapleHelpWin.topicIDTableSet.getActive(pageName, pageDB) == 1);
    }

    /**
     * @param pageName
     * @return true if pageName is an active help page, otherwise false.
     */
    protected boolean isActiveHelpPage(String pageName)
    {
        String contents;
        int db_id;
        // Search cases 1, 2 and 4 use the first all-topics match, and cases 7, 8 and 10 use the
        // first reversed-topic match. Any other case returns false.
        HelpAllTopicTable.HelpTopic[] allTopics = MapleHelpWin.allTopicTableSet.findTopics(pageName, 2);
        HelpReversedTopicTable.HelpTopic[] reversedTopics = MapleHelpWin.reversedTopicTableSet.findTopics(pageName, 2);

        switch (HelpUtil.getTopicSearchCase(allTopics, reversedTopics, pageName))
        {
            case 1:
            case 2:
            case 4:
            {
                contents = MapleHelpWin.contentTableSet.getContents(allTopics[0].getID(), allTopics[0].getDatabaseID());
                db_id = allTopics[0].getDatabaseID();
                this.hyperlinkID = allTopics[0].getID();
                this.hyperlinkName = MapleHelpWin.topicNameTableSet.getTopicName(hyperlinkID, db_id);

                if(isHelpActive(this.hyperlinkName, db_id))
                {
                    this.activeHelpPageContents = contents;
                    return true;
                }
                break;
            }

            case 7:
            case 8:
            case 10:
            {
                contents = MapleHelpWin.contentTableSet.getContents(reversedTopics[0].getID(), reversedTopics[0].getDatabaseID());
                db_id = reversedTopics[0].getDatabaseID();
                this.hyperlinkID = reversedTopics[0].getID();
                this.hyperlinkName = MapleHelpWin.topicNameTableSet.getTopicName(hyperlinkID, db_id);

                if(isHelpActive(this.hyperlinkName, db_id))
                {
                    this.activeHelpPageContents = contents;
                    return true;
                }
                break;
            }
        }

        // Cleared so that contents from an earlier active page are never returned for this one.
        this.activeHelpPageContents = null;
        return false;
    }

    /**
     * @return help page contents.
     */
    protected String getActiveHelpPageContents()
    {
        return this.activeHelpPageContents;
    }

    /**
     * Drawing highlights.
     */
    protected void drawHighlights()
    {
        // With no words set, existing highlights are left untouched.
        if (highlightWords == null)
        {
            return;
        }

        this.thePageContents.requestFocus();

        Highlighter hilite = this.thePageContents.getHighlighter();
        // Highlights from an earlier call are removed before redrawing.
        hilite.removeAllHighlights();

        String word;
        for (int i=0; i<this.highlightWords.length; i++)
        {
            int firstOne = -1;

            word = this.highlightWords[i];

            // An empty word would match at every offset without k advancing, so it must not reach
            // the search loop. Returning here also skips the remaining words and the repaint.
            if(word == null || word.equals(""))
            {
                return;
            }

            String page = null;

            try
            {
                Document d = this.thePageContents.getDocument();

                // Matching is case-insensitive because both the page text and the word are
                // lowercased.
                page = d.getText(0, d.getLength()).toLowerCase();
            }
            catch (Exception ble)
            {
                return;
            }

            word = word.toLowerCase();

            int word_len = word.length();
            int k = 0;
            int offset = 0;

            // Matches do not overlap, since searching resumes after the end of each match. For
            // example, "aa" in "aaaa" highlights offsets 0-2 and 2-4.
            while ((offset = page.indexOf(word, k)) != -1)
            {
                // addHighlight takes an end offset, not a length.
                int length = offset + word_len;

                try
                {
                    hilite.addHighlight(offset, length, painter);
                }
                catch (Exception ble){}

                if (firstOne == -1)
                {
                    firstOne = offset;
                }

                k = offset + word_len;
            }
        }

        this.thePageContents.repaint();
    }

    /**
     * Sections is a vector of section titles (Text) in the current help page.
     *
     * @return Vector of section titles in the current help page.
     */
    protected Vector getSections()
    {
        // Rebuilds both collections on each call, replacing any earlier results.
        this.sections = new Vector();
        this.sectionMap = new HashMap();
        this.getSections(this.thePageContents.getDocument().getDefaultRootElement(), this.sections);
        return this.sections;
    }

    /**
     * Gets the section titles of the direct children of the element passed in.
     *
     * By the end of this operation, the vector passed in will have the top-level
     * section titles for an Element(Document).
     *
     * @param element to get the sections from.
     * @param sections are all titles in <code>element</code>.
     */
    protected void getSections(Element element, Vector sections)
    {
        // Only direct children are checked, so a section nested inside another section is not
        // listed.
        for (int i=0; i<element.getElementCount(); i++)
        {
            Element child = element.getElement(i);

            if ( WorksheetTag.getTag(child) == WorksheetTag.SECTION)
            {
                // A section counts only when its first child is its title.
                Element sectionTitle = child.getElement(0);

                if ( (sectionTitle != null) && (WorksheetTag.getTag(sectionTitle) == WorksheetTag.SECTION_TITLE) )
                {
                    int start = sectionTitle.getStartOffset();
                    int end = sectionTitle.getEndOffset();
                    String str = null;
                    try
                    {
                        // The length leaves out the element's last character. A title "Examples"
                        // starting at 10 with end offset 19 reads 8 characters.
                        str = this.thePageContents.getDocument().getText(start, end-start-1);
                        sections.add(str);
                        // For duplicate titles the vector holds both, but the map keeps the later
                        // start offset.
                        this.sectionMap.put(str, new Integer(start));
                    }
                    catch (Exception ble){}
                }
            }
        }
    }

    /**
     * Gets the View that represents "Examples" in Document
     * passed in as <code>v</code>.
     *
     * Recursive.
     */
    protected View getExamplesView(View v)
    {
        if(v == null)
        {
            return null;
        }

        String str = null;
        if ( v instanceof SectionView )
        {
            Element child = v.getElement();
            if (WorksheetTag.getTag(child) == WorksheetTag.SECTION)
            {
                Element sectionTitle = child.getElement(0);
                if ( (sectionTitle != null) && (WorksheetTag.getTag(sectionTitle) == WorksheetTag.SECTION_TITLE) )
                {
                    int start = sectionTitle.getStartOffset();
                    int end = sectionTitle.getEndOffset();

                    try
                    {
                        str = this.thePageContents.getDocument().getText(start, end-start-1);
                        if (str.equals("Examples"))
                        {
                            return v;
                        }
                    }
                    catch (Exception ble){}
                }

            }
        }

        int num = v.getViewCount();
        for (int i=0; i<num; i++)
        {
            View found = getExamplesView(v.getView(i));
            if (found != null)
            {
                return found;
            }
        }

        return null;
    }

    /**
     * Returns the start and end offsets of the range in the document
     * corresponding to <code>title</code>.
     *
     * @return start and end offsets for given <code>title</code>.
     */
    protected int[] getSectionRange(String title)
    {

        // {0, -1} means no section was found, and callers detect it by range[1] < range[0].
        int[] retval = new int[2];
        retval[0] = 0;
        retval[1] = -1;
        Element plainRoot = thePageContents.getDocument().getDefaultRootElement();

        // Only top-level sections are searched, the same as in getSections.
        for (int i = 0; i < plainRoot.getElementCount(); i++)
        {
            Element child = plainRoot.getElement(i);

            if ( WorksheetTag.getTag(child) == WorksheetTag.SECTION)
            {
                Element sectionTitle = child.getElement(0);

                if ( (sectionTitle != null) && (WorksheetTag.getTag(sectionTitle) == WorksheetTag.SECTION_TITLE) )
                {
                    int start = sectionTitle.getStartOffset();
                    int end = sectionTitle.getEndOffset();

                    try
                    {
                        String str = this.thePageContents.getDocument().getText(start, end-start-1);
                        if (str.equals(title))
                        {
                            retval[0] = child.getStartOffset();
                            // The returned end offset is inclusive and covers the whole section
                            // element, not just its title.
                            retval[1] = child.getEndOffset() - 1;
                            return retval;
                        }
                    }
                    catch (Exception ble){}
                }

            }
        }

        return retval;
    }
    /**
     * Copies the examples section of the current help topic into the clipboard.
     */
    protected boolean copyExamples()
    {
        boolean retval = false;

        if (sectionMap != null)
        {
            int[] range = null;
            String exampleSection = null;

            if (sectionMap.containsKey("Examples"))
            {
                exampleSection = "Examples";
            }
            else if (sectionMap.containsKey("Example"))
            {
                exampleSection = "Example";
            }
            else if (sectionMap.containsKey("\u4f8b"))
            {
                exampleSection = "\u4f8b";
            }

            if (exampleSection != null)
            {
                range = getSectionRange(exampleSection);

                if (range.length > 1 && range[1] >= range[0])
                {
                    // true reports that an examples range exists. A clipboard failure below is
                    // ignored and does not change it.
                    retval = true;
                    try
                    {
                        Toolkit toolkit = Toolkit.getDefaultToolkit();
                        Clipboard clipboard = toolkit.getSystemClipboard();
                        if (clipboard != null)
                            clipboard.setContents(new WorksheetSelection(thePageContents, range[0], range[1]), null);
                    }
                    catch (Throwable t)
                    {}
                }
            }
        }
        return retval;
    }

    /**
     * Returns true if the current help page has an examples section.
     */
    protected boolean hasExamples()
    {
        boolean foundSection = false;

        if (sectionMap != null)
        {
            // Checks the same three titles as copyExamples. The answer reflects the last
            // getSections call.
            if (sectionMap.containsKey("Examples"))
            {
                foundSection = true;
            }
            else if (sectionMap.containsKey("Example"))
            {
                foundSection = true;
            }
            else if (sectionMap.containsKey("\u4f8b"))
            {
                foundSection = true;
            }
        }

        return foundSection;
    }

    protected void gotoSection(String section)
    {
        if(sectionMap != null)
        {
            if(sectionMap.containsKey(section))
            {
                // The stored offset is the start of the section title.
                scrollToPosition(((Integer)sectionMap.get(section)).intValue());
            }
        }
    }

    /**
     * Moves the caret to the position passed in and scrolls the page.
     */
    protected void scrollToPosition(int sectionLocation)
    {
        // The caret is cast to Rectangle, which holds for Swing's DefaultCaret. Its bounds are
        // reused as the scroll target.
        Rectangle caretRect = (Rectangle) thePageContents.getCaret();
        thePageContents.setCaretPosition(sectionLocation);
        caretRect.y = thePageContents.getHeight() * 2;
        thePageContents.scrollRectToVisible(caretRect);
    }

    /**
     * Scrolls to the element carrying the given bookmark, or to the top of the
     * page when <code>bookmark</code> is null.
     */
    protected boolean gotoBookmark(String bookmark)
    {
        if (bookmark == null)
        {
            // Deferred so it runs after events already queued, such as layout of a page just
            // loaded. Returns false even though it scrolls to the top.
            SwingUtilities.invokeLater(
            new Runnable()
            {
                public void run()
                {
                    thePageContents.setCaretPosition(0);
                    thePageContents.requestFocus();
                }
            });
            return false;
        }

        // Walks every element in document order. The first element whose "bookmark" attribute
        // equals the argument wins.
        ElementIterator iterator = new ElementIterator(this.thePageContents.getDocument());
        Element element = iterator.first();

        while (element != null)
        {
            AttributeSet elementSet = element.getAttributes();
            // The attribute is cast to String. Elements without it give null and never match.
            String id = (String)elementSet.getAttribute("bookmark");
            if (bookmark.equals(id))
            {
                final int position = element.getStartOffset();
                SwingUtilities.invokeLater(
                new Runnable()
                {
                    public void run()
                    {
                        scrollToPosition(position);
                        thePageContents.requestFocus();
                    }
                }
                );
                return true;
            }
            element = iterator.next();
        }
        return false;
    }

    /**
     * Collapse all the sections in the current help page.
     */
    protected void collapseAllSections()
    {
        ExpandSections.expandSections(thePageContents, false);
    }

    /**
     * Expand all the sections in the current help page.
     */
    protected void expandAllSections()
    {
        ExpandSections.expandSections(thePageContents, true);
    }

    /**
     * Expand the sections under the examples section.
     */
    protected void expandExamples()
    {
        // Only a section titled exactly "Examples" is found and expanded.
        View examples = getExamplesView(thePageContents.getUI().getRootView(thePageContents));
        if (examples != null)
        {
            ExpandSections.expandSections(examples, true);
        }
    }

    /**
     * Sets the words for highlighting.
     *
     * @param words Words to highlight.
     */
    protected void setHighlightWords(String[] words)
    {
        // Takes effect at the next page load, and only if showHighlights is also called.
        this.highlightWords = words;
    }

    /**
     * Show the markup.
     */
    protected void showHighlights()
    {
        this.highlightsOn = true;
    }

    /**
     * Displays the help page with the name <code>pageName</code>.
     */
    protected boolean showHelpPage(String pageName, int databaseID) throws NoSuchHelpPageException
    {
        boolean isActive = false;
        boolean forceReload = false;

        // -1 means the database is unknown, so activity is decided by a topic search across
        // databases.
        if(databaseID == -1)
        {
            isActive = this.isActiveHelpPage(pageName);
        }
        else
        {
            isActive = isHelpActive(pageName, databaseID);
        }

        // if we are looking at an active page then we might force
        // reloading the contents
        if(isActive)
        {
            // if the page is already open, activate its window.
            if(MapleApp.getInstance().isWorksheetOpen(pageName))
            {
                // An active page already open in a window is brought forward, and the current page
                // fields stay unchanged.
                MapleApp.getInstance().activateWindow(pageName);
                return isActive;
            }

            // Active pages are reloaded even when the name equals the current page.
            forceReload = true;
        }

        // if this is not the page we are looking at, then we need to load
        // the page or if we are forcing the page to be opened again.
        if(!currentPageName.equals(pageName) || forceReload)
        {
            // if we know the database.
            if(databaseID >= 0)
            {
                // check to see that the page is legit.
                String contents = MapleHelpWin.contentTableSet.getContents(pageName, databaseID);
                // No page has this exact name in the given database, so this falls back to a topic
                // search limited to that database.
                if(contents == null)
                {
                    displayAllTopicSearchResult(pageName, databaseID, isActive);
                }
                else
                {
                    hyperlinkID = MapleHelpWin.topicIDTableSet.getTopicID(pageName, databaseID);
                    showHelpPage(hyperlinkID, databaseID, isActive);
                }

                return isActive;
            }

            // otherwise look for the page in each database in turn.
            for (int i = 0; i < HelpDatabase.getDatabaseIDCounter(); i++)
            {
                // Databases are tried in ID order from 0, and the first one holding the name wins.
                if (MapleHelpWin.contentTableSet.getContents(pageName, i) != null)
                {
                    hyperlinkID = MapleHelpWin.topicIDTableSet.getTopicID(pageName, i);
                    showHelpPage(hyperlinkID, i, isActive);
                    return isActive;
                }
            }

            // No database has the exact name, so all topics are searched. That search throws
            // NoSuchHelpPageException when nothing fits.
            displayAllTopicSearchResult(pageName, -1, isActive);
        }

        // The return value reports whether the page is active, not whether it was found.
        return isActive;
    }

    /**
     * Searches all topics for <code>pageName</code> and shows the matching page,
     * or throws if there is no unique match.
     */

    public void displayAllTopicSearchResult(String pageName, int dbID, boolean active) throws NoSuchHelpPageException
    {
        HelpAllTopicTable.HelpTopic[] allTopics = null;
        HelpReversedTopicTable.HelpTopic[] reversedTopics = MapleHelpWin.reversedTopicTableSet.findTopics(pageName, 10);

        if(dbID != -1)
        {
            allTopics = MapleHelpWin.allTopicTableSet.findTopics(pageName, 10, dbID);
            reversedTopics = MapleHelpWin.reversedTopicTableSet.findTopics(pageName, 10, dbID);
        }
        else
        {
            allTopics = MapleHelpWin.allTopicTableSet.findTopics(pageName, 10);
            reversedTopics = MapleHelpWin.reversedTopicTableSet.findTopics(pageName, 10);
        }

        // Case 10 is treated as ambiguous here, although isActiveHelpPage accepts it.
        switch (HelpUtil.getTopicSearchCase(allTopics, reversedTopics, pageName))
        {
            // no match
            case 0:
            case 13:
            {
                throw new NoSuchHelpPageException("Could not find match for: " + pageName);
            }


            // pretty sure that we have a unique match for this name
            case 1:
            case 2:
            {
                showHelpPage(allTopics[0].getID(), allTopics[0].getDatabaseID(), active);
                return;
            }

            // ambiguous matches
            case 3:
            case 6:
            case 9:
            case 10:
            case 12:
            {
                throw new NonUniqueQueryMatchException("Could not find unique match for: " + pageName);
            }

            // This case checks to see if the insensitive searches
            // match different terms
            case 4:
            {
                // Two first matches are accepted only when they come from different databases, and
                // then the first one is shown.
                if (allTopics[0].getDatabaseID() == allTopics[1].getDatabaseID())
                {
                    throw new NonUniqueQueryMatchException("Could not find unique match for: " + pageName);
                }

                showHelpPage(allTopics[0].getID(), allTopics[0].getDatabaseID(), active);
                return;
            }
            // ambiguous match
            case 5:
            {
                throw new NonUniqueQueryMatchException("Could not find unique match for: " + pageName);
            }

            // found partial exact match
            case 7:
            {
                // fall through
            }

            // found partial sensitive match
            case 8:
            {
                showHelpPage(reversedTopics[0].getID(), reversedTopics[0].getDatabaseID(), active);
                return;
            }
            // Case 11 and any unlisted case throw without a message.
            case 11:
            default:
            {
                throw new NoSuchHelpPageException();
            }
        }
    }


    /**
     * Set the page contents on page pointed to by <code>topicID</code>.
     */
    protected boolean showHelpPage(int topicID, int databaseID)
    {
        // Treats the page as not active.
        return this.showHelpPage(topicID, databaseID, false);
    }

    /**
     * Display <code>pageName</code>.
     */
    protected boolean showHelpPage(int topicID, String pageName, int databaseID)
    {
        // Activity is looked up by name alone through isActiveHelpPage, which may also reset
        // hyperlinkName and hyperlinkID. databaseID is not used for this check.
        boolean isActive = isActiveHelpPage(pageName);

        return this.showHelpPage(topicID, databaseID, isActive);
    }

    /**
     * Show the <code>topicID</code>.
     */
    protected boolean showHelpPage(int topicID, int databaseID, boolean isActive)
    {
        try
        {
            // if we are looking at the page indicated by topicID
            // then don't load the page or add it to the history.
            if (this.currentPageID == topicID && this.currentPageDatabaseID == databaseID)
            {
                // Same topic in the same database: only the name is refreshed. Nothing is reloaded
                // or added to history, and false is returned even for an active page.
                this.currentPageName = MapleHelpWin.topicNameTableSet.getTopicName(topicID, databaseID);
                return false;
            }

            this.hyperlinkID = topicID;
            this.hyperlinkName = MapleHelpWin.topicNameTableSet.getTopicName(hyperlinkID, databaseID);
            // History is kept only when this panel sits in a MapleHelpWin. It records a step from
            // the page shown now to the new one.
            if(this.parentContainer instanceof MapleHelpWin)
            {
                // this is a legit page.  Update the history system.
                HelpHyperlinkHistory.addWorksheet(this.currentPageID, this.currentPageDatabaseID,
                                                  topicID, databaseID);
            }

            // A worksheet already open under this topic name is brought forward instead of being
            // loaded again.
            if (MapleApp.getInstance().isWorksheetOpen(hyperlinkName))
            {
                MapleApp.getInstance().activateWindow(hyperlinkName);
            }
            else
            {
                this.displayPageContents(MapleHelpWin.contentTableSet.getContents(topicID, databaseID), databaseID);
            }

            // Active pages open in their own window, so the current page fields keep describing
            // what this panel shows.
            if ( !isActive )
            {
                this.currentPageName = this.hyperlinkName;
                this.currentPageID = topicID;
                this.currentPageDatabaseID = databaseID;
            }

        }
        catch (Throwable t)
        {
        }

        // Any failure above is swallowed, and the caller still gets isActive.
        return isActive;
    }


    /**
     * @return the current page name.
     */
    public String getCurrentPageName()
    {
        return this.currentPageName;
    }

    /**
     * @return current page ID.
     */
    public int getCurrentPageID()
    {
        return this.currentPageID;
    }

    /**
     * @return database ID
     */
    public int getCurrentPageDatabaseID()
    {
        return currentPageDatabaseID;
    }
}
