/*
 * Drives a kernel through commands read from an XML test file and checks each reply against
 * expected output, then prints a pass/fail summary. runTests redirects standard output and calls
 * setUp, which starts kernel zero and waits for a warm-up command to finish. performTest then
 * walks each command element and hands each of its result elements to a testValidateWith method
 * chosen by the as attribute. Each check sends one evaluation through the proxy with a new
 * TestListener and blocks on the shared transferobj until a listener marks it done; the listeners
 * store the latest kernel event there. testFinal shuts the kernel down and sends one last command.
 */
package com.tallezo.client;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.FormatConverter;
import com.tallezo.util.ResourceLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Runs the kernel communication tests described by an XML file as a standalone
 * program rather than as a junit test. Each command is sent to kernel zero and
 * its result is compared against the expected results in the file.
 */
public class KernelCommunicationTest {
    /**
     * Set to true once testSetupRoutines has started the kernel, so repeated setUp calls do
     * nothing.
     */
    boolean setup;
    /**
     * Filled in by testSetupRoutines; every check calls evaluate on it, so setUp must run before
     * performTest.
     */
    KernelProxy proxy;
    TestListener listenerKernelZero;
    /**
     * Read from the listener after createKernelIfNeeded; processGet uses it to build its replies,
     * so it must be set before any get event arrives.
     */
    KernelConnection connectionKernelZero;

    /**
     * Holds the state shared between the listener callbacks and the waiting test thread, and its
     * instance is also the monitor they synchronize on. resultEvent is overwritten by each
     * recorded event, so a check sees the last event that arrived before completion.
     * successfulLicense is true only when done was set by the end-of-computation state change, and
     * false when a bad license response set it.
     */
    public class TransferResults {
        public KernelEvent resultEvent;
        public boolean done = false;
        public boolean successfulLicense = false;
    }
    /**
     * Every TestListener writes this one instance, so only one evaluation may be outstanding at a
     * time or results from different commands would mix.
     */
    TransferResults transferobj = new TransferResults();

    public class TestResult {
        /**
         * commandCount and resultCount are 1-based positions set by performTest; failCount is the
         * running number of failures so far in the whole file, not per command.
         */
        int commandCount;
        int resultCount;
        int failCount;
        boolean result;
        String expected;
        String received;
        String command;
        public TestResult(boolean result){
            this.result = result;
        }
        /**
         * @return Returns the result.
         */
        public boolean getResult() {
            return result;
        }
        /**
         *
         * @return Returns the expected.
         */
        public String getExpected(){
            return expected;
        }
        /**
         *
         * @return Returns the received.
         */
        public String getReceived(){
            return received;
        }
        /**
         *
         * @return Returns the command string.
         */
        public String getCommand(){
            return command;
        }
        /**
         *
         * @param command sets the command string.
         */
        public void setCommand(String command){
            this.command = command;
        }
        /**
         *
         * @param result set the result.
         */
        public void setResult(boolean result){
            this.result = result;
        }
        /**
         *
         * @param expected sets the expected.
         */
        public void setExpected(String expected){
            this.expected = expected;
        }
        /**
         *
         * @param received sets the received.
         */
        public void setReceived(String received){
            this.received = received;
        }
        /**
         *
         * @param commandCount sets which command of n this result belongs to
         */
        public void setCommandCount(int commandCount){
            this.commandCount = commandCount;
        }
        public int getCommandCount(){
            return commandCount;
        }
        /**
         *
         * @param resultCount sets which result of the command this is
         */
        public void setResultCount(int resultCount){
            this.resultCount = resultCount;
        }
        public int getResultCount(){
            return resultCount;
        }

        public void setFailCount(int failCount) {
            this.failCount = failCount;
        }
        public int getFailCount() {
            return failCount;
        }
        /**
         * A passing result returns the empty literal rather than the report, and runTests prints
         * only results whose text is not that literal. A failing result returns a block such as
         * "Test Result for Command 3 Result 2 FAILED", followed by the command and the expected
         * and received text, each wrapped in parentheses.
         */
        public String toString(){
            StringBuffer output = new StringBuffer();
            output.append("Test Result for Command ");
            output.append(getCommandCount());
            output.append(" Result ");
            output.append(getResultCount());
            if (getResult()) {
                output.append(" passed\n");
                return "";
            } else {
                output.append(" FAILED\n");
                output.append("for Command: ");
                output.append(getCommand());
                output.append("\n");
                output.append("Expected: (\n");
                output.append(getExpected());
                output.append("\n)\n");
                output.append("Received: (\n");
                output.append(getReceived());
                output.append("\n)\n");
                return output.toString();
            }
        }
    }

