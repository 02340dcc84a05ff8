/*
 * Struts form for searching: keyWord carries the posted search word, as the test sends to
 * search.do, and hits holds the result list.
 */
package cx.ath.kgslab.wiki.search.struts.form;

import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * 検索用フォーム
 */
public class SearchForm extends ActionForm {
    private String keyWord;
    private List hits;

    public String getKeyWord() { return keyWord; }
    public void setKeyWord(String keyWord) { this.keyWord = keyWord; }
    public List getHits() { return hits; }
    public void setHits(List hits) { this.hits = hits; }
}
