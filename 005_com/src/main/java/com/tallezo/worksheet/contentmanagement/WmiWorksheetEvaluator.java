package com.tallezo.worksheet.contentmanagement;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelCommunicationError;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiAddressableContent;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiException;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.WmiExecutionVisitor;
import com.tallezo.worksheet.controller.edit.WmiExecuteGroups;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiEmbeddedComponentManager;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECComboBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECListModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextFieldModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDocumentsToOpenAutomatically;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.commands.WmiOpenDocumentFromWorkbookBypassSecurity;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The WmiWorksheetEvaluator class is a utility class that is able to evaluate a content managed
 * worksheet and return the dag result. It works on a file name or URI given as a String.
 */
public class WmiWorksheetEvaluator {

    private WmiWorksheetModel _docModel = null;
    private WmiDefaultModel _defaultModel = new WmiDefaultModel(false);
    private Map<String, String> _inputValues = null;
    private Map<String,String> _componentValues = null;
    private int _kernelID = -1;
    private WmiEvalExecuteGroups _executeThread = null;

    /**
     * This is only the interval between re-checks of the initialization flag. It does not limit
     * the total wait.
     */
    private static final int TIMEOUT = 10 * 1000; // 10 seconds
    private Dag _value;



    private static Object defaultKernelInitializationMonitor = new Object();
    private static boolean isDefaultKernelInitialized = false;
    private static final Object defaultKernelConstructionLock = new Object();

    /**
     * Creates and initializes a new WmiWorksheetEvaluator with an underlying Maple kernel.  This method does
     * not return until the Maple kernel has reported that it is initialized.  If the Maple kernel cannot be
     * created, the error is logged.
     */
    public WmiWorksheetEvaluator() {

        // This replaces the model created by the field initializer. The starter thread reads the
        // field, so it must be set before the thread starts.
        _defaultModel = new WmiDefaultModel(false);
        int connectionId = KernelProxy.getInstance().getNextConnectionID(true);
        _defaultModel.setKernelID(connectionId);
        // Kernel starts are made one at a time, so each DONE belongs to the constructor waiting.
        synchronized(defaultKernelConstructionLock) {
        synchronized(defaultKernelInitializationMonitor) {
            // The flag is static and shared by every instance, so it is reset under the monitor
            // before this kernel is started. Otherwise a DONE from an earlier evaluator would let
            // this constructor return too soon.
            isDefaultKernelInitialized = false;
        	Thread kernelStarter = new Thread(() -> {
        		try {
        			KernelProxy.getInstance().createKernelConnection(_defaultModel, "-s");
        		} catch (KernelCommunicationError e) {
        			WmiErrorLog.log(new Exception(e));
        		}
        	});
        	kernelStarter.setName("Worksheet Evaluator Kernel Starter");
        	// The starter is a daemon so that a kernel start that never returns does not keep the
        	// JVM alive.
        	kernelStarter.setDaemon(true);
        	kernelStarter.start();
        	// The loop exits only once a DONE event has set the flag. TIMEOUT only makes the wait
        	// re-check it every 10 seconds, and a spurious or interrupted wake-up just loops
        	// again.
        	while(!isDefaultKernelInitialized) {
        		try {
					defaultKernelInitializationMonitor.wait(TIMEOUT);
				} catch (InterruptedException e) {
					// interruptions are fine here
				}
        	}
        }
        }
        // The id is stored only after initialization, so the kernel is ready before any later load
        // binds a document to it.
        _kernelID = connectionId;
    }

    /**
     * Builds a new WmiWorksheetEvaluator using a specified kernel ID.
     *
     * @param kernelID
     *            A specified kernel ID that does not equal -1.
     */
    public WmiWorksheetEvaluator(int kernelID) {
        // No kernel is started here. The given id is used as it stands when documents are loaded.
        _kernelID = kernelID;
    }

    /**
     * Inserts a list of inputs into a specified file given in the provided location argument.
     *
     * @param location
     *            a uri or filename which contains a location of an input string
     * @param inputs
     *            the list of inputs passed to procedure in the form "name := value"; other entries are ignored
     * @return the evaluation result in a dag
     * @throws WmiCMProcessingException
     * @throws WmiInvalidInputSectionException
     * @throws WmiUnhandledInputParametersException
     * @throws FileNotFoundException
     */
    public Dag evaluateWorksheet(String location, List<String> inputs)
    throws WmiCMProcessingException, WmiInvalidInputSectionException, WmiUnhandledInputParametersException, FileNotFoundException {

        _resultValue = null;
        _inputValues = new HashMap<String, String>();
        for (Iterator<String> it = inputs.iterator(); it.hasNext();) {
            String arg = it.next();
            // The entry is split at the first ":=", so "x := 3 + 4" maps "x" to "3 + 4". Entries
            // without ":=" are skipped, and a repeated name keeps its last value.
            int index = arg.indexOf(":=");
            if (index != -1) {
                // if it's a binding then there should be a ":=" in the string and variable and value should be broken into parts
                String var0 = arg.substring(0, index);
                String val0 = arg.substring(index+2);

                var0 = var0.trim();
                val0 = val0.trim();

                _inputValues.put(var0, val0);
            }
        }
        return performEvaluation(location);
    }

