<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html><body>
<h1>パスワード変更</h1>
<html:form action="/regist">名前<html:text property="name" readonly="true"/> パスワード<html:password property="password"/><html:submit value="変更"/></html:form>
</body></html>
