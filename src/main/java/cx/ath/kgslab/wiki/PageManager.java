/*
 * Stores each wiki page as one UTF-8 file in the configured directory. The file is named by
 * URL-encoding the page name, and file names map back to page names by decoding.
 */
package cx.ath.kgslab.wiki;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * ページの保存と読み込み (1ページ1ファイル、UTF-8)
 */
public class PageManager {
    private JaJaWikiConfig config;

    public void setConfig(JaJaWikiConfig config) { this.config = config; }

    public boolean useMasterPassword() {
        return config.getMasterPassword().length() > 0;
    }

    private File getFile(String name) throws IOException {
        // URL-encoding turns any page name into a single file name; for example "a b" becomes
        // "a+b", and getPageNames decodes it back.
        return new File(config.getPageDir(), URLEncoder.encode(name, "UTF-8"));
    }

    public void putPage(String name, String text) throws IOException {
        // Creates the directory on the first write; Files.write then replaces any existing file.
        new File(config.getPageDir()).mkdirs();
        Files.write(getFile(name).toPath(), text.getBytes("UTF-8"));
    }

    public String getPage(String name) throws IOException {
        File file = getFile(name);
        // A page with no file reads as empty text rather than failing.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
    }

    public List getPageNames() throws IOException {
        List names = new ArrayList();
        String[] files = new File(config.getPageDir()).list();
        // list returns null when the directory is missing, and that gives an empty list.
        for (int i = 0; files != null && i < files.length; i++) {
            names.add(URLDecoder.decode(files[i], "UTF-8"));
        }
        return names;
    }
}
