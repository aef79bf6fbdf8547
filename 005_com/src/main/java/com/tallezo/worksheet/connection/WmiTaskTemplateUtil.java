/*
 * Handles task-template requests that arrive as kernel events. parseTaskParameters turns each
 * request's Dag into a name-to-value map, and insert, setState and getState act only when the
 * map's COMMAND entry names their command. insert takes worksheet markup from the request or from
 * the help system, checks its structure, copies its task variables into the target document and
 * then builds a task region on the Swing event thread through insertTask. setState and getState
 * write or read the "State" attribute on the task region tied to an execution group; an "id"
 * parameter can select that group through getExecutionGroupForId. The plot-explorer helpers set a
 * task region's focus action and a layered pane's focus code to the same string, so views inside
 * the region can be matched to the pane.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagData;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMiniWorksheetModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiLayeredPane;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTaskRegion;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.database.BlockingHelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;
import com.tallezo.worksheet.help.task.WmiTaskVariable;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;
import com.tallezo.worksheet.view.WmiTaskRegionView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * All members are static and every field is a constant, so each method works only on the models,
 * views and events passed to it.
 */
public class WmiTaskTemplateUtil {

    /**
     * processPlotExplorer looks for this substring in a checkbox click handler before using that
     * handler as the region's rebuild code; the test is a plain indexOf, so any handler text
     * containing it qualifies.
     */
    private static final String PLOT_EXPLORER_REBUILD = "PlotBuilder:-ReBuild(State";

    private static final String RESOURCES = "com.tallezo.worksheet.connection.resources.Connection";
    /**
     * The resource bundle is looked up once when the class loads; getErrorMessage formats its
     * Invalid_Model_Structure entry with the parent and child tag names.
     */
    private static final WmiResourcePackage RESOURCE_PACKAGE = WmiResourcePackage.getResourcePackage(RESOURCES);

    /**
     * These are the parameter names as they appear in the request; parseTaskParameters stores each
     * pair under the name exactly as sent, so lookups are case-sensitive, while only the command
     * value is compared ignoring case.
     */
    public static final String TASK_KEY = "task";
    /**
     * insert uses this shared validator to check parsed content before anything is added to the
     * document.
     */
    public static final WmiInsertDirectHierarchyValidator INSERT_DIRECT_VALIDATOR = new WmiInsertDirectHierarchyValidator();
    public static final String MINIMAL_KEY = "minimal";
    public static final String VARIABLES_KEY = "variables";
    public static final String CONTENT_KEY = "content";
    public static final String STATE_KEY = "state";
    public static final String ID_KEY = "id";
    public static final String CONTEXT_MENU_KEY = "contextmenu";
    /**
     * parseTaskParameters stores the leading command under this upper-case key, which is kept
     * apart from the lower-case parameter keys above.
     */
    public static final String COMMAND_KEY = "COMMAND";

    /**
     * Each child of the event's Dag is read in turn. A first child of type 8 becomes the COMMAND
     * entry, and any child of type 20 with exactly two children becomes an entry named by its
     * first child's data. Values are stored as getData strings, except contextmenu, whose value
     * Dag is kept whole so insert can attach it to the task region. Children of other shapes are
     * skipped, a repeated name keeps its last value, and a null or childless Dag gives an empty
     * map.
     */
    public static HashMap<String, Object> parseTaskParameters(KernelEvent event) {
        HashMap<String, Object> parameterMap = new HashMap<String, Object>();
        Dag parameterRoot = event.getDag();
        if (parameterRoot != null && parameterRoot.getLength() > 0) {
            Dag[] parameterDags = parameterRoot.getChildrenAsArray();
            for (int i = 0; i < parameterDags.length; i++) {
                Dag currDag = parameterDags[i];
                // The command is read only from position 0; a type 8 child anywhere else falls to
                // the else-if and, not being type 20, is ignored.
                if (i == 0 && currDag.getType() == 8){
                    parameterMap.put(COMMAND_KEY, currDag.getData());
                } else if (currDag.getType() == 20 && currDag.getLength() == 2) {
                    Dag paramNameDag = currDag.getChild(0);
                    Dag paramValueDag = currDag.getChild(1);
                    String paramName = paramNameDag.getData();
                    if (CONTEXT_MENU_KEY.equals(paramName)) {
                        parameterMap.put(paramName, paramValueDag);
                    } else {
                        parameterMap.put(paramName, paramValueDag.getData());
                    }
                }
            }
        }
        return parameterMap;
    }
    
