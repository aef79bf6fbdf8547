/*
 * Before each test a CloudStandIn server is started on a free port over a temporary folder, and a
 * Cloud client signs in against it; after each test the server is stopped. Most tests go through
 * the save helper and then list, retrieve, search or create groups with that client. One test
 * instead points a new client at a JDK HttpServer that records each request's raw query and body,
 * to see where the password travels.
 */
package com.tallezo.mathdoc.collaboration.cloud.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cloudstandin.CloudStandIn;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The cloud client's jobs, through its own Cloud class, against the cloud server stand-in on this
 * machine: save a worksheet and open it back, search, make a group.
 */
public class CloudTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private CloudStandIn server;
	private Cloud cloud;

	@Before
	public void signIn() throws Exception
	{
		server = new CloudStandIn(folder.getRoot());
		// Port 0 lets the system choose a free port; getPort reads back the one that was bound.
		server.start(0);
		cloud = new Cloud("http://localhost:" + server.getPort());
		cloud.login("alice", "secret", "Native");
		cloud.verifyLogin();
	}

	@After
	public void stop()
	{
		server.stop();
	}

	/** As the upload does it: submit the message, then send the text under the id it was given. */
	private long save(String title, String text) throws Exception
	{
		Message message = new Message(title, "public");
		message.setDocType("mw");
		// The submit callback fills this array with the id and version, because a lambda cannot
		// assign locals; both values are read as soon as submit returns and stay 0 if the callback
		// has not run by then.
		final long[] idAndVersion = new long[2];
		cloud.submit(cloud.getSubmitData(message, "", ""), (id, version) -> {
			idAndVersion[0] = id;
			idAndVersion[1] = version;
		}, "", "mw");
		// The text is URL-encoded as UTF-8 before the upload, so characters such as & and < in the
		// worksheet reach the server encoded.
		cloud.uploadLargeWorksheet(URLEncoder.encode(text, "UTF-8"), idAndVersion[0], idAndVersion[1], "mw");
		return idAndVersion[0];
	}

	@Test
	public void aSavedWorksheetIsListedAndOpensWithItsContent() throws Exception
	{
		String worksheet = "<Worksheet><Text-field>12345+1 &amp; more</Text-field></Worksheet>";
		long id = save("Sum check", worksheet);

		List<Message> listed = cloud.list("public", 11, 0, "time");
		assertEquals(1, listed.size());
		assertEquals("Sum check", listed.get(0).getComment());
		assertEquals("alice", listed.get(0).getAuthor());
		// The retrieved text is trimmed before comparison, so surrounding whitespace added on the
		// way back does not fail the test.
		assertEquals(worksheet, cloud.retrieve(listed.get(0).getId()).trim());
		assertEquals(id, listed.get(0).getId().longValue());
	}

	/** A piece of a large worksheet carries the password in its POST body, not in its URL. */
	@Test
	public void aWorksheetPieceSendsThePasswordInItsBodyOnly() throws Exception
	{
		List<String> queries = new ArrayList<>();
		List<String> bodies = new ArrayList<>();
		// Bound to the loopback address on a system-chosen port, so it accepts only local
		// connections.
		HttpServer recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		recorder.createContext("/", ex -> {
			queries.add(ex.getRequestURI().getRawQuery());
			bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// A length of -1 sends the 200 status with no response body.
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		recorder.start();
		try {
			Cloud toRecorder = new Cloud("http://localhost:" + recorder.getAddress().getPort());
			toRecorder.login("alice", "secret", "Native");
			// The upload is sent without a prior submit; id 1 and version 1 are used directly,
			// since the recorder accepts any request.
			toRecorder.uploadLargeWorksheet("text", 1, 1, "mw");
		} finally {
			recorder.stop(0);
		}
		// Exactly one request must arrive, so the checks below cover the whole upload.
		assertEquals(1, queries.size());
		assertFalse(queries.get(0).contains("pw="));
		assertTrue(bodies.get(0).contains("&pw="));
	}

	@Test
	public void aSearchFindsTheWordsOfADocumentAndNothingElse() throws Exception
	{
		save("Sum check", "<Worksheet>integral</Worksheet>");

		assertEquals(1, cloud.search("integral", "public", 11).size());
		assertTrue(cloud.search("zebra", "public", 11).isEmpty());
	}

	@Test
	public void aNewGroupListsItsMember() throws Exception
	{
		cloud.createGroup("algebra", "Study group", true, false, false);

		// The group comes back as its name joined to the creating user's id with @.
		assertEquals(List.of("algebra@alice"), cloud.getMyGroups());
		List<String> members = new ArrayList<>();
		for (User user : cloud.getGroupMembers("algebra@alice")) {
			members.add(user.getUserid());
		}
		assertEquals(List.of("alice"), members);
	}
}
