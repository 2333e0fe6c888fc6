/*
 * Account data whose ext part holds coins, bonus cash and a token; getExt may return null, so
 * callers check it before use.
 */
package androidx.viewpager.widget;

public class UserAccountBase {
    private Ext ext;

    public Ext getExt() {
        return ext;
    }

    public static class Ext {
        private int coin;
        /**
         * A double, so sums of bonus cash can carry binary rounding error.
         */
        private double bonusCash;
        private String token;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public String getToken() {
            return token;
        }
    }
}
