/*
 * Signs a user in with Google's OAuth 2.0 authorization-code flow. login shows the consent page in
 * a JavaFX WebView inside a Swing frame and polls the page title until it holds a code or an
 * error. The private constructor then trades that code for tokens over an HTTPS form POST and
 * fetches the account email. Each instance keeps the access token, its expiry in epoch
 * milliseconds, the refresh token and profile fields. getAccessToken renews the access token
 * through refreshToken once the expiry has passed, and getAuthorization, getUsername and
 * getUserInfo all obtain their bearer token through it. The static webview and isactive fields are
 * shared by the calling thread, the JavaFX Application Thread and the frame's window listener.
 */
package com.tallezo.mathdoc.collaboration.cloud.api;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.collaboration.WmiCloudButton;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URL;
import java.net.URLEncoder;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.text.Font;
import javafx.scene.web.WebView;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.JFrame;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class GoogleOAuth2
{
    private static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID";
    private static final String GOOGLE_CLIENT_SECRET = "YOUR_GOOGLE_CLIENT_SECRET";

    /**
     * Assigned on the JavaFX Application Thread inside login's runLater task and read by the
     * waiting loop on the calling thread; it stays null until that task has run.
     */
    private static WebView webview;
    /**
     * True while the login frame is open; the window listener sets it false when the frame closes,
     * which ends the wait loop and turns the result into "Not logged in".
     */
    private static boolean isactive = false;

    private String _token;
    /**
     * Epoch milliseconds after which getAccessToken calls refreshToken before returning the token.
     */
    private long _expiry;
    private String _refresh;
    private String _username;
    private String _name;
    private String _pictureUrl;


    /**
     * Blocks the calling thread until the sign-in page reports a result or the frame is closed. On
     * success it returns an instance already holding tokens and the email. Otherwise it throws an
     * IOException whose message is the page title, or "Not logged in" when the user closed the
     * frame.
     */
    public static GoogleOAuth2 login() throws IOException
    {
        // The out-of-band redirect_uri means the browser is not redirected anywhere, and the wait
        // loop below reads the outcome from the page title instead.
        String targetURL = "https://accounts.google.com/o/oauth2/auth?scope=" + URLEncoder.encode("profile email", "UTF-8")
                + "&redirect_uri=urn:ietf:wg:oauth:2.0:oob&response_type=code" + "&client_id="
                + GOOGLE_CLIENT_ID;

        // Keeps the JavaFX runtime running after this frame closes, so a later login can still
        // schedule work with runLater.
        Platform.setImplicitExit(false);

        // Cleared so the wait loop cannot read a title from a WebView left over from an earlier
        // login.
        webview = null;

        // Initialize the JavaFX environment
        final JFXPanel fxcontainer = new JFXPanel();
        JFrame jframe= new JFrame();
        jframe.setIconImage(null);
        jframe.setSize(640, 640);
        jframe.setAlwaysOnTop(true);
        jframe.getContentPane().add(fxcontainer);
        jframe.setVisible(true);
        isactive=true;
        // Runs both when the user closes the window and when login itself dispatches
        // WINDOW_CLOSING after the wait, clearing isactive in either case.
        jframe.addWindowListener(new WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent event) {
                isactive=false;
            }
        });

        // Create the WebView + Scene on the JavaFX Application Thread
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                // JavaFX requires WebView and its Scene to be created on the JavaFX Application
                // Thread, which is why this runs inside runLater and not directly in login.
                webview = new WebView();
                // Installs a new, empty cookie store as the JVM-wide default handler, so cookies
                // from any earlier sign-in are not reused.
                CookieHandler.setDefault(new CookieManager());
                // Install the font used by the login page
                Font.loadFont(
                        WmiCloudButton.class.getResource("resources/OpenSans-Regular.ttf").toExternalForm(),
                        10);
                if (RuntimePlatform.isMac()){
                    webview.getEngine().setUserAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X) AppleWebKit/602.1 (KHTML, like Gecko) JavaFX/8.0 Firefox/10.0");
                }
                fxcontainer.setScene(new Scene(webview));
                // load returns at once and the page loads in the background, so the result is
                // observed by polling getTitle from the calling thread.
                webview.getEngine().load(targetURL);
            }
        });




        // Wait for login to be done
        while (isactive &&
                (webview==null || webview.getEngine()==null || webview.getEngine().getTitle()==null || (webview.getEngine().getTitle().indexOf("error=")==-1 && webview.getEngine().getTitle().indexOf("code=")==-1)))
        {
            try
            {
                // Polls every 100 ms. The loop ends when the frame closes or when the title
                // contains "error=" or "code=". An interrupt is swallowed and the wait simply
                // continues.
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
            }
        }

        String url = null;
        if (webview!=null)
            url = webview.getEngine().getTitle();
        // A closed frame overrides whatever title was read, so a user who shuts the window gets
        // "Not logged in" even if a title had loaded.
        if (!isactive)
            url = "Not logged in";

        // Sends the same event a user close would. With JFrame's default close operation this
        // hides the frame, and it also runs the listener that clears isactive.
        jframe.dispatchEvent(new WindowEvent(jframe, WindowEvent.WINDOW_CLOSING));

        // Only a title starting with "Success" counts as a result. For example "Success code=xyz"
        // gives place at the index of "code=", and substring(place + 5).trim() yields "xyz".
        if (url==null || !url.startsWith("Success"))
            throw new IOException(url);

        int place = url.indexOf("code=");
        if (place!=-1)
        {
            String code = url.substring(place + 5).trim();
            return new GoogleOAuth2(code);
        }

        throw new IOException(url);
    }



    /**
     * Both steps contact the server and may throw IOException. getToken must run first, because
     * getUsername needs the access token that getToken stores in _token.
     */
    private GoogleOAuth2(String code) throws IOException
    {
        _token = getToken(code);
        _username = getUsername();
    }


    /**
     * Rebuilds a session from a saved user and refresh token. The token field is non-null, so
     * getAccessToken does not report "Not logged in". The expiry is set 1,000,000,000 ms, about
     * 11.6 days, in the past, so the first getAccessToken call refreshes. _name and _pictureUrl
     * stay null until getUserInfo runs.
     */
    public GoogleOAuth2(String user, String token)
    {
        _refresh = token;
        _username = user;
        _token = "Not really a token, just a placeholder to force a refresh";
        _expiry = System.currentTimeMillis() - 1000000000;
    }



    public String getUser()
    {
        return _username;
    }
    public String getName()
    {
        return _name;
    }
    public String getPictureUrl()
    {
        return _pictureUrl;
    }



    private String getUsername() throws IOException
    {
        String targetURL = "https://www.googleapis.com/userinfo/email";

        String authorization = getAuthorization();
        String response = null;

        URL url = new URL(targetURL);
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setRequestProperty("Authorization", authorization);

        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String lineRead = reader.readLine();
        while (lineRead!=null)
        {
            if (lineRead.startsWith("email="))
            {
                String data = lineRead.substring("email=".length());
                int place = data.indexOf("&");
                if (place!=-1)
                    data = data.substring(0, place);
                response = data.trim();
            }
            lineRead = reader.readLine();
        }
        reader.close();
        _username = response;
        return response;
    }

    /**
     * Joins the whole body into one string and parses it as JSON, then replaces _username, _name
     * and _pictureUrl; a key missing from the object yields null for that field. On a parse error
     * it only logs the raw body and leaves the fields as they were.
     */
    public void getUserInfo() throws IOException
    {
        String targetURL = "https://www.googleapis.com/oauth2/v1/userinfo?alt=json";

        String authorization = getAuthorization();

        URL url = new URL(targetURL);
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setRequestProperty("Authorization", authorization);

        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String lineRead = reader.readLine();
        StringBuilder sb=new StringBuilder();
        while (lineRead!=null) {
            sb.append(lineRead);
            lineRead = reader.readLine();
        }
        reader.close();

        JSONParser parser=new JSONParser();
        try
        {
            Object obj = parser.parse(sb.toString());
            JSONObject jobj = (JSONObject) obj;
            _username = (String)jobj.get("email");
            _name = (String)jobj.get("name");
            _pictureUrl = (String)jobj.get("picture");
        }
        catch (ParseException e)
        {
            WmiConsoleLog.error("Error parsing JSON: "+sb);
        }

    }



    /**
     * The amount of time to use to expire the token - if it expires within 60 seconds
     * then just consider it to be expired
     */
    private long getExpiryTime(long expires_in)
    {
        // Subtracts a 60-second margin. For example expires_in 3600 gives now + 3,540,000 ms. When
        // no expires_in was parsed it stays -1, giving now − 61,000 ms, so the next getAccessToken
        // refreshes at once.
        return System.currentTimeMillis() + ((expires_in-60)*1000);
    }

    /**
     * Writing and closing the body sends the POST. The caller then reads getResponseCode and
     * chooses the input or error stream. The Content-length header is the character count of
     * urlParameters.
     */
    private HttpsURLConnection getConnection(String targetURL, String urlParameters) throws IOException
    {
        URL url = new URL(targetURL);
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("content-type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("Content-length", "" + urlParameters.length());

        OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
        wr.write(urlParameters);
        wr.close();

        return connection;
    }

    /**
     * Exchanges a one-time authorization code for tokens. A non-200 reply becomes an IOException
     * carrying the server's error body.
     */
    private String getToken(String code) throws IOException
    {
        String targetURL = "https://www.googleapis.com/oauth2/v3/token";
        String urlParameters = "code=" + URLEncoder.encode(code,"UTF-8") + "&redirect_uri=urn:ietf:wg:oauth:2.0:oob&client_id="
                + GOOGLE_CLIENT_ID + "&client_secret=" + GOOGLE_CLIENT_SECRET + "&grant_type=authorization_code";

        HttpsURLConnection connection = getConnection(targetURL, urlParameters);

        BufferedReader reader = null;

        boolean isok = false;
        if (connection.getResponseCode()!=HttpsURLConnection.HTTP_OK)
        {
            reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        }
        else
        {
            isok=true;
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        }

        if (!isok)
        {
            String errMsg = getError(reader);
            throw new IOException(errMsg);
        }
        String response = null;
        String refreshToken = null;
        long expires_in = -1;

        // Parsing expects one JSON key per line, shaped as "key": value. For example the line
        // "expires_in": 3600, yields 3600 by cutting after ": " and before the comma, and
        // "access_token": "abc", yields abc from between the quotes.
        String lineRead = reader.readLine();
        while (lineRead!=null)
        {
            String data = lineRead.trim();
            if (data.startsWith("\"access_token\""))
            {
                data = data.substring(data.indexOf(": \"") + 3);
                data = data.substring(0, data.indexOf("\""));
                response = data;
            }
            else if (data.startsWith("\"expires_in\""))
            {
                data = data.substring(data.indexOf(": ") + 2);
                int place = data.indexOf(",");
                Long l = new Long(data.substring(0, place));
                expires_in = l.longValue();

            }
            else if (data.startsWith("\"refresh_token\""))
            {
                data = data.substring(data.indexOf(": \"") + 3);
                data = data.substring(0, data.indexOf("\""));
                refreshToken = data;
            }
            lineRead = reader.readLine();
        }

        // State changes only when an access token was found. Otherwise it returns null and leaves
        // the previous fields untouched. When it does change, _refresh takes whatever refresh
        // token was parsed, including null.
        if (response!=null)
        {
            _token = response;
            _expiry = getExpiryTime(expires_in);
            _refresh = refreshToken;
        }

        return response;
    }

    /**
     * Joins the trimmed lines with no separator, giving a one-line message for the IOException.
     */
    private String getError(BufferedReader reader) throws IOException
    {
        String lineRead = reader.readLine();

        StringBuffer buff = new StringBuffer();
        while (lineRead!=null)
        {
            String data = lineRead.trim();
            buff.append(data);
            lineRead = reader.readLine();
        }

        return buff.toString();
    }





    /**
     * Follows the same request and parse steps as getToken but with grant_type refresh_token. It
     * reads no refresh_token field, so the stored _refresh is kept for the next renewal.
     */
    private String refreshToken() throws IOException
    {
        String targetURL = "https://www.googleapis.com/oauth2/v3/token";

        String urlParameters = "refresh_token=" + _refresh + "&"+ "client_id=" + GOOGLE_CLIENT_ID + "&client_secret=" +
                GOOGLE_CLIENT_SECRET + "&grant_type=refresh_token";

        HttpsURLConnection connection = getConnection(targetURL, urlParameters);

        BufferedReader reader = null;

        boolean isok = false;
        if (connection.getResponseCode()!=HttpsURLConnection.HTTP_OK)
        {
            reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        }
        else
        {
            isok=true;
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        }

        if (!isok)
        {
            String errMsg = getError(reader);
            throw new IOException(errMsg);
        }

        String response = null;
        long expires_in = -1;

        String lineRead = reader.readLine();
        while (lineRead!=null)
        {
            String data = lineRead.trim();
            if (data.startsWith("\"access_token\""))
            {
                data = data.substring(data.indexOf(": \"") + 3);
                data = data.substring(0, data.indexOf("\""));
                response = data;
            }
            else if (data.startsWith("\"expires_in\""))
            {
                data = data.substring(data.indexOf(": ") + 2);
                int place = data.indexOf(",");
                Long l = new Long(data.substring(0, place));
                expires_in = l.longValue();

            }
            lineRead = reader.readLine();
        }

        // If a 200 reply lacks access_token, both _token and _expiry stay as they were, so the
        // next getAccessToken tries another refresh.
        if (response!=null)
        {
            _token = response;
            _expiry = getExpiryTime(expires_in);
        }

        return response;
    }

    /**
     * Return the authorization string, with token type and access token
     */
    public String getAuthorization() throws IOException
    {
        // For example, an access token abc gives the header value "Bearer abc".
        return "Bearer " + getAccessToken();
    }

    /**
     * Throws when no token has ever been set. Past the expiry it refreshes first; that refresh may
     * throw IOException, and its return value is ignored in favour of the _token field.
     */
    public String getAccessToken() throws IOException
    {
        if (_token==null)
            throw new IOException("Not logged in");
        if (_expiry<System.currentTimeMillis())
        {
            // token has expired -- refresh it
            refreshToken();
        }
        return _token;
    }

    public String getRefreshToken()
    {
        return _refresh;
    }


}
