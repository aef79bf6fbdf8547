package com.tallezo.worksheet.collaboration.cloudbutton;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Checks for updates on the Maple cloud and produces an integer value with number of items that changed.
 */
public class WmiCloudUpdateChecker implements CloudUpdateChecker {
    /**
     * Overwritten by each checkForUpdates call; a worker that is still running reports to
     * whichever listener was set last.
     */
    private CloudUpdateCallback callback;

    /**
     * Routine executed on the separate thread.
     */
    private final Runnable backgroundWorker = () ->
    {
        final WmiWorksheetModel model = WmiWorksheet.getInstance().getDefaultModel();
        WmiGetInstalledPackagesEvaluator evaluator = new WmiGetInstalledPackagesEvaluator(model.getKernelID(), model.getKernelListener());
        // Execute the kernel command and wait for result. Will be notified of the result.
        evaluator.process();

        // Fetch the result.
        final Map<String, String> kernelResult = parseKernelResponse(evaluator.getResult());

        // Compare the results with remote cloud contents.
        final String cloudServerUrl = WmiCloudHostGetter.getHost();
        // Constructing WmiCloud logs in with the saved credentials before any version lookups.
        WmiCloud cloud = new WmiCloud(cloudServerUrl);
        int numberOfUpdatedItems = 0;

        for(Map.Entry<String, String> installed : kernelResult.entrySet()) {
            try
            {
                // Search for the items installed (if they were downloaded from cloud).
                Long packageId = Long.parseLong(installed.getKey());
                // Non-positive ids are skipped without a cloud request.
                if (packageId > 0) {
                    // Only a strictly newer remote version counts. For example, installed 3 with
                    // remote 5 adds one, while remote 3 or a null remote adds nothing.
                    Long installedVersion = Long.parseLong(installed.getValue());
                    final Long remoteVersion = cloud.getItemVersion(packageId);
                    // The remote version is null when the cloud could not be reached.
                    if (remoteVersion != null && remoteVersion > 0 && installedVersion > 0 && remoteVersion > installedVersion)
                        numberOfUpdatedItems++;
                }

            } catch (NumberFormatException e) {
                WmiConsoleLog.error("Error in PackageTools:-ListInstalledPackages(); '"+ installed.getKey() + "' is not a number");
            }
        }

        // Invoked on the worker thread, not the event dispatch thread. Listeners that touch the UI
        // must hand off themselves.
        callback.onResult(numberOfUpdatedItems);
    };

    /**
     * Query cloud for number of updated items.
     * @param listener Function to be called with the result of this query.
     */
    public void checkForUpdates(CloudUpdateCallback listener) {
        callback = listener;
        // Launch the background worker task.
        new Thread(backgroundWorker).start();
    }

    /**
     * Convert and parse the kernel output.
     * @param rawKernelOutput The Maple output returned from the kernel.
     * @return Parsed mapping.
     */
    private Map<String, String> parseKernelResponse(Object rawKernelOutput) {
        // Stays empty for non-Dag output, a non-string result or unparseable JSON. The checker
        // then reports zero updates.
        Map<String, String> parsedDictionary = new HashMap<>();

        if (rawKernelOutput instanceof Dag) {
            // Expected result type: string.
            Dag documentContent = (Dag) rawKernelOutput;

            // The kernel result may arrive wrapped in an expression sequence.
            if (DagUtil.isExpSeq(documentContent))
                documentContent = DagUtil.unwrapExpSeq(documentContent);

            if (DagUtil.isString(documentContent)) {
                String encodedJson = DagUtil.parseString(documentContent);

                // Create a Json object for parsing.
                JSONParser jsonParser = new JSONParser();
                try {
                    // Expects an array of objects whose id and version are JSON strings, e.g.
                    // [{"id":"123","version":"4"}]. Other shapes raise ClassCastException, which
                    // is not caught here.
                    JSONArray jsonArray = (JSONArray) jsonParser.parse(encodedJson);

                    for (int i = 0; i < jsonArray.size(); ++i) {
                        JSONObject jsonObject = (JSONObject)jsonArray.get(i);

                        // Entries missing either id or version are dropped, and a repeated id
                        // keeps its last version.
                        if (jsonObject.containsKey("id")) {
                            String id = (String)jsonObject.get("id");

                            if (jsonObject.containsKey("version")) {
                                String version = (String)jsonObject.get("version");
                                parsedDictionary.put(id, version);
                            }
                        }
                    }
                } catch (ParseException e) {
                    WmiConsoleLog.error("Error parsing JSON: " + rawKernelOutput.toString());
                }
            }
        }

        return parsedDictionary;
    }

    /**
     * Kernel command evaluation. Reports command result to BlockingEvalLister.
     */
    private static class WmiGetInstalledPackagesEvaluator extends BlockingEvaluation {
        /**
         * Mimic BlockingEvaluation.
         * @param kernelId The id of the kernel
         * @param listener The kernel listener
         */
        private WmiGetInstalledPackagesEvaluator(int kernelId, KernelListener listener) {
            super(kernelId, listener);
        }

        /**
         * Provide command string here.
         * @return Maple Command returned packages installed on this system and their cloud item ids.
         */
        @Override
        protected String getCommand() {
            // Output must be JSON text, because parseKernelResponse accepts nothing else.
            return "PackageTools:-ListInstalledPackages(output=JSON);";
        }

        @Override
        protected void update() {

        }

        /**
         * Register event catcher specific for this task.
         * @return The kernel listener object.
         */
        @Override
        protected BlockingListener getBlockingListener() {
            return new WmiGetInstalledPackagesListener(this);
        }

        /**
         * Blocking listener for the installed packages evaluation.
         */
        protected class WmiGetInstalledPackagesListener extends BlockingEvaluation.BlockingListener {
            protected WmiGetInstalledPackagesListener(BlockingEvaluation eval) {
                super(eval);
            }
        }
    }
}
