package com.tallezo.mapletbuilder.ui;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Class for handling DnD actions.
 */
public class MapletElementTransferable implements Transferable {

    /**
     * Identifies drags that carry an element reference; the string flavour carries the class name.
     */
    public static final DataFlavor MAPLET_ELEMENT_FLAVOR = new DataFlavor(MapletElement.class, "Maplet Element Information");
    public static final DataFlavor MAPLET_STRING_FLAVOR = DataFlavor.stringFlavor;
    /**
     * The element flavour comes first, so it is listed ahead of plain text.
     */
    static DataFlavor[] flavors = { MAPLET_ELEMENT_FLAVOR, MAPLET_STRING_FLAVOR };

    // the element classname
    private String m_className = null;

    // else store a MapletElement reference
    private MapletElement m_element = null;


    /**
     * Constructor for new element DnD actions.
     *
     * @param className - the classname of the element being created
     */
    public MapletElementTransferable(String className) {
        // No element exists yet, so the element flavour yields null; drop targets can tell a new
        // element from a moved one by that.
        m_className = new String(className);
        m_element = null;
    }


    /**
     * Constructor for existing element flavor.
     *
     * @param element - the element that is being Dragged
     */
    public MapletElementTransferable(MapletElement element) {
        // The string flavour then gives the abbreviated class name, not the full one.
        m_element = element;
        // now store the abbreviated (short) classname
        m_className = ElementUtilities.getAbbreviatedName(element.getClass().getName());
    }


    // the classname
    public String getClassName() {
        return m_className;
    }


    /**
     * Returns the shared static array; changing its entries would affect every instance.
     */
    public DataFlavor[] getTransferDataFlavors() {
        return flavors;
    }


    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return (flavor.equals(MAPLET_ELEMENT_FLAVOR) || flavor.equals(MAPLET_STRING_FLAVOR));
    }


    /**
     * Any flavour other than the two listed throws UnsupportedFlavorException.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        if (flavor.equals(MAPLET_ELEMENT_FLAVOR)) {
            return m_element;
        } else if (flavor.equals(MAPLET_STRING_FLAVOR)) {
            return m_className;
        } else {
            throw new UnsupportedFlavorException(flavor);
        }
    }

}
