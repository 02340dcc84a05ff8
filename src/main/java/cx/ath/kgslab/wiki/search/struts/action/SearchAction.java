/*
 * Searches for the keyword from the search form through the searchManager bean and stores the hit
 * list back on the same form before forwarding to "success".
 */
package cx.ath.kgslab.wiki.search.struts.action;

import cx.ath.kgslab.wiki.search.SearchManager;
import cx.ath.kgslab.wiki.search.struts.form.SearchForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.struts.ActionSupport;

public class SearchAction extends ActionSupport {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        SearchForm searchForm = (SearchForm) form;
        WebApplicationContext ctx
            = getWebApplicationContext();
        SearchManager searchMan
            = (SearchManager) ctx.getBean("searchManager");
        String keyWord = searchForm.getKeyWord();
        // The keyword is passed on as given, with no trimming or empty check here; the form then
        // exposes whatever list search returns.
        List hits = searchMan.search(keyWord);
        searchForm.setHits(hits);
        return mapping.findForward("success");
    }
}
