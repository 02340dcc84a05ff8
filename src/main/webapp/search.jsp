<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html><body>
<h1>検索</h1>
<form method="post" action="search.do"><input name="keyWord"><input type="submit" value="検索"></form>
<logic:present name="searchForm" property="hits">
<ul><logic:iterate id="hit" name="searchForm" property="hits"><li><bean:write name="hit"/></li></logic:iterate></ul>
<logic:empty name="searchForm" property="hits">見つかりませんでした</logic:empty>
</logic:present>
<form method="post" action="createIndex.do"><input type="submit" value="索引を作り直す"></form>
</body></html>
