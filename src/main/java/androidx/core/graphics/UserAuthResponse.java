/*
 * Adds a status int and a nested Model (id, new-member flag, time string) to UserAccountBase.
 * Nothing here sets them, so they hold only what reflection writes, and model is null unless
 * filled.
 */
package androidx.core.graphics;

import androidx.viewpager.widget.UserAccountBase;

public class UserAuthResponse extends UserAccountBase {
    private int status;
    private Model model;

    public int getStatus() {
        return status;
    }

    public Model getModel() {
        return model;
    }

    public static class Model {
        private String id;
        private boolean newMember;
        private String time;

        public String getId() {
            return id;
        }

        public boolean isNewMember() {
            return newMember;
        }

        public String getTime() {
            return time;
        }
    }
}
