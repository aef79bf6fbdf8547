package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiPropertyManager;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesDialog;
import com.tallezo.worksheet.help.WmiHelpWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRTableBrowserView;

/**
 * Table browser component bound to a worksheet variable. It records the last edited cell and keeps
 * the table's address in the handle attribute.
 */
public class WmiECRTableBrowserModel extends WmiEmbeddedComponentModel {
    public static final String DEFAULT_LABEL = "DataTable";
    /**
     * The Property Manager name for the row index property.
     */
    public static final String ROW_INDEX_PROPERTY = "rowindex";
    /** The Property Manger name for the latest edited column index.
     * 
     */
    public static final String COLUMN_INDEX_PROPERTY = "columnindex";

    
    private static final String COMPONENT_TYPE = "RTABLE Browser";
    
    private static WmiEmbeddedComponentAttributeSet.WmiECRTableAddressKey addressKey;
    private static TableCoordinateKey lastEditedRowKey;
    private static TableCoordinateKey lastEditedColumnKey;
    
    /**
     * Creates the shared key instances once and marks them as restricted in the properties dialog.
     * ATTRIBUTE_KEYS below reuses these same instances.
     */
    static
    {
        addressKey = new WmiEmbeddedComponentAttributeSet.WmiECRTableAddressKey();
        lastEditedRowKey = new TableCoordinateKey(Coordinate.ROW);
        lastEditedColumnKey = new TableCoordinateKey(Coordinate.COLUMN);
        
        WmiECPropertiesDialog.addRestrictedKey(addressKey);
        WmiECPropertiesDialog.addRestrictedKey(lastEditedRowKey);
        WmiECPropertiesDialog.addRestrictedKey(lastEditedColumnKey);
    }
    /**
     * The last three entries are read from the static block above. Java runs static initializers
     * in textual order, so that block must stay above this array or these entries would be null.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = {
            new WmiEmbeddedComponentAttributeSet.WmiECIDKey(DEFAULT_LABEL),
            new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECVariableKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECEditableKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECTableCellCodeKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECVisibleRowsKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECVisibleColumnsKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECColumnNamesKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECRowHeaderKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECColumnHeaderKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECRowNamesKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECColumnWidthsKey(),
            addressKey,
            lastEditedRowKey,
            lastEditedColumnKey
    };
    /**
     * There is only one action, and notifyContentsChanged reads its code through ACTIONS[0].
     */
    private static final String[] ACTIONS = { "content-event-handler" };

    static
    {
        // Register the tag so that the model is only selected as a whole.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_RTABLE_BROWSER);
    }

