package a.g.b.b.v;

/**
 * A permission the app asks for, with the request code of its settings page.
 */
public enum PermissionType {
    SHOW_IN_LOCK_SCREEN(101),
    OVERLAY(102),
    POP_UP_IN_BACKGROUND(103),
    POWER_SAVING_OPTIMIZATION(104),
    PHONE(105),
    STORAGE(106),
    ACCESS_NOTIFICATION(107),
    WRITE_SETTINGS(108),
    NOTIFICATION(109);

    private final int reqCode;

    PermissionType(int reqCode) {
        this.reqCode = reqCode;
    }

    public int getReqCode() {
        return reqCode;
    }
}
