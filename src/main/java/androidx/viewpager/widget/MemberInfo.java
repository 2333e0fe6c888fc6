/*
 * Write-only member record: setters store the coin count, id, new-member flag and registration
 * time, and no getter reads them back.
 */
package androidx.viewpager.widget;

import java.util.Date;

public class MemberInfo {
    private int coin;
    private String id;
    private boolean newMember;
    private Date registTime;

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        this.newMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }
}
