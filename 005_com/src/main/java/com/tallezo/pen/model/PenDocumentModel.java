package com.tallezo.pen.model;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import java.util.Iterator;

/**
 * An encapsulation for a pen style document.  This adds two style families
 * (pencil and highlighter) and keeps the document's kernel connection and ID.
 * Connection events are ignored.
 *
 */
public class PenDocumentModel extends WmiMathDocumentModel implements KernelConnectionListener {

    /**
     * These indices must stay below getStyleFamilyCount(), which adds PEN_STYLE_COUNT families to
     * the base count. Adding a family means raising that count too.
     */
    public static final int PENCIL_STYLE = 3;
    public static final int HIGHLIGHTER_STYLE = 4;
    
    public static final int PEN_STYLE_COUNT = 2;
    
    /**
     * conn stays null and kernelID stays -1 until the setters are called.
     */
    private KernelConnection conn = null;
    private int kernelID = -1;

    
    /**
     * @see com.tallezo.mathdoc.model.WmiDocumentModel#getStyleFamilyCount() 
     */
    protected int getStyleFamilyCount() {
        return super.getStyleFamilyCount() + PEN_STYLE_COUNT;
    }


    public PenStrokeStyleAttributeSet getPencilStyle(String name) throws WmiNoReadAccessException {
        // The cast requires every style in this family to be a PenStrokeStyleAttributeSet, which
        // setPencilStyle and setHighlighterStyle guarantee.
        PenStrokeStyleAttributeSet style = (PenStrokeStyleAttributeSet)getStyle(PENCIL_STYLE, name);
    
        return style;
    }


    public PenStrokeStyleAttributeSet getHighlighterStyle(String name) throws WmiNoReadAccessException {
        PenStrokeStyleAttributeSet style = (PenStrokeStyleAttributeSet)getStyle(HIGHLIGHTER_STYLE, name);

        return style;
    }
    
    
    public Iterator getPencilStyleNames() throws WmiNoReadAccessException {
        return getStyleNames(PenDocumentModel.PENCIL_STYLE);
    }


    public Iterator getHighlighterStyleNames() throws WmiNoReadAccessException {
        return getStyleNames(PenDocumentModel.HIGHLIGHTER_STYLE);
    }


    public void setPencilStyle(PenStrokeStyleAttributeSet attributes) throws WmiNoWriteAccessException {
        setStyle(PenDocumentModel.PENCIL_STYLE, attributes);
    }


    public void setHighlighterStyle(PenStrokeStyleAttributeSet attributes) throws WmiNoWriteAccessException {
        setStyle(PenDocumentModel.HIGHLIGHTER_STYLE, attributes);
    }


    /**
     * Establishes the kernel ID under which this document will reside.
     * 
     * @param id the underlying kernel connection ID
     */
    public void setKernelID(int id) {
        kernelID = id;
    }

    
    /**
     * Establishes this document's pointer to its underlying KernelConnection.
     * 
     * @param connection
     */
    public void setConnection(KernelConnection connection) {
        this.conn = connection;
    }

    
    public KernelConnection getConnection() {
        return conn;
    }

    
    public int getKernelID() {
        return kernelID;
    }

    
    /**
     * Connection events are ignored; connection and ID change only through the setters.
     */
    public void processConnection(KernelConnectionEvent event) {
    }
    
    
    public void processDisconnection(KernelConnectionEvent event) {
    }
    
}
