/*
 * Checks that two RequestStack instances send independently: a request added to one is sent at
 * once even though the other still has one pending. The Handler records the text of each request
 * sent and ignores every response.
 */
package com.tallezo.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RequestStackTest {

    private static class Handler implements RequestHandler {
        final List<String> sent = new ArrayList<String>();

        public void sendRequest(Request newRequest) {
            sent.add(newRequest.getRequest());
        }

        public void handleResponse(KernelEvent evt, Request currentReq) {
        }

        public void update(KernelEvent evt, Request currentReq) {
        }
    }

    @Test
    public void aRequestPendingInOneStackDoesNotHoldBackAnother() {
        Handler first = new Handler();
        Handler second = new Handler();
        // No response ever arrives in this test, so request a stays pending when b is added to the
        // other stack.
        new RequestStack(60000, first).add("a", "source", null);
        new RequestStack(60000, second).add("b", "source", null);
        // Each handler must have received exactly its own request and nothing else.
        assertEquals("[a]", first.sent.toString());
        assertEquals("[b]", second.sent.toString());
    }
}
