/*
 * Deletes one member entry chosen by its 1-based position in the shared lsMemberList bean, then
 * saves the list. The deletion only happens when the posted password matches that member's own
 * password, or the configured master password when the page manager enables it. Every path
 * forwards to "success".
 */
package cx.ath.kgslab.lsmembers.action;

import cx.ath.kgslab.lsmembers.MemberInfo;
import cx.ath.kgslab.lsmembers.MemberList;
import cx.ath.kgslab.lsmembers.form.EditForm;
import cx.ath.kgslab.wiki.JaJaWikiConfig;
import cx.ath.kgslab.wiki.PageManager;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.struts.ActionSupport;

/**
 * 登録情報削除アクション
 * 
 */
public class DeleteAction extends ActionSupport {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        EditForm editForm = (EditForm) form;
        int no = editForm.getNo();
        String password = editForm.getPassword();
        WebApplicationContext ctx
            = getWebApplicationContext();
        MemberList memberList
            = (MemberList) ctx.getBean("lsMemberList");
        // 番号は1始まり
        List members = memberList.getMemberList();
        // A position outside 1..size, such as 0 or 4 in a three-entry list, deletes nothing and
        // returns the same forward as a deletion.
        if (no < 1 || no > members.size()) {
            return mapping.findForward("success");
        }
        MemberInfo member = (MemberInfo)members.get(no - 1);
        PageManager pm = (PageManager)ctx.getBean("pageManager");
        JaJaWikiConfig config=(JaJaWikiConfig)ctx.getBean("config");
        // The member's stored password is checked first, and the master password only when
        // useMasterPassword() is true; a mismatch leaves the list untouched.
        if(member.getPassword().equals(password)
           || (pm.useMasterPassword() &&
               (config.getMasterPassword().equals(password)))){
            // saveMembers runs after removeMember so that what is saved no longer holds the entry.
            memberList.removeMember(member);
            memberList.saveMembers();
        }
        return mapping.findForward("success");
    }
}
