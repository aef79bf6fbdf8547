/*
 * Wraps a run of math in an action node whose attributes name an action type. Two static
 * registries are shared by all instances: ActionTable maps an action type to the triggers that
 * fire it and the class that runs it, and BuilderTable maps a type to a special model builder.
 * createTaskWrapper and createAnnotationWrapper tag a new wrapper and hand it to populateWrapper.
 * That method moves the selected children into an inline group inside the wrapper, unwraps nested
 * task placeholders, inserts the wrapper where the children were and clears semantics on enclosing
 * math models. removeWrapper reverses this, and update derives Matrix semantics for browser-table
 * actions.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.insert.WmiInsertMatrixCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * WmiMathActionModel is designed to wrap around embedded math, associating hyperlinking
 * capabilities (the action trigger will either be a mouse-click or a mouse-hover,
 * for example) to the embedded math.
 *
 * @see com.tallezo.mathdoc.model.math.WmiMathActionAttributeSet
 *
 */
public class WmiMathActionModel extends WmiAbstractArrayCompositeMathModel implements WmiMathModel
{
    /**
     * Static and mutable, so mappings added once are visible to every action model in the process.
     */
    public static ActionTable actionTable = new ActionTable();
    public static BuilderTable specialActions = new BuilderTable();

    public static interface WmiSpecialActionBuilder
    {

        public WmiModel buildModel(Dag[] expression, WmiMathDocumentModel document) throws WmiNoWriteAccessException;
    }

    /**
     * Lookups cut the action type at its first "(", so "foo(1,2)" finds the builder registered as
     * "foo". addBuilder stores keys unchanged, so a key that itself contains "(" is never matched
     * by a lookup.
     */
    public static class BuilderTable
    {

        private HashMap<String, WmiSpecialActionBuilder> builders = new HashMap<String, WmiSpecialActionBuilder>();


        public void addBuilder(String actionType, WmiSpecialActionBuilder builder)
        {
            // A later builder for the same type replaces the earlier one.
            this.builders.put(actionType, builder);
        }


        public WmiSpecialActionBuilder getBuilder(String actionType)
        {
            if (null != actionType && actionType.indexOf("(") > -1) {
                actionType = actionType.substring(0, actionType.indexOf("("));
            }
            return this.builders.get(actionType);
        }


        public boolean hasBuilder(String actionType)
        {
            if (null != actionType && actionType.indexOf("(") > -1) {
                actionType = actionType.substring(0, actionType.indexOf("("));
            }
            return this.builders.containsKey(actionType);
        }
    }

    public static interface WmiMathActionCommand
    {
        public void execute(MouseEvent e, WmiMathActionModel model, int offset);
    }

    public static class ActionTable
    {

        /**
         * Values start as the raw trigger String from addMapping. The first isTrigger call for
         * that type replaces it with a parsed Set, which is why the value type is Object.
         */
        private HashMap<String, Object> actionTypeToTriggers = new HashMap<String, Object>();

        private HashMap<String, String> actionTypeToCode = new HashMap<String, String>();


        public void addMapping(String actionType, String triggers, String actionCode)
        {
            // Both maps are written together, so any type known to isKnownAction also has a
            // trigger entry. Re-adding a type resets its triggers to the new raw string.
            this.actionTypeToTriggers.put(actionType, triggers);
            this.actionTypeToCode.put(actionType, actionCode);
        }


        public boolean isKnownAction(String actionType)
        {
            return this.actionTypeToCode.containsKey(actionType);
        }


        public boolean isTrigger(String actionType, String trigger)
        {
            Set<String> triggers;
            Object triggerVal = this.actionTypeToTriggers.get(actionType);

            if (triggerVal instanceof String) {
                // StringTokenizer splits on whitespace, so "double-click 0-enter-0" becomes the
                // set {double-click, 0-enter-0}. The set is stored back in the map so later calls
                // skip parsing.
                StringTokenizer triggerTokens = new StringTokenizer((String) triggerVal);
                triggers = new HashSet<String>();
                while (triggerTokens.hasMoreTokens()) {
                    triggers.add(triggerTokens.nextToken());
                }
                this.actionTypeToTriggers.put(actionType, triggers);
            } else if (triggerVal instanceof Set) {
                triggers = (Set<String>) triggerVal;
            } else {
                // Reached for an action type never registered, since get then returns null;
                // isKnownAction can be checked first to avoid this.
                throw new RuntimeException("Unexpected value found.");
            }
            return triggers.contains(trigger);
        }


