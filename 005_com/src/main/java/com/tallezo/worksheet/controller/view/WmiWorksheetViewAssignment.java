/*
 * Switches a worksheet between assignment and authoring modes on a background thread. doCommand
 * takes the worksheet model from the event source or from getModel, then starts RunViewAssignment
 * with the current isLoadingWorksheet flag. The runnable flips the view and model modes. On
 * entering assignment mode it checks every section's answer with WmiMapleTAVisitor and reverts if
 * any check fails. On leaving assignment mode, or when loading, it autoexecutes unexecuted groups
 * after a generated input group. Finally it updates each section for the resulting mode under
 * write and update locks.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.edit.WmiExecuteGroups;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * Toggles a worksheet between Maple T.A. authoring and assignment modes.
 */
public class WmiWorksheetViewAssignment extends WmiWorksheetViewCommand {

    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "View.Assignment";
    /**
     * Text of the generated input line that runs ahead of the autoexecuted groups; it is marked
     * executable before use.
     */
    public static final String WITH_DOCUMENT_TOOLS = "with(DocumentTools):";
    /**
     * The title and message keys are passed to a dialog constructed with RESOURCES.
     */
    public static final String MAPLE_TA_MISSING_ANSWERS_TITLE = "MapleTA_Missing_Answers_Title";
    public static final String MAPLE_TA_MISSING_ANSWERS_MESSAGE = "MapleTA_Missing_Answers_Message";
    /**
     * Set through setLoadingWorksheet, read when doCommand starts the runnable, and reset to false
     * on the registered command instance at the end of a full run.
     */
    private boolean isLoadingWorksheet = false;

    /**
     * Constructs a WmiWorksheetViewAssignment object.
     */
    public WmiWorksheetViewAssignment() {
        super(COMMAND_NAME);
    }


    /**
     * Returns as soon as the thread starts; all mode changes and execution happen off the calling
     * thread.
     */
    public void doCommand(ActionEvent arg0) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        //if we don't know what model to mess with, figure out from what we're working on
        WmiWorksheetModel documentModel = null;
        if(arg0.getSource() instanceof WmiWorksheetModel) {
            documentModel = (WmiWorksheetModel)arg0.getSource();
        } else {
            documentModel = (WmiWorksheetModel)this.getModel(arg0).getDocument();
        }

