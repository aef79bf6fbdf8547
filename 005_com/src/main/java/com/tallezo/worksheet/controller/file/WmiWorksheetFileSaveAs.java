/*
 * Implements File.Save As for a worksheet or a whole workbook. saveAsFile gathers every view of
 * the workbook and checks with the user about embedded videos. It then asks the saver built by
 * getSaver to prompt for a location and write, and updates each model's directories, saved state,
 * tab title and help page. getSaver decides which file-format filters the dialog offers and which
 * one is preselected. queryEmbedVideos is shared with the File.Save subclass; it reads models
 * under read locks and records the user's answer as a model attribute under write and update
 * locks.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class encapsulates the <code>File.SaveAs</code> command.
 *
 */
public class WmiWorksheetFileSaveAs extends WmiWorksheetFileWriteCommand {

    private static final long  serialVersionUID  = 0L;

    /**
     * The name under which this command is registed
     */
    public static final String SAVE_AS_COMMAND_NAME  = "File.SaveAs";

    public static final String TEMP_FILE_EXTENSION = ".sav";

    /**
     * Initializes the command with the given command name.
     */
    protected WmiWorksheetFileSaveAs(String commandName) {
        super(commandName);

        // Registers File.MacSaveAsWorkbook as a queueable command, so the File.Save subclass,
        // which passes through this constructor, registers it too.
        addQueueableCommand("File.MacSaveAsWorkbook");
    }

    /**
     * The <code>File.SaveAs</code> command does not take a parameter.
     */
    public WmiWorksheetFileSaveAs() {
        this(WmiWorksheetFileSaveAs.SAVE_AS_COMMAND_NAME);
    }

    /**
     * The workbook filter is always offered; standalone worksheets, whose first view has no
     * explorer node, also get the standard and classic filters. Example: a classic-format (1)
     * standalone view gets all three with classic preselected. A format 12 standalone view gets
     * standard (0) preselected, since only format 1 is tested.
     */
    protected WmiWorksheetFileSaver getSaver(List<WmiWorksheetView> views) {
        WmiWorksheetFileSaver saver = new WmiWorksheetFileSaver(views);
        WmiWorksheetView firstView = WmiWorkbookUtil.getFirstView(views);
        saver.addWorkbookFilter(false);

        boolean isDocument = false;
        // The instanceof test also serves as the null check on the first view.
        if (firstView instanceof WmiWorksheetView) {
            isDocument = firstView.getExplorerNode() != null;
        }

        if (!isDocument) {
            saver.addStandardFilter(false);
            saver.addClassicFilter(false);
        }
        // if we are a document only select the workbook filter (12);
        // otherwise standard (0) or classic (1)
        if (isDocument || firstView == null) {
            saver.setDefaultFilter(12);
        } else {
            if (firstView.getFileFormat() != 1) {
                saver.setDefaultFilter(0);
            } else {
                saver.setDefaultFilter(1);
            }
        }

        return saver;
    }

