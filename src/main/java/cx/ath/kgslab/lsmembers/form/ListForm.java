/*
 * Struts form that carries the members to show in the list as a MemberInfo array, which is set
 * whole and returned as is.
 */
package cx.ath.kgslab.lsmembers.form;

import cx.ath.kgslab.lsmembers.MemberInfo;

import org.apache.struts.action.ActionForm;

/**
 * 登録状況一覧用フォーム
 */
public class ListForm extends ActionForm {
    private MemberInfo[] memberList;

    public MemberInfo[] getMemberList() { return memberList; }
    public void setMemberList(MemberInfo[] memberList) {
        this.memberList = memberList;
    }
}
