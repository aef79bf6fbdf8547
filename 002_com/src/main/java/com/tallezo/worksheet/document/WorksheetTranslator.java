/*
 * Converts an XML DOM into a new DOM built in this translator's own document, driven by a table of
 * tag actions that subclasses fill in during initialize(). loadXML walks the source tree
 * recursively with processNode, which calls a known tag's action start, visits the children, then
 * calls end. Actions build output through openBlock and closeBlock, which move the shared
 * curParent cursor down into a new element and back up. Text under MWS spreadsheet row or column
 * elements is parsed into ROW and COLUMN elements, and a character-attribute stack lets actions
 * save and restore the current style.
 */
package com.tallezo.worksheet.document;

import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.DotMCode;

import java.util.HashMap;
import java.util.Stack;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * WorksheetTranslator is the base class for the RTF and MWS translators. It
 * contains some useful methods which apply equally to both conversions
 * 
 */
public abstract class WorksheetTranslator {
	/**
	 * Prefix joined to a resource name to locate style templates.
	 */
	private static final String TEMPLATE_PATH = "/com/tallezo/worksheet/command/file/resources/";
	protected Document document;
	protected Node curParent = null;
	/**
	 * Maps a WorksheetTag to its WorksheetTagAction; a tag with no entry here is skipped together
	 * with its whole subtree.
	 */
	protected HashMap tagTable = new HashMap(); // table of tag actions;
												// subclasses initialize this
												// hashtable
	protected StyleMapper styleReader = new StyleMapper(0);
	protected StyleMapper styleWriter = new StyleMapper(1);
	protected boolean inOutput = false;
	protected HashMap fontStyles = new HashMap();
	protected HashMap layoutStyles = new HashMap();
	protected Node styleTable = null;

	protected Stack charAttributeStack = new Stack();
	protected MutableAttributeSet charAttr = new SimpleAttributeSet();

	protected abstract void initialize();

