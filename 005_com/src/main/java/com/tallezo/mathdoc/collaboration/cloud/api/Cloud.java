package com.tallezo.mathdoc.collaboration.cloud.api;

import com.lowagie.text.pdf.codec.Base64;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.collaboration.WmiCredentialManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * All network interaction with the knowledgecast cloud is
 * handled by this class. Each instance is used by exactly one user
 * and all operations are performed by that user.
 *
 * All of the methods in this class are synchronous, all network requests will block
 * until the request succeeds or a failure occurs. Multithreading is the responsibility of
 * whatever is calling the cloud API.
 *
 * Thread.interrupted will be called periodically in case operations need to be canceled.
 */
public class Cloud {

	public static final String CLOUD_DOC_ID = "X-CloudId";
	public static final String CLOUD_DOC_VERSION = "X-CloudVersion";
	public static final String CLOUD_AUTHOR_ID = "X-CloudXId";
	public static final String CLOUD_URL = "X-CloudURL";
	public static final String CLOUD_GROUP = "X-CloudGroup";

    /**
     * URL used to login to the identity provider
     */
    private static final String TALLEZO_LOGIN_URL = "https://auth.example/gate/login.ashx";

    /**
     * URL fragment used to login to knowledgecast services
     */
    private static final String MAPLE_TA_LOGIN = "/login";

	private String _baseurl;
	private String _user;
	private String _nick;
	private String _pw;
	private String _method;
	private String _cookie;
	private long _cookietime;
	private String _memberid;
	private String _token;
	private long _tokentime;
	private String _client = null;
    private GoogleOAuth2 _oauth2 = null;


    public static final String MAPLE_ACCT = "Tallezo";
    public static final String GOOGLE_ACCT = "Google";
    public static final String MAPLE_TA_ACCT = "MapleTA";
    public static final String OAUTH2 = "OAuth2";


    private static final String ERROR = "Error: ";


	/**
	 * Creates a new cloud instance to be used by a single user.
	 *
     * @param baseUrl The URL of the cloud
     */
	public Cloud(String baseUrl) {
		_baseurl = baseUrl;
        // Initialize this cloud instance as a guest user
		logout();
	}

    /**
	 * Logs out of the current user. The user will return to "guest"
	 * and the login method will be "Native".
	 */
	public void logout() {
        // login as guest user
		_user = "guest";
		_nick = null;
        _pw = "";
		_cookie = null;
        _token = null;
        _memberid = null;
		_method = "Native";
        _oauth2 = null;
	}

	/**
	 * Return the name of the logged-in user.
     *
	 * @return the name user name of the logged-in user.
	 */
	public String getUserId() {
		if (_method != null && _method.equals(MAPLE_ACCT)) {
            return _memberid;
        }
		return _user;
	}

	/**
	 * Sets the name of the client using the API.
     *
	 * @param clientId	name of the client
	 */
	public void setClientId(String clientId) {
		_client = clientId;
	}

    /**
     * Log in using OAuth2 credentials
     *
     * @param auth The Google OAuth2 object with credentials already set
     * @throws IOException if failure to verify user
     */
    public void loginOAuth2 (GoogleOAuth2 auth) throws IOException {
        auth.getUserInfo();
        _user = auth.getUser();
        _nick = auth.getName();
        _oauth2 = auth;
        _method = OAUTH2;
    }


	/**
	 * Logs into the cloud using the specified method.
     *
	 * @param user name for account used to login
	 * @param method	method used to login, must be Native, Google, Tallezo or MapleTA
	 * @param pw	password used with the account
	 * @throws IOException
	 *             if login fails
	 */
	public void login(String user, String pw, String method) throws IOException {
		_method = method;
		_user = user;

		if (method.equals("Native")) {
			// hash the password so it isn't stored in the clear
			try {
				MessageDigest sha = MessageDigest.getInstance("SHA");
				if (pw != null) {
					sha.update(pw.getBytes("UTF-8"));
					pw = new String(sha.digest(), "UTF-8");
				}
			} catch (NoSuchAlgorithmException e) {
			} catch (UnsupportedEncodingException e) {
			}
		} else if (method.equals(MAPLE_ACCT)) {
			getTallezoToken(MAPLE_ACCT, user, pw);
		} else if (method.equals(GOOGLE_ACCT)) {
			_cookie = getGoogleCookie(user, pw);
			_cookietime = System.currentTimeMillis();
		} else if (method.equals(MAPLE_TA_ACCT)) {
            getTallezoToken(MAPLE_TA_ACCT, user, pw);
		} else {
			throw new IOException("unknown login service: " + method);
		}
		_pw = pw;
	}

	/**
	 * If the google cookie hasn't been refreshed in a while, we may need to refresh it.
     *
	 * @throws IOException
	 *             if login fails
	 */
	private void checkGoogleCookie() throws IOException {
		long delta = System.currentTimeMillis() - _cookietime;
		if (delta < 3600000)
			return;
		_cookie = getGoogleCookie(_user, _pw);
		_cookietime = System.currentTimeMillis();
	}

	/**
	 * If the token hasn't been refreshed in a while, we may need to refresh it.
     *
     * @param service MAPLE_TA_ACCT or MAPLE_ACCT
	 * @throws IOException
	 *             if login fails
	 */
	private void checkTallezoToken(String service) throws IOException {
		long delta = System.currentTimeMillis() - _tokentime;
		if (delta < 3600000)
			return;
		getTallezoToken(service, _user, _pw);
	}

	/**
	 * Logs into google account, and returns the cookie needed for
	 * future requests.
     *
	 * @param id	Account name
	 * @param pw	Account password
	 * @return google cookie
	 * @throws IOException
	 *             if login fails
	 */
    private String getGoogleCookie(String id, String pw) throws IOException {
		// URL and form data for authentication.
		URL url = new URL("https://www.google.com/accounts/ClientLogin");
		String data = "accountType=GOOGLE&service=ah&Email=" + enc(id) + "&Passwd=" + enc(pw) + "&source=" + enc("Tallezo-Maple-14");

		// Construct connection
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
		wr.write(data);
		wr.close();

		// Check that the response is OK
		int response = conn.getResponseCode();
		if (response != HttpURLConnection.HTTP_OK) {
			throw new IOException("Unable to log into google account: " + conn.getResponseMessage());
		}

		// Find the Auth value
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		String token = null;
		while (line != null) {
			if (line.startsWith("Auth=")) {
				token = line.trim().substring("Auth=".length());
			}
			line = rd.readLine();
		}
		rd.close();
		conn.disconnect();

		// Send the auth to the appengine ah login servlet and get the cookie.
		url = new URL(_baseurl + "/_ah/login?auth=" + token + "&continue=" + enc("http://dummy"));
		try {
			HttpURLConnection.setFollowRedirects(false);
			conn = (HttpURLConnection) url.openConnection();
			String cookie = conn.getHeaderField("Set-Cookie");
			conn.disconnect();
			return cookie;
		} finally {
			HttpURLConnection.setFollowRedirects(true);
		}
	}

