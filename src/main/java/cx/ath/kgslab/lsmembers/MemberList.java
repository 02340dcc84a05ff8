/*
 * Keeps the member roster in one wiki page that is read and written through PageManager.
 * getMemberList parses the page once into a cached list, and the other methods all work on that
 * same list. Changes reach the page only when saveMembers rewrites it. removeMember and
 * saveMembers use the cache directly, so getMemberList must have run first.
 */
package cx.ath.kgslab.lsmembers;

import cx.ath.kgslab.wiki.PageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 登録者一覧 (1つのページに1行1人、名前とパスワードをタブ区切りで保存)
 */
public class MemberList {
    private PageManager pageManager;
    private String pageName;
    private List members;

    public void setPageManager(PageManager pageManager) { this.pageManager = pageManager; }
    public void setPageName(String pageName) { this.pageName = pageName; }

    public synchronized List getMemberList() throws IOException {
        if (members == null) {
            members = new ArrayList();
            String[] lines = pageManager.getPage(pageName).split("\n");
            for (int i = 0; i < lines.length; i++) {
                // Limit 2 keeps any further tabs inside the password. A line with no tab is
                // skipped, including the single empty line of a missing page, so an empty page
                // gives an empty list.
                String[] cols = lines[i].split("\t", 2);
                if (cols.length == 2) {
                    members.add(new MemberInfo(cols[0], cols[1]));
                }
            }
        }
        return members;
    }

    public MemberInfo findMemberByName(String name) throws IOException {
        for (Iterator it = getMemberList().iterator(); it.hasNext();) {
            MemberInfo member = (MemberInfo) it.next();
            // Names match exactly and case-sensitively; if a name appears twice, the first entry
            // wins.
            if (member.getName().equals(name)) {
                return member;
            }
        }
        return null;
    }

    public void addMemberInfo(MemberInfo member) throws IOException {
        MemberInfo old = findMemberByName(member.getName());
        if (old == null) {
            members.add(member);
        } else {
            // indexOf compares with equals, which MemberInfo does not override, so this finds the
            // very object returned above and replaces it at the same position.
            members.set(members.indexOf(old), member);
        }
    }

    public void removeMember(MemberInfo member) { members.remove(member); }

    public void saveMembers() throws IOException {
        StringBuffer page = new StringBuffer();
        for (Iterator it = members.iterator(); it.hasNext();) {
            MemberInfo member = (MemberInfo) it.next();
            page.append(member.getName()).append('\t')
                .append(member.getPassword()).append('\n');
        }
        pageManager.putPage(pageName, page.toString());
    }
}
