/*
 * Runs the real web application in embedded Jetty and drives it with form posts, the way a browser
 * would. start seeds a temporary page directory with one member and passes that directory and a
 * master password as system properties. Every test shares this one server and directory, so each
 * test registers its own names, and pages left by other tests remain. Helper methods wrap
 * regist.do, login.do, delete.do and search.do. The tests check the returned HTML and the page
 * file on disk.
 */
package cx.ath.kgslab;

import static org.junit.Assert.*;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 動いているアプリケーションにブラウザと同じく送る
 */
public class WebAppTest {
    static File pages;
    static Server server;
    static String base;

    @BeforeClass
    public static void start() throws Exception {
        pages = Files.createTempDirectory("pages").toFile();
        write("LSMembers", "前からいる人\tpw\n");
        System.setProperty("wiki.pageDir", pages.getPath());
        System.setProperty("wiki.masterPassword", "master");
        // Port 0 picks a free port, which is read back below to build base.
        server = new Server(0);
        // Adds annotation configuration ahead of the jetty-web.xml step so annotated classes in
        // the webapp are found.
        Configuration.ClassList.setServerDefault(server).addBefore(
            "org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
            "org.eclipse.jetty.annotations.AnnotationConfiguration");
        WebAppContext app = new WebAppContext("src/main/webapp", "/");
        // Classes load from the test classpath before the webapp's own.
        app.setParentLoaderPriority(true);
        // Only container-classpath jars whose file names start with struts- are scanned.
        app.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                         ".*/struts-[^/]*\\.jar$");
        server.setHandler(app);
        server.start();
        base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
    }

    static void write(String name, String text) throws Exception {
        Files.write(new File(pages, URLEncoder.encode(name, "UTF-8")).toPath(),
                    text.getBytes("UTF-8"));
    }

    static String post(String path, String... params) throws Exception {
        String query = "";
        // Params alternate name and value; for example ("name", "a b") gives "name=a+b&".
        for (int i = 0; i < params.length; i += 2) {
            query += params[i] + "=" + URLEncoder.encode(params[i + 1], "UTF-8") + "&";
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST with the query as its body.
        c.setDoOutput(true);
        c.getOutputStream().write(query.getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    static String regist(String name, String password) throws Exception {
        return post("regist.do", "name", name, "password", password);
    }

    static boolean login(String name, String password) throws Exception {
        // A login counts as successful when the reply contains that fixed text.
        return post("login.do", "name", name, "password", password).contains("パスワード変更");
    }

    static String delete(String name, String password) throws Exception {
        String list = post("list.do");
        // 番号は一覧で名前より前にある削除フォームの数
        String no = "" + (list.substring(0, list.indexOf(name)).split("delete.do").length - 1);
        return post("delete.do", "no", no, "password", password);
    }

    static String search(String keyWord) throws Exception {
        return post("search.do", "keyWord", keyWord);
    }

    @Test
    public void registAndList() throws Exception {
        regist("山田", "a");
        String list = regist("鈴木", "b");
        assertTrue(list.contains("山田") && list.contains("鈴木") && list.contains("前からいる人"));
    }

    @Test
    public void loginAndChangePassword() throws Exception {
        regist("佐藤", "pw");
        assertTrue(login("佐藤", "pw"));
        assertFalse(login("佐藤", "bad"));
        assertFalse(login("いない人", "pw"));
        // Registering an existing name replaces that member's password.
        regist("佐藤", "new");
        assertTrue(login("佐藤", "new"));
        assertFalse(login("佐藤", "pw"));
    }

    @Test
    public void delete() throws Exception {
        regist("伊藤", "pw");
        regist("加藤", "pw");
        assertTrue(delete("伊藤", "bad").contains("伊藤"));
        // An out-of-range number deletes nothing and returns the same list page.
        assertEquals(post("list.do"), post("delete.do", "no", "999", "password", "master"));
        assertFalse(delete("伊藤", "pw").contains("伊藤"));
        assertFalse(delete("加藤", "master").contains("加藤"));
        String page = new String(Files.readAllBytes(new File(pages, "LSMembers").toPath()), "UTF-8");
        assertFalse(page.contains("伊藤") || page.contains("加藤"));
    }

    @Test
    public void createIndexAndSearch() throws Exception {
        write("日記", "今日は晴れ");
        // The page was written to disk directly, not through the app, so it is not indexed until
        // createIndex.do runs.
        assertFalse(search("晴れ").contains("<li>"));
        post("createIndex.do");
        assertTrue(search("晴れ").contains("<li>日記</li>"));
        assertFalse(search(" ").contains("<li>"));
    }

    @Test
    public void registReindexes() throws Exception {
        regist("小林", "pw");
        // Registering rewrites the LSMembers page through the app, and the search finds it without
        // createIndex.do.
        assertTrue(search("小林").contains("<li>LSMembers</li>"));
    }
}