	/**
	 * Gets a security token used by the given login service
     *
	 * @param service	identifier for service to authenticate with
	 * @param id	user id or name
	 * @param pw	password for account
	 * @throws IOException
	 *             if log in fails
	 */
	private void getTallezoToken(String service, String id, String pw) throws IOException {

        String urlString = TALLEZO_LOGIN_URL;
        String data = "email=" + enc(id) + "&password=" + enc(pw);

        if ( service.equals(MAPLE_TA_ACCT) ) {
            urlString = _baseurl + MAPLE_TA_LOGIN;
            data = "user=" + enc(id) + "&password=" + enc(pw);
        }

		URL url = new URL(urlString);

		// Construct connection
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
		wr.write(data);
		wr.close();

		// Check that the response is OK
		int response = conn.getResponseCode();
		if (response != HttpURLConnection.HTTP_OK) {
			throw new IOException("Unable to log into " + service + " account: " + conn.getResponseMessage() + " (" + conn.getResponseCode() + ")");
		}

		// Find the token
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		String token = "";
		while (line != null) {
			token = line;
			line = rd.readLine();
		}
		rd.close();
		conn.disconnect();
        if ( service.equals(MAPLE_TA_ACCT) ) {
            _token = token;
        } else if ( service.equals(MAPLE_ACCT) ) {
            int index = token.indexOf(' ');
            if ( index < 0 ) {
                throw new IOException("Problem with Tallezo login");
            }

            // the first part is the memberid, the second the token.
            _memberid = token.substring(0, index);
            _token = token.substring(index + 1);
        }
		_tokentime = System.currentTimeMillis();
	}


	/**
	 * Sets up an HttpURLConnection with the user information
     *
	 * @param uri	The URI to connect to for the associated API call
	 */
	private HttpURLConnection getConnection(String uri) throws IOException {
		return getConnection(uri, "");
	}


	/**
	 * Sets up an HttpURLConnection with the user information
     *
	 * @param uri	The URI to connect to for the associated API call
	 * @param params Parameters to add to the request
	 */
	private HttpURLConnection getConnection(String uri, String params) throws IOException {
		HttpURLConnection conn;
        
        // check if the authentication token is still good
        if ( MAPLE_ACCT.equals(_method) || MAPLE_TA_ACCT.equals(_method) ) {
            checkTallezoToken(_method);
        }

		StringBuffer sb = new StringBuffer(_baseurl + "/" + uri + "?user=" + enc(_user));
		// submit and submitdocument send the credentials in their POST body
		boolean credentialsInBody = uri.equals("submit") || uri.equals("submitdocument");

		if (_method != null && _method.equals("Native") && !credentialsInBody && _pw != null && !_pw.isEmpty()) {
			sb.append("&pw=" + enc(_pw));
		} else if (_method != null && _method.equals(MAPLE_ACCT) && !credentialsInBody) {
            // verify token exists before we pass it to server
            if (_token != null) {
                sb.append("&token=" + enc(_token) + "&mid=" + enc(_memberid));
            }
		}
        else if (_method != null && _method.equals(MAPLE_TA_ACCT) && !credentialsInBody) {
            // verify token exists before we pass it to server
            if (_token != null) {
                sb.append("&token=" + enc(_token));
            }
        }

        if (params.length() > 0) {
            sb.append("&" + params);
        }

		if (_client != null) {
			sb.append("&client=" + enc(_client));
		}

		conn = (HttpURLConnection) new URL(sb.toString()).openConnection();

		if (_method != null && _method.equals(GOOGLE_ACCT)) {
			checkGoogleCookie();

			conn.addRequestProperty("Cookie", _cookie);
		} else if (_oauth2!=null) {
            conn.addRequestProperty("Authorization",_oauth2.getAuthorization());
		}

		return conn;
	}

	/**
	 * Verify that the server thinks we are logged in. Mostly useful to
	 * verify that a login to google has gone through.
	 *
	 * @throws IOException
	 *             if failure to verify user
	 */
	public void verifyLogin() throws IOException {
		HttpURLConnection conn = getConnection("login");
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * Return the poll intervals in miliseconds. If the user is the guest
	 * user the poll interval is different than for logged-in users.
     *
	 * @return the first value is the poll time to use when a user is logged in
	 *         and the second value is the poll time when the user is a guest.
	 * @throws IOException
	 */
	public long[] getPollIntervals() throws IOException {
		HttpURLConnection conn = getConnection("settings");
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		// defaults
		long guest = 600000;
		long logged = 60000;
		String line = rd.readLine();
		while (line != null) {
			line = line.trim();
			checkError(line);
			if (line.startsWith("userinterval=")) {
				logged = getLongValue(line);
			} else if (line.startsWith("guestinterval=")) {
				guest = getLongValue(line);
			}
			line = rd.readLine();
		}
		rd.close();
		return new long[] { logged, guest };
	}

	/**
	 * Converts a string of the form "attribute=value" into a long value
     *
	 * @param line
	 *            a string of name/value pair where the value represents a long
	 * @return the long value represented by line
	 */
	private static long getLongValue(String line) {
		int index = line.indexOf('=');
		if (index < 0) {
			return 0;
		}
		line = line.substring(index + 1);
		return new Long(line).longValue();
	}

	/**
	 * Return messages in descending order by date.
     *
	 * @param group	the name of the group to retrieve messages from
	 * @param maxres
	 *            the maximum number of results to return
	 * @return a list of messages
	 * @throws IOException
	 *             if failure to get list
	 */
	public List<Message> list(String group, int maxres) throws IOException {
		return list(group, maxres, 0);
	}

	/**
	 * Return messages sorted by date, starting from the "start"-th item
     *
     * @param group	the name of the group to retrieve messages from
	 * @param maxres
	 *            the maximum number of results to return.
	 * @param start
	 *            the starting offset into the list.
	 * @return a list of messages
	 * @throws IOException
	 *             if failure to get list
	 */
	public List<Message> list(String group, int maxres, int start) throws IOException {
		HttpURLConnection conn = getConnection("list", "maxres=" + maxres + "&start=" + start + "&group=" + enc(group));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<Message> list = readMessageList(rd);
		rd.close();
		return list;
	}

	/**
	 * Gets message for a specific id.
     *
	 * @param id  - message id we want to retrieve
	 * @return the message, or null if id is not in cloud
     *
	 * @throws IOException if failure to call cloud
	 */
	public Message getMessage(long id) throws IOException {
		HttpURLConnection conn = getConnection("list", "id=" + id);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<Message> list = readMessageList(rd);
		rd.close();

        // if there are 0 elements, there was no message with that id
        if (list == null) {
            return null;
        } else if (list.size() == 0) {
            return null;
        }

        return list.get(0);

	}

	/**
	 * Return messages sorted by date, starting from the "start"-th item
     *
	 * @param group the name of the group to return search results from
	 * @param maxres
	 *            the maximum number of results to return.
	 * @param start
	 *            the starting offset into the list.
	 * @param order
	 *            the sort order of the results, the first 3 letters determine the field
	 *            to sort by, followed by an optional dash and then either "asc" or "desc"
	 *            for ascending or descending sort. For example: "tit-asc", sorts by title.
	 * @return list of Message objects
	 * @throws IOException
	 *             if failure to get a list
	 *
	 */
	public List<Message> list(String group, int maxres, int start, String order) throws IOException {
		HttpURLConnection conn = getConnection("list", "maxres=" + maxres + "&start=" + start + "&order=" + enc(order) + "&group=" + enc(group));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<Message> list = readMessageList(rd);
		rd.close();
		return list;
	}


    /**
     * Return messages sorted by date, starting from the "start"-th item
     *
     * @param group the name of the group to return search results from
     * @param maxres
     *            the maximum number of results to return.
     * @param start
     *            the starting offset into the list.
     * @param order
     *            the sort order of the results, the first 3 letters determine the field
     *            to sort by, followed by an optional dash and then either "asc" or "desc"
     *            for ascending or descending sort. For example: "tit-asc", sorts by title.
     * @param tags Filter results on this comma sparated list of tags
     * @return list of Message objects
     * @throws IOException
     *             if failure to get a list
     *
     */
    public List<Message> list(String group, int maxres, int start, String order, String tags) throws IOException {
        HttpURLConnection conn = getConnection("list", "maxres=" + maxres + "&start=" + start + "&order=" + enc(order) + "&group=" + enc(group) + "&tag=" + enc(tags));
        BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        List<Message> list = readMessageList(rd);
        rd.close();
        return list;
    }



	/**
	 * Detects the language of the supplied comment one of the languages supported by google translate.
     *
	 * @param comment	Text for which to detect language
	 * @return 2 character language code for the language of the supplied comment.
	 *
	 */
	public String detectLanguage(String comment) throws IOException {
		HttpURLConnection conn = getConnection("translate", "detect=true&q=" + java.net.URLEncoder.encode(comment, "UTF-8"));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

		String lang = "unknown";
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			lang = java.net.URLDecoder.decode(line.trim(), "UTF-8");
			line = rd.readLine();

		}
		rd.close();
		return lang;
	}