    /**
     * Saves every view of the workbook at once. Returns false when the user cancels the video
     * query or the saver reports failure, and in either case the per-view bookkeeping below is
     * skipped.
     */
    protected boolean saveAsFile(WmiWorksheetView worksheetView) {
        List<WmiWorksheetView> viewsInWorkbook = WmiWorkbookUtil.getViewsForWorkbook(worksheetView);

		// Prompt user to confirm saving of embedded videos in the document
		// (workbook)
		if (!queryEmbedVideos(viewsInWorkbook.toArray(new WmiWorksheetView[0]))) {
			return false;
		}

        WmiWorksheetFileSaver saver = this.getSaver(viewsInWorkbook);
		String pathName = null;
		WmiWorksheetView firstView = WmiWorkbookUtil.getFirstView(viewsInWorkbook);
		if (firstView != null) {
            pathName = firstView.getViewFilePath();
		}

        // The proposed name swaps a trailing mwz for mw, e.g. "notes.mwz" becomes "notes.mw". The
        // test has no dot, so any name ending in those letters is trimmed.
        if (pathName != null) {
            // mwz should be saved as an mw
            if (pathName.endsWith("mwz")) {
                pathName = pathName.substring(0, pathName.length()
                        - "mwz".length())
                        + "mw";
            }
        }
        // pathName can still be null here, when there is no first view or it has no path yet.
        boolean success = saver.saveAs(firstView, pathName);

        if (success) {
			WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance()
					.getActiveWorksheet();
			for (WmiWorksheetView currentView : viewsInWorkbook) {
				WmiWorksheetModel model = (WmiWorksheetModel) currentView
						.getDocumentView().getModel();
				// By default currentdir follows the new location. A set currentdir property is
				// kept unless it names an existing folder equal to the initial currentdir, with an
				// empty path standing in when none was recorded; that is, unless the user never
				// changed it.
				boolean mustChangeCurrentdir = true;
				Object currentDirObj = model.getInterfaceProperty("currentdir");
				if (currentDirObj != null) {
					File currentDir = new File(currentDirObj.toString());
                    File originalCurrentDir = new File(model.getInitialCurrentdir() != null ? model
                                .getInitialCurrentdir()
                                : "");
					// only follow the new location if currentdir is still the initial one
					mustChangeCurrentdir = currentDir.exists() && currentDir
							.equals(originalCurrentDir);
				}

                String currViewPath = currentView.getViewFilePath();
				if (currViewPath != null) {
					File currentFile = new File(currViewPath);
					// currentdir moves only when the rule above allows it and the file exists on
					// disk. The worksheet directory is updated for every view that has a path.
					if (mustChangeCurrentdir && currentFile.exists()) {
						WmiWorksheetFileLoader.setCurrentdir(model, currentFile, false);
                    }
					WmiWorksheetFileLoader.setWorksheetDir(model, currentFile);
                }
				if (model != null) {
					model.documentSaved();
				}

				if (worksheetWindow instanceof WmiWorksheetFrameWindow) {
					((WmiWorksheetFrameWindow) worksheetWindow)
							.setTabTitle(currentView);
                }

                // Runs once per view in the loop; the manager is fetched each time and may be
                // absent.
                WmiWorksheetManager manager = WmiWorksheet.getInstance()
                        .getWorksheetManager();
                if (manager != null) {
                    manager.releaseReplaceableWorksheet();
                }
                // Clear the active help page
				currentView.setActiveHelpPageKey(null);
			}
        }

        return success;

    }

    /**
     * Invoking the <code>File.SaveAs</code> command is only possible where
     * there is a valid Maple Worksheet View whose model can then be examined.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException {

        WmiMathDocumentView documentView = this.getDocumentView(e);

        // Anything but a worksheet view, including null, cannot be saved here and only produces a
        // beep.
        if (documentView instanceof WmiWorksheetView) {
            this.saveAsFile((WmiWorksheetView) documentView);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Invoking the <code>File.SaveAs</code> command is only possible where
     * there is a Math Document View that can become the subject of a
     * save As <em>i.e.</em> the core predicate for
     * <code>isEnabled(WmiView)</code> is whether the argument is not
     * <code>null</code>.
     */
    public boolean isEnabled(WmiView documentView) {
        return documentView != null;
    }