    /**
     *
     * @param location Document path
     * @param inputs Input names and their respective values
     * @return Evaluated value of last statement (if any)
     * @throws WmiCMProcessingException
     * @throws WmiInvalidInputSectionException
     * @throws WmiUnhandledInputParametersException
     * @throws FileNotFoundException
     */
    public Dag evaluateWorksheet(String location, String workbook, Map<String, String> inputs )
    throws WmiCMProcessingException, WmiInvalidInputSectionException, WmiUnhandledInputParametersException, FileNotFoundException  {
        return evaluateWorksheet(location, workbook, inputs, false, null);
    }

    /**
     *
     * @param location
     * @param inputs
     * @param returnResult
     * @param outParams Map whose keys are the output names to query; the queried values are stored
     * back into the map.
     * @return Evaluated Dag (if any) of last statement.
     * @throws WmiCMProcessingException
     * @throws WmiInvalidInputSectionException
     * @throws WmiUnhandledInputParametersException
     * @throws FileNotFoundException
     */
    public Dag evaluateWorksheet(String location, Map<String, String> inputs, boolean returnResult, Map<String,Dag> outParams)
    throws WmiCMProcessingException, WmiInvalidInputSectionException, WmiUnhandledInputParametersException, FileNotFoundException  {
        return evaluateWorksheet(location, null, inputs, returnResult, outParams);
    }

    /**
     * @param location
     * @param inputs
     * @param returnResult
     * @param outParams Map whose keys are the output names to query; the queried values are stored
     * back into the map.
     * @return Evaluated Dag (if any) of last statement.
     * @throws WmiCMProcessingException
     * @throws WmiInvalidInputSectionException
     * @throws WmiUnhandledInputParametersException
     * @throws FileNotFoundException
     */
    public Dag evaluateWorksheet(String location, String workbook, Map<String, String> inputs, boolean returnResult, Map<String, Dag> outParams)
    throws WmiCMProcessingException, WmiInvalidInputSectionException, WmiUnhandledInputParametersException, FileNotFoundException  {
        WmiWorksheetModel wsModel = null;

        try {
            wsModel = loadFile(location, workbook);
        }
        catch (FileNotFoundException e) {
            throw e;
        }
        catch (IOException e) {
            return null;
        }
        return evaluateWorksheet(wsModel, inputs, returnResult, outParams);
    }

    public Dag evaluateWorksheet(WmiWorksheetModel wsModel, Map<String, String> inputs, boolean returnResult, Map<String, Dag> outParams)
    throws WmiCMProcessingException, WmiInvalidInputSectionException, WmiUnhandledInputParametersException, FileNotFoundException  {

        _resultValue = null;
        _inputValues = new HashMap<String, String>();
        _componentValues = new HashMap<String,String>();
        // A key starting with "%" sets a component: "%Slider1" sets component "Slider1". Other
        // keys are assigned to variables in the input section.
        for (String name: inputs.keySet()){
            if (name.startsWith("%")){
                _componentValues.put(name.substring(1), inputs.get(name));
            }else{
                _inputValues.put(name, inputs.get(name));
            }
        }

        return performEvaluation(wsModel, returnResult, outParams);
    }

    /**
     * Retrieves a list of names of input variables specified in the given input section of the document.
     *
     * @param location
     *            a uri or filename which contains a location of an input string
     * @return a list of names of input variables specified in the given input section of the document.
     * @throws WmiNoReadAccessException
     * @throws FileNotFoundException
     */
    public List<String> findNames(String location)
    throws FileNotFoundException, WmiNoReadAccessException {
        try {
            return findInputs(loadFile(location, null));
        }
        catch (FileNotFoundException e) {
            throw e;
        }
        catch (IOException e) {
            return null;
        }
    }

    public void shutdownKernel() {
        if (_docModel!=null){
            // The kernel connection is cleared before the models are released. Nothing is done if
            // this evaluator never loaded a document.
            _defaultModel.clearKernelConnection();
            // Each model is released only if its write lock is obtained. A model whose lock is
            // busy is left as is.
            if (WmiModelLock.writeLock(_docModel, false)) {
                try {
                    _docModel.release();
                } catch (WmiNoWriteAccessException e) {
                    e.printStackTrace();
                } finally {
                    WmiModelLock.writeUnlock(_docModel);
                }
            }
            if (_defaultModel != null) {
                if (WmiModelLock.writeLock(_defaultModel, false)) {
                    try {
                        _defaultModel.release();
                    } catch (WmiNoWriteAccessException e) {
                        e.printStackTrace();
                    } finally {
                        WmiModelLock.writeUnlock(_defaultModel);
                    }
                }
            }
        }
    }

