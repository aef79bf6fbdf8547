package com.tallezo.maplets.elements;

import com.tallezo.maplets.ADMLInterpreter.ADMLTraversal;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.util.Logger;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 
 * GridLayout class.  This class creates a JPanel of a GridLayout.
 * 
 ***/
public class MGridLayout2 extends AbstractMLayout {
// Note: can cols and rows be set at the same time

    /**
     * The category to be used for logging activity in this class
     */
    private static final String category = "maplets.elements.MGridLayout2";
    /**
     * initPanel replaces this GridLayout, so the field always refers to the manager on the current
     * panel. Settings applied before initPanel runs are lost.
     */
    private GridLayout layout = new GridLayout();
    private int nRows = 0;
    private int nCols = 0;
    
    /**
     * rowsSet and colsSet record whether rows or cols came from an attribute. preVisit derives the
     * row count from GridRow children only when both are false.
     */
    private boolean rowsSet = false;
    private boolean colsSet = false;
    public MGridLayout2() {
        super();
        layout = new GridLayout();
    }
    /**
     * Builds the panel once, and later calls return the cached panel. Bad numbers and invalid grid
     * sizes all surface as ComponentAccessException with the original message.
     */
    public JComponent createJComponent() throws ComponentAccessException {
        if (thePanel == null) {
            Logger.info(category, "Layout started JComponent creation.");
            try {
                TitledBorder titleBorder;
                Border insetBorder;
                super.createJComponent();
                titleBorder = null;
                insetBorder = null;
                String background = getAttribute("background");
                if (ElementAttributes.isAttributeNonEmpty(background))
                    thePanel.setBackground(ElementAttributes.stringToColor(background));
                String border = getAttribute("border");
                // Caption and font only take effect when border is true, because they decorate the
                // titled border.
                if (ElementAttributes.isAttributeNonEmpty(border) && ElementAttributes.stringToBoolean(border)) {
                    titleBorder = BorderFactory.createTitledBorder(getAttribute("caption"));
                    String fontId = getAttribute("font");
                    if (ElementAttributes.isAttributeNonEmpty(fontId))
                        titleBorder.setTitleFont(ElementAttributes.elementToFont(getMapletContext(), fontId));
                }
                String enabled = getAttribute("enabled");
                if (ElementAttributes.isAttributeNonEmpty(enabled))
                    thePanel.setEnabled(ElementAttributes.stringToBoolean(enabled));
                String inset = getAttribute("inset");
                if (ElementAttributes.isAttributeNonEmpty(inset)) {
                    // A zero or negative inset adds no empty border. A non-numeric value throws
                    // NumberFormatException.
                    int size = Integer.parseInt(inset);
                    if (size > 0)
                        insetBorder = BorderFactory.createEmptyBorder(size, size, size, size);
                }
                // Columns are applied before rows so that rows "0" with a nonzero cols is
                // accepted. GridLayout starts at 1 row and 0 columns, and it rejects setRows(0)
                // while columns are still 0.
                String cols = getAttribute("cols");
                if (ElementAttributes.isAttributeNonEmpty(cols)) {
                	nCols = Integer.parseInt(cols);
                    layout.setColumns(nCols);
                    colsSet = true;
                }
                // When rows is nonzero, GridLayout derives the column count from the number of
                // components. For example, rows 2 with 7 cells gives 4 columns.
                String rows = getAttribute("rows");
                if (ElementAttributes.isAttributeNonEmpty(rows)) {
                	nRows = Integer.parseInt(rows);
                    layout.setRows(nRows);
                    rowsSet = true;
                }
                String hgap = getAttribute("hgap");
                if (ElementAttributes.isAttributeNonEmpty(hgap))
                    layout.setHgap(Integer.parseInt(hgap));
                String vgap = getAttribute("vgap");
                if (ElementAttributes.isAttributeNonEmpty(vgap))
                    layout.setVgap(Integer.parseInt(vgap));
                // spacing is read but has no effect on this layout
                String spacing = getAttribute("spacing");
                if (ElementAttributes.isAttributeNonEmpty(spacing))
                	;
                String visible = getAttribute("visible");
                if (ElementAttributes.isAttributeNonEmpty(visible))
                    thePanel.setVisible(ElementAttributes.stringToBoolean(visible));
                // The titled border is the outer one, and the inset is padding inside it.
                if (insetBorder != null){
                	if (titleBorder != null)
                		thePanel.setBorder(BorderFactory.createCompoundBorder(titleBorder, insetBorder));
                	else
                		thePanel.setBorder(insetBorder);
                } else if (titleBorder != null)
                	thePanel.setBorder(titleBorder);
                Logger.info(category, "Layout started layout traversal.");
                // This comes after the attribute block so explicit rows or cols are already
                // flagged before any preVisit call.
                ADMLTraversal traversal = new ADMLTraversal(new LayoutVisitor(getMapletContext(), this));
                traversal.traverse(getElement());
                Logger.info(category, "Layout finished layout traversal.");
                Logger.info(category, "Layout finished JComponent creation.");
            } catch (ExecutionException e) {
                Logger.info(category, e.toString());
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
            catch (Exception e){
                Logger.info(category, e.toString());
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        return thePanel;
    }
    /**
     * Installs a fresh GridLayout, 1 row and 0 columns, on a new panel. Grid attributes must be
     * applied to it afterwards.
     */
    protected void initPanel() {
        thePanel = new JPanel();
        layout = new GridLayout();
        thePanel.setLayout(layout);
    }
    public AbstractMLayout getLocalReference() {
        return this;
    }
    /**
     * Sets rows from the number of grid rows if neither rows nor cols is set,
     * and adds the components of grid cells to the panel.
     */
	public void preVisit(Element e) throws com.tallezo.maplets.LayoutException {
        if (e == null)
            throw new LayoutException("Attempted to visit a null element.");
    	try {
            String name = e.getNodeName();
            if (name.equals("com.tallezo.maplets.elements.MGridLayout2") || name.equals("MGridLayout2")) {
                Logger.info(category, "PreTraversing MGridLayout2.");
                // The row count covers all MGridRow descendants under the fully qualified tag
                // name. For example, 3 rows holding 6 cells lay out as 3 by 2. If none are found,
                // setRows(0) with 0 columns is rejected by GridLayout and ends as a
                // LayoutException.
                if (!rowsSet && !colsSet) {
                    NodeList rowList = e.getElementsByTagName("com.tallezo.maplets.elements.MGridRow");
                    if (rowList == null)
                        throw new LayoutException(getAbbreviatedName() + " must contain at least one GridRow.");
                    Logger.info(category, "Setting no. of Rows to " + rowList.getLength());
                    int rows = rowList.getLength();
                    layout.setRows(rows);
                    rowsSet = true;
                }
            } else if (name.equals("com.tallezo.maplets.elements.MGridRow") || name.equals("MGridRow")) {
            	Logger.info(category, "PreTraversing MGridRow.");
            } else if (name.equals("com.tallezo.maplets.elements.MGridCell2") ||
            		name.equals("MGridCell2") ||
            		name.equals("com.tallezo.maplets.elements.MGridCell") ||
            		name.equals("MGridCell")) {
                Logger.info(category, "PreTraversing MGridCell.");
                // Cells are added in visit order. GridLayout fills left to right, then top to
                // bottom, so document order fixes each cell's position.
                addElement(e);
            } else {
                throw new LayoutException("Cannot add non-visual element " + name + " in layout.");
            }
        } catch (Exception e2) {
            throw new LayoutException(e2.getLocalizedMessage());
        }
    }
	/**
	 * Resolves the reference attribute in the maplet context. A JComponentGettable is added
	 * directly. An MGridCell is followed one step, through its value attribute, to the element it
	 * holds. Anything else is a LayoutException.
	 */
	private void addElement(Element e) throws LayoutException {
		try {
            Logger.info(category, "Adding element " + e.getAttribute("reference"));
            JComponent jcomp = null;
            MapletElement me = getMapletContext().getElement(e.getAttribute("reference"));
            if (me instanceof JComponentGettable)
                jcomp = ((JComponentGettable)me).getJComponent();
            else if (me instanceof MGridCell) {
                String childId = me.getAttribute("value");
                me = getMapletContext().getElement(childId);
                if (me instanceof JComponentGettable)
                    jcomp = ((JComponentGettable)me).getJComponent();
                else throw new LayoutException("Cannot add <" + childId + "> to " +
                        getAbbreviatedName());
            } else throw new LayoutException("Cannot add <" + e.getAttribute("reference") + "> to " +
                    getAbbreviatedName());
            
            thePanel.add(jcomp);
        }
        catch (Exception ex2)
        {
            throw new LayoutException(ex2.getLocalizedMessage());
        }
    }
	/**
     * Must be public static String getAbbreviatedName()
     */
    public static String getAbbreviatedName() {
	    return "GridLayout2";
	}
	
	/**
     * Must be public static Attribute[] getAttributes()
     */
	public static Attribute[] getAttributes() {
		Attribute[] attrs = {
				new Attribute("background", // name equal background
						null, // domain (any legal string)
						null, // type (none in particular)
						1, // default OPTIONAL
						"Maplets:-Tools:-Attributes:-color", // make server id type of java color
						null), // default (null)
				new Attribute("border", // name equal border
						"truefalse", // domain boolean (includes true and false)
						null, // type (none in particular)
						1, // default OPTIONAL
						null, // not a java type
						"false"), // default false
				new Attribute("caption", // name equal caption
						null, // domain (any legal string)
						null, // type (none in particular)
						1, // default OPTIONAL
						"Maplets:-Tools:-Attributes:-string", // make server id type of java string
						null), // default (null)
				new Attribute("font", // name equal font
						null, // domain (any legal string)
						"IDREF", // type
						1, // default OPTIONAL
						"Maplets:-Tools:-Attributes:-font", // make server id type of java font
						null), // default (null)
				new Attribute("inset", // name equal inset
						"nonnegint", // domain (non negative integer)
						null, // type (none in particular)
						1, // default OPTIONAL
						null, // not a java type
						"5"), // default 5
				new Attribute("reference", // name
						null, // domain (any legal string)
						"ID", // type
						1, // default OPTIONAL
						null, // not a java type
						null), // default (null)
				new Attribute("visible", // name equal visible
						"truefalse", // domain (boolean - true or false)
						null, // type (none in particular)
						1, // default OPTIONAL
						null, // not a java type
						"true"), // default true
				new Attribute("hgap", // name equal hgap
						"nonnegint", // domain (non negative integer)
						null, // type (none in particular)
						1, // default OPTIONAL
						null, // not a java type
						"0"), // default "0"
				new Attribute("vgap", // name equal vgap
						"nonnegint", // domain (non negative integer)
						null, // type (none in particular)
						1, // default OPTIONAL
						null, // not a java type
						"0"), // default "0"
				new Attribute("rows", // name equal rows
						"nonnegint", // domain (non negative integer)
						null, // type (none in particular)
						1, // default OPTIONAL
						null, // not a java type
						null), // default (null)
				new Attribute("cols", // name equal cols
						"nonnegint", // domain (non negative integer)
						null, // type (none in particular)
						1, // default OPTIONAL
						null, // not a java type
						null), // default (null)
		};
		return attrs;
	}
	/**
     * Must be public static Content getContent()
     */
    public static Content getContent() {
		// Only GridRow is listed as content, though preVisit also accepts cells it meets directly.
		return new Content() {
			public String[] getContentList() {
				String[] elements = {"com.tallezo.maplets.elements.MGridRow"
						};
				return elements;
			}
		};
	}
	/**
     * Must be public static String getMapleProcedure()
     */
    public static String getMapleProcedure() {
		return "Maplets:-Tools:-Elements:-GridLayout";
	}
}
