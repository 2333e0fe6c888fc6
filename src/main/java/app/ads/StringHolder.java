/*
 * Wraps one string in a Serializable object. The constructor replaces the empty default with its
 * argument, null included.
 */
package app.ads;

import java.io.Serializable;

/**
 * 简单字符串持有者，可序列化。
 */
public class StringHolder implements Serializable {
    /** 持有的字符串值，默认空。 */
    public String value = "";

    public StringHolder(String value){
        this.value = value;
    }
}