    /**
     * This function substitutes the inputs specified into a document specified by the location, processes the document, and returns the evaluation result.
     *
     * @param location
     *            a uri or filename which contains a location of an input string
     * @return the evaluation result in a dag
     * @throws WmiInvalidInputSectionException
     * @throws WmiUnhandledInputParametersException
     * @throws WmiCMProcessingException
     * @throws FileNotFoundException
     */
    protected Dag performEvaluation(String location)
    throws WmiInvalidInputSectionException, WmiUnhandledInputParametersException, WmiCMProcessingException, FileNotFoundException {
        return performEvaluation(location, null, false, null);
    }

    /**
     *  This function substitutes the inputs specified into a document specified by the location, processes the document, and returns the evaluation result.
     * @param location
     * @param workbook
     * @param stripTypeset
     * @param outParams
     * @return the evaluation result in a dag
     * @throws WmiInvalidInputSectionException
     * @throws WmiUnhandledInputParametersException
     * @throws WmiCMProcessingException
     * @throws FileNotFoundException
     */
    protected Dag performEvaluation(String location, String workbook, boolean stripTypeset, Map<String, Dag> outParams)
    throws WmiInvalidInputSectionException, WmiUnhandledInputParametersException, WmiCMProcessingException, FileNotFoundException {
        WmiWorksheetModel wsModel = null;

        try {
            wsModel = loadFile(location, workbook);
        }
        catch (FileNotFoundException e) {
            throw e;
        }
        catch (IOException e) {
            return null;
        }
        return performEvaluation(wsModel, stripTypeset, outParams);
    }

    protected Dag performEvaluation(WmiWorksheetModel docModel, boolean stripTypeset, Map<String, Dag> outParams)
    throws WmiInvalidInputSectionException, WmiUnhandledInputParametersException, WmiCMProcessingException, FileNotFoundException {

        try {
            substituteInputs(docModel);
        } catch (WmiNoReadAccessException e) {
            throw new WmiCMProcessingException();
        } catch (WmiNoWriteAccessException e) {
            throw new WmiCMProcessingException();
        }

        execute(docModel);

        // This runs only when execution produced no top-level return. The command defines
        // IsWorksheetInterface to return true and then evaluates SAVE_VARIABLE. A String result is
        // a kernel error and is rethrown as an Error.
        if (_resultValue == null && stripTypeset && docModel != null) {
            BlockingEvaluation evaluation = new BlockingEvaluation(docModel.getKernelID(), docModel.getKernelListener()) {

                @Override
                protected void update() {
                    if (getResult() instanceof String) {
                        throw new Error((String)getResult());
                    }
                    _resultValue = stripTypesetting((Dag)getResult());
                }

                @Override
                protected String getCommand() {
                    return "unprotect(IsWorksheetInterface):IsWorksheetInterface:=()->true:" + SAVE_VARIABLE + ";";
                }
            };
            evaluation.process();
        }

        // Components and output parameters come from _docModel, the document this evaluator loaded
        // last, not the docModel argument. If no document was ever loaded here, the method returns
        // null even when a result was captured.
        if (_docModel == null) {
            return null;
        }
        WmiAddressableContentManager cmManager = _docModel.getAddressableContentManager();
        // Without an embedded component manager, outParams is left untouched and only the captured
        // result is returned.
        if (!(cmManager instanceof WmiEmbeddedComponentManager) ) {
            return _resultValue;
        }
        WmiEmbeddedComponentManager ecManager = (WmiEmbeddedComponentManager) cmManager;

        if (outParams != null){
            // iterate through the map finding output name then once found query components
            for (String name: outParams.keySet()){
                // A "%" prefix names a component, so "%Slider1" queries the property list
                // [Slider1, value]. Any other name is evaluated as "name;" in the kernel, and the
                // result is stored with its typesetting wrapper stripped.
                if (name.startsWith("%")){
                    String[] signalName = new String[1];
                    Dag queryDag = DagUtil.createListDag(new Dag[] {DagUtil.createNameDag(name.substring(1)), DagUtil.createNameDag("value")});
                    Dag value = ecManager.processGetPropertyAsDag(queryDag, signalName);
                    outParams.put(name, value);
                }else{
                    BlockingEvaluation plugEval = new BlockingEvaluation(docModel.getKernelID(), docModel.getKernelListener()) {

                        @Override
                        protected String getCommand() {
                            return name+";";
                        }

                        @Override
                        protected void update() {
                            if (getResult() instanceof String) {
                                throw new Error((String)getResult());
                            }
                            outParams.put(name, stripTypesetting((Dag)getResult()));
                        }
                    };
                    plugEval.process();
                }
            }

        }

        return _resultValue;
    }