    /**
     * Receives kernel callbacks for one evaluation and forwards them to the outer transferobj. The
     * connection callbacks do nothing.
     */
    public class TestListener implements KernelListener, KernelConnectionListener{
        private KernelConnection connection;
        private boolean receivedLicense;
        private int kernelID;

        public TestListener(int kernelID){
            this.kernelID = kernelID;
        }
        /**
         *
         * @param connection the kernel connection
         */
        public void setConnection(KernelConnection connection){
            this.connection = connection;
        }

        /**
         *
         * @return kernel connection
         */
        public KernelConnection getConnection(){
            return this.connection;
        }

        /**
         *
         * @return kernel id
         */
        public int getKernelID(){
            return this.kernelID;
        }
        /**
         *
         * @param kernelID the kernel id
         */
        public void setKernelID(int kernelID){
            this.kernelID = kernelID;
        }

        public void processConnection(KernelConnectionEvent connEvent) {
        }

        public void processDisconnection(KernelConnectionEvent connEvent) {
        }
        /**
         * Most process methods store the event in transferobj.resultEvent without taking the lock
         * or notifying; the waiting thread is woken only through setDone.
         */
        public boolean processStream(KernelEvent kernelEvent) {
            transferobj.resultEvent = kernelEvent;
            return true;
        }