    /**
     * This method takes a task input parameter for a configurable task in the
     * form of a list of strings and returns the list of names replaced in the
     * task.
     * 
     * @param taskVariableList
     * @return An array of strings containing the variable names
     */
    public static String[] getVariableNames(String taskVariableList){
        String[] names = null;
        // Brackets are removed only when both are present, so "[a,b" keeps its bracket on the
        // first name. A null argument fails here.
        if(taskVariableList.startsWith("[") && taskVariableList.endsWith("]")){
            //strip out the the brackets
            taskVariableList = taskVariableList.substring(1, taskVariableList.length() - 1);
        }
        //split into a list of names
        names = taskVariableList.split("\\,");
        //remove any quotes if present
        if(names != null){
            // For example, "[\"x\", y]" becomes "\"x\", y", splits into "\"x\"" and " y", and ends
            // as "x" and " y". Only quoted entries are replaced by their trimmed, unquoted form,
            // so unquoted entries keep their surrounding spaces until replaceVariables trims them.
            // An empty input gives one empty name.
            for(int i =0; i<names.length;i++){
                String currName = names[i].trim();
                if(currName.startsWith("\"") && currName.endsWith("\"")){
                    names[i]=currName.substring(1, currName.length()-1);
                }                
            }
        }        
        return names;
    }

    /**
     * Returns true when getPlotExplorer finds an enclosing task region view that carries a focus
     * action.
     */
    public static boolean isPlotExplorer(WmiView view) {
        return getPlotExplorer(view) != null;

    }

    /**
     * The pane's focus code must equal the region's focus action exactly. processPlotExplorer sets
     * both from the same handler string, so once it has run for a region the two match. A null
     * pane, no enclosing region or a null focus action each give false.
     */
    public static boolean isMatchingPlotExplorer(WmiView view, WmiLayeredPane layeredPane) {
        boolean isMatching = false;
        if (layeredPane != null) {
            String focusCode = layeredPane.getFocusCode();
            WmiTaskRegionModel plotExplorer = getPlotExplorer(view);
            String focusAction = plotExplorer == null ? null : plotExplorer.getFocusAction();
            isMatching = plotExplorer != null && focusAction != null && focusAction.equals(focusCode);
        }
        return isMatching;
    }

    /**
     * The walk starts at the parent, so a view that is itself a task region view returns null at
     * once. The loop also stops at the first task region view it reaches, so if that region has no
     * focus action the result is null and outer regions are not tried.
     */
    public static WmiTaskRegionModel getPlotExplorer(WmiView view) {
        WmiView currView = view;
        WmiTaskRegionModel plotExplorerModel = null;

        // Only the nearest enclosing task region view is examined
        while (currView != null && !(currView instanceof WmiTaskRegionView)) {
            currView = currView.getParentView();
            if (currView instanceof WmiTaskRegionView) {
                WmiModel model = currView.getModel();
                if (model instanceof WmiTaskRegionModel) {
                    WmiTaskRegionModel taskModel = (WmiTaskRegionModel)model;
                    if (taskModel.getFocusAction() != null){
                        plotExplorerModel = taskModel;
                        break;
                    }
                }
            } 
        }
        
        return plotExplorerModel;
    }