    /**
     * This unwraps Typesetting:-mprintslash(A, [B]) to B, first dropping a one-element expression
     * sequence around the call or around B. Unwrapping stops at the first level that does not
     * match, and that level is returned, so an unrelated Dag comes back unchanged.
     */
    private Dag stripTypesetting(Dag dag)
    {
        Dag newDag = dag;
        if (DagUtil.isExpSeq(newDag) && newDag.getLength() == 1) {
            newDag = newDag.getChild(0);
        }
        if (DagUtil.isFunction(newDag) && newDag.getLength() == 2) {
            Dag fnNameDag = newDag.getChild(0);

            if (DagUtil.isMember(fnNameDag) && newDag.getLength() == 2 &&
                DagUtil.isNameNamed(fnNameDag.getChild(0), "Typesetting") &&
                DagUtil.isNameNamed(fnNameDag.getChild(1), "mprintslash")) {
                newDag = newDag.getChild(1);
                if (DagUtil.isExpSeq(newDag) && newDag.getLength() == 2) {
                    newDag = newDag.getChild(1);
                    if (DagUtil.isList(newDag) && newDag.getLength() == 1) {
                        newDag = newDag.getChild(0);
                        if (DagUtil.isExpSeq(newDag) && newDag.getLength() == 1) {
                            newDag = newDag.getChild(0);
                        }
                    }
                }
            }
        }

        return newDag;
    }

    public WmiWorksheetModel loadFile(String location, String workbook) throws IOException {

        Reader reader = null;

        // Workbook documents
        if(WmiWorkbookUtil.isFileType(new File(location), "maple")) {
            return createHeadlessWmiWorksheetModel(location, workbook);
        }

        if(location != null && (location.startsWith("maple://") || location.startsWith("this://"))) {
            return createHeadlessWmiWorksheetModel(location, workbook);
        }

        // Plain worksheet files
        if (reader == null) {
            reader = new FileReader(location);
        }

        if (reader != null) {
            // The character read here is discarded. A fresh reader is opened below, so parsing
            // starts at the beginning of the file.
            reader.read();
            WmiWorksheetParser parser = new WmiWorksheetParser();
            // Each load replaces _docModel. findInputs, replaceComponentValues and
            // performEvaluation all read components from this field.
            _docModel = new WmiEvaluatorModel(false);
            _docModel.setKernelID(_kernelID);

            KernelConnection kernelConn = KernelProxy.getInstance().getKernelConnection(_kernelID, true);
            _docModel.setConnection(kernelConn);
            _docModel.markConnected();

            reader.close();
            reader = new FileReader(location);
            if (parser != null) {
                if (WmiModelLock.writeLock(_docModel, true)) {
                    try {
                        // Parse errors are printed, not thrown, so a partly parsed model can still
                        // be returned. If the write lock is not obtained, the model is returned
                        // unparsed.
                        parser.parse(reader, _docModel, 0);
                    }
                    catch (WmiException e) {
                        e.printStackTrace();
                    }
                    finally {
                        WmiModelLock.writeUnlock(_docModel);
                    }
                }
            }
            reader.close();
        }
        return _docModel;
    }

    protected void execute(WmiWorksheetModel wsModel){
        if( wsModel != null ) {
            List<WmiExecutionGroupModel> groups = new ArrayList<WmiExecutionGroupModel>();
            // Startup code runs before the groups are collected and executed.
            WmiWorksheetEditAutoexecute.executeModelStartupCode(wsModel);
            WmiModelLock.writeLock( wsModel, true );
            try{
                WmiExecutionVisitor executionVisitor = new WmiExecutionVisitor();
                // Groups are collected in depth-first document order under the write lock, then
                // run on a separate thread outside the lock.
                WmiModelSearcher.visitDepthFirst( wsModel, executionVisitor );
                groups.addAll( executionVisitor.getExecutionGroups() );
            }catch (WmiNoReadAccessException e){
                WmiErrorLog.log(e);
            }finally{
                WmiModelLock.writeUnlock( wsModel );
            }

            if(groups.size() > 0) {
                _executeThread = new WmiEvalExecuteGroups( groups, 1, WmiExecutionGroupModel.useInsertMode(), true );
                _executeThread.start();
                try
                {
                    // This blocks until every group has run or the first top-level return stops
                    // the run. If interrupted, the wait is logged and abandoned.
                    _executeThread.join(); //stall the thread until its complete
                }
                catch(InterruptedException e)
                {
                    WmiErrorLog.log( e );

                }
            }
        }
    }