	/**
	 * The empty output document exists and is curParent before initialize runs. If no parser can
	 * be configured, document stays null and the exception is swallowed.
	 */
	protected WorksheetTranslator() {
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			curParent = document;
		} catch (ParserConfigurationException ex) {
		}
		initialize();
	}

	/**
	 * Returns the accumulated output document, or null when any exception escapes the walk.
	 * document is not reset here, so output is added to whatever earlier calls built.
	 */
	public Document loadXML(Document xml) {
		try {
			processNode(xml.getDocumentElement());
		} catch (Exception e) {
			document = null;
		}
		return document;
	}

	/**
	 * Returns null for any load or validation failure.
	 */
	public Document getResourceAsDOM(String name) {
		String filePath = TEMPLATE_PATH + name;
		Document resDOM = null;
		try {
			resDOM = ResourceLoader.getResourceAsDOMValidated(filePath);
		} catch (Exception exc) {
		}
		return resDOM;
	}

	/**
	 * Takes the template's STYLES elements, or its MWS_STYLE_TABLE elements when it has none, and
	 * runs each through the tag table so its styles are translated into the current output. A
	 * missing template does nothing.
	 */
	protected void loadStylesTemplate(String name) {
		Document templateDOM = getResourceAsDOM(name);
		if (templateDOM != null) {
			NodeList nodes = templateDOM.getElementsByTagName(WorksheetTag.STYLES.toString());
			if (nodes.getLength() == 0) {
				nodes = templateDOM.getElementsByTagName(WorksheetTag.MWS_STYLE_TABLE.toString());
			}
			for (int i = 0; i < nodes.getLength(); i++) {
				processNode(nodes.item(i));
			}
		}
	}

	/**
	 * Children are visited only when the tag has an action, so nodes without one contribute
	 * nothing beneath them. A NullPointerException from start is swallowed, and the children and
	 * end still run.
	 */
	protected void processNode(Node node) {
		if (node == null)
			return;
		String tagName = node.getNodeName();
		MutableAttributeSet attr = new SimpleAttributeSet();
		WorksheetTag tag = WorksheetTag.getTag(tagName);
		WorksheetTagAction tagAction = null;
		if (tag != null) {
			tagAction = (WorksheetTagAction) tagTable.get(tag);
			if (tagAction != null) {
				try {
					tagAction.start(tag, getAttributes(node), node);
				} catch (NullPointerException npe) {
				}

				Node child = node.getFirstChild();
				while (child != null) {
					processNode(child);
					child = child.getNextSibling();
				}
			}

		}
		if (tagAction != null)
			tagAction.end(tag);
	}

	/**
	 * creates a CDATA section node for the document in the current translator
	 */
	protected CDATASection createCDATA(String data) {
		return document.createCDATASection(data);
	}

	/**
	 * creates an Element tag for the document in the current translator
	 */
	protected Element createElement(WorksheetTag tag) {
		return document.createElement(tag.toString());
	}

	/**
	 * creates an Text node for the document in the current translator
	 */
	protected Text createText(String data) {
		return document.createTextNode(data);
	}

	protected MutableAttributeSet getAttributes(Node node) {
		MutableAttributeSet set = new SimpleAttributeSet();
		if (node instanceof Element)
			AttributeCompare.copyStringAttributes((Element) node, set);
		return set;
	}

	/**
	 * Appends the new element under curParent and makes it the new parent, so every openBlock
	 * needs a matching closeBlock to bring the cursor back. With curParent null the element is
	 * created but not attached.
	 */
	protected void openBlock(WorksheetTag tag, MutableAttributeSet atts) {
		Element newEl = createElement(tag);
		AttributeCompare.copyStringAttributes(atts, newEl);
		if (curParent != null)
			curParent.appendChild(newEl);
		curParent = newEl;
	}

	/**
	 * Moves curParent up one level; closing at the document node leaves curParent null, because a
	 * Document has no parent.
	 */
	protected void closeBlock(WorksheetTag tag) {
		if (curParent != null)
			curParent = curParent.getParentNode();
	}

	/**
	 * push the current character style onto the stack
	 * 
	 */
	protected void pushCharacterStyle() {
		// A copy is pushed so that later changes to charAttr do not alter the saved style.
		charAttributeStack.push(charAttr.copyAttributes());
	}

	/**
	 * pop a character style off the stack
	 */
	protected void popCharacterStyle() {
		// Restores the most recently pushed style; with an empty stack charAttr is left unchanged.
		if (!charAttributeStack.empty()) {
			charAttr = (MutableAttributeSet) charAttributeStack.peek();
			charAttributeStack.pop();
		}
	}

	protected String decodeXML(String text) {
		return DotMCode.decode(text);
	}

	/**
	 * Processes a MWS style column width string directly from the MWS file.
	 * 
	 * @param cols
	 */
	private void processMWSColumnWidths(String cols) {
		// Reads comma-separated pairs: the first number of each pair minus one becomes "column"
		// and the second becomes "width". For "3,120,5,80" this emits two COLUMN elements, one
		// with column 2 and width 120 and one with column 4 and width 80. A last number with no
		// comma after it ends the loop, and a non-numeric field throws NumberFormatException.
		int start = 0;
		int len = 0;
		int colIndex = 0;
		while (start < cols.length()) {
			len = cols.indexOf(',', start);
			if (len == -1)
				break;
			int width = Integer.parseInt(cols.substring(start, len));
			start = len + 1;
			len = cols.indexOf(',', start);
			if (len == -1)
				len = cols.length();
			colIndex = Integer.parseInt(cols.substring(start, len));
			start = len + 1;
			MutableAttributeSet col = new SimpleAttributeSet();
			col.addAttribute("column", String.valueOf(width - 1));
			col.addAttribute("width", String.valueOf(colIndex));
			openBlock(WorksheetTag.COLUMN, col);
			closeBlock(WorksheetTag.COLUMN);
		}
	}

	/**
	 * Processes a MWS style row height string directly from the MWS file.
	 * 
	 * @param rows
	 */
	private void processMWSRowHeights(String rows) {
		// Uses the same pair format as the column widths: the first number minus one becomes "row"
		// and the second becomes "height", so "1,30" yields one ROW with row 0 and height 30.
		int start = 0;
		int len = 0;
		int rowIndex = 0;
		while (start < rows.length()) {
			len = rows.indexOf(',', start);
			if (len == -1)
				break;
			int height = Integer.parseInt(rows.substring(start, len));
			start = len + 1;
			len = rows.indexOf(',', start);
			if (len == -1)
				len = rows.length();
			rowIndex = Integer.parseInt(rows.substring(start, len));
			start = len + 1;
			MutableAttributeSet row = new SimpleAttributeSet();
			row.addAttribute("row", String.valueOf(height - 1));
			row.addAttribute("height", String.valueOf(rowIndex));
			openBlock(WorksheetTag.ROW, row);
			closeBlock(WorksheetTag.ROW);
		}
	}

	protected void processText(Node node) {
		String value = node.getNodeValue();
		// Text at any depth inside a CELL or MWS_CELL is dropped instead of appended to the
		// output.
		boolean keepFormatting = hasAncestor(node, WorksheetTag.CELL) || hasAncestor(node, WorksheetTag.MWS_CELL);
		if (keepFormatting)
			return; // text is not appended if we are inside a cell
		curParent.appendChild(createText(value));
	}

	/**
	 * Climbs parent by parent to the root, comparing node names with the tag's string, so a match
	 * at any level counts, not only the direct parent.
	 */
	protected boolean hasAncestor(Node node, WorksheetTag tag) {
		boolean rtn = false;
		Node parent = node.getParentNode();
		if (parent != null) {
			rtn = parent.getNodeName().equals(tag.toString());
			if (!rtn)
				rtn = hasAncestor(parent, tag);
		}
		return rtn;
	}

	/**
	 * This action does nothing itself; registering it for a tag only makes processNode descend
	 * into that tag's children.
	 */
	public class ParentAction implements WorksheetTagAction {
		public void start(WorksheetTag tag, MutableAttributeSet atts, Node node) {
		}

		public void end(WorksheetTag tag) {
		}
	}

	public class DOMTextAction implements WorksheetTagAction {
		/**
		 * Dispatches on the parent's name. Text inside TEXT_FIELD or FONT goes to processText, and
		 * text inside MWS_SS_ROWS or MWS_SS_COLS is parsed as row heights or column widths. Any
		 * other text is ignored.
		 */
		public void start(WorksheetTag tag, MutableAttributeSet atts, Node node) {
			Node parent = node.getParentNode();
			if (parent != null) {
				String parentName = parent.getNodeName();
				if (parentName.equals(WorksheetTag.TEXT_FIELD.toString()) || parentName.equals(WorksheetTag.FONT.toString()))
					processText(node);
				else if (parentName.equals(WorksheetTag.MWS_SS_ROWS.toString()))
					processMWSRowHeights(node.getNodeValue());
				else if (parentName.equals(WorksheetTag.MWS_SS_COLS.toString()))
					processMWSColumnWidths(node.getNodeValue());

			}
		}

		public void end(WorksheetTag tag) {
		}
	}

	public interface WorksheetTagAction {
		public void start(WorksheetTag tag, MutableAttributeSet atts, Node node);

		public void end(WorksheetTag tag);
	}
}