        public boolean processChar(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        /**
         * System and debug events are not recorded, so they never replace the stored result.
         */
        public boolean processSystem(KernelEvent result) {
            return true;
        }

        public boolean processSmartPlot(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processPlot2D(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processPlot3D(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processLicense(KernelEvent result) {
            // Only the first license event is checked: if it carries no response for the kernel,
            // the waiter is released with success false. For example, during setup this makes
            // runTests skip all tests.
            if(!receivedLicense && result.getResponseForKernel()==null){
                System.err.println(
                        "We appear to have received a bad license response from the kernel, " +
                        "the kernel will no longer respond.");
                setDone(true, false);
            }
            // Marked after the check, so any later license event is ignored even if its response
            // is null.
            receivedLicense = true;
            return false;
        }

        public boolean processDebug(KernelEvent result) {
            return false;
        }

        public boolean processWarning(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processText(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processStatus(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processError(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processPlot(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processSpreadsheet(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processReadLine(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processHelp(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processRealMath(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processSet(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processMapletStatus(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processAdml(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processAcml(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processAcmlPlot(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processAcmlPlot3D(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processJava(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processWorksheet(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public boolean processComputationStateChange(KernelEvent result){
            //state change type 19 marks the end of a computation
            if(result.getType()==19){
                // Passing success true here is what sets successfulLicense, which runTests reads
                // after setup to decide whether to run the tests.
                setDone(true, true);
            }
            return true;
        }

        public boolean processGet(KernelEvent result) {
            // The stored result is the reply built from the event's dag through
            // connectionKernelZero, not the incoming get event itself, so a check compares against
            // that reply.
            KernelEvent tmp = new KernelInterfaceProperties(connectionKernelZero)
                    .createXMLReply(result.getDag(), result);
            transferobj.resultEvent = tmp;
            return true;
        }

        public boolean processRedirect(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }
        public boolean processCallback(KernelEvent result) {
            transferobj.resultEvent = result;
            return true;
        }

        public KernelListener getParentListener() {
            return null;
        }

        /**
         * Writes both flags and calls notifyAll under the transferobj lock, which wakes any thread
         * parked in blockOnTransfer or in the setup wait loop.
         */
        private void setDone(boolean value, boolean success){
            synchronized(transferobj){
                transferobj.done = value;
                transferobj.successfulLicense = success;
                transferobj.notifyAll();
            }
        }
    }

    DocumentBuilder docBuilder;
    /**
     * If the parser factory fails, docBuilder stays null; testValidateWithXML then fails inside
     * its try block and uses its error text as the expected value.
     */
    public KernelCommunicationTest() {
        try {
            docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch(Exception e){
            //can't do anything let the test fail
        }
    }
    public static void main(String[] args) {
        KernelCommunicationTest kTest = new KernelCommunicationTest();
        kTest.runTests(args);
    }

    /**
     * args[0] must be the path of the test file, and the full array is also passed on as kernel
     * startup arguments.
     */
    public void runTests(String[] args){
        int exitRes = 0;
        try {
            MapleServerSocket.setStartupArguments(args);
            PrintStream stdOut = System.out;
            ByteArrayOutputStream out;
            // Standard output is captured into a buffer during setup and the tests so that nothing
            // printed there mixes with the report; the buffer is cleared and the real stream
            // restored before the summary.
            System.setOut(new PrintStream(out = new ByteArrayOutputStream(), true));
            setUp();
            // False if setup was released by a bad license response, in which case no commands are
            // sent.
            if(transferobj.successfulLicense){
                List tests = performTest(args[0]);
                testFinal();
                out.reset();
                System.setOut(stdOut);
                Iterator testsIter = tests.iterator();
                int totTests = tests.size();
                int failedTests = 0;
                while(testsIter.hasNext()){
                    TestResult curr = (TestResult) testsIter.next();
                    if(!curr.getResult()) failedTests++;
                    // Compares by reference against the literal that toString returns for a pass,
                    // so passing results print nothing.
                    if(curr.toString()!=""){
                        System.out.println("===========================================");
                        System.out.print(curr);
                        System.out.println("===========================================");
                    }
                }
                System.out.println("Total Tests:  "+totTests);
                System.out.println("Failed Tests: " + failedTests);
                System.out.println("Passed Tests: "+(totTests-failedTests));
                System.out.println("===========================================");
            } else {
                System.err.println("No tests were run, error communicating with kernel.");
            }
            // The normal path exits with status 0 even when tests failed; status -1 is used only
            // when something is thrown.
            System.exit(0);
        } catch(Throwable e){
            e.printStackTrace(System.err);
            exitRes = -1;
        }
        System.exit(exitRes);
    }

    /**
     * Returns one TestResult per result element, in file order. It prints a dot or an F to
     * standard error as each result is checked.
     */
    public List performTest(String file) throws java.lang.Exception, java.lang.Error {
        List testResults = new LinkedList();
        Document doc = ResourceLoader.getResourceAsDOMValidated(file);
        Element docElement = doc.getDocumentElement();
        NodeIterator it = XPathAPI.selectNodeIterator(docElement, "command");
        NodeIterator results = null;
        Node currentNode = null;
        Element currentElement = null;
        Element currentNodeExpect = null;

        StringBuffer command = new StringBuffer();
        int curr=0,fails=0;

        // curr counts command elements from 1; rcount restarts at 0 for each command, so for
        // example the second result of the third command gets counts 3 and 2.
        while((currentElement = (Element) it.nextNode()) != null){
            curr++;
            int rcount = 0;
            // The command text is every line text node joined with newline ends; it is trimmed
            // later, so the final newline is dropped before sending.
            results = XPathAPI.selectNodeIterator(currentElement,"line/text()");
            currentNode = null;
            command.setLength(0);
            while((currentNode = results.nextNode()) != null){
                command.append(currentNode.getNodeValue());
                command.append("\n");
            }

            // Each result element causes a separate evaluation of the same command, so a command
            // with two results is sent to the kernel twice.
            results = XPathAPI.selectNodeIterator(currentElement, "result");
            while((currentNodeExpect = (Element) results.nextNode())!=null){
                TestResult result = null;
                rcount++;
                String sCommand = command.toString().trim();
                String xAs = currentNodeExpect.getAttribute("as");

                // The as attribute picks the check: dotm and kdotm compare against listed lines;
                // dotmcmp compares the kernel's dotm with one rebuilt locally; dotmspc checks a
                // round trip; xml compares an embedded element; lprint compares text.
                if(xAs.equals("dotm"))
                    result = testValidateWithDotm(sCommand,currentNodeExpect,true);
                else if(xAs.equals("kdotm"))
                    result = testValidateWithDotm(sCommand,currentNodeExpect,false);
                else if(xAs.equals("dotmcmp"))
                    result = testValidateWithCompareDotm(sCommand,currentNodeExpect);
                else if(xAs.equals("dotmspc"))
                    result = testValidateWithSpecialDotm(sCommand,currentNodeExpect);
                else if(xAs.equals("xml"))
                    result = testValidateWithXML(sCommand,currentNodeExpect);
                else if(xAs.equals("lprint"))
                    result = testValidateWithLPrint(sCommand,currentNodeExpect);

                // Any as value other than those six leaves result null, so every result element
                // must use one of them.
                result.setCommandCount(curr);
                result.setResultCount(rcount);

                if(!result.getResult()){
                    // fails is not reset per command, so the stored failCount is the number of
                    // this failure within the whole run.
                    fails++;
                    result.setFailCount(fails);
                    System.err.print("F");
                } else {
                    System.err.print(".");
                }
                testResults.add(result);
            }
        }
        System.err.println("");
        return testResults;
    }

    protected TestListener createTestListener(int kernelId) {
   		return new TestListener(kernelId);
   	}
    /**
     * Needs no expected text from the file: the expected value is the kernel's own dotm, and the
     * received value is DagBuilder's dotm built from the same event's dag. resultSet is not read.
     */
    public TestResult testValidateWithCompareDotm(String commandStr, Node resultSet) throws java.lang.Exception, java.lang.Error{
        String xExpect = null;
        TestResult testResult = new TestResult(false);

        // Cleared before evaluate, so that done left true by the previous check cannot let
        // blockOnTransfer return at once.
        transferobj.done = false;

        proxy.evaluate(0, createTestListener(0),commandStr.toString().trim());

        testResult.setCommand(commandStr.toString().trim());

        // The lock is taken after evaluate; the flag is still seen because the listener sets done
        // and notifies while holding this lock, and blockOnTransfer checks done before waiting.
        synchronized(transferobj){
            blockOnTransfer();
            if(transferobj.resultEvent!=null){

                // With no event, or an event without a dag, expected and received stay null and
                // the result stays failed.
                if(transferobj.resultEvent.getDag()!=null){
                    xExpect = transferobj.resultEvent.getDotm();
                    testResult.setExpected(xExpect);

                    String rResult = com.tallezo.client.dag.DagBuilder.createDotm(transferobj.resultEvent.getDag());
                    testResult.setReceived(rResult);

                    // Only the expected side is trimmed, so received text with surrounding
                    // whitespace fails.
                    if(xExpect.trim().equals(rResult)) testResult.setResult(true);
                }
                // Cleared so that the next check cannot mistake this event for its own result.
                transferobj.resultEvent = null;
            }
        }
        return testResult;
    }

    /**
     * Round-trip check: the dag is written as dotm, parsed back with createDag, and both dags are
     * printed with lPrint. The test passes when the two printouts are equal.
     */
    public TestResult testValidateWithSpecialDotm(String commandStr, Node resultSet) throws java.lang.Exception, java.lang.Error{
        TestResult testResult = new TestResult(false);
        transferobj.done = false;
        proxy.evaluate(0, createTestListener(0),commandStr.toString().trim());
        testResult.setCommand(commandStr.toString().trim());

        synchronized(transferobj){
            blockOnTransfer();
            if(transferobj.resultEvent!=null){
                if(transferobj.resultEvent.getDag()!=null){
                    String messI = DagBuilder.createDotm(transferobj.resultEvent.getDag());
                    String messO = DagBuilder.lPrint(transferobj.resultEvent.getDag());
                    testResult.setExpected(messO);

                    // The second argument to createDag is passed as true, and its meaning is
                    // defined in DagBuilder.
                    String rResult = DagBuilder.lPrint(DagBuilder.createDag(messI.getBytes(), true));
                    testResult.setReceived(rResult);

                    if(messO.equals(rResult)) testResult.setResult(true);
                }
                transferobj.resultEvent = null;
            }
        }
        return testResult;
    }

    /**
     *
     * @param commandStr
     * @param resultSet
     * @param dagBuild true for a dag build, false for a kernel direct comparative build
     * @return
     * @throws java.lang.Exception
     * @throws java.lang.Error
     */
    public TestResult testValidateWithDotm(String commandStr, Node resultSet, boolean dagBuild) throws java.lang.Exception, java.lang.Error{
        // Expected text comes from the result element's line children, joined with newlines and
        // trimmed.
        String xExpect = buildResultsFromLines(resultSet);
        TestResult testResult = new TestResult(false);
        testResult.setExpected(xExpect);

        transferobj.done = false;
        proxy.evaluate(0, createTestListener(0), commandStr.toString().trim());
        testResult.setCommand(commandStr.toString().trim());

        synchronized(transferobj){
            blockOnTransfer();
            if(transferobj.resultEvent!=null){
                if (transferobj.resultEvent.getDag()!=null) {
                    String rResult = null;
                    // When dagBuild is true, the received dotm is built locally from the dag; when
                    // false, the kernel's own dotm string is used, as the kdotm attribute selects.
                    if(dagBuild){
                        rResult = DagBuilder.createDotm(transferobj.resultEvent.getDag());
                    } else {
                        rResult = transferobj.resultEvent.getDotm();
                    }
                    testResult.setReceived(rResult);
                    if (xExpect.equals(rResult)) {
                        testResult.setResult(true);
                    }
                }
                transferobj.resultEvent = null;
            }
        }
        return testResult;
    }

    /**
     * The expected value is the first element child of the result element, serialized and
     * normalized line by line. The received value is the event's XML, compared exactly.
     */
    public TestResult testValidateWithXML(String commandStr, Node resultSet) throws java.lang.Exception, java.lang.Error{
        TestResult result = new TestResult(false);
        transferobj.done = false;
        String xExpect = null;

        proxy.evaluate(0, createTestListener(0),commandStr.toString().trim());

        result.setCommand(commandStr.toString().trim());

        try {
            Document doc = docBuilder.newDocument();
            Node actual = null;
            //the expected XML is the first element child of the result set
            NodeList nodes = resultSet.getChildNodes();
            int i =0;
            // Text and comment children are skipped; only the first element is used, and any later
            // siblings are ignored.
            loop:
            for(i=0; i<nodes.getLength(); i++){
                if(nodes.item(i) instanceof Element){
                    actual = nodes.item(i);
                    break loop;
                }
            }
            // The node is imported into a new document because a node from the test file cannot be
            // appended to another document directly.
            doc.appendChild(doc.importNode(actual, true));
            xExpect = FormatConverter.toXML(doc);
            //trim each line by hand and rejoin with \n ends
            StringTokenizer strTok = new StringTokenizer(xExpect,"\n");

            StringBuffer res = new StringBuffer();
            while(strTok.hasMoreTokens()){
                res.append(strTok.nextToken().trim());
                res.append("\n");
            }

            xExpect = res.toString();

        } catch(Exception e){
            // Any failure while building the expected XML is reported, and the check goes on to
            // evaluate with the placeholder text as the expected value.
            e.printStackTrace(System.err);
            xExpect = "Error Creating Validation XML";
        }

        result.setExpected(xExpect);

        synchronized(transferobj){
            blockOnTransfer();
            if(transferobj.resultEvent!=null){
                String xRes = transferobj.resultEvent.getXML();
                result.setReceived(xRes);
                // The received XML must match the normalized form exactly, including its trailing
                // newline.
                if(xRes.equals(xExpect)) result.setResult(true);
                transferobj.resultEvent = null;
            }
        }
        return result;
    }
    /**
     * Reads all the lines from a set and concatenates them together
     * seperated by \n ends.  Used to retrieve the expected results
     * from a set.
     *
     * @param resultSet the set to read
     * @return string string buffer with \n ends
     */
    public String buildResultsFromLines(Node resultSet){
        StringBuffer buff = new StringBuffer();
        try {
            NodeIterator results = null;
            // Only direct line children of resultSet are read; any other children are ignored.
            results = XPathAPI.selectNodeIterator(resultSet, "line/text()");
            Node currentNode = null;
            while((currentNode = results.nextNode()) != null){
                buff.append(currentNode.getNodeValue());
                buff.append("\n");
            }
        } catch(Exception e){
            e.printStackTrace(System.err);
        }
        // For lines "a" and "b", the buffer holds "a\nb\n" and this returns "a\nb". The trim also
        // removes leading spaces from the first line and trailing spaces from the last line.
        return buff.toString().trim();
    }

    /**
     * Being synchronized with transfer blocks until a result is recieved making tests
     * a synchronized process.
     */
    public void blockOnTransfer(){
        // Must be called while holding the transferobj lock, since wait requires the monitor. The
        // loop re-checks done after each wake-up, so an interrupt or an early wake-up only logs
        // and waits again.
        while(!transferobj.done){
            try { transferobj.wait(); }
            catch(InterruptedException e){ e.printStackTrace(System.err); }
        }
    }

    /**
     * Expected text is the joined line children; received is the event's text. The comparison is
     * exact, with no trimming on the received side.
     */
    public TestResult testValidateWithLPrint(String commandStr, Node resultSet) throws java.lang.Exception, java.lang.Error{
        String xExpect = buildResultsFromLines(resultSet);
        TestResult result = new TestResult(false);
        result.setExpected(xExpect);
        transferobj.done = false;
        proxy.evaluate(0, createTestListener(0),commandStr.toString().trim());
        result.setCommand(commandStr.toString().trim());

        synchronized(transferobj){
            blockOnTransfer();
            if(transferobj.resultEvent!=null){
                String xRes = transferobj.resultEvent.getText();
                result.setReceived(xRes);
                if(xExpect.equals(xRes)) result.setResult(true);
                transferobj.resultEvent = null;
            }
        }
        return result;
    }

    /**
     * The same setup flag is tested again inside testSetupRoutines, so calling either one more
     * than once is harmless.
     */
    public void setUp(){
        if (!setup){
            testSetupRoutines();
        }
    }

    public void testSetupRoutines() {
        if (!setup) {
            int kernel0 = 0;
            proxy = KernelProxy.getInstance();

            // createKernelIfNeeded gives this listener its connection, which is read on the next
            // line; that is why the connection is fetched only after the call.
            listenerKernelZero = createTestListener(kernel0);
            proxy.createKernelIfNeeded(listenerKernelZero);
            connectionKernelZero = listenerKernelZero.getConnection();
            listenerKernelZero.setKernelID(0);
            transferobj.done = false;
            //the dummy command waits for the kernel to finish loading so that
            //the kernel is fully up before tests commence.
            proxy.evaluate(kernel0,createTestListener(kernel0), "print(ContextMenu([], false)):");
            synchronized(transferobj){
                while (!transferobj.done) {
                    try { transferobj.wait(); } catch (InterruptedException e) {e.printStackTrace(System.err);
                    }
                }
                // The warm-up command's event is thrown away so the first real check starts clean.
                transferobj.resultEvent = null;
            }
            setup = true;
        }
   }

    /**
     * The listener thread and the connection are closed before the final evaluate, so that command
     * exercises the kernel-failure path; it must run after all checks.
     */
    public void testFinal(){
        //close kernel zero listener thread
        proxy.shutdownKernelListener(listenerKernelZero);
        //close kernel zero
        proxy.shutdownConnection(0);
        System.err.println("Main Tests Complete, Simulating Kernel Failure");
        //evaluate on kernel zero after it has been shut down, so this
        //has to be done last
        try {
            transferobj.done = false;
            // The shut-down listener is reused here. Any exception is swallowed, and whatever
            // event arrives is discarded.
            proxy.evaluate(0, listenerKernelZero, "lprint(5+5=10);");
            synchronized(transferobj){
                blockOnTransfer();
                transferobj.resultEvent = null;
            }
        } catch(Exception e){
        	//anything we encounter here should be non fatal and ignorable
        }
    }

    /**
     * The document argument is not used; this only forwards to the argument-free setup.
     */
    public void testSetupRoutines(Document doc){
        if (!setup) {
            testSetupRoutines();
        }
   }
}
