/*
 * Struts form for registering, changing and deleting members. getMemberInfo builds a new
 * MemberInfo from name and password, and setMemberInfo copies one back. no carries the number that
 * delete.do requests send.
 */
package cx.ath.kgslab.lsmembers.form;

import cx.ath.kgslab.lsmembers.MemberInfo;

import org.apache.struts.action.ActionForm;

/**
 * 登録・変更・削除用フォーム
 */
public class EditForm extends ActionForm {
    private int no;
    private String name;
    private String password;

    public int getNo() { return no; }
    public void setNo(int no) { this.no = no; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }

    public MemberInfo getMemberInfo() {
        return new MemberInfo(name, password);
    }
    public void setMemberInfo(MemberInfo member) {
        name = member.getName();
        password = member.getPassword();
    }
}