    /**
     * Searches through an input section to find a list of input variable names.
     *
     * @param wsModel
     * @return list of names found in input section
     * @throws WmiNoReadAccessException
     */
    public List<String> findInputs(WmiWorksheetModel wsModel) throws WmiNoReadAccessException {
        List<String> names = new ArrayList<String>();
        if (wsModel == null)
            return names;

        String inputSectionTitle = findInputSectionTitle(wsModel);
        if (inputSectionTitle != null) {
            WmiSectionModel inputSection = findInputSection(wsModel, inputSectionTitle.trim());

            if (inputSection != null) {
                if (WmiModelLock.writeLock(wsModel, false)) {
                    try {
                        // Finding names rewrites the document: 2D math in the input section's
                        // input regions is replaced by 1D text.
                        convert2DChildren(wsModel, inputSection);
                        // The names come from a HashSet, so their order is unspecified and
                        // duplicates appear once.
                        names.addAll(replace1DValues(inputSection, null, true));
                    }
                    catch (WmiNoWriteAccessException e) {
                        e.printStackTrace();
                    }
                    catch (WmiModelIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (WmiNoUpdateAccessException e) {
                        e.printStackTrace();
                    }
                    finally {
                        WmiModelLock.writeUnlock(wsModel);
                    }
                }
            }
        }

        /*
         * Process a document's components, to include getting their names for the list of
         * names.  Component names are returned with a "%" prefix.
         */
        WmiAddressableContentManager acManager = _docModel != null ? _docModel.getAddressableContentManager() : null;
        // Component names are read from _docModel, the document loaded last, not from the wsModel
        // argument.
        if(!(acManager instanceof WmiEmbeddedComponentManager)){
            return names;
        }
        WmiEmbeddedComponentManager ecManager = (WmiEmbeddedComponentManager)acManager;
        Collection<WmiAddressableContent> addressableItems = ecManager.getComponentModels();
        if ((addressableItems != null)&&(addressableItems.size()>0)){
            for(WmiAddressableContent addressableItem: addressableItems){
                if (addressableItem != null) {
                    // Only these component kinds are listed, and only those with a non-empty id,
                    // each prefixed with "%".
                    if(addressableItem instanceof WmiECTextFieldModel||
                            addressableItem instanceof WmiECTextAreaModel||
                            addressableItem instanceof WmiECSliderModel||
                            addressableItem instanceof WmiECComboBoxModel||
                            addressableItem instanceof WmiECToggleButtonModel||
                            addressableItem instanceof WmiECListModel||
                            addressableItem instanceof WmiECMathContainerModel){
                        String name = addressableItem.getComponentID();
                        if (name != null && name.length()>0) {
                            names.add("%"+name);
                        }
                    }
                }
            }

        }

        return names;
    }

    /**
     * This function substitutes the inputs specified into a document specified by the location.
     *
     * @param wsModel
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiInvalidInputSectionException
     * @throws WmiUnhandledInputParametersException
     */
    private void substituteInputs(WmiWorksheetModel wsModel)
    throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidInputSectionException, WmiUnhandledInputParametersException {

        if(wsModel == null) {
            return;
        }

        String inputSectionTitle = findInputSectionTitle(wsModel);

        Set<String> varNames = _inputValues.keySet();
        Set<String> unhandledInputs = null;

        // When the write lock is not obtained, nothing is substituted and no exception is raised.
        // The update lock is released only if it was obtained.
        if (WmiModelLock.writeLock(wsModel, false)) {
            // The update lock is optional here. Its result decides whether it is released below.
            boolean gotUpdate = WmiModelLock.updateLock(wsModel, false);
            try {
                /*
                 * Process a document's components, to include matching their names in the document
                 * and setting their properties.
                 */

                replaceComponentValues(wsModel);

                if(inputSectionTitle != null) {
                    WmiSectionModel inputSection = findInputSection(wsModel, inputSectionTitle.trim());
                    if(inputSection != null) {
                        convert2DChildren(wsModel, inputSection);
                        unhandledInputs = replace1DValues(inputSection, varNames, false);
                    } else {
                        // A title was declared in the metadata but no section carries it.
                        throw new WmiInvalidInputSectionException();
                    }
                }
                else {
                    // A document with no input section title accepts no variable inputs. Any given
                    // inputs make the call fail.
                    if (!varNames.isEmpty()) {
                        throw new WmiUnhandledInputParametersException();
                    }
                }

                // Every supplied name must match an assignment in the input section, or the whole
                // substitution fails. The finally block still releases the locks.
                if (unhandledInputs != null && !unhandledInputs.isEmpty()) {
                    throw new WmiUnhandledInputParametersException();
                }

                wsModel.update(null);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(wsModel);
                if (gotUpdate) {
                    WmiModelLock.updateUnlock(wsModel);
                }
            }
        }
    }

    private void replaceComponentValues(WmiWorksheetModel wsModel) {
        // There is nothing to do when no "%" inputs were given, for example in a call that only
        // assigns variables.
        if (_componentValues == null || _componentValues.isEmpty()){
            return;
        }

        WmiAddressableContentManager acManager = _docModel.getAddressableContentManager();
        if( !(acManager instanceof WmiEmbeddedComponentManager)) {
            return;
        }
        WmiEmbeddedComponentManager ecManager = (WmiEmbeddedComponentManager)acManager;
        for (final String componentName: _componentValues.keySet()){
            final String componentValue = _componentValues.get(componentName);
            // We need to convert string expression into Dag
            BlockingEvaluation eval = new BlockingEvaluation(_docModel.getKernelID(), wsModel.getKernelListener()) {

                @Override
                protected void update() {
                    _value = (Dag) getResult();
                }

                @Override
                protected String getCommand() {
                    return componentValue+";";
                }
            };
            eval.process();
            if (DagUtil.isExpSeq(_value)&&_value.getLength() == 1){
                _value = _value.getChild(0);
            }
            // This builds the sequence ([name, value, dag], true) for processSetProperty, which
            // sets the component's "value" property.
            Dag processValueDag = DagUtil.createExpSeqDag(new Dag[] {DagUtil.createListDag(new Dag[] {DagUtil.createNameDag(componentName), DagUtil.createNameDag("value"), _value}), DagUtil.createBooleanDag(true)});
            ecManager.processSetProperty(processValueDag);
        }

    }

    /**
     * Searches through a section looking for 2D math in input regions and converts it to 1D text.
     *
     * @param section
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoUpdateAccessException
     */
    private void convert2DChildren(WmiMathDocumentModel docModel, WmiSectionModel section) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException {
        // The matches are collected before any is replaced: a lazy search walks on from the node it
        // last gave, and that node, once replaced in its parent, would end the walk.
        List<WmiModel> search = WmiModelSearcher.collectDescendants(section, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

        boolean isUpdatable = false;

        for (WmiModel descendant : search) {
            if (descendant instanceof WmiMathWrapperModel) {
                WmiMathWrapperModel mathDescendant = (WmiMathWrapperModel) descendant;

                WmiCompositeModel parent = descendant.getParent();
                WmiModel ancestor = WmiModelSearcher.findFirstAncestor(descendant, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));

                // Only math inside an input region is converted. Other 2D math in the section is
                // left as it is.
                if (ancestor != null) {
                    String eval1DString = Wmi2DTo1DConverter.convertTo1D(mathDescendant);
                    // A terminating ";" keeps the 1D text a complete statement, so "x:=5" becomes
                    // "x:=5;". This lets replace1DValues rewrite it like typed input.
                    if (!eval1DString.endsWith(";")) {
                        eval1DString = eval1DString.concat(";");
                    }
                    WmiFontAttributeSet fas = docModel.getFontStyle("Maple Input");
                    WmiTextModel newModel = new WmiTextModel(docModel, eval1DString, fas);

                    parent.replaceChild(newModel , parent.indexOf(descendant));
                    isUpdatable = true;
                }
            }
        }

        // The document is updated only when at least one replacement was made.
        if (isUpdatable) {
            docModel.update(null);
        }
    }

    /**
     * Replaces 1D text from input variables in section.
     *
     * @param section
     * @param varNames
     * @return the set of variable names that were not processed or matched
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiModelIndexOutOfBoundsException
     */
    private Set<String> replace1DValues(WmiSectionModel section, Set<String> varNames, boolean isFindFlag) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        Set<String> unprocessedInputs = new HashSet<String>();

        // In find mode every name on the left of an assignment is collected. Otherwise the set
        // starts with all supplied names and shrinks as they are matched.
        if (varNames != null && !isFindFlag) {
            unprocessedInputs.addAll(varNames);
        }

        WmiModelSearch search = WmiModelSearcher.searchDepthFirstForward(section, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT));
        for (WmiModel descendant : search) {
            if (descendant instanceof WmiTextModel) {
                WmiTextModel textModel = (WmiTextModel) descendant;
                String text = textModel.getText();

                String lhs = null;

                /*
                 * Get the variable to the left of the assignment operator.
                 */

                int index = text.indexOf(":=");
                // Only text containing ":=" counts as an assignment. Anything from "::" onwards is
                // dropped, so "x::integer := 3;" gives the name "x".
                if (index != -1) {
                    lhs = text.substring(0, index);
                    /*
                     * Get the variable base name, dropping anything from "::" onwards.
                     */
                    int supersubscriptIndex = lhs.indexOf("::");
                    if (supersubscriptIndex != -1) {
                        lhs = lhs.substring(0, supersubscriptIndex);
                    }
                }

                if (lhs != null) {
                    lhs = lhs.trim();

                    if (isFindFlag) {
                        unprocessedInputs.add(lhs);
                    }
                    else {
                        Iterator<String> it = varNames.iterator();
                        while (it.hasNext()) {
                            String varName = it.next();

                            // The containment check means only the first assignment to a name is
                            // rewritten. Later ones keep their original value.
                            if (lhs.equals(varName) && unprocessedInputs.contains(varName)) {
                                index = text.indexOf(":=");
                                if (index != -1) {
                                    int tokenEnd = index+2;
                                    int length = text.length() - tokenEnd;

                                    String newValue = _inputValues.get(varName);

                                    // Everything after ":=" is replaced, so "x::integer := 3;"
                                    // with the input x = "7" becomes "x::integer :=7;".
                                    textModel.replaceText(newValue+";", tokenEnd, length);
                                }

                                /*
                                 * Mark the variable as processed, so only its first occurrence is replaced.
                                 */
                                unprocessedInputs.remove(varName);
                            }
                        }
                    }
                }
            }
        }

