/*
 * Looks up a member by the posted name. When the posted password equals the stored one, it places
 * that member into the edit form and forwards to "success"; otherwise it forwards to "error".
 */
package cx.ath.kgslab.lsmembers.action;

import cx.ath.kgslab.lsmembers.MemberInfo;
import cx.ath.kgslab.lsmembers.MemberList;
import cx.ath.kgslab.lsmembers.form.EditForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.struts.ActionSupport;

public class LoginAction extends ActionSupport {
  public ActionForward execute(ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
    throws Exception {
    EditForm editForm = (EditForm) form;
    String name = editForm.getName();
    String password = editForm.getPassword();
    WebApplicationContext ctx = getWebApplicationContext();
    MemberList memberList
        = (MemberList) ctx.getBean("lsMemberList");
    // A null result here is caught by the null check below and leads to the error forward rather
    // than a dereference.
    MemberInfo member = memberList.findMemberByName(name);
    // パスワードはそのまま比較する
    if (member != null && member.getPassword().equals(password)) {
      // The found member is stored on the form so the success target can read it from there.
      editForm.setMemberInfo(member);
      return mapping.findForward("success");
    }
    return mapping.findForward("error");
  }
}
