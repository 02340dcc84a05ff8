/*
 * Full-text search over every page, using an in-memory map from page name to the lowercased name
 * plus text. createIndex rebuilds this map from PageManager and swaps it in. As Spring
 * after-returning advice, it rebuilds after each normal return of the advised method, so search
 * reads the latest complete map.
 */
package cx.ath.kgslab.wiki.search;

import cx.ath.kgslab.wiki.PageManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.aop.AfterReturningAdvice;

/**
 * ページの全文検索 (putPageの後に索引を作り直す)
 */
public class SearchManager implements AfterReturningAdvice {
    private PageManager pageManager;
    /**
     * The map is volatile and replaced whole, never changed in place, so a search sees either the
     * old map or the new one. TreeMap returns hits in name order.
     */
    private volatile Map index = new TreeMap();

    public void setPageManager(PageManager pageManager) { this.pageManager = pageManager; }

    public void createIndex() throws IOException {
        Map newIndex = new TreeMap();
        for (Iterator it = pageManager.getPageNames().iterator(); it.hasNext();) {
            String name = (String) it.next();
            // The name is indexed with the text, so page "Diary" holding "Sunny" is stored as
            // "diary\nsunny" and matches both "SUNNY" and "diary".
            newIndex.put(name, (name + "\n" + pageManager.getPage(name)).toLowerCase());
        }
        index = newIndex;
    }

    public List search(String keyWord) {
        List hits = new ArrayList();
        // A blank keyword gives no hits; other keywords are not trimmed, so " a" must match
        // including its space.
        if (keyWord == null || keyWord.trim().length() == 0) {
            return hits;
        }
        String key = keyWord.toLowerCase();
        for (Iterator it = index.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((String) entry.getValue()).indexOf(key) >= 0) {
                hits.add(entry.getKey());
            }
        }
        return hits;
    }

    public void afterReturning(Object returnValue, Method method,
                               Object[] args, Object target) throws Throwable {
        createIndex();
    }
}
