<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html><body>
<h1>登録者一覧</h1>
<logic:iterate id="member" name="listForm" property="memberList" indexId="i">
<form method="post" action="delete.do">${i + 1} <bean:write name="member" property="name"/>
<input type="hidden" name="no" value="${i + 1}"><input type="password" name="password"><input type="submit" value="削除"></form>
</logic:iterate>
<form method="post" action="regist.do">名前<input name="name"> パスワード<input type="password" name="password"><input type="submit" value="登録"><input type="submit" formaction="login.do" value="変更"></form>
</body></html>