    /**
     * Read and write access failures are not caught here and go to the caller. Only the first
     * qualifying checkbox in descendant order is used; if no checkbox qualifies, the region and
     * the pane are left unchanged.
     */
    public static void processPlotExplorer(WmiMathDocumentView view, WmiTaskRegionModel plotExplorerModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // We will search the descendants of the plot explorer task region looking for a checkbox model.  When
        // we find it, we grab the #Rebuild code out of it and attach it to the plotExplorerModel.
        // TODO: Warning, we are searching for this value, "PlotBuilder:-ReBuild(State".  We should try to find a more elegent solution for this.
        for (WmiModel model : WmiModelSearcher.collectDescendants(plotExplorerModel,
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_CHECKBOX))) {
            if (model instanceof WmiECCheckBoxModel) {
                String clickEventHandlerCodeString = ((WmiECCheckBoxModel) model)
                    .getCode("click-event-handler");

                // Check: The click event handler code must be valid for the PlotExlorer.  The passed in code should have a rebuild call in it
                if (clickEventHandlerCodeString != null && clickEventHandlerCodeString.indexOf(PLOT_EXPLORER_REBUILD) != -1) {

                    plotExplorerModel.setFocusAction(clickEventHandlerCodeString);
                    // The handler is stored both as the focus action and as the region's "code"
                    // attribute; the attribute set is fetched, amended and written back through
                    // setAttributes.
                    WmiAttributeSet attributes = plotExplorerModel.getAttributes();
                    attributes.addAttribute("code", clickEventHandlerCodeString);
                    plotExplorerModel.setAttributes(attributes);


                    // Now we set the Focus Action in the layeredPane.
                    WmiLayeredPane layeredPane = view.getLayeredPane();
                    if (layeredPane != null) {
                        layeredPane.setFocusCode(clickEventHandlerCodeString);
                    }
                    break;
                }
            }
        }

    }

    /**
     * Markup is parsed into a new model with entity names converted to symbols. Parse and access
     * errors are logged, not thrown, and if the write lock cannot be taken the model is returned
     * unparsed. A model therefore comes back in every case, and the return value does not show
     * whether parsing succeeded.
     */
    public static WmiWorksheetModel createWorksheetFromTask(String task) {
        WmiWorksheetModel worksheetModel = new WmiWorksheetModel();
        WmiWorksheetParser parser = new WmiWorksheetParser();
        parser.setConvertEntityNamesToSymbols(true);
        StringReader reader = new StringReader(task);
        
        //parse the task worksheet into a WmiWorksheetModel
        if (WmiModelLock.writeLock(worksheetModel, true)) {
            try {
                parser.parse(reader, worksheetModel, 0);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiParseException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(worksheetModel);
            }
        }
        
        return worksheetModel;
    }
    
    /**
     * Task variables are renamed by position: the j-th WmiTaskVariable from the task manager gets
     * the j-th name, and other task elements use no name. A blank entry keeps that variable's name
     * but still uses its slot. For example, names {"a", " ", "c"} rename the first variable to a
     * and the third to c, and leave the second as it was. The loop stops when either the elements
     * or the names run out, so extra names are ignored.
     */
    public static void replaceVariables(String[] variables, WmiWorksheetModel worksheetModel){
        //replace the names of the variables
        Iterator<?> taskElements = worksheetModel.getTaskManager().getTaskElements();
        int j = 0;
        while (taskElements.hasNext() && j < variables.length) {
            Object task = taskElements.next();
            if (task instanceof WmiTaskVariable) {
                if(!variables[j].trim().equals("")){
                    ((WmiTaskVariable) task).setNewName(variables[j].trim());   
                }                    
                j++;
            }
        }
    }

    /**
     * This method attempts to insert the task template within the task region in the selected worksheet.
     * 
     * @param taskContentsString
     *        String paresable by the worksheet parser
     * @param state
     * @param contextMenu
     * @param currWindow
     * @param minimal
     * @param group
     * @param values
     */
    public static void insertTask(final String taskContentsString, final String state, final Dag contextMenu, final WmiWorksheetWindow currWindow,
                                  final boolean minimal, final WmiExecutionGroupModel group, final Map<String, String> values) {
        // invokeAndWait blocks the calling thread until the edit has run on the Swing event
        // thread, so the caller sees the finished edit and the values map once this returns. It
        // must not be called from the event thread itself, where invokeAndWait throws.
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    WmiWorksheetModel documentModel;
                    WmiMathDocumentModel originalModel = group.getDocument();
                    Object view = null;

                    // A mini worksheet is used only when no window was found for the document.
                    // Otherwise the document must be a full worksheet model, and its view comes
                    // from the worksheet manager. Any other document type leaves the method
                    // without changes.
                    if (currWindow == null && originalModel instanceof WmiMiniWorksheetModel) {
                        WmiMiniWorksheetModel miniWorksheetModel = (WmiMiniWorksheetModel) originalModel;
                        documentModel = miniWorksheetModel;
                        view = miniWorksheetModel.getMiniView();
                    } else if (originalModel instanceof WmiWorksheetModel){
                        view = WmiWorksheet.getInstance().getWorksheetManager().getViewForModel((WmiWorksheetModel)originalModel);
                        documentModel = (WmiWorksheetModel)originalModel;
                    } else {
                        return;
                    }
                    // Locks are taken on the document first and the group second, and the nested
                    // finally blocks release them in reverse order.
                    if (WmiModelLock.writeLock(documentModel, true)) {
                        try {
                            if (WmiModelLock.writeLock(group, true)) {
                                try {
                                    WmiTaskRegionModel taskRegionModel = group.getAssociatedTaskRegion();
                                    // In case there is a task region already, delete all its children.
                                    if (taskRegionModel != null) {
                                        taskRegionModel.removeChildren(0, taskRegionModel.getChildCount());
                                        documentModel.update(null);
                                    }
                                    
                                    // A new region is inserted for the group through the view and
                                    // labelled with the group's "labelreference" attribute.
                                    // getExecutionGroupForId later uses this label to find the
                                    // group again from the region, and the region is also cached
                                    // on the document.
                                    if (taskRegionModel == null) {
                                        WmiWorksheetInsertTaskRegion taskRegion = new WmiWorksheetInsertTaskRegion();
                                        taskRegionModel = taskRegion.insertTaskRegion((WmiWorksheetView) view, group);
                                        String taskRegionResultString = group.getAttributesForRead().getAttribute("labelreference").toString();
                                        taskRegionModel.setReferringLabel(taskRegionResultString);
                                        documentModel.cacheTaskRegion(taskRegionModel);
                                    }
                                    if (taskRegionModel != null) {
                                        // getState and setState later read and replace State on
                                        // the region; a null state or menu is stored as given.
                                        taskRegionModel.addAttribute("State", state);
                                        taskRegionModel.addAttribute("ContextMenu", contextMenu);
                                        // The region view's position marker is set to offset 0
                                        // before the template is inserted through the view.
                                        WmiView insertedTaskView = WmiViewUtil.modelToView(
                                            (WmiWorksheetView) view, taskRegionModel, 0);
                                        if (insertedTaskView instanceof WmiPositionedView) {
                                            ((WmiPositionedView) insertedTaskView).setPositionMarker(0);
                                        }
                                    }
                                    
                                    // Temporarily override the task insertion option, restoring it afterwards
                                    WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
                                    String settingOption = props.getProperty("Worksheets", "TaskInsertionDialog", false);
                                    props.setProperty("Worksheets", "TaskInsertionDialog", "2", true);
                                    
                                    // Autoexecute is found by a plain substring test on the full
                                    // content, before the metadata table is stripped, so
                                    // autoexecute="true" anywhere in the string, even inside that
                                    // table, turns execution on.
                                    boolean executeTask = taskContentsString.contains("autoexecute=\"true\"");
                                    String taskContentWithoutMetadata = stripMetadataTable(taskContentsString);
                                    
                                    // The minimal flag selects the insertion option "2"; otherwise
                                    // "Task Default" is used. values is passed on, and the caller
                                    // reads it after this method returns.
                                    WmiHelpBrowseTaskDialog.insertTask(taskContentWithoutMetadata, (WmiWorksheetView) view, null, minimal ? "2" : "Task Default", executeTask, values, false);
                                    
                                    props.setProperty("Worksheets", "TaskInsertionDialog", settingOption, true);
                                } catch (WmiNoWriteAccessException e) {
                                    WmiErrorLog.log(e);
                                } catch (WmiNoUpdateAccessException e) {
                                    WmiErrorLog.log(e);
                                } finally {
                                    WmiModelLock.writeUnlock(group);
                                }
                            }
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiModelIndexOutOfBoundsException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.writeUnlock(documentModel);
                        }
                    }
                }
            });
        } catch (InterruptedException e) {
            // An interruption, or an exception thrown inside run, is only printed, and the caller
            // goes on as though insertion had taken place.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Removes the metadata table tags and their contents from the task content.
     * @param taskContentsString
     *          The string of task content including the metadata table tags
     * @return
     *          The string of task content without the metadata table tags
     */
    public static String stripMetadataTable(String taskContentsString) {
        String newTaskContents = null;
        String newClosingTag = null;
        
        // Only the first metadata table is removed. For example,
        // "a<Metadata-table>x</Metadata-table>b" gives "ab". With no opening tag, or an opening
        // tag but no closing tag, the content comes back unchanged, and any later tables stay in
        // place.
        int startTagIndex = taskContentsString.indexOf("<Metadata-table>");
        newTaskContents = new String(taskContentsString);
        if (startTagIndex != -1) {
            // From 0 to the beginning of the metadata table
            String firstBlock =  newTaskContents.substring(0, startTagIndex);
            newClosingTag = new String("</Metadata-table>");
            int endTagIndex = newTaskContents.indexOf(newClosingTag);
            if (endTagIndex != -1) {
                // From the end of the metadata table, to the real end of the string
                String secondBlock = newTaskContents.substring(endTagIndex + newClosingTag.length(),  taskContentsString.length());
                newTaskContents = firstBlock + secondBlock;
            }
        }
        return newTaskContents;
    }

    /**
     * Acts only on a "setstate" command, in any case. An "id" parameter replaces the passed group
     * with the one getExecutionGroupForId finds, and a failed lookup returns false even when a
     * group was passed in. The call counts as handled once the write lock is held and no write
     * error occurs, even when the group has no task region and nothing is stored.
     */
    public static boolean setState(KernelEvent event, WmiExecutionGroupModel group, WmiWorksheetModel originalModel) {
        boolean isHandled = false;
        HashMap<String, Object> parameters = parseTaskParameters(event);
        String command = parameters.get(COMMAND_KEY) == null ? null : parameters.get(COMMAND_KEY).toString();
        if (command != null && command.equalsIgnoreCase("setstate")) {
            String id = null;
            String state = null;
            if (parameters.containsKey(ID_KEY)) {
                id = parameters.get(ID_KEY).toString();
            }
            if (parameters.containsKey(STATE_KEY)) {
                state = parameters.get(STATE_KEY).toString();
            }
            if (id != null) {
                group = WmiTaskTemplateUtil.getExecutionGroupForId(id, originalModel);
            }
            if (group == null) {
                return false;
            }
            if (WmiModelLock.readLock(originalModel, true)) {
                try {
                    WmiTaskRegionModel taskRegionModel = group.getAssociatedTaskRegion();
                    // The write lock on the same model is taken while the read lock is held, and
                    // it is released first.
                    if (WmiModelLock.writeLock(originalModel, true)) {
                        try {
                            try {
                                if (taskRegionModel != null) {
                                    taskRegionModel.addAttribute("State", state);
                                }
                                isHandled = true;
                            } catch (WmiNoWriteAccessException e) {
                                WmiConsoleLog.error("Could not set state on task region");
                            }
                        } finally {
                            WmiModelLock.writeUnlock(originalModel);
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiConsoleLog.error("Could not read document model while getting task region state");
                } finally {
                    WmiModelLock.readUnlock(originalModel);
                }
            }
        }
        return isHandled;
    }

    /**
     * A "getstate" command is answered by setting the region's State as a name Dag on the event.
     * When the group has no current region, its old region is used instead, and
     * removeOldTaskRegion is called on the group in that case. Without a State attribute no
     * response is set and false is returned.
     */
    public static boolean getState(KernelEvent event, WmiExecutionGroupModel group, WmiWorksheetModel originalModel) {
        boolean isHandled = false;
        HashMap<String, Object> parameters = WmiTaskTemplateUtil.parseTaskParameters(event);
        String command = parameters.get(WmiTaskTemplateUtil.COMMAND_KEY) == null ? null : parameters.get(WmiTaskTemplateUtil.COMMAND_KEY).toString();
        if (command != null && command.equalsIgnoreCase("getstate")) {
            String id = null;
            if (parameters.containsKey(WmiTaskTemplateUtil.ID_KEY)) {
                id = parameters.get(WmiTaskTemplateUtil.ID_KEY).toString();
            }
            if (id != null) {
                group = WmiTaskTemplateUtil.getExecutionGroupForId(id, originalModel);
            }
            if (group == null) {
                return false;
            }
            if (WmiModelLock.readLock(originalModel, true)) {
                try {
                    WmiTaskRegionModel taskRegionModel = group.getAssociatedTaskRegion();
                    if (taskRegionModel == null) {
                        taskRegionModel = group.getOldTaskRegion();
                        group.removeOldTaskRegion();
                    }
                    if (taskRegionModel != null && taskRegionModel.getAttributes().getAttribute("State") != null) {
                        event.setResponseAsDag(DagUtil.createNameDag(taskRegionModel.getAttributes().
                                getAttribute("State").toString()));
                        isHandled = true;
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiConsoleLog.error("Could not read document model while getting task region state");
                } finally {
                    WmiModelLock.readUnlock(originalModel);
                }
            }
        }
        return isHandled;
    }

    /**
     * Recursively checks the validity of a model and its decendant models using the specified validator.
     * @param   validator
     *          The specified validator
     * @param   parent
     *          The specified model's parent
     * @param   child
     *          The specified model
     * @return  Returns null if valid. Otherwise it returns the appropriate error message.
     * @throws  WmiNoReadAccessException
     */
    private static String getErrorMessage(WmiMathDocumentHierarchyValidator validator, WmiCompositeModel parent, WmiModel child)
        throws WmiNoReadAccessException {
        String errorMessage = null;

        // Each parent/child tag pair is checked before descending, depth first, and the first
        // invalid pair ends the search and is reported with both tag names. With a null parent, as
        // in insert's call on the document root, the root is not checked itself; only its
        // descendants are.
        if (parent != null && !validator.isValid(parent.getTag(), child.getTag())) {
            String[] tagNames = {parent.getTag().toString(), child.getTag().toString()};
            errorMessage = RESOURCE_PACKAGE.getStringForKey("Invalid_Model_Structure", tagNames);
        } else if (child instanceof WmiCompositeModel) {
            // Children of a 2-D plot or math model are not checked; the plot or math model itself
            // has already been checked against its own parent.
            if (PlotModelTag.PLOT_2D == ((WmiCompositeModel) child).getTag()
                    || WmiModelTag.MATH == ((WmiCompositeModel) child).getTag()) {
                return null;
            }
            for (int i = 0; i < ((WmiCompositeModel) child).getChildCount(); i++) {
                errorMessage = WmiTaskTemplateUtil.getErrorMessage(validator, (WmiCompositeModel) child,
                    ((WmiCompositeModel) child).getChild(i));
                if (errorMessage != null) {
                    break;
                }
            }
        }
        return errorMessage;
    }

    /**
     * Handles "insert" and "insertdirect". Both take markup from the content parameter, but
     * "insert" with a non-empty task name looks the name up in the help system and, when a best
     * match with page data is found, uses that page instead of any content supplied. The content
     * is parsed twice: into taskModel, where renames are applied and whose task manager is copied
     * into the document, and into contentModel only to check its structure. Empty content or an
     * unresolved group returns false.
     */
    public static boolean insert(KernelEvent event, WmiExecutionGroupModel group, WmiWorksheetModel originalModel,
            KernelListener kernelListener) {
        boolean isHandled = false;
        HashMap<String, Object> parameters = WmiTaskTemplateUtil.parseTaskParameters(event);
        String command = parameters.get(WmiTaskTemplateUtil.COMMAND_KEY) == null ? null : parameters.get(WmiTaskTemplateUtil.COMMAND_KEY).toString();
        if (command != null && (command.equalsIgnoreCase("insert") || command.equalsIgnoreCase("insertdirect"))) {
            String task = "";
            boolean minimal = false;
            String variables = null;
            String content = null;
            String state = null;
            String id = null;
            Dag contextMenu = null;
            if (parameters.containsKey(WmiTaskTemplateUtil.TASK_KEY)) {
                task = parameters.get(WmiTaskTemplateUtil.TASK_KEY).toString();
            }
            if (parameters.containsKey(WmiTaskTemplateUtil.MINIMAL_KEY)) {
                // Boolean.parseBoolean gives true only for "true" in any case; any other value,
                // such as "1", means not minimal.
                minimal = Boolean.parseBoolean(parameters.get(WmiTaskTemplateUtil.MINIMAL_KEY).toString());
            }
            if (parameters.containsKey(WmiTaskTemplateUtil.VARIABLES_KEY)) {
                variables = parameters.get(WmiTaskTemplateUtil.VARIABLES_KEY).toString();
            }
            if (parameters.containsKey(WmiTaskTemplateUtil.CONTENT_KEY)) {
                content = parameters.get(WmiTaskTemplateUtil.CONTENT_KEY).toString();
            }
            if (parameters.containsKey(WmiTaskTemplateUtil.STATE_KEY)) {
                state = parameters.get(WmiTaskTemplateUtil.STATE_KEY).toString();
            }
            if (parameters.containsKey(WmiTaskTemplateUtil.ID_KEY)) {
                id = parameters.get(WmiTaskTemplateUtil.ID_KEY).toString();
            }
            if (parameters.containsKey(WmiTaskTemplateUtil.CONTEXT_MENU_KEY)) {
                Object info = parameters.get(WmiTaskTemplateUtil.CONTEXT_MENU_KEY);
                if (info instanceof Dag) {
                    contextMenu = (Dag) info;
                }
            }
            if (id != null) {
                group = WmiTaskTemplateUtil.getExecutionGroupForId(id, originalModel);
            }
            if (group == null) {
                return false;
            }
            String[] varNames = null;
            if (variables != null) {
                varNames = getVariableNames(variables);
            }

            // A null window here makes insertTask use a mini worksheet document as the target.
            WmiWorksheetWindow currWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForModel(
                originalModel);

            if (!task.equals("") && command.equalsIgnoreCase("insert")) {
                final String finalTaskName = task;
                final BlockingHelpCallback<WmiHelpSearchResultSet> callback = new BlockingHelpCallback<WmiHelpSearchResultSet>();
                // The topic query and the page fetch each run through a BlockingHelpCallback whose
                // getResult supplies the value used on the next line, so both steps finish in
                // order before the content is chosen.
                WmiHelpSearchResultSet result = callback.getResult(new BlockingHelpCallback.FunctionPointer() {
                    public void doSomething() {
                        WmiHelpManager.getInstance().topicQuery(finalTaskName, callback);
                    }
                });

                // Only the single best match is fetched. When there is no match or no page data,
                // content keeps the value from the request parameter.
                WmiHelpSearchResult bestResult = result.getBestMatch();
                if (bestResult != null) {
                    final BlockingHelpCallback<WmiHelpPageData> getContentsCallback = new BlockingHelpCallback<WmiHelpPageData>();
                    final WmiHelpSearchResult final_bestResult = bestResult;
                    WmiHelpPageData pageData = getContentsCallback
                        .getResult(new BlockingHelpCallback.FunctionPointer() {
                            public void doSomething() {
                                final_bestResult.getContents(getContentsCallback);
                            }
                        });

                    if (pageData != null) {
                        content = pageData.getContentsAsString();
                    }
                }
            }
            if (content != null && content.length() > 0) {
                // Renames are applied to this parsed copy, not to the content string, and reach
                // the document only through the task manager copy below.
                WmiWorksheetModel taskModel = WmiTaskTemplateUtil.createWorksheetFromTask(content);
                if (varNames != null) {
                    WmiTaskTemplateUtil.replaceVariables(varNames, taskModel);
                }

                WmiWorksheetParser parser = new WmiWorksheetParser();
                parser.setConvertEntityNamesToSymbols(true);

                // First off, check that the content parses and that its structure contains no errors.
                WmiWorksheetModel contentModel = new WmiWorksheetModel();
                StringReader reader = new StringReader(content);
                // Parse, read and write failures during this check are only logged, and insertion
                // goes ahead; only a structure error from getErrorMessage stops it. Returning from
                // inside the nested blocks still releases both locks through the finally clauses.
                if (WmiModelLock.readLock(contentModel, true)) {
                    try {
                        if (WmiModelLock.writeLock(contentModel, true)) {
                            try {
                                parser.parse(reader, contentModel, 0);
                                String errorMessage = WmiTaskTemplateUtil.getErrorMessage(WmiTaskTemplateUtil.INSERT_DIRECT_VALIDATOR,
                                    null, contentModel);
                                if (errorMessage != null) {
                                    // On a structure error the event's response carries the error
                                    // Dag, the listener also receives an error event with the
                                    // message, and nothing is inserted.
                                    event.setResponseAsDag(DagUtil.createErrorDag(errorMessage));
                                    if (!isHandled) {
                                        kernelListener.processError(new KernelEvent(1, errorMessage, false, kernelListener));
                                    }
                                    return false;
                                }
                            } catch (WmiNoWriteAccessException e) {
                                WmiConsoleLog.error("No write access while parsing content");

                            } finally {
                                WmiModelLock.writeUnlock(contentModel);
                            }
                        }
                    } catch (WmiParseException e) {
                        WmiConsoleLog.error("Could not parse content");
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiConsoleLog.error("WmiModelIndexOutOfBoundsException while parsing content");
                    } catch (WmiNoReadAccessException e) {
                        WmiConsoleLog.error("No read access while parsing content");
                    } finally {
                        WmiModelLock.readUnlock(contentModel);
                    }
                }

                // The template's task elements, including renamed variables, are copied into the
                // document's task manager before the markup is inserted.
                originalModel.getTaskManager().copy(taskModel.getTaskManager());

                HashMap<String, String> renameMap = new HashMap<String, String>();
                // renameMap starts empty and is passed through insertTask to the help dialog;
                // whatever it holds after insertTask returns becomes the response.
                WmiTaskTemplateUtil.insertTask(content, state, contextMenu, currWindow, minimal, group, renameMap);

                isHandled = true;
                // For an empty map the response is set to DagConstants.EMPTY.
                Dag renameDag = convertRenameMapToDag(renameMap);
                if (renameDag != null) {
                    event.setResponseAsDag(renameDag);
                }

            }
        }
        return isHandled;
    }

    /**
     * Finds the first model, in forward document order, whose id attribute equals id, and climbs
     * to its enclosing task region, which may be that model itself. It then returns the first
     * execution group whose label key equals the region's referring label, the pairing that
     * insertTask sets up. A failed step or a failed read lock gives null.
     */
    private static WmiExecutionGroupModel getExecutionGroupForId(String id, WmiWorksheetModel originalModel) {
        WmiExecutionGroupModel group = null;
        if (WmiModelLock.readLock(originalModel, true)) {
            try {
                WmiModel idModel = WmiModelSearcher.findFirstDescendantForward(originalModel, WmiModelSearcher
                    .matchModelAttributeValue("id", id));
                while (idModel != null && !(idModel instanceof WmiTaskRegionModel)) {
                    idModel = idModel.getParent();
                }
                if (idModel instanceof WmiTaskRegionModel) {
                    String labelReference = ((WmiTaskRegionModel) idModel).getReferringLabel();
                    for (WmiModel model : WmiModelSearcher.collectDescendants(originalModel,
                        WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS))) {
                        WmiExecutionGroupModel currGroup = (WmiExecutionGroupModel) model;
                        String id2 = currGroup.getLabelKey();
                        if (labelReference != null && labelReference.equals(id2)) {
                            group = currGroup;
                            break;
                        }
                    }
                }
            } catch (WmiNoReadAccessException exception) {
                WmiConsoleLog.error("Could not read document");
            } finally {
                WmiModelLock.readUnlock(originalModel);
            }
        }
        return group;
    }
    
    /**
     * Builds an rtable Dag with one row per rename, holding the key and its value as string Dags.
     * Row order follows HashMap iteration and is not fixed. A null or empty map gives
     * DagConstants.EMPTY.
     */
    private static Dag convertRenameMapToDag(Map<String, String> renames) {
        Dag dagToReturn = DagConstants.EMPTY;
        if (renames != null && !renames.isEmpty()) {
            Object[][] dagRepresentation = new Object[renames.size()][2];
            int i = 0;
            for (Map.Entry<String, String> entry : renames.entrySet()) {
                dagRepresentation[i][0] = entry.getKey();
                dagRepresentation[i][1] = entry.getValue();
                i++;
            }

            // For example, two renames give size 2 * 2 = 4, dims {2, 2} and offsets {4, 1, 2, 1,
            // 2}, and the same offsets array is also given to the rtable as its sizes.
            // dagRepresentation[0] exists because the map is non-empty at this point.
            int size = (dagRepresentation.length * dagRepresentation[0].length);
            int[] dims = new int[] {dagRepresentation.length, dagRepresentation[0].length };
            int[] offsets = new int[] {size, 1, dims[0], 1, dims[1] };

            Dag[] dags = new Dag[size];
            RtableDagData rtableDataDag = new RtableDagData(dags, "", offsets, dims);

            for (int j = 0; j < dagRepresentation.length; j++) {
                for (int k = 0; k < dagRepresentation[j].length; k++) {
                    // setDagAt receives the column index k before the row index j, so entry j's
                    // key is placed at (0, j) and its value at (1, j) in those argument positions.
                    rtableDataDag.setDagAt(k, j, DagUtil.createStringDag(dagRepresentation[j][k].toString()));
                }
            }

            int[] flags = new int[] {0, 0, 4, 0, 0, 0, 2 };

            // All eleven child slots are set to DagConstants.EMPTY first, so only slot 1 needs an
            // explicit value.
            Dag[] children = new Dag[11];
            Arrays.fill(children, DagConstants.EMPTY);

            children[1] = DagUtil.createNameDag("anything");

            RtableDag rtable = new RtableDag();
            rtable.setChildren(children);
            rtable.setFlags(flags);
            rtable.setSizes(offsets);
            rtable.setTableData(rtableDataDag);

            dagToReturn = rtable;

        }
        return dagToReturn;
    }
}
