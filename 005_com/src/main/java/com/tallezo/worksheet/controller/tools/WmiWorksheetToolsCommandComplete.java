package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.components.WmiPopupList;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.components.editor.MapleKeywordCompletionProvider;
import com.tallezo.worksheet.help.database.BlockingHelpCallback;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WmiWorksheetToolsCommandComplete implements WmiCompletionProvider, WmiQuittableCompletionSetProvider<String> {

    public static final WmiCompletionSetProvider<String> HELP_PROVIDER = (text) -> {
        BlockingHelpCallback<WmiCompletionSet<String>> callback = new BlockingHelpCallback<>();
        // The lookup delivers its result to callback. getResult returns that set to the caller.
        WmiCompletionSet<String> results = callback.getResult(() -> WmiWorksheetToolsCompleteCommand.populateHelpCompletionSet(text, false, callback));
        return results;
    };

    /**
     * The upper bound, in milliseconds, on waiting for kernel completion. On timeout the
     * file-based set is returned instead.
     */
    private static final long COMPLETION_LIST_WAIT_TIME = 1000L;

    private final WmiAddressableContentManager addressableContentManager;
    private final WmiCompletionSetProvider<String> helpCompletionProvider;
    private final WmiCompletionSetProvider<String> generalCompletionProvider;

    private boolean quitProcessing = false;


    public WmiWorksheetToolsCommandComplete(WmiAddressableContentManager addressableContentManager, WmiCompletionSetProvider<String> helpProvider, WmiCompletionSetProvider<String> generalCompletionProvider) {
        this.addressableContentManager = addressableContentManager;
        this.helpCompletionProvider = helpProvider;
        this.generalCompletionProvider = generalCompletionProvider;
    }

    @Override
    public WmiCompletionSet<String> getCompletionSet(String input) {
        // Only the % branch fills this set. The other branches replace it with the provider's set.
        WmiCompletionSet<String> completionSet = new WmiCommandCompletionSet(input);

        // Evaluate % completions
        boolean isPercentCompletion = input.startsWith("%");

        // If this is a % completion, complete against the addressable component names
        if (isPercentCompletion) {
            // Get all known % elements
            List<String> candidates = addressableContentManager.getComponentNames();
            // Sorts the returned list itself, so suggestions are added in alphabetical order.
            Collections.sort(candidates);

            // Loop through each possible good suggestion
            for (String candidate : candidates) {
                // Candidate will be prefixed with a % when we add to completion set
                String toAdd = "%" + candidate;
                // Don't add a duplicate
                if (completionSet.getGoodSuggestions().contains(toAdd)) {
                    // A repeated name is removed before it may be re-added, so each name appears
                    // at most once.
                    completionSet.getGoodSuggestions().remove(toAdd);
                }
                // If the candidate starts with the prefix add it to the completion set
                if (toAdd.startsWith(input)) {
                    completionSet.addGoodSuggestion(toAdd);
                }
            }
        } else if (input.startsWith("?")) {
            // The "?" is dropped, so the returned set's prefix is one character shorter than the
            // input.
            completionSet = helpCompletionProvider.getCompletionSet(input.substring(1));
        } else {
            completionSet = generalCompletionProvider.getCompletionSet(input);
        }
        return completionSet;
    }

    @Override
    public List<WmiPopupList.ListElement> getCompletions(String input) {
        List<WmiPopupList.ListElement> list = new ArrayList<>();
        WmiCompletionSet<String> completionSet = getCompletionSet(input);
        for (String s : completionSet.getGoodSuggestions()) {
            WmiPopupList.ListElement element = new WmiPopupList.ListElement(s, s);
            list.add(element);
        }
        for (String s : completionSet.getAlternativeSuggestions()) {
            WmiPopupList.ListElement element = new WmiPopupList.ListElement(s, s);
            list.add(element);
        }
        for (String s : completionSet.getDeprecatedSuggestions()) {
            WmiPopupList.ListElement element = new WmiPopupList.ListElement(s + " - " + WmiAutoCommandCompleteSuggestionProcessor.DEPRECATED_SUGGESTION_TAG, s);
            list.add(element);
        }
        // The three groups are merged into the single order defined by ListElement's comparison.
        Collections.sort(list);
        return list;
    }

    /**
     * One worker thread shared by every general provider. Kernel requests run one at a time, so a
     * slow request delays the next.
     */
    private static ExecutorService executorService = Executors.newSingleThreadExecutor(new MapleKeywordCompletionProvider.CompletionThreadFactory());

    private static class GeneralCompletionSetProvider implements WmiCompletionSetProvider<String> {

        private final int kernelId;
        private final WmiWorksheetModel wksModel;
        private final ExecutorService executorService;

        public GeneralCompletionSetProvider(int kernelId, WmiWorksheetModel wksModel, ExecutorService executorService) {
            this.kernelId = kernelId;
            this.wksModel = wksModel;
            this.executorService = executorService;
        }

        @Override
        public WmiCompletionSet<String> getCompletionSet(String text) {

            WmiCompletionSet<String> completionSet = new WmiCommandCompletionSet(text);

            // Quoted text is completed as a file path
            boolean isQuoted = text.startsWith("\"");

            // We are still quoting so we should only be getting file name completions, not keyword completions
            // Get FILE PATH names and not Maple keywords
            if (isQuoted) {
                // Get rid of the quote
                text = text.substring(1);
            }

            // If the user is eventually going to quote the file name
            if (isQuoted) {
                // Current text - the rest of the file path that we are trying to complete
                String fileText = text;
                // Windows path separator fix
                if (RuntimePlatform.isWindows()) {
                    // Collapses doubled backslashes from the quoted text into single ones, for
                    // example C:\\Users to C:\Users. Line 700 doubles them again on output.
                    fileText = fileText.replace("\\\\", "\\");
                }
                // This is the fully qualified path minus any trailing files, we need this so we can then list files in this directory
                // using a File object
                String prefix = "";
                // This is the current file name that we are trying to get completion of, prefix + suffix will be the full text we
                // are completing
                String suffix = fileText;
                // Split the text at the last separator into directory and file name parts
                if (fileText.contains(File.separator)) {
                    // Splits at the last separator. Example: "C:\Users\ab" gives prefix
                    // "C:\Users\" and suffix "ab". With no separator the prefix stays "", and
                    // File("").exists() is false, so only the current-directory lookup can match.
                    prefix = fileText.substring(0, fileText.lastIndexOf(File.separator)+1);
                    suffix = fileText.substring(fileText.lastIndexOf(File.separator)+1);
                }
                // Get the directory, then list the files in the parent folder
                File folder = new File(prefix);
                // Completion for files success is when we can find the file prefix inside the file path we have formed
                if (folder.exists()) {
                    addFilesInFolderToCompletionSet(folder, completionSet, prefix, suffix);
                }
                // Now try completion relative to the worksheet's current directory
                if (wksModel != null) {
                    Object cdo = wksModel.getInterfaceProperty("currentdir");
                    if (cdo != null) {
                        // The typed prefix is resolved under the worksheet's "currentdir", so both
                        // absolute and relative matches may be added.
                        File currentDir = new File(cdo.toString() + File.separator + prefix);
                        if (currentDir.exists()) {
                            addFilesInFolderToCompletionSet(currentDir, completionSet, prefix, suffix);
                        }
                    }
                }
            }

            // Don't perform kernel completion over files
            boolean validFileLocationPrefix = !completionSet.getGoodSuggestions().isEmpty();

            // Just used for when we are quoted and can't get file suggestions, maybe there is a valid directory
            // but not a valid file?
            if (!validFileLocationPrefix && isQuoted) {
                // Current text - the rest of the file path that we are trying to complete
                String fileText = text;
                // Walk up the path while it still has subdirectories in it
                while (fileText.contains(File.separator)) {
                    // Walks up one directory at a time: "a/b/c" tests "a/b", then "a". If any of
                    // them exists, the kernel lookup is skipped even though no file matched.
                    File test = new File(fileText.substring(0, fileText.lastIndexOf(File.separator)));
                    if (test.exists()) {
                        validFileLocationPrefix = true;
                        break;
                    }
                    fileText = fileText.substring(0, fileText.lastIndexOf(File.separator));
                }
            }

            if (completionSet.getGoodSuggestions().isEmpty() && !validFileLocationPrefix) {
                Callable<List<String>> cm = new MapleKeywordCompletionProvider.CompletionMonitor(text, kernelId);
                Future<List<String>> ft = executorService.submit(cm);
                try {

                    // On exception or timeout, completionSet keeps the file-based set, whose good
                    // list is empty here. The kernel's completions are its good suggestions.
                    List<String> completions = ft.get(WmiWorksheetToolsCommandComplete.COMPLETION_LIST_WAIT_TIME, TimeUnit.MILLISECONDS);
                    for (String completion : completions) {
                        completionSet.addGoodSuggestion(completion);
                    }
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    WmiConsoleLog.error("An exception or timeout occurred during command completion.");
                    // Log the exceptions in a debugging mode
                    WmiConsoleLog.debug(e.getLocalizedMessage());
                }
            }
            return completionSet;
        }

        private void addFilesInFolderToCompletionSet(File folder, WmiCompletionSet<String> completionSet, String prefix, String suffix) {
            // listFiles() returns null when the folder is not a directory or cannot be read.
            File[] listOfFiles = folder.listFiles();
            // The folder may be unreadable
            if (listOfFiles == null) {
                return;
            }

            for (int i = 0; i < listOfFiles.length; i++) {
                String name = listOfFiles[i].getName();

                // Prepare the file name for a string match
                // We must compare strings that are the same case
                String lowerCaseName = name;
                String lowerCaseSuffix = suffix;

                // Windows and Mac file systems are treated as case-insensitive
                if (RuntimePlatform.isWindows() || RuntimePlatform.isMac()) {
                    lowerCaseName = lowerCaseName.toLowerCase(Locale.ROOT);
                    lowerCaseSuffix = lowerCaseSuffix.toLowerCase(Locale.ROOT);
                }
                // If the file starts with the suffix
                if (lowerCaseName.startsWith(lowerCaseSuffix)) {
                    // Return the completion without going above any parent directories (it can complete the current fully qualified path)
                    String completion = "\"" + prefix + name;
                    // Windows path separator fix
                    if (RuntimePlatform.isWindows()) {
                        completion = completion.replace("\\", "\\\\");
                    }
                    completionSet.addGoodSuggestion(completion);
                }
            }
        }

    }

    public static WmiCompletionSetProvider<String> getGeneralCompletionProvider(int kernelId, WmiWorksheetModel wksModel) {
        // Every provider created here shares the single static executor.
        return new GeneralCompletionSetProvider(kernelId, wksModel, executorService);
    }

    @Override
    public void quitProcessing() {
        quitProcessing = true;
    }

    @Override
    public boolean isQuitProcessing() {
        return quitProcessing;
    }

}