        return unprocessedInputs;
    }

    /**
     * Searches a document for an InputSectionTitle in the root metatag.
     *
     * @return String InputSectionTitle found in the root metatag of document. null if the attribute is not found.
     */
    private String findInputSectionTitle(WmiMathDocumentModel docModel) {
        String inputSectionTitle = null;

        WmiMetadataManager metaMan = docModel.getMetadataManager();

        WmiMetatag tag = null;
        if (metaMan != null) {
            // Metatag "0" is the root metatag. A missing manager, tag or attribute gives null,
            // which means the document has no input section.
            tag = metaMan.findMetatag("0");
        }

        if (tag != null) {
            inputSectionTitle = tag.getAttribute("InputSectionTitle");
        }

        return inputSectionTitle;
    }

    /**
     * Searches for an input section model given the InputSectionTitle starting the search from a specified WmiMathDocumentModel.
     *
     * @param docModel of the maple document
     * @param inputSectionTitle of an input section (String representing the title of the section)
     * @return WmiSectionModel
     * @throws WmiNoReadAccessException
     */
    private WmiSectionModel findInputSection(WmiMathDocumentModel docModel, String inputSectionTitle)
    throws WmiNoReadAccessException {
        WmiSectionModel inputSection = null;

        if (inputSectionTitle != null) {
            WmiModelMatchCondition matchCondition = WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION);

            // Sections are searched depth-first in document order, nested ones included. The first
            // whose trimmed title matches wins.
            WmiModel descendant = WmiModelSearcher.findFirstDescendantForward(docModel, matchCondition);
            while (descendant != null) {
                if (descendant instanceof WmiSectionModel) {
                    WmiSectionModel sectionDescendant = (WmiSectionModel) descendant;
                    StringBuffer sb = new StringBuffer();
                    sectionDescendant.getTitleTextContents(sb);

                    if (sb.toString().trim().equals(inputSectionTitle)) {
                        inputSection = sectionDescendant;
                        break;
                    }
                }

                descendant = WmiModelSearcher.findNextDescendantForwards(docModel, descendant, matchCondition);
            }
        }

        return inputSection;
    }


    private static void sleep(String blah){
        try
        {
            Thread.sleep(500);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }


    private final static String SAVE_VARIABLE = "%%";
    private Dag _resultValue = null;

    public WmiWorksheetModel createHeadlessWmiWorksheetModel(String uri, String workbook) {
        WmiWorkbookClient wbClient = null;
        File workbookFile = null;
        boolean isWorkbookOpened = false;

        //Workbook is passed in
        if (workbook != null) {
            try {
                // With an explicit workbook, the client must already exist. Its database file is
                // used only to recognize the workbook's own path below.
                wbClient = WmiWorkbookClient.getInstance(workbook);
                String databasePath = new WmiGetWorkbookDatabase(wbClient.getName()).execute();
                if(databasePath != null) {
                    workbookFile = new File(databasePath);
                }
            }
            catch (WmiWorkbookClient.InstanceNotFoundException e) {
                WmiConsoleLog.error("The workbook client could not be found");
            }
        }
        //Workbook is not passed in
        else {
            //This gets the workbook file
            workbookFile = WmiWorkbookClient.getWorkbookFileForURI(uri);
            if (workbookFile != null && workbookFile.exists()) {
                try {
                    // A workbook opened here is closed again after parsing. One that was already
                    // open, and is reached through the catch below, is left open.
                    wbClient = WmiWorkbookClient.newInstanceFromExistingWorkbook(workbookFile);
                    isWorkbookOpened = true;
                }
                //Workbook already exists in headless workbooks
                catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException e) {
                    try {
                        wbClient = WmiWorkbookClient.getInstanceFromExistingWorkbook(workbookFile);
                    }
                    catch (WmiWorkbookClient.InstanceNotFoundException e1) {
                        WmiConsoleLog.error("Workbook instance could not be found");
                    }
                }
            }
        }
        if (wbClient == null) {
            return null;
        }

        WmiExplorerNode node = null;
        //If the uri names the workbook file itself, use the first document that opens automatically; otherwise look the document up by its uri.
        if (uri != null && workbookFile != null && (uri.equals(workbookFile.getAbsolutePath()) || (uri.startsWith("maple://") && uri.substring(8).equals(workbookFile.getAbsolutePath())))) {
            List<? extends WmiExplorerNode> autoOpenNodes = new WmiGetWorkbookDocumentsToOpenAutomatically(wbClient.getName(), false).execute();
            if (autoOpenNodes == null || autoOpenNodes.isEmpty()) {
                return null;
            }
            node = autoOpenNodes.get(0);
        }
        else {
            node = new WmiGetWorkbookModelByURI(wbClient.getName(), uri).execute();
            // Only worksheet nodes can be evaluated. Any other model type, or a missing node,
            // yields null.
            if(node == null || node.getModelType() != WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET) {
                return null;
            }
        }

        assert(node.getModelType() == WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET);
        byte[] docStream = null;
        docStream = new WmiOpenDocumentFromWorkbookBypassSecurity(node.getWorkbookName(), node.getId()).execute();

        String mapleDoc = null;
        try {
            //The implied charset for the maple document file that is opened is UTF-8
            mapleDoc = new String(docStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        Reader reader = new StringReader(mapleDoc);

        //Create the Workbook document
        _docModel = new WmiEvaluatorModel(false);
        _docModel.setKernelID(_kernelID);

        KernelConnection kernelConn = KernelProxy.getInstance().getKernelConnection(_kernelID, true);
        _docModel.setConnection(kernelConn);
        _docModel.markConnected();

        _docModel.setExplorerNode(node);

        WmiWorksheetParser parser = new WmiWorksheetParser();

        // Parsing holds both the read and the write lock. The return inside still runs both
        // finally blocks, so the locks are released and a workbook opened here is closed.
        if(WmiModelLock.readLock(_docModel, true)) {
            try {
                if(WmiModelLock.writeLock(_docModel, true)) {
                    try {
                        parser.parse(reader, _docModel, 0);
                        return _docModel;
                    }
                    finally {
                        WmiModelLock.writeUnlock(_docModel);
                    }
                }
            }
            catch(WmiNoReadAccessException e) {
                return null;
            }
            catch(WmiNoWriteAccessException e) {
                return null;
            }
            catch(WmiModelIndexOutOfBoundsException e) {
                return null;
            }
            catch(WmiParseException e) {
                return null;
            }
            finally {
                WmiModelLock.readUnlock(_docModel);
                if(wbClient != null && isWorkbookOpened) {
                    wbClient.close();
                }
            }
        }
        // This is reached only when a lock could not be obtained.
        return null;
    }

    private static class WmiDefaultKernelAdapter extends WmiWorksheetKernelAdapter {
        public WmiDefaultKernelAdapter(WmiWorksheetModel source, boolean isHeadless) {
            super(source, isHeadless);
        }

        @Override
        public boolean processComputationStateChange(KernelEvent event) {
            String value = event.getStreamName();
            if ( value.equals("DONE") ) {
                synchronized (defaultKernelInitializationMonitor) {
                    // Only the first DONE after a reset notifies. Later DONE events from the same
                    // kernel leave the flag set and wake no one.
                    if(!isDefaultKernelInitialized) {
                    	isDefaultKernelInitialized = true;
                        defaultKernelInitializationMonitor.notifyAll();
                    }
                }
            }
            return true;
        }

    }

    /**
     * This class is used to initialize the default worksheet model to be used
     * for the evaluator connection.  By having our own kernel listener, we
     * can execute a command in that kernel.  This kernel listener does
     * nothing more than looks for a DONE event.  When that event is posted,
     * we notify any objects that created the WorksheetEvaluator, letting
     * them know that we're ready to use the kernel.
     *
     */
    private class WmiDefaultModel extends WmiWorksheetModel {

        public WmiDefaultModel(boolean isHeadless) {
            super(isHeadless);
            // This listener only watches for DONE, which tells the waiting constructor that the
            // kernel is ready.
            kernelListener = new WmiDefaultKernelAdapter(this, isHeadless);
        }

    }

    private class WmiEvaluatorKernelAdapter extends WmiWorksheetKernelAdapter {
        public WmiEvaluatorKernelAdapter(WmiWorksheetModel source,boolean isHeadless) {
            super(source, isHeadless);
        }
        @Override
        public boolean processTopLevelReturn(KernelEvent event) {
            Dag result = event.getDag();
            // Executing groups leaves this field set, and performEvaluation returns it. When it
            // stays null, the stripTypeset path asks the kernel for SAVE_VARIABLE instead.
            _resultValue = result;

            // The first top-level return ends the run: the remaining execution groups are skipped,
            // so the result is the value of the earliest statement that reports one. This uses the
            // thread stored by the most recent execute call.
            _executeThread.stopExecution();

            return true;
        }

    }

    private class WmiEvaluatorModel extends WmiWorksheetModel {
        public WmiEvaluatorModel(boolean isHeadless) {
            super(isHeadless);
            // This listener captures top-level returns into _resultValue for every document this
            // evaluator loads.
            kernelListener = new WmiEvaluatorKernelAdapter(this,isHeadless);
        }
    }

    private class WmiEvalExecuteGroups extends WmiExecuteGroups{


        public WmiEvalExecuteGroups(List<? extends WmiExecutionGroupModel> groups, int runMode, boolean isInsertMode, boolean isRunning) {
            super(groups, runMode, isInsertMode, isRunning, null);
        }

        public void stopExecution(){
            // This sets the executor's own flag rather than interrupting the thread, so the group
            // that is running finishes and no further groups are started.
            this.interrupted = true; // the executing thread stops running further groups
        }
    }


}