	/**
	 * Converts the comment field of the supplied message to the specified language.
     *
	 * @param msg	Message to translate
	 * @param lang
	 *            2 character google translate language code for the target language
	 * @throws IOException
	 *             if translation fails
	 */
	public void translate(Message msg, String lang) throws IOException {
		msg.setComment(translate(msg.getComment(), lang));
	}

	/**
	 * Converts the input text to the specified language.
     *
	 * @param comment Text to translate
	 * @param lang
	 *            2 character language code for the target language
	 * @return converted text
	 * @throws IOException
	 *             if translation fails
	 */
	public String translate(String comment, String lang) throws IOException {
		HttpURLConnection conn = getConnection("translate", "q=" + java.net.URLEncoder.encode(comment, "UTF-8") + "&target=" + lang);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			comment = java.net.URLDecoder.decode(line.trim(), "UTF-8");
			line = rd.readLine();
		}
		rd.close();
		return comment;
	}

    /**
     * Generate a shared link for the document.
     *
     * @param msg The message to create a link for.
     * @return An URL used to access the link.
     */
	public String share(Message msg) throws IOException {
		return getShareingKey(msg, false);
	}

    /**
     * Revoke an existing shared link
     *
     * @param msg The message to revoke the link for.
     * @throws IOException if unable to revoke link
     */
	public void revokeLink(Message msg) throws IOException {
		getShareingKey(msg, true);
	}

    /**
     * Internal method used to call service for shared link
     *
     * @param msg The message to share.
     * @param newKey True if revoking an existing link, otherwise sharing a document
     * @return the URL of the shared document.
     * @throws IOException if sharing document id is not valid
     */
	private String getShareingKey(Message msg, boolean newKey) throws IOException {
		HttpURLConnection conn = getConnection("share", "id=" + msg.getId() + "&generate=" + newKey);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String key = null;
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			key = line.trim();
			line = rd.readLine();
		}
		rd.close();
		return key;
	}

	/**
	 * Return messages in descending order by date.
     *
	 * @param maxres
	 *            the maximum number of results to return
	 * @return a list of messages
	 * @throws IOException
	 *             if failure to browse
	 */
	public List<Message> listMyItems(String group, int maxres, int start) throws IOException {
		HttpURLConnection conn = getConnection("listmine", "maxres=" + maxres + "&start=" + start + "&group=" + java.net.URLEncoder.encode(group, "UTF-8"));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<Message> list = readMessageList(rd);
		rd.close();
		return list;
	}

	/**
	 * Return search results.
     *
	 * @param term for "full text" search on
	 * @param group for group to search
	 * @param maxres number of results to return
	 * @return list to matching messages
	 * @throws IOException  if failure to search
	 */
	public List<Message> search(String term, String group, int maxres) throws IOException {
		HttpURLConnection conn = getConnection("search", "txt=" + java.net.URLEncoder.encode(term, "UTF-8") + "&maxres=" + maxres + "&group=" + java.net.URLEncoder.encode(group, "UTF-8"));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<Message> list = readMessageList(rd);
		rd.close();
		return list;
	}


    /**
     * Gets whether an item exists or not.
     *
     * @param itemId
     * 			Id of the item to check
     * @return true if a document with the given itemId exists
     * @throws IOException if failure to get item
     * @throws InterruptedException if interrupted
     */
    public boolean exists(long itemId)throws IOException, InterruptedException {
        HttpURLConnection conn = getConnection("rest/item/exists/"+Long.toString(itemId));

        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Length", Integer.toString(0));

        DataOutputStream wr = new DataOutputStream( conn.getOutputStream());
        wr.write(0);

        if (conn.getResponseCode() != 200)
        	return false;

        BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line = rd.readLine();
        checkError(line);
		rd.close();

		testForInterrupt();

        return !"false".equals(line);
    }

	/**
	 * Returns the content field of the message. If content is
	 * too large, this function will return null. In that case
	 * the content must be accessed from the URI provided in the
	 * message.
     *
	 * @param id
	 *            the document id
	 * @return the contents of the message
	 * @throws IOException
	 *             if failure to retrieve document
	 * @throws InterruptedException
	 *             if interrupted
	 */
	public String retrieve(Long id) throws IOException, InterruptedException {
		return retrieve(id, new Long(-1));
	}

    /**
     * Returns the content field of the message. If content is
     * too large, this function will return null. In that case
     * the content must be accessed from the URI provided in the
     * message.
     *
     * @param id
     *            the document id
     * @param version
	 *             document version, if version is less than 1, latest version retrieved
     * @return the contents of the message
     * @throws IOException
     *             if failure to retrieve document
     * @throws InterruptedException
     *             if interrupted
     */
	public String retrieve(Long id, Long version) throws IOException, InterruptedException {
		HttpURLConnection conn = getConnection("retrieve", "id=" + id + (version == null || version.longValue() < 1 ? "" : ("&version=" + version)));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		checkError(line);
		if (line.equals("none")) {
			return null;
		}
		StringBuffer comment = new StringBuffer();

		testForInterrupt();

		line = rd.readLine();
		while (line != null) {
			testForInterrupt();
			checkError(line);
			comment.append(line);
			comment.append("\r\n");
			line = rd.readLine();
		}
		rd.close();

		testForInterrupt();

		return java.net.URLDecoder.decode(comment.toString(), "UTF-8");
	}

    /**
     * Downloads the latest version of a file from the cloud and saves it to a temporary directory.
     *
     * @param id The id of the file to be downloaded
     * @return The File object representing the file that was downloaded
     * @throws IOException if failure to download document
     * @throws InterruptedException if interrupted
     */
    public File download(Long id) throws IOException, InterruptedException {
        return download(id, Long.valueOf(-1L));
    }

    /**
     * Downloads a file from the cloud and saves it to a temporary directory.
     *
     * @param id The id of the file to be downloaded
     * @param version Version of the file to be downloaded
     * @return The File object representing the file that was downloaded
     * @throws IOException if failure to download document
     * @throws InterruptedException if interrupted
     */
    public File download(Long id, Long version) throws IOException, InterruptedException {
        return download(id, version, new OutputCreator<File>() {
            @Override
            public File createOutput(String name, InputStream in) throws IOException {
                Path dir = Files.createTempDirectory("cloudDownload");
                // only the last path element of the server supplied name is used
                File output = Files.createFile(Paths.get(dir + File.separator + new File(name).getName())).toFile();
                FileOutputStream out = new FileOutputStream(output.getAbsolutePath());
                int length = -1;
                byte[] buffer = new byte[4096];
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                out.close();
                return output;
            }
        });
    }

    /**
     * Downloads a file from the cloud and passes its contents to the output creator.
     *
     * @param id The id of the file to be downloaded
     * @param version Version of the file to be downloaded
     * @param outputCreator Creates the result from the downloaded contents
     * @return The result of the output creator, or null if there was nothing to download
     * @throws IOException if failure to download document
     * @throws InterruptedException if interrupted
     */
    public <T> T download(Long id, Long version, OutputCreator<T> outputCreator) throws IOException, InterruptedException {
        String token=getToken();
        if(token==null)token="";
        HttpURLConnection connection = getConnection("downloadDocument", "cloudToken="+ token+"&id=" + id + "&version=" + (version != null && version.longValue() >= 1 ? version : ""));
		
	
		T result = null;
		
		int responseCode = connection.getResponseCode();
		
		if (responseCode== 200) {
	        String disposition = connection.getHeaderField("Content-Disposition");
	        String contentType = connection.getContentType();
	        int contentLength = connection.getContentLength();
	        
	        String fileName="";
	        
	        if (disposition != null) {
	            // extracts file name from header field
	            int index = disposition.indexOf("filename=");
	            if (index > 0) {
	                fileName = disposition.substring(index + 9,
	                                                disposition.length());
	            }
	        } else {
	            fileName = "fileDownload";
	        }
	
	        WmiConsoleLog.debug("Downloading file from cloud...");
	        WmiConsoleLog.debug("Content-Type = " + contentType);
	        WmiConsoleLog.debug("Content-Disposition = " + disposition);
	        WmiConsoleLog.debug("Content-Length = " + contentLength);
	        WmiConsoleLog.debug("fileName = " + fileName);
	        
	        InputStream in = connection.getInputStream();
            
	        result = outputCreator.createOutput(fileName, in);

	        in.close();
		}
        else
        {
        	 System.out.println("No file to download. Server replied HTTP code: " + responseCode);
        }
	
        connection.disconnect();
        return result;
    }


	/**
	 * Constructs the request data to submit a document to the cloud.
     *
	 * @param msg	Message to submit
	 * @param content	Document content
	 * @param appType	Application type, may be null
	 * @return validated submit data
	 * @throws IOException
	 *             if failed to validate message
	 */
	public String getSubmitData(Message msg, String content, String appType) throws IOException {
        String lang = null;
		try {
			lang = detectLanguage(msg.getComment());
		} catch (IOException e) {
			lang = "unknown";
		}
		String resubmit = null;
		if (msg.getId() != null) {
			resubmit = "" + msg.getId();
		}

		String type = java.net.URLEncoder.encode(msg.getDocType(), "UTF-8");
		int size = 0;
		if (content.length() > DATALIMIT || "Workbook64".equals(type)) {
			size = content.length();
			content = "";
		}

		String comment = msg.getComment().replace('\r', ' ').replace('\n', ' ');
		String payload = "user=" + java.net.URLEncoder.encode(_user, "UTF-8");

		if (_nick != null)
			payload += "&author=" + java.net.URLEncoder.encode(_nick, "UTF-8");

		// send extra credentials
		if (_method != null && _method.equals("Native")) {
			payload += "&pw=" + java.net.URLEncoder.encode(_pw, "UTF-8");
		}
        else if (_method != null && _method.equals(MAPLE_ACCT)) {
			payload += "&mid=" + java.net.URLEncoder.encode(_memberid, "UTF-8") + "&token=" + java.net.URLEncoder.encode(_token, "UTF-8");
		}
        else if (_method != null && _method.equals(MAPLE_TA_ACCT)) {
            payload += "&token=" + java.net.URLEncoder.encode(_token, "UTF-8");
        }

		payload += "&group="
			+ java.net.URLEncoder.encode(msg.getGroup(), "UTF-8") + "&comment="
			+ enc(comment) + "&type="
			+ type + "&data=" + content;

		String keywords = msg.getKeywords();
		if (keywords != null) {
			// remove newlines from keywords
			keywords = keywords.replace('\r', ' ').replace('\n', ' ');
			payload += "&keywords=" + java.net.URLEncoder.encode(keywords, "UTF-8");
		}

		if (_client != null) {
			payload += "&client=" + java.net.URLEncoder.encode(_client, "UTF-8");
		}
		if (lang != null)
			payload += "&lang=" + java.net.URLEncoder.encode(lang, "UTF-8");
		if (resubmit != null)
			payload += "&id=" + java.net.URLEncoder.encode(resubmit, "UTF-8");

		if (size > 0)
			payload += "&fileSize=" + size;

        if (appType != null) {
            payload += "&appType=" + java.net.URLEncoder.encode(appType, "UTF-8");
        }

		return payload;
	}


    // This is the listenser callback used when submitting a document to the cloud
    public interface SubmitResultCallback{
        void onResult(long id, long version);
    }
	
	interface OutputCreator<T>{
	    public T createOutput(String fileName, InputStream in) throws IOException;
	}

	/** max size of typed documents that will be send directly (10 MBytes) */
	public static final int DATALIMIT = 10000000;

	/**
	 * Sends a message to the repository, as a new doc or update.  Call get
	 * data first to get the message ready for the repository.
     *
	 * @param data
	 *            the output of getSubmitData should go here
	 * @param handler
	 *            for the result of the submit
	 * @throws IOException
	 *             if unable to submit document
	 * @throws InterruptedException
	 *             if interrupted
	 */
	public void submit(String data, SubmitResultCallback handler, String thumbnailContentType, String thumbnailEncoding) throws IOException, InterruptedException {

		testForInterrupt();

		HttpURLConnection conn = getConnection("submit");
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream());

		testForInterrupt();

		out.write(data);
		out.close();

		testForInterrupt();

		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

		String id = conn.getHeaderField(CLOUD_DOC_ID);
		String version = conn.getHeaderField(CLOUD_DOC_VERSION);

		String line = rd.readLine();
		while (line != null) {
			testForInterrupt();
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
		
		if (id != null) {
            try {
			    handler.onResult(new Long(id), version == null ? -1 : new Long(version));
            } catch (NumberFormatException ex) {
                WmiConsoleLog.error("Cloud id or version is not a number.");
                handler.onResult(-1, -1);
            }
		} else {
			handler.onResult(-1, -1);
		}

		
	}


	/**
	 * Uploads a document to the cloud
	 * @param fullpath path of the file to upload
	 * @param cloudId cloud id of the document
	 * @param cloudVer version of the document
	 * @throws IOException if the upload fails
	 * @throws InterruptedException if interrupted
	 */
	
	public void uploadDocument(String fullpath, long cloudId, long cloudVer) throws IOException, InterruptedException {
	
		String token=getToken();
		if(token==null)token="";
		
		StringBuffer sb = new StringBuffer(_baseurl + "/uploadDocument/" + cloudId + "/" + cloudVer);
		
		HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
		conn.setRequestProperty ("Authorization", token);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/octet-stream");
	    conn.setUseCaches(false);
		conn.setDoOutput(true);
        IOUtils.copy( new FileInputStream(fullpath), conn.getOutputStream());
        
		if(conn.getResponseCode() != 200)
		{
			throw new IOException("Document failed to upload");
		}
	}
	
	
    /**
     * Upload a large document to the cloud. Documents are too large to
     * be sent all at once so the data is split into smaller pieces and
     * those pieces are sent
     *
     * @param content The document that needs to be uploaded
     * @param id Cloud id od the document
     * @param version Version of the document
     * @param extension Type extension used on server to save correct file
     * @throws IOException If unable to upload the entire document
     * @throws InterruptedException  if thread is interrupted
     */
	public void uploadLargeWorksheet(String content, long id, long version, String extension) throws IOException, InterruptedException {
		// break the worksheet up into chunks that aren't too big
        int dataToSendSize = 1000000; // chunk is 1 MB

        int chunkNumber = 0; // chunks must be sent to server in the correct order
        for (int i = 0; i < content.length(); i += dataToSendSize) {

            // send one document chunk to the server
            String encodedContent;
            if (i + dataToSendSize < content.length()) {
                // take a regular sized chunk
                encodedContent = content.substring(i, i + dataToSendSize);
            } else {
                // take the last part of the file, which may just be a few bytes
                encodedContent = content.substring(i);
            }

            // build up the url for the upload
            HttpURLConnection conn = getConnection("submitdocument");
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");

            // start the upload, include the id and version for the final document
            StringBuilder sb = new StringBuilder();
            sb.append("user=").append(java.net.URLEncoder.encode(_user, "UTF-8"));
            if (_method != null && _method.equals("Native")) {
                sb.append("&pw=").append(java.net.URLEncoder.encode(_pw, "UTF-8"));
            } else if (_method != null && _method.equals(MAPLE_ACCT)) {
                sb.append("&mid=");
                sb.append(java.net.URLEncoder.encode(_memberid, "UTF-8"));
                sb.append("&token=" + java.net.URLEncoder.encode(_token, "UTF-8"));
            } else if (_method != null && _method.equals(MAPLE_TA_ACCT)) {
                sb.append("&token=").append(java.net.URLEncoder.encode(_token, "UTF-8"));
            }
            sb.append("&id=").append(id); // server needs to know the id of the document
            sb.append("&version=").append(version); // server needs to know the version of the document
            sb.append("&type=").append(extension); // and the extension that was used to name the temp doc
            sb.append("&sequence=").append(chunkNumber); // needed so the chunks are processed in the correct order
            sb.append("&data=").append(encodedContent);

            OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream());

            testForInterrupt();

            out.write(sb.toString());
            out.close();

            if (conn.getResponseCode()!= 200) {
                WmiConsoleLog.error("part of the document was not sent to the cloud");
                throw new IOException("part of the document was not sent to the cloud");
            }

            chunkNumber++;
        }
	}


    /**
	 * Mark the specified message as a favorite of the user.
     *
	 * @param msg
	 *            represents the message to be marked as a favorite
	 * @throws IOException
	 *             if failure to like document
	 */
	public void like(Message msg) throws IOException {
		HttpURLConnection conn = getConnection("like", "id=" + msg.getId());
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/** checks that string tag is URL encoded/safe */
	private void checkSafeHTML(String tag) throws IOException {
		if (!tag.equals(java.net.URLEncoder.encode(tag, "UTF-8"))) {
			throw new IOException("invalid string: " + tag);
		}
	}

	/**
	 * Add a tag to the message.
     *
	 * @param msg
	 *            represents the message to be tagged
	 * @param tag
	 *            the tag to be added to the document
	 * @throws IOException
	 *             if failure to tag document
	 */
	public void addTag(Message msg, String tag) throws IOException {
		if (tag == null)
			return;
		checkSafeHTML(tag);
		HttpURLConnection conn = getConnection("like", "id=" + msg.getId() + "&mode=addtag&tag=" + tag);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * Clear one tag in the message.
     *
	 * @param msg
	 *            represents the message to remove the tag from
	 * @param tag
	 *            a tag to be removed from msg
	 * @throws IOException
	 *             if failure to clear tag
	 */
	public void clearTag(Message msg, String tag) throws IOException {
		if (tag == null)
			return;
		checkSafeHTML(tag);
		HttpURLConnection conn = getConnection("like", "id=" + msg.getId() + "&mode=cleartag&tag=" + tag);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * Removes message as a favorite for the user.
     *
	 * @param msg
	 *            represents the message to be unliked
	 * @throws IOException
	 *             if failure to unmark document
	 */
	public void unlike(Message msg) throws IOException {

		HttpURLConnection conn = getConnection("like", "mode=unlike&id=" + msg.getId());
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * Return messages marked as a favorite for the user.
     *
	 * @return a list of messages marked by the user as a favorite
	 * @throws IOException
	 *             if failure to read list
	 */
	public List<Message> myLikes() throws IOException {
		HttpURLConnection conn = getConnection("like", "mode=list");
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<Message> list = readMessageList(rd);
		rd.close();
		return list;
	}

	/**
	 * Flags a message
     *
	 * @param msg	message associated with flag
	 * @param txt	Description of why problem needs to be flagged
	 * @throws IOException
	 *             if a failure to flag the document
	 */
	public void flag(Message msg, String txt) throws IOException {
		if (msg.getVerified()) {
			throw new IOException("This content has already been verified and cannot be flagged again");
		}
		if (msg.getGroup().equals("private")) {
			throw new IOException("Unable to flag private content");
		}

		HttpURLConnection conn = getConnection("flag", "id=" + msg.getId() + "&txt=" + enc(txt));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * Trigger re-verification of the message.
     *
	 * @param msg A message to be verified
	 * @throws IOException
	 *             if failure to verify
	 */
	public void verify(Message msg) throws IOException {
		if (msg.getGroup().equals("private")) {
			throw new IOException("Unable to verify private content");
		}

		HttpURLConnection conn = getConnection("verify", "id=" + msg.getId());
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * remove message from knowledgecast
     *
	 * @param msg
	 *            represents message to be deleted
	 * @throws IOException
	 *             if failure to delete document
	 */
	public void delete(Message msg) throws IOException {
		delete(msg.getId().toString());
	}

	/**
	 * Remove message from knowledgecast
     *
	 * @param id
	 *            id of document to remove
	 * @throws IOException if failure to delete document
	 */
	private void delete(String id) throws IOException {
		HttpURLConnection conn = getConnection("delete", "id=" + id);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}



	/**
	 * Returns a list of available groups that can be read
     *
	 * @return the list of available groups.
	 * @throws IOException if failure to get group list
	 */
	public List<String> getGroups() throws IOException {
		HttpURLConnection conn = getConnection("grouplist");
		List<String> list = new ArrayList<String>();
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			list.add(java.net.URLDecoder.decode(line.trim(), "UTF-8"));
			line = rd.readLine();
		}
		rd.close();
		return list;
	}

	/**
	 * Returns group descriptions
     *
     * @param group - A group
     *
	 * @return the group information
	 * @throws IOException
	 *             if failure to get group info
	 */
	public Group getGroupInfo(String group) throws IOException {
		HttpURLConnection conn = getConnection("getgroupdesc", "all=true&group=" + java.net.URLEncoder.encode(group, "UTF-8"));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		Group g = null;
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			g = Group.decode(line.trim());
			line = rd.readLine();
		}
		rd.close();
		return g;
	}

	/**
	 * Sets properties of the group
     *
	 * @param group
	 *            name of group to update
	 * @param open
	 *            make group open
	 * @param opaque
	 *            only members can read the contents of the group.
     *
	 * @param readOnly
	 *            only moderators can change the group.
	 * @throws IOException if failure to set properties
	 */
	public void setGroupProperties(String group, boolean open, boolean opaque, boolean readOnly) throws IOException {
		HttpURLConnection conn = getConnection("setgroup", "group=" + java.net.URLEncoder.encode(group, "UTF-8") + "&open=" + open + "&opaque=" + opaque + "&readonly=" + readOnly);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * Returns a list of groups the user is a member of
     *
	 * @return the list of available groups.
	 * @throws IOException if failure to get list of user groups
	 */
	public List<String> getMyGroups() throws IOException {
		HttpURLConnection conn = getConnection("mygrouplist");
		List<String> list = new ArrayList<String>();
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			list.add(java.net.URLDecoder.decode(line.trim(), "UTF-8"));
			line = rd.readLine();
		}
		rd.close();
		return list;
	}

	/**
	 * Creates a new group.
     * 
	 * @param group name of the new group
	 * @param description description of the group
	 * @param open if true anyone can browse the documents
	 * @param readonly if users cannot modify documents in the group
	 * @param opaque read and browsing is restricted to group members
     *
	 * @throws IOException if failed to create new group
	 */
	public void createGroup(String group, String description, boolean open, boolean readonly, boolean opaque) throws IOException {
		HttpURLConnection conn = getConnection("newgroup",
                                "group=" + java.net.URLEncoder.encode(group, "UTF-8")
			+ "&description=" + java.net.URLEncoder.encode(description, "UTF-8") + "&open="
			+ open + "&readonly=" + readonly + "&opaque=" + opaque);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * Returns a list of groups the user has requested membership in but not been approved or rejected for
     *
	 * @return the list of available groups
	 * @throws IOException if failure to get group list
	 */
	public List<String> getPendingGroups() throws IOException {
		HttpURLConnection conn = getConnection("grouplist", "pending=true");
		List<String> list = new ArrayList<String>();
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			list.add(java.net.URLDecoder.decode(line.trim(), "UTF-8"));
			line = rd.readLine();
		}
		rd.close();
		return list;
	}

	/**
	 * Deletes a group.
     * 
	 * @param group group to delete
     *
	 * @throws IOException if failure to delete group
	 */
	public void deleteGroup(String group) throws IOException {
		HttpURLConnection conn = getConnection("deletegroup", "group=" + java.net.URLEncoder.encode(group, "UTF-8"));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}

	/**
	 * Returns a list of users who are members of the group.
     *
	 * @param group  A name of a group
     *
	 * @return the list of users in the group.
	 * @throws IOException if failure to get group members
	 */
	public List<User> getGroupMembers(String group) throws IOException {
		HttpURLConnection conn = getConnection("getgroupmembers", "nick=true&group=" + java.net.URLEncoder.encode(group, "UTF-8"));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<User> list = new ArrayList<User>();
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			String u = java.net.URLDecoder.decode(line.trim(), "UTF-8");
			line = rd.readLine();
			if (line == null) {
				throw new IOException("protocol error");
			}

			String n = java.net.URLDecoder.decode(line.trim(), "UTF-8");
			list.add(new User(u, n));

			line = rd.readLine();
		}
		rd.close();
		return list;
	}

	/**
	 * Adds a member to a group. The public and private groups have no membership.
     *
	 * @param group	Name of the group
	 * @param userid	user to add to group
	 * @throws IOException
	 *             if failure to add groups
	 */
	@Deprecated
	public void addGroupMember(String group, String userid) throws IOException {
        if (group.equals("public") || group.equals("private")) {
            throw new IOException("Cannot add members to " + group + " group");
        }

		HttpURLConnection conn = getConnection("newmember", "group=" + enc(group) + "&member=" + enc(userid));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}


	/**
	 * Removes a member from a group.
     * @param group Name of the group to remove a member from
	 * @param userid user to remove
	 * @throws IOException  if failure to remove members
	 */
    public void removeGroupMember(String group, String userid) throws IOException {
        if (group.equals("public") || group.equals("private")) {
            throw new IOException("Cannot remove members from " + group + " group");
        }

        HttpURLConnection conn = getConnection("removemember", "group=" + enc(group) + "&member=" + enc(userid));
        BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line = rd.readLine();
        while (line != null) {
            checkError(line);
            line = rd.readLine();
        }
        rd.close();
    }


	/**
	 * Gets a list of open (can join) groups.
	 *
	 * @return the list of open groups
	 * @throws IOException
	 *             if attempted operation fails
	 */
	public List<String> getOpenGroups() throws IOException {
		HttpURLConnection conn = getConnection("opengrouplist");
		List<String> list = new ArrayList<String>();
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			list.add(java.net.URLDecoder.decode(line.trim(), "UTF-8"));
			line = rd.readLine();
		}
		rd.close();
		return list;
	}

	/**
	 * Gets a list of open groups containing the user provided string.
	 *
	 * @param search	search string used to find groups
	 * @return list of groups matching search
	 * @throws IOException
	 *             if attempted operation fails
	 */
	public List<String> getOpenGroups(String search) throws IOException {
		HttpURLConnection conn = getConnection("opengrouplist", "search=" + java.net.URLEncoder.encode(search, "UTF-8"));
		List<String> list = new ArrayList<String>();
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			list.add(java.net.URLDecoder.decode(line.trim(), "UTF-8"));
			line = rd.readLine();
		}
		rd.close();
		return list;
	}


	/**
	 * Joins the specified group.
	 * @param group name of the group to join
	 * @throws IOException
	 *             if attempted operation fails
	 */
	public void joinGroup(String group) throws IOException {
		HttpURLConnection conn = getConnection("joingroup", "group=" + java.net.URLEncoder.encode(group, "UTF-8"));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			line = rd.readLine();
		}
		rd.close();
	}


	/**
	 * Gets a list of users that are waiting to join this group.
	 * @param group The name of the group
	 * @return list of users waiting to join, or an empty list if the group has no membership.
	 * @throws IOException
	 *             if attempted operation fails
	 */
	public List<User> listPendingMembers(String group) throws IOException {
        if (group.equals("public") || group.equals("private") || group.equals("flagged")) {
            // these groups have no membership
            return new ArrayList<User>();
        }
		HttpURLConnection conn = getConnection("listpending", "nick=true&group=" + java.net.URLEncoder.encode(group, "UTF-8"));
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<User> list = new ArrayList<User>();
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			String u = java.net.URLDecoder.decode(line.trim(), "UTF-8");
			line = rd.readLine();
			if (line == null) {
				throw new IOException("protocol error");
			}

			String n = java.net.URLDecoder.decode(line.trim(), "UTF-8");
			list.add(new User(u, n));

			line = rd.readLine();
		}
		rd.close();
		return list;
	}

	/**
	 * Gets a list of groups that the current user is waiting to join.
	 * @return  list of groups waiting to join
	 * @throws IOException
	 *             if attempted operation fails
	 */
	public List<String> listMyPendingGroups() throws IOException {
		HttpURLConnection conn = getConnection("listpending");
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		List<String> list = new ArrayList<String>();
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			String g = java.net.URLDecoder.decode(line.trim(), "UTF-8");
			line = rd.readLine();
			list.add(g);
		}
		rd.close();
		return list;
	}

	/**
	 * Return groups in which the user is a moderator and there are pending members requesting membership.
     *
	 * @return A list of group names
     *
     * @throws IOException If unable to get list of groups that need attention
	 */
	public List<String> getMyGroupAttention() throws IOException {
		HttpURLConnection conn = getConnection("grouplist", "attention=true");
		List<String> list = new ArrayList<String>();
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			list.add(java.net.URLDecoder.decode(line.trim(), "UTF-8"));
			line = rd.readLine();
		}
		rd.close();
		return list;
	}


    /**
     * Return groups in which the user a moderator and has pending members
	 * @return list of groups that have pending users
     * @throws IOException  If unable to get list of group users
     */
	public List<String> getMyGroupPending() throws IOException {
		HttpURLConnection conn = getConnection("grouplist", "haspending=true");
		List<String> list = new ArrayList<String>();
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			list.add(java.net.URLDecoder.decode(line.trim(), "UTF-8"));
			line = rd.readLine();
		}
		rd.close();
		return list;
	}


    /**
	 * Approve a pending member of a group.  This is the same as adding a group member.
	 * @param group name of group
     * @param userid userid
	 * @throws IOException
	 *             if attempted operation fails
	 */
	public void approveMember(String group, String userid) throws IOException {
		addGroupMember(group, userid);
	}

	private void checkError(String line) throws IOException {
		if (line.startsWith(ERROR)) {
			throw new IOException(line.trim().substring(ERROR.length()));
		}
	}

	private List<Message> readMessageList(BufferedReader rd) throws IOException {
		List<Message> list = new ArrayList<Message>();
		String line = rd.readLine();
		while (line != null) {
			checkError(line);
			Message msg = Message.decode(line);
			list.add(msg);
			line = rd.readLine();
		}
		return list;
	}

	/**
	 * Encode a string for a URL, this version doesn't throw the exception and
	 * it truncates the string to the max size allowed by cloud.
     *
	 * @param in
	 *            - string to encode
	 * @return URL safe string
	 */
	public static String enc(String in) {
		try {
			if (in.length() > 211)
				in = in.substring(0, 211);
			return java.net.URLEncoder.encode(in, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
		}
		return in;
	}

	/**
	 * Throws an interrupted exception if the thread has been interrupted.
     *
	 * @throws InterruptedException
	 *             if interrupted
	 */
	private void testForInterrupt() throws InterruptedException {
		if (Thread.interrupted())
			throw new InterruptedException();
	}


    /**
     * Converts an image to a string
     *
     * @param in
	 *            stream representing an image
     * @return string encoding of image
     * @throws IOException if failure  to read stream
     */
    public static String encodeImage(InputStream in) throws IOException {
        StringBuffer sb = new StringBuffer();

		byte b[] = new byte[30000];
		int len = in.read(b);
		while (len > 0) {
			sb.append(Base64.encodeBytes(b, 0, len));
			len = in.read(b);
		}
		return sb.toString();
	}

	/** converts a string encoding of an image to a byte array
     *
     * @param data image data encoded as a string
     * @return array of bytes representing an image
     */
    public static byte[] decodeImage(String data) {
		return Base64.decode(data);
	}


	/**
	 * Get the latest version for the itemId
     *
	 * @param itemId id of the document
     * @param token a token to verify user
	 * @return the version, or 0 if the server does not report one
     * @throws IOException if failure to get item version
	 */
	public Long getItemVersion(Long itemId, String token) throws IOException {

		Long retVal = 0L;

		String uri = "rest/item/get/" + itemId;

		String urlParameters = "";

		if (token != null)
			urlParameters = "cloudToken=" + token;

		HttpURLConnection conn = getConnection(uri, urlParameters);

		StringBuilder response = new StringBuilder();

		BufferedReader parser = new BufferedReader(new InputStreamReader(conn.getInputStream()));

		// read response
		String line = parser.readLine();

		while (line != null) {
			response.append(line);
			checkError(line);
			line = parser.readLine();
		}
		parser.close();

		if(response != null && response.toString() != null && !response.toString().isEmpty()) {
			
			JSONParser jsonParser = new JSONParser();
			try {
				JSONObject json = (JSONObject) jsonParser.parse(response.toString());
	            
				if(json.containsKey("version")) {
					retVal = (Long)json.get("version");	
	            }
			} catch (ParseException e) {
				WmiConsoleLog.error("Error parsing JSON: " + response);
			}
		}
		return retVal;
	}


    /**
     * Gets a list of types that can be submitted to the cloud
     *
     * @return a list of types that can be submitted to the cloud
     * @throws IOException  if server responds with error
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
	public List<String> getApplicationTypes() throws IOException {

		String uri = "rest/category/list";

		HttpURLConnection conn = getConnection(uri);
		
		List<String> appTypes = new ArrayList<String>();

		StringBuilder response = new StringBuilder();

		BufferedReader parser = new BufferedReader(new InputStreamReader(conn.getInputStream()));

		// read response
		String line = parser.readLine();

		while (line != null) {
			response.append(line);
			checkError(line);
			line = parser.readLine();
		}
		parser.close();
		
		JSONParser jsonParser = new JSONParser();
		try {
			JSONArray json = (JSONArray) jsonParser.parse(response.toString());
			for(int i = 0; i < json.size(); i++) {
				appTypes.add((String)json.get(i));
			}
		} catch (ParseException e) {
			WmiConsoleLog.error("Error parsing JSON: " + response);
		}
		return appTypes;
	}

    /**
     * Sets the title metadata of a document version.
     */
    public void setTitle(Long itemId, Long version, String title, String language) throws IOException, InterruptedException{
		postMetadata(itemId, version, "title", title, "text", language);
    }

    public void setDescription(Long itemId, Long version, String description, String language) throws IOException, InterruptedException{
		postMetadata(itemId, version, "description", description, "text", language);
    }

    public void setThumbnail(Long itemId, Long version, byte[] thumbnailData, String language) throws IOException, InterruptedException{
		postImageMetadata(itemId, version, "thumbnail", thumbnailData, language);
    }

    public void setScreenshot(Long itemId, Long version, byte[] imageData, int numberOfScreenshot, String language) throws IOException, InterruptedException{
		postImageMetadata(itemId, version, "screenshot"+numberOfScreenshot, imageData, language);
    }

	public void setApplicationType(Long itemId, Long version, String applicationType) throws IOException, InterruptedException{
		postMetadata(itemId, version, "application_type", applicationType, "text", "");
	}

	public void setAuthors(Long itemId, Long version, List<String> authors) throws IOException, InterruptedException{
		postMetadata(itemId, version, "authors", authors, "text", "");
	}

	public void setTags(Long itemId, Long version, List<String> tags) throws IOException, InterruptedException{
		postMetadata(itemId, version, "tags", tags, "text", "");
	}

	public void setModules(Long itemId, Long version, List<String> modules) throws IOException, InterruptedException{
		postMetadata(itemId, version, "modules", modules, "text", "");
	}

	public String getToken() throws IOException, InterruptedException{

    	String authSource = WmiCredentialManager.getInstance().getAccount();
    	String username = WmiCredentialManager.getInstance().getUserName();
    	String password = WmiCredentialManager.getInstance().getPassword();

		if(Cloud.MAPLE_ACCT.equals(authSource)) {
			HttpURLConnection conn = getConnection("rest/login/tallezo","email="+(username == null ? null : URLEncoder.encode(username, "UTF-8"))+"&password="+(password == null ? null : URLEncoder.encode(password, "UTF-8")));

			BufferedReader parser = new BufferedReader(new InputStreamReader(conn.getInputStream()));

			//read response
			String line = parser.readLine();
			String token = null;

			while (line != null) {
				token = line;
				checkError(line);
				line = parser.readLine();
			}

			parser.close();
			return token;
		}
        else if (Cloud.OAUTH2.equals(authSource)) {
			try {
                GoogleOAuth2 oAuth2 = new GoogleOAuth2(username, password);

				HttpURLConnection conn = getConnection("rest/google/verify/desktopMaple", "accessToken="+ oAuth2.getAccessToken());

				if (conn.getResponseCode() != 200) {
					WmiConsoleLog.error("Could not verify google credentials: Error " + conn.getResponseCode());
					return null;
				}

				BufferedReader parser = new BufferedReader(new InputStreamReader(conn.getInputStream()));

				//read response
				String line = parser.readLine();
				String token = null;

				while (line != null) {
					token = line;
					checkError(line);
					line = parser.readLine();
				}
				parser.close();

				return token;

			} catch (IOException e) {
				e.printStackTrace();
				WmiConsoleLog.error("Could not automatically login via Google");
			}
		}

		return null;
	}

    /**
     * Posts image data as metadata of a document version; nothing is sent if imageData is null.
     */
	private void postImageMetadata(Long itemId, Long version, String key, byte[] imageData, String language) throws IOException, InterruptedException{
			if(imageData != null) {
				String encodedImage = encodeImage(new ByteArrayInputStream(imageData));
				String value = URLEncoder.encode(encodedImage, "UTF-8");
				postMetadata(itemId, version, key, value, "image", language);
			}
	}

    /**
     * Posts a list of values as a single comma separated metadata value.
     */
	private void postMetadata(Long itemId, Long version, String key, List<String> values, String type, String language) throws IOException, InterruptedException{
			StringBuilder list = new StringBuilder();
			for(int i=0; i < values.size()-1; i++) {
				list.append(values.get(i));
				list.append(",");
			}
			if(values.size() > 0) {
				list.append(values.get(values.size()-1));
			}
			postMetadata(itemId, version, key, list.toString(), type, language);
	}

    /**
     * Posts one metadata key/value pair for a document version.
     */
	private void postMetadata(Long itemId, Long version, String key, String value, String type, String language) throws IOException, InterruptedException{
		String encodedValue = URLEncoder.encode(value, "UTF-8");
		postData("rest/metadata/put", "itemId="+ itemId + "&version="+ version + "&key="+ key +"&value="+ encodedValue +"&type="+ type +"&language="+language);
	}

    /**
     * Posts form data to the given URI.
     *
     * @return the response body, or null if the server did not reply with HTTP OK
     */
	private String postData(String uri, String data) throws IOException, InterruptedException{
		testForInterrupt();

		HttpURLConnection wr = getConnection(uri, "");

        wr.setDoOutput(true);
        wr.setInstanceFollowRedirects(false);
        wr.setRequestMethod("POST");
        wr.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        wr.setRequestProperty("charset", "utf-8");
        wr.setRequestProperty("Content-Length", Integer.toString(data.length()));
        wr.setUseCaches(false);

        byte[] content = data.toString().getBytes("UTF-8");
        try (DataOutputStream wr2 = new DataOutputStream(wr.getOutputStream())) {
            wr2.write(content);
        }

        int HttpResult = wr.getResponseCode();

        if(HttpResult == HttpURLConnection.HTTP_OK) {
            StringBuilder responseBuffer = new StringBuilder();

			BufferedReader parser = new BufferedReader(new InputStreamReader(wr.getInputStream()));

			//read response
			String line = parser.readLine();

			while (line != null) {
				responseBuffer.append(line);
				testForInterrupt();
				checkError(line);
				line = parser.readLine();
			}

			parser.close();

			return responseBuffer.toString();
        }else{
        	return null;
        }
        
	}

}
