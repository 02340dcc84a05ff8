/*
 * Settings bean: pageDir is the directory PageManager stores pages in, and an empty masterPassword
 * makes PageManager.useMasterPassword report false.
 */
package cx.ath.kgslab.wiki;

/**
 * 設定 (ページの保存先とマスターパスワード)
 */
public class JaJaWikiConfig {
    private String pageDir;
    private String masterPassword;

    public String getPageDir() { return pageDir; }
    public void setPageDir(String pageDir) { this.pageDir = pageDir; }
    public String getMasterPassword() { return masterPassword; }
    public void setMasterPassword(String masterPassword) { this.masterPassword = masterPassword; }
}
