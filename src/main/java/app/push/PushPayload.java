/*
 * Mutable holder for one string value with a plain getter and setter.
 */
package app.push;

public class PushPayload {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
