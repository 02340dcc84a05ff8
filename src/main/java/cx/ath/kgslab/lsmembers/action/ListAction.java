/*
 * Copies the current member list from the shared lsMemberList bean into the list form as an array
 * for the view, then forwards to "success".
 */
package cx.ath.kgslab.lsmembers.action;

import cx.ath.kgslab.lsmembers.MemberInfo;
import cx.ath.kgslab.lsmembers.MemberList;
import cx.ath.kgslab.lsmembers.form.ListForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.struts.ActionSupport;

/**
 * 登録状況一覧用アクション
 * 
 */
public class ListAction extends ActionSupport {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws Exception {
        ListForm listForm = (ListForm) form;
        WebApplicationContext ctx
            = getWebApplicationContext();
        MemberList memberList
            = (MemberList) ctx.getBean("lsMemberList");
        List members = memberList.getMemberList();

        // toArray with a presized MemberInfo array gives a typed array, and an empty list gives a
        // zero-length array. An element that is not a MemberInfo would make toArray throw
        // ArrayStoreException.
        listForm.setMemberList((MemberInfo[])members.toArray(new MemberInfo[members.size()]));
        return mapping.findForward("success");
    }
}
