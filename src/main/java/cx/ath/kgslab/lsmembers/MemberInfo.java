/*
 * Holds one registered member's name and password as a pair that cannot be changed after
 * construction; MemberList builds these from page lines.
 */
package cx.ath.kgslab.lsmembers;

/**
 * 登録者 (名前とパスワード)
 */
public class MemberInfo {
    private String name;
    private String password;

    public MemberInfo(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() { return name; }
    public String getPassword() { return password; }
}