    /**
     * Queries the user about embedding videos in the document. can ask the use
     * whether the embedding of videos is okay and what to do if there are
     * embedded videos that shouldn't be embedded.
     *
     * @return whether or not the rest of the save should continue
     */
    protected boolean queryEmbedVideos(WmiWorksheetView... worksheetViews) {
        // A null array means there is nothing to check, so the save goes ahead without a prompt.
        if (worksheetViews == null) {
            return true;
        }
        // First pass: if any readable model already has embedded videos set to true, the save
        // proceeds with no prompt. Models whose read lock is not obtained are skipped.
        for (WmiWorksheetView view : worksheetViews) {
            WmiModel model = view.getModel();
			if (WmiModelLock.readLock(model, true)) {
				try {
					WmiAttributeSet attributes = null;
					attributes = model.getAttributes();
					// videos are already set to be embedded
					if (Boolean.parseBoolean(attributes
							.getAttribute("embedded videos")
                            .toString())) {
                        return true;
                    }
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
        }

        // Second pass: hasVideos and visitingVideosOkay describe the view most recently examined,
        // and the loop stops at the first view whose videos are not all tied to the workbook.
        boolean hasVideos = false;
        boolean visitingVideosOkay = false;
        String documentName = null;

		for (WmiWorksheetView view : worksheetViews) {
            visitingVideosOkay = false;
            WmiModel model = view.getModel();
			// The workbook name comes from the first view that has an explorer node and is reused
			// for every later view; standalone worksheets never set it.
			if ((documentName == null) && (view.getExplorerNode() != null)) {
                documentName = view.getExplorerNode().getWorkbookName();
            }
			if (WmiModelLock.readLock(model, true)) {
                try {
					hasVideos = (WmiModelSearcher.findFirstDescendantForward(
							model, WmiModelSearcher
									.matchModelTag(WmiWorksheetTag.EC_VIDEO_PLAYER)) != null);
					if (!hasVideos) {
						// continue still runs the finally block, so the read lock is released.
						continue;
					}
					// Without a workbook name the visit is skipped and visitingVideosOkay stays
					// false, so any view with videos leads to the prompt.
					if (documentName != null) {
						final String finalDocumentName = documentName;

						// A one-entry map acts as a flag the anonymous visitor can change: it
						// starts true and drops to false once any video fails the check.
						final Map alreadyAttachedMap = new HashMap();
						alreadyAttachedMap.put(0, true);
						WmiModelSearcher
								.visitDepthFirst(
										model,
										WmiModelSearcher
                                                .matchModelTag(WmiWorksheetTag.EC_VIDEO_PLAYER),
                                new WmiSearchVisitor() {
                                    public int visitMatch(Object arg) {

                                        String fileName;
                                        boolean checkWorkbook = false;
                                        if (arg instanceof WmiECVideoPlayerModel) {
                                            WmiECVideoPlayerModel currentModel = (WmiECVideoPlayerModel) arg;
                                            try {
                                                WmiAttributeSet attributes = currentModel
                                                        .getAttributesForRead();
                                                if (attributes != null) {
                                                    fileName = (String) attributes
                                                            .getAttribute("file");
                                                    if ((fileName == null)
                                                            || fileName
                                                                    .isEmpty()) {
                                                        checkWorkbook = true;
                                                    } else if ((fileName
                                                            .startsWith("maple://") || fileName
                                                            .startsWith("this://"))) {
                                                        WmiExplorerNode node = new WmiGetWorkbookModelByURI(
                                                                finalDocumentName,
                                                                fileName
                                                                        .toString())
                                                                .execute();

                                                        if (node != null) {
                                                            checkWorkbook = true;
                                                        }
                                                    }
                                                }
                                            } catch (WmiNoReadAccessException e) {
                                                e.printStackTrace();
                                            }
                                        }
										int result = 2;
										if (checkWorkbook) {
											result = 0;
										} else {
                                            alreadyAttachedMap.put(0, false);
                                        }
										return result;
                                    }
                                });

                        visitingVideosOkay = ((Boolean) alreadyAttachedMap
                                .get(0)).booleanValue();
					}
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
            // Once one view needs the prompt, the remaining views are not examined.
            if (hasVideos && !visitingVideosOkay) {
                break;
            }
        }
        if (hasVideos && !visitingVideosOkay) {
            // Ask the user whether to embed the videos when saving
			boolean embed = false;
            WmiWorksheetMessageDialog messagePanel = new WmiWorksheetMessageDialog(
                    "com.tallezo.worksheet.controller.file.resources.File");

            messagePanel.setTitle("File_Save");
            messagePanel.setMessage("Embedded_Videos_Message");
            messagePanel.setMessageType(105);
            messagePanel.setOptionType(3);
			// Answer 1 aborts the whole save and answer 2 embeds. Any other answer saves without
			// embedding and stores false, so the first pass will not skip the prompt on a later
			// save.
			switch (messagePanel.showDialog()) {
				case 1:
					return false;
				case 2:
					embed = true;
					break;
				default:
					break;
			}
			// The answer is written to every view's model, including ones without videos. A model
			// whose update lock is refused has its write lock released and is left unchanged.
			for (WmiWorksheetView view : worksheetViews) {
				WmiModel model = view.getModel();
				if (WmiModelLock.writeLock(model, true)) {
					if (!WmiModelLock.updateLock(model, true)) {
						WmiModelLock.writeUnlock(model);
						continue;
					}
					try {
						model
								.addAttribute(
										"embedded videos",
										embed);
						// update(null) applies the new attribute; the finally block releases the
						// update lock, then the write lock, the reverse of how they were taken.
						model.update(null);
					} catch (WmiNoWriteAccessException e) {
						WmiErrorLog.log(e);
					} catch (WmiNoUpdateAccessException e) {
						WmiErrorLog.log(e);
					} finally {
						WmiModelLock.updateUnlock(model);
						WmiModelLock.writeUnlock(model);
					}
				}
			}
        }
        return true;
    }
}