        // The loading flag is copied now, so later calls to setLoadingWorksheet do not affect this
        // run.
        Thread documentRunningThread = new Thread(new RunViewAssignment(documentModel, this.isLoadingWorksheet), "Run View Assignment");
        documentRunningThread.start();
    }

    public int getType() {
        return 1;
    }

    /**
     * Disabled for a null view or a non-worksheet model, or when no read lock is obtained;
     * otherwise enabled only when the question count is above zero.
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;

        if(view != null) {
            WmiModel viewModel = view.getModel();
            if (viewModel instanceof WmiWorksheetModel) {
                WmiWorksheetModel documentModel = (WmiWorksheetModel)viewModel.getDocument();
                if (WmiModelLock.readLock(documentModel, true)) {
                    try {
                        enabled = WmiWorksheetModelUtil.getMapleTAQuestionCount(documentModel) > 0;
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.readUnlock(documentModel);
                    }
                }
            }
        }

        return enabled;
    }

    /**
     * Reports false when there is no manager, active window or worksheet view.
     */
    public boolean isSelected() {
        boolean isSelected = false;
        WmiWorksheetManager windowManager = WmiWorksheet.getInstance().getWorksheetManager();
        if (windowManager != null) {
            WmiWorksheetWindow window = windowManager.getActiveWindow();
            if (window != null) {
                WmiWorksheetView view = window.getWorksheetView();
                if(view != null) {
                    isSelected = view.isMapleTAAssignmentMode();
                }
            }
        }
        return isSelected;
    }

    public static class RunViewAssignment implements Runnable {
        boolean _isLoadingWorksheet = false;
        WmiWorksheetModel _docModel = null;

        /**
         * Treats the run as a normal toggle rather than a load.
         */
        public RunViewAssignment(WmiWorksheetModel model) {
            this(model, false);
        }


        public RunViewAssignment(WmiWorksheetModel model, boolean loadingWorksheet) {
            _docModel = model;
            _isLoadingWorksheet = loadingWorksheet;
        }

        public void run() {
            // Marks the model as being toggled for the rest of the run; both exits below clear it
            // again.
            _docModel.setTogglingMapleTAMode(true);
            WmiWorksheetManager worksheetManager = null;
            WmiWorksheet instance = WmiWorksheet.getInstance();
            if (instance != null) {
                worksheetManager = instance.getWorksheetManager();
            }

            WmiWorksheetView docView = null;
            if(worksheetManager != null) {
                docView = worksheetManager.getViewForModel(_docModel);
            }

            if(docView != null) {
                // When loading, the mode is not flipped; only autoexecution and the section update
                // run, for whatever mode the view already has.
                if(!_isLoadingWorksheet) {
                    // The view flag is flipped first and the model's mode under a write lock, so
                    // the two stay in step.
                    docView.setMapleTAAssignmentMode(!docView.isMapleTAAssignmentMode());
                    WmiModelLock.writeLock(_docModel, true);
                    try {
                        _docModel.toggleAssignmentMode();
                    } finally {
                        WmiModelLock.writeUnlock(_docModel);
                    }
                }

                // Answers are checked only right after switching into assignment mode, not when
                // leaving it or when loading.
                if(!_isLoadingWorksheet && docView.isMapleTAAssignmentMode()) {
                    // Starts true, so if no read lock is obtained the switch goes ahead unchecked.
                    boolean hasAnswers = true;
                    if (WmiModelLock.readLock(_docModel, true)) {
                        try {
                            WmiMapleTAVisitor visitor = new WmiMapleTAVisitor(WmiMapleTAVisitor.VERIFY_ANSWER);
                            WmiModelSearcher.visitDepthFirst(_docModel, visitor);
                            hasAnswers = visitor.hasAnswers();
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(_docModel);
                        }
                    }

                    // On a missing answer, a dialog is shown and both view and model are flipped
                    // back. The method then returns before autoexecution and the section update.
                    if(!hasAnswers) {
                        WmiWorksheetMessageDialog missingAnswerDialog = new WmiWorksheetMessageDialog(RESOURCES);
                        missingAnswerDialog.setTitle(MAPLE_TA_MISSING_ANSWERS_TITLE);
                        missingAnswerDialog.setMessage(MAPLE_TA_MISSING_ANSWERS_MESSAGE);
                        missingAnswerDialog.show();

                        //answers are missing, so abort the command. Un-toggle the button and leave it
                        if (WmiModelLock.writeLock(_docModel, true)) {
                            try {
                                docView.setMapleTAAssignmentMode(!docView.isMapleTAAssignmentMode());
                                _docModel.toggleAssignmentMode();
                            } finally {
                                WmiModelLock.writeUnlock(_docModel);
                            }
                        }
                        _docModel.setTogglingMapleTAMode(false);
                        return;
                    }
                }

                // True when loading, or when the toggle has just left assignment mode. Example:
                // toggling out of assignment mode makes isMapleTAAssignmentMode false, so groups
                // run.
                if((!_isLoadingWorksheet && !docView.isMapleTAAssignmentMode()) || _isLoadingWorksheet) {
                    //run through the session and autoexecute groups that aren't yet executed
                    ArrayList groups = new ArrayList();
                    if (WmiModelLock.writeLock(_docModel, true)) {
                        try {
                            // The group is built for the document but only added to the execution
                            // list, first, so its line runs before the groups the visitor
                            // collects.
                            WmiExecutionGroupModel importGroup = WmiExecutionGroupModel.createMapleInputGroup(_docModel.getDocument());
                            WmiTextModel line = new WmiTextModel(_docModel.getDocument(), WITH_DOCUMENT_TOOLS);
                            // The new line is held under an update lock while it is marked
                            // executable and updated; a failure is logged.
                            WmiModelLock.updateLock(line, true);
                            try {
                                line.addAttribute("executable", "true");
                                line.update(null);
                            } catch (WmiNoUpdateAccessException nuae) {
                                WmiErrorLog.log(nuae);
                            } finally {
                                WmiModelLock.updateUnlock(line);
                            }
                            ((WmiTextFieldModel)((WmiInputRegionModel)importGroup.getChild(0)).getChild(0)).appendChild(line);
                            groups.add(importGroup);
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoWriteAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.writeUnlock(_docModel);
                        }
                    }

                    if (WmiModelLock.readLock(_docModel, true)) {
                        try {
                            // The visitor appends unexecuted groups to the same list, after the
                            // import group.
                            WmiWorksheetEditAutoexecute.AutoexecuteModelVisitor visitor = new WmiWorksheetEditAutoexecute.AutoexecuteModelVisitor(groups, true);
                            WmiModelSearcher.visitDepthFirst(_docModel, visitor);
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(_docModel);
                        }
                    }

                    // Each queued group, including the generated one, is flagged as autoexecuting
                    // before it runs.
                    for(int i=0; i<groups.size(); i++) {
                        ((WmiExecutionGroupModel)groups.get(i)).setIsAutoexecuting(true);
                    }

                    WmiExecuteGroups executeGroups = new WmiExecuteGroups(groups);
                    // run() is called directly, so execution happens on this background thread.
                    executeGroups.run();
                }

                // If the update lock cannot be obtained after the write lock, the write lock is
                // released and no section is updated.
                if(WmiModelLock.writeLock(_docModel, true)) {
                    if(WmiModelLock.updateLock(_docModel, true)) {
                        try {
                            int mode = WmiMapleTAVisitor.AUTHORING_UPDATE;

                            // In assignment mode, variables are substituted across the document
                            // before the sections are updated.
                            if(docView.isMapleTAAssignmentMode()) {
                                mode = WmiMapleTAVisitor.ASSIGNMENT_UPDATE;
                                WmiSectionModel.substituteVariables(_docModel);
                            }

                            //update the sections for the current mode
                            WmiMapleTAVisitor visitor = new WmiMapleTAVisitor(mode);
                            WmiModelSearcher.visitDepthFirst(_docModel, visitor);
                            // One document update after every section has been visited.
                            _docModel.update(null);
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoUpdateAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.updateUnlock(_docModel);
                            WmiModelLock.writeUnlock(_docModel);
                        }
                    } else {
                        WmiModelLock.writeUnlock(_docModel);
                    }
                }
                // Resets the loading flag on the registered command instance so the next
                // invocation toggles normally.
                _docModel.setTogglingMapleTAMode(false);
                ((WmiWorksheetViewAssignment)WmiCommand.getCommandInstance(COMMAND_NAME)).setLoadingWorksheet(false);
            }
        }
    }

    /**
     * The mode is fixed at construction; models that are not sections are skipped and return 0.
     */
    public static class WmiMapleTAVisitor implements WmiSearchVisitor {
        public static final int ASSIGNMENT_UPDATE = 0;
        public static final int AUTHORING_UPDATE = 1;
        public static final int EXPORT_UPDATE = 2;
        public static final int VERIFY_ANSWER = 3;

        /**
         * An unknown mode matches no case, so each visit does nothing and returns 0.
         */
        private int visitMode = -1;
        private boolean hasAnswers;

        public WmiMapleTAVisitor(int visitMode) {
            this.visitMode = visitMode;
            // Starts true, and only VERIFY_ANSWER can clear it; nothing sets it back, so one
            // failing section is enough.
            this.hasAnswers = true;
        }

        public int visitMatch(Object model) {
            int action = 0; 
            if(model instanceof WmiSectionModel) {
                WmiSectionModel sectionModel = (WmiSectionModel)model;

                switch(visitMode) {
                    case ASSIGNMENT_UPDATE:
                        ((WmiSectionModel)model).updateForMapleTAAssignment(true);
                        break;
                    case AUTHORING_UPDATE:
                        ((WmiSectionModel)model).updateForMapleTAAuthoring();
                        break;
                    case EXPORT_UPDATE:
                        ((WmiSectionModel)model).updateForMapleTAAssignment(false);
                        break;
                    case VERIFY_ANSWER:
                        WmiWorksheetModel docModel = (WmiWorksheetModel)sectionModel.getDocument();
                        WmiWorksheet instance = WmiWorksheet.getInstance();
                        if (instance != null) {
                            WmiWorksheetManager worksheetManager = instance.getWorksheetManager();
                            if(worksheetManager != null) {
                                WmiWorksheetView view = worksheetManager.getViewForModel(docModel);
                                // A section is checked only when its document's view is in
                                // assignment mode; otherwise hasAnswers is unchanged.
                                if(view != null && view.isMapleTAAssignmentMode()) {
                                    if(!((WmiSectionModel)model).verifyAnswer()) {
                                        hasAnswers = false;
                                    }
                                }
                                // Returns 2 for each section in VERIFY_ANSWER mode once a manager
                                // exists, whether or not the answer was checked.
                                action = 2;
                            }
                        }
                        break;
                }
            }
            return action;
        }

        public boolean hasAnswers() {
            return hasAnswers;
        }
    }

    /**
     * Must be set before doCommand for that run to take the loading path.
     */
    public void setLoadingWorksheet(boolean isLoadingWorksheet) {
        this.isLoadingWorksheet = isLoadingWorksheet;
    }
}