        public WmiMathActionCommand getActionCode(String actionType)
        {
            String className = this.actionTypeToCode.get(actionType);
            WmiMathActionCommand actionCode = null;
            try {
                // Each call creates a new command instance by reflection from the registered class
                // name, using its no-argument constructor. The failures caught below are logged
                // and yield null.
                actionCode = (WmiMathActionModel.WmiMathActionCommand) Class.forName(className).newInstance();
            } catch (InstantiationException e) {
                WmiErrorLog.log(e);
            } catch (IllegalAccessException e) {
                WmiErrorLog.log(e);
            } catch (ClassNotFoundException e) {
                WmiErrorLog.log(e);
            }
            return actionCode;
        }
    }

    public static final String DOUBLE_CLICK = "double-click";
    public static final String MOUSE_ENTER = "0-enter-0";
    public static final String MOUSE_EXIT = "0-exit-0";

    /**
     * One shared semantics instance is installed by every constructor, so a fresh wrapper reports
     * implied semantics until setSemantics or update replaces it.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    // semantics for this action
    private WmiMathSemantics semantics = null;

    /**
     * Create empty WmiMathActionModel.
     */
    public WmiMathActionModel()
    {
        super();
        setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiMathActionModel(WmiMathDocumentModel document)
    {
        super(document);
        setSemantics(IMPLIED_SEMANTICS);
    }
    
    public WmiMathActionModel(WmiMathDocumentModel document, WmiModel child)
    {
        super(document);
        try {
            // If write access is refused, the error is only logged; the wrapper stays empty but
            // still gets implied semantics.
            this.appendChild(child);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        setSemantics(IMPLIED_SEMANTICS);
    }

    /**
     * Creates a WmiMathActionModel with the specified children.
     */
    public WmiMathActionModel(WmiMathDocumentModel doc, WmiModel[] children) throws WmiInvalidModelInitializationException
    {
        super(doc, children);
        setSemantics(IMPLIED_SEMANTICS);
    }


    /**
     * @param doc
     * @param start
     * @param end
     * @param taskTag
     * @throws WmiModelIndexOutOfBoundsException 
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    public static WmiMathActionModel createTaskWrapper(WmiMathDocumentModel doc, WmiModelPath start, WmiModelPath end, WmiMetadataContainer taskTag) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiMathActionModel wrapper = new WmiMathActionModel(doc);
        // Marks the wrapper as a task placeholder. populateWrapper then unwraps any task
        // placeholders inside the moved content, so task wrappers do not nest.
        wrapper.addAttribute(WmiMathActionAttributeSet.ACTION_TYPE_KEY, WmiMathActionAttributeSet.TASK_PLACEHOLDER_ACTION_TYPE_VALUE);

        populateWrapper(doc, start, end, taskTag, wrapper);

        return wrapper;
    }


    /**
     * @param doc
     * @param start
     * @param end
     * @param annTag
     * @throws WmiModelIndexOutOfBoundsException 
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    public static void createAnnotationWrapper(WmiMathDocumentModel doc, WmiModelPath start, WmiModelPath end, WmiMetadataContainer annTag) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiMathActionModel wrapper = new WmiMathActionModel(doc);
        wrapper.addAttribute(WmiMathActionAttributeSet.ACTION_TYPE_KEY, WmiMathActionAttributeSet.ANNOTATION_PLACEHOLDER_ACTION_TYPE_VALUE);
        // The annotation wrapper also records the tag's id. Unlike the task variant, the wrapper
        // is not returned.
        wrapper.addAttribute(WmiMathActionAttributeSet.TAG_ID_KEY, annTag.getId());

        populateWrapper(doc, start, end, annTag, wrapper);

    }


    /**
     * @param doc
     * @param start
     * @param end
     * @param taggingContainer
     * @param wrapper
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException
     */
    protected static void populateWrapper(WmiMathDocumentModel doc, WmiModelPath start, WmiModelPath end, WmiMetadataContainer taggingContainer, WmiMathActionModel wrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // The wrapper goes under the common parent of start and end; if the model at that path is
        // not composite, its own parent is used.
        WmiModelPath parentPath = WmiModelPath.commonParent(start, end);
        WmiModelPosition parentPos = parentPath.getModelPosition(doc);
        WmiModel parentModel = parentPos.getModel();
        WmiCompositeModel parent = (parentModel instanceof WmiCompositeModel) ? 
            (WmiCompositeModel) parentModel : parentModel.getParent();

            WmiModelPosition startPos = start.getModelPosition(doc);
            WmiModelPosition endPos = end.getModelPosition(doc);

            // get the index of the start and end child models
            int startIndex = parent.indexOf(startPos.getModel());
            // indexOf gives -1 when a position's model is not a direct child of parent, which
            // selects the hard case below.
            int endIndex = parent.indexOf(endPos.getModel());
            // steal the children
            WmiInlineMathModel group = new WmiInlineMathModel(wrapper.getDocument());
            // Easy case example: start at index 2 and end at index 4 move children 2, 3 and 4 into
            // the group in order. Those three are removed from the parent, and the wrapper is
            // later inserted at index 2.
            if (startIndex >= 0 && endIndex >= 0) {
                // easy case, start and end are children of the parent
                for (int i = startIndex; i <= endIndex; i++) {
                    group.addChild(parent.getChild(i), group.getChildCount());
                }
                parent.removeChildren(startIndex, endIndex - startIndex + 1);
            } else {
                // hard case, use the parent's parent
                WmiCompositeModel ancestor = parent.getParent();
                if (null != ancestor) {
                    // Outside a WmiMathWrapperModel, the whole parent moves into the group and the
                    // wrapper takes its slot in the ancestor. Inside one, only the parent's
                    // children move and the wrapper goes at index 0 of the emptied parent.
                    if (!(ancestor instanceof WmiMathWrapperModel)) {
                        // get the index of the parent
                        startIndex = ancestor.indexOf(parent);
                        // steal the parent itself
                        group.addChild(parent, group.getChildCount());
                        ancestor.removeChild(startIndex);
                        // the wrapper model will get inserted where the parent used to be
                        parent = ancestor;
                    } else {
                        // steal all of the parent, since it will end up in the wrapper
                        for (int i = 0; i < parent.getChildCount(); i++) {
                            group.appendChild(parent.getChild(i));
                        }
                        parent.removeChildren(0, parent.getChildCount());
                        // the wrapper model will get inserted at the first point
                        startIndex = 0;
                    }

                }
            }

            // dump the stolen children into the wrapper
            wrapper.addChild(group, 0);

            // make sure there aren't any potential child wrappers of the same type.
            for (int i = 0; i < wrapper.getChildCount(); i++) {
                // The wrapper's only child at this point is the group, so this searches every
                // action model under the moved content.
                dropChildPlaceholderWrappers(wrapper.getChild(i));
            }

            // drop the wrapper into the structure
            parent.addChild(wrapper, startIndex);

            // clear cached semantics on ancestors
            WmiCompositeModel ancestor = parent.getParent();
            // Climbs only through consecutive math-model ancestors and stops at the first non-math
            // model or the root. Nulling their semantics means they no longer hold semantics built
            // for the old structure.
            while (true) {
                if (null == ancestor) {
                    break;
                }
                if (ancestor instanceof WmiMathModel) {
                    ((WmiMathModel) ancestor).setSemantics(null);
                    ancestor = ancestor.getParent();
                } else {
                    break;
                }
            }
    }


    /**
     * A model that is itself an action model is only checked itself, not searched below. Any other
     * model is searched recursively, and each task placeholder found there is unwrapped.
     */
    protected static void dropChildPlaceholderWrappers(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        if (model instanceof WmiMathActionModel) {
            WmiMathActionModel m = (WmiMathActionModel) model;
            Object type = ((WmiMathActionAttributeSet) m.getAttributes()).getAttribute(WmiMathActionAttributeSet.ACTION_TYPE_KEY);
            // The action type is compared with ==, by reference, against the constant string.
            if (type == WmiMathActionAttributeSet.TASK_PLACEHOLDER_ACTION_TYPE_VALUE) {
                removeWrapper(m);
            }
        } else {
            ArrayList<WmiMathActionModel> actions = new ArrayList<WmiMathActionModel>();
            // Collecting into a list first means removeWrapper, which changes the tree, does not
            // run while the tree is being walked.
            collectActionModels(model, actions);

            for (WmiMathActionModel m : actions) {
                Object type = ((WmiMathActionAttributeSet) m.getAttributes()).getAttribute(WmiMathActionAttributeSet.ACTION_TYPE_KEY);
                if (type == WmiMathActionAttributeSet.TASK_PLACEHOLDER_ACTION_TYPE_VALUE) {
                    removeWrapper(m);
                }
            }
        }
    }


    /**
     * Adds every action model under model to found, in document order.
     */
    private static void collectActionModels(WmiModel model, ArrayList<WmiMathActionModel> found) throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException
    {
        if (model instanceof WmiCompositeModel) {
            WmiCompositeModel composite = (WmiCompositeModel) model;
            for (int i = 0; i < composite.getChildCount(); i++) {
                WmiModel child = composite.getChild(i);
                // Nested action models are both recorded and descended into, so an outer wrapper
                // comes before the ones inside it.
                if (child instanceof WmiMathActionModel) {
                    found.add((WmiMathActionModel) child);
                }
                collectActionModels(child, found);
            }
        }
    }


    public static void removeWrapper(WmiMathActionModel wrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiCompositeModel parent = wrapper.getParent();

        // A detached wrapper, or one its parent no longer lists, is left as it is.
        if (parent == null) {
            return;
        }

        int index = parent.indexOf(wrapper);
        if (index < 0) {
            return;
        }

        // detach the wrapper
        parent.removeChild(index);

        // our wrapper has a single inline child
        WmiInlineMathModel group = (WmiInlineMathModel) wrapper.getChild(0);

        // move all non-empty children back out to where the wrapper used to be
        int count = 0;
        // The cast expects the single inline group that populateWrapper creates. Empty identifiers
        // are dropped, and the rest return to the wrapper's old index in their original order. For
        // example, a group [a, empty, b] at index 3 puts a at 3 and b at 4.
        ArrayList<WmiModel> children = new ArrayList<WmiModel>();
        for (int i = 0; i < group.getChildCount(); i++) {
            WmiModel child = group.getChild(i);
            if (!WmiModelUtil.isEmptyIdentifierModel(child)) {
                children.add(child);
                count++;
            }
        }
        parent.addChildren(children.toArray(new WmiModel[count]), index);
    }


    /**
     * Returns the dag built by the semantics of this model.
     * @return the dag, or null if there are no semantics
     */
    public Dag toDag() throws WmiNoReadAccessException
    {
        Dag result = null;
        if (null != this.semantics) {
            result = this.semantics.toDag(this);
        }
        return result;
    }


    public void setSemantics(WmiMathSemantics semantics)
    {
        this.semantics = semantics;
    }


    /**
     * @see com.tallezo.mathdoc.model.WmiAbstractModel#createCompatibleAttributeSet()
     */
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiMathActionAttributeSet();
    }


    /**
     * @see com.tallezo.mathdoc.model.math.WmiMathModel#getSemantics()
     */
    public WmiMathSemantics getSemantics()
    {
        return this.semantics;
    }


    /**
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_ACTION;
    }


    /**
     * @see com.tallezo.mathdoc.model.WmiModel#isVisible()
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        // A wrapper with no document counts as visible; otherwise the document decides whether it
        // is hidden.
        boolean visible = true;
        WmiMathDocumentModel doc = this.getDocument();

        if (null != doc) {
            visible = !doc.isHidden((WmiModel) this);
        }

        return visible;

    }


    /**
     * @see com.tallezo.mathdoc.model.WmiModel#useScriptSize(com.tallezo.mathdoc.model.WmiModel)
     */
    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException
    {
        return false;
    }


    @Override
    public void update(String origin) throws WmiNoUpdateAccessException
    {
        super.update(origin);
        
        // Runs after the superclass update. Semantics already assigned, or set by an entered
        // matrix, are kept, so once Matrix semantics are installed later updates leave them alone.
        if (this.attributes instanceof WmiMathActionAttributeSet) {
            if (!(this.getSemantics() instanceof WmiAssignedSemantics) &&
                !(this.getSemantics() instanceof WmiInsertMatrixCommand.EnteredMatrixSemantics)) {
                
                // If the math action model actiontype makes it a matrix browser table
                // setup a Matrix(n) Dag with the worksheet reference '%id'
                
                WmiMathActionAttributeSet attributes = (WmiMathActionAttributeSet) this.attributes;
                
                Object actionTypeObj = attributes.getAttribute(WmiMathActionAttributeSet.ACTION_TYPE_KEY);
                boolean isBrowserTable = (actionTypeObj != null && actionTypeObj.equals("browsertable"));
                
                String rtableidObj = (String) attributes.getAttribute("rtableid");
                // Example: actiontype "browsertable" with rtableid "7" yields semantics for
                // Matrix(%id = 7). Without both attributes the semantics are left as they are.
                if (rtableidObj != null && isBrowserTable) {
                    try {
                        int rtableid = Integer.parseInt(rtableidObj);
                        
                        Dag idEqualsValue = DagUtil.createEquationDag(new Dag[] { DagUtil.createNameDag("%id"), DagUtil.createIntDag(rtableid)});
                        Dag tableDag = DagUtil.createFunctionDag("Matrix", new Dag[] {idEqualsValue});
                        setSemantics(new WmiAssignedSemantics(tableDag));
                    } catch (NumberFormatException e) {
                        // an invalid id leaves the semantics unchanged
                    }
                }
            }
        }
    }
}