    /**
     * Constructor for the table browser model.
     * 
     * @param docModel The document model that the embedded component is associated with
     * @param objName The initial value of the handle attribute
     * @param tableVarName The name of the variable holding the table for the browser
     */
    public WmiECRTableBrowserModel(WmiMathDocumentModel docModel, String objName, String tableVarName) {
        super(docModel);
        
        addPropertyManager("editable", new WmiEmbeddedComponentPropertyManagers.EditablePropertyManager(this));
        addPropertyManager("enabled", new WmiEmbeddedComponentPropertyManagers.EnabledPropertyManager(this));
        addPropertyManager("variablename", new WmiEmbeddedComponentPropertyManagers.VariablePropertyManager(this));
        // These two properties are read-only because IndexPropertyManager refuses set and reset.
        // They only report the last edited cell.
        addPropertyManager(ROW_INDEX_PROPERTY, new IndexPropertyManager(this, Coordinate.ROW));
        addPropertyManager(COLUMN_INDEX_PROPERTY, new IndexPropertyManager(this, Coordinate.COLUMN));
        addPropertyManager("visiblerows", new WmiEmbeddedComponentPropertyManagers.VisibleRowsPropertyManager(this));
        addPropertyManager("visiblecolumns", new WmiEmbeddedComponentPropertyManagers.VisibleColumnsPropertyManager(this));
        addPropertyManager("update", new WmiEmbeddedComponentPropertyManagers.UpdateTablePropertyManager(this));
        addPropertyManager("columnnames", new WmiEmbeddedComponentPropertyManagers.ColumnNamesPropertyManager(this));
        addPropertyManager("rownames", new WmiEmbeddedComponentPropertyManagers.RowNamesPropertyManager(this));
        addPropertyManager("columnheader", new WmiEmbeddedComponentPropertyManagers.ColumnHeaderPropertyManager(this));
        addPropertyManager("rowheader", new WmiEmbeddedComponentPropertyManagers.RowHeaderPropertyManager(this));
        addPropertyManager("columnwidths", new WmiEmbeddedComponentPropertyManagers.ColumnWidthsPropertyManager(this));
        
        
        // A write-access failure is only logged. The constructor still completes and the change
        // event below still fires, even if some of these attributes were not added.
        try {
            addAttribute("variable", tableVarName);
            // set the row and column names to their defaults
            addAttribute("columnnames", WmiEmbeddedComponentAttributeSet.DEFAULT_COLUMN_NAMES);
            addAttribute("rownames", WmiEmbeddedComponentAttributeSet.DEFAULT_COLUMN_NAMES);
            addAttribute("handle", objName);
        }
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        
        WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getAttributeKeys()
     */
    public WmiAttributeKey[] getAttributeKeys() {
        return ATTRIBUTE_KEYS;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_RTABLE_BROWSER;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getComponentType()
     */
    public String getComponentType() {
        return COMPONENT_TYPE;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getDefaultComponentLabel()
     */
    public String getDefaultComponentLabel() {
        return DEFAULT_LABEL;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.WmiModel#createCompatibleAttributeSet()
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiECRTableBrowserAttributeSet();
    }
    
    /**
     * Sets the row and column handlers to the coordinates of a cell edit.
     * @param row
     * @param column
     * @throws WmiNoReadAccessException 
     * @throws WmiNoWriteAccessException 
     */
    public void notifyCellEdit(int row, int column) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // Both coordinates are stored before the single document update, so the update sees a
        // matching row and column pair. If the update fails it is logged, but the new indices stay
        // stored.
        try {
            addAttribute(TableCoordinateKey.ROW_INDEX, row);
            addAttribute(TableCoordinateKey.COLUMN_INDEX, column);
            WmiMathDocumentModel docModel = getDocument();
            if (docModel != null) {
                docModel.update(null);
            }
        }
        catch (WmiNoUpdateAccessException ex) {
            WmiErrorLog.log(ex);
        }
    }
    
    /**
     * Notifies the embedded component that its contents have changed,
     * by running any existing embedded component code for this table
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    public void notifyContentsChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // prevent content notifications in the Help System.
        if (docModel instanceof WmiHelpWorksheetModel) {
            return;
        }
        String value = getCode(WmiECRTableBrowserModel.ACTIONS[0]);
        
        // With no content handler code, listeners still learn of the change through a worksheet
        // event. Otherwise the handler code runs and no event is fired here.
        if (value == null || value.isEmpty()) {
            // We don't have any associated code, so just
            // fire a change event
            WmiWorksheetChangeEvent event = new WmiWorksheetChangeEvent(this, 10);
            WmiWorksheet.getInstance().fireWorksheetEvent(event);
        }
        else {
            executeCommand(value);
        }
    }
    
    /**
     * Runs the given cell code for the embedded component.
     * @param code the code to run; ignored if null or blank
     */
    public void executeCellCode(String code)
    {
        // try to get the read lock
        if (code != null && code.trim().length() > 0 && WmiModelLock.readLock(this, true)) {
            // This runs only for non-blank code with the read lock held. If readLock returns
            // false, the code is skipped without any error.
            try {
                executeCommand(code);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                // Always release the lock
                WmiModelLock.readUnlock(this);
            }
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.WmiModel#getActions()
     */
    public String[] getActions() {
        return WmiECRTableBrowserModel.ACTIONS;
    }
    
    /**
     * Evaluates the table variable and then updates the handle attribute
     * with the address of the table.
     * 
     * @param rtableObjSeqID
     * @throws WmiNoReadAccessException
     */
    public void updateAddress(int rtableObjSeqID, WmiWorksheetKernelAdapter adapter) throws WmiNoReadAccessException {
        // Two evaluations are issued in order under the same sequence ID. First the variable is
        // evaluated through the caller's adapter, then its address is requested. A new
        // RTableHandleUpdateAdapter writes that address to the handle when the evaluation ends.
        String resourceVariableName = ((WmiECRTableBrowserAttributeSet) getAttributes()).getVariable();
        KernelProxy kp = KernelProxy.getInstance();
        
        // evaluate the variable in the worksheet's session
        kp.internalEvaluate(rtableObjSeqID, adapter, resourceVariableName + ";");
        
        // then fetch the address of the table to update the handle
        kp.internalEvaluate(rtableObjSeqID, new RTableHandleUpdateAdapter(), WmiECRTableBrowserView.getAddressOfCommand(resourceVariableName));
    }


    /**
     * Holds the last edited row and column as int fields, which TableCoordinateKey reads and
     * writes.
     */
    public static class WmiECRTableBrowserAttributeSet extends WmiEmbeddedComponentAttributeSet {
        
        public final static String ROW_INDEX = "row-index";
        public final static String COLUMN_INDEX = "column-index";
        /**
         * -1 means no cell has been edited yet. It is also the default for both TableCoordinateKey
         * instances and the value IndexPropertyManager reports when no attributes are available.
         */
        public static int DEFAULT_CELL_INDEX_VALUE = -1;
        
        private int lastEditedRowIndex = DEFAULT_CELL_INDEX_VALUE;
        private int lastEditedColumnIndex = DEFAULT_CELL_INDEX_VALUE;
        
        @Override
        public WmiAttributeKey[] getKeys() {
            return WmiECRTableBrowserModel.ATTRIBUTE_KEYS;
        }

        /**
         * 
         * @return the last edited row index using the
         * embedded component interface, or the default value
         * DEFAULT_CELL_INDEX_VALUE if none has been edited.
         */
        public int getLastEditedRowIndex()
        {
            return lastEditedRowIndex;
        }

        /**
         * sets the last edited row index
         * @param lastEditedRowIndex
         */
        public void setLastEditedRowIndex(int lastEditedRowIndex)
        {
            this.lastEditedRowIndex = lastEditedRowIndex;
        }

        /**
         * 
         * @return the last edited column index using the
         * embedded component interface, or the default value
         * DEFAULT_CELL_INDEX_VALUE if none has been edited.
         */
        public int getLastEditedColumnIndex()
        {
            return lastEditedColumnIndex;
        }

        /**
         * sets the last edited column index.
         * @param lastEditedColumnIndex
         */
        public void setLastEditedColumnIndex(int lastEditedColumnIndex)
        {
            this.lastEditedColumnIndex = lastEditedColumnIndex;
        }
        
        
    }
    
    /**
     * Reads the table address returned by the kernel and stores it
     * in the handle attribute once the evaluation has ended.
     */
    public class RTableHandleUpdateAdapter extends KernelAdapter {
        
        /**
         * This stays null unless the kernel returns an integer, and while it is null the handle is
         * left unchanged.
         */
        String rtableHandle;
        
        public boolean processRealMath(KernelEvent e) {
            final Dag dag = e.getDag();
            if (dag != null) {
                final Dag newDag = DagBuilder.normalize(dag);
                if (newDag.getLength() > 0) {
                    final Dag firstChild = newDag.getChild(0);
                    // Only an integer as the first child of the normalized result is taken as the
                    // address. Any other result is ignored, and every event is still reported as
                    // handled.
                    if (DagUtil.isInt(firstChild)) {
                        rtableHandle = firstChild.getData();
                    }
                }
            }
            
            return true;
        }
        
        public boolean processComputationStateChange(KernelEvent e) {
            // The handle is written only at the end of the evaluation, and only if an address was
            // captured. If the write lock cannot be taken, the update is skipped.
            if ("EVALEND".equals(e.getStreamName()) && rtableHandle != null
                    && WmiModelLock.writeLock(document, true)) {
                try {
                    Object currentHandle = getAttributes().getAttribute("handle");
                    // Comparing first avoids a document update when the address has not changed.
                    if (!rtableHandle.equals(currentHandle)) {
                        addAttribute("handle", rtableHandle);
                        document.update(null);
                    }
                }
                catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                }
                catch (WmiNoWriteAccessException ex) {
                    WmiErrorLog.log(ex);
                }
                catch (WmiNoUpdateAccessException ex) {
                    WmiErrorLog.log(ex);
                }
                finally {
                    WmiModelLock.writeUnlock(document);
                }
            }
            return true;
        }
    }
    
    /**
     * Integer attribute key that maps to either the last-edited row field or the last-edited
     * column field of WmiECRTableBrowserAttributeSet, chosen by its Coordinate.
     */
    public static class TableCoordinateKey extends WmiIntAttributeKey {

        private Coordinate _myCoord;

        /**
         * Constructor for a table Coordinate key.
         * @param coordinate
         */
        public TableCoordinateKey(Coordinate coordinate) {
          
            // The key name is "row-index" or "column-index", the same strings as the constants in
            // WmiECRTableBrowserAttributeSet.
            super((coordinate == Coordinate.ROW ? ROW_INDEX : COLUMN_INDEX), 
                    WmiECRTableBrowserAttributeSet.DEFAULT_CELL_INDEX_VALUE);
            
            _myCoord = coordinate;
        }
        
        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#getIntValue(com.tallezo.mathdoc.model.WmiAttributeSet)
         */
        @Override
        public int getIntValue(WmiAttributeSet as) {

            int index = getDefaultValue();
            
            // For any other attribute set type, reads return the -1 default.
            WmiECRTableBrowserAttributeSet ecas =  as instanceof  WmiECRTableBrowserAttributeSet ?
                    (WmiECRTableBrowserAttributeSet) as : null;
            if (ecas != null) 
            {
                switch(_myCoord)
                {
                    case COLUMN:
                        index = ecas.getLastEditedColumnIndex();
                        break;
                    case ROW:
                        index = ecas.getLastEditedRowIndex();
                        break;
                }
            }
                        
            return index;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#setIntValue(com.tallezo.mathdoc.model.WmiAttributeSet, int)
         */
        @Override
        public void setIntValue(WmiAttributeSet as, int value) {
            // For any other attribute set type, writes are ignored.
            WmiECRTableBrowserAttributeSet ecas =  as instanceof  WmiECRTableBrowserAttributeSet ?
                    (WmiECRTableBrowserAttributeSet) as : null;
            if (ecas != null) 
            {
                switch(_myCoord)
                {
                    case COLUMN:
                        ecas.setLastEditedColumnIndex(value);
                        break;
                    case ROW:
                        ecas.setLastEditedRowIndex(value);
                        break;
                }
            }
        }
        
        private static final String ROW_INDEX = "row-index";
        private static final String COLUMN_INDEX = "column-index";
        
    }
    
    /**
     * An {@link WmiPropertyManager} for keeping track of which cell was last edited within
     * a Table browser.  The property cannot be set or reset,
     * intended as a read-only property.
     *
     */
    public static class IndexPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel _myComponent = null;
        // The coordinate that this property manager uses to store
        // retrieve data
        private Coordinate _myCoordinate = null;
        
        public IndexPropertyManager(WmiEmbeddedComponentModel embeddedComponentModel, Coordinate coordinate) {
            // Both arguments are required, so a null fails at construction rather than on the
            // first read.
            if (embeddedComponentModel == null || coordinate == null) {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
            _myComponent = embeddedComponentModel;
            _myCoordinate = coordinate;
        }
        
        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiPropertyManager#getProperty()
         */
        public Object getProperty() throws WmiNoReadAccessException {
            
            int index = WmiECRTableBrowserAttributeSet.DEFAULT_CELL_INDEX_VALUE;
            
            // This cast requires the component's attributes to be a
            // WmiECRTableBrowserAttributeSet.
            WmiECRTableBrowserAttributeSet ecras = (WmiECRTableBrowserAttributeSet) _myComponent.getAttributesForRead();
            
            if (ecras != null) {
                switch (_myCoordinate) {
                    case COLUMN :
                        index =  ecras.getLastEditedColumnIndex();
                        break;
                    case ROW:
                        index = ecras.getLastEditedRowIndex() ;
                        break;
                }
            }
            
            // The index is returned as an integer DAG, and is -1 when no cell has been edited.
            return DagUtil.createIntDag(index);
        }

        /** Always returns false, providing no way to set the property.
         * @see com.tallezo.mathdoc.model.WmiPropertyManager#setProperty(java.lang.Object)
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            return false;
        }

        /**Does nothing, returning false since no reset method is defined
         * @see com.tallezo.mathdoc.model.WmiPropertyManager#resetProperty()
         */
        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            return false;
        }
        
    }
    /**
     * Selects which of the two last-edited indices a key or property manager works on.
     */
    public enum Coordinate{
        ROW,
        COLUMN
    }
}
