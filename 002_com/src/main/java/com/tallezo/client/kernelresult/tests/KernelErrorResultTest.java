/*
 * Builds a dag from a DOM document and converts it to dotm. It wraps that dotm in a KernelEvent
 * and returns the text that KernelErrorResult's parser extracts from it.
 */
package com.tallezo.client.kernelresult.tests;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.kernelresult.KernelErrorResult;

import junit.framework.Assert;
import junit.framework.TestCase;

import org.w3c.dom.Document;

public class KernelErrorResultTest extends TestCase {

	public KernelErrorResultTest() {
		super("Error Result Test");
	}

	public String getText(Document theDag) {
		try {
			String dotm = DagBuilder.createDotm(DagBuilder.createDag(theDag));
			KernelEvent event = new KernelEvent(1, dotm, true,
					null);
			KernelErrorResult.FormattedErrorMessage error = KernelErrorResult
					.parseErrorMessage(event);
			return error.getText();
		} catch (Exception e) {
			// Assert.fail throws, so the return below is never reached, but the method still needs
			// one on this path.
			Assert.fail(e.toString());
			return "";
		}
	}
}
