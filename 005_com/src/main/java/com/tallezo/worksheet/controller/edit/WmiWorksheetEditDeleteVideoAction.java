/*
 * Removes the active timeline action from the video player component selected in a worksheet view.
 * It finds the selected embedded component and continues only when it is a video player with an
 * active action. It takes the document write lock, then looks for an editor already open for that
 * action. If that editor has unsaved changes, the user is asked to confirm, and the editor is
 * closed before the change. The action's code model is then removed from the video model and its
 * button from the view's timeline, and the document is updated. The lock is always released
 * afterwards.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECVideoPlayerView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Command for deleting the selected video action from a video player.
 * 
 */
public class WmiWorksheetEditDeleteVideoAction extends WmiWorksheetEditComponentProperties {

    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "Edit.Delete.VideoPlayer.Action";

    public WmiWorksheetEditDeleteVideoAction() {
        super(COMMAND_NAME);       
    }
    
    /**
     * Lets the same delete behaviour be registered under a different command name.
     */
    public WmiWorksheetEditDeleteVideoAction(String commandName){
        super(commandName);
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.edit.WmiWorksheetEditCommand#doCommand(java.awt.event.ActionEvent)
     */
    @Override
    public void doCommand( ActionEvent e ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView documentView = getDocumentView(e);
        if (documentView instanceof WmiWorksheetView) {
            WmiEmbeddedComponentView view = getSelectedComponent((WmiWorksheetView)documentView);
            // Any other kind of selected component, or no selection at all, makes the command do
            // nothing, not even reset the hide flag below.
            if (view != null && view instanceof WmiECVideoPlayerView) {
                WmiECVideoPlayerView videoView = (WmiECVideoPlayerView)view;
                WmiMathDocumentModel docModel = videoView.getModel().getDocument();
                WmiECVideoPlayerView.ActionButton activeAction = videoView.getActiveTimelineAction();
                
                if(activeAction != null) {
                    // Every model change below happens under this write lock. The finally block
                    // releases it on every path out of the try, including the early return after a
                    // declined prompt.
                    WmiModelLock.writeLock(docModel, true);
                    try {
                        // Remove the action.
                        WmiModel model = videoView.getModel();  
                        if (model instanceof WmiCompositeModel) {
                            WmiCompositeModel videoModel = (WmiCompositeModel)model;
                            WmiMapleCodeModel actionModel = activeAction.getCodeModel();
                            // The action ID and the video view together form the key used to find
                            // an editor window already open for this action.
                            String actionVariable = activeAction.getActionID();

                            // If the dialog for this action is open then prompt the user
                            // to see if they really want it deleted.
                            List params = new ArrayList();
                            params.add(videoView);
                            params.add(actionVariable);
                            
                            // Only a WmiCodeEditor result leads to the prompt-and-close step. For
                            // any other result, or null, the action is removed straight away.
                            WmiEditorFrame dlg = WmiEditorFrame.getExistingDialog(null, null,params);
                            if(dlg instanceof WmiCodeEditor) {
                                boolean deleteAction = false;
                                
                                // Only unsaved edits trigger a prompt. An editor with no changes
                                // is closed without asking.
                                if(((WmiCodeEditor)dlg).isChanged()) {                                    
                                    WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog("com.tallezo.worksheet.controller.edit.resources.Edit", dlg);
                                    dialog.setMessageType(105);
                                    dialog.setOptionType(1);
                                    dialog.setMessage("Edit.Delete.VideoPlayer.prompt", dlg.getTitle());
                                    
                                    // If the editor is iconified, it is restored before the prompt
                                    // by clearing just the ICONIFIED bit. All other extended-state
                                    // bits are kept.
                                    if((dlg.getExtendedState() & WmiEditorFrame.ICONIFIED) == WmiEditorFrame.ICONIFIED) {
                                        dlg.setExtendedState(dlg.getExtendedState() & ~WmiEditorFrame.ICONIFIED);
                                        dlg.setVisible(true);
                                    }

                                    int response = dialog.showDialog();
                                    // Response 0 confirms the delete and 1 declines it. Any other
                                    // value leaves deleteAction false, so closing the prompt also
                                    // cancels.
                                    if(response == 0) {
                                        deleteAction = true;
                                    } else if(response == 1) {
                                        deleteAction = false;
                                    }
                                } else {
                                    deleteAction = true;
                                }

                                // Returning here leaves the editor open and the action untouched.
                                // The finally block still releases the lock.
                                if(!deleteAction) {
                                    return;
                                }
                                
                                // The editor is closed before the action it edits is removed.
                                WmiEditorFrame.removeDialog(dlg);
                                dlg.dispose();
                            }
                            
                            // Remove the action.
                            videoModel.removeChild(actionModel);
                            // The model child and the timeline button are both removed, keeping
                            // the view in step with the model before the update is sent.
                            videoView.removeTimelineAction(activeAction);
                            
                            // If we remove the active action, leave the selection un-touched, that's ok
                            docModel.update(null);
                        }
                    } catch ( WmiNoWriteAccessException ex ) {
                        // Failures are logged rather than rethrown. The hide flag is still reset
                        // below once the lock has been released.
                        WmiErrorLog.log(ex);
                    } catch ( WmiNoUpdateAccessException ex ) {
                        WmiErrorLog.log(ex);
                    } catch ( WmiModelIndexOutOfBoundsException ex ) {
                        WmiErrorLog.log(ex);
                    } finally {
                        WmiModelLock.writeUnlock(docModel);
                    }
                }
                // Make sure we set the disable hide flag to false.
                videoView.disableActionEditorHide(false);
            }
        }
    }
    
    /**
     * This command is always enabled. This prevents the active action buttons
     * from removing this item from the menu.
     * 
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    @Override
    public boolean isEnabled(WmiView view) {
        // Returns true for any view, including null, so the menu entry stays available even when
        // the active action buttons would otherwise remove it.
        return true;
    }
}
