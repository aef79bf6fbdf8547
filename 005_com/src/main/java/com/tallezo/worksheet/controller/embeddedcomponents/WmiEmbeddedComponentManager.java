package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ListDagFactory;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.dag.SetDagFactory;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiBadPropertyNameException;
import com.tallezo.mathdoc.exception.WmiBadPropertyValueException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiPropertyException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiAddressableContent;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeEditorContainerView;

import java.awt.Color;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WmiEmbeddedComponentManager implements WmiAddressableContentManager
{


    public static String convertMathModelToMathML(WmiMathWrapperModel content) throws WmiNoReadAccessException {
        String txt = null;
        if (content != null) {
            // The content's document is assumed to be a worksheet model. Null content yields null.
            WmiWorksheetModel doc = (WmiWorksheetModel)content.getDocument();
            WmiWorksheetView docView = WmiWorksheet.getInstance().getWorksheetManager().getViewForModel(doc);
            WmiMathMLPresentationFormatter f = new WmiMathMLPresentationFormatter(docView);
            StringWriter sw = new StringWriter();

            try {
                f.format(sw, content);
            } catch (WmiFormatException e) {
                WmiErrorLog.log(e);
            } finally {
                // The writer's text is returned even after a format error, so the result may be
                // partial MathML.
                txt = sw.toString();
            }
        }

        return txt;
    }

    // These constants are the codes returned by renameComponent().
    public static final int ECR_SUCCESS = 0;
    public static final int ECR_LOCK_FAILURE = -1;
    public static final int ECR_DUPLICATE_NAME = -2;

    public static final int I_THRESH = 50;
    private static final String RESOURCES = "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";
    private static WmiResourcePackage resourcePackage;
    private static WmiResourcePackage metatagResourcePackage;


    private Vector<String> nonValueAttributes = new Vector<String>();

    private ArrayList<WmiMathDocumentModel> updatePending = new ArrayList<WmiMathDocumentModel>();





    /**
     *  This is the document that the embedded components manager
     *  belongs to.
     */
    private WmiWorksheetModel docModel = null;



    /**
     * This is the factory used to produce model instances for EmbeddedComponents.
     */
    private WmiEmbeddedComponentFactory factory = null;



    /**
     *  This is a cache of embedded components that are contained within
     *  this manager's model.
     */
    private HashMap<String, WmiAddressableContent> componentCache = null;



    /**
     *  This flag records whether or not the internal component cache is
     *  still valid. The cache become invalid when the model is updated
     *  in any way.
     */
    private boolean componentCacheValid = false;



    /**
     *  This is a map containing the last-used id for a group of components
     */
    private HashMap<String, Integer> lastComponentIDMap = null;


    /**
     * This is the constructor for the embedded component manager. Currently,
     * there is a 1-to-1 relationship between the manager and the worksheet it
     * is contained within.
     *
     * @param docModel  This is the model that the manager will belong to.
     */
    public WmiEmbeddedComponentManager(WmiWorksheetModel docModel)
    {
        this.docModel = docModel;
        componentCache = new HashMap<String, WmiAddressableContent>();
        componentCacheValid = false;
        lastComponentIDMap = new HashMap<String, Integer>();
        factory = new WmiEmbeddedComponentFactory(this.docModel);
        // The listener invalidates the component cache whenever the document is updated.
        this.docModel.addModelListener(new ECManagerModelListener(this));
        
        // The resource packages are static and loaded once by the first manager created. Later
        // managers reuse them.
        if (resourcePackage == null) {
            resourcePackage = WmiResourcePackage.getResourcePackage(RESOURCES);
        }
        
        if (metatagResourcePackage == null) {
            metatagResourcePackage = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.file.resources.File");
        }
    }



    /**
     * Can be used to find out whether the given model is an
     * embedded component that has been given a unique name yet
     * @param model A model that we are suspicious is an embedded
     *              component.
     * @return 'true' if and only if the passed-in model is both
     *          an embedded component model and has also been
     *          given a unique id.
     */
    protected boolean hasUniqueId (WmiEmbeddedComponentModel model)
            throws WmiNoReadAccessException
    {
        boolean retval = false;
        if (model instanceof WmiECRTableBrowserModel) {
            WmiECRTableBrowserModel rtb = (WmiECRTableBrowserModel) model;
            String id = rtb.getComponentID();
            // A blank or whitespace-only id counts as not yet named. A freshly created model is
            // not in the document, so its id is checked only against ids already in use.
            if (id != null && id.trim().length() > 0 && verifyUniqueComponentId(id))
                retval = true;
        }

        return retval;
    }

    /**
     * This method can be used to find out whether or not the given component ID is unique
     * in the current worksheet.
     *
     * @param aCompName A component identifier.
     * @return 'true' if and only if there is no currently instantiated model
     *          in the worksheet that has that component id.<code>aCompName</code>
     */
    public boolean verifyUniqueComponentId(String aCompName)
    {
        boolean retval = false;
        // Returns false, as if the name were taken, when the read lock cannot be taken or reading
        // fails.
        if (WmiModelLock.readLock(docModel, true)) {
            try {
                HashMap componentMap = this.getComponentCache();
                if (!componentMap.containsKey(aCompName)) {
                    retval = true;
                }
            } catch (WmiNoReadAccessException e) {
            } finally {
                WmiModelLock.readUnlock(docModel);
            }
        }
        return retval;
    }


    /**
     * Creates a model representation of the embedded component with
     * the specified tag <code>atagName</code>
     *
     * @param atagName The tag for the EC.
     * @return The Model for the EC.
     */
    @Override
    public WmiModel createModel(String atagName)
    {
        WmiEmbeddedComponentModel retVal;

        // Construct the component model
        retVal = factory.createModel(atagName);

        if (retVal != null) {
            WmiModelLock.writeLock(retVal, true);
            try {
                // Only table browser models can already hold a usable id. Every other component is
                // always given a newly generated one.
                if (!hasUniqueId(retVal))
                    this.renameComponent(retVal, this.generateUniqueId(retVal.getDefaultComponentLabel(), this.getComponentCache()));

                WmiMathDocumentView dv = WmiMathDocumentView.getActiveDocumentView();
                if (dv != null && dv.getCaret() != null) {
                    WmiPositionedView pv = dv.getCaret().getView();
                    if (pv != null) {
                        WmiCompositeView cv = pv.getParentView();
                        // The walk starts above the caret view's parent, so that parent itself is
                        // never tested. An EC_CODE model is refused (null is returned) if any
                        // ancestor is a code editor container; reaching the top level accepts it.
                        // The finally block releases the write lock on both returns.
                        if (cv != null && atagName.equals(WmiWorksheetTag.EC_CODE.toString())) {
                            while (cv != null) {
                                
                                if (cv.getParentView() == null) {
                                    // no parent =  top level
                                    // allow EC Code to be created
                                    return retVal;
                                }
                                cv = (cv.getParentView());
                                if (cv instanceof WmiECCodeEditorContainerView) {
                                    //Probably pasting into EC editor, throw error
                                    return null;
                                }
                            }
                        }
                    }
                }
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(retVal);
            }
        }

        // Tags other than EC_CODE, or the absence of an active view or caret, always return the
        // renamed model.
        return retVal;
    }



    /**
     * Rename the EC.
     *
     * @param content An embedded component model
     * @param id The desired name, if null, then generate a new one
     * @return Either ECR_SUCCESS or ECR_DUPLICATE_NAME
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    @Override
    public int renameComponent(WmiAddressableContent content, String id) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        int retVal = ECR_LOCK_FAILURE;

        HashMap componentMap = getComponentCache();

        if (id == null) {
            id = this.generateUniqueId(content.getDefaultComponentLabel(),componentMap);
        }

        // A name already in the cache is refused, including the component's own current id. The
        // cache is not updated here, so the new id is seen only after the cache is next rebuilt.
        // This method only ever returns ECR_SUCCESS or ECR_DUPLICATE_NAME.
        if (!componentMap.containsKey(id)) {
            content.setComponentID(id);
            retVal = ECR_SUCCESS;
        }
        else {
            retVal = ECR_DUPLICATE_NAME;

        }

        return retVal;
    }

    @Override
    public int renameComponent(WmiAddressableContent content) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return renameComponent(content,null);
    }

    @Override
    public WmiAddressableContent findComponent(String name)
    {
        WmiAddressableContent retVal = null;

        // A null name always yields null without touching the cache.
        if (name != null) {
            WmiModelLock.readLock(docModel, true);
            try {
                retVal = getComponentCache().get(name);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(docModel);
            }
        }

        return retVal;
    }


    @Override
    public Collection<WmiAddressableContent> getComponentModels() throws WmiNoReadAccessException {
        // This returns the live values view of the cache, which is cleared and refilled on the
        // next rebuild. Callers should hold the document's read lock while using it.
        return getComponentCache().values();
    }

    /**
     * @return A list of all component IDs in the worksheet.
     */
    @Override
    public List<String> getComponentNames() {
        List retArr = new ArrayList();

        // If the lock is not obtained, an empty list is returned. Components with a null or empty
        // id are left out.
        if (WmiModelLock.readLock(docModel, false)) {
            try {
                Collection components = getComponentModels();
                if (components != null && components.size() > 0) {
                    Iterator iter = components.iterator();
                    while (iter.hasNext()) {
                        WmiAddressableContent currComp = (WmiAddressableContent) iter.next();
                        if (currComp != null) {
                            String id = currComp.getComponentID();
                            if (id != null && id.length() > 0)
                                retArr.add(id);
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                //do nothing
            }
            finally {
                WmiModelLock.readUnlock(docModel);
            }
        }

        return retArr;
    }


    /**
     *  Return an id that can be used to name an embedded component.
     * @param label Prefix to be used for the name
     * @param componentMap HashMap of the components in the worksheet
     * @return A valid ID (e.g. equationPlot1)
     */
    @Override
    synchronized public String generateUniqueId(String label, HashMap<String, WmiAddressableContent> componentMap) {
        // The componentMap argument is not consulted. Uniqueness rests on lastComponentIDMap,
        // which getComponentCache reseeds from the ids present in the document. For example, with
        // "slider3" as the highest recorded entry, label "slider" yields "slider4"; a label never
        // seen yields label + "0".
        int value = 0;
        // See if an id with this prefix has already been used

        Integer lastID = lastComponentIDMap.get(label);

        if (lastID != null)
            value = lastID.intValue() + 1;

        // Now, we have an ID to use, store it and exit
        lastComponentIDMap.put(label, new Integer(value));

        return (label + value);
    }

    synchronized public String generateUniqueId(String label) throws WmiNoReadAccessException {
        return generateUniqueId(label,getComponentCache());
    }


    /**
     *  Retrieves a properties from the embedded component. The properties
     *  are placed into the event's response as a DAG.
     *
     *  <p>Clients interested in retrieving the DAG object of the response
     *  can use the processGetPropertyAsDag() method.</p>
     *
     * @param event The EC Query event.
     * @return A string message (only error messages)
     */
    @Override
    public String processGetProperty(KernelEvent event) {

        String errMsg;
        Object responseValue;
        String[] returnMessage = new String [1];

        // Default event is success
        errMsg = null;
        responseValue = processGetProperty(event.getDag(),returnMessage);

        if (responseValue != null) {
            storeResponseValue(event, responseValue);
        }

        errMsg = returnMessage[0];

        return errMsg;
    }

    /*
     * See documentation for processGetProperty().
     *
     * @return The property value as a Dag
     */
    public Dag processGetPropertyAsDag(Dag dag, String[] returnMessage){
        Object responseValue = processGetProperty(dag, returnMessage);

        // Any non-dag value, including a null one, is packed through a throwaway event so the same
        // conversion rules as processGetProperty apply.
        if (responseValue instanceof Dag)
            return (Dag) responseValue;

        // Get here, if responseValue is a string, integer, boolean, etc.
        // Create a temp event to store the response value
        KernelEvent event = new KernelEvent(0,"",false,null);

        storeResponseValue(event,responseValue);

        // ... and grab the Dag
        return event.getDag();
    }


    /*
     * Helper function for processGetProperty(KernelEvent) and processGetPropertyAsDag().
     *
     * @return The property value. The type can be a dag (if the property is a, list),
     *          string, integer, float, etc.
     */
    public Object processGetProperty(Dag dag, String[] returnMessage) {
        String componentName = null;
        String propertyName = null;
        String errMsg = null;
        Dag ret = null;
        Object retObj = null;

        if (dag != null) {
            // Child 0 is the component name, with escape sequences converted to Unicode. Child 1
            // is the property name; when it has no plain data, it is printed without string quotes
            // instead.
            componentName = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(dag.getChild(0).getData());
            propertyName = dag.getChild(1).getData();

            if (propertyName == null) {
                WmiLPrintOptions opt = new WmiLPrintOptions();
                opt.setDropStringQuotes(true);
                propertyName = DagBuilder.lPrint(dag.getChild(1),opt);
            }

            WmiAddressableContent compModel = this.findComponent(componentName);

            // find the right component
            if (compModel instanceof WmiNumberedAbstractArrayCompositeModel) {
                WmiNumberedAbstractArrayCompositeModel ecm = (WmiNumberedAbstractArrayCompositeModel) compModel;
                // The component is locked for writing because getPropertyInteractively can report
                // missing write access.
                WmiModelLock.writeLock(ecm,true);
                try {
                    // Sliders store the 'enabled' property as 'inputenabled'
                    if (ecm instanceof WmiECSliderModel && propertyName.equals("enabled")) {
                        propertyName = "inputenabled";
                    }

                    retObj = compModel.getPropertyInteractively(propertyName);

                    if (retObj == null) {
                        if (resourcePackage != null) {
                            errMsg = resourcePackage.getStringForKey("EC_GET_UNKNOWN_PROPERTY") + " '" + propertyName + "' " + resourcePackage.getStringForKey("EC_COMPONENT") + " '" + componentName + "'.";
                        }
                    }

                } catch (WmiPropertyException e) {
                    if (resourcePackage != null) {
                        errMsg = resourcePackage.getStringForKey("EC_GET_UNKNOWN_PROPERTY") + " " + propertyName + " " + resourcePackage.getStringForKey("EC_COMPONENT") + " " + componentName + ".";
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                     WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(ecm);
                }
            } else {
                if (resourcePackage != null)
                    errMsg = resourcePackage.getStringForKey("EC_GET_UNKNOWN_COMPONENT") + " " + componentName + ".";
            }
        }

        // When no value was found but there is an error, the message is wrapped as the single
        // string child of a dag, so the caller still receives a response value.
        if (retObj == null && errMsg != null) {
            ret = Dag.createDag(48, new Dag[] { DagUtil.createStringDag(errMsg)}, null, false);
        }

        // returnMessage must have at least one slot. It receives null on success.
        returnMessage[0] = errMsg;
        
        if (retObj == null) retObj = ret;

        return retObj;
    }

    // Returns true if the attribute is the 'value' of a component other than
    // a math container.

    protected boolean isValueAttribute (WmiNumberedAbstractArrayCompositeModel compModel, String attribName) {
        // Any attribute except "value" is a non-value attribute, and "value" on a math container
        // is one too.
        boolean retval = false;

        if (attribName.equals("value")) {
            if (!(compModel instanceof WmiECMathContainerModel))
                retval = true;
        }

        return retval;
    }

    /**
     *  Sets a properties from the embedded component. The properties
     *  are passed as a list in the DAG object. For now, only one
     *  property is set when called with the standard event that
     *  makes the property set request.
     * @param event Event to make the query
     * @return A string message (only error messages)
     */
    @Override
    public String processSetProperty(KernelEvent event) {
        return processSetProperty(event.getDag());
    }

    /*
     * This allows an interested party to pass the property list as a DAG to the calling
     * method. It will invoke the array-based setProperty() call to set each one of the
     * properties.
     *
     * @param theDag Must be valid and must be an EXPSEQ
     */
    public String processSetProperty(Dag theDag) {
        String message = null;
        WmiNumberedAbstractArrayCompositeModel theModel = null;
        boolean updateNow = false;

        try {
            // Malformed input is reported as a returned message, not thrown.
            if (theDag == null) {
                // 'null' is not valid. This method expects a list or expseq.
                throw new SetPropertyException("INTERNAL ERROR:" + "Null DAG receivied when setting component property.");
            } else if (!DagUtil.isExpSeq(theDag)) {
                // Anything other than an expseq is not valid.
                throw new SetPropertyException("INTERNAL ERROR:" + "Non-EXPSEQ DAG receivied when setting component property.");
            } else if (theDag.getLength() < 2) {
                // There have to be at least two children; component name and
                // property name. A value might be desired too.
                throw new SetPropertyException("INTERNAL ERROR:" + "Invalid length of DAG receivied when setting component property.");
            }

            WmiMathDocumentModel doc = null;

            // Three shapes are accepted. If the first child is not a list, the whole expseq is one
            // [id, property, value] entry. If there are at least three children and the first two
            // are lists, it is a list of entries. Otherwise only the first list is applied, and
            // when exactly two children are given, the second must be true or false.
            if (!DagUtil.isList(theDag.getChild(0))) {
                // Set a single item; single item is in list with property name and
                // value
                theModel = setProperty(theDag.getChildrenAsArray());
            } else
                if (theDag.getLength() > 2 && DagUtil.isList(theDag.getChild(0)) && DagUtil.isList(theDag.getChild(1))) {
                // Set a list of properties; the document of the first updated
                // component is updated immediately
                for (int i = 0; i < theDag.getLength() - 1; i++) {
                    theModel = setProperty(theDag.getChild(i).getChildrenAsArray());
                    // Only the first successfully addressed document is queued here, and finding
                    // it forces the immediate update of every pending worksheet.
                    if (doc == null && theModel != null) {
                        doc = theModel.getDocument();
                        updateNow = true;
                    }
                }
            } else {
                theModel = setProperty(theDag.getChild(0).getChildrenAsArray());

                // The update flag is read only when exactly two children are given.
                if (theDag.getLength() == 2) {
                    if (DagUtil.isTrue(theDag.getChild(1))) {
                        updateNow = true;
                    } else if (!DagUtil.isFalse(theDag.getChild(1))) {
                        throw new SetPropertyException("INTERNAL ERROR:" + "Dag specifying 'update now' is neither TRUE or FALSE when setting component property. Deferring update.");
                    }
                }
            }

            if (doc == null && theModel != null)
                doc = theModel.getDocument();

            if (doc != null) {
                // Documents are queued once each. Without an immediate update they wait for
                // processEndComputation.
                if (!updatePending.contains(doc))
                    updatePending.add(doc);

                if (updateNow)
                    updatePendingWorksheets();
            }

        } catch (SetPropertyException e) {
            // Return the failure message to the caller.
            message = e.getLocalizedMessage();
        } catch (IllegalArgumentException e) {
            message = e.getLocalizedMessage();
        }

        return message;
    }

    /*
     * This is a helper method for processSetProperty(Dag). A single set
     * property call is made.
     *
     * @param propertyInfo Must contain at least two items [id,propName]. Can
     *                      also contain a value as a third item [id,propName,value].
     *
     * @return Will return the model for the addressed component, or null if
     * fewer than two items were given.
     */
    private WmiNumberedAbstractArrayCompositeModel setProperty(Dag[] propertyInfo) throws SetPropertyException {
        assert (propertyInfo != null) : "Null DAG passed to WmiEmbeddedComponentManager.setProperty().";

        String componentName = null;
        String propertyName = null;
        Dag propertyValue = null;

        int numberUIItems = 0;

        numberUIItems = propertyInfo.length;

        // We need at least 2 items
        if (numberUIItems < 2)
            return null;

        componentName =  UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(propertyInfo[0].getData());
        propertyName = propertyInfo[1].getData();

        if (propertyName == null) {
            WmiLPrintOptions opt = new WmiLPrintOptions();
            opt.setDropStringQuotes(true);
            propertyName = DagBuilder.lPrint(propertyInfo[1],opt);
        }

        // We might not have a value. If no value was provided on the update
        // request, we are going to treat it as a reset.
        propertyValue = null;

        // Only exactly three items carry a value. Two items, or four or more, reset the property
        // instead.
        if (numberUIItems == 3)
            propertyValue = propertyInfo[2];

        WmiAddressableContent compModel = this.findComponent(componentName);

        WmiNumberedAbstractArrayCompositeModel ecModel = null;

        if (compModel instanceof WmiNumberedAbstractArrayCompositeModel) {
            ecModel = (WmiNumberedAbstractArrayCompositeModel) compModel;
        }

        if (nonValueAttributes.isEmpty() && !isValueAttribute(ecModel, propertyName))
            nonValueAttributes.add(propertyName);

        // If we are setting the property, then set it, AND restore selection if
        // the model has changed.
        if (ecModel != null) {
            WmiMathDocumentModel doc = ecModel.getDocument();
            WmiModelLock.writeLock(ecModel,true);
            try {
                // Sliders store the 'enabled' property as 'inputenabled'
                if (ecModel instanceof WmiECSliderModel && propertyName.equals("enabled")) {
                    propertyName = "inputenabled";
                }

                // Whether the change we are about to make will invalidate the
                // caret is dependent on whether or not the caret is in the model.
                // Querying the model on whether or not it contains the caret
                // is easier than the converse, so we perform that call once up
                // here.
                boolean contained = willInvalidatePositionMarker(ecModel, propertyName);

                doc.startUndoableEdit(null);
                try {
                    if (propertyValue != null)
                        compModel.setPropertyInteractively(propertyName,propertyValue);
                    else
                        compModel.resetProperty(propertyName);

                    // On a property exception this is skipped; the catch ends the edit and calls
                    // revertPendingUpdates, and the exception is rethrown as a SetPropertyException
                    // for the caller's message.
                    doc.endUndoableEdit();

                    if (contained) {
                        // move the position back into the container
                        resetPositionMarker(ecModel);

                    }
                } catch (WmiBadPropertyNameException e){
                    doc.endUndoableEdit();
                    doc.revertPendingUpdates();
                    if (resourcePackage != null) {
                        throw new SetPropertyException(resourcePackage.getStringForKey("EC_SET_UNKNOWN_PROPERTY") + " '" + propertyName + "' " + resourcePackage.getStringForKey("EC_COMPONENT") + " '" + componentName + "'." );
                    }
                } catch (WmiBadPropertyValueException e){
                    doc.endUndoableEdit();
                    doc.revertPendingUpdates();
                    if (resourcePackage != null) {
                        throw new SetPropertyException(resourcePackage.getStringForKey("EC_SET_ILLEGAL_VALUE") + " " + resourcePackage.getStringForKey("EC_COMPONENT") + " '" + componentName + "'." );
                    }
                } catch (WmiPropertyException e) {
                    doc.endUndoableEdit();
                    doc.revertPendingUpdates();
                    if (resourcePackage != null) {
                        throw new SetPropertyException(resourcePackage.getStringForKey("EC_SET_UNKNOWN_PROPERTY") + " '" + propertyName + "' " + resourcePackage.getStringForKey("EC_COMPONENT") + " '" + componentName + "'." );
                    }
                }
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(ecModel);
            }
        } else {
            if (resourcePackage != null) {
                throw new SetPropertyException(resourcePackage.getStringForKey("EC_SET_UNKNOWN_COMPONENT") + " '" + componentName + "'." );
            }
        }

        return ecModel;
    }



    /**
     *  This method will attempt to update all worksheets that are currently
     *  marked for delayed update.
     */
    @Override
    public void processEndComputation() {
        updatePendingWorksheets();
    }


    /**
     *  This method will attempt to update all worksheets that are currently
     *  marked for delayed update.
     */
    private void updatePendingWorksheets() {
        // Finish any outstanding updates
        synchronized (updatePending) {
            // Every queued document is updated under its own write lock. A failed update is
            // logged, and the document is still dropped from the queue.
            Iterator i = updatePending.iterator();
            while (i.hasNext()) {
                WmiMathDocumentModel nextDoc = (WmiMathDocumentModel) i.next();
                
                WmiModelLock.writeLock(nextDoc, true);
                try {
                    nextDoc.update(null);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(nextDoc);
                }
            }
            
            // The queue is cleared only after all documents were attempted, so each call starts
            // empty.
            updatePending.clear();
        }
    }



    /*
     * Determines whether changing the content of a math container will
     * invalidate the document's position marker. Setting 'expression' or
     * 'value' replaces the container's content, so if the position marker
     * lies inside it, it has to be moved afterwards.
     *
     * The document view is found by walking the document's observers.
     *
     * This returns true if the model holding the position marker has
     * <code>aModelToCheck</code> as an ancestor.
     */
    private boolean willInvalidatePositionMarker(WmiNumberedAbstractArrayCompositeModel aModelToCheck, String aPropertyName) throws WmiNoReadAccessException {
        boolean retval = false;

        if (aModelToCheck instanceof WmiECMathContainerModel) {
            if (aPropertyName.equals("expression") || aPropertyName.equals("value")) {

                WmiMathDocumentView duh = null;
                // The document view is found through the first observer in the chain that is a
                // view attached to a document view. If there is none, the marker is treated as
                // unaffected.
                WmiModelObserver checker = aModelToCheck.getDocument().getObserver();

                while (duh == null && checker != null) {
                    if (checker instanceof WmiView) {
                        WmiView duh2 = (WmiView) checker;
                        if (duh2.getDocumentView() != null)  {
                            duh = duh2.getDocumentView();
                            break;
                        }
                    }

                    checker = checker.getNextObserver();
                }

                if (duh != null) {
                    WmiPositionMarker thePosition = duh.getPositionMarker();

                    if (thePosition != null) {
                        WmiModelPosition thePositionModel = thePosition.getModelPosition();

                        if (thePositionModel != null) {
                            WmiModel theContentModel = null;

                            theContentModel = thePositionModel.getModel();

                            // The walk starts at the parent of the position's model, so a position
                            // whose own model is the container does not count as inside it.
                            if (theContentModel != null)
                                theContentModel = theContentModel.getParent();

                            while (theContentModel != null) {
                                if (theContentModel == aModelToCheck)
                                    return true;
                                else
                                    theContentModel = theContentModel.getParent();
                            }
                        }
                    }
                }
            }
        }

        return retval;
    }

    /*
     * Moves the pending position of the active document view to the first
     * math model inside the changed math container.
     */
    private void resetPositionMarker(WmiNumberedAbstractArrayCompositeModel aContentModel) throws WmiNoReadAccessException {

        if (aContentModel instanceof WmiECMathContainerModel) {
            // The pending position is placed at the first MATH descendant, at offset -1. If the
            // container has no such descendant, nothing is moved.
            WmiModel newPosition = WmiModelSearcher.findFirstDescendantForward(aContentModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

            if (newPosition != null) {
                WmiMathDocumentView duh = WmiMathDocumentView.getActiveDocumentView();

                if (duh != null) {
                    duh.setPendingPosition(newPosition, -1);
                }
            }
        }
    }












    public void invalidateComponentCache() {
        componentCacheValid = false;

    }


    /**
     *  A method to fetch the internal cache of embedded components. If the
     *  cache has become invalid, it will be cleared and refilled.
     * @return The HashMap of the embedded components in the worksheet.
     * @throws WmiNoReadAccessException
     */
    private HashMap<String, WmiAddressableContent> getComponentCache() throws WmiNoReadAccessException {
        // If the model cache is invalid, rebuild it.
        if (!componentCacheValid) {

            componentCache.clear();
            // The id counters are reset together with the cache so that they are rebuilt only from
            // ids the document actually contains. A number handed out but not yet stored in the
            // document is not remembered across a rebuild.
            lastComponentIDMap.clear();
            // search the document model for all occurrences of embedded components
            WmiAddressableContentVisitor modelVisitor = new WmiAddressableContentVisitor(componentCache, lastComponentIDMap);
            if (WmiModelLock.readLock(docModel, true)) {
                try {
                    WmiModelSearcher.visitDepthFirst(docModel, modelVisitor);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(docModel);
                }
            }

            // The cache is marked valid even when the read lock could not be taken or the search
            // failed, so it then stays empty until the next model update invalidates it.
            componentCacheValid = true;
        }

        return componentCache;
    }



    /*
     * Stores the response value in the event object. The data type of the object is
     * used to determine whether it is a string/integer/float/etc or a DAG.
     *
     * @param theEvent The event object in which the return value should be stored.
     * @param aValue The value object. It can also be a DAG object.
     * @return 'true' if and only if the value object was of a valid type, i.e.
     *          the method understands how to pack it into a DAG object. If
     *          false is returned, the value of the event response is unknown
     *          and will depend on the value given to the event when it
     *          was created.
     */
    protected boolean storeResponseValue(KernelEvent theEvent, Object aValue) {
        boolean retval = true;

        // Types are tested in this order. Unknown types leave the event untouched and return
        // false.
        if (aValue instanceof Dag) {
            theEvent.setResponseAsDag((Dag)aValue);
        } else if (aValue instanceof String) {
            theEvent.setResponseAsDag(NameDagFactory.createNameDag((String)aValue));
        } else if (aValue instanceof Boolean) {
            theEvent.setResponseAsDag(NameDagFactory.createNameDag(aValue.toString()));
        } else if (aValue instanceof String[]) {
            theEvent.setResponseAsDag(getListOrSetDag((String[]) aValue));
        } else if (aValue instanceof Integer) {
            Dag responseDag;
            // The sign selects the dag type and the data holds the magnitude; for example, -5 is
            // stored as 5 under the other type.
            if (((Integer) aValue).intValue() >= 0)
                responseDag = Dag.createDag(2, null, aValue, false);
            else
                responseDag = Dag.createDag(1, null, ((Integer) aValue).intValue() * -1, false);

            theEvent.setResponseAsDag(responseDag);
        } else if (aValue instanceof Integer[]) {
            theEvent.setResponseAsDag(getListOrSetDag((Integer[])aValue));
        } else if (aValue instanceof Double) {
            theEvent.setResponseAsDag(DagUtil.createDoubleDag((Double)aValue));
        } else if (aValue instanceof Long) {
            theEvent.setResponseAsDag(DagUtil.createIntDag(((Long)aValue).longValue()));
        } else if (aValue instanceof Float) {
            theEvent.setResponseAsDag(DagUtil.createFloatDag((Float) aValue));
        } else if (aValue instanceof Short) {
            theEvent.setResponseAsDag(DagUtil.createIntDag(((Short)aValue).shortValue()));
        } else if (aValue instanceof Color) {
            // A colour becomes a list of its red, green and blue ints, for example [255, 0, 0];
            // alpha is dropped.
            Color c = (Color) aValue;

            Dag colorDag = ListDagFactory.create(new Dag[]{DagUtil.createIntDag(c.getRed()), DagUtil.createIntDag(c.getGreen()), DagUtil.createIntDag(c.getBlue())});

            theEvent.setResponseAsDag(colorDag);
        } else {
            retval = false;
        }

        return retval;
    }




    /*
     * Creates a list or set Dag given a String array. The item type for a list or set
     * is STRING.
     *
     */
    protected Dag getListOrSetDag(String[] theArray) {
        return getListOrSetDag(theArray, new DagCreator<String>() {
            @Override
            public Dag createDag(String item) {
                return DagUtil.createStringDag(item);
            }

            @Override
            public String createEmptyItem() {
                return "";
            }
        });
    }


    /*
     * Creates a list or set Dag given an Integer array. The item type for a list or set
     * is INT{POS,NEG}.
     *
     */
    protected Dag getListOrSetDag(Integer[] theArray) {
        return getListOrSetDag(theArray, new DagCreator<Integer>() {
            @Override
            public Dag createDag(Integer item) {
                return DagUtil.createIntDag(item.intValue());
            }

            @Override
            public Integer createEmptyItem() {
                return new Integer(-1);
            }
        });
    }


    /**
     * This is a helper method for creating either list or set dags from arrays
     * of objects. The parameterized type T is the type of objects that items
     * of the array must be. The second argument is an objects that creates
     * appropriate Dag objects of the given type.
     */
    protected <T> Dag getListOrSetDag(T[] theArray, DagCreator<T> theCreator){

        Dag[] outArray = new Dag[theArray.length];

        for (int i = 0; i < theArray.length; i++) {
            // Null entries are replaced in the caller's array itself before conversion; integers
            // get -1.
            if (theArray[i] == null)
                theArray[i] = theCreator.createEmptyItem();

            outArray[i] = theCreator.createDag(theArray[i]);

        }

        Dag theRetval = null;

        // The same items form either a list or a set, depending on the document's metadata.
        if (isItemList()) {
            theRetval = ListDagFactory.create(outArray);
        } else {
            theRetval = SetDagFactory.create(outArray);
        }

        return theRetval;
    }

    /**
     * This is a helper interface for objects that create a Dag for a single
     * item of the parameterized type, or an empty item in place of null.
     */
    private interface DagCreator<T> {
        Dag createDag(T item);
        T createEmptyItem();
    }

    /**
     * This method determines whether the return value for EC methods that return
     * a list of items should produce a list or set. This depends on the
     * document's metadata, falling back to the default item list setting.
     */
    protected boolean isItemList(){
        // A list is the default. A set is produced only when the metatag attribute is exactly
        // "false", or, if the metatag or its key is missing, when the default item list setting is
        // false. With no metadata manager, the result is always a list.
        boolean retval = true;
        WmiMetadataManager mm = docModel.getMetadataManager();

        if (mm != null) {
            WmiMetatag theFormatEntryMetatag = mm.findMetatag("0");
            String useListForEntries = metatagResourcePackage == null ? null : metatagResourcePackage.getStringForKey("Item_List_Property");

            if (theFormatEntryMetatag != null && useListForEntries != null){
                String isList = theFormatEntryMetatag.getAttribute(useListForEntries);
                if("false".equals(isList)){
                    retval = false;
                }

            } else if (!Boolean.valueOf(WmiWorksheetFileDocMetatag.getDefaultItemListSetting(docModel)).booleanValue()) {
                retval = false;
            }
        }
        return retval;
    }



    /**
     * Only update begin and complete matter here; every other notification is ignored.
     */
    private static class ECManagerModelListener implements WmiModelListener {

        WmiEmbeddedComponentManager myManager = null;

        public ECManagerModelListener(WmiEmbeddedComponentManager aManager) {
            myManager = aManager;
        }

        public void createNotify(com.tallezo.mathdoc.model.WmiModel aModel) throws WmiNoReadAccessException {
        }

        public void destroyNotify(com.tallezo.mathdoc.model.WmiModel aModel) {
        }

        public void removeNotify(com.tallezo.mathdoc.model.WmiModel aModel) {
        }

        public void positionUpdateNotify(com.tallezo.mathdoc.model.WmiModel aModel, int someFlags, boolean somethingElse) throws WmiNoReadAccessException {
        }

        public void createEditNotify(WmiUndoableEdit anEdit) {
        }

        public void endEditNotify(WmiUndoableEdit anEdit) {
        }

        public void releaseEditNotify(WmiUndoableEdit anEdit) {
        }

        public void undoNotify(WmiUndoableEdit anEdit) {
        }

        public void redoNotify(WmiUndoableEdit anEdit) {
        }

        /**
         * The cache is invalidated both when an update begins and when it completes, so lookups
         * made during the update and after it both rebuild from the current model.
         */
        public void updateBeginNotify(com.tallezo.mathdoc.model.WmiModel aModel) {
            myManager.invalidateComponentCache();
        }

        public void updateCompleteNotify(com.tallezo.mathdoc.model.WmiModel aModel) {
            myManager.invalidateComponentCache();
        }

        public void updateNotify(WmiModel aModel) throws WmiNoReadAccessException {
        }
    }


    /**
     * Fills the shared cache map and the id counters during a depth-first search of the document.
     * Components with a null id are skipped.
     */
    private static class WmiAddressableContentVisitor implements WmiSearchVisitor {
        private HashMap<String, WmiAddressableContent> modelMap = null;
        private HashMap<String, Integer> lastComponentIDMap = null;


        public WmiAddressableContentVisitor(HashMap<String, WmiAddressableContent> aModelMap, HashMap<String, Integer> aCompMapping) {
            modelMap = aModelMap;
            lastComponentIDMap = aCompMapping;
        }

        public int visitMatch(Object match) {
            if (match instanceof WmiAddressableContent) {
                WmiAddressableContent comp = (WmiAddressableContent) match;
                String id = null;

                try {
                    id = comp.getComponentID();

                    if (id != null) {
                        this.modelMap.put(id, comp);
                        // Only the first run of digits counts. For example, "Plot12a" records
                        // prefix "Plot" with 12, and "a1b2" records prefix "a" with 1. An id with
                        // no digits records prefix "" with 0. Each prefix keeps the highest number
                        // seen, which is what generateUniqueId continues from.
                        Matcher m = Pattern.compile("[0-9]+").matcher(id);
                        int val = 0;
                        String prefix = "";

                        if (m.find()) {
                            prefix = id.substring(0, m.start());
                            val = Integer.parseInt(id.substring(m.start(), m.end()));
                        }

                        if (this.lastComponentIDMap.get(prefix) != null) {
                            if (val > this.lastComponentIDMap.get(prefix).intValue())
                                this.lastComponentIDMap.put(prefix, new Integer(val));
                        } else {
                            this.lastComponentIDMap.put(prefix, new Integer(val));
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }

            // Always 0 is returned, so the search visits every node.
            return 0;
        }
    }


    /**
     * This signals that an attempt to set one or more of the properties
     * of one or more of the components failed. The message included with
     * the exception should be displayed to the user to explain why.
     */
    private class SetPropertyException extends Exception {

        private static final long serialVersionUID = 1L;

        SetPropertyException(String msg){
            super(msg);
        }
    }

}
